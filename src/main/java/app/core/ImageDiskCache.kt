/*
 * Builds the image response cache in an "image_cache" folder under the app cache directory, with a
 * size limit computed from the total size of that disk. It also supplies a flag value and copies
 * byte ranges for its other interfaces.
 */
package app.core

import android.content.Context
import android.os.StatFs
import cache.DiskResponseCache
import com.google.android.gms.internal.ads.zl_2
import com.google.android.gms.internal.measurement.b0_2
import com.google.android.gms.internal.measurement.dc_2
import com.google.android.gms.internal.measurement.ec_2
import java.io.File
import java.util.Arrays

object ImageDiskCache : ValueSupplier, zl_2 {

    @JvmStatic
    fun createDiskCache(context: Context): DiskResponseCache {
        val cacheDirectory = File(context.cacheDir, "image_cache")
        // The folder must exist first, because StatFs throws for a path that does not exist; if
        // mkdirs fails, the catch keeps the default size.
        cacheDirectory.mkdirs()
        var maxSize = 10485760L
        try {
            // Uses total block count, not free blocks: 1,000,000 blocks of 4096 bytes give a
            // candidate of 81,920,000 bytes.
            val statFs = StatFs(cacheDirectory.absolutePath)
            // Sized from 2% of the disk, within the given bounds
            maxSize = b0_2.a(
                (statFs.blockCountLong * 0.02 * statFs.blockSizeLong).toLong(),
                10485760L,
                262144000L
            )
        } catch (e: Exception) {
            // Keeps the default size
        }
        return DiskResponseCache(cacheDirectory, maxSize)
    }

    override fun get(): Any? {
        // Makes sure the flag registry is loaded
        val flags = FlagRegistry.flags
        return (dc_2.b.a.d0() as ec_2).e0()
    }

    /**
     * Copies length bytes starting at offset; for example, offset 2 and length 3 copy indices 2 to
     * 4. Arrays.copyOfRange pads with zeros when the end runs past the array.
     */
    override fun a(offset: Int, length: Int, bytes: ByteArray): ByteArray {
        return Arrays.copyOfRange(bytes, offset, length + offset)
    }
}
