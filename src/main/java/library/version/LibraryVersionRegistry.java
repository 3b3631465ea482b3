/*
 * Process-wide set of library versions; LibraryVersionContainer.describe reads it while locking
 * the set itself.
 */
package library.version;

import java.util.HashSet;
import java.util.Set;

public class LibraryVersionRegistry {

    public final Set<LibraryVersionBase> entries = new HashSet<>();

    public static volatile LibraryVersionRegistry instance;
}
