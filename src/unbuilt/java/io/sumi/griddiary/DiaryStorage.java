/*
 * Gives access to the diary's base directory and reads the metadata.json in its unzip folder into
 * a Metadata object. The base directory and two other values are held as Lazy objects, each built
 * from a LazyInitializer of a different kind.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;

import io.sumi.griddiary.types.Metadata;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import kotlin.jvm.internal.Intrinsics;

public abstract class DiaryStorage {
    public static final Lazy baseDirLazy;
    public static final Lazy secondaryLazy;
    public static final Lazy tertiaryLazy;

    public static File getBaseDir() {
        return (File) baseDirLazy.getValue();
    }

    public static Metadata loadMetadata() {
        try {
            // the database reference is read but not used
            Database database = GridDiaryApp.database;
            Gson createSerializer = DataHelper2.getInstance().createSerializer();
            // The path is relative to the base directory, so loading metadata forces the base
            // directory's lazy value first.
            File file = new File(getBaseDir(), "unzip/metadata.json");
            Charset charset = Charsets.UTF_8;
            // Decodes the file as UTF-8 through an 8192-character buffer into a Metadata using the
            // serializer from DataHelper2.
            Object fromJson = createSerializer.fromJson(new BufferedReader(new InputStreamReader(new FileInputStream(file), charset), 8192), new TypeToken<>(Metadata.class));
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            return (Metadata) fromJson;
        } catch (FileNotFoundException e) {
            // A missing file surfaces as an undeclared FileNotFoundException, never as a null
            // result.
            throw sneakyThrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        baseDirLazy = LazyKt.lazy(new LazyInitializer(1));
        secondaryLazy = LazyKt.lazy(new LazyInitializer(2));
        tertiaryLazy = LazyKt.lazy(new LazyInitializer(3));
    }
}
