/*
 * Turns each camera frame into an ML Kit InputImage and runs the view's barcode scanner on it. A
 * frame is dropped and closed while the factory is disabled or when it has no image. JPEG frames
 * are decoded to a bitmap and rotated upright, while YUV frames are passed on with their rotation.
 * Closing a scanned frame is left to ImageCloseListener, which runs when the scan task completes.
 */
package app.scanner

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.Image
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.common.InputImage
import java.nio.ByteBuffer

class ImageAnalysisCallback(private val scanner: BarcodeScannerView) : ImageAnalysis.Analyzer {

    @androidx.camera.core.ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        // Skipped frames must still be closed, because the analysis use case delivers no new frame
        // until the current proxy is closed.
        if (!scanner.proxy.enabled) {
            imageProxy.close()
            return
        }
        val mediaImage: Image = imageProxy.image ?: run {
            imageProxy.close()
            return
        }

        val rotationDegrees: Int = imageProxy.imageInfo.rotationDegrees
        require(rotationDegrees == 0 || rotationDegrees == 90 || rotationDegrees == 180 || rotationDegrees == 270) {
            "Invalid rotation. Only 0, 90, 180, 270 are supported currently."
        }
        // 256 and 35 are the JPEG and YUV_420_888 format codes named in the message.
        require(mediaImage.format == 256 || mediaImage.format == 35) { "Only JPEG and YUV_420_888 are supported now" }
        val imageData: InputImage
        val imageSize: Int

        val imageFormat = mediaImage.format
        if (imageFormat == 256) {

            val planes = mediaImage.planes
            imageSize = planes[0].buffer.limit()
            require(mediaImage.format == 256) { "Only JPEG is supported now" }
            val planeBuffer: ByteBuffer
            if (planes != null && planes.size == 1) {
                planeBuffer = planes[0].buffer
            } else {
                throw IllegalArgumentException(
                    "Unexpected image format, JPEG should have exactly 1 image plane"
                )
            }
            // Rewinding makes the copy start at byte 0 even if the buffer was read before.
            planeBuffer.rewind()

            val bytes = ByteArray(planeBuffer.remaining())
            planeBuffer[bytes]

            val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            val inputImage = bitmap.width
            val height = bitmap.height
            // The bitmap is rotated here and then given rotation 0, so ML Kit receives it already
            // upright. For example, a 640x480 frame at 90 degrees becomes 480x640.
            val correctBitmap: Bitmap = if (rotationDegrees == 0) {
                Bitmap.createBitmap(bitmap, 0, 0, inputImage, height)
            } else {
                val reality = Matrix()
                reality.postRotate(rotationDegrees.toFloat())
                Bitmap.createBitmap(
                    bitmap, 0, 0, inputImage, height, reality, true
                )
            }

            imageData = InputImage.fromBitmap(correctBitmap, 0)
        } else {
            // Rewinding every plane resets the read positions before ML Kit reads the buffers.
            for (plane in mediaImage.planes) {
                if (plane?.buffer != null) {
                    plane.buffer.rewind()
                }
            }
            imageData = InputImage.fromMediaImage(mediaImage, rotationDegrees)
            imageSize = mediaImage.planes[0].buffer.limit() * 3 / 2
        }
        // On success the first barcode is forwarded and on failure AcsError is called. Completion
        // closes the frame in both cases, so the proxy stays open until the scan ends.
        scanner.barcodeScanner.process(imageData)
            .addOnSuccessListener(BarcodeResultListener(scanner))
            .addOnFailureListener(AcsError())
            .addOnCompleteListener(ImageCloseListener(imageProxy))
    }
}
