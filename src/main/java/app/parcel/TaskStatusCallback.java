/*
 * Completion listener that turns a finished task into a status for its target: success calls a
 * with Status.f, while cancellation and failure call l with a status chosen by the outcome.
 */
package app.parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import java.util.HashSet;

import apicore.ActionBarBinding;
import tasks.BodyWriter;
import tasks.CompletionListener;

public final class TaskStatusCallback implements CompletionListener {
  public final Object target;

  public TaskStatusCallback() {
    this.target = new HashSet<>();
  }

  public TaskStatusCallback(ActionBarBinding bindToService) {
    this.target = bindToService;
  }

  @Override
  public final void onComplete(BodyWriter completeClass) {
    // The no-argument constructor stores a HashSet, which this cast rejects, so onComplete needs
    // the ActionBarBinding constructor.
    ActionBarBinding bindToService = (ActionBarBinding) this.target;
    if (completeClass.isSuccessful()) {
      bindToService.a(Status.f);
    } else if (completeClass.isCanceled()) {
      ((com.google.android.gms.common.api.internal.a_2) bindToService).l(Status.i);
    } else {
      Exception exception = completeClass.getException();
      // An ApiException supplies the Status read from its field a, and any other exception falls
      // back to Status.g.
      if (exception instanceof ApiException) {
        Status status = ((ApiException) exception).a;
        ((com.google.android.gms.common.api.internal.a_2) bindToService).l(status);
      } else {
        ((com.google.android.gms.common.api.internal.a_2) bindToService).l(Status.g);
      }
    }
  }
}
