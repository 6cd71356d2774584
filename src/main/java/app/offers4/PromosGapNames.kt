// The promos tab's, new offers' and scan screen's parts under the names that the offers4 files'
// labels, clips and timers give them.
package app.offers4

/** A label's text, as the scale specs (AltScaleSpec, DefaultScaleSpec) write it. */
fun tech.skot.core.view.ScaleDsl.ScaleBuilder.label(text: String) = text(text)

/** The action bar's background colour, as the scan screen's timer (ResetColorTimer) sets it. */
fun app.ui.binding.ActionBarBinding.setBackgroundColor(color: Int) = root.setBackgroundColor(color)

/** A tab chosen, as the main screen's promos opener (OpenOnMainScreenInit) selects it. */
fun app.tabbar.TabBar.select(tab: app.tabbar.TabBar.TabItem) = selectTab(tab)

// The new offers' clip (clipOffer) under its names: the stack's model, its clip, and the clipped offer's id.
val NewOffersScreen.shoppingRepository: NewOffersScreenModel get() = viewModel as NewOffersScreenModel
suspend fun NewOffersScreenModel.addOffer(offer: clip.OfferClip) = clip(offer)
val clip.OfferClip.offerId: String get() = id
