package app.collect;

/** Marks a collection of primitive ints that needs no boxing for its own reads and writes. */
interface IntCollection {}
