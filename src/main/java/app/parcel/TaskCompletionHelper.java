/*
 * Creates a TaskCompleter whose task reports its completion to the given ActionBarBinding through
 * a TaskStatusCallback.
 */
package app.parcel;

import apicore.ActionBarBinding;
import tasks.TaskCompleter;

public final class TaskCompletionHelper {
  public static TaskCompleter createTaskCompletion(ActionBarBinding y) {
    TaskCompleter completer = new TaskCompleter<>();
    completer.task.addCompleteListener(new TaskStatusCallback(y));
    return completer;
  }
}
