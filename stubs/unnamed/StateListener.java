// Stand-in for a listener of a component's state change: a function of one argument.
package unnamed;

public interface StateListener extends BodyLambda {
}
