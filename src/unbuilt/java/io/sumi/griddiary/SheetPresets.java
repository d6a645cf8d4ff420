/*
 * Builds one shared EmailVerifyDialog in the static initializer and gives each of its five fields
 * an EditNode over a fixed array of converters.
 */
package io.sumi.griddiary;

public abstract class SheetPresets {

    public static final EmailVerifyDialog defaultSheet;

    static {
        EmailVerifyDialog sheetPresetsBuilder = new EmailVerifyDialog(10);

        sheetPresetsBuilder.buttonDone = new EditNode(new Converter[]{
                TemporalTypeAdapter.TIMESTAMP,
                BasicConverter.PRIMITIVE,
                TemporalTypeAdapter.CALENDAR,
                TemporalTypeAdapter.DATE,
                TemporalTypeAdapter.LONG,
                BasicConverter.FALLBACK,
        });
        // The same list as buttonDone, with CustomConverter.INSTANCE placed first.
        sheetPresetsBuilder.buttonMore = new EditNode(new Converter[]{
                CustomConverter.INSTANCE,
                TemporalTypeAdapter.TIMESTAMP,
                BasicConverter.PRIMITIVE,
                TemporalTypeAdapter.CALENDAR,
                TemporalTypeAdapter.DATE,
                TemporalTypeAdapter.LONG,
                BasicConverter.FALLBACK,
        });
        // The last three presets use SerializerKind entries in place of the temporal adapters,
        // except that sheetContainer keeps TemporalTypeAdapter.LONG. All five arrays end with
        // BasicConverter.FALLBACK.
        sheetPresetsBuilder.sheetContainer = new EditNode(new Converter[]{
                SerializerKind.ARRAY,
                SerializerKind.OBJECT,
                BasicConverter.PRIMITIVE,
                TemporalTypeAdapter.LONG,
                BasicConverter.FALLBACK,
        });
        sheetPresetsBuilder.tabs = new EditNode(new Converter[]{
                SerializerKind.ARRAY,
                SerializerKind.STRING,
                SerializerKind.OBJECT,
                BasicConverter.PRIMITIVE,
                BasicConverter.FALLBACK,
        });
        sheetPresetsBuilder.viewPager = new EditNode(new Converter[]{
                SerializerKind.OBJECT,
                BasicConverter.PRIMITIVE,
                BasicConverter.FALLBACK,
        });
        // Assigned only after all five fields are set. Because it is a static final field written
        // during class initialization, any thread that uses the class sees it fully built.
        defaultSheet = sheetPresetsBuilder;
    }
}
