package library.version;

/**
 * Turns a value into a string.
 */
public interface VersionFormatter<T> {

    /**
     * Maps one value of type T to its string form.
     */
    String format(T obj);
}
