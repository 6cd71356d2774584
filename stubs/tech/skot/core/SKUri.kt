// Stand-in for the tech.skot MVVM framework (not served by any registry): a link as the app reads it.
package tech.skot.core

import android.net.Uri

class SKUri(
    val scheme: String?,
    /** The host: the action of an old-style link ("scheme://action?data=..."). */
    val action: String?,
    val path: String?,
    val segments: List<String>,
    val query: String?,
    val queryParams: Map<String, List<String>>,
) {
    constructor(uri: Uri) : this(
        uri.scheme,
        uri.host,
        uri.path,
        uri.pathSegments,
        uri.query,
        uri.queryParameterNames.associateWith { uri.getQueryParameters(it) },
    )

    override fun toString() = "SKUri(scheme=$scheme, action=$action, path=$path, query=$query)"
}
