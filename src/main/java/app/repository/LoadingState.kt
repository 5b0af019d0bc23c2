package app.repository

/**
 * A request still under way: no data and no error yet.
 */
class LoadingState : Result()
