/*
 * Stand-in for Google sign-in (the device's Google accounts offered through the Credential Manager
 * and Play services, and Google's check of the ID tokens it issues), which is not rebuilt. It keeps
 * the Google accounts signed in on this device; a sign-in hands out an ID token for the first of
 * them, for the client id asked, and the account service checks a token against the ones issued.
 * With no account on the device the sign-in fails, as Google's does.
 */
package googlesignin;

import android.content.Context;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleSignIn {

    /** A sign-in request: the client id the token is for and the request's own nonce. */
    public static final class Request {
        public final String serverClientId;
        public final String nonce;

        public Request(String serverClientId, String nonce) {
            this.serverClientId = serverClientId;
            this.nonce = nonce;
        }
    }

    /** A Google account as an ID token names it. */
    public static final class Account {
        public final String id;
        public final String email;
        public final String name;
        public final String audience;

        Account(String id, String email, String name, String audience) {
            this.id = id;
            this.email = email;
            this.name = name;
            this.audience = audience;
        }
    }

    private static final List<Account> deviceAccounts = new ArrayList<>();
    private static final Map<String, Account> issued = new HashMap<>();
    private static final SecureRandom random = new SecureRandom();

    private GoogleSignIn() {
    }

    /** A Google account signed in on this device. */
    public static synchronized void addDeviceAccount(String email, String name) {
        deviceAccounts.add(new Account("g-" + email.hashCode(), email, name, null));
    }

    /** The ID token of the account the user picks (the first on the device) for the request's client. */
    public static synchronized String requestIdToken(Context context, Request request) {
        if (deviceAccounts.isEmpty()) {
            throw new IllegalStateException("No credentials available");
        }
        Account account = deviceAccounts.get(0);
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        // The token is a random opaque string, not a signed JWT as Google issues, so it carries no
        // claims: the request's nonce is dropped and only verify can map it back to its account.
        String token = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
        issued.put(token, new Account(account.id, account.email, account.name, request.serverClientId));
        return token;
    }

    /** The account a token was issued for; a token Google did not issue is refused. */
    public static synchronized Account verify(String idToken) {
        Account account = issued.get(idToken);
        if (account == null) {
            throw new SecurityException("invalid ID token");
        }
        return account;
    }
}
