/*
 * Handles events for the GFC PSN panel, where two physical Ethernet interfaces each choose an
 * electrical or optical connector through a combo box. A choice flows from the EIF1 or EIF2 combo
 * listener into updateForEIF1PortInterface or updateForEIF2PortInterface. Then setPortInterface
 * rewrites the row in the role, speed and shaper tables and marks it RJ45 or SFP. Toggling the
 * Ethernet interface check box goes through updateForEthernetInterface, which fills defaults or
 * clears the row being edited. State lives in the inherited table models, pisPSNUI and the static
 * port map.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIGFC;
import com.nokia.ebts.eem.transmission.util.ContextType;

public class PhysicalIFSettingsPSNUIListenerGFC extends PhysicalIFSettingsPSNUIListenerGF {

	// ------------------------------------------
    // CLASS LEVEL VARIABLES
    // ------------------------------------------
    protected static float MIN_EGRESS = .1f;

    // Electrical and optical interfaces share one virtual EIF port each
    static {
        // The map is static, so clearing it on class load drops any entries put there earlier for
        // every reader of the map, not just GFC instances.
        thePortInterfaceMap.clear();
        // Example: both the EIF1 electrical and the EIF4 optical names map to Port_Virtual_EIF1,
        // so either choice configures the same port.
        thePortInterfaceMap.put(EMResourceBundle.getMessage(ResourceBundleType.EIF1_ELEC), PortIDType.Port_Virtual_EIF1);
        thePortInterfaceMap.put(EMResourceBundle.getMessage(ResourceBundleType.EIF4_OPT), PortIDType.Port_Virtual_EIF1);
        thePortInterfaceMap.put(EMResourceBundle.getMessage(ResourceBundleType.EIF2_ELEC), PortIDType.Port_Virtual_EIF2);
        thePortInterfaceMap.put(EMResourceBundle.getMessage(ResourceBundleType.EIF3_OPT), PortIDType.Port_Virtual_EIF2);
    }
	
	// ------------------------------------------
    // CONSTRUCTOR
    // ------------------------------------------

	public PhysicalIFSettingsPSNUIListenerGFC(PIUType piuType, ContextType myContextType,
            EMState emState) {
        super(piuType, myContextType, emState);
    }

    public PhysicalIFSettingsPSNUIListenerGFC(PIUType piuType, ContextType myContextType,
            EMState emState, PhysicalIFSettingsPSNUIListenerBuilder builder) {
        super(piuType, myContextType, emState, builder);
    }
    
    @Override
    protected void setPortInterface(String portInterface, int row) {
        EMLogger.logMethodEntry();
        // Column 0 of all three tables holds the interface name.
        myPortRoleTableModel.setValueAt(portInterface, row, 0);
    
        myPortSpeedTableModel.setValueAt(portInterface, row, 0);
        myPortShaperTableModel.setValueAt(portInterface, row, 0);
        myPortSpeedTableModel.setCellEditable(false,row,0); // Do Not allow user to change Port Interface
        myPortShaperTableModel.setCellEditable(false,row,0); // Do Not allow user to change Port Interface        
        PortType portType;
        // Any name that is neither electrical interface is treated as optical. For example,
        // choosing the EIF3 optical name gives NA for AN usage and clock mode, a fixed speed of
        // 1000 and SFP type.
        if(!(portInterface.equals(getString(ResourceBundleType.EIF1_ELEC)) ||
                portInterface.equals(getString(ResourceBundleType.EIF2_ELEC)))) {
            setANUsage("NA",row,false);
            setPortSpeed(1000,row,false);
            setClockMode("NA",row,false);
            portType = PortType.PORT_TYPE_SFP;
        } else {
       
            // Electrical rows start with AN usage off and empty speed and clock mode, which
            // updateForEthernetInterface fills when the interface is enabled.
            setANUsage(false,row,false);
            setPortSpeed("",row,false);
            setClockMode("",row,false);
            portType = PortType.PORT_TYPE_RJ45;
        }

        setPortTypeToSharedData(row,portType);

        // The SFP check runs only after every column of the row has been rewritten and the port
        // type stored.
        validateForSFPState();
        EMLogger.logMethodExit();
    }    

	
    @Override
    public void setListenersForUIComponents() {
        EMLogger.logMethodEntry();
        
        // With no panel nothing is registered, so the panel's controls raise no events.
        if (pisPSNUI != null) {
            pisPSNUI.setPortRoleComboListener(new PISPortRoleComboListener());
            pisPSNUI.setPortSpeedComboListener(new PISPortSpeedComboListener());
            pisPSNUI.setClockModeComboListener(new PISClockModeComboListener());
            pisPSNUI.setIngressComboListener(new PISIngressComboListener());
            pisPSNUI.setEgressComboListener(new PISEgressComboListener());
            pisPSNUI.setEthernetInterfaceChkBoxListener(new PISEthernetInterfaceChkBoxListener());
            pisPSNUI.setAnuUsageChkBoxListener(new PISAnuUsageChkBoxListener());
            pisPSNUI.setRefreshBtnListener(new PISRefreshBtnListener());
            pisPSNUI.setAutoRefreshChkBoxListener(new PISAutoRefreshListener());
            pisPSNUI.setRefreshBtnListener(new PISDetailsBtnListener());
            pisPSNUI.setMacAddressTextField(new PISMacAddressTextFieldListener());
            // The cast requires the panel built by PhysicalIFSettingsPSNFactoryGFC; any other
            // panel class throws ClassCastException.
            PhysicalIFSettingsPSNUIGFC pisUIGFCEP = (PhysicalIFSettingsPSNUIGFC)pisPSNUI;
        
            pisUIGFCEP.getMyEIF1PortInterfaceCmbBox().addItemListener(new PISEIF1PortInterfaceComboListener());
            pisUIGFCEP.getMyEIF2PortInterfaceCmbBox().addItemListener(new PISEIF2PortInterfaceComboListener());

        }
        
    }

    @Override
    protected void updateForEthernetInterface(boolean compState) {
        EMLogger.logMethodEntry();
        String portRole = "";
        String portSpeed = "";
        String clockMode = "";

        // Only the row the port role table is editing is changed; -1 means no row is being edited,
        // and then nothing happens.
        int row = pisPSNUI.getPortRoleTableRef().getEditingRow();
        if (row != -1) {
            setInUseInterface(compState,row);
            String portInterface = (String)myPortRoleTableModel.getValueAt(row, 0);
            // Enabling fills in defaults: access/backhaul role, speed 1000 and automatic clock
            // mode. Disabling leaves all three empty.
            if(compState) {
                portRole = getString(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL);
                portSpeed = Integer.toString(1000);
                clockMode = ClockModeType.CLOCK_MODE_AUTOMATIC.
                        getClockModeString();
            }

            // Only electrical rows take the new AN usage, speed and clock mode; optical rows keep
            // the NA and 1000 values from setPortInterface.
            if(portInterface.equals(builder.getMessageFromResourceBundle(ResourceBundleType.EIF1_ELEC)) ||
                    portInterface.equals(builder.getMessageFromResourceBundle(ResourceBundleType.EIF2_ELEC))) {
                setANUsage(compState,row,compState);
                setPortSpeed(portSpeed,row,compState);
                setClockMode(clockMode,row,compState);
            }
            // Role and both CIR fields are reset for every interface type, so any earlier values
            // are lost on each toggle.
            setPortRole(portRole,row,compState);
            setIngressCIR("",row,compState);
            setEgressCIR("",row,compState);
            pisPSNUI.repaintUI();
        }       
        EMLogger.logMethodExit();
    }

    @Override
    protected void updateForEIF1PortInterface() {
        EMLogger.logMethodEntry();
        PhysicalIFSettingsPSNUIGFC pisUIGFCEP = (PhysicalIFSettingsPSNUIGFC)pisPSNUI;
        int row = pisPSNUI.getPortRoleTableRef().getEditingRow();
        // The combo selection is read before the row check, so it is read even when no row is
        // edited.
        String portInterface = pisUIGFCEP.getMyEIF1PortInterfaceCmbBox().getSelectedItem().toString();
        if (row != -1) {
            myPortRoleTableModel.setValueAt(portInterface, row, 0);
            setPortInterface(portInterface,row);
            // A changed interface starts unused with empty role and CIRs; the user must enable and
            // configure it again.
            setInUseInterface(false,row);
            setPortRole("",row,false);
            setIngressCIR("",row,false);
            setEgressCIR("",row,false);
            pisPSNUI.repaintUI();
        }
        EMLogger.logMethodExit();        
    }

    @Override
    protected void updateForEIF2PortInterface() {
        EMLogger.logMethodEntry();
        PhysicalIFSettingsPSNUIGFC pisUIGFCEP = (PhysicalIFSettingsPSNUIGFC)pisPSNUI;
        int row = pisPSNUI.getPortRoleTableRef().getEditingRow();
        // Same steps as updateForEIF1PortInterface, but reading the EIF2 combo box.
        String portInterface = pisUIGFCEP.getMyEIF2PortInterfaceCmbBox().getSelectedItem().toString();
        if (row != -1) {
            myPortRoleTableModel.setValueAt(portInterface, row, 0);
            setPortInterface(portInterface,row);
            setInUseInterface(false,row);
            setPortRole("",row,false);
            setIngressCIR("",row,false);
            setEgressCIR("",row,false);
            pisPSNUI.repaintUI();
        }
        EMLogger.logMethodExit();       
        
    }    
    
    @Override
    protected boolean isEgressCIRValid(String cirValueStr) {
        EMLogger.logMethodEntry();
        boolean valid = false;
        // Surrounding spaces are removed, so a value typed as " 0.1 " still passes.
        cirValueStr = cirValueStr.trim();
        // Empty input counts as valid, leaving the egress CIR unset.
        if(cirValueStr.equals("")){
            valid = true;
        } else {
            // Text that is not a number makes Float.parseFloat throw NumberFormatException, which
            // this method does not catch.
            float cirValue = Float.parseFloat(cirValueStr);
            // Both bounds are inclusive: 0.1 is accepted, and so is a value exactly equal to the
            // inherited MAX_EGRESS.
            valid = (cirValue >= MIN_EGRESS) && (cirValue <= MAX_EGRESS);
        }
        EMLogger.logMethodExit();
        return valid;
    }
   
}
