/*
 * Controller variant that sends the packet Abis transport settings itself when the send action
 * fires. When a send fails, it removes the progress indication and the edit icon and shows an
 * error dialog. All other actions go to the EX5 behaviour.
 */
package com.nokia.ebts.eem.transmission.packetabistransport;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.packetabistransport.container.PacketAbisTransportContainer;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.common.util.EMStateUtil;

import java.awt.event.ActionEvent;

/**
 * This class is responsible for handling MIV Specific differences for Packet Abis Transport UI
 * which are applicable for EX5_1_EP1 MIV.
 */

public class PacketAbisTransportUIControllerEX5_1_EP1 extends PacketAbisTransportUIControllerEX5 {
	public PacketAbisTransportUIControllerEX5_1_EP1() {
		myBuilder = new PacketAbisTransportUIControllerBuilder();
		myEMStateType = EMStateUtil.getInstance().getCurrentEMState();
	}

	/**
	 * The container may be null; the factory in this package passes null.
	 */
	public PacketAbisTransportUIControllerEX5_1_EP1(ContextType contextType, PacketAbisTransportContainer pabtContainer) {
		myContextType = contextType;
		myBuilder = new PacketAbisTransportUIControllerBuilder();
		setPabtContainer(pabtContainer);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
	    // The send command is matched case-insensitively. The view's values are copied into the
	    // model before the icons and the progress indication are set.
	    if ("Packet Abis Transport Send".equalsIgnoreCase(e.getActionCommand())) {
	        updateModelFromUI();
	        try {
	            // The edit icon and progress indication are set before sending. If sending throws
	            // EMException, it is logged and handled as a failed command.
	            myTrsMainController.setNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
	            navigationButton.setPacketAbisTransportEditIcon(true);                        
	            myTrsMainController.showProgressIndication(TransmissionUtilities
	                    .getMessage(ResourceBundleType.TX_NODE_SEND_PROGRESS_TEXT),
	                    FunctionalityIDType.PACKET_ABIS_TRANSPORT);
	            myPATransportDataModel.sendPacketAbisSettingsToTRS();
	        } catch (EMException e1) {         
	            EMLogger.logError("An exception occurs", e1);
	            // A local failure goes through the same path as a negative reply, with no
	            // operation and with the exception message as the dialog text.
	            notifyNack(null, e1.getMessage());
	        }
	    } else {
	        super.actionPerformed(e);
	    }
	}

	@Override
	public void notifyNack(Q1Operation q1operation, String command) {
		EMLogger.logMethodEntry();
		myTrsMainController.removeProgressIndication();
		
		myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_TRANSPORT);
        navigationButton.setPacketAbisTransportEditIcon(false);
		
		String alertTitle = TransmissionUtilities
				.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
		String dialogTitle = TransmissionUtilities.getMessage(
				ResourceBundleType.POPUP_PACKET_ABIS_TRANSPORT_TITLE);

		try {
			myBuilder.errorDialog(alertTitle, command, dialogTitle);
		} catch (EMException ex) {
			EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
		} 

		EMLogger.logMethodExit();
	}
}
