/*
 * Adds no behaviour of its own; the constructor only passes protectionURL to BaseProtection.
 */
package com.welrorel.protection.model;

public final class Protection extends BaseProtection {
    public Protection(String protectionURL) {
        super(protectionURL);
    }
}
