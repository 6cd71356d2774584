package uri

import android.content.ContentResolver
import android.net.Uri
import java.io.File

/**
 * Maps a file [Uri] to a [File].
 */
class FileUriLoader: ModelLoader {

  override fun handles(data: Any): Boolean {
    val uri = data as Uri
    return uri.scheme == ContentResolver.SCHEME_FILE &&
      uri.pathSegments.firstOrNull().let { it != null && it != "android_asset" }
  }

  override fun map(data: Any): Any {
    val uri = data as Uri
    // map does not repeat the asset check. A wrong scheme or a null path throws
    // IllegalArgumentException.
    require(uri.scheme == ContentResolver.SCHEME_FILE) { "Uri lacks 'file' scheme: $uri" }
    val path = requireNotNull(uri.path) { "Uri path is null: $uri" }
    return File(path)
  }
}
