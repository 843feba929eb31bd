package unnamed;

/**
 * Compose's TextUnit helpers (sp, pack) under another name the shortened build gave them; they
 * live in Dimens2.
 */
public abstract class TextUnits extends Dimens2 {
}
