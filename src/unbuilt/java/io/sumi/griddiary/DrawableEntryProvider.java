/*
 * Builds the description of one drawable icon on request. The case number fixed at construction
 * picks the icon, and each invoke call creates a DrawableResource whose id is "drawable:" plus the
 * file's base name and whose entries pair a qualifier set with a packaged XML path. Icons with a
 * dark variant get two entries, one from drawable-dark and one from drawable; icons with a single
 * file get one default entry; ic_back also adds right-to-left variants. Every entry passes -1 for
 * both trailing long arguments.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class DrawableEntryProvider implements Action {
    /**
     * Selector read by invoke: 0 to 28 name a specific icon, and any other value, negative or
     * larger, falls through to the default branch.
     */
    public final int drawableCase;

    public DrawableEntryProvider(int drawableCase) {
        this.drawableCase = drawableCase;
    }

    @Override
    public final Object invoke() {
        switch (this.drawableCase) {
            // Paired layout used by most cases: the dark entry's qualifier set holds only
            // Theme.DARK and the fallback uses DefaultQualifier.instance. Both paths share the
            // same file name, so only the directory segment after the common composeResources
            // prefix differs.
            case 0:
                ResourceEntry darkEntry = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_home_memory.xml", -1L, -1L);
                DefaultQualifier defaultQualifier = DefaultQualifier.instance;
                // The id must match the file base name (ic_home_memory gives
                // drawable:ic_home_memory). The dark entry is passed to setOf first and the
                // default entry second.
                return new DrawableResource("drawable:ic_home_memory", SetFactory.setOf(darkEntry, new ResourceEntry(defaultQualifier, "composeResources/io.sumi.griddiary.resources/drawable/ic_home_memory.xml", -1L, -1L)));
            case 1:
                ResourceEntry darkEntry2 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_home_quote.xml", -1L, -1L);
                DefaultQualifier defaultQualifier2 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_home_quote", SetFactory.setOf(darkEntry2, new ResourceEntry(defaultQualifier2, "composeResources/io.sumi.griddiary.resources/drawable/ic_home_quote.xml", -1L, -1L)));
            // Cases 0 to 3 all follow the same two-entry pattern, so adding a dark-aware icon
            // means copying one of these blocks and changing the name in all three places: dark
            // path, default path and id.
            case 2:
                ResourceEntry darkEntry3 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_idea_outlined.xml", -1L, -1L);
                DefaultQualifier defaultQualifier3 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_idea_outlined", SetFactory.setOf(darkEntry3, new ResourceEntry(defaultQualifier3, "composeResources/io.sumi.griddiary.resources/drawable/ic_idea_outlined.xml", -1L, -1L)));
            case 3:
                ResourceEntry darkEntry4 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_invalid_state.xml", -1L, -1L);
                DefaultQualifier defaultQualifier4 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_invalid_state", SetFactory.setOf(darkEntry4, new ResourceEntry(defaultQualifier4, "composeResources/io.sumi.griddiary.resources/drawable/ic_invalid_state.xml", -1L, -1L)));
            // Cases 4, 5 and 6 have no drawable-dark file, so SetUtils.singleton wraps the default
            // entry alone and the resource carries exactly one variant whatever theme is
            // requested.
            case 4:
                DefaultQualifier defaultQualifier5 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_action_trash", SetUtils.singleton(new ResourceEntry(defaultQualifier5, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_trash.xml", -1L, -1L)));
            case 5:
                DefaultQualifier defaultQualifier6 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_launcher_monochrome", SetUtils.singleton(new ResourceEntry(defaultQualifier6, "composeResources/io.sumi.griddiary.resources/drawable/ic_launcher_monochrome.xml", -1L, -1L)));
            case 6:
                DefaultQualifier defaultQualifier7 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_list_add", SetUtils.singleton(new ResourceEntry(defaultQualifier7, "composeResources/io.sumi.griddiary.resources/drawable/ic_list_add.xml", -1L, -1L)));
            // Case 7 has a dark variant. Its white counterpart, ic_feature_checked_white in case
            // 18, is a separate single-entry resource rather than a third entry in this set.
            case 7:
                ResourceEntry darkEntry5 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_feature_checked.xml", -1L, -1L);
                DefaultQualifier defaultQualifier8 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_feature_checked", SetFactory.setOf(darkEntry5, new ResourceEntry(defaultQualifier8, "composeResources/io.sumi.griddiary.resources/drawable/ic_feature_checked.xml", -1L, -1L)));
            // Cases 8 to 12 are default-only as well. They use the singleton set instead of setOf
            // because there is no second entry to combine.
            case 8:
                DefaultQualifier defaultQualifier9 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_list_checked", SetUtils.singleton(new ResourceEntry(defaultQualifier9, "composeResources/io.sumi.griddiary.resources/drawable/ic_list_checked.xml", -1L, -1L)));
            case 9:
                DefaultQualifier defaultQualifier10 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_list_next", SetUtils.singleton(new ResourceEntry(defaultQualifier10, "composeResources/io.sumi.griddiary.resources/drawable/ic_list_next.xml", -1L, -1L)));
            // The three logo icons in cases 10 to 12 are separate ids with one file each; the
            // white widget logo is its own resource, not a themed variant of ic_logo_widget.
            case 10:
                DefaultQualifier defaultQualifier11 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_logo_start", SetUtils.singleton(new ResourceEntry(defaultQualifier11, "composeResources/io.sumi.griddiary.resources/drawable/ic_logo_start.xml", -1L, -1L)));
            case 11:
                DefaultQualifier defaultQualifier12 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_logo_widget", SetUtils.singleton(new ResourceEntry(defaultQualifier12, "composeResources/io.sumi.griddiary.resources/drawable/ic_logo_widget.xml", -1L, -1L)));
            case 12:
                DefaultQualifier defaultQualifier13 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_logo_widget_white", SetUtils.singleton(new ResourceEntry(defaultQualifier13, "composeResources/io.sumi.griddiary.resources/drawable/ic_logo_widget_white.xml", -1L, -1L)));
            // Cases 13, 14, 15 and 17 form the main widget icon group, each with dark and default
            // files. Case 16, placed between them, has only a default file.
            case 13:
                ResourceEntry darkEntry6 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_main_widget_hide.xml", -1L, -1L);
                DefaultQualifier defaultQualifier14 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_main_widget_hide", SetFactory.setOf(darkEntry6, new ResourceEntry(defaultQualifier14, "composeResources/io.sumi.griddiary.resources/drawable/ic_main_widget_hide.xml", -1L, -1L)));
            case 14:
                ResourceEntry darkEntry7 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_main_widget_setting.xml", -1L, -1L);
                DefaultQualifier defaultQualifier15 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_main_widget_setting", SetFactory.setOf(darkEntry7, new ResourceEntry(defaultQualifier15, "composeResources/io.sumi.griddiary.resources/drawable/ic_main_widget_setting.xml", -1L, -1L)));
            case 15:
                ResourceEntry darkEntry8 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_main_widget_show.xml", -1L, -1L);
                DefaultQualifier defaultQualifier16 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_main_widget_show", SetFactory.setOf(darkEntry8, new ResourceEntry(defaultQualifier16, "composeResources/io.sumi.griddiary.resources/drawable/ic_main_widget_show.xml", -1L, -1L)));
            case 16:
                DefaultQualifier defaultQualifier17 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_avatar_premium", SetUtils.singleton(new ResourceEntry(defaultQualifier17, "composeResources/io.sumi.griddiary.resources/drawable/ic_avatar_premium.xml", -1L, -1L)));
            case 17:
                ResourceEntry darkEntry9 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_main_widget_sort.xml", -1L, -1L);
                DefaultQualifier defaultQualifier18 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_main_widget_sort", SetFactory.setOf(darkEntry9, new ResourceEntry(defaultQualifier18, "composeResources/io.sumi.griddiary.resources/drawable/ic_main_widget_sort.xml", -1L, -1L)));
            // Single default entry; because there is no dark entry, the same file is returned for
            // every theme.
            case 18:
                DefaultQualifier defaultQualifier19 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_feature_checked_white", SetUtils.singleton(new ResourceEntry(defaultQualifier19, "composeResources/io.sumi.griddiary.resources/drawable/ic_feature_checked_white.xml", -1L, -1L)));
            // Cases 19 to 27 each pair a drawable-dark file with a drawable file of the same name.
            case 19:
                ResourceEntry darkEntry10 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_mandala.xml", -1L, -1L);
                DefaultQualifier defaultQualifier20 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_mandala", SetFactory.setOf(darkEntry10, new ResourceEntry(defaultQualifier20, "composeResources/io.sumi.griddiary.resources/drawable/ic_mandala.xml", -1L, -1L)));
            case 20:
                ResourceEntry darkEntry11 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_back_disable.xml", -1L, -1L);
                DefaultQualifier defaultQualifier21 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_md_back_disable", SetFactory.setOf(darkEntry11, new ResourceEntry(defaultQualifier21, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_back_disable.xml", -1L, -1L)));
            case 21:
                ResourceEntry darkEntry12 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_back_normal.xml", -1L, -1L);
                DefaultQualifier defaultQualifier22 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_md_back_normal", SetFactory.setOf(darkEntry12, new ResourceEntry(defaultQualifier22, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_back_normal.xml", -1L, -1L)));
            // Cases 22 to 27 cover checkbox states. Each state, including the themed and preview
            // forms, is its own resource id with its own dark and default pair rather than one
            // resource with per-state entries.
            case 22:
                ResourceEntry darkEntry13 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_checkbox.xml", -1L, -1L);
                DefaultQualifier defaultQualifier23 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_md_checkbox", SetFactory.setOf(darkEntry13, new ResourceEntry(defaultQualifier23, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_checkbox.xml", -1L, -1L)));
            case 23:
                ResourceEntry darkEntry14 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_checkbox_checked.xml", -1L, -1L);
                DefaultQualifier defaultQualifier24 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_md_checkbox_checked", SetFactory.setOf(darkEntry14, new ResourceEntry(defaultQualifier24, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_checkbox_checked.xml", -1L, -1L)));
            case 24:
                ResourceEntry darkEntry15 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_checkbox_checked_themed.xml", -1L, -1L);
                DefaultQualifier defaultQualifier25 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_md_checkbox_checked_themed", SetFactory.setOf(darkEntry15, new ResourceEntry(defaultQualifier25, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_checkbox_checked_themed.xml", -1L, -1L)));
            case 25:
                ResourceEntry darkEntry16 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_checkbox_preview_checked.xml", -1L, -1L);
                DefaultQualifier defaultQualifier26 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_md_checkbox_preview_checked", SetFactory.setOf(darkEntry16, new ResourceEntry(defaultQualifier26, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_checkbox_preview_checked.xml", -1L, -1L)));
            case 26:
                ResourceEntry darkEntry17 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_checkbox_preview_unchecked.xml", -1L, -1L);
                DefaultQualifier defaultQualifier27 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_md_checkbox_preview_unchecked", SetFactory.setOf(darkEntry17, new ResourceEntry(defaultQualifier27, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_checkbox_preview_unchecked.xml", -1L, -1L)));
            case 27:
                ResourceEntry darkEntry18 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_checkbox_unchecked.xml", -1L, -1L);
                DefaultQualifier defaultQualifier28 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_md_checkbox_unchecked", SetFactory.setOf(darkEntry18, new ResourceEntry(defaultQualifier28, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_checkbox_unchecked.xml", -1L, -1L)));
            // Case 28 is the only case with more than two entries. The theme is held in a local so
            // the same Theme.DARK value goes into both the dark-only set and the combined rtl-dark
            // set.
            case 28:
                Theme theme = Theme.DARK;
                ResourceEntry darkEntry19 = new ResourceEntry(SetUtils.singleton(theme), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_back.xml", -1L, -1L);
                // This LanguageQualifier is used only in the combined rtl-dark set. The rtl-only
                // entry below builds its own qualifier set through LocaleSets.singletonSet("rtl")
                // instead of reusing this object.
                LanguageQualifier languageQualifier = new LanguageQualifier("rtl");
                // The rtl-dark entry's set holds two qualifiers, theme and language. That makes it
                // the only entry in this class whose qualifier set has more than one member, and
                // its path uses the drawable-rtl-dark directory.
                ResourceEntry rtlDarkEntry = new ResourceEntry(SetFactory.setOf(theme, languageQualifier), "composeResources/io.sumi.griddiary.resources/drawable-rtl-dark/ic_back.xml", -1L, -1L);
                ResourceEntry rtlEntry = new ResourceEntry(LocaleSets.singletonSet("rtl"), "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_back.xml", -1L, -1L);
                DefaultQualifier defaultQualifier29 = DefaultQualifier.instance;
                // Four entries are passed in the order dark, rtl-dark, rtl, default, and each
                // points at an ic_back.xml in a different directory.
                return new DrawableResource("drawable:ic_back", SetFactory.setOf(darkEntry19, rtlDarkEntry, rtlEntry, new ResourceEntry(defaultQualifier29, "composeResources/io.sumi.griddiary.resources/drawable/ic_back.xml", -1L, -1L)));
            // Any value outside 0 to 28 lands here, including -1 or 29. For example, new
            // DrawableEntryProvider(100) yields drawable:ic_feature_encrypted with a dark and a
            // default entry, so a bad selector still returns a resource instead of failing.
            default:
                ResourceEntry darkEntry22 = new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_feature_encrypted.xml", -1L, -1L);
                DefaultQualifier defaultQualifier30 = DefaultQualifier.instance;
                return new DrawableResource("drawable:ic_feature_encrypted", SetFactory.setOf(darkEntry22, new ResourceEntry(defaultQualifier30, "composeResources/io.sumi.griddiary.resources/drawable/ic_feature_encrypted.xml", -1L, -1L)));
        }
    }
}
