/*
 * Adds no behavior of its own and passes the context and class straight to TextSegmenter.
 */
package io.sumi.griddiary;

import android.content.Context;

public final class ContextIntentReceiver extends TextSegmenter {
    public ContextIntentReceiver(Context context, Class cls) {
        super(context, cls);
    }
}
