// The rolling text view's classes under the short compiled names that this package's callers give them.
package vh

/** The char strategy that rolls each changed char through its order. */
typealias c_2 = com.yy.mobile.rollingtextview.strategy.DefaultCharStrategy
