package com.google.android.ump;

/** Stand-in for the User Messaging Platform SDK, which no registry here serves. */
public class FormError {
}
