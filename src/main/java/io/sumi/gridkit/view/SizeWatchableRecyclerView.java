package io.sumi.gridkit.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/** A list that tells its listener when its size changes. */
public class SizeWatchableRecyclerView extends RecyclerView {
    public SizeChangeListener sizeChangeListener;

    public interface SizeChangeListener {
        void onSizeChanged(int w, int h, int oldw, int oldh);
    }

    public SizeWatchableRecyclerView(Context context) {
        super(context);
    }

    public SizeWatchableRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SizeWatchableRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (sizeChangeListener != null) {
            sizeChangeListener.onSizeChanged(w, h, oldw, oldh);
        }
    }
}
