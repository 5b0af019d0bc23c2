package uk.co.meldenia.app.engine.models

/**
 * Returns the postcode trimmed, with each run of whitespace collapsed to a single space,
 * and uppercased.
 */
fun String.formatPostcode(): String = trim().replace("\\s+".toRegex(), " ").uppercase()

/**
 * After all whitespace is removed:
 * - Must not be only numbers
 * - Must not be only letters
 * - Between 2 to 7 letters or digits
 */
fun String.isValidPostcode(): Boolean =
    Regex("(?!^[0-9]*\$)(?!^[a-zA-Z]*\$)^([a-zA-Z0-9]{2,7})\$").matches(replace(Regex("\\s"), "").trim())
