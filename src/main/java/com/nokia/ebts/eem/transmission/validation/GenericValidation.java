/*
 * Checks that the PIU type held in an SCF data model matches a requested PIU type, and reports the
 * outcome as a ValRes carrying a result and a localized reason. The model is walked from
 * SCFDataModel to its TRS CM data, then its TRENEmo, then its PIU type. A missing link at any step
 * leaves the result unknown and logs which link was null.
 */
package com.nokia.ebts.eem.transmission.validation;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * This class contains generic validation use cases and their corresponding API's. 
 *
 */
public class GenericValidation {
    
        private GenericValidationBuilder myBuilder = null;
        
        public GenericValidation() {
            myBuilder = new GenericValidationBuilder();
        }
        
        /**
         * GenericValidationBuilder is a non-static inner class, so a builder passed here has to be
         * created through an existing GenericValidation instance.
         */
        public GenericValidation(GenericValidationBuilder builder) {
            myBuilder = builder;
        }

        /*
         * API to validate PIU type for TRS data operations against SCF data 
         */
        public ValRes validateTrsPiuType(SCFDataModel scfModel, PIUType piuType) {
            EMLogger.logMethodEntry();
            
            // The response starts as VALRES_UNKNOWN with the generic unknown message, so every
            // null branch below only logs and returns this default.
            ValRes valResponse = new ValRes();
            String valReason = "";
            
            valResponse.setValidationResult(ResultType.VALRES_UNKNOWN);
            valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_GENERIC_UNKNOWN);
            valResponse.setReason(valReason);
            
            // Each level is checked for null before it is dereferenced; for example, a model whose
            // TRS CM data is null returns unknown and logs that TRSCmData is null.
            if ((null != scfModel) && (null != piuType)) {
                TRScmData trsCmdata = scfModel.getMyTRScmData();
                if (trsCmdata != null) {
                    TRENEmo treNeMo = trsCmdata.getMyTRENEmo();
                    if (treNeMo != null) {
                        PIUType scfPiuType = treNeMo.getPiuType();
                        if (null != scfPiuType) {
                            // The comparison uses equals on the values returned by getPiuType() on
                            // both PIUType objects, not on the PIUType objects themselves, so two
                            // distinct PIUType instances with equal values count as a match.
                            if (scfPiuType.getPiuType().equals(piuType.getPiuType())) {
                                valResponse.setValidationResult(ResultType.VALRES_SUCCESS);
                                valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_TRS_PIU_TYPE_SUCCESS);
                                valResponse.setReason(valReason);
                                EMLogger.logInfo("Validation successful: PIU Type matches");
                            } else {
    
                                valResponse.setValidationResult(ResultType.VALRES_FAILURE);
                                valReason = TransmissionUtilities.getMessage(ResourceBundleType.VAL_TRS_PIU_TYPE_FAILURE);
                                valResponse.setReason(valReason);
                                EMLogger.logInfo("Validation failed: PIU Type mismatch");
                            }
                        } else {
                            EMLogger.logError("Validation result is unknown: PIU Type in SCF is null");
                        }
                    }  else { 
                        EMLogger.logError("Validation result is unknown: TRENeMo is null");
                    }
                } else { 
                    EMLogger.logError("Validation result is unknown: TRSCmData is null");
                }
            } else {
                EMLogger.logError("Validation result is unknown: Supplied parameter(s) is null");
            }
            EMLogger.logMethodExit();
            return valResponse;
        }
        
        protected class GenericValidationBuilder {
        
        }
}
