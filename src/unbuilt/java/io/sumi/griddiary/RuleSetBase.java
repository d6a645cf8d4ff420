/*
 * Assembles twelve DurationField stores and twenty-three DateTimeFieldHandler rules once, in the
 * constructor, from a JavaKeywordTable that the subclass fills in through configure. Every getter
 * then returns a final field, so the set never changes afterwards. The constructor also compares
 * groups of the chosen rules by reference with the parent's and records the matches as bits in
 * flags. The three resolve methods read those bits to choose between the parent and the base
 * class, while getThrowSource goes to the parent whenever one exists.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public abstract class RuleSetBase extends BaseHandle {
    /**
     * May be null; without a parent flags stays 0, and every resolve call and getThrowSource take
     * the no-parent path.
     */
    public final Handle parent;
    public final Serializable key;

    /**
     * Each store is the table value for its slot, or UnsupportedDurationField.getInstance for a
     * fixed FieldType when that slot is null; for example staticStore falls back on
     * FieldType.TRANSIENT.
     */
    public final transient DurationField staticStore;
    public final transient DurationField strictfpStore;
    public final transient DurationField finallyStore;
    public final transient DurationField returnStore;
    public final transient DurationField importStore;
    public final transient DurationField thisStore;
    public final transient DurationField interfaceStore;
    public final transient DurationField implementsStore;
    public final transient DurationField privateStore;
    public final transient DurationField instanceofStore;
    public final transient DurationField ifStore;
    public final transient DurationField catchStore;

    /**
     * Each rule is the table value for its slot, or the BaseHandle default when that slot is null.
     */
    public final transient DateTimeFieldHandler throwsRule;
    public final transient DateTimeFieldHandler switchRule;
    public final transient DateTimeFieldHandler continueRule;
    public final transient DateTimeFieldHandler abstractRule;
    public final transient DateTimeFieldHandler extendsRule;
    public final transient DateTimeFieldHandler defaultRule;
    public final transient DateTimeFieldHandler nativeRule;
    public final transient DateTimeFieldHandler newRule;
    public final transient DateTimeFieldHandler publicRule;
    public final transient DateTimeFieldHandler tryRule;
    public final transient DateTimeFieldHandler whileRule;
    public final transient DateTimeFieldHandler elseRule;
    public final transient DateTimeFieldHandler caseRule;
    public final transient DateTimeFieldHandler gotoRule;
    public final transient DateTimeFieldHandler volatileRule;
    public final transient DateTimeFieldHandler protectedRule;
    public final transient DateTimeFieldHandler transientRule;
    public final transient DateTimeFieldHandler packageRule;
    public final transient DateTimeFieldHandler strictfpRule;
    public final transient DateTimeFieldHandler synchronizedRule;
    public final transient DateTimeFieldHandler interfaceRule;
    public final transient DateTimeFieldHandler forRule;
    public final transient DateTimeFieldHandler breakRule;

    // Bit 1: value resolution can go to the parent, bits 2 and 4: part-based resolution can
    public final transient int flags;

    /**
     * Called from the constructor before any field of this class is set and before the subclass's
     * own field initializers run, so an implementation must not rely on the subclass's instance
     * fields; any slot it leaves null gets the default.
     */
    public abstract void configure(JavaKeywordTable javaKeywordTable);

    public RuleSetBase(Handle parent, Serializable key) {
        this.parent = parent;
        this.key = key;
        JavaKeywordTable table = new JavaKeywordTable();
        // With a parent, copyKeywords(parent) runs first, so configure sees, and can overwrite,
        // whatever that call puts in the table.
        if (parent != null) {
            table.copyKeywords(parent);
        }
        // configure runs after the copy, so what it sets wins, and every assignment below reads
        // the table as configure left it.
        configure(table);
        // Stores are not paired with the table slot or FieldType of the same name, so each pairing
        // must be kept exactly as listed; changing one changes what the matching getter returns.
        this.staticStore = table.ifKeyword == null ? UnsupportedDurationField.getInstance(FieldType.TRANSIENT) : table.ifKeyword;
        this.strictfpStore = table.forKeyword == null ? UnsupportedDurationField.getInstance(FieldType.PROTECTED) : table.forKeyword;
        this.finallyStore = table.newKeyword == null ? UnsupportedDurationField.getInstance(FieldType.INTERFACE) : table.newKeyword;
        this.returnStore = table.tryKeyword == null ? UnsupportedDurationField.getInstance(FieldType.VOLATILE) : table.tryKeyword;
        this.importStore = table.caseKeyword == null ? UnsupportedDurationField.getInstance(FieldType.STRICTFP) : table.caseKeyword;
        this.thisStore = table.elseKeyword == null ? UnsupportedDurationField.getInstance(FieldType.CONTINUE) : table.elseKeyword;
        this.interfaceStore = table.gotoKeyword == null ? UnsupportedDurationField.getInstance(FieldType.ABSTRACT) : table.gotoKeyword;
        this.implementsStore = table.thisKeyword == null ? UnsupportedDurationField.getInstance(FieldType.FINALLY) : table.thisKeyword;
        this.privateStore = table.breakKeyword == null ? UnsupportedDurationField.getInstance(FieldType.PRIVATE) : table.breakKeyword;
        this.instanceofStore = table.catchKeyword == null ? UnsupportedDurationField.getInstance(FieldType.PACKAGE) : table.catchKeyword;
        this.ifStore = table.classKeyword == null ? UnsupportedDurationField.getInstance(FieldType.EXTENDS) : table.classKeyword;
        this.catchStore = table.constKeyword == null ? UnsupportedDurationField.getInstance(FieldType.DEFAULT) : table.constKeyword;
        // super is used instead of this class's getters because those return these same fields,
        // which are still null at this point.
        this.throwsRule = table.finalKeyword == null ? super.getThrowsRule() : table.finalKeyword;
        this.switchRule = table.superKeyword == null ? super.getSwitchRule() : table.superKeyword;
        this.continueRule = table.throwKeyword == null ? super.getContinueRule() : table.throwKeyword;
        this.abstractRule = table.whileKeyword == null ? super.getAbstractRule() : table.whileKeyword;
        this.extendsRule = table.importKeyword == null ? super.getExtendsRule() : table.importKeyword;
        this.defaultRule = table.nativeKeyword == null ? super.getDefaultRule() : table.nativeKeyword;
        this.nativeRule = table.publicKeyword == null ? super.getNativeRule() : table.publicKeyword;
        this.newRule = table.returnKeyword == null ? super.getNewRule() : table.returnKeyword;
        this.publicRule = table.staticKeyword == null ? super.getPublicRule() : table.staticKeyword;
        this.tryRule = table.switchKeyword == null ? super.getTryRule() : table.switchKeyword;
        this.whileRule = table.throwsKeyword == null ? super.getWhileRule() : table.throwsKeyword;
        this.elseRule = table.defaultKeyword == null ? super.getElseRule() : table.defaultKeyword;
        this.caseRule = table.extendsKeyword == null ? super.getCaseRule() : table.extendsKeyword;
        this.gotoRule = table.finallyKeyword == null ? super.getGotoRule() : table.finallyKeyword;
        this.volatileRule = table.packageKeyword == null ? super.getVolatileRule() : table.packageKeyword;
        this.protectedRule = table.privateKeyword == null ? super.getProtectedRule() : table.privateKeyword;
        this.transientRule = table.abstractKeyword == null ? super.getTransientRule() : table.abstractKeyword;
        this.packageRule = table.continueKeyword == null ? super.getPackageRule() : table.continueKeyword;
        this.strictfpRule = table.strictfpKeyword == null ? super.getStrictfpRule() : table.strictfpKeyword;
        this.synchronizedRule = table.volatileKeyword == null ? super.getSynchronizedRule() : table.volatileKeyword;
        this.interfaceRule = table.interfaceKeyword == null ? super.getInterfaceRule() : table.interfaceKeyword;
        this.forRule = table.protectedKeyword == null ? super.getForRule() : table.protectedKeyword;
        this.breakRule = table.transientKeyword == null ? super.getBreakRule() : table.transientKeyword;
        if (parent != null) {
            // i starts at 0 and gains one bit for each rule group that matches the parent by
            // reference, not by equals: bit 1 needs nativeRule, extendsRule, continueRule and
            // throwsRule; bit 2 needs switchRule; bit 4 needs strictfpRule, packageRule and
            // caseRule.
            int i = 0;
            if (this.nativeRule == parent.getNativeRule() && this.extendsRule == parent.getExtendsRule() && this.continueRule == parent.getContinueRule() && this.throwsRule == parent.getThrowsRule()) {
                i = 1;
            }
            if (this.switchRule == parent.getSwitchRule()) {
                i |= 2;
            }
            if (this.strictfpRule == parent.getStrictfpRule() && this.packageRule == parent.getPackageRule() && this.caseRule == parent.getCaseRule()) {
                i |= 4;
            }
            // For example, if only switchRule and the three bit-4 rules match, flags is 6, so
            // resolveFromParts goes to the parent while resolveValue and resolveFromAllParts stay
            // on the base class.
            this.flags = i;
            return;
        }
        this.flags = 0;
    }

    /**
     * These getters are plain reads of final fields set once in the constructor.
     */
    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getStaticStore() {
        return this.staticStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getStrictfpStore() {
        return this.strictfpStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getFinallyStore() {
        return this.finallyStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getReturnStore() {
        return this.returnStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getImportStore() {
        return this.importStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getThisStore() {
        return this.thisStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getInterfaceStore() {
        return this.interfaceStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getImplementsStore() {
        return this.implementsStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getPrivateStore() {
        return this.privateStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getInstanceofStore() {
        return this.instanceofStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getIfStore() {
        return this.ifStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DurationField getCatchStore() {
        return this.catchStore;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getSwitchRule() {
        return this.switchRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getCaseRule() {
        return this.caseRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getForRule() {
        return this.forRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getWhileRule() {
        return this.whileRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getTryRule() {
        return this.tryRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getElseRule() {
        return this.elseRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getDefaultRule() {
        return this.defaultRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getExtendsRule() {
        return this.extendsRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getContinueRule() {
        return this.continueRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getThrowsRule() {
        return this.throwsRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getBreakRule() {
        return this.breakRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getGotoRule() {
        return this.gotoRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getNewRule() {
        return this.newRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getPackageRule() {
        return this.packageRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getProtectedRule() {
        return this.protectedRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getPublicRule() {
        return this.publicRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getAbstractRule() {
        return this.abstractRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getNativeRule() {
        return this.nativeRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getVolatileRule() {
        return this.volatileRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getTransientRule() {
        return this.transientRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getStrictfpRule() {
        return this.strictfpRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getSynchronizedRule() {
        return this.synchronizedRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public final DateTimeFieldHandler getInterfaceRule() {
        return this.interfaceRule;
    }

    @Override // io.sumi.griddiary.BaseHandle
    public long resolveValue(long value) {
        Handle parent = this.parent;
        // Delegates only when a parent exists and bit 1 is set; flags 3 delegates, flags 6 falls
        // back to the base class.
        if (parent == null || (this.flags & 1) != 1) {
            return super.resolveValue(value);
        }
        return parent.resolveValue(value);
    }

    @Override // io.sumi.griddiary.BaseHandle
    public long resolveFromParts(int value, int unpairedValue, int lowByte, int highByte) {
        Handle parent = this.parent;
        // Mask 6 needs both bit 2 and bit 4, so flags 2 or flags 4 alone falls back to the base
        // class.
        if (parent == null || (this.flags & 6) != 6) {
            return super.resolveFromParts(value, unpairedValue, lowByte, highByte);
        }
        return parent.resolveFromParts(value, unpairedValue, lowByte, highByte);
    }

    @Override // io.sumi.griddiary.BaseHandle
    public long resolveFromAllParts(int i, int i2, int i3, int i4, int i5, int i6, int i7) {
        Handle parent = this.parent;
        // Mask 5 needs bits 1 and 4, so this path reaches the parent only when both the bit-1
        // group and the bit-4 group match it; flags 6 stays local.
        if (parent == null || (this.flags & 5) != 5) {
            return super.resolveFromAllParts(i, i2, i3, i4, i5, i6, i7);
        }
        return parent.resolveFromAllParts(i, i2, i3, i4, i5, i6, i7);
    }

    @Override // io.sumi.griddiary.BaseHandle
    public Result getThrowSource() {
        Handle parent = this.parent;
        // Unlike the resolve methods this ignores flags: any parent answers, and without one the
        // result is null.
        if (parent != null) {
            return parent.getThrowSource();
        }
        return null;
    }
}
