package uri

import android.net.Uri

/**
 * Maps a [String] to a [Uri].
 */
class StringUriLoader: ModelLoader {

  /**
   * Every input is claimed. map throws ClassCastException for non-String data.
   */
  override fun handles(data: Any) = true

  override fun map(data: Any): Any = Uri.parse(data as String)
}
