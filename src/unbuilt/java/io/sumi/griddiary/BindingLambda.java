/*
 * Packs two different one-argument callbacks into one class, chosen by caseIndex, which each
 * constructor fixes. primary, secondary and flag hold that case's captured values and are cast
 * back in invoke. Case 0 attaches a ModelObserver to a model and returns a DisposeAction built
 * from the model and observer. Case 1 writes a pair of action entries into a semantics store.
 */
package io.sumi.griddiary;

public final class BindingLambda extends AbstractLambda implements Element2 {
   public final int caseIndex;
   public final Object primary;
   public final boolean flag;
   public final Object secondary;

   public BindingLambda(ModelState model, TimelineSelectState selectState, boolean flag) {
      super(1);
      this.caseIndex = 0;
      this.primary = model;
      this.flag = flag;
      this.secondary = selectState;
   }

   public BindingLambda(boolean flag, ActionTarget target, TaskScope scope) {
      super(1);
      this.caseIndex = 1;
      this.flag = flag;
      this.primary = target;
      this.secondary = scope;
   }

   public final Object invoke(Object o) {
      Object primary = this.primary;
      boolean flag = this.flag;
      Object secondary = this.secondary;
      switch(this.caseIndex) {
      case 0: {
         EffectScope effectScope = (EffectScope) o;
         ModelState model = (ModelState) primary;
         ModelObserver observer = new ModelObserver(model, (TimelineSelectState) secondary, flag);
         // The observer is added to the model's list before the DisposeAction is built, and that
         // action receives the same model and observer instances.
         model.observers.add(observer);
         return new DisposeAction(2, model, observer);
      }
      default: {
         PreferenceEditor pref = (PreferenceEditor) o;
         TaskScope scope = (TaskScope) secondary;
         ActionTarget target = (ActionTarget) primary;
         // flag chooses the key pair. True stores providers 0 and 1 under primaryKey and
         // secondaryKey, and false stores providers 2 and 3 under defaultKey and finalKey. Every
         // provider gets the same target and scope.
         if (flag) {
            ValueProvider provider = new ValueProvider(target, scope, 0);
            PropertyRef[] values = PreferenceValues.values;
            PreferenceKey key = DrawActionKeys.primaryKey;
            ActionWrapper wrapper = new ActionWrapper(null, provider);
            // The argument must actually be a SemanticsConfiguration, or this cast throws
            // ClassCastException.
            SemanticsConfiguration store = (SemanticsConfiguration) pref;
            store.put(key, wrapper);
            ValueProvider provider2 = new ValueProvider(target, scope, 1);
            store.put(DrawActionKeys.secondaryKey, new ActionWrapper(null, provider2));
         } else {
            ValueProvider provider = new ValueProvider(target, scope, 2);
            PropertyRef[] values = PreferenceValues.values;
            PreferenceKey key = DrawActionKeys.defaultKey;
            ActionWrapper wrapper = new ActionWrapper(null, provider);
            SemanticsConfiguration store = (SemanticsConfiguration) pref;
            store.put(key, wrapper);
            ValueProvider provider2 = new ValueProvider(target, scope, 3);
            store.put(DrawActionKeys.finalKey, new ActionWrapper(null, provider2));
         }

         return UnitValue.INSTANCE;
      }
      }
   }
}
