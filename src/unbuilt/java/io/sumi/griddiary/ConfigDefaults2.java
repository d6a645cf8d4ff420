/*
 * Exposes defaultValue, an implicitly static final constant equal to MultiRoleHelper.KIND_13.
 */
package io.sumi.griddiary;

public interface ConfigDefaults2 {
    MultiRoleHelper defaultValue = MultiRoleHelper.KIND_13;
}
