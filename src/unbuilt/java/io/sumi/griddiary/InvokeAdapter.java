/*
 * Two-argument callback that passes its stored id, label, enabled flag, handler and flags to
 * ComposeHost.compose, together with the ComposeContent it receives as its first argument.
 */
package io.sumi.griddiary;

public final class InvokeAdapter implements TwoArgFunction {
    public final String aid;
    public final String label;
    public final boolean enabled;
    public final ContentBlock handler;
    public final int flags;

    public InvokeAdapter(String str, String str2, boolean z, ContentBlock contentBlock, int i) {
        this.aid = str;
        this.label = str2;
        this.enabled = z;
        this.handler = contentBlock;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        ((Integer) obj2).intValue();
        // The second argument must be an Integer for the cast above to succeed. The lowest bit of
        // flags is forced on before toFlags converts it.
        ComposeHost.compose(this.aid, this.label, this.enabled, this.handler, composeContent, ModalBottomSheetFactory.toFlags(this.flags | 1));
        return UnitValue.INSTANCE;
    }
}
