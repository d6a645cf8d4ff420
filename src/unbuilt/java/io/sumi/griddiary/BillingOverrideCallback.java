/*
 * Binder stub object that holds a FutureOwner callback and attaches itself under a
 * billing-override callback descriptor.
 */
package io.sumi.griddiary;

public final class BillingOverrideCallback extends io.sumi.griddiary.RemoteBinderStub {

    public final io.sumi.griddiary.FutureOwner callback;


    public BillingOverrideCallback(io.sumi.griddiary.FutureOwner callback) {
        super(2);
        this.callback = callback;
        attachInterface(this, "com.google.android.apps.play.billingtestcompanion.aidl.IBillingOverrideServiceCallback");
    }

}
