/*
 * Holds a reflected member's receiver object, declaring class, name, signature and static flag,
 * and builds its owner and reflected form on request. getOwner goes through resolveCaller, and
 * computeReflected defers to the subclass's createDelegate. delegate is transient, so it is not
 * written out when the object is serialized.
 */
package unnamed;

import java.io.Serializable;
import java.lang.invoke.VarHandle;

public abstract class BaseLookup implements LookupTarget, Serializable {
  public final Object object;

  public transient LookupTarget delegate;

  public final Class targetType;

  public final String methodName;

  public final String signature;

  public final boolean isStatic;

  public BaseLookup(Object object, Class targetType, String methodName, String signature, boolean isStatic) {
    this.object = object;
    this.targetType = targetType;
    this.methodName = methodName;
    this.signature = signature;
    this.isStatic = isStatic;
  }

  public abstract LookupTarget createDelegate();

  public final Caller resolveCaller() {
    boolean isStatic = this.isStatic;
    Class targetType = this.targetType;
    // A static member's owner is a new PackageOwner wrapping targetType; otherwise
    // CallerFactory.forClass builds the owner from the class.
    if (isStatic) {
      PackageOwner owner = new PackageOwner();
      owner.ownerClass = targetType;
      VarHandle.storeStoreFence();
      return owner;
    }
    return CallerFactory.forClass(targetType);
  }

  /** CallableReference.getOwner: the class or file facade that declares the member. */
  public Caller getOwner() {
    return resolveCaller();
  }

  /** CallableReference.computeReflected. */
  public LookupTarget computeReflected() {
    return createDelegate();
  }
}
