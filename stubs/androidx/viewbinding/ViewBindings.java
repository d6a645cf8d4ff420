// Stand-in for androidx.viewbinding (the view binding runtime, served only by Google's Maven
// repository, not Maven Central), which the served Balloon tooltips are compiled against.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/** Finds the views that a binding binds. */
public final class ViewBindings {
    private ViewBindings() {
    }

    /** The descendant of rootView's children with the id, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return (T) view;
            }
        }
        return null;
    }
}
