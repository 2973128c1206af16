/*
 * Decides whether the licence passed to checkForLicenseViolation is violated, based on the
 * configuration in the latest SCF model held by the base controller. A violation needs an invalid
 * licence, a pseudowire data handler, a mode type from that model equal to PWEMode, and a
 * non-empty list of pseudowires in use. A violated status is marked high priority and carries one
 * cause text, one consequence text and the licence code. The inner builder creates the messages
 * and the new status objects.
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
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.licensinginterfaces.PWEInterfaceDataHandlerInterface;
import com.nokia.ebts.eem.transmission.licensinginterfaces.TrafficModelDataHandlerInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;

import java.util.ArrayList;

/**
 * Template to check ABIS overIP lcense based on whether pseudowires are in use in PWE mode or not.
 **/

public class AbisOverIPLicence extends Licence {

    /**
     * Taken from the pseudowire settings controller at construction; if it is null, no violation
     * is ever reported.
     */
    PWEInterfaceDataHandlerInterface myPWEDataHndlr;
    TrafficModelDataHandlerInterface myTrafficHndlr;
    ViolationStatus myPWEInterfaceViolationStatus;
    /**
     * Source of the mode type. If it is null, the mode stays unknown, which rules out a violation.
     */
    TransmissionBaseController myTrsBaseCntrl;
    AbisOverIPLicenceBuidler myBuilder;

    /**
     * Parameterized constructor
     * @param PseudoWireSettingsUIController
     *            pwSettingsCnt
     * @param TransmissionBaseController
     *            trsBaseRef
     **/

    public AbisOverIPLicence(PseudoWireSettingsUIController pwSettingsCnt, TransmissionBaseController trsBaseRef) {
        // pwSettingsCnt must be non-null, as its handler is read here; trsBaseRef is stored as is
        // and null-checked only during a check.
        super();
        EMLogger.logMethodEntry();
        myBuilder = new AbisOverIPLicenceBuidler();
        myTrsBaseCntrl = trsBaseRef;
        myPWEDataHndlr = pwSettingsCnt.getAbisOverIPDataHandlerInterface();
        EMLogger.logMethodExit();
    }

    @Override
    public ViolationStatus checkForLicenseViolation(LicenseData licenceData) throws EMException {
        EMLogger.logMethodEntry();
        // Rejects null before creating a status, and logs the same text it throws.
        if (licenceData == null) {
            EMLogger.logError("Null licenceData received");
            throw new EMException("Null licenceData received");
        }
        myPWEInterfaceViolationStatus = myBuilder.makeNewViolationStatusInstance();
        EMLogger.logInfo("license data info: code=" + licenceData.getLicenceCode() + "  is licence available="
                + licenceData.getLicenceValidity().getLicenceValidity());

        // Stays null unless every link from the base controller down to the mode type is non-null.
        // The getter chain is walked again from the start for each test and for the final read.
        ModeType myModeType = null;

        //Retrieving mode type of existing scf. 
        if (null != myTrsBaseCntrl && null != myTrsBaseCntrl.getSCFModelInstanceHandlerRef()
                && null != myTrsBaseCntrl.getSCFModelInstanceHandlerRef().getLatestScfModel()
                && null != myTrsBaseCntrl.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData()
                && null != myTrsBaseCntrl.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData().getMyTRENEmo()
                && null != myTrsBaseCntrl.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType()) {
            myModeType = myTrsBaseCntrl.getSCFModelInstanceHandlerRef().getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
        }
        // Example: invalid licence, handler present, mode PWEMode and two pseudowires in use gives
        // violated=true. The same with a null or empty list, another or null mode, or a valid
        // licence gives false.
        if (!(licenceData.getLicenceValidity().getLicenceValidity()) && myPWEDataHndlr != null && myModeType == ModeType.PWEMode) {
            ArrayList<PWIDType> pwIdList = myPWEDataHndlr.getPseudoWiresInUse();
            if (pwIdList != null && pwIdList.size() != 0) {
                myPWEInterfaceViolationStatus.setLicenceViolated(true);
                // Results that are not violated leave the priority at the ViolationStatus default.
                myPWEInterfaceViolationStatus.setPriority(LicensingConstants.ViolationConsequencePriority.HIGH_PRIORITY);

                ArrayList<String> causeOfViolationList = new ArrayList<String>();
                causeOfViolationList.add(myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.ABIS_OVER_IP_LICENCE_VIOLATION_CAUSE));
                ArrayList<String> consequenceOfViolationList = new ArrayList<String>();
                consequenceOfViolationList.add(myBuilder
                        .getMessageFromResourceBundle(ResourceBundleType.ABIS_OVER_IP_LICENCE_VIOLATION_CONSEQUENCE));

                ArrayList<LicenceCode> licenceCode = new ArrayList<LicenceCode>();
                licenceCode.add(licenceData.getLicenceCode());
                myPWEInterfaceViolationStatus.setViolatedLicenceList(licenceCode);
                myPWEInterfaceViolationStatus.setCauseOfViolation(causeOfViolationList);
                myPWEInterfaceViolationStatus.setConsequenseMessage(consequenceOfViolationList);
            } else {
                myPWEInterfaceViolationStatus.setLicenceViolated(false);
            }
        } else {
            myPWEInterfaceViolationStatus.setLicenceViolated(false);
        }
        EMLogger.logInfo("Abis over IP licence violated = " + myPWEInterfaceViolationStatus.isLicenceViolated());
        EMLogger.logMethodExit();
        return myPWEInterfaceViolationStatus;
    }

    /**
     * Default builder, which delegates to EMResourceBundle and the ViolationStatus constructor;
     * the only constructor always installs it.
     */
    protected class AbisOverIPLicenceBuidler {

        public String getMessageFromResourceBundle(ResourceBundleType type) {
            return EMResourceBundle.getMessage(type);
        }

        public ViolationStatus makeNewViolationStatusInstance() {
            return new ViolationStatus();
        }

    }

}
