package com.google.firebase;

import androidx.annotation.NonNull;

/**
 * Base class of the exceptions that Firebase calls report.
 */
public class FirebaseException extends Exception {

    public FirebaseException(@NonNull String message) {
        super(message);
    }
}
