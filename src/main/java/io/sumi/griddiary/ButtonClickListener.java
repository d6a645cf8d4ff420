package io.sumi.griddiary;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import io.sumi.griddiary2.R;

/** The password sheet's QR code: a tap copies the password. */
public final class ButtonClickListener implements View.OnClickListener {
    public final View view;
    public final int kind;
    public final CryptoGenerationSheet sheet;

    public ButtonClickListener(View view, int kind, CryptoGenerationSheet sheet) {
        this.view = view;
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("password", sheet.generatedPassword));
        Toast.makeText(v.getContext(), R.string.e2e_password_copied, Toast.LENGTH_SHORT).show();
    }
}
