/*
 * Runs one of three behaviours chosen by mode. Mode 0 joins a running string with the next
 * element. Mode 1 merges an element into a context chain, replacing any entry with the same key.
 * Modes 2, 3, 4 and every other value share one identical body, which opens an entry slot from an
 * Activity. Mode 1 keeps an interceptor, found under FlagOption.OPTION_4, as the outermost node of
 * the result.
 */
package io.sumi.griddiary;

import android.app.Activity;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchFunction implements BinaryFunction {
    public final int mode;

    public DispatchFunction(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.mode) {
            case 0: {
                String text = (String) p0;
                KeyHolder2 element = (KeyHolder2) p1;
                Intrinsics.checkNotNull(text, "");
                Intrinsics.checkNotNull(element, "element");
                // An empty accumulator takes the element alone, so no separator leads: joining A
                // and then B, starting from empty, gives "A" and then "A, B".
                if (text.length() == 0) {
                    return element.toString();
                } else {
                    return text + ", " + element;
                }
            }
            case 1: {
                Callback3 context = (Callback3) p0;
                KeyHolder2 element = (KeyHolder2) p1;
                Callback3 result = element;
                Intrinsics.checkNotNull(context, "");
                Intrinsics.checkNotNull(result, "element");
                // Drops any existing entry with the element's key, so the new element replaces it
                // instead of appearing twice.
                Callback3 remaining = context.minusKey(element.getKey());
                EmptyContext empty = EmptyContext.INSTANCE;
                // If nothing remains, the element itself is returned without any wrapping node.
                if (remaining != empty) {
                    FlagOption interceptorKey = FlagOption.OPTION_4;
                    ContextInterceptor interceptor = (ContextInterceptor) remaining.get(interceptorKey);
                    // With no interceptor present, the element and the remaining chain are
                    // combined in one node.
                    if (interceptor == null) {
                        result = new CombinedNode(element, remaining);
                    } else {
                        // Keeps the interceptor as the outermost element.
                        Callback3 rest = remaining.minusKey(interceptorKey);
                        // If the interceptor was the only other entry, the result pairs just the
                        // interceptor and the element; otherwise the element and the rest are
                        // nested inside it.
                        if (rest == empty) {
                            result = new CombinedNode(interceptor, result);
                        } else {
                            result = new CombinedNode(interceptor, new CombinedNode(element, rest));
                        }
                    }
                }

                return result;
            }
            case 2: {
                Entry.Slot slot = (Entry.Slot) p0;
                Intrinsics.checkNotNull(slot, "slot");
                // The platform logic holder must be initialized. If it is null, the call throws an
                // uninitialized-property exception and no slot opens.
                if (AppDatabaseHolder.platformLogic != null) {
                    // A second argument that is not an Activity, null included, is ignored, and
                    // the call still returns Unit.
                    if (p1 instanceof Activity) {
                        NavigationKt.openSlot((Activity) p1, slot);
                    }
                    return UnitValue.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            case 3: {
                Entry.Slot slot = (Entry.Slot) p0;
                Intrinsics.checkNotNull(slot, "slot");
                if (AppDatabaseHolder.platformLogic != null) {
                    if (p1 instanceof Activity) {
                        NavigationKt.openSlot((Activity) p1, slot);
                    }
                    return UnitValue.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            case 4: {
                Entry.Slot slot = (Entry.Slot) p0;
                Intrinsics.checkNotNull(slot, "slot");
                if (AppDatabaseHolder.platformLogic != null) {
                    if (p1 instanceof Activity) {
                        NavigationKt.openSlot((Activity) p1, slot);
                    }
                    return UnitValue.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
            default: {
                Entry.Slot slot = (Entry.Slot) p0;
                Intrinsics.checkNotNull(slot, "slot");
                if (AppDatabaseHolder.platformLogic != null) {
                    if (p1 instanceof Activity) {
                        NavigationKt.openSlot((Activity) p1, slot);
                    }
                    return UnitValue.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                throw null;
            }
        }
    }
}
