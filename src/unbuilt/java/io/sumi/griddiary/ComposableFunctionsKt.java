/*
 * Text composables that resolve a text style and hand rendering to PackedOffsetUtils: DiaryText
 * renders a String, DiaryTextWithMap renders a PageSpec plus a Map, and StyledContent provides a
 * merged style to nested content. The two text functions follow one sequence: record change bits
 * per parameter, skip the body when no compared argument changed, otherwise fill in defaults,
 * resolve the color, merge the values into a copy of the style and render. Styles fall back to
 * defaultStyleLocal, which StyledContent reads and provides again. Each function then stores a
 * restarter holding its arguments and flags.
 */
package io.sumi.griddiary;

import java.util.Map;

public abstract class ComposableFunctionsKt {
    /**
     * Composition local holding the default text style. A text function reads it when its style
     * argument is defaulted, and StyledContent reads it, merges into it and provides it again.
     */
    public static final ColorRole defaultStyleLocal;

    static {
        LazyThreadSafety policy = LazyThreadSafety.equalityPolicy;
        KeyRegistryNames factory = KeyRegistryNames.defaultFactory;
        defaultStyleLocal = new ColorRole(factory, policy);
    }

    /**
     * changed and changed1 carry one 3-bit slot per parameter, starting at bit 1: ten slots in
     * changed (text to spacing) and seven in changed1 (lineHeight to scope3). Bit 0 of changed is
     * tested separately. Bit n of defaultsMask means parameter n was omitted, e.g. 0x2 for
     * modifier, 0x800 for overflow and 0x10000 for scope3.
     */
    public static final void DiaryText(String text, Modifier modifier, long color, long fontSize, FontSpec2 fontSpec,
            PaintSpec paintSpec, Bounds bounds, long letterSpacing, Alignment alignment, Spacing spacing,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Element2 element2,
            Scope3 scope3, ComposeContent composeContent, int changed, int changed1, int defaultsMask) {
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startRestartGroup(-2055108902);
        int dirty;
        // A non-zero slot from the caller is kept as is; otherwise the composer compares text and
        // the slot becomes 4 (changed) or 2 (unchanged).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaultsMask & 2;
        // A defaulted argument sets both bits of its slot, here 0x30. Because the slot's low bit
        // is then set, it counts as unchanged in the skip test.
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int defaultColor = defaultsMask & 4;
        if (defaultColor != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        int defaultFontSize = defaultsMask & 8;
        if (defaultFontSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(fontSize) ? 2048 : 1024;
        }
        // fontSpec is never compared: its slot is filled with 0x6000, and 0x6d80000 below fills
        // bounds, letterSpacing and alignment the same way, so a change to these four alone never
        // stops a skip.
        int dirtyMid = dirty | 0x6000;
        int defaultPaintSpec = defaultsMask & 0x20;
        int changedBit = 131072;
        if (defaultPaintSpec != 0) {
            dirtyMid = dirty | 0x36000;
        } else if ((changed & 0x30000) == 0) {
            dirtyMid |= composer.changed(paintSpec) ? 131072 : 65536;
        }
        int dirtyFull = dirtyMid | 0x6d80000;
        int defaultSpacing = defaultsMask & 0x200;
        if (defaultSpacing != 0) {
            dirtyFull = dirtyMid | 0x36d80000;
        } else if ((0x30000000 & changed) == 0) {
            dirtyFull |= composer.changed(spacing) ? 536870912 : 268435456;
        }
        // In changed1 the slots of lineHeight (6), softWrap (0x180) and minLines (0x6000) are
        // filled without comparison; only overflow, maxLines, element2 and scope3 are compared.
        int dirty1 = changed1 | 6;
        int defaultOverflow = defaultsMask & 0x800;
        if (defaultOverflow != 0) {
            dirty1 = changed1 | 0x36;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInt(overflow) ? 32 : 16;
        }
        int dirty1Mid = dirty1 | 0x180;
        int defaultMaxLines = defaultsMask & 0x2000;
        if (defaultMaxLines != 0) {
            dirty1Mid = dirty1 | 0xd80;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Mid |= composer.changedInt(maxLines) ? 2048 : 1024;
        }
        int dirty1Full = dirty1Mid | 0x6000;
        int defaultElement = defaultsMask & 0x8000;
        if (defaultElement != 0) {
            dirty1Full = dirty1Mid | 0x36000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1Full |= !composer.changedInstance(element2) ? 65536 : changedBit;
        }
        // A defaulted scope3 is reported unchanged (524288) because its value comes from
        // defaultStyleLocal. Its slot is cleared with ~0x380000 once that local is read.
        if ((changed1 & 0x180000) == 0) {
            dirty1Full |= (defaultsMask & 0x10000) == 0 && composer.changed(scope3) ? 1048576 : 524288;
        }
        Modifier modifierValue;
        FontSpec2 fontSpecValue;
        Alignment alignmentValue;
        Spacing spacingValue;
        Element2 elementValue;
        Scope3 styleValue;
        PaintSpec paintSpecValue;
        Bounds boundsValue;
        // Skip test: the masks keep bit 0 and the low bit of every slot, and the targets
        // 0x12492492 and 0x92492 need bit 0 clear and every slot's low bit set. E.g. a new text
        // puts 4 in slot 0, bit 1 stays clear, and the body runs.
        if ((dirtyFull & 0x12492493) == 306783378 && (0x92493 & dirty1Full) == 599186 && composer.getSkipping()) {
            // The locals take the passed values so that the restarter below receives them.
            composer.skipToGroupEnd();
            modifierValue = modifier;
            fontSpecValue = fontSpec;
            alignmentValue = alignment;
            spacingValue = spacing;
            elementValue = element2;
            styleValue = scope3;
            paintSpecValue = paintSpec;
            boundsValue = bounds;
        } else {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the arguments are reused as passed; only a defaulted scope3 has its slot
            // cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1Full = (defaultsMask & 0x10000) != 0 ? dirty1Full & ~0x380000 : dirty1Full;
                modifierValue = modifier;
                paintSpecValue = paintSpec;
                boundsValue = bounds;
                alignmentValue = alignment;
                spacingValue = spacing;
                elementValue = element2;
                styleValue = scope3;
                fontSpecValue = fontSpec;
            } else {
                // Fresh defaults: each argument whose defaultsMask bit is set is replaced, e.g.
                // modifier by EmptyModifier.INSTANCE, overflow by 1 and maxLines by
                // Integer.MAX_VALUE.
                if (defaultModifier != 0) {
                    modifierValue = EmptyModifier.INSTANCE;
                } else {
                    modifierValue = modifier;
                }
                if (defaultColor != 0) {
                    color = LongValue.unspecified;
                }
                if (defaultFontSize != 0) {
                    fontSize = LongMath2.unspecified;
                }
                if (defaultPaintSpec != 0) {
                    paintSpecValue = null;
                } else {
                    paintSpecValue = paintSpec;
                }
                // On this path letterSpacing becomes LongMath2.unspecified whatever was passed,
                // and lineHeight takes the same value. fontSpec, bounds and alignment become null,
                // softWrap becomes true and minLines becomes 1.
                letterSpacing = LongMath2.unspecified;
                if (defaultSpacing != 0) {
                    spacingValue = null;
                } else {
                    spacingValue = spacing;
                }
                if (defaultOverflow != 0) {
                    overflow = 1;
                }
                maxLines = defaultMaxLines != 0 ? Integer.MAX_VALUE : maxLines;
                elementValue = defaultElement != 0 ? null : element2;
                if ((defaultsMask & 0x10000) != 0) {
                    styleValue = (Scope3) composer.consume(defaultStyleLocal);
                    dirty1Full &= ~0x380000;
                } else {
                    styleValue = scope3;
                }
                lineHeight = letterSpacing;
                fontSpecValue = null;
                boundsValue = null;
                softWrap = true;
                minLines = 1;
                alignmentValue = null;
            }
            composer.endDefaults();
            // The inner replace group opens only when the fallback runs, and it is closed before
            // the outer one.
            composer.startReplaceGroup(-1827892941);
            // 16L marks an unspecified color: fall back to the style's color, then to the content color
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-1827892168);
                resolvedColor = styleValue.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((LongValue) composer.consume(ContentColorHolder.localContentColor)).packedValue;
                }
                composer.end(false);
            }
            composer.end(false);
            // A null spacing is passed to copyWith as Integer.MIN_VALUE.
            Scope3 mergedStyle = Scope3.copyWith(styleValue, resolvedColor, fontSize, paintSpecValue, fontSpecValue,
                    boundsValue, letterSpacing, alignmentValue,
                    spacingValue != null ? spacingValue.value : Integer.MIN_VALUE, lineHeight, 16609104);
            // Repacks the slots into renderText's argument order. Text and modifier keep bits 1-6,
            // >> 6 moves element2 from bits 16-18 to 10-12, and << 9 moves overflow, softWrap,
            // maxLines and minLines from slots 1-4 of changed1 to bits 13-24. The merged style's
            // slot stays zero because the style is built here.
            int shifted = dirty1Full << 9;
            PackedOffsetUtils.renderText(text, modifierValue, mergedStyle, elementValue, overflow, softWrap, maxLines,
                    minLines, null, composer,
                    dirtyFull & 0x7e | dirty1Full >> 6 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                            | shifted & 0x380000 | shifted & 0x1c00000,
                    256);
        }
        // When endRestartGroup returns a scope, its block keeps the resolved values together with
        // the original changed, changed1 and defaultsMask.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TextContentRestarter(text, modifierValue, color, fontSize, fontSpecValue, paintSpecValue,
                    boundsValue, letterSpacing, alignmentValue, spacingValue, lineHeight, overflow, softWrap, maxLines,
                    minLines, elementValue, styleValue, changed, changed1, defaultsMask, 0);
        }
    }

    /**
     * Merges scope3 into the style currently held by defaultStyleLocal and provides the result to
     * content through BoxLayout.provide.
     */
    public static final void StyledContent(Scope3 scope3, ContentFunction content, ComposeContent composeContent,
            int changed) {
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startRestartGroup(-460300127);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope3) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        // Mask 0x13 keeps bits 0, 1 and 4; the target 18 needs bit 0 clear and both slots
        // unchanged before the body is skipped.
        if ((dirty & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ColorRole styleLocal = ComposableFunctionsKt.defaultStyleLocal;
            // Only content's slot (0x70) is forwarded, ORed with 8.
            BoxLayout.provide(styleLocal.provides(((Scope3) composer.consume(styleLocal)).merge(scope3)), content,
                    composer, dirty & 0x70 | 8);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StyleProviderRestarter(scope3, content, changed, 0);
        }
    }

    /**
     * Same flow as DiaryText, with page first and map inserted before element2, so element2 and
     * scope3 use changed1 slots 6 and 7 and defaultsMask bits 0x10000 and 0x20000. Unlike
     * DiaryText, lineHeight is compared unless it is defaulted, and map is never compared.
     */
    public static final void DiaryTextWithMap(PageSpec page, Modifier modifier, long color, long fontSize,
            FontSpec2 fontSpec, PaintSpec paintSpec, Bounds bounds, long letterSpacing, Alignment alignment,
            Spacing spacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map map,
            Element2 element2, Scope3 scope3, ComposeContent composeContent, int changed, int changed1,
            int defaultsMask) {
        ComposerScope composer = (ComposerScope) composeContent;
        composer.startRestartGroup(2027001676);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(page) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // modifierValue is set on every branch because the defaults path below reassigns it only
        // when modifier is defaulted.
        int defaultModifier = defaultsMask & 2;
        Modifier modifierValue;
        if (defaultModifier != 0) {
            dirty |= 0x30;
            modifierValue = modifier;
        } else if ((changed & 0x30) == 0) {
            modifierValue = modifier;
            dirty |= composer.changed(modifier) ? 32 : 16;
        } else {
            modifierValue = modifier;
        }
        int defaultColor = defaultsMask & 4;
        if (defaultColor != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedLong(color) ? 256 : 128;
        }
        int defaultFontSize = defaultsMask & 8;
        int changedBit = 2048;
        if (defaultFontSize != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedLong(fontSize) ? 2048 : 1024;
        }
        int dirtyMid = dirty | 0x6000;
        int defaultPaintSpec = defaultsMask & 0x20;
        if (defaultPaintSpec != 0) {
            dirtyMid = dirty | 0x36000;
        } else if ((0x30000 & changed) == 0) {
            dirtyMid |= composer.changed(paintSpec) ? 131072 : 65536;
        }
        int dirtyFull = dirtyMid | 0x6d80000;
        int defaultSpacing = defaultsMask & 0x200;
        if (defaultSpacing != 0) {
            dirtyFull = dirtyMid | 0x36d80000;
        } else if ((0x30000000 & changed) == 0) {
            dirtyFull |= composer.changed(spacing) ? 536870912 : 268435456;
        }
        int defaultLineHeight = defaultsMask & 0x400;
        int dirty1;
        if (defaultLineHeight != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedLong(lineHeight) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        int defaultOverflow = defaultsMask & 0x800;
        if (defaultOverflow != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInt(overflow) ? 32 : 16;
        }
        int dirty1Mid = dirty1 | 0x180;
        int defaultMaxLines = defaultsMask & 0x2000;
        if (defaultMaxLines != 0) {
            dirty1Mid = dirty1 | 0xd80;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1Mid |= !composer.changedInt(maxLines) ? 1024 : changedBit;
        }
        // 0x36000 fills the minLines and map slots; a defaulted element2 also fills slot 6, giving
        // 0x1b6000.
        int dirty1Full = dirty1Mid | 0x36000;
        int defaultElement = defaultsMask & 0x10000;
        if (defaultElement != 0) {
            dirty1Full = dirty1Mid | 0x1b6000;
        } else if ((0x180000 & changed1) == 0) {
            dirty1Full |= composer.changedInstance(element2) ? 1048576 : 524288;
        }
        // Here scope3 sits in bits 22-24, and when it is defaulted the mask 0xfe3fffff later
        // clears them.
        if ((changed1 & 0xc00000) == 0) {
            dirty1Full |= (defaultsMask & 0x20000) == 0 && composer.changed(scope3) ? 8388608 : 4194304;
        }
        FontSpec2 fontSpecValue;
        Bounds boundsValue;
        Alignment alignmentValue;
        Spacing spacingValue;
        Map mapValue;
        Element2 elementValue;
        Scope3 styleValue;
        PaintSpec paintSpecValue;
        // The skip test also covers slot 7 of changed1: 0x492493 must give 0x492492.
        if ((dirtyFull & 0x12492493) == 306783378 && (dirty1Full & 0x492493) == 4793490 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            fontSpecValue = fontSpec;
            boundsValue = bounds;
            alignmentValue = alignment;
            spacingValue = spacing;
            mapValue = map;
            elementValue = element2;
            styleValue = scope3;
            paintSpecValue = paintSpec;
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                dirty1Full = (defaultsMask & 0x20000) != 0 ? dirty1Full & 0xfe3fffff : dirty1Full;
                fontSpecValue = fontSpec;
                paintSpecValue = paintSpec;
                boundsValue = bounds;
                alignmentValue = alignment;
                spacingValue = spacing;
                mapValue = map;
                elementValue = element2;
                styleValue = scope3;
            } else {
                if (defaultModifier != 0) {
                    modifierValue = EmptyModifier.INSTANCE;
                }
                if (defaultColor != 0) {
                    color = LongValue.unspecified;
                }
                if (defaultFontSize != 0) {
                    fontSize = LongMath2.unspecified;
                }
                fontSpecValue = null;
                if (defaultPaintSpec != 0) {
                    paintSpecValue = null;
                } else {
                    paintSpecValue = paintSpec;
                }
                letterSpacing = LongMath2.unspecified;
                if (defaultSpacing != 0) {
                    spacingValue = null;
                } else {
                    spacingValue = spacing;
                }
                if (defaultLineHeight != 0) {
                    lineHeight = letterSpacing;
                }
                overflow = defaultOverflow != 0 ? 1 : overflow;
                maxLines = defaultMaxLines != 0 ? Integer.MAX_VALUE : maxLines;
                // On this path the map always becomes MapDefaults.empty, and a defaulted element2
                // becomes DefaultCallbacks.ignoreLayout instead of null.
                mapValue = MapDefaults.empty;
                elementValue = defaultElement != 0 ? DefaultCallbacks.ignoreLayout : element2;
                if ((defaultsMask & 0x20000) != 0) {
                    styleValue = (Scope3) composer.consume(defaultStyleLocal);
                    dirty1Full &= 0xfe3fffff;
                } else {
                    styleValue = scope3;
                }
                boundsValue = null;
                alignmentValue = null;
                minLines = 1;
                softWrap = true;
            }
            composer.endDefaults();
            composer.startReplaceGroup(-1827697581);
            // 16L marks an unspecified color: fall back to the style's color, then to the content color
            long resolvedColor;
            if (color != 16L) {
                resolvedColor = color;
            } else {
                composer.startReplaceGroup(-1827696808);
                resolvedColor = styleValue.getColor();
                if (resolvedColor == 16L) {
                    resolvedColor = ((LongValue) composer.consume(ContentColorHolder.localContentColor)).packedValue;
                }
                composer.end(false);
            }
            composer.end(false);
            Scope3 mergedStyle = Scope3.copyWith(styleValue, resolvedColor, fontSize, paintSpecValue, fontSpecValue,
                    boundsValue, letterSpacing, alignmentValue,
                    spacingValue != null ? spacingValue.value : Integer.MIN_VALUE, lineHeight, 16609104);
            // Same repacking as DiaryText, adjusted for the extra slots: >> 9 moves element2 from
            // bits 19-21 to 10-12, and << 9 also carries map from slot 5 to bits 25-27
            // (0xe000000), matching renderAnnotatedText's argument order.
            int shifted = dirty1Full << 9;
            PackedOffsetUtils.renderAnnotatedText(page, modifierValue, mergedStyle, elementValue, overflow, softWrap,
                    maxLines, minLines, mapValue, null, composer,
                    dirtyFull & 0x7e | dirty1Full >> 9 & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
                            | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000,
                    512);
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AnnotatedTextRestarter(page, modifierValue, color, fontSize, fontSpecValue,
                    paintSpecValue, boundsValue, letterSpacing, alignmentValue, spacingValue, lineHeight, overflow,
                    softWrap, maxLines, minLines, mapValue, elementValue, styleValue, changed, changed1, defaultsMask);
        }
    }
}
