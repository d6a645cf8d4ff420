/*
 * Builds, on demand, the string-resource descriptor picked by an integer id. invoke() switches on
 * the id field and returns a new StringResource that pairs a resource key with a set of
 * ResourceFile entries, each tied to qualifiers, a .cvr path and two long values. Ids 0 to 15, and
 * any id with no case, are built inline in the switch; ids 16 to 28 each go to one private helper
 * that follows the same recipe. Every descriptor lists eleven entries in one fixed order (ar, de,
 * es, ja, ko, pt, ru, tr, zh with region HK, plain zh, then a DefaultQualifier entry), except
 * activity_journal_edit, which has a single default entry in a separate file. The only state is
 * the final id, and nothing is cached, so each call allocates a fresh result.
 */
package io.sumi.griddiary;

import java.util.Set;

/**
 * An instance is a fixed selector: the id given at construction decides which key every later
 * invoke() call describes. Calling invoke() twice allocates two separate StringResource objects
 * built from identical arguments. Adding a string means adding a case in invoke() or a helper
 * wired to one, and that case number becomes the id callers must pass.
 */
public final class StringResourceProvider6 implements ResourceSupplier {
    // Selects which string resource invoke() builds.
    public final int id;

    /**
     * Stores the id with no range check. Ids 0 to 28 reach their own branch in invoke(), but any
     * other value, such as -1 or 29, goes to the default branch and returns
     * string:grid_layout_col_max instead of failing, so a mistyped id shows up as the wrong text
     * rather than as an error.
     */
    public StringResourceProvider6(int id) {
        // The field is final, so the choice made here holds for the whole lifetime of the
        // instance; a caller that needs a different string must create another instance with
        // another id.
        this.id = id;
    }

