/*
 * Lazily builds one process-wide CacheStore held by the INSTANCE singleton. getCache creates it on
 * the first call while holding a lock on INSTANCE, so callers that race on first use all get the
 * same store.
 */
package app.cache2;

import A0.CacheStore;

import android.content.Context;

public final class CacheProvider {
    public static final CacheProvider INSTANCE;
    public CacheStore cache;

    static {
        CacheProvider cacheProvider = new CacheProvider();
        cacheProvider.cache = null;
        INSTANCE = cacheProvider;
    }

    public static CacheStore getCache(Context context) {
        CacheProvider cacheProvider = INSTANCE;
        synchronized (cacheProvider) {
            if (cacheProvider.cache == null) {
                // The application context is used when there is one; the passed context is kept
                // only when it has none.
                Context applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                cacheProvider.cache = new CacheStore(applicationContext, 2, false);
            }
            return cacheProvider.cache;
        }
    }
}
