/*
 * Closes the camera frame when its barcode scan task completes, whether the scan succeeded or
 * failed, so the next frame can arrive.
 */
package app.scanner

import androidx.camera.core.ImageProxy
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.common.Barcode

class ImageCloseListener(imageProxy: ImageProxy) : OnCompleteListener<List<Barcode>> {
    private val imageProxy: ImageProxy = imageProxy

    override fun onComplete(task: Task<List<Barcode>>) {
        imageProxy.close()
    }
}
