/*
 * Continuation that turns a finished task holding an AuthRequestHolder into a task holding a
 * token-only MultiFactorSession, passing a failed task's exception on unchanged; the constructor's
 * argument is ignored.
 */
package app.auth.verify;

import auth.AuthRequestHolder;
import tasks.Continuation;
import tasks.Task;
import tasks.Tasks;

public final class ResultSupplier implements Continuation {

    public ResultSupplier(AccountProvider accountProvider) {
    }

    @Override
    public final Object then(Task task) throws Exception {
        return !task.isSuccessful() ? Tasks.forException(task.getException()) : Tasks.forResult(MultiFactorSession.ofIdToken(((AuthRequestHolder) task.getResult()).getToken()));
    }
}
