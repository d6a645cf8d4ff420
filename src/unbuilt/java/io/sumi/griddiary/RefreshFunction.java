/*
 * Acts as a two-argument function that receives the composition content and an integer and calls
 * RefreshController.run with the values fixed at construction. Each constructor parameter lands in
 * a final field of the same name, so repeated invocations forward identical arguments. invoke
 * unboxes its second argument without using the value and turns the three trailing flag ints into
 * composeFlags results. It returns the unit instance once the call finishes.
 */
package io.sumi.griddiary;

/**
 * Captures every argument of one RefreshController.run call so the call can be replayed as a
 * composable function.
 */
public final class RefreshFunction extends BaseLambda implements TwoArgFunction {
   public final String policy;
   public final Element2 onError;
   public final UiModifier onStart;
   public final boolean showProgress;
   public final boolean logger;
   public final RequestConfig repository;
   /**
    * The seven TwoArgFunction fields share one type, so they are forwarded by position alone.
    * Reordering any two still compiles but hands each function to a different parameter of run.
    */
   public final TwoArgFunction onSuccess;
   public final TwoArgFunction onCancel;
   public final TwoArgFunction onRetry;
   public final TwoArgFunction onFinish;
   public final TwoArgFunction onProgress;
   public final TwoArgFunction onComplete;
   public final TwoArgFunction coroutineScope;
   public final boolean cacheable;
   public final RetryPolicy request;
   public final KeepAliveConfig keepAlive;
   public final ActionConfig actions;
   public final boolean timeoutMs;
   /**
    * Like executor, this int is forwarded as stored and does not pass through composeFlags.
    */
   public final int serializer;
   public final int executor;
   public final LogSink retryEnabled;
   public final Clock clock;
   public final PaletteConfig palette;
   /**
    * Only flagsA, flagsB and flagsC are altered before forwarding; every other field reaches run
    * exactly as the constructor received it.
    */
   public final int flagsA;
   public final int flagsB;
   public final int flagsC;

   /**
    * Arity 2 is passed to the base before any field is set.
    */
   public RefreshFunction(String policy, Element2 onError, UiModifier onStart, boolean showProgress, boolean logger, RequestConfig repository, TwoArgFunction onSuccess, TwoArgFunction onCancel, TwoArgFunction onRetry, TwoArgFunction onFinish, TwoArgFunction onProgress, TwoArgFunction onComplete, TwoArgFunction coroutineScope, boolean cacheable, RetryPolicy request, KeepAliveConfig keepAlive, ActionConfig actions, boolean timeoutMs, int serializer, int executor, LogSink retryEnabled, Clock clock, PaletteConfig palette, int flagsA, int flagsB, int flagsC) {
      super(2);
      this.policy = policy;
      this.onError = onError;
      this.onStart = onStart;
      this.showProgress = showProgress;
      this.logger = logger;
      this.repository = repository;
      this.onSuccess = onSuccess;
      this.onCancel = onCancel;
      this.onRetry = onRetry;
      this.onFinish = onFinish;
      this.onProgress = onProgress;
      this.onComplete = onComplete;
      this.coroutineScope = coroutineScope;
      this.cacheable = cacheable;
      this.request = request;
      this.keepAlive = keepAlive;
      this.actions = actions;
      this.timeoutMs = timeoutMs;
      this.serializer = serializer;
      this.executor = executor;
      this.retryEnabled = retryEnabled;
      this.clock = clock;
      this.palette = palette;
      this.flagsA = flagsA;
      this.flagsB = flagsB;
      this.flagsC = flagsC;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // A first argument of any other type throws ClassCastException before run is called.
      ComposeContent content = (ComposeContent)first;
      ((Number)second).intValue();
      // Only flagsA gets bit 1 forced on; flagsB and flagsC are passed through composeFlags
      // unchanged.
      int changed = ModalBottomSheetFactory.composeFlags(this.flagsA | 1);
      // For example, flagsA 6 reaches composeFlags as 7, while flagsB 6 reaches it as 6.
      int changed1 = ModalBottomSheetFactory.composeFlags(this.flagsB);
      int changed2 = ModalBottomSheetFactory.composeFlags(this.flagsC);
      // Arguments keep the exact order of the constructor, and the composition content is inserted
      // before the three flag values.
      RefreshController.run(this.policy, this.onError, this.onStart, this.showProgress, this.logger, this.repository, this.onSuccess, this.onCancel, this.onRetry, this.onFinish, this.onProgress, this.onComplete, this.coroutineScope, this.cacheable, this.request, this.keepAlive, this.actions, this.timeoutMs, this.serializer, this.executor, this.retryEnabled, this.clock, this.palette, content, changed, changed1, changed2);
      // Nothing from run is passed back; callers always get the unit instance.
      return UnitResult.INSTANCE;
   }
}
