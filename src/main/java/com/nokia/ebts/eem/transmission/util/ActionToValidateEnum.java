/*
 * Enumerates two validation actions: a tooltip message and an error message.
 */
package com.nokia.ebts.eem.transmission.util;

public enum ActionToValidateEnum
{
	ToolTipMessage,
	ErrorMessage;
}
