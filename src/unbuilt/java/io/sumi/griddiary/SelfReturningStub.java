/*
 * A handle stub: getHandle and withResult return the same instance, getResult always returns null,
 * and toString returns the class name.
 */
package io.sumi.griddiary;

public final class SelfReturningStub extends BaseHandle {
    @Override  public final Handle getHandle()                   { return this; }
    @Override  public final Handle withResult(HandleResult r)    { return this; }
    @Override  public final HandleResult getResult()             { return null; }
    @Override  public final String toString()                    { return SelfReturningStub.class.getName(); }
}
