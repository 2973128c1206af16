/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.view;

public class PacketAbisTransportOverTDMUINavigationButton {

}
