/*
 * Stateless class whose one shared instance is exposed through INSTANCE.
 */
package io.sumi.griddiary;

@SuppressWarnings("all")
public final class EmptyHolder3 {

    public static final EmptyHolder3 INSTANCE = new EmptyHolder3();
}
