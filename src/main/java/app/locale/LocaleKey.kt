/*
 * Makes a LocaleHolder usable as a key by comparing, hashing and printing its locale's language
 * tag, read anew on each call, so a changed locale changes equality.
 */
package app.locale

class LocaleKey(val holder: LocaleHolder) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleKey) {
            return false
        }
        if (this === other) {
            return true
        }
        return this.holder.locale.toLanguageTag() == other.holder.locale.toLanguageTag()
    }

    override fun hashCode(): Int = holder.locale.toLanguageTag().hashCode()

    override fun toString(): String = holder.locale.toLanguageTag()
}
