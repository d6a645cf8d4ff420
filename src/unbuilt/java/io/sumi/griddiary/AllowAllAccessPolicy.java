/*
 * An AccessPolicy that grants access for every object and member it is asked about.
 */
package io.sumi.griddiary;

import java.lang.reflect.AccessibleObject;

public final class AllowAllAccessPolicy extends AccessPolicy {
    @Override
    public final boolean allowAccess(Object obj, AccessibleObject accessibleObject) {
        return true;
    }
}
