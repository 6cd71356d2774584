/*
 * Wraps the ConsentMonitor that TaskProvider yields to ExecutorProvider's task.
 */
package barcode.pipeline;

import consent.ConsentMonitor;

public final class TaskHolder {
  public final ConsentMonitor task;

  public TaskHolder(ConsentMonitor task) {
    this.task = task;
  }
}
