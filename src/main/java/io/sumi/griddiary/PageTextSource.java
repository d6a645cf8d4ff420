/*
 * Maps an integer index to a text string and to a label.
 */
package io.sumi.griddiary;

public interface PageTextSource {
    String getStringByIndex(int index);

    String getLabel(int index);
}
