package androidx.activity.result;

import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.ColorOverlaySubfilter;

/** Outlined filter set-up: adds a colour overlay of the given depth and colour to the filter. */
public final class c_2 {
    public static void x(int depth, float red, float green, float blue, Filter filter) {
        filter.addSubFilter(new ColorOverlaySubfilter(depth, red, green, blue));
    }
}
