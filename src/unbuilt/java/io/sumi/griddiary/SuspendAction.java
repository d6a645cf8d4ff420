/*
 * Contract for a component action run with an element and a continuation.
 */
package io.sumi.griddiary;

public interface SuspendAction extends Component {
    Object invokeWith(Element2 element2, Continuation continuation);
}
