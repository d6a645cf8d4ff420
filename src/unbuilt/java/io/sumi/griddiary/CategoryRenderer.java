/*
 * Draws a category label as composable content: unless the composer can skip this group, it passes
 * the stored category to CategoryLabelKt.categoryLabel with a font size from SpanUtils.spanOf(14)
 * and the muted on-surface color of the current style.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.couchbase.models.Entry;

public final class CategoryRenderer implements Function2 {
    public final Entry.Slot.Category $category;

    public CategoryRenderer(Entry.Slot.Category category) {
        this.$category = category;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent $receiver = (ComposeContent) obj;
        ComposeContentImpl composerImpl;
        // Skips only when the change flags masked with 11 equal 2 and the composer reports that it
        // is skipping; in every other case the label is emitted again.
        if ((((Number) obj2).intValue() & 11) == 2 && (composerImpl = (ComposeContentImpl) $receiver).isSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            long fontSize = SpanUtils.spanOf(14);
            long color = ColorTokens.selectStyle($receiver).getOnSurfaceMuted();
            CategoryLabelKt.categoryLabel(this.$category, fontSize, color, $receiver, 48);
        }
        return UnitValue.INSTANCE;
    }
}
