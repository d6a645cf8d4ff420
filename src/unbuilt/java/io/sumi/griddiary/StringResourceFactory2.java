/*
 * Turns an integer index into a localized string resource descriptor and builds a new
 * StringResource on every call. The constructor stores the index once, and invoke switches on it:
 * indices 0 to 15 are built inline, 16 to 28 are handed to one private helper each, and every
 * other value gets the default resource. Each descriptor pairs a key prefixed with "string:" with
 * a set of ResourceEntry objects. Each entry ties a qualifier set to a strings file under
 * composeResources, plus two long values. Apart from the final index, the class holds no state and
 * caches nothing, so repeated calls rebuild the same structure from scratch.
 */
package io.sumi.griddiary;

import java.util.Set;

/** Builds the string resource selected by the index given at construction. */
public final class StringResourceFactory2 implements ResourceSupplier {
    /**
     * Selects which resource invoke builds. It is assigned once in the constructor and never
     * changed, so one instance always returns descriptors for the same key. The value is used
     * unchecked: 0 to 28 have their own cases, and any other int, negative or larger, falls
     * through to the default branch instead of failing.
     */
    public final int $case_number;

    /**
     * Accepts any int without validation. An index outside 0 to 28 is not rejected here or later.
     * In invoke it maps to the default day-template title, so a wrong number shows up as the wrong
     * text rather than as an exception.
     */
    public StringResourceFactory2(int i) {
        this.$case_number = i;
    }

