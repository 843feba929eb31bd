package unnamed;

/**
 * The instance Singletons.defaultInstance holds. Nothing in the first commit reads it or calls a
 * member of it, so it has none here (its role is not in the first commit).
 */
public final class ServiceRegistry {
}
