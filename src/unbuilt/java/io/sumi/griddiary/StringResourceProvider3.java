/*
 * Maps an integer index, fixed at construction, to one localized string resource and rebuilds that
 * resource on each invoke call. Every branch creates eleven ResourceEntry objects and collects
 * them with SetFactory.of. Ten entries carry a locale: ar, de, es, ja, ko, pt, ru, tr, zh with
 * region HK, and plain zh. The eleventh uses DefaultQualifier.DEFAULT. Each entry pairs its
 * qualifiers with a strings.commonMain.cvr path and two long literals, and the set goes with a
 * "string:" key into the CheckedConstructor that is returned. Indexes 0 to 15 are built inline, 16
 * to 28 call private helpers, and any other value reaches the default branch.
 */
package io.sumi.griddiary;

import java.util.Set;

// Builds the localized string resource selected by index, with its offsets in each locale's resource file.
public final class StringResourceProvider3 implements ResourceSupplier {
    /**
     * Selects which resource invoke builds. Values 0 to 28 pick a named case, and every other int,
     * negatives included, reaches the default branch. It is final, so the constructor sets it once
     * and it never changes afterwards; invoke only reads it.
     */
    public final int index;

    /**
     * Stores the index without any range check. An out-of-range value is not rejected here; it
     * later makes invoke return the alert_journal_edit_delete_category resource from the default
     * branch. For example, new StringResourceProvider3(99) behaves the same as -1.
     */
    public StringResourceProvider3(int index) {
        this.index = index;
    }

    /**
     * Reached only from invoke when index is 21, and returns the premium_feature_more_sticker
     * resource. Each call allocates eleven new ResourceEntry objects and a new CheckedConstructor.
     * Nothing is stored on the instance, so calling it twice gives two separate result objects.
     */
    private final Object getPremiumFeatureMoreStickerString() {
        // Arabic entry with the pair 31226/84. The German entry for the same key below uses
        // 26318/52, so each pair belongs to its own locale file and cannot be reused for another
        // path.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31226L,
                84L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26318L,
                52L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                25822L,
                56L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29234L,
                76L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                25794L,
                64L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                25746L,
                60L
        );

