/*
 * Base for RecyclerView item decorations. Its state-taking callbacks forward to the two-argument
 * deprecated forms, which by default draw nothing and reserve no space.
 */
package io.sumi.griddiary;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemDecorationBase {
    @Deprecated
    public void getItemOffsets(Rect rect, int position, RecyclerView recyclerView) {
        // Zeroing the rect gives the item no extra margin unless a subclass overrides this.
        rect.set(0, 0, 0, 0);
    }

    @Deprecated
    public void onDraw(Canvas canvas, RecyclerView recyclerView) {
    }

    @Deprecated
    public void onDrawOver(Canvas canvas, RecyclerView recyclerView) {
    }

    public void onDraw(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        onDraw(canvas, recyclerView);
    }

    public void onDrawOver(Canvas canvas, RecyclerView recyclerView, RecyclerState state) {
        onDrawOver(canvas, recyclerView);
    }

    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
        // The position comes from the view's layout params owner. The cast throws
        // ClassCastException when the params are not RecyclerLayoutParams.
        getItemOffsets(rect, ((RecyclerLayoutParams) view.getLayoutParams()).owner.getLayoutPosition(), recyclerView);
    }
}
