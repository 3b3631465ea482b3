package library.component;

import java.util.Set;

/** A component that holds dependencies and hands out every one of a given type. */
public interface DependencyContainer extends Component {

    <T> Set<T> getAll(Class<T> type);
}
