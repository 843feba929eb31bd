/*
 * Runnable forms of three refresh steps on a CoverImeHook, chosen by caseId. Case 0 always calls
 * applyCover(false, false), and case 1 does so only when forceRefresh is set and lastState is
 * still null. Any other id passes the hook's InputMethodService and forceRefresh to its adapter,
 * and skips quietly when no service is held.
 */
package unnamed;

import android.inputmethodservice.InputMethodService;

public final class ImeRefreshTask implements Runnable {
  public final int caseId;

  public CoverImeHook service;

  public ImeRefreshTask(int caseId) {
    this.caseId = caseId;
  }

  @Override
  public final void run() {
    switch (caseId) {
      case 0: {
        CoverImeHook service = this.service;
        service.applyCover(false, false);
        return;
      }
      case 1: {
        CoverImeHook service = this.service;
        if (service.forceRefresh && service.lastState == null) {
          service.applyCover(false, false);
          return;
        }
        return;
      }
      default: {
        CoverImeHook service = this.service;
        InputMethodService ime = service.service;
        if (ime != null) {
          service.adapter.apply(ime, service.forceRefresh);
          return;
        }
        return;
      }
    }
  }
}
