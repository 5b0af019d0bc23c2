/*
 * Types implementing this expose a single String key through getKey.
 */
package keys;

public interface Keyed {
    String getKey();
}
