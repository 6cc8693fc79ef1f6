package app.auth.verify;

/**
 * The auth provider a FirebaseFirestore is handed (InternalAuthProvider's role). Nothing calls it
 * yet; AttestationClient is the tree's copy of that role, to be joined when it builds.
 */
public interface if__2 {}
