/*
 * Routes clicks from three controls of a crypto generation sheet through one listener, with the
 * branch chosen by the mode given at construction. Mode 0 switches the sheet into password mode
 * and sets its passwordVisible flag. Mode 1 closes the sheet; if that flag is set, it first asks
 * for confirmation and stores the generated password. Any other mode opens the restore sheet and
 * closes this one. Every branch ends by passing the held view to UiUtils.trackRandomView, and the
 * sheet's passwordVisible flag is the state shared between modes 0 and 1.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the onClick branch: 0 and 1 have their own cases, and every other value takes the
     * default branch.
     */
    public final int mode;
    public final View view;
    public final CryptoGenerationSheet fragment;

    public ActionClickListener(View view, CryptoGenerationSheet cryptoGenerationSheet, int i) {
        this.mode = i;
        this.view = view;
        this.fragment = cryptoGenerationSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        View view = this.view;
        CryptoGenerationSheet cryptoGenerationSheet = this.fragment;
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNull(it);
                cryptoGenerationSheet.updatePasswordMode(true);
                cryptoGenerationSheet.passwordVisible = true;
                UiUtils.trackRandomView(view);
                return;
            case 1:
                Intrinsics.checkNotNull(it);
                // Mode 0 is what sets this flag here; while it is false, the sheet is dismissed at
                // once and no dialog is shown.
                if (cryptoGenerationSheet.passwordVisible) {
                    Context context = it.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    new AlertDialog.Builder(context).setTitle(R.string.title_warning).setMessage(R.string.e2e_password_save_alert)
                            .setPositiveButton(R.string.button_e2e_password_save_alert, (dialog, which) -> {
                                // Stores the generated password, then re-enables saving if a
                                // listener is set.
                                KeyStoreHelper.storePassword(cryptoGenerationSheet.generatedPassword);
                                // Saving is re-enabled only when a listener is attached, but the
                                // sheet and the dialog are dismissed either way.
                                CryptoGenerationListener listener = cryptoGenerationSheet.listener;
                                if (listener != null) {
                                    listener.setSaveEnabled(true);
                                }
                                cryptoGenerationSheet.dismissSheet();
                                dialog.dismiss();
                            })
                            .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss()).show();
                } else {
                    cryptoGenerationSheet.dismissSheet();
                }
                UiUtils.trackRandomView(view);
                return;
            default:
                Intrinsics.checkNotNull(it);
                CryptoRestoreBottomSheet bottomSheetCryptoRestoreFragment = new CryptoRestoreBottomSheet();
                bottomSheetCryptoRestoreFragment.setArguments(new Bundle());
                FragmentActivity activity = cryptoGenerationSheet.getActivity();
                // With no host activity there is no fragment manager, so the restore sheet is not
                // shown and this sheet stays open; only the tracking call still runs.
                if (activity != null) {
                    bottomSheetCryptoRestoreFragment.show(activity.getSupportFragmentManager(), bottomSheetCryptoRestoreFragment.getTag());
                    cryptoGenerationSheet.dismissSheet();
                }
                UiUtils.trackRandomView(view);
                return;
        }
    }
}
