/*
 * Final executor that adds no members, so all of its behaviour comes from BaseExecutor.
 */
package io.sumi.griddiary;

public final class DefaultExecutor extends BaseExecutor {}
