/*
 * Downloads a URL into a cache directory, then unpacks a named zip from a second cache into an
 * "unzip" folder under the diary base directory. invoke makes a fresh copy through create and runs
 * invokeSuspend once, always returning UnitValue. The body is written to a ".tmp" sibling and
 * renamed over the target only after a complete 200 response. A failed request, non-200 status or
 * unzip problem ends quietly, while errors from the earlier directory and file setup are rethrown
 * unchecked.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.FileInputStream;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteZipDownloader extends SuspendFunctionRef implements TwoArgFunction {
    public final CacheDir cacheDir;
    public final String url;
    public final String zipName;

    /**
     * The arity of 2 passed to super matches the two arguments invoke accepts.
     */
    public RemoteZipDownloader(CacheDir cacheDir, String url, SuspendContinuation continuation, String zipName) {
        super(2, continuation);
        this.cacheDir = cacheDir;
        this.url = url;
        this.zipName = zipName;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        String url = this.url;
        String zipName = this.zipName;
        return new RemoteZipDownloader(cacheDir, url, completion, zipName);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts fail fast on wrong argument types, and whatever invokeSuspend returns is
        // discarded.
        RemoteZipDownloader downloader = (RemoteZipDownloader) create((TaskScope) p1, (SuspendContinuation) p2);
        UnitValue unitValue = UnitValue.INSTANCE;
        downloader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            String zipName = this.zipName;
            SuspendState coroutineSuspended = SuspendState.COROUTINE_SUSPENDED;
            // A failed resume result is thrown here, before any file is touched.
            ResultChecks.throwOnFailure($result);
            CacheDir cacheDir = this.cacheDir;
            cacheDir.root.mkdirs();
            String url = this.url;
            File file = cacheDir.fileFor(url);
            // The temp path is the target's absolute path plus ".tmp", so ".../abc" becomes
            // ".../abc.tmp" in the same directory.
            String tempPath = HashUtils.concat(cacheDir.fileFor(url).getAbsolutePath(), ".tmp");
            File tempFile = new File(tempPath);
            // Any stale temp file is removed so the download starts from an empty file.
            if (tempFile.exists()) {
                tempFile.delete();
            }
            tempFile.createNewFile();
            HttpResponse response;
            try {
                HttpClient client = new HttpClient();
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(url);
                requestBuilder.method("GET", null);
                // execute blocks until the response arrives.
                response = client.newCall(requestBuilder.build()).execute();
            } catch (Throwable t) {
                // The request itself failed: drop the temporary download file.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                return UnitValue.INSTANCE;
            }
            int responseCode = response.code;
            try {
                Intrinsics.checkNotNull("response code of remote: " + responseCode, "text");
                Object outcome;
                // Only an exact 200 counts as success, so 204 or 304 take the failure branch.
                if (responseCode == 200) {
                    HttpResponseBody body = response.body;
                    if (body != null) {
                        BufferedFileSink sink = AttrIds.buffer(AttrIds.sink(tempFile));
                        sink.writeAll(body.source());
                        // Closing flushes the buffered sink, so the temp file is complete before
                        // the rename.
                        sink.close();
                        // The cached copy is replaced only once the whole body is in the temporary
                        // file, so a failed download keeps it.
                        if (file.exists()) {
                            file.delete();
                        }
                        file.createNewFile();
                        tempFile.renameTo(file);
                        outcome = new Success();
                    } else {
                        new RuntimeException("No body found");
                        outcome = new Failure();
                    }
                } else {
                    String errorMessage = response.message;
                    new RuntimeException(errorMessage);
                    outcome = new Failure();
                }
                // Unpacking runs only after a successful download.
                if (outcome instanceof Success) {
                    try {
                        File baseDir = DiaryStorage.getBaseDir();
                        File unzipDir = new File(baseDir, "unzip");
                        unzipDir.mkdirs();
                        File zipFile = ((CacheDir) DiaryStorage.secondaryLazy.getValue()).fileFor(zipName);
                        FileInputStream zipStream = new FileInputStream(zipFile);
                        // The trailing slash lets entry names be appended as paths, so
                        // ".../unzip/" plus "a/b.txt" lands inside the folder.
                        String unzipPrefix = unzipDir.getAbsolutePath() + "/";
                        Intrinsics.checkNotNull(unzipPrefix, "locationOrigin");
                        // A false result from unzip marks the outcome as a failure without
                        // throwing.
                        if (!new FragmentPromptBinding(zipStream, unzipPrefix).unzip()) {
                            new RuntimeException("unzip fail");
                            outcome = new Failure();
                        }
                    } catch (Throwable t) {
                        outcome = new Failure();
                    }
                }
                boolean failed = outcome instanceof Failure;
            } catch (Throwable t) {
                // A throwable from copying or unpacking lands here, and a temp file left behind,
                // such as after a failed copy, is removed.
                if (tempFile.exists()) {
                    tempFile.delete();
                }
            }
            return UnitValue.INSTANCE;
        } catch (Throwable undeclared) {
            // Checked exceptions from mkdirs or createNewFile escape through this without a throws
            // clause.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged, and
        // the return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
