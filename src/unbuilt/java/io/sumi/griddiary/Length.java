/*
 * An immutable quantity made of a value and a handle. Its plus methods ask the handle's per-unit
 * converters for a new value and return a fresh Length only when that value differs. Instances are
 * built from raw values, from strings parsed by a cached factory, or from arbitrary objects
 * through a converter looked up by runtime class.
 */
package io.sumi.griddiary;

import java.util.concurrent.atomic.AtomicReference;

public final class Length extends LengthBase {
    public Length(int amount, int seconds, int minutes, int hours, int days, int weeks, int month, Handle handle) {
        super(amount, seconds, minutes, hours, days, weeks, month, handle);
    }

    /**
     * Returns this when the value is unchanged, so identity is preserved; a new instance shares
     * the same handle.
     */
    public final Length withValue(long value) {
        return value == this.value ? this : new Length(value, this.handle);
    }

    /**
     * A zero amount returns this without consulting the converter.
     */
    public final Length plusPt(int amount) {
        return amount == 0 ? this : withValue(handle.getPt().convert(amount, this.value));
    }

    public final Length plusPx(int amount) {
        return amount == 0 ? this : withValue(handle.getPx().convert(amount, this.value));
    }

    public Length(long value) {
        super(value, LengthUtils.defaultHandle());
    }

    /**
     * When the shared factory is not initialized, a new one is built from its converter, zone
     * rules and handle, with the flag set to true. That factory serves this call only and is not
     * stored back.
     */
    public static Length fromString(String value) {
        CachedLengthFactory factory = LengthCacheHolder.instance;
        if (!factory.initialized) {
            factory = new CachedLengthFactory(factory.converter, factory.zoneRules, true, factory.handle, null);
        }
        return factory.parse(value);
    }

    public Length(Object type) {
        super(0);
        ConverterSet registry = ConverterRegistry.INSTANCE;
        Class<?> valueClass = type == null ? null : type.getClass();
        // A null type is looked up with a null class. When no converter matches, an
        // IllegalArgumentException names the class, or says "null".
        InstantConverter converter = (InstantConverter) ((EditNode) registry.handlers).findConverter(valueClass);
        if (converter == null) {
            throw new IllegalArgumentException("No instant converter found for type: ".concat(type == null ? "null" : type.getClass().getName()));
        }
        Handle created = converter.createHandle(type);
        AtomicReference reference = ReferenceHolder.reference;
        this.handle = created;
        long l = converter.computeValue(type);
        this.value = l;
        // validate runs only after both handle and value have been set from the converter.
        super.validate();
    }

    @Override
    public final Length normalize() {
        return this;
    }

    public final PairResult toPair() {
        return new PairResult(this.value, this.handle);
    }

    public final Length plusMm(int amount) {
        return amount == 0 ? this : withValue(handle.getMm().convert(amount, this.value));
    }

    /**
     * plusIn and plusEm have no zero shortcut, so assign is always called. withValue still returns
     * this if the result equals the current value.
     */
    public final Length plusIn(int amount) {
        return withValue(handle.getIn().assign(amount, this.value));
    }

    public final Length plusEm(int amount) {
        return withValue(handle.getEm().assign(amount, this.value));
    }

    public final Length plusDp(int amount) {
        return amount == 0 ? this : withValue(handle.getDp().convert(amount, this.value));
    }

    public final Length plusCm(int amount) {
        return amount == 0 ? this : withValue(handle.getPx().convertBack(amount, this.value));
    }

    public final Length plusInch(int amount) {
        return amount == 0 ? this : withValue(handle.getInch().convert(amount, this.value));
    }

    public final Length plusSp(int amount) {
        return amount == 0 ? this : withValue(handle.getSp().convert(amount, this.value));
    }

    public Length(long value, Result result) {
        super(value, result);
    }

    public Length(long value, Handle handle) {
        super(value, handle);
    }

    public Length() {
    }

    public Length(int value, int limit, int step) {
        super(value, limit, step);
    }

    /**
     * The remaining four fields are set to zero, and the handle comes from ruleSet.
     */
    public Length(int major, int minor, int patch, RuleSet ruleSet) {
        super(major, minor, patch, 0, 0, 0, 0, LengthUtils.handleFor(ruleSet));
    }
}
