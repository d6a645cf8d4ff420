/*
 * Builds localized string resource descriptors on demand, one per integer index. An instance is
 * created with an index, and each call to invoke() switches on it and returns a new
 * StringResource. That object pairs a "string:" key with eleven ResourceFile rows: ar, de, es, ja,
 * ko, pt, ru, tr, zh with region HK, plain zh, and a DefaultLocale row. Indices 0 to 15 and the
 * default branch build the object inline, while 16 to 28 call one private helper each. The only
 * state is the final index, so repeated calls rebuild the same key and rows.
 */
package io.sumi.griddiary;

import java.util.Set;

/**
 * Implements Function0 through a no-argument invoke() that returns Object. All construction work
 * happens inside invoke() rather than in the constructor, so creating an instance only stores one
 * int. The class is final and keeps no mutable fields, so one instance can be invoked any number
 * of times.
 */
public final class StringResourceLoader2 implements Function0 {
    // Selects which string resource invoke() builds.
    public final int resourceIndex;

    /**
     * Stores the index without a range check, because the switch in invoke() covers every int. For
     * example, new StringResourceLoader2(99) is accepted here and later resolves to
     * entry_template_save_all.
     */
    public StringResourceLoader2(int resourceIndex) {
        this.resourceIndex = resourceIndex;
    }

