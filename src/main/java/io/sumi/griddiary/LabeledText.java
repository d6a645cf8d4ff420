/*
 * Exception that carries a type string and a message, both handed unchanged to TypedException2.
 */
package io.sumi.griddiary;

public final class LabeledText extends TypedException2 {
    public LabeledText(String type, CharSequence message) {
        super(type, message);
    }
}
