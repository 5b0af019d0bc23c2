package uk.co.meldenia.app.engine.models

/**
 * The types of offers available.
 */
@Suppress("unused")
enum class OfferType(val raw: String) {
    /**
     * raw holds the string form of each constant.
     */
    REGULAR("offer"),

    PROMOTIONAL("promotion"),

    GAME("gameOffer"),

    MISSION("missionReward"),
    ;
}
