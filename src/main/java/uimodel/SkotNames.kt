// The app's classes under the names this package's callers give them.
package uimodel

typealias ImageSource = prompt.ImageWithFallback
typealias ActionModel = prompt.PromptConfig
