/*
 * Keys are lowercase snake case, and FrozenCheeseCake's key runs "cheesecake" together as one
 * word.
 */
package keys

/**
 * The features the app can switch on or off; [key] names each in the remote config.
 */
enum class FeatureFlags(val key: String) {
    Stamps("stamps"),
    StepMissions("step_missions"),
    EcommOffer("ecomm_offer"),
    BlackForest("black_forest"),
    FrozenCheeseCake("frozen_cheesecake"),
    WalletOffers("wallet_offers"),
}
