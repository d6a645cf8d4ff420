/*
 * Link resolution hook for flexmark rendering that returns the given ResolvedContent unchanged,
 * ignoring the node and context.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.html.renderer.LinkResolverBasicContext;
import com.vladsch.flexmark.html.renderer.ResolvedContent;
import com.vladsch.flexmark.util.ast.Node;

public abstract class PassThroughLinkResolver {
    public static ResolvedContent resolveLink(Node node, LinkResolverBasicContext context, ResolvedContent resolvedContent) {
        return resolvedContent;
    }

}
