/*
 * Builds a space-separated name/version description. The part built from the versions passed in is
 * formatted once in the constructor; entries in the shared registry are read each time describe
 * runs and appended after it.
 */
package library.version;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public class LibraryVersionContainer implements VersionProvider {

    public final String description;
    public final LibraryVersionRegistry registry;

    public LibraryVersionContainer(
     Set<LibraryVersionBase> versions, LibraryVersionRegistry registry) {
        this.description = formatEntries(versions);
        this.registry = registry;
    }

    public static String formatEntries(Set<LibraryVersionBase> entries) {
        StringBuilder builder = new StringBuilder();
        // Joins entries as name/version separated by single spaces, with no trailing space:
        // core/1.2 and ui/3.0 give "core/1.2 ui/3.0", and an empty set gives "". Order follows the
        // set's iterator, and each element must be a LibraryVersion.
        for (Iterator<LibraryVersionBase> iterator = entries.iterator(); iterator.hasNext(); ) {
            LibraryVersion version = (LibraryVersion) iterator.next();
            builder.append(version.libraryName).append('/').append(version.version);
            if (iterator.hasNext()) {
                builder.append(' ');
            }
        }
        return builder.toString();
    }

    @Override
    public String describe() {
        Set<LibraryVersionBase> entries;
        synchronized (registry.entries) {
            entries = Collections.unmodifiableSet(registry.entries);
        }
        // With an empty registry the constructor-time text is returned unchanged; otherwise one
        // space and the registry entries follow, e.g. "core/1.2 ext/0.9".
        if (entries.isEmpty()) {
            return description;
        }
        StringBuilder builder = new StringBuilder().append(description).append(' ');
        Set<LibraryVersionBase> registered;
        synchronized (registry.entries) {
            registered = Collections.unmodifiableSet(registry.entries);
        }
        return builder.append(formatEntries(registered)).toString();
    }
}
