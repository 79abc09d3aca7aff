package com.sytalor.library;

/**
 * <p>How the text of a registered TextView is collected: SENSITIVE masks every character,
 * STANDARD masks only text that looks like a password or a card number.
 */
public enum RegisterMode {
  STANDARD,
  SENSITIVE
}
