/*
 * The constructor reads Flag.value into a local; the class keeps no fields.
 */
package app.measurement;

public final class ConstantsHolder {

  public ConstantsHolder(ResourceOwner context) {
    final int flagValue = Flag.value;
  }
}
