/*
 * Page transformer that leaves each page view as it is, adding no effect while pages move.
 */
package io.sumi.griddiary;

import android.view.View;

public final class NoOpPageTransformer extends PageTransformer {
    @Override
    public final void transformPage(View view, float position) {
    }
}
