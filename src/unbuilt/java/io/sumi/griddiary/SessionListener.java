/*
 * Callbacks that a session calls for close, messages, progress, requests and toggling.
 */
package io.sumi.griddiary;

public interface SessionListener {
    void onClose();

    /**
     * An implementation may refuse a message by throwing SessionException.
     */
    void onMessage(SessionMessage message) throws SessionException;

    void onProgress(int i, long j);

    void onRequest(SessionRequest request, RequestContext context);

    void onToggle(boolean enabled);
}
