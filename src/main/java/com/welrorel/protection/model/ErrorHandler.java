/*
 * Bundles three sources, each yielding a Result of either a Boolean or an Exception, into one
 * immutable holder whose fields are set once by the constructor.
 */
package com.welrorel.protection.model;

import com.welrorel.protection.functional.Result;
import com.welrorel.protection.functional.Source;

public final class ErrorHandler {
    public final com.welrorel.protection.functional.Source<com.welrorel.protection.functional.Result<Boolean, Exception>> buildConfig;
    public final com.welrorel.protection.functional.Source<Result<Boolean, Exception>> errorHandler;
    public final com.welrorel.protection.functional.Source<com.welrorel.protection.functional.Result<Boolean, Exception>> protection;

    /**
     * Argument order differs from field order: the first source becomes errorHandler, the second
     * becomes buildConfig, and only the third matches its field, protection.
     */
    public ErrorHandler(com.welrorel.protection.functional.Source<Result<Boolean, Exception>> source, Source<Result<Boolean, Exception>> source2, com.welrorel.protection.functional.Source<com.welrorel.protection.functional.Result<Boolean, Exception>> source3) {
        this.errorHandler = source;
        this.buildConfig = source2;
        this.protection = source3;
    }
}
