/*
 * Checked exception that carries only a message, so callers must catch or declare it.
 */
package com.nokia.em.bts.gui.common.gps.com_over_tcp;

public class PortException extends Exception {

	private static final long serialVersionUID = 1L;

	public PortException(String message) {
		super(message);

	}
}
