/*
 * Freezes a MethodInfoBuilder's description of one reflected service method into final fields, so
 * the request's shape is fixed once this object is built.
 */
package io.sumi.griddiary;

import java.lang.reflect.Method;

public final class ReflectedMethodInfo {
    public final Class serviceClass;
    public final Method method;
    public final UrlSpec baseUrl;
    public final String httpMethod;
    public final String relativeUrl;
    public final HeaderSet headers;
    public final ContentType contentType;
    public final boolean hasBody;
    public final boolean isFormEncoded;
    public final boolean isMultipart;
    public final ParamHandler[] parameterHandlers;
    public final boolean isSuspendFunction;

    public ReflectedMethodInfo(MethodInfoBuilder builder) {
        this.serviceClass = builder.serviceClass;
        this.method = builder.method;
        // The base URL is taken from the builder's client, not from the builder itself, so a
        // builder whose client is null makes this constructor throw a NullPointerException.
        this.baseUrl = builder.client.baseUrl;
        this.httpMethod = builder.httpMethod;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.contentType = builder.contentType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        // Stores the same array reference the builder holds rather than a copy.
        this.parameterHandlers = builder.parameterHandlers;
        this.isSuspendFunction = builder.isSuspendFunction;
    }
}
