/*
 * Base type whose default title is null; subclasses may override it.
 */
package app.wallet;

public abstract class TitleProvider {
    public String getTitle() {
        return null;
    }
}
