package io.sumi.griddiary;

/** Base of a query whose result arrives later, on its callback. */
public abstract class AbstractQuery {
}
