/*
 * Declares a generic interface with two type parameters, F and T, and no methods.
 */
package app.measurement;

public interface Converter<F, T> {}
