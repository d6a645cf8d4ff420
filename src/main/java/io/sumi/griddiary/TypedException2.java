package io.sumi.griddiary;

public abstract class TypedException2 extends Exception{
    public final CharSequence message;

    public TypedException2(final String type, final CharSequence message) {
        // Keeps the original CharSequence. The superclass gets its string form, and null stays
        // null.
        super(message == null ? null : message.toString());
        Checks.checkNotNullParameter(type, "type");
        this.message = message;
    }
}
