/*
 * ExecutorService subtype that declares no members of its own.
 */
package io.sumi.griddiary;

import java.util.concurrent.ExecutorService;

public interface BackgroundExecutor extends ExecutorService {
}
