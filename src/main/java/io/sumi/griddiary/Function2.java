/*
 * Declares a two-argument callable under the Kotlin function marker, taking and returning untyped
 * objects.
 */
package io.sumi.griddiary;

public interface Function2 extends kotlin.Function {
    Object invoke(Object p0, Object p1);
}
