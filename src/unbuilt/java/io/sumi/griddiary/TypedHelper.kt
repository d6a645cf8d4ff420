/*
 * Packs many small behaviours into one class, chosen by the integer `kind` fixed at construction.
 * Each interface method branches on `kind`, and kinds it does not list fall to a default branch,
 * so every instance answers every method. The behaviours cover several jobs. They parse JSON
 * objects into record types and gather all missing required fields into one error. They turn
 * subtitle cues into Bundles and back, using shared key constants and span type codes. They also
 * apply the sRGB transfer curves, create empty collections and check diary entries for attachments
 * whose documents are missing. The only state is `kind`, and kind 22 parsing builds a
 * TypedHelper(24) to parse nested frames.
 */
package io.sumi.griddiary

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Layout
import android.text.SpannableString
import android.text.Spanned
import android.util.Base64
import android.util.JsonReader
import com.couchbase.lite.Predicate
import com.couchbase.lite.QueryRow
import com.vladsch.flexmark.formatter.TranslationPlaceholderGenerator
import com.vladsch.flexmark.formatter.internal.CoreNodeFormatter
import com.vladsch.flexmark.util.sequence.mappers.CharMapper
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Objects
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/**
 * A method acts on its own list of kinds, so one instance can take different branches in different
 * methods. For example, kind 7 only changes gammaCorrect, and every other method treats it as a
 * default kind.
 */
