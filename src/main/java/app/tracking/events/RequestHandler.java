/*
 * Declares one handler method receiving a c_2, a TrackingEvent and a raw Map.
 */
package app.tracking.events;

import java.util.Map;

public interface RequestHandler {

    void handle(com.bumptech.glide.c_2 glide, TrackingEvent event, Map map);

}
