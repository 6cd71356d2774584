package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a receipt's screenshot block ([ScreenshotItem]): shares the receipt saved under a file name. */
interface ScreenshotCallbacks : SKComponentVC {
    fun shareScreenshot(fileName: String)
}
