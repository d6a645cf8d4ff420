/*
 * Two-argument callback that, when invoked with a ComposeContent, re-runs one of four composable
 * functions with the arguments captured at construction. kind picks the target: 0, 1 and 2 go to
 * ModalBottomSheet.applyA, applyB and applyC, and any other value goes to FeatureUtil.applyD. The
 * first constructor always sets kind 3 and stores Owner, FourLongKey and ComposableLambda values.
 * The second takes kind from its caller and stores LongQuad and FiveFloats values. Each call
 * returns UnitValue.value.
 */
package io.sumi.griddiary;

public final class ContinuationFunction extends AbstractLambda implements Function2 {
   // Selects which composable this lambda forwards to.
   public final int kind;

   public final Action condition;

   public final Modifier pagerState;

   public final boolean flag;

   public final FlowCollector collector;

   /**
    * Declared as Object because it holds an Owner or a LongQuad, depending on the constructor;
    * invoke casts it back according to kind.
    */
   public final Object payload;

   public final Pointer pointer;

   public final DecaySpec decaySpec;

   /**
    * Holds a FourLongKey or a FiveFloats, which invoke casts back according to kind.
    */
   public final Object details;

   public final CoroutineScope6 scope;

   public final ComposableLambda2 content;

   public final int changed;

   public final int defaults;

   public ContinuationFunction(Action condition, Modifier pagerState, boolean flag, FlowCollector collector, Owner payload, Pointer pointer, DecaySpec decaySpec, FourLongKey details, CoroutineScope6 scope, ComposableLambda content, int changed, int defaults) {
      super(2);
      // Fixed at 3, so invoke reaches the default branch, whose casts fit the Owner, FourLongKey
      // and ComposableLambda this constructor stores.
      this.kind = 3;
      this.condition = condition;
      this.pagerState = pagerState;
      this.flag = flag;
      this.collector = collector;
      this.payload = payload;
      this.pointer = pointer;
      this.decaySpec = decaySpec;
      this.details = details;
      this.scope = scope;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   public ContinuationFunction(Action condition, Modifier pagerState, boolean flag, Pointer pointer, LongQuad payload, FiveFloats details, DecaySpec decaySpec, CoroutineScope6 scope, FlowCollector collector, ComposableLambda2 content, int changed, int defaults, int kind) {
      super(2);
      // Callers must pass 0, 1 or 2 here; any other value sends invoke to the default branch,
      // whose casts expect the first constructor's argument types.
      this.kind = kind;
      this.condition = condition;
      this.pagerState = pagerState;
      this.flag = flag;
      this.pointer = pointer;
      this.payload = payload;
      this.details = details;
      this.decaySpec = decaySpec;
      this.scope = scope;
      this.collector = collector;
      this.content = content;
      this.changed = changed;
      this.defaults = defaults;
   }

   @Override
   public final Object invoke(Object composer, Object changedArg) {
      ComposeContent composeContent = (ComposeContent) composer;
      switch (this.kind) {

         case 0: {
            ((Number) changedArg).intValue();
            // Bit 0 is always set before flagsOf: changed 6 becomes 7, while 7 stays 7.
            int flags = ModalBottomSheetFactory.flagsOf(this.changed | 1);
            ModalBottomSheet.applyA(this.condition, this.pagerState, this.flag, this.pointer, (LongQuad) this.payload, (FiveFloats) this.details, this.decaySpec, this.scope, this.collector, this.content, composeContent, flags, this.defaults);
            return UnitValue.value;
         }

         case 1: {
            ((Number) changedArg).intValue();
            int flags = ModalBottomSheetFactory.flagsOf(this.changed | 1);
            ModalBottomSheet.applyB(this.condition, this.pagerState, this.flag, this.pointer, (LongQuad) this.payload, (FiveFloats) this.details, this.decaySpec, this.scope, this.collector, this.content, composeContent, flags, this.defaults);
            return UnitValue.value;
         }

         case 2: {
            ((Number) changedArg).intValue();
            int flags = ModalBottomSheetFactory.flagsOf(this.changed | 1);
            ModalBottomSheet.applyC(this.condition, this.pagerState, this.flag, this.pointer, (LongQuad) this.payload, (FiveFloats) this.details, this.decaySpec, this.scope, this.collector, this.content, composeContent, flags, this.defaults);
            return UnitValue.value;
         }

         // Reached for kind 3 and for any value outside 0–2.
         default: {
            ((Number) changedArg).intValue();
            int flags = ModalBottomSheetFactory.flagsOf(this.changed | 1);
            FeatureUtil.applyD(this.condition, this.pagerState, this.flag, this.collector, (Owner) this.payload, this.pointer, this.decaySpec, (FourLongKey) this.details, this.scope, (ComposableLambda) this.content, composeContent, flags, this.defaults);
            return UnitValue.value;
         }

      }
   }
}
