/*
 * Declares one contract: implementers return their annotations as an untyped List.
 */
package io.sumi.griddiary;

import java.util.List;

public interface BaseSpecification {
    List getAnnotations();
}
