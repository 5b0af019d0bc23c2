/*
 * Resumption object for the instance method fetchPublicKeys: resuming stores the result, flags
 * label and re-enters that method with null and itself.
 */
package auth;

import continuation.Continuation;
import coroutine.ContinuationBase;

/** Continuation state for {@link AuthManager#fetchPublicKeys}. */
public final class RefreshTokenContinuation extends ContinuationBase {
  public int label;
  public Object result;
  public final AuthManager authManager;
  /**
   * refreshToken and manager are public and written outside this class; only result and label are
   * set here.
   */
  public String refreshToken;
  public AuthManager manager;

  public RefreshTokenContinuation(AuthManager authManager, Continuation continuation) {
    super(continuation);
    this.authManager = authManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.label |= Integer.MIN_VALUE;
    return this.authManager.fetchPublicKeys(null, this);
  }
}
