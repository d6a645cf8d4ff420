/*
 * Decides whether a journal may be opened, and if not, asks for a crypto-restore bottom sheet on
 * the activity behind a context. checkAccess tests the journal's two access flags and calls
 * showDialogFragment when either one fails.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import io.sumi.griddiary.couchbase.models.Journal;
import kotlin.jvm.internal.Intrinsics;

public abstract class QueryBuilder{

    /**
     * The fragment manager comes from the context if it is a BaseActivity, or from the base
     * context one wrapper level down. Any other context shows nothing, and the call does not
     * report this.
     */
    public static final void showDialogFragment(Context showCryptoRestore) {
        FragmentManager supportFragmentManager = null;
        if(showCryptoRestore instanceof BaseActivity) {
            supportFragmentManager = ((BaseActivity) showCryptoRestore).getSupportFragmentManager();
        } else if(showCryptoRestore instanceof ContextWrapper) {
            Context baseContext = ((ContextWrapper) showCryptoRestore).getBaseContext();
            if(baseContext instanceof BaseActivity) {
                supportFragmentManager = ((BaseActivity) baseContext).getSupportFragmentManager();
            }
        }
        FragmentManager fragMan = supportFragmentManager;
        if(fragMan != null) {
            CryptoRestoreBottomSheet fragment = new CryptoRestoreBottomSheet();
            fragment.setArguments(new Bundle());
            fragment.show(fragMan, fragment.getTag());
        }
    }

    /**
     * Returns true whenever a flag fails, even if no sheet could be shown, so callers should stop
     * on true. False means both checks passed.
     */
    public static final boolean checkAccess(Journal journal, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if(journal.getShouldRestoreAccess()) {
            showDialogFragment(context);
            return true;
        } else if(!journal.getCanAccess()) {
            showDialogFragment(context);
            return true;
        }
        return false;
    }
}
