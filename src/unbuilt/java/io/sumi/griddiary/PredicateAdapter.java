/*
 * Adapts one of five test routines to a Predicate, chosen by kind and applied to a stored target
 * and the tested object. Kinds 0 to 3 each have a branch, and every other kind takes the default
 * one, which compares two Strings through ZipEncodingHelper. And, or and negate use the standard
 * default combinators, so composed predicates keep this dispatch.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.util.builder.BuilderBase;
import com.vladsch.flexmark.util.format.MarkdownParagraph;
import com.vladsch.flexmark.util.format.TrackedOffset;
import com.vladsch.flexmark.util.misc.Extension;

import j$.util.function.Predicate$_CC;

import java.util.Collection;
import java.util.function.Predicate;

import org.apache.commons.compress.archivers.zip.ZipArchiveEntry;
import org.apache.commons.compress.archivers.zip.ZipEncodingHelper;
import org.apache.commons.compress.archivers.zip.ZipExtraField;
import org.apache.commons.compress.archivers.zip.ZipShort;

public final class PredicateAdapter
implements Predicate {
    public final int kind;
    public final Object target;

    public PredicateAdapter(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    public final Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    public final Predicate negate() {
        // Every kind builds the same default negation, so the switch does not change the result.
        switch (this.kind) {
            default: {
                return Predicate$_CC.$default$negate(this);
            }
            case 0: {
                return Predicate$_CC.$default$negate(this);
            }
            case 1: {
                return Predicate$_CC.$default$negate(this);
            }
            case 2: {
                return Predicate$_CC.$default$negate(this);
            }
            case 3: 
        }
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object object) {
        // Target and object are cast to the types of the chosen branch, so a mismatch throws
        // ClassCastException; in kind 2 a null result from invoke throws NullPointerException when
        // unboxed.
        switch (this.kind) {
            default: {
                return ZipEncodingHelper.if__2((String)this.target, (String)object);
            }
            case 0: {
                return BuilderBase.for__2((Collection)this.target, (Extension)object);
            }
            case 1: {
                return MarkdownParagraph.if__2((TrackedOffset)this.target, (TrackedOffset)object);
            }
            case 2: {
                return (Boolean)((DocumentIdLookup)this.target).invoke(object);
            }
            // Kind 3 falls out of the switch to the ZipArchiveEntry test below.
            case 3: 
        }
        return ZipArchiveEntry.if__2((ZipShort)this.target, (ZipExtraField)object);
    }
}
