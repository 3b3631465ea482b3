/*
 * Immutable value pairing a library name with a version string, both required non-null, compared
 * and hashed by both fields together.
 */
package library.version;

public final class LibraryVersion extends LibraryVersionBase {

    public final String libraryName;
    public final String version;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersionBase) {
            LibraryVersion that = (LibraryVersion) o;
            // Equal only when both strings match exactly, so "core"/"1.2" differs from
            // "core"/"1.2.0".
            return libraryName.equals(that.libraryName) && version.equals(that.version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes the two field hashes in order, multiplying by 1000003 before each XOR, so objects
        // that are equal always hash alike.
        int h = 1;
        h *= 1000003;
        h ^= libraryName.hashCode();
        h *= 1000003;
        h ^= version.hashCode();
        return h;
    }

    public LibraryVersion(String libraryName, String version) {
        // A null argument fails with a NullPointerException that names the missing field.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public String toString() {
        // For example, name core and version 1.2 render as LibraryVersion{libraryName=core,
        // version=1.2}.
        return "LibraryVersion{"
                + "libraryName=" + libraryName + ", "
                + "version=" + version
                + "}";
    }

}
