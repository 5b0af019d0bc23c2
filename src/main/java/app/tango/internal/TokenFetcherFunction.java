/*
 * Binds one TokenFetcher to the lambda$protection$0 interface: BuildConfig casts its argument to
 * removeErrorHandler and passes it with the stored fetcher to the static TokenFetcher.process,
 * returning that result; another argument type throws ClassCastException.
 */
package app.tango.internal;

final class TokenFetcherFunction implements com.welrorel.protection.functional.lambda$protection$0 {
    private final TokenFetcher fetcher;

    public TokenFetcherFunction(TokenFetcher fetcher) {
        this.fetcher = fetcher;
    }

    @Override
    public final Object BuildConfig(Object obj) {
        return TokenFetcher.process(fetcher, (com.welrorel.protection.functional.removeErrorHandler) obj);
    }
}
