package app.scanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import android.os.SystemClock
import androidx.camera.core.e_2
import fa.zzw
import java.nio.ByteBuffer
import java.util.concurrent.TimeUnit
import q9.d8_2
import q9.g8_2
import q9.k8_2
import q9.l5_2
import q9.l8_2
import q9.p5_2
import q9.q5_2
import q9.r5_2
import q9.r8_2
import q9.w5_2
import q9.x5_2
import se.q_2
import y8.l_2
import y8.o_2
import z.p1_2

class ImageAnalysisCallback(private val scanner: BarcodeScannerView) : e_2.a_2 {

    override fun b(imageProxy: p1_2) {
        if (!scanner.proxy.enabled) return
        val mediaImage: Image = imageProxy.I0() ?: return

        val rotationDegrees: Int = imageProxy.c.d()
        // startMs times the input-image construction, which is logged below.
        val startMs: Long = SystemClock.elapsedRealtime()
        // Any rotation other than the four right angles is rejected, as is any format other than
        // JPEG and YUV_420_888, before conversion.
        o_2.a(
            "Invalid rotation. Only 0, 90, 180, 270 are supported currently.",
            rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270
        )
        o_2.a(
            "Only JPEG and YUV_420_888 are supported now",
            mediaImage.format == 256 || mediaImage.format == 35
        )
        val imageData: ze.a_2
        val imageSize: Int

        val imageFormat = mediaImage.format
        // JPEG: decode the single plane and rotate the bitmap itself, because the bitmap input is
        // built without a rotation value.
        if (imageFormat == 256) {

            val planes = mediaImage.planes
            imageSize = planes[0].buffer.limit()
            o_2.a(
                "Only JPEG is supported now", mediaImage.format == 256
            )
            val planeBuffer: ByteBuffer
            if (planes != null && planes.size == 1) {
                planeBuffer = planes[0].buffer
            } else {
                throw IllegalArgumentException(
                    "Unexpected image format, JPEG should have exactly 1 image plane"
                )
            }
            // Rewind so the copy starts at byte 0 even if the buffer was read before.
            planeBuffer.rewind()

            val bytes = ByteArray(planeBuffer.remaining())
            planeBuffer[bytes]

            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val inputImage = bitmap.width
            val height = bitmap.height
            // A rotation of 90 turns a 640x480 bitmap into 480x640.
            val correctBitmap: Bitmap = if (rotationDegrees == 0) {
                Bitmap.createBitmap(bitmap, 0, 0, inputImage, height)
            } else {
                val reality = Matrix()
                reality.postRotate(rotationDegrees.toFloat())
                Bitmap.createBitmap(
                    bitmap, 0, 0, inputImage, height, reality, true
                )
            }

            imageData = ze.a_2(correctBitmap)
        } else {
            // YUV: planes are rewound and passed with their rotation instead of being rotated.
            for (plane in mediaImage.planes) {
                if (plane?.buffer != null) {
                    plane.buffer.rewind()
                }
            }
            imageData = ze.a_2(
                mediaImage, mediaImage.width, mediaImage.height, rotationDegrees
            )
            // The whole frame is estimated as 1.5 times the first plane. For example, a
            // first-plane limit of 307200 gives 460800.
            imageSize = mediaImage.planes[0].buffer.limit() * 3 / 2
        }
        val imageFormat2: Int = mediaImage.format
        val height2 = mediaImage.height
        val width2 = mediaImage.width

        val logger: k8_2
        // The logger is obtained while holding the r8_2 class lock.
        synchronized(r8_2::class.java) {
            val flag: Byte = (1 or 2).toByte()

            if (flag.toInt() != 3) {
                val stringBuilder = StringBuilder()
                if (flag.toInt() and 1 == 0) {
                    stringBuilder.append(" enableFirelog")
                }
                if (flag.toInt() and 2 == 0) {
                    stringBuilder.append(" firelogEventType")
                }
                throw IllegalStateException("Missing required properties:" + stringBuilder.toString())
            }
            logger = r8_2.c(d8_2("vision-common", true, 1))
        }
        // This is a duration since startMs, not a timestamp.
        val endMs: Long = SystemClock.elapsedRealtime() - startMs
        val event: w5_2 = w5_2.INPUT_IMAGE_CONSTRUCTION
        val stamp: Long = SystemClock.elapsedRealtime()

        // at most one image-construction log entry every 30 seconds
        val timestamps = logger.i
        val lastTs = timestamps[event] as Long?
        if (lastTs == null || stamp - lastTs > TimeUnit.SECONDS.toMillis(30)) {
            timestamps[event] = stamp
            val imageBuilder = p5_2()
            // Format codes not listed here map to UNKNOWN_FORMAT.
            imageBuilder.c = if (imageFormat2 == -1) l5_2.BITMAP else if (imageFormat2 == 35) l5_2.YUV_420_888 else if (imageFormat2 == 842094169) l5_2.YV12 else if (imageFormat2 == 16) l5_2.NV16 else if (imageFormat2 == 17) l5_2.NV21 else l5_2.UNKNOWN_FORMAT
            imageBuilder.b = q5_2.ANDROID_MEDIA_IMAGE
            // Masking clears the sign bit, so negative values become non-negative. For example, -1
            // becomes 2147483647.
            imageBuilder.d = imageSize and 0x7fffffff
            imageBuilder.f = height2 and 0x7fffffff
            imageBuilder.e = width2 and 0x7fffffff
            imageBuilder.a = endMs and Long.MAX_VALUE
            imageBuilder.g = rotationDegrees and 0x7fffffff
            val mediaQuality = r5_2(imageBuilder)
            val eventBuilder = x5_2()
            eventBuilder.c = mediaQuality
            val analysisEvent = l8_2(eventBuilder)
            val key: String = if (logger.e.o()) logger.e.k() as String else l_2.c.a(
                logger.g
            )
            val executorHolder = se.g_2.b
            // The event is handed to an executor rather than sent inline.
            q_2.INSTANCE.execute(g8_2(logger, analysisEvent, key))
        }

        // Scanning is asynchronous. The three listeners are attached to the returned task, and
        // ImageCloseListener releases the frame when it is called.
        val barcodes: zzw<List<we.a_2>> = scanner.barcodeScanner.e(imageData)
        barcodes.e(BarcodeResultListener(scanner))
        barcodes.r(AcsError())
        barcodes.b(ImageCloseListener(imageProxy))
    }

    override fun a() {}
}
