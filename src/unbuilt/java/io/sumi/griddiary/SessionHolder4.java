/*
 * SessionBase2 subclass that creates one SlotArgumentReader bound to itself at construction and
 * returns that same instance from every getSessionHandler call.
 */
package io.sumi.griddiary;

public final class SessionHolder4 extends SessionBase2 {
    public final SlotArgumentReader sessionHelper;

    public SessionHolder4() {
        super();
        this.sessionHelper = new SlotArgumentReader(this);
    }

    @Override  // io.sumi.griddiary.SessionBase2
    public final SlotStore getSessionHandler() {
        return this.sessionHelper;
    }
}
