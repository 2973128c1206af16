/*
 * Declares an empty class whose instances carry no fields or behaviour.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata;

public class TunnelState {

}
