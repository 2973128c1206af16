/*
 * Copies the values a user entered on the antenna settings screen into the antenna-line and MHA
 * objects of a configuration data model. updateSCFModel runs the antenna-line pass and then the
 * MHA pass. Each pass walks one list of the model and changes only the entry whose ids match
 * static selection fields held by MEAntennaSettingTableActionHandler. Widget values are read live
 * through the UI helper, while number conversions and the antenna model rebuild go through the
 * controller's data provider. Many fields are written only when their widget is enabled or holds a
 * real choice, so settings the user left unset keep their stored values.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.meantennasettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.communication.MHAPropertyMap;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ByPassSupportEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LnaNumberEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAAisgModeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaAlarmDetectionEnum;

public class MEAntennaUISCFUpdator {

	/**
	 * Source of every widget value written into the model; values are read at update time, not
	 * cached.
	 */
	private MEAntennaUIHelper myUI;
	/**
	 * Supplies the data provider, the BTS parameter interface and the BTS state that the updates
	 * depend on.
	 */
	private MEAntennaUIControllerBase myCtrl;

	public MEAntennaUISCFUpdator(MEAntennaUIHelper myUI,
			MEAntennaUIControllerBase ctrl) {

		this.myUI = myUI;
		myCtrl = ctrl;
	}

	/**
	 * Antenna lines are handled before MHAs. The two passes share only the model and the screen
	 * widgets.
	 */
	public void updateSCFModel(final SCFDataModel mySCFDataModel) {

		updateSCFAntlMO(mySCFDataModel);
		updateSCFMhaMO(mySCFDataModel);
	}

	/**
	 * createAntennaModel runs before the null check, so it receives the model even when the model
	 * is null or has no antenna lines. Every antenna line in the local sector then gets its shared
	 * status set to true by index in the data provider. Only the line matching the selected
	 * antenna and RMOD ids gets its fields changed.
	 */
	public void updateSCFAntlMO(SCFDataModel mySCFDataModel) {
		myCtrl.getMyMEAntennaUIDataProvider().createAntennaModel(mySCFDataModel, myUI, myCtrl.btsParamInfoInterface);
		if (null != mySCFDataModel && null != mySCFDataModel.getANTLList()
				&& !mySCFDataModel.getANTLList().isEmpty()) {
			for (ANTLmo myANTLmo : mySCFDataModel.getANTLList()) {
				if (MEManagedObjectUtil.isANTAssociatedInLocalSector(mySCFDataModel,
						myANTLmo)) {
					myCtrl.getMyMEAntennaUIDataProvider()
					.updateSharedANTStatus(
							MEManagedObjectUtil.getANTLIndex(myANTLmo),
							true);
				}
				// Both sides are turned into strings before comparing, so ids of different types
				// match when their text is the same; for example, an antId printing "3" matches a
				// selected antennaID of 3.
				if (String.valueOf(myANTLmo.getAntId().toString())
						.equals(String
								.valueOf(MEAntennaSettingTableActionHandler.antennaID))
								&& String
								.valueOf(myANTLmo.getRModId())
								.equals(String
										.valueOf(MEAntennaSettingTableActionHandler.RModID))) {

					// The distance is written only while its check box is ticked; otherwise the
					// stored value is kept.
					if (myUI.getMyALS_DistanceFromLowFreq_CheckBox()
							.isSelected()) {
						myANTLmo.setDistanceFromLowFreq(myUI
								.getDistanceFromLowFreq());
					}
					// Additional Rx gain is never written for an antenna shared with peer
					// technologies, even when its check box is ticked.
					if (!MEManagedObjectUtil.isAntennaSharedWithPeerTechnologies(myANTLmo, mySCFDataModel)
							&& myUI.getMyAdditionalRxGain_CheckBox()
							.isSelected()) {
						myANTLmo.setAdditionalRxGain(myUI
								.getAdditionalRxGain());
					}
					// set Feeder Voltage, also when the antenna is shared with peer technologies
					if ((MEManagedObjectUtil.is2GRadioMaster(mySCFDataModel,myANTLmo)
							||MEManagedObjectUtil.isAntennaSharedWithPeerTechnologies(myANTLmo, mySCFDataModel)) && myUI.getFeederVoltageComboBox()
							.getSelectedItem() != null
							&& !String
							.valueOf(
									myUI.getFeederVoltageComboBox()
									.getSelectedItem()
									.toString())
									.equals(String.valueOf("Select"))
									&& !String
									.valueOf(
											myUI.getFeederVoltageComboBox()
											.getSelectedItem()
											.toString())
											.equals(String
													.valueOf(CommissioningUtil
															.getFromResourceBundle(ResourceBundleType.FEEDERVOLTAGE_ZERO)))) {
						// Reached only when a real voltage is chosen. Neither the "Select"
						// placeholder nor the zero-voltage resource text changes the stored
						// voltage. If the conversion fails, the message is printed and the old
						// voltage stays.
						try {
							myANTLmo.setFeederVoltage(FeederVoltageEnum
									.getFeederVoltageEnum(String
											.valueOf(myUI
													.getFeederVoltageComboBox()
													.getSelectedItem()
													.toString())));
						} catch (EMException e) {

							System.out.println(e.getMessage());
						}
					}

					// Empty product code or serial number text leaves the stored value as it is,
					// unlike the MHA pass, which stores an empty string.
					if (myUI.getAntennaProdCodeTextField().getText() != null&& !myUI.getAntennaProdCodeTextField().getText().equals("")) {
						myANTLmo.setProdCode(myUI
								.getAntennaProdCodeTextField().getText());
					}
					if (myUI.getAntennaSerialNumberTextField().getText() != null&&!myUI.getAntennaSerialNumberTextField().getText().equals("")) {
						myANTLmo.setSerNum(myUI
								.getAntennaSerialNumberTextField().getText());
					}

					// Feeder loss is written only for a 2G radio master with an enabled spinner;
					// the data provider turns the spinner text into an integer.
					if (MEManagedObjectUtil.is2GRadioMaster(mySCFDataModel,
							myANTLmo)) {
						if (myUI.getFeederLossSpinner().isEnabled()
								&& null != myUI.getFeederLossSpinner()
								.getValue()) {
							myANTLmo.setFeederLoss(myCtrl
									.getMyMEAntennaUIDataProvider()
									.getFeederLossInInteger(
											myUI.getFeederLossSpinner()
											.getValue().toString()));
						}
					}

					// Both VSWR thresholds are written only for the main antenna and only from
					// enabled spinners, each converted by the same provider method.
					if (myUI.getVSWRMajorSpinner().isEnabled()
							&& null != myUI.getVSWRMajorSpinner().getValue()
							&& MEManagedObjectUtil.isMainAntenna(mySCFDataModel, myANTLmo)) {
						myANTLmo.setVswrMajorAlarm(myCtrl
								.getMyMEAntennaUIDataProvider()
								.getVSWRMajorMinorVersion(
										myUI.getVSWRMajorSpinner().getValue()
										.toString()));
					}

					if (myUI.getVSWRMinorSpinner().isEnabled()
							&& null != myUI.getVSWRMinorSpinner().getValue()
							&& MEManagedObjectUtil.isMainAntenna(mySCFDataModel, myANTLmo)) {
						myANTLmo.setVswrMinorAlarm(myCtrl
								.getMyMEAntennaUIDataProvider()
								.getVSWRMajorMinorVersion(
										myUI.getVSWRMinorSpinner().getValue()
										.toString()));
					}

				}
			}
		}

	}

	/**
	 * Updates the MHA whose antenna-line id matches MHAAntID, skipping any MHA for which the 3G
	 * radio master check holds. Fields are set in a fixed order. The alarm threshold written near
	 * the end can still be overwritten by -9999 in the last step, when AISG 2.0 is paired with 24
	 * as feeder voltage.
	 */
	public void updateSCFMhaMO(SCFDataModel mySCFDataModel) {

		if (null != mySCFDataModel && null != mySCFDataModel.getMHAList()
				&& !mySCFDataModel.getMHAList().isEmpty()) {
			for (MHAmo myMHAmo : mySCFDataModel.getMHAList()) {
				// Avoid updating MHA information for 3G.
				if (!MEManagedObjectUtil.is3GRadioMaster(mySCFDataModel, myMHAmo)
						&& String.valueOf(myMHAmo.getAntlId()).equals(
								String.valueOf(MEAntennaSettingTableActionHandler.MHAAntID))) {
					// Choosing AISG 2.0 sets active to true and copies both check boxes. Any other
					// type sets active to false, copies bypass support and clears AISG mode. No
					// selection, or the object returned for TYPE_NONE, only sets active to
					// NOT_DEFINED.
					if (myUI.getMHATypeComboBox().getSelectedItem() != null
							&& CommissioningUtil
							.getFromResourceBundle(ResourceBundleType.TYPE_NONE) != myUI.getMHATypeComboBox().getSelectedItem()) {
						if (String
								.valueOf(
										myUI.getMHATypeComboBox()
										.getSelectedItem()
										.toString())
										.equals(String
												.valueOf(CommissioningUtil
														.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)))) {
							try {
								String activeValue = "true";
								// A failed conversion falls back to NOT_DEFINED rather than
								// keeping the old value.
								myMHAmo.setActive(ActiveEnum.getActiveEnum(activeValue));
							} catch (EMException e) {
								myMHAmo.setActive(ActiveEnum.NOT_DEFINED);
								EMLogger.logError("MHA Type is not valid:");
							}
							try {
								// The check box state is passed as the text "true" or "false"; a
								// failed conversion stores null.
								myMHAmo.setMhaAisgModeEnabled(MHAAisgModeEnum
										.getMHAAisgModeEnum(String.valueOf(myUI.getMHAAisgModeEnabledCheckBox().isSelected())));
							} catch (EMException e) {
								myMHAmo.setMhaAisgModeEnabled(null);
								EMLogger.logError("MHA Type is not valid:");
							}
							try {
								myMHAmo.setBypassSupported(ByPassSupportEnum
										.getByPassSupportEnum(String
												.valueOf(myUI.getMHABypassSupportedCheckBox().isSelected())));
							} catch (EMException e) {
								myMHAmo.setBypassSupported(null);
								EMLogger.logError("MHA Type is not valid:");
							}

						} else {
							try {
								String activeValue = "false";
								myMHAmo.setActive(ActiveEnum.getActiveEnum(activeValue));
							} catch (EMException e) {
								myMHAmo.setActive(ActiveEnum.NOT_DEFINED);
								EMLogger.logError("MHA Type is not valid:");
							}
							try {
								myMHAmo.setBypassSupported(ByPassSupportEnum
										.getByPassSupportEnum(String
												.valueOf(myUI.getMHABypassSupportedCheckBox().isSelected())));
							} catch (EMException e) {
								myMHAmo.setBypassSupported(null);
								EMLogger.logError("MHA Type is not valid:");
							}

							// AISG mode is cleared for every type other than AISG 2.0.
							myMHAmo.setMhaAisgModeEnabled(null);
						}
					} else {
						myMHAmo.setActive(ActiveEnum.NOT_DEFINED);
					}

					// The "Select" item, or no selection, clears the MHA type. A name that
					// MHAPropertyMap cannot map is logged, and the previous type stays.
					if (myUI.getProductTypeComboBox().getSelectedItem() != null
							&& !String
							.valueOf(
									myUI.getProductTypeComboBox()
									.getSelectedItem()
									.toString())
									.equals(String.valueOf("Select"))) {
						try {
							myMHAmo.setMhaType(MHAPropertyMap
									.getRealMHATypeName(myUI
											.getProductTypeComboBox()
											.getSelectedItem().toString()));
						} catch (EMException e) {
							EMLogger.logError("Product Type is not valid:");
						}
					} else {
						myMHAmo.setMhaType(null);
					}
					// With both combo boxes enabled, two real choices go to the data provider, and
					// a "Select" in either one clears the scanned interface. With either box
					// disabled, only a 2G radio master has its interface cleared; other MHAs keep
					// theirs.
					if(myUI.getDetectedFromComboBox1().isEnabled()&&myUI.getDetectedFromComboBox2().isEnabled()){
						if (!String
								.valueOf(
										myUI.getDetectedFromComboBox1()
										.getSelectedItem()
										.toString())
										.equals(String.valueOf("Select"))
										&& !String
										.valueOf(
												myUI.getDetectedFromComboBox2()
												.getSelectedItem()
												.toString())
												.equals(String.valueOf("Select"))) {
							myCtrl.getMyMEAntennaUIDataProvider()
							.updateDetectedFromFiledInSCFDatModel(
									myMHAmo,
									myUI.getDetectedFromComboBox1()
									.getSelectedItem()
									.toString(),
									myUI.getDetectedFromComboBox2()
									.getSelectedItem()
									.toString());
						} else {
							myMHAmo.setScannedAntennaInterface(null);
						}
					}
					else{
						if(MEManagedObjectUtil.is2GRadioMaster(mySCFDataModel, myMHAmo)){
							myMHAmo.setScannedAntennaInterface(null);
						}
					}
					// An enabled, real LNA choice is converted, and an invalid one becomes
					// NOT_DEFINED. Otherwise the LNA number is reset only for the two MHA types
					// named by the resource keys checked below; every other type keeps its stored
					// value.
					if (myUI.getLNANumberComboBox().isEnabled()
							&& !String
							.valueOf(
									myUI.getLNANumberComboBox()
									.getSelectedItem()
									.toString())
									.equals(String.valueOf("Select"))) {
						try {
							myMHAmo.setLnaNumber(LnaNumberEnum
									.getLnaNumberEnum(String
											.valueOf(myUI
													.getLNANumberComboBox()
													.getSelectedItem()
													.toString())));
						} catch (EMException e) {
							myMHAmo.setLnaNumber(LnaNumberEnum.NOT_DEFINED);
							EMLogger.logError("LNA Type is not valid:");
						}

					} else {
							if (String
									.valueOf(
											myUI.getMHATypeComboBox()
											.getSelectedItem())
											.equals(String
													.valueOf(EMResourceBundle
															.getMessage(ResourceBundleType.MHATYPE_NON_AISG_MHA)))

											|| String
											.valueOf(
													myUI.getMHATypeComboBox()
													.getSelectedItem())
													.equals(String
															.valueOf(EMResourceBundle
																	.getMessage(ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA)))) {
								myMHAmo.setLnaNumber(LnaNumberEnum.NOT_DEFINED);
							}
					}
					// Empty gain text, or text the provider fails to convert with any exception,
					// stores -9999.
					if (null == myUI.getGainTextField().getText()
							|| String.valueOf(myUI.getGainTextField().getText())
							.equals(String.valueOf(""))) {
						myMHAmo.setMhaGain(-9999);
					} else {
						try{
							myMHAmo.setMhaGain(myCtrl.getMyMEAntennaUIDataProvider().getMHAGainInInteger(
									myUI.getGainTextField().getText().toString()));
						} catch (Exception e) {
							myMHAmo.setMhaGain(-9999);
						}
					}

					// Empty product code or serial number text is stored as an empty string, which
					// clears any earlier value.
					if (null == myUI.getProductCodeTextField().getText()
							|| String
							.valueOf(
									myUI.getProductCodeTextField()
									.getText())
									.equals(String.valueOf(""))) {
						myMHAmo.setProdCode("");
					} else {
						myMHAmo.setProdCode(String.valueOf(myUI
								.getProductCodeTextField().getText().toString()));
					}

					if (null == myUI.getSerialNumberTextField().getText()
							|| String
							.valueOf(
									myUI.getSerialNumberTextField()
									.getText())
									.equals(String.valueOf(""))) {
						myMHAmo.setSerNum("");
					} else {
						myMHAmo.setSerNum(String.valueOf(myUI
								.getSerialNumberTextField().getText().toString()));
					}
					// Since && binds tighter than ||, this branch runs when the type is neither
					// AISG 2.0 nor the second checked type, or whenever the BTS is not
					// commissioned and online. For example, AISG 2.0 while offline lands here. A
					// null spinner value stores -9999.
					if (!String
							.valueOf(
									myUI.getMHATypeComboBox()
									.getSelectedItem())
									.equals(String
											.valueOf(CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)))
											&& !String
											.valueOf(
													myUI.getMHATypeComboBox()
													.getSelectedItem())
													.equals(String
															.valueOf(CommissioningUtil
																	.getFromResourceBundle(ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA)))
							|| myCtrl.myBTSStateType != BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {
						if (null != myUI.getAlarmThresholdSpinner()
								.getValue()) {
							myMHAmo.setAlarmThresholdLevel(Integer.valueOf(myUI.getAlarmThresholdSpinner().getValue().toString()));
						} else {
							myMHAmo.setAlarmThresholdLevel(-9999);
						}
						myMHAmo.setMhaAlarmDetection(MhaAlarmDetectionEnum.TRUE);

					} else if (String
							.valueOf(
									myUI.getMHATypeComboBox()
									.getSelectedItem()
									.toString())
									.equals(String
											.valueOf(CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.MHATYPE_MOTOROLA_7_68_MHA)))) {

						// Reached only for the second checked type while the BTS is commissioned
						// and online. Alarm detection is turned on, but the stored threshold is
						// kept.
						myMHAmo.setMhaAlarmDetection(MhaAlarmDetectionEnum.TRUE);
					}

					else {
						// Reached only for AISG 2.0 while the BTS is commissioned and online; the
						// threshold is copied the same way as in the first branch.
						if (null != myUI.getAlarmThresholdSpinner()
								.getValue()) {
							myMHAmo.setAlarmThresholdLevel(Integer.valueOf(myUI.getAlarmThresholdSpinner().getValue().toString()));
						} else {
							myMHAmo.setAlarmThresholdLevel(-9999);
						}

						myMHAmo.setMhaAlarmDetection(MhaAlarmDetectionEnum.TRUE);
					}
					// Handles the 24 Volt dependency of
					// AISG 2.0
					if (String.valueOf(myUI.getMHATypeComboBox().getSelectedItem()).equals(String.valueOf(CommissioningUtil.getFromResourceBundle(ResourceBundleType.MHATYPE_AISG_2_0_MHA)))
							&& String.valueOf(myUI.getFeederVoltageComboBox().getSelectedItem()).equals(String.valueOf(24))) {
						// Runs after the threshold branches, so it overrides whatever threshold
						// they just wrote.
						myMHAmo.setAlarmThresholdLevel(-9999);
					}
				}
			}

		}
	}
}
