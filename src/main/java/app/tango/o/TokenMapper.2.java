package app.tango.o;

final class TokenMapper implements com.welrorel.protection.functional.valueOf {
    public static final TokenMapper INSTANCE = new TokenMapper();

    public TokenMapper() {
    }

    @Override
    public final Object getToken(Object input) {
        return TokenFetcher.fetchPrimary((String) input);
    }
}
