/*
 * Base for web screen state that keeps the config given at construction, while subclasses supply
 * the scope and readiness.
 */
package app.alteza;

public abstract class BaseWebState {
    public final WebViewConfig config;

    public BaseWebState(WebViewConfig config) {
        this.config = config;
    }

    public WebViewConfig getConfig() {
        return this.config;
    }

    public abstract CustomerDataSource getScope();

    public abstract boolean isReady();
}
