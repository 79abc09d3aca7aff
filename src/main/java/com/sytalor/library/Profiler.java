package com.sytalor.library;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.TextView;

import com.sytalor.library.internal.EventDispatcher;
import com.sytalor.library.internal.EventType;
import com.sytalor.library.internal.Impl;
import com.sytalor.library.internal.ProfilerOptionsInternal;
import com.sytalor.library.internal.Session;
import com.sytalor.library.internal.TextViewRegister;

/**
 * Static entry point over Impl's shared state. Where both locks are held, sessionLock is taken
 * before registryLock, as begin does through Impl.toInternalOptions.
 */
public class Profiler {

  /**
   * <p>Starts a Daredevil profiling session with the specified options. The listener set through
   * {@link Profiler#setListener(Listener) setListener} is passed on to the new session.
   *
   * @param options The options for the profiling session.
   * @throws ProfilerException If the options are <code>null</code> or a session was already started.
   */
  public static void begin(ProfilerOptions options) throws ProfilerException {
    // The null check runs before any lock is taken, so a rejected call changes nothing.
    if (options == null) {
      // Reading Impl runs its static initializer, which loads the native library.
      int ignored = Impl.logLevel;
      throw new ProfilerException(new IllegalArgumentException("ProfilerOptions cannot be null."));
    }

    // The check and the assignment share one lock, so two concurrent begin calls cannot both
    // create a session.
    synchronized (Impl.sessionLock) {
      if (Impl.session != null) {
        throw new ProfilerException(new IllegalStateException("Profiler session was already initialized."));
      }

      // Runs while sessionLock is held. toInternalOptions takes that lock again, which a Java
      // monitor allows on the same thread. The dispatcher and registry it copies are null if
      // initialize never ran.
      ProfilerOptionsInternal internal = Impl.toInternalOptions(options);
      Session session = Impl.session = new Session(Impl.logLevel, Impl.context, internal);
      Listener listener = Impl.listener;
      if (listener != null) {
        session.setListener(listener);
      }

      Impl.session.begin();
    }
  }

  /**
   * <p>Initializes the Daredevil SDK with the specified log level and <a href=
   * "https://developer.android.com/docs/reference/android/app/Application">
   * application context</a>.
   *
   * @param logLevel The log level for the Daredevil SDK.
   * @param appContext An instance of the current <a href=
   * "https://developer.android.com/docs/reference/android/app/Application">application
   * context</a>.
   * @throws ProfilerException If the context is <code>null</code> or not an application context,
   * or if the Profiler is already in progress.
   */
  public static void initialize(final int logLevel, final Context appContext) throws ProfilerException {
    // Reading Impl runs its static initializer, which loads the native library.
    int ignored = Impl.logLevel;

    if (appContext == null) {
      throw new ProfilerException(new IllegalArgumentException("Context cannot be null."));
    }

    if (!(appContext instanceof Application)) {
      throw new ProfilerException(new IllegalArgumentException("Context must be an application context."));
    }

    // Refused while a session exists, so a running session never sees its context or log level
    // change.
    synchronized (Impl.sessionLock) {
      if (Impl.session != null) {
        throw new ProfilerException(new IllegalStateException("Profiler is already in progress."));
      }

      Impl.context = appContext;
      Impl.logLevel = logLevel;
    }

    // Each call builds a new registry, so views registered before a repeated initialize are not in
    // the current registry.
    synchronized (Impl.registryLock) {
      Impl.textRegistry = new TextViewRegister();
    }

    // Set last, so dispatchTouchEvent drops events until the context and registry are in place.
    synchronized (Impl.sessionLock) {
      Impl.dispatcher = new EventDispatcher();
    }
  }

