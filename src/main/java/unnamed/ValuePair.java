/*
 * Immutable pair of initial and target states that serves as a TransitionSpec.
 */
package unnamed;

public final class ValuePair implements TransitionSpec {

  public final Object first;

  public final Object second;

  public ValuePair(Object initialState, Object targetState) {
    this.first = initialState;
    this.second = targetState;
  }

  @Override
  public final Object getFirst() {
    return this.first;
  }

  @Override
  public final Object getSecond() {
    return this.second;
  }

  @Override
  public final boolean equals(Object other) {
    // Equality accepts any TransitionSpec, not only a ValuePair, and compares both states with
    // ActionConstants.areEqual.
    if (other instanceof TransitionSpec) {
      TransitionSpec spec = (TransitionSpec) other;
      return ActionConstants.areEqual(this.first, spec.getFirst()) && ActionConstants.areEqual(this.second, spec.getSecond());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Object initialState = this.first;
    // A null state hashes as 0. For example, hashes 2 and 5 give 2·31 + 5 = 67.
    int firstHash = (initialState == null ? 0 : initialState.hashCode()) * 31;
    Object targetState = this.second;
    return firstHash + (targetState != null ? targetState.hashCode() : 0);
  }
}
