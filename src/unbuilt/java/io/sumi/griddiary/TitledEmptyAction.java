/*
 * Holds ten values captured at construction and, each time it is invoked with a composer and an
 * Integer, forwards them with that composer to EmptyStateRenderer.render and returns
 * UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback that draws an empty state with a title, passing along the captured fields and the
 * composer.
 */
public final class TitledEmptyAction implements BinaryCallback {
    public final ContentBlock anchor;
    public final float count;
    public final ResourceSupplier emptyText;
    public final int enabled;
    public final boolean expanded;
    public final int flags;
    public final String provider;
    public final int scale;
    public final boolean style;
    public final String title;

    public TitledEmptyAction(
        String title,
        int scale,
        String provider,
        float count,
        boolean style,
        ResourceSupplier emptyText,
        boolean expanded,
        ContentBlock anchor,
        int flags,
        int enabled) {
        this.title = title;
        this.scale = scale;
        this.provider = provider;
        this.count = count;
        this.style = style;
        this.emptyText = emptyText;
        this.expanded = expanded;
        this.anchor = anchor;
        this.flags = flags;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a ComposeContent and p2 a non-null Integer, since p2 is cast and has getClass
        // called on it; its value is otherwise unused.
        ComposeContent composeContent = (ComposeContent) p1;
        ((Integer) p2).getClass();
        // Title and provider are null-checked on each call, not at construction, so a null only
        // fails once the callback runs.
        Intrinsics.checkNotNullParameter(this.title, "$title");
        Intrinsics.checkNotNullParameter(this.provider, "$empty");
        // Bit 0 of flags is set before computeFlags, so flags 4 passes 5 and flags 5 still passes
        // 5.
        EmptyStateRenderer.render(
            this.title,
            this.scale,
            this.provider,
            this.count,
            this.style,
            this.emptyText,
            this.expanded,
            this.anchor,
            composeContent,
            ModalBottomSheetFactory.computeFlags(this.flags | 1),
            this.enabled);
        return UnitValue.INSTANCE;
    }
}
