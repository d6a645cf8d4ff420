/*
 * Contract for objects that can attach another Attachable to themselves.
 */
package io.sumi.griddiary;

public interface Attachable {
   void attach(Attachable other);
}
