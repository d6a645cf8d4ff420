/*
 * Contract for a grid layout's column, row, weight, padding and spacing values, plus a cell
 * setter.
 */
package io.sumi.griddiary;

public interface GridMeasurer {
    int getColumnCount();

    float getColumnWeight(int i);

    int getPadding();

    int getRowCount();

    int getSpacing();

    void setCell(int i, int i2);
}
