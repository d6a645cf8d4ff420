/*
 * Future whose pending description reports the tag of the owner it reaches through the completer's
 * reference.
 */
package io.sumi.griddiary;

public final class CompleterFuture extends ThreadTracker {
    public final FutureWrapper completer;

    public CompleterFuture(FutureWrapper completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        FutureOwner owner = (FutureOwner) completer.sourceRef.get();
        // A null from the reference means the owner is gone, so the text warns that the future
        // will fail instead of printing a tag.
        if (owner == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return StringConcat.concat("tag=[", String.valueOf(owner.tag), "]");
    }
}
