/*
 * Adapts one delegate object to many callback, pager and writer interfaces, with kind recording
 * which role an instance was built for and the constructor deciding what delegate holds. Each
 * method casts delegate to the type it needs and then forwards to it or works on it, so a method
 * only succeeds on an instance whose delegate has that type; writeBool needs a MessageOutput and
 * decode needs a GaloisField, for example. The write methods share the output given to the
 * MessageOutput constructor, which registers this object as that output's wrapper. The pager
 * methods read and update a PagerStateHolder, while add, remove and removeScope treat an
 * OpenHashMap as a multimap.
 */
package io.sumi.griddiary

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import java.io.IOException
import java.io.StringWriter
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.Optional

class AnimatedViewHolder: ValueConverter, GridMeasurer, Marker30, ResultSubscriber, ItemsLoadedListener, Listener2, ViewBinding2, ResultListener, BiCallback {


    /**
     * Role code set by every constructor; toString checks it for 12, and the Int constructor uses
     * it to pick which delegate to allocate.
     */
    val kind: Int;
    var delegate: Any? = null
        get() {
            return field
        }
        set(value) {
            field = value
        }

    constructor(i: Int, o: Any?, o1: Any?) : super() {
        this.kind = i
        this.delegate = o1
    }

    constructor(i: Int, z: Boolean) : super() {
        this.kind = i
    }

    constructor(o: Any?, i: Int) : super() {
        this.kind = i
        this.delegate = o
    }

    /**
     * Setting output.wrapper to this lets writeMessage and writeGroup pass output.wrapper to
     * schema.writeTo, so nested writes reach the same output through this object.
     */
    constructor(output: MessageOutput) : super() {
        this.kind = 24
        val charset = ProtoCharsets.defaultCharset
        this.delegate = output
        output.wrapper = this
    }

    constructor(context: Context) : super() {
        this.kind = 2
        this.delegate = run {
            val packageName: String = context.getPackageName()
            val flags: Int = PackageManager.GET_META_DATA
            val instance = context.getPackageManager()
            // getApplicationInfo throws NameNotFoundException if the package is not found, so this
            // constructor can fail instead of building an empty holder.
            val applicationInfo = instance.getApplicationInfo(packageName, flags)
            val bundle = applicationInfo.metaData
            // A manifest with no meta-data gives a null bundle; falling back to Bundle.EMPTY lets
            // isSessionsEnabled cast delegate without a null check.
            bundle ?: Bundle.EMPTY
        }
    }

    constructor(w: ScreenDensity) : super() {
        this.kind = 15
        val f = ScrollFriction.value
        val y = FlingPhysics(0)
        y.friction = f
        val minValue = w.density()
        val f2 = FlingConstants.baseValue
        // density-scaled deceleration coefficient
        y.physicalCoefficient = minValue * 386.0878f * 160.0f * 0.84f
        this.delegate = y
    }

    constructor(i: Int) : super() {
        this.kind = i
        when (i) {
            4 -> this.delegate = BoundedCache(500L)
            8 -> this.delegate = LongKeyedArray(null)
            14 -> {
                val emptyMetadata = MapDefaults.emptyMetadata
                this.delegate = OpenHashMap()
            }
            // The 4-byte buffer matches update, which writes one Int into delegate for every
            // digest call.
            20 -> this.delegate = ByteBuffer.allocate(4)
            else -> this.delegate = GrowableVector(arrayOfNulls<VectorEntry>(16))
        }
    }

    fun writeFixed32(i: Int, i2: Int) {
        return (this.delegate as MessageOutput).writeFixed32(i, i2)
    }

