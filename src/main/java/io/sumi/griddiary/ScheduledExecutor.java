/*
 * Joins the scheduled executor service contract with BackgroundExecutor under one type, adding no
 * methods of its own.
 */
package io.sumi.griddiary;

import java.util.concurrent.ScheduledExecutorService;

public interface ScheduledExecutor extends ScheduledExecutorService, BackgroundExecutor {
}
