/*
 * Encodes a GlobalStats object by writing its storage value under a single field, storageMetrics,
 * which carries a ProtoTag(1) annotation.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.io.IOException;
import java.util.HashMap;

public final class StorageMetricsWriter implements Assigner {

    public static final StorageMetricsWriter INSTANCE = new StorageMetricsWriter();

    public static final FieldInfo storageMetrics;

    static {
        ProtoTag tag = new ProtoTag(1);
        // The annotation map is copied and wrapped as unmodifiable, so the field's annotations
        // cannot change through it after class setup.
        HashMap map = new HashMap<>();
        map.put(ProtoField.class, tag);
        storageMetrics = new FieldInfo("storageMetrics", DesugarCollections.unmodifiableMap(new HashMap<>(map)));
    }

    @Override
    public final void encode(Object source, Object target) throws IOException {
        GlobalStats stats = (GlobalStats) source;
        EncoderContext context = (EncoderContext) target;
        context.add(storageMetrics, stats.storage);
    }

}
