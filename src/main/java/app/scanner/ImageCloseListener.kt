package app.scanner

import androidx.camera.core.l_2
import fa.c_2
import fa.g_2
import z.p1_2

class ImageCloseListener(imageProxy: p1_2) : c_2<List<we.a_2>> {
    private val imageProxy: l_2 = imageProxy

    /**
     * Releases the frame when the scan task calls back.
     */
    override fun a(task: g_2<List<we.a_2>>) {
        imageProxy.close()
    }
}
