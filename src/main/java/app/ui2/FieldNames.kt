// This package's field and action bar under the names that the view injector and the screens give them.
package app.ui2

typealias InputFieldVC = CasinoFieldVC
typealias FormFieldVC = CasinoFieldVC
typealias LabelSpec = LabelItem
typealias ActionBarView = ActionBarVC
typealias TextFieldVC = CasinoFieldVC
typealias ActionBarPresenter = ActionBarVC
