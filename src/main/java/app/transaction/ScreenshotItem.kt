/*
 * Hosts a nested content view and turns share requests into a one-page PDF of it. shareScreenshot
 * pushes a file name into shareRequests. The observer set up in bindTo then draws the screenshot
 * box into a PDF under the cache directory, exposes it through FileProvider and opens a share
 * chooser. AdapterState pairs a box of rows with a screenshot view built around that box, and
 * releases the box along with itself.
 */
package app.transaction

import android.graphics.Bitmap
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.pdf.PdfDocument
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.ui.binding.ScreenshotBinding
import cs.BaseDelegate
import cs.ContentFactory
import cs.HostActivity
import cs.ViewBinder
import fr.valtavik.fidelite.R
import java.io.File
import java.io.FileOutputStream
import tech.skot.view.live.d_2

class ScreenshotItem(
  val screenshotBox: ContentFactory
) : BaseDelegate(), ScreenshotCallbacks {
  override val layoutId = R.layout.screenshot_component
  data class ShareScreenShotData(val fileName: String)
  /**
   * Carries share requests from shareScreenshot to the observer registered in bindTo.
   */
  val shareRequests = d_2<ShareScreenShotData>(0)

  override fun inflate(
    inflater: LayoutInflater,
    container: ViewGroup
  ): Any {
    val view = inflater.inflate(layoutId, container, false)
    container.addView(view)
    val holder = ScreenshotBinding.bind(view)
    holder.root.setTag(hashCode())
    return holder
  }

  override fun bindingOf(view: View): Any  {
    return ScreenshotBinding.bind(view)
  }

  override fun bindTo(
    activity: HostActivity,
    fragment: Fragment?,
    binding: Any
  ): ViewBinder<*> {
    val holder = ScreenshotHolder(this, activity, fragment, binding as ScreenshotBinding)
    // Binds the nested content into the screenshotBox container and adds it to this holder's
    // sub-views.
    holder.subViews().add(screenshotBox.bindToView(activity, fragment, holder.binding.screenshotBox))

    holder.observe(shareRequests) { shareScreenShotData ->

      val fileName = shareScreenShotData.fileName

      // file is the screenshot box view, and the page takes its measured size. If the box has not
      // been measured, both sizes are 0 and PdfDocument.PageInfo.Builder throws
      // IllegalArgumentException.
      val file = holder.binding.screenshotBox
      val context = holder.context

      // The output goes to cacheDir/tickets/<fileName>.pdf. mkdirs and createNewFile do nothing
      // when the folder or file already exists, and FileOutputStream truncates the file, so
      // reusing a name replaces the earlier PDF.
      val mypath = File(context.getCacheDir(), "tickets")
      mypath.mkdirs()
      val myfile = File(mypath, "$fileName.pdf")
      myfile.createNewFile()
      val outputStream = FileOutputStream(myfile)

      // create a new document
      val document = PdfDocument()
      // The finally block closes both the document and the stream even when drawing or writing
      // throws.
      try {

      // create a page description
      val pageInfo = PdfDocument.PageInfo.Builder(file.measuredWidth, file.measuredHeight, 1)
        .create()

      // start a page
      val page = document.startPage(pageInfo)

      // draw something on the page
      val bitmap = Bitmap.createBitmap(
        file.measuredWidth,
        file.measuredHeight,
        Bitmap.Config.ARGB_8888
      )
      val canvas = page.canvas
      // A blank bitmap of the page size is drawn first, then the view draws itself onto the same
      // page canvas.
      canvas.drawBitmap(bitmap, 0f, 0f, null)
      file.draw(canvas)

      // finish the page
      document.finishPage(page)

      // write the document content
      document.writeTo(outputStream)

      } finally {
        // close the document
        document.close()
        outputStream.close()
      }

      // The authority is the package name followed by .fileProvider. getUriForFile throws unless a
      // provider with that authority is declared and covers the cache tickets folder.
      val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", myfile)

      val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "application/pdf"

        putExtra(Intent.EXTRA_STREAM, uri)
        // Grants read access on the URI to whichever app receives the send intent.
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
      }
      val chooserIntent =
        Intent.createChooser(shareIntent, context.getString(R.string.transaction_share_button))
      val resInfoList = context.packageManager.queryIntentActivities(
        chooserIntent,
        PackageManager.MATCH_ALL
      )
      // Also grants read and write on the URI to each activity that resolves the chooser intent,
      // so any chosen target can open the file.
      resInfoList.forEach { resolveInfo ->
        context.grantUriPermission(
          resolveInfo.activityInfo.packageName,
          uri,
          Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        )
      }
      holder.activity.startActivity(chooserIntent)
    }

    return holder
  }

  override fun onRemove() {

  }

  /**
   * Only queues the request; the PDF is built by the observer registered in bindTo.
   */
  override fun shareScreenshot(fileName: String) {
    shareRequests.a(ShareScreenShotData(fileName))
  }

}

/**
 * The receipt as it is shared: a second list of the receipt's rows, in the box that the share button
 * screenshots ([exporter], the view injector's screenshot view).
 */
class AdapterState : components.BaseItem() {
  val list = tech.skot.core.components.SKBox()
  val exporter: ScreenshotItem = app.factory.sessionManager.createScreenshotView(list.view)

  override fun viewProxy(): tech.skot.core.components.SKComponentVC = exporter

  /**
   * Releases the row box before the base release.
   */
  override fun release() {
    list.release()
    super.release()
  }
}
