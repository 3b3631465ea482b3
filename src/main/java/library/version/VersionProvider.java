package library.version;

/**
 * Supplies a description string.
*/
public interface VersionProvider {
    /**
     * Returns a text description built from the provider's data.
     */
    String describe();
}
