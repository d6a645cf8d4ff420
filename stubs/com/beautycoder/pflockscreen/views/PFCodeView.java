/*
 * Stand-in for PFLockScreen's code view (com.beautycoder.pflockscreen.views), which no registry
 * serves: the row of dots that fills as the digits of a passcode are typed. Only the members the
 * app calls.
 */
package com.beautycoder.pflockscreen.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class PFCodeView extends LinearLayout {

    /** Told after each change whether the code is complete. */
    public interface OnPFCodeListener {
        void onCodeCompleted(String code);

        void onCodeNotCompleted(String code);
    }

    private final StringBuilder code = new StringBuilder();
    private int codeLength = 4;
    private OnPFCodeListener listener;

    public PFCodeView(Context context) {
        this(context, null);
    }

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setCodeLength(codeLength);
    }

    public void setListener(OnPFCodeListener listener) {
        this.listener = listener;
    }

    public void setCodeLength(int codeLength) {
        this.codeLength = codeLength;
        code.setLength(Math.min(code.length(), codeLength));
        removeAllViews();
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < codeLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        showDots();
    }

    /** Adds a digit unless the code is full; returns the code's length. */
    public int input(String digit) {
        if (code.length() < codeLength) {
            code.append(digit);
            showDots();
            notifyListener();
        }
        return code.length();
    }

    /** Removes the last digit; returns the code's length. */
    public int delete() {
        if (code.length() > 0) {
            code.setLength(code.length() - 1);
            showDots();
            notifyListener();
        }
        return code.length();
    }

    public void clear() {
        code.setLength(0);
        showDots();
    }

    public String getCode() {
        return code.toString();
    }

    public int getInputCodeLength() {
        return code.length();
    }

    private void notifyListener() {
        if (listener == null) {
            return;
        }
        if (code.length() == codeLength) {
            listener.onCodeCompleted(code.toString());
        } else {
            listener.onCodeNotCompleted(code.toString());
        }
    }

    /** Typed digits are filled dots, the rest are rings. */
    private void showDots() {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setStroke(2, Color.GRAY);
            dot.setColor(i < code.length() ? Color.DKGRAY : Color.TRANSPARENT);
            getChildAt(i).setBackground(dot);
        }
    }
}
