// Stand-in for Compose UI's DelegatingNode under its short name: a modifier node handing work to delegate
// nodes; s is the first delegate, the rest follow through their child links (i).
package unnamed;

public abstract class b50 extends e61 {
    public e61 s;
}
