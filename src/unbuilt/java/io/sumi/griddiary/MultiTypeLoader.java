/*
 * Turns a model of one fixed kind into a StringQuad source. The type chosen at construction
 * decides how the input is cast and formatted.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class MultiTypeLoader {
    public final int type;

    public MultiTypeLoader(int type) {
        this.type = type;
    }

    public final StringQuad load(Object any, RequestContext requestContext) {
        switch (this.type) {
            case 0:
                return ArgumentChecks.of(((Uri) any).toString());
            case 1:
                return ArgumentChecks.of("file://" + ((File) any));
            case 2:
                return ArgumentChecks.of("file://" + ((Clock) any));
            case 3: {
                Context context = requestContext.context;
                int intValue = ((Number) any).intValue();
                try {
                    if (context.getResources().getResourceEntryName(intValue) == null) {
                        return null;
                    }
                } catch (Resources.NotFoundException e) {
                    return null;
                }
                return ArgumentChecks.of("android.resource://" + context.getPackageName() + "/" + intValue);
            }
            default:
                return ArgumentChecks.of((String) any);
        }
    }
}
