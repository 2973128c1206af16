/*
 * Binds Physical IF Settings port data to the SCF configuration model. Each read, write or remove
 * call first asks the builder for the latest SCF model and rebuilds the
 * PhysicalIFSettingsAssociations and TransmissionMainAssociations against it. It then hands the
 * work to the associations; when no model is available it logs an error and skips the work
 * instead. The builder is an inner class, so tests can override how the handler, models,
 * associations and controllers are obtained. Its first call stores the SCF handler that every
 * later model lookup depends on.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SCFAssociationFactory;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;

import java.util.ArrayList;

/**
 * PhysicalIFSettingsPWESCFCommunicator is the class used to retrieve the client data from 
 * SCF model  
 *
 */
public class PhysicalIFSettingsPWESCFCommunicator
{
    /**
     * Supplies the SCF handler, models, associations and controllers; the second constructor lets
     * callers replace it.
     */
    PhysicalIFSettingsPWESCFCommunicatorBuilder myBuilder = null;
    /**
     * Assigned as a side effect of the builder's getNewSCFModelInstanceHandlerReference;
     * getSCFDataModelReferecne dereferences it, so it must be set before any model lookup.
     */
    SCFModelInstanceHandler mySCFHandler                  = null;

    /**
     * physicalIFSettingsAssociations associations class object
     * 
     */
    private PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations;

    /**
     * Read only by readPIUType, which uses whatever model this was last built against; the other
     * public methods rebuild it before delegating.
     */
    private TransmissionMainAssociations myTRSMainAssocations;

    /**
     * Physical IF Settings trs base controller
     */
    private TransmissionBaseController myTRSBaseController = null;

    /**
     * Inner, non-static class, so each builder reads and writes the mySCFHandler field of the
     * communicator it was created with; a subclass must be constructed with an enclosing
     * communicator instance.
     */
    public class PhysicalIFSettingsPWESCFCommunicatorBuilder
    {
        public SCFModelInstanceHandler getNewSCFModelInstanceHandlerReference(TransmissionBaseController myTRSMainController)
        {
            // Assigns the enclosing instance's field and also returns it, so initialise's own
            // assignment stores the same reference.
            return mySCFHandler = myTRSMainController.getSCFModelInstanceHandlerRef();
        }

        public SCFDataModel getSCFDataModelReferecne()
        {
            // Throws NullPointerException if no handler has been stored yet; it returns the
            // handler's latest model on each call, so a model replaced after construction is
            // picked up by the next read or write.
            return mySCFHandler.getLatestScfModel();
        }

        public PhysicalIFSettingsAssociations getPhysicalIFSettingsAssociations(SCFDataModel scfDataModel)
        {
            // These associations come from the shared factory instance, whereas the transmission
            // main associations below are constructed directly on the model.
            return SCFAssociationFactory.getCommandCreatorFactory().getPhysicalIFSettingsAssociations(scfDataModel);
        }

        public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfDataModel)
        {
            return new TransmissionMainAssociations(scfDataModel);
        }

