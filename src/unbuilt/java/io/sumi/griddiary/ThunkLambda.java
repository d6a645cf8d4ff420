/*
 * Zero-argument action whose behavior is chosen by $captured and applied to the single captured
 * object $captured0, which each case casts to the type it needs. The branches create services,
 * input connections and inflaters, decode an optional string, invalidate cached layouts, toggle a
 * flag, advance a counter, or allocate an array.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ThunkLambda extends AbstractLambda implements Action {
    public final int $captured;
    public final Object $captured0;

    /**
     * Always selects case 2 with the decoder as the captured object, and name is not stored.
     */
    public ThunkLambda(TaggedDecoder decoder, String name) {
        super(0);
        this.$captured = 2;
        StringSerializer serializer = StringSerializer.INSTANCE;
        this.$captured0 = decoder;
    }

    @Override
    public final Object invoke() {
        switch (this.$captured) {
            case 0: {
                Context context = ((ContextHost) this.$captured0).context;
                return new ContextService(context);
            }
            case 1: {
                // Only when the backing list size differs from lastSize are all slots flagged for
                // refresh. The owner is then refreshed unless its dirty flag is already set.
                RenderStateHolder rememberedState = ((SubcomposeSlots) this.$captured0).getRememberedState();
                PreferenceHolder $this$onClearContents$iv = rememberedState.owner;
                int newIndicesCount = ((BackedList) $this$onClearContents$iv.getList()).backing.size;
                if (rememberedState.lastSize != newIndicesCount) {
                    Iterator it = rememberedState.slots.entrySet().iterator();
                    while (it.hasNext()) {
                        ResultHolder v = (ResultHolder) ((Map.Entry) it.next()).getValue();
                        v.needsRefresh = true;
                    }
                    if (!$this$onClearContents$iv.flags.dirty) {
                        PreferenceHolder.refresh($this$onClearContents$iv, false, 7);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2:
                // Yields null instead of decoding when the decoder reports no next element.
                return ((TaggedDecoder) this.$captured0).hasNextElement() ? SetUtils.decodeValue((TaggedDecoder) this.$captured0, StringSerializer.INSTANCE) : null;
            case 3:
                ((LayoutModifierNode) this.$captured0).cachedLayout = null;
                Lazies.release((LayoutModifierNode) this.$captured0);
                Checks.invalidateMeasurement((LayoutModifierNode) this.$captured0);
                StateHolder.markDirty((LayoutModifierNode) this.$captured0);
                return Boolean.TRUE;
            case 4: {
                View view = ((TextInputService) this.$captured0).view;
                // The false argument requests a connection that is not a full editor.
                return new BaseInputConnection(view, false);
            }
            case 5: {
                TextInputSession textInputSession = (TextInputSession) this.$captured0;
                // left and top are packed into one long before wrapping.
                long packed = PackingUtils2.packInt(textInputSession.left, textInputSession.top);
                return new TimeBox(packed);
            }
            case 6:
                ((CachedLayout) this.$captured0).cachedValue = null;
                Lazies.release((CachedLayout) this.$captured0);
                Checks.invalidateMeasurement((CachedLayout) this.$captured0);
                StateHolder.markDirty((CachedLayout) this.$captured0);
                return Boolean.TRUE;
            case 7:
                ((OnOffToggle) this.$captured0).listener.invoke(Boolean.valueOf(!((OnOffToggle) this.$captured0).enabled));
                return UnitValue.INSTANCE;
            case 8:
                // The counter advances by one only while it still equals expected. Expected 3 and
                // counter 3 give 4, while a counter of 4 is left as it is.
                if (((CounterHolder) this.$captured0).expected == ((CounterHolder) this.$captured0).counter.get()) {
                    ((CounterHolder) this.$captured0).counter.set(((CounterHolder) this.$captured0).counter.get() + 1);
                }
                return UnitValue.INSTANCE;
            case 9: {
                Object companion = ViewPumpInflater.COMPANION;
                ContextWrapper wrapper = (ViewPumpContextWrapper) this.$captured0;
                LayoutInflater from = LayoutInflater.from(wrapper.getBaseContext());
                Intrinsics.checkNotNullExpressionValue(from, "LayoutInflater.from(baseContext)");
                return new ViewPumpInflater(from, wrapper, false);
            }
            default:
                // Allocates an array as long as the captured FlowTransform array, with every
                // element null.
                return new InvocationArgs[((FlowTransform[]) this.$captured0).length];
        }
    }

    /**
     * index picks the branch directly, and any value outside 0 to 9 reaches the default case.
     */
    public ThunkLambda(Object captured, int index) {
        super(0);
        this.$captured = index;
        this.$captured0 = captured;
    }
}
