package auth.internal;

import android.content.Context;
import api2.Api;

/** Factory for the FirebaseAuth API. */
public final class FirebaseAuthApi {
  /** The Firebase Auth API instance. */
  public static final Api<ApiKeyCredential> API;
  /** The client key of the Firebase Auth API instance. */
  public static final Api.ClientKey<AuthServiceClient> CLIENT_KEY = new Api.ClientKey<>();

  /**
   * This field is declared before the static block, so it is set before API is built. Moving it
   * below the block would pass null.
   */
  private static final Api.ClientBuilder<AuthServiceClient, ApiKeyCredential> clientBuilderFactory =
      new ClientFactory();

  static {
    API = new Api<>("InternalFirebaseAuth.FIREBASE_AUTH_API", clientBuilderFactory, CLIENT_KEY);
  }

  /**
   * Each call creates a new factory from the given context and credential.
   */
  public static AuthRequestFactory newClient(Context context, ApiKeyCredential apiKeyCredential) {
    return new AuthRequestFactory(context, apiKeyCredential);
  }
}
