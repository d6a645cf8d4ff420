/*
 * Maps a small integer id to one localized string resource and builds that resource each time
 * invoke is called. The constructor stores the id and invoke switches on it. Each branch gathers a
 * set of ResourceEntry objects, normally one per language folder plus one for the base folder, and
 * wraps them with a "string:" key in a new StringResource. Ids 0 to 15 are built inline, ids 16 to
 * 28 go to private builder methods, and any other id runs the block after the switch. Nothing is
 * cached here, so every call allocates a fresh resource and entry set.
 */
package io.sumi.griddiary;

import java.util.Set;

/**
 * Builds one localized string resource, chosen by {@code $id}. Every ResourceEntry names the
 * qualifiers it applies to, the .cvr file holding the text and the position of the text in it.
 */
public final class StringResources
        implements ResourceSupplier {
    /**
     * Selector read by invoke. It is assigned once in the constructor and cannot change
     * afterwards, so one instance keeps producing the same key. Values 0 through 28 pick a named
     * branch. Any other int, negative values included, reaches the tour_message block after the
     * switch instead of failing.
     */
    public final int $id;

    /**
     * Meets the ResourceSupplier contract by returning a newly built StringResource, typed only as
     * Object, so callers that need its key or entries must cast it. The method takes no arguments
     * and reads no field except $id. Repeated calls on one instance build distinct objects holding
     * the same literal data, because every path ends in a new StringResource.
     */
    @Override
    public final Object invoke() {
        // There is no default label, and every case returns, so no case falls into the next.
        // Control passes beyond the closing brace only when $id matches none of 0 to 28. For
        // example, $id 29 or -1 skips every case and produces "string:tour_message".
        switch (this.$id) {
            // Id 0 builds "string:entry_menu_clear" from eleven entries: ten language-specific
            // files plus the base values folder. The pair of long values belongs to both the key
            // and the file. The ar pair here (15005, 52) differs from the de pair (12501, 48) even
            // though both serve the same key, so a pair cannot be moved between languages.
            case 0: {
                // LocaleSets.localeSet turns a bare language tag into the qualifier set that
                // ResourceEntry takes first. The tag here, "ar", must stay in step with the
                // values-ar folder named in the path of the entry that follows. Mismatching the
                // tag and the folder would file one language's text under another language. The
                // Set is used raw, without a type argument, throughout this class.
                Set ar = LocaleSets.localeSet("ar");
                // ResourceEntry receives three things: the qualifier set, the resource path of the
                // compiled strings file for that language folder, and the two long values. The
                // path is a plain literal and is not derived from the tag, so renaming a folder
                // means editing every path string that mentions it.
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15005L, 52L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12501L, 48L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12069L, 44L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14241L, 60L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12017L, 48L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12065L, 44L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17449L, 64L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 11869L, 44L);
                // The zh-HK variant is the only language entry whose qualifier set is assembled by
                // hand. SetFactory.setOf combines a LanguageQualifier "zh" with a RegionQualifier
                // "HK", where the other variants call LocaleSets.localeSet. Its text comes from
                // the values-zh-rHK folder. A separate language-only zh entry follows, so both a
                // region-specific and a plain Chinese variant are present for this key.
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                // The zh-HK pair (9801, 40) differs from the plain zh pair (9753, 40) built next.
                // The two Chinese entries read different files at different positions and cannot
                // share one set of numbers.
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 9801L, 40L);
                // The plain zh entry carries only what localeSet("zh") returns. The zh-HK entry
                // above shares the language but adds a region qualifier, so the two qualifier sets
                // differ. Their paths differ too, values-zh against values-zh-rHK.
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 9753L, 40L);
                // DefaultLocale.DEFAULT fills the qualifier position of the last entry, where the
                // language entries pass a localeSet result. That entry is therefore the one tied
                // to the unsuffixed values folder rather than to a language tag.
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // SetFactory.setOf receives all eleven entries in one array: ar, de, es, ja, ko,
                // pt, ru, tr, zh-HK and zh, then the base entry created inline. Adding a language
                // means both building its entry and listing it here. An entry that is built but
                // left out of this array never becomes part of the returned resource.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10571L, 40L)});
                // The key is the resource name behind a "string:" prefix. The returned
                // StringResource pairs that key with the entry set, and this class keeps no
                // reference to either after returning.
                return new StringResource("string:entry_menu_clear", entries);
            }
            // Id 1 yields "string:default_year_template_title" with the same eleven-variant layout
            // as id 0 but its own pairs. For instance, ru reads values-ru with 14040 and 95, while
            // the base values file uses 8424 and 63. Copying a block to make a new id therefore
            // means replacing every pair, not only the key, or the new key would read an existing
            // key's text.
            case 1: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 12176L, 87L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 10024L, 67L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9692L, 79L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 11324L, 87L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 9724L, 63L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9688L, 71L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 14040L, 95L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9636L, 71L);
                // The hand-built zh plus HK qualifier set is created anew in this branch as in
                // every other multi-language branch. No shared instance exists to reuse across
                // ids.
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7776L, 55L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7728L, 55L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for this key uses 8424 and 63 from values/strings.commonMain.cvr.
                // It is the only entry here built with DefaultLocale.DEFAULT, not a language
                // qualifier set.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 8424L, 63L)});
                // Returns the key "string:default_year_template_title" wrapped with the eleven
                // entries assembled above.
                return new StringResource("string:default_year_template_title", entries);
            }
            // Id 2 yields "string:template_section_custom". The Chinese pairs show that zh-HK and
            // zh are not interchangeable even for one key: zh-HK uses 23902 and 39, plain zh uses
            // 23894 and 43.
            case 2: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 35098L, 43L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 29670L, 43L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 29170L, 51L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 32918L, 47L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 29098L, 43L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 29094L, 51L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 41214L, 75L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 28802L, 47L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 23902L, 39L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 23894L, 43L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base values file pair for this key is 25699 and 39. Only the language files
                // and this base file are listed; no other folder contributes an entry.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 25699L, 39L)});
                return new StringResource("string:template_section_custom", entries);
            }
            // Id 3 yields "string:template_section_default" with eleven entries. The ar entry
            // reads 35142 and 52, and the base entry reads 25739 and 44, so the second value
            // varies per language even for one key.
            case 3: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 35142L, 52L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 29714L, 44L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 29222L, 52L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 32966L, 52L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 29142L, 40L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 29146L, 52L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 41290L, 64L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 28850L, 48L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 23942L, 40L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 23938L, 40L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry sits last in the array, after zh, matching the order used by the
                // other multi-language branches.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 25739L, 44L)});
                return new StringResource("string:template_section_default", entries);
            }
            // Id 4 yields "string:template_title_copy_suffix". The values for ko (29183, 42) and
            // pt (29199, 42) share a second value but not a first one, since they come from
            // different files.
            case 4: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 35195L, 42L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 29759L, 46L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 29275L, 42L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 33019L, 46L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 29183L, 42L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 29199L, 42L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 41355L, 62L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 28899L, 46L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 23983L, 42L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 23979L, 42L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry here uses 25784 and 42, built inline with DefaultLocale.DEFAULT
                // like the base entries of ids 0 to 3.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 25784L, 42L)});
                return new StringResource("string:template_title_copy_suffix", entries);
            }
            // Id 5 yields "string:text_sample". Its second values are much larger than those of
            // the neighbouring ids, for example ru 1083, ja 939 and the base file 547, against
            // two-digit values for most short keys. The first values sit in the same files as the
            // other keys.
            case 5: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 35238L, 807L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 29806L, 695L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 29318L, 663L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 33066L, 939L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 29226L, 735L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 29242L, 639L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 41418L, 1083L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 28946L, 675L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24026L, 479L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24022L, 479L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for text_sample uses 25827 and 547. Like every multi-language
                // branch, it is the eleventh element of the array passed to SetFactory.setOf.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 25827L, 547L)});
                return new StringResource("string:text_sample", entries);
            }
            // Id 6 is the one branch without language variants. It builds
            // "string:title_journal_cover" from a single entry in a different file,
            // values/strings_refer.commonMain.cvr, with 477 and 71. Because the set holds only
            // this base entry, the resource offers no language-specific alternative.
            case 6: {
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // SetUtils.singleton wraps the lone entry, where the other branches pass an array
                // to SetFactory.setOf. The file name strings_refer.commonMain.cvr differs from
                // strings.commonMain.cvr, so the numbers here refer to that file alone.
                Set entries = SetUtils.singleton(new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings_refer.commonMain.cvr", 477L, 71L));
                return new StringResource("string:title_journal_cover", entries);
            }
            // Id 7 yields "string:title_sort". Several variants share a second value of 26 here:
            // ko, zh-HK, zh and the base file. The first values differ per file, for instance ko
            // 29962, zh-HK 24506 and the base file 26375.
            case 7: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36046L, 34L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 30502L, 30L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 29982L, 30L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34006L, 34L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 29962L, 26L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 29882L, 34L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 42502L, 46L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 29622L, 30L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24506L, 26L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24502L, 26L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for title_sort uses 26375 and 26.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26375L, 26L)});
                return new StringResource("string:title_sort", entries);
            }
            // Id 8 yields "string:title_stickers". Example pairs are tr 29653 with 46 and ja 34041
            // with 42, each read from its own language file.
            case 8: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36081L, 38L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 30533L, 34L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30013L, 34L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34041L, 42L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 29989L, 34L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 29917L, 38L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 42549L, 42L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 29653L, 46L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24533L, 30L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24529L, 30L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for title_stickers uses 26402 and 34.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26402L, 34L)});
                return new StringResource("string:title_stickers", entries);
            }
            // Id 9 yields "string:title_tags" with eleven entries. For instance, de reads 30568
            // and 26, and ru reads 42592 and 30.
            case 9: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36120L, 42L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 30568L, 26L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30048L, 30L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34084L, 26L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30024L, 26L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 29956L, 30L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 42592L, 30L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 29700L, 30L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24564L, 26L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24560L, 26L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for title_tags uses 26437 and 26.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26437L, 26L)});
                return new StringResource("string:title_tags", entries);
            }
            case 10: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36163L, 81L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 30595L, 61L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30079L, 65L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34111L, 81L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30051L, 65L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 29987L, 69L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 42623L, 85L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 29731L, 73L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24591L, 57L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24587L, 57L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26464L, 57L)});
                return new StringResource("string:todo_add_from", entries);
            }
            case 11: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36245L, 59L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 30657L, 39L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30145L, 39L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34193L, 39L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30117L, 47L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30057L, 39L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 42709L, 39L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 29805L, 51L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24649L, 51L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24645L, 51L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26522L, 39L)});
                return new StringResource("string:todo_add_hint_empty", entries);
            }
            // Id 12 yields "string:entry_menu_edit". Its first values are close to those of id 0
            // in the same files, for example ar 15058 against 15005 for entry_menu_clear. The
            // pairs are still distinct, and swapping them would mix the two keys.
            case 12: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15058L, 55L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12550L, 47L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12114L, 51L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14302L, 51L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12066L, 47L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12110L, 43L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17514L, 59L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 11914L, 47L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 9842L, 39L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 9794L, 39L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for entry_menu_edit uses 10612 and 39.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10612L, 39L)});
                return new StringResource("string:entry_menu_edit", entries);
            }
            // Id 13 yields "string:alert_sync_first". Its first values are small compared with
            // most ids, for example ar 3646 and the base file 2642. A separate key,
            // alert_sync_first_init, is built by buildAlertSyncFirstInit for id 25 with its own
            // pairs.
            case 13: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 3646L, 64L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 3058L, 60L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 2966L, 52L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 3458L, 72L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3038L, 68L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 3034L, 52L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 4138L, 72L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 2974L, 56L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 2474L, 44L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 2430L, 44L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for alert_sync_first uses 2642 and 52.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 2642L, 52L)});
                return new StringResource("string:alert_sync_first", entries);
            }
            // Id 14 yields "string:tooltip_edit_journal". Example pairs are ja 34233 with 128 and
            // ru 42749 with 148, against 72 for the base file.
            case 14: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36305L, 100L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 30697L, 116L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30185L, 84L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34233L, 128L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30165L, 92L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30097L, 84L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 42749L, 148L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 29857L, 108L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24701L, 80L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24697L, 80L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for tooltip_edit_journal uses 26562 and 72.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26562L, 72L)});
                return new StringResource("string:tooltip_edit_journal", entries);
            }
            // Id 15 yields "string:tooltip_edit_title", the last id built inline. From id 16
            // onward, the same eleven-entry construction is moved into private methods named after
            // the key they return.
            case 15: {
                Set ar = LocaleSets.localeSet("ar");
                ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36406L, 146L);
                Set de = LocaleSets.localeSet("de");
                ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 30814L, 122L);
                Set es = LocaleSets.localeSet("es");
                ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30270L, 102L);
                Set ja = LocaleSets.localeSet("ja");
                ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34362L, 130L);
                Set ko = LocaleSets.localeSet("ko");
                ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30258L, 122L);
                Set pt = LocaleSets.localeSet("pt");
                ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30182L, 94L);
                Set ru = LocaleSets.localeSet("ru");
                ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 42898L, 150L);
                Set tr = LocaleSets.localeSet("tr");
                ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 29966L, 94L);
                Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
                ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24782L, 86L);
                Set zh = LocaleSets.localeSet("zh");
                ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24778L, 86L);
                DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
                // The base entry for tooltip_edit_title uses 26635 and 94.
                Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26635L, 94L)});
                return new StringResource("string:tooltip_edit_title", entries);
            }
            // Id 16 delegates to buildTooltipExportEntry, which returns
            // "string:tooltip_export_entry". The builder is called fresh on every invoke, so it
            // allocates new entries each time.
            case 16: {
                return this.buildTooltipExportEntry();
            }
            // Id 17 delegates to buildTooltipFilter, which returns "string:tooltip_filter".
            case 17: {
                return this.buildTooltipFilter();
            }
            // Id 18 delegates to buildTooltipGoToToday. Its key is "string:tooltip_go_today",
            // which is spelled differently from the method name, so search by the key string when
            // tracing this resource.
            case 18: {
                return this.buildTooltipGoToToday();
            }
            // Id 19 delegates to buildTooltipMoreEntryFunctions, which returns
            // "string:tooltip_more_entry_functions".
            case 19: {
                return this.buildTooltipMoreEntryFunctions();
            }
            // Id 20 delegates to buildTooltipOpenJournal, which returns
            // "string:tooltip_open_journal".
            case 20: {
                return this.buildTooltipOpenJournal();
            }
            // Id 21 delegates to buildTooltipRearrangeGrids, which returns
            // "string:tooltip_rearrange_grids".
            case 21: {
                return this.buildTooltipRearrangeGrids();
            }
            // Id 22 delegates to buildTourCategory, which returns "string:tour_category".
            case 22: {
                return this.buildTourCategory();
            }
            // Id 23 delegates to buildEntryMenuSaveTemplate, which returns
            // "string:entry_menu_save_template". Unlike ids 16 to 22, this key does not start with
            // tooltip or tour.
            case 23: {
                return this.buildEntryMenuSaveTemplate();
            }
            // Id 24 delegates to buildTourDoneTitle, which returns "string:tour_done_title".
            case 24: {
                return this.buildTourDoneTitle();
            }
            // Id 25 delegates to buildAlertSyncFirstInit, which returns
            // "string:alert_sync_first_init", a different key from the "string:alert_sync_first"
            // built for id 13.
            case 25: {
                return this.buildAlertSyncFirstInit();
            }
            // Id 26 delegates to buildTourEnd, which returns "string:tour_end".
            case 26: {
                return this.buildTourEnd();
            }
            // Id 27 delegates to buildTourGrids, which returns "string:tour_grids".
            case 27: {
                return this.buildTourGrids();
            }
            // Id 28 is the highest id with its own case. It delegates to buildTourJournal, which
            // returns "string:tour_journal".
            case 28: {
                return this.buildTourJournal();
            }
        }
        // Reached only when $id matched no case, so this block serves two roles: the resource for
        // "string:tour_message" and the result for any out-of-range id. Because an unknown id
        // yields this valid resource instead of an exception, a wrong id passed to the constructor
        // goes unnoticed here. Giving tour_message its own case would change what unknown ids
        // return.
        Set ar = LocaleSets.localeSet("ar");
        // The ar entry for tour_message reads 38243 and 288, one of the larger second values in
        // this class, alongside ru with 352.
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 38243L, 288L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 32487L, 256L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 31731L, 244L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 36159L, 284L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 31839L, 248L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 31607L, 240L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 45395L, 352L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 31523L, 212L);
        // The same hand-built zh plus HK qualifier set as in the switch cases, created again for
        // this fallback path.
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 26015L, 240L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 26011L, 240L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tour_message uses 27896 and 212, the same second value as the tr
        // entry of this key.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 27896L, 212L)});
        return new StringResource("string:tour_message", entries);
    }

    /**
     * Stores the selector without any range check. Any int is accepted, and ids outside 0 to 28
     * take the tour_message path when invoke runs. Nothing is built until invoke is called, so
     * constructing an instance allocates no resources.
     */
    public StringResources(int n) {
        this.$id = n;
    }

    /**
     * Builds "string:alert_sync_first_init" for id 25. It is private and reached only through the
     * switch in invoke. Its eleven entries follow the same ar through zh, then base, layout. The
     * pairs are small, for example ar 3600 with 45 and the base file 2604 with 37, separate from
     * the alert_sync_first pairs of id 13.
     */
    private final Object buildAlertSyncFirstInit() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 3600L, 45L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 3012L, 45L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 2920L, 45L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 3420L, 37L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 3004L, 33L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 2992L, 41L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 4100L, 37L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 2928L, 45L);
        // The zh-HK entry of this key reads values-zh-rHK with 2432 and 41, while plain zh reads
        // 2388 and 41.
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 2432L, 41L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 2388L, 41L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for alert_sync_first_init uses 2604 and 37, listed last after the ten
        // language entries.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 2604L, 37L)});
        return new StringResource("string:alert_sync_first_init", entries);
    }

    /**
     * Builds "string:entry_menu_save_template" for id 23. Its pairs lie near those of
     * entry_menu_clear and entry_menu_edit in the same files, for example ar 15114 with 56, so
     * keep the three keys' numbers distinct when editing any one of them.
     */
    private final Object buildEntryMenuSaveTemplate() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15114L, 56L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 12598L, 60L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12166L, 64L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 14354L, 84L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12114L, 64L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12154L, 64L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 17574L, 84L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 11962L, 60L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 9882L, 52L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 9834L, 52L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for entry_menu_save_template uses 10652 and 56.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10652L, 56L)});
        return new StringResource("string:entry_menu_save_template", entries);
    }

    /**
     * Builds "string:tooltip_export_entry" for id 16, with the same eleven-entry layout as the
     * inline cases. Example pairs are ja 34493 with 120 and zh 24865 with 64. The return type is
     * Object, matching invoke, so no cast is needed where invoke returns it.
     */
    private final Object buildTooltipExportEntry() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36553L, 88L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 30937L, 92L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30373L, 76L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34493L, 120L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30381L, 80L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30277L, 72L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 43049L, 124L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30061L, 96L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24869L, 64L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24865L, 64L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tooltip_export_entry uses 26730 and 60.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26730L, 60L)});
        return new StringResource("string:tooltip_export_entry", entries);
    }

    /**
     * Builds "string:tooltip_filter" for id 17. Example pairs are de 31030 with 82 and ru 43174
     * with 118, each read from its own language file.
     */
    private final Object buildTooltipFilter() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36642L, 86L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 31030L, 82L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30450L, 70L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34614L, 102L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30462L, 78L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30350L, 66L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 43174L, 118L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30158L, 86L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24934L, 58L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24930L, 58L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tooltip_filter uses 26791 and 58, the same second value as both
        // Chinese entries of this key.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26791L, 58L)});
        return new StringResource("string:tooltip_filter", entries);
    }

    /**
     * Builds "string:tooltip_go_today" for id 18. The key is spelled with go_today, not the
     * go_to_today of the method name. Example pairs are ru 43293 with 140 and es 30521 with 56.
     */
    private final Object buildTooltipGoToToday() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36729L, 88L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 31113L, 88L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30521L, 56L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34717L, 92L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30541L, 80L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30417L, 72L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 43293L, 140L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30245L, 76L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 24993L, 64L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 24989L, 64L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tooltip_go_today uses 26850 and 56.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26850L, 56L)});
        return new StringResource("string:tooltip_go_today", entries);
    }

    /**
     * Builds "string:tooltip_more_entry_functions" for id 19. Its second values are larger than
     * those of the other tooltip keys, for example ar 204, ru 296 and the base file 148.
     */
    private final Object buildTooltipMoreEntryFunctions() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 36818L, 204L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 31202L, 188L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30578L, 180L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 34810L, 204L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30622L, 192L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30490L, 160L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 43434L, 296L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30322L, 164L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 25058L, 128L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 25054L, 128L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tooltip_more_entry_functions uses 26907 and 148.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 26907L, 148L)});
        return new StringResource("string:tooltip_more_entry_functions", entries);
    }

    /**
     * Builds "string:tooltip_open_journal" for id 20. Example pairs are ko 30815 with 72 and the
     * base file 27056 with 52.
     */
    private final Object buildTooltipOpenJournal() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 37023L, 64L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 31391L, 72L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30759L, 60L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 35015L, 84L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30815L, 72L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30651L, 60L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 43731L, 92L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30487L, 72L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 25187L, 52L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 25183L, 52L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tooltip_open_journal uses 27056 and 52, matching the second value of
        // its zh and zh-HK entries.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 27056L, 52L)});
        return new StringResource("string:tooltip_open_journal", entries);
    }

    /**
     * Builds "string:tooltip_rearrange_grids" for id 21. Example pairs are ru 43824 with 159 and
     * ja 35100 with 99.
     */
    private final Object buildTooltipRearrangeGrids() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 37088L, 111L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 31464L, 91L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30820L, 95L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 35100L, 99L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30888L, 87L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30712L, 87L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 43824L, 159L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30560L, 91L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 25240L, 59L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 25236L, 59L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tooltip_rearrange_grids uses 27109 and 71.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 27109L, 71L)});
        return new StringResource("string:tooltip_rearrange_grids", entries);
    }

    /**
     * Builds "string:tour_category" for id 22, the first of the tour keys handled by private
     * builders. Example pairs are ru 43984 with 193 and tr 30652 with 117.
     */
    private final Object buildTourCategory() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 37200L, 145L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 31556L, 113L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 30916L, 97L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 35200L, 113L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 30976L, 101L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30800L, 97L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 43984L, 193L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30652L, 117L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 25300L, 81L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 25296L, 81L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tour_category uses 27181 and 93.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 27181L, 93L)});
        return new StringResource("string:tour_category", entries);
    }

    /**
     * Builds "string:tour_done_title" for id 24. Example pairs are ko 31078 with 71 and tr 30770
     * with 51; here the Chinese entries share 71 with ko.
     */
    private final Object buildTourDoneTitle() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 37346L, 67L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 31670L, 63L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 31014L, 67L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 35314L, 71L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 31078L, 71L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30898L, 63L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 44178L, 95L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30770L, 51L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 25382L, 71L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 25378L, 71L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tour_done_title uses 27275 and 55.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 27275L, 55L)});
        return new StringResource("string:tour_done_title", entries);
    }

    /**
     * Builds "string:tour_end" for id 26. Its second values are among the largest in this class,
     * for example ru 540, ar 428 and the base file 284.
     */
    private final Object buildTourEnd() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 37414L, 428L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 31734L, 360L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 31082L, 356L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 35386L, 348L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 31150L, 376L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 30962L, 336L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 44274L, 540L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 30822L, 380L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 25454L, 324L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 25450L, 324L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tour_end uses 27331 and 284.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 27331L, 284L)});
        return new StringResource("string:tour_end", entries);
    }

    /**
     * Builds "string:tour_grids" for id 27. Example pairs are ru 44815 with 430 and es 31439 with
     * 210.
     */
    private final Object buildTourGrids() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 37843L, 294L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 32095L, 282L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 31439L, 210L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 35735L, 290L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 31527L, 206L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 31299L, 230L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 44815L, 430L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 31203L, 206L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 25779L, 158L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 25775L, 158L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tour_grids uses 27616 and 206, the same second value as the ko and tr
        // entries of this key.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 27616L, 206L)});
        return new StringResource("string:tour_grids", entries);
    }

    /**
     * Builds "string:tour_journal" for id 28, the last named id. Example pairs are ja 36026 with
     * 132 and pt 31530 with 76.
     */
    private final Object buildTourJournal() {
        Set ar = LocaleSets.localeSet("ar");
        ResourceEntry arEntry = new ResourceEntry(ar, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 38138L, 104L);
        Set de = LocaleSets.localeSet("de");
        ResourceEntry deEntry = new ResourceEntry(de, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 32378L, 108L);
        Set es = LocaleSets.localeSet("es");
        ResourceEntry esEntry = new ResourceEntry(es, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 31650L, 80L);
        Set ja = LocaleSets.localeSet("ja");
        ResourceEntry jaEntry = new ResourceEntry(ja, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 36026L, 132L);
        Set ko = LocaleSets.localeSet("ko");
        ResourceEntry koEntry = new ResourceEntry(ko, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 31734L, 104L);
        Set pt = LocaleSets.localeSet("pt");
        ResourceEntry ptEntry = new ResourceEntry(pt, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 31530L, 76L);
        Set ru = LocaleSets.localeSet("ru");
        ResourceEntry ruEntry = new ResourceEntry(ru, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 45246L, 148L);
        Set tr = LocaleSets.localeSet("tr");
        ResourceEntry trEntry = new ResourceEntry(tr, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 31410L, 112L);
        Set zhHk = SetFactory.setOf(new Qualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry zhHkEntry = new ResourceEntry(zhHk, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 25938L, 76L);
        Set zh = LocaleSets.localeSet("zh");
        ResourceEntry zhEntry = new ResourceEntry(zh, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 25934L, 76L);
        DefaultLocale defaultLocale = DefaultLocale.DEFAULT;
        // The base entry for tour_journal uses 27823 and 72.
        Set entries = SetFactory.setOf(new ResourceEntry[]{arEntry, deEntry, esEntry, jaEntry, koEntry, ptEntry, ruEntry, trEntry, zhHkEntry, zhEntry, new ResourceEntry(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 27823L, 72L)});
        // Returns the tour_journal key with its eleven entries. An id above 28 does not reach this
        // method and gets tour_message from invoke instead.
        return new StringResource("string:tour_journal", entries);
    }
}
