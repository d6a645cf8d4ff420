/*
 * Wraps a name and a kind tag as an ItemCallback3. The name is returned as is, and callback
 * registration is ignored.
 */
package io.sumi.griddiary;

public final class TextDescriptor implements ItemCallback3 {
    public final /* synthetic */ int kind;
    public final /* synthetic */ String name;

    public /* synthetic */ TextDescriptor(String str, int i) {
        this.kind = i;
        this.name = str;
    }

    @Override // io.sumi.griddiary.ItemCallback3
    public String getName() {
        return this.name;
    }

    @Override // io.sumi.griddiary.ItemCallback3
    public void setCallback(CallbackHost callbackHost) {
    }

    @Override
    public String toString() {
        // Only kind 2 gets a custom form, for example name "foo" gives "<foo>". Every other kind
        // falls back to Object.toString.
        switch (this.kind) {
            case 2:
                StringBuilder sb = new StringBuilder();
                sb.append('<');
                sb.append(this.name);
                sb.append('>');
                return sb.toString();
            default:
                return super.toString();
        }
    }
}
