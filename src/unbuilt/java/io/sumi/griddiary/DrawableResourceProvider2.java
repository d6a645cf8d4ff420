/*
 * Builds a DrawableResource for one bundled drawable each time invoke is called, and the index
 * fixed at construction decides which drawable that is. Every call creates new ResourceItem and
 * DrawableResource objects, and nothing is cached or shared between calls or instances. Most cases
 * pair an id of the form drawable:<name> with one item from the drawable folder, and that item
 * carries the empty qualifier set. Cases 5 and 24 also put a dark-theme item from drawable-dark
 * ahead of the default item, and case 18 puts an rtl item from drawable-rtl ahead of it.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class DrawableResourceProvider2 implements Function0 {

    /* Selects which drawable resource this provider builds. */
    public final int index;

    /**
     * The index is stored without a range check, so an out-of-range value only shows up later as
     * the default resource.
     */
    public DrawableResourceProvider2(int i) {
        index = i;
    }

    /**
     * The result is typed as Object to satisfy Function0, so callers must cast it; each call
     * returns a distinct new instance.
     */
    @Override
    public final Object invoke() {
        // Only the case number picks the resource, and the numbers follow no alphabetical order (2
        // is ic_filter_selected, between sticker_knot and sticker_latern), so renumbering a case
        // changes what every holder of that index gets.
        switch (this.index) {
            case 0: {
                // An empty qualifier set marks this item as unqualified, the same role the plain
                // drawable folder plays in its path.
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                // The file name without .xml matches the part of the id after drawable:, so
                // sticker_house.xml goes with drawable:sticker_house; keep both in step when
                // renaming.
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_house.xml", -1L, -1L));
                // The id is bundled with its item set, and nothing here checks that the file path
                // exists.
                return new DrawableResource("drawable:sticker_house", set);
            }
            case 1: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_knot.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_knot", set);
            }
            case 2: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_selected.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_filter_selected", set);
            }
            case 3: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_latern.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_latern", set);
            }
            case 4: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_lightbulb.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_lightbulb", set);
            }
            case 5: {
                // Here the qualifier set holds ThemeQualifier.DARK, and the matching file lies
                // under drawable-dark.
                Set set = nl2.p(ThemeQualifier.DARK);
                ResourceItem darkItem = new ResourceItem(set,
                        "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_common_cross.xml", -1L, -1L);
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                // Both variants share the file name ic_common_cross.xml and differ only in folder
                // and qualifiers; the dark item is listed first and the default one second.
                Set set1 = Ox1.J(new ResourceItem[]{darkItem,
                        new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/ic_common_cross.xml", -1L, -1L)});
                // One id covers both items in set1, so this resource has two file variants but a
                // single name.
                return new DrawableResource("drawable:ic_common_cross", set1);
            }
            case 6: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/gp_default_photo.xml", -1L, -1L));
                return new DrawableResource("drawable:gp_default_photo", set);
            }
            case 7: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_luckymoney.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_luckymoney", set);
            }
            case 8: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_meal.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_meal", set);
            }
            case 9: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_meat.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_meat", set);
            }
            case 10: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_meditation.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_meditation", set);
            }
            case 11: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_angry.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_angry", set);
            }
            case 12: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_cold_sweat.xml", -1L,
                        -1L));
                return new DrawableResource("drawable:sticker_mood_cold_sweat", set);
            }
            // ic_filter_tag sits at 13 among the mood stickers, which again shows that the indices
            // are fixed slots rather than a sorted list.
            case 13: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_tag.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_filter_tag", set);
            }
            case 14: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_confused.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_confused", set);
            }
            case 15: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_cool.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_cool", set);
            }
            case 16: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_cool_masked.xml", -1L,
                        -1L));
                return new DrawableResource("drawable:sticker_mood_cool_masked", set);
            }
            case 17: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_cry.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_cry", set);
            }
            case 18: {
                // Unlike cases 5 and 24, this variant's path lies under drawable-rtl rather than
                // drawable-dark, and its qualifier set is not built from ThemeQualifier.
                Set set = rx.strictfp__2("rtl");
                ResourceItem rtlItem = new ResourceItem(set,
                        "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_common_detail_disclosure.xml",
                        -1L, -1L);
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                // As in case 5, the qualified rtl item comes first and the unqualified default
                // second, and both are named ic_common_detail_disclosure.xml.
                Set set1 = Ox1.J(new ResourceItem[]{rtlItem,
                        new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/ic_common_detail_disclosure.xml",
                        -1L, -1L)});
                return new DrawableResource("drawable:ic_common_detail_disclosure", set1);
            }
            case 19: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_haha.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_haha", set);
            }
            case 20: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_happy.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_happy", set);
            }
            case 21: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_love.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_love", set);
            }
            case 22: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_love_masked.xml", -1L,
                        -1L));
                return new DrawableResource("drawable:sticker_mood_love_masked", set);
            }
            case 23: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_motivated.xml", -1L,
                        -1L));
                return new DrawableResource("drawable:sticker_mood_motivated", set);
            }
            case 24: {
                // This follows the same two-variant layout as case 5, for ic_action_more_main: a
                // DARK-qualified item from drawable-dark plus an unqualified one.
                Set set = nl2.p(ThemeQualifier.DARK);
                ResourceItem darkItem = new ResourceItem(set,
                        "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_action_more_main.xml", -1L,
                        -1L);
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set1 = Ox1.J(new ResourceItem[]{darkItem,
                        new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/ic_action_more_main.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_action_more_main", set1);
            }
            case 25: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_neutral.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_neutral", set);
            }
            case 26: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_peek.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_peek", set);
            }
            case 27: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_pensive.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_pensive", set);
            }
            case 28: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_sad.xml", -1L, -1L));
                return new DrawableResource("drawable:sticker_mood_sad", set);
            }
            // This branch handles index 29 and every value outside 0 to 28, such as -1 or 100, all
            // of which yield drawable:sticker_mood_sad_masked; a new case must use a number not
            // already taken.
            default: {
                EmptySet defaultQualifier = EmptySet.INSTANCE;
                Set set = nl2.p(new ResourceItem(defaultQualifier,
                        "composeResources/io.sumi.griddiary.resources/drawable/sticker_mood_sad_masked.xml", -1L,
                        -1L));
                return new DrawableResource("drawable:sticker_mood_sad_masked", set);
            }
        }
    }
}
