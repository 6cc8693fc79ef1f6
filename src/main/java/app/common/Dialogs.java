package app.common;

/** The type app.rpc.ItemOrBuilder names; the tree holds no more of it. */
public final class Dialogs {}
