package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNModelListenerInterface;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import java.util.Vector;

public class PhysicalIFSettingsPAoPSNUI extends PISPanel implements
		PhysicalIFSettingsPAoPSNModelListenerInterface {

	private EMCheckBox ethernetInterfaceFTIF2CheckBox = null;
	private EMComboBoxEDT ethernetInterfaceEIF3ComboBoxEDT = null;
	
	private EMCheckBox fsiNoPiuAutoNegotiationCheckBox1 = null;
	private EMCheckBox fsiNoPiuAutoNegotiationCheckBox2 = null;
	
	private PortRoleTableRenderer myPortRoleTableRenderer = null;
	protected PortRoleTableModel portRoleTblModel;
	protected EMFrame frame = null;
	protected Vector<String> availablePortList;
	/**
	 * Get the controller for the given id
	 * @param controllerId id of the controller
	 * @return controller for the given id
	 * @throws EMException 
	 */
	public ControllerInterface getController(
			ControllerId controllerId) throws EMException {
		return ControllerRepository.getController(controllerId);
	}
	
	/**
	 * Get the wizard UI controller
	 * @param ID id of the UI controller
	 * @return controller Interface
	 * @throws EMException 
	 */
	public WizardUIControllerInterface getController(
			UIControllerIDType ID) throws EMException {
		return WizardControllerRepository.getUIController(ID);
	}
	

	/**
	 * Set the Table column with data
	 * @param eif2PortRole port role for second row
	 * @param eif2IngressType ingress policing type
	 * @param eif2CIRValue cir value
	 */
	protected void setSecondRowData(PortRoleType eif2PortRole,
			boolean eif2IngressType, String eif2CIRValue) {
		// Put the Port Roles for EIF2
		if(eif2PortRole == PortRoleType.PORT_ROLE_ACCESS_SWITCHED){
			// Row 1 holds EIF2. Column 0 gets the role text, column 2 the ingress flag and column
			// 3 the CIR or the not-applicable text. Column 1 is left as it is.
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.
					getPortRoleTypeStr(), 1, 0);
			portRoleTblModel.setValueAt(false, 1, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					1, 3);
		}else if(eif2PortRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.
					getPortRoleTypeStr(), 1, 0);
			portRoleTblModel.setValueAt(eif2IngressType, 1, 2);
			if(eif2IngressType == false){
				portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
						1, 3);
			}else{
				portRoleTblModel.setValueAt(eif2CIRValue, 1, 3);
			}
			// The ingress policing flag is kept on PortRoleTableModel itself, not on this table's
			// instance, and changes only for the QoS IPsec scheduled role. Other roles leave its
			// previous value.
			if(eif2IngressType){
				PortRoleTableModel.INGRESS_POLICING_ROW2 = true;
			}else{
				PortRoleTableModel.INGRESS_POLICING_ROW2 = false;	
			}
		}else if(eif2PortRole == PortRoleType.PORT_ROLE_MONITORING){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_MONITORING.
					getPortRoleTypeStr(), 1, 0);
			portRoleTblModel.setValueAt(false, 1, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					1, 3);
		}else {
			// Any other role, including null, is shown as none with ingress off and no CIR.
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_NONE.
					getPortRoleTypeStr(), 1, 0);
			portRoleTblModel.setValueAt(false, 1, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					1, 3);
		} // else if
	}	// setSecondRowData

	/**
	 * Set the Table column with data
	 * @param eif3PortRole port role for eif3
	 * @param eif3IngressType ingress policing type
	 * @param eif3CIRValue cir value
	 * @param isEIF3Checked whether EIF3 is checked
	 */
	private void setThirdRowData(PortRoleType eif3PortRole,
			boolean eif3IngressType, String eif3CIRValue,
			boolean isEIF3Checked) {
		// Put the Port Roles for EIF3
		if(eif3PortRole == PortRoleType.PORT_ROLE_ACCESS_SWITCHED){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.
					getPortRoleTypeStr(), 2, 0);
			portRoleTblModel.setValueAt(false, 2, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					2, 3);
		}else if(eif3PortRole == PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.
					getPortRoleTypeStr(), 2, 0);
			portRoleTblModel.setValueAt(eif3IngressType, 2, 2);
			if(eif3IngressType == false){
				portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
						2, 3);
			}else{
				portRoleTblModel.setValueAt(eif3CIRValue, 2, 3);
			}
			// Same rule as the second row. The third-row flag changes only for the QoS IPsec
			// scheduled role.
			if(eif3IngressType){
				PortRoleTableModel.INGRESS_POLICING_ROW3 = true;
			}else{
				PortRoleTableModel.INGRESS_POLICING_ROW3 = false;	
			}
		}else if(eif3PortRole == PortRoleType.PORT_ROLE_MONITORING){
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_MONITORING.
					getPortRoleTypeStr(), 2, 0);
			portRoleTblModel.setValueAt(false, 2, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					2, 3);
		}else {
			portRoleTblModel.setValueAt(PortRoleType.PORT_ROLE_NONE.
					getPortRoleTypeStr(), 2, 0);
			portRoleTblModel.setValueAt(false, 2, 2);
			portRoleTblModel.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, 
					2, 3);
		} // else if
	} // setThirdRowData

	
	/**
	 * Updates the table
	 * @param tableModelofChangeModel table model 
	 **/
	protected void updateTable(PortRoleTableModel tableModelofChangeModel){
		String isInUse = "";
		// Copies only as many rows as both models have, so neither is indexed past its end; with 3
		// rows here and 2 in the change model, rows 0 and 1 are copied.
		int max_rows = portRoleTblModel.getRowCount() > tableModelofChangeModel.getRowCount() ? 
					   tableModelofChangeModel.getRowCount() : portRoleTblModel.getRowCount();
		for (int i = 0; i < max_rows; i++) {
			for (int j = 0; j < tableModelofChangeModel.getColumnCount(); j++) {
				portRoleTblModel.setValueAt(tableModelofChangeModel.getValueAt(i, j), i, j);
			}//for
			// Row 0 is never validated; only rows 1 and 2 carry a CIR value, and only when column
			// 2 holds the text "true".
			if(i!=0){
				isInUse = (String) portRoleTblModel.getValueAt(i, 2);
				if("true".equals(isInUse)){
					portRoleTblModel.setValueAt(isInUse, i, 2);
					validateCIRValue(i);
				}
			}
		}//for
	}//updateTable
	
	/**
	 * Opens the port details window for the common model.
	 * @param pisCommonModelRef PIS common model reference class
	 */
	public void launchPortDetailsWindow(PhysicalIFSettingsCommonChangeInterface pisCommonModelRef) {
		// The frame is fetched and placed at (190, 50) only on the first launch. Later windows
		// reuse it without moving it.
		if (frame == null) {
			frame = EMFrame.getInstance();
			frame.setLocation(190, 50);
		}//if
		new PortDetailsDisplayWindowUI(frame, pisCommonModelRef);
	}//launchPortDetailsWindow
	
	/**
	 * Opens the port details window for the PA over PSN view and model.
	 * @param pisPAoPsnUIRef PIS PA over PSN UI reference
	 * @param pisPAoPsnModelRef PIS PA over PSN model reference
	 */
	public void launchPortDetailsWindow(
			PhysicalIFSettingsPAoPSNUI pisPAoPsnUIRef, PhysicalIFSettingsPAoPSNChangeInterface pisPAoPsnModelRef) {
		if (frame == null) {
			frame = EMFrame.getInstance();
			frame.setLocation(190, 50);
		}//if
		new PortDetailsDisplayWindowUI(frame, pisPAoPsnUIRef, pisPAoPsnModelRef);
	}
	
	/**
	 * Brings the list of available ports in line with the selected interfaces.
	 * @return list of available ports
	 */
	public Vector<String> getAvailablePortList() {
		// Created once with a single blank entry, so the list is never empty. Later calls edit and
		// return this same Vector, so callers holding it see later changes.
		if (availablePortList == null){
			availablePortList = new Vector<String>();
			availablePortList.add(" ");
		} // if
		if(getSelectHwVariant().equals(HwVariant.TYPE_INDOOR)){
			if(this.isEthernetInterfaceFsiNoPiuCheckBox1Selected()) {
				String portToBeAdded, portToBeRemoved;
				// Each combo box picks one port of a pair. The picked one is added only if absent,
				// so there are no duplicates, and the other is removed, so at most one port of the
				// pair is listed.
				if (this.getEthernetInterfaceFsiNoPiuComboBoxEDT1().getSelectedItem().equals("EIF1")) {
					portToBeAdded = PortIDType.Port_Indoor_EIF1.getNameString();
					portToBeRemoved = PortIDType.Port_Indoor_EIF3.getNameString();
				} else {
					portToBeAdded = PortIDType.Port_Indoor_EIF3.getNameString();
					portToBeRemoved = PortIDType.Port_Indoor_EIF1.getNameString();
				}
				if (!availablePortList.contains(portToBeAdded)) {
					availablePortList.add(portToBeAdded);
				}
				if (availablePortList.contains(portToBeRemoved)) {
					availablePortList.remove(portToBeRemoved);
				}
			} else {
				// With the checkbox cleared, both ports of the pair are dropped.
				if (availablePortList.contains(PortIDType.Port_Indoor_EIF1.getNameString())) {
					availablePortList.remove(PortIDType.Port_Indoor_EIF1.getNameString());
				}
				if (availablePortList.contains(PortIDType.Port_Indoor_EIF3.getNameString())) {
					availablePortList.remove(PortIDType.Port_Indoor_EIF3.getNameString());
				}
			} // if checkbox1..
			if(this.isEthernetInterfaceFsiNoPiuCheckBox2Selected()) {
				String portToBeAdded, portToBeRemoved;
				if (this.getEthernetInterfaceFsiNoPiuComboBoxEDT2().getSelectedItem().equals("EIF2")) {
					portToBeAdded = PortIDType.Port_Indoor_EIF2.getNameString();
					portToBeRemoved = PortIDType.Port_Indoor_EIF4.getNameString();
				} else {
					portToBeAdded = PortIDType.Port_Indoor_EIF4.getNameString();
					portToBeRemoved = PortIDType.Port_Indoor_EIF2.getNameString();
				}
				if (!availablePortList.contains(portToBeAdded)) {
					availablePortList.add(portToBeAdded);
				}
				if (availablePortList.contains(portToBeRemoved)) {
					availablePortList.remove(portToBeRemoved);
				}
			} else {
				if (availablePortList.contains(PortIDType.Port_Indoor_EIF2.getNameString())) {
					availablePortList.remove(PortIDType.Port_Indoor_EIF2.getNameString());
				}
				if (availablePortList.contains(PortIDType.Port_Indoor_EIF4.getNameString())) {
					availablePortList.remove(PortIDType.Port_Indoor_EIF4.getNameString());
				}
			} // if checkbox2..	
							
			// Only the no-PIU local type offers the fifth port; with a PIU, the FTIF2 checkbox
			// chooses between the two FIIF ports instead.
			if (getLocalPiuType() == PIUType.TYPE_NOPIU) {
				if (isEthernetInterfaceFsiNoPiuEIF5Selected()) {
					if (!availablePortList.contains(PortIDType.Port_Indoor_EIF5.getNameString())) {
						availablePortList.add(PortIDType.Port_Indoor_EIF5.getNameString());
					}
				} else {
					if (availablePortList.contains(PortIDType.Port_Indoor_EIF5.getNameString())) {
						availablePortList.remove(PortIDType.Port_Indoor_EIF5.getNameString());
					}
				} // if checkbox5..			
			} else {
				if (isEthernetInterfaceFTIF2CheckBoxSelected()) {
					String portToBeAdded, portToBeRemoved;
					// "EIF2" selects the FIIF EIF2 port; any other item selects FIIF EIF1.
					if (this.ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals("EIF2")) {
						portToBeAdded = PortIDType.Port_Indoor_FIIF_EIF2.getNameString();
						portToBeRemoved = PortIDType.Port_Indoor_FIIF_EIF1.getNameString();
					} else {
						portToBeAdded = PortIDType.Port_Indoor_FIIF_EIF1.getNameString();
						portToBeRemoved = PortIDType.Port_Indoor_FIIF_EIF2.getNameString();
					}
					if (!availablePortList.contains(portToBeAdded)) {
						availablePortList.add(portToBeAdded);
					}
					if (availablePortList.contains(portToBeRemoved)) {
						availablePortList.remove(portToBeRemoved);
					}
				} else {
					if (availablePortList.contains(PortIDType.Port_Indoor_FIIF_EIF2.getNameString())) {
						availablePortList.remove(PortIDType.Port_Indoor_FIIF_EIF2.getNameString());
					}
					if (availablePortList.contains(PortIDType.Port_Indoor_FIIF_EIF1.getNameString())) {
						availablePortList.remove(PortIDType.Port_Indoor_FIIF_EIF1.getNameString());
					}
				} // if FTIF2 checkbox..	
			} // if NopiuType
		} else {
			// For non-indoor variants, FE1 always follows the EIF1 checkbox, whatever the PIU
			// type.
			if(isEthernetInterfaceEIF1Selected()) {
				if ( !availablePortList.contains(PortIDType.Port_FE1.getNameString())){
					availablePortList.add(PortIDType.Port_FE1.getNameString());
				}
			} else {
				if (availablePortList.contains(PortIDType.Port_FE1.getNameString())){
					availablePortList.remove(PortIDType.Port_FE1.getNameString());
				}
			}
			// Outdoor with a PIU uses the two FTIF port pairs. Every other case uses FE2 and SFP,
			// driven by the EIF2 and EIF3 checkboxes.
			if ((getSelectHwVariant().equals(HwVariant.TYPE_OUTDOOR) && getLocalPiuType() != PIUType.TYPE_NOPIU)) {
				if(getEthernetInterfaceFTIF1CheckBox().isSelected()) {
					String portToBeAdded, portToBeRemoved;
					if (this.getEthernetInterfaceEIF2ComboBoxEDT().
							getSelectedItem().equals("EIF1")) {
						portToBeAdded = PortIDType.Port_Outdoor_FTIF_EIF1.getNameString();
						portToBeRemoved = PortIDType.Port_Outdoor_FTIF_EIF3.getNameString();
					} else {
						portToBeAdded = PortIDType.Port_Outdoor_FTIF_EIF3.getNameString();
						portToBeRemoved = PortIDType.Port_Outdoor_FTIF_EIF1.getNameString();
					}
					if (!availablePortList.contains(portToBeAdded)) {
						availablePortList.add(portToBeAdded);
					}
					if (availablePortList.contains(portToBeRemoved)) {
						availablePortList.remove(portToBeRemoved);
					}	
				} else {
					if (availablePortList.contains(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString())) {
						availablePortList.remove(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString());
					}								
					if (availablePortList.contains(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString())) {
						availablePortList.remove(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString());
					}				
				} // if checkbox1...				
				
				if(ethernetInterfaceFTIF2CheckBox.isSelected()) {
					String portToBeAdded, portToBeRemoved;
					if (ethernetInterfaceEIF3ComboBoxEDT.getSelectedItem().equals("EIF2")) {
						portToBeAdded = PortIDType.Port_Outdoor_FTIF_EIF2.getNameString();
						portToBeRemoved = PortIDType.Port_Outdoor_FTIF_EIF4.getNameString();
					} else {
						portToBeAdded = PortIDType.Port_Outdoor_FTIF_EIF4.getNameString();
						portToBeRemoved = PortIDType.Port_Outdoor_FTIF_EIF2.getNameString();
					}
					if (!availablePortList.contains(portToBeAdded)) {
						availablePortList.add(portToBeAdded);
					}
					if (availablePortList.contains(portToBeRemoved)) {
						availablePortList.remove(portToBeRemoved);
					}
				} else {
					
					if (availablePortList.contains(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString())) {
						availablePortList.remove(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString());
					}									
					if (availablePortList.contains(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString())) {
						availablePortList.remove(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString());
					}							
				} // if checkbox2...			
			} else {
				if(isEthernetInterfaceEIF2Selected()) {
					if ( !availablePortList.contains(PortIDType.Port_FE2.getNameString())){
						availablePortList.add(PortIDType.Port_FE2.getNameString());
					}
				} else {
					if (availablePortList.contains(PortIDType.Port_FE2.getNameString())){
						availablePortList.remove(PortIDType.Port_FE2.getNameString());
					}
				}
				if(isEthernetInterfaceEIF3Selected()) {
					if ( !availablePortList.contains(PortIDType.Port_SFP.getNameString())){
						availablePortList.add(PortIDType.Port_SFP.getNameString());
					}
				} else {
					if (availablePortList.contains(PortIDType.Port_SFP.getNameString())){
						availablePortList.remove(PortIDType.Port_SFP.getNameString());
					}
				}			
			}			
		}//if
		return availablePortList;
	} // method end
	
	
	/**
	 * Validates the CIR value
	 * @param rowIndex index of the row
	 */
	private void validateCIRValue(int rowIndex) {
		boolean isValid = false;
		// Column 3 holds either the not-applicable text or the CIR text; the not-applicable text
		// leaves the error labels as they are.
		String data = portRoleTblModel.getValueAt(rowIndex, 3).toString();

		if (!data.equals(PortRoleTableConstants.NOT_APPLICABLE_STRNG)) {
			// The CIR must parse as an int and match the decimal text of one CirRangeEnum value
			// exactly, so "0100" parses but does not match "100" and is rejected.
			if (containsOnlyNumbers(data) && !data.equals("")) {
				CirRangeEnum[] values = CirRangeEnum.values();
				for (CirRangeEnum cirRangeEnum : values) {
					if (Integer.toString(cirRangeEnum.getValue()).equals(data)) {
						isValid = true;
						// Labels are set to invalid for each entry that does not match, so with no
						// match they end up shown; the first match hides them and returns at once.
						displayErrorLabel(isValid, rowIndex);
						return;
					} else {
						isValid = false;
					}
					displayErrorLabel(isValid, rowIndex);					
				}//for
			} else {
				isValid = false;
				displayErrorLabel(isValid, rowIndex);
			}

		}
	}  
	
	/**
	 * Shows the error label. 
	 * @param isValid a flag to indicate whether CIR value is valid or not.
	 * @param rowIndex index of the row
	 */
	protected void displayErrorLabel(boolean isValid, int rowIndex) {
		// The CIR label is shared by both rows, so the last call decides whether it shows. Row
		// index 2 maps to the third-row label and any other index to the second-row label.
		getCIRErrorLabel().setVisible(!isValid);
		if (rowIndex == 2) {
			getThirdRowErrorLabel().setVisible(!isValid);
		} else {
			getSecondRowErrorLabel().setVisible(!isValid);
		} 

	}

	/**
	 * To check whether data type is integer or not
	 * @param dataString data against which check has to be made
	 * @return boolean based on whether value is integer or not
	 */
	private boolean containsOnlyNumbers(String dataString) {
		boolean isValid;
		try {
			// Parsed only to test the text; the value is discarded and a failure is logged as an
			// error.
			Integer.parseInt(dataString);
			isValid = true;
		} catch (NumberFormatException exc) {
			EMLogger.logError(exc.getStackTrace().toString(), exc);
			isValid = false;
		}
		return isValid;
	}
	
	/**
	 * Enables the Send All button when the first row's port column holds a value,
	 * otherwise disables it.
	 */

	private void checkforSendEnableafterUIUpdation() {
		// Send All is enabled only when row 0, column 1 is neither the empty string nor the
		// single-space constant.
		if (!(portRoleTblModel.getValueAt(0, 1).toString().equals(PortRoleTableConstants.EMPTY_STRING)) &&
			!(portRoleTblModel.getValueAt(0, 1).toString().equals(PortRoleTableConstants.EMPTY_SPACE_STRING))) {
				getTRSButtonUIReference().setSendAllButtonStatus(true);
		}
		else {
				getTRSButtonUIReference().setSendAllButtonStatus(false);
		}
	}

	
	/**
	 * Removes all the error indications from the UI.
	 */
	protected void removeErrorDisplays() {
		// Hides the shared CIR label and both per-row labels together, whatever state they were
		// in.
		getCIRErrorLabel().setVisible(false);
		getSecondRowErrorLabel().setVisible(false);
		getThirdRowErrorLabel().setVisible(false);
	}
	
	/**
	 * Clears error information on UI.
	 **/
	private void clearErrorRendererInfo() {
		getIngressCIRField().setBackground(EpsilonTheme.getWhite());
		// Resets the rendering of the CIR cells, column 3 of rows 1 and 2, along with the CIR
		// field background.
		myPortRoleTableRenderer.setPortRoleTableRenderingInfo(1,3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
		myPortRoleTableRenderer.setPortRoleTableRenderingInfo(2,3, PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
	}
		

	/**
	 * Enables the first auto negotiation check box only when EIF1 is chosen.
	 * @return true if EIF1 is not the selected item
	 */
	public boolean isEthernetInterfaceFsiNoPiuComboBoxEDT1_EIF3ItemSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Auto negotiation is allowed only for EIF1. Any other item disables the box and also
		// unchecks it, so no hidden selection is kept.
		if(getEthernetInterfaceFsiNoPiuComboBoxEDT1().getSelectedItem().equals("EIF1")) {
			fsiNoPiuAutoNegotiationCheckBox1.setEnabled(true);
			return false;
		} else {
			fsiNoPiuAutoNegotiationCheckBox1.setEnabled(false);
			fsiNoPiuAutoNegotiationCheckBox1.setSelected(false);
			return true;
		}
	}
	/**
	 * Enables the second auto negotiation check box only when EIF2 is chosen.
	 * @return true if EIF2 is not the selected item
	 */
	public boolean isEthernetInterfaceFsiNoPiuComboBoxEDT2_EIF4ItemSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Same rule for the second box, keyed on "EIF2".
		if(getEthernetInterfaceFsiNoPiuComboBoxEDT2().getSelectedItem().equals("EIF2")) {
			fsiNoPiuAutoNegotiationCheckBox2.setEnabled(true);
			return false;
		} else {
			fsiNoPiuAutoNegotiationCheckBox2.setEnabled(false);
			fsiNoPiuAutoNegotiationCheckBox2.setSelected(false);
			return true;
		}
	}
}
