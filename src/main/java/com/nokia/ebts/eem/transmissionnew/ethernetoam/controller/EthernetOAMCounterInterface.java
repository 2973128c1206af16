/*
 * Declares two operations: one to fetch Ethernet OAM counter data, and one that returns an
 * EthernetOAMDataModelforSIR.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.EthernetOAMDataModelforSIR;

public interface EthernetOAMCounterInterface {
    void fetchEthernetOAMCounterData();
    EthernetOAMDataModelforSIR getEthernetOAMDataModelforSIR();
}
