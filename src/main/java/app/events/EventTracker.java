/*
 * Single-method sink taking a c_2 event plus an insertion-ordered property map.
 */
package app.events;

import java.util.LinkedHashMap;

public interface EventTracker {
    void track(com.bumptech.glide.c_2 event, LinkedHashMap<String, Object> linkedHashMap);
}
