/*
 * Turns a series of byte chunks into one DecodeResult: createAccumulator picks a collector by
 * kind, callers pass chunks to accept in order, then call finish. The byte collector keeps the
 * chunks and joins them at the end. The UTF-8 decoder decodes each chunk on its own with a
 * per-thread strict decoder and appends the text.
 */
package app.text;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

public class DecoderFactory {

	//Kind 2 collects raw bytes, any other kind decodes UTF-8 text.
	public static ChunkAccumulator createAccumulator(byte lang) {
		if(lang == 2) {
			return new ByteChunkCollector();
		} else {
			return new Utf8Decoder();
		}
	}
	
	/**
	 * Stores each passed array itself, without copying, and joins them only in finish, so later
	 * changes to a passed array show up in the result.
	 */
	public static class ByteChunkCollector implements ChunkAccumulator {
		private int length = 0;
		private List<byte[]> pieces = new ArrayList<byte[]>();
		@Override
		public boolean accept(byte[] bytes) {
			pieces.add(bytes);
			length += bytes.length;
			return true;
		}
		@Override
		public DecodeResult finish() {
			// Example: chunks of 3 and 2 bytes give a 5-byte array, with the second copied at
			// offset 3. With no chunks the result is empty, and each call builds a new array.
			byte[] content = new byte[length];
			int offset = 0;
			for(int i = 0; i < pieces.size(); i++) {
				byte[] piece = pieces.get(i);
				System.arraycopy(piece, 0, content, offset, piece.length);
				offset += piece.length;
			}
			return new DecodeResult(content);
		}
	}

	/**
	 * Contract: pass chunks to accept in arrival order, then call finish to get the combined
	 * result.
	 */
	public interface ChunkAccumulator {
		boolean accept(byte[] bytes); //returns false in case of failure.
		DecodeResult finish(); //returns null in case of failure.
	}
	
	public static class Utf8Decoder implements ChunkAccumulator {
		
		/**
		 * Decoded text of every accepted chunk, appended in order.
		 */
		private StringBuilder text = new StringBuilder();
		
		/**
		 * Undecoded trailing bytes; while this is set, finish fails with null.
		 */
		private ByteBuffer leftover;
		
		/**
		 * Decodes one whole buffer with this thread's strict decoder. An invalid or incomplete
		 * sequence, such as a character split across two chunks, throws, and the method returns
		 * null.
		 */
		private String decodeUtf8(byte[] buffer) {
			try {
				ByteBuffer content = ByteBuffer.wrap(buffer);
				CharBuffer text = decoders.get().decode(content);
				return text.toString();
			} catch(CharacterCodingException ex) {
				return null;
			}
		}
		
		/**
		 * CharsetDecoder keeps state and is not thread-safe, so each thread gets its own, set to
		 * report malformed or unmappable input rather than replace it.
		 */
		private static ThreadLocal<CharsetDecoder> decoders = new ThreadLocal<CharsetDecoder>() {
			@Override
			public CharsetDecoder initialValue() {
				CharsetDecoder curr = Charset.forName("UTF8").newDecoder();
				curr.onMalformedInput(CodingErrorAction.REPORT);
				curr.onUnmappableCharacter(CodingErrorAction.REPORT);
				return curr;
			}
		};
		
		private static ThreadLocal<CharsetEncoder> encoders = new ThreadLocal<CharsetEncoder>() {
			@Override
			public CharsetEncoder initialValue() {
				CharsetEncoder curr = Charset.forName("UTF8").newEncoder();
				curr.onMalformedInput(CodingErrorAction.REPORT);
				curr.onUnmappableCharacter(CodingErrorAction.REPORT);
				return curr;
			}
		};
		
		private String decodeChunk(byte[] bytes) {
			try {
				ByteBuffer content = withLeftover(bytes);
				int size = (int) (content.remaining() * decoders.get().averageCharsPerByte());
				CharBuffer text = CharBuffer.allocate(size);
				while(true) {
					CoderResult res = decoders.get().decode(content, text, false);
					if(res.isError()) {
						return null;
					} else if(res.isUnderflow()) {
						if(content.remaining() > 0) {
							leftover = content;
						}
						CharBuffer finalText = CharBuffer.wrap(text);
						encoders.get().encode(finalText);
						((Buffer) text).flip();
						return text.toString();
					} else if(res.isOverflow()) {
						size = 2*size+1; //make the chunk larger and double each time if needed, so we have O(n) amortized.
						CharBuffer newText = CharBuffer.allocate(size);
						((Buffer) text).flip();
						newText.put(text);
						text = newText;
					}
				}
			} catch(CharacterCodingException ex) {
				return null;
			}
		}
		
		private ByteBuffer withLeftover(byte[] bytes) {
			if(leftover != null) {
				ByteBuffer res = ByteBuffer.allocate(bytes.length + leftover.remaining());
				res.put(leftover);
				this.leftover = null;
				res.put(bytes);
				((Buffer) res).flip();
				return res;
			} else {
				return ByteBuffer.wrap(bytes);
			}
		}
		
		@Override
		public boolean accept(byte[] bytes) {
			// A failed chunk appends nothing, so text holds only chunks that decoded fully.
			String chunk = decodeUtf8(bytes);
			if(chunk != null) {
				text.append(chunk);
				return true;
			} else {
				return false;
			}
		}
		
		@Override
		public DecodeResult finish() {
			if(leftover != null) {
				return null;
			} else {
				return new DecodeResult(text.toString());
			}
		}
	}
}
