/*
 * Holds a user's id, email, verification flag, display name, photo URL and phone number as passed
 * to the constructor, and returns them through getters. Only the photo is converted, from its
 * string to a Uri.
 */
package auth.internal;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * The account record the server returns for a user: its id and profile.
 */
public class ProviderUserDetails {
    /**
     * Only uid lacks a Nullable mark in the constructor; the other strings may be null.
     */
    private final String uid;
    private final String email;
    private final boolean emailVerified;
    private final String displayName;
    private final String photoUrl;
    private final String phoneNumber;

    public ProviderUserDetails(String uid, @Nullable String email, boolean emailVerified,
                               @Nullable String displayName, @Nullable String photoUrl, @Nullable String phoneNumber) {
        this.uid = uid;
        this.email = email;
        this.emailVerified = emailVerified;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.phoneNumber = phoneNumber;
    }

    public String getUid() {
        return uid;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    public boolean isEmailVerified() {
        return emailVerified;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    @Nullable
    public Uri getPhotoUri() {
        // Null and empty strings give null. Any other string is parsed with Uri.parse on each
        // call, and Uri.parse does not check that the string is a valid URL.
        return TextUtils.isEmpty(photoUrl) ? null : Uri.parse(photoUrl);
    }

    @Nullable
    public String getPhoneNumber() {
        return phoneNumber;
    }
}
