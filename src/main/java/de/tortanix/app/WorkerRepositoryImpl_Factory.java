/*
 * Creates a WorkerRepositoryImpl from the Context supplied by its provider, the only argument its
 * constructor takes.
 */
package de.tortanix.app;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkerRepositoryImpl_Factory implements Factory<WorkerRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private WorkerRepositoryImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  /**
   * The Context provider is queried, and a new WorkerRepositoryImpl constructed, on every call.
   * Sharing one instance has to come from scoping around this factory.
   */
  @Override
  public WorkerRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }

  public static WorkerRepositoryImpl_Factory create(Provider<Context> contextProvider) {
    return new WorkerRepositoryImpl_Factory(contextProvider);
  }

  public static WorkerRepositoryImpl newInstance(Context context) {
    return new WorkerRepositoryImpl(context);
  }
}
