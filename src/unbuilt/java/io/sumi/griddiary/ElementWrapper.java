/*
 * Holds a DOM Element after passing it to the adapter superclass and rejecting null with a Kotlin
 * check.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Element;

public final class ElementWrapper extends ConnectionCallbacksAdapter {
    public final Element element;

    public ElementWrapper(Element element) {
        super(element);
        Intrinsics.checkNotNullParameter(element, "element");
        this.element = element;
    }
}
