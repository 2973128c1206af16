/*
 * Keeps the status of pseudowires 1 to 8 and the tunnel-level values (peer IP text, ICMP mode,
 * clock recovery algorithm, reachability, active sync source) for a PWE status view, and tells
 * registered listeners when they change. Construction gets every collaborator through the builder:
 * the status fetch processor, the transmission UI controller and an SCF communicator built on that
 * controller. initializeModelFromSCFDataModel, or updateModelFromSCFDataModel which also notifies,
 * loads configured values and the in-use flag of each pseudowire. refreshPWEStatusFromTRS cancels
 * any pending Q1 operation and then asks the processor for live status, passing this model as the
 * callback target. Results come back through q1RefreshOperationCompleteForPWEStatus or
 * commandSendFailedForPWEStatus and are passed to listeners as an ack or a nack. The in-use flags
 * set by the SCF load decide how refresh results are applied, so the load should run before
 * results arrive.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsSCFCommunicator;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PWEStatusFetchRequestInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

import javax.swing.JComponent;

/**
 * 
 * Implements PWEStatusQueryInterface and PWEStatusDataModelChangeNotificationRegistrationInterface ,PWEStatusTRSProcessorInterface, PWEStatusChangeInterface
 * 
 * <p>
 * The PWEStatusUIDataModel holds the PWE status data and notifies registered listeners of changes
 */

