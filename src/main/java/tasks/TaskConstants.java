package tasks;

/**
 * Non-instantiable holder class.
 */
public final class TaskConstants {

	/**
	 * The private constructor blocks instantiation.
	 */
	private TaskConstants() {

	}
}
