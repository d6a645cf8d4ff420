/*
 * Declares no members of its own and only extends BaseSpecification under a second name.
 */
package io.sumi.griddiary;

public interface ExtendedSpec extends BaseSpecification {
}
