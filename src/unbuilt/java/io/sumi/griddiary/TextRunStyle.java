/*
 * Request type that adds nothing of its own; its constructor passes url, handler, callback and
 * context straight to AbstractRequest.
 */
package io.sumi.griddiary;

public final class TextRunStyle extends AbstractRequest {
    public TextRunStyle(String url, RequestHandler handler, RequestListener callback, RequestContext context) {
        super(url, handler, callback, context);
    }
}
