/*
 * Holds four shared ComposableLambda wrappers, built once in the static initializer: two around
 * the DeleteButtonTextLambda constants and two around the DialogTextContent constants.
 * DeleteAccountDialogContent passes lambda1 and lambda2 as its two button contents, and lambda3
 * and lambda4 as the dialog's text slots.
 */
package app.deleteaccount;

import composable.ComposableLambda;

public abstract class ComposableSingletons {
    public static final ComposableLambda lambda1;
    public static final ComposableLambda lambda2;
    public static final ComposableLambda lambda3;
    public static final ComposableLambda lambda4;

    static {
        DeleteButtonTextLambda deleteButtonTextContent = DeleteButtonTextLambda.PRIMARY;
        lambda1 = new ComposableLambda(deleteButtonTextContent, false, -1066159888);
        DeleteButtonTextLambda deleteButtonTextContent2 = DeleteButtonTextLambda.SECONDARY;
        lambda2 = new ComposableLambda(deleteButtonTextContent2, false, -1034522766);
        DialogTextContent dialogTextContent = DialogTextContent.deleteAccountText;
        lambda3 = new ComposableLambda(dialogTextContent, false, 1595013366);
        DialogTextContent dialogTextContent2 = DialogTextContent.confirmText;
        lambda4 = new ComposableLambda(dialogTextContent2, false, -536651721);
    }
}
