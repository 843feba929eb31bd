// Kotlin's KDeclarationContainer (the owner of a callable reference: a class or a file facade) as the project's
// copy of CallableReference names it: a thin bridge onto the real kotlin.reflect.KDeclarationContainer.
package unnamed;

public interface Caller extends kotlin.reflect.KDeclarationContainer {
}
