/*
 * Holds the loaded offers with their ChooseOffersState and builds a title from the offers.
 */
package app.wallet

import uk.co.meldenia.app.engine.models.Offer

data class LoadedOffersState(
  val offers: List<Any?>,
  val chooseOffersState: ChooseOffersState
) : TitleProvider() {
  /**
   * Joins each offer's offerTitleAndSubtitle() with commas. An element that is not an Offer throws
   * ClassCastException, and an empty list gives an empty title.
   */
  override fun getTitle(): String {
    return offers.joinToString(
      prefix = "",
      postfix = "",
      separator = ",",
      transform = { (it as Offer).offerTitleAndSubtitle() },
    )
  }

  override fun toString(): String = "Offers(offers=$offers, chooseOffersState=$chooseOffersState)"
}
