/*
 * Reports whether a string key is absent from the captured Bundle, as a one-argument Kotlin
 * function returning a boxed Boolean.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The kind and bundle fields are fixed at construction, and every call reads the same Bundle, so
 * later changes to that Bundle affect later results.
 */
public final class MissingKeyPredicate extends Lambda implements Function1 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ Bundle bundle;

    public /* synthetic */ MissingKeyPredicate(int i, Bundle bundle) {
        super(1);
        this.kind = i;
        this.bundle = bundle;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Both branches behave the same: true when the key is absent, false when present. A null
        // argument makes checkNotNullParameter throw before the Bundle is read.
        switch (this.kind) {
            case 0:
                String argName = (String) obj;
                Intrinsics.checkNotNullParameter(argName, "argName");
                if (!this.bundle.containsKey(argName)) {
                    return true;
                }
                return false;
            default:
                String key = (String) obj;
                Intrinsics.checkNotNullParameter(key, "key");
                if (!this.bundle.containsKey(key)) {
                    return true;
                }
                return false;
        }
    }
}
