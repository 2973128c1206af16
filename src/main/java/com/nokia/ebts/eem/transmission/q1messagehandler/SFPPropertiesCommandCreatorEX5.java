/*
 * Builds the fetch commands for SFP transmit and receive power in microwatts. createFetchCommands
 * first lets the parent class add its commands. It adds the two power commands only when the
 * transmission main controller reports an SFP module and the Ethernet port service handler marks
 * the SFP port as used on TRS. Each power command is a template that gets its header and trailer
 * before its "SB" field is replaced. The builder that supplies the service handler can be swapped
 * through setBuilder.
 */
package com.nokia.ebts.eem.transmission.q1messagehandler;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

import java.util.ArrayList;

public class SFPPropertiesCommandCreatorEX5 extends SFPProportiesCommandCreator {

    /**
     * Created in the constructor; setBuilder replaces it so the service handler lookup can be
     * substituted.
     */
    private SFPPropertiesCommandCreatorEX5Builder builder;

    public void setBuilder(SFPPropertiesCommandCreatorEX5Builder builder) {
        this.builder = builder;
    }

    /**
     * "SB" in both templates is a placeholder replaced before the command is built.
     */
    private static final String Q1CMD_TX_POWER_MEASUREMENT_IN_MICRO = "6,12,100,SB,6,3";
    private static final String Q1CMD_RX_POWER_MEASUREMENT_IN_MICRO = "6,12,100,SB,6,4";

    /**
     * Constructor Creates the command creator for the given package ID
     * 
     * 
     */
    public SFPPropertiesCommandCreatorEX5(FunctionalityIDType aPackageID) {
        // No arguments go to the super constructor; FE number and package ID are set through
        // setters instead.
        setFENumber(TransmissionConstants.PIU_PROPERTIES_FE_NUMBER);
        setPackageId(aPackageID);
        builder = new SFPPropertiesCommandCreatorEX5Builder();
    }

    @Override
    public boolean createFetchCommands(ArrayList aQ1CmdList) throws EMException {
        // Runs before this method's own null check, so the parent receives the list first.
        super.createFetchCommands(aQ1CmdList);
        EMLogger.logMethodEntry();
        boolean commandCreationSuccess = false;
        if (null == aQ1CmdList) {
            EMLogger.logError("Command List is NULL for SFP Properties");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "Command List is NULL for SFP Properties");
        }
        TransmissionMainUIController myTransmissionMainUIController  =
                (TransmissionMainUIController) ControllerRepository
                        .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        // SFP usage is read from the TRS settings of the Ethernet port service handler
        EthernetPortServiceHandlerImmutableInterface pisServiceHandler =
                builder.getImmutableEthernetPortServiceHandler();
        // The handler is cast to EthernetPortServiceHandler, so whatever the builder returns must
        // be of that class or a ClassCastException follows.
        InterfaceUsageType usageSFP = ((EthernetPortServiceHandler) pisServiceHandler)
                .getInterfaceTypeOnTRS(PortIDType.Port_SFP);

        // SFP properties should be fetched from TRS only if SFP module is
        // present and interface is used on TRS
        if (myTransmissionMainUIController.getSFPModuleExistence() &&
                usageSFP == InterfaceUsageType.INTERFACE_USAGE_YES) {
            // Add SFP power commands
            addTxRxPowerQ1CommandInMicroWatts(aQ1CmdList);
            commandCreationSuccess = true;
        } else {
            // Without the module, or with the SFP port unused, false is returned and no power
            // commands are added.
            commandCreationSuccess = false;
        }
        EMLogger.logMethodExit();
        return commandCreationSuccess;
    }

    /**
     * Appends the TX command, then the RX command, each built with no interface ID.
     */
    public void addTxRxPowerQ1CommandInMicroWatts(
            ArrayList<Q1Command> aQ1CmdList) {
        Q1Command q1Cmd = null;
        Q1Command q1Cmd1 = null;
        String command = null;
        String command1 = null;
        short commandId = 0;
        short commandId1 = 0;

        // TX Power Measurement: the "SB" placeholder is replaced by the layer ID
        command = Q1CMD_TX_POWER_MEASUREMENT_IN_MICRO;
        // Command ID passed to getQ1Command together with the command bytes; the RX command uses
        // 100.
        commandId = 91;
        command = addHeaderNTrailer(command);
        String ifID = "SB";
        // replaceAll treats "SB" as a regular expression and replaces every match, so
        // "6,12,100,SB,6,3" becomes "6,12,100,73,6,3" inside the added header and trailer.
        command = command.replaceAll(ifID, "73");
        // Form KCommand
        q1Cmd = getQ1Command(null, command.getBytes(), commandId);
        aQ1CmdList.add(q1Cmd);

        // RX Power Measurement
        command1 = Q1CMD_RX_POWER_MEASUREMENT_IN_MICRO;
        commandId1 = 100;
        command1 = addHeaderNTrailer(command1);
        String ifID1 = "SB";
        command1 = command1.replaceAll(ifID1, "73");
        // Form KCommand
        q1Cmd1 = getQ1Command(null, command1.getBytes(), commandId1);
        aQ1CmdList.add(q1Cmd1);

    }
    
    /**
     * Non-static inner class, so an instance needs an enclosing SFPPropertiesCommandCreatorEX5;
     * its one method forwards to the ModelDataBuilder singleton.
     */
    public class SFPPropertiesCommandCreatorEX5Builder {
        public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
            return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
        }
    }
}
