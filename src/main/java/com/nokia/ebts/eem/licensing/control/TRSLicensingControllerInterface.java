package com.nokia.ebts.eem.licensing.control;

import com.nokia.ebts.eem.confdata.model.BSCLicenceData;
import com.nokia.ebts.eem.licensing.model.LicenceFactoryRegisterInterface;
import com.nokia.ebts.eem.licensing.model.LicensingDataQueryInterace;
import com.nokia.ebts.eem.licensing.model.LicensingResponseProcessorInterface;
import com.nokia.ebts.eem.licensing.model.LicensingTriggerInteface;
import com.nokia.ebts.eem.licensing.model.RegisterForModelNotification;
import com.nokia.ebts.eem.licensing.view.LicensingListener;

import java.util.ArrayList;

/**
 * Defines the interface for the TRS Licensing Controller.
 */
public interface TRSLicensingControllerInterface {

    /**
     * Gets the Licence Listener Reference
     *
     * @return LicensingListener Licensing Listener which implements interface LicensingListener
     */
    public LicensingListener getLicenceListenerRef();

    /**
     * Gets the Licence Model For Query Reference
     *
     * @return LicensingDataQueryInterace Licence Model for Query
     */
    public LicensingDataQueryInterace getLicenceModelForQueryRef();

    /**
     * Gets the Licence Model For Trigger Reference
     *
     * @return LicensingTriggerInteface Licence Model for Trigger
     */
    public LicensingTriggerInteface getLicenceModelforTriggerRef();

    /**
     * Gets the Licence Model For Response Reference
     *
     * @return LicensingResponseProcessorInterface Licence Model for Response
     */
    public LicensingResponseProcessorInterface getLicenceModelforResponse();

    /**
     * Gets the Licence Model For Registration Reference
     *
     * @param licenseListener client listener
     * @return RegisterForModelNotification Licence Model for Registration
     */
    public RegisterForModelNotification getLicenceModelForRegistration(LicensingListener licenseListener);

    /**
     * Gets the LicenceFactoryRegisterInterface
     *
     * @return LicenceFactoryRegisterInterface Object of the LicenceFactoryRegisterInterface
     */
    public LicenceFactoryRegisterInterface getLicenceFactoryRegisterInterfaceRef();

    /**
     * Triggers fetching of the BSC Licence Information
     */
    public void triggerGetBSCLicenceInformation();

    /**
     * Gets the BSC License Data
     *
     * @return ArrayList Holding All the BSC Licence Data Objects
     */
    public ArrayList<BSCLicenceData> queryBSCLicenceInformation();

    /**
     * Gets the License Dispose Listener Interface
     *
     * @return DisposeLicensingListeners
     */
    public DisposeLicensingListeners getDisposeListenerInterface();
}
