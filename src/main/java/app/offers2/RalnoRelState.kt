package app.offers2

/** How the ADD page shows its promo offers: minimised or full screen. */
abstract class RalnoRelState
