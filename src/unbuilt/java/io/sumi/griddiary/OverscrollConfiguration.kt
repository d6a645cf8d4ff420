/*
 * Holds overscroll settings, a packed Long glow color and a PaddingSpec, with equality, hashing
 * and text form built from both fields.
 */
package io.sumi.griddiary

import androidx.compose.foundation.layout.if_

class OverscrollConfiguration {

    val glowColor: Long = ColorFactory.fromArgb(0xFF666666)
    val drawPadding: PaddingSpec = if_.if__2(0.0f, 3)

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        // Colors are compared with ColorValue.sameColor and hashed with HashCodes.ofLong rather
        // than plain Long equality and hashing.
        if (!ColorValue.sameColor(this.glowColor, other.glowColor)) return false
        if (this.drawPadding != other.drawPadding) return false

        return true
    }

    override fun hashCode(): kotlin.Int {
        var result = HashCodes.ofLong(glowColor)
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): kotlin.String {
        val builder = StringBuilder("OverscrollConfiguration(glowColor=")
        ColorFormat.appendColor(glowColor, ", drawPadding=", builder)
        return builder.append(drawPadding).append(')').toString()
    }
}
