// Stand-in for a navigation library's navigator (the first parameter of NavigatorWrapperKt.NavigatorWrapper,
// which ContentLambda2 kind 1 restarts). Which library class it is was not identified; no member is used.
package unnamed;

public interface NavigatorHost {
}
