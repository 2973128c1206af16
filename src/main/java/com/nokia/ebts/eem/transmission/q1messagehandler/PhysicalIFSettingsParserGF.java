/*
 * Decodes Q1 response payloads for GF hardware ports and writes the decoded values into two
 * places: the per-port PhysicalIFSettingsData records in the fetched-data model's map keyed by
 * PortIDType, and the TRSCommonData singleton that holds per-port electrical data. Except for the
 * port-role parser, which covers several ports from one five-byte payload, every parser gets the
 * target port from the last Q1 command of the given operation, checks the payload length, reads
 * one to four bytes and maps them onto enum or numeric settings. Electrical-port parsers load that
 * port's FastEthernetPortData into the shared myFEData field, update it and store it back into
 * TRSCommonData. Some results depend on earlier calls: the CIR parsers keep a rate only when a
 * previous policing-usage parse left policing enabled, and the port-type parser may swap a port's
 * record class, which decides what later FE-only or SFP-only parsers act on.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AutoNegotiationUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;

/**
 * Q1 parser for GF ports that overrides the base class's per-command hooks; null inputs and wrong
 * payload lengths raise EMException with INVALID_ARGUMENT, while an unknown port or an
 * out-of-range value is handled differently in each method, as noted on each.
 */
public class PhysicalIFSettingsParserGF extends PhysicalIFSettingsParser {
    
    /**
     * Supplies the CIR decoding used by both CIR parsers; its type is an inner class, so each
     * builder is bound to an enclosing parser object.
     */
    protected  PhysicalIFSettingsParserGFbuilder myBuilder;
    
    /**
     * Takes a builder from the caller, so a different getCIRrate can be used; because the builder
     * type is a non-static inner class, the caller must create it from an existing parser instance
     * with the outer.new syntax.
     */
    public PhysicalIFSettingsParserGF(PhysicalIFSettingsParserGFbuilder builder) {
        this.myBuilder = builder;
    }
    
    /**
     * Creates the default builder bound to this very parser, whose getCIRrate reads a plain int
     * from the payload.
     */
    public PhysicalIFSettingsParserGF() {
        this.myBuilder = new PhysicalIFSettingsParserGFbuilder();
    }  
        
