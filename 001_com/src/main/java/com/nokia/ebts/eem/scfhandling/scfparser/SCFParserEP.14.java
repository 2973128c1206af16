package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkType;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.EXxAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfutil.AntennaSettingsMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.EXxAMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagClassValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitType;
import com.nokia.ebts.eem.scfhandling.scfutil.TxCombining;
import com.nokia.ebts.eem.scfhandling.validation.AntennaCardinality;
import com.nokia.ebts.eem.scfhandling.validation.GenericSCFParserValidationsInterface;
import com.nokia.ebts.eem.scfhandling.validation.SCFParserValidations;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Builds EXxA and passive unit MOs from parsed RAML managed objects into BTSOMcmData. Each
 * rejected or altered value is recorded as a ModifiedSCFRowModel in myModifiedInfoList rather than
 * aborting the parse.
 */
public class SCFParserEP extends SCFParser {

	/**
	 * Consulted only by populateAntennaRXBandParameters and must be set before that method runs.
	 * It decides, per MHA type, whether feeder cable loss and Rx gain control are read at all.
	 */
	private AntennaCardinality antennaCardinality;
	/**
	 * Must be assigned before any populate method runs. Every error path appends to it without a
	 * null check, so leaving it null turns the first invalid value into a NullPointerException.
	 */
	protected Vector<ModifiedSCFRowModel> myModifiedInfoList = null;
	/**
	 * Instance of the SCF validation class
	 */
	private GenericSCFParserValidationsInterface mySCFParserValidations = null;

