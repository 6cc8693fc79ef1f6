package app.firestore;

/** The target a Wrapper hands on; the tree holds no more of it. */
public final class ServiceBroker {}
