/*
 * Extends c0_2 and holds the collaborators it is built with: the config resolver, transport, app
 * state monitor and session manager. One logger is shared by all instances.
 */
package app.perf.fragment;

import androidx.fragment.app.c0_2;

import java.util.WeakHashMap;

import E6.Transport;
import l5.ConfigResolver;
import y6.AndroidLogger;

public final class FragmentStateMonitor extends c0_2 {
    public static final AndroidLogger logger = AndroidLogger.getInstance();
    /**
     * With weak keys, entries drop out once their keys are no longer reachable from elsewhere.
     */
    public final WeakHashMap registeredFragments = new WeakHashMap();
    public final ConfigResolver configResolver;
    public final Transport transport;
    public final AppStateMonitor appStateMonitor;
    public final SessionManager sessionManager;

    public FragmentStateMonitor(ConfigResolver configResolver, Transport transport, AppStateMonitor appStateMonitor, SessionManager sessionManager) {
        this.configResolver = configResolver;
        this.transport = transport;
        this.appStateMonitor = appStateMonitor;
        this.sessionManager = sessionManager;
    }
}
