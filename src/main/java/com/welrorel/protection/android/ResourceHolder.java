/*
 * Final class with only a private constructor, so outside code cannot create or subclass it.
 */
package com.welrorel.protection.android;

public final class ResourceHolder {
    private ResourceHolder() {
    }
}
