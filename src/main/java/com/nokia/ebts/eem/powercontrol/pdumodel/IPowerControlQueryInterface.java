package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;

/**
 * This Interface has method to return the PDU properties (i.e. Labels and PDU number of controller).
 * This is a query interface between the view and the model.
 */
public interface IPowerControlQueryInterface {
    /**
     * To get the properties of PDU from configured XML
     * @return PDUProperties Object of PDUProperties
     */
    public PDUProperties getPDUProperties();
    /**
     * Method to get number of PDU for controller.
     *
     */
    public int getNumOfPDU(UnitTypeTSC unitTypeTSC);
}
