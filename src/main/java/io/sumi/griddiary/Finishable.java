/*
 * Contract for objects that can be finished or cancelled.
 */
package io.sumi.griddiary;

public interface Finishable {
     void finish();
     void cancel();
}
