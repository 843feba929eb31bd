// Stands in for the receiver scope of a notice card's content block (ScreenContentLambda case 23); the block only
// null-checks it.
package unnamed;

public interface NoticeScope {
}
