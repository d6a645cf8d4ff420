/*
 * Maps an integer variant to a drawable resource description, building it anew on each invoke
 * call. Every returned DrawableResource carries an id of the form "drawable:<name>" and a set of
 * ResourceEntry candidates, each pairing a qualifier set with a path under
 * composeResources/io.sumi.griddiary.resources. Every resource includes an entry under
 * DefaultQualifier.INSTANCE in the plain drawable folder. Some add a dark-theme entry in
 * drawable-dark, some an rtl entry in drawable-rtl, and the three *_main resources carry both plus
 * a combined dark-and-rtl entry in drawable-rtl-dark.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class DrawableResourceSupplier4 implements ResourceSupplier {
    /**
     * Fixed at construction and used only to pick the branch of invoke; values 0 to 28 have their
     * own cases, and every other value, negative ones included, falls to the default branch.
     */
    public final int variant;

    /**
     * Any int is accepted without checking; an out-of-range value fails neither here nor in
     * invoke, it just yields the ic_diary_previous_disable_main resource.
     */
    public DrawableResourceSupplier4(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        // Each branch builds new ResourceEntry and DrawableResource objects, so two invoke calls
        // on one supplier return distinct instances, and whether they compare equal rests on
        // DrawableResource.equals.
        switch (this.variant) {
            // Dark-plus-default pattern: the entry whose qualifier set holds only Theme.DARK
            // points into drawable-dark, and the fallback under DefaultQualifier.INSTANCE points
            // into drawable, both using the same file name.
            case 0:
                Set singleton = SingletonSet.of(Theme.DARK);
                // Every ResourceEntry in this class passes -1L for both trailing numeric
                // arguments.
                ResourceEntry resourceEntry = new ResourceEntry(singleton, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_bold.xml", -1L, -1L);
                // The id repeats the file name without its extension, so ic_gd_md_bold.xml becomes
                // drawable:ic_gd_md_bold.
                return new DrawableResource("drawable:ic_gd_md_bold", SetBuilders.setOf(new ResourceEntry[]{resourceEntry, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_bold.xml", -1L, -1L)}));
            // Same two-entry dark/default layout as case 0, applied to ic_export_image.
            case 1:
                Set singleton2 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry2 = new ResourceEntry(singleton2, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_export_image.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_export_image", SetBuilders.setOf(new ResourceEntry[]{resourceEntry2, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_export_image.xml", -1L, -1L)}));
            // Default-only pattern: with no theme or direction variant, the entry set is a
            // one-element SingletonSet instead of a SetBuilders.setOf array.
            case 2:
                return new DrawableResource("drawable:ic_day_slot_circle_normal", SingletonSet.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_day_slot_circle_normal.xml", -1L, -1L)));
            // Shares the single-entry form of case 2; only the file name
            // ic_day_slot_circle_selected differs.
            case 3:
                return new DrawableResource("drawable:ic_day_slot_circle_selected", SingletonSet.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_day_slot_circle_selected.xml", -1L, -1L)));
            // Cases 4 through 8 all use the dark/default pair, and only the file name changes
            // between them.
            case 4:
                Set singleton3 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry3 = new ResourceEntry(singleton3, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_add_grid.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_add_grid", SetBuilders.setOf(new ResourceEntry[]{resourceEntry3, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_add_grid.xml", -1L, -1L)}));
            // ic_diary_checkbox in case 5 and ic_diary_checkbox_fill in case 6 are separate
            // resources, each with its own dark file.
            case 5:
                Set singleton4 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry4 = new ResourceEntry(singleton4, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_checkbox.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_checkbox", SetBuilders.setOf(new ResourceEntry[]{resourceEntry4, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_checkbox.xml", -1L, -1L)}));
            case 6:
                Set singleton5 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry5 = new ResourceEntry(singleton5, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_checkbox_fill.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_checkbox_fill", SetBuilders.setOf(new ResourceEntry[]{resourceEntry5, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_checkbox_fill.xml", -1L, -1L)}));
            // Cases 7 and 8 both carry dark variants, unlike the default-only circle icons of
            // cases 2 and 3.
            case 7:
                Set singleton6 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry6 = new ResourceEntry(singleton6, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_day_normal.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_day_normal", SetBuilders.setOf(new ResourceEntry[]{resourceEntry6, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_day_normal.xml", -1L, -1L)}));
            case 8:
                Set singleton7 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry7 = new ResourceEntry(singleton7, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_day_selected.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_day_selected", SetBuilders.setOf(new ResourceEntry[]{resourceEntry7, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_day_selected.xml", -1L, -1L)}));
            // Cases 9 through 12 return a single default entry each, so these resources resolve to
            // one file whatever the theme or layout direction.
            case 9:
                return new DrawableResource("drawable:ic_action_add", SingletonSet.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_add.xml", -1L, -1L)));
            case 10:
                return new DrawableResource("drawable:ic_diary_delete_grid", SingletonSet.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_delete_grid.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_diary_delete_grid_gray", SingletonSet.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_delete_grid_gray.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_gd_md_checkbox", SingletonSet.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_checkbox.xml", -1L, -1L)));
            // Cases 13 to 17 go back to the dark/default pair.
            case 13:
                Set singleton8 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry8 = new ResourceEntry(singleton8, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_magic.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_magic", SetBuilders.setOf(new ResourceEntry[]{resourceEntry8, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_magic.xml", -1L, -1L)}));
            // Cases 14 and 15 match the structure of cases 7 and 8, a dark entry plus a default
            // entry.
            case 14:
                Set singleton9 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry9 = new ResourceEntry(singleton9, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_month_normal.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_month_normal", SetBuilders.setOf(new ResourceEntry[]{resourceEntry9, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_month_normal.xml", -1L, -1L)}));
            case 15:
                Set singleton10 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry10 = new ResourceEntry(singleton10, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_month_selected.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_month_selected", SetBuilders.setOf(new ResourceEntry[]{resourceEntry10, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_month_selected.xml", -1L, -1L)}));
            case 16:
                Set singleton11 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry11 = new ResourceEntry(singleton11, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_mood.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_mood", SetBuilders.setOf(new ResourceEntry[]{resourceEntry11, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_mood.xml", -1L, -1L)}));
            case 17:
                Set singleton12 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry12 = new ResourceEntry(singleton12, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_more.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_more", SetBuilders.setOf(new ResourceEntry[]{resourceEntry12, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_more.xml", -1L, -1L)}));
            // RTL-plus-default pattern: the first entry uses the set from
            // QualifierSets.languageQualifiers("rtl") and has no dark-theme counterpart.
            case 18:
                Set singleton13 = QualifierSets.languageQualifiers("rtl");
                // The rtl file lives in drawable-rtl; the default entry lists the same file name
                // in drawable.
                ResourceEntry resourceEntry13 = new ResourceEntry(singleton13, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_diary_next_disable.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_next_disable", SetBuilders.setOf(new ResourceEntry[]{resourceEntry13, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_next_disable.xml", -1L, -1L)}));
            // Four-entry pattern: dark only, dark together with rtl, rtl only, and default, each
            // in its own folder.
            case 19:
                Set singleton14 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry14 = new ResourceEntry(singleton14, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_next_disable_main.xml", -1L, -1L);
                // This qualifier set has two members, Theme.DARK and a new
                // LanguageQualifier("rtl"), built as a LocaleQualifier array, so Theme.DARK has to
                // be assignable to LocaleQualifier.
                Set set = SetBuilders.setOf(new LocaleQualifier[]{Theme.DARK, new LanguageQualifier("rtl")});
                ResourceEntry rtlDarkEntry = new ResourceEntry(set, "composeResources/io.sumi.griddiary.resources/drawable-rtl-dark/ic_diary_next_disable_main.xml", -1L, -1L);
                // The rtl-only entry gets its set from the QualifierSets helper instead of
                // constructing a LanguageQualifier directly as the combined set does.
                Set set2 = QualifierSets.languageQualifiers("rtl");
                ResourceEntry rtlEntry = new ResourceEntry(set2, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_diary_next_disable_main.xml", -1L, -1L);
                // All four entries go into one set, and the id names the resource once however
                // many folders hold a file for it.
                Set set3 = SetBuilders.setOf(new ResourceEntry[]{resourceEntry14, rtlDarkEntry, rtlEntry, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_next_disable_main.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_diary_next_disable_main", set3);
            // Mirrors case 18 for ic_diary_next_enable: an rtl entry and a default entry, with no
            // dark file.
            case 20:
                Set singleton15 = QualifierSets.languageQualifiers("rtl");
                ResourceEntry resourceEntry15 = new ResourceEntry(singleton15, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_diary_next_enable.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_next_enable", SetBuilders.setOf(new ResourceEntry[]{resourceEntry15, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_next_enable.xml", -1L, -1L)}));
            // Case 21 is a lone default entry for ic_action_close in the middle of the ic_diary_*
            // run.
            case 21:
                return new DrawableResource("drawable:ic_action_close", SingletonSet.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_close.xml", -1L, -1L)));
            // Same four-entry structure as case 19, applied to ic_diary_next_enable_main.
            case 22:
                Set singleton16 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry16 = new ResourceEntry(singleton16, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_next_enable_main.xml", -1L, -1L);
                Set set4 = SetBuilders.setOf(new LocaleQualifier[]{Theme.DARK, new LanguageQualifier("rtl")});
                ResourceEntry rtlDarkEntry2 = new ResourceEntry(set4, "composeResources/io.sumi.griddiary.resources/drawable-rtl-dark/ic_diary_next_enable_main.xml", -1L, -1L);
                Set set5 = QualifierSets.languageQualifiers("rtl");
                ResourceEntry rtlEntry2 = new ResourceEntry(set5, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_diary_next_enable_main.xml", -1L, -1L);
                Set set6 = SetBuilders.setOf(new ResourceEntry[]{resourceEntry16, rtlDarkEntry2, rtlEntry2, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_next_enable_main.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_diary_next_enable_main", set6);
            // Case 23 gives ic_gd_md_checkbox_preview_checked a dark variant, whereas
            // ic_gd_md_checkbox in case 12 has only a default file.
            case 23:
                Set singleton17 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry17 = new ResourceEntry(singleton17, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_checkbox_preview_checked.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_gd_md_checkbox_preview_checked", SetBuilders.setOf(new ResourceEntry[]{resourceEntry17, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_checkbox_preview_checked.xml", -1L, -1L)}));
            // ic_diary_plus has a dark variant, while ic_action_add in case 9 has only a default
            // file.
            case 24:
                Set singleton18 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry18 = new ResourceEntry(singleton18, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_plus.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_plus", SetBuilders.setOf(new ResourceEntry[]{resourceEntry18, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_plus.xml", -1L, -1L)}));
            // Case 25 is default-only, whereas the ic_diary_preview_disable and
            // ic_diary_preview_enable resources in cases 26 and 27 each add a dark variant.
            case 25:
                return new DrawableResource("drawable:ic_diary_preview", SingletonSet.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_preview.xml", -1L, -1L)));
            case 26:
                Set singleton19 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry19 = new ResourceEntry(singleton19, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_preview_disable.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_preview_disable", SetBuilders.setOf(new ResourceEntry[]{resourceEntry19, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_preview_disable.xml", -1L, -1L)}));
            case 27:
                Set singleton20 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry20 = new ResourceEntry(singleton20, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_preview_enable.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_preview_enable", SetBuilders.setOf(new ResourceEntry[]{resourceEntry20, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_preview_enable.xml", -1L, -1L)}));
            // Case 28 follows the rtl/default pattern of cases 18 and 20.
            case 28:
                Set singleton21 = QualifierSets.languageQualifiers("rtl");
                ResourceEntry resourceEntry21 = new ResourceEntry(singleton21, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_diary_previous_disable.xml", -1L, -1L);
                return new DrawableResource("drawable:ic_diary_previous_disable", SetBuilders.setOf(new ResourceEntry[]{resourceEntry21, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_previous_disable.xml", -1L, -1L)}));
            // Reached for any variant other than 0 to 28; adding a case 29 would move variant 29
            // away from this resource, so any caller relying on it would need updating.
            default:
                Set singleton22 = SingletonSet.of(Theme.DARK);
                ResourceEntry resourceEntry22 = new ResourceEntry(singleton22, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_previous_disable_main.xml", -1L, -1L);
                // As in cases 19 and 22, the combined set pairs Theme.DARK with a fresh
                // LanguageQualifier("rtl").
                Set set7 = SetBuilders.setOf(new LocaleQualifier[]{Theme.DARK, new LanguageQualifier("rtl")});
                ResourceEntry rtlDarkEntry3 = new ResourceEntry(set7, "composeResources/io.sumi.griddiary.resources/drawable-rtl-dark/ic_diary_previous_disable_main.xml", -1L, -1L);
                Set set8 = QualifierSets.languageQualifiers("rtl");
                ResourceEntry rtlEntry3 = new ResourceEntry(set8, "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_diary_previous_disable_main.xml", -1L, -1L);
                // Entry order in the array matches cases 19 and 22: dark, rtl-dark, rtl, default.
                Set set9 = SetBuilders.setOf(new ResourceEntry[]{resourceEntry22, rtlDarkEntry3, rtlEntry3, new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_previous_disable_main.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_diary_previous_disable_main", set9);
        }
    }
}
