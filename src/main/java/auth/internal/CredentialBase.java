package auth.internal;

/** Options of the auth API: whether the client resolves connection problems itself. */
public abstract class CredentialBase implements Cloneable {
    protected boolean autoResolve;
}
