/*
 * Abstract base that joins the remote binder stub with RemoteService and passes 0 to the stub
 * constructor.
 */
package io.sumi.griddiary;

public abstract class BaseSettings extends RemoteBinderStub implements RemoteService {
    public static final int DEFAULT_TYPE = 0;

    protected BaseSettings() {
        super(0);
    }
}
