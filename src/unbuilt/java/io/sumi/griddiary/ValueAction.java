/*
 * Produces one value per integer kind fixed at construction, recomputing it on each invoke() call.
 * Kinds 0 to 4 build localized StringResources, each a key with eleven ResourceVariants: ten
 * locale qualifier sets plus DefaultLocale, each naming that locale's strings file and two
 * integers inside it. Other kinds yield preference handles, reflective lookups into SQLiteDatabase
 * internals, a JSON converter, a permission requester, the imported-fonts directory, screen state
 * objects, shared singletons, or, for kind 28, an event posted as a side effect. Any kind outside
 * 0 to 28 falls to the default branch.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.Build;
import android.os.CancellationSignal;
import android.print.PrintAttributes;

import com.couchbase.lite.Database;

import io.sumi.griddiary.activity.data.DataExportActivity;
import io.sumi.griddiary.activity.main.MainMemoryWidgetSettingActivity;
import io.sumi.griddiary.activity.pref.JournalCustomSortActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.SlotDeserializer;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class ValueAction implements NoArgFunction {
    // Selects which value invoke() produces.
    public final int kind;

    /**
     * No range check happens here; a negative or too large kind is only felt in invoke, where it
     * produces a wrapped UiState.
     */
    public ValueAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object result = null;
        // Each branch runs again on every call, so kinds that construct objects return a new
        // instance each time; any reuse of a result is up to the caller.
        switch (i) {
            // Kind 0, help_help_us_translate. Variants appear in the same order in every string
            // kind: ar, de, es, ja, ko, pt, ru, tr, zh-HK, zh, then the file under plain values;
            // editing one locale means changing its integer pair in that kind only.
            case 0: {
                Set arQualifiers = BundleUtils.languageSet("ar");
                // The integer pair belongs to the ar file only; the same key in another locale
                // carries its own pair, for example 20575 and 74 here against 17107 and 70 for de.
                ResourceVariant arVariant = new ResourceVariant(arQualifiers, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20575, 74);
                Set deQualifiers = BundleUtils.languageSet("de");
                ResourceVariant deVariant = new ResourceVariant(deQualifiers, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17107, 70);
                Set esQualifiers = BundleUtils.languageSet("es");
                ResourceVariant esVariant = new ResourceVariant(esQualifiers, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16847, 58);
                Set jaQualifiers = BundleUtils.languageSet("ja");
                ResourceVariant jaVariant = new ResourceVariant(jaQualifiers, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19567, 70);
                Set koQualifiers = BundleUtils.languageSet("ko");
                ResourceVariant koVariant = new ResourceVariant(koQualifiers, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16759, 50);
                Set ptQualifiers = BundleUtils.languageSet("pt");
                ResourceVariant ptVariant = new ResourceVariant(ptQualifiers, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16795, 58);
                Set ruQualifiers = BundleUtils.languageSet("ru");
                ResourceVariant ruVariant = new ResourceVariant(ruQualifiers, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23811, 94);
                Set trQualifiers = BundleUtils.languageSet("tr");
                ResourceVariant trVariant = new ResourceVariant(trQualifiers, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16459, 70);
                // zh-HK is the only variant whose qualifier set carries a region as well as a
                // language, which keeps it distinct from the plain zh set built just below.
                Set zhHkQualifiers = DefaultFilterQualifier.setOf(new LocaleTag[]{new LanguageTag("zh"), new RegionTag("HK")});
                ResourceVariant zhHkVariant = new ResourceVariant(zhHkQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13715, 54);
                Set zhQualifiers = BundleUtils.languageSet("zh");
                ResourceVariant zhVariant = new ResourceVariant(zhQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13655, 54);
                DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
                // The eleventh variant uses DefaultLocale instead of a qualifier set and reads the
                // file under plain values.
                Set variants = DefaultFilterQualifier.setOf(new ResourceVariant[]{arVariant, deVariant, esVariant, jaVariant, koVariant, ptVariant, ruVariant, trVariant, zhHkVariant, zhVariant, new ResourceVariant(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14758, 54)});
                result = new StringResource("string:help_help_us_translate", variants);
                break;
            }
            // Kind 1, help_rate, with the same eleven-variant layout; only the integer pairs
            // differ from kind 0.
            case 1: {
                Set arQualifiers = BundleUtils.languageSet("ar");
                ResourceVariant arVariant = new ResourceVariant(arQualifiers, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20911, 61);
                Set deQualifiers = BundleUtils.languageSet("de");
                ResourceVariant deVariant = new ResourceVariant(deQualifiers, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17435, 49);
                Set esQualifiers = BundleUtils.languageSet("es");
                ResourceVariant esVariant = new ResourceVariant(esQualifiers, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 17115, 49);
                Set jaQualifiers = BundleUtils.languageSet("ja");
                ResourceVariant jaVariant = new ResourceVariant(jaQualifiers, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19927, 53);
                Set koQualifiers = BundleUtils.languageSet("ko");
                // ko here has the pair 17115 and 49, the same as es above, but each reads its own
                // file, so equal numbers do not mean shared text.
                ResourceVariant koVariant = new ResourceVariant(koQualifiers, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 17115, 49);
                Set ptQualifiers = BundleUtils.languageSet("pt");
                ResourceVariant ptVariant = new ResourceVariant(ptQualifiers, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 17087, 45);
                Set ruQualifiers = BundleUtils.languageSet("ru");
                ResourceVariant ruVariant = new ResourceVariant(ruQualifiers, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 24267, 57);
                Set trQualifiers = BundleUtils.languageSet("tr");
                ResourceVariant trVariant = new ResourceVariant(trQualifiers, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16791, 45);
                Set zhHkQualifiers = DefaultFilterQualifier.setOf(new LocaleTag[]{new LanguageTag("zh"), new RegionTag("HK")});
                ResourceVariant zhHkVariant = new ResourceVariant(zhHkQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13987, 49);
                Set zhQualifiers = BundleUtils.languageSet("zh");
                ResourceVariant zhVariant = new ResourceVariant(zhQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13923, 49);
                DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
                result = new StringResource("string:help_rate", DefaultFilterQualifier.setOf(new ResourceVariant[]{arVariant, deVariant, esVariant, jaVariant, koVariant, ptVariant, ruVariant, trVariant, zhHkVariant, zhVariant, new ResourceVariant(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 15014, 41)}));
                break;
            }
            // Kind 2, help_rate_desc, same layout again.
            case 2: {
                Set arQualifiers = BundleUtils.languageSet("ar");
                ResourceVariant arVariant = new ResourceVariant(arQualifiers, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 20650, 174);
                Set deQualifiers = BundleUtils.languageSet("de");
                ResourceVariant deVariant = new ResourceVariant(deQualifiers, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 17178, 186);
                Set esQualifiers = BundleUtils.languageSet("es");
                ResourceVariant esVariant = new ResourceVariant(esQualifiers, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 16906, 134);
                Set jaQualifiers = BundleUtils.languageSet("ja");
                ResourceVariant jaVariant = new ResourceVariant(jaQualifiers, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 19638, 190);
                Set koQualifiers = BundleUtils.languageSet("ko");
                ResourceVariant koVariant = new ResourceVariant(koQualifiers, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 16810, 198);
                Set ptQualifiers = BundleUtils.languageSet("pt");
                ResourceVariant ptVariant = new ResourceVariant(ptQualifiers, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 16854, 154);
                Set ruQualifiers = BundleUtils.languageSet("ru");
                ResourceVariant ruVariant = new ResourceVariant(ruQualifiers, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 23906, 254);
                Set trQualifiers = BundleUtils.languageSet("tr");
                ResourceVariant trVariant = new ResourceVariant(trQualifiers, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 16530, 178);
                Set zhHkQualifiers = DefaultFilterQualifier.setOf(new LocaleTag[]{new LanguageTag("zh"), new RegionTag("HK")});
                ResourceVariant zhHkVariant = new ResourceVariant(zhHkQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 13770, 130);
                Set zhQualifiers = BundleUtils.languageSet("zh");
                ResourceVariant zhVariant = new ResourceVariant(zhQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 13710, 130);
                DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
                Set variants = DefaultFilterQualifier.setOf(new ResourceVariant[]{arVariant, deVariant, esVariant, jaVariant, koVariant, ptVariant, ruVariant, trVariant, zhHkVariant, zhVariant, new ResourceVariant(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 14813, 134)});
                result = new StringResource("string:help_rate_desc", variants);
                break;
            }
            // Kind 3, activity_settings. zh-HK and zh both use 764 and 33, yet one points at
            // values-zh-rHK and the other at values-zh.
            case 3: {
                Set arQualifiers = BundleUtils.languageSet("ar");
                ResourceVariant arVariant = new ResourceVariant(arQualifiers, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 968, 49);
                Set deQualifiers = BundleUtils.languageSet("de");
                ResourceVariant deVariant = new ResourceVariant(deQualifiers, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 836, 45);
                Set esQualifiers = BundleUtils.languageSet("es");
                ResourceVariant esVariant = new ResourceVariant(esQualifiers, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 856, 37);
                Set jaQualifiers = BundleUtils.languageSet("ja");
                ResourceVariant jaVariant = new ResourceVariant(jaQualifiers, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 972, 33);
                Set koQualifiers = BundleUtils.languageSet("ko");
                ResourceVariant koVariant = new ResourceVariant(koQualifiers, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 828, 33);
                Set ptQualifiers = BundleUtils.languageSet("pt");
                ResourceVariant ptVariant = new ResourceVariant(ptQualifiers, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 864, 41);
                Set ruQualifiers = BundleUtils.languageSet("ru");
                ResourceVariant ruVariant = new ResourceVariant(ruQualifiers, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 1120, 49);
                Set trQualifiers = BundleUtils.languageSet("tr");
                ResourceVariant trVariant = new ResourceVariant(trQualifiers, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 872, 37);
                Set zhHkQualifiers = DefaultFilterQualifier.setOf(new LocaleTag[]{new LanguageTag("zh"), new RegionTag("HK")});
                ResourceVariant zhHkVariant = new ResourceVariant(zhHkQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 764, 33);
                Set zhQualifiers = BundleUtils.languageSet("zh");
                ResourceVariant zhVariant = new ResourceVariant(zhQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 764, 33);
                DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
                result = new StringResource("string:activity_settings", DefaultFilterQualifier.setOf(new ResourceVariant[]{arVariant, deVariant, esVariant, jaVariant, koVariant, ptVariant, ruVariant, trVariant, zhHkVariant, zhVariant, new ResourceVariant(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 756, 37)}));
                break;
            }
            // Kind 4, e2e_password_save_alert, same layout.
            case 4: {
                Set arQualifiers = BundleUtils.languageSet("ar");
                ResourceVariant arVariant = new ResourceVariant(arQualifiers, "composeResources/io.sumi.griddiary.strings/values-ar/strings.commonMain.cvr", 13369, 307);
                Set deQualifiers = BundleUtils.languageSet("de");
                ResourceVariant deVariant = new ResourceVariant(deQualifiers, "composeResources/io.sumi.griddiary.strings/values-de/strings.commonMain.cvr", 11133, 203);
                Set esQualifiers = BundleUtils.languageSet("es");
                ResourceVariant esVariant = new ResourceVariant(esQualifiers, "composeResources/io.sumi.griddiary.strings/values-es/strings.commonMain.cvr", 10661, 223);
                Set jaQualifiers = BundleUtils.languageSet("ja");
                ResourceVariant jaVariant = new ResourceVariant(jaQualifiers, "composeResources/io.sumi.griddiary.strings/values-ja/strings.commonMain.cvr", 12541, 263);
                Set koQualifiers = BundleUtils.languageSet("ko");
                ResourceVariant koVariant = new ResourceVariant(koQualifiers, "composeResources/io.sumi.griddiary.strings/values-ko/strings.commonMain.cvr", 10617, 223);
                Set ptQualifiers = BundleUtils.languageSet("pt");
                ResourceVariant ptVariant = new ResourceVariant(ptQualifiers, "composeResources/io.sumi.griddiary.strings/values-pt/strings.commonMain.cvr", 10673, 203);
                Set ruQualifiers = BundleUtils.languageSet("ru");
                ResourceVariant ruVariant = new ResourceVariant(ruQualifiers, "composeResources/io.sumi.griddiary.strings/values-ru/strings.commonMain.cvr", 15457, 347);
                Set trQualifiers = BundleUtils.languageSet("tr");
                ResourceVariant trVariant = new ResourceVariant(trQualifiers, "composeResources/io.sumi.griddiary.strings/values-tr/strings.commonMain.cvr", 10569, 227);
                Set zhHkQualifiers = DefaultFilterQualifier.setOf(new LocaleTag[]{new LanguageTag("zh"), new RegionTag("HK")});
                ResourceVariant zhHkVariant = new ResourceVariant(zhHkQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh-rHK/strings.commonMain.cvr", 8585, 215);
                Set zhQualifiers = BundleUtils.languageSet("zh");
                ResourceVariant zhVariant = new ResourceVariant(zhQualifiers, "composeResources/io.sumi.griddiary.strings/values-zh/strings.commonMain.cvr", 8537, 215);
                DefaultLocale defaultLocale = DefaultLocale.INSTANCE;
                result = new StringResource("string:e2e_password_save_alert", DefaultFilterQualifier.setOf(new ResourceVariant[]{arVariant, deVariant, esVariant, jaVariant, koVariant, ptVariant, ruVariant, trVariant, zhHkVariant, zhVariant, new ResourceVariant(defaultLocale, "composeResources/io.sumi.griddiary.strings/values/strings.commonMain.cvr", 9367, 207)}));
                break;
            }
            // Kinds 5 to 8 are export preference handles keyed under data.export; the
            // SpanCountPreference kinds return numbers through get, as kind 10 shows, while each
            // BooleanPreference gets 0 as its second argument.
            case 5: {
                int stable = DataExportActivity.stable;
                result = new SpanCountPreference("data.export.format");
                break;
            }
            case 6: {
                int stable = DataExportActivity.stable;
                result = new BooleanPreference("data.export.attachment", 0);
                break;
            }
            case 7: {
                int stable = DataExportActivity.stable;
                result = new SpanCountPreference("data.export.en.existing");
                break;
            }
            case 8: {
                int stable = DataExportActivity.stable;
                result = new BooleanPreference("data.export.en.tag", 0);
                break;
            }
            // GridDiaryApp.database is read before the DataHelper2 instance is touched; the value
            // returned is whatever load() yields.
            case 9: {
                int stable = DataExportActivity.stable;
                Database database = GridDiaryApp.database;
                result = DataHelper2.getInstance().load();
                break;
            }
            case 10: {
                // Maps the stored PDF size choice, read with 1 passed to get, to a page size: 0
                // gives ISO A3, 1 ISO A4, 2 ISO A5, and any other value, negatives included, US
                // Letter. The long is narrowed with a cast first, so a stored 4294967296 becomes 0
                // and selects A3.
                int size = (int) ((Number) new SpanCountPreference("data.export.pdf.size").get(1L)).longValue();
                if (size == 0) {
                    result = PrintAttributes.MediaSize.ISO_A3;
                    break;
                } else if (size == 1) {
                    result = PrintAttributes.MediaSize.ISO_A4;
                    break;
                } else if (size == 2) {
                    result = PrintAttributes.MediaSize.ISO_A5;
                    break;
                } else {
                    result = PrintAttributes.MediaSize.NA_LETTER;
                    break;
                }
            }
            case 11: {
                // Hidden framework method, looked up reflectively; null when unavailable.
                Method method = null;
                try {
                    // A null parameter array makes getDeclaredMethod look up the no-argument
                    // overload, and setAccessible allows calling the hidden method. A method
                    // missing on the running Android version, or refused access, is caught and
                    // returns null rather than throwing.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return method;
                }
            }
            case 12: {
                Method method = null;
                try {
                    // Takes the Method held lazily in SqliteReflection.threadSessionMethod and
                    // searches its return type for a beginTransaction taking int,
                    // SQLiteTransactionListener, int and CancellationSignal, in that order.
                    // getDeclaredMethod looks only in that class, not its superclasses. A null at
                    // either step, or any thrown error, yields null.
                    Method threadSession = (Method) ((LazyValue) SqliteReflection.threadSessionMethod).getValue();
                    Class returnType = threadSession != null ? threadSession.getReturnType() : null;
                    if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                    return method;
                } catch (Throwable ignored) {
                    return method;
                }
            }
            case 13:
                // A 17-character pattern: four-digit year, month and day joined by hyphens, then a
                // hyphen and 24-hour time as HHmmss with no separators.
                result = "yyyy-MM-dd-HHmmss";
                break;
            case 14: {
                Database database = GridDiaryApp.database;
                JsonBuilder builder = new JsonBuilder();
                // SlotDeserializer is registered for Entry.Slot before create(), so the converter
                // returned here decodes slot values with it.
                builder.registerAdapter(Entry.Slot.class, new SlotDeserializer());
                result = builder.create();
                break;
            }
            case 15: {
                Database database = GridDiaryApp.database;
                int stable = PermissionRequester.stable;
                // Below API 33 a LegacyPermissionRequester is returned; on API 33 and later the
                // result is null, so whoever invokes this kind must handle a missing requester.
                if (Build.VERSION.SDK_INT < 33) {
                    result = new LegacyPermissionRequester();
                    break;
                } else {
                    result = null;
                    break;
                }
            }
            case 16:
                // Builds nothing itself; the value comes from the lazy holder in
                // SharedServiceHolder, cast to SharedService.
                result = (SharedService) SharedServiceHolder.service.getValue();
                break;
            case 17:
                // Kind 17 and the default branch both create a UiState; the default also wraps it
                // in UiStateWrapper.
                result = new UiState();
                break;
            case 18: {
                int stable = JournalCustomSortActivity.stable;
                // Kinds 18 and 27 build the same ItemChangeNotifier shape and differ only in the
                // SortCallback argument, 0 here and 1 for kind 27.
                result = new ItemChangeNotifier(new SortCallback(0));
                break;
            }
            case 19:
                // Kinds 19 and 20 return existing singletons, so every call yields the same
                // instance.
                result = Unit.INSTANCE;
                break;
            case 20:
                result = DefaultValue.INSTANCE;
                break;
            case 21: {
                Context context = AppContext.context;
                // Resolves the fonts_imported folder under the package-named directory inside
                // noBackupFilesDir, creating it and any missing parents. The leading slash in the
                // child name does not make it absolute, because File resolves a child against its
                // parent. The File is returned whether or not mkdirs succeeded. An unset context
                // throws UninitializedPropertyAccessException instead of returning, and the throw
                // null after it is never reached.
                if (context != null) {
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Context packageContext = AppContext.context;
                    // The context is read a second time and checked again before its package name
                    // is used.
                    if (packageContext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("context");
                        throw null;
                    }
                    File file = new File(noBackupFilesDir, packageContext.getPackageName());
                    File file2 = new File(file, "/fonts_imported");
                    if (!file2.exists()) {
                        file2.mkdirs();
                    }
                    result = file2;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("context");
                    throw null;
                }
            }
            case 22:
                result = new PreferenceLoader("font.selected.local", 0);
                break;
            case 23: {
                int stable = MainActivity.stable;
                result = new MainScreenModel();
                break;
            }
            case 24: {
                int stable = MainMemoryWidgetSettingActivity.stable;
                // Kinds 24 to 26 are memory-widget settings keyed under diary.main.widget.memory:
                // a numeric order and two boolean flags, for last week and last month.
                result = new SpanCountPreference("diary.main.widget.memory.order");
                break;
            }
            case 25: {
                int stable = MainMemoryWidgetSettingActivity.stable;
                result = new BooleanPreference("diary.main.widget.memory.last.week", 0);
                break;
            }
            case 26: {
                int stable = MainMemoryWidgetSettingActivity.stable;
                result = new BooleanPreference("diary.main.widget.memory.last.month", 0);
                break;
            }
            case 27:
                result = new ItemChangeNotifier(new SortCallback(1));
                break;
            case 28:
                // Posts a new UpdateEvent on the default EventBus every time invoke runs, so this
                // kind acts rather than supplies a value, and it then returns Unit.
                EventBus.getDefault().post(new UpdateEvent());
                result = Unit.INSTANCE;
                break;
            default:
                // Reached by every kind outside 0 to 28, including negatives.
                result = new UiStateWrapper(new UiState());
                break;
        }
        // Kinds 11 and 12 return from inside the switch and never reach this line; every other
        // branch either stores into result and breaks, or throws, as kind 21 can.
        return result;
    }
}
