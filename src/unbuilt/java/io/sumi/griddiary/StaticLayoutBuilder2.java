/*
 * Builds an android.text.StaticLayout from text, paint and width, with optional alignment,
 * direction, ellipsizing, line limit, spacing and hyphenation. On API 23 and later it uses
 * StaticLayout.Builder through helper calls. On older platforms it calls the hidden 13-argument
 * StaticLayout constructor, found by reflection and cached in static fields shared by all
 * instances. Callers set the public fields after construction and then call build, which may
 * rewrite text, end and alignment.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;

import java.lang.reflect.Constructor;

public final class StaticLayoutBuilder2 {
    /**
     * Set to 1 on API 23 or later and 0 otherwise; it also serves as the default breakStrategy.
     */
    public static final int BUILDER_SUPPORTED = Build.VERSION.SDK_INT >= 23 ? 1 : 0;
    public static Constructor staticLayoutConstructor;
    public static TextDirectionHeuristic textDirectionHeuristic;
    public Layout.Alignment alignment;
    public int breakStrategy;
    public TextUtils.TruncateAt ellipsize;
    public int end;
    public boolean includePad;
    public boolean isRtl;
    public float lineSpacing;
    public int maxLines;
    public final TextPaint paint;
    public static boolean reflectionLoaded;
    public CharSequence text;
    public final int width;

    public StaticLayoutBuilder2(CharSequence charSequence, TextPaint textPaint, int i) {
        text = charSequence;
        paint = textPaint;
        width = i;
        // Defaults to laying out the whole text. A null charSequence throws here, before build
        // could replace it.
        end = charSequence.length();
        alignment = Layout.Alignment.ALIGN_NORMAL;
        maxLines = Integer.MAX_VALUE;
        lineSpacing = 1.0f;
        breakStrategy = BUILDER_SUPPORTED;
        includePad = true;
        ellipsize = null;
    }

    public final StaticLayout build() throws StaticLayoutException {
        if (text == null) {
            text = "";
        }

        int availableWidth = Math.max(0, width);
        CharSequence layoutText = text;
        // Only single-line layouts are truncated to fit the width beforehand, using the ellipsize
        // mode.
        if (maxLines == 1) {
            layoutText = TextUtils.ellipsize(layoutText, paint, (float) availableWidth, ellipsize);
        }

        // end is clamped to the possibly shortened text and written back, so later builds see the
        // smaller value: 20 characters ellipsized to 12 makes end 12.
        int textEnd = end = Math.min(layoutText.length(), end);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23) {
            // Single-line right-to-left text gets opposite alignment, and the field keeps that
            // value after build.
            if (isRtl && maxLines == 1) {
                alignment = Layout.Alignment.ALIGN_OPPOSITE;
            }

            StaticLayout.Builder builder = CompatHelper.obtainStaticLayout(textEnd, availableWidth, paint, layoutText);
            StaticLayoutCompatKt.applyAlignment(builder, alignment);
            StaticLayoutCompatKt.applyIncludePad(builder, includePad);
            TextDirectionHeuristic direction;
            if (isRtl) {
                direction = TextDirectionHeuristics.RTL;
            } else {
                direction = TextDirectionHeuristics.LTR;
            }

            TextDirectionCompat.setTextDirection(builder, direction);
            if (ellipsize != null) {
                StaticLayoutCompatKt.applyEllipsize(builder, ellipsize);
            }

            StaticLayoutCompatKt.applyMaxLines(builder, maxLines);
            // Spacing is set only when it differs from the default multiplier of 1.
            if (lineSpacing != 1.0F) {
                CompatHelper.setLineSpacing(builder, lineSpacing);
            }

            // breakStrategy is passed as the hyphenation frequency, and only for multi-line
            // layouts.
            if (maxLines > 1) {
                StaticLayoutCompatKt.applyHyphenationFrequency(builder, breakStrategy);
            }

            return builder.build();
        }

        // Older platforms: the hidden StaticLayout constructor is looked up once through reflection.
        if (!reflectionLoaded) {
            try {
                textDirectionHeuristic = isRtl && sdkInt >= 23 ? TextDirectionHeuristics.RTL
                        : TextDirectionHeuristics.LTR;
                Class<StaticLayout> layoutClass = StaticLayout.class;
                // Constructor parameters in order: text, start, end, paint, width, alignment,
                // direction, spacing multiplier, spacing add, include pad, ellipsize, ellipsized
                // width, max lines.
                Class[] parameterTypes = new Class[13];
                parameterTypes[0] = CharSequence.class;
                Class<Integer> intClass = int.class;
                parameterTypes[1] = intClass;
                parameterTypes[2] = intClass;
                parameterTypes[3] = TextPaint.class;
                parameterTypes[4] = intClass;
                parameterTypes[5] = Layout.Alignment.class;
                parameterTypes[6] = TextDirectionHeuristic.class;
                parameterTypes[8] = parameterTypes[7] = float.class;
                parameterTypes[9] = boolean.class;
                parameterTypes[10] = TextUtils.TruncateAt.class;
                parameterTypes[11] = intClass;
                parameterTypes[12] = intClass;
                staticLayoutConstructor = layoutClass.getDeclaredConstructor(parameterTypes);
                staticLayoutConstructor.setAccessible(true);
                // Set only after the lookup succeeds, so a failed lookup is tried again on the
                // next build; each failure surfaces as StaticLayoutException.
                reflectionLoaded = true;
            } catch (Exception e) {
                throw new StaticLayoutException(e);
            }
        }

        try {
            Constructor constructor = staticLayoutConstructor;
            constructor.getClass();
            // On this path spacing is fixed at multiplier 1 and add 0, and ellipsize is null
            // whatever the fields hold.
            return (StaticLayout) constructor.newInstance(layoutText, 0, end, paint, availableWidth, alignment, textDirectionHeuristic, 1.0F, 0.0F, includePad, null, availableWidth, maxLines);
        } catch (Exception e) {
            throw new StaticLayoutException(e);
        }
    }
}
