/*
 * An abstract renderer that binds to a render target and accepts text tagged with an integer code.
 */
package io.sumi.griddiary;

public abstract class TextRenderer {

    public TextRenderer() {
    }

    public abstract void bind(RenderTarget target);

    public abstract void appendText(int code, CharSequence text);
}
