/*
 * Fills a seven-slot int table with values 1 through 7 in its static initializer, after first
 * calling DayNumbers.getDays.
 */
package app.measurement;

public final class SwitchMapTable {
	public static final int[] ordinalMap;

	static {
		DayNumbers.getDays();
		// The resulting table is {6, 7, 3, 1, 2, 4, 5}. Each store sits in its own try, so a
		// NoSuchFieldError from one store does not skip the rest.
		ordinalMap = new int[7];
		try {
			ordinalMap[3] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinalMap[4] = 2;
		} catch (NoSuchFieldError e2) {
		}
		try {
			ordinalMap[2] = 3;
		} catch (NoSuchFieldError e3) {
		}
		try {
			ordinalMap[5] = 4;
		} catch (NoSuchFieldError e4) {
		}
		try {
			ordinalMap[6] = 5;
		} catch (NoSuchFieldError e5) {
		}
		try {
			ordinalMap[0] = 6;
		} catch (NoSuchFieldError e6) {
		}
		try {
			ordinalMap[1] = 7;
		} catch (NoSuchFieldError e7) {
		}
	}
}
