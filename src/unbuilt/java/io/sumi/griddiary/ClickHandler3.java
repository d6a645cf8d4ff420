/*
 * Handles two clicks inside BottomSheetCryptoRestoreFragment. Action 0 pastes the clipboard's text
 * into the fragment's key input. Any other action hands over to the fragment's observer by calling
 * handle(). Both paths end by tracking anchorView.
 */
package io.sumi.griddiary;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler3 implements View.OnClickListener {
    public final int action;
    public final View anchorView;
    public final BottomSheetCryptoRestoreFragment host;

    public ClickHandler3(View view, BottomSheetCryptoRestoreFragment bottomSheetCryptoRestoreFragment, int i) {
        this.action = i;
        this.anchorView = view;
        this.host = bottomSheetCryptoRestoreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Stays null unless the clipboard holds plain text or HTML; a null leaves the key input
        // untouched.
        String str = null;
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNull(view);
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService("clipboard");
                // A missing clipboard service or an empty clipboard pastes nothing but still
                // tracks the view.
                if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
                    ClipDescription primaryClipDescription = clipboardManager.getPrimaryClipDescription();
                    // A null description counts as neither text type, so nothing is read.
                    boolean z = false;
                    if (primaryClipDescription != null) {
                        if (primaryClipDescription.hasMimeType("text/plain")) {
                            z = true;
                        } else if (primaryClipDescription.hasMimeType("text/html")) {
                            z = true;
                        }
                    }
                    if (z) {
                        ClipData primaryClip = clipboardManager.getPrimaryClip();
                        Intrinsics.checkNotNull(primaryClip);
                        // Only the clip's first item is read; any further items are ignored.
                        str = primaryClip.getItemAt(0).getText().toString();
                    }
                }
                if (str != null) {
                    this.host.getKeyInput().setText(str);
                }
                UiUtils.trackRandomView(this.anchorView);
                return;
            default:
                Intrinsics.checkNotNull(view);
                // The observer must be assigned before this click. Otherwise the code throws
                // UninitializedPropertyAccessException naming "observer", and neither handle() nor
                // tracking runs.
                BaseResultHandler baseResultHandler = this.host.observer;
                if (baseResultHandler == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("observer");
                    throw null;
                }
                baseResultHandler.handle();
                UiUtils.trackRandomView(this.anchorView);
                return;
        }
    }
}
