package com.sytalor.library.internal;

import nth.protobuf.common.ConfigurationOuterClass;

/**
 * Base of the tasks that run over a session rather than once: they are set up with the session's
 * configuration, may be interrupted while running, and are finished when the session ends. The
 * hooks do nothing here; tasks that hold listeners, threads or bindings override them.
 */
public abstract class InterruptibleTask extends JavaTask {

  public void setupWithConfig(ProfilerOptionsInternal profilerOptions,
                              ConfigurationOuterClass.Configuration config) {
  }

  public void Interrupt() {
  }

  public void Finish() {
  }
}
