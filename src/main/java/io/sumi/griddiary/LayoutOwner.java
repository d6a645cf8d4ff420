/*
 * Holds the hosting view for subclasses, which supply checkSemantics. Nothing here sets or clears
 * semanticsPending, so the code that queues checks owns that flag.
 */
package io.sumi.griddiary;

/**
 * Checks a hosting view's semantics for changes after its layout; semanticsPending is set while a
 * check is queued.
 */
public abstract class LayoutOwner {
    public final DescendantView owner;
    public boolean semanticsPending;

    public LayoutOwner(DescendantView owner) {
        this.owner = owner;
    }

    /** Compares the semantics tree with the last one seen and reports the changes. */
    public abstract void checkSemantics();
}
