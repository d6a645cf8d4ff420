/*
 * An empty marker interface that declares no methods, so implementing it adds no obligations.
 */
package io.sumi.griddiary;

public interface DownloadResult {
}
