/*
 * Holds four untyped objects and reads them in two different ways, depending on which interface
 * method runs. get() treats each as a Provider, casts the results to Context, EventStore,
 * SchedulerConfig and Clock, and builds a JobInfoScheduler from the first three. run() casts the
 * objects to JobRunner, JobRequest, JobResponse and JobOptions and passes the last three to the
 * runner's handler. The no-argument constructor fills the slots with ObjectPool instances and a
 * 32-entry SolverVariable array, the form in which ArrayRowVariables reads cache. A cast that does
 * not match what a slot holds throws ClassCastException.
 */
package app.solver;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import javax.inject.Provider;
import app.jobs.JobOptions;
import app.jobs.JobRequest;
import app.jobs.JobResponse;
import app.jobs.JobRunner;
import app.jobs.ThrowingRunnable;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoScheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;

public final class ServiceFactory implements Provider, ThrowingRunnable
{
    public Object contextProvider;
    public Object dataProvider;
    public Object storageProvider;
    /**
     * ArrayRowVariables indexes this as a SolverVariable array by variable id, so it must be long
     * enough for the highest id in use.
     */
    public Object cache;

    public ServiceFactory(Object contextProvider,
                          Object dataProvider,
                          Object storageProvider, Object cache)
    {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.storageProvider = storageProvider;
        this.cache = cache;
    }


    public ServiceFactory()
    {
        contextProvider = new ObjectPool<>();
        dataProvider = new ObjectPool<>();
        storageProvider = new ObjectPool<>();
        cache = new SolverVariable[32];

    }
    @Override
    public final Object get()
    {
        // Each slot is cast to Provider and queried again on every call to get().
        Context context = (Context) ((Provider) contextProvider).get();
        EventStore repository = (EventStore) ((Provider) dataProvider).get();
        SchedulerConfig taskConfig = (SchedulerConfig) ((Provider) storageProvider).get();
        Clock responseCache = (Clock) ((Provider) cache).get();
        JobInfoScheduler worker = new JobInfoScheduler
                (context,
                        repository,
                        taskConfig);

        return worker;
    }

    @Override
    public final void run()
    {
        try
        {
            JobRunner runner = (JobRunner) contextProvider;
            JobRequest request = (JobRequest) dataProvider;
            JobResponse response = (JobResponse) storageProvider;
            JobOptions options = (JobOptions) cache;
            runner.handler.handle(request, response, options);
        }
        catch (Throwable throwable)
        {
            // Any throwable, checked or not, leaves run() unchanged; the RuntimeException return
            // type only lets this be written as a throw statement.
            throw sneakyRethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T
    {
        // The cast to T is erased at runtime, so no check happens and the original throwable is
        // thrown as it is.
        throw (T) thrown;
    }
}
