/*
 * Empty class carrying the @BindingBuildInfo annotation from androidx data binding.
 */
package com.dalladex.krishnaphotosuit;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
