package app.util.version

import uk.co.meldenia.app.engine.models.AppVersion

/** The dot-separated numeric parts of a version, most significant first ("2.3.1" gives 2, 3, 1). */
fun versionParts(version: AppVersion): List<Int> = version.raw.split('.').map { it.trim().toInt() }
