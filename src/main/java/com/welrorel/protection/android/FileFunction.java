/*
 * Maps a path String to a new File; a null path makes the File constructor throw
 * NullPointerException.
 */
package com.welrorel.protection.android;

import java.io.File;

final class FileFunction implements com.welrorel.protection.functional.Mapper {
    public static final FileFunction INSTANCE = new FileFunction();

    public FileFunction() {
    }

    @Override
    public final Object apply(Object obj) {
        return new File((String) obj);
    }
}
