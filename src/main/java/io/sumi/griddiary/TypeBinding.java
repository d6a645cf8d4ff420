package io.sumi.griddiary;

import com.bumptech.glide.load.ResourceDecoder;

/**
 * Holds a pair of classes together with the converter registered for them.
 */
public final class TypeBinding {
    public final Class first;
    public final Class second;
    public final ResourceDecoder converter;

    /**
     * Arguments are stored without null checks. first and second keep the order of dataClass and
     * resourceClass.
     */
    public TypeBinding(
            Class dataClass,
            Class resourceClass,
            ResourceDecoder converter) {
        this.first = dataClass;
        this.second = resourceClass;
        this.converter = converter;
    }
}
