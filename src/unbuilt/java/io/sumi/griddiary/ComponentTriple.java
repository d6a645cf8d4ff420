/*
 * Immutable holder that carries a ParentStream, a ScrollDispatcher and a MultiHolder together as
 * one value. Each is set once in the constructor.
 */
package io.sumi.griddiary;

public final class ComponentTriple {
    public final ParentStream dispatcher;
    public final ScrollDispatcher nestedScrollDispatcher;
    public final MultiHolder any;

    public ComponentTriple(ParentStream dispatcher, ScrollDispatcher nestedScrollDispatcher, MultiHolder any) {
        this.dispatcher = dispatcher;
        this.nestedScrollDispatcher = nestedScrollDispatcher;
        this.any = any;
    }
}
