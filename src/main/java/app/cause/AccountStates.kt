package app.cause

/** The totaliser card of the account page: EmptyState, DefaultState or Success with its item. */
abstract class ContributionsState

/** The cause card of the account page: loading, error, no cause selected, or CauseSelected. */
abstract class CauseListState

/** The donate card of the account page: IdleState, or WithBalance with the balance text. */
abstract class CauseAccountState
