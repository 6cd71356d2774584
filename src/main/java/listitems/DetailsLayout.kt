package listitems

import tech.skot.core.components.SKComponentVC

/** The product sheet's "nutritional details" row (NutritionalDetailsItem): a view with no member of its own. */
interface DetailsLayout : SKComponentVC
