/*
 * Turns single raw values, mostly positional List<*> records, into typed objects, and performs a
 * few side effects, through one function class whose kind field picks a branch in invoke. The
 * companion holds one shared instance per kind, so callers pick a conversion by choosing a field
 * rather than building a new object. Record branches read fields by fixed index and hand nested
 * fields to other converters fetched from Keywords. They treat a false or null field as absent and
 * enforce required fields with !!, so a missing required field throws NullPointerException. Other
 * branches only cast their input, refresh or flush it under a condition, or wrap it in a value
 * type.
 */
package io.sumi.griddiary

import android.content.Context
import android.os.Parcel
import java.util.Locale

/**
 * The arity goes to AbstractLambda unchanged, while kind is read on every invoke call to choose
 * the branch. Instances hold no other state, so one instance can be shared and called repeatedly.
 */
class TypeConverter2(arity: Int, val kind: Int) : AbstractLambda(arity), Element2 {
    companion object {
        @JvmField val variant0 = TypeConverter2(1, 0)
        @JvmField val variant1 = TypeConverter2(1, 1)
        @JvmField val variant2 = TypeConverter2(1, 2)
        @JvmField val variant3 = TypeConverter2(1, 3)
        @JvmField val variant4 = TypeConverter2(1, 4)
        @JvmField val variant5 = TypeConverter2(1, 5)
        @JvmField val variant6 = TypeConverter2(1, 6)
        @JvmField val variant7 = TypeConverter2(1, 7)
        @JvmField val variant8 = TypeConverter2(1, 8)
        @JvmField val variant9 = TypeConverter2(1, 9)
        @JvmField val variant10 = TypeConverter2(1, 10)
        @JvmField val variant11 = TypeConverter2(1, 11)
        @JvmField val variant12 = TypeConverter2(1, 12)
        @JvmField val variant13 = TypeConverter2(1, 13)
        @JvmField val variant14 = TypeConverter2(1, 14)
        @JvmField val variant15 = TypeConverter2(1, 15)
        @JvmField val variant16 = TypeConverter2(1, 16)
        @JvmField val variant17 = TypeConverter2(1, 17)
        @JvmField val variant18 = TypeConverter2(1, 18)
        /**
         * No branch matches kind 29, so this instance reaches the else branch and builds an
         * AlignmentValue from an Int. The same happens for any kind above 28 passed to the
         * constructor.
         */
        @JvmField val variant19 = TypeConverter2(1, 19)
        @JvmField val variant20 = TypeConverter2(1, 20)
        @JvmField val variant21 = TypeConverter2(1, 21)
        @JvmField val variant22 = TypeConverter2(1, 22)
        @JvmField val variant23 = TypeConverter2(1, 23)
        @JvmField val variant24 = TypeConverter2(1, 24)
        @JvmField val variant25 = TypeConverter2(1, 25)
        @JvmField val variant26 = TypeConverter2(1, 26)
        @JvmField val variant27 = TypeConverter2(1, 27)
        @JvmField val variant28 = TypeConverter2(1, 28)
        @JvmField val variant29 = TypeConverter2(1, 29)
    }

