/*
 * Declares a scale getter and a text measuring call.
 */
package io.sumi.griddiary;

public interface Se {

    float getScale();

    void measure(SourceText sourceText, int i, int[] iArr, int[] iArr2);
}
