/*
 * Converts a loader model into a form loaders can read, with the conversion chosen once by the
 * type given at construction. Each call casts data to the kind its branch expects, so a mismatched
 * model fails with ClassCastException. Several branches return null when the model cannot be
 * mapped.
 */
package app.image.fetch

import android.content.res.Resources
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import kotlin.text.t_2
import lists.ListUtils
import net.ParsedUrl
import options.MappingOptions
import uris.UriUtils

/** Converts a model of the kind selected by [type] into the data the loaders understand. */
class UriMapper(val type: Int) {

    fun map(data: Any, options: MappingOptions): Any? {
        when (type) {
            // The buffer wraps the array without copying, so writes to either are shared.
            0 -> return ByteBuffer.wrap(data as ByteArray)
            1 -> {
                val uri = data as Uri
                val isAsset = UriUtils.isAssetUri(uri)
                var file: File? = null
                // Asset URIs, schemes other than file, and paths that fail the t_2.O check or lack
                // a first segment all leave file null.
                if (!isAsset) {
                    val scheme = uri.scheme
                    if (scheme == null || scheme == "file") {
                        val path = uri.path
                        if (t_2.O(path ?: "", '/') &&
                            ListUtils.firstOrNull(uri.pathSegments) as String? != null
                        ) {
                            val normalized = if (uri.scheme != null) uri.buildUpon().scheme(null).build() else uri
                            file = File(if (scheme == "file") normalized.path ?: "" else normalized.toString())
                        }
                    }
                }
                return file
            }
            2 -> return (data as ParsedUrl).url
            3 -> {
                val context = options.context
                val resId = (data as Number).toInt()
                try {
                    if (context.resources.getResourceEntryName(resId) == null) {
                        return null
                    }
                } catch (e: Resources.NotFoundException) {
                    return null
                }
                return Uri.parse("android.resource://" + context.packageName + "/" + resId)
            }
            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource") {
                    val authority = uri.authority
                    if (authority != null && !authority.isBlank() && uri.pathSegments.size == 2) {
                        val packageName = uri.authority ?: ""
                        val resources = options.context.packageManager.getResourcesForApplication(packageName)
                        val pathSegments = uri.pathSegments
                        val resourceType = pathSegments[0]
                        val identifier = resources.getIdentifier(pathSegments[1], resourceType, packageName)
                        // getIdentifier returns 0 when nothing matches, so that case throws rather
                        // than producing a URI.
                        if (identifier == 0) {
                            throw IllegalStateException("Invalid android.resource URI: " + uri)
                        }
                        return Uri.parse("android.resource://" + packageName + "/" + identifier)
                    }
                }
                return null
            }
            else -> return Uri.parse(data as String)
        }
    }
}
