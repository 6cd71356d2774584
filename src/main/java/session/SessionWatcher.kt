package session

import cybetia.SessionSource

/** Keeps the session that a screen was opened in (the store map's). */
class SessionWatcher(val session: SessionSource)
