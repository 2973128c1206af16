package com.nokia.ebts.eem.transmission.q1messagehandler;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFCData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Q1 response parsers that update the physical interface settings model for
 * power, ingress and egress policing, and CIR values.
 */
public class PhysicalIFSettingsParser extends Q1Parser {

    /**
     * Reads a single-byte power value and stores it through setRxPower under portTypeID. The
     * response must carry exactly one byte, otherwise INVALID_ARGUMENT is thrown before anything
     * is stored.
     */
    public void parseUpdateModelForQ1_SFP_FETH_RX_FC(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,Q1Operation operation,int portTypeID) throws EMException {
        EMLogger.logMethodEntry();
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        // The cast sign-extends the byte, so a raw 0xC8 becomes -56. Any raw byte above 0x7F fails
        // the 0..100 check below.
        int myTxPower = (int) data[0];
        // values outside 0..100 are treated as invalid measurements
        if(myTxPower >=0 && myTxPower <= 100){
        PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
        myTXPowerMeasure.setPoweMeasurementValue((double) myTxPower);         
        
         TRSCommonData.getInstance().setRxPower(portTypeID,myTxPower);

         
        }else{    
          PowerMeasurement myTXPowerMeasure = new PowerMeasurement();
          myTXPowerMeasure.setPoweMeasurementValue(-99.0);
          TRSCommonData.getInstance().setRxPower(portTypeID,myTxPower);
        }
        
        
        
        EMLogger.logMethodExit();
    }
    
