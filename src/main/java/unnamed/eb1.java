package unnamed;

/**
 * A navigation entry under its short name, as ComposeLambda5 kind 8 shows it: b is its composable content, called
 * with the destination.
 */
public class eb1 {
    public fk0 b;
}
