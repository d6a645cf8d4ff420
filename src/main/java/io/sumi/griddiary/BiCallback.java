/*
 * Callback interface whose single method receives a report together with its result.
 */
package io.sumi.griddiary;

public interface BiCallback {
    void accept(Object report, Object result);
}
