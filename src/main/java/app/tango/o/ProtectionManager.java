/*
 * Works as a single-instance sensor sampler. getInstance creates the only manager, which registers
 * a gyroscope handler and a rotation-vector handler. start opens a handler thread, registers both
 * handlers on its looper and schedules ProtectionCallable one second later on a one-thread
 * scheduler. When that task runs, buildReport unregisters the handlers, stops the thread, and
 * combines the recorders with state and device data into a SensorReport. getResult hands out the
 * pending future until the report is cached, then a completed future. Strings such as the system
 * service name and thread name are produced at run time by decode.
 */
package app.tango.o;

import android.content.Context;
import android.graphics.Color;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.welrorel.protection.functional.Maybe;
import com.welrorel.protection.functional.Result;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

// Collects sensor readings on a background thread and builds a report from them.
public final class ProtectionManager implements ReportSource {
    private static int decodeCounter;
    private static int decodeFlag = 1;
    /**
     * Set only by initStatics; decode passes it, together with each shifted char, to the
     * reflectively loaded char method.
     */
    private static int decodeKey;
    /**
     * callState, callCount, decodeCounter and decodeFlag are read only by each other and by branch
     * tests; they carry no sensor or report data.
     */
    private static int callState = 1;
    /**
     * Holds the one manager created by getInstance; while it is present, every later getInstance
     * call fails.
     */
    private static Maybe<ProtectionManager> verifier;
    private static int callCount;
    /**
     * Filled in the constructor in the order gyroscope, rotation vector, so the recorders in a
     * report come in that order.
     */
    private final List<SensorEventHandler> handlers = new ArrayList<>();
    /**
     * One-thread scheduler that runs the delayed ProtectionCallable.
     */
    private ScheduledExecutorService errorMapHolder = Executors.newScheduledThreadPool(1);
    /**
     * Empty until start schedules the report task; getResult returns it while no report is cached.
     */
    private Maybe<Future<SensorReport>> pendingResult = Maybe.empty();
    /**
     * Set by buildReport; once present, getResult ignores pendingResult.
     */
    private Maybe<SensorReport> cachedResult = Maybe.empty();
    private final SensorManager sensorManager;
    private StateCollector stateCollector;
    private DeviceDataCollector saveDeviceData;

