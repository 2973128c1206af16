/*
 * Decides whether the licence passed to checkForLicenseViolation is violated, using an Abis
 * protection data handler and a cross-connection data handler obtained at construction. A valid
 * licence is never violated. An invalid one escapes violation only when both handlers are present
 * and report no protection data, no PB2 cross-connection data and no M2. Otherwise one cause text,
 * one consequence text and the licence code are attached. The inner builder creates the messages
 * and the new status objects, and the three-argument constructor accepts a substitute.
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
import com.nokia.ebts.eem.transmission.abisprotection.AbisProtectionUIController;
import com.nokia.ebts.eem.transmission.crossconnection.CrossConnMainController;
import com.nokia.ebts.eem.transmission.licensinginterfaces.AbisProtectionDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.CurrentActiveCrossConnDataHandlerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

import java.util.ArrayList;

/**
 * Template to check abis protection licence based on existence of abis protection data, PB2 cross connections
 * or M2 instances.
 **/
public class AbisProtectionLicence extends Licence {

    /**
     * Asked whether protection data exists; null when the first constructor got a null UI
     * controller.
     */
    AbisProtectionDataHandlerInterface myAbisProtectionDataHndlr;

    /**
     * Asked for PB2 cross-connection data and M2 presence; null when the first constructor got a
     * null controller.
     */
    CurrentActiveCrossConnDataHandlerInterface myCrossConnDataHndlr;

    /**
     * Replaced by a fresh status on each check and returned to the caller.
     */
    ViolationStatus myAbisProtectionViolationStatus;

    TransmissionBaseController myTransmissionBaseController;

    private AbisProtectionLicenceBuilder myBuilder;

    protected class AbisProtectionLicenceBuilder {

        public String getMessageFromResourceBundle(ResourceBundleType type) {
            return EMResourceBundle.getMessage(type);
        }

        public ViolationStatus makeNewViolationStatusInstance() {
            return new ViolationStatus();
        }

    }

    /**
     * Parameterized constructor
     * @param AbisProtectionUIController
     *            abisRef
     * @param CrossConnMainController
     *            crossConnRef
     **/

    public AbisProtectionLicence(AbisProtectionUIController abisRef, CrossConnMainController crossConnRef) {
        super();
        EMLogger.logMethodEntry();
        // Either argument may be null here. The matching handler field then stays null, which
        // makes an invalid licence count as violated.
        this.myBuilder = new AbisProtectionLicenceBuilder();
        if (abisRef != null) {
            myAbisProtectionDataHndlr = abisRef.getAbisProtectionDataHandler();
        }
        if (crossConnRef != null) {
            myCrossConnDataHndlr = crossConnRef.getActiveCrossConnDataHandler();
        }

        EMLogger.logMethodExit();
    }

    /**
     * Unlike the two-argument form, both controllers must be non-null, since their handlers are
     * read without a check.
     */
    public AbisProtectionLicence(AbisProtectionUIController abisRef, CrossConnMainController crossConnRef,
            AbisProtectionLicenceBuilder builder) {
        super();
        EMLogger.logMethodEntry();
        this.myBuilder = builder;
        myAbisProtectionDataHndlr = abisRef.getAbisProtectionDataHandler();
        myCrossConnDataHndlr = crossConnRef.getActiveCrossConnDataHandler();

        EMLogger.logMethodExit();
    }

    /**
     * check the licence violation for Abis Protection using abis protection data and cross connections.
     * 
     * @param LicenseData
     *            license values
     **/
    @Override
    public ViolationStatus checkForLicenseViolation(LicenseData licenceData) throws EMException {
        EMLogger.logMethodEntry();
        if (licenceData == null) {
            // Null input is rejected before a status is created.
            throw new EMException("Null licenceData received");
        }
        myAbisProtectionViolationStatus = this.myBuilder.makeNewViolationStatusInstance();
        EMLogger.logInfo("license data info: code=" + licenceData.getLicenceCode() + "  is licence available="
                + licenceData.getLicenceValidity().getLicenceValidity());
        // Example: invalid licence, both handlers present, no protection data, no PB2 data and no
        // M2 gives violated=false. If either handler is null, or any of those checks finds data,
        // the else branch reports a violation. Short-circuiting skips the later handler queries
        // once one condition fails.
        if (licenceData.getLicenceValidity().getLicenceValidity()) {
            myAbisProtectionViolationStatus.setLicenceViolated(false);
        } else if (myAbisProtectionDataHndlr != null && !myAbisProtectionDataHndlr.checkIfAbisProtectionDataExists()
                && myCrossConnDataHndlr != null && !myCrossConnDataHndlr.checkForPB2CCData()
                && !myCrossConnDataHndlr.checkIfM2Exists()) {
            myAbisProtectionViolationStatus.setLicenceViolated(false);
        } else {
            // Each list holds one entry, built from the resource bundle or from the checked
            // licence code.
            myAbisProtectionViolationStatus.setLicenceViolated(true);

            ArrayList<String> causeOfViolationList = new ArrayList<String>();
            causeOfViolationList.add(this.myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.ABIS_PROTECTION_LICENCE_VIOLATION_CAUSE));
            ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
            consequenceOfViolationList.add(this.myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.ABIS_PROTECTION_LICENCE_VIOLATION_CONSEQUENCE));

            ArrayList<LicenceCode> licenceCode = new ArrayList<LicenceCode>();
            licenceCode.add(licenceData.getLicenceCode());
            myAbisProtectionViolationStatus.setViolatedLicenceList(licenceCode);
            myAbisProtectionViolationStatus.setCauseOfViolation(causeOfViolationList);
            myAbisProtectionViolationStatus.setConsequenseMessage(consequenceOfViolationList);
        }
        EMLogger.logInfo("Abis Protection licence violated = " + myAbisProtectionViolationStatus.isLicenceViolated());
        EMLogger.logMethodExit();
        return myAbisProtectionViolationStatus;
    }

}
