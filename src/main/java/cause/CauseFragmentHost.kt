package cause

/** A screen holding the ADD page of the tabbed offers ([CauseFragmentViewModel]). */
interface CauseFragmentHost
