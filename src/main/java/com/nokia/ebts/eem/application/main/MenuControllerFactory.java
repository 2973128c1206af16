/*
 * Turns a selected application menu item into the controller object that will handle it. One
 * instance is built during class initialisation. Its private constructor fills factoryMap with an
 * anonymous TheFactory per menu id, and getController later fetches the factory for an id and runs
 * its makeController. Most factories ask ControllerRepository, through the inner
 * MenuControllerFactoryBuilder, for the controller already registered under a ControllerId. Only
 * when that lookup throws EMException do they ask the repository's creator to build one, and a
 * second failure becomes EMRuntimeException. Many menu ids share a ControllerId and so receive the
 * same registered controller, while a few builder methods construct controllers directly.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.appprocessor.BaseStationModelDispatcher;
import com.nokia.ebts.eem.application.bbbus.controller.BBBusController;
import com.nokia.ebts.eem.application.btsdisplay.EthernetCabUIController;
import com.nokia.ebts.eem.application.btsdisplay.ExternalDevicesUIController;
import com.nokia.ebts.eem.application.btsdisplay.HWVersionUIController;
import com.nokia.ebts.eem.application.diagnostics.DiagnosticReportUIController;
import com.nokia.ebts.eem.application.diagnostics.RawAlarmUIController;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.event.FilePreferencesUIController;
import com.nokia.ebts.eem.application.rssi.RSSIUIController;
import com.nokia.ebts.eem.application.siteinformationreport.SiteInformationReportUIController;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsController;
import com.nokia.ebts.eem.application.traffictrace.TrafficTraceUIController;
import com.nokia.ebts.eem.application.vswr.VSWRController;
import com.nokia.ebts.eem.batchupload.ui.controller.BatchUploadMainUIController;
import com.nokia.ebts.eem.btscontrol.climatemonitoringandcontrol.ClimateControlUIController;
import com.nokia.ebts.eem.btscontrol.clockcontrol.ClockControlUIController;
import com.nokia.ebts.eem.btscontrol.objectcontrol.HighlightPrefUIController;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjectManagementHandler;
import com.nokia.ebts.eem.btscontrol.objectcontrol.RndSettingsUIController;
import com.nokia.ebts.eem.btscontrol.rtccontrol.RTCConfigurationUIController;
import com.nokia.ebts.eem.btsperformance.controller.BTSPerformanceController;
import com.nokia.ebts.eem.btt.controller.BTTController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.reporthandling.CommissioningReportUIController;
import com.nokia.ebts.eem.commissioning.scfupload.SCFPreviewUIController;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.ui.LocalConnUIController;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionUIController;
import com.nokia.ebts.eem.externalcontrol.timcruise.view.ExternalConnectionUIController;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.powercontrol.pducontrolcontrol.PDUControlController;
import com.nokia.ebts.eem.sm.btspasswordcontrol.BTSPasswordController;
import com.nokia.ebts.eem.sm.pwdageing.PwdAgeingUIControler;
import com.nokia.ebts.eem.sm.serviceaccountpasswordcontrol.ServiceAcPasswordController;
import com.nokia.ebts.eem.sm.sessiontracker.EMIdleSessionControler;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadUIController;
import com.nokia.ebts.eem.swmgmnt.swenquiry.SWEnquiryUIController;
import com.nokia.ebts.eem.tests.testsmain.TestsMainUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;

import java.util.HashMap;

/**
 * The factory for instantiating the command interpreter of the actions performed by the user
 * in the application menu. This is a singleton class.
 * 
 */
public class MenuControllerFactory implements MenuControllerInterface {

    /**
     * This holds the information for the application menu items and their associated controllers.
     */
    private HashMap factoryMap = new HashMap();
    
    /**
     * Contains the abstract factory for the menu controller.
     */
    private abstract class TheFactory
    {
        /**
         * Create method for the controller. 
         * @return Appropriate controller
         */
        protected abstract ControllerInterface makeController();
    }
    
    /** 
     * Holds the self reference.
     */
    private static MenuControllerFactory theInstance = new MenuControllerFactory();

    /**
     * theInstance is built eagerly when the class is initialised, so the private constructor and
     * every factory registration run once, at class load, before any caller can reach this method.
     * Class initialisation in the JVM makes the fully populated instance visible to every thread
     * that calls getInstance. Every call returns that same object. An object made with the public
     * builder constructor is a separate instance and is never returned here.
     */
    public static MenuControllerFactory getInstance() {
    	return theInstance;
	}
	
    /**
     * Constructor which initializes the factory.
     */
    private MenuControllerFactory()
    {
    	// myBuilder is declared further down with the initialiser "= null". Java runs all field
    	// initialisers before the constructor body, wherever they appear in the file, so this
    	// assignment comes after the null and is the value that stays. If this line is removed,
    	// every makeController call below dereferences a null builder. The factories read
    	// myBuilder only when makeController runs, not when they are put into the map, so its
    	// position relative to the puts does not matter. It only has to be set before the first
    	// getController call.
    	myBuilder = new MenuControllerFactoryBuilder();
    	
    	// Every entry in this constructor keeps the same rule. First it asks ControllerRepository
    	// for a controller already registered under the entry's id. Only if that lookup throws
    	// EMException does it log a warning and ask the repository's create-controller instance to
    	// build one. If creation also throws, the failure is logged as fatal and rethrown wrapped
    	// in EMRuntimeException, because makeController declares no checked exceptions. Only
    	// EMException leads to the second attempt. A null returned by the lookup is handed back to
    	// the caller unchanged. A ClassCastException from a registration of the wrong type escapes
    	// at once, with no fallback and no log entry. This entry calls ControllerRepository
    	// directly instead of going through myBuilder, but the two steps are the same.
    	factoryMap.put(MenuItemIdTSC.BTSSW_MIV, new TheFactory()
        {
            // This factory reaches ControllerRepository only through static calls. It therefore
            // reads no state of the enclosing instance and works whether or not myBuilder has been
            // set. MIVUIController has no import here, so the name is resolved in this class's own
            // package.
            protected ControllerInterface makeController()
            {
                // Declared with no initial value. The final return compiles because every path to
                // it assigns the variable, either in the first try or in the nested one. The
                // remaining path leaves by throwing.
                MIVUIController mivUiController;
                try {
                    // The cast requires that whatever is registered under
                    // APPLICATION_MIV_CONTROLLER_ID is an MIVUIController. Any other type raises
                    // ClassCastException, which the EMException handler below does not catch.
                    mivUiController = (MIVUIController)ControllerRepository.getController(ControllerId.APPLICATION_MIV_CONTROLLER_ID);
                } catch (EMException eme) {
                    // A failed lookup is not treated as an error here, because the create call
                    // that follows is expected to supply the controller. That is why it is logged
                    // as a warning and not as fatal.
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    // The nested try has to sit inside the catch block. An exception raised inside
                    // a catch block is not handled by the other catch clauses of the same try, so
                    // without it a failing create would try to leave makeController as a checked
                    // EMException, which the method's signature does not allow.
                    try
                    {
                        // Asks the repository's creator for a new MIVUIController under the same
                        // id the lookup used. This factory does not register the result itself, so
                        // whether the next BTSSW_MIV lookup finds it is decided by the creator
                        // alone.
                        mivUiController = (MIVUIController) ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_MIV_CONTROLLER_ID);
                    } catch (EMException ex) {
                        // This is the last attempt for the menu item. The checked exception is
                        // logged at fatal level and then converted to EMRuntimeException so that
                        // it can leave makeController.
                        EMLogger.logFatal("failed to instantiate MIVUIController", ex);
                        // The creation failure is handed to the new exception together with the
                        // same text written to the fatal log entry, so the log record and the
                        // exception can be matched.
                        throw new EMRuntimeException(ex, "failed to instantiate MIVUIController");
                    }
                }
                // Worked case: nothing is registered, the lookup throws, one warning is logged,
                // create returns M, and M is returned. If create throws too, the caller of
                // getController gets EMRuntimeException after one warning and one fatal entry. The
                // next selection starts again with the lookup, because nothing is remembered here.
                return mivUiController;
            }
        });
        
