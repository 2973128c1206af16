package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.tablemerge.EMMultiSpanCellTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import javax.swing.JComponent;

/**
 * This class handles the events on the PacketAbisSecurityUI_GFX
 * 
 */
public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController
{
    /** The PacketAbis Security UI */
    private PacketAbisSecurityUI_GFX myPacketAbisSecurityUI;
    /** The Packet Abis Security commissioning UI */
    private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;
    /** The transsmission main controller */
	private TransmissionBaseController myTrsMainController;
    /** The observer Object */
    private com.nokia.ebts.eem.transmission.transmissioncommon.Observable myObserver;

	/** store the emstates */
	public EMState myEMStateType;

    /**
     * TunnelIPRenderer, added only once to the table
     */
    private TunnelIPRenderer myTunnelIPRenderer;
	/**
	 * PlaneSettingsRenderer, added only once to the table
	 */
	private PlaneSettingsRenderer myPlaneSettingsRenderer;

	/** Indicates if the data is valid */
	private boolean isDataValid = true;

    /**
     * Initialize the table models with respective data
     */
    private void initializeCommissioningTableModels()
	{
		// remove all tunnel ID entries except the first one
		int myItemCount = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getItemCount();
		if(myItemCount > 1)
		{
			// The index stays at 1 while the count drops, so item 1 is removed again and again
			// until only item 0 is left. With 4 items it removes three times and stops when the
			// count reaches 1.
			for (int i = 1; i < myItemCount; myItemCount--)
			{
				myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().removeItemAt(i);
			}
		}

		myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(0, new EMImageIcon(""));
		myPASCommissioningUI.getPASecurityTabbedPane().setIconAt(1, new EMImageIcon(""));

        TunnelIPSettingRowData myTunnelIPRow1;
        TunnelIPSettingRowData myTunnelIPdRow2;
        TunnelIPSettingRowData myTunnelIPRow3;
		PlaneSettingsRowData myPlaneRow1;
		PlaneSettingsRowData myPlaneRow2;
		PlaneSettingsRowData myPlaneRow3;
	    PlaneSettingsRowData myPlaneRow4;
	    PlaneSettingsRowData myPlaneRow5;
		PlaneSettingsRowData myPlaneRow6;

		myTunnelIPRow1 = new TunnelIPSettingRowData(1, "", "", "", "");
		myTunnelIPdRow2 = new TunnelIPSettingRowData(2, "", "", "", "");
		myTunnelIPRow3 = new TunnelIPSettingRowData(3, "", "", "", "");
		
		
		myPlaneRow1 = new PlaneSettingsRowData("Management plane", "Off", "AES-128-CBC","");
		myPlaneRow2 = new PlaneSettingsRowData("Control plane", "Off", "NULL","");
		myPlaneRow3 = new PlaneSettingsRowData("User plane data", "Off", "NULL","");
		myPlaneRow4 = new PlaneSettingsRowData("User plane voice", "Off", "AES-128-CBC","");
		myPlaneRow5 = new PlaneSettingsRowData("ToP plane", "Off", "NULL","");
		myPlaneRow6 = new PlaneSettingsRowData("Site support", "Off", "AES-128-CBC","");
		
        myTunnelIPRenderer = new TunnelIPRenderer();
        myPlaneSettingsRenderer = new PlaneSettingsRenderer();

        
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPRow1);
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPdRow2);
        myPASCommissioningUI.getMyTunnelIPModel().addRow(myTunnelIPRow3);
        
        // setDefaultRenderer is keyed by column class, so columns 1 to 4 share one renderer
        // instance, created anew on each call of this method.
        for (int i = 1; i < 5; i++)
        {
        myPASCommissioningUI.getTunnelIPSettingsTable().setDefaultRenderer(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getColumnClass(i), myTunnelIPRenderer);
        }
        
        // updateRow replaces by index, so the plane settings model must already hold six rows. The
        // tunnel IP model, by contrast, has its three rows appended.
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow1, 0);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow2, 1);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow3, 2);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow4, 3);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow5, 4);
        myPASCommissioningUI.getMyPlaneSettingsModel().updateRow(myPlaneRow6, 5);
        
        
        
        // The cast holds only because the loop above already installed myTunnelIPRenderer as the
        // default renderer for these column classes. If that loop ran later, the table would hand
        // back its old renderer and the cast would fail.
        for (int i = 0; i < 3; i++)
        {
            for (int j = 0; j < 4; j++)
            {
            	((TunnelIPRenderer) myPASCommissioningUI.getTunnelIPSettingsTable().getCellRenderer(i, j)).setInfo(i, j, "");
            }
        }
        
        
        for (int i = 0; i < 4; i++)
        {
        myPASCommissioningUI.getPlaneSettingsTable().setDefaultRenderer(myPASCommissioningUI.getPlaneSettingsTable().getModel().getColumnClass(i), myPlaneSettingsRenderer);
        }
        
        myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 1);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 2);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 3);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 0, 4);
  		  
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 1);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 2);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 3);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 1, 4);
  		  
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 1);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 2);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 3);
  		  myPASCommissioningUI.getTunnelIPSettingsTable().getModel().setValueAt("", 2, 4);
		
  		     		  
  		  // These defaults repeat the plane row data above. Column 1 is "Off", and column 2 is
  		  // AES-128-CBC for rows 0, 3 and 5 and NULL for the rest. Column 3 holds no tunnel ID.
  		  // Keep both places in step when a default changes.
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 0, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 0, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 0, 3);

  		   
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 1, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 1, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 1, 3);
  		  
  		 
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 2, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 2, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 2, 3);
  		  
   
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 3, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 3, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 3, 3);
  		  

		  
		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 4, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("NULL", 4, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 4, 3);
  		  

		  
		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("Off", 5, 1);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("AES-128-CBC", 5, 2);
  		  myPASCommissioningUI.getPlaneSettingsTable().getModel().setValueAt("", 5, 3);
		  
		  
		  // This runs after the plane renderers are installed, so the cast to
		  // PlaneSettingsRenderer holds. Only column 3, the tunnel ID column, has its info reset.
		  for(int i=0;i<6;i++)
		  {
			((PlaneSettingsRenderer) myPASCommissioningUI.getPlaneSettingsTable().getCellRenderer(i, 3)).setInfo(i, 3, "");
		  }

	}

    /**
     * Launches the UI for the given menu item; the launch context is not used.
     */
	@Override public JComponent [] launchUI(MenuItemIdTSC menuId, LaunchContext launchContext)
	{
		// The launch context is dropped, so launching behaves the same in every context.
		return  launchUI(menuId);

    }
    /**
     * Configuration and completion sequence- when update from command manager is ACK.
     */
	@Override
	public void notifyAck()
	{
		EMLogger.logMethodEntry();
		// Both the edit and the error icon are cleared, on the main controller and on the
		// navigation button. The navigation button may be null.
		myTrsMainController.removeProgressIndication();
		/* Clears any navigation icon */
		myTrsMainController
				.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
		if(null != navigationButton){
			navigationButton.setPacketAbisSecurityEditIcon(false);
		}
		myTrsMainController
				.clearNavigationErrorIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
		if(null != navigationButton){
			navigationButton.setPacketAbisSecurityErrorIcon(false);
		}

		EMLogger.logMethodExit();

	}
	
    /**
     * Configuration and completion sequence- when update from command manager is NACK.
     * 
     * @param command command that is being Nacked
     */
	@Override
	public void notifyNack(String command)
	{
		EMLogger.logMethodEntry();

		// The progress indication is removed before the dialog opens. A failure to show the dialog
		// is only logged, so NACK handling does not throw an EMException.
		myTrsMainController.removeProgressIndication();
		try
		{
			myBuilder.errorDialog(TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE),
					TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC), "Packet Abis Security");
		}
		catch (EMException myEx)
		{
			EMLogger.logError("Error dispalying the error dialogue.", myEx);
		}

		EMLogger.logMethodExit();
	}
	
	 /**
     * set the EMstate type.
     * @param state ,type of EMState
     */
    @Override
    public void setMyEMStateType(EMState state) 
    {
    	myEMStateType = state;
    }

    /**
     * F1 Help is not shown by this controller.
     */
    @Override
    public void showF1Help()
    {
    }
    
     /**
      * Suspend PAS controller.
      */
    @Override
    public void suspendController() 
    {
        EMLogger.logMethodEntry();
        // The PAS UI is deregistered from the observer while this controller is suspended.
        myObserver.deRegister(myPacketAbisSecurityUI);
        EMLogger.logMethodExit();
    }
    
    /**
     * Updates the data model. In the commissioning context the commissioning data model is updated,
     * otherwise the firewall settings are taken from the UI.
     */
	@Override
	public void updateModel()
    {
        EMLogger.logMethodEntry();

        // In commissioning the commissioning tables are the source. Otherwise the firewall fields
        // are read from the PAS UI, and only when that UI exists.
        if(myContextType == ContextType.LAUNCHED_IN_COMMISSIONING)
        {
            updateDataModel();

        }
		else
		{
		 	// The state change is refreshed before the firewall data is edited and is updated with
		 	// it afterwards. The UI is redrawn last.
		 	myPASStateChange.refresh();

	    	if (null != myPacketAbisSecurityUI)
			{
				int myTempIndex =  myPacketAbisSecurityUI.getMyICMPModeCombo().getSelectedIndex();
		        // Combo indices 0, 1 and 2 map to Enabled, Disabled and Automatic, so the combo
		        // items must stay in this order. Any other index, such as -1 with nothing
		        // selected, leaves the ICMP mode unchanged.
		        switch(myTempIndex)
				{
		        case 0:
		        	myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Enabled);
		        	break;
		        case 1:
		        	myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Disabled);
		        	break;
		        case 2:
		        	myPacketAbisSecurityData.getMyFirewallData().setICMPMode(IcmpModeType.Automatic);
		        	break;
		        }
		        if (myPacketAbisSecurityUI.getMyPacketFilterCheckbox().isSelected()==true) {
		        	myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState(State.ENABLED);
		        	
		        }
		        else
		        {
		        	myPacketAbisSecurityData.getMyFirewallData().setPacketFilterState(State.DISABLED);    
		        }
				myPASStateChange.update(myPacketAbisSecurityData);
				myPacketAbisSecurityUI.update();			
			}
		}
        EMLogger.logMethodExit();
    }

	/**
	 * Allows the companion controller to set the initially fetched data
	 * 
	 * @param packetAbisSecurityData
	 */
	public void updateDataFromInitialFetch(PacketAbisSecurityData packetAbisSecurityData) {
		EMLogger.logMethodEntry();
		// The given data becomes this controller's data. The state change is updated from it
		// before it is refreshed.
		this.myPacketAbisSecurityData = packetAbisSecurityData;
		myPASStateChange.update(myPacketAbisSecurityData);
		myPASStateChange.refresh();
		EMLogger.logMethodExit();
	}
   
    /**
     * Configuration and completion sequence- on NotifyUpdate of PAS.
     * 
     */
	@Override
	public void notifyUpdate()
	{
        EMLogger.logMethodEntry();

		// The progress indication is removed even when no UI is shown. Unlike notifyAck, only the
		// edit icon is cleared here, and only when the UI exists.
		myTrsMainController.removeProgressIndication();
		if (null != myPacketAbisSecurityUI)
		{
			myPacketAbisSecurityUI.update();
			// Clear the edit/update icon
			myTrsMainController.clearNavigationEditIcon(FunctionalityIDType.PACKET_ABIS_SECURITY);
			if(null != navigationButton)
			{
				navigationButton.setPacketAbisSecurityEditIcon(false);
			}
			
		}
        EMLogger.logMethodExit();
    }
  
   /**
    * Sets the state.
    */
    @Override
    public void setState(EMState state) 
    {
    	// This writes the same field as setMyEMStateType, so the two setters have the same effect.
    	myEMStateType = state;   
    }

    /**
     * Indicates if the data is valid
     * 
     * @return true if valid, else false
     */
    @Override
    public boolean isDataValid()
    {
        return isDataValid;
    }

	@Override
	public void focusGained(FocusEvent e) {
			
			validateGeneral();
			
			if(e.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec())
				{
				// The IPSec combo is one editor shared by all plane rows, so its items are
				// adjusted to the row being edited. Only row 0 offers a third item, "Probe". The
				// count checks keep repeated focus events from adding or removing twice.
				if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() != 0)
				{
					if(myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().getItemCount() > 2)
			        {
						// This assumes the extra item sits at index 2, which holds when it was
						// appended to a two-item combo below.
						myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().removeItemAt(2);
			        }
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().setMaximumRowCount(2);
					myPASCommissioningUI.getPlaneSettingsTable().revalidate();
					myPASCommissioningUI.getPlaneSettingsTable().repaint();
				}
				
				if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() == 0)
				{
					if(myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().getItemCount() < 3)
			        {
						myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().addItem("Probe");
			        }
					myPASCommissioningUI.getMyPlaneSettingsTableFldIPSec().setMaximumRowCount(3);
					myPASCommissioningUI.getPlaneSettingsTable().revalidate();
					myPASCommissioningUI.getPlaneSettingsTable().repaint();
				}
			}
			
			else if(e.getSource() == myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt())
			{
			// The SA encryption combo works the other way round. Row 3 is limited to two items,
			// and every other row gets "NULL" appended as a third item. Removing index 2 relies on
			// "NULL" having been appended last.
			if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() != 3)
			{
				if(myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().getItemCount() < 3)
		        {
					myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().addItem("NULL");
		        }
				myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().setMaximumRowCount(3);
				myPASCommissioningUI.getPlaneSettingsTable().revalidate();
				myPASCommissioningUI.getPlaneSettingsTable().repaint();
			}
			
			if(myPASCommissioningUI.getPlaneSettingsTable().getEditingRow() == 3)
			{
				if(myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().getItemCount() > 2)
		        {
					myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().removeItemAt(2);
		        }
				myPASCommissioningUI.getMyPlaneSettingsTableFldSAEncrypt().setMaximumRowCount(2);
				myPASCommissioningUI.getPlaneSettingsTable().revalidate();
				myPASCommissioningUI.getPlaneSettingsTable().repaint();
			}
			}
			else if(e.getSource() == myPASCommissioningUI.getMySAIKERekeyTimeText())
	        {
				validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
			}
			else if(e.getSource() == myPASCommissioningUI.getMySAIPSecRekeyTimeText())
	        {
				validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtSource())
			{
			
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtSubnet())
			{
				
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtDestination())
			{
				
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtGateway())
			{
				
			}
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			  myPASCommissioningUI.getPlaneSettingsTable().repaint();
			  myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			  myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			  
			
	}

	@Override
	public void focusLost(FocusEvent e) 
	{
			// Both tables are validated before they are repainted. nextBtnLogic runs last so it
			// sees the validated state.
			tableTunnelIPValidate();
			tablePlaneValidate();

				myPASCommissioningUI.getPlaneSettingsTable().revalidate();
				myPASCommissioningUI.getPlaneSettingsTable().repaint();

				myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
				myPASCommissioningUI.getTunnelIPSettingsTable().repaint();

				nextBtnLogic();
			}

	@Override
	public void keyReleased(KeyEvent e) 
	{
			validateGeneral();
			// Tunnel IDs are the editing row plus one, so table rows 0 to 2 give IDs "1" to "3".
			// These match the IDs of the rows created at initialisation.
			int intEditingRow = myPASCommissioningUI.getTunnelIPSettingsTable().getEditingRow();
			if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtSource())
			{
			keyRealeasedActionForMyTunnelIPTableTxtSource();
			// The field being typed in is read from its editor component, because the table holds
			// the old value until editing stops. The other columns come from the table. Columns 1
			// to 4 are source, subnet, destination and gateway.
			checkTunnelIP(Integer.toString(intEditingRow + 1),myPASCommissioningUI.getMyTunnelIPTableTxtSource().getText(),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 2),
					(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 3),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 4));
			} 
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtSubnet())
			{
			keyReleasedActionForMyTunnelIPTableTxtSubnet();
			checkTunnelIP(Integer.toString(intEditingRow + 1),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 1),myPASCommissioningUI.getMyTunnelIPTableTxtSubnet().getText()
					,(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 3),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 4));
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtDestination())
			{
			keyReleasedActionForMyTunnelIPTableTxtDestination();
			checkTunnelIP(Integer.toString(intEditingRow + 1),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 1),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 2),
					myPASCommissioningUI.getMyTunnelIPTableTxtDestination().getText(),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 4));
				
			}
			else if(e.getSource() == myPASCommissioningUI.getMyTunnelIPTableTxtGateway())
			{
			keyReleasedActionForMyTunnelIPTableTxtGateway();
			checkTunnelIP(Integer.toString(intEditingRow + 1),(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 1), (String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 2)
					,(String) myPASCommissioningUI.getTunnelIPSettingsTable().getValueAt(intEditingRow, 3),myPASCommissioningUI.getMyTunnelIPTableTxtGateway().getText());
			} 
			else if(e.getSource() == myPASCommissioningUI.getMySAIKERekeyTimeText())
	        {
	            validateIkeSARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
	        }
			else if(e.getSource() == myPASCommissioningUI.getMySAIPSecRekeyTimeText())
	        {
	        	validateIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
	        }

			myPASCommissioningUI.getTunnelIPSettingsTable().revalidate();
			myPASCommissioningUI.getTunnelIPSettingsTable().repaint();
			myPASCommissioningUI.getPlaneSettingsTable().revalidate();
			myPASCommissioningUI.getPlaneSettingsTable().repaint();
			myPASCommissioningUI.repaint();
			
			// This runs after validation and repaint, so the next button reflects the latest
			// keystroke.
			nextBtnLogic();
	}
	
	/**
	 * Adds the tunnel ID of the row to the tunnel ID combo if the row data is valid, else removes it.
	 */
	private void checkTunnelIP(String row, String source, String subnet,
			String destination, String gateway) 
	{
		// Source, subnet and destination are required. The gateway may be empty but must be a
		// valid address when given. No argument may be null, since length() is called on each.
		boolean isInvalid = (source.length() == 0 || subnet.length() == 0  || destination.length() == 0 );
		
		isInvalid = isInvalid || (
				(!validateIPAdd(source).isValid()) ||
				(!validateIPAdd(destination).isValid()) ||
				(!validateSubNet(subnet).isValid()) ||
				( (gateway.length() > 0) && (!validateIPAdd(gateway).isValid()) )
				);		
				
		EMComboBoxEDT tunnelID = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID();
		if(isInvalid){
			removeTunnelId(row);
		}else{
			boolean itemPresent = false;
			// The whole combo is scanned for the ID, so a row that stays valid across several key
			// presses is added only once. IDs are appended in the order rows become valid, not
			// sorted.
			for(int i = tunnelID.getItemCount()-1; i >= 0; i--)
			{
				if(tunnelID.getItemAt(i).equals(row))
				{
					itemPresent = true;
				}
			}
			if(!itemPresent)
			{
				tunnelID.addItem(row);
			}
		}
		
	}

	/**
	 * Removes the tunnel ID from the tunnel ID combo and clears it in the plane settings table.
	 */
	private void removeTunnelId(String row) {
		EMComboBoxEDT tunnelID = myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID();
		// The loop walks backwards so removing an item does not shift the items still to be
		// checked. Every copy of the ID is removed.
		for(int i = tunnelID.getItemCount()-1; i >= 0; i--)
		{
			if(tunnelID.getItemAt(i).equals( row ))
			{
				tunnelID.removeItemAt(i);
			}
		}
		EMMultiSpanCellTable planeSettings = myPASCommissioningUI.getPlaneSettingsTable();
		// Only plane rows 0, 1 and 5 are checked and cleared. Their cells must not hold null,
		// since equals is called on them; initialisation sets them to "".
		if(planeSettings.getValueAt(0, 3).equals(row))
		{
			planeSettings.setValueAt("",0, 3);
		}
		if(planeSettings.getValueAt(1, 3).equals(row))
		{
			planeSettings.setValueAt("",1, 3);
		}
		if(planeSettings.getValueAt(5, 3).equals(row))
		{
			planeSettings.setValueAt("",5, 3);
		}
	}
}
