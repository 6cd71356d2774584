package listitems

import tech.skot.core.components.SKComponentVC

/** The offers list's empty state row (EmptyStateItem): a view with no member of its own. */
interface EmptyStateFactory : SKComponentVC
