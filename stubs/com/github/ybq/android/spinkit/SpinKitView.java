/*
 * Stand-in for Android-SpinKit's SpinKitView (com.github.ybq.android.spinkit), which no registry
 * here serves: a loading spinner. A plain indeterminate progress bar.
 */
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
