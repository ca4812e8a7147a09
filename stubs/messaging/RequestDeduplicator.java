package messaging;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for Firebase Messaging's request deduplicator: pending requests by key. */
public class RequestDeduplicator {
    public final Map<String, Object> pendingRequests = new HashMap<>();
}
