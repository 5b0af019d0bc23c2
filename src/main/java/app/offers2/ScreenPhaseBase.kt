package app.offers2

/** The base of the offers screen's phases (ScreenPhase's singletons). */
abstract class ScreenPhaseBase
