/*
 * Collects JSON type-adapter factories and settings, then assembles them into a JsonProcessor.
 * addAdapter appends factories for a class to the factories list. build reverses that list so
 * later registrations come first, appends reverseFactories in reversed order, may add date
 * factories, and passes copies of the lists, map and pending types to the JsonProcessor
 * constructor. Every setting field is final and fixed at construction, so each build uses the same
 * settings and only the collected factories vary.
 */
package io.sumi.griddiary;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

public final class AdapterFactoryBuilder {
    public final ArrayList reverseFactories;

    public final int serializationMode;
    public final FieldNamePolicy dateConfig;
    public final HashMap adapterMap;
    public final boolean serializeNulls;
    public final FallbackPolicy serializeSpecialFloatingPointValues;
    public final ConversionStrategy strictness;
    public final boolean lenient;
    public final int dateStyle;
    public final int timeStyle;
    public final ArrayList factories;
    public final ClassExclusionFilter exclusionFilter = ClassExclusionFilter.DEFAULT;
    public final ConversionStrategy namingPolicy;
    public final ArrayDeque pendingTypes;

    /**
     * Date and time styles both start at 2, the value build checks for; build adds date factories
     * only when a style differs from 2.
     */
    public AdapterFactoryBuilder() {
        this.serializationMode = 1;
        this.dateConfig = FieldNamePolicy.IDENTITY;
        this.adapterMap = new HashMap();
        this.factories = new ArrayList();
        this.reverseFactories = new ArrayList();
        this.dateStyle = 2;
        this.timeStyle = 2;
        this.lenient = true;
        this.serializeSpecialFloatingPointValues = JsonProcessor.DEFAULT_FALLBACK_POLICY;
        this.serializeNulls = true;
        this.strictness = JsonProcessor.DEFAULT_TYPE_ADAPTERS;
        this.namingPolicy = JsonProcessor.DEFAULT_NAMING_POLICY;
        this.pendingTypes = new ArrayDeque();
    }

    /**
     * Object.class is rejected before anything is registered, so the factory list is unchanged on
     * that error. The exact-type factory's flag is true when the descriptor's type equals its raw
     * class. A StreamAdapter also gets a KeyedAdapterFactory with mode 2, so such an adapter takes
     * two entries in factories.
     */
    public final void addAdapter(Class type, ValueAdapter adapter) {
        boolean serializing = adapter instanceof SerializingAdapter;
        if(type == Object.class) {
            throw new IllegalArgumentException(new StringBuilder("Cannot override built-in adapter for ").append(type).toString());
        }
        TypeDescriptor token = new TypeDescriptor<>(type);
        Class rawType = token.rawType;
        this.factories.add(new ExactTypeAdapterFactory(adapter, token, token.type == rawType));
        if(adapter instanceof StreamAdapter) {
            this.factories.add(new KeyedAdapterFactory(new TypeDescriptor<>(type), (StreamAdapter)adapter, 2));
        }
    }

    public final JsonProcessor build() {
        // The extra 3 slots leave room for the Date, SQL date and timestamp factories that may be
        // added below.
        ArrayList arrayList0 = new ArrayList(this.reverseFactories.size() + this.factories.size() + 3);
        arrayList0.addAll(this.factories);
        // Reversal puts the most recently added factory first; e.g. factories [A, B] and
        // reverseFactories [C, D] end up as [B, A, D, C].
        Collections.reverse(arrayList0);
        ArrayList arrayList1 = new ArrayList(this.reverseFactories);
        Collections.reverse(arrayList1);
        arrayList0.addAll(arrayList1);
        boolean sqlTypesSupported = SqlDateSupport.enabled;
        DefaultDateConverter dateAdapter = DateConverter.dateAdapter;
        int dateStyle = this.dateStyle;
        int timeStyle = this.timeStyle;
        // Date factories are added only when a style differs from 2, and they go after all
        // registered factories.
        if(dateStyle != 2 || timeStyle != 2) {
            DateTypeFactory dateTypeAdapter = new DateTypeFactory(dateAdapter, dateStyle, timeStyle);
            KeyedAdapterFactory dateFactory = new KeyedAdapterFactory(Date.class, dateTypeAdapter, 0);
            KeyedAdapterFactory sqlDateFactory;
            KeyedAdapterFactory timestampFactory;
            // SQL date and timestamp factories are built only when SqlDateSupport is enabled, and
            // the same flag guards adding them, so the null values are never added to the list.
            if(sqlTypesSupported) {
                DateConverter sqlDateConverter = SqlDateSupport.sqlDateConverter;
                DateTypeFactory sqlDateAdapter = new DateTypeFactory(sqlDateConverter, dateStyle, timeStyle);
                sqlDateFactory = new KeyedAdapterFactory(sqlDateConverter.type, sqlDateAdapter, 0);
                DateConverter sqlTimestampConverter = SqlDateSupport.sqlTimestampConverter;
                DateTypeFactory timestampAdapter = new DateTypeFactory(sqlTimestampConverter, dateStyle, timeStyle);
                timestampFactory = new KeyedAdapterFactory(sqlTimestampConverter.type, timestampAdapter, 0);
            } else {
                sqlDateFactory = null;
                timestampFactory = null;
            }
            arrayList0.add(dateFactory);
            if(sqlTypesSupported) {
                arrayList0.add(sqlDateFactory);
                arrayList0.add(timestampFactory);
            }
        }
        // The map is copied so later changes to adapterMap do not reach the built processor.
        HashMap adapters = new HashMap(this.adapterMap);
        new ArrayList(this.factories);
        new ArrayList(this.reverseFactories);
        // Pending types are copied into a list in the deque's iteration order.
        return new JsonProcessor(this.exclusionFilter, this.dateConfig, adapters, this.lenient, this.serializeSpecialFloatingPointValues, this.serializeNulls, this.serializationMode, arrayList0, this.strictness, this.namingPolicy, new ArrayList(this.pendingTypes));
    }
}
