/*
 * Relays results and errors to a weakly held view state and drops them once that state is
 * collected or inactive.
 */
package io.sumi.griddiary;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WeakListener extends TextRenderer {
    public final WeakReference reference;

    public WeakListener(ViewState viewState) {
        this.reference = new WeakReference<>(viewState);
    }

    @Override
    public final void bind(CallbackResult result) {
        Reference reference = this.reference;
        if (reference.get() == null || !((ViewState) reference.get()).active) {
            return;
        }
        // A type of -1 is resolved from the state's flags. It becomes 2 when any of the low 15
        // bits is set and the flag check fails. Otherwise, as with flags 0, it stays -1.
        if (result.type == -1) {
            int flags = ((ViewState) reference.get()).getFlags();
            int resolvedType = (flags & 0x7fff) != 0 && !SpanUtils.checkFlags(flags) ? 2 : -1;
            result = new CallbackResult(result.payload, resolvedType);
        }
        ViewState viewState = (ViewState) reference.get();
        // The live value holder is created on the first delivered result.
        if (viewState.resultData == null) {
            viewState.resultData = new LiveValue();
        }
        ViewState.post(viewState.resultData, result);
    }

    @Override
    public final void appendText(int i, CharSequence charSequence) {
        Reference reference = this.reference;
        // Unlike bind, error delivery also stops once the state is canceled.
        if (reference.get() == null || ((ViewState) reference.get()).canceled || !((ViewState) reference.get()).active) {
            return;
        }
        ((ViewState) reference.get()).postError(new ErrorEvent(i, charSequence));
    }
}
