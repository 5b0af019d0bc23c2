/*
 * Declares a single method that registers a BottomSheetHost callback.
 */
package app.emoji;

import app.host.BottomSheetHost;

public interface ListenerRegistrar {
    void register(BottomSheetHost callback);
}
