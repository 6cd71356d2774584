/*
 * Holds HTML text together with a callback for taps on its link.
 */
package prompt

data class TextWithLink(val htmlText: String, val onLinkTap: () -> Unit)