public class PWEStatusUIDataModel implements PWEStatusQueryInterface,PWEStatusDataModelChangeNotificationRegistrationInterface,PWEStatusTRSProcessorInterface,PWEStatusChangeInterface,ControllerInterface
    {

        /**
         * Listeners added by register, in insertion order; all three notify loops call them in
         * that order, and a listener registered twice is called twice.
         */
        private ArrayList< PWEStatusDataModelChangeNotificationInterface> myListenersList;
        /**
         * Looked up from the wizard controller repository in initialise and handed to the SCF
         * communicator when it is built.
         */
        private TransmissionMainCommWizardUIController trsMainCommWizardCntrl= null;

        
        boolean tunnelSettingsComplete = false;
        boolean pseudoWireSettingsComplete = false;        
        boolean synchSettingsComplete = false;        
        boolean physicalIFSettingsComplete= false;
        
        boolean tunnelSettingsStarted = false;
        boolean pseudoWireSettingsStarted = false;        
        boolean synchSettingsStarted = false;        
        boolean physicalIFSettingsStarted= false;
        

        
        /**
         * Controller state; starts as LOCALLY_ONLINE and is replaced only through setState.
         */
        EMState emState= EMState.LOCALLY_ONLINE;
        private PWESettingsSCFCommunicator scfCommunicator;
        /**
         * ICMP mode read from SCF by initializeModelFromSCFDataModel; null until that load runs.
         */
        private IcmpModeType icmpModeType;       
        
        /**
         * Status per pseudowire, keyed by id; initialise creates one entry for each of ids 1 to 8,
         * and every later lookup by id expects one of those keys.
         */
        HashMap < PWIDType , PWData > pwInfoMap;
        /**
         * Clock recovery algorithm read from SCF; MODE_2 is stored when SCF reports none.
         */
        AdaptiveClkRecoveryAlgoType recoveryAlgo; 
         
        
        /**
         * Peer IP address as text; an empty string until the SCF load sets it.
         */
        String peerIPAddString = "";         
        /**
         * Replaced by each completed refresh; null before the first one.
         */
        ReachabilityStatusTSC tunnelReachabilityStatus;
        
        /**
         * Display text of the active synchronisation source; the SCF load resets it to the UNKNOWN
         * resource text, and parseActiveSyncSource rewrites it from refresh results.
         */
        private String activeSynchSource = null;    
        
        /**
         * Starts and stops status fetches; this model passes itself on each call so the processor
         * can report back through the callback methods below.
         */
        private PWEStatusFetchRequestInterface pweStatusSendResponseProcessor =null;
        /**
         * All lookups, resource texts and popups go through this builder; the private constructor
         * accepts another instance, so these can be replaced without changing the model.
         */
        PWEStatusUIDataModelBuilder builder;
        /**
         * Localised words read once at construction; parseActiveSyncSource joins them into the
         * sync source text.
         */
        private String rxClockString;
        private String pseudoWireString;
        
        /**
         * Wraps static singletons, the controller repository, the resource bundle and popups
         * behind instance methods; as a non-static inner class it needs an enclosing model
         * instance.
         */
        public class PWEStatusUIDataModelBuilder
            {
               
                /**
                 * Builds a new communicator on each call, bound to the given transmission
                 * controller.
                 */
                public PWESettingsSCFCommunicator makeNewSCFCommunicator(TransmissionMainCommWizardUIController trsCommWizardUICntrl) throws EMException
                {              
                         EMLogger.logMethodEntry();
                         EMLogger.logMethodExit();
                         PWESettingsSCFCommunicator communicator= new PWESettingsSCFCommunicator(trsCommWizardUICntrl);                         
                         return communicator;
                }
                
                /**
                 * Returns the shared response processor instance.
                 */
                public TRSSendResponseProcessor getTRSResponseProcessorRef()
                    {
                         EMLogger.logMethodEntry();
                         return TRSSendResponseProcessor.getInstance();
                    }                
                
                /**
                 * Returns the repository's controller for the id; callers cast it to the concrete
                 * type they need.
                 */
                public WizardUIControllerInterface getController(UIControllerIDType ID) throws EMException
                    {
                         return WizardControllerRepository.getUIController(ID);
                    }   
               
                /**
                 * Returns the localised text for the given bundle key.
                 */
                public String getMessageFromResourceBundle(ResourceBundleType bundleType)
                    {
                         EMLogger.logMethodEntry();
                         return EMResourceBundle.getMessage( bundleType );                    	
                    }
                                
                /**
                 * Shows a warning popup; an EMException from the popup reaches the caller.
                 */
                public void warningDialog(String alertTitle,String message, String dialogTitle) throws EMException
                    {
                         EMLogger.logMethodEntry();
                         Popup.warningDialog( alertTitle , message , dialogTitle );
                         EMLogger.logMethodExit();
                    }
                
                /**
                 * Shows an error popup; an EMException from the popup reaches the caller.
                 */
                public void showErrorDialog(String alertTitle,String message, String dialogTitle) throws EMException
                    {
                        EMLogger.logMethodEntry();
                        Popup.errorDialog(alertTitle, message, dialogTitle );
                        EMLogger.logMethodExit();
                    }
                
            }
        
        
        /**
         * Creates its own builder first, because the resource texts and initialise both depend on
         * it; any lookup failure is thrown out of the constructor.
         */
        public PWEStatusUIDataModel() throws EMException
            {                
                this.builder=new PWEStatusUIDataModelBuilder();
                rxClockString= builder.getMessageFromResourceBundle( ResourceBundleType.RX_CLOCK );
                pseudoWireString= builder.getMessageFromResourceBundle( ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU );
                
                initialise();
            }
        
        /**
         * Same steps as the public constructor, but with the caller's builder.
         */
        private PWEStatusUIDataModel( PWEStatusUIDataModelBuilder builder ) throws EMException
            {                
                this.builder=builder;
                rxClockString= builder.getMessageFromResourceBundle( ResourceBundleType.RX_CLOCK );
                pseudoWireString= builder.getMessageFromResourceBundle( ResourceBundleType.EMUI_PSEUDO_WIRE_SETNG_MENU );
                
                initialise();
            }
        
        /**
         * Order matters: the communicator needs the transmission controller, so the controller is
         * looked up before the communicator is built.
         */
        private void initialise() throws EMException 
            {
                myListenersList = new ArrayList< PWEStatusDataModelChangeNotificationInterface>();               
                
                //get Reference to TRSSendResponse and use API to get PWEStatusFetchRequestInterface .
                TRSSendResponseProcessor trsSendResponseProcessor = builder.getTRSResponseProcessorRef();
                pweStatusSendResponseProcessor = trsSendResponseProcessor.getPWEStatusSendResponseProcessor();               
                
                //get Reference to Main Transmission UI  then use API to Obtain TransmissionCommWizardUIController Reference                
                trsMainCommWizardCntrl= (TransmissionMainCommWizardUIController)builder.getController( UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID ); 
                
                scfCommunicator = builder.makeNewSCFCommunicator( trsMainCommWizardCntrl );
                
                
                pwInfoMap = new HashMap<PWIDType, PWData>();
        
                // Ids are made from the strings "1" to "8"; an id that PWIDType.getTsc rejects is
                // logged and left out of the map, so later lookups for it find no entry.
                for( int i=1;i<=8;i++)
                {
                    PWData pwData = new PWData();
                    try
                        {
                            PWIDType id = PWIDType.getTsc(Integer.toString(i));
                            pwData.setInterfaceId(id);                         
                            pwInfoMap.put( id , pwData);                            
                        }
                    catch(EMException e)
                        {
                            EMLogger.logError( "pwInfoMap not initialised" , e );
                         
                        }              
                }        
            }
        
        
        @Override
        public AdaptiveClkRecoveryAlgoType getClkRecoveryAlgoType()
            {
                // Null until initializeModelFromSCFDataModel runs, then never null because of the
                // MODE_2 default.
                return recoveryAlgo; 
            }

        @Override
        public String getIPDestinationAdd()
            {   
                // Empty string until the SCF load stores the peer address text.
                return peerIPAddString;
            }
        
        @Override
        public IcmpModeType getICMPModeType()
            {
                return icmpModeType;
            }
        
        @Override
        public ClkRecoveryStateType getPWClkRecoveryState( PWIDType pwId )
            {
                // pwId must be a key of pwInfoMap; the state is UNKNOWN after the SCF load and is
                // overwritten by each completed refresh.
                return pwInfoMap.get(pwId).getClockRecoveryState();
            }

        @Override
        public PWStatusType getPWStatus( PWIDType pwId )
            {
                // pwId must be a key of pwInfoMap; the status comes from the SCF load or from the
                // last refresh.
                return pwInfoMap.get(pwId).getPWStatus();
            }

        @Override
        public ReachabilityStatusTSC getTunnelReachabilityStatus()
            {
                return tunnelReachabilityStatus;
            }
        
        /**
         * Reads peer IP, clock recovery mode and ICMP mode from SCF, then sets each pseudowire's
         * usage, status and clock recovery state. Any EMException is logged and thrown again as a
         * new EMException whose message adds a prefix to the original message.
         */
        public void initializeModelFromSCFDataModel() throws EMException
            {
                try
                    {
                       peerIPAddString= scfCommunicator.getPeerIPAddress().getIPAddressString();
                       recoveryAlgo = scfCommunicator.getClkRecoveryMode();
                       icmpModeType= scfCommunicator.getIcmpModeType();
                       if(recoveryAlgo== null)
                           {
                               recoveryAlgo= AdaptiveClkRecoveryAlgoType.MODE_2;
                           }
                       
                       
                       // Raw map from SCF; keys are cast to PWIDType and values to
                       // PseudoWireSettingsData.
                       HashMap pwUsage=scfCommunicator.getPWSettings();                       
                               
                       Set set = pwUsage.keySet();                     
                       Iterator it = set.iterator();
                       
                       while(it.hasNext())
                       {
                           PWIDType pwID =(PWIDType)it.next();                          
                           PseudoWireSettingsData data= (PseudoWireSettingsData)pwUsage.get( pwID );                           
                           // The entry is found by the id held inside the settings data, not by
                           // the map key, and that id must be one of the ids 1 to 8.
                           PWData pwData= pwInfoMap.get( data.getPwId() );
                           // In-use pseudowires get status UNKNOWN until a refresh reports theirs;
                           // unused ones get OUT_OF_USE; any other usage value leaves the entry
                           // unchanged.
                           if( data.getUsage() == PWInUseType.PW_INUSE_YES )
                               {                                   
                                   pwData.setPwUsage( PWInUseType.PW_INUSE_YES ) ;
                                   pwData.setPWStatus(PWStatusType.UNKNOWN);
                                   pwData.setClkRecoveryState( ClkRecoveryStateType.UNKNOWN );                                   
                                   
                               }
                           else if ( data.getUsage() == PWInUseType.PW_INUSE_NO )
                            {
                               pwData.setPwUsage( PWInUseType.PW_INUSE_NO);
                               pwData.setPWStatus( PWStatusType.OUT_OF_USE );
                               pwData.setClkRecoveryState( ClkRecoveryStateType.UNKNOWN );
                               //For OUT OF USE pseudowires PW status String is set to Out of use String
                            }
                       }
                       
                       
                       // Resets the sync source text to UNKNOWN; the real source is only known
                       // after a refresh delivers it.
                       updateActiveSynchSource();
                    }
                catch( EMException e)
                    {
                        String message = "Error in updating PWEStatusUIDataModel from SCFDataModel;"+e.getMessage(); 
                        EMLogger.logError( message, e );
                        throw new EMException(message);
                    }                    
            }

        @Override
        public void updateModelFromSCFDataModel() throws EMException
            {
                try
                    {
                       // If the load throws, listeners are not notified and the exception is
                       // logged and thrown again unchanged.
                       initializeModelFromSCFDataModel();
                       notifyDataModelChange();
                    }
                catch( EMException exc)
                    {                        
                        EMLogger.logError("Error in updating the model from SCFDataModel;"+exc.getMessage(), exc);
                        throw exc;
                    }   
                                
            }        
        
        @Override
        public void register( PWEStatusDataModelChangeNotificationInterface listener )
            {             
               EMLogger.logMethodEntry();               
                // No check for duplicates or null; the listener is added exactly as given.
                myListenersList.add(listener);               
                EMLogger.logMethodExit();
                
            }

        @Override
        public void refreshPWEStatusFromTRS( boolean isSettingsComplete ) throws EMException
            {
                EMLogger.logMethodEntry();
                // Cancels any pending Q1 operation without a warning dialog before starting a new
                // fetch.
                stopQ1Operation(false);
                
                try
                    {          
                        IPAddress peerIPAdd = null;
                        // Peer IP address is only passed when ICMP mode is enabled and settings are complete; otherwise null is passed.
                        if( getIcmpModeTypeFromSCFDataModel()!= IcmpModeType.Disabled && isSettingsComplete)
                            {                                
                                
                                peerIPAdd = readPeerIPAddressFromSCFDataModel();                                
                            }
                                                
                        // The answer is handled by q1RefreshOperationCompleteForPWEStatus on
                        // success and by commandSendFailedForPWEStatus on failure.
                        pweStatusSendResponseProcessor.fetchPWEStatusType( this, peerIPAdd);                     
                    }
                catch( EMException exc)
                    {
                        EMLogger.logError( exc.getMessage() ,exc );
                        throw exc ;
                    }        
                
                EMLogger.logMethodExit();
                
            }        
        
        
        
        private IPAddress readPeerIPAddressFromSCFDataModel() throws EMException
        {
               try
               {
                   // Logs and rethrows a failure so that the refresh caller receives it.
                   return scfCommunicator.getPeerIPAddress();
               }
               catch( EMException exc)
               {
                 EMLogger.logError( exc.getStackTrace().toString() ,exc );
                 throw exc ;
               }

        }
        
        private IcmpModeType getIcmpModeTypeFromSCFDataModel() throws EMException
        {
               try
               {
                   // Logs and rethrows a failure so that the refresh caller receives it.
                   return scfCommunicator.getIcmpModeType();
               }
               catch( EMException exc)
               {                   
                   EMLogger.logError( exc.getStackTrace().toString() ,exc );
                   throw exc ;
               }        

        }
        
        //Returns the RX clock entry of the synchronization priority list, or null if there is none
        private SyncSourcesItem isRXClockInPriorityList()
            {
                try
                    {
                        // Reads the priority list with the UPDATE operation and returns the first
                        // RX clock entry; a failure is logged and gives null, the same as finding
                        // no RX clock entry.
                        ArrayList<SyncSourcesItem> syncPriorityList = scfCommunicator.getSynchPriorityList( MoAttributeTagOperationValueType.UPDATE );                        
                        if( syncPriorityList != null )
                            {
                                for( SyncSourcesItem syncSourcesItem : syncPriorityList )                                
                                    {
                                        if( syncSourcesItem .getSyncType() == SynchType.TYPE_RX_CLOCK)
                                            {                                                    
                                                return syncSourcesItem ;
                                            }
                                        
                                    }
                            }
                        
                        
                    }
                catch ( EMException e1 )
                    {                        
                        EMLogger.logError( e1.getMessage(), e1 );
                    }  
               
                return null;
            }

        
        @Override
        public void commandSendFailedForPWEStatus( String errorMsg )
            {
                // Passes the failure text to every listener as a nack; model data is left as it
                // was.
                EMLogger.logMethodEntry();
                Iterator it = myListenersList.iterator();
                while(it.hasNext())
                {               
                    PWEStatusDataModelChangeNotificationInterface listener = (PWEStatusDataModelChangeNotificationInterface)it.next();
                    listener.notifyNackForPWEStatusRefreshOperation(errorMsg);  
                }
               
               EMLogger.logMethodExit();                
            }
        
        
        private void notifyAckForPWStatusRefresh()
            {                             
                // Tells every listener that the refresh finished; it is called after the new
                // values are stored, so listeners read updated data.
                EMLogger.logMethodEntry();
                Iterator it = myListenersList.iterator();
                while(it.hasNext())
                {               
                    PWEStatusDataModelChangeNotificationInterface listener = (PWEStatusDataModelChangeNotificationInterface)it.next();
                    listener.notifyAckForPWEStatusRefreshOperation();  
                }
               
               EMLogger.logMethodExit();
            }
        
        private void notifyDataModelChange()
            {
                // Tells every listener to re-read the model after an SCF reload.
                EMLogger.logMethodEntry();
                Iterator it = myListenersList.iterator();         
                while(it.hasNext())
                 {               
                     PWEStatusDataModelChangeNotificationInterface listener = (PWEStatusDataModelChangeNotificationInterface)it.next();
                     listener.dataModelChangeNotication();  
                 }  
                
                EMLogger.logMethodExit();
            }
                
        
       
        @Override
        public EMGeneralConstants disposeController()
            {
                // Releases nothing and returns null.
                return null;
            }       

        @Override
        public ControllerId getControllerID()
            {
                // Fixed id under which this model is known as a controller.
                return ControllerId.PWE_STATUS_CONTROLLER_ID;
            }      
        
        
        @Override
        public void init(EMState currState, BTSParamInfoInterface btsParamInfoInterface) throws EMException
            {
                // Not expected on this controller; it logs an error and ignores its arguments.
                EMLogger.logError("unexpected method call");
            }



        @Override
        public boolean isBlockingAllowed()
            {
                EMLogger.logError("unexpected method call");
                // Logs an error and reports that blocking is not allowed.
                return false;
            }



        @Override
        public EMStateTransition isStateAllowed(EMState nextState, EMTrigger trigger)
            {
                EMLogger.logError("unexpected method call");
                // Logs an error and returns no transition.
                return null;
            }



        @Override
        public JComponent[] launchUI(MenuItemIdTSC param)
            {
                // Logs an error and provides no UI components.
                EMLogger.logError("unexpected method call");
                return null;
            }



        @Override
        public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext)
            {
                // Provides no UI components; it only logs entry and exit.
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return null;
            }



        @Override
        public void setState(EMState state)
            {
                // Only stores the state; nothing else is triggered.
                emState= state;
            }



        @Override
        public void showF1Help()
            {
                // No help is shown; the call is logged as an error.
                EMLogger.logError("unexpected method call");                
            }



        @Override
        public void suspendController()
            {
                // Suspension is not handled; the call is logged as an error.
                EMLogger.logError("unexpected method call");
                
            }
        
        /**
         * Stop any pending Q1 Operation. Shows a warning dialog when stopped by the user.
         * 
         * @param isUserStop true if the user requested the stop
         */
        public void stopQ1Operation( boolean isUserStop)
            {
                EMLogger.logMethodEntry();
                // The processor is told which model owns the operation it cancels; the cancel runs
                // whether or not the user asked for it.
                pweStatusSendResponseProcessor.stopQ1Operation(this); 
                if( isUserStop )
                    {
                        String alertTitle = builder.getMessageFromResourceBundle( ResourceBundleType.POPUP_STOP_DIALOG_TITLE );
                        String message = builder.getMessageFromResourceBundle( ResourceBundleType.POPUP_STOP_WARNING_DESC );
                        String dialogTitle = builder.getMessageFromResourceBundle( ResourceBundleType.POPUP_PWE_STATUS_TITLE );
                        // A failing warning popup is logged and not thrown, so the stop itself
                        // still counts as done.
                        try
                            {
                                builder.warningDialog( alertTitle, message, dialogTitle );
                            }
                        catch( EMException ex )
                            {
                                EMLogger.logError( ex.getMessage(), ex );
                            }
                    }
                
                EMLogger.logMethodExit();
                
            }
        
      
        @Override
        public void q1RefreshOperationCompleteForPWEStatus( HashMap< PWIDType , PseudoWireSettingsData> pwDataMap,ReachabilityStatusTSC reachability, HashMap< PWIDType , ClockRecoveryStateData > clkRecoveryStateDataMap,SyncSourcesItem syncSource )
            {
                EMLogger.logMethodEntry();
                // Delegates the result to handlePWEStatusRefreshOperationCompletion, which stores
                // it and then sends the ack.
                handlePWEStatusRefreshOperationCompletion( pwDataMap, reachability, clkRecoveryStateDataMap, syncSource);
                EMLogger.logMethodExit();  
            }

        /**
         * Every id in both maps must be a key of pwInfoMap. A status is copied only for
         * pseudowires marked in use by the SCF load. Unused ones are forced to OUT_OF_USE, and
         * ones with no usage set keep their status. Example: pseudowire 3 marked PW_INUSE_NO stays
         * OUT_OF_USE whatever status the result reports for it.
         */
        private void handlePWEStatusRefreshOperationCompletion( HashMap< PWIDType , PseudoWireSettingsData> infoMap,ReachabilityStatusTSC reachability, HashMap< PWIDType , ClockRecoveryStateData > clkRecoveryStateDataMap, SyncSourcesItem syncSource )
            {
                Set keySet = infoMap.keySet();                
                Iterator it = keySet.iterator();    
                while( it.hasNext() )
                {
                    PWIDType pwId= (PWIDType)it.next();
                    PseudoWireSettingsData pwData= infoMap.get(pwId);
                    PWData thisPWData = pwInfoMap.get(pwId);
                    PWInUseType pwUsage = thisPWData.getPwUsage();                    
                    if( pwUsage == PWInUseType.PW_INUSE_YES )
                        {                       
                            thisPWData.setPWStatus( pwData.getPwStatus() );                            
                        }
                    
                    else if ( pwUsage == PWInUseType.PW_INUSE_NO )
                        {
                            thisPWData.setPWStatus(PWStatusType.OUT_OF_USE);                            
                        }  
                    
                }
                              
                // Clock recovery states are copied for every id in the result, whatever the
                // pseudowire's usage.
                Set pwIdKeySet =clkRecoveryStateDataMap.keySet();
                Iterator keySetIt = pwIdKeySet.iterator();
                
                while( keySetIt.hasNext() )
                {
                 PWIDType pwId = (PWIDType)keySetIt.next();
                 ClockRecoveryStateData newData = clkRecoveryStateDataMap.get( pwId );            
                 PWData thisPWData = pwInfoMap.get( pwId );
                 thisPWData.setClkRecoveryState( newData.getRecoveryState() );    
                 
                }                
                
                // Replaced as given, even with null; the sync source is parsed next, and listeners
                // are told only after all values are stored.
                this.tunnelReachabilityStatus = reachability;                
                parseActiveSyncSource( syncSource );                
                notifyAckForPWStatusRefresh();
                EMLogger.logMethodExit();                
            }

        @Override
        public void setPWStatus( PWIDType pwId , PWStatusType pwStatus)
            {
                // Writes the status directly, without the usage check used on refresh, and
                // notifies no listener; pwId must be a key of pwInfoMap.
                pwInfoMap.get( pwId ).setPWStatus( pwStatus );
            }

        @Override
        public String getActiveSynchSourceName()
        {
            // UNKNOWN text after an SCF load, or the text built by parseActiveSyncSource after a
            // refresh; null before either runs.
            return activeSynchSource;           
        }
        
         /**
          * Sets the source text to the localised UNKNOWN text; a failure to read it is thrown to
          * the SCF load.
          */
         private void updateActiveSynchSource() throws EMException           
            {
                EMLogger.logMethodEntry();
                activeSynchSource = builder.getMessageFromResourceBundle( ResourceBundleType.UNKNOWN ); 
                EMLogger.logMethodExit();
            }
        /**
         * Null item gives UNKNOWN text; an RX clock item gives RX-clock text naming its pseudowire
         * or interface; another non-null type gives that type's display string. A non-null item
         * whose sync type is null keeps the previous text.
         */
        public void parseActiveSyncSource( SyncSourcesItem  syncSource)
            {               
                                    
                if ( null != syncSource )
                {
                    if( syncSource.getSyncType() ==SynchType.TYPE_RX_CLOCK )
                        {
                            InterfaceIDType interfaceId = syncSource.getMyInterface();
                            // Maps the item's interface number to a pseudowire id; null means the
                            // RX clock comes from an interface that is not a pseudowire.
                            PWIDType pwId = TransmissionUtilities.getPWIdForSyncSourceIFId( interfaceId.getInt() );
                            
                            if( null == pwId )
                                {                                 
                                   // Converts the interface to its UI interface id using the PIU
                                   // type read from the BTS model, giving rxClockString followed
                                   // by " Interface " and that id.
                                   String inf= TransmissionUtilities.getUIInterfaceIdForPWEPIUType( syncSource.getMyInterface() ,TransmissionUtilities.getPIUTypeFromBTSModel()).getInterfaceID();                                
                                   activeSynchSource = rxClockString+" Interface "+ inf;
                                }
                            else
                                {
                                    // Example: a pseudowire id whose getInt() is 2 gives
                                    // rxClockString, a space, pseudoWireString, a space and 2.
                                    activeSynchSource = rxClockString+" "+pseudoWireString+" "+pwId.getInt();
                                }
                        }
                    
                    else if( null != syncSource.getSyncType() )
                        {                            
                            activeSynchSource = syncSource.getSyncType().getSynchTypeStrForDisplay();
                        }
                }
                
                else
                   { 
                       activeSynchSource= builder.getMessageFromResourceBundle( ResourceBundleType.UNKNOWN);
                   }     
                       
            }
   
    }