    override fun accept(o: Any?, o1: Any?) {
        val client = o as ServiceClient
        val completion = o1 as TaskCompletion
        // The binder wraps the completion, so the remote side can report back to it through the
        // binder written into the parcel.
        val callback = CallbackBinder(completion, 2)
        val proxy = client.getService() as ServiceProxy
        val request = this.delegate as ServiceRequest
        val parcel = proxy.obtainParcel()
        val flags = ParcelHelper.flags
        // The binder is written before the request; Parcel data is read back positionally, so the
        // receiving side must read them in this same order.
        parcel.writeStrongBinder(callback)
        ParcelHelper.writeParcelable(parcel, request)
        proxy.transact(parcel, 3)
    }

    /**
     * Keeps one value per key, promoting the entry to an OpenHashSet once a second, distinct value
     * arrives for the same key.
     */
    fun add(o: Any?, o1: Any?) {
        val openHashMap = this.delegate as OpenHashMap
        // A negative result means the key is absent and encodes the free slot as its bitwise
        // inverse, so -4 selects slot 3 below.
        val index = openHashMap.findInsertIndex(o)
        val absent = index < 0
        val existing: Any? = if (absent) null else openHashMap.values[index]
        var value = o1
        if (existing != null) {
            if (existing is OpenHashSet) {
                existing.add(o1)
                value = existing
            } else if (existing !== o1) {
                val set = OpenHashSet()
                set.add(existing)
                set.add(o1)
                value = set
            } else {
                value = existing
            }
        }
        if (absent) {
            val insertAt = index.inv()
            openHashMap.keys[insertAt] = o
            openHashMap.values[insertAt] = value
        } else {
            openHashMap.values[index] = value
        }
    }

    override fun snapToItem(i: Int, i2: Int) {
        val pager = this.delegate as PagerStateHolder
        // Converts the pixel offset into a page fraction; an offset of 55 with pageSizeWithSpacing
        // 110 stores 0.5.
        val f = i2.toFloat() / pager.pageSizeWithSpacing()
        val position = pager.scrollPosition
        (position.currentPageState as IntStateHolder).setIntValue(i)
        (position.nearestRange as NearestRangeState).update(i)
        (position.offsetFractionState as FloatStateHolder).setFloatValue(f)
        // The key is cleared because the page was set directly by index, not found from a
        // remembered item key.
        position.lastKnownKey = null
        // The remeasurer may not exist yet, in which case only the stored state changes and no
        // remeasure is requested.
        val value = pager.remeasurementState.getValue() as Remeasurer?
        value?.forceRemeasure()
    }

    override fun firstVisibleItemIndex(): Int {
        return (this.delegate as PagerStateHolder).firstVisiblePage
    }

    /**
     * Returns the exact offset when the target page is visible, otherwise estimates it from the
     * current page, the page size, the spacing and the scroll fraction.
     */
    override fun calculateDistanceTo(i: Int): Float {
        val pager = this.delegate as PagerStateHolder
        val visiblePages = pager.layoutInfo().visiblePagesInfo as List<*>
        val size = visiblePages.size
        var page: PageItemInfo? = null
        for (i1 in 0 until size) {
            val item = visiblePages[i1] as PageItemInfo
            if (item.index == i) {
                page = item
                break
            }
        }
        val f: Float
        if (page == null) {
            val f1 = (i - pager.currentPage()).toFloat()
            val pageSize = pager.pageSize()
            // With i 5, current page 2, pageSize 100, spacing 10, fraction 0.25 and
            // pageSizeWithSpacing 110 this gives 3 × 110 − 27.5 = 302.5.
            f = f1 * ((pager.measureInfoState.getValue() as PagerMeasureInfo).pageSpacing + pageSize) -
                (pager.scrollPosition.offsetFractionState as FloatStateHolder).getFloatValue() * pager.pageSizeWithSpacing()
        } else {
            f = page.offset.toFloat()
        }
        return f
    }

    override fun firstVisibleItemScrollOffset(): Int {
        return (this.delegate as PagerStateHolder).firstVisiblePageOffset
    }

    fun writeFixed64(i: Int, l: Long) {
        return (this.delegate as MessageOutput).writeFixed64(i, l)
    }

