package app.solver;

/** The solver cache's pool for one kind of object; the cache only makes one per kind. */
public final class ObjectPool<T> {
}
