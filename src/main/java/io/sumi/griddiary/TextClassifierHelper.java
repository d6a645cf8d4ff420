/*
 * Looks up the platform TextClassificationManager through the text view's context and returns its
 * classifier, falling back to the no-op classifier when getSystemService returns null.
 */
package io.sumi.griddiary;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public abstract class TextClassifierHelper {

    /**
     * Returns the text classifier of the view's context, or {@link TextClassifier#NO_OP} when the
     * classification service is not available.
     */
    public static TextClassifier getTextClassifier(TextView textView) {
        TextClassificationManager tcm =
                textView.getContext().getSystemService(TextClassificationManager.class);
        if (tcm != null) {
            return tcm.getTextClassifier();
        }
        return TextClassifier.NO_OP;
    }
}
