/*
 * Provides thirty shared converter instances, each fixed to a converterKind from 0 to 29, whose
 * single-argument invoke switches on that kind. Most kinds move a value between a packed or plain
 * geometric type and a one-, two- or four-component vector, mostly in pairs that run in opposite
 * directions. Kinds 0 to 3 turn a nullable edge of a LayoutEdges into a one-axis PixelOffset, kind
 * 4 builds an OrientedPosition from a two-element list, and kind 12 refreshes an animated node's
 * duration. Kinds 5 to 11 return Unit, kind 11 after running the Action it receives.
 */
package io.sumi.griddiary

class VectorConverters(i: Int, val converterKind: Int) : AbstractLambda(i), ResultCallback {

    /**
     * Every instance passes 1 to AbstractLambda; kind 29, and any kind not matched in invoke,
     * falls through to its else branch.
     */
    companion object {
        @JvmField
        val NegatedXToPoint = VectorConverters(1, 0)

        @JvmField
        val NegatedYToPoint = VectorConverters(1, 1)

        @JvmField
        val XToPoint = VectorConverters(1, 2)

        @JvmField
        val YToPoint = VectorConverters(1, 3)

        @JvmField
        val PairToOrientation = VectorConverters(1, 4)

        @JvmField
        val FloatToAbsolute = VectorConverters(1, 5)

        @JvmField
        val SizeToPoint = VectorConverters(1, 6)

        @JvmField
        val PointToSize = VectorConverters(1, 7)

        @JvmField
        val PointToFloatPair = VectorConverters(1, 8)

        @JvmField
        val FloatPairToPoint = VectorConverters(1, 9)

        @JvmField
        val IdentityConverter = VectorConverters(1, 10)

        @JvmField
        val RectToVector = VectorConverters(1, 11)

        @JvmField
        val RectFromVector = VectorConverters(1, 12)

        @JvmField
        val OffsetToPoint = VectorConverters(1, 13)

        @JvmField
        val PointToOffset = VectorConverters(1, 14)

        @JvmField
        val ScaleToPoint = VectorConverters(1, 15)

        @JvmField
        val FloatToScalar = VectorConverters(1, 16)

        @JvmField
        val ScalarToFloat = VectorConverters(1, 17)

        @JvmField
        val IntToScalar = VectorConverters(1, 18)

        @JvmField
        val ScalarToInt = VectorConverters(1, 19)

        @JvmField
        val RectToFloatArray = VectorConverters(1, 20)

        @JvmField
        val FloatArrayToRect = VectorConverters(1, 21)

        @JvmField
        val InsetToRect = VectorConverters(1, 22)

        @JvmField
        val RectToInset = VectorConverters(1, 23)

        @JvmField
        val TextRangeToPoint = VectorConverters(1, 24)

        @JvmField
        val PointToTextRange = VectorConverters(1, 25)

        @JvmField
        val ColorToVector = VectorConverters(1, 26)

        @JvmField
        val VectorToColor = VectorConverters(1, 27)

        @JvmField
        val CornerToPoint = VectorConverters(1, 28)

        @JvmField
        val PointToCorner = VectorConverters(1, 29)
    }

