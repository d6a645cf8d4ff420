package io.sumi.griddiary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Helpers the screens call under this name. */
public final class Analytics {
    private Analytics() {
    }

    /** Inflates layoutRes for parent (named parentName in the null check), attached or not. */
    public static View inflateLayout(ViewGroup parent, String parentName, int layoutRes, ViewGroup root, boolean attach) {
        Intrinsics.checkNotNullParameter(parent, parentName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }
}
