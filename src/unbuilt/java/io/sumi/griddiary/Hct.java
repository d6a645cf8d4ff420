/*
 * Converts colors between packed ARGB ints and CAM16 appearance values. fromArgb runs the forward
 * model under ViewingConditions.DEFAULT: it linearizes sRGB, maps to XYZ and then to CAM16 cone
 * space, adapts and compresses, and derives hue, J, chroma and J*, a*, b*. fromToneChromaHue
 * builds the same fields from a given tone, chroma and hue. toArgb inverts the model for any
 * viewing conditions, treating tone as J.
 */
package io.sumi.griddiary;

import android.graphics.Color;

// CAM16-style color appearance values: hue in degrees, chroma, J, J*, a* and b*.
public final class Hct {
    public final float chroma;
    public final float hue;
    public final float lightness;
    public final float redness;
    public final float tone;
    public final float yellowness;

    /**
     * Values are stored as given, with no range checks. tone holds J, lightness holds J*, redness
     * holds a* and yellowness holds b*.
     */
    public Hct(float hue, float chroma, float tone, float lightness, float redness, float yellowness) {
        this.hue = hue;
        this.chroma = chroma;
        this.tone = tone;
        this.lightness = lightness;
        this.redness = redness;
        this.yellowness = yellowness;
    }

    /**
     * Only lightness, a* and b* are derived here. Hue, chroma and tone are stored unchanged, and
     * the viewing conditions are always the defaults.
     */
    public static Hct fromToneChromaHue(float tone, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float z = viewingConditions.z;
        double toneFraction = tone / 100.0;
        Math.sqrt(toneFraction);
        float awPlusFour = viewingConditions.aw + 4.0F;
        // Colorfulness M is chroma times the luminance adaptation factor fl, and M* = 43.86 ln(1 +
        // 0.0228 M) compresses it.
        float colorfulness = viewingConditions.fl * chroma;
        // The saturation is computed but not stored.
        Math.sqrt(chroma / (float) Math.sqrt(toneFraction) * z / awPlusFour);
        float mStar = (float) Math.log(colorfulness * 0.0228 + 1.0) * 43.85965F;
        // a* and b* are M* projected on the hue angle. For example, hue 90 gives a* of about 0 and
        // b* equal to M*.
        double hueRadians = 3.1415927F * hue / 180.0F;
        float aStar = mStar * (float) Math.cos(hueRadians);
        float bStar = mStar * (float) Math.sin(hueRadians);
        // J* = 1.7 J / (1 + 0.007 J). For tone 50 that is 85 / 1.35, about 62.96; tone 0 gives 0.
        return new Hct(hue, chroma, tone, 1.7F * tone / (0.007F * tone + 1.0F), aStar, bStar);
    }