	/**
	 * Reads network type, feeder cable loss and Rx gain control from the
	 * ANTENNASETTINGS class into the antenna MO
	 * 
	 * @param mo
	 * @param antennaMO
	 * @param paramList
	 */
	private void populateAntennaRXBandParameters(RAMLManagedObject mo,
			Antennamo antennaMO, Vector paramList) {
		// Unlike the other two parameters, an empty value is not filtered out here, so it goes to
		// NetworkType.getTsc and is reported as invalid if rejected. The network type is then left
		// unset on the antenna MO.
		if (null != mo.getParameter(AntennaSettingsMoPnameValueType.NETWORK_TYPE
				.getAntennaSettingsMoPnameValueTypeStr())) {
			String networkType = mo.getParameter(
					AntennaSettingsMoPnameValueType.NETWORK_TYPE
							.getAntennaSettingsMoPnameValueTypeStr())
					.getValue();
			try {
				antennaMO
						.setMyNetworkTypeValue(NetworkType.getTsc(networkType));
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
				EMLogger.logInfo("Invalid found for receiverBand in antennaMo.");
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.ANTENNA_SETTINGS
										.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								AntennaSettingsMoPnameValueType.NETWORK_TYPE
										.getAntennaSettingsMoPnameValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}
		// Feeder cable loss is read only when it is present, non-empty and mandatory for the MHA
		// type found in paramList. In every other case the antenna MO keeps whatever value it
		// already had, and no row is reported.
		if (null != mo.getParameter(AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS
				.getAntennaSettingsMoPnameValueTypeStr())
				&& !mo.getParameter(
						AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS
								.getAntennaSettingsMoPnameValueTypeStr())
						.getValue().equals("")
				&& antennaCardinality.isFeederCablelossMandatory(getMHAType(paramList))) {
			try {
				antennaMO
						.setMyFeederCableLoss(Float.parseFloat(mo
								.getParameter(
										AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS
												.getAntennaSettingsMoPnameValueTypeStr())
								.getValue()));
			} catch (NumberFormatException nfe) {
				// An unparsable value is reported as ignored, and the feeder cable loss on the
				// antenna MO is left unchanged.
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for feederCableLoss in AntennaMO.");
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.ANTENNA_SETTINGS
										.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								AntennaSettingsMoPnameValueType.FEEDER_CABLE_LOSS
										.getAntennaSettingsMoPnameValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

		// Same gating as feeder cable loss: present, non-empty and mandatory for the MHA type,
		// otherwise it is skipped silently.
		if (null != mo.getParameter(AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL
				.getAntennaSettingsMoPnameValueTypeStr())
				&& !mo.getParameter(
						AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL
								.getAntennaSettingsMoPnameValueTypeStr())
						.getValue().equals("")
				&& antennaCardinality.isRxGainControlMandatory(getMHAType(paramList))) {
			try {
				antennaMO
						.setMyRxGainControl(Float.parseFloat(mo
								.getParameter(
										AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL
												.getAntennaSettingsMoPnameValueTypeStr())
								.getValue()));
			} catch (NumberFormatException nfe) {
				EMLogger.logError(nfe.getStackTrace().toString(), nfe);
				EMLogger.logInfo("Invalid value found for rxGainControl in AntennaMO.");
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.ANTENNA_SETTINGS
										.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								AntennaSettingsMoPnameValueType.RX_GAIN_CONTROL
										.getAntennaSettingsMoPnameValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
			}
		}

	}

	/**
	 * This method will be responsible for populating EXxAMO
	 * 
	 * @param ramlExxa
	 * @param btsOMcmData
	 * @throws EMException
	 */
	protected void populateEXxAMO(RAMLManagedObject ramlExxa,
			BTSOMcmData btsOMcmData) throws EMException {

		// Only MOs whose operation is neither delete nor update are built. Others are recorded in
		// the ignore list as "class/distName" and never reach btsOMcmData.
		EMLogger.logMethodEntry();
		/* Ignoring EXxaMO with delete or update operation */
		if ((MoAttributeTagOperationValueType.getTsc(ramlExxa.getOperation()) == MoAttributeTagOperationValueType.DELETE)
				|| (MoAttributeTagOperationValueType.getTsc(ramlExxa
						.getOperation()) == MoAttributeTagOperationValueType.UPDATE)) {

			EMLogger.logInfo("Ignoring MO with delete or update operation");

			addToIgnoreList(MoAttributeTagClassValueType.EXXA
					.getMoAttributeTagClassValueTypeStr()
					+ "/" + ramlExxa.getDistName());
		} else {
			EXxAmo exxaMO = new EXxAmo();
			Vector paramList = ramlExxa.getParameters();
			// Validation runs first and may append its own rows to myModifiedInfoList before any
			// value is copied into the MO.
			mySCFParserValidations.validateEXxAmoData(paramList, ramlExxa,
					myModifiedInfoList);
			exxaMO.setMyClassAtrb(MoAttributeTagClassValueType.getTsc(ramlExxa
					.getMOClass()));
			// Without a port identifier, the distName, version, operation, serial number, product
			// type, network type and port are all skipped. The MO is still built with its class
			// and TxA/TxB and is still appended to the list.
			if (null != ramlExxa
					.getParameter(EXxAMoPnameValueType.PORT_IDENTIFIER
							.getEXxAMoPnameValueTypeStr())) {
				// No separator is placed between the class string and the port value, so port "3"
				// gives "BTS_NE1/" + class string + "3". The raw string is used here even if the
				// port later fails parsing or validation.
				String distName = "BTS_NE1/"
						+ MoAttributeTagClassValueType.EXXA
								.getMoAttributeTagClassValueTypeStr()
						+ ramlExxa
								.getParameter(
										EXxAMoPnameValueType.PORT_IDENTIFIER
												.getEXxAMoPnameValueTypeStr())
								.getValue();
				exxaMO.setMyDistNameAtrb(distName);

				exxaMO.setMyVersionAtrb(ramlExxa
						.getAttribute("version"));
				exxaMO.setMyOperationAtrb(MoAttributeTagOperationValueType
						.getTsc(ramlExxa.getOperation()));
				if (null != ramlExxa
						.getParameter(EXxAMoPnameValueType.SERIAL_NO
								.getEXxAMoPnameValueTypeStr())) {
					exxaMO.setMySerialNo(ramlExxa
							.getParameter(
									EXxAMoPnameValueType.SERIAL_NO
											.getEXxAMoPnameValueTypeStr())
							.getValue());
				}

				if (null != ramlExxa
						.getParameter(EXxAMoPnameValueType.PRODUCT_TYPE
								.getEXxAMoPnameValueTypeStr())) {
					exxaMO.setMyProductType(ramlExxa
							.getParameter(
									EXxAMoPnameValueType.PRODUCT_TYPE
											.getEXxAMoPnameValueTypeStr())
							.getValue());
				}

				if (null != ramlExxa
						.getParameter(EXxAMoPnameValueType.NETWORK_TYPE
								.getEXxAMoPnameValueTypeStr())) {
					String networkType = ramlExxa
							.getParameter(
									EXxAMoPnameValueType.NETWORK_TYPE
											.getEXxAMoPnameValueTypeStr())
							.getValue();
					// An empty network type is skipped silently with no report row. Only a
					// non-empty value that NetworkType cannot map is reported.
					if (!"".equals(networkType)) {
						try {
							exxaMO.setMyNetworkType(NetworkType.getTsc(
									networkType).getMyNetworkTypeStr());
						} catch (EMException e) {
							EMLogger.logError(e.getStackTrace().toString(), e);
							EMLogger.logInfo("Invalid value found for NetworkType in EXxaMo.");
							myModifiedInfoList
									.add(new ModifiedSCFRowModel(
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
											MoAttributeTagClassValueType.EXXA
													.getMoAttributeTagClassValueTypeStr(),
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
											EXxAMoPnameValueType.NETWORK_TYPE
													.getEXxAMoPnameValueTypeStr(),
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
											ModifiedSCFRowModel.STATUS.ERROR,
											CommissioningUtil
													.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
						}
					}
				}
				// The port must both parse as an int and pass validateEXxAPort before it is
				// stored. Either failure leaves the port unset and records one error row, and the
				// MO is still kept.
				try {
					boolean result = SCFParserValidations
							.validateEXxAPort(Integer
									.parseInt(ramlExxa
											.getParameter(
													EXxAMoPnameValueType.PORT_IDENTIFIER
															.getEXxAMoPnameValueTypeStr())
											.getValue()));
					if (result) {
						exxaMO.setMyPortIdentifier(Integer.parseInt(ramlExxa
								.getParameter(
										EXxAMoPnameValueType.PORT_IDENTIFIER
												.getEXxAMoPnameValueTypeStr())
								.getValue()));
					} else {
						myModifiedInfoList
								.add(new ModifiedSCFRowModel(
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
										MoAttributeTagClassValueType.EXXA
												.getMoAttributeTagClassValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
										EXxAMoPnameValueType.PORT_IDENTIFIER
												.getEXxAMoPnameValueTypeStr(),
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
										ModifiedSCFRowModel.STATUS.ERROR,
										CommissioningUtil
												.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
					}
				} catch (NumberFormatException nfe) {
					EMLogger.logError(nfe.getStackTrace().toString(), nfe);
					EMLogger.logInfo("Invalid value found for portIdentifier in EXxaMo.");
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									MoAttributeTagClassValueType.EXXA
											.getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									EXxAMoPnameValueType.PORT_IDENTIFIER
											.getEXxAMoPnameValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			}

			// A TxA value that cannot be converted is only logged. No row is added to
			// myModifiedInfoList, so it does not appear in the modification report.
			if (null != ramlExxa
					.getParameter(EXxAMoPnameValueType.TXA
							.getEXxAMoPnameValueTypeStr())
					&& !"".equals(ramlExxa
							.getParameter(
									EXxAMoPnameValueType.TXA
											.getEXxAMoPnameValueTypeStr())
							.getValue())) {
				try {
					exxaMO.setMyTxA(TxCombining
							.convertToTxCombining(ramlExxa
									.getParameter(
											EXxAMoPnameValueType.TXA
													.getEXxAMoPnameValueTypeStr())
									.getValue()));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logInfo("Invalid value found for "
							+ EXxAMoPnameValueType.TXA
									.getEXxAMoPnameValueTypeStr()
							+ " in ClimateControl.");
				}
			}

			// Same as TxA: a conversion failure is logged only and TxB stays unset.
			if (null != ramlExxa
					.getParameter(EXxAMoPnameValueType.TXB
							.getEXxAMoPnameValueTypeStr())
					&& !"".equals(ramlExxa
							.getParameter(
									EXxAMoPnameValueType.TXB
											.getEXxAMoPnameValueTypeStr())
							.getValue())) {
				try {
					exxaMO.setMyTxB(TxCombining
							.convertToTxCombining(ramlExxa
									.getParameter(
											EXxAMoPnameValueType.TXB
													.getEXxAMoPnameValueTypeStr())
									.getValue()));
				} catch (EMException e) {
					EMLogger.logError(e.getStackTrace().toString(), e);
					EMLogger.logInfo("Invalid value found for "
							+ EXxAMoPnameValueType.TXB
									.getEXxAMoPnameValueTypeStr()
							+ " in ClimateControl.");
				}
			}

			// The list is created on the first EXxA MO. Later MOs are appended in parse order, and
			// duplicates are not checked.
			if (btsOMcmData.getMyExxaList() == null) {
				ArrayList exxaMOList = new ArrayList();
				exxaMOList.add(exxaMO);
				btsOMcmData.setMyExxaList(exxaMOList);
			} else {
				btsOMcmData.getMyExxaList().add(exxaMO);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method will be responsible for populating PassiveUnitMO
	 * 
	 * @param ramlPassiveUnit
	 * @param btsOMcmData
	 * @throws EMException
	 */
	protected void populatePassiveUnitMO(RAMLManagedObject ramlPassiveUnit,
			BTSOMcmData btsOMcmData) throws EMException {

		// Same delete/update filtering as populateEXxAMO, keyed by the passive unit class string.
		EMLogger.logMethodEntry();
		/* Ignoring PassiveUnitMO with delete or update operation */
		if ((MoAttributeTagOperationValueType.getTsc(ramlPassiveUnit
				.getOperation()) == MoAttributeTagOperationValueType.DELETE)
				|| (MoAttributeTagOperationValueType.getTsc(ramlPassiveUnit
						.getOperation()) == MoAttributeTagOperationValueType.UPDATE)) {

			EMLogger.logInfo("Ignoring MO with delete or update operation");

			addToIgnoreList(MoAttributeTagClassValueType.PASSIVE_UNIT
					.getMoAttributeTagClassValueTypeStr()
					+ "/" + ramlPassiveUnit.getDistName());
		} else {
			PassiveUnitmo passiveUnitMO = new PassiveUnitmo();

			Vector paramList = ramlPassiveUnit.getParameters();
			// Validation rows are added before population, so they precede this method's own error
			// rows in myModifiedInfoList.
			mySCFParserValidations.validatePassiveUnitmoData(paramList,
					ramlPassiveUnit, myModifiedInfoList);
			passiveUnitMO.setMyClassAtrb(MoAttributeTagClassValueType
					.getTsc(ramlPassiveUnit.getMOClass()));
			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.UNIT_ID
							.getPassiveUnitMoPnameValueTypeStr())) {
				// Built the same way as the EXxA distName: "BTS_NE1/" + class string + raw unit
				// id, with no separator. It is set even when the unit id later fails to parse.
				String distName = "BTS_NE1/"
						+ MoAttributeTagClassValueType.PASSIVE_UNIT
								.getMoAttributeTagClassValueTypeStr()
						+ ramlPassiveUnit
								.getParameter(
										PassiveUnitMoPnameValueType.UNIT_ID
												.getPassiveUnitMoPnameValueTypeStr())
								.getValue();
				passiveUnitMO.setMyDistNameAtrb(distName);

				passiveUnitMO.setMyVersionAtrb(ramlPassiveUnit
						.getAttribute("version"));
				passiveUnitMO.setMyOperationAtrb(MoAttributeTagOperationValueType
						.getTsc(ramlPassiveUnit.getOperation()));

				// A non-numeric unit id is reported and the id is left unset. The passive unit is
				// still added to the list.
				try {
					passiveUnitMO
							.setUnitId(Integer.parseInt(ramlPassiveUnit
									.getParameter(
											PassiveUnitMoPnameValueType.UNIT_ID
													.getPassiveUnitMoPnameValueTypeStr())
									.getValue()));
				} catch (NumberFormatException nfe) {
					EMLogger.logError(nfe.getStackTrace().toString(), nfe);
					EMLogger.logInfo("Invalid value found for unitId in passiveUnitMo.");
					myModifiedInfoList
							.add(new ModifiedSCFRowModel(
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
									MoAttributeTagClassValueType.PASSIVE_UNIT
											.getMoAttributeTagClassValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
									PassiveUnitMoPnameValueType.UNIT_ID
											.getPassiveUnitMoPnameValueTypeStr(),
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
									ModifiedSCFRowModel.STATUS.ERROR,
									CommissioningUtil
											.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_IGNORED)));
				}
			}

			// The unit type is converted only when it is present and differs from the
			// PASSIVEUNITS_UNIT_TYPE constant. A missing value or one equal to that constant falls
			// to the else branch. An empty string still reaches convertToPassiveUnit.
			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.UNIT_TYPE
							.getPassiveUnitMoPnameValueTypeStr())
					&& !ramlPassiveUnit
							.getParameter(
									PassiveUnitMoPnameValueType.UNIT_TYPE
											.getPassiveUnitMoPnameValueTypeStr())
							.getValue()
							.equals(CommissioningConstants.PASSIVEUNITS_UNIT_TYPE
									.getPassiveUnitTypeString())) {
				passiveUnitMO
						.setUnitType(PassiveUnitType
								.convertToPassiveUnit(ramlPassiveUnit
										.getParameter(
												PassiveUnitMoPnameValueType.UNIT_TYPE
														.getPassiveUnitMoPnameValueTypeStr())
										.getValue()));
			} else {
				// Unlike the other errors, this one is reported as modified data rather than
				// ignored, because the unit type is replaced with "Unknown Unit" instead of being
				// left unset.
				EMLogger.logInfo("Invalid value found for unitType in passiveUnitMo.");
				myModifiedInfoList
						.add(new ModifiedSCFRowModel(
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PARENT_TYPE_FOR_PARAM),
								MoAttributeTagClassValueType.PASSIVE_UNIT
										.getMoAttributeTagClassValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ITEM_TYPE_PARAM),
								PassiveUnitMoPnameValueType.UNIT_TYPE
										.getPassiveUnitMoPnameValueTypeStr(),
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_INVALID_DATA),
								ModifiedSCFRowModel.STATUS.ERROR,
								CommissioningUtil
										.getFromResourceBundle(ResourceBundleType.ACTION_TAKEN_MODIFIED_DATA)));
				// This fallback is always applied when the unit type is rejected, so the stored
				// unit type is never null after this block.
				passiveUnitMO
						.setUnitType(PassiveUnitType
								.convertToPassiveUnit("Unknown Unit"));
			}

			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.SERIAL_NO
							.getPassiveUnitMoPnameValueTypeStr())) {
				passiveUnitMO
						.setSerialNo(ramlPassiveUnit
								.getParameter(
										PassiveUnitMoPnameValueType.SERIAL_NO
												.getPassiveUnitMoPnameValueTypeStr())
								.getValue());
			}

			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.PRODUCT_TYPE
							.getPassiveUnitMoPnameValueTypeStr())) {
				passiveUnitMO.setProductType(ramlPassiveUnit
						.getParameter(
								PassiveUnitMoPnameValueType.PRODUCT_TYPE
										.getPassiveUnitMoPnameValueTypeStr())
						.getValue());
			}

			if (null != ramlPassiveUnit
					.getParameter(PassiveUnitMoPnameValueType.UNIT_DESC
							.getPassiveUnitMoPnameValueTypeStr())) {
				passiveUnitMO.setUnitDesc(ramlPassiveUnit
						.getParameter(
								PassiveUnitMoPnameValueType.UNIT_DESC
										.getPassiveUnitMoPnameValueTypeStr())
						.getValue());
			}

			// The list is created on the first passive unit. Later units are appended in parse
			// order, and duplicates are not checked.
			if (btsOMcmData.getMyPassiveUnitList() == null) {
				ArrayList passiveUnitList = new ArrayList();
				passiveUnitList.add(passiveUnitMO);
				btsOMcmData.setMyPassiveUnitList(passiveUnitList);
			} else {
				btsOMcmData.getMyPassiveUnitList().add(passiveUnitMO);
			}
		}
		EMLogger.logMethodExit();
	}
}
