/*
 * Reads typed attributes of the element at xmlParser's current position, falling back to defaults
 * when the element lacks the named attribute. loadComplexColor and loadFloat both first ask
 * ChangedFlags.hasAttribute whether the attribute is present. Whatever the outcome, they OR the
 * TypedArray's changing configurations into configChanges through addConfigChanges. That mask
 * therefore grows across calls and is never cleared here. equals and hashCode use only xmlParser
 * and configChanges and ignore pathParser.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.Log;
import android.util.TypedValue;

public final class AndroidVectorParser {
    public XmlResourceParser xmlParser;
    public int configChanges;
    public PathDataParser pathParser;
    
    /**
     * Returns a color for attribute index n, trying three sources in order: an inline color int,
     * then a color inflated from the referenced resource, then a zero color with no second value.
     * Every return path records the array's changing configurations first.
     */
    public final ComplexColor loadComplexColor(final TypedArray typedArray, final Resources.Theme theme, final String name, final int n) {
        ComplexColor d;
        if (ChangedFlags.hasAttribute(this.xmlParser, name)) {
            final TypedValue typedValue = new TypedValue();
            typedArray.getValue(n, typedValue);
            final int type = typedValue.type;
            // Inline color values are used as they are
            if (type >= 28 && type <= 31) {
                d = new ComplexColor(typedValue.data, null);
                this.addConfigChanges(typedArray.getChangingConfigurations());
                return d;
            }
            // Any non-color value is treated as a resource reference; getResourceId yields 0 when
            // the value carries no resource id, and that id goes to inflate as is.
            final Resources resources = typedArray.getResources();
            final int resourceId = typedArray.getResourceId(n, 0);
            try {
                d = ComplexColor.inflate(resources, resourceId, theme);
            }
            catch (final Exception e) {
                Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                d = null;
            }
            if (d != null) {
                this.addConfigChanges(typedArray.getChangingConfigurations());
                return d;
            }
        }
        // Reached when the attribute is absent or when inflation gave null or threw; both cases
        // yield color value 0.
        d = new ComplexColor(0, null);
        this.addConfigChanges(typedArray.getChangingConfigurations());
        return d;
    }
    
    /**
     * Returns the float at index n, or n2 when the attribute is absent; getFloat also returns n2
     * when the array has no value at that index.
     */
    public final float loadFloat(final TypedArray typedArray, final String s, final int n, final float n2) {
        float float1;
        if (ChangedFlags.hasAttribute(this.xmlParser, s)) {
            float1 = typedArray.getFloat(n, n2);
        }
        else {
            float1 = n2;
        }
        this.addConfigChanges(typedArray.getChangingConfigurations());
        return float1;
    }
    
    /**
     * The bitwise OR makes repeated masks harmless: adding 0x4 and then 0x6 leaves 0x6.
     */
    public final void addConfigChanges(final int configChanges) {
        this.configChanges |= configChanges;
    }
    
    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof AndroidVectorParser && Objects2.areEqual(this.xmlParser, ((AndroidVectorParser)o).xmlParser) && this.configChanges == ((AndroidVectorParser)o).configChanges);
    }
    
    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares, so equal parsers produce equal
        // hashes.
        return Integer.hashCode(this.configChanges) + this.xmlParser.hashCode() * 31;
    }
    
    @Override
    public final String toString() {
        return StringBuilderUtils.appendAndClose(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config="), this.configChanges, ')');
    }
}
