/*
 * Lets any implementer be handed a ButtonStateType for its send button.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.commissioning.util.ButtonStateType;

public interface SendButtonStatusInterface {
	public void setSendButtonStatus(ButtonStateType state);
}
