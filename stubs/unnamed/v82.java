// Stand-in for Compose foundation's window-insets modifier node under its short name: u is the provider that turns
// the source insets v into the insets t the node applies; l1() is called when t changes (the node would ask for a
// new measure; the stand-in renderer measures nothing).
package unnamed;

public class v82 extends e61 {
    public final je0 key;
    public Object u;
    public bl2 v;
    public ek2 t;

    public v82(je0 key) {
        this.key = key;
    }

    public void l1() {
    }
}
