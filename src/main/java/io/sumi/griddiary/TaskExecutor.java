/*
 * Adds no methods to java.util.concurrent.Executor, so implementers supply only execute.
 */
package io.sumi.griddiary;

import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor {}
