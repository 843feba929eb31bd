// Stand-in for AndroidX lifecycle's ViewModelStoreOwner under its short name (the view-tree tag findViewTreeOwner
// looks for); only the type is needed here.
package unnamed;

public interface qp {
}
