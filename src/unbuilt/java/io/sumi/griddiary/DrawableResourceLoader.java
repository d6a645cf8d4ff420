/*
 * Builds a DrawableResource descriptor on demand, choosing which one from the kind number fixed at
 * construction. Each descriptor pairs a key of the form "drawable:<name>" with a set of
 * ResourceEntry values. Each entry names one packaged file under
 * composeResources/io.sumi.griddiary.resources and the qualifier that selects it. Five drawables
 * have a dark variant and get two entries: a Theme.DARK entry under drawable-dark and a
 * DefaultQualifier fallback under drawable. All the rest get only the fallback. The two -1L
 * arguments are the same in every entry and pass straight to ResourceEntry.
 */
package io.sumi.griddiary;

import java.util.Set;

public final class DrawableResourceLoader implements ResourceSupplier {
    /**
     * Selects the descriptor that invoke builds. Values 0 through 28 each map to one named
     * drawable, and any other value, negative ones included, reaches the default case.
     */
    public final int kind;

    public DrawableResourceLoader(int kind) {
        this.kind = kind;
    }

    /**
     * Every call allocates new sets and a new DrawableResource, and nothing is cached. Two calls
     * with the same kind therefore give separate objects with the same contents.
     */
    @Override
    public final Object invoke() {
        // Each case returns, so none falls through. The locals carry numbered names because all
        // cases of a Java switch share one scope, and reusing a name would not compile. In every
        // case the key stem matches the file stem, so renaming a drawable means editing both the
        // key and each path in that case.
        switch (kind) {
            // kind 0 gives ic_tab_timeline, a vector XML with only a default entry and no dark
            // variant listed.
            case 0:
                DefaultQualifier defaultQualifier = DefaultQualifier.INSTANCE;
                Set defaults = SingletonSets.of(new ResourceEntry(defaultQualifier, "composeResources/io.sumi.griddiary.resources/drawable/ic_tab_timeline.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_tab_timeline", defaults);
            case 1:
                // kind 1 gives ic_tablet_compress. The dark entry takes a one-element set holding
                // Theme.DARK, while the fallback entry takes DefaultQualifier.INSTANCE directly
                // rather than inside a set.
                Set darkQualifiers = SingletonSets.of(Theme.DARK);
                ResourceEntry darkEntry = new ResourceEntry(darkQualifiers, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_tablet_compress.xml", -1L, -1L);
                DefaultQualifier defaultQualifier2 = DefaultQualifier.INSTANCE;
                // ArraySets.of gets the dark entry first and the default entry second. Both file
                // paths share the same name and differ only in folder, drawable-dark against
                // drawable.
                Set entries = ArraySets.of(new ResourceEntry[]{darkEntry,
                        new ResourceEntry(defaultQualifier2, "composeResources/io.sumi.griddiary.resources/drawable/ic_tablet_compress.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_tablet_compress", entries);
            case 2:
                // kind 2 gives ic_tablet_expand, built with the same two-entry pattern as kind 1.
                Set darkQualifiers2 = SingletonSets.of(Theme.DARK);
                ResourceEntry darkEntry2 = new ResourceEntry(darkQualifiers2, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_tablet_expand.xml", -1L, -1L);
                DefaultQualifier defaultQualifier3 = DefaultQualifier.INSTANCE;
                Set entries2 = ArraySets.of(new ResourceEntry[]{darkEntry2,
                        new ResourceEntry(defaultQualifier3, "composeResources/io.sumi.griddiary.resources/drawable/ic_tablet_expand.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_tablet_expand", entries2);
            case 3:
                // kind 3 gives ic_checkbox_circle_normal_tiny, also with a dark and a default
                // entry.
                Set darkQualifiers3 = SingletonSets.of(Theme.DARK);
                ResourceEntry darkEntry3 = new ResourceEntry(darkQualifiers3, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_checkbox_circle_normal_tiny.xml", -1L, -1L);
                DefaultQualifier defaultQualifier4 = DefaultQualifier.INSTANCE;
                Set entries3 = ArraySets.of(new ResourceEntry[]{darkEntry3,
                        new ResourceEntry(defaultQualifier4, "composeResources/io.sumi.griddiary.resources/drawable/ic_checkbox_circle_normal_tiny.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_checkbox_circle_normal_tiny", entries3);
            case 4:
                // kind 4 gives ic_template_lock, default entry only.
                DefaultQualifier defaultQualifier5 = DefaultQualifier.INSTANCE;
                Set defaults2 = SingletonSets.of(new ResourceEntry(defaultQualifier5, "composeResources/io.sumi.griddiary.resources/drawable/ic_template_lock.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_template_lock", defaults2);
            case 5:
                // kind 5 gives ic_timeline_checkbox, the fourth of the five two-entry cases (kinds
                // 1, 2, 3, 5 and 28).
                Set darkQualifiers4 = SingletonSets.of(Theme.DARK);
                ResourceEntry darkEntry4 = new ResourceEntry(darkQualifiers4, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_timeline_checkbox.xml", -1L, -1L);
                DefaultQualifier defaultQualifier6 = DefaultQualifier.INSTANCE;
                Set entries4 = ArraySets.of(new ResourceEntry[]{darkEntry4,
                        new ResourceEntry(defaultQualifier6, "composeResources/io.sumi.griddiary.resources/drawable/ic_timeline_checkbox.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_timeline_checkbox", entries4);
            case 6:
                // kind 6 gives ic_filter_calendar with only a default entry. Its sibling
                // ic_filter_day is kind 17, and ic_filter_inside is kind 28.
                DefaultQualifier defaultQualifier7 = DefaultQualifier.INSTANCE;
                Set defaults3 = SingletonSets.of(new ResourceEntry(defaultQualifier7, "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_calendar.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_filter_calendar", defaults3);
            case 7:
                // kind 7 gives illustration_day, a single default vector XML.
                DefaultQualifier defaultQualifier8 = DefaultQualifier.INSTANCE;
                Set defaults4 = SingletonSets.of(new ResourceEntry(defaultQualifier8, "composeResources/io.sumi.griddiary.resources/drawable/illustration_day.xml", -1L, -1L));
                return new DrawableResource("drawable:illustration_day", defaults4);
            case 8:
                // kind 8 gives illustration_premium_banner, a single default vector XML.
                DefaultQualifier defaultQualifier9 = DefaultQualifier.INSTANCE;
                Set defaults5 = SingletonSets.of(new ResourceEntry(defaultQualifier9, "composeResources/io.sumi.griddiary.resources/drawable/illustration_premium_banner.xml", -1L, -1L));
                return new DrawableResource("drawable:illustration_premium_banner", defaults5);
            case 9:
                // Kinds 9 to 14 give journal_cover_1 followed by journal_cover_10 through
                // journal_cover_14, all JPEG files with one default entry. So the kind matches the
                // cover number only for covers 10 to 14, and cover 1 is kind 9.
                DefaultQualifier defaultQualifier10 = DefaultQualifier.INSTANCE;
                Set defaults6 = SingletonSets.of(new ResourceEntry(defaultQualifier10, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_1.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_1", defaults6);
            case 10:
                DefaultQualifier defaultQualifier11 = DefaultQualifier.INSTANCE;
                Set defaults7 = SingletonSets.of(new ResourceEntry(defaultQualifier11, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_10.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_10", defaults7);
            case 11:
                DefaultQualifier defaultQualifier12 = DefaultQualifier.INSTANCE;
                Set defaults8 = SingletonSets.of(new ResourceEntry(defaultQualifier12, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_11.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_11", defaults8);
            case 12:
                DefaultQualifier defaultQualifier13 = DefaultQualifier.INSTANCE;
                Set defaults9 = SingletonSets.of(new ResourceEntry(defaultQualifier13, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_12.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_12", defaults9);
            case 13:
                DefaultQualifier defaultQualifier14 = DefaultQualifier.INSTANCE;
                Set defaults10 = SingletonSets.of(new ResourceEntry(defaultQualifier14, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_13.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_13", defaults10);
            case 14:
                DefaultQualifier defaultQualifier15 = DefaultQualifier.INSTANCE;
                Set defaults11 = SingletonSets.of(new ResourceEntry(defaultQualifier15, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_14.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_14", defaults11);
            case 15:
                DefaultQualifier defaultQualifier16 = DefaultQualifier.INSTANCE;
                // kind 15 is ic_checkmark, placed between the cover cases. The separate
                // ic_checkmark_white is kind 27.
                Set defaults12 = SingletonSets.of(new ResourceEntry(defaultQualifier16, "composeResources/io.sumi.griddiary.resources/drawable/ic_checkmark.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_checkmark", defaults12);
            case 16:
                DefaultQualifier defaultQualifier17 = DefaultQualifier.INSTANCE;
                // kind 16 gives journal_cover_15, the highest-numbered cover.
                Set defaults13 = SingletonSets.of(new ResourceEntry(defaultQualifier17, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_15.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_15", defaults13);
            case 17:
                DefaultQualifier defaultQualifier18 = DefaultQualifier.INSTANCE;
                // kind 17 gives ic_filter_day, default entry only.
                Set defaults14 = SingletonSets.of(new ResourceEntry(defaultQualifier18, "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_day.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_filter_day", defaults14);
            case 18:
                DefaultQualifier defaultQualifier19 = DefaultQualifier.INSTANCE;
                // Kinds 18 to 25 give journal_cover_2 through journal_cover_9, so cover n in that
                // span is kind n + 16. For example, journal_cover_5 is kind 21 and journal_cover_9
                // is kind 25.
                Set defaults15 = SingletonSets.of(new ResourceEntry(defaultQualifier19, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_2.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_2", defaults15);
            case 19:
                DefaultQualifier defaultQualifier20 = DefaultQualifier.INSTANCE;
                Set defaults16 = SingletonSets.of(new ResourceEntry(defaultQualifier20, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_3.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_3", defaults16);
            case 20:
                DefaultQualifier defaultQualifier21 = DefaultQualifier.INSTANCE;
                Set defaults17 = SingletonSets.of(new ResourceEntry(defaultQualifier21, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_4.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_4", defaults17);
            case 21:
                DefaultQualifier defaultQualifier22 = DefaultQualifier.INSTANCE;
                Set defaults18 = SingletonSets.of(new ResourceEntry(defaultQualifier22, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_5.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_5", defaults18);
            case 22:
                DefaultQualifier defaultQualifier23 = DefaultQualifier.INSTANCE;
                Set defaults19 = SingletonSets.of(new ResourceEntry(defaultQualifier23, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_6.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_6", defaults19);
            case 23:
                DefaultQualifier defaultQualifier24 = DefaultQualifier.INSTANCE;
                Set defaults20 = SingletonSets.of(new ResourceEntry(defaultQualifier24, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_7.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_7", defaults20);
            case 24:
                DefaultQualifier defaultQualifier25 = DefaultQualifier.INSTANCE;
                Set defaults21 = SingletonSets.of(new ResourceEntry(defaultQualifier25, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_8.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_8", defaults21);
            case 25:
                DefaultQualifier defaultQualifier26 = DefaultQualifier.INSTANCE;
                Set defaults22 = SingletonSets.of(new ResourceEntry(defaultQualifier26, "composeResources/io.sumi.griddiary.resources/drawable/journal_cover_9.jpg", -1L, -1L));
                return new DrawableResource("drawable:journal_cover_9", defaults22);
            case 26:
                DefaultQualifier defaultQualifier27 = DefaultQualifier.INSTANCE;
                // kind 26 gives pattern_8_grids, the only PNG among these files. The others are
                // vector XML or JPEG.
                Set defaults23 = SingletonSets.of(new ResourceEntry(defaultQualifier27, "composeResources/io.sumi.griddiary.resources/drawable/pattern_8_grids.png", -1L, -1L));
                return new DrawableResource("drawable:pattern_8_grids", defaults23);
            case 27:
                DefaultQualifier defaultQualifier28 = DefaultQualifier.INSTANCE;
                // kind 27 gives ic_checkmark_white, a default-only vector distinct from the
                // ic_checkmark of kind 15.
                Set defaults24 = SingletonSets.of(new ResourceEntry(defaultQualifier28, "composeResources/io.sumi.griddiary.resources/drawable/ic_checkmark_white.xml", -1L, -1L));
                return new DrawableResource("drawable:ic_checkmark_white", defaults24);
            case 28:
                // kind 28 gives ic_filter_inside, the last two-entry case, with its dark file
                // under drawable-dark and its fallback under drawable.
                Set darkQualifiers5 = SingletonSets.of(Theme.DARK);
                ResourceEntry darkEntry5 = new ResourceEntry(darkQualifiers5, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_filter_inside.xml", -1L, -1L);
                DefaultQualifier defaultQualifier29 = DefaultQualifier.INSTANCE;
                Set entries5 = ArraySets.of(new ResourceEntry[]{darkEntry5,
                        new ResourceEntry(defaultQualifier29, "composeResources/io.sumi.griddiary.resources/drawable/ic_filter_inside.xml", -1L, -1L)});
                return new DrawableResource("drawable:ic_filter_inside", entries5);
            // Any kind outside 0 to 28, such as 29 or -1, yields shroud_journal_cover_book rather
            // than an error. A mistyped kind therefore shows this drawable silently.
            default:
                DefaultQualifier defaultQualifier30 = DefaultQualifier.INSTANCE;
                Set defaults25 = SingletonSets.of(new ResourceEntry(defaultQualifier30, "composeResources/io.sumi.griddiary.resources/drawable/shroud_journal_cover_book.xml", -1L, -1L));
                return new DrawableResource("drawable:shroud_journal_cover_book", defaults25);
        }
    }
}
