/*
 * Callback that receives one untyped argument through invoke.
 */
package io.sumi.griddiary;

public interface Callback14 {
    void invoke(Object obj);
}
