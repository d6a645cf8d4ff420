/*
 * Function object with two behaviours chosen by kind. With kind 0 it turns XML bytes into a
 * namespace-aware DOM and reads size and viewport attributes from the root. It then lets SvgParser
 * add the children to a VectorBuilder and wraps the built image in SvgResource. Any other kind
 * checks that its argument is a Number and returns density.getValue(56). Every throwable,
 * including checked parser and IO exceptions, leaves unchanged through sneakyThrow.
 */
package io.sumi.griddiary;

import java.io.ByteArrayInputStream;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

public final class SvgVectorLoader extends AbstractLambda implements Element2 {
    // 0: parses SVG bytes into a vector resource; otherwise maps a number to a density value.
    public final int kind;
    public final Feature density;

    public SvgVectorLoader(Feature feature, int i) {
        super(1);
        this.kind = i;
        this.density = feature;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    byte[] it = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    DocumentBuilderFactory newInstance = DocumentBuilderFactory.newInstance();
                    newInstance.setNamespaceAware(true);
                    try {
                        // Turning off external entities stops the parser from loading entities
                        // that point outside the given bytes.
                        newInstance.setFeature("http://xml.org/sax/features/external-general-entities", false);
                        newInstance.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                    } catch (ParserConfigurationException ignored) {
                        // Not every platform parser supports these features.
                    }
                    DocumentBuilder newDocumentBuilder = newInstance.newDocumentBuilder();
                    Document parse = newDocumentBuilder.parse(new InputSource(new ByteArrayInputStream(it)));
                    Element documentElement = parse.getDocumentElement();
                    Intrinsics.checkNotNullExpressionValue(documentElement, "getDocumentElement(...)");
                    SvgElement element = new SvgElement(documentElement);
                    Feature density = this.density;
                    Intrinsics.checkNotNullParameter(density, "density");
                    ElementStack stack = new ElementStack(0);
                    // Width and height are resolved against density by Dimensions.parse.
                    float width = Dimensions.parse(SvgParser.getAttribute(element, "width"), density);
                    float height = Dimensions.parse(SvgParser.getAttribute(element, "height"), density);
                    String viewportWidthText = SvgParser.getAttribute(element, "viewportWidth");
                    // A missing viewport attribute becomes 0, while malformed text throws
                    // NumberFormatException, which is rethrown as is.
                    float viewportWidth = viewportWidthText != null ? Float.parseFloat(viewportWidthText) : 0.0F;
                    String viewportHeightText = SvgParser.getAttribute(element, "viewportHeight");
                    float viewportHeight = viewportHeightText != null ? Float.parseFloat(viewportHeightText) : 0.0F;
                    VectorBuilder builder = new VectorBuilder(null, width, height, viewportWidth, viewportHeight, 0L, 0, false, 225);
                    // Children are added to the builder before build, so the image holds every
                    // parsed element.
                    SvgParser.parseChildren(element, builder, stack);
                    VectorImage image = builder.build();
                    return new SvgResource(image);
                default:
                    ((Number) obj).floatValue();
                    return this.density.getValue(56);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast, so no check happens. The return type exists only so callers
        // can write throw.
        throw (T) thrown;
    }
}
