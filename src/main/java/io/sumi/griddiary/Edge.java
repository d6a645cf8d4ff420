/*
 * Four constants whose ordinals run from 0 for Left to 3 for Bottom.
 */
package io.sumi.griddiary;

public enum Edge {
    Left,
    Top,
    Right,
    Bottom;

    Edge() {
    }
}