    override fun convert(o: Any?): Any? {
        val body = o as HttpBody
        // Whatever the inner converter returns, including null, comes back wrapped in an Optional,
        // so callers get an empty Optional rather than null.
        return Optional.ofNullable((this.delegate as ValueConverter).convert(body))
    }

    fun writeBool(i: Int, z: Boolean) {
        val output = this.delegate as MessageOutput
        // The tag combines the field number shifted left by three with wire type 0, so field 5
        // gives tag 40.
        output.writeUInt32NoTag(i shl 3 or 0)
        val position = output.position
        try {
            // The byte goes straight into the buffer; if position is already past the end, the
            // index error is turned into the exception the helper builds from position + 1, the
            // limit and the length 1.
            output.buffer[position] = if (z) 1.toByte() else 0.toByte()
        } catch (e: IndexOutOfBoundsException) {
            throw io.sentry.vendor.gson.stream.try_(
                position + 1,
                output.limit,
                1,
                e
            )
        }
        // Position advances only after the byte is stored, so a failed write leaves it unchanged.
        output.position = position + 1
    }

    override fun onResult(result: ArrayList<Any?>) {
        val fragment = this.delegate as ResultsFragment
        // The list is replaced rather than appended to, so results from an earlier call do not
        // remain.
        fragment.results.clear()
        fragment.results.addAll(result)
        val view = fragment.rootView()
        // Nothing is posted when the fragment has no root view, so the list is updated but no
        // FragmentTask runs.
        view?.post(FragmentTask(fragment, 3))
    }

    fun writeBytes(i: Int, bytes: ByteChunk?) {
        return (this.delegate as MessageOutput).writeBytes(i, bytes)
    }

