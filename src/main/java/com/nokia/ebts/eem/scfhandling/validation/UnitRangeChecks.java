/*
 * Checks that an interface name is between 1 and 80 characters long, both ends included. It
 * returns a ValRes that carries both a result and a reason text looked up from the resource
 * bundle. Each branch sets the result and its matching reason together. A null name is not checked
 * and comes back as VALRES_UNKNOWN with the generic unknown reason.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;

/**
* This class is a collection of range data  validation checks .
*/
public class UnitRangeChecks {

    /**
     * Length limits are inclusive, so names of exactly 1 or 80 characters pass.
     */
    private static final int IF_NAME_MAX_LENGTH = 80;
    private static final int IF_NAME_MIN_LENGTH = 1;

    /**
     * This method performs range check on Interface name.
     * @param   interfaceName  ( interface name which needs to be validated)
     * @return  VALRES_SUCCESS/VALRES_FAILURE/VALRES_UNKNOWN
     */
        public static ValRes validateNameLength(String interfaceName) {

            EMLogger.logMethodEntry();
            ValRes valResponse = new ValRes();
            String valReason = "";

            // The result starts as UNKNOWN with its reason already set, so a null name returns it
            // unchanged.
            valResponse.setValidationResult(ResultType.VALRES_UNKNOWN);
            valReason = SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.VAL_GENERIC_UNKNOWN);
            valResponse.setReason(valReason);

            if(null != interfaceName)
            {
                EMLogger.logInfo("Length of interface name is: " + interfaceName.length());
                // Example: a name of 81 characters fails here, an empty name of length 0 fails in
                // the next branch, and 1 to 80 characters succeeds.
                if(IF_NAME_MAX_LENGTH < interfaceName.length())
                {
                    valResponse.setValidationResult(ResultType.VALRES_FAILURE);
                    valReason = SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.VAL_IF_NAME_LENGTH_FAILURE);
                    valResponse.setReason(valReason);
                    EMLogger.logInfo("Validation failure: Interface name length > 80 characters");
                } else if(interfaceName.length() < IF_NAME_MIN_LENGTH){
                    valResponse.setValidationResult(ResultType.VALRES_FAILURE);
                    valReason = SCFHandlingUtil.getFromResourceBundle
								(ResourceBundleType.VAL_IF_NAME_LENGTH_LESS_FAILURE);
                    valResponse.setReason(valReason);
                    EMLogger.logInfo("Validation failure: Interface name length < 0 characters");
				} else {
                    valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
                    valReason = SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.VAL_IF_NAME_LENGTH_SUCCESS);
                    valResponse.setReason(valReason);
                    EMLogger.logInfo("Validation successful: Interface name length < 80 characters");
                }
            }
            else
            {
                EMLogger.logWarning("Validation result is unknown");
            }

            EMLogger.logMethodExit();
            return valResponse;
        }
}
