/*
 * Static helper that applies a flexmark LinkResolverFactory to an argument, which must be a
 * LinkResolverBasicContext or the cast throws.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.html.LinkResolverFactory;
import com.vladsch.flexmark.html.renderer.LinkResolverBasicContext;

public abstract class LinkResolverAdapter {
    public static Object applyLinkResolver(LinkResolverFactory linkResolverFactory, Object arg) {
        return linkResolverFactory.apply((LinkResolverBasicContext) arg);
    }
}
