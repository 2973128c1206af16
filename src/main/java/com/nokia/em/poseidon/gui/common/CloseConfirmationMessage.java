/*
 * Declares a public class with no fields or methods, usable only as a type or an empty instance.
 */
package com.nokia.em.poseidon.gui.common;

public class CloseConfirmationMessage {

}
