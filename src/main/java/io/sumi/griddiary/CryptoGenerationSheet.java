/*
 * Bottom-sheet dialog that shows a password kept in the key store or generates a new one, then
 * wires the generate, confirm, restore, QR and export buttons. onCreateView inflates the layout
 * and builds the binding. onViewCreated reads any stored password under the key-store alias and
 * decrypts it, or else builds a random one, and keeps the result in generatedPassword. That field
 * feeds the title, the QR bitmap and the export listeners, so it is set before any of them.
 * updatePasswordMode switches between the preview and create layouts, and onAttach picks up the
 * host as listener when it implements the interface.
 */
package io.sumi.griddiary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import com.google.zxing.WriterException;

import io.sumi.griddiary2.R;

import java.security.SecureRandom;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

public final class CryptoGenerationSheet extends DialogFragmentBase {
    /**
     * Null until onCreateView builds it; every other method reads views through it, so none may
     * run before the view exists.
     */
    public BottomSheetCryptoGenerationBinding binding;

    /**
     * Set only when the attaching context implements CryptoGenerationListener; otherwise it stays
     * null.
     */
    public CryptoGenerationListener listener;
    /**
     * Empty until onViewCreated assigns either the decrypted stored password or a newly generated
     * one.
     */
    public String generatedPassword = "";
    public boolean passwordVisible;

    /**
     * Reports the sheet as not dismissible with back; onViewCreated also turns off cancel on
     * outside touch.
     */
    @Override
    public final boolean isDismissibleOnBack() {
        return false;
    }

