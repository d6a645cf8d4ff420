/*
 * Holds two shared ComposableLambda instances, one for TextRole.TITLE and one for TextRole.BODY,
 * created once when the class loads.
 */
package io.sumi.griddiary;

public abstract class TextStyles {
    public static final ComposableLambda bodyStyle;
    public static final ComposableLambda titleStyle;

    static {
        TextRole textRole = TextRole.TITLE;
        titleStyle = new ComposableLambda(954879418, textRole, false);
        TextRole textRole2 = TextRole.BODY;
        bodyStyle = new ComposableLambda(1918065384, textRole2, false);
    }
}
