/*
 * Turns an int chosen at construction into one localized-string descriptor, built fresh each time
 * invoke runs. invoke switches on index. Values 0 through 15 build their LocalizedString inline,
 * 16 through 28 each call one private builder, and every other int reaches the default branch,
 * which builds the journal_edit_title_top_title descriptor. Each descriptor pairs a key of the
 * form "string:<name>" with a set of ResourceEntry objects. Each entry ties a set of locale
 * qualifiers to a .cvr file under composeResources/io.sumi.griddiary.strings and to two long
 * literals. The only state is the final index field, read once per call, and nothing is cached
 * between calls.
 */
package io.sumi.griddiary;

/**
 * One instance stands for exactly one of the 30 descriptors this class can produce, so a caller
 * that wants several strings needs several instances with different index values. The class is
 * final and exposes only the constructor, the index field and invoke. All descriptor data is
 * written as literals inside the private builders and the switch, so changing a translation entry
 * means editing this source rather than any table passed in from outside.
 */
public final class StringResourceSupplier implements ValueProvider {
   /**
    * Read only by the switch in invoke. Any int is accepted: 0 to 28 select an explicit case,
    * while 29, negative numbers and anything larger all reach the default branch. For example, new
    * StringResourceSupplier(-1), new StringResourceSupplier(29) and new
    * StringResourceSupplier(500) all yield a descriptor keyed
    * "string:journal_edit_title_top_title". Because the field is public and final, other code can
    * read it but it cannot change after construction.
    */
   public final int index;

   /**
    * Stores the index without any range check, so a mistaken value throws neither here nor later.
    * It resolves to the default descriptor when invoke runs.
    */
   public StringResourceSupplier(int index) {
      // The constructor does nothing else. No LocalizedString or ResourceEntry exists until invoke
      // is called, so an instance that is never invoked builds no descriptor at all.
      this.index = index;
   }

