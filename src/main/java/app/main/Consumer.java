/*
 * Single-method callback interface that receives one value of type T.
 */
package app.main;

public interface Consumer<T> {
    void accept(T t);
}
