/*
 * Captures five values and, on each invoke, builds a fresh DeferredPredicate from them, so the
 * predicate is only created when a caller asks for it.
 */
package io.sumi.griddiary;

public final class DeferredFactory extends Lambda implements Function0<DeferredPredicate> {
    public final boolean $action;
    public final boolean $insideGroup;
    public final ParseOptions $options;
    public final Element2 $parent;
    public final SourceText $text;

    public DeferredFactory(boolean z, SourceText sourceText, ParseOptions parseOptions, Element2 element2, boolean z2) {
        // Arity zero matches invoke, which takes no arguments.
        super(0);
        this.$insideGroup = z;
        this.$text = sourceText;
        this.$options = parseOptions;
        this.$parent = element2;
        this.$action = z2;
    }

    @Override
    public final DeferredPredicate invoke() {
        return new DeferredPredicate(this.$insideGroup, this.$text, this.$options, this.$parent, this.$action);
    }
}
