// The framework's and the app's classes and helpers under the other names this package's callers give them.
package session

typealias ConnectedState = cybetia.SessionSource

typealias ConnectedScreenState = cybetia.SessionSource
