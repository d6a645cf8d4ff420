/*
 * Maps an integer chosen at construction to one StringResource: a key of the form "string:name"
 * together with the set of ResourceFile entries that can supply its text. invoke is the only
 * method. It switches on the stored id, builds fresh qualifier sets and ResourceFile objects for
 * that one key, and returns the result typed as Object. Translated keys get eleven entries: eight
 * language-only locales, zh with region HK, zh alone, and a DefaultLocale fallback. Link keys get
 * three entries, and two keys get a single default entry. The immutable id is the only state kept
 * between calls, and every id outside 0 to 28 lands on the default branch.
 */
package io.sumi.griddiary;

import java.util.Set;

// Builds the localized string resource selected by id.
public final class StringResourceProvider4 implements ResourceSupplier {
    /**
     * Selects which case invoke builds. It is assigned once in the constructor and never changed,
     * so one instance always yields the same key. Values 0 to 28 each pick their own key. Every
     * other int, negative ones and 29 upward alike, reaches the default branch and yields
     * string:widget_transparent, so a mistyped id produces a valid but different resource rather
     * than an error.
     */
    public final int id;

    /**
     * Stores the selector with no range check, because invoke treats every unmatched value as the
     * default case. Example: new StringResourceProvider4(3).invoke() returns the first links-only
     * resource, while new StringResourceProvider4(99).invoke() falls past all labels and returns
     * string:widget_transparent.
     */
    public StringResourceProvider4(int i) {
        this.id = i;
    }

