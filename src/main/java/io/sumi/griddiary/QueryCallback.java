package io.sumi.griddiary;

/** Hears the result of a query, or its failure. */
public interface QueryCallback extends ErrorCallback {
}
