/*
 * Captures every argument of one SearchBar call so it can be rerun later with a composer. invoke
 * takes the ComposeContent and an int, ignores the int's value, and calls BoxLayout.SearchBar
 * again with the saved fields, then returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class ParamsLambda extends Lambda implements Function2 {

    public final Measurable $asset;
    public final Element2 $narScope;
    public final Modifier $request;
    public final IntPair2 $dispatcher;
    public final CoroutineScope6 $coroutineScope;
    public final boolean $enableCache;
    public final boolean $enableShareTransferProgress;
    public final Transformer $progress;
    public final boolean $isPlaceholderInSearchBar;
    public final int $placeholderResId;
    public final Alignment6 $observerShown;
    public final NestedScrollChild $nestedScrollConnection;
    public final int $$changed;
    public final int $$default;
    public final FlowProducer $modifier;
    /**
     * Passed through to SearchBar unchanged as its last argument.
     */
    public final int $$trampoline;

    public ParamsLambda(Modifier request, IntPair2 dispatcher, CoroutineScope6 coroutineScope, boolean enableCache, boolean enableShareTransferProgress, Transformer progress, boolean isPlaceholderInSearchBar, int placeholderResId, Alignment6 observerShown, Measurable asset, FlowProducer modifier, NestedScrollChild nestedScrollConnection, Element2 narScope, int $changed, int $default, int i) {
        // Arity 2 matches the two parameters of invoke.
        super(2);
        this.$request = request;
        this.$dispatcher = dispatcher;
        this.$coroutineScope = coroutineScope;
        this.$enableCache = enableCache;
        this.$enableShareTransferProgress = enableShareTransferProgress;
        this.$progress = progress;
        this.$isPlaceholderInSearchBar = isPlaceholderInSearchBar;
        this.$placeholderResId = placeholderResId;
        this.$observerShown = observerShown;
        this.$asset = asset;
        this.$modifier = modifier;
        this.$nestedScrollConnection = nestedScrollConnection;
        this.$narScope = narScope;
        this.$$changed = $changed;
        this.$$default = $default;
        this.$$trampoline = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast throws ClassCastException if the first argument is not a ComposeContent.
        ComposeContent composeContent = (ComposeContent) obj;
        ((Number) obj2).intValue();
        // The changed flags get their lowest bit forced on before toMask, so 4 becomes 5 and 5
        // stays 5; the default flags go to toMask as saved.
        BoxLayout.SearchBar(this.$request, this.$dispatcher, this.$coroutineScope, this.$enableCache, this.$enableShareTransferProgress, this.$progress, this.$isPlaceholderInSearchBar, this.$placeholderResId, this.$observerShown, this.$asset, this.$modifier, this.$nestedScrollConnection, this.$narScope, composeContent, ModalBottomSheetFactory.toMask(this.$$changed | 1), ModalBottomSheetFactory.toMask(this.$$default), this.$$trampoline);
        return UnitValue.INSTANCE;
    }
}
