package io.sumi.griddiary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary2.R;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CryptoSheetsTest {

    @Before
    public void keyStore() throws Exception {
        FakeAndroidKeyStore.install();
        io.sumi.griddiary.activity.data.DataSnapshotsActivityTest.freshFileProvider();
    }

    static View show(FragmentActivity activity, DialogFragmentBase sheet) {
        sheet.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        return sheet.getView();
    }

    @Test
    public void passwordIsSavedThenRestoredAndAWrongOneRefused() {
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        CryptoGenerationSheet generation = new CryptoGenerationSheet();
        View sheet = show(activity, generation);
        String password = ((TextView) sheet.findViewById(R.id.title)).getText().toString();
        assertTrue(password.matches("GD(-[A-Z0-9]{4}){4}"));

        // The password is saved as an image with its QR code, then kept on the device.
        sheet.findViewById(R.id.buttonGen).performClick();
        sheet.findViewById(R.id.buttonImage).performClick();
        assertTrue(new File(activity.getCacheDir(), "e2e/GridDiary-password.png").length() > 0);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
        sheet.findViewById(R.id.buttonConfirm).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        byte[] key = KeyStoreHelper.sha256HexBytes(password);
        assertArrayEquals(key, CryptoState.encryptionKey);

        // A journal is encrypted with it; then the device forgets the password.
        UnsavedRevision journal = GridDiaryApp.getInstance().getDatabase().getDocument("journal-1").createRevision();
        journal.getProperties().put("type", "Journal");
        journal.getProperties().put("encryptedID", SharedUtils.encodeStringOrKeep("journal-1", key));
        journal.save();
        KeyStoreHelper.createEncryptionPassword().reset();
        CryptoState.encryptionKey = null;

        CryptoRestoreBottomSheet restore = new CryptoRestoreBottomSheet();
        View restoreView = show(activity, restore);
        restore.getTitleEdit().setText("GD-AAAA-BBBB-CCCC-DDDD");
        restoreView.findViewById(R.id.buttonRestore).performClick();
        assertEquals(activity.getString(R.string.e2e_password_wrong), ShadowToast.getTextOfLatestToast());
        assertNull(CryptoState.encryptionKey);

        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("password", password));
        restoreView.findViewById(R.id.buttonPaste).performClick();
        restoreView.findViewById(R.id.buttonRestore).performClick();
        assertArrayEquals(key, CryptoState.encryptionKey);
        assertEquals(password, KeyStoreHelper.decryptWithKeystore(KeyStoreHelper.createEncryptionPassword().getStoredPassword()));
    }
}
