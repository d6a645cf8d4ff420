/*
 * A two-argument callback whose flags value chooses which SharedUtils button renderer to call.
 * Every captured value is passed through unchanged, together with the composer that arrives as the
 * first argument. The second argument is ignored and each call returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ClickInvoker implements Function2 {

    public final Action $onClick;
    public final Modifier $shape;

    public final AnalyticsEventType $state;

    public final ComposableLambda $target;
    public final CoroutineScope6 $scope;

    public final boolean $enabled;

    public final int $flagsA;
    public final int $flagsB;

    public final int flags;

    public ClickInvoker(Modifier shape, Action onClick, boolean enabled, CoroutineScope6 scope, AnalyticsEventType state, ComposableLambda target, int flagsA, int flagsB, int flags) {
        super();
        this.flags = flags;

        this.$shape = shape;
        this.$onClick = onClick;
        this.$enabled = enabled;
        this.$scope = scope;
        this.$state = state;
        this.$target = target;
        this.$flagsA = flagsA;
        this.$flagsB = flagsB;
    }

    @Override
    public Object invoke(Object composable, Object ignored) {
        // A flags value of 0 uses renderClickableButton. Any other value uses
        // renderClickableButtonDefault with the same arguments.
        switch (flags) {
            case 0:
                ComposeContent composer = (ComposeContent) composable;

                Action onClick = this.$onClick;
                // Fails here before rendering if $onClick is null.
                Intrinsics.checkNotNullParameter(onClick, "$onClick");


                // The low bit of $flagsA is set before computeFlags sees it, for example 6 becomes
                // 7. A value that already has the bit, such as 7, stays 7.
                SharedUtils.renderClickableButton(
                        this.$shape,
                        onClick,
                        this.$enabled,
                        this.$scope,
                        this.$state,
                        this.$target,
                        composer,
                        ModalBottomSheetFactory.computeFlags(this.$flagsA | 1),
                        this.$flagsB);

                return UnitValue.INSTANCE;

            default:
                ComposeContent defaultComposer = (ComposeContent) composable;

                // The same non-null check as the first branch, for the default renderer.
                Action onClickz = this.$onClick;
                Intrinsics.checkNotNullParameter(onClickz, "$onClick");


                SharedUtils.renderClickableButtonDefault(
                        this.$shape,
                        onClickz,
                        this.$enabled,
                        this.$scope,
                        this.$state,
                        this.$target,
                        defaultComposer,
                        ModalBottomSheetFactory.computeFlags(this.$flagsA | 1),
                        this.$flagsB);

                return UnitValue.INSTANCE;

        }
    }
}