    /**
     * Returns a freshly built StringResource on every call, because nothing in the class keeps the
     * result, so two calls give two separate objects made from the same literals. The declared
     * return type is Object, so a caller that needs the StringResource must cast. Trace: index 3
     * reaches case 3 and returns key string:wizard_frequency_every_day, whose DefaultLocale row
     * carries 29381L and 46L.
     */
    @Override
    public final Object invoke() {
        // Reads the final field once into a local that the switch then tests; the value cannot
        // change between construction and this read.
        int i = this.resourceIndex;
        // The case numbers are the only link between whoever constructs this class and a string
        // key. Renumbering or reordering a case silently changes which text every instance with
        // that index produces. Every branch returns directly, so there is no fall-through between
        // cases.
        switch (i) {
            // Index 0 maps to wizard_create_account. Each ResourceFile row takes a qualifier set,
            // a path whose values folder matches those qualifiers, and two long literals. The
            // literals differ from key to key and locale to locale, so a row copied from another
            // case keeps numbers that belong to a different string.
            case 0:
                // The zh-rHK row uses its own set holding a LanguageQualifier for zh and a
                // RegionQualifier for HK. It stays separate from the plain zh row built with
                // BundleUtils.localeSet, and each row points at its own folder.
                return new StringResource("string:wizard_create_account", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40161L, 57L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34141L, 61L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33233L, 45L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37841L, 57L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33401L, 49L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33113L, 45L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47485L, 69L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33013L, 49L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27245L, 45L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27257L, 45L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29266L, 49L)}));
            // Index 1 maps to wizard_first_journal. Its rows follow the same eleven-locale order
            // as case 0; only the key and the numeric pairs change, for example 47555L and 84L on
            // the ru row.
            case 1:
                // The folder suffix in each path must agree with that row's qualifiers: values-ar
                // with ar, values-zh-rHK with zh plus HK, and plain values with
                // DefaultLocale.INSTANCE. A mismatch pairs a locale with another language's file.
                return new StringResource("string:wizard_first_journal", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40219L, 72L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34203L, 68L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33279L, 72L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37899L, 88L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33451L, 64L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33159L, 76L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47555L, 84L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33063L, 60L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27291L, 68L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27303L, 68L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29316L, 64L)}));
            // Index 2 maps to alert_sync_second, which is a different key from
            // alert_sync_second_init at index 14. Its numeric pairs are much smaller than those of
            // the wizard keys, for example 3245L and 41L on the DefaultLocale row, so the two
            // groups are not interchangeable.
            case 2:
                // Adding a language to the app means adding a matching row here and in every other
                // branch and helper. A row missing from one key's set leaves only that key without
                // an entry for that locale.
                return new StringResource("string:alert_sync_second", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4389L, 77L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 3761L, 53L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3613L, 49L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4217L, 57L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3757L, 53L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 3729L, 41L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5221L, 57L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3593L, 49L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 3021L, 45L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 2977L, 45L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3245L, 41L)}));
            // Index 3 maps to wizard_frequency_every_day, the first of four wizard_frequency keys
            // at indices 3 to 6. Trace: the ja row for this key carries 37988L and 42L.
            case 3:
                return new StringResource("string:wizard_frequency_every_day", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40292L, 50L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34272L, 46L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33352L, 50L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37988L, 42L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33516L, 42L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33236L, 54L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47640L, 62L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33124L, 46L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27360L, 42L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27372L, 42L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29381L, 46L)}));
            // Index 4 maps to wizard_frequency_no. Several rows here share the second literal 35L
            // (ar, de, pt, ru, tr, zh-rHK, zh and the default), while es has 31L and ja and ko
            // have 39L. Equal second values across rows do not make the rows interchangeable,
            // because the first literals all differ.
            case 4:
                return new StringResource("string:wizard_frequency_no", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40343L, 35L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34319L, 35L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33403L, 31L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38031L, 39L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33559L, 39L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33291L, 35L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47703L, 35L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33171L, 35L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27403L, 35L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27415L, 35L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29428L, 35L)}));
            // Index 5 maps to wizard_frequency_occasionally. The zh-rHK and zh rows carry
            // different first literals, 27439L and 27451L, even though their second literals are
            // both 53L, so the two Chinese rows must stay distinct.
            case 5:
                return new StringResource("string:wizard_frequency_occasionally", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40379L, 61L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34355L, 53L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33435L, 57L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38071L, 49L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33599L, 45L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33327L, 57L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47739L, 53L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33207L, 45L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27439L, 53L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27451L, 53L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29464L, 53L)}));
            // Index 6 maps to wizard_frequency_regularly, the last frequency option before the
            // switch moves on to other keys. Trace: new StringResourceLoader2(6).invoke() returns
            // this key, with 47793L and 58L on the ru row.
            case 6:
                return new StringResource("string:wizard_frequency_regularly", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40441L, 62L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34409L, 50L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33493L, 50L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38121L, 50L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33645L, 54L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33385L, 50L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47793L, 58L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33253L, 54L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27493L, 46L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27505L, 46L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29518L, 46L)}));
            // Index 7 maps to entry_template_edit_content. It sits among wizard keys but belongs
            // to the entry_template group, together with edit_title at index 18 and save_all in
            // the default branch. Its numbers lie in a lower range than the neighbouring wizard
            // cases, for example 10883L and 143L on the DefaultLocale row.
            case 7:
                // The second literals here, such as 207L for ar and ja and 211L for ru, are larger
                // than in most other cases. They still follow the same rule: each one belongs only
                // to this key and locale.
                return new StringResource("string:entry_template_edit_content", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15429L, 207L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12873L, 187L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12421L, 159L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14681L, 207L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12373L, 155L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12421L, 143L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17933L, 211L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12201L, 143L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10089L, 111L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10041L, 111L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10883L, 143L)}));
            // Index 8 maps to wizard_goal_habit, the first of five wizard_goal keys at indices 8
            // to 12. It is distinct from wizard_title_goal, which is built by a helper at index
            // 19.
            case 8:
                return new StringResource("string:wizard_goal_habit", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40504L, 61L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34460L, 57L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33544L, 53L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38172L, 49L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33700L, 45L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33436L, 53L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47852L, 73L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33308L, 65L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27540L, 41L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27552L, 41L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29565L, 49L)}));
            // Index 9 maps to wizard_goal_life. Trace: the tr row carries 33374L and 44L, and the
            // DefaultLocale row carries 29615L and 40L.
            case 9:
                return new StringResource("string:wizard_goal_life", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40566L, 52L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34518L, 48L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33598L, 48L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38222L, 52L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33746L, 44L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33490L, 44L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47926L, 80L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33374L, 44L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27582L, 40L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27594L, 40L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29615L, 40L)}));
            // Index 10 maps to wizard_goal_self_care. As in every branch, the key string carries
            // the "string:" prefix; a key written without that prefix would not match the form
            // used throughout this class.
            case 10:
                return new StringResource("string:wizard_goal_self_care", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40619L, 85L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34567L, 69L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33647L, 65L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38275L, 73L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33791L, 57L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33535L, 61L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48007L, 61L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33419L, 49L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27623L, 53L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27635L, 53L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29656L, 57L)}));
            // Index 11 maps to wizard_goal_setting. The de and ja rows both have second literal
            // 43L but different first literals, 34637L and 38349L. Each row is identified by its
            // qualifiers and path, not by matching numbers.
            case 11:
                return new StringResource("string:wizard_goal_setting", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40705L, 63L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34637L, 43L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33713L, 47L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38349L, 43L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33849L, 47L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33597L, 59L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48069L, 71L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33469L, 47L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27677L, 43L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27689L, 43L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29714L, 43L)}));
            // Index 12 maps to wizard_goal_work_life, the last wizard_goal key. The ru row carries
            // 48141L and 117L, larger than most other rows in this case.
            case 12:
                return new StringResource("string:wizard_goal_work_life", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40769L, 109L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34681L, 93L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33761L, 73L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38393L, 77L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33897L, 53L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33657L, 81L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48141L, 117L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33517L, 69L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27721L, 53L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27733L, 53L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29758L, 65L)}));
            // Index 13 maps to wizard_journal_ready. It is built inline like the cases before it,
            // even though later wizard keys at 16, 17, 19, 20 and 21 are built in helpers; both
            // forms produce the same eleven-row shape.
            case 13:
                return new StringResource("string:wizard_journal_ready", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40879L, 72L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34775L, 60L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33835L, 60L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38471L, 92L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33951L, 72L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33739L, 64L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48259L, 72L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33587L, 56L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27775L, 76L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27787L, 76L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29824L, 60L)}));
            // Index 14 maps to alert_sync_second_init, the counterpart of alert_sync_second at
            // index 2. Trace: the DefaultLocale row here carries 3194L and 50L, while index 2
            // carries 3245L and 41L, so swapping the two case numbers would swap the strings
            // shown.
            case 14:
                return new StringResource("string:alert_sync_second_init", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4314L, 74L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 3690L, 70L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3546L, 66L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4170L, 46L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3702L, 54L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 3654L, 74L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5150L, 70L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3530L, 62L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 2974L, 46L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 2930L, 46L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3194L, 50L)}));
            // Index 15 maps to wizard_my_journal, the last key built inline before delegation
            // starts. Trace: the ko row carries 34024L and 41L.
            case 15:
                return new StringResource("string:wizard_my_journal", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40952L, 41L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34836L, 45L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33896L, 37L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38564L, 53L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 34024L, 41L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33804L, 37L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48332L, 53L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33644L, 41L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27852L, 45L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27864L, 45L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29885L, 41L)}));
            // Indices 16 to 28 each call one private helper, and each helper is called only from
            // here. A helper returns the same kind of StringResource as the inline cases, so a
            // caller of invoke() cannot tell which form built the result.
            case 16:
                // Index 16 builds wizard_title_frequency1; see the helper for its rows.
                return wizardTitleFrequency1();
            // Index 17 builds wizard_title_frequency2, a different key from index 16.
            case 17:
                return wizardTitleFrequency2();
            // Index 18 builds entry_template_edit_title, a sibling of entry_template_edit_content
            // at index 7.
            case 18:
                return entryTemplateEditTitle();
            // Index 19 builds wizard_title_goal, which is not one of the wizard_goal_* option keys
            // at 8 to 12.
            case 19:
                return wizardTitleGoal();
            // Index 20 builds wizard_without_account.
            case 20:
                return wizardWithoutAccount();
            // Index 21 builds wizard_you_got_it.
            case 21:
                return wizardYouGotIt();
            // Index 22 builds alert_sync_title; index 23 builds its _init variant.
            case 22:
                return alertSyncTitle();
            case 23:
                return alertSyncTitleInit();
            // Index 24 builds alert_template_save_message.
            case 24:
                return alertTemplateSaveMessage();
            // Index 25 builds app_name, whose rows mostly share the second literal 32L.
            case 25:
                return appName();
            // Index 26 builds appwidget_text; note that the key has no underscore between app and
            // widget.
            case 26:
                return appWidgetText();
            // Index 27 builds btn_me_login.
            case 27:
                return btnMeLogin();
            // Index 28 builds btn_me_welcome, the highest index with its own branch.
            case 28:
                return btnMeWelcome();
            // Catches every int other than 0 to 28, including negatives, and returns
            // entry_template_save_all. Because there is no error path, a caller that passes an
            // index past the end gets this string instead of a failure. Trace: index 29 or -1
            // lands here and yields the DefaultLocale row 11105L and 35L.
            default:
                // Unlike the other cases, this one ends with a DefaultLocale second literal of 35L
                // while most locale rows carry 39L. The pairs are per-row data, not derived from
                // one another.
                return new StringResource("string:entry_template_save_all", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(BundleUtils.localeSet("ar"), "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15731L, 47L), new ResourceFile(BundleUtils.localeSet("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13143L, 39L), new ResourceFile(BundleUtils.localeSet("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12663L, 39L), new ResourceFile(BundleUtils.localeSet("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14987L, 43L), new ResourceFile(BundleUtils.localeSet("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12607L, 39L), new ResourceFile(BundleUtils.localeSet("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12647L, 39L), new ResourceFile(BundleUtils.localeSet("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 18251L, 39L), new ResourceFile(BundleUtils.localeSet("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12415L, 39L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10271L, 39L), new ResourceFile(BundleUtils.localeSet("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10223L, 39L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11105L, 35L)}));
        }
    }

    /**
     * Builds alert_sync_title for index 22. The nine BundleUtils.localeSet calls run first into
     * locals and are then placed into the rows, which gives the same rows as the inline form. Only
     * the order of calls differs: all nine run before the zh-HK set is built.
     */
    private final Object alertSyncTitle() {
        // The locals are numbered in the order the rows use them: ar, de, es, ja, ko, pt, ru, tr,
        // then zh.
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        // localeSet9 holds the plain zh set and feeds only the values-zh row; the values-zh-rHK
        // row builds its own set with a RegionQualifier inline.
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the ru row carries 5425L and 88L, and the DefaultLocale row carries 3381L and
        // 60L.
        return new StringResource("string:alert_sync_title", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4617L, 76L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 3925L, 84L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3765L, 92L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4385L, 84L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3905L, 88L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 3873L, 88L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5425L, 88L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3749L, 76L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 3145L, 44L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 3101L, 48L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3381L, 60L)}));
    }

    /**
     * Builds alert_sync_title_init for index 23. It uses the same local-variable layout as
     * alertSyncTitle but with a different key and its own numeric pairs.
     */
    private final Object alertSyncTitleInit() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // The ar row's second literal, 149L, is the largest in this key. Editing a pair here
        // touches only this key, not alert_sync_title.
        return new StringResource("string:alert_sync_title_init", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4467L, 149L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 3815L, 109L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3663L, 101L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4275L, 109L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3811L, 93L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 3771L, 101L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5279L, 145L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3643L, 105L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 3067L, 77L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 3023L, 77L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3287L, 93L)}));
    }

    /**
     * Builds alert_template_save_message for index 24. It uses the same nine-local pattern as the
     * other helpers, so a new language is added here as one more local and one more row.
     */
    private final Object alertTemplateSaveMessage() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // The zh-rHK and zh rows share 63L but carry 3190L and 3150L, so the two Chinese entries
        // are not copies of each other.
        return new StringResource("string:alert_template_save_message", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4694L, 83L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 4010L, 67L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3858L, 79L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4470L, 91L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3994L, 87L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 3962L, 71L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5514L, 103L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3826L, 79L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 3190L, 63L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 3150L, 63L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3442L, 79L)}));
    }

    /**
     * Builds app_name for index 25. Each row passes the second literal 32L except ko, which passes
     * 48L, so a uniform value cannot be assumed when editing this key.
     */
    private final Object appName() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: new StringResourceLoader2(25).invoke() returns this resource, with 3522L and 32L
        // on the DefaultLocale row.
        return new StringResource("string:app_name", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4778L, 32L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 4078L, 32L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3938L, 32L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4562L, 32L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 4082L, 48L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 4034L, 32L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5618L, 32L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3906L, 32L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 3254L, 32L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 3214L, 32L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3522L, 32L)}));
    }

    /**
     * Builds wizard_title_goal for index 19. The method order in the class does not follow the
     * case numbers, so a helper should be found by its call in the switch, not by its position.
     */
    private final Object wizardTitleGoal() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the DefaultLocale row carries 30071L and 101L, and the ar row carries 41174L and
        // 157L.
        return new StringResource("string:wizard_title_goal", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 41174L, 157L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 35066L, 117L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 34090L, 105L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38754L, 97L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 34238L, 109L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33994L, 105L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48618L, 125L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33846L, 97L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 28046L, 81L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 28058L, 81L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 30071L, 101L)}));
    }

    /**
     * Builds appwidget_text for index 26. Every row here passes the second literal 34L, while the
     * first literal still differs per locale.
     */
    private final Object appWidgetText() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the ja row carries 4595L and 34L.
        return new StringResource("string:appwidget_text", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4811L, 34L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 4111L, 34L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3971L, 34L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4595L, 34L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 4131L, 34L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 4067L, 34L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5651L, 34L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3939L, 34L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 3287L, 34L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 3247L, 34L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3555L, 34L)}));
    }

    /**
     * Builds entry_template_edit_title for index 18, in the same numeric range as
     * entry_template_edit_content at index 7 and entry_template_save_all in the default branch,
     * rather than the wizard range.
     */
    private final Object entryTemplateEditTitle() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the DefaultLocale row carries 11027L and 77L, and the ru row carries 18145L and
        // 105L.
        return new StringResource("string:entry_template_edit_title", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15637L, 93L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13061L, 81L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12581L, 81L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14889L, 97L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12529L, 77L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12565L, 81L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 18145L, 105L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12345L, 69L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10201L, 69L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10153L, 69L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11027L, 77L)}));
    }

    /**
     * Builds wizard_without_account for index 20. Here the zh-rHK and zh rows differ in both
     * literals, 28128L with 58L and 28140L with 62L, unlike most keys, where the two Chinese rows
     * share the second value.
     */
    private final Object wizardWithoutAccount() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the ru row carries 48744L and 102L, the largest pair in this key.
        return new StringResource("string:wizard_without_account", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 41332L, 74L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 35184L, 62L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 34196L, 70L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38852L, 78L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 34348L, 78L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 34100L, 70L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48744L, 102L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33944L, 74L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 28128L, 58L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 28140L, 62L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 30173L, 58L)}));
    }

    /**
     * Builds wizard_title_frequency1 for index 16; wizardTitleFrequency2 builds the separate
     * index-17 key.
     */
    private final Object wizardTitleFrequency1() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: new StringResourceLoader2(16).invoke() reaches this return, and the DefaultLocale
        // row carries 29927L and 59L.
        return new StringResource("string:wizard_title_frequency1", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40994L, 75L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34882L, 87L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33934L, 63L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38618L, 63L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 34066L, 67L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33842L, 59L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48386L, 83L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33686L, 63L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27898L, 71L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27910L, 71L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29927L, 59L)}));
    }

    /**
     * Builds btn_me_login for index 27. It has the same structure as every other helper: nine
     * locale locals, an inline zh-HK set, and a final DefaultLocale row.
     */
    private final Object btnMeLogin() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the de row carries 4146L and 52L, and the DefaultLocale row carries 3590L and
        // 44L.
        return new StringResource("string:btn_me_login", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4846L, 76L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 4146L, 52L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 4006L, 60L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4630L, 68L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 4166L, 44L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 4102L, 56L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5686L, 64L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3974L, 48L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 3322L, 40L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 3282L, 40L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3590L, 44L)}));
    }

    /**
     * Builds wizard_you_got_it for index 21. The zh-rHK and zh rows carry 28187L and 28203L, both
     * with 45L.
     */
    private final Object wizardYouGotIt() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the tr row carries 34019L and 37L, the smallest second literal in this key.
        return new StringResource("string:wizard_you_got_it", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 41407L, 45L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 35247L, 57L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 34267L, 49L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38931L, 53L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 34427L, 49L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 34171L, 45L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48847L, 45L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 34019L, 37L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 28187L, 45L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 28203L, 45L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 30232L, 41L)}));
    }

    /**
     * Builds btn_me_welcome for index 28, the last index with its own branch; any higher index
     * goes to the default branch instead of here.
     */
    private final Object btnMeWelcome() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the ru row carries 5751L and 66L, while the Chinese rows both carry 30L.
        return new StringResource("string:btn_me_welcome", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4923L, 42L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 4199L, 34L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 4067L, 38L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 4699L, 38L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 4211L, 42L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 4159L, 38L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 5751L, 66L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 4023L, 38L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 3363L, 30L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 3323L, 30L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3635L, 34L)}));
    }

    /**
     * Builds wizard_title_frequency2 for index 17. It comes last in the class even though its
     * index sits between 16 and 18.
     */
    private final Object wizardTitleFrequency2() {
        Set localeSet = BundleUtils.localeSet("ar");
        Set localeSet2 = BundleUtils.localeSet("de");
        Set localeSet3 = BundleUtils.localeSet("es");
        Set localeSet4 = BundleUtils.localeSet("ja");
        Set localeSet5 = BundleUtils.localeSet("ko");
        Set localeSet6 = BundleUtils.localeSet("pt");
        Set localeSet7 = BundleUtils.localeSet("ru");
        Set localeSet8 = BundleUtils.localeSet("tr");
        Set localeSet9 = BundleUtils.localeSet("zh");
        // Trace: the ru row carries 48470L and 147L, and the DefaultLocale row carries 29987L and
        // 83L.
        return new StringResource("string:wizard_title_frequency2", SetFactory.setOf((Object[]) new ResourceFile[]{new ResourceFile(localeSet, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 41070L, 103L), new ResourceFile(localeSet2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34970L, 95L), new ResourceFile(localeSet3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33998L, 91L), new ResourceFile(localeSet4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 38682L, 71L), new ResourceFile(localeSet5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 34134L, 103L), new ResourceFile(localeSet6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33902L, 91L), new ResourceFile(localeSet7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 48470L, 147L), new ResourceFile(localeSet8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 33750L, 95L), new ResourceFile(SetFactory.setOf((Object[]) new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27970L, 75L), new ResourceFile(localeSet9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27982L, 75L), new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29987L, 83L)}));
    }
}
