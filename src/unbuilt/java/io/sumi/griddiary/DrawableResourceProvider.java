/*
 * Maps a fixed integer index to a drawable resource description. invoke switches on the index
 * given to the constructor and builds a DrawableResource that pairs a "drawable:<name>" key with a
 * set of ResourceEntry records. Each record holds a qualifier set and a path under
 * composeResources/io.sumi.griddiary.resources. Most indices yield one default-qualifier entry,
 * while a few also carry a dark-theme entry pointing into the drawable-dark folder. An instance
 * stands for exactly one drawable, fixed at construction.
 */
package io.sumi.griddiary;

import java.util.Set;

/**
 * invoke returns Object to meet the ResourceSupplier contract, but every branch here returns a
 * DrawableResource, so callers can cast to it.
 */
public final class DrawableResourceProvider implements ResourceSupplier {
    /**
     * Chooses which drawable invoke builds. Values 0 through 28 pick named cases, and every other
     * value (29, any negative number, anything above 29) falls to the default branch. The field is
     * final, so the choice cannot change after construction.
     */
    public final int caseIndex;

    /**
     * There is no range check here, so an out-of-range index is not rejected and instead maps to
     * the default drawable.
     */
    public DrawableResourceProvider(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        // For example, caseIndex 5 reaches case 5 and yields key drawable:ic_filter_week with one
        // default entry at .../drawable/ic_filter_week.xml, while caseIndex 30 reaches default and
        // yields drawable:sticker_weather_partly_cloudy.
        switch (this.caseIndex) {
            case 0:
                // Themed case: the entry whose qualifier set holds only Theme.DARK comes first,
                // then the default entry. Both share the file name and differ only in the
                // drawable-dark versus drawable folder. With two entries the array goes to
                // SetFactory.of, whereas single-entry cases use SetUtils.setOf.
                return new DrawableResource("drawable:ic_common_pencil", SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.setOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_common_pencil.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_common_pencil.xml", -1L, -1L)}));
            case 1:
                // Single-entry case: only the default qualifier is given, so this provider offers
                // no dark variant for this drawable.
                return new DrawableResource("drawable:sticker_mood_sick_masked", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_sick_masked.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:sticker_mood_surprised", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_surprised.xml", -1L, -1L)));
            case 3:
                // Each key's name after "drawable:" matches the XML file name in its path; when
                // adding or editing a case, change both together.
                return new DrawableResource("drawable:sticker_mood_tears_joy", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_tears_joy.xml", -1L, -1L)));
            case 4:
                return new DrawableResource("drawable:sticker_mood_unhappy", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_unhappy.xml", -1L, -1L)));
            case 5:
                // The index order mixes stickers and icons and is not alphabetical. The mapping
                // exists only in this switch, so reordering or inserting cases changes which
                // drawable an existing index yields.
                return new DrawableResource("drawable:ic_filter_week", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_week.xml", -1L, -1L)));
            case 6:
                return new DrawableResource("drawable:sticker_music", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_music.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:sticker_noodle", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_noodle.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:sticker_pill", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_pill.xml", -1L, -1L)));
            case 9:
                return new DrawableResource("drawable:sticker_pray", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_pray.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:sticker_present", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_present.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:sticker_running", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_running.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_common_selected", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_common_selected.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:sticker_shopping", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_shopping.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:sticker_star", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_star.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:sticker_swimming", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_swimming.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_filter_year", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_year.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:sticker_tanghulu", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_tanghulu.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:sticker_tea", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_tea.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:sticker_thumbsdown", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_thumbsdown.xml", -1L, -1L)));
            case 20:
                return new DrawableResource("drawable:sticker_thumbsup", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_thumbsup.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:sticker_train", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_train.xml", -1L, -1L)));
            case 22:
                return new DrawableResource("drawable:sticker_travel", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_travel.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:sticker_video", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_video.xml", -1L, -1L)));
            case 24:
                // Same two-entry dark/default shape as case 0. Cases 0, 24 and 27 are the only
                // ones with a dark variant.
                return new DrawableResource("drawable:ic_common_sort_ascending", SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.setOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_common_sort_ascending.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_common_sort_ascending.xml", -1L, -1L)}));
            case 25:
                return new DrawableResource("drawable:sticker_weather_cloudy", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_cloudy.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:sticker_weather_foggy", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_foggy.xml", -1L, -1L)));
            case 27:
                return new DrawableResource("drawable:ic_gd_checkbox_checked", SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.setOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_checkbox_checked.xml", -1L, -1L), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_checkbox_checked.xml", -1L, -1L)}));
            case 28:
                return new DrawableResource("drawable:sticker_weather_light_rainy", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_light_rainy.xml", -1L, -1L)));
            // Handles index 29 and any value outside 0..28, so invoke always returns a resource
            // and never throws for an unknown index.
            default:
                return new DrawableResource("drawable:sticker_weather_partly_cloudy", SetUtils.setOf(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_partly_cloudy.xml", -1L, -1L)));
        }
    }
}
