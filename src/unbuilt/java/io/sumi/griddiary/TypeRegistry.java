/*
 * Builds the shared registry once, when the class loads. It is a TaskScheduler given 4, a map from
 * seven classes to their handler singletons, a second map, and CoroutineSupport.source. Both maps
 * are handed over as fresh HashMap copies, so the scheduler does not share the local maps.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public abstract class TypeRegistry {
    public static final TaskScheduler registry;

    static {
        HashMap hashMap = new HashMap();
        hashMap.put(Interval.class, IntervalHandler.INSTANCE);
        HashMap hashMap2 = new HashMap();
        hashMap2.remove(Interval.class);
        hashMap.put(ValueType.class, ValueTypeHandler.INSTANCE);
        hashMap2.remove(ValueType.class);
        hashMap.put(TypeRegistry.class, BaseTypeHandler.INSTANCE);
        hashMap2.remove(TypeRegistry.class);
        hashMap.put(TimedValue2.class, TimedValueHandler.INSTANCE);
        hashMap2.remove(TimedValue2.class);
        hashMap.put(Result2.class, ResultHandler.INSTANCE);
        hashMap2.remove(Result2.class);
        hashMap.put(RecordType.class, RecordTypeHandler.INSTANCE);
        hashMap2.remove(RecordType.class);
        hashMap.put(EntryType.class, EntryTypeHandler.INSTANCE);
        hashMap2.remove(EntryType.class);
        registry = new TaskScheduler(4, new HashMap(hashMap), new HashMap(hashMap2), CoroutineSupport.source);
    }
}
