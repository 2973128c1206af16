package com.nokia.ebts.eem.common.rule;

import com.nokia.ebts.eem.commissioning.commissioningframework.SendSCFActionHandler;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Rule class to check if the Tx Power pooling is changed from true to false or
 * vice versa
 * 
 * 
 */
public class TxPowerPoolingChangeRule extends EMBaseRule implements
		EMRuleValidation<SendSCFActionHandler> {

	/**
	 * Constructor method.
	 */
	public TxPowerPoolingChangeRule() {
		this.ruleId = "txPowerPoolingChangeRule";
	}

	/**
	 * {@inheritDoc}
	 */
	public EMBaseRule[] evaluateResult(SendSCFActionHandler paramValue) {
		// Method which returns the value to fetch the result of the rule
		this.result = isTxPowerPoolingChanged(paramValue);
		return new EMBaseRule[] { this };
	}

	/**
	 * Method to check if Tx Power pooling Flag is chnaged from true to false or
	 * vice versa
	 * 
	 * @param paramValue
	 * @return
	 */
	private boolean isTxPowerPoolingChanged(SendSCFActionHandler paramValue) {
		SCFDataModel mySCFDataModel = paramValue.getSCFDataModelInstance();
		SCFDataModel myFallBackSCFDataModel = paramValue.getFallBackData();
		boolean isTxPowerPoolingChanged = false;
		// Without fallback data nothing is compared; the result stays false and the handler's
		// sector ID set is left untouched.
		if (myFallBackSCFDataModel != null) {

			ArrayList<LSECTmo> lSectMOList = mySCFDataModel.getLSECTList();
			ArrayList<LSECTmo> fallBackLSectMOList = myFallBackSCFDataModel
					.getLSECTList();
			// A set, so a sector index is recorded only once even if several sectors share it.
			HashSet<String> localSectorIDSet = new HashSet<String>();
			// If either list is null or empty, the loop is skipped and an empty set is still
			// stored below.
			if (lSectMOList != null && lSectMOList.size() > 0
					&& fallBackLSectMOList != null
					&& fallBackLSectMOList.size() > 0) {
				for (LSECTmo lsectMO : lSectMOList) {
					for (LSECTmo fallBackLSectObj : fallBackLSectMOList) {
						// Sectors are paired by the trimmed index part of their distinguished
						// name, ignoring case, so list order does not matter.
						if (MEManagedObjectUtil.getLSectDistNameIndex(
								lsectMO.getMyDistNameAtrb()).trim()
								.equalsIgnoreCase(
										MEManagedObjectUtil
												.getLSectDistNameIndex(
														fallBackLSectObj
																.getMyDistNameAtrb())
												.trim())) {

							// A missing pooling flag on either side counts as unchanged.
							if (lsectMO.getTxPowerPooling() != null
									&& fallBackLSectObj.getTxPowerPooling() != null) {
								if (!(lsectMO.getTxPowerPooling().toString()
										.equalsIgnoreCase(fallBackLSectObj
												.getTxPowerPooling().toString()))) {
									isTxPowerPoolingChanged = true;
									localSectorIDSet.add(MEManagedObjectUtil
											.getLSectDistNameIndex(
													lsectMO.getMyDistNameAtrb())
											.trim());
								}
							}
							// Stops at the first fallback sector with the same index, changed or
							// not; later fallback sectors with that index are not compared.
							break;
						}

					}
				}
			}
			paramValue.setTXPwrPoolingLocalSectorIDs(localSectorIDSet);
		}
		return isTxPowerPoolingChanged;
	}
}
