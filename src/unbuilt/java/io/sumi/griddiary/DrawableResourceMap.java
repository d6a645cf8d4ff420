/*
 * Builds drawable resource descriptors on demand, one per integer kind fixed at construction. Each
 * call to invoke switches on the kind and returns a new DrawableResource. Its id is "drawable:"
 * plus the XML file name, and its entries pair a qualifier set with a path under composeResources.
 * Kinds 0 to 28 name specific icons. Every other value, negative or larger, falls through to the
 * cross icon.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class DrawableResourceMap implements Function0 {
    /**
     * Set once by the constructor and never changed, so one instance always describes the same
     * icon. The raw number is the only link between a caller and an icon, so reordering the cases
     * changes what existing callers receive.
     */
    public final int kind;

    public DrawableResourceMap(int kind) {
        this.kind = kind;
    }

    /**
     * Nothing is cached here: every call allocates a fresh descriptor and fresh entry sets, so
     * repeated calls return distinct objects. In every case the directory suffix of a path matches
     * its qualifiers: drawable-dark for Theme.DARK, drawable-rtl for rtl, drawable-rtl-dark for
     * both, and plain drawable for DefaultQualifier.DEFAULT.
     */
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The only icon with a right-to-left variant but no dark one. The rtl entry points
                // into drawable-rtl, and the DefaultQualifier entry points into plain drawable.
                return new DrawableResource("drawable:ic_diary_previous_enable",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(LocaleSets.singleton("rtl"), "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_diary_previous_enable.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_previous_enable.xml", -1, -1)}));
            case 1:
                // The richest case, with four entries: dark alone, dark and rtl together, rtl
                // alone, and the default. The combined set is built from Theme.DARK and a
                // LanguageQualifier, and its path sits under drawable-rtl-dark to match both
                // qualifiers.
                return new DrawableResource("drawable:ic_diary_previous_enable_main",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_previous_enable_main.xml", -1, -1), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{Theme.DARK, new LanguageQualifier("rtl")}), "composeResources/io.sumi.griddiary.resources/drawable-rtl-dark/ic_diary_previous_enable_main.xml", -1, -1), new ResourceEntry(LocaleSets.singleton("rtl"), "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_diary_previous_enable_main.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_previous_enable_main.xml", -1, -1)}));
            case 2:
                // Two entries: a Theme.DARK singleton pointing into drawable-dark, and the default
                // in drawable. Most later two-entry cases repeat this shape.
                return new DrawableResource("drawable:ic_diary_tag",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_tag.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_tag.xml", -1, -1)}));
            case 3:
                // A single-entry case, wrapped with SetUtils.singleton instead of SetFactory.of.
                // Only the default path is listed, so no theme or direction selects a different
                // file.
                return new DrawableResource("drawable:ic_action_copy",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_copy.xml", -1, -1)));
            case 4:
                // The checkbox preview follows the dark-plus-default shape. As in every case, the
                // id suffix equals the XML file name, including the gd_md prefix.
                return new DrawableResource("drawable:ic_gd_md_checkbox_preview_unchecked",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_checkbox_preview_unchecked.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_checkbox_preview_unchecked.xml", -1, -1)}));
            case 5:
                // Kinds 5 and 6, the normal and selected week icons, both list a dark variant, so
                // the two states have matching theme coverage.
                return new DrawableResource("drawable:ic_diary_week_normal",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_week_normal.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_week_normal.xml", -1, -1)}));
            case 6:
                return new DrawableResource("drawable:ic_diary_week_selected",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_week_selected.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_week_selected.xml", -1, -1)}));
            case 7:
                // Kinds 7 and 8, the normal and selected year icons, repeat the week pair's
                // dark-plus-default shape.
                return new DrawableResource("drawable:ic_diary_year_normal",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_year_normal.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_year_normal.xml", -1, -1)}));
            case 8:
                return new DrawableResource("drawable:ic_diary_year_selected",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_diary_year_selected.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_diary_year_selected.xml", -1, -1)}));
            case 9:
                // Kinds 9 through 14 each list one default entry and no dark or rtl file.
                return new DrawableResource("drawable:ic_doc_on_clipboard",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_doc_on_clipboard.xml", -1, -1)));
            case 10:
                return new DrawableResource("drawable:ic_e2e_key",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_e2e_key.xml", -1, -1)));
            case 11:
                // The empty-state drawings here and at kinds 17 to 20 list only the default file,
                // so the same XML is named whatever the theme.
                return new DrawableResource("drawable:ic_empty_diary",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_empty_diary.xml", -1, -1)));
            case 12:
                return new DrawableResource("drawable:ic_empty_gallery",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_empty_gallery.xml", -1, -1)));
            case 13:
                return new DrawableResource("drawable:ic_empty_journal",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_empty_journal.xml", -1, -1)));
            case 14:
                return new DrawableResource("drawable:ic_empty_result",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_empty_result.xml", -1, -1)));
            case 15:
                // The code icon sits among default-only cases yet has a dark variant. The kind
                // numbering is not grouped by variant shape, so each case must be read on its own.
                return new DrawableResource("drawable:ic_gd_md_code",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_code.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_code.xml", -1, -1)}));
            case 16:
                // The delete action has only the default file, like the other ic_action icons at
                // kinds 3, 26 and 28.
                return new DrawableResource("drawable:ic_action_delete",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_delete.xml", -1, -1)));
            case 17:
                return new DrawableResource("drawable:ic_empty_tag",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_empty_tag.xml", -1, -1)));
            case 18:
                return new DrawableResource("drawable:ic_empty_template",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_empty_template.xml", -1, -1)));
            case 19:
                return new DrawableResource("drawable:ic_empty_title",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_empty_title.xml", -1, -1)));
            case 20:
                return new DrawableResource("drawable:ic_empty_year",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_empty_year.xml", -1, -1)));
            case 21:
                return new DrawableResource("drawable:ic_expires_at",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_expires_at.xml", -1, -1)));
            case 22:
                // Kinds 22 to 24, the three explore icons, each list dark and default entries.
                return new DrawableResource("drawable:ic_explore_prompts",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_explore_prompts.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_explore_prompts.xml", -1, -1)}));
            case 23:
                return new DrawableResource("drawable:ic_explore_quotes",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_explore_quotes.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_explore_quotes.xml", -1, -1)}));
            case 24:
                return new DrawableResource("drawable:ic_explore_template",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_explore_template.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_explore_template.xml", -1, -1)}));
            case 25:
                // The plain export icon has no dark variant, while the export icon at kind 27
                // does.
                return new DrawableResource("drawable:ic_export",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_export.xml", -1, -1)));
            case 26:
                return new DrawableResource("drawable:ic_action_move",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_move.xml", -1, -1)));
            case 27:
                return new DrawableResource("drawable:ic_export_evernote",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_export_evernote.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_export_evernote.xml", -1, -1)}));
            case 28:
                return new DrawableResource("drawable:ic_action_insert",
                        SetUtils.singleton(new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_insert.xml", -1, -1)));
            default:
                // Reached for any kind outside 0 to 28, for example 29 or -1. An unexpected kind
                // therefore yields the cross icon rather than an exception.
                return new DrawableResource("drawable:ic_gd_md_cross",
                        SetFactory.of(new ResourceEntry[]{new ResourceEntry(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_cross.xml", -1, -1), new ResourceEntry(DefaultQualifier.DEFAULT, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_cross.xml", -1, -1)}));
        }
    }
}
