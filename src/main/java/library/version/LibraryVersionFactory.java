/*
 * Component factory that pairs the container's LibraryVersionBase entries with one process-wide
 * LibraryVersionRegistry and wraps both in a LibraryVersionContainer.
 */
package library.version;

import library.component.Component;
import library.component.ComponentFactory;
import library.component.DependencyContainer;

import java.util.Set;

/**
 * Builds a {@link LibraryVersionContainer} from the registered library versions and the shared registry.
 */
public final class LibraryVersionFactory implements ComponentFactory {

    /**
     * Stateless shared instance of the factory.
     */
    public static final LibraryVersionFactory instance = new LibraryVersionFactory();

    @Override
    public Object create(Component component) {
        Set versions = ((DependencyContainer) component).getAll(LibraryVersionBase.class);
        // Lazily create the shared registry (double-checked locking).
        LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
        // Re-reading instance inside the lock keeps threads that race here from each creating
        // their own registry; volatile makes the stored object visible to the other threads.
        if (registry == null) {
            synchronized (LibraryVersionRegistry.class) {
                registry = LibraryVersionRegistry.instance;
                if (registry == null) {
                    registry = new LibraryVersionRegistry();
                    LibraryVersionRegistry.instance = registry;
                }
            }
        }
        return new LibraryVersionContainer(versions, registry);
    }
}
