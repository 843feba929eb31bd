package unnamed;

/**
 * The listener ProgressIndicatorNode holds. Its only first-commit caller declares the field and never calls it, so the
 * type has no members here (what it listens for is not in the first commit).
 */
public class AutofillSemanticListener {
}
