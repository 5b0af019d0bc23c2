/*
 * Holds eight shared composable lambdas, built once at class load, each pairing a fixed content
 * instance with false and a distinct numeric key.
 */
package app.alteza;

import composable.ComposableLambda;

public abstract class NotificationComposables {
    public static final ComposableLambda topicHeaderSlot = new ComposableLambda(ComposeContentRenderer.spacerContent, false, -1028787100);
    public static final ComposableLambda topicRowSlot = new ComposableLambda(ComposeContentRenderer.bottomSpacerContent, false, 1425768284);
    public static final ComposableLambda switchSlot = new ComposableLambda(ComposeContentRenderer.secondaryBottomSpacerContent, false, 952532634);
    public static final ComposableLambda dividerSlot = new ComposableLambda(ComposeContentRenderer.noticeButtonContent, false, -168353085);
    public static final ComposableLambda footerSlot = new ComposableLambda(ComposeContentRenderer.aboutButtonContent, false, -1536813695);
    /**
     * Unlike the other slots, this one wraps the title content from ComposableContent, which
     * renders resource 2132017330 with a modifier and style, instead of a ComposeContentRenderer
     * instance.
     */
    public static final ComposableLambda checkboxSlot = new ComposableLambda(ComposableContent.titleContent, false, -1797959620);
    public static final ComposableLambda buttonSlot = new ComposableLambda(ComposeContentRenderer.dialogButtonContent, false, -515294351);
    public static final ComposableLambda closeSlot = new ComposableLambda(ComposeContentRenderer.tryAgainButtonContent, false, -67632627);
}
