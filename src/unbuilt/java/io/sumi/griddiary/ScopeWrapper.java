/*
 * Final subclass that passes its ProtoMessage straight to RequestBase.
 */
package io.sumi.griddiary;

public final class ScopeWrapper extends RequestBase {
    public ScopeWrapper(ProtoMessage message) {
        super(message);
    }
}
