/*
 * Concrete settings callback holding the TaskCompleter that is passed along with each incoming
 * settings result.
 */
package app.parcel;

import tasks.TaskCompleter;

public final class SettingsTaskCallback extends SettingsCallbacksStub {
  public final TaskCompleter completion;

  public SettingsTaskCallback(TaskCompleter completer) {
    this.completion = completer;
  }
}
