/*
 * Static helpers for composing flexmark CharMapper instances. chain and chainReverse return the
 * first mapper unchanged when the second is CharMapper.IDENTITY, and otherwise wrap both in a
 * CombinedCharMapper with mode 0 or 1. mapChained applies the first mapper then the second;
 * mapChainedReversed applies the second then the first.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.sequence.mappers.CharMapper;

import j$.util.Objects;

public abstract class CharMappers {

    public static char identityChar(char c) {
        return c;
    }

    public static CharMapper identityMapper() {
        return CharMapper.IDENTITY;
    }

    public static char mapChained(CharMapper charMapper, CharMapper charMapper2, char c) {
        return charMapper2.map(charMapper.map(c));
    }

    public static char mapChainedReversed(CharMapper charMapper, CharMapper charMapper2, char c) {
        return charMapper.map(charMapper2.map(c));
    }

    public static CharMapper chain(CharMapper charMapper, CharMapper charMapper2) {
        // Only the second mapper is null-checked here.
        Objects.requireNonNull(charMapper2);
        // Reference comparison: only the shared IDENTITY instance short-circuits, returning
        // charMapper itself with no wrapper.
        return charMapper2 == CharMapper.IDENTITY ? charMapper : new CombinedCharMapper(charMapper, charMapper2, 0);
    }

    public static CharMapper chainReverse(CharMapper charMapper, CharMapper charMapper2) {
        Objects.requireNonNull(charMapper2);
        return charMapper2 == CharMapper.IDENTITY ? charMapper : new CombinedCharMapper(charMapper, charMapper2, 1);
    }
}
