/*
 * Stand-in for the tutorial showcase library the entry page's tour draws with (not served by Maven
 * Central; the code names its classes in this package). It keeps what the tour sets, so the
 * project's code runs; attached to an activity, it shows its text and its Next (dismiss) and Skip
 * buttons over the window in its mask colour, and either button takes it away. It draws no
 * highlight.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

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
    public DetachedListener detachedListener;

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

    public void setDetachedListener(DetachedListener listener) {
        this.detachedListener = listener;
    }

    public void attachTo(Activity activity) {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        addView(box, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView content = new TextView(getContext());
        content.setText(contentText);
        content.setTextColor(0xffffffff);
        box.addView(content);
        for (CharSequence text : new CharSequence[] {dismissText, skipText}) {
            TextView button = new TextView(getContext());
            button.setText(text);
            button.setTextColor(0xffffffff);
            button.setPadding(24, 24, 24, 24);
            button.setOnClickListener(v -> detach(text == skipText));
            box.addView(button);
        }
        setBackgroundColor(maskColor);
        setClickable(true);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(this,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void detach(boolean wasSkipped) {
        ((ViewGroup) getParent()).removeView(this);
        if (detachedListener != null) {
            detachedListener.onShowcaseDetached(this, wasSkipped);
        }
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
