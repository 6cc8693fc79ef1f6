package auth.internal;

import java.security.InvalidKeyException;
import java.util.Arrays;

/**
 * An XChaCha20 implementation.
 */
public final class XChaCha20Engine extends ChaCha20Engine {

  @Override
  public final int getNonceLength() {
    return 24;
  }

  /**
   * Construct a new XChaCha20Engine.
   *
   * @param key The ChaCha20 key.
   * @param initialCounter the initial counter for the ChaCha20 stream.
   */
  public XChaCha20Engine(byte[] key, int initialCounter) throws InvalidKeyException {
    super(key, initialCounter);
  }

  @Override
  public final int[] initState(int[] nonce, int counter) {
    if (nonce.length != 6) {
      throw new IllegalArgumentException(
          String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", 32 * nonce.length));
    }

    int[] state = new int[16];
    int[] subKeyState = new int[16];
    // HChaCha20 over the first four nonce words derives the subkey.
    ChaCha20Engine.setKey(subKeyState, key);
    subKeyState[12] = nonce[0];
    subKeyState[13] = nonce[1];
    subKeyState[14] = nonce[2];
    subKeyState[15] = nonce[3];
    ChaCha20Engine.shuffleState(subKeyState);
    subKeyState[4] = subKeyState[12];
    subKeyState[5] = subKeyState[13];
    subKeyState[6] = subKeyState[14];
    subKeyState[7] = subKeyState[15];
    ChaCha20Engine.setKey(state, Arrays.copyOf(subKeyState, 8));
    state[12] = counter;
    state[13] = 0;
    state[14] = nonce[4];
    state[15] = nonce[5];
    return state;
  }

}
