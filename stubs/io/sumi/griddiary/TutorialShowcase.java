/*
 * Stand-in for the tutorial showcase library the entry page's tour draws with (not served by Maven
 * Central; the code names its classes in this package). It keeps what the tour sets, so the
 * project's code runs; it draws nothing.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.widget.FrameLayout;

public class TutorialShowcase extends FrameLayout {
    public TutorialTarget target;
    public TutorialShape shape;
    public TutorialAnimation animationFactory;
    public boolean fadeAnimation;
    public int shapePadding;
    public CharSequence contentText;
    public CharSequence dismissText;
    public CharSequence skipText;
    public int maskColor;

    public TutorialShowcase(Activity activity) {
        super(activity);
    }

    public void setTarget(TutorialTarget target) {
        this.target = target;
    }

    public void setShape(TutorialShape shape) {
        this.shape = shape;
    }

    public void setAnimationFactory(TutorialAnimation animationFactory) {
        this.animationFactory = animationFactory;
    }

    public static TutorialShape getShape(TutorialShowcase showcase) {
        return showcase.shape;
    }

    public static void setContentText(TutorialShowcase showcase, CharSequence text) {
        showcase.contentText = text;
    }

    public static void setDismissText(TutorialShowcase showcase, CharSequence text) {
        showcase.dismissText = text;
    }

    public static void setSkipText(TutorialShowcase showcase, CharSequence text) {
        showcase.skipText = text;
    }

    public static void setMaskColor(TutorialShowcase showcase, int color) {
        showcase.maskColor = color;
    }
}
