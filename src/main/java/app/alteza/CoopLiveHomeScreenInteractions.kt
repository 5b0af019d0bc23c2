/*
 * Bundles ten callbacks a screen can invoke for back navigation, retry, dialog buttons, opening
 * links and notification settings. retry, onOpenTicketmasterWebsite and onOpenWebView take one
 * argument; the other seven take none. Equality and hashing go through each function object, so
 * instances built from separately created lambdas differ even when the lambda bodies match. The
 * companion creates one instance from empty lambdas when it is initialized and does not keep it.
 */
package app.alteza

internal class CoopLiveHomeScreenInteractions(
  public val navigateBack: Function0<Any?>,
  public val retry: Function1<Any?, Any?>,
  public val onAboutClicked: Function0<Any?>,
  public val onTicketMasterDialogDismiss: Function0<Any?>,
  public val onTicketmasterDialogConfirm: Function0<Any?>,
  public val onAboutDialogDismiss: Function0<Any?>,
  public val onAboutDialogConfirm: Function0<Any?>,
  public val onOpenTicketmasterWebsite: Function1<Any?, Any?>,
  public val onOpenWebView: Function1<Any?, Any?>,
  public val onOpenNotificationSettings: Function0<Any?>
) {
  /**
   * Checks stop at the first field that differs, following declaration order.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CoopLiveHomeScreenInteractions) return false
    if (this.navigateBack != other.navigateBack) return false
    if (this.retry != other.retry) return false
    if (this.onAboutClicked != other.onAboutClicked) return false
    if (this.onTicketMasterDialogDismiss != other.onTicketMasterDialogDismiss) return false
    if (this.onTicketmasterDialogConfirm != other.onTicketmasterDialogConfirm) return false
    if (this.onAboutDialogDismiss != other.onAboutDialogDismiss) return false
    if (this.onAboutDialogConfirm != other.onAboutDialogConfirm) return false
    if (this.onOpenTicketmasterWebsite != other.onOpenTicketmasterWebsite) return false
    if (this.onOpenWebView != other.onOpenWebView) return false
    if (this.onOpenNotificationSettings != other.onOpenNotificationSettings) return false

    return true
  }

  /**
   * Multiplying by 31 before each add makes field order matter. With only two fields whose hashes
   * are a and b, the result would be 31*a + b, so swapping callbacks between fields usually
   * changes the hash.
   */
  override fun hashCode(): Int {
    var result = 0
    result = 31 * result + (navigateBack.hashCode() ?: 0)
    result = 31 * result + (retry.hashCode() ?: 0)
    result = 31 * result + (onAboutClicked.hashCode() ?: 0)
    result = 31 * result + (onTicketMasterDialogDismiss.hashCode() ?: 0)
    result = 31 * result + (onTicketmasterDialogConfirm.hashCode() ?: 0)
    result = 31 * result + (onAboutDialogDismiss.hashCode() ?: 0)
    result = 31 * result + (onAboutDialogConfirm.hashCode() ?: 0)
    result = 31 * result + (onOpenTicketmasterWebsite.hashCode() ?: 0)
    result = 31 * result + (onOpenWebView.hashCode() ?: 0)
    result = 31 * result + (onOpenNotificationSettings.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "CoopLiveHomeScreenInteractions(navigateBack=$navigateBack, retry=$retry, onAboutClicked=$onAboutClicked, onTicketMasterDialogDismiss=$onTicketMasterDialogDismiss, onTicketmasterDialogConfirm=$onTicketmasterDialogConfirm, onAboutDialogDismiss=$onAboutDialogDismiss, onAboutDialogConfirm=$onAboutDialogConfirm, onOpenTicketmasterWebsite=$onOpenTicketmasterWebsite, onOpenWebView=$onOpenWebView, onOpenNotificationSettings=$onOpenNotificationSettings)"
  }

  public companion object {
    /**
     * Nothing refers to this instance after it is built.
     */
    init {
      CoopLiveHomeScreenInteractions(
        {},
        {},
        {},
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
