/*
 * Single-method callback that accepts one value of any type.
 */
package com.sytalor.library.internal;

public interface Callback {
  void accept(Object value);
}
