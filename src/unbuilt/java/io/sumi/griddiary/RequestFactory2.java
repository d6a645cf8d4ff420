package io.sumi.griddiary;

public final class RequestFactory2 {
    public final PreferenceHolder pdfSource;
    public final RenderSpec renderer;

    public RequestFactory2(PreferenceHolder pdfSource, RenderSpec renderer) {
        this.pdfSource = pdfSource;
        this.renderer = renderer;
    }

    /**
     * Each call makes a new item with its own fresh SemanticsConfiguration.
     */
    public final CarouselItem createRequest() {
        SemanticsConfiguration store = new SemanticsConfiguration();
        return new CarouselItem(this.renderer, false, this.pdfSource, store);
    }
}
