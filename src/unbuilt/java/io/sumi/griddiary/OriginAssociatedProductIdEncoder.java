/*
 * Writes a product's productId under one fixed field key. The singleton and the static key are
 * shared by every call.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class OriginAssociatedProductIdEncoder implements Assigner {
    public static final OriginAssociatedProductIdEncoder INSTANCE = new OriginAssociatedProductIdEncoder();
    public static final FieldKey ORIGIN_ASSOCIATED_PRODUCT_ID_KEY = FieldKey.of("originAssociatedProductId");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        MessageObject message = (MessageObject) value;
        FieldWriter writer = (FieldWriter) context;
        // value must be an OriginAssociatedProduct, or the cast throws. A null productId is handed
        // to the writer unchanged.
        Integer productId = ((OriginAssociatedProduct) message).productId;
        writer.add(ORIGIN_ASSOCIATED_PRODUCT_ID_KEY, productId);
    }
}
