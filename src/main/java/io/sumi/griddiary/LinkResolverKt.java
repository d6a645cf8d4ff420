/*
 * Static bridge that casts obj to LinkResolverBasicContext and applies the flexmark
 * UriContentResolverFactory to it; an argument of another type throws ClassCastException.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.html.UriContentResolverFactory;
import com.vladsch.flexmark.html.renderer.LinkResolverBasicContext;

public abstract class LinkResolverKt {
    public static Object applyResolver(UriContentResolverFactory uriContentResolverFactory, Object obj) {
        return uriContentResolverFactory.apply((LinkResolverBasicContext) obj);
    }
}
