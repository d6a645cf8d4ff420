/*
 * Adds nothing beyond passing its RequestSource to the ParentWriterBase constructor.
 */
package io.sumi.griddiary;

public final class RequestWrapper extends ParentWriterBase {

    public RequestWrapper(RequestSource clickData) {
        super(clickData);
    }
}
