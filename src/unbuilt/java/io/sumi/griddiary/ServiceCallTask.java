/*
 * Makes one billing service call and returns a result Bundle: the service's reply when it is
 * connected, otherwise an error bundle. Exceptions from the call become error bundles instead of
 * being thrown to the caller.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;
import android.os.Bundle;
import android.os.DeadObjectException;

import java.util.concurrent.Callable;

public final class ServiceCallTask implements Callable {
    public final BillingConnection owner;
    public final int code;
    public final String tag;
    public final String message;
    public final Bundle extras;

    public ServiceCallTask(BillingConnection owner, int code, String tag, String str, ServiceTarget what, Bundle extras) {
        this.owner = owner;
        this.code = code;
        this.tag = tag;
        this.message = str;
        this.extras = extras;
    }

    @Override
    public final Object call() {
        BillingConnection owner = this.owner;
        int code = this.code;
        String tag = this.tag;
        String message = this.message;
        Bundle extras = this.extras;
        BaseBundle bundle;
        try {
            BillingService service;
            // The service reference is read under the owner's lock, but the call itself runs after
            // the lock is released, so a slow call does not block other holders.
            synchronized (owner.lock) {
                service = owner.service;
            }
            // With no bound service, a disconnected error with code 119 is returned and no call is
            // attempted.
            if (service == null) {
                bundle = BillingBundles.errorBundle(BillingResults.serviceDisconnected, 119);
            } else {
                String packageName = owner.context.getPackageName();
                bundle = ((BillingServiceProxy) service).execute(code, packageName, tag, message, extras);
            }
        } catch (DeadObjectException e) {
            LogChannel disconnected = BillingResults.serviceDisconnected;
            String details = ErrorDetails.fromException(e);
            bundle = BillingBundles.errorBundle(disconnected, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        } catch (Exception e) {
            LogChannel failure = BillingResults.serviceError;
            String details = ErrorDetails.fromException(e);
            bundle = BillingBundles.errorBundle(failure, 5);
            if (details != null) {
                bundle.putString("ADDITIONAL_LOG_DETAILS", details);
            }
        }
        return bundle;
    }
}
