package app.wallet

import app.di.DiModuleBlock

data class LoadedOffersState(
  val offers: List<Any?>,
  val chooseOffersState: ChooseOffersState
) : TitleProvider() {
  /**
   * The title joins the transformed offers with commas and no surrounding text. An empty list
   * gives an empty string.
   */
  override fun getTitle(): String {
    return offers.joinToString(
      prefix = "",
      postfix = "",
      separator = ",",
      transform = DiModuleBlock(18),
    )
  }

  override fun toString(): String = "Offers(offers=$offers, chooseOffersState=$chooseOffersState)"
}
