/*
 * Declares one method that maps an OpenHelperConfig to an EventSource.
 */
package io.sumi.griddiary;

public interface ParentResolver {
   EventSource resolveParent(OpenHelperConfig config);
}
