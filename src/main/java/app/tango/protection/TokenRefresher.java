/*
 * Keeps a process-wide token source that callers can refresh, await or dispatch through. A
 * constructor call that finds tokenSource.BuildConfig() true replaces the source with one built
 * from its RefreshTarget. That call also starts a once-a-minute task on the instance's
 * single-thread scheduler. awaitToken blocks on the source's Future, and dispatch passes
 * DefaultCallback.instance to whatever source is current.
 */
package app.tango.protection;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class TokenRefresher {
    private static int seed = 1;
    private static int state = 0;
    /**
     * Static, so every instance and every static method share one source, which the constructor
     * may replace.
     */
    private static com.welrorel.protection.functional.removeErrorHandler<RefreshTarget> tokenSource = com.welrorel.protection.functional.removeErrorHandler.ErrorHandler();
    /**
     * Created for each instance, even when the constructor schedules nothing.
     */
    private final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);

    static {
        int i = state;
        seed = ((i & 89) + (i | 89)) % 128;
    }

    public TokenRefresher(RefreshTarget refreshTarget) {
        // The target is installed and the periodic task started only when this check passes;
        // otherwise the target is ignored.
        if (tokenSource.BuildConfig()) {
            tokenSource = com.welrorel.protection.functional.removeErrorHandler.BuildConfig(refreshTarget);
            // Runs the refresh task once a minute.
            this.executor.scheduleAtFixedRate(refreshTask(), 0, 60000, TimeUnit.MILLISECONDS);
        }
    }

    private static void refreshNow(RefreshTarget refreshTarget) {
        int i = state;
        seed = ((i & 115) + (i | 115)) % 128;
        refreshTarget.refresh();
        int i1 = state;
        int i2 = ((i1 | 118) << 1) - (i1 ^ 118) - 1;
        seed = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 83 / 0;
        }
    }

    private static Runnable refreshTask() {
        int i = seed;
        int i1 = (i & 91) + (i | 91);
        state = i1 % 128;
        int i2 = i1 % 2;
        // Every call returns the same shared RefreshTask instance.
        RefreshTask task = RefreshTask.instance;
        if (i2 != 0) {
            int i3 = 99 / 0;
        }
        return task;
    }

    /**
     * Calls refreshTarget.refresh() directly on the caller's thread, outside the scheduler.
     */
    public static void refresh(RefreshTarget refreshTarget) {
        refreshNow(refreshTarget);
    }

    /**
     * Blocks with no timeout until the source's Future completes. Any Exception from the chain,
     * the cast or get, including interruption, yields null.
     */
    public static TokenResult awaitToken() {
        int i = state + 109;
        seed = i % 128;
        TokenResult result;
        try {
            if (i % 2 != 0) {
                result = (TokenResult) ((Future) tokenSource.getToken().protection().getToken()).get();
            } else {
                ((Future) tokenSource.getToken().protection().getToken()).get();
                throw null;
            }
        } catch (Exception e) {
            return null;
        }
        int i2 = state;
        int i3 = i2 & 35;
        int i4 = (i2 ^ 35 | i3) << 1;
        int i5 = -((i2 | 35) & ~i3);
        seed = ((i4 & i5) + (i5 | i4)) % 128;
        return result;
    }

    private static void dispatchDefault() {
        int i = state;
        int i1 = (i & 59) + (i | 59);
        seed = i1 % 128;
        int i2 = i1 % 2;
        // Reads the static source at call time, so a source installed by a later constructor is
        // used.
        com.welrorel.protection.functional.removeErrorHandler handler = tokenSource;
        if (i2 == 0) {
            handler.Protection(DefaultCallback.instance);
            throw null;
        }
        handler.Protection(DefaultCallback.instance);
        int i3 = seed + 97;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 42 / 0;
        }
    }

    /**
     * Hands DefaultCallback.instance to the current source through dispatchDefault.
     */
    public static void dispatch() {
        dispatchDefault();
    }
}
