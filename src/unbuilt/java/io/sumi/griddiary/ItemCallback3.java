package io.sumi.griddiary;

/**
 * Exposes a name and accepts a Describer as its callback.
 */
public interface ItemCallback3 {
    String getName();

    void setCallback(Describer callback);
}
