/*
 * Declares an empty interface with no methods for implementers to supply.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

public interface ServiceLayerEOMModelListenerInterface
{
}
