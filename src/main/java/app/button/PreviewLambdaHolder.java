package app.button;

import composable.ComposableLambda;

/** Holds the composable lambda wrapping {@link ResourceTextLambda#INSTANCE}. */
public abstract class PreviewLambdaHolder {
  /**
   * Wraps the shared singleton so the same composable body is reused under one fixed key.
   */
  public static final ComposableLambda previewLambda =
      new ComposableLambda(ResourceTextLambda.INSTANCE, false, -1217720860);
}
