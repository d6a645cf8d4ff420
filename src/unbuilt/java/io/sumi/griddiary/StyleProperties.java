/*
 * Maps a style key to the value configured for it, picking a field by the key's runtime type
 * through a chain of instanceof checks. Each field is an optional provider, and when it is null
 * the caller's default comes back unchanged. Thirteen keys unbox a Number into a Float, two wrap a
 * LongValue's raw value in a SolidColorBrush, one returns a List, and any other key type throws.
 */
package io.sumi.griddiary;

import java.util.List;

public final class StyleProperties implements PropertyValueSource {
    /**
     * Fields stay null until set from outside, and a null field means the matching key falls back
     * to the default.
     */
    public ValueProvider2 breakAfter;
    public ValueProvider2 caseValue;
    public ValueProvider2 catchBlock;
    public ValueProvider2 classValue;
    public ValueProvider2 constValue;
    public ValueProvider2 elseBranch;
    public ValueProvider2 finalValue;
    public ValueProvider2 forValue;
    public ValueProvider2 gotoLabel;
    public ValueProvider2 ifValue;
    public ValueProvider2 newValue;
    public ValueProvider2 superValue;
    public ValueProvider2 thisValue;
    public ValueProvider2 throwValue;
    public ValueProvider2 tryValue;
    public ValueProvider2 whileValue;

    @Override // io.sumi.griddiary.PropertyValueSource
    public final Object resolveValue(DiaryBaseState key, Object defaultValue) {
        // The first matching instanceof wins, so if one key type extends another tested here,
        // reordering these checks changes which field answers.
        if (key instanceof IfValueKey) {
            ValueProvider2 provider = this.ifValue;
            // The provider's value must be a Number or the cast throws. An Integer 3, for example,
            // comes back as Float 3.0, and the provider is read on every call rather than cached.
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof ForValueKey) {
            ValueProvider2 provider = this.forValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof NewValueKey) {
            ValueProvider2 provider = this.newValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        // NoneState is answered by tryValue, not by a field named after it, so key and field names
        // do not line up here.
        if (key instanceof NoneState) {
            ValueProvider2 provider = this.tryValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof CaseValueKey) {
            ValueProvider2 provider = this.caseValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof ElseBranchKey) {
            ValueProvider2 provider = this.elseBranch;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof Sentinel) {
            ValueProvider2 provider = this.gotoLabel;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof ThisValueKey) {
            ValueProvider2 provider = this.thisValue;
            if (provider == null) {
                return defaultValue;
            }
            // A set provider may still yield null, and only then is the default used, while an
            // empty list is returned as is.
            List list = (List) provider.getValue();
            return list == null ? defaultValue : list;
        }
        if (key instanceof BreakAfterKey) {
            ValueProvider2 provider = this.breakAfter;
            // Takes the long held in the LongValue and builds a new brush from it on each call.
            return provider != null ? new SolidColorBrush(((LongValue) provider.getValue()).value) : defaultValue;
        }
        if (key instanceof FinalValueKey) {
            ValueProvider2 provider = this.finalValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof DefaultHolder) {
            ValueProvider2 provider = this.catchBlock;
            return provider != null ? new SolidColorBrush(((LongValue) provider.getValue()).value) : defaultValue;
        }
        if (key instanceof ClassValueKey) {
            ValueProvider2 provider = this.classValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof ConstValueKey) {
            ValueProvider2 provider = this.constValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof EmptyResult) {
            ValueProvider2 provider = this.superValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof ThrowValueKey) {
            ValueProvider2 provider = this.throwValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        if (key instanceof WhileValueKey) {
            ValueProvider2 provider = this.whileValue;
            return provider != null ? Float.valueOf(((Number) provider.getValue()).floatValue()) : defaultValue;
        }
        // Any key type not listed above ends here, so adding a new key needs its own branch.
        throw new ChainedCauseException(11);
    }
}
