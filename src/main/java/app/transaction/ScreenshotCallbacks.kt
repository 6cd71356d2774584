package app.transaction

import tech.skot.core.components.SKComponentVC

/** The view contract of a receipt's screenshot block ([ScreenshotItem]): shares the receipt saved under a file name. */
interface ScreenshotCallbacks : SKComponentVC {
    fun shareScreenshot(fileName: String)
}

/** The same contract under the name that the receipt-sharing screen's view injector gives it. */
typealias ScreenshotComponentSpec = ScreenshotCallbacks
