package app.offers.ui

// The catalogs screen's view contract under the name that its base model imports it by.

typealias CatalogsScreenContract = app.offers4.CatalogsScreenContract

/**
 * The promos tab's search bar: a search field holding the search text (or the search placeholder),
 * whose tap opens the search, and the voice icon, whose tap opens the voice search; shown in the
 * search input layout that the offers' categories use (createCategoriesComponent).
 */
class SearchBar(onTap: () -> Unit, text: String?, onVoiceTap: () -> Unit) : components.BaseItem() {
    private val textButton = tech.skot.core.components.SKButton(
        label = text ?: app.factory.strings.homePromoSearchPlaceholder,
        icon = app.factory.icons.atomIconSearchDrawable,
        onTap = onTap,
    )
    private val voiceButton = tech.skot.core.components.SKButton(icon = app.factory.icons.iconVoiceSearchDrawable, onTap = onVoiceTap)
    private val content = components.ItemGroup(listOf(textButton, voiceButton))
    private val field = app.factory.sessionManager.createInputField(content.view, null, null, null, null, null, null, false, null)

    override val view = app.factory.sessionManager.createCategoriesComponent(field)

    override fun release() {
        content.release()
        super.release()
    }
}

// The search screen's parts under the names that its text handler and clear action drive them by:
// the search zone's input and its text, and the header button's label and tap.
val app.ui2.ZoneSection.searchField get() = headerJob as tech.skot.core.components.inputs.SKInput
val tech.skot.core.components.inputs.SKInput.searchText: String? get() = text
fun tech.skot.core.components.inputs.SKInput.setText(text: String?) = setValue(text)
val tech.skot.core.components.SKButton.adapter get() = this
fun tech.skot.core.components.SKButton.setAction(action: () -> Unit) {
    view.onTap = action
}

/** The offers count line and its show-all link (LabelWithActionItem), as the view injector builds it: the search suggestions' count view. */
internal fun app.factory.ComponentFactory.createNbrOffers(
    count: ArrayList<tech.skot.core.view.SKSpan>,
    showAll: ArrayList<tech.skot.core.view.SKSpan>,
    noOffers: Boolean,
) = createSearchSuggestions(count, showAll, noOffers)
