/*
 * Supplier that keeps a SystemServices and an inner supplier and, on each protection() call, hands
 * both to setSubclassErrorHandlingOn.ErrorHandler, returning that result as is and storing nothing
 * between calls.
 */
package com.welrorel.protection.android;

import app.tango.support.SystemServices;

final class onOptionsItemSelected implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private final SystemServices protection;
    private final com.welrorel.protection.functional.isSubclassErrorHandlingOn Protection;

    public onOptionsItemSelected(SystemServices services,
                                 com.welrorel.protection.functional.isSubclassErrorHandlingOn supplier) {
        this.protection = services;
        this.Protection = supplier;
    }

    @Override
    public final Object protection() {
        return setSubclassErrorHandlingOn.ErrorHandler(this.protection, this.Protection);
    }
}
