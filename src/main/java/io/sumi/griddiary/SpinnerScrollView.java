package io.sumi.griddiary;

import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

/**
 *  Horizontal scroll view that also listens for adapter item selection.
 */
public abstract class SpinnerScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SpinnerScrollView() {
        // The superclass receives a null Context, so none comes from this constructor.
        super(null);
    }
}
