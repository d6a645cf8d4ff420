/*
 * Single-method supplier that opens a CloseableSource and may throw IOException.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface ResultSupplier {

    CloseableSource get() throws IOException;
}
