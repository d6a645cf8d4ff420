/*
 * Abstract fragment for timeline filtering. It lazily resolves a Layer view model through three
 * producers built in the constructor. onCreate builds a TimelineFilter around the fragment and a
 * FilterState that lives as long as the fragment, and applyFilter hands SQL strings to that
 * filter. onAttach keeps the host context as listener when it implements TimelineFilterListener.
 * Calling applyFilter before onCreate throws.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineFilterFragment extends androidx.fragment.app.throw_ {
    public TimelineFilter timelineFilter;
    public final LazyViewModel viewModelLazy;
    public final FilterState filterHolder;
    public TimelineFilterListener listener;

    public TimelineFilterFragment() {
        KClassRef viewModelClass = ClassRefs.of(Layer.class);
        FragmentViewModelProducer owner = new FragmentViewModelProducer(this, 0);
        FragmentViewModelProducer factoryProducer = new FragmentViewModelProducer(this, 1);
        FragmentViewModelProducer extrasProducer = new FragmentViewModelProducer(this, 2);
        // The producers are numbered 0, 1 and 2 but passed in the order owner, 2, 1.
        this.viewModelLazy = new LazyViewModel(viewModelClass, owner, extrasProducer, factoryProducer);
        this.filterHolder = new FilterState();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    public final Layer getViewModel() {
        return (Layer) this.viewModelLazy.getValue();
    }

    public final void applyFilter(String sql) {
        TimelineFilter filter = this.timelineFilter;
        if (filter != null) {
            filter.apply(sql);
        } else {
            // throwUninitializedPropertyAccessException always throws, so the throw null line is
            // never reached.
            Intrinsics.throwUninitializedPropertyAccessException("timelineFilterReal");
            throw null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The filter is created here, not in the constructor, so applyFilter works only after
        // onCreate.
        this.timelineFilter = new TimelineFilter(this, this.filterHolder);
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // A host without the interface leaves listener unchanged, null by default.
        if (context instanceof TimelineFilterListener) {
            this.listener = (TimelineFilterListener) context;
        }
    }
}
