/*
 * Stateless two-argument function shared through INSTANCE. It casts its inputs to a FileContext
 * and a File, in that order, and returns FileHelper.getToken for them.
 */
package com.welrorel.protection.android;

import app.tango.util.FileContext;
import app.tango.util.FileHelper;

import java.io.File;

final class FileBiFunction implements com.welrorel.protection.functional.ThrowingBiFunction {
    public static final FileBiFunction INSTANCE = new FileBiFunction();

    public FileBiFunction() {
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        return FileHelper.getToken((FileContext) obj, (File) obj2);
    }
}
