/*
 * A dialog dismiss listener that clears the reference WeakRefs.of returns for the host's target,
 * so that reference no longer holds its referent.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;

import java.lang.ref.Reference;

public final class DismissClearListener implements DialogInterface.OnDismissListener {
    public final ReferenceOwner host;

    public DismissClearListener(ReferenceOwner referenceOwner) {
        this.host = referenceOwner;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Reference reference = WeakRefs.of(this.host.target).reference;
        // WeakRefs.of may yield no reference; the dismissal then does nothing.
        if (reference != null) {
            reference.clear();
        }
    }
}
