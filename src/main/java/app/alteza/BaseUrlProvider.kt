/*
 * Returns the result of the same call on the captured base URL each time it runs, whatever classId
 * holds.
 */
package app.alteza

class BaseUrlProvider(
    val baseUrl: String,
    val classId: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        val baseUrl = this.baseUrl
        when (classId) {
            0 -> return com.bumptech.glide.c_2.B(baseUrl)
            else -> return com.bumptech.glide.c_2.B(baseUrl)
        }
    }
}
