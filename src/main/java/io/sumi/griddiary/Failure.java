/*
 * Stateless DownloadResult implementation with no fields or behaviour of its own.
 */
package io.sumi.griddiary;

public final class Failure implements DownloadResult {
}
