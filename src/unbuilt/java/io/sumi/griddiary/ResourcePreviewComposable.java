/*
 * Shows a resource name as 12sp text within a composition, and skips the work when the composer
 * reports nothing has changed.
 */
package io.sumi.griddiary;

public final class ResourcePreviewComposable implements Function2 {

    public final String resourceName;

    public ResourcePreviewComposable(String resourceName) {
        this.resourceName = resourceName;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ComposerImpl composerImpl;
        // When the changed bits masked by 11 equal 2 and the composer is skipping, the group is
        // skipped instead of emitting the text again.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long fontSize = TextUnitKt.getSp(12);
            // The stored resourceName is passed with fontSize and fixed flag values; Unit is
            // returned either way.
            TextKt.for__2(resourceName, null, 0L, fontSize, null, null, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    null, composer, 3072, 3120, 120822);
        }
        return Unit.INSTANCE;
    }
}
