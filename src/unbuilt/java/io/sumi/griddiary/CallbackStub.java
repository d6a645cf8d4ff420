/*
 * Declares an empty final class implementing CallbackContract and Marker11.
 */
package io.sumi.griddiary;

public final class CallbackStub implements CallbackContract, Marker11 {
}
