/*
 * Immutable key for typeface lookup: equals compares all five fields, null-aware for the object
 * ones, and hashCode mixes the same fields so that equal requests hash alike. toString turns the
 * style and synthesis codes into names.
 */
package unnamed;

/**
 * Lookup key for typeface resolution.
 */
public final class TypefaceRequest {
    public final FontFamily fontFamily;
    public final FontWeight fontWeight;
    public final int fontStyle;
    public final int fontSynthesis;
    public final Object resourceLoaderCacheKey;

    public TypefaceRequest(FontFamily fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.fontFamily = fontFamily;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.resourceLoaderCacheKey = resourceLoaderCacheKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TypefaceRequest)) return false;
        TypefaceRequest o = (TypefaceRequest) other;
        if (!ActionConstants.areEqual(this.fontFamily, o.fontFamily)) return false;
        if (!ActionConstants.areEqual(this.fontWeight, o.fontWeight)) return false;
        if (this.fontStyle != o.fontStyle) return false;
        if (this.fontSynthesis != o.fontSynthesis) return false;
        if (!ActionConstants.areEqual(this.resourceLoaderCacheKey, o.resourceLoaderCacheKey)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only fontWeight's weight number counts, and fontWeight is dereferenced, unlike
        // fontFamily and the cache key, which may be null. Example: null family and weight 400
        // give (0 * 31 + 400) * 31 = 12400 before style is combined.
        int result = ((fontFamily == null ? 0 : fontFamily.hashCode()) * 31 + fontWeight.weight) * 31;
        result = HashCodes.combine(fontStyle, result, 31);
        result = HashCodes.combine(fontSynthesis, result, 31);
        return result + (resourceLoaderCacheKey != null ? resourceLoaderCacheKey.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TypefaceRequest(fontFamily=");
        sb.append(fontFamily);
        sb.append(", fontWeight=");
        sb.append(fontWeight);
        sb.append(", fontStyle=");
        // Style 0 and 1 print as Normal and Italic, and synthesis 0, 1, 2 and 65535 as None,
        // Weight, Style and All; any other code prints Invalid.
        sb.append(fontStyle == 0 ? "Normal" : (fontStyle == 1 ? "Italic" : "Invalid"));
        sb.append(", fontSynthesis=");
        sb.append(fontSynthesis == 0 ? "None" : (fontSynthesis == 1 ? "Weight" : (fontSynthesis == 2 ? "Style" : (fontSynthesis == 65535 ? "All" : "Invalid"))));
        sb.append(", resourceLoaderCacheKey=");
        sb.append(resourceLoaderCacheKey);
        sb.append(')');
        return sb.toString();
    }
}
