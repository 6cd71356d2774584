// A title's spans under the name that the claim's offer list (faq.PromoScreenState) gives them.
package texts

fun titleOf(text: String) = text.toSpannableText()