class TypedHelper(val kind: Int) : ValueConsumer, Predicate<Any?>, CharMapper, ValueConverter, TransferFunction,
    TranslationPlaceholderGenerator, JsonObjectParser, CollectionFactory {

    constructor(callback: ResultCallback<*>, kind: Int) : this(kind)

    override fun accept(o: Any?) {
        // Nothing is consumed; only the argument's type is checked.
        when (kind) {
            // A null argument passes either cast, while a non-null value of the wrong type throws
            // ClassCastException.
            28 -> o as Throwable?
            else -> o as List<*>?
        }
    }

    /**
     * These are shared instances for kinds 0 to 2, which no method lists. They therefore take
     * every default branch: List cast, parseFrame, TimedSample time, ArrayDeque and the
     * sRGB-to-linear curve.
     */
    companion object {
        @JvmField
        val KIND_0 = TypedHelper(0)

        @JvmField
        val KIND_1 = TypedHelper(1)

        @JvmField
        val KIND_2 = TypedHelper(2)

        @JvmStatic
        @Throws(ImageDecodeException::class)
        fun decodeBitmap(i: Int, data: ByteArray?): Bitmap {
            // Only ImageFormatException gets the detailed message with the array size and `i`.
            // IOException is wrapped with its cause alone, and any other exception leaves
            // unwrapped.
            return try {
                BitmapDecoder.decode(i, data)
            } catch (t: ImageFormatException) {
                throw ImageDecodeException(
                    "Could not decode image data with BitmapFactory. (data.length = " + data!!.size + ", input length = " + i + ")",
                    t
                )
            } catch (e: IOException) {
                throw ImageDecodeException(e)
            }
        }
    }

    override fun andThen(mapper: CharMapper): CharMapper {
        return CharMapperDefaults.andThen(this, mapper)
    }

    override fun compose(mapper: CharMapper): CharMapper {
        return CharMapperDefaults.compose(this, mapper)
    }

    /**
     * Kind 7 runs the encoding branch and every other kind decodes. Both curves work on the
     * magnitude and restore the sign with copySign, so -0.5 gives the mirror of 0.5.
     */
    override fun gammaCorrect(d: Double): Double {
        when (kind) {
            7 -> {
                // Linear value to sRGB-encoded value
                var magnitude = if (d < 0.0) -d else d
                val scale: Double
                // Worked value for d = 0.5: 0.5 to the power 0.41667 is about 0.7492. Minus 0.0521
                // that gives 0.6971, and divided by 0.9479 it gives about 0.7354. Below the
                // threshold the value is only divided, so 0.002 becomes about 0.0258.
                if (magnitude >= 0.0031308049535603718) {
                    magnitude = Math.pow(
                        magnitude,
                        0.4166666666666667
                    ) - 0.05213270142180095
                    scale = 0.9478672985781991
                } else {
                    scale = 0.07739938080495357
                }
                return Math.copySign(magnitude / scale, d)
            }
        }

        // sRGB-encoded value to linear value
        val magnitude = if (d < 0.0) -d else d
        // This is the inverse of the kind 7 branch, so encoded values come back. For 0.7354,
        // 0.9479 × 0.7354 + 0.0521 is about 0.7492, and that raised to 2.4 gives about 0.5. Below
        // 0.04045 the value is only multiplied, so 0.0258 goes back to about 0.002.
        return Math.copySign(if (magnitude >= 0.04045) Math.pow(
            0.9478672985781991 * magnitude + 0.05213270142180095,
            2.4
        ) else magnitude * 0.07739938080495357, d)
    }

    /**
     * Delegates to CoreNodeFormatter for every kind.
     */
    override fun getPlaceholder(i: Int): String {
        return CoreNodeFormatter.instanceof__2(i)
    }

    /**
     * Kinds 19 to 23 expect the reader to be at the start of an object, and they consume the whole
     * object, endObject included. Unknown names are skipped with skipValue, and a later duplicate
     * name overwrites the earlier value. Every other kind, including 24, reads one frame through
     * parseFrame.
     */
    override fun parseJson(reader: JsonReader): Any? {
        when (kind) {
            19 -> {
                var arch: String? = null
                var libraryName: String? = null
                var buildId: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "arch" -> arch = reader.nextString() ?: throw NullPointerException("Null arch")
                        "libraryName" -> libraryName = reader.nextString() ?: throw NullPointerException("Null libraryName")
                        "buildId" -> buildId = reader.nextString() ?: throw NullPointerException("Null buildId")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // When any field is absent, each missing name is appended with a leading space, so
                // one IllegalStateException names all of them. For example, an object with only
                // "arch" reports both libraryName and buildId.
                return if (arch != null && libraryName != null && buildId != null) BuildIdRecord(arch, libraryName, buildId) else {
                    val sb = StringBuilder()
                    if (arch == null) {
                        sb.append(" arch")
                    }
                    if (libraryName == null) {
                        sb.append(" libraryName")
                    }
                    if (buildId == null) {
                        sb.append(" buildId")
                    }
                    throw IllegalStateException(BundleUtils.concat("Missing required properties:", sb))
                }
            }

            20 -> {
                var filename: String? = null
                var contents: ByteArray? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    // "contents" is Base64 text decoded to bytes, and a malformed string makes
                    // Base64.decode throw IllegalArgumentException.
                    when (reader.nextName()) {
                        "filename" -> filename = reader.nextString()
                            ?: throw NullPointerException("Null filename")
                        "contents" -> contents =
                            Base64.decode(reader.nextString(), 2) ?: throw NullPointerException("Null contents")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Both fields are required, and the same one-message report lists whichever are
                // missing.
                return if (filename != null && contents != null) FileRecord(filename, contents) else {
                    val sb = StringBuilder()
                    if (filename == null) {
                        sb.append(" filename")
                    }
                    if (contents == null) {
                        sb.append(" contents")
                    }
                    throw IllegalStateException(BundleUtils.concat("Missing required properties:", sb))
                }
            }

            21 -> {
                // Kind 21 fills a builder instead of local variables. The nested "rolloutVariant"
                // object is parsed in place with its own required-field check, and it throws at
                // once if rolloutId or variantId is absent.
                val builder = RolloutAssignmentBuilder()
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "parameterKey" -> builder.parameterKey =
                            reader.nextString() ?: throw NullPointerException("Null parameterKey")
                        "parameterValue" -> builder.parameterValue =
                            reader.nextString() ?: throw NullPointerException("Null parameterValue")
                        "rolloutVariant" -> {
                            var rolloutId: String? = null
                            var variantId: String? = null
                            reader.beginObject()
                            while (reader.hasNext()) {
                                when (reader.nextName()) {
                                    "rolloutId" -> rolloutId =
                                        reader.nextString() ?: throw NullPointerException("Null rolloutId")
                                    "variantId" -> variantId =
                                        reader.nextString() ?: throw NullPointerException("Null variantId")
                                    else -> reader.skipValue()
                                }
                            }
                            reader.endObject()
                            if (rolloutId != null && variantId != null) {
                                builder.rolloutVariant = RolloutVariant(rolloutId, variantId)
                            } else {
                                val sb2 = StringBuilder()
                                if (rolloutId == null) {
                                    sb2.append(" rolloutId")
                                }
                                if (variantId == null) {
                                    sb2.append(" variantId")
                                }
                                throw IllegalStateException(BundleUtils.concat("Missing required properties:", sb2))
                            }
                        }
                        "templateVersion" -> {
                            builder.templateVersion = reader.nextLong()
                            // A long has no null to mark absence, so bit 1 of setFlags records
                            // that templateVersion was read.
                            builder.setFlags = builder.setFlags or 1
                        }
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // The builder receives only the fields that appeared in the object, and any
                // further checking is left to build().
                return builder.build()
            }

            22 -> {
                var frames: List<Any?>? = null
                // Importance is a plain int, so bit 1 of `flags` is the only record that it was
                // present.
                var importance = 0
                var flags: Int = 0
                var name: String? = null
                reader.beginObject()
                while (reader.hasNext()) {
                    // Frames go through JsonParsing.parseList with a fresh TypedHelper(24). Kind
                    // 24 falls to the default branch of parseJson, so each list element is parsed
                    // by parseFrame.
                    when (reader.nextName()) {
                        "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                        "importance" -> {
                            importance = reader.nextInt()
                            flags = (flags or 1).toByte().toInt()
                        }
                        "frames" -> frames = JsonParsing.parseList(reader, TypedHelper(24))
                            ?: throw NullPointerException("Null frames")
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Success needs flags equal to 1, meaning importance was read, together with a
                // non-null name and frames list.
                return if (flags == 1 && name != null && frames != null) {
                    ThreadRecord(
                        importance,
                        name,
                        frames
                    )
                } else {
                    val sb3 = StringBuilder()
                    if (name == null) {
                        sb3.append(" name")
                    }
                    if ((flags and 0x1) == 0) {
                        sb3.append(" importance")
                    }
                    if (frames == null) {
                        sb3.append(" frames")
                    }
                    throw IllegalStateException(BundleUtils.concat("Missing required properties:", sb3))
                }
            }

            // For kind 23, bit 1 of `flags` marks baseAddress and bit 2 marks size. "uuid" is
            // optional: its Base64 bytes become a string in TextEncoding.CHARSET, and buildId may
            // stay null in the built record.
            23 -> {
                var buildId: String? = null
                var baseAddress = 0L
                var flags: Int = 0
                var name: String? = null
                var size: Long = 0
                reader.beginObject()
                while (reader.hasNext()) {
                    when (reader.nextName()) {
                        "baseAddress" -> {
                            baseAddress = reader.nextLong()
                            flags = (flags or 1).toByte().toInt()
                        }
                        "size" -> {
                            size = reader.nextLong()
                            flags = (flags or 2).toByte().toInt()
                        }
                        "name" -> name = reader.nextString() ?: throw NullPointerException("Null name")
                        "uuid" -> buildId = String(
                            Base64.decode(reader.nextString(), 2),
                            TextEncoding.CHARSET
                        )
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()
                // Flags equal 3 only when both numbers were read. If only baseAddress appears,
                // flags is 1 and the error lists " size", plus " name" if the name is absent too.
                return if (flags == 3 && name != null) {
                    BinaryImageRecord(
                        baseAddress,
                        size,
                        name,
                        buildId
                    )
                } else {
                    val sb = StringBuilder()
                    if ((flags and 0x1) == 0) {
                        sb.append(" baseAddress")
                    }
                    if ((flags and 0x2) == 0) {
                        sb.append(" size")
                    }
                    if (name == null) {
                        sb.append(" name")
                    }
                    throw IllegalStateException(BundleUtils.concat("Missing required properties:", sb))
                }
            }

            else -> {
                return JsonParsing.parseFrame(reader)
            }
        }
    }

    /**
     * Delegates to CharMapperDefaults for every kind.
     */
    override fun map(c: Char): Char {
        return CharMapperDefaults.mapChar(c)
    }

    /**
     * Kind 25 rebuilds a SubtitleCue from a Bundle and kind 26 writes a cue into a Bundle. Kind 4
     * yields the simple class name of a held value, and every other kind reads a TimedSample time.
     */
    override fun convert(o: Any?): Any? {
        return when (kind) {
            // Rebuilds a cue from its bundled form
            25 -> {
                val bundle = o as Bundle
                var charSequence: CharSequence? = bundle.getCharSequence(SubtitleCue.KEY_TEXT)
                // Custom spans are restored only when both the text and the span list are present.
                // Type codes 1, 2 and 3 match those written by kind 26. Any other code, including
                // the -1 default for a missing type, is skipped.
                if (charSequence != null) {
                    val arrayList = bundle.getParcelableArrayList<Bundle>(SubtitleCue.KEY_CUSTOM_SPANS)
                    if (arrayList != null) {
                        charSequence = SpannableString.valueOf(charSequence).apply {
                            for (spanBundle in arrayList) {
                                val start = spanBundle.getInt(SpanBundler.KEY_START)
                                val end = spanBundle.getInt(SpanBundler.KEY_END)
                                val flags = spanBundle.getInt(SpanBundler.KEY_FLAGS)
                                val type = spanBundle.getInt(SpanBundler.KEY_TYPE, -1)
                                val spanData = spanBundle.getBundle(SpanBundler.KEY_PARAMS)
                                when (type) {
                                    // Ruby and emphasis spans need the params bundle, and
                                    // `spanData!!` throws if it is absent. Type 3 needs no params,
                                    // which matches kind 26 storing null for it.
                                    1 -> setSpan(RubySpan(Objects.requireNonNull(spanData!!.getString(RubySpan.KEY_TEXT)), spanData!!.getInt(
                                        RubySpan.KEY_POSITION)), start, end, flags)
                                    2 -> setSpan(EmphasisSpan(spanData!!.getInt(EmphasisSpan.KEY_MARK_SHAPE), spanData!!.getInt(EmphasisSpan.KEY_MARK_FILL),
                                        spanData!!.getInt(EmphasisSpan.KEY_POSITION)), start, end, flags)
                                    3 -> setSpan(HorizontalTextSpan(), start, end, flags)
                                }
                            }
                        }
                    }
                }

                val alignment = bundle.getSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT) as Layout.Alignment?

                val lineHeightAlignment =
                    bundle.getSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT) as Layout.Alignment?

                val parcelableBitmap = bundle.getParcelable<Bitmap>(SubtitleCue.KEY_BITMAP_PARCELABLE)
                // A parcelable bitmap wins over the byte form. The bytes are decoded with
                // BitmapFactory, which returns null for undecodable data, so the cue may end up
                // without a bitmap.
                val bitmap = (parcelableBitmap) ?:
                        bundle.getByteArray(SubtitleCue.KEY_BITMAP_BYTES)?.let {
                            BitmapFactory.decodeByteArray(it, 0, it.size)
                        }

                // Absent values get sentinels: -3.4028235E38f, the lowest finite float, or
                // Integer.MIN_VALUE. Line and line type are read only when both keys exist. If
                // only one key is present, both keep their sentinels.
                var lineAdd = -3.4028235E38f
                var lineAddColorPadding = Integer.MIN_VALUE
                if (bundle.containsKey(SubtitleCue.KEY_LINE) && bundle.containsKey(SubtitleCue.KEY_LINE_TYPE)) {
                    lineAdd = bundle.getFloat(SubtitleCue.KEY_LINE)
                    lineAddColorPadding = bundle.getInt(SubtitleCue.KEY_LINE_TYPE)
                }

                val lineHeightIn =
                    if (bundle.containsKey(SubtitleCue.KEY_LINE_ANCHOR)) bundle.getInt(SubtitleCue.KEY_LINE_ANCHOR) else Integer.MIN_VALUE

                val lineAddColorIn = if (bundle.containsKey(SubtitleCue.KEY_POSITION)) {
                    bundle.getFloat(
                        SubtitleCue.KEY_POSITION
                    )
                } else {
                    -3.4028235E38f
                }

                val lineHeightOut = if (bundle.containsKey(SubtitleCue.KEY_POSITION_ANCHOR)) bundle.getInt(SubtitleCue.KEY_POSITION_ANCHOR) else Integer.MIN_VALUE

                var lineAddOut = -3.4028235E38f
                var colorPaddingLineAddOut = Integer.MIN_VALUE
                // Text size and its type follow the same both-or-neither rule as line and line
                // type.
                if (bundle.containsKey(SubtitleCue.KEY_TEXT_SIZE) && bundle.containsKey(SubtitleCue.KEY_TEXT_SIZE_TYPE)) {
                    lineAddOut = bundle.getFloat(SubtitleCue.KEY_TEXT_SIZE)
                    colorPaddingLineAddOut = bundle.getInt(SubtitleCue.KEY_TEXT_SIZE_TYPE)
                }

                val colorPaddingLineAddStart = if (bundle.containsKey(SubtitleCue.KEY_SIZE)) {
                    bundle.getFloat(
                        SubtitleCue.KEY_SIZE
                    )
                } else {
                    -3.4028235E38f
                }

                val horizontalPadding = if (bundle.containsKey(SubtitleCue.KEY_BITMAP_HEIGHT)) {
                    bundle.getFloat(
                        SubtitleCue.KEY_BITMAP_HEIGHT
                    )
                } else {
                    -3.4028235E38f
                }

                // `hasOneLineColorPadding` records whether the window colour key exists, and
                // without it the colour keeps this default.
                var hasOneLineColorPadding = false
                var colorPaddingOneLine = -0x1000000
                if (bundle.containsKey(SubtitleCue.KEY_WINDOW_COLOR)) {
                    hasOneLineColorPadding = true
                    colorPaddingOneLine = bundle.getInt(SubtitleCue.KEY_WINDOW_COLOR)
                }

                val hasOverdraw = bundle.getBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, false)

                val horizontalSelPadding = if (bundle.containsKey(SubtitleCue.KEY_VERTICAL_TYPE)) {
                    bundle.getInt(SubtitleCue.KEY_VERTICAL_TYPE)
                } else {
                    Integer.MIN_VALUE
                }

                val horizontalSelPaddingSmoothing = if (bundle.containsKey(SubtitleCue.KEY_SHEAR_DEGREES)) {
                    bundle.getFloat(
                        SubtitleCue.KEY_SHEAR_DEGREES
                    )
                } else {
                    0f
                }

                // The window colour flag is true only when the stored flag is true and the colour
                // key is present. For example, a colour without the flag gives false. The
                // arguments run position anchor, text size type, then text size, in that order.
                SubtitleCue(charSequence, alignment, lineHeightAlignment, bitmap, lineAdd, lineAddColorPadding, lineHeightIn, lineAddColorIn,
                    lineHeightOut, colorPaddingLineAddOut, lineAddOut, colorPaddingLineAddStart, horizontalPadding,
                    hasOverdraw && hasOneLineColorPadding, colorPaddingOneLine,
                    horizontalSelPadding, horizontalSelPaddingSmoothing)
            }
            // Writes a cue into a bundle
            26 -> {
                // A non-SubtitleCue argument throws ClassCastException here.
                val ttmlStyle = o as SubtitleCue
                val bundle = Bundle()
                val text = ttmlStyle.text
                if (text != null) {
                    bundle.putCharSequence(SubtitleCue.KEY_TEXT, text)
                    // Spans are gathered by class in three passes: ruby, then emphasis, then
                    // horizontal. Each is stored with the type code the kind 25 decoder expects.
                    // The list is written only when it is non-empty, so the decoder then sees no
                    // span list.
                    if (text is Spanned) {
                        val spanned = text as Spanned?
                        val spans = arrayListOf<Bundle>()
                        for (span in spanned!!.getSpans(0, spanned.length, RubySpan::class.java)) {
                            val spanData = Bundle().apply {
                                putString(RubySpan.KEY_TEXT, span.text)
                                putInt(RubySpan.KEY_POSITION, span.position)
                            }
                            spans.add(SpanBundler.spanToBundle(spanned, span, 1, spanData))
                        }
                        for (span in spanned.getSpans(0, spanned.length, EmphasisSpan::class.java)) {
                            val spanData = Bundle().apply {
                                putInt(EmphasisSpan.KEY_MARK_SHAPE, span.markShape)
                                putInt(EmphasisSpan.KEY_MARK_FILL, span.markFill)
                                putInt(EmphasisSpan.KEY_POSITION, span.position)
                            }
                            spans.add(SpanBundler.spanToBundle(spanned, span, 2, spanData))
                        }
                        for (span in spanned.getSpans(0, spanned.length, HorizontalTextSpan::class.java)) {
                            spans.add(SpanBundler.spanToBundle(spanned, span, 3, null))
                        }
                        if (spans.isNotEmpty()) {
                            bundle.putParcelableArrayList(SubtitleCue.KEY_CUSTOM_SPANS, spans)
                        }
                    }
                }
                // Every scalar is written without condition. A bundle from this branch therefore
                // has all the keys, and decoding it never falls back to the sentinels.
                bundle.putSerializable(SubtitleCue.KEY_TEXT_ALIGNMENT, ttmlStyle.textAlignment)
                bundle.putSerializable(SubtitleCue.KEY_MULTI_ROW_ALIGNMENT, ttmlStyle.multiRowAlignment)
                bundle.putFloat(SubtitleCue.KEY_LINE, ttmlStyle.line)
                bundle.putInt(SubtitleCue.KEY_LINE_TYPE, ttmlStyle.lineType)
                bundle.putInt(SubtitleCue.KEY_LINE_ANCHOR, ttmlStyle.lineAnchor)
                bundle.putFloat(SubtitleCue.KEY_POSITION, ttmlStyle.position)
                bundle.putInt(SubtitleCue.KEY_POSITION_ANCHOR, ttmlStyle.positionAnchor)
                bundle.putInt(SubtitleCue.KEY_TEXT_SIZE_TYPE, ttmlStyle.textSizeType)
                bundle.putFloat(SubtitleCue.KEY_TEXT_SIZE, ttmlStyle.textSize)
                bundle.putFloat(SubtitleCue.KEY_SIZE, ttmlStyle.size)
                bundle.putFloat(SubtitleCue.KEY_BITMAP_HEIGHT, ttmlStyle.bitmapHeight)
                bundle.putBoolean(SubtitleCue.KEY_WINDOW_COLOR_SET, ttmlStyle.windowColorSet)
                bundle.putInt(SubtitleCue.KEY_WINDOW_COLOR, ttmlStyle.windowColor)
                bundle.putInt(SubtitleCue.KEY_VERTICAL_TYPE, ttmlStyle.verticalType)
                bundle.putFloat(SubtitleCue.KEY_SHEAR_DEGREES, ttmlStyle.shearDegrees)
                val bitmap = ttmlStyle.bitmap
                // The bitmap is stored as PNG bytes rather than as a parcelable, so decoding takes
                // the byte path. PNG is lossless, so the quality argument of 0 has no effect on
                // the image. The boolean result of compress is passed to StreamUtils.checkState.
                if (bitmap != null) {
                    val byteArrayOutputStream = ByteArrayOutputStream()
                    StreamUtils.checkState(bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteArrayOutputStream))
                    bundle.putByteArray(SubtitleCue.KEY_BITMAP_BYTES, byteArrayOutputStream.toByteArray())
                }
                bundle
            }
            // Kind 4 yields the runtime class's simple name of the held value, not the value
            // itself.
            4 -> {
                (o as ValueHolder).value().javaClass.simpleName
            }

            else -> {
                // An unset time is reported as zero
                var id = (o as TimedSample).time
                // Only this exact value, one above Long.MIN_VALUE, is replaced. Every other time,
                // negatives included, is returned unchanged.
                if (id == -9223372036854775807L) {
                    id = 0L
                }
                return id
            }
        }
    }

    /**
     * Each call builds a new empty instance. Kind 9 returns a BooleanHolder set to true instead of
     * a collection, and any kind not listed gets an ArrayDeque.
     */
    override fun createCollection(): Any? {
        return when (kind) {
            9 -> BooleanHolder(true)
            10 -> LinkedHashMap<Any, Any>()
            11 -> TreeMap<Any, Any>()
            12 -> ConcurrentHashMap<Any, Any>()
            13 -> ConcurrentSkipListMap<Any, Any>()
            14 -> ArrayList<Any?>()
            15 -> LinkedHashSet<Any?>()
            16 -> TreeSet<Any?>()
            else -> ArrayDeque<Any>()
        }
    }

    // True when the entry references an attachment whose document no longer exists.
    override fun apply(o: Any?): Boolean {
        // A row whose "content" property is absent or not a String makes this cast throw.
        val content = (o as QueryRow).document.properties["content"] as String
        var isMissing = false
        // The substring test skips id extraction for entries with no attachment link. The loop
        // checks every id in the shared database and does not stop at the first miss, so one
        // missing document is enough for true.
        if (content.contains("![](attachment://")) {
            for (filename in FileNames.attachmentIds(content)) {
                if (AppDatabaseHolder.database.getExistingDocument(filename) == null) {
                    isMissing = true
                }
            }
        }
        return isMissing
    }

    fun release() {

    }
}
