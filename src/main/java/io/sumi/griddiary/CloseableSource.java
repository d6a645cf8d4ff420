/*
 * Marker interface that adds nothing to Closeable's single close method.
 */
package io.sumi.griddiary;

import java.io.Closeable;

public interface CloseableSource extends Closeable {
}
