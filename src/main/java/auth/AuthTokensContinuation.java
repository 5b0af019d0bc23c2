/*
 * Resumption object for AuthManager.completeAuthorization: it holds that call's working values in
 * public fields and, when resumed, calls the static method again with itself.
 */
package auth;

import uk.co.meldenia.app.engine.models.auth.AuthAttempt;
import uk.co.meldenia.app.engine.models.auth.AuthTokensResponse;
import uk.co.meldenia.app.engine.models.auth.DecodedAuthToken;

import continuation.Continuation;
import coroutine.ContinuationBase;

/** Continuation state for {@link AuthManager#completeAuthorization}. */
public final class AuthTokensContinuation extends ContinuationBase {
  public AuthManager manager;
  public String code;
  public DecodedAuthToken decodedToken;
  public int label;
  public Object result;
  public final AuthManager authManager;
  public AuthTokensResponse tokensResponse;
  public AuthAttempt attempt;

  public AuthTokensContinuation(AuthManager authManager, Continuation continuation) {
    super(continuation);
    this.authManager = authManager;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    // ORing in Integer.MIN_VALUE sets only the sign bit, so label 1 becomes 0x80000001 and the
    // lower bits stay intact.
    this.label |= Integer.MIN_VALUE;
    return AuthManager.completeAuthorization(this.authManager, null, null, this);
  }
}
