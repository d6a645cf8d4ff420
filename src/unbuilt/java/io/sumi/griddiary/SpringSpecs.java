/*
 * Holds four static ComposableLambda instances built once when the class is first initialized.
 * Each wraps a lambda taken from PreviewComposables or ConfigSource with a numeric key and a false
 * flag.
 */
package io.sumi.griddiary;

public abstract class SpringSpecs {

    public static final io.sumi.griddiary.ComposableLambda defaultSpring;
    public static final io.sumi.griddiary.ComposableLambda fastSpring;
    public static final io.sumi.griddiary.ComposableLambda slowSpring;
    public static final io.sumi.griddiary.ComposableLambda stiffSpring;

    static {
        // These source lambdas are read from other classes' static fields at initialization, so
        // those fields must already be set when this block runs.
        io.sumi.griddiary.PreviewComposables loadingPreview = io.sumi.griddiary.PreviewComposables.loadingPreview;
        defaultSpring = new io.sumi.griddiary.ComposableLambda(-727807461, loadingPreview, false);
        stiffSpring = new io.sumi.griddiary.ComposableLambda(-717072073, io.sumi.griddiary.PreviewComposables.listPreview, false);
        fastSpring = new io.sumi.griddiary.ComposableLambda(1548883730, io.sumi.griddiary.PreviewComposables.dialogPreview, false);
        slowSpring = new io.sumi.griddiary.ComposableLambda(-1587954087, io.sumi.griddiary.ConfigSource.sharedConfig, false);
    }

}
