// Stand-in for the Intercom Android SDK (io.intercom.android.sdk, not served): the callback told
// when a call to the help chat service succeeded.
package io.intercom.android.sdk;

/**
 * Declares no failure callback, unlike the Intercom SDK's, which also has onFailure.
 */
public interface IntercomStatusCallback {
    void onSuccess();
}
