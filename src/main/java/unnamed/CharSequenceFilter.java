/*
 * matches checks a range of a sequence against a MetadataItem; getResult returns an object.
 */
package unnamed;

public interface CharSequenceFilter {

    boolean matches(CharSequence source, int start, int end, MetadataItem spanned);

    Object getResult();
}
