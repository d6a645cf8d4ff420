/*
 * Maps one input value to one result, and the conversion is chosen by kind, which is fixed when
 * the object is built. The companion holds one shared instance for each kind from 0 to 29, all
 * with arity 1, so callers can pass them as plain one-argument functions. Kinds 0 to 6 rebuild
 * values from saved lists or strings. Kinds 12, 13 and 25 convert points, vectors and colors, 16
 * and 17 log corruption in the sessions and settings stores, and 28 and 29 build deletion commands
 * around the cursor. Most branches cast their input without a check, so a value of another type
 * throws ClassCastException.
 */
package io.sumi.griddiary

import android.app.Application
import android.os.Build
import android.os.Process
import android.util.Log
import kotlin.jvm.internal.Lambda

/**
 * kind picks the branch in invoke, and any kind outside 0 to 28 falls to the last branch, which
 * expects an EditState.
 */
class SerializerMapper(
    arity: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Expects a list of at least two Floats; only the first two are read, and a
                // shorter list throws IndexOutOfBoundsException.
                val list = value as List<Float>
                val first: Float = list[0]
                val second: Float = list[1]
                FloatPair(first, second)
            }

            1 -> {
                val list = value as List<Any>
                val saver: ValueClassSaver = Savers.lengthSaver
                val firstValue = list[0]
                // A null element makes the !! throw NullPointerException; otherwise lengthSaver's
                // restore turns the saved element back into a CssLength, and its raw value goes
                // into the pair.
                val firstLine: CssLength = (
                    if ((firstValue == false && saver !is ValueClassSaver) || firstValue == null) null
                    else (saver.restore as (Any) -> Any?)(firstValue) as CssLength?
                    )!!
                val secondValue = list[1]
                val restLine: CssLength = (
                    if ((secondValue == false && saver !is ValueClassSaver) || secondValue == null) null
                    else (saver.restore as (Any) -> Any?)(secondValue) as CssLength?
                    )!!
                LongPair(firstLine.raw, restLine.raw)
            }

            2 -> {
                val list = value as List<Any?>
                val saver: GenericSaver = Savers.styleSaver
                val firstValue = list[0]
                // Unlike kind 1, a false or null element leaves that slot null instead of failing,
                // so all four slots of the bounds are optional.
                val first = if (firstValue == false || firstValue == null) null
                else (saver.restore as (Any) -> Any?)(firstValue) as StyleRecord?
                val secondValue = list[1]
                val second = if (secondValue == false || secondValue == null) null
                else (saver.restore as (Any) -> Any?)(secondValue) as StyleRecord?
                val thirdValue = list[2]
                val third = if (thirdValue == false || thirdValue == null) null
                else (saver.restore as (Any) -> Any?)(thirdValue) as StyleRecord?
                val fourthValue = list[3]
                val fourth = if (fourthValue == false || fourthValue == null) null
                else (saver.restore as (Any) -> Any?)(fourthValue) as StyleRecord?
                TimelineBounds(first, second, third, fourth)
            }

            3 -> {
                val list = value as List<Any>
                // Both ends must be non-null Ints; RangePacking.pack combines them into the single
                // value that Sizes wraps.
                val start: Int = (list[0] as Int?)!!
                val end: Int = (list[1] as Int?)!!
                Sizes(RangePacking.pack(start, end))
            }

            4 -> {
                // A saved false stands for a length with no value and becomes
                // CssLength.unspecified; otherwise the list holds the amount first and the unit
                // second, and SpanUtils.applyFloat combines them.
                if (value == false) {
                    CssLength(CssLength.unspecified)
                } else {
                    val list = value as List<Any>
                    val amount: Float = (list[0] as Float?)!!
                    val unit: LengthUnit = (list[1] as LengthUnit?)!!
                    CssLength(SpanUtils.applyFloat(unit.raw, amount))
                }
            }

            5 -> {
                // A null string makes the !! throw, so only a present URL is wrapped.
                val url: String = (value as String?)!!
                UrlAnnotation(url)
            }

            6 -> {
                val text: String = (value as String?)!!
                TextAnnotation(text)
            }

            7 -> (value as ItemState).value

            // Kind 7 returns the item's current value, while kind 8 returns a snapshot taken from
            // its source.
            8 -> (value as ItemState).source.snapshot()

            9 -> {
                val v: Int = (value as Number).toInt()
                Clip(v)
            }

            // True when SpanUtils.valuesEqual reports that the mode is not 2.
            10 -> !SpanUtils.valuesEqual((value as PrintableCharacterSet).mode, 2)

            11 -> {
                val receiver = value as ByteBufferWrapper
                (receiver as PropertyStore).put(PowerMenuBackend.markerKey, Unit)
                Unit
            }

            12 -> {
                val packed: Long = (value as PackedPoint).raw
                // A specified packed point is split into its x and y to form a FloatVector; any
                // other packed value maps to VectorDefaults.unspecified.
                if (PointMath.isSpecified(packed)) {
                    FloatVector(PackedPoint.x(packed), PackedPoint.y(packed))
                } else {
                    VectorDefaults.unspecified
                }
            }

            13 -> {
                val vector = value as FloatVector
                // Packs the vector's x and y into one value held by a PackedPoint, the opposite
                // direction of kind 12.
                PackedPoint(PointMath.pack(vector.x, vector.y))
            }

            14 -> {
                val config: PropertyStore? = (value as MinmaxStyler).collectConfig()
                // True only when a config is collected and its merges flag is set; a null config
                // gives false.
                config != null && config.merges
            }

            15 -> {
                // Kinds 15, 18, 19, 20 and 23 only check the input's type and return Unit.
                value as History
                Unit
            }

            16 -> {
                val exception = value as DataCorruptionException
                // The warning names the current process, so a process name of app gives a message
                // ending in "DataStore in app.", and the branch then returns
                // StoredPreferences(true) as the value to use.
                val builder = StringBuilder("CorruptionException in sessions DataStore in ")
                val sdk = Build.VERSION.SDK_INT
                // If every lookup below finds nothing, the name stays empty and the message ends
                // with "in .".
                var processName = ""
                // Process.myProcessName exists only from API 33 and Application.getProcessName
                // only from API 28, so older releases use ProcessInfo.
                if (sdk >= 33) {
                    processName = Process.myProcessName()
                } else {
                    // Older releases fall back to the application's or the system's own process name.
                    val appProcessName: String? = if (sdk >= 28) Application.getProcessName() else null
                    if (appProcessName != null) {
                        processName = appProcessName
                    } else {
                        val fallback = ProcessInfo.currentProcessName()
                        if (fallback != null) {
                            processName = fallback
                        }
                    }
                }
                Log.w("FirebaseSessionsRepo", builder.append(processName).append('.').toString(), exception)
                StoredPreferences(true)
            }

            17 -> {
                val exception = value as DataCorruptionException
                // Same steps as kind 16, but the message names the settings store and is logged
                // under the SessionsSettings tag.
                val builder = StringBuilder("CorruptionException in settings DataStore in ")
                val sdk = Build.VERSION.SDK_INT
                var processName = ""
                if (sdk >= 33) {
                    processName = Process.myProcessName()
                } else {
                    // Older releases fall back to the application's or the system's own process name.
                    val appProcessName: String? = if (sdk >= 28) Application.getProcessName() else null
                    if (appProcessName != null) {
                        processName = appProcessName
                    } else {
                        val fallback = ProcessInfo.currentProcessName()
                        if (fallback != null) {
                            processName = fallback
                        }
                    }
                }
                Log.w("SessionsSettings", builder.append(processName).append('.').toString(), exception)
                StoredPreferences(true)
            }

            18 -> {
                value as PreferenceHolder
                Unit
            }

            19 -> {
                value as PreferenceHolder
                Unit
            }

            20 -> {
                value as CollectionScope
                Unit
            }

            21 -> {
                val receiver = value as ByteBufferWrapper
                // Kinds 21 and 22 do the same thing: they set flagKey to true on the receiver.
                PowerMenuBackend.flagKey.assign(receiver, true)
                Unit
            }

            22 -> {
                val receiver = value as ByteBufferWrapper
                PowerMenuBackend.flagKey.assign(receiver, true)
                Unit
            }

            23 -> {
                value as BlockReceiver
                Unit
            }

            24 -> {
                val widthRatio: Float = (value as Number).toFloat()
                // Scales the ratio to 70 percent, so 10 gives 7.0.
                widthRatio * 0.7f
            }

            25 -> {
                val raw: Long = (value as ColorValue).raw
                // Converts the raw color into ColorSpaces.defaultSpace and wraps the result again.
                ColorValue(Helpers.convertColor(ColorSpaces.defaultSpace, raw))
            }

            26 -> {
                (value as Number).toFloat()
                Unit
            }

            27 -> {
                val keyframes = value as KeyframeConfig
                // Builds a 1000 ms cycle that holds 1 from 0 to 499 ms and then drops to 0 from
                // 500 to 999 ms, which makes a blink with half the cycle on and half off.
                keyframes.durationMillis = 1000
                keyframes.keyframe(0, 1.0f)
                keyframes.keyframe(499, 1.0f)
                keyframes.keyframe(500, 0.0f)
                keyframes.keyframe(999, 0.0f)
                Unit
            }

            28 -> {
                val state = value as EditState
                val selection: Long = state.selection
                // The low 32 bits of selection hold the cursor offset, so a cursor at 7 with a
                // predecessor index of 5 gives a length of 2, which deletes two characters before
                // the cursor.
                val end: Int = (selection and 0xffffffffL).toInt()
                val length: Int = end - Helpers.getPredecessorIndex(end, state.buffer.text)
                DeleteAroundCommand(length, 0)
            }

            else -> {
                val state = value as EditState
                val text: String = state.buffer.text
                val selection: Long = state.selection
                // A successor index of -1 means nothing follows the cursor, and the result is
                // null; otherwise, a cursor at 7 with next at 9 gives DeleteAroundCommand(0, 2).
                val next: Int = Helpers.getSuccessorIndex((selection and 0xffffffffL).toInt(), text)
                if (next != -1) {
                    DeleteAroundCommand(0, next - (state.selection and 0xffffffffL).toInt())
                } else {
                    null
                }
            }
        }
    }

    /**
     * Shared instances, one for each kind; kind 29 is handled by the else branch of invoke.
     */
    companion object {
        @JvmField val restoreFloatPair: SerializerMapper = SerializerMapper(1, 0)
        @JvmField val restoreLongPair: SerializerMapper = SerializerMapper(1, 1)
        @JvmField val restoreTimelineBounds: SerializerMapper = SerializerMapper(1, 2)
        @JvmField val restoreSizes: SerializerMapper = SerializerMapper(1, 3)
        @JvmField val restoreLength: SerializerMapper = SerializerMapper(1, 4)
        @JvmField val restoreUrlAnnotation: SerializerMapper = SerializerMapper(1, 5)
        @JvmField val restoreTextAnnotation: SerializerMapper = SerializerMapper(1, 6)
        @JvmField val itemValue: SerializerMapper = SerializerMapper(1, 7)
        @JvmField val itemSnapshot: SerializerMapper = SerializerMapper(1, 8)
        @JvmField val createClip: SerializerMapper = SerializerMapper(1, 9)
        @JvmField val hasOtherMode: SerializerMapper = SerializerMapper(1, 10)
        @JvmField val markProperty: SerializerMapper = SerializerMapper(1, 11)
        @JvmField val pointToVector: SerializerMapper = SerializerMapper(1, 12)
        @JvmField val vectorToPoint: SerializerMapper = SerializerMapper(1, 13)
        @JvmField val isMerging: SerializerMapper = SerializerMapper(1, 14)
        @JvmField val ignoreHistory: SerializerMapper = SerializerMapper(1, 15)
        @JvmField val sessionsCorruptionHandler: SerializerMapper = SerializerMapper(1, 16)
        @JvmField val settingsCorruptionHandler: SerializerMapper = SerializerMapper(1, 17)
        @JvmField val ignorePreference: SerializerMapper = SerializerMapper(1, 18)
        @JvmField val noOpPreference: SerializerMapper = SerializerMapper(1, 19)
        @JvmField val ignoreCollection: SerializerMapper = SerializerMapper(1, 20)
        @JvmField val setFlag: SerializerMapper = SerializerMapper(1, 21)
        @JvmField val enableFlag: SerializerMapper = SerializerMapper(1, 22)
        @JvmField val ignoreReceiver: SerializerMapper = SerializerMapper(1, 23)
        @JvmField val scaleDown: SerializerMapper = SerializerMapper(1, 24)
        @JvmField val convertColor: SerializerMapper = SerializerMapper(1, 25)
        @JvmField val ignoreFloat: SerializerMapper = SerializerMapper(1, 26)
        @JvmField val blinkKeyframes: SerializerMapper = SerializerMapper(1, 27)
        @JvmField val deleteBeforeCursor: SerializerMapper = SerializerMapper(1, 28)
        @JvmField val deleteAfterCursor: SerializerMapper = SerializerMapper(1, 29)
    }
}
