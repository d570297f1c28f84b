package app.jobs;

/** What a job is asked to do. */
public class JobRequest {
}
