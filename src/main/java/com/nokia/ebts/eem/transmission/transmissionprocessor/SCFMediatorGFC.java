/*
 * Variant of the GF mediator whose handler-based write always sends the two virtual Ethernet ports
 * EIF1 and EIF2, without consulting the PIU type or the EIF2 configuration. Everything else is
 * inherited, including the PAoPSN mode check, reading, and appending the PWE item.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * This class handles the data translations between transmission infrastructure
 * data and scf data for GFC.
 */
public class SCFMediatorGFC extends SCFMediatorGF {
    
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator#writeEthernetInterfaceData(com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public void writeEthernetInterfaceData(EthernetPortServiceHandlerImmutableInterface pisServiceHandler, 
        SCFDataModel scfDataModel) throws EMException {
        // The list always holds exactly these two ports, so the written SCF list has three items
        // once the PWE item is appended.
        List<EthernetPort> ethernetPortList = new ArrayList<EthernetPort>();
        ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Virtual_EIF1));
        ethernetPortList.add(pisServiceHandler.getPort(PortIDType.Port_Virtual_EIF2));
        writeEthernetIFSettingsData(ethernetPortList, scfDataModel);
    }

}
