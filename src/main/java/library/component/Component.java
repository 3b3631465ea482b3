package library.component;

/** What a {@link ComponentFactory} is handed to build from. */
public interface Component {
}
