/*
 * Lets callers ask a dialogue controller whether it is modal and currently showing.
 */
package com.nokia.ebts.eem.common.controller;

public interface DialogueControllerInterface {
	
	boolean isModalDialouge();
	boolean isShowing();
}
