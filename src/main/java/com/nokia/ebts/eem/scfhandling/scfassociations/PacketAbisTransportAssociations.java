/*
 * Reads and writes packet Abis transport settings held in the TRScmData node of an SCF data model.
 * The two getters return the PA transport or Ethernet port object from that node, or null when the
 * node is absent. writePacketAbisTransport copies the maximum Ethernet transfer unit from a
 * PacketAbisTransportData into the Ethernet port object, and throws EMException when the input or
 * the model parts are missing. updateSCFInstance replaces the model that all later calls use.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.packetabistransport.PacketAbisTransportData;

/**
 *  This class contains logic for getting and setting packet abis transport data in SCF model.
 *
 */

public class PacketAbisTransportAssociations {
    /**
     * Every read and write goes through this model; it is read again on each call, so a swap by
     * updateSCFInstance takes effect on the next call.
     */
    private SCFDataModel scfDataModel;
    private PacketAbisTransportAssociationsBuilder builder;

    private static final String EMPTY_SRING = "";
    /**
     * This class is buider class for PacketAbisTransportAssociations
     */
    public class PacketAbisTransportAssociationsBuilder {
        public PacketAbisTransportData getPacketAbisTransportData() {
            // Each call returns a new, empty PacketAbisTransportData.
            return new PacketAbisTransportData();
        }
    }

    /**
     * Constructor for class PacketAbisTransportAssociations
     * @param scfDataModel
     */
    public PacketAbisTransportAssociations(SCFDataModel scfDataModel) {
        builder = new PacketAbisTransportAssociationsBuilder();
        this.scfDataModel = scfDataModel;
    }

    /**
     * Function to create instance of PacketAbisTransportAssociations using builder
     * @param scfDataModel
     * @param builder
     */
    private PacketAbisTransportAssociations(SCFDataModel scfDataModel, PacketAbisTransportAssociationsBuilder builder) {
        // Lets a caller inside the class supply its own builder instead of the default one made by
        // the public constructor.
        this.builder = builder;
        this.scfDataModel = scfDataModel;
    }

    public PATransportMo getPATransportMo(){
    	EMLogger.logMethodEntry();
    	// Null is returned both when TRScmData is missing, which is logged, and when TRScmData
    	// holds no PA transport object, which is not logged.
    	PATransportMo paTransportMo = null;
    	TRScmData trsCMData = scfDataModel.getMyTRScmData();
        if(trsCMData != null) {
        	paTransportMo = trsCMData.getMyPATransportMo();
        }else {
        	EMLogger.logError("The null instance of TRScmData ");
        }
    	EMLogger.logMethodExit();
    	return paTransportMo;
    }
    
    public EthernetPortmo getEthernetPortMo(){
    	EMLogger.logMethodEntry();
    	EthernetPortmo ethernetPortMo = null;
    	TRScmData trsCMData = scfDataModel.getMyTRScmData();
        if(trsCMData != null) {
        	ethernetPortMo = trsCMData.getMyEthernetPortmo();
        } else {
        	EMLogger.logError("The null instance of TRScmData ");
        }
    	EMLogger.logMethodExit();
    	return ethernetPortMo;
    }
    
    public void writePacketAbisTransport( PacketAbisTransportData packetAbisTransportData) throws EMException
    {
        EMLogger.logMethodEntry();
        if (packetAbisTransportData == null){
            EMLogger.logError("The null instance of PacketAbisTransportData is provided");
            throw new EMException("PacketAbisTransportData is null");
        }

        // The checks run in order: null input, then missing TRScmData, then missing Ethernet port.
        // Each failure throws EMException, and the MTU is set only when all three pass.
        TRScmData trsCMData = scfDataModel.getMyTRScmData();
        if(trsCMData != null)
        {
       	 EthernetPortmo ethernetPortMo = trsCMData.getMyEthernetPortmo();
       	 if(null != ethernetPortMo){
       		 try {
       			 // set MTU value
       			ethernetPortMo.setEthernetMtuSize(packetAbisTransportData.getMaxEthernetTransferUnit());
       		}catch(NullPointerException nue) {
       			EMLogger.logError(nue.getStackTrace().toString(), nue);
       			throw new EMException(nue.getMessage() + ";error in writing PA TRANSPORT INTO Settings into SCFDataModel");
       		 }
       		// The same port object, now holding the new MTU, is stored back on TRScmData.
       		trsCMData.setMyEthernetPortmo(ethernetPortMo);
       	 }
       	 else{
       		 EMLogger.logError("ETHERNETMO not present in SCFDataModel");
       		 throw new EMException("ETHERNETMO not present in SCFDataModel");
       	 }
       	
        }
        else{
            EMLogger.logError("TRScmData not present in SCFDataModel");
            throw new EMException("TRScmData not present in SCFDataModel");
        }
        EMLogger.logMethodExit();
    }
    
    public void updateSCFInstance(SCFDataModel newScfModel)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The argument is stored without a null check.
        this.scfDataModel = newScfModel;
    }

}
