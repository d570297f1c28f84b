package app.jobs;

/** Runs jobs through its handler. */
public class JobRunner {
    public Handler handler;

    /** Does the work of one job: reads the request and options, fills the response. */
    public interface Handler {
        void handle(JobRequest request, JobResponse response, JobOptions options) throws Exception;
    }
}