    override fun invoke(pA: Any?): Any? = when (this.converterKind) {
        // x is the low 32 bits of packedSize minus the edge: low bits of 400 and a left edge of
        // 150 give PixelOffset(250, 0), and a null edge gives null.
        0 -> {
            val wp = pA as LayoutEdges
            val n = wp.leftEdge()
            if (n != null) PixelOffset((wp.packedSize and 0xFFFFFFFFL).toInt() - n.toInt(), 0) else null
        }
        // Here the order flips: a top edge of 100 and low bits of 300 give PixelOffset(0, -200).
        1 -> {
            val wp = pA as LayoutEdges
            val n = wp.topEdge()
            if (n != null) PixelOffset(0, n.toInt() - (0xFFFFFFFFL and wp.packedSize).toInt()) else null
        }
        2 -> {
            val wp = pA as LayoutEdges
            val n = wp.rightEdge()
            if (n != null) PixelOffset((wp.packedSize and 0xFFFFFFFFL).toInt() - n.toInt(), 0) else null
        }
        3 -> {
            val wp = pA as LayoutEdges
            val n = wp.bottomEdge()
            if (n != null) PixelOffset(0, n.toInt() - (0xFFFFFFFFL and wp.packedSize).toInt()) else null
        }
        // list[0] must be a Float and list[1] a Boolean, with true choosing Vertical; other types
        // throw ClassCastException and a list shorter than two throws an index error.
        4 -> {
            val list = pA as List<*>
            val bl = list[1] as Boolean
            val orientation = if (bl) Orientation.Vertical else Orientation.Horizontal
            val f = list[0] as Float
            OrientedPosition(orientation, f)
        }
        5 -> {
            Unit
        }
        // Kinds 6 and 8 only cast the argument to List, so a non-list throws, and then return
        // Unit.
        6 -> {
            val list2 = pA as List<*>
            Unit
        }
        7 -> {
            Unit
        }
        8 -> {
            val list3 = pA as List<*>
            Unit
        }
        9 -> {
            Unit
        }
        10 -> {
            Unit
        }
        11 -> {
            (pA as Action).invoke()
            Unit
        }
        12 -> {
            val yu2 = pA as AnimatedNode
            // The duration is read before the observed re-read so that a change can be detected;
            // the observed read passes this same converter as its callback argument.
            val i = yu2.duration
            // re-read the duration while tracking which state it depends on
            (SnapshotObservers.sharedObserver as LazyValue).value.let { observer ->
                (observer as SnapshotObserver).observeReads(yu2, RectFromVector, yu2.durationReader)
            }
            val j2 = yu2.duration
            if (i != j2) {
                val animatable = yu2.animation
                if (animatable != null) {
                    animatable.duration = j2
                    // Without a resume state the remaining time is recomputed from the unfinished
                    // fraction: progress.valueAt(0) of 0.4 and a duration of 1000 give round(0.6 ×
                    // 1000) = 600.
                    if (animatable.resumeState == null) {
                        animatable.remaining = LayoutMath.roundToLong((1.0 - animatable.progress.valueAt(0)) * yu2.duration)
                    }
                } else if (j2 != 0L) {
                    yu2.restartAnimation()
                }
            }
            Unit
        }
        13 -> {
            val f2 = (pA as PackedDpOffset).packed
            // the two floats are stored in the high and low 32 bits
            Vector2D(Float.fromBits((f2 shr 32).toInt()), Float.fromBits((f2 and 0xFFFFFFFFL).toInt()))
        }
        14 -> {
            val bb2 = pA as Vector2D
            PackedDpOffset(FloatPacking.packPair(bb2.v1, bb2.v2))
        }
        // Kinds 15 to 18 work on one-component vectors: 15 and 16 wrap and unwrap a DpValue, 17
        // takes any Number, and 18 returns the raw float.
        15 -> {
            val f4 = (pA as DpValue).value
            Vector1D(f4)
        }
        16 -> {
            val abVar = pA as Vector1D
            DpValue(abVar.value)
        }
        17 -> {
            val f5 = (pA as Number).toFloat()
            Vector1D(f5)
        }
        18 -> {
            (pA as Vector1D).value
        }
        // Taking toInt of each 32-bit half keeps its sign: low bits of 0xFFFFFFFF read as -1 and
        // become -1.0f.
        19 -> {
            val abVar2 = (pA as IntOffsetValue).packed
            // the two ints are stored in the high and low 32 bits
            Vector2D((abVar2 shr 32).toInt().toFloat(), (abVar2 and 0xFFFFFFFFL).toInt().toFloat())
        }
        // Math.round rounds halves up, so 2.5 becomes 3 and -2.5 becomes -2.
        20 -> {
            val f6 = pA as Vector2D
            IntOffsetValue(IntPacking.packOffset(Math.round(f6.v1), Math.round(f6.v2)))
        }
        21 -> {
            val aw02 = (pA as IntSizeValue).packed
            Vector2D((aw02 shr 32).toInt().toFloat(), (aw02 and 0xFFFFFFFFL).toInt().toFloat())
        }
        // Components are rounded and negatives clamped to zero: (-3.2, 7.6) becomes the size (0,
        // 8).
        22 -> {
            val rect = pA as Vector2D
            val iCoerceAtLeast = Math.round(rect.v1).let { rect2 ->
                if (rect2 < 0) 0 else rect2
            }
            val iCoerceAtLeast2 = Math.round(rect.v2).let { rect3 ->
                if (rect3 < 0) 0 else rect3
            }
            IntSizeValue(LayoutMath.packSize(iCoerceAtLeast, iCoerceAtLeast2))
        }
        // toInt truncates toward zero before the float is stored, so 3.9 becomes 3.0f and -3.9
        // becomes -3.0f; kind 24 truncates the same way on the way back.
        23 -> {
            val f = (pA as Number).toInt().toFloat()
            Vector1D(f)
        }
        24 -> {
            (pA as Vector1D).value.toInt()
        }
        25 -> {
            val anyObject = (pA as SizeValue).packed
            Vector2D(SizeValue.widthOf(anyObject), SizeValue.heightOf(anyObject))
        }
        26 -> {
            val f6 = pA as Vector2D
            SizeValue(FloatPacking.packSize(f6.v1, f6.v2))
        }
        // Rect edges map to v1 through v4 in the order left, top, right, bottom, and kind 28 reads
        // them back in that order.
        27 -> {
            val anyObject2 = pA as RectValue
            Vector4D(anyObject2.left, anyObject2.top, anyObject2.right, anyObject2.bottom)
        }
        28 -> {
            val anyObject3 = pA as Vector4D
            RectValue(anyObject3.v1, anyObject3.v2, anyObject3.v3, anyObject3.v4)
        }
        else -> {
            val anyObject4 = (pA as OffsetValue).packed
            Vector2D(OffsetValue.xOf(anyObject4), OffsetValue.yOf(anyObject4))
        }
    }
}
