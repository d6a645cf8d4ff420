/*
 * Layout callback for an editable text field. It stores each new layout result on the entry state;
 * when editing is enabled it also refreshes toolbar and handle visibility, reports the focused
 * rectangle and forwards the layout to the platform input session.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionUpdateAction extends AbstractLambda implements ResultCallback {
    public final LayerLayout textValue;
    public final PaintData selectionHandles;
    public final DiaryEntryState entryState;
    public final boolean enabled;
    public final EmptyMarker6 enabledProperty;
    public final IntTransform offsetMapping;

    public SelectionUpdateAction(DiaryEntryState diaryEntryState, boolean enabled, EmptyMarker6 enabledProperty, PaintData selectionHandles, LayerLayout textValue, IntTransform offsetMapping) {
        super(1);
        this.entryState = diaryEntryState;
        this.enabled = enabled;
        this.enabledProperty = enabledProperty;
        this.selectionHandles = selectionHandles;
        this.textValue = textValue;
        this.offsetMapping = offsetMapping;
    }

    @Override
    public final Object invoke(Object obj) {
        TextSelection layoutResult = (TextSelection) obj;
        // The latest layout is stored before the enabled check, so it is kept even when editing is
        // disabled, and the icon state, when present, gets it as its start layout.
        this.entryState.layoutCoordinates = layoutResult;
        ZoomPanController nodeProgressState = this.entryState.getIcon();
        if (nodeProgressState != null) {
            nodeProgressState.startAnimator = layoutResult;
        }
        if (this.enabled) {
            final DiaryEntryState focusController = this.entryState;
            // In selection mode the toolbar is shown only when showFloatingToolbar is true and the
            // property is enabled; otherwise it is hidden.
            if (focusController.getMood() == CursorMode.Selection) {
                if (((Boolean)focusController.showFloatingToolbar.getValue()) && ((EnabledProperty)this.enabledProperty).isEnabled()) {
                    this.selectionHandles.showToolbar();
                }
                else {
                    this.selectionHandles.hideToolbar();
                }
                Boolean startHandleVisible = ModifierKt.isHandleVisible(this.selectionHandles, true);
                focusController.showStartHandle.setValue(startHandleVisible);
                Boolean endHandleVisible = ModifierKt.isHandleVisible(this.selectionHandles, false);
                focusController.showEndHandle.setValue(endHandleVisible);
                // In selection mode the cursor handle is shown only when the selection is
                // collapsed.
                focusController.showCursorHandle.setValue(Sizes.isCollapsed(this.textValue.selection));
            }
            else if (this.entryState.getMood() == CursorMode.Cursor) {
                // In cursor mode only the cursor handle follows the start-handle visibility; any
                // other mode leaves every handle as it was.
                this.entryState.showCursorHandle.setValue(ModifierKt.isHandleVisible(this.selectionHandles, true));
            }
            FileNames.notifyFocusedRect(this.entryState, this.textValue, this.offsetMapping);
            final ZoomPanController nodeProgressState2 = this.entryState.getIcon();
            if (nodeProgressState2 != null) {
                final InputSession manager = this.entryState.inputSession;
                // The platform update needs an icon state, an input session, an enabled entry, an
                // attached start layout and a non-null end layout; if any of these is missing,
                // nothing is sent.
                if (manager != null && this.entryState.isEnabled()) {
                    final TextSelection startLayoutResult = nodeProgressState2.startAnimator;
                    if (startLayoutResult != null && startLayoutResult.isAttached()) {
                        final TextSelection endLayoutResult = nodeProgressState2.endAnimator;
                        if (endLayoutResult != null) {
                            final CancelHandler handler = new CancelHandler(startLayoutResult, 4);
                            Rect2D rect = VersionChecker.boundsOf(startLayoutResult);
                            // rect holds the start layout's bounds, and rect2 holds the end
                            // layout's bounds in the start layout's local coordinates.
                            Rect2D rect2 = startLayoutResult.localBoundingBoxOf(endLayoutResult, false);
                            // Only the session that is still current receives the new layout.
                            if (Intrinsics.areEqual(manager.service.currentSession.get(), manager)) {
                                manager.platformInput.updateTextLayoutResult(this.textValue, this.offsetMapping, nodeProgressState2.bounds, handler, rect, rect2);
                            }
                        }
                    }
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
