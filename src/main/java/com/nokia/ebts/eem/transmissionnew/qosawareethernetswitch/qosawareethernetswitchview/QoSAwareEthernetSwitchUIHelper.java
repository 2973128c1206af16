/*
 * Keeps the QoS-aware Ethernet switch view and its model in step. User choices from the enable
 * checkbox and the rule combo box go into the model through the change interface. State and table
 * models come back through the query interface, and the tables are validated to drive the error
 * label and the apply-all button. Model notifications for a state change and for a finished fetch
 * both run updateUIFromModel, which refreshes the controls, reinstalls the three table models and
 * then revalidates. The query interface must also be the concrete QoSAwareEthernetSwitchModel,
 * because initializeTableModelsFromModel casts it to that type.
 */
package com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.SendButtonLicenseHelper;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchcontroller.QoSAwareEthernetSwitchModelListenerInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.DSCPTableModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.PBitsTableModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchChangeInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchModel;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.QoSAwareEthernetSwitchQueryInterface;
import com.nokia.ebts.eem.transmissionnew.qosawareethernetswitch.qosawareethernetswitchmodel.VlanIdTableModel;

/**
 * This class represents the user interface helper of {@link QoSAwareEthernetSwitchUI}
 *
 */
public class QoSAwareEthernetSwitchUIHelper implements QoSAwareEthernetSwitchUIInterface,QoSAwareEthernetSwitchModelListenerInterface {

	private QoSAwareEthernetSwitchUI qosAwareEthernetSwitchUI = null;
	private QoSAwareEthernetSwitchChangeInterface qosChangeInterface = null;
	private QoSAwareEthernetSwitchQueryInterface qosQueryInterface = null;
	/**
	 * Created once in the constructor and used only to look up localized error messages for
	 * validateUI.
	 */
	private QoSAwareEthernetSwitchUIBuilder builder = null;
	
	/**
	 * Constructor
	 * @param qosAwareEthernetSwitchUI
	 * 			view object
	 * @param qosChangeInterface
	 * 			model change interface
	 * @param qosQueryInterface
	 * 			model query interface
	 */
	public QoSAwareEthernetSwitchUIHelper(QoSAwareEthernetSwitchUI qosAwareEthernetSwitchUI, QoSAwareEthernetSwitchChangeInterface qosChangeInterface, QoSAwareEthernetSwitchQueryInterface qosQueryInterface) {
		this.qosAwareEthernetSwitchUI = qosAwareEthernetSwitchUI;
		this.qosChangeInterface = qosChangeInterface;
		this.qosQueryInterface = qosQueryInterface;
		this.builder =  new QoSAwareEthernetSwitchUIBuilder();
	}
	
	/**
	 * Updates the table models of QoS UI components from QoS model
	 */
	public void initializeTableModelsFromModel(){
		// The launch-or-exit flag is raised only while the three table models are handed to the
		// view, and is lowered straight after the last one.
		qosChangeInterface.setLaunchUIOrExitFlag(true);
		qosAwareEthernetSwitchUI.setVlanIdTableModel((VlanIdTableModel)qosQueryInterface.getTableModel(QoSAwareEthernetSwitchComponentEnum.Vlan_ID));
		qosAwareEthernetSwitchUI.setpBitsTableModel((PBitsTableModel)qosQueryInterface.getTableModel(QoSAwareEthernetSwitchComponentEnum.pBits));
		qosAwareEthernetSwitchUI.setDSCPTableModel((DSCPTableModel)qosQueryInterface.getTableModel(QoSAwareEthernetSwitchComponentEnum.DSCP));
		qosChangeInterface.setLaunchUIOrExitFlag(false);
		// This cast works only when the query interface object is the concrete model; any other
		// implementation would throw ClassCastException here.
		QoSAwareEthernetSwitchModel qoSAwareEthernetSwitchModel = (QoSAwareEthernetSwitchModel) qosQueryInterface;
		qoSAwareEthernetSwitchModel.setFirstLaunch(false);
	}
	
	/**
	 * Updates QoS status 
	 */
	@Override
	public void updateQoSAwareEthernetSwitchingState(){
		QoSAwareEthernetSwitchingStateEnum stateEnum = null;
		// The checkbox selection is the source of truth: the license helper, the model state and
		// the view's mandatory-rule marker all take this one boolean.
		boolean state = qosAwareEthernetSwitchUI.getQoSAwareEthernetSwitchCheckBox().isSelected();
		SendButtonLicenseHelper.setQoSFeatureState(state);
		if(state){
			stateEnum = QoSAwareEthernetSwitchingStateEnum.ENABLED;
		}else{
			stateEnum = QoSAwareEthernetSwitchingStateEnum.DISABLED;
		}
		qosChangeInterface.setQoSAwareEthernetSwitchingState(stateEnum);
		qosAwareEthernetSwitchUI.setMandatoryTrafficRule(state);
	}
	
