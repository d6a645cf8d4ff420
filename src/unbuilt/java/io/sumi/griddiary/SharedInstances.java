/*
 * Holds two static instances, created once when this class is first loaded.
 */
package io.sumi.griddiary;

public abstract class SharedInstances {
    public static final ViewBinder firstInstance = new ViewBinder(25);
    public static final ZipArchiver secondInstance = new ZipArchiver(13);
}
