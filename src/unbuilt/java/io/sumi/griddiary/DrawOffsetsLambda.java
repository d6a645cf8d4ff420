/*
 * One-argument function that draws up to three images into the ImageDrawScope it receives, in the
 * order first, second, third, and returns UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

public final class DrawOffsetsLambda extends BaseLambda implements UnaryFunction {
    public final DrawableImage firstImage;
    public final int firstX;
    public final DrawableImage secondImage;
    public final int secondX;
    public final int secondY;
    public final DrawableImage thirdImage;
    public final int thirdX;
    public final int thirdY;

    public DrawOffsetsLambda(DrawableImage firstImage, int firstX, DrawableImage secondImage, int secondX, int secondY, DrawableImage thirdImage, int thirdX, int thirdY) {
        super(1);
        this.firstImage = firstImage;
        this.firstX = firstX;
        this.secondImage = secondImage;
        this.secondX = secondX;
        this.secondY = secondY;
        this.thirdImage = thirdImage;
        this.thirdX = thirdX;
        this.thirdY = thirdY;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ImageDrawScope, or the cast throws ClassCastException.
        ImageDrawScope drawScope = (ImageDrawScope) obj;
        // The first image is always drawn, passing 0 and firstX as its two position arguments,
        // while the second and third are drawn only when non-null, each with its own pair of
        // coordinates.
        ImageDrawScope.drawImage(drawScope, this.firstImage, 0, this.firstX);
        DrawableImage secondPainter = this.secondImage;
        if (secondPainter != null) {
            ImageDrawScope.drawImage(drawScope, secondPainter, this.secondX, this.secondY);
        }
        DrawableImage thirdPainter = this.thirdImage;
        if (thirdPainter != null) {
            ImageDrawScope.drawImage(drawScope, thirdPainter, this.thirdX, this.thirdY);
        }
        return UnitValue.INSTANCE;
    }
}
