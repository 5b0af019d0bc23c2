/*
 * Names the five callback stages of an SQLite open helper.
 */
package androidx.sqlite.db.framework;

public enum d_2 {
    ON_CONFIGURE,
    ON_CREATE,
    ON_UPGRADE,
    ON_DOWNGRADE,
    ON_OPEN
}
