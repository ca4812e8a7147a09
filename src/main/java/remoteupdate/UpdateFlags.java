/*
 * A single shared mutable map of switch names to Boolean values; get on a missing name returns
 * null, not false.
 */
package remoteupdate;

import java.util.HashMap;
import java.util.Map;

/** The remote "remote_update" switches (name to apply), replaced on each remote config load. */
public final class UpdateFlags {
    public static Map<String, Boolean> flags = new HashMap<>();

    private UpdateFlags() {
    }
}
