// The app's classes under the other names that this package's callers give them.
package promos

/** The promos list header's view, as its model (MesPromosHeader) holds it: the label that shows the parts it is given. */
typealias PromosHeaderView = FidelityCardListView