	/**
	 * Updates the choosen Traffic Classification Rule type to QoS model
	 * 
	 */
	@Override
	public void updateTrafficClassificationRule(){
		// The selected item's text is matched against the component enum's strings and turned into
		// the matching rule enum value.
		String ruleTypeString = qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().getSelectedItem().toString();
		TrafficClassificationRuleEnum ruleTypeEnum = null;

		if(ruleTypeString.equals(QoSAwareEthernetSwitchComponentEnum.Vlan_ID.toString())){
			ruleTypeEnum =TrafficClassificationRuleEnum.Vlan_Id;
		}else if(ruleTypeString.equals(QoSAwareEthernetSwitchComponentEnum.pBits.toString())){
			ruleTypeEnum =TrafficClassificationRuleEnum.pBits;
		}else if(ruleTypeString.equals(QoSAwareEthernetSwitchComponentEnum.DSCP.toString())){
			ruleTypeEnum =TrafficClassificationRuleEnum.DSCP;
		}else{
			// Any other text, such as the blank entry that updateUIFromModel selects when the
			// model has no rule, is only logged, and null is passed to the model below.
			EMLogger.logError("Unknown Traffic Classification Rule type");
		}
		// The mandatory table is updated from the same selection before the rule type is stored.
		updateMandatoryTableForTrafficClassificationRule();
		qosChangeInterface.setTrafficClassificationRuleType(ruleTypeEnum);
	}
	
	/**
	 * Repeats the same string match against the combo selection, but names the table that becomes
	 * mandatory; any unmatched selection clears it with null.
	 */
	private void updateMandatoryTableForTrafficClassificationRule(){
		if(qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().getSelectedItem().equals(QoSAwareEthernetSwitchComponentEnum.Vlan_ID.toString())){
			qosChangeInterface.setMandatoryTable(QoSAwareEthernetSwitchComponentEnum.Vlan_ID);
		}else if(qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().getSelectedItem().equals(QoSAwareEthernetSwitchComponentEnum.pBits.toString())){
			qosChangeInterface.setMandatoryTable(QoSAwareEthernetSwitchComponentEnum.pBits);
		}else if(qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().getSelectedItem().equals(QoSAwareEthernetSwitchComponentEnum.DSCP.toString())){
			qosChangeInterface.setMandatoryTable(QoSAwareEthernetSwitchComponentEnum.DSCP);
		}else{
			qosChangeInterface.setMandatoryTable(null);
		}
	}
	
	/**
	 * Validates the data in all QoS tables and updates error label accordingly
	 */
	@Override
	public void validateUI(){
		// The checks run in a fixed order and each failure rewrites the label text, so the last
		// failing check's message is shown. For example, if mandatory data is missing and a VLAN
		// ID is duplicated, only the duplicate-VLAN message remains.
		boolean isDataValid = true;
	
		boolean vlanIdValidity = qosQueryInterface.isVlanIdTrafficClassMappingListValid();
		boolean isDuplicateVLanId=qosQueryInterface.isDuplicateVlanId();
		boolean pBitsValidity = qosQueryInterface.isPBitsTrafficClassMappingListValid();
		boolean dscpValidity = qosQueryInterface.isDSCPTrafficClassMappingListValid();
		ModeType modeType=TransmissionUtilities.getMyModeType();
		
		if(qosQueryInterface.isMandatoryMissing()){
			isDataValid = false;
			qosAwareEthernetSwitchUI.getErrorLabel().setVisible(true);
			qosAwareEthernetSwitchUI.getErrorLabel().setText(builder.getMessageFromResourceBundle(ResourceBundleType.QOS_MANDATORY_PARAM_MISSING));
		}
		if(!(vlanIdValidity && pBitsValidity && dscpValidity)){
			isDataValid = false;
			qosAwareEthernetSwitchUI.getErrorLabel().setVisible(true);
			qosAwareEthernetSwitchUI.getErrorLabel().setText(builder.getMessageFromResourceBundle(ResourceBundleType.INVALID_TRAFFIC_CLASS_MAPPING));
				
		}
		// The cross-MO VLAN check only takes effect when every earlier check has passed, so its
		// message never replaces a mandatory-missing or mapping error.
		if((!qosQueryInterface.getCrossMOVlanIDValidation())&&isDataValid){
			isDataValid = false;
			qosAwareEthernetSwitchUI.getErrorLabel().setVisible(true);
			// Packet Abis modes (plain or relay) get their own cross-MO message; every other mode
			// gets the tunnel-settings message.
			if(modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode){
				 qosAwareEthernetSwitchUI.getErrorLabel().setText(builder.getMessageFromResourceBundle(ResourceBundleType.PACKET_ABIS_QoS_CROSS_MO_MSG));
			}else{
				qosAwareEthernetSwitchUI.getErrorLabel().setText(builder.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_SETTINGS_QoS_CROSS_MO_MSG));
			}
		}
		if(isDuplicateVLanId){
			isDataValid = false;
			qosAwareEthernetSwitchUI.getErrorLabel().setVisible(true);
			qosAwareEthernetSwitchUI.getErrorLabel().setText(builder.getMessageFromResourceBundle(ResourceBundleType.DUPLICATE_VLAN_ID));
		}
		
