// Stand-in for the argument type of the selection manager's modifier lambda (ViewModelCallback kind 0) under
// its short name; the lambda only casts it, so no members are needed.
package unnamed;

public interface c70 {
}
