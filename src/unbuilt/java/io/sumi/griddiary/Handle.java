/*
 * Declares abstract accessors with no state or behaviour of its own. Each concrete subclass
 * supplies them all. The style getters return either a DateTimeFieldHandler or a
 * DurationFieldHandler, except getInstanceOfStyle, which returns a Handle, and getThrowStyle,
 * which returns a Result. withLock takes a Result and gives back a Handle. The read methods turn
 * groups of ints, or a single long, into long values.
 */
package io.sumi.griddiary;

public abstract class Handle {
    public abstract DateTimeFieldHandler getAccentStyle();
    public abstract DateTimeFieldHandler getAbstractStyle();
    public abstract DateTimeFieldHandler getBoldStyle();
    public abstract DateTimeFieldHandler getBreakStyle();
    public abstract DateTimeFieldHandler getCaseStyle();
    public abstract DurationFieldHandler getCatchStyle();

    /**
     * Returns an int array for a FieldSet and a long; the length and content of that array are
     * left to the subclass.
     */
    public abstract int[] readClassTable(FieldSet fields, long value);
    public abstract long readConst(int first, int second, int third, int fourth);
    public abstract DateTimeFieldHandler getContinueStyle();
    public abstract DateTimeFieldHandler getCodeStyle();
    public abstract DurationFieldHandler getDefinitionStyle();
    public abstract DateTimeFieldHandler getForStyle();
    public abstract DateTimeFieldHandler getGotoStyle();
    public abstract DateTimeFieldHandler getDefaultStyle();
    public abstract DateTimeFieldHandler getElseStyle();
    public abstract DateTimeFieldHandler getExtendsStyle();
    public abstract long readFinal(int first, int second, int third, int fourth, int fifth, int sixth, int seventh);
    public abstract DurationFieldHandler getFinallyStyle();
    public abstract DurationFieldHandler getImplementsStyle();
    public abstract DurationFieldHandler getIfStyle();
    public abstract DurationFieldHandler getImportStyle();
    /**
     * Returns another Handle; whether it is this instance or a different one is up to the
     * subclass.
     */
    public abstract Handle getInstanceOfStyle();
    public abstract DurationFieldHandler getInterfaceStyle();
    public abstract DateTimeFieldHandler getNativeStyle();
    public abstract DateTimeFieldHandler getNewStyle();
    public abstract DateTimeFieldHandler getPackageStyle();
    public abstract DurationFieldHandler getPrivateStyle();
    public abstract DateTimeFieldHandler getProtectedStyle();
    public abstract DateTimeFieldHandler getPublicStyle();
    public abstract DurationFieldHandler getReturnStyle();
    public abstract long readSuper(long value);
    public abstract DurationFieldHandler getStaticStyle();
    public abstract DurationFieldHandler getStrictStyle();
    public abstract DateTimeFieldHandler getSwitchStyle();
    public abstract DurationFieldHandler getThisStyle();
    public abstract Result getThrowStyle();
    public abstract DateTimeFieldHandler getThrowsStyle();
    public abstract DateTimeFieldHandler getTransientStyle();
    public abstract DateTimeFieldHandler getTryStyle();
    public abstract Handle withLock(Result result);
    public abstract DateTimeFieldHandler getVolatileStyle();
    public abstract DateTimeFieldHandler getWhileStyle();
    /**
     * Redeclaring toString as abstract forces every concrete subclass to override it instead of
     * inheriting Object's version.
     */
    @Override
    public abstract String toString();
}
