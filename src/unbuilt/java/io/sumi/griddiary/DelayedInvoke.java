/*
 * Keeps the arguments of one composable call in final fields and replays them when invoked with
 * the composition content and an integer. invoke casts the first argument and unboxes the second
 * without using its value. It then derives two flag values from sizeB and sizeC and forwards every
 * stored field except kind, in constructor order, to one of two run targets. The fields never
 * change after construction, so every invocation passes the same values.
 */
package io.sumi.griddiary;

/**
 * Composable call packed into a function; kind 0 runs DelayedInvokeA and any other value runs
 * DelayedInvokeAlternate.
 */
public final class DelayedInvoke extends BaseLambda implements TwoArgFunction {
   /**
    * Read only by the switch in invoke; nothing limits its range, so a negative value takes the
    * default branch just as 1 does.
    */
   public final int kind;
   public final String text;
   public final UiModifier modifier;
   public final long sizeA;
   public final long repeat;
   public final TimerConfig level;
   public final TimerState state;
   public final Options options;
   public final long repository;
   public final SideA variant;
   public final SideB window;
   public final long title;
   public final int scope;
   public final boolean timeout;
   public final int mode;
   public final int secondaryMode;
   public final Element2 callback;
   public final RequestConfig count;
   public final int sizeB;
   public final int sizeC;
   public final int defaultFlags;

   /**
    * Both branches use the same fields, so kind alone decides which target runs.
    */
   public DelayedInvoke(String text, UiModifier modifier, long sizeA, long repeat, TimerConfig level, TimerState state, Options options, long repository, SideA variant, SideB window, long title, int scope, boolean timeout, int mode, int secondaryMode, Element2 callback, RequestConfig count, int sizeB, int sizeC, int defaultFlags, int kind) {
      // Passes 2 to the base class, matching the two arguments that invoke takes.
      super(2);
      this.kind = kind;
      this.text = text;
      this.modifier = modifier;
      this.sizeA = sizeA;
      this.repeat = repeat;
      this.level = level;
      this.state = state;
      this.options = options;
      this.repository = repository;
      this.variant = variant;
      this.window = window;
      this.title = title;
      this.scope = scope;
      this.timeout = timeout;
      this.mode = mode;
      this.secondaryMode = secondaryMode;
      this.callback = callback;
      this.count = count;
      this.sizeB = sizeB;
      this.sizeC = sizeC;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      // The first argument must be a ComposeContent; any other type throws ClassCastException
      // before either target runs.
      ComposeContent content = (ComposeContent)first;
      switch (this.kind) {
         case 0: {
            ((Number)second).intValue();
            // sizeB gets bit 1 forced on and sizeC passes unchanged; defaultFlags passes as
            // stored.
            int changed = ModalBottomSheetFactory.composeFlags(this.sizeB | 1);
            int changed1 = ModalBottomSheetFactory.composeFlags(this.sizeC);
            // The content and the derived flags come after the stored fields. For example, sizeB 4
            // reaches composeFlags as 5, while sizeB 5 is already odd and reaches it unchanged.
            DelayedInvokeA.run(this.text, this.modifier, this.sizeA, this.repeat, this.level, this.state, this.options, this.repository, this.variant, this.window, this.title, this.scope, this.timeout, this.mode, this.secondaryMode, this.callback, this.count, content, changed, changed1, this.defaultFlags);
            return UnitResult.INSTANCE;
         }
         default: {
            ((Number)second).intValue();
            // Derived the same way as in case 0, so both targets get identical arguments and
            // differ only in which one is called.
            int changed = ModalBottomSheetFactory.composeFlags(this.sizeB | 1);
            int changed1 = ModalBottomSheetFactory.composeFlags(this.sizeC);
            DelayedInvokeAlternate.run(this.text, this.modifier, this.sizeA, this.repeat, this.level, this.state, this.options, this.repository, this.variant, this.window, this.title, this.scope, this.timeout, this.mode, this.secondaryMode, this.callback, this.count, content, changed, changed1, this.defaultFlags);
            return UnitResult.INSTANCE;
         }
      }
   }
}
