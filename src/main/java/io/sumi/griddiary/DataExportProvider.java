/*
 * Declares an empty marker interface with no methods for implementers to provide.
 */
package io.sumi.griddiary;

public interface DataExportProvider {
}
