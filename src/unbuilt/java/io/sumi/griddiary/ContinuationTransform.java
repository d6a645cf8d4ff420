/*
 * Contract for applying a SourceText transform to an input and returning the result.
 */
package io.sumi.griddiary;

public interface ContinuationTransform extends ViewRef {
    Object transformWith(SourceText transform, Object input);
}
