package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ReferenceTimeslotsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.licensingutilities.TRSLicenceCode;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.PPPBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/**
 * This class will check if number of Interface Licenses purchased is less than
 * number of interfaces configured for traffic
 */
public class LicenseInterfaceLessThanConfiguredTrafficRule extends
		EMBaseRule implements EMRuleValidation<SendSCFActionHandler> {

	// helper used to determine the number of interfaces configured for
	// traffic and the number of licensed interfaces
	private IBuilderInterface myBuilder = null;

	/**
	 * default constructor
	 */
	public LicenseInterfaceLessThanConfiguredTrafficRule() {
		// Builder is an inner class, so it is created with this rule instance as its enclosing
		// object.
		myBuilder = new LicenseInterfaceLessThanConfiguredTrafficRuleBuilder();

		// assign static id
		ruleId = "licenseInterfaceLessThanConfiguredTrafficRule";
	}

	/**
	 * Constructor to enable unit testing
	 * 
	 * @param iBuilder
	 */
	private LicenseInterfaceLessThanConfiguredTrafficRule(
			IBuilderInterface iBuilder) {
		// Private so only reflection can reach it; the test uses it to inject a stub builder with
		// fixed counts.
		myBuilder = iBuilder;

		// assign static id
		ruleId = "licenseInterfaceLessThanConfiguredTrafficRule";
	}

	/*
	 * @see com.nokia.ebts.eem.common.rule.EMRuleValidation#evaluateResult(java.lang.Object)
	 */
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// On any exception, result is not assigned and keeps its previous value; the error is
		// logged, not rethrown.
		try {
			// evaluate result
			result = isLicenseInterfaceLessThanConfiguredTraffic(paramValue);
		} catch (Exception exception) {
			// log error and continue, do not disturb the rule chain
			EMLogger.logError(exception.getStackTrace().toString(), exception);
		}

		// always return an array holding this rule
		return new EMBaseRule[] { (EMBaseRule) this };
	}

	/**
	 * This method will determine if there are more Interfaces configured for
	 * traffic than licenses owned
	 * 
	 * @param paramObj
	 * @return
	 */
	public boolean isLicenseInterfaceLessThanConfiguredTraffic(
			SendSCFActionHandler paramObj) {
		// get SCF data model object from the param
		SCFDataModel scfDataModel = paramObj.getSCFDataModelInstance();

		// initialize no of interfaces configured
		int noOftrafficConfigured = 0;

		/*
		 * get the no of interfaces configured from the traffic in the SCF data
		 * model
		 */
		noOftrafficConfigured = myBuilder
				.getNoofInterfacesConfigured(scfDataModel);

		/*
		 * get the no of licenses bought by customer
		 */
		int numberofLicensedInterfaces = myBuilder
				.getNumberofLicensedInterfaces(paramObj);

		// determine if number of licenses is less
		return numberofLicensedInterfaces < noOftrafficConfigured;
	}

	/**
	 * Helper class for determining no of traffic configured
	 * 
	 */
	protected class LicenseInterfaceLessThanConfiguredTrafficRuleBuilder
			implements IBuilderInterface {

		/**
		 * Loop through the interface settings item list
		 *  @param paramValue
		 * 
		 * @return int
		 */
		public int getNoofInterfacesConfigured(SCFDataModel paramValue) {
			// get the traffic associations object
			TrafficAssociations tempTrafficAsso = new TrafficAssociations(
					paramValue);
			PIUType piuType = null;
			ModeType myModeType = null;
			// If TRENE data is missing, mode and PIU type stay null, neither branch below matches,
			// and the count is 0.
			if (paramValue != null && paramValue.getMyTRScmData() != null
					&& paramValue.getMyTRScmData().getMyTRENEmo() != null) {
				piuType = paramValue.getMyTRScmData().getMyTRENEmo()
						.getPiuType();
				myModeType = paramValue.getMyTRScmData().getMyTRENEmo()
						.getMyModeType();
			}
			int noOftrafficConfigured = 0;
			if (paramValue.getMyTRScmData() != null
					&& paramValue.getMyTRScmData().getMyUnitmo() != null) {
				ArrayList interfaceSettingItemList = paramValue.getMyTRScmData()
						.getMyUnitmo().getInterfaceSettingItemList();

				if (interfaceSettingItemList != null) {
					// Only TDM and PAoTDM modes are counted; any other mode returns 0.
					if (ModeType.TDMMode == myModeType && tempTrafficAsso != null) {
						noOftrafficConfigured = getNoOfTrafficConfiguredTDM(tempTrafficAsso,
								interfaceSettingItemList);
					}
					else if (ModeType.PAoTDMMode == myModeType && piuType != null) {
						PATransportMo pabtrs = paramValue.getPABTRS();
						// PAoTDM counting is based only on the MLPPP allocations; without that map
						// the count stays 0.
						if (pabtrs != null && pabtrs.getMlPPPallocationsMap() != null) {
							noOftrafficConfigured = getNoOfTrafficConfiguredPAoTDM(pabtrs,
									piuType, interfaceSettingItemList);
						}
					}
				}
			}
			return noOftrafficConfigured;
		}

		/**
		 * @param pabtrs
		 * @param piuType
		 * @param interfaceSettingItemList
		 * @return
		 */
		private int getNoOfTrafficConfiguredPAoTDM(PATransportMo pabtrs,
				PIUType piuType, ArrayList interfaceSettingItemList) {
			int noOftrafficConfigured = 0;

			for (int count = 0; count < interfaceSettingItemList.size(); count++) {
				PlatformInterfaceSettingsItem ptf = (PlatformInterfaceSettingsItem) interfaceSettingItemList
						.get(count);
				if (ptf != null
						&& ptf.getInterfaceInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
					noOftrafficConfigured += getNoOfTrafficConfiguredForInterfaceFromPPPBundle(
							pabtrs, piuType, ptf);
				}
			}
			return noOftrafficConfigured;
		}

		/**
		 * @param pabtrs
		 * @param piuType
		 * @param ptf
		 * @return
		 */
		private int getNoOfTrafficConfiguredForInterfaceFromPPPBundle(
				PATransportMo pabtrs, PIUType piuType,
				PlatformInterfaceSettingsItem ptf) {
			// A set counts the interface once even if several bundles map to it. Only this item's
			// own ID is added, so the result is 0 or 1.
			Set<InterfaceIDType> interfaceCountSet = new HashSet<InterfaceIDType>();
			Collection<ArrayList<PPPBundle>> pppBundleListList = pabtrs
					.getMlPPPallocationsMap().values();
			for (ArrayList<PPPBundle> pppBundleList : pppBundleListList) {
				for (PPPBundle pppBundle : pppBundleList) {
					if (pppBundle != null) {
						try {
							// The bundle's SB number goes through its string form to a TSC
							// interface ID, then is mapped for the given PIU type.
							int hdlcSB = pppBundle.getSB();
							InterfaceIDType sbInterfaceIdType = TransmissionUtilities
									.getUIInterfaceIdForPWEPIUType(
											InterfaceIDType.getTsc(hdlcSB + ""), piuType);
							if (ptf.getInterfaceID() == sbInterfaceIdType) {
								interfaceCountSet.add(sbInterfaceIdType);
							}
						} catch (EMException e) {
							EMLogger.logError("EM Exception occurred at getNoOfTrafficConfiguredForInterfaceFromPPPBundle", e);
						}
					}
				}
			}
			return interfaceCountSet.size();
		}

		/**
		 * @param tempTrafficAsso
		 * @param interfaceSettingItemList
		 * @return
		 */
		private int getNoOfTrafficConfiguredTDM(
				TrafficAssociations tempTrafficAsso,
				ArrayList interfaceSettingItemList) {
			int noOftrafficConfigured = 0;

			// Only termination and mapping objects with the CREATE operation are considered.
			AbisTerminationmo abisTerminationMo = tempTrafficAsso
					.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
	
			AbisMappingmo abisMappingMo = tempTrafficAsso
					.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);
			ArrayList trafficConfigured = new ArrayList();
			for (int index = 0; index < interfaceSettingItemList.size(); index++) {
				PlatformInterfaceSettingsItem ptf = (PlatformInterfaceSettingsItem) interfaceSettingItemList
						.get(index);
				if (ptf != null
						&& ptf.getInterfaceInUse() == InterfaceUsageType.INTERFACE_USAGE_YES) {
	
					trafficConfigured = tempTrafficAsso
								.getAbisAllocationsList(ptf.getInterfaceID(),
										abisMappingMo, abisTerminationMo);
								ReferenceTimeslotsItem refItem = tempTrafficAsso.getReferenceTimeSlotItemForInterface(
										ptf.getInterfaceID(), abisTerminationMo);
								// An interface counts only if it has allocations and its extra SB
								// is not the OMUSIG interface, which is counted once below.
								if (null != trafficConfigured && trafficConfigured.size() > 0 
										&& refItem.getExtraSB() != abisTerminationMo
											.getMyOmusigInterface()) {
									noOftrafficConfigured++;
									/*
									 * Check if Extra protecting interface
									 * ExtraPBsb is also consumed for Traffic
									 * allocation
									 */
									if(null != refItem && refItem.getMyExtraProtectingSB() != null) {
										// An extra protecting SB uses one more interface for the
										// same traffic.
										noOftrafficConfigured++;
									}
								}
				}
			}
			/*
			 * check if OMUSIG interface is used for traffic allocation
			 */
			if (null != abisTerminationMo
					&& null != abisTerminationMo.getMyOmusigInterface()) {
				// OMUSIG adds one interface, and its protecting SB one more. Example: two traffic
				// interfaces, one with an extra protecting SB, plus OMUSIG with a protecting SB
				// gives 2 + 1 + 1 + 1 = 5.
				noOftrafficConfigured++;
	/*
	* Check if Protecting interface is also consumed for Traffic
	* allocation
	*/
				if(abisTerminationMo.getMyProtectingSB()!=null)
				noOftrafficConfigured++;
			}
	
			return noOftrafficConfigured;
		}
		/**
		 * @param paramObj
		 * @return
		 */
		public int getNumberofLicensedInterfaces(SendSCFActionHandler paramObj) {
			if (paramObj.getTRSLicenceInterface() != null) {
				// Two base interfaces plus two per ADDN_2_E1_T1 licence. Example: 3 licences give
				// 3 * 2 + 2 = 8.
				return paramObj.getTRSLicenceInterface().getNumberofLicenses(
						TRSLicenceCode.ADDN_2_E1_T1.getLicenceCodeObject()) *
						2 + 2;
			} else {
				// With no licence interface, any configured traffic makes the rule true.
				return 0;
			}
		}
	}

	/**
	 * Inner interface providing the number of configured and licensed
	 * interfaces.
	 */
	interface IBuilderInterface {
		/**
		 * @param paramValue
		 * @return
		 */
		public int getNoofInterfacesConfigured(SCFDataModel paramValue);

		/**
		 * @param paramObj
		 * @return
		 */
		public int getNumberofLicensedInterfaces(SendSCFActionHandler paramObj);

	}
}