    /**
     * Reads a four-byte ingress DL CIR for a port identified from the last Q1 command of the
     * operation. A response of any other length throws INVALID_ARGUMENT.
     */
    public void parseUpdateModelForQ1FetchCIRValue_GF(Q1Response q1Response,
             PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,Q1Operation operation) throws EMException {
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 4) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        // The port is decoded from the last command sent, not from the response. The operation's
        // last Q1 command must therefore be the request this response answers, or the value lands
        // on another port's entry.
        int portId = getGFPortId(operation.getLastQ1Command().getCommand());
        PortIDType port = PortIDType.getFromPortId(portId);
        if (port == null) {
            EMLogger.logError("Invalid port id received \"" + portId + '\"');
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid port id received \"" + portId + '\"');
        }
        
            // Expects the fetched model to already hold an entry for this port; the result is used
            // without a null check.
            PhysicalIFSettingsData myPhysicalIFSettingsData =
                    (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData.getMyHaspMapForPhysicalIFSettingsData()
                            .get(port);
             
                    byte[] data = q1Response.getData();
                    int CIRRate = TransmissionUtilities.getInt(data, 0);
                 
                // The CIR is stored only when the model already marks ingress policing as enabled,
                // so the policing usage for this port has to be parsed before this response. When
                // policing is not enabled, the value is dropped with no range check and no error.
                if (myPhysicalIFSettingsData.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
                    // Bounds are inclusive: 100 and 286000 are accepted, while 99 or 286001 throws
                    // INVALID_ARGUMENT.
                    if (CIRRate >= 100 && CIRRate <= 286000) {
                        myPhysicalIFSettingsData.setMyIngressDLCIR(String.valueOf(CIRRate));
                    } else {
                        EMLogger.logError("Physical IF Settings : Null Argument Data");
                        throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                "Physical IF Settings : Null Argument Data");
                    }
                }
    }
    
    /**
     * Reads a four-byte ingress DL CIR for FE1_FC or FE2_FC, mapping each to its SFP entry when
     * that interface pair is configured as SFP. Other port ids are only logged.
     */
    public void parseUpdateModelForQ1FetchCIRValueFC(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,PortIDType portId) throws EMException {
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 4) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        int CIRRate = TransmissionUtilities.getInt(data, 0);
        // An out-of-range rate skips all port handling and is only logged at the end; nothing is
        // thrown.
        if(CIRRate >= 100 && CIRRate <= 286000){
            if (portId == PortIDType.Port_FE1_FC) {               
                PhysicalIFSettingsData myPhysicalIFSettingsFE1Data  = null;

                // When EIF1/EIF4 is configured as SFP, an FE1_FC reading is written to the
                // Port_EIF4_SFP entry. Otherwise it goes to the Port_FE1_FC entry. The cast has to
                // match the entry's runtime class, or a ClassCastException is raised.
                if(TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP)
                {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF4_SFP);
                }
                else
                {
                    myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
                    
                }
                
                // A missing entry raises an EMException with no error code and nothing logged,
                // unlike the argument checks above.
                if(myPhysicalIFSettingsFE1Data == null)
                {
                    throw new EMException("Unable to get ethernet data port " + portId);
                }
                  

                // As in the GF variant, the ingress policing type must already be set in the
                // model. Otherwise this CIR is silently ignored.
                if (myPhysicalIFSettingsFE1Data.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
                    myPhysicalIFSettingsFE1Data.setMyIngressDLCIR(String.valueOf(CIRRate));
                }
            } else if (portId == PortIDType.Port_FE2_FC) {

                PhysicalIFSettingsData myPhysicalIFSettingsFE2Data = null;

                // When EIF2/EIF3 is configured as SFP, an FE2_FC reading is written to the
                // Port_EIF3_SFP entry. Otherwise it goes to the Port_FE2_FC entry.
                if(TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP)
                {
                    myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF3_SFP);
                }
                else
                {
                    myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC);
                    
                }
                
                
                if(myPhysicalIFSettingsFE2Data == null)
                {
                    throw new EMException("Unable to get ethernet data port " + portId);
                }
                 

                if (myPhysicalIFSettingsFE2Data.getMyIngressPolicingType() == IngressPolicingType.INGRESS_POLICING_ENABLED) {
                    myPhysicalIFSettingsFE2Data.setMyIngressDLCIR(String.valueOf(CIRRate));
                }
            } else {
                EMLogger.logError("Invalid portId type received");
            }
        } else {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
        }
    }
    
    /**
     * Decodes a one-byte egress policing usage for FE1, FE2 or SFP. 0 means disabled and 1 means
     * enabled. Any other value sets NA and then throws INVALID_ARGUMENT.
     */
    public void parseUpdateModelForQ1FetchEPUsage(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,PortIDType portId) throws EMException {
        EMLogger.logMethodEntry();
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        int myEPUsageState = (int) data[0];
        if (portId == PortIDType.Port_FE1) {
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data =
                    (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);

            if (myEPUsageState == 0) {
                myPhysicalIFSettingsFE1Data
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
            } else if (myEPUsageState == 1) {
                myPhysicalIFSettingsFE1Data
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);
            } else {
                // NA is written before the exception, so after a failed parse the entry shows NA
                // rather than its previous state.
                myPhysicalIFSettingsFE1Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                    "for EIF1");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Ingress Policing Usage for EIF1  ");

            }
            
        } else if (portId == PortIDType.Port_FE2) {
            PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data =
                    (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                            .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
            if (myEPUsageState == 0) {
                myPhysicalIFSettingsFE2Data
                .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

            } else if (myEPUsageState == 1) {
                myPhysicalIFSettingsFE2Data
                .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);

            } else {
                myPhysicalIFSettingsFE2Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                    "for EIF2");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Ingress Policing Usage for EIF2  ");

            }
         
        }
            else if (portId == PortIDType.Port_SFP) {
                PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data =
                        (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);
                if (myEPUsageState == 0) {
                    myPhysicalIFSettingsFE3Data
                    .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

                } else if (myEPUsageState == 1) {
                    myPhysicalIFSettingsFE3Data
                    .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);

                } else {
                    myPhysicalIFSettingsFE3Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                    EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                        "for EIF3");
                    EMLogger.logMethodExit();
                    throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                            "Invalid value received for Ingress Policing Usage for EIF3  ");

                }
        }   else {
            // An unrecognised port id is only logged. The method returns normally and no entry is
            // changed.
            EMLogger.logError("Invalid portId type received");
        }
    }
    
    /**
     * FC variant of the egress policing usage parser. FE1_FC and FE2_FC are redirected to the EIF4
     * and EIF3 SFP entries when those interface pairs are configured as SFP, as in the FC CIR
     * parser.
     */
    public void parseUpdateModelForQ1FetchEPUsageFC(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,PortIDType portId) throws EMException {
        EMLogger.logMethodEntry();
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        int myEPUsageState = (int) data[0];
        if (portId == PortIDType.Port_FE1_FC) {
            
            PhysicalIFSettingsData myPhysicalIFSettingsFE1Data  = null;            
            if(TransmissionUtilities.eif1_eif4_portType == PortType.PORT_TYPE_SFP)
            {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF4_SFP);
            }
            else
            {
                myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1_FC);
                
            }
            
            // A missing entry throws before the usage byte is interpreted, so no entry is
            // modified.
            if(myPhysicalIFSettingsFE1Data == null)
            {
                throw new EMException("Unable to get ethernet data port " + portId);
            }            
            

            if (myEPUsageState == 0) {
                myPhysicalIFSettingsFE1Data
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
            } else if (myEPUsageState == 1) {
                myPhysicalIFSettingsFE1Data
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);
            } else {
                // NA is written before the exception, so the entry keeps NA after the failure.
                myPhysicalIFSettingsFE1Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                    "for EIF1");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Ingress Policing Usage for EIF1  ");

            }
            
        } else if (portId == PortIDType.Port_FE2_FC) {
            
            PhysicalIFSettingsData myPhysicalIFSettingsFE2Data = null;
            
            if(TransmissionUtilities.eif2_eif3_portType == PortType.PORT_TYPE_SFP)
            {
                myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_EIF3_SFP);
            }
            else
            {
                myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFCData) myPhysicalIFSettingsFetchedData
                        .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2_FC);
                
            }
            
            if(myPhysicalIFSettingsFE2Data == null)
            {
                throw new EMException("Unable to get ethernet data port " + portId);
            }
            
            if (myEPUsageState == 0) {
                myPhysicalIFSettingsFE2Data
                .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);

            } else if (myEPUsageState == 1) {
                myPhysicalIFSettingsFE2Data
                .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);

            } else {
                myPhysicalIFSettingsFE2Data.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError("Invalid value received for Ingress Policing Usage" + 
                                    "for EIF2");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                        "Invalid value received for Ingress Policing Usage for EIF2  ");

            }
        }  else {
            EMLogger.logError("Invalid portId type received");
        }
    } 
    /**
     * GF variant. The port comes from the operation's last Q1 command, which must be the request
     * this one-byte response answers.
     */
    public void parseUpdateModelForQ1FetchEPUsage_GF(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, Q1Operation operation) throws EMException {
        EMLogger.logMethodEntry();
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 1) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        int portId = getGFPortId(operation.getLastQ1Command().getCommand());
        PortIDType port = PortIDType.getFromPortId(portId);
        if (port == null) {
            EMLogger.logError("Wrong Port Id \"" + portId);
            EMLogger.logMethodExit();
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Wrong Port Id \"" + portId + "\" or Port Optical");
        }
        byte[] data = q1Response.getData();
        // The signed byte is compared directly, so only raw 0x00 and 0x01 are valid. Every other
        // byte, including values above 0x7F, leads to NA and an exception.
        int myEPUsageState = data[0];
                    
                    PhysicalIFSettingsData    portData  =
                    (PhysicalIFSettingsData) myPhysicalIFSettingsFetchedData
                    .getMyHaspMapForPhysicalIFSettingsData().get(port);
                    
            if (myEPUsageState == 0) {
                portData
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_DISABLED);
            } else if (myEPUsageState == 1) {
                portData
                        .setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_ENABLED);
            } else {
                // NA is stored before throwing, so the entry reflects the invalid response.
                portData.setMyEgressPolicingType(EgressPolicingType.EGRESS_POLICING_NA);
                EMLogger.logError(
                        "Invalid value received for Egress Policing Usage");
                EMLogger.logMethodExit();
                throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                                    "Invalid value received for Egress Policing Usage");

            }
    }
    /**
     * Reads a four-byte egress UL CIR for FE1, FE2 or SFP. Range failures and unknown ports are
     * logged but not thrown.
     */
    public void parseUpdateModelForQ1FetchEgressCIRValue(Q1Response q1Response,
            PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, PortIDType portId) throws EMException {
        if (null == q1Response || null == q1Response.getData() || null == myPhysicalIFSettingsFetchedData
                || q1Response.getData().length != 4) {
            EMLogger.logError("Physical IF Settings : Null Argument Data");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Physical IF Settings : Null Argument Data");
        }
        
        byte[] data = q1Response.getData();
        int CIRRate = TransmissionUtilities.getInt(data, 0);
        // The upper CIR limit depends on the PHYSICAL_IF_CIR_UPDATE feature: 286000 when
        // supported, 250000 when not. A rate of 260000 is accepted only when the feature is
        // supported.
        int CIRMacValue = 286000;
        if (!InstanceCreator.isFeatureSupported(FeatureTypeEnum.PHYSICAL_IF_CIR_UPDATE)) {
            CIRMacValue = 250000;
        }
        if (CIRRate >= 100
                && CIRRate <= CIRMacValue) { 
            // Each branch expects the model to already hold an entry of the cast type for its
            // port.
            if (portId == PortIDType.Port_FE1) {
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data =
                        (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
                      myPhysicalIFSettingsFE1Data.setMyEgressULCIR(String.valueOf(CIRRate));
            } else if (portId == PortIDType.Port_FE2) {
                PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data =
                        (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
                      myPhysicalIFSettingsFE2Data.setMyEgressULCIR(String.valueOf(CIRRate));
            } else if (portId == PortIDType.Port_SFP) {
                PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data =
                        (PhysicalIFSettingsSFPData) myPhysicalIFSettingsFetchedData
                                .getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

                myPhysicalIFSettingsFE3Data.setMyEgressULCIR(String.valueOf(CIRRate));
        }   else {
            EMLogger.logError("Invalid portId type received");
        }
        } else {
            // An out-of-range rate is only logged. No exception is thrown and no port entry is
            // changed.
            EMLogger.logError("Physical IF Settings : Null Argument Data");
        }
                
    }
    
}