		// With valid data, the apply-all button follows the main transmission send button. If the
		// controller lookup or cast fails, the exception is logged and the button stays disabled.
		if(isDataValid){
			boolean isSendEnable = false; 
			
			try {
				ControllerInterface trsController = ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
				isSendEnable = ((TransmissionMainUIController) trsController).isSendBtnEnabled();
			} catch (Exception e) {
				EMLogger.logError("Invalid Controller", e);
			}
			qosAwareEthernetSwitchUI.getErrorLabel().setVisible(false);
			qosAwareEthernetSwitchUI.setApplyAllButtonState(isSendEnable);
		}else{
			qosAwareEthernetSwitchUI.setApplyAllButtonState(false);
		}
		qosAwareEthernetSwitchUI.repaint();
	}
	
	/**
	 * Updates QoS setting values from QoS model to QoS UI components
	 */
	public void updateUIFromModel() {
		
		// A null view skips the whole refresh, so a notification that arrives without a view has
		// no effect.
		if(qosAwareEthernetSwitchUI != null){
			QoSAwareEthernetSwitchingStateEnum stateEnum = qosQueryInterface.getQoSAwareEthernetSwitchingEnabled();
			if(stateEnum == QoSAwareEthernetSwitchingStateEnum.ENABLED){
				qosAwareEthernetSwitchUI.getQoSAwareEthernetSwitchCheckBox().setSelected(true);
				qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().setMandatoryEntry(true);
				SendButtonLicenseHelper.setQoSFeatureState(true);
			}else if(stateEnum == QoSAwareEthernetSwitchingStateEnum.DISABLED){
				qosAwareEthernetSwitchUI.getQoSAwareEthernetSwitchCheckBox().setSelected(false);
				qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().setMandatoryEntry(false);
				SendButtonLicenseHelper.setQoSFeatureState(false);
			} else {
				qosAwareEthernetSwitchUI.getQoSAwareEthernetSwitchCheckBox().setSelected(false);
				SendButtonLicenseHelper.setQoSFeatureState(false);
			}
			
			// A null rule selects the blank combo entry; a rule that matches none of the three
			// values leaves the current selection unchanged.
			if(qosQueryInterface.getTrafficClassificationRuleType() == null){
				qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().setSelectedItem(QoSAwareEthernetSwitchConstants.EMPTY_SPACE_STRING);
			}else if(qosQueryInterface.getTrafficClassificationRuleType() == TrafficClassificationRuleEnum.Vlan_Id){
				qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().setSelectedItem(QoSAwareEthernetSwitchComponentEnum.Vlan_ID.toString());
			}else if(qosQueryInterface.getTrafficClassificationRuleType() == TrafficClassificationRuleEnum.pBits){
				qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().setSelectedItem(QoSAwareEthernetSwitchComponentEnum.pBits.toString());
			}else if(qosQueryInterface.getTrafficClassificationRuleType() == TrafficClassificationRuleEnum.DSCP){
				qosAwareEthernetSwitchUI.getTrafficClassificationRuleTypeComboBox().setSelectedItem(QoSAwareEthernetSwitchComponentEnum.DSCP.toString());
			}
		
			// Table models are reinstalled before validation, so validateUI sees the model's
			// current tables. It then sets the error label and the apply-all button.
			initializeTableModelsFromModel();
			validateUI();
			qosAwareEthernetSwitchUI.repaint();
		}
	}
	
	/**
	 * Only wraps EMResourceBundle.getMessage, so validateUI gets messages through this one call.
	 */
	public class QoSAwareEthernetSwitchUIBuilder {
		public  String getMessageFromResourceBundle( ResourceBundleType bundleType) {
			return  EMResourceBundle.getMessage(bundleType);
		}
		
	}

	/**
	 * Notifications for fetch start, send start, command failure and send completion are ignored;
	 * only state change and fetch completion refresh the view.
	 */
	@Override
	public void notifyFetchStarted() throws EMException {
		// Do nothing

	}

	@Override
	public void notifySendStarted() throws EMException {
		// Do nothing

	}

	@Override
	public void notifyCommandSendFailed( String errorMsg) {
		// Do nothing

	}

	/**
	 * Any model state change runs a full refresh: controls, table models and validation.
	 */
	@Override
	public void notifyModelStateChange() {
		
		updateUIFromModel();
	}

	@Override
	public void notifyModelStateChangeForFetchComplete() {
		
		updateUIFromModel();
	}

	@Override
	public void notifyModelStateChangeForSendComplete() {
		// Do nothing

	}

	/**
	 * Returns the same query interface that was given to the constructor.
	 */
	public QoSAwareEthernetSwitchQueryInterface getQosQueryInterfaceInstance() {
		
		return qosQueryInterface;
	}

}
