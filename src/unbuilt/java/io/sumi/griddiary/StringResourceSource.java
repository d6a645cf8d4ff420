/*
 * Builds one localized string resource on demand from an integer chosen at construction. invoke
 * switches on that index and returns a StringResource that pairs a key, such as
 * string:premium_member, with a set of ResourceEntry objects. Each entry names a locale qualifier
 * set, a strings file in a per-locale folder, and two numbers that place the key's text in that
 * file. Twenty-eight of the thirty keys get eleven entries: ar, de, es, ja, ko, pt, ru, tr, zh
 * with region HK, zh, and the unsuffixed default folder. Two keys get only the default entry, and
 * twelve keys are built by private helpers that invoke delegates to.
 */
package io.sumi.griddiary;

import java.util.Set;

/**
 * Lets a caller that holds only an Action get the resource by calling invoke. index is the only
 * state, so two instances with the same index build resources with the same key and the same entry
 * values. No instance reuses a result: each call builds new qualifier sets, entries and a new
 * StringResource.
 */
public final class StringResourceSource implements Action {
    /**
     * Picks the key that invoke builds. The values 0 through 28 each select their own case, and
     * each case gives a different key. Every other int, such as 29, 100 or -1, falls to the
     * default branch and yields string:quote_author_hint, so an index out of that range does not
     * raise an error in this class.
     */
    public final int index;

    /**
     * Stores the selector and does nothing else. No range check is needed here because the
     * switch's default branch accepts any int that no case matches, and no resource exists until
     * invoke is called.
     */
    public StringResourceSource(int index) {
        this.index = index;
    }

