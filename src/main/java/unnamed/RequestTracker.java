/*
 * Keeps pending requests in an ObserverSet: addRequest validates and appends a segment, cancelAll
 * cancels each entry's cancellable, and resumeAll resumes each one with the unit value and then
 * empties the list.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class RequestTracker {
  public ObserverSet requests;

  public RequestTracker() {
    requests = new ObserverSet(new RequestSegment[16]);
  }

  /**
   * Leaves requests null, so it must be assigned before any other method runs.
   */
  public RequestTracker(int i) {}

  public RequestSegment addRequest(int i, int i2) {
    RequestSegment requestSegment = new RequestSegment();
    requestSegment.start = i;
    requestSegment.end = i2;
    // Checks run after the segment is built and reject a negative start or an end before the
    // start.
    if (i < 0) {
      Preconditions.illegalArgument("negative start index");
    }
    if (i2 < i) {
      Preconditions.illegalArgument("end index greater than start");
    }
    this.requests.add(requestSegment);
    return requestSegment;
  }

  public void cancelAll(CancellationException cancellationException) {
    ObserverSet mutableVector = this.requests;
    int size = mutableVector.size;
    // Cancellables are copied out first so the loop is unaffected if cancelling changes the list;
    // afterwards the list must be empty, so each cancel is expected to remove its own entry.
    Cancellable[] cancellableArr = new Cancellable[size];
    int i = 0;
    for (int i2 = 0; i2 < size; i2++) {
      cancellableArr[i2] = ((RequestHolder) mutableVector.elements[i2]).cancellable;
    }
    while (i < size) {
      cancellableArr[i].cancel(cancellationException);
      i++;
    }
    if (!(mutableVector.size == 0)) {
      Preconditions.illegalState("uncancelled requests present");
    }
  }

  public void resumeAll() {
    ObserverSet mutableVector = this.requests;
    IntSet intSet = RangeUtils.until(0, mutableVector.size);
    int i = intSet.start;
    int i2 = intSet.end;
    // The loop runs only when start <= end, so an empty list resumes nothing before being cleared.
    if (i <= i2) {
      while (true) {
        ((RequestHolder)
                mutableVector.elements[i])
            .cancellable.resume(UnitValue.INSTANCE);
        if (i == i2) {
          break;
        } else {
          i++;
        }
      }
    }
    mutableVector.clear();
  }
}
