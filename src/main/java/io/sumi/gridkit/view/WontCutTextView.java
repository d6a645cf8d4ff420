package io.sumi.gridkit.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import io.sumi.griddiary.ViewListener;
import io.sumi.griddiary.ViewManager;
import kotlin.jvm.internal.Intrinsics;

/**
 * A text view that estimates the number of lines that will be visible and explicitly
 * sets it. Additionally, an ellipsis is added to the last line to indicate a text overflow.
 */
public final class WontCutTextView extends AppCompatTextView {

	public final ViewListener viewListener;

	public WontCutTextView(Context context, AttributeSet attrs) {
		super(context, attrs, android.R.attr.textViewStyle);
		Intrinsics.checkNotNull(context, "context");
		viewListener = new ViewListener(this);
	}

	@Override
	public final void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Registration here is paired with removal on detach, so the manager only holds the
		// listener while the view is attached.
		ViewManager.getInstance().addView(viewListener);
	}

	@Override
	public final void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		ViewManager.getInstance().removeView(viewListener);
	}

	/**
	 * Called so we know when to explicitly set the number of lines that will be visible. To
	 * do this, we divide the height of the view by the line height, keeping only the whole
	 * number of lines that fit.
	 */
	@Override
	public final void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);

		// Integer division keeps only whole lines, e.g. a height of 100 with a line height of 30
		// gives 3.
		int lines = h / getLineHeight();
		// A height below one line leaves the current line count and ellipsis unchanged.
		if (lines > 0) {
			setEllipsize(TextUtils.TruncateAt.END);
			setLines(lines);
		}
	}
}