        // Russian has the largest first value in this helper, 36546, against 25510 for Turkish.
        // Changing a path without changing its pair would mismatch the entry, because the numbers
        // differ from file to file.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36546L,
                76L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25510L,
                68L
        );

        // The zh-rHK entry is the only one built with two qualifiers, LanguageQualifier zh and
        // RegionQualifier HK, through SetFactory.of. LocaleSets.localeSet is only ever given a
        // bare language code in this class.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21202L,
                52L
        );

        // Named zhCn but holding only the zh language set, with no region. Its pair 21174/52
        // differs from the zh-rHK pair 21202/52 in the first value, so the two Chinese files are
        // addressed separately even though the second values match.
        Set localeSetZhCn =LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21174L,
                52L
        );

        // The eleventh entry passes DefaultQualifier.DEFAULT itself rather than a Set, and points
        // at the values directory with no locale suffix. For this key its pair is 22681/56, the
        // same second value as Spanish.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22681L,
                                56L
                        )
                }
        );
        // Pairs the key string:premium_feature_more_sticker with the eleven-entry set. The method
        // is typed Object, so invoke can return the result unchanged.
        return new CheckedConstructor(
                "string:premium_feature_more_sticker",
                setOf2
        );
    }

    /**
     * Returns the premium_feature_passcode_lock resource for index 22. It follows the same
     * eleven-entry pattern as the other helpers; only the key and the literals differ. A locale
     * added here alone would stay missing from every other key unless it is also added to each
     * helper and inline case.
     */
    private final Object getPremiumFeaturePasscodeLockString() {
        // The ar pair is 31311/73. The Spanish pair below is 25879/73, so an equal second value
        // still comes with a different first value for each file.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31311L,
                73L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26371L,
                69L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                25879L,
                73L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29311L,
                69L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                25859L,
                57L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                25807L,
                77L
        );

        // 36623/85 is the only Russian entry for this key. Dropping it would leave the set with no
        // entry whose qualifier set is built from "ru".
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36623L,
                85L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25579L,
                57L
        );

        // Same two-qualifier set as in every branch: language zh plus region HK. It is rebuilt
        // here rather than shared, so each call creates new qualifier objects.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21255L,
                49L
        );

        // The plain zh pair 21227/49 shares its second value with zh-rHK (49) but not its first
        // (21227 against 21255).
        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21227L,
                49L
        );

        // Default entry with pair 22738/57. Its second value equals those of the Korean and
        // Turkish entries, but each sits in a different file.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22738L,
                                57L
                        )
                }
        );
        // The key string must match the literal used by this helper's caller case 22. Invoke
        // returns exactly what this call produces.
        return new CheckedConstructor(
                "string:premium_feature_passcode_lock",
                setOf2
        );
    }

    /**
     * Builds premium_feature_priority_customer_support for index 23. Several second values here
     * (ru 109, ar 97) are among the larger ones in the helpers, but the structure is unchanged:
     * eight single-language entries, zh-rHK, zh and the default.
     */
    private final Object getPremiumFeaturePriorityCustomerSupportString() {
        // The ar pair 31385/97 is read only together with the values-ar path. German below is
        // 26441/85.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31385L,
                97L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26441L,
                85L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                25953L,
                93L
        );

        // Japanese and Spanish share the second value 93 but have first values 29381 and 25953,
        // one per file.
        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29381L,
                93L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                25917L,
                77L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                25885L,
                89L
        );

        // Russian pair 36709/109, the largest second value among this key's entries.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36709L,
                109L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25637L,
                89L
        );

        // Region HK is what separates this entry's qualifiers from the plain zh entry two
        // statements below. Without the RegionQualifier both sets would hold only language zh.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21305L,
                73L
        );

        // zh pair 21277/73 against zh-rHK 21305/73: the first values differ by 28 while the second
        // values match.
        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21277L,
                73L
        );

        // Default entry pair 22796/85. Its second value equals German's 85, but the path is the
        // unsuffixed values file.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22796L,
                                85L
                        )
                }
        );
        // Returns the key with its set; index 23 in invoke is the only caller.
        return new CheckedConstructor(
                "string:premium_feature_priority_customer_support",
                setOf2
        );
    }

    /**
     * Builds premium_feature_prompt for index 25. This helper is one of those where zh-rHK and zh
     * have different second values (46 and 50), so the two Chinese entries cannot be assumed to
     * mirror each other.
     */
    private final Object getPremiumFeaturePromptString() {
        // Arabic pair 31483/70. Each of the eleven entries has its own pair, and none is shared
        // across paths in this helper.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31483L,
                70L
        );

        // German pair 26527/86, the largest second value after Russian's 98 for this key.
        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26527L,
                86L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                26047L,
                66L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29475L,
                66L
        );

        // Korean pair 25995/54, Portuguese below 25975/58. Nearby first values in different files
        // are unrelated, since each belongs to its own path.
        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                25995L,
                54L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                25975L,
                58L
        );

        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36819L,
                98L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25727L,
                50L
        );

        // The two-qualifier set for zh-rHK. The order inside the array is language first, then
        // region, as in every branch.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        // zh-rHK pair 21379/46. Compare the zh pair 21351/50 below, which has a larger second
        // value.
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21379L,
                46L
        );

        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21351L,
                50L
        );

        // Default entry pair 22882/50. Its second value matches zh and tr.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22882L,
                                50L
                        )
                }
        );
        // Returns string:premium_feature_prompt with all eleven entries.
        return new CheckedConstructor(
                "string:premium_feature_prompt",
                setOf2
        );
    }

    /**
     * Builds premium_feature_journal_cover for index 18. Arabic and Japanese share the second
     * value 105 here, and Russian's 109 is the largest in this helper.
     */
    private final Object getPremiumFeatureJournalCoverString() {
        // Arabic pair 30986/105. This is lower than Arabic's first value for most other
        // premium_feature keys, for example 31226 for more_sticker, so literals cannot be copied
        // between keys.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                30986L,
                105L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26118L,
                81L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                25610L,
                85L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                28990L,
                105L
        );

        // Korean 25590/85 and Spanish 25610/85 share a second value but point into different
        // files.
        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                25590L,
                85L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                25538L,
                81L
        );

        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36266L,
                109L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25294L,
                89L
        );

        // The zh-rHK qualifiers, built fresh per call as elsewhere.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21022L,
                73L
        );

        // zh pair 20994/73. The zh-rHK pair is 21022/73, a first value 28 higher with the same
        // second value.
        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                20994L,
                73L
        );

        // The default entry's pair 22497/73 matches the Chinese second value.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22497L,
                                73L
                        )
                }
        );
        // Returns string:premium_feature_journal_cover. Invoke reaches it only through case 18.
        return new CheckedConstructor(
                "string:premium_feature_journal_cover",
                setOf2
        );
    }

    /**
     * Builds premium_feature_quote for index 26. As with prompt, the zh-rHK and zh entries differ
     * in their second values (45 against 49).
     */
    private final Object getPremiumFeatureQuoteString() {
        // Arabic pair 31554/65, which Portuguese below shares as a second value (26034/65).
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31554L,
                65L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26614L,
                85L
        );

        // Spanish 26114/57 and Japanese 29542/57 have the same second value with different first
        // values.
        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                26114L,
                57L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29542L,
                57L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                26050L,
                53L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                26034L,
                65L
        );

        // Russian pair 36918/89, the largest second value for this key.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36918L,
                89L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25778L,
                53L
        );

        // The region HK qualifier makes this set differ from the zh-only set used two statements
        // later.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        // zh-rHK pair 21426/45. This is the smallest second value in this helper.
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21426L,
                45L
        );

        // zh pair 21402/49, which the default entry below shares as its second value.
        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21402L,
                49L
        );

        // Default pair 22933/49. It lives in the unqualified values file.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22933L,
                                49L
                        )
                }
        );
        // Returns string:premium_feature_quote for case 26.
        return new CheckedConstructor(
                "string:premium_feature_quote",
                setOf2
        );
    }

    /**
     * Builds empty_timeline for index 24. Its first values are far lower than those of the
     * premium_feature helpers, for example ar 14580 against 31226 for more_sticker. This is
     * another reason each literal must stay with its own key and path.
     */
    private final Object getEmptyTimelineString() {
        // Arabic pair 14580/74; Spanish below has the same second value, 74.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                14580L,
                74L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                12088L,
                82L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                11656L,
                74L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                13800L,
                82L
        );

        // Korean pair 11612/90, larger in the second value than German's 82 and Japanese's 82.
        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                11612L,
                90L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                11688L,
                66L
        );

        // Russian pair 16936/106, the largest second value for this key.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                16936L,
                106L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                11500L,
                62L
        );

        // Two-qualifier zh-rHK set, built the same way as in every other branch.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        // zh-rHK pair 9460/54 against zh 9412/54: same second value, first values 48 apart.
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                9460L,
                54L
        );

        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                9412L,
                54L
        );

        // Default pair 10210/70. The second value appears in no locale entry for this key.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                10210L,
                                70L
                        )
                }
        );
        // Returns string:empty_timeline. Invoke calls this helper only for index 24.
        return new CheckedConstructor(
                "string:empty_timeline",
                setOf2
        );
    }

    /**
     * Builds premium_feature_journals for index 19. The entries follow the fixed locale order ar,
     * de, es, ja, ko, pt, ru, tr, zh-rHK, zh, default.
     */
    private final Object getPremiumFeatureJournalsString() {
        // Arabic pair 31092/72, in the values-ar file like every Arabic entry in the class.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31092L,
                72L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26200L,
                64L
        );

        // Spanish and Korean share 56 as the second value (25696 and 25676) but are separate
        // files.
        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                25696L,
                56L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29096L,
                68L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                25676L,
                56L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                25620L,
                60L
        );

        // Russian pair 36376/92, the largest second value for this key.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36376L,
                92L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25384L,
                64L
        );

        // The HK region qualifier distinguishes this entry from the plain zh entry.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21096L,
                52L
        );

        // zh pair 21068/52 against zh-rHK 21096/52, again 28 apart in the first value.
        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21068L,
                52L
        );

        // Default pair 22571/56, equal in second value to Spanish and Korean.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22571L,
                                56L
                        )
                }
        );
        // Returns string:premium_feature_journals for case 19.
        return new CheckedConstructor(
                "string:premium_feature_journals",
                setOf2
        );
    }

    /**
     * Builds premium_feature_export_pdf for index 16, the first index that invoke delegates to a
     * helper. Here zh-rHK has second value 50 and zh has 46, so the Chinese entries differ in both
     * values.
     */
    private final Object getPremiumFeatureExportPdfString() {
        // Arabic pair 30923/62. Arabic's first value here is lower than for every other
        // premium_feature helper in the class.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                30923L,
                62L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26063L,
                54L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                25559L,
                50L
        );

        // Japanese pair 28923/66, the largest second value for this key apart from Arabic's 62 and
        // Russian's 58.
        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                28923L,
                66L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                25531L,
                58L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                25483L,
                54L
        );

        // Russian and Turkish share the second value 58 (36207 and 25235), one value per file.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36207L,
                58L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25235L,
                58L
        );

        // zh-rHK qualifier set: language zh and region HK.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                20971L,
                50L
        );

        // zh pair 20947/46, the smallest second value among this key's entries.
        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                20947L,
                46L
        );

        // Default pair 22446/50. The second value matches Spanish and zh-rHK.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22446L,
                                50L
                        )
                }
        );
        // Returns string:premium_feature_export_pdf for case 16.
        return new CheckedConstructor(
                "string:premium_feature_export_pdf",
                setOf2
        );
    }

    /**
     * Builds premium_feature_reminder for index 27. Russian's 108 stands out against the 48 to 76
     * range of the other second values here.
     */
    private final Object getPremiumFeatureReminderString() {
        // Arabic pair 31620/60, the smallest Arabic second value among the premium_feature helpers
        // shown here except markdown, which also uses 60.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31620L,
                60L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26700L,
                76L
        );

        // Spanish and Japanese share second value 72 (26172 and 29600).
        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                26172L,
                72L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29600L,
                72L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                26104L,
                56L
        );

        // Portuguese 26100/64 and Korean 26104/56 have first values only 4 apart, yet they live in
        // different files.
        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                26100L,
                64L
        );

        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                37008L,
                108L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25832L,
                64L
        );

        // Region HK set for the zh-rHK entry, built afresh as in every branch.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        // zh-rHK pair 21472/48 against zh 21452/52: the first values differ by 20 and the second
        // values also differ.
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21472L,
                48L
        );

        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21452L,
                52L
        );

        // Default pair 22983/56, in the unsuffixed values file.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22983L,
                                56L
                        )
                }
        );
        // Returns string:premium_feature_reminder for case 27.
        return new CheckedConstructor(
                "string:premium_feature_reminder",
                setOf2
        );
    }

    /**
     * Builds premium_feature_markdown for index 20. Several entries share second values (52 for
     * de, zh-rHK, zh and default; 60 for ar, ko and tr), while every first value is distinct.
     */
    private final Object getPremiumFeatureMarkdownString() {
        // Arabic pair 31165/60.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31165L,
                60L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26265L,
                52L
        );

        // Spanish and Japanese share 68 (25753 and 29165).
        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                25753L,
                68L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29165L,
                68L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                25733L,
                60L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                25681L,
                64L
        );

        // Russian pair 36469/76, the largest second value for this key.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                36469L,
                76L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25449L,
                60L
        );

        // zh plus HK qualifiers for the region-specific Chinese entry.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21149L,
                52L
        );

        // zh pair 21121/52 against zh-rHK 21149/52, 28 apart.
        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21121L,
                52L
        );

        // Default pair 22628/52. Its second value equals German's 52.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                22628L,
                                52L
                        )
                }
        );
        // Returns string:premium_feature_markdown for case 20.
        return new CheckedConstructor(
                "string:premium_feature_markdown",
                setOf2
        );
    }

    /**
     * Builds premium_feature_sync for index 28, the highest index with its own case. Its second
     * values are the largest among the helpers, up to Russian's 176. Index 29 and above do not
     * come here but go to the default branch.
     */
    private final Object getPremiumFeatureSyncString() {
        // Arabic pair 31681/136.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                31681L,
                136L
        );

        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                26777L,
                100L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                26245L,
                108L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                29673L,
                100L
        );

        // German, Japanese, Korean and Turkish all use 100 as the second value, each with its own
        // first value (26777, 29673, 26161, 25897).
        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                26161L,
                100L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                26165L,
                128L
        );

        // Russian pair 37117/176, the largest first and second values in this helper.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                37117L,
                176L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                25897L,
                100L
        );

        // zh-rHK qualifier set, language then region.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                21521L,
                88L
        );

        // zh pair 21505/88 against zh-rHK 21521/88: only 16 apart in the first value here, not the
        // 28 seen in several other helpers, so no fixed gap can be assumed.
        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                21505L,
                88L
        );

        // Default pair 23040/80, the only entry here with 80.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                23040L,
                                80L
                        )
                }
        );
        // Returns string:premium_feature_sync for case 28.
        return new CheckedConstructor(
                "string:premium_feature_sync",
                setOf2
        );
    }

    /**
     * Builds alert_import_title for index 17. Its first values are small (1599 to 2471), well
     * below those of the premium_feature keys. Apart from its literals it is built exactly like
     * the other helpers.
     */
    private final Object getAlertImportTitleString() {
        // Arabic pair 2123/134; Japanese below is 2119/114, close in first value but in a
        // different file.
        Set localeSetArabic = LocaleSets.localeSet("ar");
        ResourceEntry ar = new ResourceEntry(
                localeSetArabic,
                "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                2123L,
                134L
        );

        // German and Spanish both use 106 (1835 and 1843), as does Turkish (1819).
        Set localeSetGerman = LocaleSets.localeSet("de");
        ResourceEntry de = new ResourceEntry(
                localeSetGerman,
                "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                1835L,
                106L
        );

        Set localeSetSpanish = LocaleSets.localeSet("es");
        ResourceEntry es = new ResourceEntry(
                localeSetSpanish,
                "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                1843L,
                106L
        );

        Set localeSetJapanese = LocaleSets.localeSet("ja");
        ResourceEntry ja = new ResourceEntry(
                localeSetJapanese,
                "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                2119L,
                114L
        );

        Set localeSetKorean = LocaleSets.localeSet("ko");
        ResourceEntry ko = new ResourceEntry(
                localeSetKorean,
                "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                1831L,
                118L
        );

        Set localeSetPortuguese = LocaleSets.localeSet("pt");
        ResourceEntry pt = new ResourceEntry(
                localeSetPortuguese,
                "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                1879L,
                102L
        );

        // Russian pair 2471/138, the largest of both values for this key.
        Set localeSetRussian = LocaleSets.localeSet("ru");
        ResourceEntry ru = new ResourceEntry(
                localeSetRussian,
                "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                2471L,
                138L
        );

        Set localeSetTurkish = LocaleSets.localeSet("tr");
        ResourceEntry tr = new ResourceEntry(
                localeSetTurkish,
                "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                1819L,
                106L
        );

        // Language zh plus region HK qualifiers.
        Set setOf = SetFactory.of(
                new LocaleQualifier[]{
                        new LanguageQualifier("zh"),
                        new RegionQualifier("HK")
                }
        );
        // zh-rHK pair 1607/94; zh is 1599/94 and default 1631/94, so three entries share the
        // second value with different first values.
        ResourceEntry zhHk = new ResourceEntry(
                setOf,
                "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                1607L,
                94L
        );

        Set localeSetZhCn = LocaleSets.localeSet("zh");
        ResourceEntry zhCn = new ResourceEntry(
                localeSetZhCn,
                "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                1599L,
                94L
        );

        // The default entry sits in the values file with pair 1631/94.
        DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
        Set setOf2 = SetFactory.of(
                new ResourceEntry[]{
                        ar,
                        de,
                        es,
                        ja,
                        ko,
                        pt,
                        ru,
                        tr,
                        zhHk,
                        zhCn,
                        new ResourceEntry(
                                defaultQualifier,
                                "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                1631L,
                                94L
                        )
                }
        );
        // Returns string:alert_import_title for case 17.
        return new CheckedConstructor(
                "string:alert_import_title",
                setOf2
        );
    }

    /**
     * Builds and returns the resource chosen by index, constructing new entries on every call with
     * no caching. Cases 0 to 15 assemble their eleven entries inline, cases 16 to 28 return a
     * helper's result, and any other int reaches default. Every branch returns, so no case falls
     * through into the next. For example, index 21 returns getPremiumFeatureMoreStickerString(),
     * while 29 or -1 builds alert_journal_edit_delete_category.
     */
    @Override
    public final Object invoke() {
        // The case order does not follow the order in which the helpers are declared. Case 16
        // calls the ninth helper, export_pdf, and case 21 calls the first, more_sticker.
        switch (this.index) {
            // Index 0 builds string:pref_title_week_position. Its first values lie in the same
            // range as the premium keys (for example ar 29503), but the pairs differ from every
            // other branch.
            case 0: {
                // Arabic pair 29503/72.
                Set localeSetOfArabic = LocaleSets.localeSet("ar");
                ResourceEntry ar = new ResourceEntry(
                        localeSetOfArabic,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        29503L,
                        72L
                );

                Set localeSetOfGerman = LocaleSets.localeSet("de");
                ResourceEntry de = new ResourceEntry(
                        localeSetOfGerman,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        24871L,
                        52L
                );

                Set localeSetOfSpanish = LocaleSets.localeSet("es");
                ResourceEntry es = new ResourceEntry(
                        localeSetOfSpanish,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        24359L,
                        60L
                );

                // Japanese and Korean share 56 as the second value (27635 and 24283).
                Set localeSetOfJapanese = LocaleSets.localeSet("ja");
                ResourceEntry ja = new ResourceEntry(
                        localeSetOfJapanese,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        27635L,
                        56L
                );

                Set localeSetOfKorean = LocaleSets.localeSet("ko");
                ResourceEntry ko = new ResourceEntry(
                        localeSetOfKorean,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        24283L,
                        56L
                );

                Set localeSetOfPortuguese = LocaleSets.localeSet("pt");
                ResourceEntry pt = new ResourceEntry(
                        localeSetOfPortuguese,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        24243L,
                        60L
                );

                // Russian and Turkish share 68 (34347 and 24015).
                Set localeSetOfRussian = LocaleSets.localeSet("ru");
                ResourceEntry ru = new ResourceEntry(
                        localeSetOfRussian,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        34347L,
                        68L
                );

                Set localeSetOfTurkish = LocaleSets.localeSet("tr");
                ResourceEntry tr = new ResourceEntry(
                        localeSetOfTurkish,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24015L,
                        68L
                );

                // Region HK set, built like the one in every helper.
                Set setOfLocaleQualifier = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHk = new ResourceEntry(
                        setOfLocaleQualifier,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        19999L,
                        48L
                );

                // The plain zh pair 19971/52 differs from zh-rHK 19999/48 in both values.
                Set localeSetOfZhMainland = LocaleSets.localeSet("zh");
                ResourceEntry zhCn = new ResourceEntry(
                        localeSetOfZhMainland,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        19971L,
                        52L
                );

                // Default pair 21386/52, equal in second value to German and zh.
                DefaultQualifier defaultQualifier = DefaultQualifier.DEFAULT;
                Set setOf = SetFactory.of(
                        new ResourceEntry[]{
                                ar,
                                de,
                                es,
                                ja,
                                ko,
                                pt,
                                ru,
                                tr,
                                zhHk,
                                zhCn,
                                new ResourceEntry(
                                        defaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        21386L,
                                        52L
                                )
                        }
                );
                // Key string:pref_title_week_position with its eleven entries.
                return new CheckedConstructor("string:pref_title_week_position", setOf);
            }

            // Index 1 builds string:premium_description. Its second values are larger than case
            // 0's, for example ja and ko both 147.
            case 1: {
                // Arabic pair 30171/119.
                Set localeSetArabic = LocaleSets.localeSet("ar");
                ResourceEntry ar = new ResourceEntry(
                        localeSetArabic,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30171L,
                        119L
                );

                Set localeSetGerman = LocaleSets.localeSet("de");
                ResourceEntry de1 = new ResourceEntry(
                        localeSetGerman,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25387L,
                        107L
                );

                Set localeSetSpanish = LocaleSets.localeSet("es");
                ResourceEntry es1 = new ResourceEntry(
                        localeSetSpanish,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        24907L,
                        103L
                );

                // Japanese 28163/147 and Korean 24847/147 share the second value with different
                // first values.
                Set localeSetJapanese = LocaleSets.localeSet("ja");
                ResourceEntry ja1 = new ResourceEntry(
                        localeSetJapanese,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28163L,
                        147L
                );

                Set localeSetKorean = LocaleSets.localeSet("ko");
                ResourceEntry ko = new ResourceEntry(
                        localeSetKorean,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        24847L,
                        147L
                );

                Set localeSetPortuguese = LocaleSets.localeSet("pt");
                ResourceEntry pt = new ResourceEntry(
                        localeSetPortuguese,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        24831L,
                        103L
                );

                // Russian pair 35183/171, the largest in this case.
                Set localeSetRussian = LocaleSets.localeSet("ru");
                ResourceEntry ru = new ResourceEntry(
                        localeSetRussian,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        35183L,
                        171L
                );

                Set localeSetTurkish = LocaleSets.localeSet("tr");
                ResourceEntry tr = new ResourceEntry(
                        localeSetTurkish,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24587L,
                        123L
                );

                // zh plus HK qualifiers for the regional entry.
                Set setOfLocale = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHk1 = new ResourceEntry(
                        setOfLocale,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20455L,
                        75L
                );

                // zh pair 20431/75 against zh-rHK 20455/75, 24 apart.
                Set localeSetZh = LocaleSets.localeSet("zh");
                ResourceEntry zhCn1 = new ResourceEntry(
                        localeSetZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20431L,
                        75L
                );

                // Default pair 21846/95, a second value not shared with any locale entry here.
                DefaultQualifier defaultQualifier1 = DefaultQualifier.DEFAULT;
                Set setOfEntries = SetFactory.of(
                        new ResourceEntry[]{
                                ar,
                                de1,
                                es1,
                                ja1,
                                ko,
                                pt,
                                ru,
                                tr,
                                zhHk1,
                                zhCn1,
                                new ResourceEntry(
                                        defaultQualifier1,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        21846L,
                                        95L
                                )
                        }
                );
                // Returns string:premium_description.
                return new CheckedConstructor("string:premium_description", setOfEntries);
            }

            // Index 2 builds string:empty_template. Its first values (9377 to 16885) are in the
            // same low range as the empty_timeline helper, but the pairs differ.
            case 2: {
                // Arabic pair 14525/54.
                Set arabic = LocaleSets.localeSet("ar");
                ResourceEntry ar = new ResourceEntry(
                        arabic,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        14525L,
                        54L
                );

                Set german = LocaleSets.localeSet("de");
                ResourceEntry de2 = new ResourceEntry(
                        german,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        12045L,
                        42L
                );

                Set spanish = LocaleSets.localeSet("es");
                ResourceEntry es2 = new ResourceEntry(
                        spanish,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        11609L,
                        46L
                );

                // Japanese pair 13729/70, the largest second value in this case.
                Set japanese = LocaleSets.localeSet("ja");
                ResourceEntry ja2 = new ResourceEntry(
                        japanese,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        13729L,
                        70L
                );

                Set korean = LocaleSets.localeSet("ko");
                ResourceEntry ko1 = new ResourceEntry(
                        korean,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        11565L,
                        46L
                );

                Set portuguese = LocaleSets.localeSet("pt");
                ResourceEntry pt1 = new ResourceEntry(
                        portuguese,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        11645L,
                        42L
                );

                // Russian pair 16885/50.
                Set russian = LocaleSets.localeSet("ru");
                ResourceEntry ru1 = new ResourceEntry(
                        russian,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        16885L,
                        50L
                );

                Set turkish = LocaleSets.localeSet("tr");
                ResourceEntry tr1 = new ResourceEntry(
                        turkish,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        11461L,
                        38L
                );

                // HK region set for the zh-rHK entry.
                Set zhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHk2 = new ResourceEntry(
                        zhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        9425L,
                        34L
                );

                // zh pair 9377/34 against zh-rHK 9425/34, 48 apart, the same gap as in
                // empty_timeline.
                Set zhMainland = LocaleSets.localeSet("zh");
                ResourceEntry zhCn2 = new ResourceEntry(
                        zhMainland,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        9377L,
                        34L
                );

                // Default pair 10171/38. Turkish also has 38.
                DefaultQualifier defaultQualifier2 = DefaultQualifier.DEFAULT;
                Set setOfAll = SetFactory.of(
                        new ResourceEntry[]{
                                ar,
                                de2,
                                es2,
                                ja2,
                                ko1,
                                pt1,
                                ru1,
                                tr1,
                                zhHk2,
                                zhCn2,
                                new ResourceEntry(
                                        defaultQualifier2,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        10171L,
                                        38L
                                )
                        }
                );
                // Returns string:empty_template.
                return new CheckedConstructor("string:empty_template", setOfAll);
            }

            // Index 3 builds string:premium_description_detail, which has the largest second
            // values in the class. Russian reaches 550 and even the zh and default entries use
            // 262.
            case 3: {
                // Arabic pair 29576/382.
                Set arabicTimes = LocaleSets.localeSet("ar");
                ResourceEntry arTimes = new ResourceEntry(
                        arabicTimes,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        29576L,
                        382L
                );

                Set germanTimes = LocaleSets.localeSet("de");
                ResourceEntry deTimes = new ResourceEntry(
                        germanTimes,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        24924L,
                        306L
                );

                Set spanishTimes = LocaleSets.localeSet("es");
                ResourceEntry esTimes = new ResourceEntry(
                        spanishTimes,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        24420L,
                        314L
                );

                Set japaneseTimes = LocaleSets.localeSet("ja");
                ResourceEntry jaTimes = new ResourceEntry(
                        japaneseTimes,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        27692L,
                        318L
                );

                Set koreanTimes = LocaleSets.localeSet("ko");
                ResourceEntry koTimes = new ResourceEntry(
                        koreanTimes,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        24340L,
                        354L
                );

                Set portugueseTimes = LocaleSets.localeSet("pt");
                ResourceEntry ptTimes = new ResourceEntry(
                        portugueseTimes,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        24304L,
                        350L
                );

                // Russian pair 34416/550, the largest second value anywhere in this class.
                Set russianTimes = LocaleSets.localeSet("ru");
                ResourceEntry ruTimes = new ResourceEntry(
                        russianTimes,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        34416L,
                        550L
                );

                Set turkishTimes = LocaleSets.localeSet("tr");
                ResourceEntry trTimes = new ResourceEntry(
                        turkishTimes,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24084L,
                        322L
                );

                // Two-qualifier zh-rHK set.
                Set zhHkTimes = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkProvider3 = new ResourceEntry(
                        zhHkTimes,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20048L,
                        262L
                );

                // zh 20024/262 against zh-rHK 20048/262, 24 apart.
                Set zhTimes = LocaleSets.localeSet("zh");
                ResourceEntry zhProvider3 = new ResourceEntry(
                        zhTimes,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20024L,
                        262L
                );

                // The default entry also has second value 262, the same as both Chinese entries,
                // with first value 21439.
                DefaultQualifier defaultTimes = DefaultQualifier.DEFAULT;
                Set setOfTimes = SetFactory.of(
                        new ResourceEntry[]{
                                arTimes,
                                deTimes,
                                esTimes,
                                jaTimes,
                                koTimes,
                                ptTimes,
                                ruTimes,
                                trTimes,
                                zhHkProvider3,
                                zhProvider3,
                                new ResourceEntry(
                                        defaultTimes,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        21439L,
                                        262L
                                )
                        }
                );
                // Returns string:premium_description_detail.
                return new CheckedConstructor("string:premium_description_detail", setOfTimes);
            }

            // Index 4 builds string:alert_import_message. Its first values (1466 to 2226) are in
            // the same low range as alert_import_title.
            case 4: {
                // Arabic pair 1910/212.
                Set arBurst = LocaleSets.localeSet("ar");
                ResourceEntry arBurstEntry = new ResourceEntry(
                        arBurst,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        1910L,
                        212L
                );

                Set deBurst = LocaleSets.localeSet("de");
                ResourceEntry deBurstEntry = new ResourceEntry(
                        deBurst,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        1682L,
                        152L
                );

                Set esBurst = LocaleSets.localeSet("es");
                ResourceEntry esBurstEntry = new ResourceEntry(
                        esBurst,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        1666L,
                        176L
                );

                Set jaBurst = LocaleSets.localeSet("ja");
                ResourceEntry jaBurstEntry = new ResourceEntry(
                        jaBurst,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        1922L,
                        196L
                );

                Set koBurst = LocaleSets.localeSet("ko");
                ResourceEntry koBurstEntry = new ResourceEntry(
                        koBurst,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        1662L,
                        168L
                );

                Set ptBurst = LocaleSets.localeSet("pt");
                ResourceEntry ptBurstEntry = new ResourceEntry(
                        ptBurst,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        1702L,
                        176L
                );

                // Russian pair 2226/244, the largest of both values here.
                Set ruBurst = LocaleSets.localeSet("ru");
                ResourceEntry ruBurstEntry = new ResourceEntry(
                        ruBurst,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        2226L,
                        244L
                );

                Set trBurst = LocaleSets.localeSet("tr");
                ResourceEntry trBurstEntry = new ResourceEntry(
                        trBurst,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        1678L,
                        140L
                );

                // zh plus HK qualifiers.
                Set zhHkBurst = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkBurstEntry = new ResourceEntry(
                        zhHkBurst,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        1474L,
                        132L
                );

                // zh pair 1466/132 against zh-rHK 1474/132, 8 apart.
                Set zhBurst = LocaleSets.localeSet("zh");
                ResourceEntry zhBurstEntry = new ResourceEntry(
                        zhBurst,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        1466L,
                        132L
                );

                // Default pair 1482/148. Its first value sits just above both Chinese entries, but
                // it is in the values file.
                DefaultQualifier defaultBurst = DefaultQualifier.DEFAULT;
                Set setOfBurst = SetFactory.of(
                        new ResourceEntry[]{
                                arBurstEntry,
                                deBurstEntry,
                                esBurstEntry,
                                jaBurstEntry,
                                koBurstEntry,
                                ptBurstEntry,
                                ruBurstEntry,
                                trBurstEntry,
                                zhHkBurstEntry,
                                zhBurstEntry,
                                new ResourceEntry(
                                        defaultBurst,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        1482L,
                                        148L
                                )
                        }
                );
                // Returns string:alert_import_message.
                return new CheckedConstructor("string:alert_import_message", setOfBurst);
            }

            // Index 5 builds string:about_privacy. It has the smallest first values in the class,
            // between 169 and 233.
            case 5: {
                // Arabic pair 169/57. The default entry uses the same first value, 169, but with
                // 41 and in the values file.
                Set arAbout = LocaleSets.localeSet("ar");
                ResourceEntry arAboutEntry = new ResourceEntry(
                        arAbout,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        169L,
                        57L
                );

                Set deAbout = LocaleSets.localeSet("de");
                ResourceEntry deAboutEntry = new ResourceEntry(
                        deAbout,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        177L,
                        53L
                );

                Set esAbout = LocaleSets.localeSet("es");
                ResourceEntry esAboutEntry = new ResourceEntry(
                        esAbout,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        197L,
                        53L
                );

                Set jaAbout = LocaleSets.localeSet("ja");
                ResourceEntry jaAboutEntry = new ResourceEntry(
                        jaAbout,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        233L,
                        61L
                );

                // Korean pair 173/57 shares its second value with Arabic.
                Set koAbout = LocaleSets.localeSet("ko");
                ResourceEntry koAboutEntry = new ResourceEntry(
                        koAbout,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        173L,
                        57L
                );

                Set ptAbout = LocaleSets.localeSet("pt");
                ResourceEntry ptAboutEntry = new ResourceEntry(
                        ptAbout,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        205L,
                        53L
                );

                // Russian pair 193/93, the largest second value in this case.
                Set ruAbout = LocaleSets.localeSet("ru");
                ResourceEntry ruAboutEntry = new ResourceEntry(
                        ruAbout,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        193L,
                        93L
                );

                Set trAbout = LocaleSets.localeSet("tr");
                ResourceEntry trAboutEntry = new ResourceEntry(
                        trAbout,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        177L,
                        49L
                );

                // zh plus HK qualifiers.
                Set zhHkAbout = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkAboutEntry = new ResourceEntry(
                        zhHkAbout,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        173L,
                        37L
                );

                // zh uses 173/37, exactly the same pair as zh-rHK. The two entries still differ in
                // path and in qualifier set.
                Set zhAbout = LocaleSets.localeSet("zh");
                ResourceEntry zhAboutEntry = new ResourceEntry(
                        zhAbout,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        173L,
                        37L
                );

                // Default pair 169/41.
                DefaultQualifier defaultAbout = DefaultQualifier.DEFAULT;
                Set setOfAbout = SetFactory.of(
                        new ResourceEntry[]{
                                arAboutEntry,
                                deAboutEntry,
                                esAboutEntry,
                                jaAboutEntry,
                                koAboutEntry,
                                ptAboutEntry,
                                ruAboutEntry,
                                trAboutEntry,
                                zhHkAboutEntry,
                                zhAboutEntry,
                                new ResourceEntry(
                                        defaultAbout,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        169L,
                                        41L
                                )
                        }
                );
                // Returns string:about_privacy.
                return new CheckedConstructor("string:about_privacy", setOfAbout);
            }

            // Index 6 builds string:premium_description_expire. zh-rHK, zh and default all use 78
            // as the second value.
            case 6: {
                // Arabic pair 29959/126, the largest second value in this case.
                Set expireAr = LocaleSets.localeSet("ar");
                ResourceEntry expireArEntry = new ResourceEntry(
                        expireAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        29959L,
                        126L
                );

                Set expireDe = LocaleSets.localeSet("de");
                ResourceEntry expireDeEntry = new ResourceEntry(
                        expireDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25231L,
                        82L
                );

                // Spanish and Portuguese share 94 (24735 and 24655).
                Set expireEs = LocaleSets.localeSet("es");
                ResourceEntry expireEsEntry = new ResourceEntry(
                        expireEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        24735L,
                        94L
                );

                Set expireJa = LocaleSets.localeSet("ja");
                ResourceEntry expireJaEntry = new ResourceEntry(
                        expireJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28011L,
                        86L
                );

                Set expireKo = LocaleSets.localeSet("ko");
                ResourceEntry expireKoEntry = new ResourceEntry(
                        expireKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        24695L,
                        82L
                );

                Set expirePt = LocaleSets.localeSet("pt");
                ResourceEntry expirePtEntry = new ResourceEntry(
                        expirePt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        24655L,
                        94L
                );

                // Russian pair 34967/118.
                Set expireRu = LocaleSets.localeSet("ru");
                ResourceEntry expireRuEntry = new ResourceEntry(
                        expireRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        34967L,
                        118L
                );

                Set expireTr = LocaleSets.localeSet("tr");
                ResourceEntry expireTrEntry = new ResourceEntry(
                        expireTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24407L,
                        90L
                );

                // Region HK set.
                Set expireZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkExpireEntry = new ResourceEntry(
                        expireZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20311L,
                        78L
                );

                // zh 20287/78 against zh-rHK 20311/78, 24 apart.
                Set expireZh = LocaleSets.localeSet("zh");
                ResourceEntry zhExpireEntry = new ResourceEntry(
                        expireZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20287L,
                        78L
                );

                // Default pair 21702/78.
                DefaultQualifier expireDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfExpire = SetFactory.of(
                        new ResourceEntry[]{
                                expireArEntry,
                                expireDeEntry,
                                expireEsEntry,
                                expireJaEntry,
                                expireKoEntry,
                                expirePtEntry,
                                expireRuEntry,
                                expireTrEntry,
                                zhHkExpireEntry,
                                zhExpireEntry,
                                new ResourceEntry(
                                        expireDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        21702L,
                                        78L
                                )
                        }
                );
                // Returns string:premium_description_expire.
                return new CheckedConstructor("string:premium_description_expire", setOfExpire);
            }

            // Index 7 builds string:premium_description_view_all. Japanese and the three Chinese
            // and default entries all use 64.
            case 7: {
                // Arabic pair 30086/84.
                Set viewAllAr = LocaleSets.localeSet("ar");
                ResourceEntry viewAllArEntry = new ResourceEntry(
                        viewAllAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30086L,
                        84L
                );

                Set viewAllDe = LocaleSets.localeSet("de");
                ResourceEntry viewAllDeEntry = new ResourceEntry(
                        viewAllDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25314L,
                        72L
                );

                Set viewAllEs = LocaleSets.localeSet("es");
                ResourceEntry viewAllEsEntry = new ResourceEntry(
                        viewAllEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        24830L,
                        76L
                );

                Set viewAllJa = LocaleSets.localeSet("ja");
                ResourceEntry viewAllJaEntry = new ResourceEntry(
                        viewAllJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28098L,
                        64L
                );

                Set viewAllKo = LocaleSets.localeSet("ko");
                ResourceEntry viewAllKoEntry = new ResourceEntry(
                        viewAllKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        24778L,
                        68L
                );

                Set viewAllPt = LocaleSets.localeSet("pt");
                ResourceEntry viewAllPtEntry = new ResourceEntry(
                        viewAllPt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        24750L,
                        80L
                );

                // Russian pair 35086/96, the largest second value here.
                Set viewAllRu = LocaleSets.localeSet("ru");
                ResourceEntry viewAllRuEntry = new ResourceEntry(
                        viewAllRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        35086L,
                        96L
                );

                Set viewAllTr = LocaleSets.localeSet("tr");
                ResourceEntry viewAllTrEntry = new ResourceEntry(
                        viewAllTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24498L,
                        88L
                );

                // zh plus HK qualifiers.
                Set viewAllZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkViewAllEntry = new ResourceEntry(
                        viewAllZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20390L,
                        64L
                );

                // zh 20366/64 against zh-rHK 20390/64.
                Set viewAllZh = LocaleSets.localeSet("zh");
                ResourceEntry zhViewAllEntry = new ResourceEntry(
                        viewAllZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20366L,
                        64L
                );

                // Default pair 21781/64.
                DefaultQualifier viewAllDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfViewAll = SetFactory.of(
                        new ResourceEntry[]{
                                viewAllArEntry,
                                viewAllDeEntry,
                                viewAllEsEntry,
                                viewAllJaEntry,
                                viewAllKoEntry,
                                viewAllPtEntry,
                                viewAllRuEntry,
                                viewAllTrEntry,
                                zhHkViewAllEntry,
                                zhViewAllEntry,
                                new ResourceEntry(
                                        viewAllDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        21781L,
                                        64L
                                )
                        }
                );
                // Returns string:premium_description_view_all.
                return new CheckedConstructor("string:premium_description_view_all", setOfViewAll);
            }

            // Index 8 builds string:premium_expired. Russian's 135 is more than double the Arabic
            // 55 for the same key.
            case 8: {
                // Arabic pair 30291/55.
                Set expiredAr = LocaleSets.localeSet("ar");
                ResourceEntry expiredArEntry = new ResourceEntry(
                        expiredAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30291L,
                        55L
                );

                // German 25495/71 and Korean 24995/71 share the second value.
                Set expiredDe = LocaleSets.localeSet("de");
                ResourceEntry expiredDeEntry = new ResourceEntry(
                        expiredDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25495L,
                        71L
                );

                Set expiredEs = LocaleSets.localeSet("es");
                ResourceEntry expiredEsEntry = new ResourceEntry(
                        expiredEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        25011L,
                        59L
                );

                Set expiredJa = LocaleSets.localeSet("ja");
                ResourceEntry expiredJaEntry = new ResourceEntry(
                        expiredJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28311L,
                        87L
                );

                Set expiredKo = LocaleSets.localeSet("ko");
                ResourceEntry expiredKoEntry = new ResourceEntry(
                        expiredKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        24995L,
                        71L
                );

                Set expiredPt = LocaleSets.localeSet("pt");
                ResourceEntry expiredPtEntry = new ResourceEntry(
                        expiredPt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        24935L,
                        51L
                );

                // Russian pair 35355/135.
                Set expiredRu = LocaleSets.localeSet("ru");
                ResourceEntry expiredRuEntry = new ResourceEntry(
                        expiredRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        35355L,
                        135L
                );

                Set expiredTr = LocaleSets.localeSet("tr");
                ResourceEntry expiredTrEntry = new ResourceEntry(
                        expiredTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24711L,
                        63L
                );

                // Region HK qualifier set.
                Set expiredZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkExpiredEntry = new ResourceEntry(
                        expiredZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20531L,
                        51L
                );

                // zh 20507/51 against zh-rHK 20531/51. Portuguese also uses 51.
                Set expiredZh = LocaleSets.localeSet("zh");
                ResourceEntry zhExpiredEntry = new ResourceEntry(
                        expiredZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20507L,
                        51L
                );

                // Default pair 21942/59, equal in second value to Spanish.
                DefaultQualifier expiredDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfExpired = SetFactory.of(
                        new ResourceEntry[]{
                                expiredArEntry,
                                expiredDeEntry,
                                expiredEsEntry,
                                expiredJaEntry,
                                expiredKoEntry,
                                expiredPtEntry,
                                expiredRuEntry,
                                expiredTrEntry,
                                zhHkExpiredEntry,
                                zhExpiredEntry,
                                new ResourceEntry(
                                        expiredDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        21942L,
                                        59L
                                )
                        }
                );
                // Returns string:premium_expired.
                return new CheckedConstructor("string:premium_expired", setOfExpired);
            }

            // Index 9 builds string:premium_feature_attachment. German, Spanish, Korean and
            // Portuguese all use 74 as the second value.
            case 9: {
                // Arabic pair 30347/94.
                Set attachmentAr = LocaleSets.localeSet("ar");
                ResourceEntry attachmentArEntry = new ResourceEntry(
                        attachmentAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30347L,
                        94L
                );

                Set attachmentDe = LocaleSets.localeSet("de");
                ResourceEntry attachmentDeEntry = new ResourceEntry(
                        attachmentDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25567L,
                        74L
                );

                Set attachmentEs = LocaleSets.localeSet("es");
                ResourceEntry attachmentEsEntry = new ResourceEntry(
                        attachmentEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        25071L,
                        74L
                );

                // Japanese pair 28399/98.
                Set attachmentJa = LocaleSets.localeSet("ja");
                ResourceEntry attachmentJaEntry = new ResourceEntry(
                        attachmentJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28399L,
                        98L
                );

                Set attachmentKo = LocaleSets.localeSet("ko");
                ResourceEntry attachmentKoEntry = new ResourceEntry(
                        attachmentKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        25067L,
                        74L
                );

                Set attachmentPt = LocaleSets.localeSet("pt");
                ResourceEntry attachmentPtEntry = new ResourceEntry(
                        attachmentPt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        24987L,
                        74L
                );

                // Russian pair 35491/122, the largest in this case.
                Set attachmentRu = LocaleSets.localeSet("ru");
                ResourceEntry attachmentRuEntry = new ResourceEntry(
                        attachmentRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        35491L,
                        122L
                );

                Set attachmentTr = LocaleSets.localeSet("tr");
                ResourceEntry attachmentTrEntry = new ResourceEntry(
                        attachmentTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24775L,
                        70L
                );

                // zh plus HK qualifiers.
                Set attachmentZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkAttachmentEntry = new ResourceEntry(
                        attachmentZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20583L,
                        58L
                );

                // zh 20559/58 against zh-rHK 20583/58.
                Set attachmentZh = LocaleSets.localeSet("zh");
                ResourceEntry zhAttachmentEntry = new ResourceEntry(
                        attachmentZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20559L,
                        58L
                );

                // Default pair 22002/70, equal in second value to Turkish.
                DefaultQualifier attachmentDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfAttachment = SetFactory.of(
                        new ResourceEntry[]{
                                attachmentArEntry,
                                attachmentDeEntry,
                                attachmentEsEntry,
                                attachmentJaEntry,
                                attachmentKoEntry,
                                attachmentPtEntry,
                                attachmentRuEntry,
                                attachmentTrEntry,
                                zhHkAttachmentEntry,
                                zhAttachmentEntry,
                                new ResourceEntry(
                                        attachmentDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        22002L,
                                        70L
                                )
                        }
                );
                // Returns string:premium_feature_attachment.
                return new CheckedConstructor("string:premium_feature_attachment", setOfAttachment);
            }

            // Index 10 builds string:premium_feature_calendar_integration. German, Korean and
            // Turkish share 84.
            case 10: {
                // Arabic pair 30442/108.
                Set calIntAr = LocaleSets.localeSet("ar");
                ResourceEntry calIntArEntry = new ResourceEntry(
                        calIntAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30442L,
                        108L
                );

                Set calIntDe = LocaleSets.localeSet("de");
                ResourceEntry calIntDeEntry = new ResourceEntry(
                        calIntDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25642L,
                        84L
                );

                Set calIntEs = LocaleSets.localeSet("es");
                ResourceEntry calIntEsEntry = new ResourceEntry(
                        calIntEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        25146L,
                        96L
                );

                Set calIntJa = LocaleSets.localeSet("ja");
                ResourceEntry calIntJaEntry = new ResourceEntry(
                        calIntJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28498L,
                        92L
                );

                Set calIntKo = LocaleSets.localeSet("ko");
                ResourceEntry calIntKoEntry = new ResourceEntry(
                        calIntKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        25142L,
                        84L
                );

                // Portuguese pair 25062/100.
                Set calIntPt = LocaleSets.localeSet("pt");
                ResourceEntry calIntPtEntry = new ResourceEntry(
                        calIntPt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        25062L,
                        100L
                );

                // Russian pair 35614/136, the largest here.
                Set calIntRu = LocaleSets.localeSet("ru");
                ResourceEntry calIntRuEntry = new ResourceEntry(
                        calIntRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        35614L,
                        136L
                );

                Set calIntTr = LocaleSets.localeSet("tr");
                ResourceEntry calIntTrEntry = new ResourceEntry(
                        calIntTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24846L,
                        84L
                );

                // Two-qualifier zh-rHK set.
                Set calIntZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkCalIntEntry = new ResourceEntry(
                        calIntZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20642L,
                        68L
                );

                // zh 20618/68 against zh-rHK 20642/68.
                Set calIntZh = LocaleSets.localeSet("zh");
                ResourceEntry zhCalIntEntry = new ResourceEntry(
                        calIntZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20618L,
                        68L
                );

                // Default pair 22073/88, a second value no locale entry in this case uses.
                DefaultQualifier calIntDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfCalIntegration = SetFactory.of(
                        new ResourceEntry[]{
                                calIntArEntry,
                                calIntDeEntry,
                                calIntEsEntry,
                                calIntJaEntry,
                                calIntKoEntry,
                                calIntPtEntry,
                                calIntRuEntry,
                                calIntTrEntry,
                                zhHkCalIntEntry,
                                zhCalIntEntry,
                                new ResourceEntry(
                                        calIntDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        22073L,
                                        88L
                                )
                        }
                );
                // Returns string:premium_feature_calendar_integration.
                return new CheckedConstructor("string:premium_feature_calendar_integration", setOfCalIntegration);
            }

            // Index 11 builds string:premium_feature_color_themes. zh-rHK uses 60 and zh uses 56,
            // so here the Chinese entries differ in their second values.
            case 11: {
                // Arabic pair 30551/96; Russian below also has 96.
                Set colorAr = LocaleSets.localeSet("ar");
                ResourceEntry colorArEntry = new ResourceEntry(
                        colorAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30551L,
                        96L
                );

                Set colorDe = LocaleSets.localeSet("de");
                ResourceEntry colorDeEntry = new ResourceEntry(
                        colorDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25727L,
                        60L
                );

                Set colorEs = LocaleSets.localeSet("es");
                ResourceEntry colorEsEntry = new ResourceEntry(
                        colorEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        25243L,
                        64L
                );

                // Japanese pair 28591/76.
                Set colorJa = LocaleSets.localeSet("ja");
                ResourceEntry colorJaEntry = new ResourceEntry(
                        colorJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28591L,
                        76L
                );

                Set colorKo = LocaleSets.localeSet("ko");
                ResourceEntry colorKoEntry = new ResourceEntry(
                        colorKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        25227L,
                        72L
                );

                Set colorPt = LocaleSets.localeSet("pt");
                ResourceEntry colorPtEntry = new ResourceEntry(
                        colorPt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        25163L,
                        68L
                );

                Set colorRu = LocaleSets.localeSet("ru");
                ResourceEntry colorRuEntry = new ResourceEntry(
                        colorRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        35751L,
                        96L
                );

                // Turkish and Portuguese share 68 (24931 and 25163).
                Set colorTr = LocaleSets.localeSet("tr");
                ResourceEntry colorTrEntry = new ResourceEntry(
                        colorTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        24931L,
                        68L
                );

                // Region HK set.
                Set colorZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkColorEntry = new ResourceEntry(
                        colorZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20711L,
                        60L
                );

                // zh pair 20687/56 against zh-rHK 20711/60.
                Set colorZh = LocaleSets.localeSet("zh");
                ResourceEntry zhColorEntry = new ResourceEntry(
                        colorZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20687L,
                        56L
                );

                // Default pair 22162/60, shared in second value with German and zh-rHK.
                DefaultQualifier colorDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfColorThemes = SetFactory.of(
                        new ResourceEntry[]{
                                colorArEntry,
                                colorDeEntry,
                                colorEsEntry,
                                colorJaEntry,
                                colorKoEntry,
                                colorPtEntry,
                                colorRuEntry,
                                colorTrEntry,
                                zhHkColorEntry,
                                zhColorEntry,
                                new ResourceEntry(
                                        colorDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        22162L,
                                        60L
                                )
                        }
                );
                // Returns string:premium_feature_color_themes.
                return new CheckedConstructor("string:premium_feature_color_themes", setOfColorThemes);
            }

            // Index 12 builds string:premium_feature_development_support. German and Portuguese
            // share 95, and Korean and Turkish share 79.
            case 12: {
                // Arabic pair 30648/91.
                Set developerAr = LocaleSets.localeSet("ar");
                ResourceEntry developerArEntry = new ResourceEntry(
                        developerAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30648L,
                        91L
                );

                Set developerDe = LocaleSets.localeSet("de");
                ResourceEntry developerDeEntry = new ResourceEntry(
                        developerDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25788L,
                        95L
                );

                Set developerEs = LocaleSets.localeSet("es");
                ResourceEntry developerEsEntry = new ResourceEntry(
                        developerEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        25308L,
                        83L
                );

                Set developerJa = LocaleSets.localeSet("ja");
                ResourceEntry developerJaEntry = new ResourceEntry(
                        developerJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28668L,
                        87L
                );

                Set developerKo = LocaleSets.localeSet("ko");
                ResourceEntry developerKoEntry = new ResourceEntry(
                        developerKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        25300L,
                        79L
                );

                Set developerPt = LocaleSets.localeSet("pt");
                ResourceEntry developerPtEntry = new ResourceEntry(
                        developerPt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        25232L,
                        95L
                );

                // Russian pair 35848/123, the largest here.
                Set developerRu = LocaleSets.localeSet("ru");
                ResourceEntry developerRuEntry = new ResourceEntry(
                        developerRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        35848L,
                        123L
                );

                // Turkish pair 25000/79.
                Set developerTr = LocaleSets.localeSet("tr");
                ResourceEntry developerTrEntry = new ResourceEntry(
                        developerTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        25000L,
                        79L
                );

                // zh plus HK qualifiers.
                Set developerZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkDeveloperEntry = new ResourceEntry(
                        developerZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20772L,
                        67L
                );

                // zh 20744/67 against zh-rHK 20772/67, 28 apart.
                Set developerZh = LocaleSets.localeSet("zh");
                ResourceEntry zhDeveloperEntry = new ResourceEntry(
                        developerZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20744L,
                        67L
                );

                // Default pair 22223/83, equal in second value to Spanish.
                DefaultQualifier developerDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfDevelopmentSupport = SetFactory.of(
                        new ResourceEntry[]{
                                developerArEntry,
                                developerDeEntry,
                                developerEsEntry,
                                developerJaEntry,
                                developerKoEntry,
                                developerPtEntry,
                                developerRuEntry,
                                developerTrEntry,
                                zhHkDeveloperEntry,
                                zhDeveloperEntry,
                                new ResourceEntry(
                                        developerDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        22223L,
                                        83L
                                )
                        }
                );
                // Returns string:premium_feature_development_support.
                return new CheckedConstructor("string:premium_feature_development_support", setOfDevelopmentSupport);
            }

            // Index 13 builds string:action_select, with very small literals (539 to 815 and 29 to
            // 41).
            case 13: {
                // Arabic pair 695/37; German, Spanish and Portuguese also use 37.
                Set actionSelectAr = LocaleSets.localeSet("ar");
                ResourceEntry actionSelectArEntry = new ResourceEntry(
                        actionSelectAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        695L,
                        37L
                );

                Set actionSelectDe = LocaleSets.localeSet("de");
                ResourceEntry actionSelectDeEntry = new ResourceEntry(
                        actionSelectDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        587L,
                        37L
                );

                Set actionSelectEs = LocaleSets.localeSet("es");
                ResourceEntry actionSelectEsEntry = new ResourceEntry(
                        actionSelectEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        623L,
                        37L
                );

                // Japanese pair 707/29.
                Set actionSelectJa = LocaleSets.localeSet("ja");
                ResourceEntry actionSelectJaEntry = new ResourceEntry(
                        actionSelectJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        707L,
                        29L
                );

                Set actionSelectKo = LocaleSets.localeSet("ko");
                ResourceEntry actionSelectKoEntry = new ResourceEntry(
                        actionSelectKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        603L,
                        29L
                );

                Set actionSelectPt = LocaleSets.localeSet("pt");
                ResourceEntry actionSelectPtEntry = new ResourceEntry(
                        actionSelectPt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        635L,
                        37L
                );

                // Russian pair 815/41, the largest of both values here.
                Set actionSelectRu = LocaleSets.localeSet("ru");
                ResourceEntry actionSelectRuEntry = new ResourceEntry(
                        actionSelectRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        815L,
                        41L
                );

                Set actionSelectTr = LocaleSets.localeSet("tr");
                ResourceEntry actionSelectTrEntry = new ResourceEntry(
                        actionSelectTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        631L,
                        29L
                );

                // Region HK set for the zh-rHK entry.
                Set actionSelectZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkActionSelectEntry = new ResourceEntry(
                        actionSelectZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        539L,
                        29L
                );

                // zh, zh-rHK and the default entry all use the identical pair 539/29. They still
                // differ by path and qualifier, so editing one does not change the others.
                Set actionSelectZh = LocaleSets.localeSet("zh");
                ResourceEntry zhActionSelectEntry = new ResourceEntry(
                        actionSelectZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        539L,
                        29L
                );

                // Default pair 539/29 in the unsuffixed values file.
                DefaultQualifier actionSelectDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfActionSelect = SetFactory.of(
                        new ResourceEntry[]{
                                actionSelectArEntry,
                                actionSelectDeEntry,
                                actionSelectEsEntry,
                                actionSelectJaEntry,
                                actionSelectKoEntry,
                                actionSelectPtEntry,
                                actionSelectRuEntry,
                                actionSelectTrEntry,
                                zhHkActionSelectEntry,
                                zhActionSelectEntry,
                                new ResourceEntry(
                                        actionSelectDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        539L,
                                        29L
                                )
                        }
                );
                // Returns string:action_select.
                return new CheckedConstructor("string:action_select", setOfActionSelect);
            }

            // Index 14 builds string:premium_feature_edit_tools. Russian's 158 is the largest
            // second value in this case.
            case 14: {
                // Arabic pair 30740/106.
                Set editToolsAr = LocaleSets.localeSet("ar");
                ResourceEntry editToolsArEntry = new ResourceEntry(
                        editToolsAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30740L,
                        106L
                );

                Set editToolsDe = LocaleSets.localeSet("de");
                ResourceEntry editToolsDeEntry = new ResourceEntry(
                        editToolsDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25884L,
                        102L
                );

                Set editToolsEs = LocaleSets.localeSet("es");
                ResourceEntry editToolsEsEntry = new ResourceEntry(
                        editToolsEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        25392L,
                        98L
                );

                // Japanese and Turkish share 86 (28756 and 25080).
                Set editToolsJa = LocaleSets.localeSet("ja");
                ResourceEntry editToolsJaEntry = new ResourceEntry(
                        editToolsJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28756L,
                        86L
                );

                Set editToolsKo = LocaleSets.localeSet("ko");
                ResourceEntry editToolsKoEntry = new ResourceEntry(
                        editToolsKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        25380L,
                        78L
                );

                Set editToolsPt = LocaleSets.localeSet("pt");
                ResourceEntry editToolsPtEntry = new ResourceEntry(
                        editToolsPt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        25328L,
                        82L
                );

                // Russian pair 35972/158.
                Set editToolsRu = LocaleSets.localeSet("ru");
                ResourceEntry editToolsRuEntry = new ResourceEntry(
                        editToolsRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        35972L,
                        158L
                );

                Set editToolsTr = LocaleSets.localeSet("tr");
                ResourceEntry editToolsTrEntry = new ResourceEntry(
                        editToolsTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        25080L,
                        86L
                );

                // zh plus HK qualifiers.
                Set editToolsZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkEditToolsEntry = new ResourceEntry(
                        editToolsZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20840L,
                        66L
                );

                // zh 20812/66 against zh-rHK 20840/66, 28 apart.
                Set editToolsZh = LocaleSets.localeSet("zh");
                ResourceEntry zhEditToolsEntry = new ResourceEntry(
                        editToolsZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20812L,
                        66L
                );

                // Default pair 22307/74, a second value not used by any locale entry here.
                DefaultQualifier editToolsDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfEditTools = SetFactory.of(
                        new ResourceEntry[]{
                                editToolsArEntry,
                                editToolsDeEntry,
                                editToolsEsEntry,
                                editToolsJaEntry,
                                editToolsKoEntry,
                                editToolsPtEntry,
                                editToolsRuEntry,
                                editToolsTrEntry,
                                zhHkEditToolsEntry,
                                zhEditToolsEntry,
                                new ResourceEntry(
                                        editToolsDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        22307L,
                                        74L
                                )
                        }
                );
                // Returns string:premium_feature_edit_tools.
                return new CheckedConstructor("string:premium_feature_edit_tools", setOfEditTools);
            }

            // Index 15 is the last inline case. It builds an export key whose zh entry (67) and
            // zh-rHK entry (63) differ in their second values.
            case 15: {
                // Arabic pair 30847/75; German and Russian also use 75.
                Set exportEvernoteAr = LocaleSets.localeSet("ar");
                ResourceEntry exportEvernoteArEntry = new ResourceEntry(
                        exportEvernoteAr,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        30847L,
                        75L
                );

                Set exportEvernoteDe = LocaleSets.localeSet("de");
                ResourceEntry exportEvernoteDeEntry = new ResourceEntry(
                        exportEvernoteDe,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        25987L,
                        75L
                );

                Set exportEvernoteEs = LocaleSets.localeSet("es");
                ResourceEntry exportEvernoteEsEntry = new ResourceEntry(
                        exportEvernoteEs,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        25491L,
                        67L
                );

                // Japanese pair 28843/79, the largest second value here.
                Set exportEvernoteJa = LocaleSets.localeSet("ja");
                ResourceEntry exportEvernoteJaEntry = new ResourceEntry(
                        exportEvernoteJa,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        28843L,
                        79L
                );

                Set exportEvernoteKo = LocaleSets.localeSet("ko");
                ResourceEntry exportEvernoteKoEntry = new ResourceEntry(
                        exportEvernoteKo,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        25459L,
                        71L
                );

                Set exportEvernotePt = LocaleSets.localeSet("pt");
                ResourceEntry exportEvernotePtEntry = new ResourceEntry(
                        exportEvernotePt,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        25411L,
                        71L
                );

                Set exportEvernoteRu = LocaleSets.localeSet("ru");
                ResourceEntry exportEvernoteRuEntry = new ResourceEntry(
                        exportEvernoteRu,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        36131L,
                        75L
                );

                // Turkish and Spanish share 67 (25167 and 25491).
                Set exportEvernoteTr = LocaleSets.localeSet("tr");
                ResourceEntry exportEvernoteTrEntry = new ResourceEntry(
                        exportEvernoteTr,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        25167L,
                        67L
                );

                // Region HK set.
                Set exportEvernoteZhHK = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkExportEvernoteEntry = new ResourceEntry(
                        exportEvernoteZhHK,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        20907L,
                        63L
                );

                // zh pair 20879/67 against zh-rHK 20907/63.
                Set exportEvernoteZh = LocaleSets.localeSet("zh");
                ResourceEntry zhExportEvernoteEntry = new ResourceEntry(
                        exportEvernoteZh,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        20879L,
                        67L
                );

                // Default pair 22382/63, equal in second value to zh-rHK.
                DefaultQualifier exportEvernoteDefaultQualifier = DefaultQualifier.DEFAULT;
                Set setOfExportEvernote = SetFactory.of(
                        new ResourceEntry[]{
                                exportEvernoteArEntry,
                                exportEvernoteDeEntry,
                                exportEvernoteEsEntry,
                                exportEvernoteJaEntry,
                                exportEvernoteKoEntry,
                                exportEvernotePtEntry,
                                exportEvernoteRuEntry,
                                exportEvernoteTrEntry,
                                zhHkExportEvernoteEntry,
                                zhExportEvernoteEntry,
                                new ResourceEntry(
                                        exportEvernoteDefaultQualifier,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        22382L,
                                        63L
                                )
                        }
                );
                // Returns the export key with its eleven entries.
                return new CheckedConstructor("string:premium_feature_export_evernote", setOfExportEvernote);
            }

            // From 16 onward each case returns a helper's result directly. The helper builds its
            // entries the same way as the inline cases.
            case 16:
                return getPremiumFeatureExportPdfString();

            // Index 17 returns alert_import_title, the only helper with low first values below
            // 2500.
            case 17:
                return getAlertImportTitleString();

            // Index 18 returns premium_feature_journal_cover.
            case 18:
                return getPremiumFeatureJournalCoverString();

            // Index 19 returns premium_feature_journals.
            case 19:
                return getPremiumFeatureJournalsString();

            // Index 20 returns premium_feature_markdown.
            case 20:
                return getPremiumFeatureMarkdownString();

            // Index 21 returns premium_feature_more_sticker, the first helper declared in the
            // class.
            case 21:
                return getPremiumFeatureMoreStickerString();

            // Index 22 returns premium_feature_passcode_lock.
            case 22:
                return getPremiumFeaturePasscodeLockString();

            // Index 23 returns premium_feature_priority_customer_support.
            case 23:
                return getPremiumFeaturePriorityCustomerSupportString();

            // Index 24 returns empty_timeline.
            case 24:
                return getEmptyTimelineString();

            // Index 25 returns premium_feature_prompt.
            case 25:
                return getPremiumFeaturePromptString();

            // Index 26 returns premium_feature_quote.
            case 26:
                return getPremiumFeatureQuoteString();

            // Index 27 returns premium_feature_reminder.
            case 27:
                return getPremiumFeatureReminderString();

            // Index 28 returns premium_feature_sync. After this, only the default branch remains.
            case 28:
                return getPremiumFeatureSyncString();

            // Any index not matched above, whether negative or 29 and up, builds
            // string:alert_journal_edit_delete_category. An unexpected index therefore still gets
            // a resource back rather than an exception.
            default: {
                // Arabic pair 2258/274, the largest second value in this branch.
                Set arPref = LocaleSets.localeSet("ar");
                ResourceEntry arProvider3 = new ResourceEntry(
                        arPref,
                        "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                        2258L,
                        274L
                );

                Set deProvider3 = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(
                        deProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                        1942L,
                        206L
                );

                // Spanish and Korean share the first value 1950 (with 186 and 194), yet they
                // belong to different files.
                Set esProvider3 = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(
                        esProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                        1950L,
                        186L
                );

                Set jaProvider3 = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(
                        jaProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                        2234L,
                        266L
                );

                Set koProvider3 = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(
                        koProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                        1950L,
                        194L
                );

                Set ptProvider3 = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(
                        ptProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                        1982L,
                        198L
                );

                // Russian pair 2610/270.
                Set ruProvider3 = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(
                        ruProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                        2610L,
                        270L
                );

                Set trProvider3 = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(
                        trProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                        1926L,
                        198L
                );

                // Two-qualifier zh-rHK set, as in every branch.
                Set zhHkProvider3 = SetFactory.of(
                        new LocaleQualifier[]{
                                new LanguageQualifier("zh"),
                                new RegionQualifier("HK")
                        }
                );
                ResourceEntry zhHkEntry3 = new ResourceEntry(
                        zhHkProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                        1702L,
                        142L
                );

                // zh 1694/142 against zh-rHK 1702/142, 8 apart.
                Set zhProvider3 = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry3 = new ResourceEntry(
                        zhProvider3,
                        "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                        1694L,
                        142L
                );

                // Default pair 1726/174, in the values file.
                DefaultQualifier defaultQualifierProvider3 = DefaultQualifier.DEFAULT;
                Set setOfProvider3 = SetFactory.of(
                        new ResourceEntry[]{
                                arProvider3,
                                deEntry,
                                esEntry,
                                jaEntry,
                                koEntry,
                                ptEntry,
                                ruEntry,
                                trEntry,
                                zhHkEntry3,
                                zhEntry3,
                                new ResourceEntry(
                                        defaultQualifierProvider3,
                                        "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr",
                                        1726L,
                                        174L
                                )
                        }
                );
                // Returns string:alert_journal_edit_delete_category with its eleven entries.
                return new CheckedConstructor("string:alert_journal_edit_delete_category", setOfProvider3);
            }
        }
    }
}