   /**
    * Reached only from case 21 of invoke, where index 21 returns the
    * "string:journal_edit_cover_label" descriptor built here. Like every builder below, it is
    * private, takes no arguments and reads no field, so its result depends only on the literals in
    * its body. Each call allocates a new LocalizedString, a new array and eleven new ResourceEntry
    * objects.
    */
   private final Object buildJournalEditCoverLabel() {
      // The array lists eleven entries in the pattern shared by the other multi-locale
      // descriptors. ar, de, es, ja, ko, pt, ru and tr each get LocaleSets.languageSet. zh with
      // region HK gets an explicit two-element qualifier set of LocaleLanguage and LocaleRegion.
      // Plain zh gets languageSet, and the last entry uses DefaultQualifier.INSTANCE with the
      // unsuffixed values folder. The folder suffix in each path matches that entry's qualifiers,
      // for example values-ar with "ar" and values-zh-rHK with zh plus HK. The code does not
      // enforce this pairing, and it passes the two long literals on unchanged.
      return new LocalizedString("string:journal_edit_cover_label", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22266L,
            60L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18654L,
            44L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18402L,
            60L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21254L,
            52L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18330L,
            56L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18290L,
            52L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25798L,
            84L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            18046L,
            56L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            15094L,
            44L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            15038L,
            44L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 16133L, 48L)
      }));
   }

   /**
    * Reached only from case 23 of invoke; builds the "string:journal_edit_day_label" descriptor.
    * Its eleven entries name the same eleven .cvr paths as the cover label above, and only the key
    * and the long literals differ. Entries of different descriptors can therefore share a path.
    */
   private final Object buildJournalEditDayLabel() {
      // The "string:" prefix is part of the literal key passed to LocalizedString, and every key
      // in this class carries it, so a new descriptor should follow the same form. Trace for index
      // 23: case 23 calls buildJournalEditDayLabel(), which reaches this return with the ar entry
      // at 22327/38 and the default entry at 16182/34.
      return new LocalizedString("string:journal_edit_day_label", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22327L,
            38L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18699L,
            34L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18463L,
            38L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21307L,
            34L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18387L,
            34L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18343L,
            38L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25883L,
            42L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            18103L,
            38L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            15139L,
            34L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            15083L,
            34L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 16182L, 34L)
      }));
   }

   /**
    * Reached only from case 24; builds "string:journal_edit_month_label". The ru entry carries the
    * largest second literal here, 48. es, ja, tr and zh carry 36, and the other five entries carry
    * 40. Unlike the hot_key_* descriptors without a _title suffix, the second literal here is not
    * the same across locales.
    */
   private final Object buildJournalEditMonthLabel() {
      // The zh-HK entry and the plain zh entry are separate objects. They have different paths
      // (values-zh-rHK versus values-zh) and different literal pairs, 15174/40 and 15118/36, so
      // merging them would change the data, not just the layout.
      return new LocalizedString("string:journal_edit_month_label", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22366L,
            40L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18734L,
            40L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18502L,
            36L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21342L,
            36L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18422L,
            40L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18382L,
            40L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25926L,
            48L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            18142L,
            36L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            15174L,
            40L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            15118L,
            36L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 16217L, 40L)
      }));
   }

   /**
    * Reached only from case 25; builds "string:journal_edit_title_default". Three
    * journal_edit_title_* descriptors sit at indices 25, 27 and 28, with alert_delete_message at
    * 26 between them, and the default branch supplies a fourth, journal_edit_title_top_title. The
    * switch is the only place that ties each of them to its number.
    */
   private final Object buildJournalEditTitleDefault() {
      // ru carries 66, and ar and ja carry 62, the largest second literals here. zh-HK carries 46
      // while plain zh carries 50, another case where the region-specific entry differs from the
      // zh one. The default entry is 16258/50.
      return new LocalizedString("string:journal_edit_title_default", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22407L,
            62L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18775L,
            54L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18539L,
            50L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21379L,
            62L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18463L,
            50L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18423L,
            50L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25975L,
            66L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            18179L,
            54L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            15215L,
            46L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            15155L,
            50L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 16258L, 50L)
      }));
   }

   /**
    * Reached only from case 18; builds "string:journal_choice_hint_by_category". The builders are
    * declared in an order unrelated to their case numbers: this one is case 18 but is the fifth
    * method in the class. To find the builder for an index, read the switch rather than counting
    * methods.
    */
   private final Object buildJournalChoiceHintByCategory() {
      // Trace for index 18: the switch reaches case 18, calls this builder and stores the result
      // in result. The descriptor has key journal_choice_hint_by_category, the ar entry at
      // 22072/63, the ru entry at 25560/75 and the default entry at 15959/67. Every second literal
      // here is odd, from 63 to 75.
      return new LocalizedString("string:journal_choice_hint_by_category", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22072L,
            63L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18472L,
            67L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18212L,
            67L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21072L,
            63L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18152L,
            63L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18108L,
            67L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25560L,
            75L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            17860L,
            71L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            14936L,
            63L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            14880L,
            63L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15959L, 67L)
      }));
   }

   /**
    * Reached only from case 26; builds "string:alert_delete_message". Its first literals run from
    * 872 to 1280, far below the roughly 14,800 to 26,000 of the journal_* builders, even though
    * both kinds point at the same per-locale files.
    */
   private final Object buildAlertDeleteMessage() {
      // ar and ja both carry first literal 1116, with second literals 108 and 100, and zh-HK and
      // zh carry the identical pair 880/60. Equal numbers across entries are ordinary in this
      // data, since each entry also has its own path and qualifiers.
      return new LocalizedString("string:alert_delete_message", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            1116L,
            108L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            968L,
            100L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            980L,
            76L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            1116L,
            100L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            944L,
            84L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            992L,
            76L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            1280L,
            100L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            992L,
            64L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            880L,
            60L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            880L,
            60L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 872L, 72L)
      }));
   }

   /**
    * Reached only from case 22; builds "string:empty_content". Its first literals run from 8818
    * (zh) to 15922 (ru), between the low values of alert_delete_message and the higher ones of the
    * journal_* descriptors. The ru second literal, 57, is the largest here.
    */
   private final Object buildEmptyContent() {
      // The locale list is written out in each descriptor rather than shared. Adding a language to
      // this class therefore means adding one entry here and one in each of the other 28
      // multi-locale descriptors, and the single-entry journal_edit_title_label builder is the
      // only one without that list.
      return new LocalizedString("string:empty_content", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            13766L,
            53L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            11418L,
            37L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            10954L,
            41L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            12890L,
            49L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            10910L,
            45L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            10954L,
            45L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            15922L,
            57L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            10874L,
            37L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            8866L,
            33L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            8818L,
            33L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 9644L, 37L)
      }));
   }

   /**
    * Reached only from case 19; builds "string:journal_cover_title". The ru entry's second
    * literal, 99, is well above the 47 to 67 range of the other ten entries, the widest spread in
    * this builder.
    */
   private final Object buildJournalCoverTitle() {
      // Trace for index 19: case 19 calls this builder. The result has key journal_cover_title,
      // with zh-HK at 15000/47 and zh at 14944/47, which share a second literal but not a first,
      // and the default entry at 16027/51.
      return new LocalizedString("string:journal_cover_title", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22136L,
            67L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18540L,
            59L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18280L,
            67L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21136L,
            59L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18216L,
            59L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18176L,
            59L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25636L,
            99L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            17932L,
            59L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            15000L,
            47L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            14944L,
            47L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 16027L, 51L)
      }));
   }

   /**
    * Reached only from case 16, the first of the delegating cases; builds "string:hot_key_year".
    * Each hot_key_* key without a _title suffix carries one second literal in all eleven of its
    * entries, and here that value is 28 throughout.
    */
   private final Object buildHotKeyYear() {
      // Only the first literal varies, from 14809 for zh to 25481 for ru. hot_key_week in case 15
      // also carries 28 everywhere, so the second literal alone does not distinguish the two
      // descriptors; the key and the first literals do.
      return new LocalizedString("string:hot_key_year", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            21993L,
            28L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18397L,
            28L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18137L,
            28L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            20981L,
            28L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18081L,
            28L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18033L,
            28L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25481L,
            28L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            17789L,
            28L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            14865L,
            28L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            14809L,
            28L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15888L, 28L)
      }));
   }

   /**
    * Reached only from case 27; builds "string:journal_edit_title_hint". The second literals here
    * are all odd, from 59 to 95. ru at 95 is the largest, and ko, zh-HK, zh and the default entry
    * share 59.
    */
   private final Object buildJournalEditTitleHint() {
      // Trace for index 27: case 27 stores this descriptor in result, and the break skips case 28
      // and default before the method returns it. The de entry carries 18830/63 and the default
      // entry 16309/59.
      return new LocalizedString("string:journal_edit_title_hint", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22470L,
            79L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18830L,
            63L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18590L,
            75L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21442L,
            79L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18514L,
            59L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18474L,
            71L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            26042L,
            95L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            18234L,
            63L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            15262L,
            59L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            15206L,
            59L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 16309L, 59L)
      }));
   }

   /**
    * Reached only from case 20; builds "string:journal_edit_categories_label". de, es, ko, pt, tr
    * and the default entry share second literal 53. ar and ru carry 61, ja 57, and zh-HK and zh
    * 45.
    */
   private final Object buildJournalEditCategoriesLabel() {
      // Every path repeats the full composeResources/io.sumi.griddiary.strings prefix. Moving the
      // resource folder would mean editing every path string in the class, exactly 320 of them: 29
      // descriptors of eleven entries plus the one single-entry descriptor. First literals here
      // run from 14992 (zh) to 25736 (ru).
      return new LocalizedString("string:journal_edit_categories_label", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22204L,
            61L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18600L,
            53L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18348L,
            53L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21196L,
            57L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18276L,
            53L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18236L,
            53L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25736L,
            61L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            17992L,
            53L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            15048L,
            45L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            14992L,
            45L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 16079L, 53L)
      }));
   }

   /**
    * Reached only from case 28; builds "string:journal_edit_title_label". Unlike the other 29
    * descriptors, it has one entry, tagged DefaultQualifier.INSTANCE, so the data here has no
    * per-language entry for this key.
    */
   private final Object buildJournalEditTitleLabel() {
      // The single entry is wrapped by SingletonSets.of rather than an array passed to
      // SetFactory.setOf. Its path names strings_refer.commonMain.cvr instead of
      // strings.commonMain.cvr, the only path in the class that does, and its literals are 131 and
      // 68.
      return new LocalizedString(
         "string:journal_edit_title_label",
         SingletonSets.of(
            new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings_refer.commonMain.cvr", 131L, 68L)
         )
      );
   }

   /**
    * Reached only from case 17; builds "string:item_selected". ja carries the largest second
    * literal here, 61. ar and ru carry 49, de, es and pt carry 45, and ko, tr, zh-HK, zh and the
    * default entry carry 41.
    */
   private final Object buildItemSelected() {
      // Trace for index 17: case 17 calls this builder. The result has key item_selected, with ar
      // at 22022/49, ja at 21010/61 and the default entry at 15917/41.
      return new LocalizedString("string:item_selected", SetFactory.setOf(new ResourceEntry[]{
         new ResourceEntry(
            LocaleSets.languageSet("ar"),
            "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
            22022L,
            49L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("de"),
            "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
            18426L,
            45L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("es"),
            "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
            18166L,
            45L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ja"),
            "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
            21010L,
            61L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ko"),
            "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
            18110L,
            41L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("pt"),
            "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
            18062L,
            45L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("ru"),
            "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
            25510L,
            49L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("tr"),
            "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
            17818L,
            41L
         ),
         new ResourceEntry(
            SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
            "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
            14894L,
            41L
         ),
         new ResourceEntry(
            LocaleSets.languageSet("zh"),
            "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
            14838L,
            41L
         ),
         new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15917L, 41L)
      }));
   }

   // Each index selects one string resource together with its per-locale entries.
   @Override
   public final Object invoke() {
      // Declared without an initializer. Java's definite-assignment rule makes every path through
      // the switch, default included, assign it before the single return at the end. A new case
      // that breaks without assigning result fails to compile rather than returning something
      // stale.
      Object result;
      // The mapping from number to key exists only in this switch. Reordering or inserting cases
      // changes what an existing index resolves to, and there is no table or lookup to keep in
      // step. Trace for index 6: the switch jumps to case 6, builds the hot_key_month descriptor,
      // breaks, and the method returns it. Only the reached branch allocates anything, so the
      // other 29 descriptors are not built on that call.
      switch (this.index) {
         // Index 0 resolves to "string:e2e_processing_title".
         case 0:
            // ru carries 116, the largest second literal of this descriptor. es, ko and the
            // default entry carry 68, and zh-HK and zh share 64. The first literals run from 8753
            // (zh) to 15805 (ru).
            result = new LocalizedString("string:e2e_processing_title", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  13677L,
                  88L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  11337L,
                  80L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  10885L,
                  68L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  12805L,
                  84L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  10841L,
                  68L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  10877L,
                  76L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  15805L,
                  116L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  10797L,
                  76L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  8801L,
                  64L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  8753L,
                  64L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 9575L, 68L)
            }));
            // Each case ends with break. Without it, control would fall into the next case and
            // overwrite result, and so on down to default, so every index would return
            // journal_edit_title_top_title.
            break;
         // Index 1 resolves to "string:activity_template_list".
         case 1:
            // The first literals run from 794 to 1170, low like those of alert_delete_message.
            // zh-HK and zh share 798/42 and the default entry is 794/42. The second literal is 42
            // for most entries, 46 for es and tr, 50 for ar and ru, and 54 for ja.
            result = new LocalizedString("string:activity_template_list", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  1018L,
                  50L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  882L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  894L,
                  46L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  1006L,
                  54L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  862L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  906L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  1170L,
                  50L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  910L,
                  46L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  798L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  798L,
                  42L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 794L, 42L)
            }));
            break;
         // Index 2 resolves to "string:about_copyright".
         case 2:
            // These are the smallest first literals in the class, 57 to 77. ar and the default
            // entry share the pair 61/107, zh-HK and zh share 57/115, and ja's 155 is the largest
            // second literal here.
            result = new LocalizedString("string:about_copyright", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  61L,
                  107L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  61L,
                  115L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  73L,
                  123L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  77L,
                  155L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  61L,
                  111L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  73L,
                  131L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  77L,
                  115L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  61L,
                  115L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  57L,
                  115L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  57L,
                  115L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 61L, 107L)
            }));
            break;
         // Index 3 resolves to "string:hot_key_day".
         case 3:
            // The second literal is 27 in all eleven entries. The first literals run from 14370
            // (zh) to 24966 (ru), and the default entry is 15453.
            result = new LocalizedString("string:hot_key_day", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21506L,
                  27L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  17938L,
                  27L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  17678L,
                  27L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20498L,
                  27L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17606L,
                  27L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17582L,
                  27L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  24966L,
                  27L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17314L,
                  27L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14434L,
                  27L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14370L,
                  27L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15453L, 27L)
            }));
            break;
         // Index 4 resolves to "string:hot_key_edit_grids".
         case 4:
            // The second literal is 42 in all eleven entries, the largest such uniform value among
            // the hot_key_* keys without a _title suffix. The default entry is 15530/42.
            result = new LocalizedString("string:hot_key_edit_grids", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21599L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18023L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  17763L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20587L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17691L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17659L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25063L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17399L,
                  42L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14511L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14447L,
                  42L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15530L, 42L)
            }));
            break;
         // Index 5 resolves to "string:hot_key_edit_grids_title".
         case 5:
            // As with every _title key, the second literal varies by locale. pt, zh-HK, zh and the
            // default entry carry 48, de, es, ko and tr carry 56, ja 60, ar 64 and ru 68.
            result = new LocalizedString("string:hot_key_edit_grids_title", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21534L,
                  64L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  17966L,
                  56L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  17706L,
                  56L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20526L,
                  60L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17634L,
                  56L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17610L,
                  48L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  24994L,
                  68L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17342L,
                  56L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14462L,
                  48L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14398L,
                  48L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15481L, 48L)
            }));
            break;
         // Index 6 resolves to "string:hot_key_month".
         case 6:
            // The second literal is 29 in all eleven entries. The ar entry is 21642/29 and the
            // default entry 15573/29.
            result = new LocalizedString("string:hot_key_month", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21642L,
                  29L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18066L,
                  29L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  17806L,
                  29L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20630L,
                  29L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17734L,
                  29L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17702L,
                  29L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25106L,
                  29L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17442L,
                  29L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14554L,
                  29L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14490L,
                  29L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15573L, 29L)
            }));
            break;
         // Index 7 resolves to "string:hot_key_sticker".
         case 7:
            // The second literal is 39 in all eleven entries. The first literals run from 14566
            // (zh) to 25206 (ru).
            result = new LocalizedString("string:hot_key_sticker", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21734L,
                  39L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18150L,
                  39L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  17886L,
                  39L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20722L,
                  39L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17818L,
                  39L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17786L,
                  39L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25206L,
                  39L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17538L,
                  39L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14630L,
                  39L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14566L,
                  39L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15649L, 39L)
            }));
            break;
         // Index 8 resolves to "string:hot_key_sticker_title".
         case 8:
            // The second literals vary from 45 to 69. ru carries 69, tr 65, ar and ja 61, de, ko
            // and pt 53, es 49, and zh-HK, zh and the default entry 45.
            result = new LocalizedString("string:hot_key_sticker_title", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21672L,
                  61L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18096L,
                  53L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  17836L,
                  49L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20660L,
                  61L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17764L,
                  53L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17732L,
                  53L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25136L,
                  69L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17472L,
                  65L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14584L,
                  45L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14520L,
                  45L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15603L, 45L)
            }));
            break;
         // Index 9 resolves to "string:hot_key_tag".
         case 9:
            // The second literal is 35 in all eleven entries. The default entry is 15727/35.
            result = new LocalizedString("string:hot_key_tag", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21828L,
                  35L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18236L,
                  35L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  17968L,
                  35L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20808L,
                  35L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17904L,
                  35L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17872L,
                  35L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25304L,
                  35L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17628L,
                  35L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14712L,
                  35L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14648L,
                  35L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15727L, 35L)
            }));
            break;
         // Index 10 resolves to "string:hot_key_tag_title".
         case 10:
            // The default entry's second literal, 37, is below the 41 shared by zh-HK, zh and es.
            // ru carries the largest, 57.
            result = new LocalizedString("string:hot_key_tag_title", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21774L,
                  53L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18190L,
                  45L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  17926L,
                  41L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20762L,
                  45L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17858L,
                  45L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17826L,
                  45L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25246L,
                  57L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17578L,
                  49L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14670L,
                  41L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14606L,
                  41L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15689L, 37L)
            }));
            break;
         // Index 11 resolves to "string:action_mode_large".
         case 11:
            // zh-HK, zh and the default entry all carry the pair 497/41. de also carries 41 but
            // with first literal 545, and ar carries the largest second literal, 69.
            result = new LocalizedString("string:action_mode_large", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  625L,
                  69L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  545L,
                  41L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  577L,
                  45L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  653L,
                  53L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  549L,
                  53L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  589L,
                  45L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  749L,
                  65L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  577L,
                  53L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  497L,
                  41L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  497L,
                  41L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 497L, 41L)
            }));
            break;
         // Index 12 resolves to "string:hot_key_template".
         case 12:
            // The second literal is 40 in all eleven entries. The first literals run from 14739
            // (zh) to 25411 (ru).
            result = new LocalizedString("string:hot_key_template", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21923L,
                  40L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18327L,
                  40L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  18067L,
                  40L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20911L,
                  40L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  18011L,
                  40L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17963L,
                  40L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25411L,
                  40L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17719L,
                  40L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14795L,
                  40L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14739L,
                  40L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15818L, 40L)
            }));
            break;
         // Index 13 resolves to "string:hot_key_template_title".
         case 13:
            // zh-HK carries 46 while plain zh carries 54, the same as de, pt, tr and the default
            // entry. ko and ru carry 70, the largest here.
            result = new LocalizedString("string:hot_key_template_title", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21864L,
                  58L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18272L,
                  54L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  18004L,
                  62L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20844L,
                  66L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  17940L,
                  70L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  17908L,
                  54L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25340L,
                  70L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17664L,
                  54L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14748L,
                  46L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14684L,
                  54L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15763L, 54L)
            }));
            break;
         // Index 14 resolves to "string:add_widget".
         case 14:
            // zh-HK and zh share 841/38, while the default entry is 837/34. tr also carries 34,
            // and ru has the largest second literal, 58.
            result = new LocalizedString("string:add_widget", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  1069L,
                  46L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  925L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  941L,
                  38L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  1061L,
                  54L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  905L,
                  38L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  949L,
                  42L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  1221L,
                  58L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  957L,
                  34L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  841L,
                  38L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  841L,
                  38L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 837L, 34L)
            }));
            break;
         // Index 15 resolves to "string:hot_key_week", the last descriptor built inline before the
         // delegating cases.
         case 15:
            // The second literal is 28 in all eleven entries, as in hot_key_year at index 16. The
            // two descriptors differ only in key and first literals, for example ar at 21964 here
            // and 21993 there.
            result = new LocalizedString("string:hot_key_week", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  21964L,
                  28L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18368L,
                  28L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  18108L,
                  28L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  20952L,
                  28L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  18052L,
                  28L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  18004L,
                  28L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  25452L,
                  28L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  17760L,
                  28L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  14836L,
                  28L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  14780L,
                  28L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15859L, 28L)
            }));
            break;
         // From index 16 to index 28, each case calls exactly one private builder, and each
         // builder is called from exactly one case. A builder runs only when its case is reached.
         case 16:
            result = this.buildHotKeyYear();
            break;
         case 17:
            result = this.buildItemSelected();
            break;
         // Index 18 calls the builder for journal_choice_hint_by_category, which is declared fifth
         // among the builders.
         case 18:
            result = this.buildJournalChoiceHintByCategory();
            break;
         case 19:
            result = this.buildJournalCoverTitle();
            break;
         case 20:
            result = this.buildJournalEditCategoriesLabel();
            break;
         case 21:
            result = this.buildJournalEditCoverLabel();
            break;
         // Index 22 calls buildEmptyContent, whose key is string:empty_content.
         case 22:
            result = this.buildEmptyContent();
            break;
         case 23:
            result = this.buildJournalEditDayLabel();
            break;
         case 24:
            result = this.buildJournalEditMonthLabel();
            break;
         case 25:
            result = this.buildJournalEditTitleDefault();
            break;
         case 26:
            result = this.buildAlertDeleteMessage();
            break;
         case 27:
            result = this.buildJournalEditTitleHint();
            break;
         // Index 28 gives the only descriptor with a single default-qualified entry and the
         // strings_refer path.
         case 28:
            result = this.buildJournalEditTitleLabel();
            break;
         // Catches index 29 and every int outside 0 to 28, including negatives. An out-of-range
         // index therefore returns a real descriptor instead of throwing.
         default:
            // Built inline like cases 0 to 15, with key journal_edit_title_top_title. ru carries
            // the largest second literal, 100, and the default entry carries 60, lower than the 64
            // of zh-HK and zh.
            result = new LocalizedString("string:journal_edit_title_top_title", SetFactory.setOf(new ResourceEntry[]{
               new ResourceEntry(
                  LocaleSets.languageSet("ar"),
                  "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr",
                  22550L,
                  84L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("de"),
                  "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr",
                  18894L,
                  68L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("es"),
                  "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr",
                  18666L,
                  72L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ja"),
                  "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr",
                  21522L,
                  84L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ko"),
                  "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr",
                  18574L,
                  64L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("pt"),
                  "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr",
                  18546L,
                  72L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("ru"),
                  "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr",
                  26138L,
                  100L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("tr"),
                  "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr",
                  18298L,
                  80L
               ),
               new ResourceEntry(
                  SetFactory.setOf(new LocaleQualifier[]{new LocaleLanguage("zh"), new LocaleRegion("HK")}),
                  "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr",
                  15322L,
                  64L
               ),
               new ResourceEntry(
                  LocaleSets.languageSet("zh"),
                  "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr",
                  15266L,
                  64L
               ),
               new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 16369L, 60L)
            }));
      }

      // The declared return type is Object, so callers that need the LocalizedString must cast.
      // Each call returns a newly allocated object, so two calls on one instance give results that
      // differ under ==.
      return result;
   }
}
