/*
 * Joins the send and fetch contracts into one type without adding methods.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

public interface PseudoWireDataSendFetchInterface extends 
PseudoWireDataSendInterface, PseudoWireDataFetchInterface{

}