    /**
     * Hands the base class the inner sheetContainer rather than the root FrameLayout, so it is
     * valid only after onCreateView has set binding.
     */
    @Override
    public final View getContentView() {
        ConstraintLayout sheetContainer = this.binding.sheetContainer;
        Intrinsics.checkNotNullExpressionValue(sheetContainer, "sheetContainer");
        return sheetContainer;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof CryptoGenerationListener) {
            this.listener = (CryptoGenerationListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Inflates without a parent, using the fragment's own inflater rather than the one passed in,
     * then looks up each required view in turn; the first null falls through the nesting to the
     * exception. passwordGen, passwordRestore, qrArea, qrTitle, shareButtons and topInfo are only
     * checked for presence and are not kept in the binding.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_crypto_generation, null, false);
        // i holds the id named in the exception and is advanced before each lookup whose result is
        // kept.
        int i = R.id.buttonConfirm;
        Button button = (Button) ViewLookup.findChildViewById(inflate, R.id.buttonConfirm);
        if (button != null) {
            i = R.id.buttonGen;
            MaterialButton materialButton = (MaterialButton) ViewLookup.findChildViewById(inflate, R.id.buttonGen);
            if (materialButton != null) {
                i = R.id.buttonImage;
                MaterialButton materialButton2 = (MaterialButton) ViewLookup.findChildViewById(inflate, R.id.buttonImage);
                if (materialButton2 != null) {
                    i = R.id.buttonPDF;
                    MaterialButton materialButton3 = (MaterialButton) ViewLookup.findChildViewById(inflate, R.id.buttonPDF);
                    if (materialButton3 != null) {
                        i = R.id.buttonRestore;
                        MaterialButton materialButton4 = (MaterialButton) ViewLookup.findChildViewById(inflate, R.id.buttonRestore);
                        if (materialButton4 != null) {
                            i = R.id.createMode;
                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(inflate, R.id.createMode);
                            if (constraintLayout != null) {
                                i = R.id.genHintArea;
                                TextView textView = (TextView) ViewLookup.findChildViewById(inflate, R.id.genHintArea);
                                if (textView != null) {
                                    if (((LinearLayoutCompat) ViewLookup.findChildViewById(inflate, R.id.passwordGen)) != null) {
                                        if (((LinearLayoutCompat) ViewLookup.findChildViewById(inflate, R.id.passwordRestore)) != null) {
                                            i = R.id.previewMode;
                                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewLookup.findChildViewById(inflate, R.id.previewMode);
                                            if (constraintLayout2 != null) {
                                                if (((ConstraintLayout) ViewLookup.findChildViewById(inflate, R.id.qrArea)) != null) {
                                                    if (((TextView) ViewLookup.findChildViewById(inflate, R.id.qrTitle)) != null) {
                                                        i = R.id.qrcode;
                                                        ImageView imageView = (ImageView) ViewLookup.findChildViewById(inflate, R.id.qrcode);
                                                        if (imageView != null) {
                                                            if (((FlexboxLayout) ViewLookup.findChildViewById(inflate, R.id.shareButtons)) != null) {
                                                                i = R.id.sheetContainer;
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewLookup.findChildViewById(inflate, R.id.sheetContainer);
                                                                if (constraintLayout3 != null) {
                                                                    i = R.id.subTitle;
                                                                    TextView textView2 = (TextView) ViewLookup.findChildViewById(inflate, R.id.subTitle);
                                                                    if (textView2 != null) {
                                                                        i = R.id.title;
                                                                        TextView textView3 = (TextView) ViewLookup.findChildViewById(inflate, R.id.title);
                                                                        if (textView3 != null) {
                                                                            if (((LinearLayoutCompat) ViewLookup.findChildViewById(inflate, R.id.topInfo)) != null) {
                                                                                // The layout root must be a FrameLayout or this cast
                                                                                // throws.
                                                                                FrameLayout frameLayout = (FrameLayout) inflate;
                                                                                this.binding = new BottomSheetCryptoGenerationBinding(frameLayout, button, materialButton, materialButton2, materialButton3, materialButton4, constraintLayout, constraintLayout2, imageView, constraintLayout3, textView2, textView3);
                                                                                return frameLayout;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            } else {
                                                                i = R.id.shareButtons;
                                                            }
                                                        }
                                                    } else {
                                                        i = R.id.qrTitle;
                                                    }
                                                } else {
                                                    i = R.id.qrArea;
                                                }
                                            }
                                        } else {
                                            i = R.id.passwordRestore;
                                        }
                                    } else {
                                        i = R.id.passwordGen;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        try {
            Intrinsics.checkNotNullParameter(view, "view");
            super.onViewCreated(view, savedInstanceState);
            ViewSetup.prepare(view);
            // A stored password is used only when a key provider is set, the key store holds the
            // alias and a stored value exists; any missing step leaves password null and leads to
            // generation.
            KeyStoreHelper keyVault = CryptoState.keyProvider;
            String password = null;
            if (keyVault != null) {
                if (KeyStoreHelper.loadKeyStore().containsAlias("SUMI_ENCRYPT_KEY")) {
                    String storedPassword = KeyStoreHelper.createEncryptionPassword().getStoredPassword();
                    if (storedPassword != null) {
                        password = KeyStoreHelper.decryptWithKeystore(storedPassword);
                    }
                }
            }
            // A recovered password opens in preview mode and a new one opens in create mode.
            if (password != null) {
                this.generatedPassword = password;
                updatePasswordMode(true);
            } else {
                // IntRange(0, 3) is inclusive, so four groups are joined with '-' and no length
                // limit (-1), e.g. GD-ABCD-EFGH-JKLM-NPQR, which is 3 + 4×4 + 3 = 22 characters.
                IntRange rangeSpec = new IntRange(0, 3);
                this.generatedPassword = "GD-" + CollectionsKt.joinToString(rangeSpec, "-", "", "", -1, "...", group -> passwordGroup());
                updatePasswordMode(false);
            }
            // The three ActionClickListener instances share this fragment and differ only by their
            // last argument (0, 1, 2); the QR image gets its own dispatcher.
            MaterialButton buttonGen = this.binding.buttonGen;
            buttonGen.setOnClickListener(new ActionClickListener(buttonGen, this, 0));
            ImageView qrcode = this.binding.qrcode;
            qrcode.setOnClickListener(new ClickDispatcher2(qrcode, 3, this));
            Button buttonConfirm = this.binding.buttonConfirm;
            buttonConfirm.setOnClickListener(new ActionClickListener(buttonConfirm, this, 1));
            // The title shows the same string that the QR code below encodes.
            this.binding.title.setText(this.generatedPassword);
            try {
                // lets the checked catch below compile
                if (false) {
                    throw (WriterException) null;
                }
                // 200 dp is converted to pixels for both sides, so the square QR bitmap has the
                // same physical size on any screen density.
                int pixels = Toasts.dpToPx(200);
                Bitmap createQrCode = AppDatabaseHolder.createQrCode(pixels, pixels, this.generatedPassword);
                this.binding.qrcode.setImageBitmap(createQrCode);
                MaterialButton buttonPDF = this.binding.buttonPDF;
                // Both export buttons receive the same bitmap and differ only by their last
                // argument. If QR encoding throws WriterException, neither the preview image nor
                // the two export buttons are set up, and setup goes on with the restore button.
                buttonPDF.setOnClickListener(new PasswordExportClickListener(buttonPDF, this, createQrCode, 0));
                MaterialButton buttonImage = this.binding.buttonImage;
                buttonImage.setOnClickListener(new PasswordExportClickListener(buttonImage, this, createQrCode, 1));
            } catch (WriterException unused) {
            }
            MaterialButton buttonRestore = this.binding.buttonRestore;
            buttonRestore.setOnClickListener(new ActionClickListener(buttonRestore, this, 2));
            // getDialog() returns null when the fragment is not shown as a dialog, hence the
            // check.
            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns, and the throw keyword only satisfies the compiler; the
            // key-store calls above can raise checked exceptions that onViewCreated does not
            // declare.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * true shows previewMode, hides createMode and sets the e2e_password_hint subtitle; false does
     * the reverse with e2e_password_gen_hint.
     */
    public final void updatePasswordMode(boolean enabled) {
        int i;
        if (enabled) {
            Toasts.show(this.binding.previewMode);
            Toasts.hide(this.binding.createMode);
            i = R.string.e2e_password_hint;
        } else {
            Toasts.hide(this.binding.previewMode);
            Toasts.show(this.binding.createMode);
            i = R.string.e2e_password_gen_hint;
        }
        this.binding.subTitle.setText(i);
    }

    /** One group of the password: four letters or digits, drawn at random. */
    private static String passwordGroup() {
        // The 32 characters leave out I, O, 0 and 1, so each character carries 5 bits and the four
        // groups together give 80 random bits.
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder group = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            group.append(letters.charAt(RANDOM.nextInt(letters.length())));
        }
        return group.toString();
    }

    /**
     * One SecureRandom is shared by every call to passwordGroup across all instances.
     */
    private static final SecureRandom RANDOM = new SecureRandom();

    // Rethrows checked exceptions (e.g. from the key store) unchanged.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
