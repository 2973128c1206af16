/*
 * Single-constant enum whose only operation value is FetchAll.
 */
package com.nokia.ebts.eem.transmission.util;

/**
 * 
 * CUPlaneSettingsQ1Operation class
 * 
 */
public enum CUPlaneSettingsQ1Operation {
	FetchAll;
}
