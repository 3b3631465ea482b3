/*
 * Empty AutoValue-annotated abstract base that LibraryVersion extends and that the version sets
 * hold.
 */
package library.version;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LibraryVersionBase {
}
