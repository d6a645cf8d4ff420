/*
 * Waits for the outcome tied to a serial number; interruption, execution and JSON errors propagate
 * to the caller.
 */
package io.sumi.griddiary;

import java.util.concurrent.ExecutionException;

import org.json.JSONException;

public interface AsyncResultProvider {
  Outcome awaitResult(Object serialNumber) throws InterruptedException, ExecutionException, JSONException;
}
