/*
 * Runs one of three jobs chosen by type: 0 dispatches a queued entry's payload, 1 builds emoji
 * metadata from a font result and reports it, and any other type moves a card stack back one card.
 * value must match the type, or the cast throws ClassCastException.
 */
package emoji

import app.offers4.TypeHelper
import app.ui.binding.CardStackBinding
import com.yuyakaido.android.cardstackview.CardStackLayoutManager

class DispatchRunnable(val type: Int, val value: Any) : Runnable {
  override fun run() {
    when (type) {
      0 -> Dispatcher.dispatch((value as TaskQueue.Entry).payload)
      1 -> {
        // Loads the emoji font and hands the resulting metadata to the waiting callback.
        val loader = value as androidx.emoji2.text.l_2.b_2
        val synchronizeWith = loader.d
        synchronized(synchronizeWith) {
          // If loader.h is already null, the job returns before doing any work.
          if (loader.h == null) return
        }
        try {
          val fontRequestResult = loader.d()

          val resultCode = fontRequestResult.e
          // For result code 2, the lock is only taken and released; the code is still non-zero, so
          // the next check throws.
          if (resultCode == 2) {
            val synchronizeWith1 = loader.d
            synchronized(synchronizeWith1) {}
          }

          // A non-zero code throws here, and the catch below passes the exception to loader.h.a
          // instead of building anything.
          if (resultCode != 0) {
            throw RuntimeException("fetchFonts result is not OK. (" + resultCode + ")")
          }

          // Each a(label) call is paired with a b() in a finally block. The inner pair closes
          // before the outer one, even when building the typeface or buffer throws.
          val metadataRepo = try {
            i1.s_2.a_2.a("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
            val typeface = d1.g_2.a.b(loader.a, arrayOf(fontRequestResult), 0)
            val buffer = d1.r_2.e(loader.a, fontRequestResult.a)
            if (buffer == null || typeface == null) {
              throw RuntimeException("Unable to open file.")
            }

            try {
              i1.s_2.a_2.a("EmojiCompat.MetadataRepo.create")
              androidx.emoji2.text.n_2(typeface, androidx.emoji2.text.m_2.a(buffer))
            } finally {
              i1.s_2.a_2.b()
            }
          } finally {
            i1.s_2.a_2.b()
          }

          val synchronizeWith2 = loader.d
          // loader.h is read again under the lock because it may have become null since the first
          // check.
          synchronized(synchronizeWith2) {
            val callback = loader.h
            if (callback != null) {
              callback.b(metadataRepo)
            }
          }
          // loader.b() runs on both the success path and the failure path.
          loader.b()
        } catch (e: Throwable) {
          val synchronizeWith2 = loader.d
          synchronized(synchronizeWith2) {
            val callback = loader.h
            if (callback != null) {
              callback.a(e)
            }
          }

          loader.b()
        }
      }
      else -> {
        // Scrolls the card stack back to the card before the current top one.
        val binder = value as TypeHelper
        val cardStackView = (binder.binding as CardStackBinding).list

        if (cardStackView.layoutManager is CardStackLayoutManager) {
          // The target is the index f of the layout manager's s minus one. With any other layout
          // manager, nothing scrolls.
          cardStackView.d0((cardStackView.layoutManager as CardStackLayoutManager).s.f - 1)
        }

        return
      }
    }
  }
}
