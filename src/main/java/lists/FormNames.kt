// The FAQ contact's form screens' base under the name that the receipts' choice screen gives it.
package lists

typealias TitledView = forms.FormScreen
