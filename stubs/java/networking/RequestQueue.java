// Stand-in for android-networking's request queue (not served): the process-wide queue AppClass creates, tracking requests in flight.
package networking;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class RequestQueue {
    public static volatile RequestQueue instance;
    public final Set<Object> currentRequests = Collections.synchronizedSet(new HashSet<>());
}
