package app.proto;

/** The type app.proto.ConfigOrBuilder names; the tree holds no more of it. */
public final class VerifyAttempt {}
