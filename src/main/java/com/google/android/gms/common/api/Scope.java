/*
 * Wraps an OAuth scope URI together with a version code. Equality and hash use only the URI, so
 * new Scope(2, "x") equals new Scope("x"). The version is still parcelled, as field 1, with the
 * URI as field 2 for CREATOR to read.
 */
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import api2.ScopeCreator;
import app.common.Preconditions;
import app.parcel.AbstractParcelable;
import app.parcel.ParcelWriter;

/**
 * An OAuth scope, compared by its URI. Parcelled as field 1 version and 2 URI.
 */
public final class Scope extends AbstractParcelable {
    public static final Parcelable.Creator<Scope> CREATOR = new ScopeCreator();

    private final int versionCode;
    private final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        // Checked before any field is set; equals, hashCode and toString use the URI with no null
        // test.
        Preconditions.checkNotEmptyWithMessage(scopeUri, "scopeUri must not be null or empty");
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }

    public Scope(String scopeUri) {
        this(1, scopeUri);
    }

    public String getScopeUri() {
        return scopeUri;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof Scope && scopeUri.equals(((Scope) obj).scopeUri));
    }

    @Override
    public int hashCode() {
        return scopeUri.hashCode();
    }

    @Override
    public String toString() {
        return scopeUri;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObjectHeader(out);
        ParcelWriter.writeInt(out, 1, versionCode);
        ParcelWriter.writeString(out, 2, scopeUri, false);
        ParcelWriter.finishObjectHeader(out, start);
    }
}
