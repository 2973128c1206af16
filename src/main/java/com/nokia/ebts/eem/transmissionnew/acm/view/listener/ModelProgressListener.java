/*
 * Declares no methods; only ties progress listener types to EventListener.
 */
package com.nokia.ebts.eem.transmissionnew.acm.view.listener;

import java.util.EventListener;

public interface ModelProgressListener extends EventListener {
}
