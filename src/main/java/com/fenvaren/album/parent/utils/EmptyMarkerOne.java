/*
 * Declares an empty final class with no members or behavior.
 */
package com.fenvaren.album.parent.utils;

public final class EmptyMarkerOne {
}
