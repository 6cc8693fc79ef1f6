package app.measurement;

/**
 * Day numbers 1 through 7.
 */
public final class DayNumbers {
	/**
	 * Returns an array containing values from 1 to 7
	 */
	public static int[] getDays() {
		// A new array on each call, so callers may change it freely.
		return new int[] { 1, 2, 3, 4, 5, 6, 7 };
	}
}
