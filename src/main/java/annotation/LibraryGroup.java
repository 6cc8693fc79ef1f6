/*
 * Annotation whose required value is its nested enum, which has one constant.
 */
package annotation;

public @interface LibraryGroup { GroupKind value(); enum GroupKind { LIBRARY_GROUP } }
