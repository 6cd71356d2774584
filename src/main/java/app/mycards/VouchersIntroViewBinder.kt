/*
 * Binds the vouchers screen's header. It renders a triangle drawable into a bitmap that tiles
 * horizontally as the header background. It then sets the intro text built from a string resource
 * and two spans.
 */
package app.mycards

import tech.skot.core.view.SKSpan
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import components.ScreenActivity
import tech.skot.core.components.SKScreenView as ScreenView
import app.ui.binding.VouchersBinding as BuyingVouchersScreenBinding
import fr.valtavik.fidelite.R

class VouchersIntroViewBinder(
    override val proxy: VouchersScreen,
    activity: ScreenActivity,
    fragment: Fragment?,
    binding: BuyingVouchersScreenBinding
) : ScreenView<BuyingVouchersScreenBinding>(proxy, activity, fragment, binding) {
    init {
        val ctx = context

        // If the drawable is missing, the header keeps the background from its layout.
        val drawable = ContextCompat.getDrawable(ctx, R.drawable.shape_triangle)
        drawable?.let {
            // Needs a positive intrinsic size, since createBitmap rejects zero or negative
            // dimensions.
            val background = Bitmap.createBitmap(it.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            // Without bounds the drawable would draw nothing onto the bitmap.
            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            it.draw(Canvas(background))
            binding.headerBackground.background = BitmapDrawable(ctx.resources, background).apply {
                setTileModeX(Shader.TileMode.REPEAT)
            }
        }

        val intro = gs.m_2.a(
            ctx.getString(R.string.vouchers_intro),
            arrayOf(SKSpan.b_2(), SKSpan.b_2(SKSpan.a_2.a))
        )
        binding.tvIntro.text = gs.p_2.b(ctx, intro)
    }

}
