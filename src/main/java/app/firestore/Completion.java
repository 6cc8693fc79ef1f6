package app.firestore;

/** The completion a Callback receives; the tree holds no more of it. */
public interface Completion {}
