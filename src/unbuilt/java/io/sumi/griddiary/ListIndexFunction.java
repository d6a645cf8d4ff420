/*
 * One-argument callback over a fixed list, with behaviour picked by kind. Kinds 0, 1 and 2 read
 * the element at the given int index and return null. Any kind other than 0 to 3 does the same but
 * returns Long.MIN_VALUE. Kind 3 maps a regex match to a list element.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListIndexFunction extends AbstractLambda implements ResultCallback {
    public final List items;
    public final int kind;

    public ListIndexFunction(List items_, int kind_) {
        super(1);
        this.kind = kind_;
        this.items = items_;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 1: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 2: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return null;
            }
            case 3: {
                MatchResultHolder matchResultHolder = (MatchResultHolder) obj;
                Intrinsics.checkNotNullParameter(matchResultHolder, "matchResult");
                // Group 1 holds a one-based index into the list.
                int index = Integer.parseInt((String) ((MatchGroups) matchResultHolder.getGroupValues()).get(1)) - 1;
                // The element must be a CharSequence, or the cast throws ClassCastException.
                return (CharSequence) this.items.get(index);
            }
            default: {
                int intValue = ((Number) obj).intValue();
                this.items.get(intValue);
                return Long.MIN_VALUE;
            }
        }
    }
}
