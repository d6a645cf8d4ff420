package io.sumi.griddiary;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * No-argument function whose result depends on kind: 0 reads the string under
 * "extras.highlight.keyword" from the fragment's arguments, and any other kind wraps the fragment
 * in a FragmentHelper.
 */
public final class FragmentArgumentProvider implements Function0 {

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Fragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BaseBundle arguments = fragment.getArguments();
                // Yields null both when the fragment has no arguments and when the key is absent.
                return arguments != null ? arguments.getString("extras.highlight.keyword") : null;
            }
            default: {
                FragmentHost fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A new helper is built on every call; nothing is cached.
                return new FragmentHelper(fragment);
            }
        }
    }

    public final FragmentHost fragment;
    public final int kind;

    public FragmentArgumentProvider(FragmentHost fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

}
