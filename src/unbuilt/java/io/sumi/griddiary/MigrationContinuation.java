/*
 * Continuation frame for MigrationRunner.runMigration: it stores the resumed value and re-enters
 * runMigration with itself, which holds label and owner between steps.
 */
package io.sumi.griddiary;

public final class MigrationContinuation extends BaseContinuation {
    public int label;
    public Function2 owner;
    public Object result;

    public MigrationContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed.
        this.label |= Integer.MIN_VALUE;
        return MigrationRunner.runMigration(null, null, this);
    }
}
