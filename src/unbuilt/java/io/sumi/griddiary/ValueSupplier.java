/*
 * Supplies a value for a LocaleOwner, chosen by kind: kind 0 gives a LocaleChanger for the owner
 * on SDK levels below 33 and null from 33 up; any other kind gives the owner's locale when it has
 * a locale override, otherwise the JVM default Locale.
 */
package io.sumi.griddiary;

import android.os.Build;

import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class ValueSupplier implements Action {
    public final LocaleOwner owner;
    public final int kind;

    public ValueSupplier(LocaleOwner localeOwner, int i) {
        this.kind = i;
        this.owner = localeOwner;
    }

    @Override
    public final Object invoke() {
        LocaleOwner localeOwner = this.owner;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(localeOwner, "this$0");
                // reading the field makes sure its class is initialised
                int sdkInt = BuildVersions.sdkInt;
                return Build.VERSION.SDK_INT >= 33 ? null : new LocaleChanger(localeOwner);
            default:
                Intrinsics.checkNotNullParameter(localeOwner, "this$0");
                Locale locale;
                if (localeOwner.getLocaleOverride() != null) {
                    Locale defaultLocale = LocaleUtils.defaultLocale;
                    // With an override set, the result comes from LocaleUtils.withLocale applied
                    // to the owner and LocaleUtils.localeOf(owner).
                    locale = LocaleUtils.withLocale(localeOwner, LocaleUtils.localeOf(localeOwner));
                } else {
                    locale = Locale.getDefault();
                }
                return locale;
        }
    }
}
