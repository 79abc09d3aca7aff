/*
 * Creates TestWorker instances from a Context taken from the injected provider and
 * WorkerParameters passed in by the caller at run time. It does not implement Factory, because
 * Factory.get() takes no arguments and a worker needs these parameters.
 */
package de.tortanix.data.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.Provider;

public final class TestWorker_Factory {
  private final Provider<Context> contextProvider;

  private TestWorker_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public TestWorker get(WorkerParameters workerParams) {
    return newInstance(contextProvider.get(), workerParams);
  }

  public static TestWorker_Factory create(Provider<Context> contextProvider) {
    return new TestWorker_Factory(contextProvider);
  }

  public static TestWorker newInstance(Context context, WorkerParameters workerParams) {
    return new TestWorker(context, workerParams);
  }
}
