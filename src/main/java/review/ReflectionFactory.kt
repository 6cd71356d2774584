package review

/** The view contract of a rating's number badge ([ReviewNumberItem]). */
typealias ReflectionFactory = ScreenHandle
