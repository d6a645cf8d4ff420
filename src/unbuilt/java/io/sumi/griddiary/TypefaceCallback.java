/*
 * A font callback. On success it may apply a weight to the retrieved typeface, then stores the
 * typeface in a TextStyleHelper and applies it to a TextView. The weight step runs only on API 28
 * or later and only when the weight is not -1. The typeface is stored and applied only while the
 * helper's asyncFontPending flag is set, and it reaches the view only if the weakly held TextView
 * still exists.
 */
package io.sumi.griddiary;

import android.graphics.Typeface;
import android.os.Build;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public final class TypefaceCallback extends Checks {
    public final TextStyleHelper state;
    public final int weight;
    public final int style;
    public final WeakReference textViewRef;

    public TypefaceCallback(TextStyleHelper helper, int weight, int style, WeakReference weakReference) {
        this.state = helper;
        this.weight = weight;
        this.style = style;
        this.textViewRef = weakReference;
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        int weight;
        // The weight is assigned only after the API check passes. Weight 700 with style 2 calls
        // TypefaceWeights.create with 700 and true.
        if (Build.VERSION.SDK_INT >= 28 && (weight = this.weight) != -1) {
            typeface = TypefaceWeights.create(typeface, weight, (this.style & 2) != 0);
        }
        TextStyleHelper helper = this.state;
        if (helper.asyncFontPending) {
            helper.fontTypeface = typeface;
            // The weak reference may already be cleared, and then only the helper field is
            // updated.
            TextView textView = (TextView) this.textViewRef.get();
            if (textView != null) {
                // An attached view gets the change posted to its message queue; a detached view is
                // updated directly with the helper's style flags.
                if (textView.isAttachedToWindow()) {
                    textView.post(new ViewTask(helper.styleFlags, 1, textView, typeface));
                } else {
                    textView.setTypeface(typeface, helper.styleFlags);
                }
            }
        }
    }

    @Override
    public final void onFontRetrieveFailed(int reason) {
    }
}
