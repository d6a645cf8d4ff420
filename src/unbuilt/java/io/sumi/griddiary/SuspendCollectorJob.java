/*
 * Suspend lambda of two arguments that starts two child coroutines in the scope it receives.
 * invoke has create build a fresh copy holding the scope and then runs that copy's invokeSuspend.
 * invokeSuspend launches a StateCollector over the data source, chain and report action, then a
 * BringIntoViewSuspend over the data source and cleaner, and returns what the second launch
 * returns.
 */
package io.sumi.griddiary;

public final class SuspendCollectorJob extends SuspendFunctionRef implements Function2 {
   public Object scope;
   public final DataSource $ephemeralParent;
   public final Chain $outerscope;
   public final ActionRef $report;
   public final SwitchedTask $cleaner;

   public SuspendCollectorJob(DataSource source, Chain chain, Action action, SwitchedTask task, Continuation continuation) {
      // Arity 2 matches the two arguments that invoke takes.
      super(2, continuation);
      this.$ephemeralParent = source;
      this.$outerscope = chain;
      this.$report = (ActionRef) action;
      this.$cleaner = task;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      ActionRef report = this.$report;
      SwitchedTask cleaner = this.$cleaner;
      Chain outerscope = this.$outerscope;
      SuspendCollectorJob job = new SuspendCollectorJob(this.$ephemeralParent, outerscope, (Action) report, cleaner, continuation);
      // The scope is set on the new copy, so an invocation never changes this instance's fields.
      job.scope = value;
      return job;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((SuspendCollectorJob) this.create(value, (Continuation) continuation)).invokeSuspend(UnitValue.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultChecks.throwOnFailure(result);
      CoroutineScope scope = (CoroutineScope) this.scope;
      Chain outerscope = this.$outerscope;
      ActionRef report = this.$report;
      DataSource parent = this.$ephemeralParent;
      CoroutineLauncher.launch(scope, null, null, new StateCollector(parent, outerscope, (Action) report, null), 3);
      SwitchedTask cleaner = this.$cleaner;
      return CoroutineLauncher.launch(scope, null, null, new BringIntoViewSuspend(parent, cleaner, null), 3);
   }
}
