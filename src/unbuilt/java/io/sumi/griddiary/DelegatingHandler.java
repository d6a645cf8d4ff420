/*
 * Adds nothing to HandlerBase; it passes the given source on to the superclass constructor.
 */
package io.sumi.griddiary;

public final class DelegatingHandler extends HandlerBase {
    public DelegatingHandler(HandlerSource lifecycleAndroid) {
        super(lifecycleAndroid);
    }
}
