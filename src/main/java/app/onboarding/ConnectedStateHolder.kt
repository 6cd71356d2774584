/*
 * Wraps a session source so it can be passed along as one object.
 */
package app.onboarding

import cybetia.SessionSource

class ConnectedStateHolder(val connectedState: SessionSource)
