/*
 * Adapts a three-argument composable block to a two-argument function, rendering it with a fixed
 * first argument and a zero changed mask.
 */
package io.sumi.griddiary;

public final class ComposableLambdaWrapper2 implements BinaryFunction {
    public final ComposableBlock $content;

    public ComposableLambdaWrapper2(ComposableBlock lambda) {
        $content = lambda;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int changed;
        ComposeContent $composer = (ComposeContent) composerArg;
        ComposeContentImpl composerImpl;
        changed = ((Number) changedArg).intValue();
        // The changed bits masked with 11 equal to 2 mark the group as skippable; it is skipped
        // only if the composer also reports skipping.
        if ((changed & 11) == 2 && (composerImpl = (ComposeContentImpl) $composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            $content.invoke(androidx.compose.foundation.layout.for_.if__2, $composer, 0);
        }
        return UnitValue.INSTANCE;
    }
}
