package app.solver;

/** A pool of reusable objects of one kind; the solver cache keeps one per kind. */
public final class ObjectPool<T> {
}
