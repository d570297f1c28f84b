package app.jobs;

/** A piece of work that may throw any exception. */
public interface ThrowingRunnable {
    void run() throws Exception;
}
