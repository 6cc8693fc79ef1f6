/*
 * Single-method contract for a unit of work with no arguments and no result.
 */
package app.measurement;

public interface Task {
   /**
    * 执行创建的任务
    */
   void run();
}
