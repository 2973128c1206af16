/*
 * Declares an empty interface, so implementing it requires no methods.
 */
package com.nokia.ebts.eem.btt.controller;

public interface UserInterfaceListener {
}
