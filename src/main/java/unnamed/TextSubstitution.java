/*
 * Mutable holder for an original string, its substitute, a flag for which one is shown, and a
 * layout cache. equals and hashCode cover all four fields, while toString prints only the flag and
 * the cache.
 */
package unnamed;

public final class TextSubstitution {
  public String original;
  public String substituted;
  public boolean isShowingSubstitution;
  public vi1 layoutCache;

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TextSubstitution)) return false;

    TextSubstitution that = (TextSubstitution) other;

    if (!ActionConstants.areEqual(this.original, that.original)) return false;
    if (!ActionConstants.areEqual(this.substituted, that.substituted)) return false;
    if (this.isShowingSubstitution != that.isShowingSubstitution) return false;
    if (!ActionConstants.areEqual(this.layoutCache, that.layoutCache)) return false;

    return true;
  }

  @Override
  public final int hashCode() {
    // mixString and mixBoolean each fold one more field into the running 31-based hash. The layout
    // cache is added last and counts as 0 when null.
    int result = original.hashCode();
    result = Assertions.mixString(result * 31, 31, substituted);
    result = Assertions.mixBoolean(result, 31, isShowingSubstitution);

    vi1 layoutCache = this.layoutCache;
    result += (layoutCache == null ? 0 : layoutCache.hashCode());

    return result;
  }

  @Override
  public final String toString() {
    return "TextSubstitution(layoutCache=" + layoutCache + ", isShowingSubstitution=" + isShowingSubstitution + ")";
  }
}
