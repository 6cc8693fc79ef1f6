package events;

/** The token event app.appcheck's listeners receive; the tree holds no more of it. */
public final class Event {}
