/*
 * Checks that a TRX's EDAP allocation and its Abis signal sit on the same interface. The check
 * asks a TrafficAssociations object for the pool index of each and compares them. The associations
 * object comes from a static, replaceable builder, so tests can substitute their own by calling
 * setBuilder before validating. The result is a ValRes carrying success or failure plus a reason
 * text.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTrxIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class AbisValidation {

	/**
	 * Builder that creates the collaborators. It is kept separate so it can be overridden.
	 */
	protected static class AbisValidationBuilder {

		public String getMessage(ResourceBundleType rType) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return TransmissionUtilities.getMessage(rType);
		}

		public TrafficAssociations getTrafficAssociations(SCFDataModel scfData) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new TrafficAssociations(scfData);
		}
	}

	/**
	 * Shared by every caller in the JVM; setBuilder replaces it for all later validations.
	 */
	protected static AbisValidationBuilder theBuilder = new AbisValidationBuilder();

	public static void setBuilder(AbisValidationBuilder builder) {
		theBuilder = builder;
	}

	public static ValRes validateEDAPForTRX(SignalTrxIDType trxID,
			AbisMappingmo abisMappingMo) {
		EMLogger.logMethodEntry();
		// Core Function Code Start Here

		/* return value contains the return of this function */
		ValRes toRet = new ValRes();

		// The builder is passed a null data model here, so the index lookups rely only on the
		// given trxID and abisMappingMo.
		TrafficAssociations trafficAsTion = theBuilder
				.getTrafficAssociations(null);
		// The result starts as failure, and only the final else switches it to success.
		toRet.setValidationResult(ResultType.VALRES_FAILURE);
		int indexInEdapPool = trafficAsTion.getEdapPoolIndexForTRXID(trxID,
				abisMappingMo);
		int indexInAbisPool = trafficAsTion.getAbisSignalIndexForTRXID(trxID,
				abisMappingMo);

		// An index of -1 means not found. A missing EDAP is reported first, even when the Abis
		// signal is missing too. For example, indices 1 and 1 succeed, while 0 and 1 fail with the
		// "not allocated on same interface" reason.
		if (indexInEdapPool == -1)
			toRet.setReason("For TRXID = " + (trxID) + " NO EDAP SIGNAL");
		else if (indexInAbisPool == -1)
			toRet.setReason("FOR TRXID = " + (trxID) + " NO ABIS SIGNAL");
		else if (indexInAbisPool != indexInEdapPool)
			toRet.setReason("FOR TRXID = "
					+ (trxID)
					+ " EDAP and ABIS "
					+ "are not allocated on same interface");
		else
			toRet.setValidationResult(ResultType.VALRES_SUCCESS);

		// Core Function Code Ends Here
		EMLogger.logMethodExit();
		return toRet;
	}
}