    static {
        // Must run first, so decodeKey is set before any decode call made by the constructor or
        // start.
        initStatics();
        verifier = Maybe.empty();
        int i = callState + 107;
        callCount = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    private ProtectionManager(Context context) {
        int i = 196 - Color.red(0);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int i1 = 2 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int i2 = ExpandableListView.getPackedPositionType(0L) + 6;
        Object[] decoded = new Object[1];
        decode(i, "", i1, i2, true, decoded);
        // The service name comes from decode, so this cast assumes the decoded string names the
        // sensor service.
        this.sensorManager = (SensorManager) context.getSystemService(((String) decoded[0]).intern());
        // Type 4 is Sensor.TYPE_GYROSCOPE and type 11 is Sensor.TYPE_ROTATION_VECTOR in the
        // Android constants.
        addSensor(4);
        addSensor(11);
        this.stateCollector = new StateCollector();
        this.saveDeviceData = new DeviceDataCollector(context);
    }

    private void addSensor(int sensorType) {
        this.handlers.add(new SensorEventHandler(sensorType));
        callState = (callCount + 43) % 128;
    }

    /**
     * Succeeds only on the first call. After that it returns a failure holding an
     * IllegalStateException with a decoded message, not the existing instance.
     */
    public static Result<ProtectionManager, IllegalStateException> getInstance(Context context) {
        callState = (callCount + 55) % 128;
        if (verifier.isPresent()) {
            int i = ExpandableListView.getPackedPositionType(0L) + 181;
            int i1 = Color.alpha(0) + 24;
            int i2 = TextUtils.lastIndexOf("", '0', 0) + 62;
            Object[] decoded = new Object[1];
            decode(i, "", i1, i2, false, decoded);
            String message = ((String) decoded[0]).intern();
            Result failure = Result.failure(new IllegalStateException(message));
            callCount = (callState + 1) % 128;
            return failure;
        }
        ProtectionManager manager = new ProtectionManager(context);
        // Stored before returning, so the next call takes the failure branch.
        verifier = Maybe.of(manager);
        return Result.success(manager);
    }

    private SensorReport buildReport(HandlerThread handlerThread) {
        // Listeners are removed before the recorders are read, so no new samples arrive while the
        // report is assembled.
        interruptAll(handlerThread);
        List<SensorRecorder> recorders = collectRecorders();
        StateData stateData = this.stateCollector.collect();
        DeviceData deviceData = this.saveDeviceData.collect();
        SensorReport report = new SensorReport(recorders, stateData, deviceData);
        // Caching here makes every later getResult call return a completed future with this same
        // report.
        this.cachedResult = Maybe.of(report);
        int i = callCount + 55;
        callState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return report;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decode(int offset, String source, int rotation, int length, boolean reverse, Object[] out) {
        // Builds a char array of the given length. Each char is the source char plus offset,
        // replaced by the result of a cached reflective call that also receives decodeKey. The
        // array is then rotated left by rotation and, if reverse is set, reversed. The string is
        // written to out[0].
        try {
            Object sourceChars;
            if (source != null) {
                decodeFlag = (decodeCounter + 31) % 128;
                sourceChars = source.toCharArray();
            } else {
                sourceChars = source;
            }
            char[] chars = (char[]) sourceChars;
            CharCursor cursor = new CharCursor();
            char[] result = new char[length];
            cursor.start = 0;
            while (true) {
                int index = cursor.start;
                if (index < length) {
                    // cursor.limit keeps the raw source char, and result[index] briefly holds the
                    // shifted value before the reflective call replaces it.
                    char shifted = result[index] = (char) (offset + (cursor.limit = chars[index]));
                    int key = decodeKey;
                    Map<Integer, Object> cache;
                    char decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        args[0] = (int) shifted;
                        cache = DynamicLoader.methodCache;
                        // The Method is looked up once and kept in DynamicLoader.methodCache under
                        // a fixed key, so later chars and later decode calls skip the class load.
                        Object method = cache.get(-1778885613);
                        if (method == null) {
                            Class loadedClass = (Class) DynamicLoader.loadClass(916
                                    - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 53,
                                    (char) (55633 - TextUtils.lastIndexOf("", '0')));
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = loadedClass.getMethod("", paramTypes);
                            cache.put(-1778885613, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective failures arrive wrapped, as in the InvocationTargetException
                        // that Method.invoke throws. The cause is rethrown so callers see the
                        // original error.
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    result[index] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        Object method = cache.get(29843126);
                        if (method == null) {
                            method = ((Class) DynamicLoader.loadClass(472 - (android.os.Process.myPid() >> 22),
                                    48 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(29843126, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                }
                // Rotates left by rotation, which must not exceed length or System.arraycopy
                // throws. Example: length 5, rotation 2, "abcde": the first 2 chars go to the end
                // and the other 3 to the front, giving "cdeab".
                if (rotation > 0) {
                    cursor.count = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(result, 0, copy, 0, length);
                    int tail = cursor.count;
                    System.arraycopy(copy, 0, result, length - tail, tail);
                    int head = cursor.count;
                    System.arraycopy(copy, head, result, 0, length - head);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    cursor.start = 0;
                    while (true) {
                        int position = cursor.start;
                        if (position < length) {
                            int i = decodeCounter + 33;
                            decodeFlag = i % 128;
                            if (i % 2 == 0) {
                                reversed[position] = result[length * position + 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cursor;
                                    args[0] = cursor;
                                    Map<Integer, Object> cache = DynamicLoader.methodCache;
                                    Object method = cache.get(29843126);
                                    if (method == null) {
                                        method = ((Class) DynamicLoader.loadClass(472 - Color.blue(0),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 48,
                                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                                .getMethod("", Object.class, Object.class);
                                        cache.put(29843126, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable t) {
                                    Throwable cause = t.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw t;
                                }
                            }
                            // Mirrors the index; with length 5, "cdeab" becomes "baedc".
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = cursor;
                                args[0] = cursor;
                                Map<Integer, Object> cache = DynamicLoader.methodCache;
                                Object method = cache.get(29843126);
                                if (method == null) {
                                    method = ((Class) DynamicLoader.loadClass(TextUtils.getCapsMode("", 0, 0)
                                            + 472, TextUtils.indexOf("", '0', 0) + 49,
                                            (char) TextUtils.getCapsMode("", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(29843126, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        }
                        result = reversed;
                        break;
                    }
                }
                out[0] = new String(result);
                return;
            }
        } catch (Throwable undeclared) {
            // Rethrows checked throwables from the reflective calls without wrapping them and
            // without a throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Entry point for ProtectionCallable; it runs on the scheduler thread, not the caller's.
     */
    static SensorReport startAndBuild(ProtectionManager manager, HandlerThread handlerThread) {
        int i = callCount + 125;
        callState = i % 128;
        if (i % 2 == 0) {
            manager.buildReport(handlerThread);
            throw null;
        }
        return manager.buildReport(handlerThread);
    }

    private void interruptAll(HandlerThread handlerThread) {
        for (SensorEventHandler sensorEventHandler : this.handlers) {
            callState = (callCount + 69) % 128;
            sensorEventHandler.unregister(this.sensorManager);
            callState = (callCount + 89) % 128;
        }
        // Runs after every listener is unregistered, so the thread is interrupted only once
        // nothing is still delivering events to it.
        handlerThread.interrupt();
    }

    public static void initStatics() {
        decodeKey = 1676901817;
    }

    private List<SensorRecorder> collectRecorders() {
        callState = (callCount + 15) % 128;
        // Preserves handler order, so the list is gyroscope recorder first, then rotation-vector
        // recorder.
        List<SensorRecorder> list = (List) this.handlers.stream().map(ProtectionFunction.INSTANCE).collect(Collectors.toList());
        callState = (callCount + 41) % 128;
        return list;
    }

    @Override
    public final Maybe<Future<SensorReport>> getResult() {
        callState = (callCount + 121) % 128;
        if (!this.cachedResult.isPresent()) {
            return this.pendingResult;
        }
        callState = (callCount + 121) % 128;
        return this.cachedResult.map(CompletedFutureFunction.INSTANCE);
    }

    @Override
    public final void start() {
        int i = ExpandableListView.getPackedPositionChild(0L) + 187;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int i1 = 15 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int i2 = 17 - Gravity.getAbsoluteGravity(0, 0);
        Object[] decoded = new Object[1];
        decode(i, "", i1, i2, true, decoded);
        HandlerThread handlerThread = new HandlerThread(((String) decoded[0]).intern());
        handlerThread.start();
        // Binding the handler to this thread's looper makes sensor callbacks run there rather than
        // on the caller's thread.
        Handler handler = new Handler(handlerThread.getLooper());
        for (SensorEventHandler sensorEventHandler : this.handlers) {
            int i3 = callCount + 85;
            callState = i3 % 128;
            if (i3 % 2 == 0) {
                sensorEventHandler.register(this.sensorManager, handler);
                int i4 = 46 / 0;
            } else {
                sensorEventHandler.register(this.sensorManager, handler);
            }
            callState = (callCount + 11) % 128;
        }
        // Collection lasts about 1000 ms; then ProtectionCallable stops the sensors and builds the
        // report.
        this.pendingResult = Maybe.of(this.errorMapHolder.schedule(new ProtectionCallable(this, handlerThread), 1000L, TimeUnit.MILLISECONDS));
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
