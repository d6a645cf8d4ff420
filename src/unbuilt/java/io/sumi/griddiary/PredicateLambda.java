/*
 * Evaluates a boolean about a text renderer, chosen by kind. Kinds 0 and 1 return false for a null
 * renderer and otherwise delegate to a new kind-2 instance on the same renderer. Any other kind
 * compares the renderer's layout block with the block in the current highlight's layout info.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class PredicateLambda extends AbstractLambda implements Action {

    public final int kind;
    public final SpanTextRenderer target;

    public PredicateLambda(SpanTextRenderer target, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        boolean result = false;
        SpanTextRenderer target = this.target;
        switch (this.kind) {
            case 0:
                if (target != null) {
                    result = (Boolean) new PredicateLambda(target, 2).invoke();
                }
                return result;
            case 1:
                if (target != null) {
                    result = (Boolean) new PredicateLambda(target, 2).invoke();
                }
                return result;
            default:
                // A null highlight or null info gives null on the right side of areEqual. The
                // result is then true only when layout is also null.
                Block block1 = target.layout;
                TextLayoutState layoutResult = (TextLayoutState)target.highlight.getValue();
                LayoutDetails layoutInfo = null;
                if (layoutResult != null) {
                    layoutInfo = layoutResult.info;
                }
                return Intrinsics.areEqual(block1, layoutInfo != null ? layoutInfo.block : null);
            }
    }
}
