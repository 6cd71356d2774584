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

// The session's parts under the names that the promos' model (MesPromosScreenModel) reads: the
// shopping list's categories and the favourite store.
val cybetia.ConnectedState.shopping get() = shoppingListBusiness
val app.business.ShoppingListBMImpl.categories get() = categoryList
val cybetia.ConnectedState.stores get() = storeBusiness

// The new offers' skipped cards saved (SetCounterCoroutine): the stack's model under the name it
// reads, and the save of the ids (ShoppingRepository.saveOffers) under the name it calls.
val NewOffersScreen.repository: NewOffersScreenModel get() = shoppingRepository
suspend fun ShoppingRepository.updateCounter(ids: LinkedHashSet<String?>) = saveOffers(ids)
