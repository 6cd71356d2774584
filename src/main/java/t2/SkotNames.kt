// The framework's classes under the names this package's callers give them.
package t2
typealias a_2 = androidx.viewbinding.ViewBinding