    public static Hct fromArgb(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        // Each 0-255 channel is linearized first, because the matrix steps that follow assume
        // linear light.
        float red = Lazies.linearized(Color.red(argb));
        float green = Lazies.linearized(Color.green(argb));
        float blue = Lazies.linearized(Color.blue(argb));
        float[][] rgbToXyz = Lazies.RGB_TO_XYZ;
        float[] xRow = rgbToXyz[0];
        // Multiplying RGB_TO_XYZ row by row with the linear channels gives X, Y and Z.
        float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        float[] yRow = rgbToXyz[1];
        float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        float[] zRow = rgbToXyz[2];
        float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        float[][] xyzToCam16Rgb = Lazies.XYZ_TO_CAM16RGB;
        float[] rRow = xyzToCam16Rgb[0];
        float rC = rRow[0] * x + rRow[1] * y + rRow[2] * z;
        float[] gRow = xyzToCam16Rgb[1];
        float gC = gRow[0] * x + gRow[1] * y + gRow[2] * z;
        float[] bRow = xyzToCam16Rgb[2];
        float bC = x * bRow[0] + y * bRow[1] + z * bRow[2];
        float[] rgbD = viewingConditions.rgbD;
        // Multiplying by rgbD applies the viewing conditions' per-channel chromatic adaptation.
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float yb = viewingConditions.yb;
        // The compression 400 F / (F + 27.13) works on the magnitude, and signum then restores the
        // sign, so negative responses stay negative. A power term equal to 27.13 maps to 200, half
        // of the 400 ceiling.
        float rAF = (float) Math.pow(Math.abs(rD) * yb / 100.0, 0.42);
        float gAF = (float) Math.pow(Math.abs(gD) * yb / 100.0, 0.42);
        float bAF = (float) Math.pow(Math.abs(bD) * yb / 100.0, 0.42);
        float rA = Math.signum(rD) * 400.0F * rAF / (rAF + 27.13F);
        float gA = Math.signum(gD) * 400.0F * gAF / (gAF + 27.13F);
        float bA = Math.signum(bD) * 400.0F * bAF / (bAF + 27.13F);
        double blueAdapted = bA;
        // a is the red-green opponent and b the yellow-blue one. u feeds the chroma denominator,
        // and p2 is the achromatic response before scaling by nbb.
        float a = (float) (gA * -12.0 + rA * 11.0 + blueAdapted) / 11.0F;
        float b = (float) (rA + gA - blueAdapted * 2.0) / 9.0F;
        float greenScaled = gA * 20.0F;
        float u = (21.0F * bA + (rA * 20.0F + greenScaled)) / 20.0F;
        float p2 = (rA * 40.0F + greenScaled + bA) / 20.0F;
        // atan2 yields roughly -180 to 180 degrees, and the wrap moves negatives into [0, 360).
        // For example, -90 becomes 270.
        float hueDegrees = (float) Math.atan2(b, a) * 180.0F / 3.1415927F;
        if (hueDegrees < 0.0F) {
            hueDegrees += 360.0F;
        } else if (hueDegrees >= 360.0F) {
            hueDegrees -= 360.0F;
        }
        float hueRadians = 3.1415927F * hueDegrees / 180.0F;
        float ac = p2 * viewingConditions.nbb;
        float aw = viewingConditions.aw;
        float exponentZ = viewingConditions.z;
        // J = 100 (A / Aw)^(c z), with A = p2 nbb. A response equal to the white point's Aw gives
        // J = 100.
        float j = (float) Math.pow(ac / aw, viewingConditions.c * exponentZ) * 100.0F;
        Math.sqrt(j / 100.0F);
        float awPlusFour = aw + 4.0F;
        // t multiplies the eccentricity term (cos(hue + 2 rad) + 3.8) / 4 by nc, ncb and the
        // magnitude of (a, b), then divides by u + 0.305. A gray with a = b = 0 gets t = 0 and
        // therefore chroma 0.
        float t = (float) (Math.cos((hueDegrees < 20.14 ? 360.0F + hueDegrees : hueDegrees) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25F * 3846.1538F * viewingConditions.nc * viewingConditions.ncb * (float) Math.sqrt(b * b + a * a)
                / (u + 0.305F);
        float alpha = (float) Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73) * (float) Math.pow(t, 0.9);
        // Chroma is alpha times sqrt(J / 100), so J = 0 gives chroma 0 whatever the hue.
        float chroma = alpha * (float) Math.sqrt(j / 100.0);
        float colorfulness = viewingConditions.fl * chroma;
        // The saturation is computed but not stored.
        Math.sqrt(alpha * exponentZ / awPlusFour);
        float mStar = (float) Math.log(colorfulness * 0.0228F + 1.0F) * 43.85965F;
        double hueRadiansDouble = hueRadians;
        float aStar = mStar * (float) Math.cos(hueRadiansDouble);
        float bStar = mStar * (float) Math.sin(hueRadiansDouble);
        // Like fromToneChromaHue, this stores J in the tone slot.
        return new Hct(hueDegrees, chroma, j, 1.7F * j / (0.007F * j + 1.0F), aStar, bStar);
    }

    /**
     * Runs fromArgb's steps in reverse for the given viewing conditions and returns DebugFlag.of
     * applied to the rebuilt X, Y and Z.
     */
    public final int toArgb(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float tone = this.tone;
        float alpha;
        // Zero chroma or zero tone forces alpha to 0, which avoids dividing by sqrt(0).
        if (chroma != 0.0 && tone != 0.0) {
            alpha = chroma / (float) Math.sqrt(tone / 100.0);
        } else {
            alpha = 0.0F;
        }
        // Undoes alpha = factor * t^0.9 by raising alpha / factor to the power 1/0.9.
        float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73), 1.1111111111111112);
        double hueRadians = hue * 3.1415927F / 180.0F;
        float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25F;
        // Undoes J = 100 (A/Aw)^(c z): (J/100)^(1/(z c)) times Aw gives the achromatic response.
        // Dividing that by nbb recovers p2.
        float jRoot = (float) Math.pow(tone / 100.0, 1.0 / viewingConditions.z / viewingConditions.c);
        float ac = viewingConditions.aw * jRoot;
        float p1 = eHue * 3846.1538F * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hueSin = (float) Math.sin(hueRadians);
        float hueCos = (float) Math.cos(hueRadians);
        // gamma is the magnitude along the hue direction, solved from t, p1 and p2; cos and sin
        // then split it back into a and b. With t = 0, gamma is 0 and the result is gray.
        float gamma = (0.305F + p2) * 23.0F * t / (t * 108.0F * hueSin + (11.0F * t * hueCos + p1 * 23.0F));
        float a = hueCos * gamma;
        float b = gamma * hueSin;
        float p2Scaled = p2 * 460.0F;
        // Solves the opponent equations for the three adapted responses. Each one shares the term
        // p2 times 460, and all are divided by 1403.
        float rA = (288.0F * b + (451.0F * a + p2Scaled)) / 1403.0F;
        float gA = (p2Scaled - 891.0F * a - 261.0F * b) / 1403.0F;
        float bA = (p2Scaled - a * 220.0F - b * 6300.0F) / 1403.0F;
        // Inverts the 400 F / (F + 27.13) compression. The max with 0 keeps the base non-negative,
        // and 2.381 is 1/0.42.
        float rCBase = (float) Math.max(0.0, Math.abs(rA) * 27.13 / (400.0 - Math.abs(rA)));
        float redSign = Math.signum(rA);
        // The factor 100 / yb undoes the yb / 100 factor of the forward model.
        float scale = 100.0F / viewingConditions.yb;
        float rC = redSign * scale * (float) Math.pow(rCBase, 2.380952380952381);
        float gCBase = (float) Math.max(0.0, Math.abs(gA) * 27.13 / (400.0 - Math.abs(gA)));
        float gC = Math.signum(gA) * scale * (float) Math.pow(gCBase, 2.380952380952381);
        float bCBase = (float) Math.max(0.0, Math.abs(bA) * 27.13 / (400.0 - Math.abs(bA)));
        float bC = Math.signum(bA) * scale * (float) Math.pow(bCBase, 2.380952380952381);
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD reverses the chromatic adaptation before the CAM16RGB_TO_XYZ matrix.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] cam16RgbToXyz = Lazies.CAM16RGB_TO_XYZ;
        float[] xRow = cam16RgbToXyz[0];
        float x = xRow[0] * rF + xRow[1] * gF + xRow[2] * bF;
        float[] yRow = cam16RgbToXyz[1];
        float y = yRow[0] * rF + yRow[1] * gF + yRow[2] * bF;
        float[] zRow = cam16RgbToXyz[2];
        return DebugFlag.of(x, y, rF * zRow[0] + gF * zRow[1] + bF * zRow[2]);
    }
}
