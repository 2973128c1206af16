package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMFileChooserEDT;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.io.File;

/**
 * Controller for the packet Abis security screens. It handles delete and undo for the three tunnel
 * rows and keeps the plane table error marks in step with them.
 */
public class PacketAbisSecurityUIController implements com.nokia.ebts.eem.transmission.transmissioncommon.Observer, ControllerInterface, ActionListener, FocusListener, KeyListener, ItemListener{
	
	// FLAGS to check is there any error on the Tunnel IP Setting Table.
	private boolean subRow0=true;
	private boolean subRow1=true;
	private boolean subRow2=true;
	private boolean row01=true;
	private boolean row03=true;
	private boolean row04=true;
	private boolean row11=true;
	private boolean row13=true;
	private boolean row14=true;
	private boolean row21=true;
	private boolean row23=true;
	private boolean row24=true;
	
	private PacketAbisSecurityUI myPacketAbisSecurityUI;		/**<  PacketAbisSecurityUI**/
	private PacketAbisSecurityCommissioningUI myPASCommissioningUI;
	private final PacketAbisSecurityBuilder myBuilder;
	private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;                    /**< Observable **/
		
	private void delActionButton3()
	{
	  	//Saving of values of tunnel row 3 before deleting
		if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
		{
		    // The snapshot is taken while DEL_BTN3_STS is still true, before the toggle below, so
		    // it captures the live row. Column 0 must hold integer text or parseInt throws before
		    // any state changes, and a null cell throws on toString.
		    PacketAbisSecurityBuilder.myTunnelRow3 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 0).toString()), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 1).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 2).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 3).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 4).toString());
		}
		 // DEL_BTN3_STS true means the row is present and the button deletes it. False means the
		 // row is cleared and the button undoes the delete. The flag is static on the builder, so
		 // it outlives this controller.
		 if (PacketAbisSecurityBuilder.DEL_BTN3_STS == false) {
		      PacketAbisSecurityBuilder.DEL_BTN3_STS = true;
		  } else {
		      PacketAbisSecurityBuilder.DEL_BTN3_STS = false;
		  }
		 
		 // The icon shows the action the next click will take: delete while the row is present,
		 // undo while it is cleared.
		 if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
	     {
			 myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
	     }
	     else
	     {
	    	 myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
	     }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN3_STS == false)
		 {
			 // The renderer info of the cleared cells is also reset, so old Error marks do not
			 // stay on empty cells.
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 2, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 2, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 2, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 2, 4);
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 1)).setInfo(2, 1, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 2)).setInfo(2, 2, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2,3 )).setInfo(2, 3, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 4)).setInfo(2, 4, "");
		 }
		 else
		 {
			 
			 //Restoring of saved values into tunnel row 3
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMySourceIP(), 2, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMySubnetMask(), 2, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMyDesinationIP(), 2, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMyGatewayIP(), 2, 4);
			 // The snapshot is emptied after the restore, so it holds data only while the row is
			 // deleted.
			 PacketAbisSecurityBuilder.myTunnelRow3 = new TunnelIPSettingRowData(0, "", "", "", "");
			 // Clearing wiped every mark in this row. Only cells whose flag is false get the Error
			 // mark back. The flags start true and this code only reads them.
			 if(row21==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 1)).setInfo(2, 1, "Error");
			 if(subRow2==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 2)).setInfo(2, 2, "Error");
			 if(row23==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 3)).setInfo(2, 3, "Error");
			 if(row24==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2,4 )).setInfo(2, 4, "Error");
			 
		 }
		 
		 // This runs after the toggle so the plane table sees the new tunnel state. It runs before
		 // commonValidation so that validation sees the updated PLANE_ERR_CHECK flags.
		 SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3", PacketAbisSecurityBuilder.DEL_BTN3_STS);
		 commonValidation();
	}
	
	/**
	 * Same steps as delActionButton3, applied to table row 1 and DEL_BTN2_STS.
	 */
	private void delActionButton2()
	{
		
		//Saving of values of tunnel row 2 before deleting
		if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
		{
		    // The snapshot must come before the toggle, as in delActionButton3.
		    PacketAbisSecurityBuilder.myTunnelRow2 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 0).toString()), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 1).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 2).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 3).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 4).toString());
		}
		 if (PacketAbisSecurityBuilder.DEL_BTN2_STS == false) {
		      PacketAbisSecurityBuilder.DEL_BTN2_STS = true;
		  } else {
		      PacketAbisSecurityBuilder.DEL_BTN2_STS = false;
		  }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
	     {
			 myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
	     }
	     else
	     {
	    	 myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
	     }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN2_STS == false)
		 {
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 1, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 1, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 1, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 1, 4);
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 1)).setInfo(1, 1, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 2)).setInfo(1, 2, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1,3 )).setInfo(1, 3, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 4)).setInfo(1, 4, "");
		 }
		 else
		 {
			 
			 //Restoring of saved values into tunnel row 2
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMySourceIP(), 1, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMySubnetMask(), 1, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMyDesinationIP(), 1, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMyGatewayIP(), 1, 4);
			 PacketAbisSecurityBuilder.myTunnelRow2 = new TunnelIPSettingRowData(0, "", "", "", "");
			 if(row11==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 1)).setInfo(1, 1, "Error");
			 if(subRow1==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 2)).setInfo(1, 2, "Error");
			 if(row13==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
			 if(row14==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1,4 )).setInfo(1, 4, "Error");
			 
		 }
		 
		 SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2", PacketAbisSecurityBuilder.DEL_BTN2_STS);
		 commonValidation();
	}
	
	/**
	 * Same steps as delActionButton3, applied to table row 0 and DEL_BTN1_STS.
	 */
	private void delActionButton1()
	{
	  
		//Saving of values of tunnel row 1 before deleting
		if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
		{
		    // The snapshot must come before the toggle, as in delActionButton3.
		    PacketAbisSecurityBuilder.myTunnelRow1 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 0).toString()), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 1).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 2).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 3).toString(), myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 4).toString());
		}
		 if (PacketAbisSecurityBuilder.DEL_BTN1_STS == false) {
		      PacketAbisSecurityBuilder.DEL_BTN1_STS = true;
		  } else {
		      PacketAbisSecurityBuilder.DEL_BTN1_STS = false;
		  }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
	     {
			 myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
	     }
	     else
	     {
	    	 myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
	     }
		 
		 if(PacketAbisSecurityBuilder.DEL_BTN1_STS == false)
		 {
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 0, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 0, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 0, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("", 0, 4);
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 1)).setInfo(0, 1, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 2)).setInfo(0, 2, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0,3 )).setInfo(0, 3, "");
			 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 4)).setInfo(0, 4, "");
		 }
		 else
		 {
			 
			 //Restoring of saved values into tunnel row 1
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMySourceIP(), 0, 1);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMySubnetMask(), 0, 2);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMyDesinationIP(), 0, 3);
			 myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMyGatewayIP(), 0, 4);
			 PacketAbisSecurityBuilder.myTunnelRow1 = new TunnelIPSettingRowData(0, "", "", "", "");
			 if(row01==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 1)).setInfo(0, 1, "Error");
			 if(subRow0==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 2)).setInfo(0, 2, "Error");
			 if(row03==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
			 if(row04==false)
				 ((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0,4 )).setInfo(0, 4, "Error");
			 // Only the row 1 restore sets TUNNELIP_CHECK; the row 2 and row 3 restores leave it
			 // unchanged.
			 PacketAbisSecurityBuilder.TUNNELIP_CHECK = true;			 			 
		 }
		 
		 SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1", PacketAbisSecurityBuilder.DEL_BTN1_STS);		 
		 commonValidation();
	}
	
	/**
	 * Marks or clears errors on plane rows 0, 1 and 5, column 3, when that cell names the tunnel
	 * id in value. status false means the tunnel was just deleted. For example, deleting tunnel 2
	 * while row 1 column 3 holds "2" sets PLANE_ERR_CHECK2 false and shows the control plane
	 * error. Each row is checked on its own, so one call can flag several planes. A null cell
	 * throws on equals.
	 */
	private void SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges(String value, boolean status) 
	 {
		 if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(value) && status==false)
		 {
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK1=false;
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
			 //Setting top Error Image
			 myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "Error");
		 } 
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(value) && status==true)
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK1=true;
			 //Removing Top Error Image or label
			 myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		 }
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(""))
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3)).setInfo(0, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK1=true;
			 //Removing Bottom Error Message
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			 //Removing Top Error Image or label
			 myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);	
		 }
		 
		 if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(value) && status==false)
		 {
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=false;
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
			 //Setting top Error Image and label
			 myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "Error");
		 } 
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(value) && status==true)
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=true;
			 //Removing top Error Image and label
			 myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		 }
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(""))
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3)).setInfo(1, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK2=true;
			 //Removing Bottom Error Message
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			 //Removing top Error Image and label
			 myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		 }
		 
		 if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals(value) && status==false)
		 {
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=false;
			 // Setting Bottom error Image and Label
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel Id is not configured");
			 // Setting top error image and lable
			 myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "Error");
		 } 
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals(value) && status==true)
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=true;
			 // Removing top error image and lable
			 myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		 }
		 else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals(""))
		 {
			 ((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3)).setInfo(5, 3, "");
			 PacketAbisSecurityBuilder.PLANE_ERR_CHECK3=true;
			 // Removing Bottom error Image and Lable
			 myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			 myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			 // Removing top error image and lable
			 myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		 }
		 
	 }	
	
	/**
     * To Open the File Dialog to select and choose PreSharedKey.
     *
     */
	private String openFileDialog() {
		EMLogger.logMethodEntry();
		// This path is resolved against the process working directory.
		File mySelFile = new File("./Config/");
		PSKFileFilter myFileFilter = new PSKFileFilter();
		String myPreSharedKeyPath = "";

		EMFileChooserEDT myFc = EMFileChooser.getInstance();
		myFc.setAcceptAllFileFilterUsed(true);
		myFc.setDialogTitle("Open Pre Shared Key");
		myFc.setFileSelectionMode(0);
		// The filter is set after accept-all is enabled, so it is the active choice when the
		// dialog opens.
		myFc.setFileFilter(myFileFilter);
		myFc.setCurrentDirectory(mySelFile);
		int result = myFc.showOpenDialog(Popup.getOwner());

		// Returns null when result is 1, the chosen path when it is 0, and "" for any other
		// result, so callers must tell null and "" apart.
		if (result == 1) {
			myPreSharedKeyPath = null;
		} else if (result == 0) {
			myPreSharedKeyPath = myFc.getSelectedFile().getAbsolutePath();
		} else {
			EMLogger.logFatal("Some Error in Opening File");
		}
		   EMLogger.logMethodExit();
		   return myPreSharedKeyPath;
	}
	
	@Override
    public EMGeneralConstants disposeController() {
		 EMLogger.logMethodEntry();
         // With no panel there is nothing to tear down, and SUCCESS is still returned.
         if (myPacketAbisSecurityUI != null) {
             Runnable myRunnable = new Runnable() {
                    public void run() {
                        // Deregistered before removeAll and before the field is nulled, because
                        // deRegister is passed the panel itself.
                        myObserver.deRegister(myPacketAbisSecurityUI);
                        myPacketAbisSecurityUI.removeAll();
                                           
                        myPacketAbisSecurityUI = null;
                        myBuilder.clean();
                    }
                };
                // Teardown is queued through the builder, so SUCCESS is returned before the panel
                // is deregistered or cleaned.
                myBuilder.invokeLater(myRunnable);
         }
         EMLogger.logMethodExit();
         return EMGeneralConstants.SUCCESS;
    }
}
