/*
 * One BiConsumer class stands in for four different two-argument callbacks. The kind field picks
 * which static helper accept forwards to. The first and second fields carry the values captured
 * when the adapter was built, and the two accept arguments are passed along after them. Kind 0
 * goes to AstActionHandler.if__2 and kind 1 to AttributeProviderAdapter.for__2. Kind 2 and every
 * other value go to the two MutableAttributeImpl helpers.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.ast.util.AttributeProviderAdapter;
import com.vladsch.flexmark.ast.util.AttributeProvidingHandler;
import com.vladsch.flexmark.html.renderer.AttributablePart;
import com.vladsch.flexmark.util.ast.Node;
import com.vladsch.flexmark.util.html.MutableAttributeImpl;
import com.vladsch.flexmark.util.html.MutableAttributes;
import com.vladsch.flexmark.util.visitor.AstAction;
import com.vladsch.flexmark.util.visitor.AstActionHandler;

import j$.util.function.BiConsumer$_CC;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;

public final class BiConsumerAdapter implements BiConsumer {
    /**
     * Any value other than 0, 1 or 2 takes the default branch, so 3 and 99 behave the same.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public BiConsumerAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The casts in every branch run at call time, so a caller that passes arguments or
                // captured values of other types gets a ClassCastException here rather than at
                // construction.
                AstActionHandler.if__2((Object[]) this.first, (BiFunction) this.second, obj, (AstAction) obj2);
                return;
            case 1:
                AttributeProviderAdapter.for__2((AttributablePart) this.first, (MutableAttributes) this.second, (Node) obj, (AttributeProvidingHandler.AttributeProvidingVisitor) obj2);
                return;
            case 2:
                MutableAttributeImpl.for__2((MutableAttributeImpl) this.first, (Map) this.second, (String) obj, (String) obj2);
                return;
            default:
                MutableAttributeImpl.if__2((Map) this.first, (boolean[]) this.second, (String) obj, (String) obj2);
                return;
        }
    }

    /**
     * Every kind takes the same path: the library's default andThen runs this consumer first and
     * then the given one.
     */
    public final BiConsumer andThen(BiConsumer biConsumer) {
        switch (this.kind) {
            case 0:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 1:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            case 2:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
            default:
                return BiConsumer$_CC.$default$andThen(this, biConsumer);
        }
    }
}