    // Reed-Solomon correction of receivedWords in place, using twoS error-correction codewords
    @Throws(ErrorCorrectionException::class)
    fun decode(
        twoS: Int,
        receivedWords: IntArray
    ) {
        // Leading zero coefficients are trimmed for evaluation only; error positions are later
        // counted from the end of the untrimmed receivedWords, so leading zeros still count toward
        // those positions.
        var coefficients = receivedWords
        if (receivedWords.size == 0) {
            throw IllegalArgumentException()
        }
        val length = receivedWords.size
        if (length > 1 && receivedWords[0] == 0) {
            var firstNonZero = 1
            while (firstNonZero < length && receivedWords[firstNonZero] == 0) {
                firstNonZero++
            }
            if (firstNonZero == length) {
                coefficients = intArrayOf(0)
            } else {
                val count = length - firstNonZero
                coefficients = IntArray(count)
                java.lang.System.arraycopy(receivedWords, firstNonZero, coefficients, 0, count)
            }
        }
        val syndromes = IntArray(twoS)
        var noError = true
        val field = this.delegate as GaloisField
        // Each syndrome evaluates the received polynomial at the generator power generatorBase +
        // i2 using Horner's rule; a = 0 reduces to the constant term and a = 1 to the xor of all
        // coefficients.
        for (i2 in 0 until twoS) {
            val a = field.expTable[field.generatorBase + i2]
            val evaluation: Int
            if (a == 0) {
                evaluation = coefficients[coefficients.size - 1]
            } else if (a == 1) {
                var sum = 0
                for (coefficient in coefficients) {
                    val sharedField = GaloisField.SHARED
                    sum = sum xor coefficient
                }
                evaluation = sum
            } else {
                var result = coefficients[0]
                for (k in 1 until coefficients.size) {
                    result = field.multiply(a, result) xor coefficients[k]
                }
                evaluation = result
            }
            // Syndromes are stored in reverse, highest index first, to match the
            // highest-degree-first coefficient order GaloisPolynomial receives here.
            syndromes[twoS - 1 - i2] = evaluation
            if (evaluation != 0) {
                noError = false
            }
        }
        // All syndromes zero means the word is already a valid codeword, so the array is left
        // unchanged.
        if (noError) {
            return
        }
        var current = GaloisPolynomial(field, syndromes)
        // Runs the extended Euclidean algorithm on x^twoS and the syndrome polynomial; the
        // larger-degree polynomial must start as the dividend, hence the swap.
        var other = field.buildMonomial(twoS, 1)
        if (other.getDegree() >= current.getDegree()) {
            val swap = other
            other = current
            current = swap
        }
        val zero = field.zero
        var t = field.one
        var tLast = zero
        while (true) {
            val swap = other
            other = current
            current = swap
            // Stops once the remainder degree falls below twoS/2; with twoS 10 that is a degree of
            // 4 or less, and up to five errors can then be located.
            if (current.getDegree() < twoS / 2) {
                break
            }
            if (current.isZero()) {
                throw ErrorCorrectionException("r_{i-1} was zero")
            }
            val dltInverse = field.inverse(current.getCoefficient(current.getDegree()))
            var quotient = zero
            while (other.getDegree() >= current.getDegree() && !other.isZero()) {
                val degreeDiff = other.getDegree() - current.getDegree()
                val scale = field.multiply(other.getCoefficient(other.getDegree()), dltInverse)
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale))
                other = other.addOrSubtract(current.multiplyByMonomial(degreeDiff, scale))
            }
            // t tracks the Bezout coefficient of the syndrome polynomial, which becomes the error
            // locator once the loop ends.
            val next = quotient.multiply(t).addOrSubtract(tLast)
            if (other.getDegree() >= current.getDegree()) {
                throw IllegalStateException("Division algorithm failed to reduce polynomial?")
            }
            tLast = t
            t = next
        }
        val sigmaTildeAtZero = t.getCoefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ErrorCorrectionException("sigmaTilde(0) was zero")
        }
        val inverse = field.inverse(sigmaTildeAtZero)
        // Dividing both t and the remainder by t(0) normalises the locator to constant term 1,
        // giving sigma and the evaluator omega.
        val sigmaOmega = arrayOf(t.multiplyScalar(inverse), current.multiplyScalar(inverse))
        val sigma = sigmaOmega[0]
        val omega = sigmaOmega[1]
        val numErrors = sigma.getDegree()
        val errorLocations: IntArray
        if (numErrors == 1) {
            // A degree-one locator 1 + c·x needs no search; its coefficient c is taken as the
            // single error location.
            errorLocations = intArrayOf(sigma.getCoefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var found = 0
            var k = 1
            // Every nonzero field element is tried as a root; each root k marks error location
            // k⁻¹, and fewer roots than the degree means the word cannot be corrected.
            while (k < field.size && found < numErrors) {
                if (sigma.evaluateAt(k) == 0) {
                    errorLocations[found] = field.inverse(k)
                    found++
                }
                k++
            }
            if (found != numErrors) {
                throw ErrorCorrectionException("Error locator degree does not match number of roots")
            }
        }
        val errorCount = errorLocations.size
        val errorMagnitudes = IntArray(errorCount)
        for (i4 in 0 until errorCount) {
            val xiInverse = field.inverse(errorLocations[i4])
            var denominator = 1
            for (i6 in 0 until errorCount) {
                if (i4 != i6) {
                    val term = field.multiply(errorLocations[i6], xiInverse)
                    // In a binary field adding 1 is xor with 1, so this factor equals 1 + term,
                    // the Forney denominator term for the other locations.
                    denominator = field.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            val magnitude = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator))
            errorMagnitudes[i4] = magnitude
            if (field.generatorBase != 0) {
                // A non-zero generatorBase shifts the syndrome powers, so each magnitude takes an
                // extra factor of the inverse location.
                errorMagnitudes[i4] = field.multiply(magnitude, xiInverse)
            }
        }
        for (i1 in errorLocations.indices) {
            val lastIndex = receivedWords.size - 1
            val location = errorLocations[i1]
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // The field log of a location is its power of the generator, counted from the last
            // word; with 10 words and log 3 the corrected index is 9 − 3 = 6.
            val position = lastIndex - field.logTable[location]
            if (position < 0) {
                throw ErrorCorrectionException("Bad error location")
            }
            // Xor is subtraction in the field, so this removes the error magnitude from the
            // received value in place.
            receivedWords[position] = receivedWords[position] xor errorMagnitudes[i1]
        }
    }

    fun writeBytesList(i: Int, list: List<Any?>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            (this.delegate as MessageOutput).writeBytes(i, iterator.next() as ByteChunk?)
        }
    }

    public override fun itemCount(): Int {
        return (this.delegate as PagerStateHolder).pageCount()
    }

    public override fun onNext(o: Any?) {
        // A null response is rejected; otherwise a new ApiResult(0) is forwarded in place of the
        // response object.
        if ((o as ApiResponse?) == null) {
            throw NullPointerException("response == null")
        }
        val result = ApiResult(0)
        (this.delegate as ResultSubscriber).onNext(result)
    }

    public override fun onSubscribe(handle: SubscriptionHandle) {
        return (this.delegate as ResultSubscriber).onSubscribe(handle)
    }

    fun writeSFixed32(i: Int, i2: Int) {
        return (this.delegate as MessageOutput).writeFixed32(i, i2)
    }

    fun remove(oldKey: Any?, newValue: Any?): Boolean {
        val openHashMap = this.delegate as OpenHashMap
        // Matching uses equals here, unlike add, which compares by identity.
        val obj = openHashMap.get(oldKey)
        if (obj == null) {
            return false
        }
        if (obj is OpenHashSet) {
            val removed = obj.remove(newValue)
            // A set emptied by this removal drops its key, so no empty set stays in the map.
            if (removed && obj.isEmpty()) {
                openHashMap.remove(oldKey)
            }
            return removed
        }
        if (obj == newValue) {
            openHashMap.remove(oldKey)
            return true
        }
        return false
    }

    fun writeSFixed64(i: Int, l: Long) {
        return (this.delegate as MessageOutput).writeFixed64(i, l)
    }

    fun writeInt32(i: Int, i2: Int) {
        return (this.delegate as MessageOutput).writeInt32(i, i2)
    }

    fun removeScope(o: Any?) {
        val openHashMap = this.delegate as OpenHashMap
        // Metadata packs one control byte per slot, eight slots to each Long; a byte below 128
        // marks an occupied slot whose value sits at index group × 8 + byte position.
        val arr = openHashMap.metadata
        val length = arr.size - 2
        if (length < 0) {
            return
        }
        var i = 0
        while (true) {
            var j2 = arr[i]
            // a group with at least one occupied slot
            if (j2.inv() shl 7 and j2 and -9187201950435737472L != -9187201950435737472L) {
                // count is 8 for every group before index length, and 7 for the group at index
                // length, after which the scan stops.
                val count = 8 - ((i - length).inv() ushr 31)
                for (i3 in 0 until count) {
                    if ((0xffL and j2) < 128L) {
                        val i6 = (i shl 3) + i3
                        val obj = openHashMap.values[i6]
                        val b: Boolean
                        if (obj is OpenHashSet) {
                            // Removing from a set only deletes the whole entry once the set
                            // becomes empty; a plain value is removed only when it is the same
                            // instance.
                            obj.remove(o)
                            b = obj.isEmpty()
                        } else {
                            b = obj === o
                        }
                        if (b) {
                            openHashMap.removeValueAt(i6)
                        }
                    }
                    j2 = j2 shr 8
                }
                if (count != 8) {
                    return
                }
            }
            if (i == length) {
                return
            }
            i++
        }
    }

    override fun update(
        bArr: ByteArray,
        any: Any?,
        messageDigest: MessageDigest
    ) {
        // A null value skips the digest update entirely, including bArr.
        val obj2 = any as Int?
        if (obj2 != null) {
            messageDigest.update(bArr)
            val obj = this.delegate as ByteBuffer
            // The buffer is shared by every call on this instance, so locking it and resetting
            // position to 0 keeps concurrent digests from mixing their bytes.
            synchronized(obj) {
                (obj as Buffer).position(0)
                // ByteBuffer is big-endian by default, so 1 feeds the bytes 00 00 00 01 after
                // bArr.
                messageDigest.update(obj.putInt(obj2).array())
            }
        }
    }

    public override fun onComplete() {
        (this.delegate as ResultSubscriber).onComplete()
        return
    }

    public override fun onError(e: Throwable) {
        val subscriber = this.delegate as ResultSubscriber
        // Emits ApiResult(0) and then completes; if emitting throws, the failure goes to onError
        // instead of onComplete.
        try {
            if (e == null) {
                throw NullPointerException("error == null")
            }
            subscriber.onNext(ApiResult(0))
        } catch (e2: Throwable) {
            try {
                subscriber.onError(e2)
            } catch (e3: Throwable) {
                // throwIfFatal runs first, so only non-fatal throwables reach the error hooks,
                // together with the earlier error.
                ErrorUtils.throwIfFatal(e3)
                ErrorHooks.onError(CompositeError(e2, e3))
            }
            return
        }
        subscriber.onComplete()
    }

    fun writeDouble(i: Int, d: Double) {
        // Raw bits keep NaN payloads unchanged, and the value goes out as an 8-byte fixed field.
        return (this.delegate as MessageOutput).writeFixed64(i, java.lang.Double.doubleToRawLongBits(d))
    }

    fun writeEnum(i: Int, i2: Int) {
        return (this.delegate as MessageOutput).writeInt32(i, i2)
    }

    fun writeInt64(i: Int, l: Long) {
        // The Long's two's-complement bits go out unchanged as an unsigned varint, so a negative
        // value takes the full ten bytes.
        return (this.delegate as MessageOutput).writeUInt64(i, l)
    }

    fun writeSInt32(i: Int, i2: Int) {
        // Zigzag encoding: (i2 shr 31) xor (i2 + i2) maps 0, -1, 1, -2 to 0, 1, 2, 3, so small
        // negative values stay short.
        return (this.delegate as MessageOutput).writeUInt32(i, i2 shr 31 xor i2 + i2)
    }

    fun writeSInt64(i: Int, l: Long) {
        return (this.delegate as MessageOutput).writeUInt64(i, l shr 63 xor l + l)
    }

    fun writeStringList(i: Int, list: List<Any?>) {
        val output = this.delegate as MessageOutput
        // RawStringList can hold either Strings or byte chunks, and each element is written in its
        // own form without converting it.
        if (list is RawStringList) {
            for (i2 in 0 until list.size) {
                val item = list.getRaw(i2)
                if (item is String) {
                    output.writeString(i, item)
                } else {
                    output.writeBytes(i, item as ByteChunk?)
                }
            }
            return
        }
        for (i3 in 0 until list.size) {
            output.writeString(i, list.get(i3) as String?)
        }
    }

    fun writeFloat(f: Float, i: Int) {
        return (this.delegate as MessageOutput).writeFixed32(i, java.lang.Float.floatToRawIntBits(f))
    }

    fun toJson(o: Any?): String {
        val stringWriter = StringWriter()
        try {
            val config = this.delegate as JsonConfig
            val jsonWriter = JsonStreamWriter(
                stringWriter,
                config.indent,
                config.separator,
                config.lenient,
                config.htmlSafe
            )
            jsonWriter.writeValue(o)
            jsonWriter.finish()
            jsonWriter.out.flush()
        } catch (e: IOException) {
        }
        return stringWriter.toString()
    }

    fun writeUInt32(i: Int, i2: Int) {
        return (this.delegate as MessageOutput).writeUInt32(i, i2)
    }

    public override fun onTaskComplete(task: TaskResult) {
        val e = task.getException()
        // An exception takes precedence over the canceled flag; only a task with no exception is
        // checked for cancellation.
        if (e == null) {
            if (task.canceled) {
                (this.delegate as SuspendContinuation).cancel(null)
            } else {
                (this.delegate as SuspendContinuation).resumeWith(task.getResult())
            }
        } else {
            (this.delegate as SuspendContinuation).resumeWith(ResultFailures.wrap(e))
        }
    }

    fun isSessionsEnabled(): Boolean? {
        val bundle = this.delegate as Bundle
        // Absent key gives null rather than false, so callers can tell an unset flag from one set
        // to false.
        return if (bundle.containsKey("firebase_sessions_enabled")) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else {
            null
        }
    }

    fun writeUInt64(i: Int, l: Long) {
        return (this.delegate as MessageOutput).writeUInt64(i, l)
    }

    public override fun toString(): String {
        return when (this.kind) {
            12 ->
                "${super.toString()}{fragment=${this.delegate as ManagedFragment}}"

            else -> {
                super.toString()
            }
        }
    }

    fun writeMessage(
        i: Int,
        any: Any?,
        schema: MessageSchema
    ) {
        val message = any as ProtoMessage
        val output = this.delegate as MessageOutput
        // Wire type 2 is length-delimited, so the size from the schema must be written before the
        // body.
        output.writeUInt32NoTag(i shl 3 or 2)
        output.writeUInt32NoTag(message.getSerializedSize(schema))
        schema.writeTo(message, output.wrapper)
    }

    override fun lastVisibleItemIndex(): Int {
        // Takes the last entry of the visible pages list as the last visible index.
        return (ListHelpers.lastItem(
            (this.delegate as PagerStateHolder).layoutInfo().visiblePagesInfo as List<*>
        ) as PageItemInfo).index
    }

    fun writeGroup(
        i: Int,
        any: Any?,
        schema: MessageSchema
    ) {
        val message = any as ProtoMessage?
        val output = this.delegate as MessageOutput
        // Start and end group tags use wire types 3 and 4 around the body, with no length prefix.
        output.writeTag(i, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(i, 4)
    }

    fun produce(input: PointerEventInput, mapper: PositionMapper): PointerEventBundle {
        val pointers = input.pointers as ArrayList<*>
        val changes = LongKeyedArray(pointers.size)
        val count = pointers.size
        for (index in 0 until count) {
            val next = pointers[index] as PointerSample
            val previousData = this.delegate as LongKeyedArray
            // Previous data is keyed by pointer id and kept across calls, so each change pairs
            // this sample with the one from the last call.
            val previous = previousData.get(next.id) as PreviousPointerData?
            val previousTime: Long
            val previousPosition: Long
            val b: Boolean
            // A pointer seen for the first time uses its own time and position as the previous
            // values and counts as not previously down.
            if (previous == null) {
                previousTime = next.uptime
                previousPosition = next.position
                b = false
            } else {
                val j: Long = mapper.screenToLocal(previous.positionOnScreen)
                val j2: Long = previous.uptime
                b = previous.down
                previousTime = j2
                previousPosition = j
            }
            val l3 = next.historical
            val l4 = next.scrollDelta
            val l5 = next.originalEventPosition
            val l = next.id
            val l2 = next.uptime
            val j5 = next.position
            val i3 = next.down
            val i4 = next.pressure
            val change = PointerChange(l, l2, j5, i3, i4, previousTime, previousPosition, b, next.type, l3, l4, l5)
            changes.put(change, l)
            // Only pointers still down are kept; a lifted pointer is removed, so the next press of
            // the same id starts with no history.
            if (next.down) {
                previousData.put(PreviousPointerData(next.uptime, next.positionOnScreen, next.down), next.id)
            } else {
                previousData.remove(next.id)
            }
        }
        return PointerEventBundle(changes, input)
    }

}
