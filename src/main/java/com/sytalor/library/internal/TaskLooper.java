/*
 * Base for tasks that run on their own HandlerThread, which the constructor starts along with a
 * Handler bound to its looper. Interrupt quits the thread safely, drops queued callbacks and
 * messages, nulls both fields, and sets interrupted even if the cleanup throws.
 */
package com.sytalor.library.internal;

import android.os.Handler;
import android.os.HandlerThread;

import com.sytalor.library.internal.loggers.Logger;

public abstract class TaskLooper extends InterruptibleTask {
  /**
   * Static, so interrupts of every TaskLooper instance run one at a time on this lock; because the
   * fields are nulled, a repeated Interrupt skips the cleanup.
   */
  public static final Object interruptLock = new Object();
  public boolean interrupted = false;
  public HandlerThread looperThread;
  public Handler handler;

  public TaskLooper() {
    looperThread = new HandlerThread("NthTaskLooper");
    looperThread.start();
    handler = new Handler(looperThread.getLooper());
  }

  @Override
  public void Interrupt() {
    synchronized (interruptLock) {
      try {
        super.Interrupt();
        if (looperThread != null) {
          looperThread.quitSafely();
          looperThread = null;
        }
        if (handler != null) {
          handler.removeCallbacksAndMessages(null);
          handler = null;
        }
      } catch (Exception e) {
        Logger.logException("TaskLooper", "Interrupt", e);
      }

      interrupted = true;
    }
  }
}
