/*
 * Single-method interface mapping scroll animation, two floats, state and config to an Object.
 */
package io.sumi.griddiary;

public interface ItemMapper {
    Object map(ScrollAnimation scrollAnimation, Float f, Float f2, ScrollState scrollState, ScrollConfig scrollConfig);
}
