/*
 * One class handles both restore sheet buttons, switched by kind. The password path hashes the
 * trimmed text into a key, checks it against every encrypted journal through the "journal-crypto"
 * view, and only on a match stores the password, posts the restore event, calls the sheet's
 * listener if set and dismisses the sheet.
 */
package io.sumi.griddiary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import com.couchbase.lite.Database;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.View;

import io.sumi.griddiary2.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The restore sheet's buttons. Kind 0 restores the entered password: its key must open every
 * encrypted journal (each keeps its own id encrypted as "encryptedID"), else it is refused; a
 * right one is kept on the device. Kind 1 pastes the clipboard's text into the field.
 */
public final class RestoreSheetButtonListener implements android.view.View.OnClickListener {
    public final android.view.View view;
    public final CryptoRestoreBottomSheet sheet;
    public final int kind;

    public RestoreSheetButtonListener(android.view.View view, CryptoRestoreBottomSheet sheet, int kind) {
        this.view = view;
        this.sheet = sheet;
        this.kind = kind;
    }

    /** True when key opens the encryptedID of every encrypted journal. */
    static boolean opensJournals(byte[] key) {
        Database database = GridDiaryApp.getInstance().getDatabase();
        View view = database.getView("journal-crypto");
        // Installed once; it emits the id as key and encryptedID as value, so each row carries
        // both sides of the check.
        if (view.getMap() == null) {
            view.setMap((document, emitter) -> {
                if ("Journal".equals(document.get("type")) && document.get("encryptedID") instanceof String) {
                    emitter.emit(document.get("_id"), document.get("encryptedID"));
                }
            }, "1.0");
        }
        // With no encrypted journals the loop never runs and any key passes; one journal whose
        // decryption differs from its id rejects the key at once.
        for (QueryRow row : view.createQuery().run()) {
            if (!row.getKey().equals(SharedUtils.decryptStringOrKeep((String) row.getValue(), key))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onClick(android.view.View v) {
        Context context = v.getContext();
        // Only kind 1 pastes, reading the first clip item as text; an empty clipboard leaves the
        // field as it was, and every other kind takes the password path.
        if (kind == 1) {
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                sheet.getTitleEdit().setText(clip.getItemAt(0).coerceToText(context));
            }
            return;
        }
        String password = sheet.getTitleEdit().getText().toString().trim();
        // An empty password is refused before any hashing or query.
        if (password.isEmpty() || !opensJournals(KeyStoreHelper.sha256HexBytes(password))) {
            Toast.makeText(context, R.string.e2e_password_wrong, Toast.LENGTH_LONG).show();
            return;
        }
        KeyStoreHelper.storePassword(password);
        EventBus.getDefault().post(new CryptoRestoreEvent());
        if (sheet.listener != null) {
            sheet.listener.onCryptoRestored();
        }
        sheet.dismissSheet();
    }
}
