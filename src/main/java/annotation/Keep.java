/*
 * Empty marker annotation; lacking @Retention, runtime reflection cannot read it.
 */
package annotation;

public @interface Keep {}
