/*
 * Loads an animation composition as a Callable, meant for a worker thread. Kind 0 resolves a URL.
 * It lazily creates one shared network fetcher. With a cache key it first tries a cached JSON or
 * ZIP file on disk. If that yields nothing, it downloads the URL, parses the body and closes the
 * response on each path that opened one. A successful result with a cache key is stored in the
 * in-memory composition cache. Any other kind delegates to CompositionFactory.loadSync. Checked
 * exceptions leave call unwrapped through rethrow$.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.util.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;
import java.util.zip.ZipInputStream;

public final class LottieFetchCallable implements Callable {
    /**
     * Selects the branch in call: 0 for the disk-then-network path, anything else for the
     * synchronous load.
     */
    public final int kind;
    public final Context context;
    public final String url;
    /**
     * May be null; the disk lookup is then skipped and the result is not put in the in-memory
     * cache.
     */
    public final String cacheKey;

    public LottieFetchCallable(int kind, Context context, String url, String cacheKey) {
        this.kind = kind;
        this.context = context;
        this.url = url;
        this.cacheKey = cacheKey;
    }

    @Override
    public final Object call() {
        try {
            switch (kind) {
                case 0:
                    {
                        Context context = this.context;
                        String url = this.url;
                        String cacheKey = this.cacheKey;
                        AnimationFetcher fetcher = LottieGlobals.networkFetcher;
                        // Creation is double-checked: the shared field is reread under the class
                        // lock, so a thread that waited reuses the fetcher another thread stored
                        // instead of building its own.
                        if (fetcher == null) {
                            synchronized (AnimationFetcher.class) {
                                fetcher = LottieGlobals.networkFetcher;
                                if (fetcher == null) {
                                    fetcher = new AnimationFetcher(LottieGlobals.networkCache(context), new DefaultAnimationLoader(3));
                                    LottieGlobals.networkFetcher = fetcher;
                                }
                            }
                        }
                        AnimationFileType zip = AnimationFileType.ZIP;
                        int i = 0;
                        FetchResponse response = null;
                        AnimationComposition composition;
                        // With a cache key, try the files already cached on disk first.
                        if (cacheKey != null) {
                            AnimationCache cache = (AnimationCache) fetcher.cache;
                            Pair pair;
                            l1: {
                                l2: {
                                    AnimationFileType json;
                                    File file;
                                    FileInputStream stream;
                                    try {
                                        // The JSON file name is checked before the ZIP one, so if
                                        // both exist the JSON file is read.
                                        file = new File(cache.cacheDir(),
                                                AnimationCache.filenameFor(url, json = AnimationFileType.JSON, false));
                                        if (!file.exists()) {
                                            file = new File(cache.cacheDir(), AnimationCache.filenameFor(url, zip, false));
                                            if (!file.exists()) {
                                                file = null;
                                            }
                                        }
                                        if (file == null) {
                                            break l2;
                                        }
                                        stream = new FileInputStream(file);
                                    } catch (FileNotFoundException e) {
                                        // A file that disappears between the exists check and the
                                        // open counts as a cache miss.
                                        break l2;
                                    }
                                    AnimationFileType type = file.getAbsolutePath().endsWith(".zip") ? zip : json;
                                    file.getAbsolutePath();
                                    LottieLog.debug();
                                    pair = new Pair<>(type, stream);
                                    break l1;
                                }
                                // Reached on any miss, leaving pair null so composition becomes
                                // null below.
                                pair = null;
                            }
                            if (pair != null) {
                                AnimationFileType first = (AnimationFileType) pair.first;
                                InputStream second = (InputStream) pair.second;
                                // ZIP files are wrapped in a ZipInputStream and parsed with the
                                // context, and JSON is parsed directly; either way the cache key
                                // is passed along.
                                Object value = (first == zip
                                        ? CompositionFactory.fromZipStream(context, new ZipInputStream(second), cacheKey)
                                        : CompositionFactory.fromJsonStream(second, cacheKey)).value;
                                // A cached file that parses to no value is treated like a miss, so
                                // the network is tried next.
                                if (value != null) {
                                    composition = (AnimationComposition) value;
                                } else {
                                    composition = null;
                                }
                            } else {
                                composition = null;
                            }
                        } else {
                            composition = null;
                        }
                        CompositionResult result;
                        l3: {
                            // Nothing cached: fetch from the network.
                            if (composition == null) {
                                LottieLog.debug();
                                LottieLog.debug();
                                Throwable e;
                                l4: {
                                    l5: {
                                        Exception e1;
                                        l6: {
                                            try {
                                                try {
                                                    // If fetchSync throws an Exception, response stays
                                                    // null and the result becomes a failure; any other
                                                    // Throwable goes to the close-and-rethrow path.
                                                    response = DefaultAnimationLoader.fetchSync(url);
                                                } catch (Exception e2) {
                                                    e1 = e2;
                                                    break l6;
                                                }
                                            } catch (Throwable e2) {
                                                e = e2;
                                                break l5;
                                            }
                                            HttpURLConnection connection = (HttpURLConnection) response.connection;
                                            IOException e2;
                                            l7: {
                                                l8: {
                                                    try {
                                                        try {
                                                            // Only a 2xx status sets i to 1: 200 and 204 pass,
                                                            // while 304 or 404 do not. An IOException while
                                                            // reading the code leaves i at 0, so it is handled
                                                            // as a failed response rather than thrown.
                                                            if (connection.getResponseCode() / 100 == 2) {
                                                                i = 1;
                                                            }
                                                        } catch (IOException e3) {}
                                                        if (i == 0) {
                                                            // A non-2xx response yields a failed result carrying
                                                            // an IllegalArgumentException with the response's
                                                            // error text, and the response is then closed.
                                                            result = new CompositionResult(new IllegalArgumentException(response.error()));
                                                            break l8;
                                                        }
                                                        // On success the body stream, content type and cache
                                                        // key go to the fetcher, which builds the result
                                                        // from the download.
                                                        result = fetcher.fetchFromStream(context, url,
                                                                connection.getInputStream(),
                                                                connection.getContentType(), cacheKey);
                                                        Object value = result.value;
                                                        LottieLog.debug();
                                                    } catch (Exception e3) {
                                                        // An Exception while handling the response becomes a
                                                        // failed result further down, where the response is
                                                        // also closed; a non-Exception Throwable takes the
                                                        // close-and-rethrow path.
                                                        e1 = e3;
                                                        break l6;
                                                    } catch (Throwable e3) {
                                                        e = e3;
                                                        break l4;
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        // The response is closed on the success path too,
                                                        // before the result is returned.
                                                        response.close();
                                                        break l3;
                                                    } catch (IOException e3) {
                                                        e2 = e3;
                                                        break l7;
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (IOException) null;
                                                    }
                                                    response.close();
                                                    break l3;
                                                } catch (IOException e3) {
                                                    e2 = e3;
                                                }
                                            }
                                            // A close failure after a success or a non-2xx
                                            // response is only logged; the result already built is
                                            // still returned.
                                            LottieLog.warning("LottieFetchResult close failed ", e2);
                                            break l3;
                                        }
                                        try {
                                            // Exceptions from fetching or reading become a failed
                                            // CompositionResult instead of propagating.
                                            result = new CompositionResult(e1);
                                        } catch (Throwable e2) {
                                            e = e2;
                                            break l5;
                                        }
                                        // Response is null when fetchSync itself threw, so there
                                        // is nothing to close.
                                        if (response != null) {
                                            try {
                                                if (false) {
                                                    throw (IOException) null;
                                                }
                                                response.close();
                                            } catch (IOException e2) {
                                                LottieLog.warning("LottieFetchResult close failed ", e2);
                                            }
                                        }
                                        break l3;
                                    }
                                }
                                if (response != null) {
                                    try {
                                        if (false) {
                                            throw (IOException) null;
                                        }
                                        response.close();
                                    } catch (IOException e1) {
                                        LottieLog.warning("LottieFetchResult close failed ", e1);
                                    }
                                }
                                // Throwables that are not Exceptions, such as Errors, are rethrown
                                // only after the response has been closed.
                                throw e;
                            }
                            // A composition found on disk is wrapped as a success, and the network
                            // is not contacted.
                            result = new CompositionResult(composition);
                        }
                        // Only successful results with a non-null cache key are stored in memory;
                        // failures are never stored.
                        if (cacheKey != null) {
                            Object value = result.value;
                            if (value != null) {
                                CompositionCache compositionCache = CompositionCache.INSTANCE;
                                AnimationComposition loaded = (AnimationComposition) value;
                                compositionCache.entries.put(cacheKey, loaded);
                            }
                        }
                        return result;
                    }
                default:
                    // Other kinds load synchronously through CompositionFactory with the same
                    // context, URL and cache key.
                    return CompositionFactory.loadSync(this.context, this.url, this.cacheKey);
            }
        } catch (Throwable undeclared$) {
            // Whatever escapes the switch, checked or not, is thrown unchanged rather than
            // wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast to T is unchecked and erased at run time, so any Throwable is thrown as is. The
     * RuntimeException return type lets callers write throw rethrow$(...) to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