        /**
         * The two getController overloads are chosen by the static type of the ID: ControllerId
         * goes to ControllerRepository, UIControllerIDType to WizardControllerRepository.
         */
        public ControllerInterface getController(ControllerId ID) throws EMException
        {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ID);
        }

        public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException
        {
            return WizardControllerRepository.getUIController(ID);
        }

    }

    /**
     * constructor of the class
     *
     */
    public PhysicalIFSettingsPWESCFCommunicator(TransmissionBaseController trsBaseCntrl)
    {
        EMLogger.logMethodEntry();

        // The default builder reads the handler from the given controller, so trsBaseCntrl must be
        // non-null by the time initialise runs.
        myBuilder = new PhysicalIFSettingsPWESCFCommunicatorBuilder();
        myTRSBaseController = trsBaseCntrl;

        initialise();

        EMLogger.logMethodEntry();
    }

    /**
     * Constructor using the given builder, e.g. a test stub.
     *
     * @param  aTRSBaseController 
     * @param  aBuilderStub 
     */
    public PhysicalIFSettingsPWESCFCommunicator(TransmissionBaseController aTRSBaseController, PhysicalIFSettingsPWESCFCommunicatorBuilder aBuilderStub)
    {
        EMLogger.logMethodEntry();                           
                                                             
        // The builder passed here must already have an enclosing communicator; the test's setUp
        // builds a separate one for that purpose.
        myBuilder = aBuilderStub;                            
        myTRSBaseController = aTRSBaseController;            
                                                             
        initialise();                                        
                                                             
        EMLogger.logMethodEntry();                           
    }

    /**
     * This method initializes the handler classes to work with SCF model
     */
    private void initialise()
    {
        EMLogger.logMethodEntry();
        // The handler must be fetched first because getSCFDataModelReferecne reads the field this
        // call sets.
        mySCFHandler = myBuilder.getNewSCFModelInstanceHandlerReference(myTRSBaseController);
        SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne();

        // Both associations are bound to the same model snapshot taken at construction.
        myPhysicalIFSettingsAssociations = myBuilder.getPhysicalIFSettingsAssociations(scfDataModel);
        myTRSMainAssocations = myBuilder.getTransmissionMainAssociations(scfDataModel);

        EMLogger.logMethodExit();
    }

    /**
     * This method will be used to set the association model to the data model.
     *
     * @param aScfDataModel Reference of the SCF data model.
     */
    public void setPhyIFSettingsAssociationDataModel(SCFDataModel aScfDataModel)
    {
        EMLogger.logMethodEntry();

        // Replaces both associations rather than updating them, so the model passed last is the
        // one later readPIUType calls see.
        myPhysicalIFSettingsAssociations = myBuilder.getPhysicalIFSettingsAssociations(aScfDataModel);
        myTRSMainAssocations = myBuilder.getTransmissionMainAssociations(aScfDataModel);

        EMLogger.logMethodEntry();
    }

    /**
     * Reads Physical IF Settings data from SCF.
     *
     * @param physicalIFSettingsDataModel port data to be filled from SCF.
     */
    public void readPhysicalIFSettings(EthernetPortServiceHandlerMutableInterface physicalIFSettingsDataModel)
    {
        SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne();
        // A null model means nothing is read: the error is logged and the target data is left
        // untouched.
        if (scfDataModel == null)
        {
            EMLogger.logError("Unable to write Physical ID Settings Data Model SCF Data model");
            return;
        }
        else
        {
            try
            {
                // Rebinding before the read makes it use the current latest model rather than the
                // one from construction or from a fallback read.
                setPhyIFSettingsAssociationDataModel(scfDataModel);

                myPhysicalIFSettingsAssociations.readPhysicalIFSettings(physicalIFSettingsDataModel);
            }
            catch (EMException e)
            {
                // Read failures are logged rather than propagated; write and remove, by contrast,
                // declare EMException.
                EMLogger.logError("Unable to read SCF", e);
            }
        }
    }

    /**
     * Reads Physical IF Settings data from the fallback SCF and then restores
     * the associations to the latest SCF model.
     *
     * @param physicalIFSettingsDataModel port data to be filled from the fallback SCF.
     */
    public void readPhysicalIFSettingsFromFallaback(EthernetPortServiceHandlerMutableInterface physicalIFSettingsDataModel)
    {
        // The cast throws ClassCastException unless the base controller is a
        // TransmissionMainCommWizardUIController.
        SCFDataModel scfDataModel =
            ((TransmissionMainCommWizardUIController) myTRSBaseController).getFallbackData();
        
        if (scfDataModel == null)
        {
            EMLogger.logError("Unable to write Physical ID Settings Data Model SCF Data model");
            return;
        }
        else
        {
            try
            {
                // The associations point at the fallback model only for the read and are then
                // rebound to the latest model; if the read throws, the rebinding lines are skipped
                // and they stay on the fallback model until another method rebinds them.
                setPhyIFSettingsAssociationDataModel(scfDataModel);
                myPhysicalIFSettingsAssociations.readPhysicalIFSettings(physicalIFSettingsDataModel);
                scfDataModel = myBuilder.getSCFDataModelReferecne();
                setPhyIFSettingsAssociationDataModel(scfDataModel);
            }
            catch (EMException e)
            {
                EMLogger.logError("Unable to read SCF", e);
            }
        }
    }

    /**
     * @param  aScfDataModel 
     * @return port interface settings items of the model, or null if not present
     */
    private ArrayList<PortInterfaceSettingsItemList> getPortInterfaceSettingsItemList(SCFDataModel aScfDataModel)
    {
        // Walks model, TRScmData and EthernetPortmo in turn; a null at any step yields null rather
        // than an empty list.
        ArrayList<PortInterfaceSettingsItemList> itemList = null;
        if (aScfDataModel != null)
        {
            TRScmData trsCMData = aScfDataModel.getMyTRScmData();
            if (trsCMData != null)
            {
                EthernetPortmo ethernetPortmo = trsCMData.getMyEthernetPortmo();
                if (ethernetPortmo != null)
                {
                    itemList = ethernetPortmo.getPortInterfaceSettingsItemList();
                }
            }
        }
        return itemList;
    }

    /**
     * @return PIU mode type read from SCF, TDM mode if no SCF model is available
     */
    public ModeType readModeType()
    {
        // TDMMode is the result whenever no SCF model is available.
        ModeType modeType = ModeType.TDMMode;
        SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne();
        if (scfDataModel == null)
        {
            EMLogger.logError("Unable to write Physical ID Settings Data Model SCF Data model");
        }
        else
        {
            setPhyIFSettingsAssociationDataModel(scfDataModel);
            modeType = myPhysicalIFSettingsAssociations.getPIUModeType();
        }
        return modeType;
    }

    /**
     * Sets the PIU mode type in the latest SCF model; with no model it logs and returns without
     * throwing, while association errors propagate as EMException.
     */
    public void writeModeType(ModeType myModeType) throws EMException
    {
        SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne();
        if (scfDataModel == null)
        {
            EMLogger.logError("Unable to write Physical ID Settings Data Model SCF Data model");
        }
        else
        {
            setPhyIFSettingsAssociationDataModel(scfDataModel);
            myPhysicalIFSettingsAssociations.setPIUModeType(myModeType);
        }
    }

    /**
     * Write Physical IF Settings data into SCF. 
     *
     * @param  physicalIFSettingsDataModel Physical IF Settings data which has to be written into SCF.
     */
    public void writePhysicalIFSettings(EthernetPortServiceHandlerImmutableInterface physicalIFSettingsDataModel) throws EMException
    {
        SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne();
        if (scfDataModel == null)
        {
            EMLogger.logError("Unable to write Physical ID Settings Data Model SCF Data model");
            return;
        }
        else
        {
            setPhyIFSettingsAssociationDataModel(scfDataModel);
            // An EMException from the association reaches the caller, unlike in
            // readPhysicalIFSettings.
            myPhysicalIFSettingsAssociations.writePISPWEDataInSCF(physicalIFSettingsDataModel);
        }
    }

    /**
     * Returns the PIU board type read from the TRS SCF model.
     *
     * @return PIU Board type.
     */
    public PIUType readPIUType()
    {
        // No rebinding here: the PIU type comes from the transmission associations as last built,
        // which may be the model seen by the previous call.
        PIUType piuType = myTRSMainAssocations.getPiuType();
        return piuType;
    }

    /**
     * Remove data from the SCF for the given port type.  
     *
     * @param  aPortType 
     */
    public void removePhysicalIFSettings(PortIDType aPortType) throws EMException
    {
        SCFDataModel scfDataModel = myBuilder.getSCFDataModelReferecne();

        if (scfDataModel == null)
        {
            EMLogger.logError("Unable to write Physical ID Settings Data Model SCF Data model");
        }
        else
        {
            setPhyIFSettingsAssociationDataModel(scfDataModel);
            // Removes the settings for the given port from the freshly bound model; any
            // EMException propagates.
            myPhysicalIFSettingsAssociations.removePhysicalIFSettings(aPortType);
        }
    }
}
