package cybetia;

public interface SessionSource {
   /**
    * Gives access to the session's CalbeRixState.
    */
   CalbeRixState getCalbeRix();
}