  /**
   * <p>Registers a {@link TextView TextView} with Daredevil using the given mode and type.
   *
   * @param view The TextView to register.
   * @param mode The RegisterMode applied to the registered view.
   * @param type The RegisterType applied to the registered view.
   * @throws ProfilerException If the Profiler is not initialized.
   */
  public static void registerTextView(TextView view, RegisterMode mode, RegisterType type)
          throws ProfilerException {
    // The null check and register share one lock, so initialize cannot swap the registry in
    // between.
    synchronized (Impl.registryLock) {
      TextViewRegister textViewRegister = Impl.textRegistry;

      if (textViewRegister == null) {
        throw new ProfilerException(
                "Profiler is not initialized. Please call Profiler.initialize(...) before registering the TextView.");
      }

      textViewRegister.register(view, mode, type);
    }
  }

  /**
   * <p>Dispatches a {@link MotionEvent} to Daredevil. The event is dropped with a warning if the
   * Profiler has not been initialized through {@link Profiler#initialize(int, Context) initialize}.
   *
   * @param event The {@link MotionEvent} dispatched by a system component.
   */
  public static void dispatchTouchEvent(MotionEvent event) {
    EventDispatcher dispatcher;
    // Only the read is locked. dispatch runs outside sessionLock, so event handling does not hold
    // up begin, finish or cancel.
    synchronized (Impl.sessionLock) {
      dispatcher = Impl.dispatcher;
      if (dispatcher == null) {
        Log.w("dispatchTouchEvent", "MotionEvent dropped. Profiling not in progress.");
        return;
      }
    }

    dispatcher.dispatch(EventType.TOUCH, event);
  }

  /**
   * <p>Finishes the active Daredevil profiling session and destroys it.
   *
   * @throws ProfilerException If the Profiler is not in progress.
   * @see Profiler#begin(ProfilerOptions) begin
   */
  public static void finish() throws ProfilerException {
    synchronized (Impl.sessionLock) {
      Session session = Impl.session;
      if (session == null) {
        throw new ProfilerException(new IllegalStateException("Profiler is not in progress."));
      }

      // Impl.session is the same object as session here. It is cleared only after finish and
      // destroy both return.
      session.finish();
      Impl.session.destroy();
      Impl.session = null;
    }
  }

  /**
   * <p>Cancels the active Daredevil profiling session and destroys it.
   *
   * @throws ProfilerException If the Profiler is not in progress.
   */
  public static void cancel() throws ProfilerException {
    synchronized (Impl.sessionLock) {
      Session session = Impl.session;
      if (session == null) {
        throw new ProfilerException(new IllegalStateException("Profiler is not in progress."));
      }

      // Same order as finish: cancel, destroy, then clear.
      session.cancel();
      Impl.session.destroy();
      Impl.session = null;
    }
  }

  /**
   * <p>Sets the {@link Listener} used by the active profiling session, if any, and by
   * sessions started later.
   *
   * @param listener The listener to set.
   * @throws ProfilerException If a <code>null</code> listener is presented.
   * @see Listener
   */
  public static void setListener(Listener listener) throws ProfilerException {
    if (listener == null) {
      // Reading Impl runs its static initializer, which loads the native library.
      int ignored = Impl.logLevel;
      throw new ProfilerException(new IllegalArgumentException("Listener cannot be null."));
    }

    synchronized (Impl.sessionLock) {
      // Stored so that a session started later by begin picks it up.
      Impl.listener = listener;
      Session session = Impl.session;
      if (session != null) {
        session.setListener(listener);
      }
    }
  }

  /**
   * <p>Removes the {@link Listener} set through a previous call to
   * {@link Profiler#setListener(Listener) setListener} from the active profiling session, if any,
   * and from sessions started later.
   *
   * @see Listener
   */
  public static void unsetListener() throws ProfilerException {
    // No error when no session or no listener exists. The stored listener is cleared either way.
    synchronized (Impl.sessionLock) {
      Session session = Impl.session;
      if (session != null) {
        session.unsetListener();
      }
      Impl.listener = null;
    }
  }

  public static void setLogLevel(int logLevel) throws ProfilerException {
    // Only the native side receives the level. Impl.applyLogLevel turns its result codes into
    // exceptions.
    Impl.applyLogLevel(logLevel);
  }
}
