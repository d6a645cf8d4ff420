/*
 * Holds a TextView together with a TextClassifier.
 */
package io.sumi.griddiary;

import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class ViewRefs {
    public TextView textView;
    public TextClassifier classifier;
}
