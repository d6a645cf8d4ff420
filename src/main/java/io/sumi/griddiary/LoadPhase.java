/*
 * Three load phases, declared in the order Initial, Main, Final.
 */
package io.sumi.griddiary;

public enum LoadPhase {
    Initial,
    Main,
    Final
}