    /**
     * Builds the string:filter_sticker descriptor, reached only from case 22 of invoke(). It is
     * private and has no other caller in the class, so its Object return type just matches
     * invoke(), while the value is always a StringResource. Each locale is set up in two steps:
     * first a qualifier set, then a ResourceFile that joins that set with the locale's
     * strings.commonMain.cvr path and two long values. For example, ar gets 17064 and 34, and the
     * default entry gets 12182 and 34.
     */
    private final Object filterStickerString() {
        // The qualifier sets are made inside the method rather than kept in fields, so each visit
        // to id 22 allocates all eleven entries again; nothing here depends on an earlier call.
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17064L, 34L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14304L, 34L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13876L, 34L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16332L, 42L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13792L, 34L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13820L, 38L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19748L, 38L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13600L, 42L);
        // zh-HK is the only locale whose qualifiers are built from two explicit objects, a
        // LanguageQualifier for zh and a RegionQualifier for HK, gathered by SetFactory.setOf
        // instead of LocaleSets.singletonSet. Its path uses the values-zh-rHK folder, which keeps
        // it apart from the plain zh entry made two lines below.
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11336L, 30L);
        // Only the plain zh qualifier set is made here; its ResourceFile is built inline inside
        // the array below, right after zhHkFile, with 11280 and 30. Every multi-locale helper in
        // this class uses that same position.
        Set zhLocale = LocaleSets.singletonSet("zh");
        // The last array element passes DefaultQualifier.INSTANCE where the others pass a locale
        // set, and it points at the unqualified values folder. That makes it the one entry of the
        // eleven not tied to a language. The key string and all eleven value pairs belong to
        // filter_sticker alone, so copying this block for a new key means replacing every number,
        // not only the key.
        return new StringResource("string:filter_sticker", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11280L, 30L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12182L, 34L)}));
    }

    /**
     * Builds the string:filter_tag descriptor for id 23 with the same eleven-entry layout as
     * filterStickerString. Only the long values differ: for example, de gets 14339 and 22, ja gets
     * 16375 and 26, and the default entry gets 12217 and 22. Changing one locale's numbers touches
     * only that locale's ResourceFile line; the qualifier sets and paths are the same across all
     * helpers.
     */
    private final Object filterTagString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17099L, 38L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14339L, 22L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13911L, 30L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16375L, 26L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13827L, 26L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13859L, 30L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19787L, 26L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13643L, 26L);
        // The zh-HK entry here gets 11367 and 26 and the plain zh entry 11311 and 26, so the two
        // Chinese entries share their second value but not their first, and they stay separate
        // through their different folder paths.
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11367L, 26L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        return new StringResource("string:filter_tag", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11311L, 26L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12217L, 22L)}));
    }

    /**
     * Builds the string:filter_title descriptor for id 24. As in the other helpers, each locale's
     * pair is written out literally rather than computed: ja gets 16402 and 40, ru gets 19814 and
     * 36, and the default entry gets 12240 and 28. A mismatch between a helper and its case number
     * in invoke() would hand callers a different key, since the switch is the only link between
     * ids and helpers.
     */
    private final Object filterTitleString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17138L, 36L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14362L, 32L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13942L, 28L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16402L, 40L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13854L, 28L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13890L, 28L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19814L, 36L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13670L, 28L);
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11394L, 28L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        // The returned key is string:filter_title, and the last two elements are plain zh with
        // 11338 and 28 and the default entry with 12240 and 28; all values are boxed into the set
        // only through SetFactory.setOf.
        return new StringResource("string:filter_title", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11338L, 28L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12240L, 28L)}));
    }

    /**
     * Builds the string:filter_year descriptor for id 25. The recipe matches the other helpers,
     * with per-locale pairs such as es 13971 and 27, ja 16443 and 23, pt 13919 and 23, and default
     * 12269 and 27. Several locales here share the second value 27 while their first values all
     * differ, so matching second numbers alone do not make two entries interchangeable.
     */
    private final Object filterYearString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17175L, 35L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14395L, 27L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13971L, 27L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16443L, 23L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13883L, 27L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13919L, 23L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19851L, 27L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13699L, 27L);
        // As in every multi-locale block, the zh-HK set is built from a LanguageQualifier and a
        // RegionQualifier rather than a single language code; its entry gets 11423 and 27, next to
        // 11367 and 27 for plain zh.
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11423L, 27L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        return new StringResource("string:filter_year", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11367L, 27L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12269L, 27L)}));
    }

    /**
     * Builds the string:filter_all descriptor for id 18. The ar entry gets 16958 and 30, tr 13502
     * and 26, zh-HK 11242 and 26, plain zh 11186 and 26, and default 12088 and 22. Because case 18
     * calls this directly, renaming or reordering the helpers does not change which id reaches it
     * unless the switch is edited too.
     */
    private final Object filterAllString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16958L, 30L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14206L, 26L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13778L, 26L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16214L, 30L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13694L, 26L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13722L, 26L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19634L, 26L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13502L, 26L);
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11242L, 26L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        // The key passed here, string:filter_all, is what the StringResource carries; nothing in
        // this class reads it back or checks it against the .cvr paths, so the key and the numbers
        // must be kept in agreement by hand.
        return new StringResource("string:filter_all", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11186L, 26L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12088L, 22L)}));
    }

    /**
     * Builds the string:grid_export descriptor for id 26. Its pairs tend to have larger second
     * values than the filter helpers, for example ja 16467 and 71, ru 19879 and 55, ar 17211 and
     * 51, with zh-HK, plain zh and default all using 35 as the second value (11451, 11395 and
     * 12297 as the first).
     */
    private final Object gridExportString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17211L, 51L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14423L, 43L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13999L, 47L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16467L, 71L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13911L, 51L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13943L, 39L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19879L, 55L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13727L, 47L);
        // The zh-HK qualifier pair is rebuilt here exactly as in the other helpers; keeping that
        // LanguageQualifier-plus-RegionQualifier form is what gives this entry its own qualifier
        // set apart from plain zh.
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11451L, 35L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        return new StringResource("string:grid_export", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11395L, 35L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12297L, 35L)}));
    }

    /**
     * Builds the string:e2e_password_file_save_contact descriptor for id 20. Its first values fall
     * in a lower range than most helpers, for example ar 12516 and 114, es 9992 and 90, pt 10000
     * and 74, default 8676 and 70. Its second values are also among the largest in the class: ja
     * reaches 130 and ar 114, while the Chinese entries use 78.
     */
    private final Object e2ePasswordFileSaveContactString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 12516L, 114L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 10324L, 82L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9992L, 90L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 11724L, 130L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 10048L, 102L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 10000L, 74L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 14472L, 102L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9920L, 94L);
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        // The zh-HK entry uses 7996 and 78 and, inside the array below, plain zh uses 7948 and 78;
        // both point at their own folder, so neither entry stands in for the other.
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7996L, 78L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        return new StringResource("string:e2e_password_file_save_contact", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7948L, 78L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 8676L, 70L)}));
    }

    /**
     * Builds the string:filter_category descriptor for id 19, using the same eleven-entry order as
     * every other multi-locale helper. Sample pairs: ar 16989 and 39, ja 16245 and 43, ru 19661
     * and 47, tr 13529 and 35, default 12111 and 35.
     */
    private final Object filterCategoryString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16989L, 39L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14233L, 35L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13805L, 39L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16245L, 43L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13721L, 39L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13749L, 35L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19661L, 47L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13529L, 35L);
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11269L, 31L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        // Closes with plain zh at 11213 and 31 and the default entry at 12111 and 35; no other
        // step follows, and the new StringResource is returned as Object.
        return new StringResource("string:filter_category", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11213L, 31L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12111L, 35L)}));
    }

    /**
     * Builds the string:explore_title_titles descriptor for id 16, the first of the ids routed to
     * helpers. ar and ru share the second value 52 (16857 and 19541 as first values), while de,
     * ko, zh-HK, zh and default all use 36. Like every helper, it takes no arguments and reads no
     * fields, so its result depends only on the literals written here.
     */
    private final Object exploreTitleTitlesString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16857L, 52L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14133L, 36L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13701L, 40L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16137L, 44L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13625L, 36L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13645L, 40L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19541L, 52L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13417L, 44L);
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        // zh-HK gets 11169 and 36 here and plain zh 11113 and 36, keeping the same two-qualifier
        // versus single-language split as elsewhere.
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11169L, 36L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        return new StringResource("string:explore_title_titles", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11113L, 36L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12015L, 36L)}));
    }

    /**
     * Builds the string:activity_journal_edit descriptor for id 27, the one descriptor with a
     * single entry. It uses ListUtils.singleton instead of SetFactory.setOf, passes
     * DefaultQualifier.INSTANCE, and points at strings_refer.commonMain.cvr rather than
     * strings.commonMain.cvr, with the values 10 and 61. No locale-specific file is listed for
     * this key, so every locale gets the same single default entry.
     */
    private final Object activityJournalEditString() {
        // The container passed to StringResource here comes from ListUtils.singleton, while every
        // other method passes the result of SetFactory.setOf, so code that handles these
        // descriptors must accept both forms of entry collection.
        return new StringResource("string:activity_journal_edit", 
         ListUtils.singleton(new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings_refer.commonMain.cvr", 10L, 61L)));
    }

    /**
     * Builds the string:filter_journal descriptor for id 21. Pairs include ar 17029 and 34, es
     * 13845 and 30, ja 16289 and 42, ru 19709 and 38, zh-HK 11301 and 34, and default 12147 and
     * 34; each pair is independent, and no value is derived from another.
     */
    private final Object filterJournalString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17029L, 34L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14269L, 34L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13845L, 30L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16289L, 42L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13761L, 30L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13785L, 34L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19709L, 38L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13565L, 34L);
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11301L, 34L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        // The key string:filter_journal and its eleven entries are the whole result; the method
        // has no branches, so a call either returns this descriptor or propagates whatever a
        // constructor throws.
        return new StringResource("string:filter_journal", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11245L, 34L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12147L, 34L)}));
    }

    /**
     * Builds the string:grid_layout_col descriptor for id 28, the highest id with its own case;
     * any id above it falls to grid_layout_col_max in the default branch. Pairs include ru 20047
     * and 75, es 14111 and 51, pt 14051 and 51, ja 16583 and 31, and default 12389 and 39.
     */
    private final Object gridLayoutColString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17351L, 51L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14523L, 39L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14111L, 51L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16583L, 31L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14011L, 39L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14051L, 51L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20047L, 75L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13835L, 43L);
        // zh-HK uses 11531 and 31 here; plain zh, built in the array below, uses 11475 and 31,
        // again only the first value differs between the two Chinese entries.
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11531L, 31L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        return new StringResource("string:grid_layout_col", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11475L, 31L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12389L, 39L)}));
    }

    /**
     * Builds the string:explore_title_years descriptor for id 17. Pairs include ar 16910 and 47,
     * ru 19594 and 39, tr 13462 and 39, ja 16182 and 31, and default 12052 and 35. Like the others
     * it allocates eleven new ResourceFile objects per call, so a caller that needs the same
     * descriptor often could keep the returned object instead of calling invoke() again.
     */
    private final Object exploreTitleYearsString() {
        Set arLocale = LocaleSets.singletonSet("ar");
        ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16910L, 47L);
        Set deLocale = LocaleSets.singletonSet("de");
        ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14170L, 35L);
        Set esLocale = LocaleSets.singletonSet("es");
        ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13742L, 35L);
        Set jaLocale = LocaleSets.singletonSet("ja");
        ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16182L, 31L);
        Set koLocale = LocaleSets.singletonSet("ko");
        ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13662L, 31L);
        Set ptLocale = LocaleSets.singletonSet("pt");
        ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13686L, 35L);
        Set ruLocale = LocaleSets.singletonSet("ru");
        ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19594L, 39L);
        Set trLocale = LocaleSets.singletonSet("tr");
        ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13462L, 39L);
        Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11206L, 35L);
        Set zhLocale = LocaleSets.singletonSet("zh");
        return new StringResource("string:explore_title_years", 
         SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11150L, 35L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12052L, 35L)}));
    }

    /**
     * invoke() is the ResourceSupplier entry point; it reads only the id field and returns a new
     * StringResource as Object, so callers must cast. It takes no arguments and touches no shared
     * state, so concurrent calls on one instance do not interfere beyond each allocating its own
     * objects.
     */
    @Override
    public final Object invoke() {
        // Ids 0 to 15 build their descriptors inline, ids 16 to 28 call private helpers, and every
        // other int value lands in default. Trace: an instance made with 22 skips cases 0 to 21
        // and returns filterStickerString(), whose key is string:filter_sticker; one made with 29
        // or -1 returns string:grid_layout_col_max.
        switch (this.id) {
            // Id 0 yields string:default_month_template_title. Its pairs run from ar 11995 and 88
            // and ru 13831 and 104 down to zh-HK 7663 and 56, plain zh 7615 and 56, and default
            // 8291 and 68. Each case block declares its own locals, and the braces keep those
            // names (arLocale, arFile and so on) from clashing with the next case.
            case 0: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11995L, 88L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9887L, 68L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9527L, 80L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 11147L, 88L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 9595L, 64L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9539L, 72L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 13831L, 104L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9495L, 68L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7663L, 56L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                // Each inline case ends in return, so control never falls through into the next
                // case even though the blocks declare the same variable names; removing a return
                // would let execution run on into the following block.
                return new StringResource("string:default_month_template_title", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7615L, 56L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 8291L, 68L)}));
            }
            // Id 1 yields string:action_mode_compact. Here zh-HK and plain zh both get 453 and 43,
            // and ar, de, es, ko, pt and tr all share the second value 39 with different first
            // values. Identical number pairs on the two Chinese entries still come with different
            // folder paths, values-zh-rHK versus values-zh, so the entries are not the same
            // argument.
            case 1: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 585L, 39L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 505L, 39L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 537L, 39L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 605L, 47L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 509L, 39L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 549L, 39L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 693L, 55L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 537L, 39L);
                // The zh-HK qualifier set is built the same way in every case: a LanguageQualifier
                // for zh plus a RegionQualifier for HK wrapped by SetFactory.setOf, unlike the
                // single-code sets above it.
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 453L, 43L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:action_mode_compact", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 453L, 43L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 457L, 39L)}));
            }
            // Id 2 yields string:entry_template_save_title. Sample pairs: ar 16322 and 65, ja
            // 15618 and 85, ru 18954 and 85, zh-HK 10734 and 49, default 11560 and 53. Id 4 below
            // carries a related key, entry_template_save_title_only, with its own distinct
            // numbers, so the two ids must not be swapped.
            case 2: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16322L, 65L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13666L, 57L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13206L, 61L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15618L, 85L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13170L, 53L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13158L, 57L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 18954L, 85L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12946L, 61L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10734L, 49L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:entry_template_save_title", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10686L, 49L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11560L, 53L)}));
            }
            // Id 3 yields string:activity_about. zh-HK and plain zh again share one pair, 622 and
            // 30, and ar and ja share the first value 798 with second values 30 and 50. The
            // default entry gets 618 and 30, so only the folder path and the qualifiers tell these
            // entries apart.
            case 3: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 798L, 30L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 682L, 30L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 714L, 30L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 798L, 50L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 690L, 30L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 722L, 30L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 930L, 50L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 718L, 34L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 622L, 30L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                // The default entry is always the last element in the array and the only one built
                // with DefaultQualifier.INSTANCE; in this case it gets 618 and 30.
                return new StringResource("string:activity_about", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 622L, 30L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 618L, 30L)}));
            }
            // Id 4 yields string:entry_template_save_title_only. Sample pairs: ar 16251 and 70, es
            // 13131 and 74, ru 18879 and 74, zh-HK 10679 and 54, plain zh 10631 and 54, default
            // 11505 and 54.
            case 4: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16251L, 70L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13611L, 54L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13131L, 74L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15547L, 70L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13107L, 62L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13095L, 62L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 18879L, 74L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12883L, 62L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10679L, 54L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:entry_template_save_title_only", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10631L, 54L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11505L, 54L)}));
            }
            // Id 5 yields string:explore_label_c_streak. Sample pairs: de 13724 and 46, ko 13224
            // and 50, ru 19040 and 66, tr 13008 and 42, default 11614 and 42. Id 10 below yields
            // explore_label_l_streak, a different key with different numbers, so the two ids are
            // not interchangeable.
            case 5: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16388L, 42L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13724L, 46L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13268L, 46L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15704L, 46L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13224L, 50L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13216L, 46L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19040L, 66L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13008L, 42L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10784L, 46L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                // The key passed here, string:explore_label_c_streak, is chosen solely by the case
                // label above; StringResource receives it unchanged together with the eleven
                // entries.
                return new StringResource("string:explore_label_c_streak", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10736L, 46L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11614L, 42L)}));
            }
            // Id 6 yields string:explore_label_characters. Sample pairs: ar 16431 and 56, ko 13275
            // and 36, ru 19107 and 52, zh-HK 10831 and 40, plain zh 10783 and 40, default 11657
            // and 48.
            case 6: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16431L, 56L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13771L, 44L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13315L, 48L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15751L, 40L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13275L, 36L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13263L, 44L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19107L, 52L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13051L, 48L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10831L, 40L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:explore_label_characters", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10783L, 40L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11657L, 48L)}));
            }
            // Id 7 yields string:explore_label_entries. Sample pairs: ar 16488 and 49, ja 15792
            // and 49, ko 13312 and 37, zh-HK 10872 and 37, default 11706 and 41; values are
            // written per locale and are not computed from neighbouring cases.
            case 7: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16488L, 49L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13816L, 41L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13364L, 41L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15792L, 49L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13312L, 37L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13308L, 41L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19160L, 45L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13100L, 41L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10872L, 37L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:explore_label_entries", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10824L, 37L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11706L, 41L)}));
            }
            // Id 8 yields string:explore_label_grids. ko and pt both get 13350 and 39 here, yet
            // they point at values-ko and values-pt respectively, so they remain two entries.
            // Other pairs include ar 16538 and 43, ru 19206 and 43, default 11748 and 35.
            case 8: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16538L, 43L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13858L, 35L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13406L, 43L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15842L, 43L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13350L, 39L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                // This pt pair matches the ko pair on the line above; only the qualifier set and
                // the values-pt path distinguish the two ResourceFile objects.
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13350L, 39L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19206L, 43L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13142L, 39L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10910L, 35L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:explore_label_grids", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10862L, 35L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11748L, 35L)}));
            }
            // Id 9 yields string:e2e_journal_encrypted. Like case 0 and the
            // e2e_password_file_save_contact helper, its first values sit in a lower range, for
            // example es 9926 and 65, pt 9934 and 65, zh-HK 7942 and 53, default 8614 and 61,
            // while ja has the largest second value here, 97.
            case 9: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 12454L, 61L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 10250L, 73L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9926L, 65L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 11626L, 97L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 9962L, 85L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9934L, 65L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 14394L, 77L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9854L, 65L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7942L, 53L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:e2e_journal_encrypted", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7894L, 53L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 8614L, 61L)}));
            }
            // Id 10 yields string:explore_label_l_streak. ko and pt share the first value 13390
            // but differ in the second, 50 versus 54. Other pairs: ar 16582 and 42, ru 19250 and
            // 50, default 11784 and 42.
            case 10: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16582L, 42L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13894L, 46L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13450L, 54L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15886L, 46L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13390L, 50L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13390L, 54L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19250L, 50L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13182L, 42L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10946L, 46L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:explore_label_l_streak", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10898L, 46L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11784L, 42L)}));
            }
            // Id 11 yields string:explore_label_start_date. Unlike most cases, zh-HK and plain zh
            // differ in both values here, 10993 and 48 versus 10945 and 44, so the two Chinese
            // entries cannot be copied from each other when editing. Default gets 11827 and 48.
            case 11: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16625L, 60L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13941L, 48L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13505L, 52L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15933L, 44L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13441L, 52L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13445L, 52L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19301L, 60L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13225L, 52L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10993L, 48L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:explore_label_start_date", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10945L, 44L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11827L, 48L)}));
            }
            // Id 12 yields string:explore_search_hint. Sample pairs: ar 16686 and 63, ja 15978 and
            // 59, ru 19362 and 67, es and ko and tr all with second value 47, default 11876 and
            // 47.
            case 12: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16686L, 63L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13990L, 51L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13558L, 47L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15978L, 59L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13494L, 47L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13498L, 51L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19362L, 67L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13278L, 47L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11042L, 43L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:explore_search_hint", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10990L, 43L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11876L, 47L)}));
            }
            // Id 13 yields string:explore_title_gallery. zh-HK gets 11086 and 41 while plain zh
            // gets 11034 and 37, so the Chinese entries differ in both values, and tr gets 13326
            // and 37. Default gets 11924 and 41.
            case 13: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16750L, 45L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14042L, 41L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13606L, 41L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16038L, 49L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13542L, 41L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13550L, 41L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19430L, 49L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13326L, 37L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11086L, 41L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:explore_title_gallery", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11034L, 37L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11924L, 41L)}));
            }
            // Id 14 yields string:explore_title_statistics. Sample pairs: ar 16796 and 60, ru
            // 19480 and 60, ko 13584 and 40, zh-HK 11128 and 40, default 11966 and 48. This is the
            // last inline-built case before the helpers take over.
            case 14: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16796L, 60L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14084L, 48L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13648L, 52L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16088L, 48L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13584L, 40L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13592L, 52L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19480L, 60L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13364L, 52L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11128L, 40L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:explore_title_statistics", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11072L, 40L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11966L, 48L)}));
            }
            // Id 15 yields string:activity_help, the last inline case. zh-HK and plain zh share
            // 653 and 29 here, de, es and pt share the second value 29, and the default entry gets
            // 649 and 29.
            case 15: {
                Set arLocale = LocaleSets.singletonSet("ar");
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 829L, 37L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 713L, 29L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 745L, 29L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 849L, 33L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 721L, 33L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 753L, 29L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 981L, 41L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 753L, 33L);
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 653L, 29L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                return new StringResource("string:activity_help", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 653L, 29L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 649L, 29L)}));
            }
            // From id 16 on, each case only calls a helper and returns its result unchanged. The
            // ids do not follow the helpers' order in the class: 16 and 17 go to the explore_title
            // helpers, 18 to 25 to filter, e2e and journal helpers, and 26 to 28 to grid_export,
            // activity_journal_edit and grid_layout_col.
            case 16:
                return exploreTitleTitlesString();
            case 17:
                return exploreTitleYearsString();
            case 18:
                return filterAllString();
            case 19:
                return filterCategoryString();
            // Id 20 routes to e2ePasswordFileSaveContactString even though it sits among the
            // filter ids 18 to 25, so the numeric order of ids says nothing about key groups.
            case 20:
                return e2ePasswordFileSaveContactString();
            case 21:
                return filterJournalString();
            // Id 22 is the worked route from the class overview: it returns the filter_sticker
            // descriptor whose ar entry carries 17064 and 34.
            case 22:
                return filterStickerString();
            case 23:
                return filterTagString();
            case 24:
                return filterTitleString();
            case 25:
                return filterYearString();
            case 26:
                return gridExportString();
            // Id 27 is the only id whose descriptor holds a single default entry from
            // strings_refer.commonMain.cvr, so a consumer expecting eleven entries gets just one
            // here.
            case 27:
                return activityJournalEditString();
            case 28:
                return gridLayoutColString();
            // Reached by every id outside 0 to 28, such as -5, 29 or 1000, and it returns
            // string:grid_layout_col_max with the same eleven-entry layout. Because there is no
            // exception for unknown ids, adding a new key means adding a new case before this
            // branch; otherwise its id would quietly produce this descriptor.
            default: {
                Set arLocale = LocaleSets.singletonSet("ar");
                // Pairs in this branch include ar 17263 and 87, ru 19935 and 111, pt 13983 and 67,
                // and de 14467 and 55. Like every other branch, they are fixed literals, so this
                // branch returns the same content on every call.
                ResourceFile arFile = new ResourceFile(arLocale, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17263L, 87L);
                Set deLocale = LocaleSets.singletonSet("de");
                ResourceFile deFile = new ResourceFile(deLocale, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14467L, 55L);
                Set esLocale = LocaleSets.singletonSet("es");
                ResourceFile esFile = new ResourceFile(esLocale, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14047L, 63L);
                Set jaLocale = LocaleSets.singletonSet("ja");
                ResourceFile jaFile = new ResourceFile(jaLocale, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16539L, 43L);
                Set koLocale = LocaleSets.singletonSet("ko");
                ResourceFile koFile = new ResourceFile(koLocale, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13963L, 47L);
                Set ptLocale = LocaleSets.singletonSet("pt");
                ResourceFile ptFile = new ResourceFile(ptLocale, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13983L, 67L);
                Set ruLocale = LocaleSets.singletonSet("ru");
                ResourceFile ruFile = new ResourceFile(ruLocale, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 19935L, 111L);
                Set trLocale = LocaleSets.singletonSet("tr");
                ResourceFile trFile = new ResourceFile(trLocale, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13775L, 59L);
                // zh-HK gets 11487 and 43 and, inside the array below, plain zh gets 11431 and 43,
                // following the usual split between the two Chinese qualifier sets.
                Set zhHkLocale = SetFactory.setOf(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceFile zhHkFile = new ResourceFile(zhHkLocale, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11487L, 43L);
                Set zhLocale = LocaleSets.singletonSet("zh");
                // Returns string:grid_layout_col_max with the default entry at 12333 and 55 last.
                // This return also closes the switch: every path through invoke() ends in a
                // return, which is why no statement follows the switch.
                return new StringResource("string:grid_layout_col_max", 
                 SetFactory.setOf(new ResourceFile[]{arFile, deFile, esFile, jaFile, koFile, ptFile, ruFile, trFile, zhHkFile, new ResourceFile(zhLocale, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11431L, 43L), new ResourceFile(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12333L, 55L)}));
            }
        }
    }
}
