/*
 * Rebuilds a layout configuration message from an AppWidgetLayoutStore. It copies the incoming
 * config and keeps its next index. It then clears every layout entry and re-adds one entry for
 * each stored key whose index is in the store's used set. create binds the message as data on a
 * fresh instance, and invoke runs that instance at once. invokeSuspend does not suspend; it
 * returns the built message directly.
 */
package io.sumi.griddiary;

import java.util.Map;
import java.util.Set;

public final class EntriesCoroutine extends SuspendFunctionRef implements BinaryFunction {
    public Object data;
    public final AppWidgetLayoutStore source;

    public EntriesCoroutine(AppWidgetLayoutStore store, ContinuationRef completion) {
        super(2, completion);
        source = store;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef completion) {
        EntriesCoroutine target = new EntriesCoroutine(source, completion);
        target.data = obj;
        return target;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object object = create((LayoutConfigMessage) p1, (ContinuationRef) p2);
        return ((EntriesCoroutine) object).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        CoreUtils.throwOnFailure(obj);
        LayoutConfigMessage config = (LayoutConfigMessage) data;
        MessageBuilder builder = (MessageBuilder) config.dynamicMethod(5);
        // Merges the incoming config into the builder only when it is not the default instance.
        if (!builder.defaultInstance.equals(config)) {
            builder.copyOnWrite();
            MessageBuilder.mergeFrom(builder.instance, config);
        }
        MessageBuilder configBuilder = (LayoutConfigBuilder) builder;
        // The next index is read and written back before the list is cleared, so the counter
        // carries over while every layout entry is dropped.
        int nextIndex = ((LayoutConfigMessage) configBuilder.instance).getNextIndex();
        configBuilder.copyOnWrite();
        LayoutConfigMessage.setNextIndex((LayoutConfigMessage) configBuilder.instance, nextIndex);
        configBuilder.copyOnWrite();
        LayoutConfigMessage.clearLayouts((LayoutConfigMessage) configBuilder.instance);
        AppWidgetLayoutStore store = this.source;
        // Re-adds only the layouts whose index is still in use.
        for (Map.Entry entry : (Set<Map.Entry>) store.layoutIndexes.entrySet()) {
            LayoutKeyMessage key = (LayoutKeyMessage) entry.getKey();
            int index = ((Number) entry.getValue()).intValue();
            Integer boxedIndex = new Integer(index);
            // An index missing from usedIndexes drops its key: with indexes {a:1, b:2} and
            // usedIndexes {2}, only b is re-added.
            if (store.usedIndexes.contains(boxedIndex)) {
                MessageBuilder entryBuilder = LayoutEntryMessage.newBuilder();
                entryBuilder.copyOnWrite();
                LayoutEntryMessage.setKey((LayoutEntryMessage) entryBuilder.instance, key);
                entryBuilder.copyOnWrite();
                LayoutEntryMessage.setIndex((LayoutEntryMessage) entryBuilder.instance, index);
                configBuilder.copyOnWrite();
                LayoutConfigMessage.addLayout((LayoutConfigMessage) configBuilder.instance, (LayoutEntryMessage) entryBuilder.build());
            }
        }

        return configBuilder.build();
    }
}
