/*
 * Adapts a supplied function to the completion-handler interface by passing it the completion
 * throwable.
 */
package io.sumi.griddiary;

public final class UserCompletionHandler implements CompletionHandler {
    public final Element2 handler;

    public UserCompletionHandler(Element2 element2) {
        this.handler = element2;
    }

    public void onCompleted(Throwable th) {
        this.handler.invoke(th);
    }

    public String toString() {
        // The text pairs the handler's simple class name with an identity hash of this wrapper,
        // not of the handler.
        return "InternalCompletionHandler.UserSupplied[" + this.handler.getClass().getSimpleName() + '@' + FileNames.identityHash(this) + ']';
    }
}
