/*
 * Receives a text message along with the thread that sent it.
 */
package app.text;

public interface ThreadMessageHandler {
	void onThreadMessage(Thread sender, String message);
}
