/*
 * Two-argument function object that stores an ImportStep and ten values, then on invocation calls
 * ImportStep.run with those values and the composer cast to ComposeContent. The incoming change
 * argument is unboxed but not used; the stored flags, with bit 1 set, pass through
 * ModalBottomSheetFactory.applyFlags instead. It returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class EntryImportFunction extends AbstractLambda implements Function2 {
    public final ImportStep importer;
    public final boolean enabled;
    public final boolean visible;
    public final SettingsState settings;
    public final ContentSource source;
    public final PhotoSource photos;
    public final Pointer layout;
    public final float width;
    public final float height;
    public final int flags;
    public final int mode;

    public EntryImportFunction(ImportStep importer, boolean enabled, boolean visible, SettingsState settings, ContentSource source, PhotoSource photos, Pointer layout, float width, float height, int flags, int mode) {
        // Arity 2 matches the two-argument invoke below.
        super(2);
        this.importer = importer;
        this.enabled = enabled;
        this.visible = visible;
        this.settings = settings;
        this.source = source;
        this.photos = photos;
        this.layout = layout;
        this.width = width;
        this.height = height;
        this.flags = flags;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ComposeContent content = (ComposeContent) composer;
        ((Number) changed).intValue();
        // Setting the low bit before applyFlags means the forwarded value always derives from
        // flags | 1, e.g. flags 6 becomes 7.
        int i = ModalBottomSheetFactory.applyFlags(this.flags | 1);
        Pointer frag = this.layout;
        int mode = this.mode;
        this.importer.run(this.enabled, this.visible, this.settings, this.source, this.photos, frag, this.width,
                this.height, content, i, mode);
        return UnitValue.INSTANCE;
    }
}
