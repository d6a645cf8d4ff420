package io.sumi.griddiary;

public final class ContentLambda extends AbstractLambda implements Function2 {
    public final Element2 action;
    public final LayoutConfig config;
    public final boolean enabled;
    public final boolean expanded;
    public final float extra;
    public final int extraFlags;
    public final int flags;
    public final MeasureHost host;
    public final Modifier modifier;
    public final Measurer measurer;
    public final float start;
    public final Transformer transformer;

    public ContentLambda(MeasureHost measureHost, LayoutConfig layoutConfig, Modifier modifier, Measurer measurer, boolean z, Transformer function0, boolean z2, float f, float f2, Element2 element2, int i, int i2) {
        super(2);
        this.host = measureHost;
        this.config = layoutConfig;
        this.modifier = modifier;
        this.measurer = measurer;
        this.enabled = z;
        this.transformer = function0;
        this.expanded = z2;
        this.extra = f;
        this.start = f2;
        this.action = element2;
        this.flags = i;
        this.extraFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Bit 1 is forced on in the first flag word before normalizing, while the second word is
        // normalized unchanged; both are passed to the content call in that order.
        int normalize = ModalBottomSheetFactory.normalize(this.flags | 1);
        int normalize2 = ModalBottomSheetFactory.normalize(this.extraFlags);
        Element2 element2 = this.action;
        boolean z = this.expanded;
        float f = this.extra;
        SetUtils.apply(this.host, this.config, this.modifier, this.measurer, this.enabled, this.transformer, z, f, this.start, element2, composeContent, normalize, normalize2);
        return UnitValue.INSTANCE;
    }
}
