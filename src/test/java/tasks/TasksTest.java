/*
 * Drives Callback-backed tasks and the Tasks helpers through each outcome, recording listener
 * calls as strings in a shared events list. Listeners given TaskExecutors.DIRECT_EXECUTOR run at
 * once on the thread that completes the task. The tests idle the main looper before checking
 * listeners added without an executor or tied to an activity. The tests cover outcome delivery,
 * activity-scoped listeners, continuations, blocking await off the main thread and the whenAll
 * family.
 */
package tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The Task API through Callback, TaskImpl and Tasks. */
@RunWith(RobolectricTestRunner.class)
public class TasksTest {
    /**
     * Filled by listeners and cleared between cases within a test; JUnit makes a new instance for
     * each test, so nothing carries over between tests.
     */
    private final List<String> events = new ArrayList<>();

    /**
     * Registers one listener per outcome plus a completion listener. The completion listener
     * records whether it ran on the main looper, which shows where executor-less listeners are
     * delivered.
     */
    private <T> Task<T> listen(Task<T> task) {
        task.addOnSuccessListener(TaskExecutors.DIRECT_EXECUTOR, r -> events.add("success " + r));
        task.addOnFailureListener(TaskExecutors.DIRECT_EXECUTOR, e -> events.add("failure " + e.getMessage()));
        task.addOnCanceledListener(TaskExecutors.DIRECT_EXECUTOR, () -> events.add("canceled"));
        task.addOnCompleteListener(t -> events.add("complete on main " + (Looper.myLooper() == Looper.getMainLooper())));
        return task;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachOutcomeReachesOnlyItsListeners() {
        Callback<String> ok = new Callback<>();
        listen(ok.getTask());
        ok.setResult("a");
        // Only the success listener has run so far; the completion listener waits in the main
        // looper queue until idle().
        assertEquals(Arrays.asList("success a"), events);
        idle();
        // After idling, the completion entry comes second and reports the main looper.
        assertEquals("complete on main true", events.get(1));

        events.clear();
        Callback<String> failed = new Callback<>();
        listen(failed.getTask());
        failed.setException(new IllegalStateException("boom"));
        assertEquals(Arrays.asList("failure boom"), events);
        // Once the task is settled, trySetResult reports false instead of throwing, whereas
        // setResult throws IllegalStateException.
        assertFalse(failed.trySetResult("late"));
        try {
            failed.setResult("again");
            fail();
        } catch (IllegalStateException expected) {
        }

        events.clear();
        Callback<String> canceled = new Callback<>();
        // The task is canceled before any listener is added, yet the direct listener added later
        // still fires at once.
        canceled.trySetCanceled();
        listen(canceled.getTask());
        // The completion listener is still queued on the main looper, so only "canceled" has been
        // recorded.
        assertEquals(Arrays.asList("canceled"), events);
        try {
            // A canceled task has no result, and asking for one throws CancellationException.
            canceled.getTask().getResult();
            fail();
        } catch (CancellationException expected) {
        }
    }

    @Test
    public void activityListenersAreRemovedWhenItStops() {
        ActivityController<Activity> stopped = Robolectric.buildActivity(Activity.class).setup();
        ActivityController<Activity> running = Robolectric.buildActivity(Activity.class).setup();
        Callback<String> source = new Callback<>();
        source.getTask().addOnSuccessListener(stopped.get(), r -> events.add("stopped " + r));
        source.getTask().addOnFailureListener(stopped.get(), e -> events.add("stopped failure"));
        source.getTask().addOnSuccessListener(running.get(), r -> events.add("running " + r));
        // Pausing and stopping the first activity removes both of its listeners before the result
        // arrives, so only the running activity's listener reports.
        stopped.pause().stop();
        source.setResult("x");
        idle();
        assertEquals(Arrays.asList("running x"), events);
    }

    @Test
    public void continuations() throws Exception {
        Task<String> failed = Tasks.forException(new IllegalArgumentException("bad"));
        // continueWith receives the failed task and turns its exception into a normal result, so
        // mapped succeeds.
        Task<String> mapped = failed.continueWith(TaskExecutors.DIRECT_EXECUTOR,
                t -> t.isSuccessful() ? "ok" : "recovered " + t.getException().getMessage());
        assertEquals("recovered bad", mapped.getResult());

        // onSuccessTask runs only on success; a failure passes through untouched.
        Task<Integer> skipped = failed.onSuccessTask(TaskExecutors.DIRECT_EXECUTOR, s -> {
            events.add("ran");
            return Tasks.forResult(1);
        });
        // The lambda never ran, and the skipped task carries the original failure.
        assertTrue(events.isEmpty());
        assertEquals("bad", skipped.getException().getMessage());
        // The success value feeds the next task, so "four" becomes 4.
        Task<Integer> length = Tasks.forResult("four").onSuccessTask(TaskExecutors.DIRECT_EXECUTOR,
                s -> Tasks.forResult(s.length()));
        assertEquals(Integer.valueOf(4), length.getResult());

        // continueWithTask runs on any outcome and follows the task it returns.
        Callback<String> later = new Callback<>();
        Task<String> chained = failed.continueWithTask(TaskExecutors.DIRECT_EXECUTOR, t -> later.getTask());
        // chained stays open while the task it returned is open, then completes with that task's
        // result.
        assertFalse(chained.isComplete());
        later.setResult("done");
        assertEquals("done", chained.getResult());

        // A continuation that throws fails its task; getResult wraps, getResult(Class) does not.
        Task<String> thrown = Tasks.forResult("x").continueWith(t -> {
            throw new IllegalStateException("oops");
        });
        idle();
        assertTrue(thrown.getException() instanceof IllegalStateException);
        try {
            // getResult wraps the failure in a TaskRuntimeException whose cause is the very
            // exception the task holds.
            thrown.getResult();
            fail();
        } catch (TaskRuntimeException e) {
            assertSame(thrown.getException(), e.getCause());
        }
        try {
            // getResult(Class) rethrows the failure itself when it is of the given class.
            thrown.getResult(IllegalStateException.class);
            fail();
        } catch (IllegalStateException expected) {
        }
    }

    @Test
    public void awaitWithAndWithoutTimeout() throws Exception {
        // The test runs on the main thread, where await throws IllegalStateException even for a
        // task that is already complete.
        try {
            Tasks.await(Tasks.forResult(1));
            fail("await on the main thread");
        } catch (IllegalStateException expected) {
        }
        Callback<String> never = new Callback<>();
        Task<String> called = Tasks.call(() -> "from pool");
        Task<String> failed = Tasks.forException(new IllegalStateException("no"));
        // A separate thread may block in await. The three calls run in order, so the list shows
        // success, timeout and failure in that sequence.
        Future<List<Object>> awaited = Executors.newSingleThreadExecutor().submit(() -> {
            List<Object> out = new ArrayList<>();
            out.add(Tasks.await(called));
            try {
                // never is not completed, so the 50 ms wait ends in a TimeoutException.
                Tasks.await(never.getTask(), 50, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e) {
                out.add("timeout");
            }
            try {
                // A failed task makes await throw an ExecutionException whose cause carries the
                // task's own message.
                Tasks.await(failed, 1, TimeUnit.SECONDS);
            } catch (ExecutionException e) {
                out.add(e.getCause().getMessage());
            }
            return out;
        });
        // The 5-second bound keeps a hung await from blocking the test forever.
        assertEquals(Arrays.asList("from pool", "timeout", "no"), awaited.get(5, TimeUnit.SECONDS));
    }

    @Test
    public void whenAll() throws Exception {
        // With no tasks, whenAll succeeds at once.
        assertTrue(Tasks.whenAll().isSuccessful());
        Callback<String> a = new Callback<>();
        Task<Void> all = Tasks.whenAll(a.getTask(), Tasks.forResult("b"));
        Task<List<String>> results = Tasks.whenAllResults(a.getTask(), Tasks.forResult("b"));
        // whenAll yields a null result, whenAllResults yields the results in argument order, and
        // whenAllTasks yields the input tasks themselves.
        Task<List<Task<?>>> tasks = Tasks.whenAllTasks(a.getTask(), Tasks.forResult("b"));
        // One input is still open, so the aggregate waits.
        assertFalse(all.isComplete());
        a.setResult("a");
        idle();
        assertTrue(all.isSuccessful());
        assertNull(all.getResult());
        assertEquals(Arrays.asList("a", "b"), results.getResult());
        assertSame(a.getTask(), tasks.getResult().get(0));

        Task<Void> failed = Tasks.whenAll(Tasks.forResult(1), Tasks.forCanceled(),
                Tasks.forException(new IllegalStateException("x")));
        // Of the three inputs, one is canceled and one failed, yet the message counts 1 failure. A
        // cancel is not counted as a failure, and a failure makes the aggregate fail rather than
        // cancel.
        assertEquals("1 out of 3 underlying tasks failed", failed.getException().getMessage());
        // With no failure, a single canceled input makes the aggregate canceled.
        assertTrue(Tasks.whenAll(Tasks.forResult(1), Tasks.forCanceled()).isCanceled());
        Task<List<Object>> failedResults = Tasks.whenAllResults(Tasks.forResult(1),
                Tasks.forException(new IllegalStateException("x")));
        idle();
        // whenAllResults reports the failed task's own message "x" rather than a count of
        // failures.
        assertEquals("x", failedResults.getException().getMessage());
    }
}