    /**
     * Stores the SFP transmit power for the port named by the last command; the payload must be
     * exactly one byte. An unknown port is only logged and a record that is not SFP data is left
     * as it is, so both cases end without an exception.
     */
    @Override
    public void parseUpdateModelForQ1_SFP_Fetch_TX_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        // All three inputs must be non-null; any null raises INVALID_ARGUMENT before the port is
        // resolved.
        if ((null != q1Response) && (null != q1Response.getData())
                && (null != myPhysicalIFSettingsFetchedData)) {
            
            // A wrong length raises the same "Null Argument Data" error as a null input, so that
            // message does not tell the two cases apart.
            if (q1Response.getData().length == 1) {

                // getGFPortId derives the port from the command the operation last sent, so this
                // must run while that command is still the operation's last one; operation itself
                // is not null-checked.
                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                if (null !=port) {
                    PhysicalIFSettingsData pisData = myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    // instanceof is also false for a null entry, so a port absent from the map is
                    // skipped without error.
                    if (pisData instanceof PhysicalIFSettingsSFPData) {
   
                        byte[] data = q1Response.getData();                      
                        // Java bytes are signed, so a raw byte of 0xC8 widens to -56 and fails the
                        // range check below, as does any raw byte above 0x7F.
                        int myTxPower = data[0];
                        
                        // Values outside 0-100 are dropped with no log and no exception, leaving
                        // the previous measurement in both the record and TRSCommonData.
                        if (myTxPower >= 0 && myTxPower <= 100) {
                            PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
                            myTXPowerMeasure.setPoweMeasurementValue(myTxPower);
                            ((PhysicalIFSettingsSFPData) pisData)
                                    .setTxPowerMeasurement(myTXPowerMeasure);
                            // The same value is mirrored into the TRSCommonData singleton, keyed
                            // by the numeric port id rather than the PortIDType.
                            TRSCommonData.getInstance().setTxPower(portId, myTxPower);
                        }
                    }
                  
                } else {
                    EMLogger.logError("Null value is recieved as port");
                }
                EMLogger.logMethodExit();
                return;
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Receive-side twin of the TX parser: the same one-byte payload, the same 0-100 range and the
     * same silent skip for unknown ports, non-SFP records and out-of-range values, but it writes
     * the RX measurement.
     */
    @Override
    public void parseUpdateModelForQ1_SFP_Fetch_RX_GF(Q1Response q1Response,
        PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null !=q1Response) && (null!=q1Response.getData())
                && (null != myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 1) {
                
                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                if (null != port) {
                    PhysicalIFSettingsData portData = myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    
                    if (portData instanceof PhysicalIFSettingsSFPData) {
                        
                        byte[] data =q1Response.getData();
                        // As with TX power, signed widening makes raw values 0x80-0xFF arrive
                        // negative, so they fail the range check.
                        int myRxPower = data[0];
                        
                        if (myRxPower >= 0 && myRxPower <= 100) {
                            PowerMeasurement myRXPowerMeasure = new PowerMeasurement();
                            myRXPowerMeasure.setPoweMeasurementValue(myRxPower);
                            ((PhysicalIFSettingsSFPData) portData).setRxPowerMeasurment(myRXPowerMeasure);
                            // Mirrors the accepted value into TRSCommonData by numeric port id, so
                            // the common data holds the same value as the settings model.
                            TRSCommonData.getInstance().setRxPower(portId, myRxPower);
                        }
                    }
                } else {
                    EMLogger.logError("Null value is recieved as port");
                }
                EMLogger.logMethodExit();
                return;
                
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Reads a two-byte status payload for an electrical port: byte 0 is a speed code and byte 1 a
     * duplex code, each 0-2. Before applying them it resets the model record and electrical data
     * of every named physical port from 1 to 6, then writes the new codes to the target port and
     * stores its electrical record back into TRSCommonData.
     */
    @Override
    public void parseUpdateModelForQ1_GF_PortStatus(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        // The shared FastEthernetPortData instance is taken before validation. Once the port is
        // known it is replaced by that port's own record, which is stored back at the end.
        myFEData = FastEthernetPortData.getInstance();
        
        if ((null != q1Response) && (null != q1Response.getData())
                && (null != myPhysicalIFSettingsFetchedData)) {
            
            // Only exactly two bytes are accepted; a one-byte payload fails here before data[1]
            // could be read.
            if (q1Response.getData().length == 2) {

                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);

                if (null != port) {
                    PhysicalIFSettingsData portData = myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    // Unlike the SFP power parsers, a missing or optical entry is an error here:
                    // both a null entry and an SFP record fail this instanceof and throw.
                    if(!(portData instanceof PhysicalIFSettingsFEData)) {
                    	EMLogger.logError("Wrong Port Id \"" + portId+"\" or Port Optical");
                        EMLogger.logMethodExit();
                    	throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
                    			"Wrong Port Id \"" + portId+"\" or Port Optical");
                    }                    

                    // The target port's electrical record is fetched before the reset loop, and
                    // this record is the one that receives the new values and is stored back at
                    // the end.
                    myFEData = TRSCommonData.getInstance().getElectricalPortInfo(portId);
                    // Ports 1 to 6 are walked, and a null name from HwVariant.getPhysicalName
                    // means that port number is skipped. Example: if only ports 1, 2 and 3 return
                    // a name, only those three records are reset.
                    for (int p = 1; p <= 6; p++) {
                        String colName = HwVariant.getPhysicalName(p, false);
                        if (null != colName) {
                            PortIDType portID = PortIDType.getFromPortId(p);
                            // Precondition: each named port's map entry must be a
                            // PhysicalIFSettingsFEData, because it is cast directly; resetPortData
                            // then receives both the model record and the matching TRSCommonData
                            // entry.
                            PhysicalIFSettingsFEData portDataN = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                                    .getMyHaspMapForPhysicalIFSettingsData().get(portID);
                            TRSCommonData commonData = TRSCommonData.getInstance();
                            FastEthernetPortData fepdPortN = commonData.getElectricalPortInfo(p);
                            resetPortData(portDataN,fepdPortN);
                        }
                    }
                    byte[] data = q1Response.getData();

                    // Because bytes widen with sign, only raw values 0, 1 and 2 pass the check
                    // below.
                    int portSpeed = data[0];
                    int portDuplexMode = data[1];
            
                    // The speed is written to the model and myFEData before the duplex byte is
                    // checked, so a bad duplex value leaves the new speed in place while the
                    // TRSCommonData store-back at the end is skipped.
                    if ((portSpeed >= 0) && (portSpeed <= 2)) {
                        ((PhysicalIFSettingsFEData) portData).setPortSpeed(PortSpeedType.
                                getPortSpeedType(portSpeed));
                        // myFEData is the target port's record loaded above, so this change
                        // reaches TRSCommonData through the calls at the end.
                        myFEData.setMyPortSpeed(PortSpeedType.
                                getPortSpeedType(portSpeed));
                    } else {
                        EMLogger.logError("Out of Range Speed Value received for Port Status");
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Out of Range Speed Value received for Port Status");
                    }

                    if ((portDuplexMode >= 0) && (portDuplexMode <= 2)) {
                        ((PhysicalIFSettingsFEData) portData).setPortDuplexMode(DuplexModeType.
                                getPortSpeedType(portDuplexMode));
                        myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                    } else {
                        EMLogger.logError("Out of Range DuplexMode Value received for Port Status");
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Out of Range DuplexMode Value received for Port Status");
                    }
                    // The record is stored under the PortIDType and under the numeric id; the AD,
                    // NE and status parsers all repeat this pair, keeping the two TRSCommonData
                    // views in step.
                    TRSCommonData.getInstance().setMyFEData(myFEData, port);
                    TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
                } else {
                    // An unknown port is only logged and the method returns normally; the reset
                    // loop above is skipped as well in that case.
                    EMLogger.logError("Null value is recieved as port");
                }
                EMLogger.logMethodExit();
                return;

            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Sets whether a port is in use from one byte: 1 means used, 2 means not used and any other
     * value is an error. The flag goes to the model record and to the static
     * TransmissionUtilities.eifUsed array, indexed by the numeric port id.
     */
    @Override
    public void parseUpdateModelForQ1_DisplayPortUsage_GF(Q1Response q1Response,
        PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,Q1Operation operation) throws EMException {
        
        EMLogger.logMethodEntry();
        
        // Guard-clause form of the same null checks the other parsers nest; the outcome is
        // identical.
        if ((null==q1Response) || (null==q1Response.getData()) 
                || (null == myPhysicalIFSettingsFetchedData)) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        if (q1Response.getData().length == 1) {
            // The port is resolved only after the length check, so a wrong-length payload never
            // reaches getGFPortId.
            int portId = getGFPortId(operation.getLastQ1Command().getCommand());
            PortIDType port = PortIDType.getFromPortId(portId);
            
            // Unlike the SFP power parsers, an unknown port id throws here instead of only being
            // logged.
            if(port == null) {
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Wrong Port id \"" + portId + "\" for Dysplay Port Usage Command");
            }
            
            PhysicalIFSettingsData myPhysicalIFSettingsData = myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(port);
            // A port with no record in the map is skipped silently, along with the eifUsed update,
            // even if the byte is invalid.
            if (myPhysicalIFSettingsData != null) {
                
                byte[] data = q1Response.getData();
                
                int used = data[0];
                // The encoding starts at 1, so a zero byte falls into the error branch below.
                if (used == 1) {
                    myPhysicalIFSettingsData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_YES);
                    // eifUsed is indexed directly by portId, so the array must be long enough for
                    // every id that getFromPortId accepts.
                    TransmissionUtilities.eifUsed[portId] = true;
                }
                else if (used == 2) {
                    myPhysicalIFSettingsData.setInterfaceUsage(InterfaceUsageType.INTERFACE_USAGE_NO);
                    TransmissionUtilities.eifUsed[portId] = false;
                }
                else {
                    EMLogger.logError("Out of Range value received for Port Usage for " +
                            port.getPortIDTypeStrForDisplay());
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Out of Range value received for Port Usage for " +
                            port.getPortIDTypeStrForDisplay());
                }
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        EMLogger.logMethodExit();
        return;
    }
    
    /**
     * Matches a port's record class to the reported physical type: 1 selects SFP data and 2
     * selects FE data. If the current record already has that class nothing changes; otherwise a
     * new record of the other class replaces it in the map, carrying over only interface usage,
     * port role, both policing types and both CIR strings.
     */
    @Override
    public void parseUpdateModelForQ1_GetPortType(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null!=q1Response) && (null!=q1Response.getData()) 
                && (null!=myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 1) {
               
                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                
                if (null != port) {
                    // pisDataNew stays null unless the reported type calls for the other record
                    // class.
                    PhysicalIFSettingsData pisDataNew = null;
                    PhysicalIFSettingsData pisData = myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    
                    byte[] data =q1Response.getData();                    
                    // The type byte is read even when the map has no entry for the port, so an
                    // out-of-range type still throws in that case.
                    int type = data[0];
                    
                    // Example: a port holding FE data that reports type 1 gets a fresh SFP record;
                    // the same port reporting type 2 keeps its FE record untouched.
                    if (1==type && pisData instanceof PhysicalIFSettingsFEData) {
                        pisDataNew = new PhysicalIFSettingsSFPData();
                    }
                    else if (2==type && pisData instanceof PhysicalIFSettingsSFPData) {
                        pisDataNew = new PhysicalIFSettingsFEData();
                    }
                    else if ((1!=type) && (2!=type)) {
                        EMLogger.logError("Out of Range Port Type received for " + 
                                port.getPortIDTypeStrForDisplay());
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Out of Range Port Type received for " + 
                                port.getPortIDTypeStrForDisplay());
                    }
                    
                    // Anything not copied below, such as speed, duplex, clock modes or power
                    // readings, is not carried over, so the replacement holds only what its
                    // constructor sets until later parsers run.
                    if (null!=pisDataNew) {
                        // setInterfaceType ties the new record to its port, since the constructor
                        // is given no port.
                        pisDataNew.setInterfaceType(port);
                        pisDataNew.setInterfaceUsage(pisData.getInterfaceUsage());
                        pisDataNew.setMyPortRole(pisData.getMyPortRole());
                        pisDataNew.setMyEgressPolicingType(pisData.getMyEgressPolicingType());
                        pisDataNew.setMyIngressPolicingType(pisData.getMyIngressPolicingType());
                        pisDataNew.setMyEgressULCIR(pisData.getMyEgressULCIR());
                        pisDataNew.setMyIngressDLCIR(pisData.getMyIngressDLCIR());
                        // Replacing the map entry changes which later parsers act on this port:
                        // FE-only parsers skip an SFP record and the SFP power parsers skip an FE
                        // record.
                        myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().put(port, pisDataNew);
                    }
                } else {
                    // An unknown port id is an error here, not a logged skip.
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Wrong Port id \"" + portId +
                            "\" or port not Virtual");
                }
                EMLogger.logMethodExit();
                return;
                    
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Reads auto-negotiation usage for an electrical port from one byte, 1 for used and 0 for
     * unused. Records that are not FE data, including a missing entry, are left untouched without
     * the byte being checked, while an unknown port id throws.
     */
    @Override
    public void parseUpdateModelForQ1_FetchANUsage_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null!=q1Response) && (null!=q1Response.getData()) 
                && (null!=myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 1) {
                
                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                
                if (null != port) {
                    PhysicalIFSettingsData portData = myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    if (portData instanceof PhysicalIFSettingsFEData) {

                        byte[] data = q1Response.getData();
                        int myANStatus = data[0];
                        // The encoding differs from the port usage parser, which uses 1 and 2;
                        // here 0 means not used.
                        if (myANStatus == 1) {
                            portData.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_YES);
                        } else if (myANStatus == 0) {
                            portData.setMyANUsage(AutoNegotiationUsageType.AUTO_NEGOTIATION_USAGE_NO);
                        } else {
                            EMLogger.logError("Invalid value received for Auto negotiation Usage for " +
                                    port.getPortIDTypeStrForDisplay());
                            EMLogger.logMethodExit();
                            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                    "Invalid value received for Auto negotiation Usage for " +
                                    port.getPortIDTypeStrForDisplay());
                        }
                    }
                }
                else {
                    EMLogger.logError("Wrong port id received \"" + portId + "\" or optical port");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Wrong port id received \"" + portId + "\" or optical port");
                }
                EMLogger.logMethodExit();
                return;
                    
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Sets roles for several ports from one five-byte payload and takes no operation argument,
     * since each byte's position, not the last command, names its port. Codes 1-4 map to backhaul,
     * switched access, QoS/IPsec scheduled access and monitoring; 0 means no role and is accepted
     * only on the port whose getInt() is 3. Any other code throws midway, leaving the ports
     * processed earlier already updated.
     */
    @Override
    public void parseUpdateModelForQ1_FetchPortRoles_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null != q1Response) && (null != q1Response.getData())
                && (null != myPhysicalIFSettingsFetchedData)) {
            
            // The payload must hold exactly five role bytes; fewer or more throw before any port
            // is touched.
            if (q1Response.getData().length == 5) {
                
                byte[] data = q1Response.getData();
                // roles holds the widened copies of the bytes; only the current element is read
                // after each assignment.
                int[] roles =new int [q1Response.getData().length];
                int i;
         
                for (i = 0; i < roles.length; i++) {
                    roles[i] = data[i];
                    // Role bytes map to ports 1-3 and 5-6
                    int portId;
                    // Example: i = 2 gives 2 + 1 = 3, while i = 3 jumps to 3 + 2 = 5, skipping 4.
                    if (i>=3) {
                        portId = i+2;
                    }
                    else {
                        portId = i+1;
                    }
                    PortIDType portIDType = PortIDType.getFromPortId(portId);
                    // A port id with no PortIDType is skipped with its byte unchecked, and the
                    // loop moves on to the next byte.
                    if (portIDType == null) {
                        continue;
                    }
                    
                    PhysicalIFSettingsData myPhysicalIFSettingsData = 
                            myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(portIDType);
                    // A port without a record is also skipped, so its role byte is never
                    // validated.
                    if (myPhysicalIFSettingsData != null) {
                        switch(roles[i]) {
                            case 0:
                                // Role 0 is valid only where getInt() returns 3; on any other port
                                // a zero byte is treated as invalid and throws.
                                if (portIDType.getInt() == 3) {
                                    myPhysicalIFSettingsData.setMyPortRole(PortRoleType.PORT_ROLE_NONE);
                                } else {
                                    invalidValueHandler(portIDType);
                                }
                                break;
                            case 1:
                                myPhysicalIFSettingsData.setMyPortRole(PortRoleType.PORT_ROLE_BACKHAUL);                           
                                // Besides setting the model role, a backhaul byte also registers
                                // the port with BackHaulPortUtil; the other roles make no such
                                // call, and no branch here undoes that registration.
                                BackHaulPortUtil.setBackhaulPort(portIDType);
                                
                                break;
                            case 2:
                                myPhysicalIFSettingsData.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
                                break;
                            case 3:
                                myPhysicalIFSettingsData.setMyPortRole(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED);
                                break;
                            case 4:
                                myPhysicalIFSettingsData.setMyPortRole(PortRoleType.PORT_ROLE_MONITORING);
                                break;
                            default:
                                // Codes above 4, and negative values from raw bytes above 0x7F,
                                // land here and throw.
                                invalidValueHandler(portIDType);
                                break;
                        }
                    }
                }
            }
            else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        }
        else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Always throws after logging, so when it fires inside the role switch the following break is
     * never reached; it also logs method exit on behalf of the caller.
     */
    private void invalidValueHandler(PortIDType portIDType) throws EMException {
        EMLogger.logError("Invalid value received for Port role" +
                "for " + portIDType.getPortIDTypeStrForDisplay());
        EMLogger.logMethodExit();
        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                "Invalid value received for Port role for " +
                portIDType.getPortIDTypeStrForDisplay());
    }

    /**
     * Reads ingress policing usage from one byte, 0 disabled and 1 enabled. Any other value first
     * marks the record as not applicable and then throws, so the model shows NA rather than the
     * earlier state. The stored type gates the ingress CIR parser, which keeps a rate only while
     * policing is enabled.
     */
    @Override
    public void parseUpdateModelForQ1FetchIPUsage_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null != q1Response) && (null != q1Response.getData())
                && (null != myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 1) {

                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                
                if (null != port) {
                    // The port must already have a record in the map, because the entry is used
                    // directly.
                    PhysicalIFSettingsData myPhysicalIFSettingsData = myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);

                    byte[] data =q1Response.getData();
                    // With signed widening, only raw bytes 0 and 1 avoid the NA branch.
                    int myIPUsageState = data[0];
                    if (myIPUsageState == 0) {
                        myPhysicalIFSettingsData.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_DISABLED);
                    } else if (myIPUsageState == 1) {
                        myPhysicalIFSettingsData.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_ENABLED);
                    } else {
                        myPhysicalIFSettingsData.setMyIngressPolicingType(IngressPolicingType.INGRESS_POLICING_NA);
                        EMLogger.logError("Invalid value received for Ingress Policing Usage" + "for " + 
                            port.getPortIDTypeStrForDisplay());
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Invalid value received for Ingress Policing Usage for " + 
                                port.getPortIDTypeStrForDisplay());
                    }
                }
                else {
                    EMLogger.logError("Invalid port id received \"" + portId + "\"");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid port id received \"" + portId + "\"");
                }
                return;
                
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Reads a four-byte ingress committed rate for the port and stores it as a decimal string, but
     * only when the record's ingress policing type is ENABLED, so the IP usage parser must run
     * first. Rates outside 100-286000 are logged and ignored, leaving the previous string.
     */
    @Override
    public void parseUpdateModelForQ1FetchCIRValue_GF(Q1Response q1Response,                                       
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        
        if ((null!=q1Response) && (null!=q1Response.getData()) 
            && (null!=myPhysicalIFSettingsFetchedData)) {
            
                    // A CIR payload is exactly four bytes; anything else is rejected before
                    // decoding.
                    if (q1Response.getData().length == 4) {
                        
                        int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                        PortIDType port = PortIDType.getFromPortId(portId);
                        
                        if (null!=port) {
                            
                            PhysicalIFSettingsData myPhysicalIFSettingsData = myPhysicalIFSettingsFetchedData.
                                    getMyHaspMapForPhysicalIFSettingsData().get(port);
                            byte[] data =q1Response.getData();
                            // The four bytes are decoded by the builder, which by default
                            // delegates to TransmissionUtilities.getInt from index 0.
                            int cirRate = myBuilder.getCIRrate(data, 0);                                
                            // If no usage parse has set ENABLED, the decoded rate is discarded
                            // without a log.
                            if (myPhysicalIFSettingsData.getMyIngressPolicingType() == 
                                    IngressPolicingType.INGRESS_POLICING_ENABLED) {
                                // Example: a decoded 5000 passes and is stored as "5000"; a
                                // decoded 99 or 300000 is only logged.
                                if (cirRate >= 100 && cirRate <= 286000) {
                                    myPhysicalIFSettingsData.setMyIngressDLCIR(String.valueOf(cirRate));
                                } else {
                                    EMLogger.logError("Invalid Ingress CIR value");
                                }
                            }
                            // Returning here also covers a disabled or NA policing type, where the
                            // rate was not stored.
                            return;
                        }
                        else {
                            EMLogger.logError("Invalid port id received \"" + portId +"\"");
                            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                    "Invalid port id received \"" + portId + "\"");
                        }
                    } else {
                        EMLogger.logError("Physical IF Settings : Null Argument Data");
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Physical IF Settings : Null Argument Data");
                    }
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }               
    }
    
    /**
     * Egress counterpart of the ingress usage parser: 0 disabled, 1 enabled, and anything else
     * stores NA and throws. The result decides whether the egress CIR parser keeps its rate.
     */
    @Override
    public void parseUpdateModelForQ1FetchEPUsage_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null!=q1Response) && (null!=q1Response.getData()) 
                && (null!=myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 1) {
                
                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                if (null != port) {
                
                    byte[] data =q1Response.getData();
                    int myEPUsageState = data[0];
                    PhysicalIFSettingsData portData = myPhysicalIFSettingsFetchedData.
                            getMyHaspMapForPhysicalIFSettingsData().get(port);
                    
                    if (myEPUsageState == 0) {
                        portData.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
                    } else if (myEPUsageState == 1) {
                        portData.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);
                    } else {
                        // NA is written before the throw, so the record no longer shows the
                        // earlier state after a bad value.
                        portData.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                        EMLogger.logError("Invalid value received for Egress Policing Usage");
                        EMLogger.logMethodExit();
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Invalid value received for Egress Policing Usage");
                    }
                } 
                else {
                    EMLogger.logError("Wrong Port Id \"" + portId);
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Wrong Port Id \"" +
                            portId + "\" or Port Optical");
                }
                return;
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Egress twin of the ingress CIR parser, storing the uplink CIR only when egress policing is
     * ENABLED and the decoded rate is within 100-286000.
     */
    @Override
    public void parseUpdateModelForQ1FetchEgressCIRValue_GF(Q1Response q1Response,                                             
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        
        if ((null != q1Response) && (null != q1Response.getData())
                && (null != myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 4) {
                
                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);

                if (null != port) {
                    
                    PhysicalIFSettingsData myPhysicalIFSettingsData = 
                            myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port);
                    byte[] data =q1Response.getData();
                    // Same builder decoding as the ingress rate; supplying a different builder
                    // changes both.
                    int cirRate = myBuilder.getCIRrate(data, 0);
                    // A record whose egress type is DISABLED or NA keeps its previous uplink CIR
                    // string.
                    if (myPhysicalIFSettingsData.getMyEgressPolicingType() 
                            == EgressPolicingType.EGRESS_POLICING_ENABLED) {
                        if (cirRate >= 100 && cirRate <= 286000) {
                            myPhysicalIFSettingsData.setMyEgressULCIR(String.valueOf(cirRate));
                        } else {
                            EMLogger.logError("Invalid Egress CIR value");
                        }
                    }
                    return;
                }
                else {
                    EMLogger.logError("Invalid port id received \"" + portId +"\"");
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid port id received \"" + portId + "\"");
                }

            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Reads a two-byte link speed for an electrical port, converts the speed to a PortSpeedType
     * code and stores the resulting type in the model record and as the AD speed of the port's
     * electrical data. The updated record is then stored back into TRSCommonData under both keys.
     */
    @Override
    public void parseUpdateModelForQ1FetchADLinkSpeed_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null != q1Response) && (null != q1Response.getData())
                && (null != myPhysicalIFSettingsFetchedData)) {
            
            // Exactly two bytes are needed for the short value read below.
            if (q1Response.getData().length == 2) {

                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                
                if (null != port) {
                
                    TRSCommonData commonData = TRSCommonData.getInstance();
                    // The shared myFEData field is repointed at this port's electrical record,
                    // which it keeps referencing after the method returns.
                    myFEData = commonData.getElectricalPortInfo(portId);
                    // Precondition: the record must be FE data, since it is cast directly with no
                    // instanceof check first.
                    PhysicalIFSettingsFEData portData = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    
                    byte[] data = q1Response.getData();
                    // getShortValue combines the two bytes into a speed value; getCodeByPortSpeed
                    // turns it into the kind of code the status parser reads directly as byte 0,
                    // which is what getPortSpeedType takes.
                    int myLinkSpeed = TransmissionUtilities.getShortValue(data, 0);
                    int linkSpeedCode = PortSpeedType.getCodeByPortSpeed(myLinkSpeed);
                    portData.setPortSpeed(PortSpeedType.getPortSpeedType(linkSpeedCode));
                    // Only the AD speed field of the electrical record changes here; its other
                    // speed fields are untouched.
                    myFEData.setAD_portSpeed(PortSpeedType.getPortSpeedType(linkSpeedCode));
                    TRSCommonData.getInstance().setMyFEData(myFEData, port);
                    TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
                }
                else {
                    EMLogger.logError("Invalid port id received \"" + portId +"\"");
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid port id received \"" + portId + "\"");
                }
                return;

            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Maps one clock selection byte, 0-4, onto ClockModeType: automatic, manual master, manual
     * slave, manual single port and manual multiport. The mode goes into the model record and the
     * AD clock field of the port's electrical record, which is then stored back in TRSCommonData.
     */
    @Override
    public void parseUpdateModelForQ1_FetchClockSlection_AD_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null!=q1Response) && (null!=q1Response.getData()) 
                && (null!=myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 1) {
                
                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                
                if (null != port) {
                
                    TRSCommonData commonData = TRSCommonData.getInstance();
                    // myFEData now refers to this port's electrical record from TRSCommonData; it
                    // is updated in place and then stored back.
                    myFEData = commonData.getElectricalPortInfo(portId);
                    PhysicalIFSettingsData portData = myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    
                    byte[] data =q1Response.getData();
                    // A raw byte above 0x7F widens to a negative number and falls into the default
                    // branch.
                    int myClockSelection = data[0];
                                    
                    // Example: byte 3 selects CLOCK_MODE_MANUAL_SINGLE_PORT for both the model
                    // record and myFEData.
                    switch (myClockSelection) {
                        case 0:
                            portData.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
                            myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_AUTOMATIC); 
                            break;

                        case 1:
                            portData.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
                            myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_MANUAL_MASTER); 
                            break;

                        case 2:
                            portData.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
                            myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_MANUAL_SLAVE); 
                            break;

                        case 3:
                            portData.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
                            myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT); 
                            break;

                        case 4:
                            portData.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
                            myFEData.setAD_clockMode(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT); 
                            break;
                        // An unknown value throws before the store-back below, so the two
                        // TRSCommonData stores are skipped even though myFEData already refers to
                        // this port's record.
                        default:
                            EMLogger.logError("Invalid value received for Clock selection Mode" +
                                    "for " + port.getNameString());
                            EMLogger.logMethodExit();
                            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                    "Invalid value received for Clock selection Mode for " + port.getNameString());
                    }
                    TRSCommonData.getInstance().setMyFEData(myFEData, port);
                    TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
                }
                else {
                    EMLogger.logError("Invalid port id received \"" + portId +"\"");
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid port id received \"" + portId + "\"");
                }             
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Same pattern for the negotiated clock mode: byte 0-3 maps to master, slave, configuration
     * fault and not available in NegClockModeType, written to the model and the NE clock field of
     * the electrical record, then stored back in TRSCommonData.
     */
    @Override
    public void parseUpdateModelForQ1FetchNEClockSlection_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null!=q1Response) && (null!=q1Response.getData()) 
                && (null!=myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 1) {
                
                int portId = getGFPortId(operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                
                if (null != port) {
                
                    TRSCommonData commonData = TRSCommonData.getInstance();
                    myFEData = commonData.getElectricalPortInfo(portId);
                    PhysicalIFSettingsData portData = myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    
                    byte[] data =q1Response.getData();
                    int myClockSelection = data[0];
                                    
                    // Codes here differ from the AD parser: 0 means master rather than automatic,
                    // and there is no code 4.
                    switch (myClockSelection) {
                        case 0:
                            portData.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_MASTER);
                            myFEData.setNE_clockMode(NegClockModeType.CLOCK_MODE_MASTER); 
                            break;

                        case 1:
                            portData.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_SLAVE);
                            myFEData.setNE_clockMode(NegClockModeType.CLOCK_MODE_SLAVE); 
                            break;

                        case 2:
                            portData.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
                            myFEData.setNE_clockMode(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT); 
                            break;

                        case 3:
                            portData.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_NA);
                            myFEData.setNE_clockMode(NegClockModeType.CLOCK_MODE_NA); 
                            break;

                        default:
                            EMLogger.logError("Invalid value received for Clock selection Mode" +
                                    "for " + port.getNameString());
                            EMLogger.logMethodExit();
                            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                    "Invalid value received for Clock selection Mode for " + 
                                            port.getNameString());
                    }
                    TRSCommonData.getInstance().setMyFEData(myFEData, port);
                    TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
                }
                else {
                    EMLogger.logError("Invalid port id received \"" + portId +"\"");
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid port id received \"" + portId + "\"");
                }             
            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Reads the negotiated speed and duplex for an electrical port, each a 0-2 code in bytes 0 and
     * 1. Speed goes to the model's negotiated speed and to both the NE and current speed of the
     * electrical record; duplex goes to the duplex of both. Non-FE or missing records are skipped
     * without error, but an unknown port id throws.
     */
    @Override
    public void parseUpdateModelForQ1FetchNELinkSpeed_Duplex_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation currentQ1Operation) throws EMException {
        EMLogger.logMethodEntry();
        
        if ((null!=q1Response) && (null!=q1Response.getData()) 
                && (null!=myPhysicalIFSettingsFetchedData)) {
            
            if (q1Response.getData().length == 2) {

                int portId = getGFPortId(currentQ1Operation.getLastQ1Command().getCommand());
                PortIDType port = PortIDType.getFromPortId(portId);
                
                if (null != port) {
                    
                    // The instanceof guard makes an SFP or missing record a silent no-op, unlike
                    // the status parser, which throws in that case.
                    if (myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData().get(port) instanceof PhysicalIFSettingsFEData){
                        
                        PhysicalIFSettingsFEData portData = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(port);
                        
                        TRSCommonData commonData = TRSCommonData.getInstance();
                        // Fetched only after the FE check, so a skipped port leaves myFEData
                        // pointing at whatever record an earlier call loaded.
                        myFEData = commonData.getElectricalPortInfo(portId);
                        
                        byte[] data =q1Response.getData();   
                        int portSpeed = data[0];                  
                        int portDuplexMode = data[1];
                
                        if ((portSpeed >= 0) && (portSpeed <= 2)) {
                            // The electrical record's current speed is overwritten here too, so
                            // the status parser and this parser both write myPortSpeed and
                            // whichever runs later wins.
                            portData.setNegPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                            myFEData.setNE_portSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                            myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
                        } else {
                            EMLogger.logError("Out of Range Speed Value received for Port Status");
                            EMLogger.logMethodExit();
                            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                    "Out of Range Speed Value received for Port Status");
                        }
    
                        // As in the status parser, the speed is already written when a bad duplex
                        // byte throws, and the store-back below is skipped.
                        if ((portDuplexMode >= 0) && (portDuplexMode <= 2)) {
                            portData.setPortDuplexMode(DuplexModeType.
                                    getPortSpeedType(portDuplexMode));
                            myFEData.setMyDuplexMode(DuplexModeType.getPortSpeedType(portDuplexMode));
                        } else {
                            EMLogger.logError("Out of Range DuplexMode Value received for Port Status");
                            EMLogger.logMethodExit();
                            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                    "Out of Range DuplexMode Value received for Port Status");
                        }
                        // Same two-key store-back as the other electrical parsers.
                        TRSCommonData.getInstance().setMyFEData(myFEData, port);
                        TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
                    }
                } else {
                    EMLogger.logError("Wrong Port Id \"" + portId+"\" or Port Optical");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT, 
                            "Wrong Port Id \"" + portId+"\" or Port Optical");
                }
                EMLogger.logMethodExit();
                return;

            } else {
                EMLogger.logError("Physical IF Settings : Null Argument Data");
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Physical IF Settings : Null Argument Data");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
    }

    /**
     * Non-static inner helper, so each instance holds a reference to an enclosing parser; its only
     * job is the CIR decoding.
     */
    public class PhysicalIFSettingsParserGFbuilder {
        
        /**
         * Reads an int starting at index from the payload; both CIR parsers pass index 0 with a
         * four-byte payload.
         */
        public int getCIRrate(byte[] data,int index) {
            return TransmissionUtilities.getInt(data, index);
        }
    }
    
   
}
