/*
 * Receives each AppState change through onUpdateAppState.
 */
package app.perf.fragment;

import G6.AppState;

public interface AppStateListener {
    void onUpdateAppState(AppState appState);
}
