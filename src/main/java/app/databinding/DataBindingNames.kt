// The layout bindings under the names that the loader's view holder imports.
package app.databinding

/** The loader's layout binding (its card over the content). */
typealias LoaderBinding = app.ui.binding.ProgressBinding
