package app.jobs;

/** How a job is to run. */
public class JobOptions {
}
