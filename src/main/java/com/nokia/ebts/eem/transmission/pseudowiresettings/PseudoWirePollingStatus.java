/*
 * Public class with no fields or methods, so it carries no state.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

public class PseudoWirePollingStatus
{
}
