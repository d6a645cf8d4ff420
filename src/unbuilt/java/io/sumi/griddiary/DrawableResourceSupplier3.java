/*
 * Maps an integer variant, fixed at construction, to a newly built DrawableResource for one icon
 * or illustration. invoke switches on the variant, puts one or two ResourceEntry objects into a
 * set and wraps that set with an id of the form "drawable:" plus the file's base name. Icons that
 * have a dark-theme or right-to-left file get that qualified entry next to the unqualified one.
 * The rest carry only the unqualified entry. Every path sits under
 * composeResources/io.sumi.griddiary.resources.
 */
package io.sumi.griddiary;

import java.util.Set;

// Each variant builds one drawable resource together with its qualified file variants.
public final class DrawableResourceSupplier3 implements Supplier {
    /**
     * Selects the resource to build. Values 0 through 28 each have their own case, and every other
     * value, negative ones included, falls to the default branch that builds ic_tab_search. The
     * field is final and invoke reads nothing else, so one instance always describes the same
     * icon.
     */
    public final int variant;

    /**
     * No range check is done here, so an out-of-range i is accepted silently and only shows up
     * later as the ic_tab_search fallback.
     */
    public DrawableResourceSupplier3(int i) {
        this.variant = i;
    }

    /**
     * Builds a new DrawableResource and its entries on every call and caches nothing, so repeated
     * calls return separate objects built from the same paths.
     */
    @Override
    public final Object invoke() {
        // Every branch, default included, assigns both locals, so resource is definitely set when
        // the switch ends.
        Set entries;
        DrawableResource resource;
        switch (this.variant) {
            // Two-entry form: a Theme.DARK-qualified file under drawable-dark plus an unqualified
            // fallback under drawable, both with the base name ic_new_feature_mix. Variants 3, 14,
            // 20, 21, 22, 23 and 25 use the same shape.
            case 0:
                // The dark qualifier is a one-element set holding Theme.DARK. The fallback entry
                // takes DefaultQualifier.INSTANCE in that same argument position.
                ResourceEntry darkEntry = new ResourceEntry(SetHelpers.singletonSetOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_new_feature_mix.xml", -1L, -1L);
                DefaultQualifier defaultQualifier = DefaultQualifier.INSTANCE;
                // ArrayHelpers.toSet collects the pair from an array that lists the themed entry
                // first and the unqualified one second.
                entries = ArrayHelpers.toSet(new ResourceEntry[]{darkEntry, new ResourceEntry(defaultQualifier, "composeResources/io.sumi.griddiary.resources/drawable/ic_new_feature_mix.xml", -1L, -1L)});
                // The id is "drawable:" followed by the file's base name without its folder or
                // .xml suffix. Renaming an asset therefore means changing both paths and this id
                // together.
                resource = new DrawableResource("drawable:ic_new_feature_mix", entries);
                break;
            // Single-entry form: only the unqualified drawable file exists, wrapped by
            // SetHelpers.singletonSetOf. Most cases from here through default use this shape.
            case 1:
                DefaultQualifier defaultQualifier2 = DefaultQualifier.INSTANCE;
                // Both trailing long arguments are -1L here and on every other entry in this
                // switch, whether dark, rtl or unqualified.
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier2, "composeResources/io.sumi.griddiary.resources/drawable/ic_onboarding_illustration_grid.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_onboarding_illustration_grid", entries);
                break;
            case 2:
                DefaultQualifier defaultQualifier3 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier3, "composeResources/io.sumi.griddiary.resources/drawable/ic_onboarding_illustration_slot.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_onboarding_illustration_slot", entries);
                break;
            // ic_feature_tablet has both a dark file and an unqualified one, built the same way as
            // variant 0.
            case 3:
                ResourceEntry darkEntry2 = new ResourceEntry(SetHelpers.singletonSetOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_feature_tablet.xml", -1L, -1L);
                DefaultQualifier defaultQualifier4 = DefaultQualifier.INSTANCE;
                entries = ArrayHelpers.toSet(new ResourceEntry[]{darkEntry2, new ResourceEntry(defaultQualifier4, "composeResources/io.sumi.griddiary.resources/drawable/ic_feature_tablet.xml", -1L, -1L)});
                resource = new DrawableResource("drawable:ic_feature_tablet", entries);
                break;
            // Variants 4, 5 and 6 are the remaining onboarding drawables, and each has only an
            // unqualified file.
            case 4:
                DefaultQualifier defaultQualifier5 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier5, "composeResources/io.sumi.griddiary.resources/drawable/ic_onboarding_illustration_template.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_onboarding_illustration_template", entries);
                break;
            case 5:
                DefaultQualifier defaultQualifier6 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier6, "composeResources/io.sumi.griddiary.resources/drawable/ic_onboarding_illustration_welcome.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_onboarding_illustration_welcome", entries);
                break;
            case 6:
                DefaultQualifier defaultQualifier7 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier7, "composeResources/io.sumi.griddiary.resources/drawable/ic_onboarding_start_shining.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_onboarding_start_shining", entries);
                break;
            case 7:
                DefaultQualifier defaultQualifier8 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier8, "composeResources/io.sumi.griddiary.resources/drawable/ic_qrcode.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_qrcode", entries);
                break;
            // Variants 8, 10 and 11 are the revision icons; they are not contiguous because
            // variant 9, ic_campaign_white, sits between them.
            case 8:
                DefaultQualifier defaultQualifier9 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier9, "composeResources/io.sumi.griddiary.resources/drawable/ic_revision_normal.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_revision_normal", entries);
                break;
            case 9:
                DefaultQualifier defaultQualifier10 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier10, "composeResources/io.sumi.griddiary.resources/drawable/ic_campaign_white.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_campaign_white", entries);
                break;
            case 10:
                DefaultQualifier defaultQualifier11 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier11, "composeResources/io.sumi.griddiary.resources/drawable/ic_revision_radio.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_revision_radio", entries);
                break;
            case 11:
                DefaultQualifier defaultQualifier12 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier12, "composeResources/io.sumi.griddiary.resources/drawable/ic_revision_selected.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_revision_selected", entries);
                break;
            // This is the only right-to-left case. Its qualified entry uses
            // Util.singletonSet("rtl"), a plain string qualifier rather than a Theme value, and
            // points into drawable-rtl.
            case 12:
                // The rtl file and the unqualified file share the name ic_right_arrow_list, so if
                // the asset is renamed both paths and the id on the line after them must change
                // together.
                ResourceEntry rtlEntry = new ResourceEntry(Util.singletonSet("rtl"), "composeResources/io.sumi.griddiary.resources/drawable-rtl/ic_right_arrow_list.xml", -1L, -1L);
                DefaultQualifier defaultQualifier13 = DefaultQualifier.INSTANCE;
                entries = ArrayHelpers.toSet(new ResourceEntry[]{rtlEntry, new ResourceEntry(defaultQualifier13, "composeResources/io.sumi.griddiary.resources/drawable/ic_right_arrow_list.xml", -1L, -1L)});
                resource = new DrawableResource("drawable:ic_right_arrow_list", entries);
                break;
            case 13:
                DefaultQualifier defaultQualifier14 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier14, "composeResources/io.sumi.griddiary.resources/drawable/ic_segment_grid.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_segment_grid", entries);
                break;
            // ic_feature_theme has the dark-plus-unqualified pair, the same shape as variants 0
            // and 3.
            case 14:
                ResourceEntry darkEntry3 = new ResourceEntry(SetHelpers.singletonSetOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_feature_theme.xml", -1L, -1L);
                DefaultQualifier defaultQualifier15 = DefaultQualifier.INSTANCE;
                entries = ArrayHelpers.toSet(new ResourceEntry[]{darkEntry3, new ResourceEntry(defaultQualifier15, "composeResources/io.sumi.griddiary.resources/drawable/ic_feature_theme.xml", -1L, -1L)});
                resource = new DrawableResource("drawable:ic_feature_theme", entries);
                break;
            case 15:
                DefaultQualifier defaultQualifier16 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier16, "composeResources/io.sumi.griddiary.resources/drawable/ic_segment_preview.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_segment_preview", entries);
                break;
            // Variants 16 through 19 cover the settings gear and the three sidebar icons, each
            // with a single unqualified file.
            case 16:
                DefaultQualifier defaultQualifier17 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier17, "composeResources/io.sumi.griddiary.resources/drawable/ic_settings_gear.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_settings_gear", entries);
                break;
            case 17:
                DefaultQualifier defaultQualifier18 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier18, "composeResources/io.sumi.griddiary.resources/drawable/ic_sidebar_image.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_sidebar_image", entries);
                break;
            case 18:
                DefaultQualifier defaultQualifier19 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier19, "composeResources/io.sumi.griddiary.resources/drawable/ic_sidebar_library.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_sidebar_library", entries);
                break;
            case 19:
                DefaultQualifier defaultQualifier20 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier20, "composeResources/io.sumi.griddiary.resources/drawable/ic_sidebar_timeline.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_sidebar_timeline", entries);
                break;
            // Variants 20, 22 and 23 are the month, week and year slot icons, each with a dark
            // file. Variant 21 sits between them and is also dark-aware.
            case 20:
                ResourceEntry darkEntry4 = new ResourceEntry(SetHelpers.singletonSetOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_slot_month.xml", -1L, -1L);
                DefaultQualifier defaultQualifier21 = DefaultQualifier.INSTANCE;
                entries = ArrayHelpers.toSet(new ResourceEntry[]{darkEntry4, new ResourceEntry(defaultQualifier21, "composeResources/io.sumi.griddiary.resources/drawable/ic_slot_month.xml", -1L, -1L)});
                resource = new DrawableResource("drawable:ic_slot_month", entries);
                break;
            // ic_checkbox_circle_checked_tiny keeps the dark-plus-unqualified shape, pairing
            // drawable-dark with drawable under the same name.
            case 21:
                ResourceEntry darkEntry5 = new ResourceEntry(SetHelpers.singletonSetOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_checkbox_circle_checked_tiny.xml", -1L, -1L);
                DefaultQualifier defaultQualifier22 = DefaultQualifier.INSTANCE;
                entries = ArrayHelpers.toSet(new ResourceEntry[]{darkEntry5, new ResourceEntry(defaultQualifier22, "composeResources/io.sumi.griddiary.resources/drawable/ic_checkbox_circle_checked_tiny.xml", -1L, -1L)});
                resource = new DrawableResource("drawable:ic_checkbox_circle_checked_tiny", entries);
                break;
            case 22:
                ResourceEntry darkEntry6 = new ResourceEntry(SetHelpers.singletonSetOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_slot_week.xml", -1L, -1L);
                DefaultQualifier defaultQualifier23 = DefaultQualifier.INSTANCE;
                entries = ArrayHelpers.toSet(new ResourceEntry[]{darkEntry6, new ResourceEntry(defaultQualifier23, "composeResources/io.sumi.griddiary.resources/drawable/ic_slot_week.xml", -1L, -1L)});
                resource = new DrawableResource("drawable:ic_slot_week", entries);
                break;
            case 23:
                ResourceEntry darkEntry7 = new ResourceEntry(SetHelpers.singletonSetOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_slot_year.xml", -1L, -1L);
                DefaultQualifier defaultQualifier24 = DefaultQualifier.INSTANCE;
                entries = ArrayHelpers.toSet(new ResourceEntry[]{darkEntry7, new ResourceEntry(defaultQualifier24, "composeResources/io.sumi.griddiary.resources/drawable/ic_slot_year.xml", -1L, -1L)});
                resource = new DrawableResource("drawable:ic_slot_year", entries);
                break;
            // ic_tab_calendar has only an unqualified file, unlike ic_filter in the next case.
            case 24:
                DefaultQualifier defaultQualifier25 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier25, "composeResources/io.sumi.griddiary.resources/drawable/ic_tab_calendar.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_tab_calendar", entries);
                break;
            // This is the last two-entry case. Every variant after it, default included, carries
            // only the unqualified file.
            case 25:
                ResourceEntry darkEntry8 = new ResourceEntry(SetHelpers.singletonSetOf(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_filter.xml", -1L, -1L);
                DefaultQualifier defaultQualifier26 = DefaultQualifier.INSTANCE;
                entries = ArrayHelpers.toSet(new ResourceEntry[]{darkEntry8, new ResourceEntry(defaultQualifier26, "composeResources/io.sumi.griddiary.resources/drawable/ic_filter.xml", -1L, -1L)});
                resource = new DrawableResource("drawable:ic_filter", entries);
                break;
            case 26:
                DefaultQualifier defaultQualifier27 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier27, "composeResources/io.sumi.griddiary.resources/drawable/ic_tab_home.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_tab_home", entries);
                break;
            case 27:
                DefaultQualifier defaultQualifier28 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier28, "composeResources/io.sumi.griddiary.resources/drawable/ic_tab_journal.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_tab_journal", entries);
                break;
            // 28 is the highest explicit case, so 29 and any larger value reach the default
            // branch.
            case 28:
                DefaultQualifier defaultQualifier29 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier29, "composeResources/io.sumi.griddiary.resources/drawable/ic_tab_me.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_tab_me", entries);
                break;
            // Default builds the real ic_tab_search resource, so an unexpected variant still
            // yields a usable resource; the switch itself has no path that fails on any int.
            default:
                DefaultQualifier defaultQualifier30 = DefaultQualifier.INSTANCE;
                entries = SetHelpers.singletonSetOf(new ResourceEntry(defaultQualifier30, "composeResources/io.sumi.griddiary.resources/drawable/ic_tab_search.xml", -1L, -1L));
                resource = new DrawableResource("drawable:ic_tab_search", entries);
                break;
        }
        // Returned as Object to match the invoke override, so callers cast it to DrawableResource.
        return resource;
    }
}
