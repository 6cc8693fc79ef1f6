/*
 * Subclasses FirebaseAuth with a public constructor taking a FirebaseApp and adds nothing else.
 */
package app.auth.verify;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthInstance extends FirebaseAuth {

    public FirebaseAuthInstance(FirebaseApp app) {
        super(app);
    }


}
