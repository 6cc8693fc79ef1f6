/*
 * Callbacks a decoder reports to: start, end, tokens, names and the result.
 */
package app.text;

public interface DecodeListener {
	void onStart();
	void onEnd();

	void onToken(Token token);
	
	void onName(String name);
	
	void onResult(DecodeResult result);
}
