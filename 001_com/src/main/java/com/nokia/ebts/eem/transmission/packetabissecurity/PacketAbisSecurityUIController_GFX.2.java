package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;

/**
 * GFX controller for the Packet Abis security panels. It adds delete and undo for the three tunnel
 * rows, with their effect on the plane settings table, and deferred disposal.
 */
public class PacketAbisSecurityUIController_GFX
extends PacketAbisSecurityUIController {
	
	/**
	 * Per-cell validity flags for the tunnel table. rowRC is table row R, column C, and subRowR is
	 * row R, column 2. A false flag puts an Error marker on that cell when its row is restored.
	 */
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
	private PacketAbisSecurityUI_GFX myPacketAbisSecurityUI;
	private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;
	/**
	 * Cleaned together with myBuilder when the controller is disposed.
	 */
	private final PacketAbisSecurityBuilder_GFX myBuilderGFx;
	/**
	 * The panel is deregistered from this observable on dispose.
	 */
	private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;

	private void delActionButton3(){
        // DEL_BTN3_STS true means row 3 is present and the button deletes it. False means the row
        // is deleted and the button undoes. This test reads the state before the toggle below.
        // Button 3 works on table row index 2.
        if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
        	removeTunnelId("3");
        else
        	checkTunnelIP("3",PacketAbisSecurityBuilder.myTunnelRow3.getMySourceIP(),PacketAbisSecurityBuilder.myTunnelRow3.getMySubnetMask(),
        			PacketAbisSecurityBuilder.myTunnelRow3.getMyDesinationIP(),PacketAbisSecurityBuilder.myTunnelRow3.getMyGatewayIP());
		
        // Remember the row's values so that an undo can restore them
        if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
        	PacketAbisSecurityBuilder.myTunnelRow3=new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,0).toString()),
        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,1).toString(),
        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,2).toString(),
        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,3).toString(),
        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2,4).toString());
        // Toggle between delete and undo state
        if(!PacketAbisSecurityBuilder.DEL_BTN3_STS)
        	PacketAbisSecurityBuilder.DEL_BTN3_STS=true;
        else
        	PacketAbisSecurityBuilder.DEL_BTN3_STS=false;
        // The icon follows the new state: true shows the delete icon again, false shows the undo
        // icon.
        if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
        	myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
        else
			myPASCommissioningUI.getDeleteUndoRow3Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
        // Just deleted. This runs after the snapshot above; taken later, the snapshot would hold
        // empty strings. Renderer info is also cleared so the empty cells keep no Error marker.
        if(!PacketAbisSecurityBuilder.DEL_BTN3_STS){
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",2,1);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",2,2);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",2,3);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",2,4);
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 1))).setInfo(2,1,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 2))).setInfo(2,2,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 3))).setInfo(2,3,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 4))).setInfo(2,4,"");
        }
        else{
        	// Just undone: the saved values go back into the table. The snapshot needs column 0 to
        	// parse as an integer and no null cells, or the delete throws before any state
        	// changes.
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMySourceIP(),2,1);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMySubnetMask(),2,2);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMyDesinationIP(),2,3);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow3.getMyGatewayIP(),2,4);
    		// The snapshot is reset only after checkTunnelIP above and the restore have both read
    		// it.
    		PacketAbisSecurityBuilder.myTunnelRow3=new TunnelIPSettingRowData(0,"","","","");
    		if(!row21)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 1))).setInfo(2,1,"Error");
    		if(!subRow2)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 2))).setInfo(2,2,"Error");
    		if(!row23)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 3))).setInfo(2,3,"Error");
    		if(!row24)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(2, 4))).setInfo(2,4,"Error");
        }
		// Gets the post-toggle flag, so false here means the tunnel ID was just deleted.
		SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
        // Runs last so it sees the updated cells and plane error flags.
        commonValidation();
	}

	/**
	 * Same as delActionButton3 for button 2, which works on table row index 1.
	 */
	private void delActionButton2(){
				if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
					removeTunnelId("2");
				else
					checkTunnelIP("2",PacketAbisSecurityBuilder.myTunnelRow2.getMySourceIP(),PacketAbisSecurityBuilder.myTunnelRow2.getMySubnetMask(),
							PacketAbisSecurityBuilder.myTunnelRow2.getMyDesinationIP(),PacketAbisSecurityBuilder.myTunnelRow2.getMyGatewayIP());
		
				// Remember the row's values so that an undo can restore them
				if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
					PacketAbisSecurityBuilder.myTunnelRow2=new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,0).toString()),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,1).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,2).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,3).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1,4).toString());
				// Toggle between delete and undo state
				if(!PacketAbisSecurityBuilder.DEL_BTN2_STS)
		        	PacketAbisSecurityBuilder.DEL_BTN2_STS=true;
		        else
		        	PacketAbisSecurityBuilder.DEL_BTN2_STS=false;
		        if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
		        	myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
		        else
					myPASCommissioningUI.getDeleteUndoRow2Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
		       
		        // Just deleted: clear row index 1 and its cell markers.
		        if(!PacketAbisSecurityBuilder.DEL_BTN2_STS){
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",1,1);
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",1,2);
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",1,3);
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",1,4);
		    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 1))).setInfo(1,1,"");
		    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 2))).setInfo(1,2,"");
		    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"");
		    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 4))).setInfo(1,4,"");
		    		
		        }
		        else{
		        	// Just undone: write back the row index 1 snapshot.
		        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMySourceIP(),1,1);
		    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMySubnetMask(),1,2);
		    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMyDesinationIP(),1,3);
		    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow2.getMyGatewayIP(),1,4);
		    		// Reset only after checkTunnelIP and the restore have read the snapshot.
		    		PacketAbisSecurityBuilder.myTunnelRow2=new TunnelIPSettingRowData(0,"","","","");
		    		if(!row11)
		    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 1))).setInfo(1,1,"Error");
		    		if(!subRow1)
		    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 2))).setInfo(1,2,"Error");
		    		if(!row13)
		    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"Error");
		    		if(!row14)
		    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(1, 4))).setInfo(1,4,"Error");
		    		
		        }

		        // Post-toggle flag: false means tunnel ID "2" was just deleted.
		        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
		        commonValidation();
	}
	
	/**
	 * Same as delActionButton3 for button 1, which works on table row index 0.
	 */
	private void delActionButton1(){
		if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
			removeTunnelId("1");
		else
			checkTunnelIP("1",PacketAbisSecurityBuilder.myTunnelRow1.getMySourceIP(),PacketAbisSecurityBuilder.myTunnelRow1.getMySubnetMask(),
					PacketAbisSecurityBuilder.myTunnelRow1.getMyDesinationIP(),PacketAbisSecurityBuilder.myTunnelRow1.getMyGatewayIP());
		
		// Remember the row's values so that an undo can restore them
		if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
			PacketAbisSecurityBuilder.myTunnelRow1=new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,0).toString()),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,1).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,2).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,3).toString(),
		        			myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0,4).toString());
		// Toggle between delete and undo state
		if(!PacketAbisSecurityBuilder.DEL_BTN1_STS)
        	PacketAbisSecurityBuilder.DEL_BTN1_STS=true;
        else
        	PacketAbisSecurityBuilder.DEL_BTN1_STS=false;
        if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
        	myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.DELETE_TUNNELID_NORMAL_IMG));
        else
			myPASCommissioningUI.getDeleteUndoRow1Button().setIcon(new EMImageIcon(ImagesPath.UNDO_TUNNELID_NORMAL_IMG));
       
        // Just deleted: clear row index 0 and its cell markers.
        if(!PacketAbisSecurityBuilder.DEL_BTN1_STS){
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",0,1);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",0,2);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",0,3);
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt("",0,4);
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 1))).setInfo(0,1,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 2))).setInfo(0,2,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"");
    		((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 4))).setInfo(0,4,"");
        }
        else{
        	// Just undone: write back the row index 0 snapshot.
        	myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMySourceIP(),0,1);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMySubnetMask(),0,2);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMyDesinationIP(),0,3);
    		myPASCommissioningUI.getTunnelIPSettingsTable().setValueAt(PacketAbisSecurityBuilder.myTunnelRow1.getMyGatewayIP(),0,4);
    		// Reset only after checkTunnelIP and the restore have read the snapshot.
    		PacketAbisSecurityBuilder.myTunnelRow1=new TunnelIPSettingRowData(0,"","","","");
    		if(!row01)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 1))).setInfo(0,1,"Error");
    		if(!subRow0)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 2))).setInfo(0,2,"Error");
    		if(!row03)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"Error");
    		if(!row04)
    			((TunnelIPRenderer)(myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(0, 4))).setInfo(0,4,"Error");
    		// Of the three undo paths here, only row 1's sets TUNNELIP_CHECK back to true.
    		PacketAbisSecurityBuilder.TUNNELIP_CHECK=true;
        }
        // Post-toggle flag: false means tunnel ID "1" was just deleted.
        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
        commonValidation();
	}
	
	/**
	 * Plane rows 0, 1 and 5 keep a tunnel ID string in column 3. They map to the management,
	 * control and site support error labels, with PLANE_ERR_CHECK1, 2 and 3. The rows are handled
	 * in that order and all write the shared bottom labels, so the last branch that runs decides
	 * their final state. A null in column 3 of these rows throws here.
	 */
	private void SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges(String tunnelID,boolean deleteundobtnstatus){
		// Plane settings rows that use a deleted tunnel ID are marked as errors; restoring it clears the error
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(tunnelID)&&!deleteundobtnstatus){
			// Deleted tunnel still referenced: the flag goes false and the error is shown on the
			// cell, the plane label and the bottom label.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = false;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(true);
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"Error");
		}
		else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0,3).equals(tunnelID)&&deleteundobtnstatus){
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"");
			// Restored: clears only this row's marker and plane label, and leaves the shared
			// bottom labels as they are.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;	
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		else if("".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(0, 3)))	{
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(0, 3))).setInfo(0,3,"");
			// Empty column 3: no error for this row, and the shared bottom labels are cleared too.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK1 = true;	
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			myPASCommissioningUI.getMyManagementPlaneErrorLbl().setVisible(false);
		}
		if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(tunnelID)&&!deleteundobtnstatus)
		{
			// Same rules as plane row 0, for the control plane.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = false;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(true);
			
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"Error");
		}
		else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1,3).equals(tunnelID)&&deleteundobtnstatus)
		{
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"");
			// Restore for row 1 leaves the bottom labels untouched.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		else if("".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(1, 3))) {
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(1, 3))).setInfo(1,3,"");
			// Empty column 3 for row 1 clears the bottom labels.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK2 = true;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			myPASCommissioningUI.getMyControlPlaneErrorLbl().setVisible(false);
		}
		if((myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3)).equals(tunnelID)&&!deleteundobtnstatus)
		{
			// Same rules as plane row 0, for site support.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = false;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setVisible(true);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("Selected Tunnel ID is not configured");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(true);
			
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))).setInfo(5,3,"Error");
		}
		else if(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5,3).equals(tunnelID)&&deleteundobtnstatus)
		{
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))).setInfo(5,3,"");
			// Restore for row 5 leaves the bottom labels untouched.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
		else if("".equals(myPASCommissioningUI.getPlaneSettingsTable().getValueAt(5, 3)))
		{
			((PlaneSettingsRenderer)(myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(5, 3))).setInfo(5,3,"");
			// Empty column 3 for row 5 clears the bottom labels.
			PacketAbisSecurityBuilder.PLANE_ERR_CHECK3 = true;
			myPASCommissioningUI.getMyBottomErrorLbl().setVisible(false);
			myPASCommissioningUI.getMyBottomErrorMsgLbl().setText("");
			myPASCommissioningUI.getMySiteSupportErrorLbl().setVisible(false);
		}
		
	}
	
	/**
	 * Destructor for the controller entity.
	 * 
	 * @return SUCCESS as default
	 */
	@Override
	public EMGeneralConstants disposeController(){
		EMLogger.logMethodEntry();
		// With no panel nothing is scheduled, and SUCCESS is still returned.
		if(myPacketAbisSecurityUI!=null){
			// The teardown runs later through the builder's invokeLater, not inside this call.
			java.lang.Runnable myRunnable = new java.lang.Runnable(){
				
				@Override
				public void run() {
					// Deregister while the reference is still set, before the panel is emptied and
					// nulled.
					myObserver.deRegister(myPacketAbisSecurityUI);
					myPacketAbisSecurityUI.removeAll();
					myPacketAbisSecurityUI = null;
					// Both builders are cleaned only after the panel has been released.
					myBuilder.clean();
					myBuilderGFx.clean();
				}
			};
			myBuilder.invokeLater(myRunnable);
		}

		EMLogger.logMethodExit();
		return EMGeneralConstants.SUCCESS;
	}

}
