/*
 * Maps an integer index, fixed when the object is built, to one string key and the collection of
 * resource-file entries behind it. invoke switches on that index: indexes 0 to 15 build their
 * result inline, 16 to 28 hand off to a private builder of the same shape, and every other value,
 * negatives included, reaches the default branch for string:help_contact_us. Each result pairs a
 * "string:"-prefixed key with qo1 entries. For most keys there is one entry per language folder
 * under composeResources/io.sumi.griddiary.strings, plus one for the unsuffixed values/ folder;
 * two keys list only the values/ entry. The final index is the only state, so one instance gives
 * the same key on every call, and each call creates new entry objects with new.
 */
package io.sumi.griddiary;

import java.util.Set;

/**
 * Implements rj0 through the no-argument invoke below, which returns Object, so callers get the
 * built value without a static type. Because the class is final and its one field is final, an
 * instance cannot change which key it produces. Different keys come from different instances, not
 * from mutating one.
 */
public final class StringResourceProvider7 implements rj0 {
   /**
    * Chooses the branch in invoke. Values 0 to 28 each select a dedicated key. Any other int, for
    * example 29, 1000 or -1, falls to the default branch and yields string:help_contact_us instead
    * of failing.
    */
   public final int index;

   /**
    * Stores the index with no range check. A bad value is not rejected at construction. It only
    * shows up later, when invoke silently returns the help_contact_us key.
    */
   public StringResourceProvider7(int index) {
      this.index = index;
   }

   /**
    * Reached from invoke when index is 28. Unlike most builders, it hands a single qo1 to nl2.p
    * instead of an eleven-element array to Ox1.J. The mapping therefore names only the values/
    * path, with y40.switch__2 and the pair 14661 and 56, and has no per-language path for this
    * key.
    */
   private Object invoke$hello_blank_fragment() {
      return new fI1("string:hello_blank_fragment", nl2.p(new qo1(y40.switch__2, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14661L, 56L)));
   }

