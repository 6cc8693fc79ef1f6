/*
 * Stores a SplitterConfig. Each split call returns a new DotSplitter built from this splitter, the
 * separator and the sequence.
 */
package auth.internal;

import java.util.Iterator;

public final class StringSplitter implements Splitter {
  public final SplitterConfig config;

  public StringSplitter(SplitterConfig config) {
    this.config = config;
  }

  @Override
  public final Iterator split(Separator separator, CharSequence sequence) {
    return new DotSplitter(this, separator, sequence);
  }
}
