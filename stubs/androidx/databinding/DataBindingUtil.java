package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for databinding-runtime's DataBindingUtil. */
public class DataBindingUtil {
    static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /** No default component is ever set: the app has no binding adapters. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    /** Sets the activity's content and binds the layout's root view that it has just added. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // Only the last added child is bound; the library binds every child when the layout adds
        // several.
        View root = content.getChildAt(content.getChildCount() - 1);
        return (T) sMapper.getDataBinder(getDefaultComponent(), root, layoutId);
    }
}
