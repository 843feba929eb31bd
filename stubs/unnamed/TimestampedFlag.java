// Stand-in for the value a suspended CoroutineContinuation frame keeps in its token slot; the
// suspend function that fills it is not part of the first commit.
package unnamed;

public class TimestampedFlag {
}
