/*
 * Bridges callers to the transmission main controller. The constructor resolves that controller
 * through a builder. Each void fetch method sends a request naming a notification type, then
 * blocks the calling thread until notify() reports a reply of a listed type. The flag
 * myResponseReceived and this object's monitor are the state shared between the fetching thread
 * and the thread that calls notify(). The two perf-monitoring methods do not wait: they read
 * reports the controller already holds, choosing PWE or PAoPSN data from the mode that
 * TransmissionUtilities reports.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.HashMap;

/**
 * Adapter class for the TRS data.
 */
public class TRSDataAdapter implements ModelAdapterInterface, TRSDataNotificationInterface {

    /**
     * Source of the controller lookup; the default constructor uses TRSDataAdapterBuilder, while
     * the other constructor accepts any implementation.
     */
    private TRSDataAdapterBuilderInterface myBuilder = null;
    /**
     * Set only by init(); it stays null if the lookup throws, and every fetch method dereferences
     * it without a null check.
     */
    private TransmissionMainUIController myTRSController = null;
    /**
     * Last ring report stored by fetchEthPathRingPerformanceMonitoringData. It is kept between
     * calls, so a later call whose mode or data does not match returns this earlier map rather
     * than null.
     */
    private HashMap<PortIDType, EthernetRingPerfData> ringPerfData = null;
    /**
     * Set by notify() when a listed reply arrives, and cleared by each fetch before it sends its
     * request, so a reply that comes before the fetch waits is not lost.
     */
    private volatile boolean myResponseReceived = false;

    /**
     * Constructor
     */
    public TRSDataAdapter() {
        myBuilder = new TRSDataAdapterBuilder();
        // init() reads myBuilder, so it must run after the assignment above.
        init();
    }

    /**
     * @param inBuilder
     */
    public TRSDataAdapter(TRSDataAdapterBuilderInterface inBuilder) {
        // Of the interface, the adapter itself calls only getController, once, from init().
        myBuilder = inBuilder;
        init();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.common.beangenerationframework.ModelAdapterInterface
     * #init()
     */
    @Override
    public void init() {
        try {
            // The cast requires the repository to map this id to a TransmissionMainUIController;
            // any other type raises ClassCastException, which this catch does not handle.
            myTRSController = (TransmissionMainUIController) myBuilder
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);

        } catch (EMException e) {
            // The error is only logged, so construction still completes with myTRSController left
            // null.
            EMLogger.logError("Exception while getting controller from controller repository", e);
        }
    }

