package unnamed;

/**
 * Compose foundation's Arrangement.Vertical under the name RootPermissionDialogContent gives it: the
 * same thing as NestedScrollConsumer, which it extends.
 */
public interface VerticalArrangement extends NestedScrollConsumer {
}
