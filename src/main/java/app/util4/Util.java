package app.util4;

/**
 * Holds only static members; the private constructor prevents any instance.
 */
public final class Util {
	
	private Util() {
		//Not used.
	}
	
}
