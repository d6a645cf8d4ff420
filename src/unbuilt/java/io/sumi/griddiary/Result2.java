/*
 * Immutable record of a kind, a list of items, result info and a name. The constructor stores the
 * given list reference without copying it.
 */
package io.sumi.griddiary;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class Result2 {
    public static final int defaultValue;
    public final Interval kind;
    public final List items;
    public final ResultInfo info;
    public final String name;
    static {
        defaultValue = 0;
        DesugarCollections.unmodifiableList(new ArrayList<>());
    }
    public Result2(Interval kind, List items, ResultInfo info, String name) {
        this.kind = kind;
        this.items = items;
        this.info = info;
        this.name = name;
    }
}
