/*
 * Supplies the call stack at the moment protection() is called, as an array of model StackFrame
 * values. There is one frame per StackTraceElement, in the order the platform reports them,
 * innermost first. Null class, file or method names become empty strings, and a null trace becomes
 * an empty array. Instances come only from create(), because the constructor is private.
 */
package com.welrorel.protection.android;

import app.tango.util.NullUtils;

import java.util.ArrayList;

public final class StackTraceSupplier implements com.welrorel.protection.functional.Supplier<com.welrorel.protection.model.StackFrame[]> {
    private static int protectionState = 1;
    private static int tokenState;

    private StackTraceSupplier() {
    }

    public static StackTraceSupplier create() {
        StackTraceSupplier stackTraceSupplier = new StackTraceSupplier();
        int i = (protectionState & 94) + (protectionState | 94) - 1;
        tokenState = i % 128;
        if (i % 2 == 0) {
            return stackTraceSupplier;
        }
        throw null;
    }

    // Snapshots the current call stack as model frames.
    private static com.welrorel.protection.model.StackFrame[] captureStackTrace() {
        ArrayList arrayList = new ArrayList();
        // A fresh Exception records the stack where it is built, so the leading frames are this
        // method and protection() rather than their caller.
        StackTraceElement[] elements = NullUtils.orDefault(new Exception().getStackTrace(), new StackTraceElement[0]);
        int state = protectionState;
        tokenState = ((state ^ 39) + ((state & 39) << 1)) % 128;
        for (StackTraceElement stackTraceElement : elements) {
            // getLineNumber is stored as returned, including the negative values Java uses when
            // the line is unknown or the method is native.
            arrayList.add(new com.welrorel.protection.model.StackFrame(NullUtils.orDefault(stackTraceElement.getClassName(), ""), NullUtils.orDefault(stackTraceElement.getFileName(), ""), NullUtils.orDefault(stackTraceElement.getMethodName(), ""), stackTraceElement.getLineNumber()));
            int current = protectionState;
            tokenState = (((current | 7) << 1) - (current ^ 7)) % 128;
        }
        // toArray with a zero-length array allocates a StackFrame[] of exactly the list's size.
        com.welrorel.protection.model.StackFrame[] frames = (com.welrorel.protection.model.StackFrame[]) arrayList.toArray(new com.welrorel.protection.model.StackFrame[0]);
        int i = tokenState;
        int i2 = (i | 123) << 1;
        int i3 = -(i ^ 123);
        int i4 = (i2 & i3) + (i2 | i3);
        protectionState = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return frames;
    }

    /**
     * Each call builds a new list and array through captureStackTrace, so callers may keep or
     * change the result without affecting later calls.
     */
    @Override
    public final com.welrorel.protection.model.StackFrame[] protection() {
        int i = protectionState;
        tokenState = ((i & ~101 | ~i & 101) + ((i & 101) << 1)) % 128;
        com.welrorel.protection.model.StackFrame[] captureStackTrace = captureStackTrace();
        int i4 = protectionState + 65;
        tokenState = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return captureStackTrace;
    }
}
