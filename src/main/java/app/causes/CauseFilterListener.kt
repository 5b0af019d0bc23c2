package app.causes

/**
 * What a cause filter screen is to the rows of its list (CauseFilterFragment is one): the rows keep
 * it as their listener.
 */
interface CauseFilterListener
