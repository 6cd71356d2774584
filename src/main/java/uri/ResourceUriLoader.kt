package uri

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri

/**
 * Maps a resource id (e.g. drawable) to a resource URI.
 *
 * @param context Android context.
 */
class ResourceUriLoader(val context: Context): ModelLoader {

  /**
   * Any number naming an existing resource is accepted. An unknown id throws NotFoundException,
   * which is reported as not handled.
   */
  override fun handles(data: Any): Boolean = try {
    context.resources.getResourceEntryName((data as Number).toInt()) != null
  }
  catch (e: Resources.NotFoundException) {
    false
  }
  
  override fun map(data: Any): Any = Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.packageName}/${(data as Number).toInt()}")
}
