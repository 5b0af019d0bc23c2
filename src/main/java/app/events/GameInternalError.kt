package app.events

import com.bumptech.glide.c_2

/**
 * Fired when an error occurs in one of the games
 */
data class GameInternalError(val errorUrl: String, val errorCode: String) : c_2()
