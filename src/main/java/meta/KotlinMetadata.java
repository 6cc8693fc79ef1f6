/*
 * An annotation with required elements: int arrays bv and mv, string arrays d1 and d2, and int k.
 */
package meta;

public @interface KotlinMetadata { int[] bv(); String[] d1(); String[] d2(); int k(); int[] mv(); }
