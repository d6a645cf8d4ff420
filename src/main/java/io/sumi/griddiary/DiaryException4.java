package io.sumi.griddiary;

/**
 * Extends Error, so handlers catching Exception let it pass.
 */
public final class DiaryException4 extends Error {
    public DiaryException4(String str) {
        super(str);
    }
    public DiaryException4(String str, Throwable th) {
        super(str, th);
    }
}
