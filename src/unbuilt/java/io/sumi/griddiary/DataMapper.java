/*
 * Converts one input value into another form, with kind choosing the conversion. Kind 0 turns a
 * byte array into a ByteBuffer, kind 1 turns a file Uri into a File, and kind 2 unwraps a held
 * resource's data. Kind 3 turns a resource id into an android.resource Uri, kind 4 turns a
 * name-based android.resource Uri into an id-based one, and any other kind parses a String into a
 * Uri. Inputs a kind cannot handle give null, except in kind 4, which throws when the package or
 * resource cannot be found. The data argument is cast to the type that the kind expects.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class DataMapper {
    public final int kind;

    public DataMapper(int i) {
        this.kind = i;
    }

    public final Object convert(Object data, final ContextHolder context) {
        switch (this.kind) {
            case 0:
                return ByteBuffer.wrap((byte[]) data);
            case 1:
                // Only file-like Uris get through. Asset Uris, schemes other than file, paths that
                // don't start with a slash and paths with no segments all give null, while a Uri
                // with no scheme is allowed.
                Uri uri = (Uri) data;
                if (UriUtils.isAssetUri(uri)) {
                    return null;
                }
                String scheme = uri.getScheme();
                if (scheme != null && !scheme.equals("file")) {
                    return null;
                }
                String path = uri.getPath();
                if (path == null) {
                    path = "";
                }
                if (!StringUtils.startsWith(path, '/') || CollectionUtils.first(uri.getPathSegments()) == null) {
                    return null;
                }
                // With a file scheme the decoded path becomes the File; a schemeless Uri uses its
                // whole string, so /data/x.png gives File /data/x.png.
                if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                    String path2 = uri.getPath();
                    if (path2 != null) {
                        return new File(path2);
                    }
                    return null;
                }
                return new File(uri.toString());
            case 2:
                return ((ResourceHolder) data).data;
            case 3:
                final int i = ((Number) data).intValue();
                Context context2 = context.context;
                try {
                    // An id the app's resources don't know throws NotFoundException, which becomes
                    // null. A valid id gives a Uri made of the package name followed by the id.
                    if (context2.getResources().getResourceEntryName(i) == null) {
                        return null;
                    }
                    return Uri.parse("android.resource://" + context2.getPackageName() + '/' + i);
                } catch (Resources.NotFoundException e) {
                    return null;
                }
            case 4:
                Uri uri2 = (Uri) data;
                if (!Intrinsics.areEqual(uri2.getScheme(), "android.resource")) {
                    return null;
                }
                String authority = uri2.getAuthority();
                if (authority == null || StringUtils.isBlank(authority)) {
                    return null;
                }
                List<String> pathSegments = uri2.getPathSegments();
                if (pathSegments.size() != 2) {
                    return null;
                }
                List<String> pathSegments2 = uri2.getPathSegments();
                String authority2 = uri2.getAuthority();
                if (authority2 == null) {
                    authority2 = "";
                }
                Resources resourcesForApplication;
                try {
                    resourcesForApplication = context.context.getPackageManager().getResourcesForApplication(authority2);
                } catch (PackageManager.NameNotFoundException e) {
                    // A package that cannot be found is rethrown unchanged as an undeclared
                    // checked exception.
                    throw sneakyThrow(e);
                }
                // The numeric id is looked up by name, type and package. A result of 0 means
                // nothing matched and leads to the IllegalStateException below.
                int identifier = resourcesForApplication.getIdentifier(pathSegments2.get(1), pathSegments2.get(0), authority2);
                if (identifier != 0) {
                    return Uri.parse("android.resource://" + authority2 + '/' + identifier);
                }
                throw new IllegalStateException("Invalid android.resource URI: " + uri2);
            default:
                return Uri.parse((String) data);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