    /**
     * Builds the descriptor for the stored index. The declared return type is Object, but every
     * branch, inline or through a helper, returns a StringResource, so callers can cast to that
     * type. Examples: an instance made with 7 returns the descriptor keyed
     * "string:action_copy_text". One made with 20 returns "string:data_import_to_app" with its
     * single entry. One made with 42 or -1 returns "string:default_day_template_title".
     */
    @Override
    public final Object invoke() {
        // The case numbers are not sorted by key name. Index 7 is action_copy_text, sitting
        // between diagnostics keys, and 19 is action_grid_title_batch_edit, sitting between import
        // keys. A caller that passes a number depends on this exact mapping. Renumbering or
        // reordering cases changes which text that caller receives, even though every resource
        // still exists.
        switch (this.$case_number) {
            // Index 0 builds "string:copy_md_link". Like every multi-locale resource in this
            // class, it lists eleven entries in one fixed order: Arabic, German, Spanish,
            // Japanese, Korean, Portuguese, Russian, Turkish, Hong Kong Chinese, Chinese, and then
            // the default entry.
            case 0:
                // Only the Arabic set is hoisted into a local; the other qualifier sets are built
                // inline inside the array. Array elements are evaluated left to right after this
                // line, so the entries come out the same as if all were inline.
                Set ofTag = LocaleSets.ofTag("ar");
                // Each single-language entry gets its set from LocaleSets.ofTag with a bare
                // language tag, and its path uses the matching values-tag folder, for example "de"
                // with values-de. The Hong Kong entry instead passes an explicit set holding a
                // LanguageQualifier and a RegionQualifier. The default entry passes
                // DefaultQualifier.INSTANCE where the other entries pass a Set.
                return new StringResource("string:copy_md_link", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 6285L, 60L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 5349L, 52L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 5157L, 56L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 5941L, 72L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 5389L, 56L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 5253L, 60L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 7277L, 96L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 5161L, 64L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 4329L, 52L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 4285L, 52L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 4625L, 44L)}));
            // Index 1 builds "string:data_backup_snapshots_hint". For each locale it points at the
            // same file as the entries of index 0. Between these two keys, what changes is the key
            // and the two long values given to each ResourceEntry.
            case 1:
                Set ofTag2 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_backup_snapshots_hint", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 6346L, 410L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 5402L, 314L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 5214L, 342L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 6014L, 410L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 5446L, 346L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 5314L, 318L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 7374L, 522L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 5226L, 378L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 4382L, 250L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 4338L, 250L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 4670L, 282L)}));
            // Index 2 builds "string:data_backup_snapshots_restore_content". The Chinese and Hong
            // Kong Chinese entries use separate folders, values-zh and values-zh-rHK, and separate
            // qualifier sets. The Hong Kong set is built from two qualifiers, language zh and
            // region HK, while the plain Chinese set comes from a single tag.
            case 2:
                Set ofTag3 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_backup_snapshots_restore_content", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 6757L, 1853L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 5717L, 1477L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 5557L, 1365L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 6425L, 1573L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 5793L, 1153L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 5633L, 1341L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 7897L, 2229L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 5605L, 1325L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 4633L, 957L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 4589L, 957L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 4953L, 1105L)}));
            // Index 3 builds "string:entry_template_save_hint_all". It belongs with the _only hint
            // at index 14 and the library label at index 25. The three template-save keys are
            // spread over unrelated indices, so they cannot be found by scanning one contiguous
            // range.
            case 3:
                Set ofTag4 = LocaleSets.ofTag("ar");
                return new StringResource("string:entry_template_save_hint_all", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 15904L, 164L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13356L, 100L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12828L, 128L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15200L, 152L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12808L, 128L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12808L, 124L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 18528L, 140L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12580L, 136L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10452L, 96L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10404L, 96L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11250L, 104L)}));
            // Index 4 builds "string:data_diagnostics_reset_default_template". Indices 4, 5, 6, 8,
            // 9 and 10 all belong to the data_diagnostics_reset group, and action_copy_text at 7
            // sits in the middle of them.
            case 4:
                Set ofTag5 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_diagnostics_reset_default_template", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 8611L, 123L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 7195L, 95L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 6923L, 95L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 7999L, 111L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 6947L, 83L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 6975L, 99L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 10127L, 115L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 6931L, 95L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 5591L, 71L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 5547L, 71L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 6059L, 79L)}));
            // Index 5 builds "string:data_diagnostics_reset_prompt". Its confirm variant is a
            // separate key at index 6, so getting both texts takes two instances constructed with
            // two different indices.
            case 5:
                Set ofTag6 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_diagnostics_reset_prompt", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 8973L, 117L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 7513L, 101L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 7209L, 93L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 8317L, 97L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 7201L, 69L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 7269L, 93L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 10481L, 117L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 7201L, 81L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 5801L, 61L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 5761L, 61L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 6289L, 65L)}));
            // Index 6 builds "string:data_diagnostics_reset_prompt_confirm". Here the Chinese and
            // Hong Kong Chinese entries carry different second long values, 141 and 137. The two
            // Chinese entries are therefore not copies of each other in this resource, unlike at
            // index 7.
            case 6:
                Set ofTag7 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_diagnostics_reset_prompt_confirm", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 8735L, 237L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 7291L, 221L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 7019L, 189L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 8111L, 205L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 7031L, 169L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 7075L, 193L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 10243L, 237L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 7027L, 173L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 5663L, 137L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 5619L, 141L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 6139L, 149L)}));
            // Index 7 builds "string:action_copy_text". Both Chinese entries here pass the same
            // pair of long values, 351 and 40, yet they name different files and qualifier sets,
            // so as ResourceEntry arguments they still differ.
            case 7:
                Set ofTag8 = LocaleSets.ofTag("ar");
                return new StringResource("string:action_copy_text", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 447L, 44L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 391L, 44L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 423L, 40L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 479L, 56L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 395L, 48L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 439L, 40L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 515L, 68L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 407L, 44L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 351L, 40L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 351L, 40L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 359L, 36L)}));
            // Index 8 builds "string:data_diagnostics_reset_quote". Its confirm counterpart is
            // index 9, so the quote pair sits on adjacent indices while the prompt and template
            // pairs do not.
            case 8:
                Set ofTag9 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_diagnostics_reset_quote", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag9, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 9348L, 120L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 7788L, 80L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 7476L, 80L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 8604L, 88L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 7440L, 68L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 7536L, 80L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 10820L, 108L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 7468L, 84L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6000L, 60L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 5964L, 60L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 6500L, 64L)}));
            // Index 9 builds "string:data_diagnostics_reset_quote_confirm". As in every
            // multi-locale case, the entry set comes from SetFactory.of over an eleven-element
            // array. Adding a locale means adding one ResourceEntry to this array, with its own
            // qualifier set and path.
            case 9:
                Set ofTag10 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_diagnostics_reset_quote_confirm", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag10, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 9091L, 256L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 7615L, 172L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 7303L, 172L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 8415L, 188L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 7271L, 168L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 7363L, 172L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 10599L, 220L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 7283L, 184L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 5863L, 136L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 5823L, 140L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 6355L, 144L)}));
            // Index 10 builds "string:data_diagnostics_reset_template_confirm". It shares the
            // reset template naming with index 4, six indices earlier, so the two are not found
            // side by side in the switch.
            case 10:
                Set ofTag11 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_diagnostics_reset_template_confirm", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag11, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 9469L, 223L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 7869L, 167L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 7557L, 183L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 8693L, 199L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 7509L, 159L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 7617L, 163L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 10929L, 271L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 7553L, 163L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6061L, 135L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 6025L, 135L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 6565L, 159L)}));
            // Index 11 builds "string:data_export_alert_cancel". Indices 11, 12 and 13 are the
            // cancel, message and title keys of the data_export_alert group, in that order.
            case 11:
                Set ofTag12 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_export_alert_cancel", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag12, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 9693L, 60L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 8037L, 64L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 7741L, 52L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 8893L, 56L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 7669L, 52L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 7781L, 56L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 11201L, 68L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 7717L, 52L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6197L, 52L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 6161L, 52L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 6725L, 52L)}));
            // Index 12 builds "string:data_export_alert_message". Every qualifier set and entry is
            // created inside this branch. Two calls therefore produce descriptors whose entries
            // are separate objects, and nothing built here outlives the call unless the caller
            // keeps the result.
            case 12:
                Set ofTag13 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_export_alert_message", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag13, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 9754L, 649L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 8102L, 465L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 7794L, 461L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 8950L, 541L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 7722L, 481L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 7838L, 473L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 11270L, 681L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 7770L, 429L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6250L, 337L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 6214L, 325L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 6778L, 373L)}));
            // Index 13 builds "string:data_export_alert_title". Its default entry is the only one
            // whose folder, plain values, carries no qualifier suffix. That entry is also the only
            // one not tied to a language tag.
            case 13:
                Set ofTag14 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_export_alert_title", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag14, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 10404L, 119L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 8568L, 115L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 8256L, 99L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 9492L, 99L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 8204L, 91L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 8312L, 99L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 11952L, 171L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 8200L, 87L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6588L, 71L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 6540L, 71L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7152L, 79L)}));
            // Index 14 builds "string:entry_template_save_hint_only". It is placed among the
            // data_export keys rather than next to its companion at index 3.
            case 14:
                Set ofTag15 = LocaleSets.ofTag("ar");
                return new StringResource("string:entry_template_save_hint_only", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag15, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16069L, 93L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13457L, 69L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 12957L, 85L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15353L, 101L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 12937L, 85L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 12933L, 81L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 18669L, 93L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12717L, 89L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10549L, 65L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10501L, 65L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11355L, 73L)}));
            // Index 15 is the last inline case and builds the duplicate_content string of the
            // data_export group. Its title counterpart is built by the helper reached through
            // index 16.
            case 15:
                Set ofTag16 = LocaleSets.ofTag("ar");
                return new StringResource("string:data_export_evernote_duplicate_content", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag16, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 10524L, 246L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 8684L, 214L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 8356L, 210L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 9592L, 258L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 8296L, 210L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 8412L, 198L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 12124L, 282L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 8288L, 206L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6660L, 166L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 6612L, 166L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7232L, 194L)}));
            // From index 16 on, each case calls one private helper. Except for index 20, the
            // helpers produce the same eleven-entry shape as the inline cases. Their only
            // difference in form is that the eight single-language sets are hoisted into locals,
            // so moving a resource between inline and helper form does not change what is
            // returned.
            case 16:
                return loadDataExportEvernoteDuplicateTitle();
            // Index 17 returns the data_export string whose key ends in _existing, the third key
            // in that family after indices 15 and 16.
            case 17:
                return loadDataExportEvernoteExisting();
            // Index 18 maps to "string:data_import_journal_limit". It is one of two data_import
            // keys, the other being index 20.
            case 18:
                return loadDataImportJournalLimit();
            // Index 19 maps to "string:action_grid_title_batch_edit". It is one of only two
            // action_ keys in this class; the other is index 7.
            case 19:
                return loadActionGridTitleBatchEdit();
            // Index 20 maps to "string:data_import_to_app". It is the one resource here with a
            // single default entry and no per-language entries.
            case 20:
                return loadDataImportToApp();
            // Index 21 maps to "string:data_invalid_entries". Indices 21, 22 and 23 make up the
            // data_invalid group.
            case 21:
                return loadDataInvalidEntries();
            // Index 22 maps to "string:data_invalid_grids". Its helper differs from index 23's
            // only in the key and the long values.
            case 22:
                return loadDataInvalidGrids();
            // Index 23 maps to "string:data_invalid_grids_diary", the last of the data_invalid
            // group.
            case 23:
                return loadDataInvalidGridsDiary();
            // Index 24 maps to "string:db_error_title". Indices 24, 26, 27 and 28 form the db_
            // group, interrupted by the template-save library key at 25.
            case 24:
                return loadDbErrorTitle();
            // Index 25 maps to "string:entry_template_save_library". It falls between two db_ keys
            // even though it belongs with indices 3 and 14 by name.
            case 25:
                return loadEntryTemplateSaveLibrary();
            // Index 26 maps to "string:db_index_error_message". It is paired by name with the
            // rebuild label at index 27.
            case 26:
                return loadDbIndexErrorMessage();
            // Index 27 maps to "string:db_index_error_rebuild", the second of the two
            // db_index_error keys.
            case 27:
                return loadDbIndexErrorRebuild();
            // Index 28 is the highest explicit case and maps to
            // "string:db_template_error_message". Index 29 and above go to the default branch.
            case 28:
                return loadDbTemplateErrorMessage();
            // Taken for index 29 and for every int not listed above, including negatives. It
            // builds "string:default_day_template_title" with the standard eleven entries. Because
            // this branch is also the catch-all, adding a case 29 would send callers that pass 29
            // to the new resource instead of this one.
            default:
                // As in the numbered inline cases, only the Arabic set is held in a local, and the
                // remaining ten entries are built in place.
                Set ofTag17 = LocaleSets.ofTag("ar");
                return new StringResource("string:default_day_template_title", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag17, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11908L, 86L), new ResourceEntry(LocaleSets.ofTag("de"), "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9820L, 66L), new ResourceEntry(LocaleSets.ofTag("es"), "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9448L, 78L), new ResourceEntry(LocaleSets.ofTag("ja"), "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 11060L, 86L), new ResourceEntry(LocaleSets.ofTag("ko"), "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 9532L, 62L), new ResourceEntry(LocaleSets.ofTag("pt"), "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9468L, 70L), new ResourceEntry(LocaleSets.ofTag("ru"), "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 13736L, 94L), new ResourceEntry(LocaleSets.ofTag("tr"), "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9424L, 70L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7608L, 54L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7560L, 54L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 8228L, 62L)}));
        }
    }

    /**
     * Builds the index 16 descriptor. The eight ofTag calls run first, in entry order, and their
     * results go into the array by variable name. ofTag through ofTag8 must stay paired with the
     * ar, de, es, ja, ko, pt, ru and tr paths respectively; swapping two locals would attach a
     * file to the wrong language without any error.
     */
    private final Object loadDataExportEvernoteDuplicateTitle() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        // The Hong Kong, Chinese and default entries are still built inline after the hoisted
        // sets, matching the tail of every inline case in invoke.
        return new StringResource("string:data_export_evernote_duplicate_title", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 10771L, 116L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 8899L, 84L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 8567L, 96L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 9851L, 116L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 8507L, 112L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 8611L, 92L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 12407L, 152L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 8495L, 96L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6827L, 84L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 6779L, 84L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7427L, 88L)}));
    }

    /**
     * Builds the index 17 descriptor. Apart from its key and numbers, it repeats the helper above
     * line for line, including the pairing of each local with its folder.
     */
    private final Object loadDataExportEvernoteExisting() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:data_export_evernote_existing", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 10888L, 73L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 8984L, 65L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 8664L, 61L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 9968L, 65L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 8620L, 57L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 8704L, 61L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 12560L, 89L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 8592L, 61L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6912L, 53L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 6864L, 53L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7516L, 57L)}));
    }

    /**
     * Builds index 18, "string:data_import_journal_limit". Each call creates eight sets through
     * LocaleSets.ofTag and three more inline, so eleven qualifier objects and eleven entries are
     * allocated per invoke. Holding on to the returned descriptor avoids rebuilding them.
     */
    private final Object loadDataImportJournalLimit() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:data_import_journal_limit", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 10962L, 157L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9050L, 145L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 8726L, 117L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10034L, 177L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 8678L, 145L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 8766L, 117L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 12650L, 189L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 8654L, 149L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 6966L, 101L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 6918L, 101L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7574L, 109L)}));
    }

    /**
     * Builds index 19, "string:action_grid_title_batch_edit". Its Chinese and Hong Kong Chinese
     * entries share the pair 392 and 60, and the default entry differs from them only in the first
     * value, 396. Each of the three still names its own file.
     */
    private final Object loadActionGridTitleBatchEdit() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:action_grid_title_batch_edit", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 492L, 92L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 436L, 68L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 464L, 72L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 536L, 68L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 444L, 64L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 480L, 68L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 584L, 108L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 452L, 84L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 392L, 60L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 392L, 60L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 396L, 60L)}));
    }

    /**
     * Builds index 20 with one entry rather than eleven: the default qualifier with a
     * strings_refer file instead of strings, wrapped by SingletonSets.of. With no per-language
     * entry, the descriptor offers only that default entry. Adding translations would mean
     * switching to the SetFactory.of array form the other helpers use.
     */
    private final Object loadDataImportToApp() {
        return new StringResource("string:data_import_to_app", SingletonSets.of(new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings_refer.commonMain.cvr", 72L, 58L)));
    }

    /**
     * Builds index 21, "string:data_invalid_entries", the first of three data_invalid helpers that
     * share the hoisted-locals layout.
     */
    private final Object loadDataInvalidEntries() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:data_invalid_entries", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11120L, 64L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9196L, 56L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 8844L, 52L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10212L, 76L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 8824L, 64L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 8884L, 52L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 12840L, 64L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 8804L, 56L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7068L, 64L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7020L, 64L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7684L, 52L)}));
    }

    /**
     * Builds index 22, "string:data_invalid_grids". The tag passed to LocaleSets.ofTag and the
     * folder name inside each path are separate literals. Changing one without the other leaves a
     * language qualifier pointing at another language's file.
     */
    private final Object loadDataInvalidGrids() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:data_invalid_grids", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11290L, 90L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9318L, 66L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 8978L, 74L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10374L, 94L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 8966L, 90L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9006L, 62L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 13014L, 90L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 8930L, 78L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7194L, 58L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7146L, 58L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7798L, 66L)}));
    }

    /**
     * Builds index 23, "string:data_invalid_grids_diary". Only the key and the long values differ
     * from the grids helper above, so copying one helper to make the other means replacing every
     * number, not just the key.
     */
    private final Object loadDataInvalidGridsDiary() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:data_invalid_grids_diary", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11185L, 104L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9253L, 64L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 8897L, 80L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10289L, 84L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 8889L, 76L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 8937L, 68L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 12905L, 108L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 8861L, 68L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7133L, 60L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7085L, 60L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7737L, 60L)}));
    }

    /**
     * Builds index 24, "string:db_error_title", the first db_ helper. The key literal carries the
     * "string:" prefix used by every resource here; leaving it out would make this key unlike all
     * the others in the class.
     */
    private final Object loadDbErrorTitle() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:db_error_title", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11381L, 34L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9385L, 34L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9053L, 30L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10469L, 66L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 9057L, 34L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9069L, 30L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 13105L, 30L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9009L, 30L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7253L, 34L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7205L, 34L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7865L, 30L)}));
    }

    /**
     * Builds index 26, "string:db_index_error_message". It is declared after the index 24 helper
     * and before index 25's, but declaration order has no effect: only the case labels in invoke
     * decide which index reaches it.
     */
    private final Object loadDbIndexErrorMessage() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:db_index_error_message", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11416L, 186L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9420L, 170L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9084L, 138L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10536L, 210L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 9092L, 182L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9100L, 146L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 13136L, 238L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9040L, 154L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7288L, 126L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7240L, 126L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 7896L, 138L)}));
    }

    /**
     * Builds index 27, "string:db_index_error_rebuild". The default entry's path is
     * values/strings.commonMain.cvr with no suffix on the folder. Its qualifier is
     * DefaultQualifier.INSTANCE, the same instance referenced by every resource in the class.
     */
    private final Object loadDbIndexErrorRebuild() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:db_index_error_rebuild", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11603L, 82L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9591L, 58L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9223L, 62L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10747L, 66L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 9275L, 66L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9247L, 62L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 13375L, 86L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9195L, 62L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7415L, 50L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7367L, 50L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 8035L, 46L)}));
    }

    /**
     * Builds index 28, "string:db_template_error_message", the highest explicit index. An instance
     * constructed with 29 does not reach this helper and falls to the default branch in invoke.
     */
    private final Object loadDbTemplateErrorMessage() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:db_template_error_message", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 11686L, 221L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 9650L, 169L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 9286L, 161L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10814L, 245L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 9342L, 189L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 9310L, 157L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 13462L, 273L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 9258L, 165L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 7466L, 141L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 7418L, 141L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 8082L, 145L)}));
    }

    /**
     * Builds index 25, "string:entry_template_save_library". It is declared last even though its
     * index sits between 24 and 26. Together with indices 3 and 14, it covers the
     * entry_template_save keys.
     */
    private final Object loadEntryTemplateSaveLibrary() {
        Set ofTag = LocaleSets.ofTag("ar");
        Set ofTag2 = LocaleSets.ofTag("de");
        Set ofTag3 = LocaleSets.ofTag("es");
        Set ofTag4 = LocaleSets.ofTag("ja");
        Set ofTag5 = LocaleSets.ofTag("ko");
        Set ofTag6 = LocaleSets.ofTag("pt");
        Set ofTag7 = LocaleSets.ofTag("ru");
        Set ofTag8 = LocaleSets.ofTag("tr");
        return new StringResource("string:entry_template_save_library", SetFactory.of(new ResourceEntry[]{new ResourceEntry(ofTag, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 16163L, 87L), new ResourceEntry(ofTag2, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 13527L, 83L), new ResourceEntry(ofTag3, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 13043L, 87L), new ResourceEntry(ofTag4, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 15455L, 91L), new ResourceEntry(ofTag5, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 13023L, 83L), new ResourceEntry(ofTag6, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 13015L, 79L), new ResourceEntry(ofTag7, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 18763L, 115L), new ResourceEntry(ofTag8, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 12807L, 75L), new ResourceEntry(SetFactory.of(new LocaleQualifier[]{new LanguageQualifier("zh"), new RegionQualifier("HK")}), "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10615L, 63L), new ResourceEntry(LocaleSets.ofTag("zh"), "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10567L, 63L), new ResourceEntry(DefaultQualifier.INSTANCE, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 11429L, 75L)}));
    }
}
