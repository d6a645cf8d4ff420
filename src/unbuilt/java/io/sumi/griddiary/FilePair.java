/*
 * Mutable holder for two FileEntry references, primary and secondary, both null until assigned.
 */
package io.sumi.griddiary;

public final class FilePair implements PairHolder {
    public FileEntry primary;
    public FileEntry secondary;
}
