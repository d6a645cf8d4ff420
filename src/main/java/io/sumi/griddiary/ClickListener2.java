package io.sumi.griddiary;

import android.content.DialogInterface;

import io.sumi.gridkit.activity.BaseEmailEditActivity;
import io.sumi.gridkit.activity.BaseResetPasswordActivity;

/**
 * One dialog click handler; n picks the action, and obj must have the type that case casts it to.
 * The cases whose classes are not in the build yet, the default branch among them, wait in the held
 * ClickListener2.2.java; an n without a case here does nothing.
 */
public final class ClickListener2 implements DialogInterface.OnClickListener {
    public final int n;
    public final Object obj;

    public ClickListener2(Object object, int n) {
        this.n = n;
        this.obj = object;
    }

    @Override
    public void onClick(DialogInterface object, int n) {
        try {
            switch (this.n) {
                case 10: {
                    // Drop the stored key, then reload the encryption key from the key store.
                    if (CryptoState.keyProvider != null) {
                        KeyStoreHelper.createEncryptionPassword().reset();
                        if (KeyStoreHelper.loadKeyStore().containsAlias("SUMI_ENCRYPT_KEY")) {
                            KeyStoreHelper.loadKeyStore().deleteEntry("SUMI_ENCRYPT_KEY");
                        }
                    }
                    // If the helper is null the key is always null; otherwise it is rebuilt only
                    // when the alias still exists.
                    KeyStoreHelper keyStoreHelper = CryptoState.keyProvider;
                    byte[] key = null;
                    if (keyStoreHelper != null && KeyStoreHelper.loadKeyStore().containsAlias("SUMI_ENCRYPT_KEY")) {
                        String password = KeyStoreHelper.createEncryptionPassword().getStoredPassword();
                        if (password != null) {
                            // The stored password is decrypted with the key store, then hashed
                            // into the key bytes.
                            key = KeyStoreHelper.sha256HexBytes(KeyStoreHelper.decryptWithKeystore(password));
                        }
                    }
                    CryptoState.encryptionKey = key;
                    DialogBinding binding = (DialogBinding)this.obj;
                    Toasts.hide(binding.labelThree);
                    Toasts.hide(binding.titleText);
                    object.dismiss();
                    return;
                }
                case 2: {
                    ((BaseResetPasswordActivity)this.obj).finish();
                    object.dismiss();
                    return;
                }
                case 1: {
                    ((BaseEmailEditActivity)this.obj).finish();
                    object.dismiss();
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Checked exceptions, such as those from key store calls, propagate unchanged rather
            // than wrapped.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * The cast is erased at runtime, so any Throwable escapes as is; the return type lets callers
     * write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
