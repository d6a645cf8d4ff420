/*
 * Renders a styled text block as composables, one for each non-empty span. The constructor derives
 * a normalized block that keeps only the color of each span's style. composeSpans walks that
 * block's spans and attaches a click action and, when stateHolder holds a layout result, a
 * path-based modifier. For spans carrying any style attribute it also adds a keyed effect through
 * composeWithKeys. composeWithKeys is the generic helper that re-runs a callback when the
 * callback, this renderer or any key changes. Both composable methods register a restart block
 * that calls them again with the same arguments.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.List;

public final class SpanTextRenderer {
    public final Block block;
    /**
     * Holds the TextLayoutResult read by composeSpans; while it is null, no range path is built.
     */
    public final MutableState stateHolder;
    public Block normalized;
    public final RenderCache cache;

    public SpanTextRenderer(Block block) {
        this.block = block;
        this.stateHolder = Lazies.mutableStateOf(null, LazyThreadSafety.NONE);
        BlockBuilder builder = new BlockBuilder(block);
        // Spans are read up to the full text length. Only spans whose style and color are both
        // present contribute a color range to normalized.
        List spanEntries = block.spansAt(block.text.length());
        int size = spanEntries.size();
        for (int i = 0; i < size; i++) {
            SpanEntry item = (SpanEntry) spanEntries.get(i);
            SpanHolder span = (SpanHolder) item.span;
            StyleSpec styleData = span.getStyle();
            if (styleData != null) {
                Spec color = styleData.color;
                if (color != null) {
                    builder.add(item.start, item.end, color);
                }
            }
        }
        this.normalized = builder.build();
        this.cache = new RenderCache();
    }

    public final void composeWithKeys(Object[] keys, Element2 function2, ComposeContent composition, int i) {
        ComposerScope composer = (ComposerScope) composition;
        composer.startRestartGroup(-2083052099);
        int $dirty = i;
        // Bits 48 carry the caller's knowledge of function2: when unknown, it is compared, giving
        // 32 if changed and 16 if not. Bits 384 do the same for this, with 256 or 128.
        if ((i & 48) == 0) {
            $dirty |= composer.changed(function2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            $dirty |= composer.changed(this) ? 256 : 128;
        }
        // The group size is the key count, and any changed key sets bit 4. When no key changed,
        // the empty slot is filled with 2 below.
        composer.startReplaceableGroup(-416694679, keys.length);
        int length = keys.length;
        int i2 = 0;
        while (true) {
            if (i2 >= length) {
                break;
            } else {
                Object value = keys[i2];
                $dirty |= composer.changed(value) ? 4 : 0;
                i2++;
            }
        }
        composer.endGroup(false);
        if (($dirty & 14) == 0) {
            $dirty |= 2;
        }
        // Example: function2 same (16), this same (128) and no key changed (2) give 146, so a
        // skipping composer skips. A changed key adds 4 instead of 2, which masks to 144, so the
        // body runs.
        if ((($dirty & 147) != 146) || !composer.isSkipping()) {
            ArgList list = new ArgList(2);
            ArrayList arrayList = list.items;
            arrayList.add(function2);
            list.addAll(keys);
            // The callback's keys are function2 followed by every key, in that order.
            Object[] allKeys = arrayList.toArray(new Object[arrayList.size()]);
            // The remembered KeyedCallback is rebuilt when this changed or function2's bits equal
            // 32. It is also built on first composition, when the slot is empty.
            boolean matched = composer.changed(this) | ((($dirty & 112) == 32) ? true : false);
            Object value2 = composer.rememberedValue();
            Object obj = value2;
            if (matched || (value2 == Empty.INSTANCE)) {
                Object value3 = new KeyedCallback(this, function2, 1);
                composer.updateRememberedValue(value3);
                obj = value3;
            }
            Checks.invokeCallback(allKeys, (Element2) obj, composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate ret = composer.endRestartGroup();
        if (ret != null) {
            ret.updateBlock = new ComposeUpdate(this, keys, function2, i);
        }
    }

    public final void composeSpans(ComposeContent composition, int i) {
        ComposerScope composer = (ComposerScope) composition;
        composer.startRestartGroup(1154651354);
        int $dirty = i;
        // If the caller did not pass this's state, it is compared, giving 4 if changed and 2 if
        // not. A value of 2 with a skipping composer skips the whole body.
        if ((i & 6) == 0) {
            $dirty |= composer.changed(this) ? 4 : 2;
        }
        if ((($dirty & 3) != 2) || !composer.isSkipping()) {
            TextStyleValue textStyle = (TextStyleValue) composer.consume(LocalsHolder.LocalTextStyle);
            Block effectiveBlock = this.normalized;
            List spanEntries = effectiveBlock.spansAt(effectiveBlock.text.length());
            int size = spanEntries.size();
            for (int index = 0; index < size; index++) {
                SpanEntry spanEntry = (SpanEntry) spanEntries.get(index);
                int spanStart = spanEntry.start;
                int spanEnd = spanEntry.end;
                // Empty spans emit only an empty replace group.
                if (spanStart == spanEnd) {
                    composer.startReplaceGroup(1386199982);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(1383573569);
                    boolean supportsCurveTransform = ((Boolean) new SpanQuery(this, 2).invoke()).booleanValue();
                    int start = spanEntry.start;
                    int end = spanEntry.end;
                    SpanRangePath rangePath = null;
                    if (supportsCurveTransform) {
                        TextLayoutResult layoutResult = (TextLayoutResult) this.stateHolder.getValue();
                        if (layoutResult != null) {
                            SpanRangePath path = layoutResult.getPathForRange(start, end);
                            OffsetBox one = layoutResult.getBoundingBox(start);
                            OffsetBox two = layoutResult.getBoundingBox(end - 1);
                            // The packed offset uses the first character's top. Its horizontal
                            // part is the lesser left edge of the first and last characters when
                            // start and end share a line, and 0 otherwise.
                            path.setPacked(AppDatabaseHolder.pack(layoutResult.getLineForOffset(start) == layoutResult.getLineForOffset(end) ? Math.min(two.left, one.left) : 0.0f, one.top) ^ (-9223372034707292160L));
                            rangePath = path;
                        } else {
                            rangePath = null;
                        }
                    }
                    Modifier modifier = EmptyModifier.INSTANCE;
                    if (rangePath != null) {
                        Modifier combineElements = ModifierUtils.combine(modifier, new SpanModifierElement(rangePath));
                        if (combineElements != null) {
                            modifier = combineElements;
                        }
                    }
                    // The StyleState is obtained only once, when its remembered slot is empty.
                    Object value = composer.rememberedValue();
                    Object obj = value;
                    if (value == Empty.INSTANCE) {
                        obj = LocaleSets.rememberLocaleState(composer);
                    }
                    StyleState pressed = (StyleState) obj;
                    Modifier withSpan = modifier.then(new DelegatingValue(new SpanRange(this, start, end)));
                    Modifier withState = androidx.compose.foundation.if_.else__2(withSpan, pressed);
                    ComposeInit.INSTANCE.getClass();
                    Modifier withSemantic = Semantics.applySemantics(withState, SemanticDefaults.DEFAULT_VALUE);
                    // The click action is rebuilt whenever this, the span entry or the text style
                    // changes.
                    boolean rememberChanged = composer.changed(this) | composer.changedValue(spanEntry) | composer.changed(textStyle);
                    Object value3 = composer.rememberedValue();
                    Object obj2 = value3;
                    if (rememberChanged || (value3 == Empty.INSTANCE)) {
                        Object value4 = new SpanClickAction(16, this, spanEntry, textStyle);
                        composer.updateRememberedValue(value4);
                        obj2 = value4;
                    }
                    Rendering.render(androidx.compose.foundation.if_.case__2(withSemantic, pressed, (ResourceSupplier) obj2), composer, 0);
                    StyleSpec style = ((SpanHolder) spanEntry.span).getStyle();
                    // The tracked style branch runs only when the span has a color, background,
                    // underline or strike. Otherwise an empty replace group is emitted.
                    if (style != null && (style.color != null || style.background != null || style.underline != null || style.strike != null)) {
                        composer.startReplaceGroup(1384317910);
                        Object value5 = composer.rememberedValue();
                        Object obj3 = value5;
                        if (value5 == Empty.INSTANCE) {
                            Object value6 = new ChangeTracker();
                            composer.updateRememberedValue(value6);
                            obj3 = value6;
                        }
                        // The tracker and its effect are each created once per slot. The effect is
                        // built from tracker and pressed, and is observed with pressed as its key.
                        ChangeTracker tracker = (ChangeTracker) obj3;
                        Object value7 = composer.rememberedValue();
                        Object obj4 = value7;
                        if (value7 == Empty.INSTANCE) {
                            Object value8 = new TrackerEffect(tracker, pressed, null);
                            composer.updateRememberedValue(value8);
                            obj4 = value8;
                        }
                        Checks.observeEffect(composer, (Function2) obj4, pressed);
                        // Tracker flag bits 2, 1 and 4 become the first three keys, followed by
                        // the span's color, background, underline and strike. A change to any of
                        // these seven re-runs the callback.
                        Boolean boolBox = (tracker.changes.getFlags() & 2) != 0;
                        Boolean boolBox2 = (tracker.changes.getFlags() & 1) != 0;
                        Boolean boolBox3 = (tracker.changes.getFlags() & 4) != 0;
                        Spec strike = null;
                        StyleSpec style2 = ((SpanHolder) spanEntry.span).getStyle();
                        Spec color = style2 != null ? style2.color : null;
                        StyleSpec style3 = ((SpanHolder) spanEntry.span).getStyle();
                        Spec background = style3 != null ? style3.background : null;
                        StyleSpec style4 = ((SpanHolder) spanEntry.span).getStyle();
                        Spec underline = style4 != null ? style4.underline : null;
                        StyleSpec style5 = ((SpanHolder) spanEntry.span).getStyle();
                        if (style5 != null) {
                            strike = style5.strike;
                        }
                        Object[] styleKeys = {boolBox, boolBox2, boolBox3, color, background, underline, strike};
                        boolean rememberChanged2 = composer.changed(this) | composer.changedValue(spanEntry);
                        Object value9 = composer.rememberedValue();
                        Object obj5 = value9;
                        if (rememberChanged2 || value9 == Empty.INSTANCE) {
                            Object value10 = new KeyedCallback2(29, this, spanEntry, tracker);
                            composer.updateRememberedValue(value10);
                            obj5 = value10;
                        }
                        // Shifting by 6 moves this's bits into composeWithKeys's slot, so 4
                        // becomes 256 (changed) and 2 becomes 128 (same). function2's bits stay 0,
                        // so function2 is always compared.
                        composeWithKeys(styleKeys, (Element2) obj5, composer, ($dirty << 6) & 896);
                        composer.endGroup(false);
                    } else {
                        composer.startReplaceGroup(1386186094);
                        composer.endGroup(false);
                    }
                    composer.endGroup(false);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block is given this and the original i.
        ScopeUpdate ret = composer.endRestartGroup();
        if (ret != null) {
            ret.updateBlock = new ComposeUpdate2(this, i, 12);
        }
    }
}
