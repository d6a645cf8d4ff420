/*
 * Packs the arguments of one of two content calls into an object that can be invoked later with
 * two arguments. The constructor used fixes kind, and only the fields that constructor sets carry
 * values, while the rest stay zero, null or false. invoke casts its first argument to
 * ComposeContent, unboxes its second and ignores it, and derives two new flag ints from the stored
 * words through ModalBottomSheetFactory. It then passes everything on in the stored order and
 * returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import java.util.List;

/**
 * Captures every argument of Preconditions.$extractBackground (kind 0) or of SetUtils.apply
 * (kind 1) so the call can be replayed later with the same values. The $ fields are in call order.
 */
public final class ContentLambda extends AbstractLambda implements Function2 {
    /**
     * Set to 0 or 1 by the constructor; invoke takes the SetUtils path only for 1 and treats any
     * other value as the kind-0 path.
     */
    public final int kind;
    public final List $items;
    public final int $maxItemSize;
    public final String $text;
    public final ColorAnimator $mutedBackgroundColor;
    public final float $cornerRadius;
    public final ColorAnimator $mutedTextColor;
    public final float $mutedSpark;
    public final float $mutedForegroundColor;
    public final int $mutedType;
    public final int $mutedTechnology;
    public final float $strokeWidth;
    public final float $horizontalPadding;
    public final float $verticalPadding;
    public final float $itemLayoutWidth;
    public final int $changed;
    public final int $changed1;
    /**
     * The fields from here down are set only by the kind-1 constructor and, unlike the $ fields,
     * are not final.
     */
    public Element2 action;
    public LayoutConfig config;
    public boolean enabled;
    public boolean expanded;
    public float extra;
    public int extraFlags;
    public int flags;
    public MeasureHost host;
    public Modifier modifier;
    public Measurer measurer;
    public float start;
    public Transformer transformer;

    /**
     * The kind-1 fields keep their defaults here, so action, host and the rest are null and flags
     * and extraFlags are 0.
     */
    public ContentLambda(List list, int i, String str, ColorAnimator colorAnimator, float f, ColorAnimator colorAnimator2, float f2, float f3, int i2, int i3, float f4, float f5, float f6, float f7, int i4, int i5) {
        super(2);
        this.kind = 0;
        this.$items = list;
        this.$maxItemSize = i;
        this.$text = str;
        this.$mutedBackgroundColor = colorAnimator;
        this.$cornerRadius = f;
        this.$mutedTextColor = colorAnimator2;
        this.$mutedSpark = f2;
        this.$mutedForegroundColor = f3;
        this.$mutedType = i2;
        this.$mutedTechnology = i3;
        this.$strokeWidth = f4;
        this.$horizontalPadding = f5;
        this.$verticalPadding = f6;
        this.$itemLayoutWidth = f7;
        this.$changed = i4;
        this.$changed1 = i5;
    }

    /**
     * Each final $ field must still be assigned, so each gets null or zero, and the kind-1 path of
     * invoke reads none of them.
     */
    public ContentLambda(MeasureHost measureHost, LayoutConfig layoutConfig, Modifier modifier, Measurer measurer, boolean z, Transformer function0, boolean z2, float f, float f2, Element2 element2, int i, int i2) {
        super(2);
        this.kind = 1;
        this.$items = null;
        this.$maxItemSize = 0;
        this.$text = null;
        this.$mutedBackgroundColor = null;
        this.$cornerRadius = 0;
        this.$mutedTextColor = null;
        this.$mutedSpark = 0;
        this.$mutedForegroundColor = 0;
        this.$mutedType = 0;
        this.$mutedTechnology = 0;
        this.$strokeWidth = 0;
        this.$horizontalPadding = 0;
        this.$verticalPadding = 0;
        this.$itemLayoutWidth = 0;
        this.$changed = 0;
        this.$changed1 = 0;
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

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        if (this.kind == 1) {
            // A first argument of any other type fails this cast with a ClassCastException.
            ComposeContent composeContent = (ComposeContent) obj;
            ((Number) obj2).intValue();
            // Bit 1 is forced on in the first flag word before normalizing, while the second word is
            // normalized unchanged; both are passed to the content call in that order.
            int normalize = ModalBottomSheetFactory.normalize(this.flags | 1);
            // For example, flags 4 reached the call above as 5, while an extraFlags of 4 reaches
            // this call as 4.
            int normalize2 = ModalBottomSheetFactory.normalize(this.extraFlags);
            Element2 element2 = this.action;
            boolean z = this.expanded;
            float f = this.extra;
            // The two normalized words go last, after the content object, first the one from flags
            // and then the one from extraFlags.
            SetUtils.apply(this.host, this.config, this.modifier, this.measurer, this.enabled, this.transformer, z, f, this.start, element2, composeContent, normalize, normalize2);
            // The result carries no value; callers get the shared unit instance.
            return UnitValue.INSTANCE;
        }
        ComposeContent composer = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // Only $changed gets the lowest bit set before conversion. $changed1 is passed through as
        // it is.
        int computeFlags = ModalBottomSheetFactory.computeFlags(this.$changed | 1);
        // For example, a $changed of 6 went into the call above as 7, while a $changed1 of 6 goes
        // into this one as 6.
        int computeFlags2 = ModalBottomSheetFactory.computeFlags(this.$changed1);
        // The arguments follow the constructor's order, with the composer and the two computed
        // words after $itemLayoutWidth.
        Preconditions.$extractBackground(this.$items, this.$maxItemSize, this.$text, this.$mutedBackgroundColor, this.$cornerRadius, this.$mutedTextColor, this.$mutedSpark, this.$mutedForegroundColor, this.$mutedType, this.$mutedTechnology, this.$strokeWidth, this.$horizontalPadding, this.$verticalPadding, this.$itemLayoutWidth, composer, computeFlags, computeFlags2);
        return UnitValue.INSTANCE;
    }
}
