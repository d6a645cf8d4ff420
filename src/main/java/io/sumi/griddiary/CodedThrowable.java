/*
 * Checked Throwable that carries an integer code with its message and records no stack trace.
 */
package io.sumi.griddiary;

public final class CodedThrowable extends Throwable {

    /**
     * Values other than 0 to 4 take the default branch of fillInStackTrace.
     */
    public final int code;

    public CodedThrowable(String errorMessage, int code) {
        super(errorMessage);
        this.code = code;
    }

    private synchronized Throwable selfDefault() {
        return this;
    }

    private synchronized Throwable self0() {
        return this;
    }

    private synchronized Throwable self1() {
        return this;
    }

    private synchronized Throwable self2() {
        return this;
    }

    private synchronized Throwable self3() {
        return this;
    }

    private synchronized Throwable self4() {
        return this;
    }

    /**
     * Skips the superclass call, so no frames are captured. The Throwable constructor invokes this
     * override before code is assigned, so that first call always sees 0 and takes case 0.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (code) {
            case 0: {
                self0();
                return this;
            }
            case 1: {
                self1();
                return this;
            }
            case 2: {
                self2();
                return this;
            }
            case 3: {
                self3();
                return this;
            }
            case 4: {
                self4();
                return this;
            }
            default:
                selfDefault();
                return this;
        }
    }

}
