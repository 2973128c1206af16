package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.q1management.Q1ManagementUIController;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;

import java.util.ArrayList;

/** Sub level controller for Q1 management data.
 */
public class Q1ManagementDataSubLevelController
            extends SCFDataSubLevelController {
    //Required object instances
    private Q1ManagementDataSubLevelControllerBuilder myBuilder = null;
    private Q1ManagementAssociations myQ1MgmtAssociationObj;
    /**
     * Stays null until handleSCFACK finds the main transmission controller.
     */
    private TransmissionBaseController myTrsMainController = null;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;

    private ArrayList myQ1ManagementData = null;
    private Q1PortSettingsModel myQ1PortSettingsData = null;
    private ArrayList mySynchronizationMcbData = null;

    /**
     * Default Constructor
     */
    public Q1ManagementDataSubLevelController() {
        myBuilder = new Q1ManagementDataSubLevelControllerBuilder();
    }

    /**
     * Constructor with parameters
     *
     * @param inBuilder reference to Q1ManagementDataSubLevelControllerBuilder
     */
    public Q1ManagementDataSubLevelController( final Q1ManagementDataSubLevelControllerBuilder inBuilder ) {
        //Get the instance of Q1ManagementDataSubLevelControllerBuilder
        myBuilder = inBuilder;
    }

    /** Fetch the Q1Management Data from SCF.
     *
     * @throws InterruptedException
     */
    public void getQ1ManagementData()
                throws InterruptedException {
        EMLogger.logMethodEntry();
        // The NACK check below is read only after this request has been issued.
        this.getData();

        if( this.isNACKReceived() ) {
            EMLogger.logInfo( "SCF Request NACKed" );
            // On a NACK only the Q1 data is cleared. Synchronization data keeps its previous
            // value.
            this.handleSCFNACK();
        } else {
            this.handleSCFACK();
        }
        EMLogger.logMethodExit();
    }

    /** Store the Q1 port settings data.
     *
     * @param myQ1Data the data to be set
     */
    public void sendQ1Data( Q1PortSettingsModel myQ1Data ) {
        // The caller's reference is kept, not a copy, so later changes to that model show through
        // the getter.
        myQ1PortSettingsData = myQ1Data;
    }

    /** Get the stored Q1 port settings data.
     *
     */
    public Q1PortSettingsModel getQ1PortSettingData() {
        return myQ1PortSettingsData;
    }

    /** Handle SCF Nack.
     *
     */
    private void handleSCFNACK() {
        this.setQ1ManagementData( null );
    }

    /** Checks for MIV of EM SW.
     *
     * @return true if the MIV is below 4
     */
    private boolean chkForBTSManagerMIV() {
        // The threshold is 4. For example, an MIV of 3.5 gives true and takes the legacy path,
        // while exactly 4.0 gives false and takes the Auto path.
        final float ME_MIV = 4;
        float EMMIV = 0;
        EMMIV = MessageUtil.getMIVfromM_bts();
        if( EMMIV < ME_MIV ) {
            return true;
        } else {
            return false;
        }

    }

    /** SCF Ack received.
     *
     */
    private void handleSCFACK() {
        SCFDataModel scfModel = this.getSCFData();
        // With no model, Q1 data becomes null and the synchronization data is left untouched.
        if( scfModel == null ) {
            EMLogger.logError( "SCF Model is null" );
            // if null received
            this.setQ1ManagementData( null );
        } else if( scfModel.getMyTRScmData().getMyTRENEmo() != null && scfModel.getMyTRScmData().getMyTRENEmo()
                    .getPWEOrTdmMode() == ModeType.PWEMode ) {
            // In PWE mode there is no Q1 management data, so the getter returns null.
            EMLogger.logError( "PIU Mode is PWE" );
            this.setQ1ManagementData( null );
        } else {
            try {
                // The repository entry must be a TransmissionMainUIController for this cast to
                // hold.
                myTrsMainController = (TransmissionMainUIController) myBuilder
                            .getController( ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID );
            } catch( EMException ex ) {
                EMLogger.logError( " controller reference not found ", ex );
                this.setQ1ManagementData( null );
                return;
            }
            mySCFModelInstanceHandler = myTrsMainController.getSCFModelInstanceHandlerRef();

            // Associations are built from the handler's latest SCF model, while the data below is
            // read from scfModel.
            myQ1MgmtAssociationObj = myBuilder.getQ1MgmtAssociations( mySCFModelInstanceHandler.getLatestScfModel() );

            // These locals shadow the fields of the same names. The fields change only through the
            // setters below.
            ArrayList myQ1ManagementData = null;
            ArrayList mySynchronizationMcbData = null;
            // An MIV below 4 uses the plain readers. Otherwise the ForAuto variants are used for
            // both Q1 and synchronization data.
            if( chkForBTSManagerMIV() ) {
                myQ1ManagementData = myBuilder.getQ1ManagementRef().getQ1ManagementDataFromSCF( scfModel,
                            myQ1MgmtAssociationObj, this );
                mySynchronizationMcbData = myBuilder.getSynchronizationRef().getSynchronizationMCBListFromSCF(
                            scfModel );
            } else {
                myQ1ManagementData = myBuilder.getQ1ManagementRef().getQ1ManagementDataFromSCFForAuto( scfModel,
                            myQ1MgmtAssociationObj, this );
                mySynchronizationMcbData = myBuilder.getSynchronizationRef()
                            .getSynchronizationMCBListFromSCFForAuto( scfModel );
            }
            // A null result leaves the previously stored value in place instead of clearing it.
            if( myQ1ManagementData != null ) {
                this.setQ1ManagementData( myQ1ManagementData );
            }
            if( mySynchronizationMcbData != null ) {
                this.setSynchronizationMcbData( mySynchronizationMcbData );
            }

        }
    }

    /** Set Synchronization Data
     *
     * @param synchronizationMcbData the data to be set
     */
    private void setSynchronizationMcbData( final ArrayList synchronizationMcbData ) {
        mySynchronizationMcbData = synchronizationMcbData;

    }

    /** Get Synchronization Data
     *
     * @return the synchronization MCB data
     */
    public ArrayList getSynchMcbData() {
        return mySynchronizationMcbData;
    }

    /** Set Q1management data from scf to ArrayList
     *
     * @param q1ManageData the data to be set
     */
    private void setQ1ManagementData( final ArrayList q1ManageData ) {
        myQ1ManagementData = q1ManageData;
    }

    /** Q1 Manage data
     *
     * @return Q1 management data
     */
    public ArrayList getQ1ManageData() {
        return myQ1ManagementData;
    }

    @Override
    public String appendFormattedDataToHeader( final String formattedData ) {
        return null;

    }

    @Override
    public String fetchFormattedData() {
        return null;

    }

    @Override
    public void fetchHeader() {

    }

    @Override
    public void dispose() {
        // Once the builder is cleared, this controller cannot make any further SCF fetch.
        super.dispose();
        // clear the allocated objects.
        myBuilder = null;
    }

    /** Provides the instances used by Q1ManagementDataSubLevelController.
     */
    protected static class Q1ManagementDataSubLevelControllerBuilder {

        /**
         * Returns a Q1ManagementUIController
         *
         * @return
         */
        public Q1ManagementUIController getQ1ManagementRef() {
            // A new standalone controller is returned on each call, so no state is shared between
            // calls.
            return new Q1ManagementUIController( ContextType.LAUNCHED_STANDALONE );
        }

        /**
         * [Creates Q1ManagementAssociations]
         *
         * @param scfModel
         * @return [Q1ManagementAssociations object]
         */
        public Q1ManagementAssociations getQ1MgmtAssociations( final SCFDataModel scfModel ) {
            return new Q1ManagementAssociations( scfModel );
        }

        /**
         * this function is used to get synchronization controller reference
         *
         * @return SynchronizationUIController
         */
        public SynchronizationUIController getSynchronizationRef() {
            // The synchronization controller receives its own Q1 controller, separate from the one
            // used for the Q1 data.
            return new SynchronizationUIController( ContextType.LAUNCHED_STANDALONE, getQ1ManagementRef() );
        }

        /**
         * Returns the controller registered under the given id
         *
         * @param ctrlId
         * @return ControllerInterface
         * @throws EMException
         */
        public ControllerInterface getController( final ControllerId ctrlId )
                    throws EMException {
            // EMException from the repository is passed on to the caller.
            ControllerInterface ctrl = ControllerRepository.getController( ctrlId );

            return ctrl;
        }

    }

    /**
     * Get the progress indicator text
     * Returns:
     *   null, no progress indicator text is provided.
     */
    @Override
    public String getProgressIndicationText() {
        // No progress text is given for this controller.
        return null;
    }

}
