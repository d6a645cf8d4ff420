/*
 * Two-argument composable callback that re-renders a captured content lambda with its captured
 * callbacks, state and dirty masks. variant picks the renderer: 0 calls
 * PluginInflate.renderLambda, and any other value calls renderLambdaVariant. Both receive the same
 * arguments.
 */
package io.sumi.griddiary;

public final class ParameterizedLambda extends AbstractLambda implements Function2 {
    public final int variant;
    public final long $$dirty1;
    public final long $$dirty;
    public final int $$changed;
    public final ComposableLambda $value;
    public final Function2 $onInactive;
    public final Scope3 $localState;
    public final Function2 $localOnActive;

    /**
     * Argument order differs from the field layout: function2 is stored in $localOnActive,
     * function22 in $onInactive, j in $$dirty and j2 in $$dirty1.
     */
    public ParameterizedLambda(ComposableLambda composableLambda, Function2 function2, Function2 function22, Scope3 scope3, long j, long j2, int i, int variant) {
        super(2);
        this.variant = variant;
        this.$value = composableLambda;
        this.$localOnActive = function2;
        this.$onInactive = function22;
        this.$localState = scope3;
        this.$$dirty = j;
        this.$$dirty1 = j2;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                ComposeContent pf = (ComposeContent) obj;
                ((Number) obj2).intValue();
                // Bit 1 is forced on before the flags are adjusted, so for a $$changed of 6 the
                // value handed to updateChangedFlags is 7.
                int $$changed$iv = ModalBottomSheetFactory.updateChangedFlags(this.$$changed | 1);
                PluginInflate.renderLambda(this.$value, this.$localOnActive, this.$onInactive, this.$localState, this.$$dirty, this.$$dirty1, pf, $$changed$iv);
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeContent pf = (ComposeContent) obj;
                ((Number) obj2).intValue();
                int $$changed$iv = ModalBottomSheetFactory.updateChangedFlags(this.$$changed | 1);
                PluginInflate.renderLambdaVariant(this.$value, this.$localOnActive, this.$onInactive, this.$localState, this.$$dirty, this.$$dirty1, pf, $$changed$iv);
                return UnitValue.INSTANCE;
            }
        }
    }
}
