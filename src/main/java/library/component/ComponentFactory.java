package library.component;

/** Builds an instance from a component. */
public interface ComponentFactory {

    Object create(Component component);
}