    /**
     * Reached only from invoke case 22. Builds string:prompt_button_random in the same
     * eleven-entry pattern used by every multi-locale key in this class. Within one folder's file,
     * this key's numbers follow directly after preview_title's: in the Arabic file preview_title
     * spans 32756 plus 37, which ends at 32792, and this key starts at 32794.
     */
    private final Object promptButtonRandom() {
        Set localeSet = BundleUtils.localeSet("ar");
        // The ranges line up end to end in key order. 32794 + 44 = 32838, and prompt_text_hint's
        // Arabic entry begins one later, at 32839. If this pair is changed by hand, the
        // neighbouring keys' pairs in the same file no longer meet it in that pattern.
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32794L, 44L);
        Set localeSet2 = BundleUtils.localeSet("de");
        // Each language code given to BundleUtils.localeSet matches the suffix of the folder in
        // the path on the same entry, here de with values-de. A new locale must keep the code and
        // the folder in step, or the entry would claim a locale whose file it does not read.
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27718L, 40L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27194L, 40L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30666L, 44L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27126L, 40L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27150L, 44L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38458L, 52L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26874L, 40L);
        // Hong Kong Chinese is the only variant here that needs a region as well as a language.
        // For that reason its qualifier set is built by hand from a LanguageQualifier and a
        // RegionQualifier, not through BundleUtils.localeSet. Its path uses the values-zh-rHK
        // folder, which follows the r-prefixed region form of the folder name.
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22374L, 36L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Plain Chinese stands next to the Hong Kong entry. The two differ in the region
        // qualifier, in the folder and in the numbers, 22354 here against 22374, because they
        // point into separate files.
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22354L, 36L);
        // The default entry takes DefaultLocale.INSTANCE as its first argument instead of a Set
        // built from a language code. Its path uses the folder with no locale suffix.
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default-folder entry is built inline as the eleventh array element, after the ten
        // localized ones. In the default file 23955 + 36 = 23991, and prompt_text_hint's default
        // entry starts at 23992, the same one-apart step seen in the localized files.
        return new StringResource("string:prompt_button_random", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23955L, 36L)}));
    }

    /**
     * Reached only from invoke case 23. Builds string:alert_migrate_couchdb_desc, whose ranges sit
     * near the start of each file, between about 1900 and 3100. The key before it in each file is
     * alert_journal_edit_delete_message from case 11. For example, in the Arabic file 2533 + 221 =
     * 2754, and this key starts at 2755.
     */
    private final Object alertMigrateCouchdbDesc() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 2755L, 482L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 2335L, 378L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 2279L, 362L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 2691L, 410L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 2299L, 382L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 2351L, 358L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        // The sizes spread widely across locales for this one key, from 202 for zh up to 610 for
        // ru. Each pair must therefore come from its own file; a pair copied from another locale
        // would not fit.
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 3095L, 610L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 2255L, 390L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 1971L, 218L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 1963L, 202L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default entry spans 2043 plus 306. Its start follows the default entry of
        // alert_journal_edit_delete_message, which spans 1901 plus 141 and ends at 2042.
        return new StringResource("string:alert_migrate_couchdb_desc", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 2043L, 306L)}));
    }

    /**
     * Reached only from invoke case 24. Builds string:prompt_text_hint, the key that follows
     * prompt_button_random in each file. In the Korean file prompt_button_random ends at 27126 +
     * 40 = 27166, and this key starts at 27167.
     */
    private final Object promptTextHint() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32839L, 56L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27759L, 64L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27235L, 56L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30711L, 56L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        // The Korean size, 44, ends this range at 27211, and prompt_title_add's Korean entry
        // begins at 27212.
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27167L, 44L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27195L, 48L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38511L, 60L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        // The Turkish entry, 26915 plus 36, is shorter than the German one, 64. Sizes come from
        // each file's own content and are not scaled from the default entry.
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26915L, 36L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22411L, 40L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22391L, 40L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default range ends at 23992 + 40 = 24032, one before prompt_title_add's default
        // start of 24033.
        return new StringResource("string:prompt_text_hint", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23992L, 40L)}));
    }

    /**
     * Reached only from invoke case 25. Builds string:prompt_title_add. It sits between
     * prompt_text_hint and prompt_title_edit in every file, so its starting numbers are one more
     * than the end of prompt_text_hint's ranges. For example, in the Russian file 38511 + 60 =
     * 38571, and this key starts at 38572.
     */
    private final Object promptTitleAdd() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32896L, 48L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27824L, 56L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27292L, 48L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30768L, 52L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27212L, 40L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27244L, 40L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38572L, 64L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        // In the Turkish file this range ends at 26952 + 36 = 26988, and prompt_title_edit begins
        // at 26989.
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26952L, 36L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22452L, 36L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22432L, 40L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default entry, 24033 plus 40, ends at 24073. prompt_title_edit's default entry
        // starts at 24074.
        return new StringResource("string:prompt_title_add", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 24033L, 40L)}));
    }

    /**
     * Reached only from invoke case 18. Builds string:preview_markdown, which lies between
     * preview_image and preview_text in each file. For example, in the Japanese file preview_image
     * ends at 30508 + 29 = 30537, and this key starts at 30538, then runs to 30538 + 48 = 30585
     * just before preview_text's 30587.
     */
    private final Object previewMarkdown() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32686L, 36L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27618L, 36L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27090L, 36L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30538L, 48L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27010L, 44L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27042L, 36L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38286L, 48L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26774L, 36L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        // The zh-HK entry starts at 22274 while the zh entry starts at 22254. Equal sizes, 36
        // each, do not make the two files' offsets equal.
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22274L, 36L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22254L, 36L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // In the default file this key ends at 23831 + 36 = 23866. The next default start is
        // 23868, used by string:preview_pdf in case 19, which has no localized entries at all.
        return new StringResource("string:preview_markdown", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23831L, 36L)}));
    }

    /**
     * Reached only from invoke case 26. Builds string:prompt_title_edit, which follows
     * prompt_title_add in every file. For example, in the Portuguese file prompt_title_add ends at
     * 27244 + 40 = 27283, and this key starts at 27285.
     */
    private final Object promptTitleEdit() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32945L, 53L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27881L, 65L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27341L, 49L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30821L, 57L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27253L, 45L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        // The Portuguese range, 27285 plus 41, ends at 27325. prompt_untitled's Portuguese entry
        // starts at 27327.
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27285L, 41L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38637L, 73L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26989L, 45L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22489L, 41L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22473L, 41L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default entry, 24074 plus 41, ends at 24114. prompt_untitled's default entry starts
        // at 24116.
        return new StringResource("string:prompt_title_edit", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 24074L, 41L)}));
    }

    /**
     * Reached only from invoke case 16. Builds string:entry_menu_add, whose ranges sit in the
     * middle of each file, around 9500 to 17200. Here the key before it is
     * entry_edit_one_grid_limit from case 5. For example, in the Russian file 17043 + 133 = 17175,
     * and this key starts at 17177.
     */
    private final Object entryMenuAdd() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 14761L, 50L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12269L, 46L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 11829L, 50L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 13985L, 58L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 11797L, 46L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        // The Portuguese entry uses the same two numbers as the Spanish one, 11829 and 50. They
        // point into different files, so the entries stay distinct, and neither can be folded into
        // the other when locales are edited.
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 11829L, 50L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17177L, 58L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 11641L, 34L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 9589L, 38L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 9541L, 38L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default entry, 10359 plus 34, starts just after entry_edit_one_grid_limit's default
        // range, 10281 + 77 = 10358.
        return new StringResource("string:entry_menu_add", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10359L, 34L)}));
    }

    /**
     * Reached only from invoke case 20. Builds string:preview_text, which follows preview_markdown
     * in the localized files. In the default file it follows preview_pdf, a key with only a
     * default entry. For example, in the Arabic file preview_markdown ends at 32686 + 36 = 32721,
     * and this key starts at 32723.
     */
    private final Object previewText() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32723L, 32L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27655L, 28L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27127L, 28L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30587L, 36L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        // The Korean range, 27055 plus 32, ends at 27086. preview_title's Korean entry starts at
        // 27088.
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27055L, 32L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27079L, 28L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38335L, 36L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26811L, 28L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22311L, 32L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22291L, 32L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // In the default file preview_pdf spans 23868 plus 23, ending at 23890. This entry starts
        // at 23892 and runs to 23919, just before preview_title's 23921.
        return new StringResource("string:preview_text", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23892L, 28L)}));
    }

    /**
     * Reached only from invoke case 27. Builds string:entry_menu_change_template. Its starts are
     * not one past entry_menu_add's ends: in the Arabic file entry_menu_add ends at 14761 + 50 =
     * 14810, while this key starts at 14938. Its numbers cannot be worked out from that neighbour.
     */
    private final Object entryMenuChangeTemplate() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 14938L, 66L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12442L, 58L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12010L, 58L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14170L, 70L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 11958L, 58L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12010L, 54L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        // The Russian and Japanese sizes are both 70, and the Portuguese size is 54. Each pair
        // belongs to its own file, and equal sizes across files mean nothing for the offsets.
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17378L, 70L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 11806L, 62L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 9750L, 50L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 9702L, 50L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default entry spans 10516 plus 54. It is the fifth key in this class whose default
        // range lies below 11000.
        return new StringResource("string:entry_menu_change_template", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10516L, 54L)}));
    }

    /**
     * Reached only from invoke case 28. Builds string:prompt_untitled, the key that follows
     * prompt_title_edit. In the Japanese file prompt_title_edit ends at 30821 + 57 = 30877, and
     * this key starts at 30879.
     */
    private final Object promptUntitled() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32999L, 51L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27947L, 39L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27391L, 39L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30879L, 31L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27299L, 43L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27327L, 39L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38711L, 55L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 27035L, 39L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22531L, 35L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        // The zh range, 22515 plus 35, ends at 22549. quote_author_hint's zh entry, built in
        // invoke's default branch, starts at 22551.
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22515L, 35L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default entry, 24116 plus 35, ends at 24150. The default branch of invoke starts its
        // default entry at 24152.
        return new StringResource("string:prompt_untitled", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 24116L, 35L)}));
    }

    /**
     * Reached only from invoke case 21. Builds string:preview_title, which follows preview_text.
     * In the German file preview_text ends at 27655 + 28 = 27682, and this key starts at 27684.
     */
    private final Object previewTitle() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32756L, 37L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27684L, 33L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27156L, 37L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30624L, 41L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27088L, 37L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27108L, 41L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        // The Russian size, 85, is more than twice the German 33. The range ends at 38372 + 85 =
        // 38456, and prompt_button_random's Russian entry starts at 38458.
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38372L, 85L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26840L, 33L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22344L, 29L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22324L, 29L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        return new StringResource("string:preview_title", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23921L, 33L)}));
    }

    /**
     * Reached only from invoke case 17. Builds string:preview_image, which follows preview_export
     * from case 15. For example, in the German file preview_export ends at 27549 + 38 = 27586, and
     * this key starts at 27588.
     */
    private final Object previewImage() {
        Set localeSet = BundleUtils.localeSet("ar");
        ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32652L, 33L);
        Set localeSet2 = BundleUtils.localeSet("de");
        ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27588L, 29L);
        Set localeSet3 = BundleUtils.localeSet("es");
        ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27060L, 29L);
        Set localeSet4 = BundleUtils.localeSet("ja");
        ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30508L, 29L);
        Set localeSet5 = BundleUtils.localeSet("ko");
        // The Korean range, 26976 plus 33, ends at 27008. preview_markdown's Korean entry starts
        // at 27010.
        ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26976L, 33L);
        Set localeSet6 = BundleUtils.localeSet("pt");
        ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27012L, 29L);
        Set localeSet7 = BundleUtils.localeSet("ru");
        ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38232L, 53L);
        Set localeSet8 = BundleUtils.localeSet("tr");
        ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26740L, 33L);
        Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22244L, 29L);
        Set localeSet9 = BundleUtils.localeSet("zh");
        ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22224L, 29L);
        DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
        // The default entry, 23801 plus 29, ends at 23829. preview_markdown's default entry starts
        // at 23831.
        return new StringResource("string:preview_image", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23801L, 29L)}));
    }

    // Builds the string resource selected by index, with its per-locale byte ranges.
    @Override
    public final Object invoke() {
        // obj is declared without a value. Java's definite-assignment rule still accepts the final
        // return because every case, and the default branch, assigns obj before its break.
        Object obj;
        // Cases 0 to 15 and 19 build their resource inline. Cases 16 to 18 and 20 to 28 call one
        // private helper each. The default branch is inline and also catches every index above 28
        // or below 0.
        switch (this.index) {
            // Index 0 builds string:premium_feature_tag. Its ranges open the premium run that
            // continues through case 4, then cases 6 to 10, 12 and 13, and on into the preview
            // keys. In the Arabic file 31818 + 71 = 31888, and case 1 starts at 31890.
            case 0:
                Set localeSet = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry = new ResourceEntry(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 31818L, 71L);
                Set localeSet2 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry2 = new ResourceEntry(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 26878L, 51L);
                Set localeSet3 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry3 = new ResourceEntry(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26354L, 55L);
                Set localeSet4 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry4 = new ResourceEntry(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 29774L, 51L);
                Set localeSet5 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry5 = new ResourceEntry(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26262L, 51L);
                Set localeSet6 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry6 = new ResourceEntry(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26294L, 55L);
                Set localeSet7 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry7 = new ResourceEntry(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37294L, 79L);
                Set localeSet8 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry8 = new ResourceEntry(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 25998L, 55L);
                // Each branch builds its own Hong Kong qualifier set. Only the branch that runs
                // creates one, so the numbered local names in later cases never exist at the same
                // time.
                Set hongKongSet = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry9 = new ResourceEntry(hongKongSet, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 21610L, 43L);
                Set localeSet9 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry10 = new ResourceEntry(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 21594L, 43L);
                DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
                // All eleven entries go through SetFactory.of as an array, with the default-folder
                // entry last. The StringResource ties them to the key, so the key string and the
                // entries must describe the same text in each file.
                obj = new StringResource("string:premium_feature_tag", SetFactory.of(new ResourceEntry[]{resourceEntry, resourceEntry2, resourceEntry3, resourceEntry4, resourceEntry5, resourceEntry6, resourceEntry7, resourceEntry8, resourceEntry9, resourceEntry10, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23121L, 47L)}));
                // Without this break, control would fall into case 1 and replace obj with that
                // case's resource. The same holds for every break in this switch.
                break;
            // Index 1 builds string:premium_feature_template. In the German file this key spans
            // 26930 + 60 = 26989, and case 2 starts at 26991.
            case 1:
                Set localeSet10 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry11 = new ResourceEntry(localeSet10, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 31890L, 72L);
                Set localeSet11 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry12 = new ResourceEntry(localeSet11, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 26930L, 60L);
                Set localeSet12 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry13 = new ResourceEntry(localeSet12, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26410L, 60L);
                Set localeSet13 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry14 = new ResourceEntry(localeSet13, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 29826L, 72L);
                Set localeSet14 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry15 = new ResourceEntry(localeSet14, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26314L, 60L);
                Set localeSet15 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry16 = new ResourceEntry(localeSet15, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26350L, 56L);
                Set localeSet16 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry17 = new ResourceEntry(localeSet16, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37374L, 92L);
                Set localeSet17 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry18 = new ResourceEntry(localeSet17, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26054L, 64L);
                Set hongKongSet2 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry19 = new ResourceEntry(hongKongSet2, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 21654L, 48L);
                Set localeSet18 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry20 = new ResourceEntry(localeSet18, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 21638L, 48L);
                DefaultLocale defaultLocale2 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_feature_template", SetFactory.of(new ResourceEntry[]{resourceEntry11, resourceEntry12, resourceEntry13, resourceEntry14, resourceEntry15, resourceEntry16, resourceEntry17, resourceEntry18, resourceEntry19, resourceEntry20, new ResourceEntry(defaultLocale2, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23169L, 60L)}));
                break;
            // Index 2 builds string:premium_feature_todo. In the Spanish file this key spans 26471
            // + 84 = 26554, and case 3 starts at 26556. The Russian size, 120, is the largest for
            // this key.
            case 2:
                Set localeSet19 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry21 = new ResourceEntry(localeSet19, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 31963L, 84L);
                Set localeSet20 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry22 = new ResourceEntry(localeSet20, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 26991L, 64L);
                Set localeSet21 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry23 = new ResourceEntry(localeSet21, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26471L, 84L);
                Set localeSet22 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry24 = new ResourceEntry(localeSet22, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 29899L, 56L);
                Set localeSet23 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry25 = new ResourceEntry(localeSet23, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26375L, 60L);
                Set localeSet24 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry26 = new ResourceEntry(localeSet24, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26407L, 80L);
                Set localeSet25 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry27 = new ResourceEntry(localeSet25, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37467L, 120L);
                Set localeSet26 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry28 = new ResourceEntry(localeSet26, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26119L, 84L);
                Set hongKongSet3 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry29 = new ResourceEntry(hongKongSet3, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 21703L, 64L);
                Set localeSet27 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry30 = new ResourceEntry(localeSet27, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 21687L, 64L);
                DefaultLocale defaultLocale3 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_feature_todo", SetFactory.of(new ResourceEntry[]{resourceEntry21, resourceEntry22, resourceEntry23, resourceEntry24, resourceEntry25, resourceEntry26, resourceEntry27, resourceEntry28, resourceEntry29, resourceEntry30, new ResourceEntry(defaultLocale3, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23230L, 60L)}));
                break;
            // Index 3 builds string:premium_free_version. In the Japanese file this key spans
            // 29956 + 40 = 29995, and case 4 starts at 29997.
            case 3:
                Set localeSet28 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry31 = new ResourceEntry(localeSet28, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32048L, 68L);
                Set localeSet29 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry32 = new ResourceEntry(localeSet29, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27056L, 52L);
                Set localeSet30 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry33 = new ResourceEntry(localeSet30, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26556L, 52L);
                Set localeSet31 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry34 = new ResourceEntry(localeSet31, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 29956L, 40L);
                Set localeSet32 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry35 = new ResourceEntry(localeSet32, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26436L, 48L);
                Set localeSet33 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry36 = new ResourceEntry(localeSet33, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26488L, 52L);
                Set localeSet34 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry37 = new ResourceEntry(localeSet34, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37588L, 72L);
                Set localeSet35 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry38 = new ResourceEntry(localeSet35, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26204L, 52L);
                Set hongKongSet4 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry39 = new ResourceEntry(hongKongSet4, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 21768L, 44L);
                Set localeSet36 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry40 = new ResourceEntry(localeSet36, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 21752L, 44L);
                DefaultLocale defaultLocale4 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_free_version", SetFactory.of(new ResourceEntry[]{resourceEntry31, resourceEntry32, resourceEntry33, resourceEntry34, resourceEntry35, resourceEntry36, resourceEntry37, resourceEntry38, resourceEntry39, resourceEntry40, new ResourceEntry(defaultLocale4, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23291L, 44L)}));
                break;
            // Index 4 builds string:premium_hint_user_info. In the files the next key is
            // premium_join_membership from case 6, not case 5. For example, in the Korean file
            // 26485 + 86 = 26570, and case 6 starts at 26572.
            case 4:
                Set localeSet37 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry41 = new ResourceEntry(localeSet37, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32117L, 90L);
                Set localeSet38 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry42 = new ResourceEntry(localeSet38, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27109L, 82L);
                Set localeSet39 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry43 = new ResourceEntry(localeSet39, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26609L, 66L);
                Set localeSet40 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry44 = new ResourceEntry(localeSet40, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 29997L, 94L);
                Set localeSet41 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry45 = new ResourceEntry(localeSet41, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26485L, 86L);
                Set localeSet42 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry46 = new ResourceEntry(localeSet42, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26541L, 78L);
                Set localeSet43 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry47 = new ResourceEntry(localeSet43, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37661L, 98L);
                Set localeSet44 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry48 = new ResourceEntry(localeSet44, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26257L, 70L);
                Set hongKongSet5 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry49 = new ResourceEntry(hongKongSet5, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 21813L, 78L);
                Set localeSet45 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry50 = new ResourceEntry(localeSet45, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 21797L, 78L);
                DefaultLocale defaultLocale5 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_hint_user_info", SetFactory.of(new ResourceEntry[]{resourceEntry41, resourceEntry42, resourceEntry43, resourceEntry44, resourceEntry45, resourceEntry46, resourceEntry47, resourceEntry48, resourceEntry49, resourceEntry50, new ResourceEntry(defaultLocale5, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23336L, 78L)}));
                break;
            // Index 5 builds string:entry_edit_one_grid_limit, which breaks the premium order of
            // the nearby cases. Its ranges sit in the lower entry area of each file, just before
            // entry_menu_add.
            case 5:
                Set localeSet46 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry51 = new ResourceEntry(localeSet46, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 14655L, 105L);
                Set localeSet47 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry52 = new ResourceEntry(localeSet47, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12171L, 97L);
                Set localeSet48 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry53 = new ResourceEntry(localeSet48, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 11731L, 97L);
                Set localeSet49 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry54 = new ResourceEntry(localeSet49, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 13883L, 101L);
                Set localeSet50 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry55 = new ResourceEntry(localeSet50, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 11703L, 93L);
                Set localeSet51 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry56 = new ResourceEntry(localeSet51, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 11755L, 73L);
                Set localeSet52 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry57 = new ResourceEntry(localeSet52, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17043L, 133L);
                Set localeSet53 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry58 = new ResourceEntry(localeSet53, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 11563L, 77L);
                Set hongKongSet6 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry59 = new ResourceEntry(hongKongSet6, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 9515L, 73L);
                Set localeSet54 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry60 = new ResourceEntry(localeSet54, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 9467L, 73L);
                DefaultLocale defaultLocale6 = DefaultLocale.INSTANCE;
                // The default entry, 10281 plus 77, ends at 10357. entry_menu_add's default entry
                // starts at 10359.
                obj = new StringResource("string:entry_edit_one_grid_limit", SetFactory.of(new ResourceEntry[]{resourceEntry51, resourceEntry52, resourceEntry53, resourceEntry54, resourceEntry55, resourceEntry56, resourceEntry57, resourceEntry58, resourceEntry59, resourceEntry60, new ResourceEntry(defaultLocale6, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10281L, 77L)}));
                break;
            // Index 6 builds string:premium_join_membership. In the Portuguese file this key spans
            // 26620 + 39 = 26658, and case 7 starts at 26660.
            case 6:
                Set localeSet55 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry61 = new ResourceEntry(localeSet55, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32208L, 83L);
                Set localeSet56 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry62 = new ResourceEntry(localeSet56, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27192L, 51L);
                Set localeSet57 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry63 = new ResourceEntry(localeSet57, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26676L, 47L);
                Set localeSet58 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry64 = new ResourceEntry(localeSet58, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30092L, 79L);
                Set localeSet59 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry65 = new ResourceEntry(localeSet59, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26572L, 55L);
                Set localeSet60 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry66 = new ResourceEntry(localeSet60, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26620L, 39L);
                Set localeSet61 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry67 = new ResourceEntry(localeSet61, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37760L, 75L);
                Set localeSet62 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry68 = new ResourceEntry(localeSet62, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26328L, 43L);
                Set hongKongSet7 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry69 = new ResourceEntry(hongKongSet7, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 21892L, 47L);
                Set localeSet63 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry70 = new ResourceEntry(localeSet63, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 21876L, 47L);
                DefaultLocale defaultLocale7 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_join_membership", SetFactory.of(new ResourceEntry[]{resourceEntry61, resourceEntry62, resourceEntry63, resourceEntry64, resourceEntry65, resourceEntry66, resourceEntry67, resourceEntry68, resourceEntry69, resourceEntry70, new ResourceEntry(defaultLocale7, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23415L, 51L)}));
                break;
            // Index 7 builds string:premium_learn_more. In the Russian file this key spans 37836 +
            // 50 = 37885, and case 8 starts at 37887.
            case 7:
                Set localeSet64 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry71 = new ResourceEntry(localeSet64, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32292L, 50L);
                Set localeSet65 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry72 = new ResourceEntry(localeSet65, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27244L, 46L);
                Set localeSet66 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry73 = new ResourceEntry(localeSet66, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26724L, 42L);
                Set localeSet67 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry74 = new ResourceEntry(localeSet67, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30172L, 46L);
                Set localeSet68 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry75 = new ResourceEntry(localeSet68, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26628L, 50L);
                Set localeSet69 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry76 = new ResourceEntry(localeSet69, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26660L, 42L);
                Set localeSet70 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry77 = new ResourceEntry(localeSet70, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37836L, 50L);
                Set localeSet71 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry78 = new ResourceEntry(localeSet71, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26372L, 50L);
                Set hongKongSet8 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry79 = new ResourceEntry(hongKongSet8, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 21940L, 42L);
                Set localeSet72 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry80 = new ResourceEntry(localeSet72, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 21924L, 42L);
                DefaultLocale defaultLocale8 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_learn_more", SetFactory.of(new ResourceEntry[]{resourceEntry71, resourceEntry72, resourceEntry73, resourceEntry74, resourceEntry75, resourceEntry76, resourceEntry77, resourceEntry78, resourceEntry79, resourceEntry80, new ResourceEntry(defaultLocale8, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23467L, 42L)}));
                break;
            // Index 8 builds string:premium_member. Here the zh and zh-HK sizes differ, 38 against
            // 46. In the zh file 21967 + 38 = 22004, and case 9 starts at 22006. In zh-HK, 21983 +
            // 46 = 22028, and case 9 starts at 22030.
            case 8:
                Set localeSet73 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry81 = new ResourceEntry(localeSet73, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32343L, 46L);
                Set localeSet74 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry82 = new ResourceEntry(localeSet74, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27291L, 50L);
                Set localeSet75 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry83 = new ResourceEntry(localeSet75, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26767L, 50L);
                Set localeSet76 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry84 = new ResourceEntry(localeSet76, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30219L, 54L);
                Set localeSet77 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry85 = new ResourceEntry(localeSet77, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26679L, 62L);
                Set localeSet78 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry86 = new ResourceEntry(localeSet78, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26703L, 50L);
                Set localeSet79 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry87 = new ResourceEntry(localeSet79, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37887L, 58L);
                Set localeSet80 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry88 = new ResourceEntry(localeSet80, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26423L, 46L);
                Set hongKongSet9 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry89 = new ResourceEntry(hongKongSet9, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 21983L, 46L);
                Set localeSet81 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry90 = new ResourceEntry(localeSet81, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 21967L, 38L);
                DefaultLocale defaultLocale9 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_member", SetFactory.of(new ResourceEntry[]{resourceEntry81, resourceEntry82, resourceEntry83, resourceEntry84, resourceEntry85, resourceEntry86, resourceEntry87, resourceEntry88, resourceEntry89, resourceEntry90, new ResourceEntry(defaultLocale9, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23510L, 46L)}));
                break;
            // Index 9 builds string:premium_not_now. In the default file this key spans 23557 + 35
            // = 23591. The next default start, 23593, belongs to premium_price in case 10.
            case 9:
                Set localeSet82 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry91 = new ResourceEntry(localeSet82, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32390L, 43L);
                Set localeSet83 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry92 = new ResourceEntry(localeSet83, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27342L, 39L);
                Set localeSet84 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry93 = new ResourceEntry(localeSet84, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26818L, 35L);
                Set localeSet85 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry94 = new ResourceEntry(localeSet85, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30274L, 31L);
                Set localeSet86 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry95 = new ResourceEntry(localeSet86, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26742L, 35L);
                Set localeSet87 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry96 = new ResourceEntry(localeSet87, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26754L, 39L);
                Set localeSet88 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry97 = new ResourceEntry(localeSet88, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37946L, 47L);
                Set localeSet89 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry98 = new ResourceEntry(localeSet89, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26470L, 43L);
                Set hongKongSet10 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry99 = new ResourceEntry(hongKongSet10, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22030L, 35L);
                Set localeSet90 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry100 = new ResourceEntry(localeSet90, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22006L, 39L);
                DefaultLocale defaultLocale10 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_not_now", SetFactory.of(new ResourceEntry[]{resourceEntry91, resourceEntry92, resourceEntry93, resourceEntry94, resourceEntry95, resourceEntry96, resourceEntry97, resourceEntry98, resourceEntry99, resourceEntry100, new ResourceEntry(defaultLocale10, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23557L, 35L)}));
                break;
            // Index 10 builds string:premium_price, one of two keys here with no localized
            // entries.
            case 10:
                DefaultLocale defaultLocale11 = DefaultLocale.INSTANCE;
                // The entry collection comes from ListUtils.singleton, not SetFactory.of, and
                // holds only the default-folder entry. That entry spans 23593 + 29 = 23621, and
                // premium_unlock_all's default entry starts at 23623.
                obj = new StringResource("string:premium_price", ListUtils.singleton(new ResourceEntry(defaultLocale11, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23593L, 29L)));
                break;
            // Index 11 builds string:alert_journal_edit_delete_message. Its ranges are near the
            // start of each file and run from 125 to 221 in size. In the Spanish file 2137 + 141 =
            // 2277, and alert_migrate_couchdb_desc starts at 2279.
            case 11:
                Set localeSet91 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry101 = new ResourceEntry(localeSet91, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 2533L, 221L);
                Set localeSet92 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry102 = new ResourceEntry(localeSet92, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 2149L, 185L);
                Set localeSet93 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry103 = new ResourceEntry(localeSet93, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 2137L, 141L);
                Set localeSet94 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry104 = new ResourceEntry(localeSet94, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 2501L, 189L);
                Set localeSet95 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry105 = new ResourceEntry(localeSet95, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 2145L, 153L);
                Set localeSet96 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry106 = new ResourceEntry(localeSet96, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 2181L, 169L);
                Set localeSet97 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry107 = new ResourceEntry(localeSet97, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 2881L, 213L);
                Set localeSet98 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry108 = new ResourceEntry(localeSet98, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 2125L, 129L);
                Set hongKongSet11 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry109 = new ResourceEntry(hongKongSet11, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 1845L, 125L);
                Set localeSet99 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry110 = new ResourceEntry(localeSet99, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 1837L, 125L);
                DefaultLocale defaultLocale12 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:alert_journal_edit_delete_message", SetFactory.of(new ResourceEntry[]{resourceEntry101, resourceEntry102, resourceEntry103, resourceEntry104, resourceEntry105, resourceEntry106, resourceEntry107, resourceEntry108, resourceEntry109, resourceEntry110, new ResourceEntry(defaultLocale12, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 1901L, 141L)}));
                break;
            // Index 12 builds string:premium_unlock_all. In the Russian file this key spans 37994
            // + 74 = 38067, and case 13 starts at 38069.
            case 12:
                Set localeSet100 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry111 = new ResourceEntry(localeSet100, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32434L, 70L);
                Set localeSet101 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry112 = new ResourceEntry(localeSet101, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27382L, 66L);
                Set localeSet102 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry113 = new ResourceEntry(localeSet102, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26854L, 70L);
                Set localeSet103 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry114 = new ResourceEntry(localeSet103, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30306L, 62L);
                Set localeSet104 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry115 = new ResourceEntry(localeSet104, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26778L, 62L);
                Set localeSet105 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry116 = new ResourceEntry(localeSet105, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26794L, 74L);
                Set localeSet106 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry117 = new ResourceEntry(localeSet106, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 37994L, 74L);
                Set localeSet107 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry118 = new ResourceEntry(localeSet107, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26514L, 74L);
                Set hongKongSet12 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry119 = new ResourceEntry(hongKongSet12, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22066L, 50L);
                Set localeSet108 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry120 = new ResourceEntry(localeSet108, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22046L, 50L);
                DefaultLocale defaultLocale13 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_unlock_all", SetFactory.of(new ResourceEntry[]{resourceEntry111, resourceEntry112, resourceEntry113, resourceEntry114, resourceEntry115, resourceEntry116, resourceEntry117, resourceEntry118, resourceEntry119, resourceEntry120, new ResourceEntry(defaultLocale13, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23623L, 54L)}));
                break;
            // Index 13 builds string:premium_view_all_short. In the zh-HK file this key spans
            // 22117 + 54 = 22170, and case 14 starts at 22172.
            case 13:
                Set localeSet109 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry121 = new ResourceEntry(localeSet109, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32505L, 70L);
                Set localeSet110 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry122 = new ResourceEntry(localeSet110, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27449L, 62L);
                Set localeSet111 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry123 = new ResourceEntry(localeSet111, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26925L, 62L);
                Set localeSet112 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry124 = new ResourceEntry(localeSet112, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30369L, 54L);
                Set localeSet113 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry125 = new ResourceEntry(localeSet113, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26841L, 58L);
                Set localeSet114 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry126 = new ResourceEntry(localeSet114, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26869L, 70L);
                Set localeSet115 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry127 = new ResourceEntry(localeSet115, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38069L, 82L);
                Set localeSet116 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry128 = new ResourceEntry(localeSet116, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26589L, 74L);
                Set hongKongSet13 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry129 = new ResourceEntry(hongKongSet13, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22117L, 54L);
                Set localeSet117 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry130 = new ResourceEntry(localeSet117, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22097L, 54L);
                DefaultLocale defaultLocale14 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:premium_view_all_short", SetFactory.of(new ResourceEntry[]{resourceEntry121, resourceEntry122, resourceEntry123, resourceEntry124, resourceEntry125, resourceEntry126, resourceEntry127, resourceEntry128, resourceEntry129, resourceEntry130, new ResourceEntry(defaultLocale14, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23678L, 54L)}));
                break;
            // Index 14 builds string:preview_evernote. Every entry except the two Chinese ones has
            // size 36. In the Arabic file 32576 + 36 = 32611, and case 15 starts at 32613.
            case 14:
                Set localeSet118 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry131 = new ResourceEntry(localeSet118, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32576L, 36L);
                Set localeSet119 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry132 = new ResourceEntry(localeSet119, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27512L, 36L);
                Set localeSet120 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry133 = new ResourceEntry(localeSet120, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 26988L, 36L);
                Set localeSet121 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry134 = new ResourceEntry(localeSet121, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30424L, 36L);
                Set localeSet122 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry135 = new ResourceEntry(localeSet122, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26900L, 36L);
                Set localeSet123 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry136 = new ResourceEntry(localeSet123, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26940L, 36L);
                Set localeSet124 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry137 = new ResourceEntry(localeSet124, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38152L, 36L);
                Set localeSet125 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry138 = new ResourceEntry(localeSet125, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26664L, 36L);
                Set hongKongSet14 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry139 = new ResourceEntry(hongKongSet14, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22172L, 40L);
                Set localeSet126 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry140 = new ResourceEntry(localeSet126, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22152L, 40L);
                DefaultLocale defaultLocale15 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:preview_evernote", SetFactory.of(new ResourceEntry[]{resourceEntry131, resourceEntry132, resourceEntry133, resourceEntry134, resourceEntry135, resourceEntry136, resourceEntry137, resourceEntry138, resourceEntry139, resourceEntry140, new ResourceEntry(defaultLocale15, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23733L, 36L)}));
                break;
            // Index 15 builds string:preview_export. In the Korean file this key spans 26937 + 38
            // = 26974, and preview_image starts at 26976.
            case 15:
                Set localeSet127 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry141 = new ResourceEntry(localeSet127, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 32613L, 38L);
                Set localeSet128 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry142 = new ResourceEntry(localeSet128, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27549L, 38L);
                Set localeSet129 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry143 = new ResourceEntry(localeSet129, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27025L, 34L);
                Set localeSet130 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry144 = new ResourceEntry(localeSet130, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30461L, 46L);
                Set localeSet131 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry145 = new ResourceEntry(localeSet131, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 26937L, 38L);
                Set localeSet132 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry146 = new ResourceEntry(localeSet132, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 26977L, 34L);
                Set localeSet133 = BundleUtils.localeSet("ru");
                ResourceEntry resourceEntry147 = new ResourceEntry(localeSet133, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38189L, 42L);
                Set localeSet134 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry148 = new ResourceEntry(localeSet134, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 26701L, 38L);
                Set hongKongSet15 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry149 = new ResourceEntry(hongKongSet15, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22213L, 30L);
                Set localeSet135 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry150 = new ResourceEntry(localeSet135, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22193L, 30L);
                DefaultLocale defaultLocale16 = DefaultLocale.INSTANCE;
                obj = new StringResource("string:preview_export", SetFactory.of(new ResourceEntry[]{resourceEntry141, resourceEntry142, resourceEntry143, resourceEntry144, resourceEntry145, resourceEntry146, resourceEntry147, resourceEntry148, resourceEntry149, resourceEntry150, new ResourceEntry(defaultLocale16, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23770L, 30L)}));
                break;
            // Indexes 16 to 18 and 20 to 28 delegate to private helpers. These build the same
            // eleven-entry shape as the inline cases, so moving a key between an inline case and a
            // helper does not change the result.
            case 16:
                // entryMenuAdd supplies string:entry_menu_add, whose ranges follow
                // entry_edit_one_grid_limit from case 5.
                obj = entryMenuAdd();
                break;
            case 17:
                // previewImage supplies string:preview_image, the key after preview_export from
                // case 15.
                obj = previewImage();
                break;
            case 18:
                // previewMarkdown supplies string:preview_markdown.
                obj = previewMarkdown();
                break;
            // Index 19 builds string:preview_pdf, the second key here with only a default entry.
            case 19:
                DefaultLocale defaultLocale18 = DefaultLocale.INSTANCE;
                // The single default entry spans 23868 + 23 = 23890. It sits between
                // preview_markdown, which ends at 23866, and preview_text, which starts at 23892.
                // preview_text's default numbers depend on this slot even though no locale folder
                // has this key.
                obj = new StringResource("string:preview_pdf", ListUtils.singleton(new ResourceEntry(defaultLocale18, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 23868L, 23L)));
                break;
            case 20:
                // previewText supplies string:preview_text.
                obj = previewText();
                break;
            case 21:
                // previewTitle supplies string:preview_title.
                obj = previewTitle();
                break;
            case 22:
                // promptButtonRandom supplies string:prompt_button_random, the first of the prompt
                // keys.
                obj = promptButtonRandom();
                break;
            case 23:
                // alertMigrateCouchdbDesc supplies string:alert_migrate_couchdb_desc. It is the
                // only helper whose ranges lie near the start of the files.
                obj = alertMigrateCouchdbDesc();
                break;
            case 24:
                // promptTextHint supplies string:prompt_text_hint.
                obj = promptTextHint();
                break;
            case 25:
                // promptTitleAdd supplies string:prompt_title_add.
                obj = promptTitleAdd();
                break;
            case 26:
                // promptTitleEdit supplies string:prompt_title_edit.
                obj = promptTitleEdit();
                break;
            case 27:
                // entryMenuChangeTemplate supplies string:entry_menu_change_template.
                obj = entryMenuChangeTemplate();
                break;
            case 28:
                // promptUntitled supplies string:prompt_untitled.
                obj = promptUntitled();
                break;
            // Every index not matched above, including 29 and any negative value, builds
            // string:quote_author_hint here. Its ranges follow prompt_untitled: in the Arabic file
            // prompt_untitled ends at 32999 + 51 = 33049, and this key starts at 33051.
            default:
                Set localeSet136 = BundleUtils.localeSet("ar");
                ResourceEntry resourceEntry151 = new ResourceEntry(localeSet136, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 33051L, 65L);
                Set localeSet137 = BundleUtils.localeSet("de");
                ResourceEntry resourceEntry152 = new ResourceEntry(localeSet137, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 27987L, 49L);
                Set localeSet138 = BundleUtils.localeSet("es");
                ResourceEntry resourceEntry153 = new ResourceEntry(localeSet138, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 27431L, 49L);
                Set localeSet139 = BundleUtils.localeSet("ja");
                ResourceEntry resourceEntry154 = new ResourceEntry(localeSet139, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 30911L, 49L);
                Set localeSet140 = BundleUtils.localeSet("ko");
                ResourceEntry resourceEntry155 = new ResourceEntry(localeSet140, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 27343L, 57L);
                Set localeSet141 = BundleUtils.localeSet("pt");
                ResourceEntry resourceEntry156 = new ResourceEntry(localeSet141, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 27367L, 49L);
                Set localeSet142 = BundleUtils.localeSet("ru");
                // The Russian range, 38767 plus 77, reaches 38843. It is the highest end of any
                // Russian range in this class.
                ResourceEntry resourceEntry157 = new ResourceEntry(localeSet142, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 38767L, 77L);
                Set localeSet143 = BundleUtils.localeSet("tr");
                ResourceEntry resourceEntry158 = new ResourceEntry(localeSet143, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 27075L, 49L);
                Set hongKongSet16 = SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry resourceEntry159 = new ResourceEntry(hongKongSet16, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 22567L, 49L);
                Set localeSet144 = BundleUtils.localeSet("zh");
                ResourceEntry resourceEntry160 = new ResourceEntry(localeSet144, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 22551L, 49L);
                DefaultLocale defaultLocale17 = DefaultLocale.INSTANCE;
                // The default entry spans 24152 + 49 = 24200. It is the highest default range in
                // this class, after prompt_untitled's default range, which ends at 24150.
                obj = new StringResource("string:quote_author_hint", SetFactory.of(new ResourceEntry[]{resourceEntry151, resourceEntry152, resourceEntry153, resourceEntry154, resourceEntry155, resourceEntry156, resourceEntry157, resourceEntry158, resourceEntry159, resourceEntry160, new ResourceEntry(defaultLocale17, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 24152L, 49L)}));
                break;
        }
        // Returns the new StringResource typed as Object, so a caller that needs StringResource
        // has to cast it. Because nothing is stored, two calls on one instance return two
        // different objects with equal content.
        return obj;
    }
}
