package app.jobs;

/** What a job gives back. */
public class JobResponse {
}
