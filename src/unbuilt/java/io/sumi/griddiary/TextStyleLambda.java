/*
 * A Function2 that captures eleven values for a box layout. When invoked with a ComposeContent, it
 * passes the first ten to BoxLayout.layoutBox in constructor order, followed by that content and
 * the normalized flags.
 */
package io.sumi.griddiary;

public final class TextStyleLambda extends AbstractLambda implements Function2 {
    public final Overlay clip;
    public final ClipSpec clipShape;
    public final Pointer color;
    public final ComposableLambda content;
    public final boolean enabled;
    public final int flags;
    public final float height;
    public final Modifier modifier;
    public final ResourceSupplier shape;
    public final long tabIndex;
    public final long width;

    /**
     * Parameters are stored unchanged even though their names differ from the fields they fill;
     * for example, panelType goes to shape and j goes to tabIndex.
     */
    public TextStyleLambda(ResourceSupplier panelType, Modifier modifier, boolean z, Pointer function0, long j, long j2, Overlay bitmapSource, float f, ClipSpec function1, ComposableLambda composableLambda, int i) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.shape = panelType;
        this.modifier = modifier;
        this.enabled = z;
        this.color = function0;
        this.tabIndex = j;
        this.width = j2;
        this.clip = bitmapSource;
        this.height = f;
        this.clipShape = function1;
        this.content = composableLambda;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // The low bit of flags is forced on before normalize, so flags 0 becomes 1 and flags 3
        // stays 3.
        int normalize = ModalBottomSheetFactory.normalize(this.flags | 1);
        ComposableLambda composableLambda = this.content;
        BoxLayout.layoutBox(this.shape, this.modifier, this.enabled, this.color, this.tabIndex, this.width, this.clip, this.height, this.clipShape, composableLambda, composeContent, normalize);
        return UnitValue.INSTANCE;
    }
}
