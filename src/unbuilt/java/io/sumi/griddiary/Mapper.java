/*
 * A single-method contract that turns a MapInput into any object.
 */
package io.sumi.griddiary;

public interface Mapper {
    Object map(MapInput input);
}
