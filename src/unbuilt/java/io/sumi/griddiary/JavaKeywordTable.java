/*
 * Holds one slot per Java keyword name, each typed either c20 or DateTimeFieldHandler, and fills
 * them from a Handle through copyKeywords. copyKeywords reads each slot once through the Handle
 * accessor of the same name. It stores the value only when the matching hasKeyword overload
 * accepts it: the value must be non-null, and isDayFirst() must return true for a
 * DateTimeFieldHandler while this__2() must return true for a c20. A rejected value leaves the
 * field as it was, so repeated calls lay accepted values over the old ones and never clear them.
 * The compiler picks the overload from the static type of each local.
 */
package io.sumi.griddiary;

public final class JavaKeywordTable {
    /**
     * In this class, DateTimeFieldHandler slots like this one are only written by copyKeywords,
     * and only with values whose isDayFirst() returned true.
     */
    public DateTimeFieldHandler abstractKeyword;
    /**
     * In this class, c20 slots like this one are only written by copyKeywords, and only with
     * values whose this__2() returned true.
     */
    public c20 breakKeyword;
    public c20 caseKeyword;
    public c20 catchKeyword;
    public c20 classKeyword;
    public c20 constKeyword;
    public DateTimeFieldHandler continueKeyword;
    public DateTimeFieldHandler defaultKeyword;
    public c20 elseKeyword;
    public DateTimeFieldHandler extendsKeyword;
    public DateTimeFieldHandler finalKeyword;
    public DateTimeFieldHandler finallyKeyword;
    public c20 forKeyword;
    public c20 gotoKeyword;
    public c20 ifKeyword;
    public DateTimeFieldHandler importKeyword;
    public DateTimeFieldHandler interfaceKeyword;
    public DateTimeFieldHandler nativeKeyword;
    public c20 newKeyword;
    public DateTimeFieldHandler packageKeyword;
    public DateTimeFieldHandler privateKeyword;
    public DateTimeFieldHandler protectedKeyword;
    public DateTimeFieldHandler publicKeyword;
    public DateTimeFieldHandler returnKeyword;
    public DateTimeFieldHandler staticKeyword;
    public DateTimeFieldHandler strictfpKeyword;
    public DateTimeFieldHandler superKeyword;
    public DateTimeFieldHandler switchKeyword;
    public c20 thisKeyword;
    public DateTimeFieldHandler throwKeyword;
    public DateTimeFieldHandler throwsKeyword;
    public DateTimeFieldHandler transientKeyword;
    public c20 tryKeyword;
    public DateTimeFieldHandler volatileKeyword;
    public DateTimeFieldHandler whileKeyword;

    /**
     * A null handler yields false instead of throwing, so copyKeywords can pass handle results
     * straight in; otherwise the result is exactly isDayFirst().
     */
    public static boolean hasKeyword(DateTimeFieldHandler dateTimeFieldHandler) {
        if (dateTimeFieldHandler == null) {
            return false;
        }
        if (dateTimeFieldHandler.isDayFirst()) {
            return true;
        }
        return false;
    }

    /**
     * Same null rule as the DateTimeFieldHandler overload; a non-null value is accepted exactly
     * when this__2() returns true.
     */
    public static boolean hasKeyword(c20 durationField) {
        if (durationField == null) {
            return false;
        }
        if (durationField.this__2()) {
            return true;
        }
        return false;
    }