    /**
     * Builds a new StringResource on every call and caches nothing, so two calls give two separate
     * objects built from the same arguments. The declared return type is Object, so callers must
     * cast to StringResource themselves. Every path ends in a constructor call, so the method
     * never returns null. Any exception would come from LocaleSets, SetFactory, SetUtils or the
     * constructors it calls, not from the switch itself.
     */
    @Override // io.sumi.griddiary.ResourceSupplier
    public final Object invoke() {
        // Every branch ends in return, which is why there are no break statements. If a branch
        // were edited so that it no longer returned, control would fall through into the next case
        // and build that key instead. The labels run 0 to 28 without gaps, and the default branch
        // is the thirtieth key rather than an error path.
        switch (this.id) {
            // Case 0 shows the layout the translated cases share. First come eight entries whose
            // qualifier set comes from LocaleSets.forLanguage for ar, de, es, ja, ko, pt, ru and
            // tr. Then come an entry for zh with region HK, one for zh alone, and one under
            // DefaultLocale.INSTANCE. Every translated path ends in strings.commonMain.cvr under a
            // values-code folder, and the default path sits under the plain values folder.
            case 0:
                // Each language gets its own LocaleSets.forLanguage call rather than a set shared
                // across entries. The code passed here is kept matching the folder in the path of
                // the ResourceFile built from it, for example ar with values-ar, so a new language
                // needs both to agree.
                Set forLanguage = LocaleSets.forLanguage("ar");
                // The two long arguments belong to this key and this language file: 38532 and 208
                // here for values-ar, against 32744 and 152 for the values-de entry just below.
                // Because the pairs differ per language even for one key, a pair cannot be copied
                // from another locale's line when entries are added or edited.
                ResourceFile resourceFile = new ResourceFile(forLanguage, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 38532L, 208L);
                Set forLanguage2 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile2 = new ResourceFile(forLanguage2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 32744L, 152L);
                Set forLanguage3 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile3 = new ResourceFile(forLanguage3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 31976L, 140L);
                Set forLanguage4 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile4 = new ResourceFile(forLanguage4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 36444L, 172L);
                Set forLanguage5 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile5 = new ResourceFile(forLanguage5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32088L, 164L);
                Set forLanguage6 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile6 = new ResourceFile(forLanguage6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 31848L, 140L);
                Set forLanguage7 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile7 = new ResourceFile(forLanguage7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 45748L, 200L);
                Set forLanguage8 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile8 = new ResourceFile(forLanguage8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 31736L, 144L);
                // The zh with HK entry is the only one whose qualifier set is assembled by hand.
                // SetFactory.of combines a LanguageQualifier for zh with a RegionQualifier for HK,
                // whereas the plain zh entry takes LocaleSets.forLanguage("zh"). The two Chinese
                // entries therefore differ in their qualifiers as well as in their folders,
                // values-zh-rHK and values-zh.
                Set m = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                // Computed here but consumed only inside the return expression, where the plain zh
                // ResourceFile is constructed.
                Set forLanguage9 = LocaleSets.forLanguage("zh");
                // The fallback entry takes the DefaultLocale.INSTANCE singleton in place of a
                // qualifier set and points at the unqualified values folder. It is built before
                // the two zh entries but passed last to SetFactory.of. Java evaluates the
                // remaining arguments left to right, so the zh with HK file is constructed before
                // the plain zh one.
                ResourceFile resourceFile9 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28109L, 128L);
                // SetFactory.of receives eleven ResourceFile arguments: the eight language entries
                // held in locals, the two zh entries created inline, and the default. Each case in
                // this switch returns a different key name, from string:tour_sticker_tag here to
                // string:widget_transparent in the default branch, so no two ids share a resource.
                return new StringResource("string:tour_sticker_tag", SetFactory.of(resourceFile, resourceFile2, resourceFile3, resourceFile4, resourceFile5, resourceFile6, resourceFile7, resourceFile8, new ResourceFile(m, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26256L, 124L), new ResourceFile(forLanguage9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26252L, 124L), resourceFile9));
            // Builds string:tour_title with the same eleven entries, in the same order of
            // construction, as case 0. Only the long pairs change: the ar entry has 38741 and 54
            // here, where case 0 had 38532 and 208. Every case that names a given file carries its
            // own pair, and pairs are never shared between keys.
            case 1:
                // In Java, locals declared in one case stay in scope for the rest of the switch
                // block. Each case therefore needs fresh names, which is why forLanguage10 and
                // resourceFile10 continue the count from case 0 instead of reusing earlier names.
                // A new case must pick names not used anywhere above or below it.
                Set forLanguage10 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile10 = new ResourceFile(forLanguage10, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 38741L, 54L);
                Set forLanguage11 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile11 = new ResourceFile(forLanguage11, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 32897L, 54L);
                Set forLanguage12 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile12 = new ResourceFile(forLanguage12, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32117L, 50L);
                Set forLanguage13 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile13 = new ResourceFile(forLanguage13, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 36617L, 58L);
                Set forLanguage14 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile14 = new ResourceFile(forLanguage14, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32253L, 54L);
                Set forLanguage15 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile15 = new ResourceFile(forLanguage15, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 31989L, 58L);
                Set forLanguage16 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile16 = new ResourceFile(forLanguage16, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 45949L, 82L);
                Set forLanguage17 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile17 = new ResourceFile(forLanguage17, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 31881L, 46L);
                // The zh with HK qualifier set is rebuilt from new LanguageQualifier and
                // RegionQualifier objects in every eleven-entry case, and on every call, since no
                // qualifier set is kept in a field.
                Set m2 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage18 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile18 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28238L, 42L);
                // Here the zh with HK entry uses 34 as its second number and the plain zh entry
                // uses 46. In translated cases the two Chinese entries do not have to share a
                // pair, unlike the links-only cases, where their pairs match every time.
                return new StringResource("string:tour_title", SetFactory.of(resourceFile10, resourceFile11, resourceFile12, resourceFile13, resourceFile14, resourceFile15, resourceFile16, resourceFile17, new ResourceFile(m2, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26381L, 34L), new ResourceFile(forLanguage18, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26377L, 46L), resourceFile18));
            // string:tour_tools follows the eleven-entry layout. The zh with HK pair (26416, 90)
            // has a lower first number than the plain zh pair (26424, 90) while the second numbers
            // match, so each Chinese entry's values are set on their own rather than copied from
            // the other.
            case 2:
                Set forLanguage19 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile19 = new ResourceFile(forLanguage19, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 38796L, 246L);
                Set forLanguage20 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile20 = new ResourceFile(forLanguage20, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 32952L, 194L);
                Set forLanguage21 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile21 = new ResourceFile(forLanguage21, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32168L, 206L);
                Set forLanguage22 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile22 = new ResourceFile(forLanguage22, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 36676L, 226L);
                Set forLanguage23 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile23 = new ResourceFile(forLanguage23, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32308L, 202L);
                Set forLanguage24 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile24 = new ResourceFile(forLanguage24, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32048L, 194L);
                Set forLanguage25 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile25 = new ResourceFile(forLanguage25, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 46032L, 286L);
                Set forLanguage26 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile26 = new ResourceFile(forLanguage26, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 31928L, 166L);
                Set m3 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage27 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile27 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28281L, 146L);
                return new StringResource("string:tour_tools", SetFactory.of(resourceFile19, resourceFile20, resourceFile21, resourceFile22, resourceFile23, resourceFile24, resourceFile25, resourceFile26, new ResourceFile(m3, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26416L, 90L), new ResourceFile(forLanguage27, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26424L, 90L), resourceFile27));
            // The first links-only key has three entries instead of eleven: zh with region HK, zh,
            // and the default, all reading links.commonMain.cvr rather than
            // strings.commonMain.cvr. Its set contains no entry qualified for ar, de, es, ja, ko,
            // pt, ru or tr.
            case 3:
                Set m4 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage28 = LocaleSets.forLanguage("zh");
                // The default link entry's pair (60, 90) differs from the pair the two zh entries
                // share, (10, 94). The default file and the zh files each have their own values
                // for this key, even though all three paths end in links.commonMain.cvr.
                ResourceFile resourceFile28 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/links.commonMain.cvr", 60L, 90L);
                // SetFactory.of gets three ResourceFile arguments here. The two zh ones are built
                // inline, zh with HK first, and the default comes last, the same order the
                // eleven-entry cases use.
                return new StringResource("string:url_learn_more_fix", SetFactory.of(new ResourceFile(m4, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/links.commonMain.cvr", 10L, 94L), new ResourceFile(forLanguage28, "composeResources/io.sumi.griddiary.strings/values-zh/links.commonMain.cvr", 10L, 94L), resourceFile28));
            // string:entry_move_confirm_message uses the eleven-entry layout, with numbers in a
            // different range from the cases around it. Its ar entry starts at 15171, while cases
            // 0 to 2 start near 38500. Case numbers therefore do not follow the values inside the
            // entries, and one cannot be inferred from the other.
            case 4:
                Set forLanguage29 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile29 = new ResourceFile(forLanguage29, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15171L, 186L);
                Set forLanguage30 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile30 = new ResourceFile(forLanguage30, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12659L, 162L);
                Set forLanguage31 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile31 = new ResourceFile(forLanguage31, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12231L, 134L);
                Set forLanguage32 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile32 = new ResourceFile(forLanguage32, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14439L, 178L);
                Set forLanguage33 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile33 = new ResourceFile(forLanguage33, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12179L, 142L);
                Set forLanguage34 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile34 = new ResourceFile(forLanguage34, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12219L, 138L);
                Set forLanguage35 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile35 = new ResourceFile(forLanguage35, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17659L, 182L);
                Set forLanguage36 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile36 = new ResourceFile(forLanguage36, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12023L, 114L);
                Set m5 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage37 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile37 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10709L, 130L);
                return new StringResource("string:entry_move_confirm_message", SetFactory.of(resourceFile29, resourceFile30, resourceFile31, resourceFile32, resourceFile33, resourceFile34, resourceFile35, resourceFile36, new ResourceFile(m5, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 9935L, 106L), new ResourceFile(forLanguage37, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 9887L, 106L), resourceFile37));
            // string:url_privacy is another links-only key with the same three-entry shape as case
            // 3. The two zh entries share the pair (105, 79), while the default uses (151, 75).
            case 5:
                Set m6 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage38 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile38 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/links.commonMain.cvr", 151L, 75L);
                return new StringResource("string:url_privacy", SetFactory.of(new ResourceFile(m6, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/links.commonMain.cvr", 105L, 79L), new ResourceFile(forLanguage38, "composeResources/io.sumi.griddiary.strings/values-zh/links.commonMain.cvr", 105L, 79L), resourceFile38));
            // string:url_terms reads links.commonMain.cvr through three entries: (185, 73) for
            // both zh entries and (227, 69) for the default. It is a separate resource from
            // string:about_terms in case 8, which reads strings.commonMain.cvr through eleven
            // entries.
            case 6:
                Set m7 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage39 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile39 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/links.commonMain.cvr", 227L, 69L);
                return new StringResource("string:url_terms", SetFactory.of(new ResourceFile(m7, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/links.commonMain.cvr", 185L, 73L), new ResourceFile(forLanguage39, "composeResources/io.sumi.griddiary.strings/values-zh/links.commonMain.cvr", 185L, 73L), resourceFile39));
            // string:alert_sync_message uses the eleven-entry layout, with first numbers between
            // 2775 for zh and 4847 for ru. The similarly named string:alert_sync_message_init is
            // its own case, case 20, with its own pairs in every file. The two keys are
            // independent here, and editing one leaves the other unchanged.
            case 7:
                Set forLanguage40 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile40 = new ResourceFile(forLanguage40, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 4107L, 206L);
                Set forLanguage41 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile41 = new ResourceFile(forLanguage41, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 3503L, 186L);
                Set forLanguage42 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile42 = new ResourceFile(forLanguage42, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3371L, 174L);
                Set forLanguage43 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile43 = new ResourceFile(forLanguage43, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 3947L, 222L);
                Set forLanguage44 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile44 = new ResourceFile(forLanguage44, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3475L, 226L);
                Set forLanguage45 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile45 = new ResourceFile(forLanguage45, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 3451L, 202L);
                Set forLanguage46 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile46 = new ResourceFile(forLanguage46, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 4847L, 302L);
                Set forLanguage47 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile47 = new ResourceFile(forLanguage47, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3339L, 190L);
                Set m8 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage48 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile48 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 3027L, 166L);
                return new StringResource("string:alert_sync_message", SetFactory.of(resourceFile40, resourceFile41, resourceFile42, resourceFile43, resourceFile44, resourceFile45, resourceFile46, resourceFile47, new ResourceFile(m8, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 2819L, 154L), new ResourceFile(forLanguage48, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 2775L, 154L), resourceFile48));
            // string:about_terms is the only eleven-entry case in which the zh with HK, zh and
            // default entries all use exactly the same pair, (211, 35). The eight language entries
            // still carry distinct pairs, for example (227, 63) for ar and (231, 47) for de.
            case 8:
                Set forLanguage49 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile49 = new ResourceFile(forLanguage49, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 227L, 63L);
                Set forLanguage50 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile50 = new ResourceFile(forLanguage50, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 231L, 47L);
                Set forLanguage51 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile51 = new ResourceFile(forLanguage51, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 251L, 43L);
                Set forLanguage52 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile52 = new ResourceFile(forLanguage52, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 295L, 35L);
                Set forLanguage53 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile53 = new ResourceFile(forLanguage53, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 231L, 39L);
                Set forLanguage54 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile54 = new ResourceFile(forLanguage54, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 259L, 51L);
                Set forLanguage55 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile55 = new ResourceFile(forLanguage55, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 287L, 75L);
                Set forLanguage56 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile56 = new ResourceFile(forLanguage56, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 227L, 47L);
                Set m9 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage57 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile57 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 211L, 35L);
                return new StringResource("string:about_terms", SetFactory.of(resourceFile49, resourceFile50, resourceFile51, resourceFile52, resourceFile53, resourceFile54, resourceFile55, resourceFile56, new ResourceFile(m9, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 211L, 35L), new ResourceFile(forLanguage57, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 211L, 35L), resourceFile57));
            // string:url_troubleshooting is a three-entry links key. Both zh entries use (259,
            // 99), and the default uses (297, 95).
            case 9:
                Set m10 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage58 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile58 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/links.commonMain.cvr", 297L, 95L);
                return new StringResource("string:url_troubleshooting", SetFactory.of(new ResourceFile(m10, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/links.commonMain.cvr", 259L, 99L), new ResourceFile(forLanguage58, "composeResources/io.sumi.griddiary.strings/values-zh/links.commonMain.cvr", 259L, 99L), resourceFile58));
            // string:url_type is one of two keys with a single entry, built with
            // SetUtils.singleton instead of SetFactory.of. Tracing id 10: no LocaleSets or
            // qualifier call runs, and the returned resource's set holds only the DefaultLocale
            // entry for links.commonMain.cvr with (393, 44). It has no zh or language-specific
            // entry at all.
            case 10:
                return new StringResource("string:url_type", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/links.commonMain.cvr", 393L, 44L)));
            // string:url_website is the last three-entry links key: (359, 55) for both zh entries
            // and (438, 51) for the default.
            case 11:
                Set m11 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage59 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile59 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/links.commonMain.cvr", 438L, 51L);
                return new StringResource("string:url_website", SetFactory.of(new ResourceFile(m11, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/links.commonMain.cvr", 359L, 55L), new ResourceFile(forLanguage59, "composeResources/io.sumi.griddiary.strings/values-zh/links.commonMain.cvr", 359L, 55L), resourceFile59));
            // string:view_by_range returns to the eleven-entry layout. To give a key like this one
            // another language, a case needs a new LocaleSets.forLanguage call, a ResourceFile
            // with its own path and pair, and an extra argument in the final SetFactory.of call. A
            // ResourceFile left out of that argument list is never used, and the language is
            // missing from this key only.
            case 12:
                Set forLanguage60 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile60 = new ResourceFile(forLanguage60, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39043L, 37L);
                Set forLanguage61 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile61 = new ResourceFile(forLanguage61, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33147L, 41L);
                Set forLanguage62 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile62 = new ResourceFile(forLanguage62, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32375L, 33L);
                Set forLanguage63 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile63 = new ResourceFile(forLanguage63, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 36903L, 41L);
                Set forLanguage64 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile64 = new ResourceFile(forLanguage64, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32511L, 37L);
                Set forLanguage65 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile65 = new ResourceFile(forLanguage65, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32243L, 33L);
                Set forLanguage66 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile66 = new ResourceFile(forLanguage66, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 46319L, 49L);
                Set forLanguage67 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile67 = new ResourceFile(forLanguage67, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32095L, 45L);
                Set m12 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage68 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile68 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28428L, 33L);
                return new StringResource("string:view_by_range", SetFactory.of(resourceFile60, resourceFile61, resourceFile62, resourceFile63, resourceFile64, resourceFile65, resourceFile66, resourceFile67, new ResourceFile(m12, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26507L, 37L), new ResourceFile(forLanguage68, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26515L, 37L), resourceFile68));
            // string:week_short uses 26 as the second number for de, es, pt, ru, tr and the
            // default. It uses 38 for ar and 30 for ja, ko and both zh entries, so even small
            // values are set per file rather than per key.
            case 13:
                Set forLanguage69 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile69 = new ResourceFile(forLanguage69, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39081L, 38L);
                Set forLanguage70 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile70 = new ResourceFile(forLanguage70, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33189L, 26L);
                Set forLanguage71 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile71 = new ResourceFile(forLanguage71, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32409L, 26L);
                Set forLanguage72 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile72 = new ResourceFile(forLanguage72, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 36945L, 30L);
                Set forLanguage73 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile73 = new ResourceFile(forLanguage73, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32549L, 30L);
                Set forLanguage74 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile74 = new ResourceFile(forLanguage74, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32277L, 26L);
                Set forLanguage75 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile75 = new ResourceFile(forLanguage75, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 46369L, 26L);
                Set forLanguage76 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile76 = new ResourceFile(forLanguage76, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32141L, 26L);
                Set m13 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage77 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile77 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28462L, 26L);
                return new StringResource("string:week_short", SetFactory.of(resourceFile69, resourceFile70, resourceFile71, resourceFile72, resourceFile73, resourceFile74, resourceFile75, resourceFile76, new ResourceFile(m13, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26545L, 30L), new ResourceFile(forLanguage77, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26553L, 30L), resourceFile77));
            // string:widget_calendar_hint: here ru has the largest second number, 240, and both zh
            // entries use 120, against 148 for the default.
            case 14:
                Set forLanguage78 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile78 = new ResourceFile(forLanguage78, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39120L, 188L);
                Set forLanguage79 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile79 = new ResourceFile(forLanguage79, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33216L, 172L);
                Set forLanguage80 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile80 = new ResourceFile(forLanguage80, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32436L, 160L);
                Set forLanguage81 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile81 = new ResourceFile(forLanguage81, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 36976L, 160L);
                Set forLanguage82 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile82 = new ResourceFile(forLanguage82, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32580L, 144L);
                Set forLanguage83 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile83 = new ResourceFile(forLanguage83, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32304L, 144L);
                Set forLanguage84 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile84 = new ResourceFile(forLanguage84, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 46396L, 240L);
                Set forLanguage85 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile85 = new ResourceFile(forLanguage85, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32168L, 144L);
                Set m14 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage86 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile86 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28489L, 148L);
                return new StringResource("string:widget_calendar_hint", SetFactory.of(resourceFile78, resourceFile79, resourceFile80, resourceFile81, resourceFile82, resourceFile83, resourceFile84, resourceFile85, new ResourceFile(m14, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26576L, 120L), new ResourceFile(forLanguage86, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26584L, 120L), resourceFile86));
            // string:action_view_in_entry is the one case whose zh with HK, zh and default entries
            // share the first number 569 but not the second. The zh entries use 52 and the default
            // uses 48. The es and tr entries also share a first number, 661, with different second
            // numbers.
            case 15:
                Set forLanguage87 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile87 = new ResourceFile(forLanguage87, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 733L, 64L);
                Set forLanguage88 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile88 = new ResourceFile(forLanguage88, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 625L, 56L);
                Set forLanguage89 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile89 = new ResourceFile(forLanguage89, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 661L, 52L);
                Set forLanguage90 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile90 = new ResourceFile(forLanguage90, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 737L, 60L);
                Set forLanguage91 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile91 = new ResourceFile(forLanguage91, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 633L, 56L);
                Set forLanguage92 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile92 = new ResourceFile(forLanguage92, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 673L, 48L);
                Set forLanguage93 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile93 = new ResourceFile(forLanguage93, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 857L, 72L);
                Set forLanguage94 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile94 = new ResourceFile(forLanguage94, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 661L, 56L);
                Set m15 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage95 = LocaleSets.forLanguage("zh");
                // The default entry here reads strings.commonMain.cvr with (569, 48). Matching
                // first numbers across files do not imply matching pairs.
                ResourceFile resourceFile95 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 569L, 48L);
                return new StringResource("string:action_view_in_entry", SetFactory.of(resourceFile87, resourceFile88, resourceFile89, resourceFile90, resourceFile91, resourceFile92, resourceFile93, resourceFile94, new ResourceFile(m15, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 569L, 52L), new ResourceFile(forLanguage95, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 569L, 52L), resourceFile95));
            // string:widget_journal has a single DefaultLocale entry and is the only case that
            // reads strings_refer.commonMain.cvr. Unlike string:widget_journal_hint in the next
            // case, it has no translated entries, so both the singleton set and the file name
            // differ from its neighbours.
            case 16:
                return new StringResource("string:widget_journal", SetUtils.singleton(new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings_refer.commonMain.cvr", 549L, 54L)));
            // string:widget_journal_hint has the usual eleven entries. Its zh with HK entry has
            // (26697, 67) and its plain zh entry (26705, 71), so the two Chinese pairs differ in
            // both numbers.
            case 17:
                Set forLanguage96 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile96 = new ResourceFile(forLanguage96, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39309L, 139L);
                Set forLanguage97 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile97 = new ResourceFile(forLanguage97, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33389L, 107L);
                Set forLanguage98 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile98 = new ResourceFile(forLanguage98, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32597L, 87L);
                Set forLanguage99 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile99 = new ResourceFile(forLanguage99, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37137L, 111L);
                Set forLanguage100 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile100 = new ResourceFile(forLanguage100, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32725L, 91L);
                Set forLanguage101 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile101 = new ResourceFile(forLanguage101, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32449L, 83L);
                Set forLanguage102 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile102 = new ResourceFile(forLanguage102, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 46637L, 131L);
                Set forLanguage103 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile103 = new ResourceFile(forLanguage103, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32313L, 99L);
                Set m16 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage104 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile104 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28638L, 83L);
                return new StringResource("string:widget_journal_hint", SetFactory.of(resourceFile96, resourceFile97, resourceFile98, resourceFile99, resourceFile100, resourceFile101, resourceFile102, resourceFile103, new ResourceFile(m16, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26697L, 67L), new ResourceFile(forLanguage104, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26705L, 71L), resourceFile104));
            // string:widget_streak uses 29 as the second number for every entry except ru, which
            // has 33. It is a different key from string:widget_streaks in case 23; the two names
            // differ by one letter, so ids 18 and 23 are easy to mix up.
            case 18:
                Set forLanguage105 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile105 = new ResourceFile(forLanguage105, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39680L, 29L);
                Set forLanguage106 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile106 = new ResourceFile(forLanguage106, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33704L, 29L);
                Set forLanguage107 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile107 = new ResourceFile(forLanguage107, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32868L, 29L);
                Set forLanguage108 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile108 = new ResourceFile(forLanguage108, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37452L, 29L);
                Set forLanguage109 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile109 = new ResourceFile(forLanguage109, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33036L, 29L);
                Set forLanguage110 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile110 = new ResourceFile(forLanguage110, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32732L, 29L);
                Set forLanguage111 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile111 = new ResourceFile(forLanguage111, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47060L, 33L);
                Set forLanguage112 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile112 = new ResourceFile(forLanguage112, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32624L, 29L);
                Set m17 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage113 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile113 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28921L, 29L);
                return new StringResource("string:widget_streak", SetFactory.of(resourceFile105, resourceFile106, resourceFile107, resourceFile108, resourceFile109, resourceFile110, resourceFile111, resourceFile112, new ResourceFile(m17, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26960L, 29L), new ResourceFile(forLanguage113, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26972L, 29L), resourceFile113));
            // string:widget_streak_current. The cases are not in alphabetical order by key:
            // string:alert_sync_message_init at case 20 sits between this key and
            // string:widget_streak_hint. A key's id cannot be worked out from its name and exists
            // only in these labels.
            case 19:
                Set forLanguage114 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile114 = new ResourceFile(forLanguage114, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39449L, 69L);
                Set forLanguage115 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile115 = new ResourceFile(forLanguage115, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33497L, 49L);
                Set forLanguage116 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile116 = new ResourceFile(forLanguage116, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32685L, 45L);
                Set forLanguage117 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile117 = new ResourceFile(forLanguage117, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37249L, 45L);
                Set forLanguage118 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile118 = new ResourceFile(forLanguage118, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32817L, 49L);
                Set forLanguage119 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile119 = new ResourceFile(forLanguage119, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32533L, 45L);
                Set forLanguage120 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile120 = new ResourceFile(forLanguage120, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 46769L, 65L);
                Set forLanguage121 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile121 = new ResourceFile(forLanguage121, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32413L, 45L);
                Set m18 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage122 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile122 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28722L, 49L);
                return new StringResource("string:widget_streak_current", SetFactory.of(resourceFile114, resourceFile115, resourceFile116, resourceFile117, resourceFile118, resourceFile119, resourceFile120, resourceFile121, new ResourceFile(m18, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26765L, 45L), new ResourceFile(forLanguage122, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26777L, 45L), resourceFile122));
            // string:alert_sync_message_init carries the largest pairs in the switch. Its ru entry
            // has 635 as its second number, the highest second number of any entry in this file,
            // and even the default has 331.
            case 20:
                Set forLanguage123 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile123 = new ResourceFile(forLanguage123, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 3711L, 395L);
                Set forLanguage124 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile124 = new ResourceFile(forLanguage124, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 3119L, 383L);
                Set forLanguage125 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile125 = new ResourceFile(forLanguage125, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 3019L, 351L);
                Set forLanguage126 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile126 = new ResourceFile(forLanguage126, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 3531L, 415L);
                Set forLanguage127 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile127 = new ResourceFile(forLanguage127, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3107L, 367L);
                Set forLanguage128 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile128 = new ResourceFile(forLanguage128, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 3087L, 363L);
                Set forLanguage129 = LocaleSets.forLanguage("ru");
                // The ru second number 635 is almost double the default's 331 for this key. The
                // translated entries of one key need not be close in size to the default entry.
                ResourceFile resourceFile129 = new ResourceFile(forLanguage129, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 4211L, 635L);
                Set forLanguage130 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile130 = new ResourceFile(forLanguage130, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 3031L, 307L);
                Set m19 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage131 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile131 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 2695L, 331L);
                return new StringResource("string:alert_sync_message_init", SetFactory.of(resourceFile123, resourceFile124, resourceFile125, resourceFile126, resourceFile127, resourceFile128, resourceFile129, resourceFile130, new ResourceFile(m19, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 2519L, 299L), new ResourceFile(forLanguage131, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 2475L, 299L), resourceFile131));
            // string:widget_streak_hint uses the eleven-entry layout. Both zh entries have 74 as
            // their second number, and the default has (28772, 66).
            case 21:
                Set forLanguage132 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile132 = new ResourceFile(forLanguage132, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39519L, 70L);
                Set forLanguage133 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile133 = new ResourceFile(forLanguage133, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33547L, 78L);
                Set forLanguage134 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile134 = new ResourceFile(forLanguage134, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32731L, 54L);
                Set forLanguage135 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile135 = new ResourceFile(forLanguage135, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37295L, 82L);
                Set forLanguage136 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile136 = new ResourceFile(forLanguage136, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32867L, 90L);
                Set forLanguage137 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile137 = new ResourceFile(forLanguage137, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32579L, 66L);
                Set forLanguage138 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile138 = new ResourceFile(forLanguage138, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 46835L, 110L);
                Set forLanguage139 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile139 = new ResourceFile(forLanguage139, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32459L, 86L);
                Set m20 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage140 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile140 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28772L, 66L);
                return new StringResource("string:widget_streak_hint", SetFactory.of(resourceFile132, resourceFile133, resourceFile134, resourceFile135, resourceFile136, resourceFile137, resourceFile138, resourceFile139, new ResourceFile(m20, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26811L, 74L), new ResourceFile(forLanguage140, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26823L, 74L), resourceFile140));
            // string:widget_streak_long: the es and pt entries use 50 as the second number, the ja
            // and tr entries 42, and the default (28839, 46).
            case 22:
                Set forLanguage141 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile141 = new ResourceFile(forLanguage141, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39590L, 46L);
                Set forLanguage142 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile142 = new ResourceFile(forLanguage142, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33626L, 46L);
                Set forLanguage143 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile143 = new ResourceFile(forLanguage143, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32786L, 50L);
                Set forLanguage144 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile144 = new ResourceFile(forLanguage144, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37378L, 42L);
                Set forLanguage145 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile145 = new ResourceFile(forLanguage145, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 32958L, 46L);
                Set forLanguage146 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile146 = new ResourceFile(forLanguage146, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32646L, 50L);
                Set forLanguage147 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile147 = new ResourceFile(forLanguage147, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 46946L, 74L);
                Set forLanguage148 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile148 = new ResourceFile(forLanguage148, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32546L, 42L);
                Set m21 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage149 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile149 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28839L, 46L);
                return new StringResource("string:widget_streak_long", SetFactory.of(resourceFile141, resourceFile142, resourceFile143, resourceFile144, resourceFile145, resourceFile146, resourceFile147, resourceFile148, new ResourceFile(m21, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26886L, 42L), new ResourceFile(forLanguage149, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26898L, 42L), resourceFile149));
            // string:widget_streaks is distinct from string:widget_streak in case 18 and has its
            // own pairs in every file. For example, its ar entry is (39637, 42), where case 18 has
            // (39680, 29).
            case 23:
                Set forLanguage150 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile150 = new ResourceFile(forLanguage150, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39637L, 42L);
                Set forLanguage151 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile151 = new ResourceFile(forLanguage151, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33673L, 30L);
                Set forLanguage152 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile152 = new ResourceFile(forLanguage152, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32837L, 30L);
                Set forLanguage153 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile153 = new ResourceFile(forLanguage153, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37421L, 30L);
                Set forLanguage154 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile154 = new ResourceFile(forLanguage154, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33005L, 30L);
                Set forLanguage155 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile155 = new ResourceFile(forLanguage155, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32697L, 34L);
                Set forLanguage156 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile156 = new ResourceFile(forLanguage156, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47021L, 38L);
                Set forLanguage157 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile157 = new ResourceFile(forLanguage157, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32589L, 34L);
                Set m22 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage158 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile158 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28886L, 34L);
                return new StringResource("string:widget_streaks", SetFactory.of(resourceFile150, resourceFile151, resourceFile152, resourceFile153, resourceFile154, resourceFile155, resourceFile156, resourceFile157, new ResourceFile(m22, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26929L, 30L), new ResourceFile(forLanguage158, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26941L, 30L), resourceFile158));
            // string:widget_today uses the eleven-entry layout. The zh with HK entry is (27092,
            // 28), the plain zh entry (27104, 28), and the default (29093, 28).
            case 24:
                Set forLanguage159 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile159 = new ResourceFile(forLanguage159, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39960L, 36L);
                Set forLanguage160 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile160 = new ResourceFile(forLanguage160, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33936L, 28L);
                Set forLanguage161 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile161 = new ResourceFile(forLanguage161, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33044L, 24L);
                Set forLanguage162 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile162 = new ResourceFile(forLanguage162, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37656L, 28L);
                Set forLanguage163 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile163 = new ResourceFile(forLanguage163, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33220L, 28L);
                Set forLanguage164 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile164 = new ResourceFile(forLanguage164, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32936L, 28L);
                Set forLanguage165 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile165 = new ResourceFile(forLanguage165, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47280L, 40L);
                Set forLanguage166 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile166 = new ResourceFile(forLanguage166, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32820L, 28L);
                Set m23 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage167 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile167 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29093L, 28L);
                return new StringResource("string:widget_today", SetFactory.of(resourceFile159, resourceFile160, resourceFile161, resourceFile162, resourceFile163, resourceFile164, resourceFile165, resourceFile166, new ResourceFile(m23, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27092L, 28L), new ResourceFile(forLanguage167, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27104L, 28L), resourceFile167));
            // string:widget_today_hint: ar has the largest second number here, 249. Both zh
            // entries share 101 as their second number, while the default uses 141.
            case 25:
                Set forLanguage168 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile168 = new ResourceFile(forLanguage168, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39710L, 249L);
                Set forLanguage169 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile169 = new ResourceFile(forLanguage169, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33734L, 201L);
                Set forLanguage170 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile170 = new ResourceFile(forLanguage170, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 32898L, 145L);
                Set forLanguage171 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile171 = new ResourceFile(forLanguage171, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37482L, 173L);
                Set forLanguage172 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile172 = new ResourceFile(forLanguage172, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33066L, 153L);
                Set forLanguage173 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile173 = new ResourceFile(forLanguage173, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32762L, 173L);
                Set forLanguage174 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile174 = new ResourceFile(forLanguage174, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47094L, 185L);
                Set forLanguage175 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile175 = new ResourceFile(forLanguage175, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32654L, 165L);
                Set m24 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage176 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile176 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 28951L, 141L);
                return new StringResource("string:widget_today_hint", SetFactory.of(resourceFile168, resourceFile169, resourceFile170, resourceFile171, resourceFile172, resourceFile173, resourceFile174, resourceFile175, new ResourceFile(m24, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26990L, 101L), new ResourceFile(forLanguage176, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27002L, 101L), resourceFile176));
            // string:entry_overview shares the entry_ prefix with case 4 but is a separate
            // resource with its own pairs. For example, its ar entry is (15358, 70) and case 4's
            // is (15171, 186).
            case 26:
                Set forLanguage177 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile177 = new ResourceFile(forLanguage177, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15358L, 70L);
                Set forLanguage178 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile178 = new ResourceFile(forLanguage178, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12822L, 50L);
                Set forLanguage179 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile179 = new ResourceFile(forLanguage179, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12366L, 54L);
                Set forLanguage180 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile180 = new ResourceFile(forLanguage180, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14618L, 62L);
                Set forLanguage181 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile181 = new ResourceFile(forLanguage181, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12322L, 50L);
                Set forLanguage182 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile182 = new ResourceFile(forLanguage182, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12358L, 62L);
                Set forLanguage183 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile183 = new ResourceFile(forLanguage183, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17842L, 90L);
                Set forLanguage184 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile184 = new ResourceFile(forLanguage184, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12138L, 62L);
                Set m25 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage185 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile185 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10840L, 42L);
                return new StringResource("string:entry_overview", SetFactory.of(resourceFile177, resourceFile178, resourceFile179, resourceFile180, resourceFile181, resourceFile182, resourceFile183, resourceFile184, new ResourceFile(m25, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10042L, 46L), new ResourceFile(forLanguage185, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 9994L, 46L), resourceFile185));
            // string:widget_todo: the tr entry has the largest second number here, 39. Both zh
            // entries and the default use 27.
            case 27:
                Set forLanguage186 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile186 = new ResourceFile(forLanguage186, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40074L, 31L);
                Set forLanguage187 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile187 = new ResourceFile(forLanguage187, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34058L, 27L);
                Set forLanguage188 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile188 = new ResourceFile(forLanguage188, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33150L, 27L);
                Set forLanguage189 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile189 = new ResourceFile(forLanguage189, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37754L, 27L);
                Set forLanguage190 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile190 = new ResourceFile(forLanguage190, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33322L, 31L);
                Set forLanguage191 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile191 = new ResourceFile(forLanguage191, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33030L, 27L);
                Set forLanguage192 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile192 = new ResourceFile(forLanguage192, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47386L, 27L);
                Set forLanguage193 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile193 = new ResourceFile(forLanguage193, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32926L, 39L);
                Set m26 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage194 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile194 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29187L, 27L);
                return new StringResource("string:widget_todo", SetFactory.of(resourceFile186, resourceFile187, resourceFile188, resourceFile189, resourceFile190, resourceFile191, resourceFile192, resourceFile193, new ResourceFile(m26, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27170L, 27L), new ResourceFile(forLanguage194, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27182L, 27L), resourceFile194));
            // string:widget_todo_hint is the last labelled case. Any id above 28 skips it and goes
            // to default.
            case 28:
                Set forLanguage195 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile195 = new ResourceFile(forLanguage195, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 39997L, 76L);
                Set forLanguage196 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile196 = new ResourceFile(forLanguage196, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 33965L, 92L);
                Set forLanguage197 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile197 = new ResourceFile(forLanguage197, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33069L, 80L);
                Set forLanguage198 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile198 = new ResourceFile(forLanguage198, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37685L, 68L);
                Set forLanguage199 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile199 = new ResourceFile(forLanguage199, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33249L, 72L);
                Set forLanguage200 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile200 = new ResourceFile(forLanguage200, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 32965L, 64L);
                Set forLanguage201 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile201 = new ResourceFile(forLanguage201, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47321L, 64L);
                Set forLanguage202 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile202 = new ResourceFile(forLanguage202, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32849L, 76L);
                Set m27 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage203 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile203 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29122L, 64L);
                return new StringResource("string:widget_todo_hint", SetFactory.of(resourceFile195, resourceFile196, resourceFile197, resourceFile198, resourceFile199, resourceFile200, resourceFile201, resourceFile202, new ResourceFile(m27, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27121L, 48L), new ResourceFile(forLanguage203, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27133L, 48L), resourceFile203));
            // Reached for id 29 and for every other value without a label, including negative
            // numbers and Integer.MAX_VALUE, and builds string:widget_transparent with the usual
            // eleven entries. Because this branch both names a real key and absorbs every
            // unmatched id, a new key needs its own case label. Without one, its id would still
            // produce widget_transparent.
            default:
                Set forLanguage204 = LocaleSets.forLanguage("ar");
                ResourceFile resourceFile204 = new ResourceFile(forLanguage204, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 40106L, 54L);
                Set forLanguage205 = LocaleSets.forLanguage("de");
                ResourceFile resourceFile205 = new ResourceFile(forLanguage205, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 34086L, 54L);
                Set forLanguage206 = LocaleSets.forLanguage("es");
                ResourceFile resourceFile206 = new ResourceFile(forLanguage206, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 33178L, 54L);
                Set forLanguage207 = LocaleSets.forLanguage("ja");
                ResourceFile resourceFile207 = new ResourceFile(forLanguage207, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 37782L, 58L);
                Set forLanguage208 = LocaleSets.forLanguage("ko");
                ResourceFile resourceFile208 = new ResourceFile(forLanguage208, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 33354L, 46L);
                Set forLanguage209 = LocaleSets.forLanguage("pt");
                ResourceFile resourceFile209 = new ResourceFile(forLanguage209, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 33058L, 54L);
                Set forLanguage210 = LocaleSets.forLanguage("ru");
                ResourceFile resourceFile210 = new ResourceFile(forLanguage210, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 47414L, 70L);
                Set forLanguage211 = LocaleSets.forLanguage("tr");
                ResourceFile resourceFile211 = new ResourceFile(forLanguage211, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 32966L, 46L);
                // As in every eleven-entry case, the zh with HK set comes from fresh
                // LanguageQualifier and RegionQualifier objects. Nothing here is reused from
                // earlier calls.
                Set m28 = SetFactory.of(new LanguageQualifier("zh"), new RegionQualifier("HK"));
                Set forLanguage212 = LocaleSets.forLanguage("zh");
                ResourceFile resourceFile212 = new ResourceFile(DefaultLocale.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 29215L, 50L);
                // Every branch, default included, ends in return, so no path reaches the end of
                // invoke. That is what lets the method compile without a trailing return statement
                // after the switch.
                return new StringResource("string:widget_transparent", SetFactory.of(resourceFile204, resourceFile205, resourceFile206, resourceFile207, resourceFile208, resourceFile209, resourceFile210, resourceFile211, new ResourceFile(m28, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 27198L, 46L), new ResourceFile(forLanguage212, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 27210L, 46L), resourceFile212));
        }
    }
}
