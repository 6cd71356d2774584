/*
 * Kotlin interface exposing one read-only connectedState value.
 */
package cybetia

interface SessionProvider {
   val connectedState: ConnectedState
}
