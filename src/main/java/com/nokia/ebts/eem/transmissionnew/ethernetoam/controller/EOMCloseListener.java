/*
 * Declares a two-method callback: a boolean check on whether closing may proceed, and a
 * notification of closing.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

public interface EOMCloseListener {
    public boolean canClose();
    public void notifyClosed();
}
