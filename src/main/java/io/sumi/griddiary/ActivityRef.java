/*
 * Empty interface with no members, so it declares no behavior of its own.
 */
package io.sumi.griddiary;

public interface ActivityRef
{
}
