/*
 * Builds a drawable asset for an integer index: each case makes resource entries pointing to XML
 * files under composeResources, gathers them into a set and wraps the set with an id of the form
 * drawable:name, matching the file name. Indices 0 to 28 each have their own case; any other
 * value, negative included, gets the default asset. Some assets have just one default-qualifier
 * entry; others add a dark-theme entry, an rtl entry, or both together with a combined rtl-dark
 * entry, one entry per qualifier set.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class ResourceEntrySupplier implements ResourceSupplier {
    public final int index;

    public ResourceEntrySupplier(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            // Index 0 yields the rainy weather sticker; its set holds one default-qualifier entry,
            // so every theme and layout direction gets the same file.
            case 0: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_rainy.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:sticker_weather_rainy", set);
            }
            // Index 1, smoggy sticker: again a single default entry wrapped by SetHelpers.setOf,
            // with no dark or rtl alternative.
            case 1: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_smoggy.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:sticker_weather_smoggy", set);
            }
            // Index 2, snowy sticker, built the same way as the other weather stickers from one
            // default-qualifier entry.
            case 2: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_snowy.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:sticker_weather_snowy", set);
            }
            // Index 3, stormy sticker; its id is the file name without folder or extension, as in
            // every case here.
            case 3: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_stormy.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:sticker_weather_stormy", set);
            }
            // Index 4, sunny sticker, with a single default-qualifier entry.
            case 4: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_sunny.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:sticker_weather_sunny", set);
            }
            // Index 5 closes the run of weather stickers with the windy one, again from a single
            // default entry.
            case 5: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_weather_windy.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:sticker_weather_windy", set);
            }
            // Index 6 is the first two-entry asset: a drawable-dark file qualified by Theme.DARK
            // plus the default file, combined by SetFactory.persistentSetOf.
            case 6: {
                Set valueSet = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_common_sort_descending.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_common_sort_descending.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_common_sort_descending", set);
            }
            // Index 7, yoga sticker, goes back to a lone default entry, so index 6's dark-variant
            // pattern does not carry over.
            case 7: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/sticker_yoga.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:sticker_yoga", set);
            }
            // Index 8, unchecked checkbox icon, pairs a Theme.DARK entry from drawable-dark with
            // the default entry, the same shape as index 6.
            case 8: {
                Set valueSet = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_checkbox_unchecked.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_checkbox_unchecked.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_gd_checkbox_unchecked", set);
            }
            // Index 9, solid tag icon, has a default entry only; indices 10 and 11 are separate
            // assets with their own files rather than variants of it.
            case 9: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_common_tag_solid.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:ic_common_tag_solid", set);
            }
            // Index 10, the timeline form of the solid tag icon, with one default entry.
            case 10: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_common_tag_solid_timeline.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:ic_common_tag_solid_timeline", set);
            }
            // Index 11, the tint form of the solid tag icon, with one default entry.
            case 11: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_common_tag_solid_tint.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:ic_common_tag_solid_tint", set);
            }
            // Index 12, unselected icon, with a single default entry.
            case 12: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_common_unselected.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:ic_common_unselected", set);
            }
            // Index 13, white crossmark icon, has a single default entry and no dark file, unlike
            // index 15.
            case 13: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_crossmark_white.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:ic_crossmark_white", set);
            }
            // Index 14, round default photo, with a single default entry.
            case 14: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/gp_default_photo_round.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:gp_default_photo_round", set);
            }
            // Index 15, crossmark widget icon, has a Theme.DARK entry and a default entry.
            case 15: {
                Set valueSet = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_crossmark_widget.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_crossmark_widget.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_crossmark_widget", set);
            }
            // Index 16 qualifies its alternative by the name rtl through QualifierSets.of instead
            // of by theme, pairing drawable-rtl with the default file.
            case 16: {
                Set valueSet = QualifierSets.of("rtl");
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_date_arrow_left.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_arrow_left.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_arrow_left", set);
            }
            // Index 17, right date arrow, uses the same rtl-plus-default pair as the left arrow in
            // index 16.
            case 17: {
                Set valueSet = QualifierSets.of("rtl");
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_date_arrow_right.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_arrow_right.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_arrow_right", set);
            }
            // Index 18 has four entries: dark, dark plus rtl, rtl alone, and default; the combined
            // entry's qualifier set holds both Theme.DARK and a NamedQualifier for rtl.
            case 18: {
                Set valueSet2 = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res2 = new ResourceEntry(valueSet2, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_date_next.xml", -1L, -1L);
                Set valueSet4 = SetFactory.persistentSetOf(new LocaleQualifier[]{Theme.DARK, new NamedQualifier("rtl")});
                ResourceEntry res4 = new ResourceEntry(valueSet4, "composeResources/io.sumi.griddiary.resources/drawable-rtl-dark/ic_date_next.xml", -1L, -1L);
                Set valueSet3 = QualifierSets.of("rtl");
                ResourceEntry res3 = new ResourceEntry(valueSet3, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_date_next.xml", -1L, -1L);
                ResourceEntry res = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_next.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res2, res4, res3, res});
                return new DrawableAsset("drawable:ic_date_next", set);
            }
            // Index 19, add icon, with dark and default entries.
            case 19: {
                Set valueSet = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_add.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_add.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_gd_md_add", set);
            }
            // Index 20, ic_date_next_fast, has dark and default entries; unlike index 18 it has no
            // rtl file.
            case 20: {
                Set valueSet = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_date_next_fast.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_next_fast.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_next_fast", set);
            }
            // Index 21, ic_date_next_white, has rtl and default entries and no dark variant.
            case 21: {
                Set valueSet = QualifierSets.of("rtl");
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_date_next_white.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_next_white.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_next_white", set);
            }
            // Index 22, ic_date_next_white_disable, has rtl and default entries.
            case 22: {
                Set valueSet = QualifierSets.of("rtl");
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_date_next_white_disable.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_next_white_disable.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_next_white_disable", set);
            }
            // Index 23 mirrors index 18 for ic_date_prev, with four entries covering dark,
            // rtl-dark, rtl and default.
            case 23: {
                Set valueSet2 = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res2 = new ResourceEntry(valueSet2, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_date_prev.xml", -1L, -1L);
                Set valueSet4 = SetFactory.persistentSetOf(new LocaleQualifier[]{Theme.DARK, new NamedQualifier("rtl")});
                ResourceEntry res4 = new ResourceEntry(valueSet4, "composeResources/io.sumi.griddiary.resources/drawable-rtl-dark/ic_date_prev.xml", -1L, -1L);
                Set valueSet3 = QualifierSets.of("rtl");
                ResourceEntry res3 = new ResourceEntry(valueSet3, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_date_prev.xml", -1L, -1L);
                ResourceEntry res = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_prev.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res2, res4, res3, res});
                return new DrawableAsset("drawable:ic_date_prev", set);
            }
            // Index 24, ic_date_prev_fast, has dark and default entries.
            case 24: {
                Set valueSet = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_date_prev_fast.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_prev_fast.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_prev_fast", set);
            }
            // Index 25, ic_date_prev_white, has rtl and default entries.
            case 25: {
                Set valueSet = QualifierSets.of("rtl");
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_date_prev_white.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_prev_white.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_prev_white", set);
            }
            // Index 26, premium member image, with one default entry; it sits between the prev
            // icons, so index order does not follow the file names.
            case 26: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/gp_premium_member.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:gp_premium_member", set);
            }
            // Index 27, ic_date_prev_white_disable, has rtl and default entries.
            case 27: {
                Set valueSet = QualifierSets.of("rtl");
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_date_prev_white_disable.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_prev_white_disable.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_prev_white_disable", set);
            }
            // Index 28, today icon, has dark and default entries.
            case 28: {
                Set valueSet = SetHelpers.setOf(Theme.DARK);
                ResourceEntry res = new ResourceEntry(valueSet, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_date_today.xml", -1L, -1L);
                ResourceEntry res2 = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_date_today.xml", -1L, -1L);
                Set<ResourceEntry> set = SetFactory.persistentSetOf(new ResourceEntry[]{res, res2});
                return new DrawableAsset("drawable:ic_date_today", set);
            }
            // Any index other than 0 to 28 lands here and returns the day slot circle from one
            // default entry, so no index throws for being out of range.
            default: {
                ResourceEntry darkRes = new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_day_slot_circle.xml", -1L, -1L);
                Set<ResourceEntry> set = SetHelpers.setOf(darkRes);
                return new DrawableAsset("drawable:ic_day_slot_circle", set);
            }
        }
    }
}
