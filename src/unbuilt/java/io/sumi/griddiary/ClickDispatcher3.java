/*
 * Click listener that sends a click to one of two presenter fragments, chosen by kind, and tells
 * that presenter to update its state.
 */
package io.sumi.griddiary;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class ClickDispatcher3 implements View.OnClickListener {
    public final int kind;
    public final BaseFragment2 target;

    public ClickDispatcher3(BaseFragment2 baseFragment2, int kind) {
        this.kind = kind;
        this.target = baseFragment2;
    }

    @Override
    public final void onClick(View view) {
        BaseFragment2 baseFragment2 = this.target;
        // kind 0 treats the target as a SettingsPresenter, and any other value casts it to
        // QuoteEditPresenter, so a target of the other type fails with ClassCastException when
        // clicked.
        switch (this.kind) {
            case 0:
                SettingsPresenter settingsPresenter = (SettingsPresenter) baseFragment2;
                Intrinsics.checkNotNullParameter(settingsPresenter, "this$0");
                settingsPresenter.updateState();
                return;
            default:
                QuoteEditPresenter quoteEditPresenter = (QuoteEditPresenter) baseFragment2;
                Intrinsics.checkNotNullParameter(quoteEditPresenter, "this$0");
                quoteEditPresenter.updateState();
                return;
        }
    }
}
