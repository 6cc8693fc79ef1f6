/*
 * A member-less marker annotation, kept in class files only.
 */
package com.google.android.gms.common.util;

public @interface VisibleForTesting {}
