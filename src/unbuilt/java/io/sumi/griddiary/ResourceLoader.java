/*
 * Maps a fixed integer index to a newly built resource descriptor. ResourceLoader stores the index
 * once in its constructor, and each invoke call switches on it to assemble one DrawableResource,
 * PluralResource or StringResource. Each descriptor pairs an identifier with a set of
 * ResourceEntry values, one per qualifier variant, and each entry names a path under
 * composeResources plus two long values. Indices 0 to 23 and the default branch are built inline,
 * while 24 to 28 go to five private helpers that follow the same pattern. Nothing is cached, so
 * every invoke allocates new entries, sets and a new descriptor.
 */
package io.sumi.griddiary;

import java.util.Set;

/**
 * Implements ResourceSupplier with a zero-argument invoke whose return type is Object, so callers
 * must cast to the concrete type their index produces. Indices 0 to 10 give DrawableResource, 11
 * to 18 give PluralResource, and 19 to 28 plus every unmapped index give StringResource.
 */
public final class ResourceLoader implements ResourceSupplier {
  /**
   * Selects the branch taken in invoke. It is public and final, so callers can read it but it
   * never changes after construction. Values 0 through 28 each have their own case. Any other
   * value, negatives included, reaches the default branch and yields
   * string:hot_key_add_grid_title.
   */
  public final int index;
  /**
   * Accepts any int without a range check. An out-of-range value fails neither here nor in invoke;
   * it maps to the default string descriptor when invoke runs.
   */
  public ResourceLoader(int index) {
    this.index = index;
  }
  // Builds the resource descriptor selected by index.
  @Override
  public final Object invoke() {
    // The cases are grouped by kind: ten theme-aware drawables, one drawable with only a default
    // variant, eight plural keys, then strings. Every branch ends in a return, so no case falls
    // into the next even though there are no break statements.
    switch (index) {
      // Index 0 gives drawable:ic_md_forward_disable. Like cases 1 through 9, it pairs a
      // dark-theme variant under drawable-dark with a default variant under drawable, and both use
      // the same file name.
      case 0: {
        // Qualifier set holding only Theme.DARK, which marks the first entry as the dark-theme
        // variant of this drawable.
        Set items_0 = SingletonSets.setOf(Theme.DARK);
        // Both long arguments are -1 here and in every other drawable entry. The plural and string
        // entries below carry positive pairs instead.
        ResourceEntry entry_0 = new ResourceEntry(items_0, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_forward_disable.xml", -1L, -1L);
        // The fallback variant passes DefaultQualifier.INSTANCE itself rather than a set
        // containing it. Every default entry in this class uses this form.
        DefaultQualifier qualifier_0 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_1 = new ResourceEntry(qualifier_0, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_forward_disable.xml", -1L, -1L);
        // The array lists the dark variant first and the default variant second. Each drawable
        // case keeps this order, so both entries should stay when a file is renamed.
        Set allResources_0 = SetsKt.setOf(new ResourceEntry[] {entry_0, entry_1});
        // The identifier is the drawable: prefix plus the file name without .xml. Keep it in step
        // with both paths above when renaming the asset.
        return new DrawableResource("drawable:ic_md_forward_disable", allResources_0);
      }
      // Index 1 gives drawable:ic_md_forward_normal, with the same dark-plus-default shape as
      // index 0. Only the file name differs.
      case 1: {
        Set items_2 = SingletonSets.setOf(Theme.DARK);
        // The dark path and the default path below must both name ic_md_forward_normal.xml, or the
        // two variants will point at different assets.
        ResourceEntry entry_2 = new ResourceEntry(items_2, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_forward_normal.xml", -1L, -1L);
        DefaultQualifier qualifier_1 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_3 = new ResourceEntry(qualifier_1, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_forward_normal.xml", -1L, -1L);
        Set allResources_1 = SetsKt.setOf(new ResourceEntry[] {entry_2, entry_3});
        return new DrawableResource("drawable:ic_md_forward_normal", allResources_1);
      }
      // Index 2 gives drawable:ic_md_image, again one Theme.DARK entry and one DefaultQualifier
      // entry.
      case 2: {
        Set items_4 = SingletonSets.setOf(Theme.DARK);
        ResourceEntry entry_4 = new ResourceEntry(items_4, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_image.xml", -1L, -1L);
        DefaultQualifier qualifier_2 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_5 = new ResourceEntry(qualifier_2, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_image.xml", -1L, -1L);
        Set allResources_2 = SetsKt.setOf(new ResourceEntry[] {entry_4, entry_5});
        return new DrawableResource("drawable:ic_md_image", allResources_2);
      }
      // Index 3 gives drawable:ic_md_text_quote with the same two-variant layout.
      case 3: {
        Set items_6 = SingletonSets.setOf(Theme.DARK);
        ResourceEntry entry_6 = new ResourceEntry(items_6, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_text_quote.xml", -1L, -1L);
        DefaultQualifier qualifier_3 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_7 = new ResourceEntry(qualifier_3, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_text_quote.xml", -1L, -1L);
        Set allResources_3 = SetsKt.setOf(new ResourceEntry[] {entry_6, entry_7});
        return new DrawableResource("drawable:ic_md_text_quote", allResources_3);
      }
      // Index 4 gives drawable:ic_md_unordered_list with the same two-variant layout.
      case 4: {
        Set items_8 = SingletonSets.setOf(Theme.DARK);
        ResourceEntry entry_8 = new ResourceEntry(items_8, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_md_unordered_list.xml", -1L, -1L);
        DefaultQualifier qualifier_4 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_9 = new ResourceEntry(qualifier_4, "composeResources/io.sumi.griddiary.resources/drawable/ic_md_unordered_list.xml", -1L, -1L);
        Set allResources_4 = SetsKt.setOf(new ResourceEntry[] {entry_8, entry_9});
        return new DrawableResource("drawable:ic_md_unordered_list", allResources_4);
      }
      // Index 5 gives drawable:ic_me_about. It is the first of five ic_me drawables, at indices 5
      // to 9, which keep the dark-plus-default layout.
      case 5: {
        Set items_10 = SingletonSets.setOf(Theme.DARK);
        ResourceEntry entry_10 = new ResourceEntry(items_10, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_me_about.xml", -1L, -1L);
        DefaultQualifier qualifier_5 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_11 = new ResourceEntry(qualifier_5, "composeResources/io.sumi.griddiary.resources/drawable/ic_me_about.xml", -1L, -1L);
        Set allResources_5 = SetsKt.setOf(new ResourceEntry[] {entry_10, entry_11});
        return new DrawableResource("drawable:ic_me_about", allResources_5);
      }
      // Index 6 gives drawable:ic_me_account.
      case 6: {
        Set items_12 = SingletonSets.setOf(Theme.DARK);
        ResourceEntry entry_12 = new ResourceEntry(items_12, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_me_account.xml", -1L, -1L);
        DefaultQualifier qualifier_6 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_13 = new ResourceEntry(qualifier_6, "composeResources/io.sumi.griddiary.resources/drawable/ic_me_account.xml", -1L, -1L);
        Set allResources_6 = SetsKt.setOf(new ResourceEntry[] {entry_12, entry_13});
        return new DrawableResource("drawable:ic_me_account", allResources_6);
      }
      // Index 7 gives drawable:ic_me_database.
      case 7: {
        Set items_14 = SingletonSets.setOf(Theme.DARK);
        ResourceEntry entry_14 = new ResourceEntry(items_14, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_me_database.xml", -1L, -1L);
        DefaultQualifier qualifier_7 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_15 = new ResourceEntry(qualifier_7, "composeResources/io.sumi.griddiary.resources/drawable/ic_me_database.xml", -1L, -1L);
        Set allResources_7 = SetsKt.setOf(new ResourceEntry[] {entry_14, entry_15});
        return new DrawableResource("drawable:ic_me_database", allResources_7);
      }
      // Index 8 gives drawable:ic_me_flash.
      case 8: {
        Set items_16 = SingletonSets.setOf(Theme.DARK);
        ResourceEntry entry_16 = new ResourceEntry(items_16, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_me_flash.xml", -1L, -1L);
        DefaultQualifier qualifier_8 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_17 = new ResourceEntry(qualifier_8, "composeResources/io.sumi.griddiary.resources/drawable/ic_me_flash.xml", -1L, -1L);
        Set allResources_8 = SetsKt.setOf(new ResourceEntry[] {entry_16, entry_17});
        return new DrawableResource("drawable:ic_me_flash", allResources_8);
      }
      // Index 9 gives drawable:ic_me_gear, the last drawable with a dark-theme variant.
      case 9: {
        Set items_18 = SingletonSets.setOf(Theme.DARK);
        ResourceEntry entry_18 = new ResourceEntry(items_18, "composeResources/io.sumi.griddiary.resources/drawable-dark/ic_me_gear.xml", -1L, -1L);
        DefaultQualifier qualifier_9 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_19 = new ResourceEntry(qualifier_9, "composeResources/io.sumi.griddiary.resources/drawable/ic_me_gear.xml", -1L, -1L);
        Set allResources_9 = SetsKt.setOf(new ResourceEntry[] {entry_18, entry_19});
        return new DrawableResource("drawable:ic_me_gear", allResources_9);
      }
      // Index 10 is the only drawable without a drawable-dark entry. ic_feature_hammer has just
      // one candidate file whatever the theme.
      case 10: {
        DefaultQualifier qualifier_10 = DefaultQualifier.INSTANCE;
        // The long arguments are -1, the same as for every other drawable entry.
        ResourceEntry entry_20 = new ResourceEntry(qualifier_10, "composeResources/io.sumi.griddiary.resources/drawable/ic_feature_hammer.xml", -1L, -1L);
        // The single entry is wrapped with SingletonSets.setOf, the same helper used for the
        // one-element Theme.DARK sets, rather than SetsKt.setOf over an array.
        Set allResources_10 = SingletonSets.setOf(entry_20);
        return new DrawableResource("drawable:ic_feature_hammer", allResources_10);
      }
      // Index 11 starts the plural descriptors. Indices 11 to 18 each list the same eleven
      // variants in the same order: ar, de, es, ja, ko, pt, ru, tr, zh with region HK, plain zh,
      // then the unsuffixed values folder. All of them point at plurals.commonMain.cvr files.
      case 11: {
        // getSetOf is only ever called with a bare language code. The zh-HK entry below is the one
        // variant that needs both a language and a region.
        Set items_21 = LocaleSetsKt.getSetOf("ar");
        // Within one plural file, the pairs chain from key to key. Here 10 + 198 = 208, and the ar
        // entry for char_count at index 12 starts its pair at 209, one past that sum. Changing one
        // pair therefore means checking its neighbours in the same file.
        ResourceEntry entry_21 = new ResourceEntry(items_21, "composeResources/io.sumi.griddiary.strings/values-ar/plurals.commonMain.cvr", 10L, 198L);
        Set items_22 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_22 = new ResourceEntry(items_22, "composeResources/io.sumi.griddiary.strings/values-de/plurals.commonMain.cvr", 10L, 72L);
        Set items_23 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_23 = new ResourceEntry(items_23, "composeResources/io.sumi.griddiary.strings/values-es/plurals.commonMain.cvr", 10L, 72L);
        Set items_24 = LocaleSetsKt.getSetOf("ja");
        // ja has a shorter second value, 63 against 198 for ar, while its first value of 10
        // matches the other locales.
        ResourceEntry entry_24 = new ResourceEntry(items_24, "composeResources/io.sumi.griddiary.strings/values-ja/plurals.commonMain.cvr", 10L, 63L);
        Set items_25 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_25 = new ResourceEntry(items_25, "composeResources/io.sumi.griddiary.strings/values-ko/plurals.commonMain.cvr", 10L, 51L);
        Set items_26 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_26 = new ResourceEntry(items_26, "composeResources/io.sumi.griddiary.strings/values-pt/plurals.commonMain.cvr", 10L, 68L);
        Set items_27 = LocaleSetsKt.getSetOf("ru");
        // ru has the second-largest pair for this key (159), after ar. Its chain continues at 170
        // in char_count, because 10 + 159 = 169.
        ResourceEntry entry_27 = new ResourceEntry(items_27, "composeResources/io.sumi.griddiary.strings/values-ru/plurals.commonMain.cvr", 10L, 159L);
        Set items_28 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_28 = new ResourceEntry(items_28, "composeResources/io.sumi.griddiary.strings/values-tr/plurals.commonMain.cvr", 10L, 60L);
        // Built explicitly from a LanguageQualifier and a RegionQualifier because values-zh-rHK
        // needs both. The array is passed to the same SetsKt.setOf used for the entry list.
        Set items_29 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        // The path uses the zh-rHK folder suffix. The qualifier set above must describe the same
        // language and region as that suffix.
        ResourceEntry entry_29 = new ResourceEntry(items_29, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/plurals.commonMain.cvr", 10L, 51L);
        // Plain zh sits beside zh-HK for every key. Their pairs match here (10, 51), but they
        // point at different files, so neither entry can replace the other.
        Set items_30 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_30 = new ResourceEntry(items_30, "composeResources/io.sumi.griddiary.strings/values-zh/plurals.commonMain.cvr", 10L, 51L);
        // The fallback variant uses DefaultQualifier.INSTANCE directly, as in the drawable cases.
        DefaultQualifier qualifier_11 = DefaultQualifier.INSTANCE;
        // The unsuffixed values folder has its own chain. Here 10 + 80 = 90, and the default entry
        // for char_count starts at 91.
        ResourceEntry entry_31 = new ResourceEntry(qualifier_11, "composeResources/io.sumi.griddiary.strings/values/plurals.commonMain.cvr", 10L, 80L);
        // Eleven entries, with locales first and the default last. Adding a locale means adding
        // one entry here and in every other plural and string case, so that every key offers the
        // same variants.
        Set allResources_11 = SetsKt.setOf(new ResourceEntry[] {entry_21, entry_22, entry_23, entry_24, entry_25, entry_26, entry_27, entry_28, entry_29, entry_30, entry_31});
        // Unlike StringResource, PluralResource also receives the bare key attachment_count beside
        // the prefixed identifier plurals:attachment_count. Both must name the same key.
        return new PluralResource("plurals:attachment_count", "attachment_count", allResources_11);
      }
      // Index 12 gives plurals:char_count. Each first value continues from index 11 in the same
      // file. For de, 10 + 72 = 82 for attachment_count, so char_count begins at 83.
      case 12: {
        Set items_32 = LocaleSetsKt.getSetOf("ar");
        // ar keeps the largest pairs among the plural files, 168 here against 70 for de. The gap
        // grows down the cases: by word_count, ar's first value is 1270 while de's is 508.
        ResourceEntry entry_32 = new ResourceEntry(items_32, "composeResources/io.sumi.griddiary.strings/values-ar/plurals.commonMain.cvr", 209L, 168L);
        Set items_33 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_33 = new ResourceEntry(items_33, "composeResources/io.sumi.griddiary.strings/values-de/plurals.commonMain.cvr", 83L, 70L);
        Set items_34 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_34 = new ResourceEntry(items_34, "composeResources/io.sumi.griddiary.strings/values-es/plurals.commonMain.cvr", 83L, 70L);
        Set items_35 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_35 = new ResourceEntry(items_35, "composeResources/io.sumi.griddiary.strings/values-ja/plurals.commonMain.cvr", 74L, 41L);
        Set items_36 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_36 = new ResourceEntry(items_36, "composeResources/io.sumi.griddiary.strings/values-ko/plurals.commonMain.cvr", 62L, 37L);
        Set items_37 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_37 = new ResourceEntry(items_37, "composeResources/io.sumi.griddiary.strings/values-pt/plurals.commonMain.cvr", 79L, 70L);
        Set items_38 = LocaleSetsKt.getSetOf("ru");
        ResourceEntry entry_38 = new ResourceEntry(items_38, "composeResources/io.sumi.griddiary.strings/values-ru/plurals.commonMain.cvr", 170L, 149L);
        Set items_39 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_39 = new ResourceEntry(items_39, "composeResources/io.sumi.griddiary.strings/values-tr/plurals.commonMain.cvr", 71L, 70L);
        Set items_40 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_40 = new ResourceEntry(items_40, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/plurals.commonMain.cvr", 62L, 45L);
        Set items_41 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_41 = new ResourceEntry(items_41, "composeResources/io.sumi.griddiary.strings/values-zh/plurals.commonMain.cvr", 62L, 45L);
        DefaultQualifier qualifier_12 = DefaultQualifier.INSTANCE;
        // Default file check: 91 + 70 = 161, and event_count's default entry begins at 162.
        ResourceEntry entry_42 = new ResourceEntry(qualifier_12, "composeResources/io.sumi.griddiary.strings/values/plurals.commonMain.cvr", 91L, 70L);
        Set allResources_12 = SetsKt.setOf(new ResourceEntry[] {entry_32, entry_33, entry_34, entry_35, entry_36, entry_37, entry_38, entry_39, entry_40, entry_41, entry_42});
        return new PluralResource("plurals:char_count", "char_count", allResources_12);
      }
      // Index 13 gives plurals:event_count. Chain check for ar: 209 + 168 = 377 from char_count,
      // and event_count starts at 378.
      case 13: {
        Set items_43 = LocaleSetsKt.getSetOf("ar");
        ResourceEntry entry_43 = new ResourceEntry(items_43, "composeResources/io.sumi.griddiary.strings/values-ar/plurals.commonMain.cvr", 378L, 169L);
        Set items_44 = LocaleSetsKt.getSetOf("de");
        // Chain check for de: 83 + 70 = 153 from char_count, and this entry begins at 154.
        ResourceEntry entry_44 = new ResourceEntry(items_44, "composeResources/io.sumi.griddiary.strings/values-de/plurals.commonMain.cvr", 154L, 71L);
        Set items_45 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_45 = new ResourceEntry(items_45, "composeResources/io.sumi.griddiary.strings/values-es/plurals.commonMain.cvr", 154L, 63L);
        Set items_46 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_46 = new ResourceEntry(items_46, "composeResources/io.sumi.griddiary.strings/values-ja/plurals.commonMain.cvr", 116L, 58L);
        Set items_47 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_47 = new ResourceEntry(items_47, "composeResources/io.sumi.griddiary.strings/values-ko/plurals.commonMain.cvr", 100L, 46L);
        Set items_48 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_48 = new ResourceEntry(items_48, "composeResources/io.sumi.griddiary.strings/values-pt/plurals.commonMain.cvr", 150L, 63L);
        Set items_49 = LocaleSetsKt.getSetOf("ru");
        ResourceEntry entry_49 = new ResourceEntry(items_49, "composeResources/io.sumi.griddiary.strings/values-ru/plurals.commonMain.cvr", 320L, 154L);
        Set items_50 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_50 = new ResourceEntry(items_50, "composeResources/io.sumi.griddiary.strings/values-tr/plurals.commonMain.cvr", 142L, 75L);
        Set items_51 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_51 = new ResourceEntry(items_51, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/plurals.commonMain.cvr", 108L, 46L);
        Set items_52 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_52 = new ResourceEntry(items_52, "composeResources/io.sumi.griddiary.strings/values-zh/plurals.commonMain.cvr", 108L, 46L);
        DefaultQualifier qualifier_13 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_53 = new ResourceEntry(qualifier_13, "composeResources/io.sumi.griddiary.strings/values/plurals.commonMain.cvr", 162L, 63L);
        Set allResources_13 = SetsKt.setOf(new ResourceEntry[] {entry_43, entry_44, entry_45, entry_46, entry_47, entry_48, entry_49, entry_50, entry_51, entry_52, entry_53});
        return new PluralResource("plurals:event_count", "event_count", allResources_13);
      }
      // Index 14 gives plurals:grid_count. Chain check for ru: 320 + 154 = 474 from event_count,
      // and this key's ru pair starts at 475.
      case 14: {
        Set items_54 = LocaleSetsKt.getSetOf("ar");
        ResourceEntry entry_54 = new ResourceEntry(items_54, "composeResources/io.sumi.griddiary.strings/values-ar/plurals.commonMain.cvr", 548L, 172L);
        Set items_55 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_55 = new ResourceEntry(items_55, "composeResources/io.sumi.griddiary.strings/values-de/plurals.commonMain.cvr", 226L, 62L);
        Set items_56 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_56 = new ResourceEntry(items_56, "composeResources/io.sumi.griddiary.strings/values-es/plurals.commonMain.cvr", 218L, 62L);
        Set items_57 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_57 = new ResourceEntry(items_57, "composeResources/io.sumi.griddiary.strings/values-ja/plurals.commonMain.cvr", 175L, 49L);
        Set items_58 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_58 = new ResourceEntry(items_58, "composeResources/io.sumi.griddiary.strings/values-ko/plurals.commonMain.cvr", 147L, 49L);
        Set items_59 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_59 = new ResourceEntry(items_59, "composeResources/io.sumi.griddiary.strings/values-pt/plurals.commonMain.cvr", 214L, 62L);
        Set items_60 = LocaleSetsKt.getSetOf("ru");
        // The ru value 475 comes right after event_count's ru range of 320 + 154 = 474. Keep that
        // link when either pair changes.
        ResourceEntry entry_60 = new ResourceEntry(items_60, "composeResources/io.sumi.griddiary.strings/values-ru/plurals.commonMain.cvr", 475L, 121L);
        Set items_61 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_61 = new ResourceEntry(items_61, "composeResources/io.sumi.griddiary.strings/values-tr/plurals.commonMain.cvr", 218L, 54L);
        Set items_62 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_62 = new ResourceEntry(items_62, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/plurals.commonMain.cvr", 155L, 45L);
        Set items_63 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_63 = new ResourceEntry(items_63, "composeResources/io.sumi.griddiary.strings/values-zh/plurals.commonMain.cvr", 155L, 45L);
        DefaultQualifier qualifier_14 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_64 = new ResourceEntry(qualifier_14, "composeResources/io.sumi.griddiary.strings/values/plurals.commonMain.cvr", 226L, 58L);
        Set allResources_14 = SetsKt.setOf(new ResourceEntry[] {entry_54, entry_55, entry_56, entry_57, entry_58, entry_59, entry_60, entry_61, entry_62, entry_63, entry_64});
        return new PluralResource("plurals:grid_count", "grid_count", allResources_14);
      }
      // Index 15 gives plurals:journal_select_entry_count. As in every plural case, the identifier
      // and bare key differ only by the plurals: prefix. Chain check for ja: 175 + 49 = 224 from
      // grid_count, then 225 here.
      case 15: {
        Set items_65 = LocaleSetsKt.getSetOf("ar");
        // ar's second value of 208 is the largest of any entry in this class.
        ResourceEntry entry_65 = new ResourceEntry(items_65, "composeResources/io.sumi.griddiary.strings/values-ar/plurals.commonMain.cvr", 721L, 208L);
        Set items_66 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_66 = new ResourceEntry(items_66, "composeResources/io.sumi.griddiary.strings/values-de/plurals.commonMain.cvr", 289L, 82L);
        Set items_67 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_67 = new ResourceEntry(items_67, "composeResources/io.sumi.griddiary.strings/values-es/plurals.commonMain.cvr", 281L, 82L);
        Set items_68 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_68 = new ResourceEntry(items_68, "composeResources/io.sumi.griddiary.strings/values-ja/plurals.commonMain.cvr", 225L, 69L);
        Set items_69 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_69 = new ResourceEntry(items_69, "composeResources/io.sumi.griddiary.strings/values-ko/plurals.commonMain.cvr", 197L, 61L);
        Set items_70 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_70 = new ResourceEntry(items_70, "composeResources/io.sumi.griddiary.strings/values-pt/plurals.commonMain.cvr", 277L, 82L);
        Set items_71 = LocaleSetsKt.getSetOf("ru");
        ResourceEntry entry_71 = new ResourceEntry(items_71, "composeResources/io.sumi.griddiary.strings/values-ru/plurals.commonMain.cvr", 597L, 157L);
        Set items_72 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_72 = new ResourceEntry(items_72, "composeResources/io.sumi.griddiary.strings/values-tr/plurals.commonMain.cvr", 273L, 78L);
        Set items_73 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_73 = new ResourceEntry(items_73, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/plurals.commonMain.cvr", 201L, 61L);
        Set items_74 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_74 = new ResourceEntry(items_74, "composeResources/io.sumi.griddiary.strings/values-zh/plurals.commonMain.cvr", 201L, 61L);
        DefaultQualifier qualifier_15 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_75 = new ResourceEntry(qualifier_15, "composeResources/io.sumi.griddiary.strings/values/plurals.commonMain.cvr", 285L, 78L);
        Set allResources_15 = SetsKt.setOf(new ResourceEntry[] {entry_65, entry_66, entry_67, entry_68, entry_69, entry_70, entry_71, entry_72, entry_73, entry_74, entry_75});
        return new PluralResource("plurals:journal_select_entry_count", "journal_select_entry_count", allResources_15);
      }
      // Index 16 gives plurals:memory_count. Chain check for ko: 197 + 61 = 258 from
      // journal_select_entry_count, then 259 here.
      case 16: {
        Set items_76 = LocaleSetsKt.getSetOf("ar");
        ResourceEntry entry_76 = new ResourceEntry(items_76, "composeResources/io.sumi.griddiary.strings/values-ar/plurals.commonMain.cvr", 930L, 194L);
        Set items_77 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_77 = new ResourceEntry(items_77, "composeResources/io.sumi.griddiary.strings/values-de/plurals.commonMain.cvr", 372L, 76L);
        Set items_78 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_78 = new ResourceEntry(items_78, "composeResources/io.sumi.griddiary.strings/values-es/plurals.commonMain.cvr", 364L, 72L);
        Set items_79 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_79 = new ResourceEntry(items_79, "composeResources/io.sumi.griddiary.strings/values-ja/plurals.commonMain.cvr", 295L, 55L);
        Set items_80 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_80 = new ResourceEntry(items_80, "composeResources/io.sumi.griddiary.strings/values-ko/plurals.commonMain.cvr", 259L, 43L);
        Set items_81 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_81 = new ResourceEntry(items_81, "composeResources/io.sumi.griddiary.strings/values-pt/plurals.commonMain.cvr", 360L, 72L);
        Set items_82 = LocaleSetsKt.getSetOf("ru");
        // ru continues from journal_select_entry_count: 597 + 157 = 754, then 755.
        ResourceEntry entry_82 = new ResourceEntry(items_82, "composeResources/io.sumi.griddiary.strings/values-ru/plurals.commonMain.cvr", 755L, 203L);
        Set items_83 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_83 = new ResourceEntry(items_83, "composeResources/io.sumi.griddiary.strings/values-tr/plurals.commonMain.cvr", 352L, 60L);
        Set items_84 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_84 = new ResourceEntry(items_84, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/plurals.commonMain.cvr", 263L, 47L);
        Set items_85 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_85 = new ResourceEntry(items_85, "composeResources/io.sumi.griddiary.strings/values-zh/plurals.commonMain.cvr", 263L, 47L);
        DefaultQualifier qualifier_16 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_86 = new ResourceEntry(qualifier_16, "composeResources/io.sumi.griddiary.strings/values/plurals.commonMain.cvr", 364L, 68L);
        Set allResources_16 = SetsKt.setOf(new ResourceEntry[] {entry_76, entry_77, entry_78, entry_79, entry_80, entry_81, entry_82, entry_83, entry_84, entry_85, entry_86});
        return new PluralResource("plurals:memory_count", "memory_count", allResources_16);
      }
      case 17: {
        Set items_87 = LocaleSetsKt.getSetOf("ar");
        ResourceEntry entry_87 = new ResourceEntry(items_87, "composeResources/io.sumi.griddiary.strings/values-ar/plurals.commonMain.cvr", 1125L, 144L);
        Set items_88 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_88 = new ResourceEntry(items_88, "composeResources/io.sumi.griddiary.strings/values-de/plurals.commonMain.cvr", 449L, 58L);
        Set items_89 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_89 = new ResourceEntry(items_89, "composeResources/io.sumi.griddiary.strings/values-es/plurals.commonMain.cvr", 437L, 58L);
        Set items_90 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_90 = new ResourceEntry(items_90, "composeResources/io.sumi.griddiary.strings/values-ja/plurals.commonMain.cvr", 351L, 41L);
        Set items_91 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_91 = new ResourceEntry(items_91, "composeResources/io.sumi.griddiary.strings/values-ko/plurals.commonMain.cvr", 303L, 41L);
        Set items_92 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_92 = new ResourceEntry(items_92, "composeResources/io.sumi.griddiary.strings/values-pt/plurals.commonMain.cvr", 433L, 58L);
        Set items_93 = LocaleSetsKt.getSetOf("ru");
        ResourceEntry entry_93 = new ResourceEntry(items_93, "composeResources/io.sumi.griddiary.strings/values-ru/plurals.commonMain.cvr", 959L, 101L);
        Set items_94 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_94 = new ResourceEntry(items_94, "composeResources/io.sumi.griddiary.strings/values-tr/plurals.commonMain.cvr", 413L, 58L);
        Set items_95 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_95 = new ResourceEntry(items_95, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/plurals.commonMain.cvr", 311L, 45L);
        Set items_96 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_96 = new ResourceEntry(items_96, "composeResources/io.sumi.griddiary.strings/values-zh/plurals.commonMain.cvr", 311L, 45L);
        DefaultQualifier qualifier_17 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_97 = new ResourceEntry(qualifier_17, "composeResources/io.sumi.griddiary.strings/values/plurals.commonMain.cvr", 433L, 58L);
        Set allResources_17 = SetsKt.setOf(new ResourceEntry[] {entry_87, entry_88, entry_89, entry_90, entry_91, entry_92, entry_93, entry_94, entry_95, entry_96, entry_97});
        return new PluralResource("plurals:todo_count", "todo_count", allResources_17);
      }
      case 18: {
        Set items_98 = LocaleSetsKt.getSetOf("ar");
        ResourceEntry entry_98 = new ResourceEntry(items_98, "composeResources/io.sumi.griddiary.strings/values-ar/plurals.commonMain.cvr", 1270L, 172L);
        Set items_99 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_99 = new ResourceEntry(items_99, "composeResources/io.sumi.griddiary.strings/values-de/plurals.commonMain.cvr", 508L, 58L);
        Set items_100 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_100 = new ResourceEntry(items_100, "composeResources/io.sumi.griddiary.strings/values-es/plurals.commonMain.cvr", 496L, 66L);
        Set items_101 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_101 = new ResourceEntry(items_101, "composeResources/io.sumi.griddiary.strings/values-ja/plurals.commonMain.cvr", 393L, 41L);
        Set items_102 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_102 = new ResourceEntry(items_102, "composeResources/io.sumi.griddiary.strings/values-ko/plurals.commonMain.cvr", 345L, 41L);
        Set items_103 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_103 = new ResourceEntry(items_103, "composeResources/io.sumi.griddiary.strings/values-pt/plurals.commonMain.cvr", 492L, 66L);
        Set items_104 = LocaleSetsKt.getSetOf("ru");
        // ru check: 959 + 101 = 1060, then 1061 here. Each ru first value in cases 11 to 18
        // follows this one-past rule.
        ResourceEntry entry_104 = new ResourceEntry(items_104, "composeResources/io.sumi.griddiary.strings/values-ru/plurals.commonMain.cvr", 1061L, 121L);
        Set items_105 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_105 = new ResourceEntry(items_105, "composeResources/io.sumi.griddiary.strings/values-tr/plurals.commonMain.cvr", 472L, 62L);
        Set items_106 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_106 = new ResourceEntry(items_106, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/plurals.commonMain.cvr", 357L, 41L);
        Set items_107 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_107 = new ResourceEntry(items_107, "composeResources/io.sumi.griddiary.strings/values-zh/plurals.commonMain.cvr", 357L, 41L);
        DefaultQualifier qualifier_18 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_108 = new ResourceEntry(qualifier_18, "composeResources/io.sumi.griddiary.strings/values/plurals.commonMain.cvr", 492L, 58L);
        Set allResources_18 = SetsKt.setOf(new ResourceEntry[] {entry_98, entry_99, entry_100, entry_101, entry_102, entry_103, entry_104, entry_105, entry_106, entry_107, entry_108});
        return new PluralResource("plurals:word_count", "word_count", allResources_18);
      }
      // Index 19 starts the string descriptors. They use strings.commonMain.cvr files with the
      // same eleven-variant order as the plural cases.
      case 19: {
        Set items_109 = LocaleSetsKt.getSetOf("ar");
        // about_acknowledgements has a first value of 10 in every string file, the same starting
        // value the first plural key has in the plural files.
        ResourceEntry entry_109 = new ResourceEntry(items_109, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 10L, 50L);
        Set items_110 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_110 = new ResourceEntry(items_110, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 10L, 50L);
        Set items_111 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_111 = new ResourceEntry(items_111, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 10L, 62L);
        Set items_112 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_112 = new ResourceEntry(items_112, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 10L, 66L);
        Set items_113 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_113 = new ResourceEntry(items_113, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 10L, 50L);
        Set items_114 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_114 = new ResourceEntry(items_114, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 10L, 62L);
        Set items_115 = LocaleSetsKt.getSetOf("ru");
        ResourceEntry entry_115 = new ResourceEntry(items_115, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 10L, 66L);
        Set items_116 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_116 = new ResourceEntry(items_116, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 10L, 50L);
        Set items_117 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        // zh-HK and zh share the pair (10, 46) here. The later string keys give them different
        // first values.
        ResourceEntry entry_117 = new ResourceEntry(items_117, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 10L, 46L);
        Set items_118 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_118 = new ResourceEntry(items_118, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 10L, 46L);
        DefaultQualifier qualifier_19 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_119 = new ResourceEntry(qualifier_19, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 10L, 50L);
        Set allResources_19 = SetsKt.setOf(new ResourceEntry[] {entry_109, entry_110, entry_111, entry_112, entry_113, entry_114, entry_115, entry_116, entry_117, entry_118, entry_119});
        // StringResource takes only the prefixed identifier and the entries, with no separate bare
        // key as PluralResource has.
        return new StringResource("string:about_acknowledgements", allResources_19);
      }
      // Index 20 gives string:help_rate_it. Its first values are far beyond index 19's (ar: 20825
      // against 10 + 50 = 60), so its pairs cannot be derived from about_acknowledgements and have
      // to be copied as they are.
      case 20: {
        Set items_120 = LocaleSetsKt.getSetOf("ar");
        // Chain check against index 21 for ar: 20825 + 44 = 20869, and help_rate_no starts at
        // 20870.
        ResourceEntry entry_120 = new ResourceEntry(items_120, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20825L, 44L);
        Set items_121 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_121 = new ResourceEntry(items_121, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17365L, 32L);
        Set items_122 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_122 = new ResourceEntry(items_122, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17041L, 36L);
        Set items_123 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_123 = new ResourceEntry(items_123, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19829L, 56L);
        Set items_124 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_124 = new ResourceEntry(items_124, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17009L, 48L);
        Set items_125 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_125 = new ResourceEntry(items_125, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17009L, 36L);
        Set items_126 = LocaleSetsKt.getSetOf("ru");
        ResourceEntry entry_126 = new ResourceEntry(items_126, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24161L, 40L);
        Set items_127 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_127 = new ResourceEntry(items_127, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16709L, 32L);
        Set items_128 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        // zh-HK and zh first values differ by 60 here (13901 against 13841). From help_rate_no on
        // they differ by 64, so the zh values cannot be copied from zh-HK.
        ResourceEntry entry_128 = new ResourceEntry(items_128, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13901L, 44L);
        Set items_129 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_129 = new ResourceEntry(items_129, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13841L, 40L);
        DefaultQualifier qualifier_20 = DefaultQualifier.INSTANCE;
        // Default check: 14948 + 32 = 14980, and help_rate_no's default entry starts at 14981.
        ResourceEntry entry_130 = new ResourceEntry(qualifier_20, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14948L, 32L);
        Set allResources_20 = SetsKt.setOf(new ResourceEntry[] {entry_120, entry_121, entry_122, entry_123, entry_124, entry_125, entry_126, entry_127, entry_128, entry_129, entry_130});
        return new StringResource("string:help_rate_it", allResources_20);
      }
      // Index 21 gives string:help_rate_no. Not every neighbouring pair of cases chains: for ar,
      // 20870 + 40 = 20910, yet help_show_tips begins at 20973.
      case 21: {
        Set items_131 = LocaleSetsKt.getSetOf("ar");
        ResourceEntry entry_131 = new ResourceEntry(items_131, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20870L, 40L);
        Set items_132 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_132 = new ResourceEntry(items_132, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17398L, 36L);
        Set items_133 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_133 = new ResourceEntry(items_133, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17078L, 36L);
        Set items_134 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_134 = new ResourceEntry(items_134, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19886L, 40L);
        Set items_135 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_135 = new ResourceEntry(items_135, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17058L, 56L);
        Set items_136 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_136 = new ResourceEntry(items_136, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17046L, 40L);
        Set items_137 = LocaleSetsKt.getSetOf("ru");
        // ru's second value of 64 is the largest for this key. Its first value, 24202, is 24161 +
        // 40 + 1, continuing from help_rate_it.
        ResourceEntry entry_137 = new ResourceEntry(items_137, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24202L, 64L);
        Set items_138 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_138 = new ResourceEntry(items_138, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16742L, 48L);
        Set items_139 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_139 = new ResourceEntry(items_139, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13946L, 40L);
        Set items_140 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_140 = new ResourceEntry(items_140, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13882L, 40L);
        DefaultQualifier qualifier_21 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_141 = new ResourceEntry(qualifier_21, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14981L, 32L);
        Set allResources_21 = SetsKt.setOf(new ResourceEntry[] {entry_131, entry_132, entry_133, entry_134, entry_135, entry_136, entry_137, entry_138, entry_139, entry_140, entry_141});
        return new StringResource("string:help_rate_no", allResources_21);
      }
      // Index 22 gives string:help_show_tips, with first values that pick up after the gap noted
      // at index 21.
      case 22: {
        Set items_142 = LocaleSetsKt.getSetOf("ar");
        ResourceEntry entry_142 = new ResourceEntry(items_142, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20973L, 58L);
        Set items_143 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_143 = new ResourceEntry(items_143, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17485L, 42L);
        Set items_144 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_144 = new ResourceEntry(items_144, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17165L, 46L);
        Set items_145 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_145 = new ResourceEntry(items_145, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19981L, 46L);
        Set items_146 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_146 = new ResourceEntry(items_146, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17165L, 38L);
        Set items_147 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_147 = new ResourceEntry(items_147, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17133L, 42L);
        Set items_148 = LocaleSetsKt.getSetOf("ru");
        // ru check: 24325 + 74 = 24399, and help_submit_request's ru entry starts at 24400.
        ResourceEntry entry_148 = new ResourceEntry(items_148, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24325L, 74L);
        Set items_149 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_149 = new ResourceEntry(items_149, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16837L, 54L);
        Set items_150 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_150 = new ResourceEntry(items_150, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 14037L, 38L);
        Set items_151 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_151 = new ResourceEntry(items_151, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13973L, 38L);
        DefaultQualifier qualifier_22 = DefaultQualifier.INSTANCE;
        ResourceEntry entry_152 = new ResourceEntry(qualifier_22, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15056L, 34L);
        Set allResources_22 = SetsKt.setOf(new ResourceEntry[] {entry_142, entry_143, entry_144, entry_145, entry_146, entry_147, entry_148, entry_149, entry_150, entry_151, entry_152});
        return new StringResource("string:help_show_tips", allResources_22);
      }
      // Index 23 gives string:help_submit_request, the last string built inline. Chain check for
      // es: 17165 + 46 = 17211 from help_show_tips, then 17212 here.
      case 23: {
        Set items_153 = LocaleSetsKt.getSetOf("ar");
        ResourceEntry entry_153 = new ResourceEntry(items_153, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 21032L, 51L);
        Set items_154 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_154 = new ResourceEntry(items_154, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17528L, 47L);
        Set items_155 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_155 = new ResourceEntry(items_155, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17212L, 55L);
        Set items_156 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_156 = new ResourceEntry(items_156, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 20028L, 59L);
        Set items_157 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_157 = new ResourceEntry(items_157, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17204L, 47L);
        Set items_158 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_158 = new ResourceEntry(items_158, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17176L, 51L);
        Set items_159 = LocaleSetsKt.getSetOf("ru");
        ResourceEntry entry_159 = new ResourceEntry(items_159, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24400L, 71L);
        Set items_160 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_160 = new ResourceEntry(items_160, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16892L, 59L);
        Set items_161 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        ResourceEntry entry_161 = new ResourceEntry(items_161, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 14076L, 39L);
        Set items_162 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_162 = new ResourceEntry(items_162, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 14012L, 39L);
        DefaultQualifier qualifier_23 = DefaultQualifier.INSTANCE;
        // Default check: 15091 + 51 = 15142, which leads to 15143 in loadHelpSupportCenter.
        ResourceEntry entry_163 = new ResourceEntry(qualifier_23, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15091L, 51L);
        Set allResources_23 = SetsKt.setOf(new ResourceEntry[] {entry_153, entry_154, entry_155, entry_156, entry_157, entry_158, entry_159, entry_160, entry_161, entry_162, entry_163});
        return new StringResource("string:help_submit_request", allResources_23);
      }
      // Indices 24 to 28 delegate to private helpers with the same body shape. The helpers are
      // declared in a different order than these cases, so look them up by name.
      case 24: {
        // Index 24 gives string:help_support_center. It continues the chain from index 23: for ar,
        // 21032 + 51 = 21083, and the helper's ar entry starts at 21084.
        return loadHelpSupportCenter();
      }
      case 25: {
        // Index 25 gives string:hint_grid_title_batch_edit. Its pairs chain from
        // help_support_center in every file.
        return loadHintGridTitleBatchEdit();
      }
      case 26: {
        // Index 26 gives string:hint_grid_title_edit. Its pairs chain from
        // hint_grid_title_batch_edit.
        return loadHintGridTitleEdit();
      }
      case 27: {
        // Index 27 gives string:hint_grid_title_input. Its pairs chain from hint_grid_title_edit.
        return loadHintGridTitleInput();
      }
      case 28: {
        // Index 28 gives string:hot_key_add_grid. The default branch below builds the separate key
        // hot_key_add_grid_title.
        return loadHotKeyAddGrid();
      }
      // Any index outside 0 to 28 lands here, negatives included, and gets
      // string:hot_key_add_grid_title instead of an exception. A wrong index therefore yields a
      // valid but unrelated string.
      default: {
        Set items_164 = LocaleSetsKt.getSetOf("ar");
        // Chain check for ar: hint_grid_title_input ends at 21328 + 77 = 21405, and this key
        // starts at 21406. Then 21406 + 58 = 21464, and hot_key_add_grid starts at 21465.
        ResourceEntry entry_164 = new ResourceEntry(items_164, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 21406L, 58L);
        Set items_165 = LocaleSetsKt.getSetOf("de");
        ResourceEntry entry_165 = new ResourceEntry(items_165, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17842L, 54L);
        Set items_166 = LocaleSetsKt.getSetOf("es");
        ResourceEntry entry_166 = new ResourceEntry(items_166, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17578L, 58L);
        Set items_167 = LocaleSetsKt.getSetOf("ja");
        ResourceEntry entry_167 = new ResourceEntry(items_167, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 20398L, 58L);
        Set items_168 = LocaleSetsKt.getSetOf("ko");
        ResourceEntry entry_168 = new ResourceEntry(items_168, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17510L, 54L);
        Set items_169 = LocaleSetsKt.getSetOf("pt");
        ResourceEntry entry_169 = new ResourceEntry(items_169, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17498L, 42L);
        Set items_170 = LocaleSetsKt.getSetOf("ru");
        // ru check: 24772 + 85 = 24857 from hint_grid_title_input, then 24858 here. 24858 + 66 =
        // 24924 leads to 24925 for hot_key_add_grid.
        ResourceEntry entry_170 = new ResourceEntry(items_170, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24858L, 66L);
        Set items_171 = LocaleSetsKt.getSetOf("tr");
        ResourceEntry entry_171 = new ResourceEntry(items_171, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 17230L, 42L);
        Set items_172 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
        // zh-HK check: 14292 + 53 = 14345, then 14346 here. 14346 + 46 = 14392 leads to 14393 in
        // loadHotKeyAddGrid.
        ResourceEntry entry_172 = new ResourceEntry(items_172, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 14346L, 46L);
        Set items_173 = LocaleSetsKt.getSetOf("zh");
        ResourceEntry entry_173 = new ResourceEntry(items_173, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 14282L, 46L);
        DefaultQualifier qualifier_24 = DefaultQualifier.INSTANCE;
        // Default file: 15315 + 53 = 15368 from hint_grid_title_input, then 15369 here. 15369 + 42
        // = 15411, and hot_key_add_grid starts at 15412.
        ResourceEntry entry_174 = new ResourceEntry(qualifier_24, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15369L, 42L);
        Set allResources_24 = SetsKt.setOf(new ResourceEntry[] {entry_164, entry_165, entry_166, entry_167, entry_168, entry_169, entry_170, entry_171, entry_172, entry_173, entry_174});
        // Identifier returned for every unmapped index, so renaming it changes the result of every
        // out-of-range invoke.
        return new StringResource("string:hot_key_add_grid_title", allResources_24);
      }
    }
  }
  /**
   * Builds string:hint_grid_title_input for index 27, using the same eleven-entry layout as the
   * inline string cases. It reads no fields and returns a new descriptor on each call.
   */
  private Object loadHintGridTitleInput() {
    Set items_0 = LocaleSetsKt.getSetOf("ar");
    // ar check: 21251 + 76 = 21327 from hint_grid_title_edit, so this pair starts at 21328.
    ResourceEntry entry_0 = new ResourceEntry(items_0, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 21328L, 77L);
    Set items_1 = LocaleSetsKt.getSetOf("de");
    ResourceEntry entry_1 = new ResourceEntry(items_1, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17784L, 57L);
    Set items_2 = LocaleSetsKt.getSetOf("es");
    ResourceEntry entry_2 = new ResourceEntry(items_2, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17496L, 81L);
    Set items_3 = LocaleSetsKt.getSetOf("ja");
    ResourceEntry entry_3 = new ResourceEntry(items_3, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 20324L, 73L);
    Set items_4 = LocaleSetsKt.getSetOf("ko");
    ResourceEntry entry_4 = new ResourceEntry(items_4, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17448L, 61L);
    Set items_5 = LocaleSetsKt.getSetOf("pt");
    ResourceEntry entry_5 = new ResourceEntry(items_5, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17428L, 69L);
    Set items_6 = LocaleSetsKt.getSetOf("ru");
    // ru's 85 is the largest second value for this key, and 24683 + 88 = 24771 makes its first
    // value 24772.
    ResourceEntry entry_6 = new ResourceEntry(items_6, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24772L, 85L);
    Set items_7 = LocaleSetsKt.getSetOf("tr");
    ResourceEntry entry_7 = new ResourceEntry(items_7, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 17172L, 57L);
    Set items_8 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
    // zh-HK and zh first values differ by 64 (14292 against 14228), while both second values are
    // 53.
    ResourceEntry entry_8 = new ResourceEntry(items_8, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 14292L, 53L);
    Set items_9 = LocaleSetsKt.getSetOf("zh");
    ResourceEntry entry_9 = new ResourceEntry(items_9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 14228L, 53L);
    DefaultQualifier qualifier_0 = DefaultQualifier.INSTANCE;
    // Default check: 15266 + 48 = 15314 from hint_grid_title_edit, then 15315 here.
    ResourceEntry entry_10 = new ResourceEntry(qualifier_0, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15315L, 53L);
    Set allResources_0 = SetsKt.setOf(new ResourceEntry[] {entry_0, entry_1, entry_2, entry_3, entry_4, entry_5, entry_6, entry_7, entry_8, entry_9, entry_10});
    // The resulting identifier matches index 27 in invoke.
    return new StringResource("string:hint_grid_title_input", allResources_0);
  }
  /**
   * Builds string:help_support_center for index 24, in the same ar-through-default entry order as
   * every string case.
   */
  private Object loadHelpSupportCenter() {
    Set items_0 = LocaleSetsKt.getSetOf("ar");
    // ar check: 21032 + 51 = 21083 from help_submit_request, then 21084 here.
    ResourceEntry entry_0 = new ResourceEntry(items_0, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 21084L, 55L);
    Set items_1 = LocaleSetsKt.getSetOf("de");
    ResourceEntry entry_1 = new ResourceEntry(items_1, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17576L, 47L);
    Set items_2 = LocaleSetsKt.getSetOf("es");
    ResourceEntry entry_2 = new ResourceEntry(items_2, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17268L, 55L);
    Set items_3 = LocaleSetsKt.getSetOf("ja");
    ResourceEntry entry_3 = new ResourceEntry(items_3, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 20088L, 59L);
    Set items_4 = LocaleSetsKt.getSetOf("ko");
    ResourceEntry entry_4 = new ResourceEntry(items_4, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17252L, 47L);
    Set items_5 = LocaleSetsKt.getSetOf("pt");
    ResourceEntry entry_5 = new ResourceEntry(items_5, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17228L, 47L);
    Set items_6 = LocaleSetsKt.getSetOf("ru");
    // ru check: 24400 + 71 = 24471, then 24472 here. 24472 + 67 = 24539 leads to 24540 for
    // hint_grid_title_batch_edit.
    ResourceEntry entry_6 = new ResourceEntry(items_6, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24472L, 67L);
    Set items_7 = LocaleSetsKt.getSetOf("tr");
    ResourceEntry entry_7 = new ResourceEntry(items_7, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16952L, 47L);
    Set items_8 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
    ResourceEntry entry_8 = new ResourceEntry(items_8, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 14116L, 43L);
    Set items_9 = LocaleSetsKt.getSetOf("zh");
    ResourceEntry entry_9 = new ResourceEntry(items_9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 14052L, 43L);
    DefaultQualifier qualifier_0 = DefaultQualifier.INSTANCE;
    // Default check: 15091 + 51 = 15142 from help_submit_request, then 15143 here.
    ResourceEntry entry_10 = new ResourceEntry(qualifier_0, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15143L, 47L);
    Set allResources_0 = SetsKt.setOf(new ResourceEntry[] {entry_0, entry_1, entry_2, entry_3, entry_4, entry_5, entry_6, entry_7, entry_8, entry_9, entry_10});
    // The identifier is returned to invoke case 24 unchanged.
    return new StringResource("string:help_support_center", allResources_0);
  }
  /**
   * Builds string:hot_key_add_grid for index 28. Every variant has a second value of 40, unlike
   * the other keys, whose second values vary by locale.
   */
  private Object loadHotKeyAddGrid() {
    Set items_0 = LocaleSetsKt.getSetOf("ar");
    // ar check: 21406 + 58 = 21464 from the default-branch key hot_key_add_grid_title, then 21465
    // here.
    ResourceEntry entry_0 = new ResourceEntry(items_0, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 21465L, 40L);
    Set items_1 = LocaleSetsKt.getSetOf("de");
    ResourceEntry entry_1 = new ResourceEntry(items_1, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17897L, 40L);
    Set items_2 = LocaleSetsKt.getSetOf("es");
    ResourceEntry entry_2 = new ResourceEntry(items_2, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17637L, 40L);
    Set items_3 = LocaleSetsKt.getSetOf("ja");
    ResourceEntry entry_3 = new ResourceEntry(items_3, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 20457L, 40L);
    Set items_4 = LocaleSetsKt.getSetOf("ko");
    ResourceEntry entry_4 = new ResourceEntry(items_4, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17565L, 40L);
    Set items_5 = LocaleSetsKt.getSetOf("pt");
    ResourceEntry entry_5 = new ResourceEntry(items_5, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17541L, 40L);
    Set items_6 = LocaleSetsKt.getSetOf("ru");
    ResourceEntry entry_6 = new ResourceEntry(items_6, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24925L, 40L);
    Set items_7 = LocaleSetsKt.getSetOf("tr");
    ResourceEntry entry_7 = new ResourceEntry(items_7, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 17273L, 40L);
    Set items_8 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
    // zh-HK check: 14346 + 46 = 14392, then 14393. zh follows the same rule: 14282 + 46 = 14328,
    // then 14329.
    ResourceEntry entry_8 = new ResourceEntry(items_8, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 14393L, 40L);
    Set items_9 = LocaleSetsKt.getSetOf("zh");
    ResourceEntry entry_9 = new ResourceEntry(items_9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 14329L, 40L);
    DefaultQualifier qualifier_0 = DefaultQualifier.INSTANCE;
    // Default check: 15369 + 42 = 15411 from hot_key_add_grid_title, then 15412 here.
    ResourceEntry entry_10 = new ResourceEntry(qualifier_0, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15412L, 40L);
    Set allResources_0 = SetsKt.setOf(new ResourceEntry[] {entry_0, entry_1, entry_2, entry_3, entry_4, entry_5, entry_6, entry_7, entry_8, entry_9, entry_10});
    // The identifier is the prefix of the default branch's identifier, so a lookup by exact
    // identifier is needed to keep the two apart.
    return new StringResource("string:hot_key_add_grid", allResources_0);
  }
  /**
   * Builds string:hint_grid_title_batch_edit for index 25, with eleven entries and no shared
   * state.
   */
  private Object loadHintGridTitleBatchEdit() {
    Set items_0 = LocaleSetsKt.getSetOf("ar");
    // ar check: 21084 + 55 = 21139 from help_support_center, then 21140 here. 21140 + 110 = 21250
    // leads to 21251 for hint_grid_title_edit.
    ResourceEntry entry_0 = new ResourceEntry(items_0, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 21140L, 110L);
    Set items_1 = LocaleSetsKt.getSetOf("de");
    ResourceEntry entry_1 = new ResourceEntry(items_1, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17624L, 98L);
    Set items_2 = LocaleSetsKt.getSetOf("es");
    ResourceEntry entry_2 = new ResourceEntry(items_2, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17324L, 98L);
    Set items_3 = LocaleSetsKt.getSetOf("ja");
    ResourceEntry entry_3 = new ResourceEntry(items_3, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 20148L, 102L);
    Set items_4 = LocaleSetsKt.getSetOf("ko");
    ResourceEntry entry_4 = new ResourceEntry(items_4, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17300L, 86L);
    Set items_5 = LocaleSetsKt.getSetOf("pt");
    ResourceEntry entry_5 = new ResourceEntry(items_5, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17276L, 90L);
    Set items_6 = LocaleSetsKt.getSetOf("ru");
    // ru's 142 is the largest second value among all string entries in this class.
    ResourceEntry entry_6 = new ResourceEntry(items_6, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24540L, 142L);
    Set items_7 = LocaleSetsKt.getSetOf("tr");
    ResourceEntry entry_7 = new ResourceEntry(items_7, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 17000L, 102L);
    Set items_8 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
    // zh-HK and zh keep the 64 gap (14160 against 14096) and share a second value of 78.
    ResourceEntry entry_8 = new ResourceEntry(items_8, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 14160L, 78L);
    Set items_9 = LocaleSetsKt.getSetOf("zh");
    ResourceEntry entry_9 = new ResourceEntry(items_9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 14096L, 78L);
    DefaultQualifier qualifier_0 = DefaultQualifier.INSTANCE;
    // Default check: 15143 + 47 = 15190 from help_support_center, then 15191 here.
    ResourceEntry entry_10 = new ResourceEntry(qualifier_0, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15191L, 74L);
    Set allResources_0 = SetsKt.setOf(new ResourceEntry[] {entry_0, entry_1, entry_2, entry_3, entry_4, entry_5, entry_6, entry_7, entry_8, entry_9, entry_10});
    // The identifier is returned to invoke case 25.
    return new StringResource("string:hint_grid_title_batch_edit", allResources_0);
  }
  /**
   * Builds string:hint_grid_title_edit for index 26, with the same eleven-variant order.
   */
  private Object loadHintGridTitleEdit() {
    Set items_0 = LocaleSetsKt.getSetOf("ar");
    // ar check: 21140 + 110 = 21250 from hint_grid_title_batch_edit, then 21251 here.
    ResourceEntry entry_0 = new ResourceEntry(items_0, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 21251L, 76L);
    Set items_1 = LocaleSetsKt.getSetOf("de");
    ResourceEntry entry_1 = new ResourceEntry(items_1, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17723L, 60L);
    Set items_2 = LocaleSetsKt.getSetOf("es");
    ResourceEntry entry_2 = new ResourceEntry(items_2, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17423L, 72L);
    Set items_3 = LocaleSetsKt.getSetOf("ja");
    ResourceEntry entry_3 = new ResourceEntry(items_3, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 20251L, 72L);
    Set items_4 = LocaleSetsKt.getSetOf("ko");
    ResourceEntry entry_4 = new ResourceEntry(items_4, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17387L, 60L);
    Set items_5 = LocaleSetsKt.getSetOf("pt");
    ResourceEntry entry_5 = new ResourceEntry(items_5, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17367L, 60L);
    Set items_6 = LocaleSetsKt.getSetOf("ru");
    // ru check: 24540 + 142 = 24682, then 24683 here. 24683 + 88 = 24771 leads to 24772 for
    // hint_grid_title_input.
    ResourceEntry entry_6 = new ResourceEntry(items_6, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24683L, 88L);
    Set items_7 = LocaleSetsKt.getSetOf("tr");
    ResourceEntry entry_7 = new ResourceEntry(items_7, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 17103L, 68L);
    Set items_8 = SetsKt.setOf(new LocaleQualifier[] {new LanguageQualifier("zh"), new RegionQualifier("HK")});
    ResourceEntry entry_8 = new ResourceEntry(items_8, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 14239L, 52L);
    Set items_9 = LocaleSetsKt.getSetOf("zh");
    ResourceEntry entry_9 = new ResourceEntry(items_9, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 14175L, 52L);
    DefaultQualifier qualifier_0 = DefaultQualifier.INSTANCE;
    // Default check: 15191 + 74 = 15265 from hint_grid_title_batch_edit, then 15266 here.
    ResourceEntry entry_10 = new ResourceEntry(qualifier_0, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15266L, 48L);
    Set allResources_0 = SetsKt.setOf(new ResourceEntry[] {entry_0, entry_1, entry_2, entry_3, entry_4, entry_5, entry_6, entry_7, entry_8, entry_9, entry_10});
    // The identifier is returned to invoke case 26.
    return new StringResource("string:hint_grid_title_edit", allResources_0);
  }
}
