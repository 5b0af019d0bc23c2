/*
 * Holds three ComposableLambda constants, built once when the class loads, each wrapping a shared
 * singleton with false and its own fixed key.
 */
package app.ui.callbacks;

import composable.ComposableLambda;

public abstract class SettingsLambdas {
    public static final ComposableLambda firstLambda;
    public static final ComposableLambda secondLambda;
    public static final ComposableLambda thirdLambda;

    static {
        TextButtonLabelLambda cancelButton = TextButtonLabelLambda.cancelButton;
        // Every use of these fields shares one instance per field.
        firstLambda = new ComposableLambda(cancelButton, false, -1258155064);
        TextButtonLabelLambda confirmButton = TextButtonLabelLambda.confirmButton;
        secondLambda = new ComposableLambda(confirmButton, false, -687883258);
        ThemeTextContent themeTextContent = ThemeTextContent.INSTANCE;
        thirdLambda = new ComposableLambda(themeTextContent, false, 627781634);
    }
}
