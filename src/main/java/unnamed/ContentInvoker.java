/*
 * Re-invokes ThumbContent with the ten captured public fields, so every field must be set before g
 * runs. Only the first argument of g is used, as the xk0 composer; the second is ignored.
 */
package unnamed;

/**
 * Restart block that calls [ThumbContent#ThumbContent] again with the captured arguments.
 */
public final class ContentInvoker implements ek0
{

    public DropdownItem params;
    public int index;
    public boolean enabled;
    public int count;
    public DropdownColors scope;
    public boolean changed;
    public boolean force;
    public boolean skip;
    public ak0 content;
    public int changedBits;

    @Override
    public final Object g(Object p0, Object p1)
    {
        var params = this.params;
        var selectedIndex = this.index;
        var expanded = this.enabled;
        var config = this.count;
        var value = this.scope;
        var colors = this.changed;
        var $content = this.force;
        var $dirty = this.skip;
        var content = this.content;
        var changed = this.changedBits;
        var composer = (xk0) p0;
        // The fields are passed by position, not by name. For example, index goes in as the second
        // argument and changedBits is passed with bit 0 forced on, so 6 becomes 7 before hm1.H.
        unnamed.ThumbContent.ThumbContent(params, selectedIndex, expanded, config
                , value, colors, $content
                , $dirty, content
                , composer, hm1.H(changed | 1));

        return ph2.a;
    }
}
