/*
 * An empty class whose instances are handed to connectionInterrupted listener callbacks.
 */
package com.nokia.em.bts.common.core;

public class ConnectionProgressNotifier {

	public ConnectionProgressNotifier() {
		super();
	}
}
