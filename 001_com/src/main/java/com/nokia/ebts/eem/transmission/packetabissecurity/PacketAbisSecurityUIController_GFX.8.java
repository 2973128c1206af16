package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.commissioning.btscommissioning.PacketAbisSecurityCommissioningUI_GFX;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.awt.Color;
import java.awt.event.ItemEvent;

/**
 * Controller for the graphical Packet Abis security commissioning view. It validates the rekey
 * times and copies the view's fields into the SCF data model.
 */
public class PacketAbisSecurityUIController_GFX extends PacketAbisSecurityUIController 
{
  /* Member variables */
  private PacketAbisSecurityCommissioningUI_GFX myPASCommissioningUI;
  /**
   * Compared against EMState.OFFLINE to decide where IPSec support is taken from.
   */
  public EMState myEMStateType;
  /**
   * Starts false. While false, IPSec data is written only in the offline state with checker
   * support.
   */
  private boolean myIsIPSecSupported = false;
  
  /**
   * Checks the IKE SA rekey time in hours against the inclusive range 24 to 240. It colours the
   * field, shows or hides its error labels, and records the result in GLOBAL_IP_CHK1. For example,
   * "24" and "240" pass, while "23", "241" and "12h" fail. The IPSec error labels are hidden on
   * failure, so only one bottom message is shown.
   */
  private void validateIkeSARekeyTime(final String componentData)
  {
    int IkeSARekeyTime = 0;
    
    // Only the exact empty string counts as empty. A null or a value with spaces goes to parseInt
    // and fails as a number.
    if(!"".equals(componentData))
    {
      try
      {
    	IkeSARekeyTime = Integer.parseInt(componentData);  
      }      
      catch(NumberFormatException e)
      {
    	EMLogger.logError(e.getStackTrace().toString(), e);
        myPASCommissioningUI.getMySAIKERekeyTimeText().setBackground(Color.RED);
        myPASCommissioningUI.getMySAIKERekeyTimeText().setForeground(Color.WHITE);
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setText("The valid range of IKE SA rekey time is 24 \u0096 240 hours");
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(false);
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
      } 
      
      // A parse failure leaves the value at 0, so this check also fails and keeps the error state
      // set by the catch block.
      if(IkeSARekeyTime < 24 
          || IkeSARekeyTime > 240)
      {
        myPASCommissioningUI.getMySAIKERekeyTimeText().setBackground(Color.RED);
        myPASCommissioningUI.getMySAIKERekeyTimeText().setForeground(Color.WHITE);
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setText("The valid range of IKE SA rekey time is 24 \u0096 240 hours");
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(false);
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
      }
      else
      {
    	myPASCommissioningUI.getMySAIKERekeyTimeText().setBackground(Color.WHITE);
        myPASCommissioningUI.getMySAIKERekeyTimeText().setForeground(Color.BLACK);
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(false);
        // Clears the message text so a later hidden-then-shown label does not show a stale range.
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setText("");
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
      }  
    }
    else
    {
      myPASCommissioningUI.getMySAIKERekeyTimeText().setBackground(Color.WHITE);
      myPASCommissioningUI.getMySAIKERekeyTimeText().setForeground(Color.BLACK);
      myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(false);
      myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(false);
      myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(false);
      // An empty value is only acceptable while global IPSec is off
      if(myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
      {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = false;
      }
      else
      {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK1 = true;
      }
    }
  }
  
  /**
   * Checks the IPSec SA rekey time in minutes against the inclusive range 5 to 1440, where 1440
   * minutes is 24 hours. The result is recorded in GLOBAL_IP_CHK2, and the IKE error labels are
   * hidden on failure.
   */
  private void validateIPSecSARekeyTime(final String componentData)
  {
    int IPSecSARekeyTime = 0;
    
    if(!"".equals(componentData))
    {
      try
      {
    	IPSecSARekeyTime = Integer.parseInt(componentData);  
      }      
      catch(NumberFormatException e)
      {
    	EMLogger.logError(e.getStackTrace().toString(), e);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setBackground(Color.RED);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setForeground(Color.WHITE);
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setText("The valid range of IPSec rekey time is 5 - 1440 minutes");
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(false);
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
      } 
      
      // A parse failure leaves the value at 0, which is below 5, so the error state stays set.
      if(IPSecSARekeyTime < 5 
          || IPSecSARekeyTime > 1440)
      {
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setBackground(Color.RED);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setForeground(Color.WHITE);
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(true);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setText("The valid range of IPSec rekey time is 5 - 1440 minutes");
        myPASCommissioningUI.getMyIKESARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIKESARekeyTimeErrorLbl().setVisible(false);
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
      }
      else
      {
    	myPASCommissioningUI.getMySAIPSecRekeyTimeText().setBackground(Color.WHITE);
        myPASCommissioningUI.getMySAIPSecRekeyTimeText().setForeground(Color.BLACK);
        myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(false);
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(false);
        // Clears the message text so a later hidden-then-shown label does not show a stale range.
        myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setText("");
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
      }  
    }
    else
    {
      myPASCommissioningUI.getMySAIPSecRekeyTimeText().setBackground(Color.WHITE);
      myPASCommissioningUI.getMySAIPSecRekeyTimeText().setForeground(Color.BLACK);
      myPASCommissioningUI.getMyIPSecSARekeyTimeErrorLbl().setVisible(false);
      myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorMsgLbl().setVisible(false);
      myPASCommissioningUI.getMyBottomIPSecSARekeyTimeErrorLbl().setVisible(false);
      // An empty value is only acceptable while global IPSec is off
      if(myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
      {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = false;
      }
      else
      {
        PacketAbisSecurityBuilder.GLOBAL_IP_CHK2 = true;
      }
    }
  }
  
  /**
   * Builds a fresh PacketAbisSecurityData from the current view on every call and passes it to
   * SCFMediator.
   */
  @Override
  void updateDataModel()
  {
    try 
    {
      PacketAbisSecurityData myPASData = new PacketAbisSecurityData();

      boolean isOffline = (myEMStateType == EMState.OFFLINE);
      // && binds tighter than ||, so this reads myIsIPSecSupported || (isOffline && feature
      // check). The IPSec fields are filled only when one of those holds; otherwise they stay as
      // PacketAbisSecurityData defaults.
      if (myIsIPSecSupported ||
          isOffline && CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.IPSEC)) {
        if(myPASCommissioningUI.getMyGlobalIPSecCheckBox().isSelected())
        {
          // The state map is keyed by the strings "true" and "false", not by booleans.
          myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get("true").toString());
        }
        else
        {
          myPASData.setMyGlobalIPSec(GlobalIPSecState.GlobalIPSecStateStrMap.get("false").toString());
        }
        
        // Text fields are stored as typed. Range checks happen only in the validate methods, not
        // here.
        myPASData.setMyIKEAUTHTYPE(myPASCommissioningUI.getMyIKEAUTHText().getText().toString());
        myPASData.setMyIKESAEncryptType(myPASCommissioningUI.getMyENCRYPTALGText().getSelectedItem().toString());
        myPASData.setMyIKESARekeyTime(myPASCommissioningUI.getMySAIKERekeyTimeText().getText());
        myPASData.setMyIPSecSARekeyTime(myPASCommissioningUI.getMySAIPSecRekeyTimeText().getText());
        
        // Table rows are read by fixed position: row 0 is the M-plane tunnel, row 1 the CU-T plane
        // tunnel and row 2 the SSE plane tunnel. Reordering the table rows changes which plane
        // gets which tunnel. Column 0 must hold an integer, or parseInt throws
        // NumberFormatException, which the EMException handler below does not catch.
        TunnelIPSettingRowData myTunnelRow1 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 0).toString()),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 1).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 2).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 3).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(0, 4).toString());
        myPASData.setMyMplaneTunnelIPData(myTunnelRow1);
  
        TunnelIPSettingRowData myTunnelRow2 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 0).toString()),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 1).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 2).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 3).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(1, 4).toString());
        myPASData.setMyCUTplaneTunnelIPData(myTunnelRow2);
  
        TunnelIPSettingRowData myTunnelRow3 = new TunnelIPSettingRowData(Integer.parseInt(myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 0).toString()),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 1).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 2).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 3).toString(),
                                                                         myPASCommissioningUI.getTunnelIPSettingsTable().getModel().getValueAt(2, 4).toString());
        myPASData.setMySSEplaneTunnelIPData(myTunnelRow3);
  
        // Plane rows are also positional: 0 M-plane, 1 C-plane, 2 user-plane data, 3 user-plane
        // voice, 4 Top, 5 SSE. The table model must hold at least six rows, and every cell read
        // here must be non-null for toString.
        PlaneSettingsRowData myPlaneRow1 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(0, 3).toString());
        myPASData.setMyMPlaneSettingsData(myPlaneRow1);
  
        PlaneSettingsRowData myPlaneRow2 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).toString());
        myPASData.setMyCPlaneSettingsData(myPlaneRow2);
  
        PlaneSettingsRowData myPlaneRow3 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(2, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).toString());
        myPASData.setMyUserPlaneDataSettingsData(myPlaneRow3);
  
        PlaneSettingsRowData myPlaneRow4 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(3, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).toString());
        myPASData.setMyUserPlaneVoiceSettingsData(myPlaneRow4);

        PlaneSettingsRowData myPlaneRow5 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(4, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(1, 3).toString());
        myPASData.setMyTopPlaneSettingsData(myPlaneRow5);
  
        PlaneSettingsRowData myPlaneRow6 = new PlaneSettingsRowData(myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 0).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 1).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 2).toString(),
                                                                    myPASCommissioningUI.getPlaneSettingsTable().getModel().getValueAt(5, 3).toString());
        myPASData.setMySSEPlaneSettingsData(myPlaneRow6);

      }
      // The combo index order must match Enabled, Disabled, Automatic. Any other index, including
      // -1 for no selection, leaves the ICMP mode unchanged.
      int icmpMode = myPASCommissioningUI.getMyICMPModeCombo().getSelectedIndex();
      switch( icmpMode )
      {
        case 0:
          myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Enabled);
          break;
        case 1:
          myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Disabled);
          break;
        case 2:
          myPASData.getMyFirewallData().setICMPMode(IcmpModeType.Automatic);
          break;
      }

      // The firewall settings are written whether or not IPSec is supported.
      if(myPASCommissioningUI.getMyPacketFilterCheckbox().isSelected())
      {
        myPASData.getMyFirewallData().setPacketFilterState(State.ENABLED);
      }
      else
      {
        myPASData.getMyFirewallData().setPacketFilterState(State.DISABLED);
      }
  
      // The controller registered under this ID must be a TransmissionMainCommWizardUIController,
      // or the cast throws ClassCastException. Data goes into the latest SCF model held by that
      // controller's handler.
      TransmissionMainCommWizardUIController transmissionController =
                                (TransmissionMainCommWizardUIController)myBuilder.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
      SCFModelInstanceHandler scfStore = transmissionController.getSCFModelInstanceHandlerRef();
      SCFDataModel scfDataModel = scfStore.getLatestScfModel();
      // Offline, IPSec support comes from the compatibility checker; in any other state it comes
      // from myIsIPSecSupported. The flag tells the mediator whether to skip the IPSec part of
      // myPASData.
      boolean isIgnoreIPSec = isOffline ? !CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.IPSEC) : !myIsIPSecSupported;
      SCFMediator.writePacketAbisSecurityData(myPASData, scfDataModel, isIgnoreIPSec);
    }
    catch(EMException e)
    {
    	EMLogger.logError(e.getStackTrace().toString(), e);
    }
  }
  
  /**
   * Reacts only to changes of the plane settings tunnel ID combo. Events from other sources are
   * ignored.
   */
  @Override
  public void itemStateChanged(ItemEvent e) 
  {
    if(e.getSource()==myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID())
    {
      // Each set delete-button flag re-evaluates the plane settings error status for its tunnel, 1
      // to 3. Several flags may be set, so all three are checked independently.
      if(PacketAbisSecurityBuilder.DEL_BTN1_STS)
      {
        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("1",PacketAbisSecurityBuilder.DEL_BTN1_STS);
      }
      if(PacketAbisSecurityBuilder.DEL_BTN2_STS)
      {
        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("2",PacketAbisSecurityBuilder.DEL_BTN2_STS);
      }
      if(PacketAbisSecurityBuilder.DEL_BTN3_STS)
      {
        SetErrorStatusForPlaneSettingsTableForTunnelAssignmentChanges("3",PacketAbisSecurityBuilder.DEL_BTN3_STS);
      }
      if("".equalsIgnoreCase(myPASCommissioningUI.getMyPlaneSettingsTableFldTunnelID().getSelectedItem().toString())){
        return;
      }
    }
  }
}
