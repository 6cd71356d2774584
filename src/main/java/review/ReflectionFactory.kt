package review

import tech.skot.core.components.SKComponentVC

/** The view contract of a rating's number badge ([ReviewNumberItem]). */
interface ReflectionFactory : SKComponentVC