    /**
     * function to fetch Clock Recovery State data from TransmissionMain model.
     */
    public void fetchCLockRecoveryState() {


        // The fetch methods share one pattern. Each clears myResponseReceived, sends the request
        // with this adapter as listener, then blocks on this object's monitor until notify()
        // receives a listed type and sets the flag. The wait has no timeout. A reply delivered
        // before wait() starts has already set the flag, so the fetch does not wait for it.
        try {
            // Clearing happens before the send: if the flag were cleared after fetchTRSData, a
            // reply delivered during the send would be erased and the wait below would never end.
            myResponseReceived = false;
            myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.CLOCK_RECOVERY_STATE_SIR);
            EMLogger.logInfo("Waiting for clock recovery response");
            synchronized (this) {
                // Any listed notification type sets the flag, so a reply for a different fetch
                // also ends this wait. The loop re-checks the flag after spurious wakeups.
                while (!myResponseReceived) {
                    wait();
                }
            }
            EMLogger.logInfo("clock recovery response is received");
        } catch (InterruptedException e) {
            // The interrupt is logged and the method returns normally, so the caller cannot tell
            // from the return whether the reply arrived.
            EMLogger.logError("TRSDataAdapter thread is interrupted", e);
        }
    }

    /**
     * Fetch Active Sync Source data from TransmissionMain model.
     */
    public void fetchActiveSynchSource() {


        try {
            myResponseReceived = false;
            // Same clear, send and wait sequence as the clock recovery fetch, here for
            // ACTIVE_SYNC_SOURCE_SIR.
            myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR);
            EMLogger.logInfo("Waiting for active synch source response");
            synchronized (this) {
                while (!myResponseReceived) {
                    wait();
                }
            }
            EMLogger.logInfo("Active synch source response is received");
        } catch (InterruptedException e) {
            EMLogger.logError("TRSDataAdapter thread is interrupted", e);
        }
    }

    
    /**
     * Fetch SFPPropertiesData from TransmissionMain model.
     */
    public void fetchSFPPropertiesData() {


        try {
            myResponseReceived = false;
            myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.SFP_PROPERTIES_SIR);
            EMLogger.logInfo("Waiting for fetchSFPPropertiesData response");
            synchronized (this) {
                while (!myResponseReceived) {
                    wait();
                }
            }
            EMLogger.logInfo("fetchSFPPropertiesData response is received");
        } catch (InterruptedException e) {
            EMLogger.logError("TRSDataAdapter thread is interrupted", e);
        }
    }

    
    /**
     * Fetch EthernetInterfaceData from TransmissionMain model.
     */
    public void fetchEthernetInterfaceData() {


        try {
            myResponseReceived = false;
            // ETHERNET_INTERFACE_SETTINGS_SIR is listed in notify(), which is what lets this wait
            // end.
            myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.ETHERNET_INTERFACE_SETTINGS_SIR);
            EMLogger.logInfo("Waiting for fetchEthernetInterfaceData response");
            synchronized (this) {
                while (!myResponseReceived) {
                    wait();
                }
            }
            EMLogger.logInfo("fetchEthernetInterfaceData response is received");
        } catch (InterruptedException e) {
            EMLogger.logError("TRSDataAdapter thread is interrupted", e);
        }
    }
    /**
     * Fetch fetchARPData from TransmissionMain model.
     */
    
    public void fetchARPData() {


        try {
            myResponseReceived = false;
            myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.ARP_DATA_SIR);
            EMLogger.logInfo("Waiting for fetchARPData response");
            synchronized (this) {
                while (!myResponseReceived) {
                    wait();
                }
            }
            EMLogger.logInfo("fetchARPData response is received");
        } catch (InterruptedException e) {
            EMLogger.logError("TRSDataAdapter thread is interrupted", e);
        }
    }
    
    /**
     * function to fetch IF loop setting data from TransmissionMain model.
     */
    public void fetchIFLoopSettingData(){

    	try {
    		myResponseReceived = false;
    		// If IF_LOOP_SETTING_SIR were removed from the list in notify(), this fetch would
    		// block forever.
    		myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.IF_LOOP_SETTING_SIR);
    		EMLogger.logInfo("Waiting for fetchIFLoopSettingData response");
    		synchronized (this) {
                while (!myResponseReceived) {
                    wait();
                }
            }
    		EMLogger.logInfo("fetchIFLoopSetting response is received");
    	} catch(InterruptedException e){
    		EMLogger.logError("TRSDataAdapter thread is interrupted", e);
    	}
    }
    
    /**
     * function to fetch ppp bundle status data from TansmissionMain model.
     */
    public void fetchPPPBundleStatusData(){
    	try {
    		myResponseReceived = false;
    		myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.PPP_BUNDLE_STATUS_SIR);
    		EMLogger.logInfo("Waiting for fetchPppBunbleStatusData response");
    		synchronized (this) {
                while (!myResponseReceived) {
                    wait();
                }
            }
    		EMLogger.logInfo("fetchPppBunbleStatusData response is received");
    	} catch(InterruptedException e){
    		EMLogger.logError("TRSDataAdapter thread is interrupted", e);
    	}
    }
    
	/**
	 * Fetch Ethernet interface usage data from TransmissionMain model.
	 */
	public void fetchEthernetInterfaceUsage() {
		try {
			myResponseReceived = false;
			// ETHERNET_INTERFACE_SETTINGS_USAGE is not an SIR type but is still listed in
			// notify(), so its reply releases this wait.
			myTRSController
					.fetchTRSData(
							this,
							EMControllerNotificationsConstants.ETHERNET_INTERFACE_SETTINGS_USAGE);
			EMLogger.logInfo("Waiting for GetDataResponse response");
			synchronized (this) {
				while (!myResponseReceived) {
					wait();
				}
			}
		} catch (InterruptedException e) {
			EMLogger.logError("TRSDataAdapter thread is interrupted", e);
		}
	}
	
    /**
     * Function to fetch RingSetupInformation data from TransmissionMain model.
     */
    public void fetchRingSetupInformationData() {


        try {
            myResponseReceived = false;
            myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.RING_SETUP_INFORMATION_SIR);
            EMLogger.logInfo("Waiting for fetchRingSetupInformationData response");
            synchronized (this) {
                while (!myResponseReceived) {
                    wait();
                }
            }
            EMLogger.logInfo("fetchRingSetupInformationData response is received");
        } catch (InterruptedException e) {
            EMLogger.logError("TRSDataAdapter thread is interrupted", e);
        }
    }

    /**
     * Fetch EthPath RingPerformanceMonitoring Data from TransmissionMain model.
     */
    public HashMap<PortIDType, EthernetRingPerfData> fetchEthPathRingPerformanceMonitoringData() {
    	// The mode is read on every call, so a mode change between calls changes which controller
    	// report is used.
    	ModeType modeType = TransmissionUtilities.getMyModeType();
        // Both PWE modes read the PWE report; a null PWE data object leaves ringPerfData
        // unchanged.
        if(modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode) {
        	if(myTRSController.getPWEPerfMonitoringDatas() != null)
        		ringPerfData = myTRSController.getPWEPerfMonitoringDatas().getEthernetRingPerformanceReport();
        }
        else
        	if((modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode) && (myTRSController.getPAoPSNPerfMonitoringDatas() != null))
            ringPerfData = myTRSController.getPAoPSNPerfMonitoringDatas().getEthernetRingPerformanceReport();
        // Example: after a PWEMode call stores a map, a later call in PAoTDMMode assigns nothing
        // and returns that same map.
        return ringPerfData;
    }

    /**
     * Fetch ToPPhasePerformanceMonitoring Data from TransmissionMain model.
     */
    public ToPPhasePerfData fetchToPPhasePerformanceMonitoringData() {

    	// Starts from a local null, unlike the ring method, so a non-matching mode or a missing
    	// report returns null.
    	ToPPhasePerfData topPhasePerfData = null ;
    	ModeType modeType = TransmissionUtilities.getMyModeType();
        if(modeType == ModeType.PWEMode || modeType == ModeType.PWE_relayMode) {
        	if(myTRSController.getPWEPerfMonitoringDatas() != null)
        	topPhasePerfData = myTRSController.getPWEPerfMonitoringDatas().getToPPhasePerfData();
        }
        
        else
        	if((modeType == ModeType.PAoPSNMode || modeType == ModeType.PAoPSN_relayMode) 
        			&& (myTRSController.getPAoPSNPerfMonitoringDatas() != null))
        		topPhasePerfData = myTRSController.getPAoPSNPerfMonitoringDatas().getToPPhasePerfData();

        // Example: PAoTDMMode matches neither branch and returns null even when PAoPSN data
        // exists.
        return topPhasePerfData;
    }
   

    /**
     * function to fetch CU Plane Settings Data from TansmissionMain model.
     */
    public void fetchCUPlaneSettingsData() {


        try {
            myResponseReceived = false;
            myTRSController.fetchTRSData(this, EMControllerNotificationsConstants.CU_PLANE_SETTINGS_SIR);
            EMLogger.logInfo("Waiting for CU_PLANE_SETTINGS_SIR response");
            synchronized (this) {
                while (!myResponseReceived) {
                    wait();
                }
            }
            EMLogger.logInfo("CU_PLANE_SETTINGS_SIR response is received");
        } catch (InterruptedException e) {
            EMLogger.logError("TRSDataAdapter thread is interrupted", e);
        }
    }
    
    /**
     * function to fetch Certificate Management Settings data from TransmissionMain model.
     */
    public void fetchACMPropertiesData() {
    	// Here the flag is cleared and the request sent outside the try, so only the wait is
    	// covered by the interrupt handler.
    	myResponseReceived = false;
    	myTRSController.fetchTRSData(this,  EMControllerNotificationsConstants.CERTIFICATE_MANAGEMENT_SETTING_SIR);  
		try {
			synchronized (this) {
				while (!myResponseReceived) {
					wait();
				}
			}
		} catch (InterruptedException in) {
			EMLogger.logError("TRSDataAdapter thread is interrupted", in);
		}
		// Both messages are logged only after the wait has ended, whether it ended by a reply or
		// by an interrupt.
		EMLogger.logInfo("Waiting for CERTIFICATE_MANAGEMENT_SETTINGS_SIR response");
		EMLogger.logInfo("CERTIFICATE_MANAGEMENT_SETTINGS_SIR response is received");
    }

    /**
     * Notification receiver from source
     */
    @Override
    public void notify(EMControllerNotificationsConstants notificationType) {
        // Each type a fetch method sends must appear here; a type that is missing would leave that
        // fetch waiting with no timeout.
        if (notificationType == EMControllerNotificationsConstants.ETHERNET_INTERFACE_SETTINGS_SIR
                || notificationType == EMControllerNotificationsConstants.ETHERNET_INTERFACE_SETTINGS_USAGE
                || notificationType == EMControllerNotificationsConstants.SFP_PROPERTIES_SIR
                || notificationType == EMControllerNotificationsConstants.RING_SETUP_INFORMATION_SIR
                || notificationType == EMControllerNotificationsConstants.CLOCK_RECOVERY_STATE_SIR
                || notificationType == EMControllerNotificationsConstants.ACTIVE_SYNC_SOURCE_SIR
                || notificationType == EMControllerNotificationsConstants.ARP_DATA_SIR
                || notificationType == EMControllerNotificationsConstants.IF_LOOP_SETTING_SIR
                || notificationType == EMControllerNotificationsConstants.PPP_BUNDLE_STATUS_SIR
                || notificationType == EMControllerNotificationsConstants.CU_PLANE_SETTINGS_SIR
                || notificationType == EMControllerNotificationsConstants.CERTIFICATE_MANAGEMENT_SETTING_SIR) {

            EMLogger.logInfo("notify before notifyAll");
            // The flag is set inside the same monitor the fetchers wait on, so a woken thread sees
            // it true. notifyAll wakes every waiting fetch, not just one.
            synchronized (this) {
                myResponseReceived = true;
                notifyAll();
            }
            EMLogger.logInfo("notify after notifyAll");
        } else
            EMLogger.logError("Unknown notification request is recived");

    }

    /**
     * Interface for performing any TRSDataAdapter specific container specific
     * operations
     */
    public interface TRSDataAdapterBuilderInterface {
        /**
         * Gets the requested controller from controller repository
         * 
         * @param controller_id
         *            Controller Id
         * @return Controller Object
         */
        ControllerInterface getController(ControllerId controller_id) throws EMException;

        /**
         * Wrapper for calling wait() on the object it was called on.
         * 
         * @throws InterruptedException
         */
        public void customWait() throws InterruptedException;
    }

    /**
     * Class implementing TRSDataAdapterBuilderInterface
     */
    public class TRSDataAdapterBuilder implements TRSDataAdapterBuilderInterface {

        /*
         * (non-Javadoc)
         * 
         * @see
         * com.nokia.ebts.eem.common.beangenerationframework.TRSDataAdapter.
         * TRSDataAdapterBuilderInterface #getController()
         */
        @Override
        public ControllerInterface getController(ControllerId controller_id) throws EMException {
            // Delegates directly to the static repository lookup and lets EMException propagate to
            // init().
            return ControllerRepository.getController(controller_id);
        }

        /**
         * Wrapper for calling wait() on this builder object.
         * 
         * @throws InterruptedException
         */
        @Override
        synchronized public void customWait() throws InterruptedException {
            // Waits on the builder's own monitor, not the adapter's, so the adapter's notify()
            // does not wake it.
            wait();
        }

    }


}
