package com.nokia.ebts.eem.rnwplanvalidation.service;

/**
 * This class defines the interface for managing the RNW plan validation service. It provides the necessary operations for validation and maintaining validation summary
 * 
 */

public interface RNWValidationManager
{
    /**
     * This method validates the RNW Plan
     * 
     * @param originalRNWSAPFilePath
     *            - Name of original RNW SAP Plan C:/SAPPlanOrignal.XLS
     * @param changeRNWSAPFilePath
     *            - Name of changed RNW SAP Plan C:/SAPPlanChanged.XLS
     * @param rnwSAPFBFilePath
     *            - Name of validation feedback file C:/SAPPlanFeedback.txt
     */
    public void validate(String originalRNWSAPFilePath, String changeRNWSAPFilePath, String rnwSAPFBFilePath) throws RNWPlanValidationException;

    /**
     * This method returns validation summary
     * 
     * @return validation summary
     */
    public RNWValidationSummary getRNWValidtionSummary();
}