   /**
    * Reached for index 21, between the couchdb keys in the case table, so case order does not
    * follow key names. Its numbers are the smallest in the helpers, for example 916 and 51 for
    * Arabic against 720 and 35 for the default file. The Hong Kong and plain Chinese rows share
    * the identical pair 724 and 39 even though their paths differ.
    */
   private Object invoke$activity_quote_list() {
      // locales is reassigned just before each qo1 is created, so every entry takes the set built
      // on the line directly above it. If a localeSet call were moved below its constructor, that
      // path would be paired with the previous language's set, for example the Arabic set on the
      // German file.
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 916L, 51L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 800L, 35L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 820L, 35L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 932L, 39L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 792L, 35L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 820L, 43L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 1076L, 43L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 828L, 43L);
      // The Hong Kong qualifier set is the one not made by BundleUtils.localeSet. Ox1.J combines
      // an hD0 made from "zh" with an Hl1 made from "HK", which lines up with the values-zh-rHK
      // folder name in the path below. Dropping the Hl1 element would leave it built from "zh"
      // alone, like the plain Chinese row.
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 724L, 39L);
      // Plain Chinese is built after the Hong Kong set and uses the single-code form. Its
      // values-zh path is tied to "zh" alone, while the two-element set above stays with
      // values-zh-rHK.
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 724L, 39L);
      // The default entry takes y40.switch__2 in the position where language rows pass a Set. It
      // is the one row whose path has no language suffix.
      y40 defaultQualifiers = y40.switch__2;
      // Ox1.J receives the ten language rows in a fixed order (ar, de, es, ja, ko, pt, ru, tr,
      // zh-rHK, zh), then the default row, giving eleven elements. A new language needs both a new
      // local and a slot in this array. Otherwise its qo1 is built but never reaches the result.
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 720L, 35L)});
      // The key is the helper's name after invoke$, with a "string:" prefix. Keeping the two
      // matched is what lets the case table in invoke be checked by eye against the helper it
      // calls.
      return new fI1("string:activity_quote_list", fileMapping);
   }

   /**
    * Reached for index 22. It builds the same eleven-row mapping. Every language carries its own
    * pair rather than reusing the default's, for example Russian 23186 and 127 against the default
    * 14248 and 75.
    */
   private Object invoke$guide_migrate_couchdb_error_diagnostics() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 19978L, 123L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 16618L, 91L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16346L, 95L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19058L, 103L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16214L, 111L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16298L, 91L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23186L, 127L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 15938L, 99L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13286L, 75L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13234L, 75L);
      y40 defaultQualifiers = y40.switch__2;
      // For this key the default row's second number, 75, equals the Hong Kong and plain Chinese
      // rows' and differs from the other languages, from 91 for German to 127 for Russian.
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14248L, 75L)});
      return new fI1("string:guide_migrate_couchdb_error_diagnostics", fileMapping);
   }

   /**
    * Reached for index 24. For example German uses 16782 and 62 while the default file uses 14388
    * and 66. Each row's pair is specific to both its path and this key, so copying a row from
    * another builder means replacing both numbers as well as the key.
    */
   private Object invoke$guide_migrate_couchdb_progress() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20174L, 74L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 16782L, 62L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16498L, 66L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19234L, 58L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16402L, 78L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16446L, 70L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23398L, 86L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16098L, 78L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13418L, 58L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13366L, 58L);
      y40 defaultQualifiers = y40.switch__2;
      // The default row here is 14388 and 66. In the error builder for index 20 it is 14324 and
      // 63, so two neighbouring keys in the same values/ file still carry distinct pairs.
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14388L, 66L)});
      return new fI1("string:guide_migrate_couchdb_progress", fileMapping);
   }

   /**
    * Reached for index 25. Its Russian row is 23485 and 109 and its default row 14455 and 73.
    * Arabic has the same 97 as in no other builder, so the rows cannot be derived from one another
    * and each must be kept as written.
    */
   private Object invoke$guide_migrate_couchdb_run_diagnostics() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20249L, 97L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 16845L, 77L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16565L, 85L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19293L, 77L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16481L, 77L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16517L, 89L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23485L, 109L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16177L, 93L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13477L, 69L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13425L, 69L);
      y40 defaultQualifiers = y40.switch__2;
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14455L, 73L)});
      return new fI1("string:guide_migrate_couchdb_run_diagnostics", fileMapping);
   }

   /**
    * Reached for index 18. It has the largest second numbers of any key in the class, from 634 for
    * Hong Kong up to 1306 for Russian, against 686 for the default file. Its Hong Kong and plain
    * Chinese rows differ here (634 and 678), unlike several shorter keys.
    */
   private Object invoke$guide_migrate_couchdb_desc() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18801L, 1046L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15701L, 826L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 15425L, 806L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 18013L, 934L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 15257L, 842L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 15385L, 802L);
      locales = BundleUtils.localeSet("ru");
      // Russian is the largest row in this builder, 21721 and 1306. It is built the same way as
      // the others, so no branch treats long entries differently.
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 21721L, 1306L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 15049L, 770L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12557L, 634L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 12473L, 678L);
      y40 defaultQualifiers = y40.switch__2;
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 13467L, 686L)});
      return new fI1("string:guide_migrate_couchdb_desc", fileMapping);
   }

   /**
    * Reached for index 26. Korean uses 16559 and 71 and the default 14529 and 55. Hong Kong and
    * plain Chinese share 51 as the second number but differ in the first (13547 against 13495).
    */
   private Object invoke$guide_migrate_couchdb_start() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20347L, 63L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 16923L, 59L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16651L, 63L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19371L, 55L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16559L, 71L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16607L, 63L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23595L, 75L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16271L, 63L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13547L, 51L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13495L, 51L);
      y40 defaultQualifiers = y40.switch__2;
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14529L, 55L)});
      return new fI1("string:guide_migrate_couchdb_start", fileMapping);
   }

   /**
    * Reached for index 23. Like the hello_blank_fragment builder, it wraps one values/ row (9007
    * and 57) with nl2.p. The related string:e2e_password_hint key at index 12 lists all eleven
    * rows, so related keys do not share a shape.
    */
   private Object invoke$e2e_password_hint_restore() {
      // With no language rows, this result lists no translated path for any locale. What a caller
      // does with such a single-row result is decided outside this class.
      return new fI1("string:e2e_password_hint_restore", nl2.p(new qo1(y40.switch__2, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 9007L, 57L)));
   }

   /**
    * Reached for index 19. For example Russian is 23028 and 157 and the default 14154 and 93. The
    * Hong Kong row's second number, 93, matches the default's, while plain Chinese has 81.
    */
   private Object invoke$guide_migrate_couchdb_disconnect_sync() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 19848L, 129L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 16528L, 89L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16232L, 113L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 18948L, 109L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16100L, 113L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16188L, 109L);
      locales = BundleUtils.localeSet("ru");
      // The Russian pair is built from the "ru" set just above it; as in every builder, the path's
      // values-ru suffix and the localeSet argument must name the same language.
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23028L, 157L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 15820L, 117L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13192L, 93L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13152L, 81L);
      y40 defaultQualifiers = y40.switch__2;
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14154L, 93L)});
      return new fI1("string:guide_migrate_couchdb_disconnect_sync", fileMapping);
   }

   /**
    * Reached for index 16, the first index that delegates instead of building inline. Arabic is
    * 18572 and 120 and the default is 13310 and 80. Hong Kong again matches the default's 80,
    * while plain Chinese has 72.
    */
   private Object invoke$guide_migrate_couchdb_connect_v2() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18572L, 120L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15532L, 84L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 15252L, 80L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17820L, 76L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 15080L, 80L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 15224L, 80L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 21504L, 104L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14868L, 80L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12404L, 80L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 12328L, 72L);
      y40 defaultQualifiers = y40.switch__2;
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 13310L, 80L)});
      return new fI1("string:guide_migrate_couchdb_connect_v2", fileMapping);
   }

   /**
    * Reached for index 27, the last delegating index before hello_blank_fragment. Japanese is
    * 19427 and 91 and the default 14585 and 75. As in connect_v2, the Hong Kong and plain Chinese
    * rows differ in both numbers (75 against 67).
    */
   private Object invoke$guide_migrate_couchdb_title() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20411L, 119L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 16983L, 75L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16715L, 79L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19427L, 91L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16631L, 87L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16671L, 83L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23671L, 91L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16335L, 79L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13599L, 75L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13547L, 67L);
      y40 defaultQualifiers = y40.switch__2;
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14585L, 75L)});
      return new fI1("string:guide_migrate_couchdb_title", fileMapping);
   }

   /**
    * Reached for index 20. The default row is 14324 and 63 and Russian is 23314 and 83. Spanish,
    * Portuguese, Hong Kong and plain Chinese all share 55 as the second number but keep different
    * first numbers.
    */
   private Object invoke$guide_migrate_couchdb_error() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20102L, 71L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 16710L, 71L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16442L, 55L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19162L, 71L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16326L, 75L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16390L, 55L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23314L, 83L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16038L, 59L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13362L, 55L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13310L, 55L);
      y40 defaultQualifiers = y40.switch__2;
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14324L, 63L)});
      return new fI1("string:guide_migrate_couchdb_error", fileMapping);
   }

   /**
    * Reached for index 17. Japanese has the largest second number here, 115, against 75 for the
    * default. The array handed to Ox1.J keeps the same eleven-slot order as every other
    * multi-language builder.
    */
   private Object invoke$guide_migrate_couchdb_create_backup() {
      Set locales = BundleUtils.localeSet("ar");
      qo1 arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18693L, 107L);
      locales = BundleUtils.localeSet("de");
      qo1 german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15617L, 83L);
      locales = BundleUtils.localeSet("es");
      qo1 spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 15333L, 91L);
      locales = BundleUtils.localeSet("ja");
      qo1 japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17897L, 115L);
      locales = BundleUtils.localeSet("ko");
      qo1 korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 15161L, 95L);
      locales = BundleUtils.localeSet("pt");
      qo1 portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 15305L, 79L);
      locales = BundleUtils.localeSet("ru");
      qo1 russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 21609L, 111L);
      locales = BundleUtils.localeSet("tr");
      qo1 turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14949L, 99L);
      locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
      qo1 chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12485L, 71L);
      locales = BundleUtils.localeSet("zh");
      qo1 chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 12401L, 71L);
      y40 defaultQualifiers = y40.switch__2;
      // The result pairs "string:guide_migrate_couchdb_create_backup" with the eleven rows; the
      // key and helper name match, as the case table in invoke relies on for reading.
      Set fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 13391L, 75L)});
      return new fI1("string:guide_migrate_couchdb_create_backup", fileMapping);
   }

   // Builds the string resource selected by index, with one entry per translation.
   @Override
   public final Object invoke() {
      // These locals are declared once, above the switch, because all case labels share one block
      // scope. Declaring, say, arabic inside two cases would be a duplicate-variable compile
      // error. Each case assigns every local it reads before reading it, so no case depends on
      // values left by another.
      Set fileMapping;
      Set locales;
      qo1 arabic;
      qo1 german;
      qo1 spanish;
      qo1 japanese;
      qo1 korean;
      qo1 portuguese;
      qo1 russian;
      qo1 turkish;
      qo1 chineseHongKong;
      qo1 chinese;
      y40 defaultQualifiers;
      // Every case ends in return, so no branch falls through. A new case added without a return
      // would run into the next case's code and return that key instead. Cases 0 to 15 build
      // inline, cases 16 to 28 call a helper, and default catches all remaining ints.
      switch (this.index) {
         // Index 0 yields string:grid_layout_mandala. For example the Arabic row is 17572 and 47
         // and the default row is 12546 and 39. Hong Kong and plain Chinese both use 51 as the
         // second number.
         case 0:
            // Within a case the localeSet call and the qo1 constructor alternate strictly. The qo1
            // for each language reads locales before the next reassignment, which is why the lines
            // cannot be regrouped as all sets first and all entries after.
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17572L, 47L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14704L, 39L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14396L, 39L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16876L, 43L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14204L, 39L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14340L, 39L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20300L, 39L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14020L, 39L);
            // The Hong Kong set is rebuilt with new hD0 and Hl1 objects each time a case runs. Two
            // invoke calls therefore never hand back the same qualifier instances, even for one
            // index.
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11680L, 51L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11624L, 51L);
            // As in the helpers, only the default row takes y40.switch__2; it is added last,
            // inside the array literal, not through a named local.
            defaultQualifiers = y40.switch__2;
            // Eleven entries reach Ox1.J here: ten named locals and the inline default. Leaving a
            // named local out of this array would drop that language from the key without any
            // compile error, because the local would simply go unused.
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12546L, 39L)});
            return new fI1("string:grid_layout_mandala", fileMapping);
         // Index 1 yields string:e2e_password_file_save_hint. Its rows vary widely, from Korean
         // 183 to Russian 435, against the default's 8747 and 259. Hong Kong and plain Chinese
         // share 243 as the second number but differ in the first (8075 against 8027).
         case 1:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 12631L, 315L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 10407L, 367L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 10083L, 279L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 11855L, 355L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 10151L, 183L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 10075L, 303L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 14575L, 435L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 10015L, 275L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 8075L, 243L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 8027L, 243L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 8747L, 259L)});
            return new fI1("string:e2e_password_file_save_hint", fileMapping);
         // Index 2 yields string:grid_layout_mandala_hint. Japanese has the largest pair, 16615
         // and 260. Hong Kong, plain Chinese and the default all share 116 as the second number,
         // though their first numbers are 11563, 11507 and 12429.
         case 2:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17403L, 168L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14563L, 140L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14163L, 232L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16615L, 260L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14051L, 152L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14103L, 236L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20123L, 176L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 13879L, 140L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11563L, 116L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11507L, 116L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12429L, 116L)});
            return new fI1("string:grid_layout_mandala_hint", fileMapping);
         // Index 3 yields string:grid_layout_option. Japanese is 17001 and 66 and the default is
         // 12667 and 46. German also has 46 but a different first number, so matching second
         // numbers across rows do not mean the rows are interchangeable.
         case 3:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17717L, 58L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14825L, 46L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14517L, 50L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17001L, 66L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14325L, 54L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14469L, 50L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20453L, 70L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14145L, 54L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11813L, 42L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11757L, 42L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12667L, 46L)});
            return new fI1("string:grid_layout_option", fileMapping);
         // Index 4 yields string:grid_layout_option_auto. Most rows use 39 as the second number,
         // but Arabic and Portuguese use 47 and Russian and Turkish 43. Each row has to be kept as
         // listed rather than filled from a common value.
         case 4:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17620L, 47L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14744L, 39L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14436L, 39L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16920L, 39L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14244L, 39L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14380L, 47L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20340L, 43L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14060L, 43L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11732L, 39L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11676L, 39L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12586L, 39L)});
            return new fI1("string:grid_layout_option_auto", fileMapping);
         // Index 5 yields string:grid_layout_option_fixed. Every row uses 40 as the second number
         // except Arabic at 48 and Russian at 68; the default row is 12626 and 40.
         case 5:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17668L, 48L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14784L, 40L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14476L, 40L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 16960L, 40L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14284L, 40L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14428L, 40L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20384L, 68L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14104L, 40L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11772L, 40L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11716L, 40L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12626L, 40L)});
            return new fI1("string:grid_layout_option_fixed", fileMapping);
         // Index 6 yields string:grid_layout_select_hint. Russian is largest at 20524 and 171. The
         // default row is 12714 and 107, and Hong Kong and plain Chinese share 91.
         case 6:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17776L, 143L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14872L, 119L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14568L, 115L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17068L, 119L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14380L, 127L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14520L, 127L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20524L, 171L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14200L, 123L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11856L, 91L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11800L, 91L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12714L, 107L)});
            return new fI1("string:grid_layout_select_hint", fileMapping);
         // Index 7 yields string:grid_layout_select_title. Here Hong Kong (11948 and 72) and plain
         // Chinese (11892 and 64) differ in both numbers, while the Hong Kong row's 72 matches the
         // default's 12822 and 72.
         case 7:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 17920L, 92L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 14992L, 80L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14684L, 76L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17188L, 104L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14508L, 76L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14648L, 76L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20696L, 88L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14324L, 76L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 11948L, 72L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11892L, 64L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12822L, 72L)});
            return new fI1("string:grid_layout_select_title", fileMapping);
         // Index 8 yields string:grid_layout_title. The default row is 12895 and 41, the same
         // second number as Turkish, Hong Kong and plain Chinese. German is 45, and Arabic,
         // Spanish, Korean and Portuguese are 57.
         case 8:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18013L, 57L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15073L, 45L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14761L, 57L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17293L, 61L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14585L, 57L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14725L, 57L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20785L, 53L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14401L, 41L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12021L, 41L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11957L, 41L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12895L, 41L)});
            return new fI1("string:grid_layout_title", fileMapping);
         // Index 9 yields string:activity_prompt_list. This case uses the smallest first numbers
         // among the inline cases, for example 679 and 40 for the default file and 1023 and 52 for
         // Russian.
         case 9:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 867L, 48L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 743L, 56L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 775L, 44L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 883L, 48L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 755L, 36L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 783L, 36L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 1023L, 52L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 787L, 40L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            // The Hong Kong and plain Chinese rows here carry the identical pair 683 and 40 and
            // differ only in path and qualifier set. Both rows still go into the array, one per
            // folder.
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 683L, 40L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 683L, 40L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 679L, 40L)});
            return new fI1("string:activity_prompt_list", fileMapping);
         // Index 10 yields string:grid_overview. The default row is 12937 and 41 and Russian is
         // 20839 and 85. Hong Kong and plain Chinese share 45 with German.
         case 10:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18071L, 69L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15119L, 45L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14819L, 57L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17355L, 65L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14643L, 53L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14783L, 57L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20839L, 85L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14443L, 57L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12063L, 45L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 11999L, 45L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12937L, 41L)});
            return new fI1("string:grid_overview", fileMapping);
         // Index 11 yields string:grid_preview. The default row is 12979 and 36, matching Hong
         // Kong's and plain Chinese's 36. Russian reaches 100 and German and Turkish stay at 40.
         case 11:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18141L, 56L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15165L, 40L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14877L, 60L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17421L, 60L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14697L, 52L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14841L, 60L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 20925L, 100L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14501L, 40L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12109L, 36L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 12045L, 36L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 12979L, 36L)});
            return new fI1("string:grid_preview", fileMapping);
         // Index 12 yields string:e2e_password_hint with all eleven rows, for example default 9065
         // and 301 and Russian 15011 and 445. The restore variant at index 23 has just one row.
         case 12:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 12947L, 421L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 10775L, 357L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 10363L, 297L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 12211L, 329L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 10335L, 281L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 10379L, 293L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 15011L, 445L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 10291L, 277L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 8319L, 265L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 8271L, 265L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 9065L, 301L)});
            return new fI1("string:e2e_password_hint", fileMapping);
         // Index 13 yields string:guide_migrate_couchdb_compact, the first of the couchdb keys
         // built inline. The default row is 13016 and 61. Japanese and Arabic share 85, and Hong
         // Kong and plain Chinese share 57.
         case 13:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18198L, 85L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15206L, 61L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 14938L, 69L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17482L, 85L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14750L, 73L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14902L, 69L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 21026L, 93L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14542L, 81L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12146L, 57L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 12082L, 57L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 13016L, 61L)});
            return new fI1("string:guide_migrate_couchdb_compact", fileMapping);
         // Index 14 yields string:guide_migrate_couchdb_complete_desc. Russian is 21120 and 283
         // and the default 13078 and 163. Hong Kong (143) and plain Chinese (131) differ here.
         case 14:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18284L, 215L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15268L, 195L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 15008L, 179L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17568L, 175L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 14824L, 179L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 14972L, 179L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 21120L, 283L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14624L, 175L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12204L, 143L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 12140L, 131L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 13078L, 163L)});
            return new fI1("string:guide_migrate_couchdb_complete_desc", fileMapping);
         // Index 15 yields string:guide_migrate_couchdb_completed, the last inline case. The
         // default row is 13242 and 67, the same second number as German and Turkish.
         case 15:
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 18500L, 71L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 15464L, 67L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 15188L, 63L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 17744L, 75L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 15004L, 75L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 15152L, 71L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 21404L, 99L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 14800L, 67L);
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 12348L, 55L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 12272L, 55L);
            defaultQualifiers = y40.switch__2;
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 13242L, 67L)});
            return new fI1("string:guide_migrate_couchdb_completed", fileMapping);
         // From index 16 to 28 each case only delegates. The helper runs the same alternating
         // localeSet and qo1 steps on its own locals, so the shared locals declared above are left
         // unassigned on these paths.
         case 16:
            // Returns whatever the helper builds without further wrapping. The result for index 16
            // has the same form as the inline cases: a key plus the Ox1.J set.
            return this.invoke$guide_migrate_couchdb_connect_v2();
         case 17:
            return this.invoke$guide_migrate_couchdb_create_backup();
         case 18:
            return this.invoke$guide_migrate_couchdb_desc();
         case 19:
            return this.invoke$guide_migrate_couchdb_disconnect_sync();
         case 20:
            return this.invoke$guide_migrate_couchdb_error();
         // Index 21 maps to activity_quote_list even though its neighbours are couchdb keys, so
         // the table is not alphabetical or grouped by feature. Renumbering cases would change
         // which key every existing instance with that index produces.
         case 21:
            return this.invoke$activity_quote_list();
         case 22:
            return this.invoke$guide_migrate_couchdb_error_diagnostics();
         // Index 22 goes to the error_diagnostics builder. The numbering of cases 16 to 28 must
         // stay consistent with whatever code creates instances with these indexes, since nothing
         // here maps names to numbers.
         case 23:
            // Index 23 returns the single-row restore key, one of the two indexes, with 28, whose
            // result lists no language rows.
            return this.invoke$e2e_password_hint_restore();
         case 24:
            return this.invoke$guide_migrate_couchdb_progress();
         case 25:
            return this.invoke$guide_migrate_couchdb_run_diagnostics();
         case 26:
            return this.invoke$guide_migrate_couchdb_start();
         case 27:
            return this.invoke$guide_migrate_couchdb_title();
         // Index 28 is the highest explicit case; 29 and above go to default instead of failing.
         case 28:
            return this.invoke$hello_blank_fragment();
         // Catches every int not listed above, for example 29 or -5, and builds
         // string:help_contact_us. Because no exception is thrown, a wrong index shows up as the
         // help text key rather than as an error.
         default:
            // The default branch builds eleven rows in the same order as the numbered cases,
            // starting with Arabic at 20531 and 43.
            locales = BundleUtils.localeSet("ar");
            arabic = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20531L, 43L);
            locales = BundleUtils.localeSet("de");
            german = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17059L, 47L);
            locales = BundleUtils.localeSet("es");
            spanish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16795L, 51L);
            locales = BundleUtils.localeSet("ja");
            japanese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19519L, 47L);
            locales = BundleUtils.localeSet("ko");
            korean = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16719L, 39L);
            locales = BundleUtils.localeSet("pt");
            portuguese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16755L, 39L);
            locales = BundleUtils.localeSet("ru");
            russian = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23763L, 47L);
            locales = BundleUtils.localeSet("tr");
            turkish = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16415L, 43L);
            // The Hong Kong set here is built exactly as in the numbered cases, from an hD0 for
            // "zh" and an Hl1 for "HK". Its pair is 13675 and 39, and plain Chinese is 13615 and
            // 39.
            locales = Ox1.J(new Vh1[]{new hD0("zh"), new Hl1("HK")});
            chineseHongKong = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13675L, 39L);
            locales = BundleUtils.localeSet("zh");
            chinese = new qo1(locales, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13615L, 39L);
            defaultQualifiers = y40.switch__2;
            // The default row for this key is 14718 and 39. Its second number matches Korean,
            // Portuguese, Hong Kong and plain Chinese, while Russian and German use 47.
            fileMapping = Ox1.J(new qo1[]{arabic, german, spanish, japanese, korean, portuguese, russian, turkish, chineseHongKong, chinese, new qo1(defaultQualifiers, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14718L, 39L)});
            // Like every branch, this returns a new result pairing the "string:"-prefixed key with
            // the set, so repeated invoke calls on an out-of-range index give equal-looking but
            // separately built objects.
            return new fI1("string:help_contact_us", fileMapping);
      }
   }
}
