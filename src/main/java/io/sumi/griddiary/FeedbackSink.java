/*
 * Callback that receives a single value of any type and returns nothing.
 */
package io.sumi.griddiary;

public interface FeedbackSink {
    void accept(Object obj);
}