    // Runs the conversion selected by kind on the given value.
    override fun invoke(arg: Any?): Any? {
        val input = arg
        // Every branch casts the input to the type it expects first, so passing a value of the
        // wrong type throws ClassCastException before any other work is done.
        return when (this.kind) {
            // The holder is refreshed only while isValid() reports true. Otherwise the call does
            // nothing beyond the cast, and both paths return Unit.
            0 -> { val holder = input as PreferenceHolder
                if (holder.isValid()) {
                    holder.refresh()
                }
                Unit }
            // This branch, like branches 2, 3, 6 and 12, only checks the input's type and returns
            // Unit. The cast is its only observable effect, so a wrong type fails here.
            1 -> { input as Callback5
                Unit }
            2 -> { input as Boolean
                Unit }
            3 -> { input as TextSource
                Unit }
            // flush runs only when the runner reports it is attached to a window. A detached
            // runner is left untouched.
            4 -> { val runner = input as StoreRunner
                if (runner.isAttachedToWindow()) {
                    runner.flush()
                }
                Unit }
            // The context is only type-checked. The result is always an empty list, whatever
            // context is given.
            5 -> { input as Context
                emptyList<Any>() }
            6 -> { input as PreferenceEditor
                Unit }
            // The default spec and the key are read from their companions, then the key dispatches
            // to the editor with that spec. The result is Unit either way.
            7 -> { val editor = input as PreferenceEditor
                val defaultSpec = SettingSpec.defaultSpec
                val values: Array<PreferenceValue> = PreferenceValues.values
                val key = PreferenceKeys.key
                val entry = PreferenceValues.values[1]
                key.dispatchTo(editor, defaultSpec)
                Unit }
            // The target is only type-checked. The answer is always false, whatever the target
            // holds.
            8 -> { input as FilterTarget
                false }
            // Branches 9 and 10 wrap the Parcel in a new object. Their constructors do the
            // reading, so the parcel's read position is whatever they leave it at.
            9 -> { val parcel = input as Parcel
                ParcelReaderA(parcel) }
            10 -> { val parcel = input as Parcel
                ParcelPayload(parcel) }
            11 -> { val entry = input as ResourceEntry
                entry.name }
            12 -> { input as Callback5
                Unit }
            // The map is cast with star projections, so its key and value types are not checked
            // here; MapStateHolder receives it as given.
            13 -> { val map = input as Map<*, *>
                MapStateHolder(map) }
            // Passes the value through unchanged.
            14 -> { input }
            // Expects at least four positional fields. Index 0 is a required String, and indices
            // 1, 2 and 3 are optional lists, each run through rangeListConverter.
            15 -> { val list1 = input as List<*>
                val item2 = list1[1]
                val rangeListConverter = Keywords.rangeListConverter
                // The convention used throughout: a raw false or null means the field is absent
                // and becomes null. Any other value goes to the nested converter, whose result is
                // cast to the expected type.
                val item = if (item2 == false || item2 == null) {
                    null
                } else {
                    (rangeListConverter.converter as Element2)
                        .invoke(item2) as List<*>
                }
                val item3 = list1[2]
                val item1 = if (item3 == false || item3 == null) {
                    null
                } else {
                    (rangeListConverter.converter as Element2)
                        .invoke(item3) as List<*>
                }
                val any0 = list1[0]
                val string = if (any0 != null) any0 as String else null
                // A null name stops the conversion here with NullPointerException, after indices 1
                // and 2 have already been converted.
                string!!
                // An empty converted list is collapsed to null for this field and the next. For
                // example, converting to [] gives a null second PageSpec argument, while ["a"] is
                // passed on as is.
                val rawAction = if (item == null) {
                    null
                } else {
                    val unwrapList = if (item.isEmpty()) null else item
                    unwrapList
                }
                val rawAction1 = if (item1 == null) {
                    null
                } else {
                    val unwrapList3 = if (item1.isEmpty()) null else item1
                    unwrapList3
                }
                // Unlike indices 1 and 2, index 3 keeps an empty converted list rather than
                // collapsing it to null.
                val item4 = list1[3]
                val item5 = if (item4 == false || item4 == null) {
                    null
                } else {
                    (rangeListConverter.converter as Element2)
                        .invoke(item4) as List<*>
                }
                PageSpec(
                    string,
                    rawAction,
                    rawAction1,
                    item5
                ) }
            // Converts every element in order into an ArrayList sized to the input. An input of
            // three raw items yields three ItemSpecs in the same positions.
            16 -> { val list1 = input as List<*>
                val arr = ArrayList<ItemSpec>(list1.size)
                val size = list1.size
                for (i3 in 0 until size) {
                    val e1 = list1[i3]
                    val itemSpecConverter = Keywords.itemSpecConverter
                    val invoke: ItemSpec? = if (e1 == false || e1 == null) {
                        null
                    } else {
                        (itemSpecConverter.converter as Element2)
                            .invoke(e1) as ItemSpec
                    }
                    // A false or null element makes invoke null, so !! throws and the partly built
                    // list is discarded. No element may be absent.
                    arr += invoke!!
                }
                arr }
            // Expects at least five positional fields: index 0 a RangeKind, index 1 the payload,
            // indices 2 and 3 Ints, and index 4 a String. Indices 0, 2, 3 and 4 are all required.
            17 -> { val list1 = input as List<*>
                val any0 = list1[0]
                val rangeKind = if (any0 != null) any0 as RangeKind else null
                rangeKind!!
                val any1 = list1[2]
                val int0 = if (any1 != null) any1 as Int else null
                int0!!
                val id = int0.toInt()
                val any2 = list1[3]
                val int1 = if (any2 != null) any2 as Int else null
                int1!!
                val float = int1.toInt()
                val any3 = list1[4]
                val string0 = if (any3 != null) any3 as String else null
                string0!!
                // The payload at index 1 is read only after all other fields pass their checks. A
                // missing index 4 therefore fails even when the payload is fine. The ordinal picks
                // its converter: 0 PageRecord, 1 PageDetails, 2 VerbatimAnnotation, 3 UrlMarker, 4
                // LinkSpecAlt, 5 LinkSpec, and 6 a plain String. Any other ordinal throws
                // UnmatchedBranchError(11).
                when (rangeKind.ordinal) {
                    0 -> {
                        val item = list1[1]
                        val pageRecordConverter = Keywords.pageRecordConverter
                        val pageRecord =
                            if (item == false || item == null) {
                                null
                            } else {
                                (pageRecordConverter.converter as Element2)
                                    .invoke(item) as PageRecord
                            }
                        ItemSpec(
                            pageRecord!!,
                            id,
                            float,
                            string0
                        )
                    }
                    1 -> {
                        val item = list1[1]
                        val pageDetailsConverter = Keywords.pageDetailsConverter
                        val pageDetails =
                            if (item == false || item == null) {
                                null
                            } else {
                                (pageDetailsConverter.converter as Element2)
                                    .invoke(item) as PageDetails
                            }
                        ItemSpec(
                            pageDetails!!,
                            id,
                            float,
                            string0
                        )
                    }
                    2 -> {
                        val item = list1[1]
                        val verbatimAnnotationConverter = Keywords.verbatimAnnotationConverter
                        val verbatim =
                            if (item == false || item == null) {
                                null
                            } else {
                                (verbatimAnnotationConverter.converter as Element2)
                                    .invoke(item) as VerbatimAnnotation
                            }
                        ItemSpec(
                            verbatim!!,
                            id,
                            float,
                            string0
                        )
                    }
                    3 -> {
                        val item = list1[1]
                        val urlMarkerConverter = Keywords.urlMarkerConverter
                        val urlMarker =
                            if (item == false || item == null) {
                                null
                            } else {
                                (urlMarkerConverter.converter as Element2)
                                    .invoke(item) as UrlMarker
                            }
                        ItemSpec(
                            urlMarker!!,
                            id,
                            float,
                            string0
                        )
                    }
                    4 -> {
                        val item = list1[1]
                        val linkSpecAltConverter = Keywords.linkSpecAltConverter
                        val linkSpecAlt =
                            if (item == false || item == null) {
                                null
                            } else {
                                (linkSpecAltConverter.converter as Element2)
                                    .invoke(item) as LinkSpecAlt
                            }
                        ItemSpec(
                            linkSpecAlt!!,
                            id,
                            float,
                            string0
                        )
                    }
                    5 -> {
                        val item = list1[1]
                        val linkSpecConverter = Keywords.linkSpecConverter
                        val linkSpec =
                            if (item == false || item == null) {
                                null
                            } else {
                                (linkSpecConverter.converter as Element2)
                                    .invoke(item) as LinkSpec
                            }
                        ItemSpec(
                            linkSpec!!,
                            id,
                            float,
                            string0
                        )
                    }
                    // The text payload is cast directly, with no converter. For example, a
                    // RangeKind with ordinal 6 followed by "hi", 3, 5 and "s" gives ItemSpec("hi",
                    // 3, 5, "s").
                    6 -> {
                        val any6 = list1[1]
                        val charSequence = if (any6 != null) any6 as String else null
                        ItemSpec(
                            charSequence!!,
                            id,
                            float,
                            string0
                        )
                    }
                    else -> throw UnmatchedBranchError(11)
                }
            }
            // The float is wrapped as is.
            18 -> { val f = input as Float
                FloatWrapper(f.toFloat()) }
            // Branches 19 and 22 share one shape: index 0 is a required String, and index 1 holds
            // optional bounds converted by timelineBoundsConverter. They differ only in building
            // LinkSpec here and LinkSpecAlt there.
            19 -> { val list1 = input as List<*>
                val any0 = list1[0]
                val string0 = if (any0 != null) any0 as String else null
                string0!!
                val item = list1[1]
                val timelineBoundsConverter = Keywords.timelineBoundsConverter
                val bounds =
                    if (item == false || item == null) {
                        null
                    } else {
                        (timelineBoundsConverter.converter as Element2)
                            .invoke(item) as TimelineBounds
                    }
                LinkSpec(
                    string0,
                    bounds
                ) }
            // Only the exact value false maps to LongValue.Unspecified. Any other input must be an
            // Int, which goes through LongConversions.toLongHigh; null throws ClassCastException.
            20 -> { if (input == false) {
                    LongValue(LongValue.Unspecified)
                } else {
                    LongValue(
                        LongConversions.toLongHigh(
                            input as Int
                        )
                    )
                } }
            21 -> { val intValue = PaintSpec.defaultValue
                // The Int input becomes the PaintSpec directly. PaintSpec.defaultValue is read but
                // not passed on.
                PaintSpec((input as Int).toInt()) }
            22 -> { val list1 = input as List<*>
                val any0 = list1[0]
                val string0 = if (any0 != null) any0 as String else null
                string0!!
                val item = list1[1]
                val timelineBoundsConverter = Keywords.timelineBoundsConverter
                val bounds =
                    if (item == false || item == null) {
                        null
                    } else {
                        (timelineBoundsConverter.converter as Element2)
                            .invoke(item) as TimelineBounds
                    }
                LinkSpecAlt(
                    string0,
                    bounds
                ) }
            // Builds the list the same way as branch 16, but with localeKeyConverter, then wraps
            // it in ReadOnlyLocaleList. Any false or null element throws at the !!.
            23 -> { val list1 = input as List<*>
                val arr = ArrayList<LocaleKey>(list1.size)
                val size = list1.size
                for (i2 in 0 until size) {
                    val e = list1[i2]
                    val localeKeyConverter = Keywords.localeKeyConverter
                    val invoke: LocaleKey? = if (e == false || e == null) {
                        null
                    } else {
                        (localeKeyConverter.converter as Element2)
                            .invoke(e) as LocaleKey
                    }
                    arr += invoke!!
                }
                ReadOnlyLocaleList(arr) }
            // LocaleParser.instance turns the string into a java.util.Locale, and the result is
            // wrapped. What the parser does with a malformed string is up to the parser.
            24 -> { val string = input as String
                val locale: Locale = LocaleParser.instance.parse(string)
                LocaleKey(
                    locale
                ) }
            // A false input yields DurationValue with a fixed packed constant. Any other input
            // must be a list of two required Floats.
            25 -> { if (input == false) {
                    DurationValue(
                        9205357640488583168L
                    )
                } else {
                    val list1 = input as List<*>
                    val any0 = list1[0]
                    val float0 = if (any0 != null) any0 as Float else null
                    float0!!
                    val float1 = float0.toFloat()
                    val any1 = list1[1]
                    val float2 = if (any1 != null) any1 as Float else null
                    float2!!
                    // The two floats are combined into one packed value by
                    // AppDatabaseHolder.packTimes, first argument first, and the result becomes
                    // the DurationValue.
                    DurationValue(
                        AppDatabaseHolder.packTimes(
                            float1,
                            float2.toFloat()
                        )
                    )
                } }
            // Expects at least four fields: index 0 a required Spacing, index 1 a required
            // Direction, index 2 a required measure converted to LongMath2, and index 3 an
            // optional IndentSpec.
            26 -> { val list1 = input as List<*>
                val any0 = list1[0]
                val spacing = if (any0 != null) any0 as Spacing else null
                spacing!!
                val any1 = list1[1]
                val direction = if (any1 != null) any1 as Direction else null
                direction!!
                val item = list1[2]
                val units = LongMath2.units
                val longMath2Converter = Keywords.longMath2Converter
                // && binds tighter than ||, so false counts as absent only when the converter is
                // not a NonNullValueConverter. A NonNullValueConverter receives false and converts
                // it through its second member; null is always absent.
                val measure =
                    if (item == false && longMath2Converter !is NonNullValueConverter || item == null) {
                        null
                    } else {
                        (longMath2Converter.second as Element2)
                            .invoke(item) as LongMath2
                    }
                measure!!
                val any5 = list1[3]
                val none = IndentSpec.NONE
                val indentSpecConverter = Keywords.indentSpecConverter
                val indent =
                    if (any5 == false || any5 == null) {
                        null
                    } else {
                        (indentSpecConverter.converter as Element2)
                            .invoke(any5) as IndentSpec
                    }
                // Only four fields come from the input. The rest are fixed: three nulls, 0,
                // Int.MIN_VALUE and null, in constructor order, so every converted PageRecord
                // starts with them.
                PageRecord(
                    spacing.amount,
                    direction.amount,
                    measure.raw,
                    indent,
                    null,
                    null,
                    0,
                    Int.MIN_VALUE,
                    null
                ) }
            // Expects three fields: index 0 a color converted to LongValue, index 1 a
            // DurationValue, and index 2 a Float. All three are required, and the first two go in
            // as their packed values.
            27 -> { val list1 = input as List<*>
                val default = ColorSpec.Default
                val item = list1[0]
                val zeroValue = LongValue.zeroValue
                val longValueConverter = Keywords.longValueConverter
                // The same NonNullValueConverter rule as in branch 26 applies here and to the
                // duration below. For example, false at index 0 with a plain converter becomes
                // null and then throws at the !! check.
                val color = if (item == false && longValueConverter !is NonNullValueConverter || item == null) {
                    null
                } else {
                    val invoke1 = (longValueConverter.second as Element2)
                        .invoke(item)
                    invoke1 as LongValue
                }
                color!!
                val item1 = list1[1]
                val durationValueConverter = Keywords.durationValueConverter
                val duration = if (item1 == false && durationValueConverter !is NonNullValueConverter || item1 == null) {
                    null
                } else {
                    val invoke2 = (durationValueConverter.second as Element2)
                        .invoke(item1)
                    invoke2 as DurationValue
                }
                duration!!
                val rawBlur = list1[2]
                val any2 = if (rawBlur != null) rawBlur as Float else null
                any2!!
                ColorSpec(
                    color.packedValue,
                    duration.packedValue,
                    any2.toFloat()
                ) }
            // Reads fields from index 0 to 13 but skips index 5, which is passed as null. The list
            // must therefore hold at least fourteen elements, or indexing throws.
            28 -> { val list1 = input as List<*>
                val item0 = list1[0]
                val zeroValue = LongValue.zeroValue
                val longValueConverter = Keywords.longValueConverter
                // Color, size, letter spacing and background are required and pass through the
                // NonNullValueConverter rule. Every other field may be absent and is passed on as
                // null.
                val color = if (item0 == false && longValueConverter !is NonNullValueConverter || item0 == null) {
                    null
                } else {
                    (longValueConverter.second as Element2)
                        .invoke(item0) as LongValue
                }
                color!!
                val item1 = list1[1]
                val units = LongMath2.units
                val longMath2Converter = Keywords.longMath2Converter
                val size = if (item1 == false && longMath2Converter !is NonNullValueConverter || item1 == null) {
                    null
                } else {
                    (longMath2Converter.second as Element2)
                        .invoke(item1) as LongMath2
                }
                size!!
                val item2 = list1[2]
                val defaultValue = PaintSpec.defaultValue
                val paintSpecConverter = Keywords.paintSpecConverter
                val paint = if (item2 == false || item2 == null) {
                    null
                } else {
                    (paintSpecConverter.converter as Element2)
                        .invoke(item2) as PaintSpec
                }
                // Style and synthesis are cast straight from the list without a converter. A null
                // field stays null, while a value of another type throws ClassCastException.
                val item3 = list1[3]
                val style = if (item3 != null) item3 as GlyphStyle else null
                val item4 = list1[4]
                val synthesis = if (item4 != null) item4 as GlyphSynthesis else null
                val item6 = list1[6]
                val text = if (item6 != null) item6 as String else null
                val item7 = list1[7]
                val spacing = if (item7 == false && longMath2Converter !is NonNullValueConverter || item7 == null) {
                    null
                } else {
                    (longMath2Converter.second as Element2)
                        .invoke(item7) as LongMath2
                }
                spacing!!
                val item8 = list1[8]
                val floatWrapperConverter = Keywords.floatWrapperConverter
                val shift = if (item8 == false || item8 == null) {
                    null
                } else {
                    (floatWrapperConverter.converter as Element2)
                        .invoke(item8) as FloatWrapper
                }
                val item9 = list1[9]
                val transformSpecConverter = Keywords.transformSpecConverter
                val transform = if (item9 == false || item9 == null) {
                    null
                } else {
                    (transformSpecConverter.converter as Element2)
                        .invoke(item9) as TransformSpec
                }
                val item10 = list1[10]
                val defaultLocales = ReadOnlyLocaleList.Default
                val localeListConverter = Keywords.localeListConverter
                val locales = if (item10 == false || item10 == null) {
                    null
                } else {
                    (localeListConverter.converter as Element2)
                        .invoke(item10) as ReadOnlyLocaleList
                }
                val item11 = list1[11]
                // The background reuses the color's longValueConverter, so both fields follow the
                // same false and null handling.
                val background = if (item11 == false && longValueConverter !is NonNullValueConverter || item11 == null) {
                    null
                } else {
                    (longValueConverter.second as Element2)
                        .invoke(item11) as LongValue
                }
                background!!
                val item12 = list1[12]
                val alignmentValueConverter = Keywords.alignmentValueConverter
                val alignment = if (item12 == false || item12 == null) {
                    null
                } else {
                    (alignmentValueConverter.converter as Element2)
                        .invoke(item12) as AlignmentValue
                }
                val item13 = list1[13]
                val default = ColorSpec.Default
                val colorSpecConverter = Keywords.colorSpecConverter
                val colorSpec = if (item13 == false || item13 == null) {
                    null
                } else {
                    (colorSpecConverter.converter as Element2)
                        .invoke(item13) as ColorSpec
                }
                // Required LongValue and LongMath2 fields go in as packedValue and raw. The final
                // constructor argument is always the same fixed Int.
                PageDetails(
                    color.packedValue,
                    size.raw,
                    paint,
                    style,
                    synthesis,
                    null,
                    text,
                    spacing.raw,
                    shift,
                    transform,
                    locales,
                    background.packedValue,
                    alignment,
                    colorSpec,
                    49184
                ) }
            else -> {
                // Catches kind 29 and any higher kind. The input must be an Int, and it becomes
                // the AlignmentValue unchanged.
                with(input as Int) {
                    AlignmentValue(
                        this
                    )
                }
            }
        }
    }
}
