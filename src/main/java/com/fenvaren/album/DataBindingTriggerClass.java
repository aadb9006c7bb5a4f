/*
 * Empty class with no members; it holds no state and declares no behavior.
 */
package com.fenvaren.album;

public class DataBindingTriggerClass { }
