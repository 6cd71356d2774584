package app.ui

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import app.ui.binding.AddProductCardBinding
import app.ui.binding.ArticleAddedBinding
import app.ui.binding.BarcodeBinding
import app.ui.binding.CardStackBinding
import app.ui.binding.CounterLayoutBinding
import app.ui.binding.FideliteOverviewBinding
import fr.valtavik.fidelite.R
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// Each binding binds the layout that its screen inflates: bind throws when a view it reads is missing.
@RunWith(RobolectricTestRunner::class)
class BindingLayoutsTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light)
    )

    private fun inflate(layout: Int) = inflater.inflate(layout, null, false)

    @Test
    fun bindingsBindTheirLayouts() {
        val barcode = BarcodeBinding.bind(inflate(R.layout.scan_express_night_code_screen))
        assertSame(barcode.root.findViewById(R.id.loader), barcode.loaderBinding.root)
        val card = AddProductCardBinding.bind(inflate(R.layout.add_product_card))
        assertSame(card.root.findViewById(R.id.btnAdd), card.promo.btnAdd)
        ArticleAddedBinding.bind(inflate(R.layout.search_offer_wrapper))
        // The outside views (card stack, rolling counter, pie chart) inflate from their layouts.
        CardStackBinding.bind(inflate(R.layout.new_offers_screen))
        CounterLayoutBinding.bind(inflate(R.layout.no_more_paper_screen))
        FideliteOverviewBinding.bind(inflate(R.layout.dashboard_screen))
    }
}
