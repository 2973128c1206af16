/*
 * Keeps the settings of eight pseudo wires in a map keyed by wire id, lets the UI read and change
 * them, and copies them into the SCF model through the SCF communicator. Sends to and fetches from
 * the TRS both go through one processor taken from TRSSendResponseProcessor, which calls back the
 * q1…Complete methods or commandSendFailed. Those callbacks refresh the SCF model, the PDH
 * allocation view, the published in-use list and a port snapshot, then notify every registered
 * listener with the current wire id. A polling thread, built through the inner builder with this
 * model as its callback, is suspended before each send or fetch and enabled again by the
 * completion callbacks. Before a send, UDP ports that clash with another wire's ports in the last
 * snapshot are flagged and given a spare port near the top of the port range.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.scfhandling.scfutil.TDMFramesPerPWPacketType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensinginterfaces.PWEInterfaceDataHandlerInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PseudoWireSendFetchProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PseudoWireSettingsFetchDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PseudoWireSettingsTRSProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import javax.swing.JComponent;

/*
 DataModel class for PSeudo Wire Settings sub-menu under PseudoWire Configuration tab. Stores the different
 PseudoWire's settings locally in a HashMap(intermediate data structure) and later saves them to SCF file 
 via SCF Interface. */
public class PseudoWireSettingsDataModel implements PseudoWireSettingsTRSProcessorInterface, PseudoWireSettingsQueryInterface,
                                PseudoWireSettingsChangeInterface, ControllerInterface, PWEInterfaceDataHandlerInterface
{

    /**
     * Writes each wire's entry into the SCF model and supplies the PWE config MO that
     * updateAllocation reads; reinitializeSCFModel swaps in a new instance.
     */
    private PseudoWireSettingsSCFCommunicator        pseudoWireSettingsSCFCommunicator;

    /**
     * Holds the same PseudoWireSendFetchProcessor instance as the fetch field below; this view is
     * used for sends and for stopping a running operation.
     */
    private PseudoWireDataSendInterface              pseudoWireDataSendInterface;
    
    /**
     * The fetch view of the shared processor, used for settings fetches and single-wire status
     * fetches, with this model passed as the callback.
     */
    private PseudoWireDataFetchInterface             pseudoWireDataFetchInterface;
    
    /**
     * Null until setCommonPDHController is called; updateAllocation and getActiveAllocations
     * dereference it, so it must be set before either runs.
     */
    private CommonPDHAllocationController            commnPDHController;

    /**
     * Starts with eight default entries, but a completed fetch and updateModelWithSCFModel replace
     * the whole map, so entry references held elsewhere go stale. The 1..8 loops and getters
     * expect an entry for every wire; a missing key yields null and a NullPointerException at the
     * first property access.
     */
    private HashMap<PWIDType, PseudoWireSettingsData>  pseudoWireDataMap;
    
    /**
     * Raw Vector of PseudoWireSettingsModelListenerInterface objects; each notification iterates
     * over a clone, so listeners added or removed during a callback do not disturb the loop in
     * progress.
     */
    private Vector                                   modelChangeListenerList;
    
    /**
     * The id sent with every listener notification and the wire whose status is stored by the
     * status callback; set by setCurrentPseudoWireId and overwritten by every updateAllocation
     * call.
     */
    private PWIDType                                 currentPseudoWireId = null;
    
    /**
     * Factory for the collaborators, kept as a field so initialize and
     * startPseudoWireStatusPolling create them the same way.
     */
    private PseudoWireSettingsDataModelBuilder       myBuilder;
    
    /**
     * Set to null by disposeController, suspendController and stopPseudoWirePolling and recreated
     * only by startPseudoWireStatusPolling, which is why every other use checks it for null first.
     */
    private PseudoWirePollingThread                  pseudoWirePollingThread;
    
    /**
     * Passed to each new SCF communicator the builder creates.
     */
    private ContextType                              myContextType;
    
    /**
     * Written only by updateEMState; while it is null or in any state other than the three
     * online/offline states checked, status fetches are skipped.
     */
    private EMState currentEMState;
    
    /**
     * One entry per wire at index wire number minus one. NUM_OF_PW is a compile-time constant, so
     * its value is already known here although it is declared on the next line.
     */
    private String strSecondsTypeArr[] = new String[NUM_OF_PW];//used to set seconds type
    private static final int NUM_OF_PW = 8; //Number of configurable Pseudo Wires
    
    /**
     * A nonzero entry is a frames-per-packet value that TDMFramesPerPWPacketType rejected, kept so
     * the getter can hand the user's number back; zero means the stored type is valid.
     */
    private int[] incorrectframeSizeValues = new int[NUM_OF_PW];
    
    /**
     * Snapshot of each wire's ports taken after every completed fetch or send; row is wire number
     * minus one, column 0 the local and column 1 the peer port, and the other six columns stay
     * unused. Duplicate checks compare against this snapshot, and createDummyPort writes assigned
     * dummy ports into it.
     */
    int [][] myOldLocalRemotePorts = new int[8][8];
    int [][] myDummyLocalRemotePorts = new int[8][8];
    
    /**
     * Column indexes into the port tables; the same values are passed to setLocalDuplicatePWID and
     * setRemoteDuplicatePWID to say which port of the other wire clashed.
     */
    private static final int LOCAL_PORT = 0;
    private static final int PEER_PORT = 1;
    
    /**
     * While true, a fetch completion skips the frames-per-packet update and the allocation
     * refresh; it is cleared on the callback path that reaches the listener loop with at least one
     * listener.
     */
    private boolean isSIR_FetchPWEWireSetting = false;

    /**
     * Creates the model's collaborators; as an inner class it reads the enclosing myContextType,
     * so that field must be set before makeNewSCFCommunicator runs.
     */
    public class PseudoWireSettingsDataModelBuilder
    {

        public TRSSendResponseProcessor getTRSResponseProcessorRef()
        {
            return TRSSendResponseProcessor.getInstance();
        }

        public TransmissionMainUIController getTransmissionMainUIControllerRef()
                throws EMException
        {
            // Looks the controller up in the repository by id and casts it; the lookup's
            // EMException propagates to the caller.
            return (TransmissionMainUIController) ControllerRepository
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }

        public PseudoWireSettingsSCFCommunicator makeNewSCFCommunicator()
                throws EMException
        {
            // Uses the outer myContextType, which the constructor assigns before initialize calls
            // this.
            return new PseudoWireSettingsSCFCommunicator(myContextType);
        }

        public PseudoWirePollingThread makePseudoWirePollingThread(
                PseudoWireSettingsChangeInterface pseudoWireSettingsChangeInterface)
        {
            // The thread receives this model as its change interface, so its callbacks come back
            // here.
            return new PseudoWirePollingThread(pseudoWireSettingsChangeInterface);
        }
    }

    public PseudoWireSettingsDataModel(ContextType contextType) throws EMException
    {
        // The builder and context type are set before initialize because initialize uses the
        // builder, and the builder reads the context type.
        myBuilder = new PseudoWireSettingsDataModelBuilder();
        myContextType = contextType;
        initialize();
    }
    
    private void initialize() throws EMException
    {
        EMLogger.logMethodEntry();
        
        TRSSendResponseProcessor trsSendResponseProcessor = myBuilder
                .getTRSResponseProcessorRef();
        // A single processor serves both the send and fetch roles, so both interface fields below
        // point at the same object.
        PseudoWireSendFetchProcessor processor = trsSendResponseProcessor.getPseudoWireSendFetchProcessorm();
        pseudoWireDataSendInterface = processor;
        pseudoWireDataFetchInterface = processor;
        
        // The thread is only created here; startPseudoWireStatusPolling points it at a wire and
        // starts it.
        pseudoWirePollingThread = myBuilder.makePseudoWirePollingThread(this);
        
        modelChangeListenerList = new Vector();
        
        // An EMException from creating the communicator propagates out of the constructor.
        pseudoWireSettingsSCFCommunicator = myBuilder.makeNewSCFCommunicator();
        
        // Default entries for all eight wires let the getters work before the first fetch.
        pseudoWireDataMap = new HashMap<PWIDType, PseudoWireSettingsData>();
        pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_1, new PseudoWireSettingsData(PWIDType.PSEUDO_WIRE_1));
        pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_2, new PseudoWireSettingsData(PWIDType.PSEUDO_WIRE_2));
        pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_3, new PseudoWireSettingsData(PWIDType.PSEUDO_WIRE_3));
        pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_4, new PseudoWireSettingsData(PWIDType.PSEUDO_WIRE_4));
        pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_5, new PseudoWireSettingsData(PWIDType.PSEUDO_WIRE_5));
        pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_6, new PseudoWireSettingsData(PWIDType.PSEUDO_WIRE_6));
        pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_7, new PseudoWireSettingsData(PWIDType.PSEUDO_WIRE_7));
        pseudoWireDataMap.put(PWIDType.PSEUDO_WIRE_8, new PseudoWireSettingsData(PWIDType.PSEUDO_WIRE_8));
        
        // Every wire starts with the HS seconds label from the resource bundle until
        // setSecondsType changes it.
        for( int i = 0; i < NUM_OF_PW; i++ )
        {
            // set second type as Hs
            strSecondsTypeArr[i] = TransmissionUtilities
                    .getMessage(
                            ResourceBundleType.PSEUDOWIRE_SETTING_UI_SECOND_HS);
        }
        EMLogger.logMethodExit();
    }

    public void q1FetchOperationCompleteForPWSettings(PseudoWireSettingsFetchDataModel fetchDataModel)
    {
        // Fetch completion runs in this order: adopt the fetched map, fix the frames value, write
        // SCF, refresh allocations, notify listeners, then publish in-use wires, snapshot ports
        // and resume polling.
        EMLogger.logMethodEntry();

        // On a null result nothing changes, no listener is told, and polling stays suspended from
        // the fetch request.
        if(fetchDataModel == null)
        {
            EMLogger.logError("PseudoWireSettingsFetchDataModel instance is null");
            return;
        }
        
        // The fetch result's map replaces the local one wholesale, so later edits go to the
        // fetched entry objects.
        pseudoWireDataMap = fetchDataModel.getPseudoWireDataMap();
        
        if( !(isSIR_FetchPWEWireSetting))
        {
            // Passes the fetched frames value through the setter so the incorrect-value table is
            // updated for that wire; e.g. text "4" becomes 4 and, if the type lookup accepts it,
            // the table entry is reset to zero.
            setNoOfFramesPerPWPacket(Integer.parseInt(fetchDataModel
                    .getPseudoWireSettingsData().getFramesPerPWPacket()
                    .getTDMFramesPerPWPackStr()), fetchDataModel
                    .getPseudoWireSettingsData().getPwId());
        }

        // All wires are written to SCF first so updateAllocation below reads a config MO holding
        // the fetched data.
        updateSCFDataModel();
        
        if( !(isSIR_FetchPWEWireSetting) )
        {
            // Saved because each updateAllocation call in the loop overwrites currentPseudoWireId.
            PWIDType selectedPWId = currentPseudoWireId;
            for( int i = 1; i <= 8; i++ )
            {
                try
                {
                    // Wire ids are looked up from their number as text, "1" through "8"; a failed
                    // lookup only skips that wire.
                    PWIDType pwId = PWIDType.getTsc( ( "" + i ) );
                    updateAllocation( pwId );
                }
                catch( EMException e )
                {
                    EMLogger.logError( e.getStackTrace().toString(), e );
                }
            }
            // updateAllocation stores its argument as currentPseudoWireId, so the wire selected
            // before the loop is made current again here.
            if( selectedPWId != null )
            {
                updateAllocation( selectedPWId );
            }
        }
        // update model listeners about the Q1Fetch operation of pseudo wire settings
        Vector vecListenerClone = null;

        // Iterating a clone lets listeners change the list while being notified.
        vecListenerClone = (Vector) modelChangeListenerList.clone();
        int size = vecListenerClone.size();

        // With no listeners the method returns here, so the flag reset, in-use list, port snapshot
        // and polling resume below do not run.
        if (size == 0)
        {
            EMLogger.logError("q1FetchOperationCompleteForPWSettings()::No Listeners found");
            return;
        }
        
        for (int i = 0; i < size; i++)
        {
            PseudoWireSettingsModelListenerInterface listener = 
                (PseudoWireSettingsModelListenerInterface) vecListenerClone.elementAt(i);
            listener.notifyPseudoWireSettingsChange(currentPseudoWireId);
        }
        
        this.isSIR_FetchPWEWireSetting = false;
        // Publishes the in-use wires, then records the current ports as the baseline the next
        // send's duplicate check compares against.
        updateInterfaceInUse();
        setOldLocalRemotePorts();

        // Polling was suspended by the fetch request and resumes only here.
        enablePseudoWireStatusPolling();
      
        EMLogger.logMethodExit();
    }
    
    public void stopQ1Operation() throws EMException
    {
        EMLogger.logMethodEntry();
        // passing itself as listener while operation is in progress
        pseudoWireDataSendInterface.stopQ1Operation( this );
        EMLogger.logMethodExit();
    }

    public void q1SendOperationCompleteForPWSettings()
    {
        // Send completion writes SCF, acknowledges to listeners, then refreshes the in-use list,
        // port snapshot and polling like a fetch completion.
        EMLogger.logMethodEntry();
        updateSCFDataModel();
        // update model listeners about the Q1Send operation of pseudo wire settings
        Vector vecListenerClone = null;

        vecListenerClone = (Vector) modelChangeListenerList.clone();
        int size = vecListenerClone.size();

        if (size == 0)
        {
            // Returning here leaves polling suspended, as the enable call further down is skipped.
            EMLogger.logError("q1SendOperationCompleteForPWSettings()::No Listeners found");
            return;
        }
        
        for (int i = 0; i < size; i++)
        {
            PseudoWireSettingsModelListenerInterface listener = 
                (PseudoWireSettingsModelListenerInterface) vecListenerClone.elementAt(i);
            listener.notifyAck(currentPseudoWireId);
        }
        
        updateInterfaceInUse();
        // The snapshot retakes the map's ports, replacing any dummy ports createDummyPort wrote
        // into it before the send.
        setOldLocalRemotePorts();
        enablePseudoWireStatusPolling();
               
        EMLogger.logMethodExit();
    }

    public void q1FetchOperationCompleteForPWCurrentStatus(PseudoWireSettingsFetchDataModel fetchDataModel)
    {
        // Stores only the status into the current wire's entry, then notifies listeners; polling
        // state is not changed here.
        EMLogger.logMethodEntry();
        // update model status to the current pseudo wire
        setPseudoWireCurrentStatus(currentPseudoWireId,fetchDataModel);
        // update model listeners about the Q1Fetch operation of pseudo wire Status
        Vector vecListenerClone = null;

        vecListenerClone = (Vector) modelChangeListenerList.clone();
        int size = vecListenerClone.size();

        if (size == 0)
        {
            EMLogger.logError("q1FetchOperationCompleteForPWCurrentStatus()::No Listeners found");
            return;
        }
        
        for (int i = 0; i < size; i++)
        {
            PseudoWireSettingsModelListenerInterface listener = 
                (PseudoWireSettingsModelListenerInterface) vecListenerClone.elementAt(i);
            listener.notifyPseudoWireCurrentStatusChange(currentPseudoWireId);
        }
        
        EMLogger.logMethodExit();
    }
    
    private void setPseudoWireCurrentStatus(PWIDType currentPWId, PseudoWireSettingsFetchDataModel fetchDataModel)
    {
        EMLogger.logMethodEntry();
        // The result is applied to currentPseudoWireId, whatever wire the status request named, so
        // the current wire should not change while a request is pending.
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(currentPWId);
        
        PseudoWireSettingsData fetchedPWSettingData = fetchDataModel.getPseudoWireSettingsData();
        // Only the status is copied; the entry's other settings keep their local values.
        pwSettingData.setPwStatus(fetchedPWSettingData.getPwStatus());
        
        EMLogger.logMethodExit();
    }

    
    public void commandSendFailed(Q1Operation q1Operation,String errorString)
    {
        // Forwards the error text to every listener as a NACK for the current wire; unlike the
        // success callbacks it does not re-enable polling.
        EMLogger.logMethodEntry();
        
        Vector vecListenerClone = null;

        vecListenerClone = (Vector) modelChangeListenerList.clone();
        int size = vecListenerClone.size();

        if (size == 0)
        {
            EMLogger.logError("commandSendFailed():: No Listeners found");
            return;
        }
        
        for (int i = 0; i < size; i++)
        {
            PseudoWireSettingsModelListenerInterface listener = 
                (PseudoWireSettingsModelListenerInterface) vecListenerClone.elementAt(i);
            listener.notifyNack(currentPseudoWireId, errorString);
        }
        
        EMLogger.logMethodExit();
    }
    
    public void setCurrentPseudoWireId(PWIDType currentPseudoWireId)
    {
        EMLogger.logMethodEntry();
        // Without a polling thread only the id changes; with one, polling is paused, retargeted
        // and enabled again.
        this.currentPseudoWireId = currentPseudoWireId;
        if(pseudoWirePollingThread != null)
        {      
            pseudoWirePollingThread.suspendPseudoWirePolling();
            pseudoWirePollingThread.setCurrentPseudoWire(currentPseudoWireId);
            pseudoWirePollingThread.enablePseudoWirePolling();
            
        }
        EMLogger.logMethodExit();

    }

    /*
     * ------------------------------------------------------------------------------------
     * --------------------------------------- Setters
     * ------------------------------------------------
     * -------------------------------------------------------------------------------------
     */
    public void setPseudoWireInUse(boolean inUse,PWIDType pwId)
    {
        // The only setter that writes SCF straight away; the others change the map entry only
        // until updateSCFDataModel runs.
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pwId);
        if(inUse)
            pwSettingData.setUsage(PWInUseType.PW_INUSE_YES);
        else
            pwSettingData.setUsage(PWInUseType.PW_INUSE_NO);
        updateSCFDataModel();
        EMLogger.logMethodExit();

    }

    public void setUDPLocalPortId(int udpLocalPortId,PWIDType pwId)
    {
        EMLogger.logMethodEntry();
        // Stored as given; duplicate handling happens later in createDummyPort during a send.
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pwId);
        pwSettingData.setLocalUDPPort(udpLocalPortId);
        EMLogger.logMethodExit();

    }

    public void setUDPPeerPortId(int peerUDPPortId,PWIDType pwId)
    {
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pwId);
        pwSettingData.setPeerUDPPort(peerUDPPortId);
        EMLogger.logMethodExit();

    }

    public void setPayload(String payloadMap,PWIDType pwId)
    {
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pwId);
        pwSettingData.setPwPackePayloadMap(payloadMap);
        EMLogger.logMethodExit();

    }

    public void setNoOfFramesPerPWPacket(int noOfFrames,PWIDType pwId)
    {
        EMLogger.logMethodEntry();
        // The number is turned into text for the type lookup; e.g. 4 becomes "4". Indexing with
        // getInt()-1 expects wire numbers 1 to 8.
        String strNoOfFrames = ( noOfFrames + "" ).intern();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pwId);
        try {
            
            pwSettingData.setFramesPerPWPacket(TDMFramesPerPWPacketType.getTsc(strNoOfFrames));
            incorrectframeSizeValues[pwId.getInt()-1]=0;
        } catch (EMException eme) {

            // A rejected value such as 7 is kept here and the entry gets INVALID, so
            // getNoOfFramesPerPWPacket returns 7 while the entry holds no valid type.
            incorrectframeSizeValues[pwId.getInt()-1]=noOfFrames;
            pwSettingData.setFramesPerPWPacket(TDMFramesPerPWPacketType.INVALID);
            EMLogger.logError((new StringBuilder(
                    "Invalid value ").append(strNoOfFrames).append(
                    "passed in TDMFramesPerPWPacketType")).toString(), eme);
        }
        
        EMLogger.logMethodExit();

    }

    /** 
     *Sets the jitter Buffer Size
     *
     * @param jitterBufferSize
     * @param pwId
     * 
     */
    public void setJitterBufferSize(int jitterBufferSize,PWIDType pwId)
    {
        // Changes the map entry only; SCF sees it at the next updateSCFDataModel.
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pwId);
        pwSettingData.setMyJitterbufferSize(jitterBufferSize);
        EMLogger.logMethodExit();
    }
    
    /*
     * ------------------------------------------------------------------------------------
     * --------------------------------------- TRS Sender
     * ------------------------------------------------
     * -------------------------------------------------------------------------------------
     */

    /** 
     *
     * Method to send the pseudo wire settings data to TRS
     * 
     * 
     */
    public void sendPseudoWireSettingsToTRS() throws EMException
    {
    	EMLogger.logMethodEntry();
    	// Polling is paused first; it is enabled again by q1SendOperationCompleteForPWSettings,
    	// not by commandSendFailed.
    	suspendPseudoWirePolling();
        // Duplicate ports are flagged and given dummy ports before the map is handed over, so the
        // send carries those flags.
        createDummyPort();
        pseudoWireDataSendInterface.sendPseudoWireSettings(this, pseudoWireDataMap);
        EMLogger.logMethodExit();
    }
    
    /*
     * ------------------------------------------------------------------------------------
     * ----------------------------------- TRS Fetcher
     * ----------------------------------------------
     * -------------------------------------------------------------------------------------
     */

    /** 
     *
     * Method to fetch the pseudo wire settings data from TRS
     * 
     * 
     */
    public void fetchPseudoWireSettingsFromTRS() throws EMException
    {
        EMLogger.logMethodEntry();
        // Polling stays paused until the fetch completion callback re-enables it.
        suspendPseudoWirePolling();    
        // passing itself as listener while operation is in progress
        pseudoWireDataFetchInterface.fetchPseudoWireSettings(this);
        EMLogger.logMethodExit();
    }
    
    public void fetchCurrentPseudoWireStatusFromTRS(PWIDType pseudoWireID) throws EMException
    {
        EMLogger.logMethodEntry();

        // Status is requested only in these three states; a null state, set before updateEMState
        // is called, skips the request.
        if(currentEMState == EMState.REMOTELY_ONLINE || currentEMState == EMState.LOCALLY_ONLINE || currentEMState == EMState.OFFLINE)
        {
        	// The wire's own id from its entry is sent, and the reply is later stored against
        	// currentPseudoWireId.
        	PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pseudoWireID);
            // passing itself as listener while operation is in progress
        	pseudoWireDataFetchInterface.fetchCurrentPseudoWireStatus(this,pwSettingData.getPwId());
        }
        EMLogger.logMethodExit();
    }
    
    /*
     * ------------------------------------------------------------------------------------
     * --------------------------------------- Getters
     * ------------------------------------------------
     * -------------------------------------------------------------------------------------
     */

    public boolean getPseudoWireInUse(PWIDType pseudoWireId)
    {
        EMLogger.logMethodEntry();
        // True only for PW_INUSE_YES; any other usage value, including null, reads as not in use.
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pseudoWireId);
        PWInUseType pwUseType = pwSettingData.getUsage();
        if(pwUseType == PWInUseType.PW_INUSE_YES)
        {
            EMLogger.logMethodExit();
            return true;
        }
        else
        {
            EMLogger.logMethodExit();
            return false;
        }
    }

    public int getUDPLocalPortId(PWIDType pseudoWireId)
    {
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pseudoWireId);
        // Reads the local port from the wire's current entry; zero is treated elsewhere in this
        // class as an unset port.
        EMLogger.logMethodExit();
        return pwSettingData.getLocalUDPPort();
    }

    public int getUDPPeerPortId(PWIDType pseudoWireId)
    {
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pseudoWireId);
        EMLogger.logMethodExit();
        return pwSettingData.getPeerUDPPort();
    }

    public String getPayload(PWIDType pseudoWireId)
    {
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pseudoWireId);
        EMLogger.logMethodExit();
        return pwSettingData.getPwPackePayloadMap();
    }

    public int getNoOfFramesPerPWPacket(PWIDType pseudoWireId)
    {
        EMLogger.logMethodEntry();
        // A remembered rejected value takes precedence so the UI can show what the user typed
        // instead of the INVALID type.
        if (incorrectframeSizeValues[pseudoWireId.getInt() - 1] != 0)
            return incorrectframeSizeValues[pseudoWireId.getInt() - 1];
        
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pseudoWireId);
        EMLogger.logMethodExit();
        // Otherwise the stored type is turned back into a number through getSignalTimeSlotInt.
        return pwSettingData.getFramesPerPWPacket().getSignalTimeSlotInt();
    }

    /** 
    * Returns the jitterbuffer size
    *
    * @return jitterBufferSize
    * 
    */
    public int getJitterBufferSize(PWIDType pseudoWireId)
    {
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pseudoWireId);
        EMLogger.logMethodExit();
        return pwSettingData.getMyJitterbufferSize();
    }
    
    
    public PseudoWireSettingsData getPseudoWireSettignsData(PWIDType pseudoWireId)
    {
        
        // Returns the stored entry itself, so changes made by the caller go straight into the
        // model.
        return pseudoWireDataMap.get(pseudoWireId);
    }
    
    public PWStatusType getPseudoWireStatus(PWIDType pseudoWireId)
    {
        EMLogger.logMethodEntry();
        PseudoWireSettingsData pwSettingData = pseudoWireDataMap.get(pseudoWireId);
        EMLogger.logMethodExit();
        // Returns the status last stored by the status fetch callback for this wire.
        return pwSettingData.getPwStatus();
    }

    /*
     * ------------------------------------------------------------------------------------
     * --------------------------------- Model Listeners
     * ------------------------------------
     * -------------------------------------------------------------------------------------
     */

    public void addModelListener(PseudoWireSettingsModelListenerInterface modelListener)
    {
        EMLogger.logMethodEntry();

        // Null listeners and ones already in the list, judged by equals, are logged and ignored,
        // so each listener is notified once per event.
        if (modelListener != null)
        {
            if (modelChangeListenerList.contains(modelListener))
            {
                EMLogger.logError("addModelListener()::modelListener already present");
                return;
            }
            // add listener to listener vector
            modelChangeListenerList.addElement(modelListener);
        }
        else
        {
            EMLogger.logError("addModelListener()::modelListener with value null");
        }
        EMLogger.logMethodExit();
    }

    public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
    {
        // Nothing is initialised here; the EM state reaches the model through updateEMState
        // instead.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

    }

    /** 
     * Does nothing
     * 
     * 
     */

    public JComponent[] launchUI(MenuItemIdTSC param)
    {
        // The model has no UI of its own, so both launchUI variants return null.
        EMLogger.logMethodEntry();
       
        EMLogger.logMethodExit();

        return null;
    }

    /** 
     * Does nothing
     * 
     * 
     */

    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    public EMGeneralConstants disposeController()
    {
        // Stops the polling thread and drops it; a later startPseudoWireStatusPolling builds a new
        // one.
        EMLogger.logMethodEntry();

        if (pseudoWirePollingThread != null)
            pseudoWirePollingThread.stopPseudoWirePolling();

        pseudoWirePollingThread = null;

        EMLogger.logMethodExit();

        return EMGeneralConstants.SUCCESS;
    }

    public void suspendController()
    {
        // Same as disposeController: the thread is stopped and discarded, not just paused.
        EMLogger.logMethodEntry();

        if (pseudoWirePollingThread != null)
            pseudoWirePollingThread.stopPseudoWirePolling();

        pseudoWirePollingThread = null;
        EMLogger.logMethodExit();

    }
    
    public void suspendPseudoWirePolling()
    {
        // Pauses polling but keeps the thread, so enablePseudoWireStatusPolling can resume it.
        EMLogger.logMethodEntry();
        if (pseudoWirePollingThread != null)
        	pseudoWirePollingThread.suspendPseudoWirePolling();
        EMLogger.logMethodExit();
    }
    
    private void enablePseudoWireStatusPolling()
    {
    	// Resumes a paused thread; does nothing if the thread was dropped.
    	EMLogger.logMethodEntry();
    	if(pseudoWirePollingThread != null)
    	{
    	  pseudoWirePollingThread.enablePseudoWirePolling();
    	}
    	EMLogger.logMethodExit();
    }
    
    
    public ControllerId getControllerID()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ControllerId.PSEUDOWIRE_SETTING_CONTROLLER_ID;
    }

    public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
    {
        // Reports DO_NOT_CARE, so this model does not influence state transitions.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return EMStateTransition.DO_NOT_CARE;
    }

    public void setState(EMState state)
    {
        // The state passed here is only logged and not stored; the model keeps its state through
        // updateEMState.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("setState not implemented in model ");
        EMLogger.logMethodExit();

    }

    public boolean isBlockingAllowed()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns false on every call, reporting that blocking is not allowed for this controller.
        return false;
    }

    /** 
     * Does nothing
     * 
     */
    public void showF1Help()
    {
        EMLogger.logMethodEntry();
        EMLogger.logError("showF1Help not implemented in pwe performanceMonitoring");
        EMLogger.logMethodExit();

    }

    /*
     * Updates the SCF data model when any changes are made to pseudowire settings 
     * by user
     * 
     */
    public void updateSCFDataModel()
    {
        // Writes all eight entries; an EMException from an id lookup or a write ends the loop, so
        // later wires are not written.
        EMLogger.logMethodEntry();
        try
        {
            for( int i = 1; i <= 8; i++ )
            {
                PWIDType pwId = PWIDType.getTsc( ( "" + i ) );
                PseudoWireSettingsData data = pseudoWireDataMap.get( pwId );
                pseudoWireSettingsSCFCommunicator
                        .writePseudoWireSettings( data );
            }

        }
        catch( EMException e )
        {
            EMLogger.logError( "Error in updating SCF Data Model" + e.getMessage(),
                    e );
        }
        EMLogger.logMethodExit();

    }
    
    /*
     * Update the common pdh allocation view with pseudo wire settings 
     * 
     */
    public void updateAllocation(PWIDType currentPWID)
    {
        // Makes the wire current, builds its payload map from the stored SCF timeslot map, writes
        // a default map if none exists, then passes the config MO to the PDH controller.
        EMLogger.logMethodEntry();
        currentPseudoWireId = currentPWID;
        PseudoWireSettingsData data = pseudoWireDataMap.get(currentPseudoWireId);
        PseudoWireConfigmo pwConfigMo = pseudoWireSettingsSCFCommunicator.getPWEConfigMO();
        ArrayList<PWSettingsItem> pwSettingsItemList = pwConfigMo.getMyPWSettings();
        String strPayLoadMap = "";
        for(int i = 0; i < pwSettingsItemList.size(); i++)
        {
            PWSettingsItem pwSettingItem = pwSettingsItemList.get(i);
            PWIDType pwId = pwSettingItem.getPwID();
            // If several items carry the same id, the last one's map is used.
            if(data.getPwId().equals(pwId))
            {
                strPayLoadMap = pwSettingItem.getPwToE1TimeslotMap();
                // Every occurrence of the first character of the wire id's string form is replaced
                // by '1'.
                strPayLoadMap = strPayLoadMap.replace(data.getPwId().toString().charAt(0), '1');
            }
        }
        
        // no timeslot map stored for this pseudo wire: use a default map with only the first timeslot set
        if(strPayLoadMap == null || strPayLoadMap.isEmpty())
        {
            // 32 characters with only the first set to '1'; the map is stored in the entry and
            // written to SCF so the config MO read next includes it.
            char[] payLoadMapData = {'1','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0',
                    '0','0','0','0','0','0','0','0','0','0','0','0','0','0','0','0'};
            strPayLoadMap = new String(payLoadMapData).intern();
            data.setPwPackePayloadMap(strPayLoadMap);
            try
            {
                pseudoWireSettingsSCFCommunicator.writePseudoWireSettings(data);
            }
            catch( EMException e )
            {
                EMLogger.logError( "Error in updating SCF Data Model" + e.getMessage(),
                        e );
            }
        }
        // Read again so the PDH controller receives the config MO that includes any default map
        // written above.
        pwConfigMo = pseudoWireSettingsSCFCommunicator.getPWEConfigMO();
        commnPDHController.updateAllocation( pwConfigMo );
        
        EMLogger.logMethodExit();
    }

    /*
     * Updates the pseudo wire setting model when any changes from external
     * SCF model is happened
     * 
     */
    public void updateModelWithSCFModel()
    {
        // Replaces the map with the communicator's data; on failure the old map stays in place.
        try {
           
            pseudoWireDataMap = pseudoWireSettingsSCFCommunicator.getPseudoWireSettingsData();

        } catch (EMException eme) {

            EMLogger.logError("Not able to init model with scf data " + eme,
                    eme);
        }
    }
    
    public void setCommonPDHController(CommonPDHAllocationController commnPDHController)
    {
        // Must run before updateAllocation or getActiveAllocations, which both use this
        // controller.
        this.commnPDHController = commnPDHController;
    }
    /*
     * Start the pseudo wire polling Thread.
     * 
     */
    public void startPseudoWireStatusPolling()
    {
        EMLogger.logMethodExit();
        // A thread dropped by stop, dispose or suspendController is rebuilt here before being
        // retargeted, enabled and started.
        if(pseudoWirePollingThread == null)
            pseudoWirePollingThread = myBuilder.makePseudoWirePollingThread(this);

        // currentPseudoWireId is null if no wire has been selected or allocated yet.
        pseudoWirePollingThread.setCurrentPseudoWire(currentPseudoWireId);
        pseudoWirePollingThread.enablePseudoWirePolling();
       
        pseudoWirePollingThread.startPseudoWirePolling();

        EMLogger.logMethodEntry();
    }
    
    public SignalType[][] getActiveAllocations(PWIDType currentPseudoWireId)
    {
        EMLogger.logMethodEntry();
        // Wire n maps to interface IF_n, whose active allocations come from the PDH controller.
        InterfaceIDType tempInterfaceType = getInterfaceType(currentPseudoWireId);
        EMLogger.logMethodExit();
        return (commnPDHController.getActiveAllocations(tempInterfaceType));
    }
    
    public InterfaceIDType getInterfaceType(PWIDType currentPseudoWireId)
    {
        EMLogger.logMethodEntry();
        // Wires 1 to 8 map to IF_1 to IF_8; any other value, including null, gives null.
        if(currentPseudoWireId == PWIDType.PSEUDO_WIRE_1)
            return InterfaceIDType.IF_1;
        else if(currentPseudoWireId == PWIDType.PSEUDO_WIRE_2)
            return InterfaceIDType.IF_2;
        else if(currentPseudoWireId == PWIDType.PSEUDO_WIRE_3)
            return InterfaceIDType.IF_3;
        else if(currentPseudoWireId == PWIDType.PSEUDO_WIRE_4)
            return InterfaceIDType.IF_4;
        else if(currentPseudoWireId == PWIDType.PSEUDO_WIRE_5)
            return InterfaceIDType.IF_5;
        else if(currentPseudoWireId == PWIDType.PSEUDO_WIRE_6)
            return InterfaceIDType.IF_6;
        else if(currentPseudoWireId == PWIDType.PSEUDO_WIRE_7)
            return InterfaceIDType.IF_7;
        else if(currentPseudoWireId == PWIDType.PSEUDO_WIRE_8)
            return InterfaceIDType.IF_8;
        else
            return null;
    }
    
    public ArrayList<PWIDType> getPseudoWiresInUse()
    {
        // Order follows HashMap iteration, not wire number; updateInterfaceInUse builds its list
        // in wire order instead.
        ArrayList<PWIDType> pwList = new ArrayList<PWIDType>();
        Set pwIdSet = pseudoWireDataMap.keySet();
        Iterator it = pwIdSet.iterator();
        while(it.hasNext())
        {
            PWIDType id = (PWIDType) it.next();
            if(pseudoWireDataMap.get(id).getUsage() == PWInUseType.PW_INUSE_YES)
                pwList.add(id);
        }
        return pwList; 
    }
    
    public void reinitializeSCFModel()
    {
        try
        {
            // The field is cleared first, so if creating the new communicator throws it stays
            // null.
            pseudoWireSettingsSCFCommunicator = null;
            pseudoWireSettingsSCFCommunicator = myBuilder.makeNewSCFCommunicator();
            
        }
        catch( EMException e )
        {
            EMLogger.logError("EMException occure when creating pseudoWireSettingsSCFCommunicator"+e.getMessage(),e);
        }
    }
    /**
     * Set the seconds type
     *   
     * @param strSecondsType
     *            selected seconds type
     * @param pwId
     *            pseudo wire id
     */
    public void setSecondsType(String strSecondsType,PWIDType pwId)
    {
        // Index is wire number minus one, so only wires 1 to 8 are accepted; the value is kept
        // locally and not written to SCF.
        strSecondsTypeArr[pwId.getInt()-1] = strSecondsType;
    }
    
    /**
     * Get the seconds type
     *   
     * @param pwId
     *            pseudo wire id
     *            
     * @return seconds type 
     */
    public String getSecondsType(PWIDType pwId)
    {
        return strSecondsTypeArr[pwId.getInt()-1];
    }
    
    public int[][] getLocalRemotePorts(){
        // Only columns 0 and 1 are filled from the live map, and the rest stay zero; the
        // dummy-port search uses this as its third set of ports to avoid.
        int [][] myLocalRemotePorts =  new int[8][8];
        for( int i = 1; i <= 8; i++ )
        {
            try
            {
                PWIDType pwID = PWIDType.getTsc( ( "" + i ) );
                PseudoWireSettingsData data = pseudoWireDataMap.get( pwID );
                myLocalRemotePorts[i-1][LOCAL_PORT] = data.getLocalUDPPort();
                myLocalRemotePorts[i-1][PEER_PORT] = data.getPeerUDPPort();
            }
            catch( EMException e )
            {
                EMLogger.logError( e.getMessage(), e );
            }
        }
        return myLocalRemotePorts;
        
    }
    
    public String[][] getTempLocalRemotePorts(){
        // Zero ports become empty text so an unset port shows as a blank field; e.g. local 0 and
        // peer 5000 give {"", "5000"}. Unfilled columns stay null.
        String [][] myLocalRemotePorts =  new String[8][8];
        for( int i = 1; i <= 8; i++ )
        {
            try
            {
                PWIDType pwID = PWIDType.getTsc( ( "" + i ) );
                PseudoWireSettingsData data = pseudoWireDataMap.get( pwID );
                if(data.getLocalUDPPort() == 0) {
                    myLocalRemotePorts[i-1][LOCAL_PORT] = "";
                } else {
                    myLocalRemotePorts[i-1][LOCAL_PORT] = ""+data.getLocalUDPPort();
                }
                if(data.getPeerUDPPort() == 0) {
                    myLocalRemotePorts[i-1][PEER_PORT] = "";
                 } else {
                     myLocalRemotePorts[i-1][PEER_PORT] = ""+data.getPeerUDPPort();
                 }
                    
            }
            catch( EMException e )
            {
                EMLogger.logError( e.getMessage(), e );
            }
        }
        return myLocalRemotePorts;
        
    }
    
    public boolean isTrafficExist(PWIDType pwId)
    {
        // Delegates to the SCF communicator for this wire.
        return pseudoWireSettingsSCFCommunicator.isTrafficExist(pwId);
    }
    
    public boolean isOMUSIGExist(PWIDType pwId)
    {
        return pseudoWireSettingsSCFCommunicator.isOMUSIGExist(pwId);
    }
    
    private void updateInterfaceInUse() {
        // Collects in-use wires in order 1 to 8 and publishes them through TransmissionUtilities;
        // a lookup failure skips publishing altogether.
        ArrayList<PWIDType> pwInUseList = new ArrayList<PWIDType>();
        EMLogger.logMethodEntry();
        try
        {
            for( int i = 1; i <= 8; i++ ) {
                PWIDType pwId = PWIDType.getTsc( ( "" + i ) );
                PseudoWireSettingsData data = pseudoWireDataMap.get( pwId );
                if( data.getUsage() == PWInUseType.PW_INUSE_YES ) {
                 
                    pwInUseList.add( pwId );
                }
            }
            
            TransmissionUtilities.setInUsePseudoWire( pwInUseList );
        }
        catch( EMException e )
        {
            EMLogger.logError( "Error in updating SCF Data Model" + e.getMessage(),
                    e );
        }
        EMLogger.logMethodExit();
    }
    
    public void updateEMState(EMState emState)
    {
        // Read by fetchCurrentPseudoWireStatusFromTRS to decide whether a status request may be
        // sent.
        currentEMState = emState;
    }
    
    public void setOldLocalRemotePorts(){
        // Copies each wire's current ports into the snapshot; runs after each completed fetch and
        // send and sets the baseline for the next duplicate check.
        for( int i = 1; i <= 8; i++ )
        {
            try
            {
                PWIDType pwID = PWIDType.getTsc( ( "" + i ) );
                PseudoWireSettingsData data = pseudoWireDataMap.get( pwID );
                myOldLocalRemotePorts[i-1][LOCAL_PORT] = data.getLocalUDPPort();
                myOldLocalRemotePorts[i-1][PEER_PORT] = data.getPeerUDPPort();
            }
            catch( EMException e )
            {
                EMLogger.logError( e.getMessage(), e );
            }
        }
        
    }
    
    public void setSIRFetchting(boolean isSIRFetch)
    {
        EMLogger.logMethodEntry();
        // Set before a fetch so its completion skips the frames-per-packet update and allocation
        // refresh.
        isSIR_FetchPWEWireSetting = isSIRFetch;
        EMLogger.logMethodExit();
    }
    
    public void createDummyPort() {
        // Each wire's local port, then its peer port, is checked against other wires' snapshot
        // ports; row index i-1 matches the snapshot layout.
        for( int i = 1; i <= 8; i++ ) {
            try
            {
                PWIDType pwID = PWIDType.getTsc( ( "" + i ) );
                PseudoWireSettingsData data = pseudoWireDataMap.get( pwID );
                int locatPort = data.getLocalUDPPort();
                // E.g. wire 1 has local port 5000 and wire 2's snapshot local port is 5000, so
                // wire 1 is flagged with wire 2 as the clashing wire.
                if(isDuplicateLocalPort( locatPort, i-1, data ) ) {
                // Flags are only ever set to true here; nothing in this method clears them for
                // wires that no longer clash.
                data.setLocalPortDuplicateState( true );
                generateLocalDummyPort( data );
                // The dummy replaces the port in the snapshot, so later wires compare against it
                // and later searches skip it.
                myOldLocalRemotePorts[i-1][LOCAL_PORT] = data.getLocalDummaPort();
                }
                    
                int remotePort = data.getPeerUDPPort();
                if(isDuplicateRemotePort( remotePort, i-1, data ) ) {
                    data.setRemotePortDuplicateState( true );
                    generateRemoteDummyPort( data );
                    myOldLocalRemotePorts[i-1][PEER_PORT] = data.getRemoteDummyPort();
                }
                    
            
                
            }
            catch( EMException e )
            {
                EMLogger.logError( e.getMessage(), e );
            }
        }
        
    }

    public void generateLocalDummyPort(PseudoWireSettingsData data) {
        int[][] newLocalRemortPort = new int[8][8];
        // Candidate ports must differ from the snapshot, the dummy table and every wire's current
        // ports.
        newLocalRemortPort = getLocalRemotePorts();
        // Scans 65535 down to 65435, 101 candidates, taking the first port in none of the three
        // tables; if all are taken, no dummy is set.
        for(int port = 65535;port >= 65435;port--) {
            boolean flag = false;
            for(int i=0; i<8; i++) {
                if(myOldLocalRemotePorts[i][PEER_PORT]==port) {
                    flag = true;
                } else if(myOldLocalRemotePorts[i][LOCAL_PORT]==port) {
                    flag = true;
                } else if(myDummyLocalRemotePorts[i][PEER_PORT]==port) {
                    flag = true;
                } else if(myDummyLocalRemotePorts[i][LOCAL_PORT]==port) {
                    flag = true;
                } else if(newLocalRemortPort[i][PEER_PORT]==port) {
                    flag = true;
                } else if(newLocalRemortPort[i][LOCAL_PORT]==port) {
                    flag = true;
                }
            }
            if(!flag) {
                data.setLocalDummaPort( port );
                // Ends the scan: the loop's decrement makes 64999, which fails the bound check.
                port = 65000;
            }
        }
        
    }
    
    public void generateRemoteDummyPort(PseudoWireSettingsData data) {
        int[][] newLocalRemortPort = new int[8][8];
        // Uses the same exclusion sets and downward scan as the local search, but stores the
        // result as the remote dummy port.
        newLocalRemortPort = getLocalRemotePorts();
        for(int port = 65535;port >= 65435;port--) {
            boolean flag = false;
            for(int i=0; i<8; i++) {
                if(myOldLocalRemotePorts[i][PEER_PORT]==port) {
                    flag = true;
                } else if(myOldLocalRemotePorts[i][LOCAL_PORT]==port) {
                    flag = true;
                } else if(myDummyLocalRemotePorts[i][PEER_PORT]==port) {
                    flag = true;
                } else if(myDummyLocalRemotePorts[i][LOCAL_PORT]==port) {
                    flag = true;
                } else if(newLocalRemortPort[i][PEER_PORT]==port) {
                    flag = true;
                } else if(newLocalRemortPort[i][LOCAL_PORT]==port) {
                    flag = true;
                }
            }
            if(!flag) {
                data.setRemoteDummyPort( port );
                // Ends the scan after the first free port, as in the local search.
                port = 65000;
            }
        }
        
    }
    
    private boolean isDuplicateLocalPort(int localUDPPortInt, int curntPWID, PseudoWireSettingsData data)
    {
        // Tracks whether one other wire's snapshot peer port already equalled the port without a
        // local match.
        boolean onceDuplicate = false;
        // Zero means an unset port and is never reported as a duplicate.
        if(localUDPPortInt == 0)
        {
            return false;
        }
        else
        {
            for(int i = 0; i < 8; i++)
            {
                PWIDType pwID = null;
                try
                {
                    pwID = PWIDType.getTsc("" + (i+1));
                }
                catch( EMException e )
                {
                    EMLogger.logError( e.getMessage(), e );
                }
                // The wire's own row is skipped; curntPWID is zero-based like the snapshot rows.
                if(curntPWID != i)
                {
                    // A match with another wire's local port counts at once; a lone match with one
                    // wire's peer port does not. E.g. local 5000 equal only to wire 2's peer port
                    // returns false, but if wire 3's peer port is also 5000 the third branch
                    // reports wire 3 with PEER_PORT.
                    if((localUDPPortInt == myOldLocalRemotePorts[i][PEER_PORT]) && (onceDuplicate == false))
                    {
                        if(localUDPPortInt == myOldLocalRemotePorts[i][LOCAL_PORT])
                        {
                            // The wire matched both ports, recorded as a local-port clash.
                            data.setLocalDuplicatePWID(LOCAL_PORT);
                            data.setLocalPortDuplicatePWID(pwID);
                            return true;
                        }
                        onceDuplicate = true;
                    } else if(localUDPPortInt == myOldLocalRemotePorts[i][LOCAL_PORT])
                    {
                        data.setLocalDuplicatePWID(LOCAL_PORT);
                        data.setLocalPortDuplicatePWID(pwID);
                        return true;
                    }else if(localUDPPortInt == myOldLocalRemotePorts[i][PEER_PORT]) {
                        data.setLocalDuplicatePWID(PEER_PORT);
                        data.setLocalPortDuplicatePWID(pwID);
                        return true;
                    }
                }
            }
        }
        return false;
    }
    
    private boolean isDuplicateRemotePort(int remotUDPPortInt, int curntPWID, PseudoWireSettingsData data)
    {
        // Mirror of the local check: a match with another wire's peer port counts at once, while a
        // lone match with one wire's local port does not.
        boolean onceDuplicate = false;
        if(remotUDPPortInt == 0)
        {
            return false;
        }
        else
        {
            for(int i = 0; i < 8; i++)
            {
                PWIDType pwID = null;
                try
                {
                    pwID = PWIDType.getTsc("" + (i + 1));
                }
                catch( EMException e )
                {
                    EMLogger.logError( e.getMessage(), e );
                }
                if(curntPWID != i)
                {
                    // E.g. peer 6000 equal only to wire 4's local port returns false; a second
                    // wire with local port 6000 is reported with LOCAL_PORT.
                    if((remotUDPPortInt == myOldLocalRemotePorts[i][LOCAL_PORT]) && (onceDuplicate == false))
                    {
                        if(remotUDPPortInt == myOldLocalRemotePorts[i][PEER_PORT])
                        {
                            // The wire matched both ports, recorded as a peer-port clash.
                            data.setRemoteDuplicatePWID(PEER_PORT);
                            data.setRemotePortDuplicatePWID(pwID);
                            return true;
                        }
                        onceDuplicate = true;
                    }else if(remotUDPPortInt == myOldLocalRemotePorts[i][LOCAL_PORT])
                    {
                        data.setRemoteDuplicatePWID(LOCAL_PORT);
                        data.setRemotePortDuplicatePWID(pwID);
                        return true;
                    }else if(remotUDPPortInt == myOldLocalRemotePorts[i][PEER_PORT])
                    {
                        data.setRemoteDuplicatePWID(PEER_PORT);
                        data.setRemotePortDuplicatePWID(pwID);
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /*
     * Stops the pseudo wire polling Thread 
     */
    public void stopPseudoWirePolling()
    {
        // Stops and drops the thread; startPseudoWireStatusPolling must build a new one before
        // polling can resume.
        EMLogger.logMethodEntry();
        if (pseudoWirePollingThread != null)
            pseudoWirePollingThread.stopPseudoWirePolling();
        pseudoWirePollingThread = null;
        EMLogger.logMethodExit();
    }
}
