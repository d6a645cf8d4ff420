/*
 * Supplies one DrawableResource per invoke call, picked by the integer index fixed at
 * construction, so one class serves 30 icons through a single switch. Each branch pairs an id of
 * the form drawable: plus file name with a set of ResourceEntry items whose paths sit under
 * composeResources/io.sumi.griddiary.resources/. In 23 of the 30 branches the set holds two
 * entries, a Theme.DARK one pointing into drawable-dark and a default one pointing into drawable
 * with the same file name; the other 7 hold only the default entry. Every call builds fresh
 * entries, sets and resource objects, and nothing is kept between calls.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class DrawableResourceProvider3 implements ResourceSupplier {
    /**
     * Chooses the branch of invoke: 0 through 28 each name one icon, and every other value,
     * negative ones included, falls to the default branch.
     */
    public final int resourceIndex;

    /**
     * The index is stored as given with no range check; an out-of-range value is not an error but
     * yields the default-branch icon.
     */
    public DrawableResourceProvider3(int i) {
        this.resourceIndex = i;
    }

    @Override // io.sumi.griddiary.ResourceSupplier
    public final Object invoke() {
        // Each branch returns at once, so no case falls through into the next.
        switch (this.resourceIndex) {
            // Index 0 yields ic_feature_history, with a dark-theme file and a default file.
            case 0:
                // The dark entry's qualifiers are a one-element set holding Theme.DARK, and its
                // path points into the drawable-dark folder.
                Set darkQualifiers = SetUtils.singleton(Theme.DARK);
                // Every entry in this switch passes -1L for both trailing long arguments.
                ResourceEntry resourceEntry = new ResourceEntry(darkQualifiers, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_feature_history.xml", -1L, -1L);
                // The fallback entry takes DefaultQualifier.INSTANCE directly, and its path uses
                // the plain drawable folder with the same file name.
                DefaultQualifier dark = DefaultQualifier.INSTANCE;
                // Both entries go into one set built by SetFactory.setOf, the dark entry listed
                // first; the id is the file name without its .xml extension, prefixed by
                // drawable:.
                Set marked = SetFactory.setOf(new ResourceEntry[]{resourceEntry, new ResourceEntry(dark, "composeResources/io.sumi.griddiary.resources/drawable/ic_feature_history.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_feature_history", marked);
            // Index 1 yields ic_menu_copy, again as a dark entry plus a default entry.
            case 1:
                Set darkQualifiers2 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry2 = new ResourceEntry(darkQualifiers2, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_copy.xml", -1L, -1L);
                DefaultQualifier dark2 = DefaultQualifier.INSTANCE;
                Set marked2 = SetFactory.setOf(new ResourceEntry[]{resourceEntry2, new ResourceEntry(dark2, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_copy.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_copy", marked2);
            // Index 2, ic_button_filter_clear, has no dark file: SetUtils.singleton wraps a single
            // default-qualified entry.
            case 2:
                DefaultQualifier qualifier = DefaultQualifier.INSTANCE;
                Set qualifiers = SetUtils.singleton(new ResourceEntry(qualifier, "composeResources/io.sumi.griddiary.resources/drawable/ic_button_filter_clear.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_button_filter_clear", qualifiers);
            // Index 3 yields gp_default_avatar, the one name here with the gp_ prefix, with both a
            // dark and a default variant.
            case 3:
                Set darkQualifiers3 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry3 = new ResourceEntry(darkQualifiers3, "composeResources/io.sumi.griddiary.resources/drawable-dark/gp_default_avatar.xml", -1L, -1L);
                DefaultQualifier dark3 = DefaultQualifier.INSTANCE;
                Set marked3 = SetFactory.setOf(new ResourceEntry[]{resourceEntry3, new ResourceEntry(dark3, "composeResources/io.sumi.griddiary.resources/drawable/gp_default_avatar.xml", -1L, -1L)});
                return new DrawableResource("drawable:gp_default_avatar", marked3);
            // Index 4 yields ic_menu_copyto, a separate id from index 1's ic_menu_copy, with dark
            // and default files.
            case 4:
                Set darkQualifiers4 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry4 = new ResourceEntry(darkQualifiers4, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_copyto.xml", -1L, -1L);
                DefaultQualifier dark4 = DefaultQualifier.INSTANCE;
                Set marked4 = SetFactory.setOf(new ResourceEntry[]{resourceEntry4, new ResourceEntry(dark4, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_copyto.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_copyto", marked4);
            // Index 5 yields ic_menu_edit with dark and default variants.
            case 5:
                Set darkQualifiers5 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry5 = new ResourceEntry(darkQualifiers5, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_edit.xml", -1L, -1L);
                DefaultQualifier dark5 = DefaultQualifier.INSTANCE;
                Set marked5 = SetFactory.setOf(new ResourceEntry[]{resourceEntry5, new ResourceEntry(dark5, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_edit.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_edit", marked5);
            // Index 6 yields ic_menu_eye, built with the same two-entry pattern, dark entry first.
            case 6:
                Set darkQualifiers6 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry6 = new ResourceEntry(darkQualifiers6, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_eye.xml", -1L, -1L);
                DefaultQualifier dark6 = DefaultQualifier.INSTANCE;
                Set marked6 = SetFactory.setOf(new ResourceEntry[]{resourceEntry6, new ResourceEntry(dark6, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_eye.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_eye", marked6);
            // Index 7 yields ic_menu_filter_outline with dark and default files.
            case 7:
                Set darkQualifiers7 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry7 = new ResourceEntry(darkQualifiers7, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_filter_outline.xml", -1L, -1L);
                DefaultQualifier dark7 = DefaultQualifier.INSTANCE;
                Set marked7 = SetFactory.setOf(new ResourceEntry[]{resourceEntry7, new ResourceEntry(dark7, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_filter_outline.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_filter_outline", marked7);
            // Index 8 yields ic_menu_info, with a dark entry and a default entry.
            case 8:
                Set darkQualifiers8 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry8 = new ResourceEntry(darkQualifiers8, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_info.xml", -1L, -1L);
                DefaultQualifier dark8 = DefaultQualifier.INSTANCE;
                Set marked8 = SetFactory.setOf(new ResourceEntry[]{resourceEntry8, new ResourceEntry(dark8, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_info.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_info", marked8);
            // Index 9, ic_menu_journal_active, carries only the default-qualified file and no
            // drawable-dark path.
            case 9:
                DefaultQualifier qualifier2 = DefaultQualifier.INSTANCE;
                Set qualifiers2 = SetUtils.singleton(new ResourceEntry(qualifier2, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_journal_active.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_menu_journal_active", qualifiers2);
            // Index 10, ic_menu_journal_inactive, likewise has a single default-qualified entry
            // and no drawable-dark path.
            case 10:
                DefaultQualifier qualifier3 = DefaultQualifier.INSTANCE;
                Set qualifiers3 = SetUtils.singleton(new ResourceEntry(qualifier3, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_journal_inactive.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_menu_journal_inactive", qualifiers3);
            // Index 11 yields ic_feature_journals with dark and default variants.
            case 11:
                Set darkQualifiers9 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry9 = new ResourceEntry(darkQualifiers9, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_feature_journals.xml", -1L, -1L);
                DefaultQualifier dark9 = DefaultQualifier.INSTANCE;
                Set marked9 = SetFactory.setOf(new ResourceEntry[]{resourceEntry9, new ResourceEntry(dark9, "composeResources/io.sumi.griddiary.resources/drawable/ic_feature_journals.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_feature_journals", marked9);
            // Index 12, ic_menu_memory, has one default entry only.
            case 12:
                DefaultQualifier qualifier4 = DefaultQualifier.INSTANCE;
                Set qualifiers4 = SetUtils.singleton(new ResourceEntry(qualifier4, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_memory.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_menu_memory", qualifiers4);
            // Index 13 yields ic_menu_mode_compat with dark and default files.
            case 13:
                Set darkQualifiers10 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry10 = new ResourceEntry(darkQualifiers10, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_mode_compat.xml", -1L, -1L);
                DefaultQualifier dark10 = DefaultQualifier.INSTANCE;
                Set marked10 = SetFactory.setOf(new ResourceEntry[]{resourceEntry10, new ResourceEntry(dark10, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_mode_compat.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_mode_compat", marked10);
            // Index 14 yields ic_menu_mode_more with both variants.
            case 14:
                Set darkQualifiers11 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry11 = new ResourceEntry(darkQualifiers11, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_mode_more.xml", -1L, -1L);
                DefaultQualifier dark11 = DefaultQualifier.INSTANCE;
                Set marked11 = SetFactory.setOf(new ResourceEntry[]{resourceEntry11, new ResourceEntry(dark11, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_mode_more.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_mode_more", marked11);
            // Index 15 yields ic_calendar_today, with a drawable-dark file and a drawable file.
            case 15:
                Set darkQualifiers12 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry12 = new ResourceEntry(darkQualifiers12, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_calendar_today.xml", -1L, -1L);
                DefaultQualifier dark12 = DefaultQualifier.INSTANCE;
                Set marked12 = SetFactory.setOf(new ResourceEntry[]{resourceEntry12, new ResourceEntry(dark12, "composeResources/io.sumi.griddiary.resources/drawable/ic_calendar_today.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_calendar_today", marked12);
            // Index 16 yields ic_menu_more with both variants; it is a different id from ic_more
            // at index 28, which has no dark file.
            case 16:
                Set darkQualifiers13 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry13 = new ResourceEntry(darkQualifiers13, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_more.xml", -1L, -1L);
                DefaultQualifier dark13 = DefaultQualifier.INSTANCE;
                Set marked13 = SetFactory.setOf(new ResourceEntry[]{resourceEntry13, new ResourceEntry(dark13, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_more.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_more", marked13);
            // Index 17 yields ic_menu_more_outline with dark and default entries.
            case 17:
                Set darkQualifiers14 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry14 = new ResourceEntry(darkQualifiers14, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_more_outline.xml", -1L, -1L);
                DefaultQualifier dark14 = DefaultQualifier.INSTANCE;
                Set marked14 = SetFactory.setOf(new ResourceEntry[]{resourceEntry14, new ResourceEntry(dark14, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_more_outline.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_more_outline", marked14);
            // Index 18 yields ic_menu_moveto, with both variants.
            case 18:
                Set darkQualifiers15 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry15 = new ResourceEntry(darkQualifiers15, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_moveto.xml", -1L, -1L);
                DefaultQualifier dark15 = DefaultQualifier.INSTANCE;
                Set marked15 = SetFactory.setOf(new ResourceEntry[]{resourceEntry15, new ResourceEntry(dark15, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_moveto.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_moveto", marked15);
            // Index 19 yields ic_menu_review, with both variants.
            case 19:
                Set darkQualifiers16 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry16 = new ResourceEntry(darkQualifiers16, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_review.xml", -1L, -1L);
                DefaultQualifier dark16 = DefaultQualifier.INSTANCE;
                Set marked16 = SetFactory.setOf(new ResourceEntry[]{resourceEntry16, new ResourceEntry(dark16, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_review.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_review", marked16);
            // Index 20 yields ic_menu_save with dark and default files.
            case 20:
                Set darkQualifiers17 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry17 = new ResourceEntry(darkQualifiers17, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_save.xml", -1L, -1L);
                DefaultQualifier dark17 = DefaultQualifier.INSTANCE;
                Set marked17 = SetFactory.setOf(new ResourceEntry[]{resourceEntry17, new ResourceEntry(dark17, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_save.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_save", marked17);
            // Index 21 yields ic_menu_save_template, a separate id from index 20's ic_menu_save,
            // with both variants.
            case 21:
                Set darkQualifiers18 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry18 = new ResourceEntry(darkQualifiers18, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_save_template.xml", -1L, -1L);
                DefaultQualifier dark18 = DefaultQualifier.INSTANCE;
                Set marked18 = SetFactory.setOf(new ResourceEntry[]{resourceEntry18, new ResourceEntry(dark18, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_save_template.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_save_template", marked18);
            // Index 22 yields ic_action_more, the one name here with the ic_action prefix, in dark
            // and default forms.
            case 22:
                Set darkQualifiers19 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry19 = new ResourceEntry(darkQualifiers19, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_action_more.xml", -1L, -1L);
                DefaultQualifier dark19 = DefaultQualifier.INSTANCE;
                Set marked19 = SetFactory.setOf(new ResourceEntry[]{resourceEntry19, new ResourceEntry(dark19, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_more.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_action_more", marked19);
            // Index 23 yields ic_menu_select with dark and default entries.
            case 23:
                Set darkQualifiers20 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry20 = new ResourceEntry(darkQualifiers20, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_select.xml", -1L, -1L);
                DefaultQualifier dark20 = DefaultQualifier.INSTANCE;
                Set marked20 = SetFactory.setOf(new ResourceEntry[]{resourceEntry20, new ResourceEntry(dark20, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_select.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_select", marked20);
            // Index 24 yields ic_menu_share with both variants.
            case 24:
                Set darkQualifiers21 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry21 = new ResourceEntry(darkQualifiers21, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_share.xml", -1L, -1L);
                DefaultQualifier dark21 = DefaultQualifier.INSTANCE;
                Set marked21 = SetFactory.setOf(new ResourceEntry[]{resourceEntry21, new ResourceEntry(dark21, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_share.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_share", marked21);
            // Index 25, ic_menu_tag, has just the default-qualified entry.
            case 25:
                DefaultQualifier qualifier5 = DefaultQualifier.INSTANCE;
                Set qualifiers5 = SetUtils.singleton(new ResourceEntry(qualifier5, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_tag.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_menu_tag", qualifiers5);
            // Index 26 yields ic_menu_trashcan with dark and default files.
            case 26:
                Set darkQualifiers22 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry22 = new ResourceEntry(darkQualifiers22, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_menu_trashcan.xml", -1L, -1L);
                DefaultQualifier dark22 = DefaultQualifier.INSTANCE;
                Set marked22 = SetFactory.setOf(new ResourceEntry[]{resourceEntry22, new ResourceEntry(dark22, "composeResources/io.sumi.griddiary.resources/drawable/ic_menu_trashcan.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_menu_trashcan", marked22);
            // Index 27, ic_campaign_black, has only a default entry.
            case 27:
                DefaultQualifier qualifier6 = DefaultQualifier.INSTANCE;
                Set qualifiers6 = SetUtils.singleton(new ResourceEntry(qualifier6, "composeResources/io.sumi.griddiary.resources/drawable/ic_campaign_black.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_campaign_black", qualifiers6);
            // Index 28, ic_more, is the last numbered case and also has only a default entry.
            case 28:
                DefaultQualifier qualifier7 = DefaultQualifier.INSTANCE;
                Set qualifiers7 = SetUtils.singleton(new ResourceEntry(qualifier7, "composeResources/io.sumi.griddiary.resources/drawable/ic_more.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_more", qualifiers7);
            // Any index outside 0 to 28 yields ic_more_journals, which has both dark and default
            // files; for example index 29 or index -1 lands here.
            default:
                Set darkQualifiers23 = SetUtils.singleton(Theme.DARK);
                ResourceEntry resourceEntry23 = new ResourceEntry(darkQualifiers23, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_more_journals.xml", -1L, -1L);
                DefaultQualifier dark23 = DefaultQualifier.INSTANCE;
                Set marked23 = SetFactory.setOf(new ResourceEntry[]{resourceEntry23, new ResourceEntry(dark23, "composeResources/io.sumi.griddiary.resources/drawable/ic_more_journals.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_more_journals", marked23);
        }
    }
}
