package com.sytalor.library;

/**
 * <p>What a registered TextView holds; recorded with each text change.
 */
public enum RegisterType {
  TEXT,
  EMAIL,
  PASSWORD,
  PHONE
}
