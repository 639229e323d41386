/*
 * Translates Android layout resource ids into binding objects for thirteen activity layouts, and
 * back again. INTERNAL_LAYOUT_ID_LOOKUP first turns a layout id into a local constant from 1 to
 * 13. getDataBinder then switches on that constant, checks the root view's tag against the one tag
 * string expected for that layout, and builds the matching binding class. getLayoutId runs the
 * other way, from a tag string to a resource id, through InnerLayoutIdLookup. Both tables list the
 * same thirteen layouts with the same tag strings, so a tag that one side accepts is one the other
 * side recognises.
 */
package com.dalladex.krishnaphotosuit;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalladex.krishnaphotosuit.databinding.ActivityAutoBgBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityCategoryBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityChooseOptionBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityCropViewBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityDpBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityFramesBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityGreetingsBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityGreetingsGridBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityImageEraserBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityMainBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityShareImageBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivitySuitsBindingImpl;
import com.dalladex.krishnaphotosuit.databinding.ActivityViewCatBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout constants start at 1 because SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder can read 0 as "not one of these layouts".
   */
  private static final int LAYOUT_ACTIVITYAUTOBG = 1;

  private static final int LAYOUT_ACTIVITYCATEGORY = 2;

  private static final int LAYOUT_ACTIVITYCHOOSEOPTION = 3;

  private static final int LAYOUT_ACTIVITYCROPVIEW = 4;

  private static final int LAYOUT_ACTIVITYDP = 5;

  private static final int LAYOUT_ACTIVITYFRAMES = 6;

  private static final int LAYOUT_ACTIVITYGREETINGS = 7;

  private static final int LAYOUT_ACTIVITYGREETINGSGRID = 8;

  private static final int LAYOUT_ACTIVITYIMAGEERASER = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYSHAREIMAGE = 11;

  private static final int LAYOUT_ACTIVITYSUITS = 12;

  private static final int LAYOUT_ACTIVITYVIEWCAT = 13;

  /**
   * Keyed by R.layout resource id and valued by the local constants above, sized for the thirteen
   * entries the static block adds.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auto_bg, LAYOUT_ACTIVITYAUTOBG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category, LAYOUT_ACTIVITYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_option, LAYOUT_ACTIVITYCHOOSEOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop_view, LAYOUT_ACTIVITYCROPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dp, LAYOUT_ACTIVITYDP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_frames, LAYOUT_ACTIVITYFRAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greetings, LAYOUT_ACTIVITYGREETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_greetings_grid, LAYOUT_ACTIVITYGREETINGSGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_eraser, LAYOUT_ACTIVITYIMAGEERASER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_image, LAYOUT_ACTIVITYSHAREIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_suits, LAYOUT_ACTIVITYSUITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_cat, LAYOUT_ACTIVITYVIEWCAT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A lookup result of 0 means the id is not listed here, and control falls through to the null
    // at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTOBG: {
          // equals is called on the literal, so a tag that is not a String simply fails the match
          // and reaches the throw.
          if ("layout/activity_auto_bg_0".equals(tag)) {
            return new ActivityAutoBgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auto_bg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCATEGORY: {
          if ("layout/activity_category_0".equals(tag)) {
            return new ActivityCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEOPTION: {
          if ("layout/activity_choose_option_0".equals(tag)) {
            return new ActivityChooseOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_option is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCROPVIEW: {
          if ("layout/activity_crop_view_0".equals(tag)) {
            return new ActivityCropViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDP: {
          if ("layout/activity_dp_0".equals(tag)) {
            return new ActivityDpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFRAMES: {
          // Unlike the other cases, this one accepts only the "layout-land/" tag, so a root tagged
          // "layout/activity_frames_0" throws here.
          if ("layout-land/activity_frames_0".equals(tag)) {
            return new ActivityFramesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_frames is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREETINGS: {
          if ("layout/activity_greetings_0".equals(tag)) {
            return new ActivityGreetingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greetings is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGREETINGSGRID: {
          if ("layout/activity_greetings_grid_0".equals(tag)) {
            return new ActivityGreetingsGridBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_greetings_grid is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEERASER: {
          if ("layout/activity_image_eraser_0".equals(tag)) {
            return new ActivityImageEraserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_eraser is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHAREIMAGE: {
          if ("layout/activity_share_image_0".equals(tag)) {
            return new ActivityShareImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_share_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSUITS: {
          if ("layout/activity_suits_0".equals(tag)) {
            return new ActivitySuitsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_suits is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWCAT: {
          if ("layout/activity_view_cat_0".equals(tag)) {
            return new ActivityViewCatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_cat is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because every known id either returns a binding or
    // throws inside the switch.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns a one-element list holding a new mapper from
    // androidx.databinding.library.baseAdapters; the capacity of 1 matches that single entry.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag missing from InnerLayoutIdLookup both yield 0. Example:
    // "layout-land/activity_frames_0" gives R.layout.activity_frames, while
    // "layout/activity_frames_0" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Table of binding ids to names read by convertBrIdToString; the private constructor keeps it
   * from being instantiated.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  /**
   * Reverse table from a root view's tag to its R.layout id, read by getLayoutId. Its keys are the
   * same strings getDataBinder compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_auto_bg_0", R.layout.activity_auto_bg);
      sKeys.put("layout/activity_category_0", R.layout.activity_category);
      sKeys.put("layout/activity_choose_option_0", R.layout.activity_choose_option);
      sKeys.put("layout/activity_crop_view_0", R.layout.activity_crop_view);
      sKeys.put("layout/activity_dp_0", R.layout.activity_dp);
      // Landscape-qualified key, matching the only tag getDataBinder accepts for activity_frames.
      sKeys.put("layout-land/activity_frames_0", R.layout.activity_frames);
      sKeys.put("layout/activity_greetings_0", R.layout.activity_greetings);
      sKeys.put("layout/activity_greetings_grid_0", R.layout.activity_greetings_grid);
      sKeys.put("layout/activity_image_eraser_0", R.layout.activity_image_eraser);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_share_image_0", R.layout.activity_share_image);
      sKeys.put("layout/activity_suits_0", R.layout.activity_suits);
      sKeys.put("layout/activity_view_cat_0", R.layout.activity_view_cat);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