    	// CONNECTION_CONNECT and CONNECT_TOOL run identical code against CONNECTION_CONTROLLER_ID.
    	// Whenever the lookup succeeds, both menu items receive the same registered
    	// LocalConnUIController object, so a change made for one of these ids should be copied to
    	// the other.
    	factoryMap.put(MenuItemIdTSC.CONNECTION_CONNECT, new TheFactory()
        {
            // Runs on each selection of CONNECTION_CONNECT, not once. The anonymous class is an
            // inner class of the singleton, so myBuilder is read from that enclosing instance at
            // the moment of the call, not captured when the factory was put into the map.
            protected ControllerInterface makeController()
            {
                // Declared as LocalConnUIController although makeController returns
                // ControllerInterface. The return further down compiles only because
                // LocalConnUIController is a ControllerInterface, which the compiler likewise
                // requires of every controller type returned in this constructor.
                LocalConnUIController localConnUIController;
                try {
                    // The lookup comes first, so that an existing connection controller is reused
                    // rather than replaced. Calling the creating builder method first would skip
                    // the registered object altogether.
                    localConnUIController = myBuilder.getLocalConnUIControllerInstance();
                    
                } catch (EMException eme) {
                    // The lookup's EMException is not passed on. This warning is its only trace,
                    // so the caller cannot tell whether the controller it receives was found or
                    // freshly built.
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // The builder casts the created object to LocalConnUIController. A result
                        // of another type fails inside the builder with ClassCastException, which
                        // the EMException handler around this call does not catch, so no fatal
                        // entry is written for it.
                        localConnUIController = myBuilder.getLocalConnUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate LocalConnUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate LocalConnUIController");
                    }
                }
                
                // On the lookup path this can be the very object that CONNECT_TOOL hands out on
                // its next call. On the create path it is whatever the creator produced for this
                // call.
                return localConnUIController;
            }
        });

    	// This is the same lookup-then-create sequence as CONNECTION_CONNECT. Both ids resolve
    	// through CONNECTION_CONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.CONNECT_TOOL, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                LocalConnUIController localConnUIController;
                try {
                    // Worked case: with controller C registered under CONNECTION_CONTROLLER_ID,
                    // selecting CONNECTION_CONNECT and then CONNECT_TOOL returns C both times and
                    // makes no create call.
                    localConnUIController = myBuilder.getLocalConnUIControllerInstance();
                    
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // Reached only after the lookup above threw EMException. Each failing
                        // selection of this tool item repeats the create call, since the factory
                        // keeps nothing between calls.
                        localConnUIController = myBuilder.getLocalConnUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate LocalConnUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate LocalConnUIController");
                    }
                }
                return localConnUIController;
            }
        });
    	
    	
    	// CONNECTION_REMOTE_CONNECT and REMOTE_CONN_TOOL both resolve through
    	// REMOTE_CONNECTION_CONTROLLER_ID. When a controller is registered there, both menu items
    	// share it.
    	factoryMap.put(MenuItemIdTSC.CONNECTION_REMOTE_CONNECT, new TheFactory()
        {
            // Factory for CONNECTION_REMOTE_CONNECT. Both the lookup and the create go through
            // builder methods that name REMOTE_CONNECTION_CONTROLLER_ID, so changing that id in
            // the builder moves this item and REMOTE_CONN_TOOL together.
            protected ControllerInterface makeController()
            {
                RemoteConnectionUIController remoteConnectionUIController;
                try {
                    remoteConnectionUIController = myBuilder.getRemoteConnUIControllerInstance();
                } catch (EMException eme) {
                    // With no remote controller registered, each selection logs this warning again
                    // before it tries to create one, because no earlier result is kept in this
                    // class.
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // A create result that is not a RemoteConnectionUIController fails the
                        // cast inside the builder. That ClassCastException passes both handlers
                        // and reaches the caller of getController with no log entry from this
                        // factory.
                        remoteConnectionUIController = myBuilder.getRemoteConnUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate RemoteConnectionUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate RemoteConnectionUIController");
                    }
                }
                return remoteConnectionUIController;
            }
        });

        // This mirrors CONNECTION_REMOTE_CONNECT exactly. Keep the two entries in step.
        factoryMap.put(MenuItemIdTSC.REMOTE_CONN_TOOL, new TheFactory()
        {
            // Second factory for the remote connection controller. Given a registered controller
            // R, this tool entry and the menu entry above return R alike.
            protected ControllerInterface makeController()
            {
                RemoteConnectionUIController remoteConnectionUIController;
                try {
                    remoteConnectionUIController = myBuilder.getRemoteConnUIControllerInstance();
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // Two tool clicks with nothing registered lead to two create calls and two
                        // warnings, one per makeController run.
                        remoteConnectionUIController = myBuilder.getRemoteConnUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate RemoteConnectionUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate RemoteConnectionUIController");
                    }
                }
                return remoteConnectionUIController;
            }
        });
        
    	// PRINT_ALARM and SAVE_ALARM both resolve through APPLICATION_ALARM_CONTROLLER_ID.
    	// Printing and saving alarms therefore reach the same AlarmUIController whenever one is
    	// registered.
    	factoryMap.put(MenuItemIdTSC.PRINT_ALARM, new TheFactory()
        {
            // Factory for PRINT_ALARM. No menu id is passed to the controller it returns, so
            // nothing in this factory tells the alarm controller that printing, rather than
            // saving, was chosen.
            protected ControllerInterface makeController()
            {
                AlarmUIController alarmUIController;
                try {
                    alarmUIController = myBuilder.getAlarmUIControllerInstance();
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // Builds an alarm controller through APPLICATION_ALARM_CONTROLLER_ID. This
                        // factory does not register it, so whether a later PRINT_ALARM or
                        // SAVE_ALARM lookup finds it is decided by the repository's creator.
                        alarmUIController = myBuilder.getAlarmUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate AlarmUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate AlarmUIController");
                    }
                }
            	return alarmUIController;
            }
        });
        
        
    	// This is the same sequence as PRINT_ALARM. The parentheses around the builder call have
    	// no effect on evaluation.
    	factoryMap.put(MenuItemIdTSC.SAVE_ALARM, new TheFactory()
        {
            // Factory for SAVE_ALARM. As with PRINT_ALARM, the controller returned carries no
            // record of which alarm action was picked.
            protected ControllerInterface makeController()
            {
                AlarmUIController alarmUIController;
                try {
                    alarmUIController = (myBuilder.getAlarmUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        alarmUIController = myBuilder.getAlarmUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate AlarmUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate AlarmUIController");
                    }
                }
                // Whenever both alarm lookups succeed, this is the same object PRINT_ALARM returns
                // at that moment.
                return alarmUIController;                
            }
        });
              
    	
    	// BATCH_UPLOAD_VIEW is the only entry served by BATCH_UPLOAD_UICONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.BATCH_UPLOAD_VIEW, new TheFactory()
        {
            // Factory for BATCH_UPLOAD_VIEW. The local and the builder's cast use
            // BatchUploadMainUIController, while the builder method names and the log texts say
            // BatchUploadUIController. Search by the type when tracing this item.
            protected ControllerInterface makeController()
            {
                BatchUploadMainUIController batchUploadUIController;
                try {
                    batchUploadUIController = (myBuilder.getBatchUploadUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // No other id is tried. If creating under BATCH_UPLOAD_UICONTROLLER_ID
                        // fails, the batch upload view action ends with EMRuntimeException.
                        batchUploadUIController = myBuilder.getBatchUploadUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate BatchUploadUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate BatchUploadUIController");
                    }
                }
                return batchUploadUIController;                 
            }
        });
   	
    	// TRANSMISSION_VIEW begins a long run of menu ids, ending with BSC_ABIS_MAPPING near the
    	// end of the constructor, that all resolve through
    	// TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID. Whenever the lookup succeeds, every one of
    	// them receives the same registered TransmissionMainUIController object. This factory does
    	// not pass the menu item id to that controller.
    	factoryMap.put(MenuItemIdTSC.TRANSMISSION_VIEW, new TheFactory()
        {
            // First of the transmission factories. Every one of them has this same body, the same
            // builder calls and the same log text, and they differ only in the map key. A change
            // in behaviour therefore has to be repeated in each copy.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    // With nothing registered, opening several transmission items in turn logs one
                    // such warning per selection, because each factory runs its own lookup.
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // Every transmission factory ends in this same create call, so all
                        // transmission menu items depend on
                        // TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID being creatable.
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        // This text names only the controller type, and every transmission factory
                        // writes the same text. A fatal record therefore does not show which
                        // transmission menu item was selected.
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;                 
            }
        });
		
        // This id is served by the shared TransmissionMainUIController, with the same
        // lookup-then-create sequence as TRANSMISSION_VIEW.
        factoryMap.put(MenuItemIdTSC.TRAFFIC_ALLOCATION, new TheFactory()
        		{
        			// Factory for TRAFFIC_ALLOCATION. Apart from the key and the indentation, it
        			// matches TRANSMISSION_VIEW.
        			protected ControllerInterface makeController()
        			{
        				TransmissionMainUIController transmissionMainUIController;
        				try {
        					transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						transmissionMainUIController = myBuilder.getTransmissionMainUIController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
        					}
        				}
        				// Worked case: with transmission controller T registered,
        				// TRAFFIC_ALLOCATION followed by TRANSMISSION_VIEW returns T twice and
        				// calls create zero times.
        				return transmissionMainUIController;                 
        			}
        		});
        
        
        // NODELEVELOPS is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.NODELEVELOPS, new TheFactory()
        {
            // Factory for NODELEVELOPS. The anonymous object is built once, when the constructor
            // puts it into the map. Only makeController runs again on each selection.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;                 
    	    }
	    });
        
        // PROPERTIES is served by the shared TransmissionMainUIController. If the lookup throws,
        // the create call may produce a new object for this selection.
        factoryMap.put(MenuItemIdTSC.PROPERTIES, new TheFactory()
        {
            // Factory for PROPERTIES. Despite the general key name, it routes to the transmission
            // controller exactly as its neighbours do.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                // Both paths end here with a value typed TransmissionMainUIController. The caller
                // receives it only as ControllerInterface and cannot tell which path produced it.
                return transmissionMainUIController;                 
            }
        }); 
        
        // LINE_INTERFACE_SETTINGS is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.LINE_INTERFACE_SETTINGS, new TheFactory()
        {
            // Factory for LINE_INTERFACE_SETTINGS. E1T1_INTERFACE_SETTINGS and ETHERNET_INTERFACE,
            // further down, are separate keys that reach the same controller.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    // An exception other than EMException here, such as a NullPointerException
                    // from an unset builder, passes both handlers. It reaches getController's
                    // caller with no warning and no fatal entry.
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;                 
            }
        });    
        
        // INTERFACE_LOOPS is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.INTERFACE_LOOPS, new TheFactory()
        {
            // Factory for INTERFACE_LOOPS. LOOPTEST_LOOP_TEST, a separate key further down, goes
            // to TestsMainUIController instead, so these two keys reach different controllers.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;                 
            }
        });
        
        // SYNCHRONIZATION is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.SYNCHRONIZATION, new TheFactory()
        {
            // Factory for SYNCHRONIZATION. A failure here leaves factoryMap untouched, so the next
            // SYNCHRONIZATION selection tries the lookup and the create again from the start.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        }); 
        
    	// ABIS_PROTECTION is served by the shared TransmissionMainUIController.
    	factoryMap.put(MenuItemIdTSC.ABIS_PROTECTION, new TheFactory()
        {
            // Factory for ABIS_PROTECTION. BTSCONTROL_ENABLE_ABIS and BTSCONTROL_DISABLE_ABIS,
            // further down, go to ObjectManagementHandler and not to this controller.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;            	 
            }
        });   
        
    	// Q1_MANAGEMENT is served by the shared TransmissionMainUIController. Q1_DEVICE, further
    	// down, goes to ExternalDevicesUIController instead.
    	factoryMap.put(MenuItemIdTSC.Q1_MANAGEMENT, new TheFactory()
        {
            // Factory for Q1_MANAGEMENT. The controller it returns is not told that Q1_MANAGEMENT,
            // rather than another transmission key, was picked.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;                 
            }
        });
        
    	// CROSS_CONNONNECTION is served by the shared TransmissionMainUIController.
    	// CROSS_CONNECTION_VALIDITY_CHECK, further down, goes to TestsMainUIController.
    	factoryMap.put(MenuItemIdTSC.CROSS_CONNONNECTION, new TheFactory()
        {
            // Factory for CROSS_CONNONNECTION. Search by that exact spelling when tracing this
            // key.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });        
        
    	// PERFORMANCE_MONITORING is served by the shared TransmissionMainUIController.
    	// BTS_PERFORMANCE, further down, has its own controller.
    	factoryMap.put(MenuItemIdTSC.PERFORMANCE_MONITORING, new TheFactory()
        {
            // Factory for PERFORMANCE_MONITORING. A create that keeps failing costs a warning, a
            // fatal entry and an EMRuntimeException on each selection, because no failure is
            // remembered.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // PWE_TUNNEL is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.PWE_TUNNEL, new TheFactory()
        {
            // Factory for PWE_TUNNEL. PSEUDO_WIRE and PWE_ETHERNET_MONITORING, further down, are
            // separate keys with the same body.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });  
        
        // PSEUDO_WIRE is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.PSEUDO_WIRE, new TheFactory()
        {
            // Factory for PSEUDO_WIRE. Whether getController's HashMap lookup finds this entry for
            // a given id depends on MenuItemIdTSC's equals and hashCode.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // ARP_REQUEST is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.ARP_REQUEST, new TheFactory()
        {
            // Factory for ARP_REQUEST. Its position among the puts has no effect, because this key
            // is not put anywhere else in this constructor.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // PWE_ETHERNET_MONITORING is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.PWE_ETHERNET_MONITORING, new TheFactory()
        {
            // Factory for PWE_ETHERNET_MONITORING. On each successful path the local is assigned
            // once and is not changed again before the return.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // M_PLANE_SETTINGS is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.M_PLANE_SETTINGS, new TheFactory()
        {
            // Factory for M_PLANE_SETTINGS. CU_PLANE_SETTINGS and SSE_PLANE, further down, are
            // separate keys with the same body.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // CU_PLANE_SETTINGS is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.CU_PLANE_SETTINGS, new TheFactory()
        {
            // Factory for CU_PLANE_SETTINGS. As in every transmission entry, the cast to
            // TransmissionMainUIController happens in the builder, so this body holds no cast of
            // its own.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // PACKET_ABIS_TRANSPORT is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.PACKET_ABIS_TRANSPORT, new TheFactory()
        {
            // Factory for PACKET_ABIS_TRANSPORT. PACKET_ABIS_SECURITY, further down, shares both
            // the body and the controller.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // PROTOCOL_SETTINGS is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.PROTOCOL_SETTINGS, new TheFactory()
        {
            // Factory for PROTOCOL_SETTINGS. An EMRuntimeException thrown here propagates through
            // getController unchanged, since getController has no handler.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // PACKET_ABIS_SECURITY is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.PACKET_ABIS_SECURITY, new TheFactory()
        {
            // Factory for PACKET_ABIS_SECURITY. It shares the transmission controller with
            // PACKET_ABIS_TRANSPORT above, so both keys return the same registered object.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // CMP_MENU_ITEM is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.CMP_MENU_ITEM, new TheFactory()
        {
            // Factory for CMP_MENU_ITEM. Each put in this run adds one more anonymous factory
            // object, and all of them hold a reference to the same enclosing instance.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // SSE_PLANE is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.SSE_PLANE, new TheFactory()
        {
            // Factory for SSE_PLANE. With M_PLANE_SETTINGS and CU_PLANE_SETTINGS above, three
            // plane keys reach one controller.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // PPP_MENU_ITEM and PPP_CONFIG are separate keys, but both are served by the shared
        // TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.PPP_MENU_ITEM, new TheFactory()
        {
            // Factory for PPP_MENU_ITEM. A controller built here after a failed lookup is not
            // handed to PPP_CONFIG by this class. The two keys meet on one object only through the
            // repository.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // PPP_CONFIG is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.PPP_CONFIG, new TheFactory()
        {
            // Factory for PPP_CONFIG. Because it is a separate key from PPP_MENU_ITEM, it needs
            // its own put. Without it, selecting PPP_CONFIG would find no factory even though the
            // controller exists.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // E1T1_INTERFACE_SETTINGS is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.E1T1_INTERFACE_SETTINGS, new TheFactory()
        {
            // Factory for E1T1_INTERFACE_SETTINGS. It reaches the same controller as
            // LINE_INTERFACE_SETTINGS.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // ETHERNET_INTERFACE is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.ETHERNET_INTERFACE, new TheFactory()
        {
            // Factory for ETHERNET_INTERFACE. HWMODULES_ETHERNET_CABLING, further down, has its
            // own EthernetCabUIController and does not share this one.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // ETHERNET_OAM is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.ETHERNET_OAM, new TheFactory()
        {
            // Factory for ETHERNET_OAM. The body calls the builder at most twice per selection:
            // once to look up and, only if that throws, once to create.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // RING_PROTECTION is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.RING_PROTECTION, new TheFactory()
        {
            // Factory for RING_PROTECTION. RING_INFORMATION, further down, shares the controller.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // QOS_AWARE_ETHERNET_SWITCH is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH, new TheFactory()
        {
            // Factory for QOS_AWARE_ETHERNET_SWITCH. The anonymous class has no fields, so each
            // call starts from nothing but myBuilder and the repository.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // LMP_SETTINGS is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.LMP_SETTINGS, new TheFactory()
        {
            // Factory for LMP_SETTINGS. If both builder calls throw EMException, two log entries
            // are written, the warning first and the fatal entry second, before the exception
            // leaves this method.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // RING_INFORMATION is served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.RING_INFORMATION, new TheFactory()
        {
            // Factory for RING_INFORMATION. With RING_PROTECTION above, both ring keys return the
            // same registered object.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // Puts a factory for LCPIPCP_SETTINGS. The same key is put again further down, and
        // HashMap.put then replaces this value. This first factory object is discarded, and the
        // later one is the one getController runs. Both bodies are the same, so the item behaves
        // alike either way.
        factoryMap.put(MenuItemIdTSC.LCPIPCP_SETTINGS, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // Puts a factory for IP_ROUTING. A second put for IP_ROUTING follows, and that later value
        // replaces this one in the map.
        factoryMap.put(MenuItemIdTSC.IP_ROUTING, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // Second put for LCPIPCP_SETTINGS. HashMap.put returns the earlier factory, which is
        // ignored here, and this object becomes the map's value for the key.
        factoryMap.put(MenuItemIdTSC.LCPIPCP_SETTINGS, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // Second put for IP_ROUTING, replacing the factory put for that key above. The map still
        // holds one entry per distinct key, so these repeated puts add no entries.
        factoryMap.put(MenuItemIdTSC.IP_ROUTING, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
        // LAUNCH_FLEXIHUB_MANAGER is served by the shared TransmissionMainUIController, with the
        // same sequence as the other transmission ids.
        factoryMap.put(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER, new TheFactory()
        {
            // Factory for this launch key. It shares the transmission controller, and returning
            // that controller is all it does. Nothing in this factory starts a process.
            protected ControllerInterface makeController()
            {
                TransmissionMainUIController transmissionMainUIController;
                try {
                    transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        transmissionMainUIController = myBuilder.getTransmissionMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
                    }
                }
                return transmissionMainUIController;
            }
        });
        
    	// SAVE_EVENT and PRINT_EVENT both resolve through APPLICATION_EVENT_CONTROLLER_ID, so they
    	// share one registered EventUIController.
    	factoryMap.put(MenuItemIdTSC.SAVE_EVENT, new TheFactory()
        {
            // Factory for SAVE_EVENT. The event controller gets no hint whether saving or printing
            // was selected, since no menu id is passed to it.
            protected ControllerInterface makeController()
            {
                EventUIController eventUIController;
                try {
                    eventUIController = (myBuilder.getEventUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        eventUIController = myBuilder.getEventUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate EventUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate EventUIController");
                    }
                }
                return eventUIController; 
                
            }
        }); 
        
    	// This is the same sequence as SAVE_EVENT. Keep the two entries in step.
    	factoryMap.put(MenuItemIdTSC.PRINT_EVENT, new TheFactory()
        {
            // Factory for PRINT_EVENT. With controller E registered, SAVE_EVENT and PRINT_EVENT
            // both return E.
            protected ControllerInterface makeController()
            {
                EventUIController eventUIController;
                try {
                    eventUIController = (myBuilder.getEventUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        eventUIController = myBuilder.getEventUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate EventUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate EventUIController");
                    }
                }
                return eventUIController; 
                
            }
        }); 
        
    	// HWMODULES_HW_VERSIONS and HW_VER_TOOL both resolve through HW_VERSION_UI_CONTROLLER_ID,
    	// so they share one HWVersionUIController.
    	factoryMap.put(MenuItemIdTSC.HWMODULES_HW_VERSIONS, new TheFactory()
        {
            // This factory object serves two keys. It is put here for HWMODULES_HW_VERSIONS, and
            // the very same object is copied to HW_VER_TOOL just below.
            protected ControllerInterface makeController()
            {
                HWVersionUIController hwVersionUIController;
                try {
                    hwVersionUIController = (myBuilder.getHWVersionUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        hwVersionUIController = myBuilder.getHWVersionUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate HWVersionUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate HWVersionUIController");
                    }
                }
                return hwVersionUIController;
            }
        });  
    	// Copies the existing factory object rather than making a new one, so both keys run the
    	// same makeController. This put has to follow the HWMODULES_HW_VERSIONS put. If it ran
    	// earlier, get would return null, null would be stored, and a later HW_VER_TOOL selection
    	// would fail in getController.
    	factoryMap.put(MenuItemIdTSC.HW_VER_TOOL, factoryMap.get(MenuItemIdTSC.HWMODULES_HW_VERSIONS));
        
    	// HWMODULES_ETHERNET_CABLING has its own id, ETHERNET_CAB_UI_CONTROLLER_ID, and no other
    	// menu item uses it.
    	factoryMap.put(MenuItemIdTSC.HWMODULES_ETHERNET_CABLING, new TheFactory()
        {
            // Factory for HWMODULES_ETHERNET_CABLING. It is the only factory here that uses the
            // EthernetCabUIController builder pair.
            protected ControllerInterface makeController()
            {
                EthernetCabUIController ethernetCabUIController;
                try {
                    ethernetCabUIController = (myBuilder.getEthernetCabUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        ethernetCabUIController = myBuilder.getEthernetCabUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate EthernetCabUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate EthernetCabUIController");
                    }
                }
                return ethernetCabUIController;
            }
        }); 
    	
    	// BTSCONTROL_CLOCK_CONTROL resolves through CLOCK_CONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.BTSCONTROL_CLOCK_CONTROL, new TheFactory()
        {
            // Factory for BTSCONTROL_CLOCK_CONTROL. It is the only factory here that uses the
            // ClockControlUIController builder pair.
            protected ControllerInterface makeController()
            {
                ClockControlUIController clockControlUIController;
                try {
                    clockControlUIController = (myBuilder.getClockControlUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        clockControlUIController = myBuilder.getClockControlUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ClockControlUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ClockControlUIController");
                    }
                }
                return clockControlUIController;
            }
        });
    	// The POWER_CONTROL menu item is served by PDUControlController, looked up under
    	// PDU_CONTROL_CONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.POWER_CONTROL, new TheFactory()
        {
            // Factory for POWER_CONTROL. It is the only key here that uses
            // PDU_CONTROL_CONTROLLER_ID.
            protected ControllerInterface makeController()
            {
                PDUControlController pduControlController;
                try {
                    pduControlController = (myBuilder.getPDUControlControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        pduControlController = myBuilder.getPDUControlController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate PDUControlController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate PDUControlController");
                    }
                }
                return pduControlController;
            }
        });
        // The TIMER menu item is served by HighlightPrefUIController, looked up under
        // HIGHLIGHT_PREF_CONTROLLER_ID. The menu id and the controller name differ, so search by
        // the key when tracing this item.
        factoryMap.put(MenuItemIdTSC.TIMER, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                HighlightPrefUIController highlightPrefUIController;
                try {
                    highlightPrefUIController = (myBuilder.getHighlightPrefUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        highlightPrefUIController = myBuilder.getHighlightPrefUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate HighlightPrefUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate HighlightPrefUIController");
                    }
                }
                return highlightPrefUIController;
            }
        });
        // Unlike the other entries, both attempts here call getExternalConnectionUIController.
        // That method constructs a new controller with "new" and never consults
        // ControllerRepository. Every EXT selection therefore receives a distinct object that no
        // other lookup can find. If the first construction throws EMException, the second attempt
        // simply constructs again.
        factoryMap.put(MenuItemIdTSC.EXT, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                ExternalConnectionUIController externalConnectionUIController;
                try {
                    // getExternalConnectionUIController declares EMException, which is what allows
                    // this catch to compile, although its body is a plain constructor call.
                    externalConnectionUIController = (myBuilder.getExternalConnectionUIController());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        externalConnectionUIController = myBuilder.getExternalConnectionUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ExternalConnectionUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ExternalConnectionUIController");
                    }
                }
                // Each EXT selection returns a distinct object. State kept in one returned
                // controller is therefore not seen by the next selection through this factory.
                return externalConnectionUIController;
            }
        });
        
        // The LOG menu item is served by FilePreferencesUIController, looked up under
        // APPLICATION_FILEPREF_CONTROLLER_ID.
        factoryMap.put(MenuItemIdTSC.LOG, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                FilePreferencesUIController filePreferencesUIController;
                try {
                    filePreferencesUIController = (myBuilder.getFilePreferencesUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        filePreferencesUIController = myBuilder.getFilePreferencesUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate FilePreferencesUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate FilePreferencesUIController");
                    }
                }
                return filePreferencesUIController;
            }
        });
        
        // The RND menu item is served by RndSettingsUIController, looked up under
        // RND_PREF_CONTROLLER_ID.
        factoryMap.put(MenuItemIdTSC.RND, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                RndSettingsUIController rndSettingsPreferencesUIController;
                try {
                    rndSettingsPreferencesUIController = (myBuilder.getRndSettingsUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        rndSettingsPreferencesUIController = myBuilder.getRndSettingsUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate RndSettingsUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate RndSettingsUIController");
                    }
                }
                return rndSettingsPreferencesUIController;
            }
        });
        
    	// COMMISSION_VIEW and COMM_WIZARD both resolve through COMMISSIONING_WIZARD_CONTROLLER_ID.
    	// They share one registered WizardController.
    	factoryMap.put(MenuItemIdTSC.COMMISSION_VIEW, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                WizardController wizardController;
                try {
                    wizardController = (myBuilder.getWizardControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // Creates under COMMISSIONING_WIZARD_CONTROLLER_ID. If this throws, the
                        // commissioning view action ends with EMRuntimeException and no wizard
                        // controller is returned.
                        wizardController = myBuilder.getWizardController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate WizardController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate WizardController");
                    }
                }
                return wizardController;                
                
            }
        });
        
    	// This is the same sequence as COMMISSION_VIEW.
    	factoryMap.put(MenuItemIdTSC.COMM_WIZARD, new TheFactory()
        {
            // Factory for COMM_WIZARD. It is a separate object from the COMMISSION_VIEW factory,
            // with the same body. Unlike HW_VER_TOOL, it is not a copy of the other key's factory
            // object.
            protected ControllerInterface makeController()
            {
                WizardController wizardController;
                try {
                    wizardController = (myBuilder.getWizardControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        wizardController = myBuilder.getWizardController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate WizardController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate WizardController");
                    }
                }
                return wizardController;                
                
            }
        });    	
        
    	// This starts a group of ten menu ids that all resolve through
    	// TESTS_TESTSMAIN_CONTROLLER_ID: LOOPTEST_LOOP_TEST, TESTS_VIEW, TEST_BCCH_TRANSMISSION,
    	// TEST_BIST, TEST_TRX_TEST, TEST_TEST_PATT_TRANSMISSION, EAC_INPUT,
    	// CROSS_CONNECTION_VALIDITY_CHECK, EAC_OUTPUT and TRX_CONTINUOUS_TRANSMISSSION. Whenever
    	// the lookup succeeds, all of them get the same TestsMainUIController.
    	factoryMap.put(MenuItemIdTSC.LOOPTEST_LOOP_TEST, new TheFactory()
        {
            // Factory for LOOPTEST_LOOP_TEST, the first of the ten test entries. All ten bodies
            // use the same builder pair and the same log text, so a fatal record does not tell
            // which test item was chosen.
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	// Creates under TESTS_TESTSMAIN_CONTROLLER_ID. The builder methods are
                    	// named getTestMain..., while the type is TestsMainUIController.
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// TESTS_VIEW is served by the shared TestsMainUIController.
    	factoryMap.put(MenuItemIdTSC.TESTS_VIEW, new TheFactory()
        {
            // Factory for TESTS_VIEW. With test controller X registered, choosing TESTS_VIEW and
            // then TEST_BIST returns X both times.
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// TEST_BCCH_TRANSMISSION is served by the shared TestsMainUIController.
    	factoryMap.put(MenuItemIdTSC.TEST_BCCH_TRANSMISSION, new TheFactory()
        {
            // Factory for TEST_BCCH_TRANSMISSION. The returned controller receives no menu id, so
            // it is not told which test was chosen.
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// TEST_BIST is served by the shared TestsMainUIController.
    	factoryMap.put(MenuItemIdTSC.TEST_BIST, new TheFactory()
        {
            // Factory for TEST_BIST. A missing registration costs one warning and one create call
            // on each selection.
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// TEST_TRX_TEST is served by the shared TestsMainUIController.
    	factoryMap.put(MenuItemIdTSC.TEST_TRX_TEST, new TheFactory()
        {
            // Factory for TEST_TRX_TEST. TRX_CONTINUOUS_TRANSMISSSION, further down, is another
            // test key on the same controller.
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// TEST_TEST_PATT_TRANSMISSION is served by the shared TestsMainUIController.
    	factoryMap.put(MenuItemIdTSC.TEST_TEST_PATT_TRANSMISSION, new TheFactory()
        {
            // Factory for TEST_TEST_PATT_TRANSMISSION. A ClassCastException from the test builder
            // pair would break this key and the nine other test keys together.
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	
    	// EAC_INPUT is served by the shared TestsMainUIController, the same controller as
    	// EAC_OUTPUT.
    	factoryMap.put(MenuItemIdTSC.EAC_INPUT, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// CROSS_CONNECTION_VALIDITY_CHECK is served by the shared TestsMainUIController, not by
    	// the transmission controller.
    	factoryMap.put(MenuItemIdTSC.CROSS_CONNECTION_VALIDITY_CHECK, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// EAC_OUTPUT is served by the shared TestsMainUIController.
    	factoryMap.put(MenuItemIdTSC.EAC_OUTPUT, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// TRX_CONTINUOUS_TRANSMISSSION is served by the shared TestsMainUIController. The key is
    	// spelled as declared in MenuItemIdTSC.
    	factoryMap.put(MenuItemIdTSC.TRX_CONTINUOUS_TRANSMISSSION, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
            	TestsMainUIController testsMainUIController;
                try {
                	testsMainUIController = (myBuilder.getTestMainUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	testsMainUIController = myBuilder.getTestMainUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TestsMainUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TestsMainUIController");
                    }
                }
                return testsMainUIController;
            }
        });
    	
    	// COMM_FETCH_FROM_BTS and COMM_OPEN_FROM_DISK both resolve through
    	// COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID. They share one
    	// CommissioningReportUIController.
    	factoryMap.put(MenuItemIdTSC.COMM_FETCH_FROM_BTS, new TheFactory()
        {
            // Factory for COMM_FETCH_FROM_BTS. The builder pair is named getReportUIController...,
            // with no mention of commissioning, while the id is
            // COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID.
            protected ControllerInterface makeController()
            {
            	CommissioningReportUIController commissioningReportUIController;
                try {
                	commissioningReportUIController = (myBuilder.getReportUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	commissioningReportUIController = myBuilder.getReportUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate CommissioningReportUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate CommissioningReportUIController");
                    }
                }
                return commissioningReportUIController;
            }
        });
    	
    	// This is the same sequence as COMM_FETCH_FROM_BTS.
    	factoryMap.put(MenuItemIdTSC.COMM_OPEN_FROM_DISK, new TheFactory()
        {
            // Factory for COMM_OPEN_FROM_DISK. With controller R registered, fetching a report and
            // opening one from disk both return R.
            protected ControllerInterface makeController()
            {
            	CommissioningReportUIController commissioningReportUIController;
                try {
                	commissioningReportUIController = (myBuilder.getReportUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	commissioningReportUIController = myBuilder.getReportUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate CommissioningReportUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate CommissioningReportUIController");
                    }
                }
                return commissioningReportUIController;
            }
        });
    	
    	// COMM_FETCH_SCF_FROM_BTS is served by SCFPreviewUIController, looked up under
    	// COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.COMM_FETCH_SCF_FROM_BTS, new TheFactory()
        {
            // Factory for COMM_FETCH_SCF_FROM_BTS. The builder's getSCFHandlingController uses a
            // different id, SCFHANDLING_CONTROLLER_ID, and this factory does not call it.
            protected ControllerInterface makeController()
            {
            	SCFPreviewUIController scfPreviewUIController;
                try {
                	scfPreviewUIController = (myBuilder.getSCFPreviewUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	scfPreviewUIController = myBuilder.getSCFPreviewUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate SCFPreviewUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate SCFPreviewUIController");
                    }
                }
                return scfPreviewUIController;
            }
        });
    	
    	
    	// BTSSW_SW_USE_CURRENT and BTSSW_SW_UPDATE both resolve through SW_DOWNLOAD_CONTROLLER_ID,
    	// so they share one SWDownloadUIController.
    	factoryMap.put(MenuItemIdTSC.BTSSW_SW_USE_CURRENT, new TheFactory()
        {
            // Factory for BTSSW_SW_USE_CURRENT. The two software download keys differ only in the
            // key, and the returned controller is told neither which one was chosen.
            protected ControllerInterface makeController()
            {
            	SWDownloadUIController swDownloadUIController;
                try {
                	swDownloadUIController = (myBuilder.getSWDownloadUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	swDownloadUIController = myBuilder.getSWDownloadUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate SWDownloadUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate SWDownloadUIController");
                    }
                }
                return swDownloadUIController;
            }
        });
    	
    	// This is the same sequence as BTSSW_SW_USE_CURRENT.
    	factoryMap.put(MenuItemIdTSC.BTSSW_SW_UPDATE, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
            	SWDownloadUIController swDownloadUIController;
                try {
                	swDownloadUIController = (myBuilder.getSWDownloadUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	swDownloadUIController = myBuilder.getSWDownloadUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate SWDownloadUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate SWDownloadUIController");
                    }
                }
                return swDownloadUIController;
            }
        });
    	
    	// BTSSW_SW_VERSIONS and SW_VER_TOOL both resolve through SW_VERSION_ENQUIRY_CONTROLLER_ID,
    	// so they share one SWEnquiryUIController.
    	factoryMap.put(MenuItemIdTSC.BTSSW_SW_VERSIONS, new TheFactory()
        {
            // Factory for BTSSW_SW_VERSIONS. The builder pair is named getSWEnquiryController...,
            // without UI, although it returns SWEnquiryUIController.
            protected ControllerInterface makeController()
            {
            	SWEnquiryUIController swEnquiryUIController;
                try {
                	swEnquiryUIController = (myBuilder.getSWEnquiryControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	swEnquiryUIController = myBuilder.getSWEnquiryController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate SWEnquiryUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate SWEnquiryUIController");
                    }
                }
                return swEnquiryUIController;
            }
        });
    	
    	// This is the same sequence as BTSSW_SW_VERSIONS.
    	factoryMap.put(MenuItemIdTSC.SW_VER_TOOL, new TheFactory()
        {
            // Factory for SW_VER_TOOL, a second separate factory object. Contrast HW_VER_TOOL,
            // which reuses its menu counterpart's factory object.
            protected ControllerInterface makeController()
            {
            	SWEnquiryUIController swEnquiryUIController;
                try {
                	swEnquiryUIController = (myBuilder.getSWEnquiryControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	swEnquiryUIController = myBuilder.getSWEnquiryController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate SWEnquiryUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate SWEnquiryUIController");
                    }
                }
                return swEnquiryUIController;
            }
        });
    	
    	
    	// The Q1_DEVICE menu item is served by ExternalDevicesUIController, looked up under
    	// APPLICATION_EXT_DEVICES_CONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.Q1_DEVICE, new TheFactory()
        {
            // Factory for Q1_DEVICE. The builder pair is named getExternalDeviceUIController...,
            // in the singular, for the type ExternalDevicesUIController.
            protected ControllerInterface makeController()
            {
            	ExternalDevicesUIController externalDevicesUIController;
                try {
                	externalDevicesUIController = (myBuilder.getExternalDeviceUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	externalDevicesUIController = myBuilder.getExternalDeviceUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ExternalDevicesUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ExternalDevicesUIController");
                    }
                }
                return externalDevicesUIController;
            }
        });
    	
    	
    	// DIAG_REPORT resolves through APPLICATION_DIAG_REPORT_CONTROLLER_ID. The builder method
    	// names contain "UIUI" as spelled.
    	factoryMap.put(MenuItemIdTSC.DIAG_REPORT, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
            	DiagnosticReportUIController diagnosticReportUIController;
                try {
                	diagnosticReportUIController = (myBuilder.getDiagReportUIUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	diagnosticReportUIController = myBuilder.getDiagReportUIUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate DiagnosticReportUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate DiagnosticReportUIController");
                    }
                }
                return diagnosticReportUIController;
            }

        });
    	// RSSI_COMPARISION_VALUES resolves through RSSI_COMPARISON_CONTROLLER_ID. The key and the
    	// id are spelled differently.
    	factoryMap.put(MenuItemIdTSC.RSSI_COMPARISION_VALUES, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
            	RSSIUIController rssiUiController;
                try {
                	rssiUiController = (myBuilder.getRSSIUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	rssiUiController = myBuilder.getRSSIUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate RSSIUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate RSSIUIController");
                    }
                }
                return rssiUiController;
            }
        });
    	
    	// CLIMATE_CONTROL_VIEW and BTSCONTROL_CLIMATE_CONTROL both resolve through
    	// CLIMATECONTROL_CONTROLLER_ID. Their fallback is different from every other entry.
    	// getClimateControlUIController repeats the lookup, and on failure it builds the
    	// controller with InstanceCreator and registers it itself. After one fallback, the next
    	// selection of either item therefore finds the controller through the first lookup.
    	factoryMap.put(MenuItemIdTSC.CLIMATE_CONTROL_VIEW, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                ClimateControlUIController climateControlUIController;
                try {
                    climateControlUIController = (myBuilder.getClimateControlUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // Unlike the other fallbacks, this call can itself succeed by lookup. If a
                        // controller was registered between the two lookups, it is returned
                        // without anything being built.
                        climateControlUIController = myBuilder.getClimateControlUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ClimateControlUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ClimateControlUIController");
                    }
                }
                return climateControlUIController;
            }
        });
    	 	
    	// This is the same sequence as CLIMATE_CONTROL_VIEW, with the same registering fallback.
    	factoryMap.put(MenuItemIdTSC.BTSCONTROL_CLIMATE_CONTROL, new TheFactory()
        {
            // Factory for BTSCONTROL_CLIMATE_CONTROL. Its fatal branch runs only if the builder's
            // own creation or registration throws EMException, because that builder method absorbs
            // a failing lookup.
            protected ControllerInterface makeController()
            {
            	ClimateControlUIController climateControlUIController;
                try {
                	climateControlUIController = (myBuilder.getClimateControlUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	climateControlUIController = myBuilder.getClimateControlUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ClimateControlUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ClimateControlUIController");
                    }
                }
                return climateControlUIController;
            }
        });
        
    	// BTSCONTROL_RTC_CONFIGURATION is served by RTCConfigurationUIController, looked up under
    	// RTCCONTROL_CONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.BTSCONTROL_RTC_CONFIGURATION, new TheFactory()
        {
            // Factory for BTSCONTROL_RTC_CONFIGURATION. It is the only key here that uses
            // RTCCONTROL_CONTROLLER_ID.
            protected ControllerInterface makeController()
            {
                RTCConfigurationUIController rtcConfigurationUIController;
                try {
                    rtcConfigurationUIController = (myBuilder.getRTCConfigurationUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        rtcConfigurationUIController = myBuilder.getRTCConfigurationUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate RTCConfigurationUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate RTCConfigurationUIController");
                    }
                }
                return rtcConfigurationUIController;
            }
        });
        
    	// BTSCONTROL_ENABLE_ABIS, BTSCONTROL_DISABLE_ABIS, ENABLE_VLAN_SEPARATION and
    	// DISABLE_VLAN_SEPARATION all resolve through OBJMGMT_CONTROLLER_ID. The builder methods
    	// for that id return plain ControllerInterface, so the cast to ObjectManagementHandler is
    	// done here. A registration of any other type makes the cast throw ClassCastException,
    	// which bypasses the fallback.
    	factoryMap.put(MenuItemIdTSC.BTSCONTROL_ENABLE_ABIS, new TheFactory()
        {
            protected ControllerInterface makeController()
            {
                ObjectManagementHandler objectManagementHandler;
                try {
                    // A null lookup result passes this cast, since casting null to any reference
                    // type succeeds. This entry can therefore return null like the others.
                    objectManagementHandler = (ObjectManagementHandler)(myBuilder.getObjectMgmtHandlerControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        // The cast applies to the create result. A created object of another type
                        // throws ClassCastException here, inside the nested try, and the
                        // EMException handler below does not catch it.
                        objectManagementHandler = (ObjectManagementHandler)myBuilder.getObjectMgmtHandlerController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ObjectManagementHandler", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ObjectManagementHandler");
                    }
                }
                return objectManagementHandler;
            }
        });
    	
    	// BTSCONTROL_DISABLE_ABIS is served by the same ObjectManagementHandler as
    	// BTSCONTROL_ENABLE_ABIS.
    	factoryMap.put(MenuItemIdTSC.BTSCONTROL_DISABLE_ABIS, new TheFactory()
        {
            // Factory for BTSCONTROL_DISABLE_ABIS. Enabling and disabling reach the same handler,
            // and the handler is not told which of the two was chosen.
            protected ControllerInterface makeController()
            {
                ObjectManagementHandler objectManagementHandler;
                try {
                    objectManagementHandler = (ObjectManagementHandler)(myBuilder.getObjectMgmtHandlerControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        objectManagementHandler = (ObjectManagementHandler)myBuilder.getObjectMgmtHandlerController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ObjectManagementHandler", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ObjectManagementHandler");
                    }
                }
                return objectManagementHandler;
            }
        });
        
    	// ENABLE_VLAN_SEPARATION is served by the shared ObjectManagementHandler.
    	factoryMap.put(MenuItemIdTSC.ENABLE_VLAN_SEPARATION, new TheFactory()
        {
            // Factory for ENABLE_VLAN_SEPARATION. The four object management entries differ only
            // in the map key.
            protected ControllerInterface makeController()
            {
                ObjectManagementHandler objectManagementHandler;
                try {
                    objectManagementHandler = (ObjectManagementHandler)(myBuilder.getObjectMgmtHandlerControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        objectManagementHandler = (ObjectManagementHandler)myBuilder.getObjectMgmtHandlerController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ObjectManagementHandler", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ObjectManagementHandler");
                    }
                }
                return objectManagementHandler;
            }
        });
    	
    	// DISABLE_VLAN_SEPARATION is served by the shared ObjectManagementHandler.
    	factoryMap.put(MenuItemIdTSC.DISABLE_VLAN_SEPARATION, new TheFactory()
        {
            // Factory for DISABLE_VLAN_SEPARATION. With handler H registered, all four object
            // management keys return H.
            protected ControllerInterface makeController()
            {
                ObjectManagementHandler objectManagementHandler;
                try {
                    objectManagementHandler = (ObjectManagementHandler)(myBuilder.getObjectMgmtHandlerControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        objectManagementHandler = (ObjectManagementHandler)myBuilder.getObjectMgmtHandlerController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate ObjectManagementHandler", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate ObjectManagementHandler");
                    }
                }
                return objectManagementHandler;
            }
        });                
        
    	// TRAFFIC_TRACE resolves through APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.TRAFFIC_TRACE, new TheFactory()
        {
            // Factory for TRAFFIC_TRACE. TRAFFIC_ALLOCATION above is a transmission key and
            // reaches a different controller.
            protected ControllerInterface makeController()
            {
            	TrafficTraceUIController trafficTraceUIController;
                try {
                	trafficTraceUIController = (myBuilder.getTrafficTraceUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                    	trafficTraceUIController = myBuilder.getTrafficTraceUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate TrafficTraceUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate TrafficTraceUIController");
                    }
                }
                return trafficTraceUIController;
            }
        });
    	
    	// SITE_INFO_REPORT resolves through APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID.
    	factoryMap.put(MenuItemIdTSC.SITE_INFO_REPORT, new TheFactory()
        {
            // Factory for SITE_INFO_REPORT. It is the only key here that uses
            // APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID.
            protected ControllerInterface makeController()
            {
                SiteInformationReportUIController siteInformationReportUIController;
                try {
                    siteInformationReportUIController = (myBuilder.getSiteInformationReportUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        siteInformationReportUIController = myBuilder.getSiteInformationReportUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate SiteInformationReportUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate SiteInformationReportUIController");
                    }
                }
                return siteInformationReportUIController;
            }
        });
        
    	// RAW_ALARMS resolves through APPLICATION_RAW_ALARM_CONTROLLER_ID. The builder methods are
    	// spelled "Alram".
    	factoryMap.put(MenuItemIdTSC.RAW_ALARMS, new TheFactory()
        {
            // Factory for RAW_ALARMS. PRINT_ALARM and SAVE_ALARM use AlarmUIController under a
            // different id, so raw alarms do not share their controller.
            protected ControllerInterface makeController()
            {
            	RawAlarmUIController rawAlarmUIController;
                try {
                    rawAlarmUIController = (myBuilder.getRawAlramUIControllerInstance());
                } catch (EMException eme) {
                    EMLogger.logWarning(eme.getStackTrace().toString(), eme);
                    try
                    {
                        rawAlarmUIController = myBuilder.getRawAlramUIController();
                    } catch (EMException ex) {
                        EMLogger.logFatal("failed to instantiate RawAlarmUIController", ex);
                        throw new EMRuntimeException(ex, "failed to instantiate RawAlarmUIController");
                    }
                }
                return rawAlarmUIController;
            }
        });
        
        // BTS_PASSWORD_SET, BTS_PASSWORD_MODIFY and BTS_PASSWORD_REMOVE all resolve through
        // BTS_PASSWORD_CONTROLLER_ID, so the three operations share one BTSPasswordController.
        factoryMap.put(MenuItemIdTSC.BTS_PASSWORD_SET, new TheFactory()
        		{
        			// Factory for BTS_PASSWORD_SET. With controller P registered, setting,
        			// modifying and removing a password all return P, and P is not told which of
        			// these was chosen.
        			protected ControllerInterface makeController()
        			{
        				BTSPasswordController btsPasswordController;
        				try {
        					btsPasswordController = (myBuilder.getPasswordControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						btsPasswordController = myBuilder.getPasswordController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate BTSPasswordController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate BTSPasswordController");
        					}
        				}
        				return btsPasswordController;
        			}
        		});
        
        // This is the same sequence as BTS_PASSWORD_SET.
        factoryMap.put(MenuItemIdTSC.BTS_PASSWORD_MODIFY, new TheFactory()
        		{
        			// Factory for BTS_PASSWORD_MODIFY. A failed create here ends the modify action
        			// with EMRuntimeException. Set and remove would fail the same way, because
        			// they call the same builder pair.
        			protected ControllerInterface makeController()
        			{
        				BTSPasswordController btsPasswordController;
        				try {
        					btsPasswordController = (myBuilder.getPasswordControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						btsPasswordController = myBuilder.getPasswordController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate BTSPasswordController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate BTSPasswordController");
        					}
        				}
        				return btsPasswordController;
        			}
        		});
        // SERVICE_AC_PASSWORD_MODIFY uses a separate id, SERVICE_AC_PASSWORD_CONTROLLER_ID, and a
        // separate controller type from the BTS password items.
        factoryMap.put(MenuItemIdTSC.SERVICE_AC_PASSWORD_MODIFY, new TheFactory()
		{
			// Factory for SERVICE_AC_PASSWORD_MODIFY. It is declared between BTS_PASSWORD_MODIFY
			// and BTS_PASSWORD_REMOVE but shares nothing with them, because its builder pair uses
			// SERVICE_AC_PASSWORD_CONTROLLER_ID.
			protected ControllerInterface makeController()
			{
				ServiceAcPasswordController serviceAcPasswordController;
				try {
					serviceAcPasswordController = (myBuilder.getServiceAcPasswordControllerInstance());
				} catch (EMException eme) {
					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
					try
					{
						serviceAcPasswordController = myBuilder.getServiceAcPasswordController();
					} catch (EMException ex) {
						EMLogger.logFatal("failed to instantiate BTSPasswordController", ex);
						throw new EMRuntimeException(ex, "failed to instantiate BTSPasswordController");
					}
				}
				return serviceAcPasswordController;
			}
		});
        // This is the same sequence as BTS_PASSWORD_SET.
        factoryMap.put(MenuItemIdTSC.BTS_PASSWORD_REMOVE, new TheFactory()
    		{
    			// Factory for BTS_PASSWORD_REMOVE, the third BTS password key. It follows the
    			// BTS_PASSWORD_SET entry above.
    			protected ControllerInterface makeController()
    			{
    				BTSPasswordController btsPasswordController;
    				try {
    					btsPasswordController = (myBuilder.getPasswordControllerInstance());
    				} catch (EMException eme) {
    					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
    					try
    					{
    						btsPasswordController = myBuilder.getPasswordController();
    					} catch (EMException ex) {
    						EMLogger.logFatal("failed to instantiate BTSPasswordController", ex);
    						throw new EMRuntimeException(ex, "failed to instantiate BTSPasswordController");
    					}
    				}
    				return btsPasswordController;
    			}
    		});
        
        // TRS_LICENSING resolves through LICENSING_CONTROLLER_ID.
        factoryMap.put(MenuItemIdTSC.TRS_LICENSING, new TheFactory()
        		{
        			// Factory for TRS_LICENSING. The builder pair is spelled getLicence..., while
        			// the type is LicensingController.
        			protected ControllerInterface makeController()
        			{
        				LicensingController licensingController;
        				try {
        					licensingController = (myBuilder.getLicenceControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						licensingController = myBuilder.getLicenceController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate LicensingController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate LicensingController");
        					}
        				}
        				return licensingController;
        			}
        		});
        
        // BSC_ABIS_MAPPING is the last id served by the shared TransmissionMainUIController.
        factoryMap.put(MenuItemIdTSC.BSC_ABIS_MAPPING, new TheFactory()
    		{
    			// Factory for BSC_ABIS_MAPPING. It is put after the password and licensing entries
    			// yet shares the transmission controller, so the order of puts does not group keys
    			// by controller.
    			protected ControllerInterface makeController()
    			{
    				TransmissionMainUIController transmissionMainUIController;
    				try {
    					transmissionMainUIController = (myBuilder.getTransmissionMainUIControllerInstance());
    				} catch (EMException eme) {
    					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
    					try
    					{
    						transmissionMainUIController = myBuilder.getTransmissionMainUIController();
    					} catch (EMException ex) {
    						EMLogger.logFatal("failed to instantiate TransmissionMainUIController", ex);
    						throw new EMRuntimeException(ex, "failed to instantiate TransmissionMainUIController");
    					}
    				}
    				return transmissionMainUIController;
    			}
    		});
        
        // The BTT menu item resolves through BTT_UI_CONTROLLER.
        factoryMap.put(MenuItemIdTSC.BTT, new TheFactory()
        		{
        			// Factory for BTT, the only key here that uses BTT_UI_CONTROLLER. That id name
        			// lacks the _ID ending the other ids have.
        			protected ControllerInterface makeController()
        			{
        				BTTController bttController;
        				try {
        					bttController = (myBuilder.getBTTControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						bttController = myBuilder.getBTTController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate BTTController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate BTTController");
        					}
        				}
        				return bttController;
        			}
        		});
        
        // BBBus_Properties resolves through BASEBAND_BUS_CONTROLLER_ID.
        factoryMap.put(MenuItemIdTSC.BBBus_Properties, new TheFactory()
        		{
        			// Factory for BBBus_Properties, the only key here that is mapped to
        			// BBBusController.
        			protected ControllerInterface makeController()
        			{
        				BBBusController bbBusController;
        				try {
        					bbBusController = (myBuilder.getBBBusControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						bbBusController = myBuilder.getBBBusController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate BBBusController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate BBBusController");
        					}
        				}
        				return bbBusController;
        			}
        		});
        
        // SNAPSHOTS resolves through SNAPSHOTS_CONTROLLER_ID.
        factoryMap.put(MenuItemIdTSC.SNAPSHOTS, new TheFactory()
        		{
        			// Factory for SNAPSHOTS, the only key here that uses SNAPSHOTS_CONTROLLER_ID.
        			protected ControllerInterface makeController()
        			{
        				SnapshotsController snapshotsController;
        				try {
        					snapshotsController = (myBuilder.getSnapshotsControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						snapshotsController = myBuilder.getSnapshotsController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate SnapshotsController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate SnapshotsController");
        					}
        				}
        				return snapshotsController;
        			}
        		});
       
        // The lookup goes through VSWR_CONTROLLER_ID. The fallback, getVSWRController, constructs
        // a VSWRController with "new" and does not register it. Each fallback therefore yields a
        // fresh object, and later lookups still go to the repository.
        factoryMap.put(MenuItemIdTSC.VSWR_VALUES, new TheFactory()
        		{
        			protected ControllerInterface makeController()
        			{
        				VSWRController myVSWRController;
        				try {
        					myVSWRController = (myBuilder.getVSWRControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						myVSWRController = myBuilder.getVSWRController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate VSWRController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate VSWRController");
        					}
        				}
        				// The caller gets either the registered controller or an unregistered new
        				// one and cannot tell them apart. State set on an unregistered one is not
        				// found by the next VSWR lookup.
        				return myVSWRController;
        			}
        		});
        
        // BTS_PERFORMANCE resolves through BTS_PERFORMANCE_CONTROLLER_ID.
        factoryMap.put(MenuItemIdTSC.BTS_PERFORMANCE, new TheFactory()
        		{
        			// Factory for BTS_PERFORMANCE, the only key here that uses
        			// BTS_PERFORMANCE_CONTROLLER_ID. Its builder pair declares the lookup before
        			// the create.
        			protected ControllerInterface makeController()
        			{
        				BTSPerformanceController btsPerformanceController;
        				try {
        					btsPerformanceController = (myBuilder.getBTSPerformanceControllerInstance());
        				} catch (EMException eme) {
        					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
        					try
        					{
        						btsPerformanceController = myBuilder.getBTSPerformanceController();
        					} catch (EMException ex) {
        						EMLogger.logFatal("failed to instantiate BTSPerformanceController", ex);
        						throw new EMRuntimeException(ex, "failed to instantiate BTSPerformanceController");
        					}
        				}
        				return btsPerformanceController;
        			}
        		});
        
        // EM_IDLE_SESSION resolves through SECURITY_HARD_SES_EXP_CONTROLLER_ID. The id name and
        // the menu name differ, so search by the id when tracing it.
        factoryMap.put(MenuItemIdTSC.EM_IDLE_SESSION, new TheFactory()
		{
			// Factory for EM_IDLE_SESSION. The type EMIdleSessionControler keeps its single-l
			// spelling, while the builder methods spell Controller.
			protected ControllerInterface makeController()
			{
				EMIdleSessionControler emIdleSessionControler;
				try {
						emIdleSessionControler = (myBuilder.getEMIdleSessionControllerInstance());
					} 
				catch (EMException eme) 
					{
					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
					try
						{
							emIdleSessionControler= myBuilder.getEMIdleSessionController();
						} catch (EMException ex) {
							EMLogger.logFatal("failed to instantiate EMIdleSessionControler", ex);
							throw new EMRuntimeException(ex, "failed to instantiate EMIdleSessionControler");
						}
					}
				return emIdleSessionControler;
				}
		});
        
        // EM_PASSWORD_AGEING resolves through PASSWORD_AGEING_CONTROLLER_ID. The class and method
        // names are spelled "Controler".
        factoryMap.put(MenuItemIdTSC.EM_PASSWORD_AGEING, new TheFactory()
		{
			protected ControllerInterface makeController()
			{
				PwdAgeingUIControler pwdAgeingUIControler;
				try {
					pwdAgeingUIControler = (myBuilder.getPwdAgeingUIControlerInstance());
				} catch (EMException eme) {
					EMLogger.logWarning(eme.getStackTrace().toString(), eme);
					try
					{
						pwdAgeingUIControler = myBuilder.getPwdAgeingUIControler();
					} catch (EMException ex) {
						EMLogger.logFatal("failed to instantiate PwdAgeingUIControler", ex);
						throw new EMRuntimeException(ex, "failed to instantiate PwdAgeingUIControler");
					}
				}
				return pwdAgeingUIControler;
			}
		});
        
    	// This marks the end of construction. Because theInstance is initialised statically, this
    	// runs during class initialisation.
    	EMLogger.logMethodExit();
    }
    
    /** 
     * Holds the reference to the builder.
     */
    private MenuControllerFactoryBuilder myBuilder = null;
    
    /**
     * Constructor for the menu controller factory initialized with the builder.
     * @param builder Controller builder
     */
	public MenuControllerFactory(MenuControllerFactoryBuilder builder)
	{
		// This constructor only stores the builder. No factory is put into factoryMap, so on an
		// instance created here getController finds no entry for any menu id. The builder is a
		// non-static inner class, so a caller can only create one through an existing
		// MenuControllerFactory.
		myBuilder = builder;
	}
    
    /**
     * This returns the controller for a menu item. The map holds factories, not controllers, so
     * nothing is cached in this class. Each call repeats the lookup, and the create call when the
     * lookup throws, and reuse across calls depends only on ControllerRepository.
     * EMRuntimeException from a failed creation passes through to the caller.
     */
    public ControllerInterface getController(MenuItemIdTSC menuItemId)
    {

    	// Every value in factoryMap is a TheFactory, so this cast cannot fail. An id with no
    	// registered entry, or a null id, makes get return null, and the next line then throws
    	// NullPointerException. The map is written only during construction and only read
    	// afterwards.
    	TheFactory factory = (TheFactory)factoryMap.get(menuItemId);
    	// Each call may return an object already handed out for another menu item that shares the
    	// same controller id.
    	return factory.makeController();
    }


    /**
     * The builder class creating instances for the application menu controller factory. 
     */
    protected class MenuControllerFactoryBuilder
    {
    	/**
    	 * Methods in this builder come in pairs. A plain getX method asks the repository's
    	 * create-controller instance to build the controller for an id. A getXInstance method
    	 * looks up what is already registered under the same id. Both cast the result, so the id
    	 * has to map to that exact type, otherwise ClassCastException is thrown instead of
    	 * EMException. This method and the next have no lookup counterpart.
    	 */
    	public BaseStationModelController getBSModelController() throws EMException
    	{
			return (BaseStationModelController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_BASESTATIONMODELCONTROLLER_ID);
    	}
    	
    	/**
    	 * This builds through APPLICATION_BTSMODEL_DISPATCHER_ID. It is a creating method with no
    	 * getXInstance counterpart.
    	 */
    	public BaseStationModelDispatcher getBSModelDispatcher() throws EMException
    	{
    		return (BaseStationModelDispatcher)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
    	}
    	
        /**
         * This is the creating half of the CLOCK_CONTROLLER_ID pair. It is used only after the
         * lookup below has thrown.
         */
        public ClockControlUIController getClockControlUIController() throws EMException{
            return (ClockControlUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.CLOCK_CONTROLLER_ID);
        }
        
        /**
         * This is the lookup half of the CLOCK_CONTROLLER_ID pair.
         */
        public ClockControlUIController getClockControlUIControllerInstance() throws EMException{
            return (ClockControlUIController)ControllerRepository.getController(ControllerId.CLOCK_CONTROLLER_ID);
        }
        
        /**
         * Creating half for PDU_CONTROL_CONTROLLER_ID. The POWER_CONTROL factory calls it only
         * after the lookup below has thrown EMException.
         */
        public PDUControlController getPDUControlController() throws EMException{
            return (PDUControlController)ControllerRepository.getCreateControllerInstance().create(ControllerId.PDU_CONTROL_CONTROLLER_ID);
        }
        
        /**
         * Lookup half for PDU_CONTROL_CONTROLLER_ID. Any EMException from the repository is passed
         * straight to the factory, which treats it as the signal to create.
         */
        public PDUControlController getPDUControlControllerInstance() throws EMException{
            return (PDUControlController)ControllerRepository.getController(ControllerId.PDU_CONTROL_CONTROLLER_ID);
        }
               
        /**
         * Creating half for ETHERNET_CAB_UI_CONTROLLER_ID. HWMODULES_ETHERNET_CABLING is the only
         * factory here that uses it.
         */
        public EthernetCabUIController getEthernetCabUIController() throws EMException{
            return (EthernetCabUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.ETHERNET_CAB_UI_CONTROLLER_ID);
        }
        
        /**
         * Lookup half for ETHERNET_CAB_UI_CONTROLLER_ID. Like most builder methods, it catches
         * nothing and leaves the handling to its factory.
         */
        public EthernetCabUIController getEthernetCabUIControllerInstance() throws EMException{
            return (EthernetCabUIController)ControllerRepository.getController(ControllerId.ETHERNET_CAB_UI_CONTROLLER_ID);
        }
        
        
        /**
         * Creating half for HW_VERSION_UI_CONTROLLER_ID. Because HW_VER_TOOL shares the
         * HWMODULES_HW_VERSIONS factory object, this is the single create path for both keys.
         */
        public HWVersionUIController getHWVersionUIController() throws EMException{
            return (HWVersionUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.HW_VERSION_UI_CONTROLLER_ID);
        }
        
        /**
         * Lookup half for HW_VERSION_UI_CONTROLLER_ID. Both hardware version keys reach it through
         * one factory object.
         */
        public HWVersionUIController getHWVersionUIControllerInstance() throws EMException{
            return (HWVersionUIController)ControllerRepository.getController(ControllerId.HW_VERSION_UI_CONTROLLER_ID);
        } 
        
    	/**
    	 * The connection pair shares CONNECTION_CONTROLLER_ID. Both the CONNECTION_CONNECT and
    	 * CONNECT_TOOL factories call it.
    	 */
    	public LocalConnUIController getLocalConnUIController() throws EMException
    	{
    		return (LocalConnUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.CONNECTION_CONTROLLER_ID);
    	}

    	/**
    	 * Lookup half for CONNECTION_CONTROLLER_ID. Both connection factories call it first, so
    	 * they share a registered LocalConnUIController.
    	 */
    	public LocalConnUIController getLocalConnUIControllerInstance() throws EMException
    	{
    		return (LocalConnUIController)ControllerRepository.getController(ControllerId.CONNECTION_CONTROLLER_ID);
    	}
    	
        
    	/**
    	 * The remote connection pair uses REMOTE_CONNECTION_CONTROLLER_ID. The method names are
    	 * shortened to "Conn", while the return type is RemoteConnectionUIController.
    	 */
    	public RemoteConnectionUIController getRemoteConnUIController() throws EMException
    	{
    		return (RemoteConnectionUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.REMOTE_CONNECTION_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for REMOTE_CONNECTION_CONTROLLER_ID. Both remote connection factories call
    	 * it first.
    	 */
    	public RemoteConnectionUIController getRemoteConnUIControllerInstance() throws EMException
    	{
    		return (RemoteConnectionUIController)ControllerRepository.getController(ControllerId.REMOTE_CONNECTION_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for APPLICATION_ALARM_CONTROLLER_ID. The print and save alarm factories
    	 * reach it only after their lookup has thrown.
    	 */
    	public AlarmUIController getAlarmUIController() throws EMException
    	{
    		return (AlarmUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for APPLICATION_ALARM_CONTROLLER_ID. A registered object of another type
    	 * breaks both alarm keys with ClassCastException.
    	 */
    	public AlarmUIController getAlarmUIControllerInstance() throws EMException
    	{
    		return (AlarmUIController)ControllerRepository.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
    	}
    	
    	/**
    	 * This pair serves all ten test menu ids through TESTS_TESTSMAIN_CONTROLLER_ID.
    	 */
    	public TestsMainUIController getTestMainUIController() throws EMException {
    		return (TestsMainUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for TESTS_TESTSMAIN_CONTROLLER_ID. Every test factory calls this first.
    	 */
    	public TestsMainUIController getTestMainUIControllerInstance() throws EMException {
    		return (TestsMainUIController)ControllerRepository.getController(ControllerId.TESTS_TESTSMAIN_CONTROLLER_ID);
    	}

    	/**
    	 * This is the creating method for APPLICATION_MIV_CONTROLLER_ID. The BTSSW_MIV factory
    	 * calls ControllerRepository directly rather than this method.
    	 */
    	public MIVUIController getMIVUIController() throws EMException {
    		return (MIVUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_MIV_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for APPLICATION_EVENT_CONTROLLER_ID, shared by SAVE_EVENT and PRINT_EVENT.
    	 */
    	public EventUIController getEventUIController() throws EMException
    	{
    		return (EventUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for APPLICATION_EVENT_CONTROLLER_ID. Its EMException sends both event
    	 * factories to the creating half above.
    	 */
    	public EventUIController getEventUIControllerInstance() throws EMException
    	{
    		return (EventUIController)ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for COMMISSIONING_WIZARD_CONTROLLER_ID, shared by COMMISSION_VIEW and
    	 * COMM_WIZARD.
    	 */
    	public WizardController getWizardController() throws EMException
    	{
    		return (WizardController)ControllerRepository.getCreateControllerInstance().create(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for COMMISSIONING_WIZARD_CONTROLLER_ID. Both wizard keys call it before
    	 * anything is created.
    	 */
    	public WizardController getWizardControllerInstance() throws EMException
    	{
    		return (WizardController)ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for HIGHLIGHT_PREF_CONTROLLER_ID, reached from the TIMER factory. Its
    	 * lookup half is declared further down.
    	 */
    	public HighlightPrefUIController getHighlightPrefUIController() throws EMException
    	{
    		return (HighlightPrefUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.HIGHLIGHT_PREF_CONTROLLER_ID);
    	}
    	
    	/**
    	 * This is the only builder method besides getVSWRController that does not go through
    	 * ControllerRepository. It constructs a new controller on every call and registers
    	 * nothing, so no getXInstance lookup can find the result.
    	 */
    	public ExternalConnectionUIController getExternalConnectionUIController() throws EMException
    	{
    		return new ExternalConnectionUIController();
    	}
    	
    	/**
    	 * Creating half for RND_PREF_CONTROLLER_ID. The RND factory is the only one here that uses
    	 * it.
    	 */
    	public RndSettingsUIController getRndSettingsUIController() throws EMException
    	{
    		return (RndSettingsUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.RND_PREF_CONTROLLER_ID);
    	}
    	
    	/**
    	 * This is the lookup half for HIGHLIGHT_PREF_CONTROLLER_ID. Its creating half is declared
    	 * above, separated from it by the ExternalConnection and Rnd methods.
    	 */
    	public HighlightPrefUIController getHighlightPrefUIControllerInstance() throws EMException
    	{
    		return (HighlightPrefUIController)ControllerRepository.getController(ControllerId.HIGHLIGHT_PREF_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for RND_PREF_CONTROLLER_ID. The RND factory calls it first on each
    	 * selection.
    	 */
    	public RndSettingsUIController getRndSettingsUIControllerInstance() throws EMException
    	{
    		return (RndSettingsUIController)ControllerRepository.getController(ControllerId.RND_PREF_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID, shared by both
    	 * commissioning report keys.
    	 */
    	public CommissioningReportUIController getReportUIController() throws EMException
    	{
    		return (CommissioningReportUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
    	}
    	
    	public CommissioningReportUIController getReportUIControllerInstance() throws EMException
    	{
    		return (CommissioningReportUIController)ControllerRepository.getController(ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID. COMM_FETCH_SCF_FROM_BTS is the
    	 * only key here that uses it.
    	 */
    	public SCFPreviewUIController getSCFPreviewUIController() throws EMException
    	{
    		return (SCFPreviewUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);
    	}
    	
    	public SCFPreviewUIController getSCFPreviewUIControllerInstance() throws EMException
    	{
    		return (SCFPreviewUIController)ControllerRepository.getController(ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for SW_DOWNLOAD_CONTROLLER_ID, shared by both software download keys.
    	 */
    	public SWDownloadUIController getSWDownloadUIController() throws EMException
    	{
    		return (SWDownloadUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
    	}
    	
    	public SWDownloadUIController getSWDownloadUIControllerInstance() throws EMException
    	{
    		return (SWDownloadUIController)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
    	}

    	
    	/**
    	 * Creating half for SW_VERSION_ENQUIRY_CONTROLLER_ID, shared by BTSSW_SW_VERSIONS and
    	 * SW_VER_TOOL.
    	 */
    	public SWEnquiryUIController getSWEnquiryController() throws EMException
    	{
    		return (SWEnquiryUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for SW_VERSION_ENQUIRY_CONTROLLER_ID. It is called first from two separate
    	 * factory objects.
    	 */
    	public SWEnquiryUIController getSWEnquiryControllerInstance() throws EMException
    	{
    		return (SWEnquiryUIController)ControllerRepository.getController(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for APPLICATION_RAW_ALARM_CONTROLLER_ID. RAW_ALARMS is the only key here
    	 * that uses it.
    	 */
    	public RawAlarmUIController getRawAlramUIController() throws EMException
    	{
    		return (RawAlarmUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID);
    	}
    	
    	public RawAlarmUIController getRawAlramUIControllerInstance() throws EMException
    	{
    		return (RawAlarmUIController)ControllerRepository.getController(ControllerId.APPLICATION_RAW_ALARM_CONTROLLER_ID);
    	}    

    	/**
    	 * Creating half for APPLICATION_DIAG_REPORT_CONTROLLER_ID. DIAG_REPORT is the only key
    	 * here that uses it.
    	 */
    	public DiagnosticReportUIController getDiagReportUIUIController() throws EMException
    	{
    		return (DiagnosticReportUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID);
    	}
    	
    	public DiagnosticReportUIController getDiagReportUIUIControllerInstance() throws EMException
    	{
    		return (DiagnosticReportUIController)ControllerRepository.getController(ControllerId.APPLICATION_DIAG_REPORT_CONTROLLER_ID);
    	}  
    	
    	/**
    	 * Creating half for APPLICATION_EXT_DEVICES_CONTROLLER_ID. Q1_DEVICE is the only key here
    	 * that uses it.
    	 */
    	public ExternalDevicesUIController getExternalDeviceUIController() throws EMException
    	{
    		return (ExternalDevicesUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
    	}
    	
    	public ExternalDevicesUIController getExternalDeviceUIControllerInstance() throws EMException
    	{
    		return (ExternalDevicesUIController)ControllerRepository.getController(ControllerId.APPLICATION_EXT_DEVICES_CONTROLLER_ID);
    	}  
    	
    	/**
    	 * Creating half for RSSI_COMPARISON_CONTROLLER_ID. RSSI_COMPARISION_VALUES is the only key
    	 * here that uses it.
    	 */
    	public RSSIUIController getRSSIUIController() throws EMException
    	{
    		return (RSSIUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
    	}
    	
    	public RSSIUIController getRSSIUIControllerInstance() throws EMException
    	{
    		return (RSSIUIController)ControllerRepository.getController(ControllerId.RSSI_COMPARISON_CONTROLLER_ID);
    	}
    	
    	/**
    	 * This pair serves every transmission menu id. A ClassCastException here affects all of
    	 * them at once.
    	 */
    	public TransmissionMainUIController getTransmissionMainUIController() throws EMException 
    	{
    		return(TransmissionMainUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for the transmission id. Every transmission factory calls this first, so
    	 * while a controller is registered none of them reaches the creating half above.
    	 */
    	public TransmissionMainUIController getTransmissionMainUIControllerInstance() throws EMException 
    	{
    		return (TransmissionMainUIController)ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for BATCH_UPLOAD_UICONTROLLER_ID. BATCH_UPLOAD_VIEW is the only key here
    	 * that uses it.
    	 */
    	public BatchUploadMainUIController getBatchUploadUIController() throws EMException 
    	{
    		return(BatchUploadMainUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
    	}
    	
    	public BatchUploadMainUIController getBatchUploadUIControllerInstance() throws EMException 
    	{
    		return (BatchUploadMainUIController)ControllerRepository.getController(ControllerId.BATCH_UPLOAD_UICONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID. TRAFFIC_TRACE is the only key
    	 * here that uses it.
    	 */
    	public TrafficTraceUIController getTrafficTraceUIController() throws EMException
    	{
    		return (TrafficTraceUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID);
    	}
    	
    	public TrafficTraceUIController getTrafficTraceUIControllerInstance() throws EMException
    	{
    		return (TrafficTraceUIController)ControllerRepository.getController(ControllerId.APPLICATION_TRAFFIC_TRACE_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Unlike the other creating methods, this one first repeats the lookup. If that lookup
    	 * throws, the exception is logged and swallowed, and ctrl stays null. It only throws
    	 * EMException if instance creation or registration throws.
    	 */
    	public ClimateControlUIController getClimateControlUIController() throws EMException
    	{
    		// Reuses a registered controller, otherwise creates and registers a new one.
    		ClimateControlUIController ctrl = null;
    		// This is the only try in the builder. Every other builder method leaves exception
    		// handling to its factory.
    		try
    		{
    			// This is the same lookup as getClimateControlUIControllerInstance. The factory
    			// has usually just seen it fail, so it is tried once more before anything is
    			// built.
    			ctrl = (ClimateControlUIController)ControllerRepository.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
    		} catch(EMException ex){
    			// A missing climate controller is expected on first use, so execution continues to
    			// the creation step below. It is still logged at error level, followed by an
    			// explanatory info line.
    			EMLogger.logError(ex.getStackTrace().toString(), ex);
				// The info entry follows the error entry, so one missing climate controller
				// produces two entries here on top of the factory's warning.
				EMLogger.logInfo("Climate controller is not present in ControllerRepository.");
    		}
    		// The null check covers both outcomes of the lookup: an exception, which leaves ctrl
    		// null, and a lookup that returns null without throwing.
    		if(null == ctrl)
    		{
    			// The controller is built by class name with no constructor arguments.
    			// InstanceCreator has to find a public no-argument constructor on
    			// ClimateControlUIController.
    			ctrl = (ClimateControlUIController)InstanceCreator.createInstance(ClimateControlUIController.class.getName(), new Object[0]);
    			// Registration is what lets later lookups under CLIMATECONTROL_CONTROLLER_ID
    			// return this same object instead of building again. Without it, every climate
    			// menu selection would repeat this creation path.
    			ControllerRepository.register(ControllerId.CLIMATECONTROL_CONTROLLER_ID, ctrl);
    		}
    		// Worked case, first climate selection with nothing registered: the factory's lookup
    		// throws and logs a warning, and the lookup in this method throws and logs an error
    		// and an info entry. A new controller C is then built, registered under
    		// CLIMATECONTROL_CONTROLLER_ID and returned here. That makes three log entries and one
    		// construction.
    		return ctrl;
    		
    		
    	}
    	
    	/**
    	 * Lookup half for CLIMATECONTROL_CONTROLLER_ID. The creating half above repeats this same
    	 * call before it builds anything.
    	 */
    	public ClimateControlUIController getClimateControlUIControllerInstance() throws EMException
    	{
    		return (ClimateControlUIController)ControllerRepository.getController(ControllerId.CLIMATECONTROL_CONTROLLER_ID);
    	}
    	    	
    	/**
    	 * This method and its lookup counterpart return ControllerInterface without a cast. The
    	 * callers cast to ObjectManagementHandler.
    	 */
    	public ControllerInterface getObjectMgmtHandlerController() throws EMException
    	{
    		// Returns the creator's result as it is, so a wrong type is not detected until the
    		// factory applies its cast.
    		return ControllerRepository.getCreateControllerInstance().create(ControllerId.OBJMGMT_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Lookup half for OBJMGMT_CONTROLLER_ID. It returns the registered object uncast, so no
    	 * type check happens until the factory casts.
    	 */
    	public ControllerInterface getObjectMgmtHandlerControllerInstance() throws EMException
    	{
    		return ControllerRepository.getController(ControllerId.OBJMGMT_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for RTCCONTROL_CONTROLLER_ID. BTSCONTROL_RTC_CONFIGURATION is the only key
    	 * here that uses it.
    	 */
    	public RTCConfigurationUIController getRTCConfigurationUIController() throws EMException
    	{
    		return (RTCConfigurationUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.RTCCONTROL_CONTROLLER_ID);
    	}
    	
    	public RTCConfigurationUIController getRTCConfigurationUIControllerInstance() throws EMException
    	{
    		return (RTCConfigurationUIController)ControllerRepository.getController(ControllerId.RTCCONTROL_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for APPLICATION_FILEPREF_CONTROLLER_ID. The LOG factory is the only one
    	 * here that uses it.
    	 */
    	public FilePreferencesUIController getFilePreferencesUIController() throws EMException
    	{
    		return (FilePreferencesUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
    	}
    	public FilePreferencesUIController getFilePreferencesUIControllerInstance() throws EMException
    	{
    		return (FilePreferencesUIController)ControllerRepository.getController(ControllerId.APPLICATION_FILEPREF_CONTROLLER_ID);
    	}
    	
    	/**
    	 * This creates through SCFHANDLING_CONTROLLER_ID and returns the result uncast. It has no
    	 * lookup counterpart.
    	 */
    	public ControllerInterface getSCFHandlingController() throws EMException
    	{
    		return ControllerRepository.getCreateControllerInstance().create(ControllerId.SCFHANDLING_CONTROLLER_ID);
    	}
    	
    	/**
    	 * Creating half for APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID. SITE_INFO_REPORT is
    	 * the only key here that uses it.
    	 */
    	public SiteInformationReportUIController getSiteInformationReportUIController() throws EMException
    	{
    		return (SiteInformationReportUIController)ControllerRepository.getCreateControllerInstance().create(ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
    	}
    	
    	public SiteInformationReportUIController getSiteInformationReportUIControllerInstance() throws EMException
    	{
    		return (SiteInformationReportUIController)ControllerRepository.getController(ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
    	}   
    	
         /**
          * Creating half for BTS_PASSWORD_CONTROLLER_ID, shared by the set, modify and remove
          * password keys.
          */
         public BTSPasswordController getPasswordController() throws EMException
         {
        	 return (BTSPasswordController)ControllerRepository.getCreateControllerInstance().create(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
         }
         /**
          * Lookup half for BTS_PASSWORD_CONTROLLER_ID. All three BTS password factories try it
          * first.
          */
         public BTSPasswordController getPasswordControllerInstance() throws EMException
         {
        	 return (BTSPasswordController)ControllerRepository.getController(ControllerId.BTS_PASSWORD_CONTROLLER_ID);
         } 
         
         /**
          * In this pair the lookup is declared before the creating method. Both use
          * SERVICE_AC_PASSWORD_CONTROLLER_ID.
          */
         public ServiceAcPasswordController getServiceAcPasswordControllerInstance() throws EMException
         {
        	 return (ServiceAcPasswordController)ControllerRepository.getController(ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID);
         }
         public ServiceAcPasswordController getServiceAcPasswordController() throws EMException
         {
        	 return (ServiceAcPasswordController)ControllerRepository.getCreateControllerInstance().create(ControllerId.SERVICE_AC_PASSWORD_CONTROLLER_ID);
         }
         
         /**
          * Creating half for LICENSING_CONTROLLER_ID. TRS_LICENSING is the only key here that uses
          * it.
          */
         public LicensingController getLicenceController() throws EMException
         {
        	 return (LicensingController)ControllerRepository.getCreateControllerInstance().create(ControllerId.LICENSING_CONTROLLER_ID);
         }
         
         public LicensingController getLicenceControllerInstance() throws EMException
         {
        	 return (LicensingController)ControllerRepository.getController(ControllerId.LICENSING_CONTROLLER_ID);
         } 
         
         /**
          * Creating half for BTT_UI_CONTROLLER. The BTT factory is the only one here that uses it.
          */
         public BTTController getBTTController() throws EMException
         {
        	 return (BTTController)ControllerRepository.getCreateControllerInstance().create(ControllerId.BTT_UI_CONTROLLER);
         }
         
         public BTTController getBTTControllerInstance() throws EMException
         {
        	 return (BTTController)ControllerRepository.getController(ControllerId.BTT_UI_CONTROLLER);
         } 
    	
         /**
          * Creating half for BASEBAND_BUS_CONTROLLER_ID. BBBus_Properties is the only key here
          * that uses it.
          */
         public BBBusController getBBBusController() throws EMException
         {
        	 return (BBBusController)ControllerRepository.getCreateControllerInstance().create(ControllerId.BASEBAND_BUS_CONTROLLER_ID);
         }
         
         public BBBusController getBBBusControllerInstance() throws EMException
         {
        	 return (BBBusController)ControllerRepository.getController(ControllerId.BASEBAND_BUS_CONTROLLER_ID);
         }
         
         /**
          * The lookups for snapshots and VSWR are declared here, apart from their creating methods
          * near the end of the builder.
          */
         public SnapshotsController getSnapshotsControllerInstance() throws EMException
         {
        	 return (SnapshotsController)ControllerRepository.getController(ControllerId.SNAPSHOTS_CONTROLLER_ID);
         }
         /**
          * Lookup half for VSWR_CONTROLLER_ID. Nothing in this class registers a VSWRController,
          * so any controller found here was registered outside this class.
          */
         public VSWRController getVSWRControllerInstance() throws EMException
         {
        	 return (VSWRController)ControllerRepository.getController(ControllerId.VSWR_CONTROLLER_ID);
         }
         
         /**
          * Lookup half for BTS_PERFORMANCE_CONTROLLER_ID, declared before its creating half.
          */
         public BTSPerformanceController getBTSPerformanceControllerInstance() throws EMException
         {
        	 return (BTSPerformanceController)ControllerRepository.getController(ControllerId.BTS_PERFORMANCE_CONTROLLER_ID);
         }
         public BTSPerformanceController getBTSPerformanceController() throws EMException
         {
        	 return (BTSPerformanceController)ControllerRepository.getCreateControllerInstance().create(ControllerId.BTS_PERFORMANCE_CONTROLLER_ID);
         }
         
         /**
          * This pair uses SECURITY_HARD_SES_EXP_CONTROLLER_ID for EMIdleSessionControler.
          */
         public EMIdleSessionControler getEMIdleSessionControllerInstance() throws EMException
         {
        	 return (EMIdleSessionControler)ControllerRepository.getController(ControllerId.SECURITY_HARD_SES_EXP_CONTROLLER_ID);
         }
         
         /**
          * Creating half for SECURITY_HARD_SES_EXP_CONTROLLER_ID. EM_IDLE_SESSION is the only key
          * here that uses it.
          */
         public EMIdleSessionControler getEMIdleSessionController() throws EMException
         {
        	 return (EMIdleSessionControler)ControllerRepository.getCreateControllerInstance().create(ControllerId.SECURITY_HARD_SES_EXP_CONTROLLER_ID);
         }
         /**
          * This pair uses PASSWORD_AGEING_CONTROLLER_ID. The names keep the "Controler" spelling
          * of the class.
          */
         public PwdAgeingUIControler getPwdAgeingUIControlerInstance() throws EMException
         {
        	 return (PwdAgeingUIControler)ControllerRepository.getController(ControllerId.PASSWORD_AGEING_CONTROLLER_ID);
         }
         
         /**
          * Creating half for PASSWORD_AGEING_CONTROLLER_ID. EM_PASSWORD_AGEING is the only key
          * here that uses it.
          */
         public PwdAgeingUIControler getPwdAgeingUIControler() throws EMException
         {
        	 return (PwdAgeingUIControler)ControllerRepository.getCreateControllerInstance().create(ControllerId.PASSWORD_AGEING_CONTROLLER_ID);
         }
         
         /**
          * This is the creating half for SNAPSHOTS_CONTROLLER_ID. It is called only after
          * getSnapshotsControllerInstance has thrown.
          */
         public SnapshotsController getSnapshotsController() throws EMException
         {
        	 return (SnapshotsController)ControllerRepository.getCreateControllerInstance().create(ControllerId.SNAPSHOTS_CONTROLLER_ID);
         }
         /**
          * This is not built through ControllerRepository. The object is constructed directly, is
          * not registered, and is a new instance on every call.
          */
         public VSWRController getVSWRController() throws EMException
         {
        	 return new VSWRController();
         }
    }

}
