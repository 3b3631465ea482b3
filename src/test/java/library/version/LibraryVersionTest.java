/*
 * Checks that the object LibraryVersionFactory creates describes the versions a dependency
 * container holds as space-separated name/version pairs, then appends any entries added to the
 * shared registry later. It also checks that a second container reuses that registry.
 */
package library.version;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import library.component.DependencyContainer;
import org.junit.Test;

public class LibraryVersionTest {

    @Test
    public void containerDescribesItsVersionsThenTheRegisteredOnes() {
        // A LinkedHashSet keeps insertion order, which fixes the order of the expected text.
        Set<LibraryVersionBase> versions = new LinkedHashSet<>(Arrays.asList(
                new LibraryVersion("calc", "1.0"), new LibraryVersion("vault", "2")));
        // This container answers only requests for LibraryVersionBase sets and fails the test on
        // any other type.
        DependencyContainer container = new DependencyContainer() {
            @SuppressWarnings("unchecked")
            @Override
            public <T> Set<T> getAll(Class<T> type) {
                assertSame(LibraryVersionBase.class, type);
                return (Set<T>) versions;
            }
        };
        // The static registry is cleared, so create builds a new one holding only this container's
        // versions.
        LibraryVersionRegistry.instance = null;

        VersionProvider provider = (VersionProvider) LibraryVersionFactory.instance.create(container);
        assertEquals("calc/1.0 vault/2", provider.describe());

        LibraryVersionRegistry registry = LibraryVersionRegistry.instance;
        // This entry is added after the provider was created, yet it still appears in the
        // description, so describe reads the registry on each call.
        registry.entries.add(new LibraryVersion("mxparser", "5.2.1"));
        assertEquals("calc/1.0 vault/2 mxparser/5.2.1", provider.describe());
        // A second container shares the same registry.
        assertSame(registry, ((LibraryVersionContainer) LibraryVersionFactory.instance.create(container)).registry);
    }
}