    // copies every entry the handle reports as available
    public final void copyKeywords(Handle token) {
        // Each step touches only its own field. For example, if token.ifKeyword() returns null,
        // hasKeyword gives false and this.ifKeyword keeps its earlier value, which is null on a
        // fresh table.
        c20 ifKeyword = token.ifKeyword();
        if (hasKeyword(ifKeyword)) {
            this.ifKeyword = ifKeyword;
        }
        c20 forKeyword = token.forKeyword();
        if (hasKeyword(forKeyword)) {
            this.forKeyword = forKeyword;
        }
        c20 newKeyword = token.newKeyword();
        if (hasKeyword(newKeyword)) {
            this.newKeyword = newKeyword;
        }
        c20 tryKeyword = token.tryKeyword();
        if (hasKeyword(tryKeyword)) {
            this.tryKeyword = tryKeyword;
        }
        c20 caseKeyword = token.caseKeyword();
        if (hasKeyword(caseKeyword)) {
            this.caseKeyword = caseKeyword;
        }
        c20 elseKeyword = token.elseKeyword();
        if (hasKeyword(elseKeyword)) {
            this.elseKeyword = elseKeyword;
        }
        c20 gotoKeyword = token.gotoKeyword();
        if (hasKeyword(gotoKeyword)) {
            this.gotoKeyword = gotoKeyword;
        }
        c20 thisKeyword = token.thisKeyword();
        if (hasKeyword(thisKeyword)) {
            this.thisKeyword = thisKeyword;
        }
        c20 breakKeyword = token.breakKeyword();
        if (hasKeyword(breakKeyword)) {
            this.breakKeyword = breakKeyword;
        }
        c20 catchKeyword = token.catchKeyword();
        if (hasKeyword(catchKeyword)) {
            this.catchKeyword = catchKeyword;
        }
        c20 classKeyword = token.classKeyword();
        if (hasKeyword(classKeyword)) {
            this.classKeyword = classKeyword;
        }
        c20 constKeyword = token.constKeyword();
        if (hasKeyword(constKeyword)) {
            this.constKeyword = constKeyword;
        }
        // The remaining steps handle DateTimeFieldHandler slots, so the isDayFirst() overload of
        // hasKeyword decides each one.
        DateTimeFieldHandler finalKeyword = token.finalKeyword();
        if (hasKeyword(finalKeyword)) {
            this.finalKeyword = finalKeyword;
        }
        DateTimeFieldHandler superKeyword = token.superKeyword();
        if (hasKeyword(superKeyword)) {
            this.superKeyword = superKeyword;
        }
        DateTimeFieldHandler throwKeyword = token.throwKeyword();
        if (hasKeyword(throwKeyword)) {
            this.throwKeyword = throwKeyword;
        }
        DateTimeFieldHandler whileKeyword = token.whileKeyword();
        if (hasKeyword(whileKeyword)) {
            this.whileKeyword = whileKeyword;
        }
        DateTimeFieldHandler importKeyword = token.importKeyword();
        if (hasKeyword(importKeyword)) {
            this.importKeyword = importKeyword;
        }
        DateTimeFieldHandler nativeKeyword = token.nativeKeyword();
        if (hasKeyword(nativeKeyword)) {
            this.nativeKeyword = nativeKeyword;
        }
        DateTimeFieldHandler publicKeyword = token.publicKeyword();
        if (hasKeyword(publicKeyword)) {
            this.publicKeyword = publicKeyword;
        }
        DateTimeFieldHandler returnKeyword = token.returnKeyword();
        if (hasKeyword(returnKeyword)) {
            this.returnKeyword = returnKeyword;
        }
        DateTimeFieldHandler staticKeyword = token.staticKeyword();
        if (hasKeyword(staticKeyword)) {
            this.staticKeyword = staticKeyword;
        }
        DateTimeFieldHandler switchKeyword = token.switchKeyword();
        if (hasKeyword(switchKeyword)) {
            this.switchKeyword = switchKeyword;
        }
        DateTimeFieldHandler throwsKeyword = token.throwsKeyword();
        if (hasKeyword(throwsKeyword)) {
            this.throwsKeyword = throwsKeyword;
        }
        DateTimeFieldHandler defaultKeyword = token.defaultKeyword();
        if (hasKeyword(defaultKeyword)) {
            this.defaultKeyword = defaultKeyword;
        }
        DateTimeFieldHandler extendsKeyword = token.extendsKeyword();
        if (hasKeyword(extendsKeyword)) {
            this.extendsKeyword = extendsKeyword;
        }
        DateTimeFieldHandler finallyKeyword = token.finallyKeyword();
        if (hasKeyword(finallyKeyword)) {
            this.finallyKeyword = finallyKeyword;
        }
        DateTimeFieldHandler packageKeyword = token.packageKeyword();
        if (hasKeyword(packageKeyword)) {
            this.packageKeyword = packageKeyword;
        }
        DateTimeFieldHandler privateKeyword = token.privateKeyword();
        if (hasKeyword(privateKeyword)) {
            this.privateKeyword = privateKeyword;
        }
        DateTimeFieldHandler abstractKeyword = token.abstractKeyword();
        if (hasKeyword(abstractKeyword)) {
            this.abstractKeyword = abstractKeyword;
        }
        DateTimeFieldHandler continueKeyword = token.continueKeyword();
        if (hasKeyword(continueKeyword)) {
            this.continueKeyword = continueKeyword;
        }
        DateTimeFieldHandler strictfpKeyword = token.strictfpKeyword();
        if (hasKeyword(strictfpKeyword)) {
            this.strictfpKeyword = strictfpKeyword;
        }
        DateTimeFieldHandler volatileKeyword = token.volatileKeyword();
        if (hasKeyword(volatileKeyword)) {
            this.volatileKeyword = volatileKeyword;
        }
        DateTimeFieldHandler interfaceKeyword = token.interfaceKeyword();
        if (hasKeyword(interfaceKeyword)) {
            this.interfaceKeyword = interfaceKeyword;
        }
        DateTimeFieldHandler protectedKeyword = token.protectedKeyword();
        if (hasKeyword(protectedKeyword)) {
            this.protectedKeyword = protectedKeyword;
        }
        DateTimeFieldHandler transientKeyword = token.transientKeyword();
        if (hasKeyword(transientKeyword)) {
            this.transientKeyword = transientKeyword;
        }
    }
}
