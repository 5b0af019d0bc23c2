package app.json2

/**
 * Read-only JSON object backed by a map of keys to [JsonElement]s.
 */
class ReadOnlyJsonObject(private val delegate: Map<String, JsonElement>) : JsonElement(),
    Map<String, JsonElement> by delegate {
    /**
     * Compares by the delegate map's contents, so this equals any Map with the same entries, and
     * hashCode matches.
     */
    override fun equals(other: Any?): Boolean {
        return delegate == other
    }

    override fun hashCode(): Int = delegate.hashCode()

    override fun toString(): String {
        return entries.joinToString(prefix = "{", postfix = "}", separator = ",") { "\"${it.key}\":${it.value}" }
    }

    companion object
}
