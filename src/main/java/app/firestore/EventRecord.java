package app.firestore;

import tasks.Task;

/** Takes the finished task of a Wrapper before the Wrapper hands on its target. */
final class EventRecord {
  private EventRecord() {}

  /** A failed task's exception goes on to the continuation's own task. */
  static void onTaskComplete(ServiceBroker target, Task<?> task) throws Exception {
    Exception failure = task.getException();
    if (failure != null) {
      throw failure;
    }
  }
}
