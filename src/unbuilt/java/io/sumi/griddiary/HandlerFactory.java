/*
 * Content model holding a HandlerOwner; each createHandler call builds a new ShapeMath from the
 * drawable, the consumer and this factory.
 */
package io.sumi.griddiary;

public final class HandlerFactory implements ContentModel {
    public final HandlerOwner owner;

    public HandlerFactory(String str, HandlerOwner handlerOwner) {
        this.owner = handlerOwner;
    }

    @Override
    public final Content createHandler(LottieDrawable lottieDrawable, BaseLayer baseLayer, Consumer2 consumer2) {
        return new ShapeMath(lottieDrawable, consumer2, this);
    }
}
