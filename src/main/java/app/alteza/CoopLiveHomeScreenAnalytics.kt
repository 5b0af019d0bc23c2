/*
 * Groups seven callbacks into one value so they can be passed as a unit.
 * coopLiveCheckAvailabilityClicked takes one argument and the other six take none. Equality and
 * hashing delegate to each function object, and separately created Kotlin lambdas compare by
 * identity. So two instances are equal only when every field holds the very same callback. The
 * companion builds one instance from empty lambdas when it is initialized and keeps no reference
 * to it.
 */
package app.alteza

internal class CoopLiveHomeScreenAnalytics(
  public val coopLiveNotificationNudgeClicked: Function0<Any?>,
  public val coopLiveAboutClicked: Function0<Any?>,
  public val coopLiveCheckAvailabilityClicked: Function1<Any?, Any?>,
  public val coopLiveTicketmasterRedirectNoClicked: Function0<Any?>,
  public val coopLiveTicketmasterRedirectYesClicked: Function0<Any?>,
  public val coopLiveTryAgain: Function0<Any?>,
  public val coopLiveTermsAndConditionsClicked: Function0<Any?>
) {
  /**
   * Fields are compared in declaration order, and the first mismatch returns false.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoopLiveHomeScreenAnalytics) return false
    if (this.coopLiveNotificationNudgeClicked != other.coopLiveNotificationNudgeClicked) return false
    if (this.coopLiveAboutClicked != other.coopLiveAboutClicked) return false
    if (this.coopLiveCheckAvailabilityClicked != other.coopLiveCheckAvailabilityClicked) return false
    if (this.coopLiveTicketmasterRedirectNoClicked != other.coopLiveTicketmasterRedirectNoClicked) return false
    if (this.coopLiveTicketmasterRedirectYesClicked != other.coopLiveTicketmasterRedirectYesClicked) return false
    if (this.coopLiveTryAgain != other.coopLiveTryAgain) return false
    if (this.coopLiveTermsAndConditionsClicked != other.coopLiveTermsAndConditionsClicked) return false

    return true
  }

  override fun hashCode(): Int {
    var result = 0
    // All seven properties are non-null, so the ?: 0 fallback never applies. Each callback's own
    // hashCode is folded in with the factor 31.
    result = 31 * result + (coopLiveNotificationNudgeClicked.hashCode() ?: 0)
    result = 31 * result + (coopLiveAboutClicked.hashCode() ?: 0)
    result = 31 * result + (coopLiveCheckAvailabilityClicked.hashCode() ?: 0)
    result = 31 * result + (coopLiveTicketmasterRedirectNoClicked.hashCode() ?: 0)
    result = 31 * result + (coopLiveTicketmasterRedirectYesClicked.hashCode() ?: 0)
    result = 31 * result + (coopLiveTryAgain.hashCode() ?: 0)
    result = 31 * result + (coopLiveTermsAndConditionsClicked.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CoopLiveHomeScreenAnalytics(coopLiveNotificationNudgeClicked=$coopLiveNotificationNudgeClicked, coopLiveAboutClicked=$coopLiveAboutClicked, coopLiveCheckAvailabilityClicked=$coopLiveCheckAvailabilityClicked, coopLiveTicketmasterRedirectNoClicked=$coopLiveTicketmasterRedirectNoClicked, coopLiveTicketmasterRedirectYesClicked=$coopLiveTicketmasterRedirectYesClicked, coopLiveTryAgain=$coopLiveTryAgain, coopLiveTermsAndConditionsClicked=$coopLiveTermsAndConditionsClicked)"
  }

  public companion object {
    /**
     * The instance created here is not stored anywhere, so no other code can reach it.
     */
    init {
      CoopLiveHomeScreenAnalytics(
        {},
        {},
        {},
        {},
        {},
        {},
        {}
      )
    }
  }
}
