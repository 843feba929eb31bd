/*
 * Node capability whose applyChange method takes a TextValue to apply.
 */
package unnamed;

public interface ChangeTarget extends NodeCapability {
  void applyChange(TextValue textValue);
}
