/*
 * Sets the text direction of a StaticLayout builder to the heuristic returned by the TextView's
 * getTextDirectionHeuristic method, which is called through reflection, so the builder follows the
 * view's own direction setting.
 */
package io.sumi.griddiary;

import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.widget.TextView;

public class TextDirectionHelperImpl extends TextDirectionHelper {
    @Override
    public void setTextDirection(StaticLayout.Builder builder, TextView textView) {
        // The heuristic is looked up reflectively, falling back to FIRSTSTRONG_LTR
        LayoutBuilderHelper.setTextDirection(
                builder,
                (TextDirectionHeuristic) ReflectionHelper.invokeMethod(
                        textView,
                        "getTextDirectionHeuristic",
                        TextDirectionHeuristics.FIRSTSTRONG_LTR
                )
        );
    }
}
