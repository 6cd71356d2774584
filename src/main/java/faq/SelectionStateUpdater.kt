/*
 * Enables the validate button only when the list holds a selected SelectableProduct; the checked
 * flag is ignored.
 */
package faq

class SelectionStateUpdater(val owner: SelectionScreen) : (Boolean) -> Unit {
    override operator fun invoke(checked: Boolean) {
        owner.validateButton.setEnabled(owner.productList.items.filterIsInstance<SelectableProduct>().let { infos ->
            infos.isNotEmpty() && infos.any { it.selected }
        })
    }
}
