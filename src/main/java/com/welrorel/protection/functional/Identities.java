/*
 * Holds one shared Mapper that returns its argument unchanged, for reuse.
 */
package com.welrorel.protection.functional;

/**
 * The identity mapper: hands each value on unchanged.
 */
final class Identities {
    static final Mapper IDENTITY = value -> value;

    private Identities() {
    }
}
