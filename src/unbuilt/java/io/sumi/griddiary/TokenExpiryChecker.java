/*
 * Decides whether an auth token must be refreshed: an empty token always needs it, and any other
 * token needs it when it expires within one hour of the clock's current time.
 */
package io.sumi.griddiary;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class TokenExpiryChecker {

    public static final long expiryMarginSeconds = TimeUnit.HOURS.toSeconds(1);
    public static final Pattern tokenPattern = Pattern.compile("\\AA[\\w-]{38}\\z");
    public static TokenExpiryChecker instance;
    public final Clock3 clock;

    public TokenExpiryChecker(Clock3 clock) {
        this.clock = clock;
    }

    public boolean needsRefresh(AuthToken token) {
        if (TextUtils.isEmpty(token.token)) {
            return true;
        }

        // All times are in seconds. Example: issuedAt 1000 and lifetime 3600 give expiry 4600;
        // with now at 1200 s the limit is 4800, so 4600 < 4800 and the method returns true.
        long expiryTime = token.issuedAt + token.lifetimeSeconds;
        return expiryTime < TimeUnit.MILLISECONDS.toSeconds(clock.currentTimeMillis()) + expiryMarginSeconds;
    }
}
