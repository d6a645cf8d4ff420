// Stand-in for the Intercom Android SDK (io.intercom.android.sdk), the in-app help chat, which no
// registry serves and whose service is not rebuilt: the client keeps the events the app logs.
package io.intercom.android.sdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Intercom {
    private static final Intercom CLIENT = new Intercom();

    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    public static Intercom client() {
        return CLIENT;
    }

    /**
     * Only kept in memory here, where the Intercom SDK sends the event to Intercom's service.
     */
    public void logEvent(String name) {
        events.add(name);
    }

    /** The events logged so far, oldest first. */
    public List<String> getLoggedEvents() {
        return new ArrayList<>(events);
    }

    private int presented;

    /** Opens the help chat; with no chat service here, it is only counted. */
    public void present() {
        presented++;
    }

    /** How often the help chat was opened. */
    public int getPresentedCount() {
        return presented;
    }
}
