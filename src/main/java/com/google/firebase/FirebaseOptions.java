package com.google.firebase;

/** The settings an app is created with; its built callers read none of them yet. */
public final class FirebaseOptions {}
