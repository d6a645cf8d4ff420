/*
 * Resolves a resource name to an integer identifier, with a variant that takes a system flag.
 */
package io.sumi.griddiary;

import android.content.Context;

public interface ResourceIdResolver {
    int getIdentifier(Context context, String name);

    int getIdentifierWithFallback(Context context, String name, boolean isSystem);
}
