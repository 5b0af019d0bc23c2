package app.button

/**
 * The state of the promo sheet's add offer button; DEFAULT is the button as first shown.
 */
enum class PromoCallback {
    DEFAULT,
}
