package cybetia

interface SessionSource {
   /**
    * Gives access to the session's CalbeRixState.
    */
   val calbeRixState: CalbeRixState?
}
