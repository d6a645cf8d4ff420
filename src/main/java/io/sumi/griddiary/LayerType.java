/*
 * Three-value enum whose ordinals run AUTOMATIC 0, HARDWARE 1, SOFTWARE 2, in declaration order.
 */
package io.sumi.griddiary;

public enum LayerType {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE,

}
