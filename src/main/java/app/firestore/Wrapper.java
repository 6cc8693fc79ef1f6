package app.firestore;

import tasks.Task;
import tasks.Continuation;

/** Continuation that hands the finished task to {@link EventRecord} and returns the target. */
public final class Wrapper implements Continuation {
  public final ServiceBroker target;

  public Wrapper(ServiceBroker target) {
    this.target = target;
  }

  /**
   * The task goes to EventRecord first. The returned value is always the same target broker, never
   * anything taken from the task.
   */
  @Override
  public final Object then(Task task) throws Exception {
    ServiceBroker target = this.target;
    EventRecord.onTaskComplete(target, task);
    return target;
  }
}
