/*
 * Decides whether the licence passed to checkForLicenseViolation is violated. It uses the
 * cross-connection data handler fetched from the controller at construction. A valid licence is
 * never violated, and an invalid one is violated only when that handler reports B2 present. A
 * violated status carries one cause text and one consequence text from the resource bundle, plus
 * the checked licence code. The inner builder creates the messages and the new status object, and
 * the second constructor accepts a substitute builder.
 */
package com.nokia.ebts.eem.transmission.licensing;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.model.LicenseData;
import com.nokia.ebts.eem.licensing.model.ViolationStatus;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensinginterfaces.CurrentActiveCrossConnDataHandlerInterface;

import java.util.ArrayList;

/**
 * Template to check ABIS grooming lcense based on whether B2 exists or not.
 **/
public class AbisGroomingLicence extends Licence {

    /**
     * Must be non-null by the time an invalid licence is checked, since checkIfB2Exists is called
     * on it without a null test.
     */
    CurrentActiveCrossConnDataHandlerInterface myCrossConnDataHndlr;

    /**
     * Holds the status built by the latest check; each call replaces it with a fresh instance and
     * returns that same object.
     */
    ViolationStatus myAbisGroomingViolationStatus;

    AbisGroomingLicenceBuilder myBuilder;

    /**
     * Default builder, which delegates to EMResourceBundle and the ViolationStatus constructor;
     * the two-argument constructor lets a caller supply its own.
     */
    protected class AbisGroomingLicenceBuilder {

        public String getMessageFromResourceBundle(ResourceBundleType type) {
            return EMResourceBundle.getMessage(type);
        }

        public ViolationStatus makeNewViolationStatusInstance() {
            return new ViolationStatus();
        }

    }

    /**
     * parameterized constructor
     * @param CrossConnMainController
     *            crossConn controller
     **/
    public AbisGroomingLicence(CrossConnMainController crossConn) {
        // crossConn must be non-null, as its handler is read at once; the default builder is
        // installed.
        super();
        EMLogger.logMethodEntry();
        myBuilder = new AbisGroomingLicenceBuilder();
        myCrossConnDataHndlr = crossConn.getActiveCrossConnDataHandler();

        EMLogger.logMethodExit();
    }

    /**
     * Same as the one-argument form, but the caller-supplied builder must be non-null before any
     * check runs.
     */
    public AbisGroomingLicence(CrossConnMainController crossConn, AbisGroomingLicenceBuilder builder) {
        super();
        EMLogger.logMethodEntry();
        myBuilder = builder;
        myCrossConnDataHndlr = crossConn.getActiveCrossConnDataHandler();

        EMLogger.logMethodExit();
    }

    /**
     * check the licence violation for Abis Grooming using B2 time slot instances.
     * 
     * @param LicenseData
     *            license values
     **/
    @Override
    public ViolationStatus checkForLicenseViolation(LicenseData licenceData) throws EMException {
        EMLogger.logMethodEntry();
        // Null input is rejected before a new status is made, so the field keeps the previous
        // result.
        if (licenceData == null) {
            throw new EMException("Null Licence Data Received");
        }

        myAbisGroomingViolationStatus = myBuilder.makeNewViolationStatusInstance();
        EMLogger.logInfo("license data info: code=" + licenceData.getLicenceCode() + "  is licence available="
                + licenceData.getLicenceValidity().getLicenceValidity());
        // Example: validity true gives violated=false without asking the handler; validity false
        // with checkIfB2Exists false also gives false; only validity false with B2 present reaches
        // the violation branch.
        if (licenceData.getLicenceValidity().getLicenceValidity()) {
            myAbisGroomingViolationStatus.setLicenceViolated(false);
        } else if (!myCrossConnDataHndlr.checkIfB2Exists()) {
            myAbisGroomingViolationStatus.setLicenceViolated(false);
        } else {
            myAbisGroomingViolationStatus.setLicenceViolated(true);

            // Each of the three lists gets exactly one entry: the cause text, the consequence text
            // and the checked licence's code.
            ArrayList<String> causeOfViolationList = new ArrayList<String>();
            causeOfViolationList.add(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.ABIS_GROOMING_LICENCE_VIOLATION_CAUSE));
            myAbisGroomingViolationStatus.setCauseOfViolation(causeOfViolationList);

            ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
            consequenceOfViolationList.add(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.ABIS_GROOMING_LICENCE_VIOLATION_CONSEQUENCE));
            myAbisGroomingViolationStatus.setConsequenseMessage(consequenceOfViolationList);

            ArrayList<LicenceCode> licenceCodeList = new ArrayList<LicenceCode>();
            licenceCodeList.add(licenceData.getLicenceCode());
            myAbisGroomingViolationStatus.setViolatedLicenceList(licenceCodeList);
        }

        EMLogger.logInfo("Abis Grooming license violated = " + myAbisGroomingViolationStatus.isLicenceViolated());
        EMLogger.logMethodExit();
        return myAbisGroomingViolationStatus;
    }

}
