/*
 * Empty abstract base that gives subclasses the Interceptor type and adds no members.
 */
package unnamed;

public abstract class BaseInterceptor implements Interceptor {}
