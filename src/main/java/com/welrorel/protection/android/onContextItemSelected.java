/*
 * Supplier that defers to setSubclassErrorHandlingOn.BuildConfig, passing the SystemServices and
 * the inner supplier given at construction. Nothing runs until protection() is called, and each
 * call repeats the delegation without caching its result.
 */
package com.welrorel.protection.android;

import app.tango.support.SystemServices;

final class onContextItemSelected implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private final SystemServices Protection;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn ErrorHandler;

    public onContextItemSelected(SystemServices services,
                                 com.welrorel.protection.functional.isSubclassErrorHandlingOn supplier) {
        this.Protection = services;
        this.ErrorHandler = supplier;
    }

    @Override
    public final Object protection() {
        return setSubclassErrorHandlingOn.BuildConfig(this.Protection, this.ErrorHandler);
    }
}
