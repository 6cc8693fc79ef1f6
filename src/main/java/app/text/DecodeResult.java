/*
 * Holds one decode outcome, either text or raw bytes; the constructor used sets the kind that
 * isText and isBytes test.
 */
package app.text;

public class DecodeResult {
	
	/**
	 * 1 marks text and 2 marks bytes; the other payload field stays null.
	 */
	private byte kind;
	private String text;
	private byte[] bytes;
	
	public DecodeResult(String text) {
		this.text = text;
		this.kind = 1;
	}
	
	public boolean isText() {
		return (kind == 1);
	}
	
	public String getText() {
		return text;
	}
	
	public DecodeResult(byte[] bytes) {
		this.bytes = bytes;
		this.kind = 2;
	}
	
	public boolean isBytes() {
		return (kind == 2);
	}
	
	public byte[] getBytes() {
		return bytes;
	}
}
