// The offer list's section title under the name that the claim's offer list (faq.PromoScreenState) gives it.
package categories

/** A category's title above its offers. */
typealias CategoryTitle = app.articles.CategorySection
