package api.internal;

import android.os.RemoteException;
import annotations.Nullable;
import annotations2.RemoteCall;
import api.FeatureInfo;
import api2.Api;
import app.common.Preconditions;
import keep.Keep;
import tasks.Callback;

/** Describes a remote call executed against a client. */
@Keep
public abstract class RemoteCallMethod<A extends Api.AnyClient, ResultT> {
  private final FeatureInfo[] features;
  private final boolean autoResolve;

  /**
   * Executes the call with the client, completing the callback.
   */
  @Keep
  public abstract void doExecute(A client, Callback<ResultT> callback) throws RemoteException;

  /**
   * Legacy constructor with no required features and auto-resolve off, unlike the builder default
   * of true.
   */
  @Deprecated
  @Keep
  public RemoteCallMethod() {
    this.features = null;
    this.autoResolve = false;
  }

  @Nullable
  public final FeatureInfo[] getFeatures() {
    return features;
  }

  @Keep
  public boolean isAutoResolve() {
    return autoResolve;
  }

  /**
   * Starts with auto-resolve on and no features. build fails unless setExecute or setLegacyExecute
   * was called first.
   */
  @Keep
  public static <A extends Api.AnyClient, ResultT> Builder<A, ResultT> newBuilder() {
    return new Builder<A, ResultT>(null);
  }

  /**
   * Builder that generates RemoteCallMethod
   */
  @Keep
  public static class Builder<A extends Api.AnyClient, ResultT> {
    private BiRemoteCallback<A, Callback<ResultT>> execute;
    private boolean autoResolve = true;
    private FeatureInfo[] features;

    /**
     * Builds the RemoteCallMethod
     */
    @Keep
    public RemoteCallMethod<A, ResultT> build() {
      // execute is the only required value; features may stay null.
      Preconditions.checkArgumentWithMessage(execute != null, "execute parameter required");
      // A built method keeps the values set so far. Setters called afterwards affect only later
      // builds.
      return new RemoteCallTask(this, features, autoResolve);
    }

    @Keep
    public Builder<A, ResultT> setRemoteCall(BiRemoteCallback<A, Callback<ResultT>> execute) {
      this.execute = execute;
      return this;
    }

    /**
     * The wrapper forwards both arguments unchanged, so the builder holds a single callback type.
     */
    @Deprecated
    @Keep
    public Builder<A, ResultT> setLegacyExecute(RemoteCall<A, Callback<ResultT>> execute) {
      // Adapt the legacy call to the current callback type.
      this.execute = (client, callback) -> execute.execute(client, callback);
      return this;
    }

    /**
     * Sets whether the call resolves automatically.
     */
    @Keep
    public Builder<A, ResultT> setAutoResolve(boolean autoResolve) {
      this.autoResolve = autoResolve;
      return this;
    }

    /**
     * Sets the required features.
     */
    @Keep
    public Builder<A, ResultT> setFeatures(FeatureInfo... features) {
      // The varargs array is stored as given, not copied.
      this.features = features;
      return this;
    }

    private Builder() {}

    public Builder(RemoteCallAccessor accessor) {
      this();
    }

    /**
     * Gets the call supplied to this Builder as the execution method
     */
    public static BiRemoteCallback getExecute(Builder source) {
      return source.execute;
    }

  }

  /**
   * Constructs the RemoteCallMethod instance based on builder params
   */
  @Keep
  private RemoteCallMethod(FeatureInfo[] features, boolean autoResolve) {
    this.features = features;
    this.autoResolve = autoResolve;
  }

  public RemoteCallMethod(FeatureInfo[] features, boolean autoResolve,
                          RemoteCallAccessor accessor) {
    this(features, autoResolve);
  }
}
