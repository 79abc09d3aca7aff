package com.sytalor.library;

/**
 * <p>Options of one profiling session, passed to {@link Profiler#begin(ProfilerOptions) begin}.
 * It carries no settings yet; the defaults apply.
 */
public class ProfilerOptions {
}
