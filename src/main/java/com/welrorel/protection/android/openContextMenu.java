/*
 * Supplier capturing only a SystemServices; each protection() call hands it to
 * setSubclassErrorHandlingOn.getToken and returns that result unchanged.
 */
package com.welrorel.protection.android;

import app.tango.support.SystemServices;

final class openContextMenu implements com.welrorel.protection.functional.isSubclassErrorHandlingOn {
    private final SystemServices ErrorHandler;

    public openContextMenu(SystemServices services) {
        this.ErrorHandler = services;
    }

    @Override
    public final Object protection() {
        return setSubclassErrorHandlingOn.getToken(this.ErrorHandler);
    }
}
