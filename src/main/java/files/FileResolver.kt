package files

import com.google.android.gms.internal.ads.aw
import textutil.endsWith
import java.io.File

/**
 * Returns a new file constructed from the path resolved against this one's path.
 *
 * There are three cases:
 * If the [relative] path is already absolute then a new file constructed directly from [relative] is returned.
 * If this path is empty then a new file constructed from [relative] is returned.
 * Otherwise a new file is constructed from a string that is a concatenation of this path, the path separator character, and [relative].
 */
public open class FileResolver: aw() {

    public companion object {
         fun File.resolveRelative(relative: String): File {
            val relativePath: File = File(relative)
            // A positive root length means relative is returned unchanged, and this path is
            // ignored.
            val rootLength: Int = aw.c(relativePath.path)
            if (rootLength > 0) {
                return relativePath
            }

            val base: String = this.toString()
            // A separator is added only when needed. With '/', base "a/b" and "c" give "a/b/c",
            // base "a/" gives "a/c", and an empty base gives "c".
            if (base.length == 0 || base.endsWith(File.separatorChar)) {
                return File(base + relativePath)
            }
            else {
                return File(base + File.separatorChar + relativePath)
            }
        }

    }
}
