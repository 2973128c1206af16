/*
 * Accepts a loop timeout only within the inclusive range 60 to 6000, and returns a ValRes holding
 * success or failure with the matching localized reason.
 */
package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * InterfaceLoop validation use cases
 *
 */
public class InterfaceLoopValidation {

    /**
     * Both bounds are inclusive: 60 and 6000 pass, while 59 and 6001 fail.
     */
    private final static int TIMEOUT_MIN_VALUE = 60;
    private final static int TIMEOUT_MAX_VALUE = 6000;
    private InterfaceLoopValidationBuilder myBuilder = null;

    public InterfaceLoopValidation() {
        myBuilder = new InterfaceLoopValidationBuilder();

    }

    /**
     * Lets the caller supply the builder; because it is a non-static inner class, it has to be
     * created from an existing InterfaceLoopValidation.
     */
    public InterfaceLoopValidation(InterfaceLoopValidationBuilder builder) {

        myBuilder = builder;

    }

    /*
     * API to validate range of the timeout value
     */

    public ValRes validateRange(int timeoutValue) {
        EMLogger.logMethodEntry();
        ValRes valResponse = new ValRes();
        String valReason = "";

        // Unlike GenericValidation there is no unknown result here: every int yields either
        // success or failure, each with its own resource-bundle message.
        if ((TIMEOUT_MIN_VALUE <= timeoutValue)
                && (TIMEOUT_MAX_VALUE >= timeoutValue)) {
            valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
            valReason = TransmissionUtilities
                    .getMessage(ResourceBundleType.VAL_LOOP_TIMEOUT_RANGE_SUCCESS);
            valResponse.setReason(valReason);
            EMLogger.logInfo("Validation successful: timeout value not between"
                    + TIMEOUT_MIN_VALUE + " - " + TIMEOUT_MAX_VALUE);

        } else {

            valResponse.setValidationResult(ResultType.VALRES_FAILURE);
            valReason = TransmissionUtilities
                    .getMessage(ResourceBundleType.VAL_LOOP_TIMEOUT_RANGE_FAILURE);
            valResponse.setReason(valReason);
            EMLogger.logInfo("Validation failure: timeout value not between"
                    + TIMEOUT_MIN_VALUE + " - " + TIMEOUT_MAX_VALUE);
        }

        EMLogger.logMethodExit();
        return valResponse;
    }

    protected class InterfaceLoopValidationBuilder {

    }
}
