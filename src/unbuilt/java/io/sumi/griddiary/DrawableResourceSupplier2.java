/*
 * Supplies drawable resources lazily. Each instance keeps an index fixed at construction, and
 * invoke builds a DrawableResource for that index: an id plus the set of files that can back it.
 * Most indices map to one default-qualified XML file. Two indices also carry a dark-theme file, so
 * the resource can be resolved by theme. Nothing is cached, so every invoke call allocates a new
 * resource and a new set.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class DrawableResourceSupplier2 implements ResourceSupplier {
    /**
     * Selects the branch in invoke. Values 0 through 28 reach a named case, and any other value,
     * including negatives and 29, falls to the default branch.
     */
    public final int resourceIndex;

    /**
     * The index is not range-checked here. An out-of-range value only shows up later, as the
     * default resource returned by invoke.
     */
    public DrawableResourceSupplier2(int i) {
        this.resourceIndex = i;
    }

    @Override
    public final Object invoke() {
        // In every branch the id is drawable:<name> and the path ends in <name>.xml inside the
        // io.sumi.griddiary.resources drawable folder. Renaming one side without the other breaks
        // that pairing.
        switch (this.resourceIndex) {
            // Indices are positional, so inserting, removing or reordering a case changes which
            // drawable every existing holder of an index receives.
            case 0:
                // A single-entry set: the default qualifier with the file from the plain drawable
                // folder. The -1 and -1L arguments are passed unchanged in every entry of this
                // switch.
                return new DrawableResource("drawable:sticker_airplane", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_airplane.xml", -1, -1L)));
            case 1:
                return new DrawableResource("drawable:sticker_alarmclock", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_alarmclock.xml", -1, -1L)));
            case 2:
                return new DrawableResource("drawable:sticker_bag", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_bag.xml", -1, -1L)));
            case 3:
                return new DrawableResource("drawable:sticker_beer", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_beer.xml", -1, -1L)));
            case 4:
                return new DrawableResource("drawable:sticker_bike", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_bike.xml", -1, -1L)));
            case 5:
                return new DrawableResource("drawable:sticker_book", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_book.xml", -1, -1L)));
            case 6:
                return new DrawableResource("drawable:sticker_bookmark", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_bookmark.xml", -1, -1L)));
            case 7:
                return new DrawableResource("drawable:sticker_bread", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_bread.xml", -1, -1L)));
            case 8:
                return new DrawableResource("drawable:sticker_bus", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_bus.xml", -1, -1L)));
            // Non-sticker icons sit between the stickers at indices 9, 21 and 23. The numbering
            // therefore does not follow the alphabetical order of the sticker names, even though
            // runs such as 0–8 and 12–20 do.
            case 9:
                return new DrawableResource("drawable:ic_filter_journal", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_journal.xml", -1, -1L)));
            // A two-entry set: a Theme.DARK-qualified file from drawable-dark and a
            // default-qualified file of the same name from drawable. Multi-entry sets are built
            // with SetFactory.setOf over an array, while single entries use SetUtils.setOf.
            case 10:
                return new DrawableResource("drawable:gp_blank_slate_add_journal", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.setOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/gp_blank_slate_add_journal.xml", -1, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/gp_blank_slate_add_journal.xml", -1, -1L)}));
            // Same dark and default pairing as index 10. Indices 10 and 11 are the only two with a
            // dark-theme entry.
            case 11:
                return new DrawableResource("drawable:ic_checkmark_widget", SetFactory.setOf(new ResourceEntry[]{new ResourceEntry(SetUtils.setOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_checkmark_widget.xml", -1, -1L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_checkmark_widget.xml", -1, -1L)}));
            case 12:
                return new DrawableResource("drawable:sticker_cake", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_cake.xml", -1, -1L)));
            case 13:
                return new DrawableResource("drawable:sticker_camera", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_camera.xml", -1, -1L)));
            case 14:
                return new DrawableResource("drawable:sticker_candle", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_candle.xml", -1, -1L)));
            case 15:
                return new DrawableResource("drawable:sticker_car", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_car.xml", -1, -1L)));
            case 16:
                return new DrawableResource("drawable:sticker_cat", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_cat.xml", -1, -1L)));
            case 17:
                return new DrawableResource("drawable:sticker_christmas", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_christmas.xml", -1, -1L)));
            case 18:
                return new DrawableResource("drawable:sticker_cocktail", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_cocktail.xml", -1, -1L)));
            case 19:
                return new DrawableResource("drawable:sticker_coffee", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_coffee.xml", -1, -1L)));
            case 20:
                return new DrawableResource("drawable:sticker_flag", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_flag.xml", -1, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_filter_month", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_month.xml", -1, -1L)));
            case 22:
                return new DrawableResource("drawable:sticker_fu", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_fu.xml", -1, -1L)));
            // This icon uses the same single default entry as the stickers around it; it has no
            // dark variant.
            case 23:
                return new DrawableResource("drawable:ic_circle_material_you", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_circle_material_you.xml", -1, -1L)));
            case 24:
                return new DrawableResource("drawable:sticker_game", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_game.xml", -1, -1L)));
            case 25:
                return new DrawableResource("drawable:sticker_gym", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_gym.xml", -1, -1L)));
            case 26:
                return new DrawableResource("drawable:sticker_handshake", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_handshake.xml", -1, -1L)));
            case 27:
                return new DrawableResource("drawable:sticker_heart", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_heart.xml", -1, -1L)));
            // The last explicitly numbered case. Everything above 28 reaches the default branch
            // below.
            case 28:
                return new DrawableResource("drawable:sticker_heart_broken", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_heart_broken.xml", -1, -1L)));
            // Catches index 29 and every value outside 0–28, so an invalid index yields the
            // hospital sticker instead of an exception.
            default:
                return new DrawableResource("drawable:sticker_hospital", SetUtils.setOf(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_hospital.xml", -1, -1L)));
        }
    }
}
