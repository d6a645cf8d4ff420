/*
 * Reads the runtime's available processor count once, when the class initializes.
 */
package io.sumi.griddiary;

public abstract class CpuInfo {
    public static final int coreCount = Runtime.getRuntime().availableProcessors();
}
