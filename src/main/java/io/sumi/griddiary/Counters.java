/*
 * Plain mutable holder of seven long counters, read and written directly.
 */
package io.sumi.griddiary;

public final class Counters {
    public long elapsed;
    public long first;
    public long last;
    public long maximum;
    public long minimum;
    public long sum;
    public long total;
}
