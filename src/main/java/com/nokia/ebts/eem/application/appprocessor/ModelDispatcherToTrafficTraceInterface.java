/*
 * Exposes one accessor that returns the trx data as an untyped ArrayList.
 */
package com.nokia.ebts.eem.application.appprocessor;

import java.util.ArrayList;

public interface ModelDispatcherToTrafficTraceInterface {
	public abstract ArrayList getTrxData();
}
