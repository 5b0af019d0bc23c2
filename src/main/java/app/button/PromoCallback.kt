/*
 * The three states of the add offer button, from first shown to added.
 */
package app.button

/**
 * The state of the promo sheet's add offer button; DEFAULT is the button as first shown, LOADING
 * while the offer is being added and SUCCESS once it is.
 */
enum class PromoCallback {
    DEFAULT,
    LOADING,
    SUCCESS,
}
