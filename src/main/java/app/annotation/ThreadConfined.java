package app.annotation;

/** Marks a method that must run on one given thread. */
public @interface ThreadConfined {}
