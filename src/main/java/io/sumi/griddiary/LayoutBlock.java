/*
 * Declares a five-argument function type over plain Objects that extends kotlin.Function, so
 * Kotlin code can treat implementations as function values.
 */
package io.sumi.griddiary;

public interface LayoutBlock extends kotlin.Function {

                                Object apply(
                                              Object objectObjectA,
                                              Object objectObjectB,
                                              Object objectObjectC,
                                              Object objectObjectD,
                                              Object objectObjectE);
}
