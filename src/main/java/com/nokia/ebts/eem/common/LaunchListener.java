/*
 * Defines an empty interface, so implementers gain a type but no required methods.
 */
package com.nokia.ebts.eem.common;

public interface LaunchListener {

}
