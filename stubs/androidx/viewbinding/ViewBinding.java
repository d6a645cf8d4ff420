// Stand-in for androidx.viewbinding (the view binding runtime, served only by Google's Maven
// repository, not Maven Central), which the served Balloon tooltips are compiled against.
package androidx.viewbinding;

import android.view.View;

/** A layout's binding: the views of one inflated layout. */
public interface ViewBinding {
    View getRoot();
}
