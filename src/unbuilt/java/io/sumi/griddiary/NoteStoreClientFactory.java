/*
 * Builds and caches binary-protocol clients for a user store and a note store. getUserStore and
 * getNoteStore check the login state and read a URL and token from the auth provider's
 * credentials. They pass these to cached lookups that create a client only on a cache miss. Each
 * client sits on a BinaryProtocol over an HttpThriftTransport made by createTransport and uses the
 * factory's executor. Every method that reads or writes the two client caches is synchronized on
 * the factory.
 */
package io.sumi.griddiary;

import android.net.Uri;

import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class NoteStoreClientFactory {

    public final AuthProvider authProvider;
    /**
     * Both client caches are keyed by url plus authToken, or by whichever one is non-null; nothing
     * in this class removes entries.
     */
    public final HashMap<String, UserStoreClient> userStoreCache;
    public final TransportClient transport;
    public final ClientConfig userStoreConfig;
    /**
     * noteStoreCache is handed unchanged to each HttpThriftTransport; the factory does not read it
     * itself.
     */
    public final HashMap noteStoreCache;
    public final HashMap<String, NoteStoreClient> noteStoreCacheByKey;
    public final ExecutorService executor;

    public NoteStoreClientFactory(AuthProvider authProvider,
                                  TransportClient transport, ClientConfig userStoreConfig,
                                  HashMap noteStoreCache,
                                  ExecutorService executor) {
        this.authProvider = Objects.requireNonNull(authProvider);
        this.transport = Objects.requireNonNull(transport);
        this.userStoreConfig = userStoreConfig;
        this.noteStoreCache = noteStoreCache;
        this.executor = Objects.requireNonNull(executor);
        this.userStoreCache = new HashMap<>();
        this.noteStoreCacheByKey = new HashMap<>();
        new HashMap();
        new HashMap();

        new AsyncRunner(executor);
    }

    public synchronized UserStoreClient getUserStore() {
        if (!authProvider.isLoggedIn()) {
            throw new IllegalStateException("user not logged in");
        }
        // The user-store address is an https URI whose authority is the credentials' host and
        // whose path is /edam/user.
        String uri = new Uri.Builder()
                .scheme("https")
                .authority((String) authProvider.credentials.host)
                .path("/edam/user")
                .build().toString();
        ZipArchiver credentials = authProvider.credentials;
        // A null credentials object gives a null token, so the cache key falls back to the URL
        // alone.
        return getCachedUserStore(uri, credentials != null ? (String) credentials.authToken : null);
    }

    public synchronized UserStoreClient getCachedUserStore(String url, String authToken) {
        // At least one of url and authToken is required, because the cache key is formed from
        // them.
        if (url == null && authToken == null) {
            throw new IllegalArgumentException();
        }
        // Key example: url "u" with token "t" gives "ut"; url alone gives "u"; token alone gives
        // "t".
        String key = url == null
                ? authToken
                : (authToken == null ? url : url + authToken);
        UserStoreClient client = userStoreCache.get(key);
        // On a miss, one protocol object serves as both head and tail of the DoubleSlot given to
        // the client, and the new client is cached before it is returned.
        if (client == null) {
            BinaryProtocol oprot = createTransport(url);
            DoubleSlot packet = new DoubleSlot();
            packet.head = oprot;
            packet.tail = oprot;
            client = new UserStoreClient(packet, authToken, executor);
            userStoreCache.put(key, client);
        }
        return client;
    }

    /**
     * Unlike getUserStore, this uses the credentials' note-store URL as it is, with no URI
     * building, and passes the token through AppDatabaseHolder.requireToken first.
     */
    public synchronized NoteStoreClient getNoteStore() {
        if (!authProvider.isLoggedIn()) {
            throw new IllegalStateException("user not logged in");
        }
        ZipArchiver credentials = authProvider.credentials;
        String noteStoreUrl = (String) credentials.noteStoreUrl;
        String authToken = credentials != null ? (String) credentials.authToken : null;
        AppDatabaseHolder.requireToken(authToken);
        return getCachedNoteStore(noteStoreUrl, authToken);
    }

    public final BinaryProtocol createTransport(String url) {
        Object protocolDefaults = BinaryProtocol.DEFAULTS;
        Object transportDefaults = HttpThriftTransport.DEFAULTS;
        // Each call makes a new transport and protocol with arrays of their own, so clients built
        // by separate calls share no buffers.
        HttpThriftTransport trans = new HttpThriftTransport(transport, userStoreConfig, url, noteStoreCache);
        BinaryProtocol protocol = new BinaryProtocol(9, false);
        protocol.transport = trans;
        // Scratch buffers for 1-, 2-, 4- and 8-byte values
        protocol.byteOut = new byte[1];
        protocol.shortOut = new byte[2];
        protocol.intOut = new byte[4];
        protocol.longOut = new byte[8];
        protocol.byteIn = new byte[1];
        protocol.shortIn = new byte[2];
        protocol.intIn = new byte[4];
        protocol.longIn = new byte[8];
        // Strict mode is switched on after construction, so it holds for every protocol this
        // method returns.
        protocol.strict = true;
        return protocol;
    }

    /**
     * Always builds a new client and leaves the cache alone; getCachedNoteStore calls it on a
     * miss.
     */
    public synchronized NoteStoreClient createNoteStore(String url, String authToken) {
        BinaryProtocol oprot = createTransport(url);
        DoubleSlot packet = new DoubleSlot();
        packet.head = oprot;
        packet.tail = oprot;
        return new NoteStoreClient(packet, authToken, executor);
    }

    /**
     * Same null rule and key rule as getCachedUserStore, but creation goes through createNoteStore
     * and results go into noteStoreCacheByKey.
     */
    public synchronized NoteStoreClient getCachedNoteStore(String url, String authToken) {
        if (url == null && authToken == null) {
            throw new IllegalArgumentException();
        }
        String key = url == null
                ? authToken
                : (authToken == null ? url : url + authToken);
        NoteStoreClient client = noteStoreCacheByKey.get(key);
        if (client == null) {
            client = createNoteStore(url, authToken);
            noteStoreCacheByKey.put(key, client);
        }
        return client;
    }
}
