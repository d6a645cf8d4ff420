/*
 * Path predicate that passes each test to a static helper along with the stored pattern. The and,
 * negate and or methods use the Predicate$_CC default implementations, so combined predicates
 * still call test here.
 */
package io.sumi.griddiary;

import j$.util.function.Predicate$_CC;

import java.nio.file.Path;
import java.util.function.Predicate;
import java.util.regex.Pattern;

import org.apache.commons.compress.archivers.zip.ZipSplitReadOnlySeekableByteChannel;

public final class PatternPathFilter implements Predicate {
    public final Pattern pattern;

    @Override
    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public PatternPathFilter(Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public final boolean test(Object obj) {
        // obj must be a Path, or the cast throws ClassCastException.
        return ZipSplitReadOnlySeekableByteChannel.new__2(this.pattern, (Path) obj);
    }
}
