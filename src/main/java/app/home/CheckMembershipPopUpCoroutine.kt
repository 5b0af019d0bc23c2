package app.home

import keys.FeatureFlags
import kotlinx.coroutines.CoroutineScope
import uk.co.meldenia.app.engine.membership.MembershipPopUpMessageType

/**
 * Shows the Black Forest membership pop-up once: when the flag is on and the pop-up has not been
 * seen yet, it is marked as seen and the matching event is sent.
 */
internal class CheckMembershipPopUpCoroutine(
  private val owner: HomeViewModel,
) : suspend (CoroutineScope) -> Unit {
  /**
   * Because the flag is written before the event is sent, a later run finds it true and sends
   * nothing.
   */
  override suspend fun invoke(scope: CoroutineScope) {
    val useCase = owner.getMembershipPopUpMessagingUseCase
    var type: MembershipPopUpMessageType? = null
    if (useCase.featureFlagManager.isEnabled(FeatureFlags.BlackForest)) {
      val preferences = useCase.sharedPrefs
      // A missing preference reads as false, so a first run counts as not seen.
      if (!preferences.getBoolean("has_seen_black_forest_pop_up", false)) {
        val editor = preferences.edit()
        editor.putBoolean("has_seen_black_forest_pop_up", true)
        editor.apply()
        editor.apply()
        type = MembershipPopUpMessageType.BlackForest
      }
    }
    // Type stays null when the feature flag is off or the pop-up was already seen, and no event is
    // sent.
    when (type) {
      null -> {}
      MembershipPopUpMessageType.BlackForest -> owner.events.emit(MembershipPopUpEvent.BlackForest)
      else -> owner.events.emit(MembershipPopUpEvent.FrozenCheesecake)
    }
  }
}
