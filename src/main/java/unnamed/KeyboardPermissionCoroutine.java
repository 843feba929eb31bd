/*
 * Kotlin coroutine bodies, one per caseId, that each add one to the attempts counter and write one
 * of three fixed prompt strings into message. g starts a run by making a fresh copy through o and
 * calling q on it with Unit. o copies the two shared fields and keeps caseId, so a copy behaves
 * like the original. q has no suspension point, so it returns Unit straight away.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class KeyboardPermissionCoroutine extends f82 implements ek0 {
  public final int caseId;

  public final zi1 attempts;
  public final o81 message;

  public KeyboardPermissionCoroutine(zi1 attempts2, o81 message2, Continuation continuation, int caseId) {
    super(2, continuation);

    this.caseId = caseId;
    this.attempts = attempts2;
    this.message = message2;
  }

  @Override
  public final Object g(Object scope, Object co) {
    Unit unit = ph2.a;

    CoroutineScope viewModelScope = (CoroutineScope) scope;
    Continuation continuation = (Continuation) co;
    switch (caseId) {
      case 0: {

        ((KeyboardPermissionCoroutine) o(continuation, viewModelScope)).q(unit);
        return unit;
      }
      case 1: {

        ((KeyboardPermissionCoroutine) o(continuation, viewModelScope)).q(unit);
        return unit;
      }
      default: {

        ((KeyboardPermissionCoroutine) o(continuation, viewModelScope)).q(unit);
        return unit;
      }
    }
  }

  @Override
  public final Continuation o(Continuation continuation, Object obj) {
    // Each branch passes its own case number on, so the copy runs the same body as this instance.
    switch (caseId) {
      case 0: {
        zi1 attempts = this.attempts;
        o81 message = this.message;

        return new KeyboardPermissionCoroutine(attempts, message, continuation, 0);
      }
      case 1: {
        zi1 attempts = this.attempts;
        o81 message = this.message;

        return new KeyboardPermissionCoroutine(attempts, message, continuation, 1);
      }
      default: {
        zi1 attempts = this.attempts;
        o81 message = this.message;

        return new KeyboardPermissionCoroutine(attempts, message, continuation, 2);
      }
    }
  }

  @Override
  public final Object q(Object obj) {
    Unit unit = ph2.a;

    switch (caseId) {
      case 0: {

        o81 message = this.message;
        zi1 attempts = this.attempts;

        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // ui1.t runs on the resume value before any work, so if it throws, neither attempts nor
        // message changes.
        ui1.t(obj);
        // Reads g, adds one and passes the result to h; with g returning 2, h receives 3.
        attempts.h(attempts.g() + 1);
        message.setValue("请重新启动已授权的键盘以加载适配。");
        return unit;
      }
      case 1: {

        o81 message = this.message;
        zi1 attempts = this.attempts;

        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ui1.t(obj);
        attempts.h(attempts.g() + 1);
        // The three cases differ only in this string; case 2 and any other id share the default
        // text.
        message.setValue("未获得键盘作用域，可点此重试。");
        return unit;
      }
      default: {

        o81 message = this.message;
        zi1 attempts = this.attempts;

        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ui1.t(obj);
        attempts.h(attempts.g() + 1);
        message.setValue("未获得授权，可重试或在 LSPosed 中勾选。");
        return unit;
      }
    }
  }
}
