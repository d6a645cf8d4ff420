/*
 * Maps an integer index to a freshly built DrawableResource that names one vector drawable under
 * composeResources/io.sumi.griddiary.resources. invoke switches on the index fixed at
 * construction, so an instance always yields the same drawable, although each call builds new
 * objects. Most entries pair a Theme.DARK file from drawable-dark with a DefaultLocale.INSTANCE
 * file from drawable. Eight entries list only the drawable file.
 */
package io.sumi.griddiary;

import java.util.Set;

// Builds the drawable resource selected by resourceIndex, with a dark variant where one exists.
public final class DrawableResourceSupplier implements Action {
    /**
     * Picks the branch in invoke. Values 0 to 28 each name a specific drawable, and every other
     * value, negatives included, falls through to the default branch.
     */
    public final int resourceIndex;

    /**
     * The index is not range-checked here. An out-of-range value is accepted and only shows up
     * later, when invoke returns ic_home_event.
     */
    public DrawableResourceSupplier(int i) {
        this.resourceIndex = i;
    }

    /**
     * Returns Object to meet the Action contract, so callers must cast. Nothing is cached, so
     * repeated calls return distinct DrawableResource instances built from the same arguments.
     */
    @Override
    public final Object invoke() {
        // Indices are positional, not alphabetical: for example, ic_action_remove sits at 10 and
        // ic_export_pdf at 15. Renumbering or inserting a case changes what every later index
        // returns. Appending case 29 keeps indices 0 to 28 stable, but 29 would stop returning
        // ic_home_event.
        switch (this.resourceIndex) {
            case 0:
                // Two-file pattern: the id is "drawable:" plus the file's base name. The
                // drawable-dark file comes first, with a singleton set of Theme.DARK as its first
                // argument. The drawable file follows with DefaultLocale.INSTANCE. Both end with
                // -1L, -1L. Renaming a file means updating the id and both paths together.
                return new DrawableResource("drawable:ic_gd_md_horizontal_line", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_horizontal_line.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_horizontal_line.xml", -1L, -1L)));
            case 1:
                // Single-file pattern: with no drawable-dark file, SetUtils.singleton wraps the
                // lone DefaultLocale.INSTANCE file instead of SetFactory.setOf.
                return new DrawableResource("drawable:ic_gd_md_image", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_image.xml", -1L, -1L)));
            case 2:
                return new DrawableResource("drawable:ic_gd_md_italic", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_italic.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_italic.xml", -1L, -1L)));
            case 3:
                return new DrawableResource("drawable:ic_gd_md_ordered_list", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_ordered_list.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_ordered_list.xml", -1L, -1L)));
            case 4:
                // The three export icons are spread over indices 4, 15 and 26, and each has a dark
                // file.
                return new DrawableResource("drawable:ic_export_md", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_export_md.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_export_md.xml", -1L, -1L)));
            case 5:
                return new DrawableResource("drawable:ic_gd_md_strike", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_strike.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_strike.xml", -1L, -1L)));
            case 6:
                // ic_gd_md_style has no dark file, while ic_gd_md_style_gray and
                // ic_gd_md_style_menu at 7 and 8 both do.
                return new DrawableResource("drawable:ic_gd_md_style", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_style.xml", -1L, -1L)));
            case 7:
                return new DrawableResource("drawable:ic_gd_md_style_gray", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_style_gray.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_style_gray.xml", -1L, -1L)));
            case 8:
                return new DrawableResource("drawable:ic_gd_md_style_menu", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_style_menu.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_style_menu.xml", -1L, -1L)));
            case 9:
                // Heading icons are not contiguous: h1 is at 9, h2 to h5 at 11 to 14, and h6 to h8
                // at 16 to 18. Other drawables sit at 10 and 15.
                return new DrawableResource("drawable:ic_gd_md_text_h1", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_text_h1.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_text_h1.xml", -1L, -1L)));
            case 10:
                // ic_action_remove here and ic_action_share at 22 are both single-file entries.
                return new DrawableResource("drawable:ic_action_remove", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_remove.xml", -1L, -1L)));
            case 11:
                return new DrawableResource("drawable:ic_gd_md_text_h2", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_text_h2.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_text_h2.xml", -1L, -1L)));
            case 12:
                return new DrawableResource("drawable:ic_gd_md_text_h3", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_text_h3.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_text_h3.xml", -1L, -1L)));
            case 13:
                return new DrawableResource("drawable:ic_gd_md_text_h4", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_text_h4.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_text_h4.xml", -1L, -1L)));
            case 14:
                return new DrawableResource("drawable:ic_gd_md_text_h5", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_text_h5.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_text_h5.xml", -1L, -1L)));
            case 15:
                return new DrawableResource("drawable:ic_export_pdf", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_export_pdf.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_export_pdf.xml", -1L, -1L)));
            case 16:
                return new DrawableResource("drawable:ic_gd_md_text_h6", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_text_h6.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_text_h6.xml", -1L, -1L)));
            case 17:
                return new DrawableResource("drawable:ic_gd_md_text_h7", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_text_h7.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_text_h7.xml", -1L, -1L)));
            case 18:
                return new DrawableResource("drawable:ic_gd_md_text_h8", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_text_h8.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_text_h8.xml", -1L, -1L)));
            case 19:
                return new DrawableResource("drawable:ic_gd_md_underline", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_underline.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_underline.xml", -1L, -1L)));
            case 20:
                // Indices 20 and 21 are two variants of the unordered-list icon, each with its own
                // drawable-dark file.
                return new DrawableResource("drawable:ic_gd_md_unordered_list_color", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_unordered_list_color.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_unordered_list_color.xml", -1L, -1L)));
            case 21:
                return new DrawableResource("drawable:ic_gd_md_unordered_list_gray", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_gd_md_unordered_list_gray.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_gd_md_unordered_list_gray.xml", -1L, -1L)));
            case 22:
                // Indices 22 to 25 are all single-file entries.
                return new DrawableResource("drawable:ic_action_share", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_action_share.xml", -1L, -1L)));
            case 23:
                return new DrawableResource("drawable:ic_go_premium_logo", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_go_premium_logo.xml", -1L, -1L)));
            case 24:
                return new DrawableResource("drawable:ic_grid_layout_default", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_grid_layout_default.xml", -1L, -1L)));
            case 25:
                return new DrawableResource("drawable:ic_grid_layout_mandala", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_grid_layout_mandala.xml", -1L, -1L)));
            case 26:
                return new DrawableResource("drawable:ic_export_text", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_export_text.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_export_text.xml", -1L, -1L)));
            case 27:
                // Single-file, unlike its neighbours at 26 and 28, which both list a dark file.
                return new DrawableResource("drawable:ic_guide_premium_lock", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_guide_premium_lock.xml", -1L, -1L)));
            case 28:
                return new DrawableResource("drawable:ic_home_checkbox", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_home_checkbox.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_home_checkbox.xml", -1L, -1L)));
            // Reached by 29 and by any value outside 0 to 28, so a bad index quietly yields
            // ic_home_event instead of throwing.
            default:
                return new DrawableResource("drawable:ic_home_event", SetFactory.setOf(new ResourceFile(SetUtils.singleton(Theme.DARK), "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_home_event.xml", -1L, -1L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.resources/drawable/ic_home_event.xml", -1L, -1L)));
        }
    }
}
