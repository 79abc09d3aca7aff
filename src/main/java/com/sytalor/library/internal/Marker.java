/*
 * Declares no members; implementing it only adds this marker type.
 */
package com.sytalor.library.internal;

public interface Marker {
}
