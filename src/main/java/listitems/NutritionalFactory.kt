package listitems

import tech.skot.core.components.SKComponentVC

/** One nutritional value row of a product sheet (NutritionalItem): a view with no member of its own. */
interface NutritionalFactory : SKComponentVC
