// The app's classes under the short compiled names that this package's callers give them.
package dq

typealias i_2 = textformat.TextTransform
