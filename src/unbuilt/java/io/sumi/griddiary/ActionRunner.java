/*
 * One lambda class whose invoke runs one of five unrelated bodies, chosen by variant, over five
 * untyped slots (owner, handler, name, params, extra) that each body casts to its own types.
 * Variants 0 and 2 set up a resource in an effect scope and return a DisposeAction for undoing it.
 * Variant 1 fills a text-layout receiver, and variant 3 forwards a navigation entry together with
 * the back-stack slice it consumed. Any other variant draws the content and then a text cursor
 * line. A caller must pair each variant with slot values of exactly the types its branch casts to,
 * or invoke throws ClassCastException.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ActionRunner extends AbstractLambda implements Element2 {

    public final int variant;
    public final Object owner;
    public final Object handler;
    public final Object params;
    public final Object name;
    public final Object extra;

    /**
     * Popup form: always variant 2, so invoke attaches this popup to its window manager.
     */
    public ActionRunner(PopupWindowView popup, ResourceSupplier eventType, PopupSettings settings, String parameters, LayoutDirection displayId) {
        super(1);
        this.variant = 2;
        this.owner = popup;
        this.handler = eventType;
        this.params = settings;
        this.name = parameters;
        this.extra = displayId;
    }

    /**
     * General form; variant picks the branch of invoke, and the five slots must match that
     * branch's casts.
     */
    public ActionRunner(Object owner, Object handler, Object name, Object params, Object extra, int variant) {
        super(1);
        this.variant = variant;
        this.owner = owner;
        this.handler = handler;
        this.name = name;
        this.params = params;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object p) {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object params = this.params;
        Object extra = this.extra;
        Object name = this.name;
        Object handler = this.handler;
        Object owner = this.owner;
        switch (this.variant) {
            case 0:
                EffectScope scope = (EffectScope) p;
                io.sentry.android.core.e callback = new io.sentry.android.core.e((MutableState) extra, 7);
                ResultContract contract = (ResultContract) params;
                // Registers the contract under the key held in name, so the same key must be
                // unique in the registry for as long as the launcher lives.
                ResultLauncher launcher = ((ResultRegistry) handler).register((String) name, contract, callback);
                LauncherHolder holder = (LauncherHolder) owner;
                // The holder keeps the launcher so that the returned DisposeAction can reach it
                // later.
                holder.launcher = launcher;
                return new DisposeAction(holder, 0);
            case 1:
                TextLayoutState receiver = (TextLayoutState) p;
                LayoutInfo info = ((LayoutHolder) handler).info;
                receiver.value = (EditSnapshot) owner;
                receiver.style = (PaintStyle) name;
                receiver.handle = (InputHandle) params;
                receiver.scope = (ContentScope) extra;
                // Without a layout info, all three layout-derived fields are cleared to null
                // instead of keeping stale values.
                receiver.layoutResult = info != null ? info.layoutResult : null;
                receiver.coordinates = info != null ? info.coordinates : null;
                receiver.transformation = info != null ? (TransformResult) ParametricCurve.resolve(info, LocalKeys.transformKey) : null;
                return unitValue;
            case 2:
                EffectScope popupScope = (EffectScope) p;
                PopupWindowView popup = (PopupWindowView) owner;
                WindowManager.LayoutParams layoutParams = popup.layoutParams;
                // The view is added with its current layout params first; updateParameters then
                // runs on a popup that is already attached.
                popup.windowManager.addView(popup, layoutParams);
                popup.updateParameters((ResourceSupplier) handler, (PopupSettings) params, (String) name, (LayoutDirection) extra);
                return new DisposeAction(popup, 3);
            case 3:
                NavEntry entry = (NavEntry) p;
                Intrinsics.checkNotNullParameter(entry, "entry");
                ((ProducerScope) owner).handled = true;
                ArrayList removed = (ArrayList) handler;
                // indexOf uses equals, so an entry equal to one in the list matches; -1 means it
                // is absent and no slice is taken.
                int indexOf = removed.indexOf(entry);
                List entries;
                if (indexOf != -1) {
                    // counter.value marks how far the list has already been consumed. Example:
                    // counter 2 and entry at index 4 give subList(2, 5), the three items 2 to 4,
                    // and the counter moves to 5, so the next call starts after this entry.
                    IntCounter counter = (IntCounter) name;
                    int start = counter.value;
                    int end = indexOf + 1;
                    // subList is a view backed by removed, not a copy, so later changes to removed
                    // also show through entries.
                    entries = removed.subList(start, end);
                    counter.value = end;
                } else {
                    entries = CollectionsKt.emptyList();
                }
                Destination destination = entry.destination;
                ((NavigationController) params).navigate(destination, (Bundle) extra, entry, entries);
                return unitValue;
            default:
                // The content is drawn first so that the cursor line lands on top of it.
                DelegatingDrawScope drawWithContent = (DelegatingDrawScope) ((RendererAdapter) p);
                drawWithContent.drawNodes();
                float alpha = ((CursorState) owner).alpha.floatValue();
                // A fully transparent cursor is skipped, so nothing is drawn and no cursor
                // position is looked up.
                if (alpha != 0.0f) {
                    long selection = ((EditSnapshot) name).selection;
                    int startIndex = SelectionRanges.startIndex;
                    // The upper 32 bits of the packed selection hold the offset that is mapped
                    // into the displayed text.
                    int offset = ((ShapeData) handler).mapOffset((int) (selection >> 32));
                    ZoomPanController zoomPanController = ((TransformMatrix) params).currentLayout();
                    Rectangle cursorRect;
                    if (zoomPanController != null) {
                        cursorRect = zoomPanController.bounds.getCursorRect(offset);
                    } else {
                        // With no current layout, a zero rectangle puts the cursor at the top-left
                        // with no height.
                        cursorRect = new Rectangle(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    float size = drawWithContent.toPx(CursorMetrics.width);
                    float halfWidth = size / 2;
                    // Keeps the line fully on the canvas: x is clamped to [halfWidth, width -
                    // halfWidth]. Example: a 2px line gives halfWidth 1; on a 100px canvas, left
                    // 99.5 yields 100.5, clamped to 99, and left 0 yields 1. If the canvas is
                    // narrower than the line, atLeast is applied last and wins, so x becomes
                    // halfWidth.
                    float x = Ranges.atLeast(Ranges.atMost(cursorRect.left + halfWidth,
                            SizeUtils.width(drawWithContent.canvasScope.drawContext.getSize()) - halfWidth), halfWidth);
                    long topPoint = AppDatabaseHolder.packOffset(x, cursorRect.top);
                    long bottomPoint = AppDatabaseHolder.packOffset(x, cursorRect.bottom);
                    PaintBrush brush = (PaintBrush) extra;
                    LocaleSets.drawLine(drawWithContent, brush, topPoint, bottomPoint, size, alpha, 432);
                }
                return unitValue;
        }
    }
}
