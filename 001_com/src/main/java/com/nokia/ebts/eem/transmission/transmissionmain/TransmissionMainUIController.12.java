package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.btsdisplay.BaseStationUIController;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol.BaseStationController;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.common.util.Alarm;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.InterfaceLoopType;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.Iterator;
import java.util.List;
import javax.swing.JComponent;

public class TransmissionMainUIController extends TransmissionBaseController
		implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface,
		           BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface, 
		           GenericNotificationInterface, PIUModeTRSSendResponseProcessorInterface, 
                   SCFUpdateNotificationInterface, MivMismatchNotificationInterface,
                   PAoPSNPerformanceMonitoringInterface, PWEPerformanceMonitoringInterface,
                   PerformanceMonitoringInterface, TunnelNotificationInterface, IPCPLCPInterface,
                   EthernetOAMCounterInterface, LoopAlarmNotifier {

	private TransmissionMainUIControllerBuilder myBuilder;
	private MenuItemIdTSC myNextFunctionality = null;
	private MenuItemIdTSC myCurrentItemTSC = null;

	private boolean isIFswitched;
	private InterfaceIDSuper previnterfaceId = null;
	private TransmissionTitleBarUI myTransmissionTitleBarUI;
	private TRSCommonData myTRSCommonData = null;
	private boolean myActionPerformedFlag = true;
    /**
     * Volatile because it is read inside tasks run through invokeLater while it may be written
     * from another thread.
     */
    private volatile boolean isAbisMappingEnabled = false;
    private String bcfId = null;
	
    private TransmissionMenuItemHandler menuItemHandler;
	
	private List<LoopAlarmObserver> myLoopAlarmObserver;

	
    /**
     * This overrided method shall handle interface status indications on 
     * interface switching as per common & subfunctionality requirement.
     * @param interfaceId Id of Interface ref to which switching action taken.
     * @param isE1T1 boolean flag for PIU mode P2W modes on E1/T1 interface switching.
     */
    @Override
	public void switchInterface(InterfaceIDSuper interfaceId, boolean isE1T1) {

        isIFswitched =false;

		MenuItemIdTSC menu = myCurrentItemTSC;

     // loop for updating UI
        if( myTRSControllerList != null )
        {
            Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = null;
                myCntl = itr.next();

                ((TRSControllerNotify) myCntl).updateUI(interfaceId,
                        myActiveFunctionality);
             }
    }
            if (null != mySelectedInterfaceRef)
                mySelectedInterfaceRef.clearInterfaceSelection();

		// The first interface selected always counts as a switch.
		if (previnterfaceId == null) // current interface selected nd previous no interface selected
		{
            isIFswitched =true;
		} else {
			// Switching is decided by runtime class only; two interfaces of the same ID class
			// count as no switch. interfaceId must not be null once a previous one is recorded.
			if (previnterfaceId != null
					&& !previnterfaceId.getClass()
							.equals(interfaceId.getClass())) {// different interface type selected means IF switching
                isIFswitched =true;
			}
		}
		// Recorded last so the next call compares against this selection.
		previnterfaceId = interfaceId;
	}

	
	/**
	 * This method alter menu button status on the basis of EM mode of operation.
	 * @param state menu state to apply
	 */
	protected void switchMenusState(int state) {
		try {
			// this instance for switching enable/disable state for menu items of left panel
			GUIServicesInterface mainController = myBuilder.getEMUIControllerInstance();
			// The menu handler is fetched lazily on first use and then reused.
			if(null == menuItemHandler){
            	menuItemHandler = TransmissionMenuItemHandler.getInstance();
            } 
            ModeType modeType = myTransmissionMainAssociations
                  .getModeType();
            PIUType piu = myTransmissionMainAssociations.getPiuType();
			menuItemHandler.updateMenuItems(mainController, modeType, state, isAbisMappingEnabled, piu);
			
			switchNavigationBtnState(state);
			
			// In EP launch mode the base station controller is a BaseStationUIController,
			// otherwise a BaseStationController; the cast must match the launch mode.
			if (LaunchingModeBTSType.EP == ObjectModel.getReference().getCurrentBTSType()) {
	            BaseStationUIController controller = (BaseStationUIController) myBuilder.getBaseStationController();
	            controller.verifyAbisAllocationStatus();
        } else {
                BaseStationController controller = (BaseStationController) myBuilder.getBaseStationController();
                controller.verifyAbisAllocationStatus();
        }
		} catch (EMException e) {
			// A failure part way through leaves the menus and navigation buttons in whatever state
			// they reached.
			EMLogger.logError("Exception in switching menu state :" + e.getMessage(), e);
		}
	}
	
	@Override
	protected synchronized void updateInterfacesEditIcon(){}
	
	@Override
	protected void updateInterfacesErrorIcon(){
		InterfaceUI[] allInterfaces;
		
		try {
			SCFDataModel scfModel = this.mySCFModelInstanceHandler.getLatestScfModel();

			myTransmissionMainAssociations.updateSCFInstance(scfModel);
			int interface_count = myTransmissionMainAssociations.getNoOfInterfaces();
			
			boolean[] errorFlags = new boolean[interface_count];
			
			// Each controller replaces the array, so the flags applied are those returned by the
			// last controller in the list.
			if( myTRSControllerList != null )
	        {
	            Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
	            while (itr.hasNext()) {
	                ControllerInterface myCntl = null;
	                myCntl = itr.next();
	                //Get all the set flags from the Controller
	                errorFlags = ((TRSControllerNotify) myCntl).getErrorFlags(myActiveFunctionality);
	            }
	        }
			
			allInterfaces = new InterfaceUI[interface_count];
			allInterfaces = myTransmissionMainUI.getAllInterfaceUIs();
			
			//Update the Error flag now
			if(errorFlags != null && errorFlags.length == interface_count){
				for (int i = 0; i < interface_count && i< allInterfaces.length; i++) {
					if(allInterfaces[i] != null){
				    	allInterfaces[i].setErrorIcon(errorFlags[i]);
				    }
				}
			}

		} catch (EMException ex) {
			EMLogger.logError("Null PIU Type exist at TransmissionMainAssociation ", ex);
		}
	}

	public void refreshUI(JComponent panel) {
		// A null panel leaves the right view unchanged; a non-null one must be an EMPanel.
		if (panel != null)
				myTransmissionMainUI.setRightView((EMPanel)panel);
	}

	/**
	 * This method handles application main ui updation on the basis of changes
	 * in datamodel(SCFDatamodel).
	 */
	@Override
	protected synchronized void updateUI() {
		InterfaceIDType interfaceIdForAlarm = null;
            // Cleared at the start of every update and set back to true only by the last task
            // queued at the end of this method, so it reads false while this batch of UI tasks is
            // still pending.
            myActionPerformedFlag = false;
		SCFDataModel scfModel = this.mySCFModelInstanceHandler
				.getLatestScfModel();
        if (scfModel != null) {

			myTransmissionMainAssociations.updateSCFInstance(scfModel);

			int interface_count;
			try {
				interface_count = myTransmissionMainAssociations
						.getNoOfInterfaces();
			} catch (EMException e) {
				EMLogger.logError("Interface count problem due to Null PIU Type in SCFDataModel", e);
                // Returning here also skips the final send-button task queued at the end of this
                // method, so myActionPerformedFlag stays false and the SVG view is not refreshed
                // on this pass.
                return;
			}
            Runnable runnable = new Runnable() {
				@Override
                public void run() {
					myTransmissionTitleBarUI.enableSaveBtn(true);
                    enableNodeOperationsUIBtns(true);
                }
            };
            myBuilder.invokeLater(runnable);
            if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
				runnable = new Runnable() {

					@Override
	                public void run() {
	                    myTransmissionTitleBarUI.enableOpenBtn(true);
	                    // Menu state 3 is used when online, 2 when offline and 1 when no SCF model
	                    // is loaded.
	                    switchMenusState(3);                    
	                    // The BCF ID is fetched once and cached; on failure "Unknown" is cached
	                    // and not retried.
	                    if(bcfId == null) {
	                        try {
	                            BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder.getBTSModelDispatcherInstance();
								bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
	                        } catch (EMException e) {
	                            EMLogger.logError(e.getMessage(), e);
	                            bcfId = "Unknown";
	                        }
	                    }
	                }
	            };
	            myBuilder.invokeLater(runnable);
	        } else if (myEMState == EMState.OFFLINE) {
                runnable = new Runnable() {

					@Override
                    public void run() {
                        switchMenusState(2);
                    }
                };
                myBuilder.invokeLater(runnable);
            }
			PIUType piuType = myTransmissionMainAssociations.getPiuType();
			ModeType piuModeType = myTransmissionMainAssociations
					.getModeType();

			runnable = new Runnable() {
				@Override
                public void run() {
					if(myTransmissionMainUI != null && myTransmissionMainUI.getInterfacesPnl() != null) {
						myTransmissionMainUI.getInterfacesPnl().setVisible(true);
					}
				}
			};
			myBuilder.invokeLater(runnable);

			// Final copy so the anonymous Runnable can capture the PIU type.
			final PIUType pIU = piuType;
			runnable = new Runnable() {

				@Override
                public void run() {

					String piuHeading;
                    try {
						piuHeading = pIU.getDisplayString() + " " + myBuilder.getMessage(ResourceBundleType.TRANSMISSION_PIU);
					} catch (EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
				}
			};
			myBuilder.invokeLater(runnable);
			
			if (myTransmissionMainUI != null) {
				// calling all UI objects
	            TransmissionPIUUI transmissionPIUUI = myTransmissionMainUI
						.getTransmissionPIUUI();
				InterfaceUI[] allInterfaces = myTransmissionMainUI
						.getAllInterfaceUIs();
				InterfaceUI[] allE1InterfacePWEUIs = myTransmissionMainUI
						.getAllE1InterfaceUIsPWE();
				InterfaceUI[] iFUIs = allInterfaces;

				LineInterfaceAssociations lifAssociation = new LineInterfaceAssociations(
						scfModel);

				InterfaceLoopType[] loopTypes = new InterfaceLoopType[interface_count];
				// Each observer replaces the array, so the last observer's loop types are used;
				// with no observers every entry stays null.
				if(null != myLoopAlarmObserver) {
					for(int i=0; i<myLoopAlarmObserver.size(); i++) {
						loopTypes = myLoopAlarmObserver.get(i)
								.getAllActiveLoopType(interface_count);
					}
				}

				InterfaceModeType type = null;
	            int start_Index_Interface = -1;
				try {
					start_Index_Interface = myTransmissionMainAssociations
							.getStartingIndexofInterfaces();
				} catch (EMException e) {
					EMLogger.logError("Staring Interface received incorrectly", e);
				}
				
				
				// All SVG alarms are cleared first so that alarms of interfaces no longer reported
				// do not stay lit after the per-group calls below.
				if( null != mySVGAdapter)
					mySVGAdapter.clearAllAlarm();
				// alarm indications for each interface group, by first interface number
				displayInterfaceAlarms(1, interface_count, piuModeType, piuType, type,
						lifAssociation, interfaceIdForAlarm, loopTypes);
				displayInterfaceAlarms(9, interface_count, piuModeType, piuType, type,
						lifAssociation, interfaceIdForAlarm, loopTypes);
				// The group starting at 71 is shown only outside the TDM modes and only when fewer
				// than 8 interfaces exist.
				if (piuModeType != ModeType.PAoTDMMode
						&& piuModeType != ModeType.TDMMode && interface_count < 8) {
					displayInterfaceAlarms(71, interface_count, piuModeType, piuType, type,
							lifAssociation, interfaceIdForAlarm, loopTypes);
				}
				displayInterfaceAlarms(81, interface_count, piuModeType, piuType, type,
						lifAssociation, interfaceIdForAlarm, loopTypes);
				displayInterfaceAlarms(21, interface_count, piuModeType, piuType, type,
						lifAssociation, interfaceIdForAlarm, loopTypes);
                
				if (piuModeType == ModeType.PAoTDMMode
						|| piuModeType == ModeType.TDMMode) {
					updateEquipmentViewForCircuitSwitchedNetwork(piuType,
							piuModeType, start_Index_Interface,
							interface_count, interfaceIdForAlarm, iFUIs, type,
							lifAssociation, loopTypes);
				} else if (piuModeType == ModeType.PWEMode) {
					updateEquipmentViewForPseudoWire();
				} else if (piuModeType == ModeType.PWE_relayMode
						|| piuModeType == ModeType.PAoPSN_relayMode) {
					updateEquipmentViewForRelayNetwork(piuType, piuModeType,
							start_Index_Interface, interface_count,
							interfaceIdForAlarm, iFUIs, type, lifAssociation,
							loopTypes);
				}
				
			} else {
				EMLogger.logError("Exception:: NullPointer appears in updateUI\n");
			}
				
			} else {
            // Without an SCF model the interface panel is hidden, the PIU heading loses its type,
            // and save and node operations are disabled.
            Runnable runnable = new Runnable() {
				@Override
                public void run() {
					myTransmissionMainUI.getInterfacesPnl().setVisible(false);
                }
            };
            myBuilder.invokeLater(runnable);

            runnable = new Runnable() {
				@Override
                public void run() {
					switchMenusState(1);
                }
            };
            myBuilder.invokeLater(runnable);
			
			runnable = new Runnable() {
				@Override
                public void run() {
					String piuHeading;
                    try {
						piuHeading = myBuilder.getMessage(ResourceBundleType.TRANSMISSION_PIU);
						myTransmissionMainUI.getTransmissionPIUUI().setTextForHeading(piuHeading);
						myTransmissionMainUI.getTransmissionPIUUI().setPIUType(null);
						
					} catch (EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
				}
			};
			myBuilder.invokeLater(runnable);

			runnable = new Runnable() {
				@Override
                public void run() {
                    myTransmissionTitleBarUI.enableSaveBtn(false);
                }
			};
			myBuilder.invokeLater(runnable);
            
		
			runnable = new Runnable() {
				@Override
                public void run() {
                    enableNodeOperationsUIBtns(false);
                }
			};
			myBuilder.invokeLater(runnable);
		
		}

		// Queued after every other task of this update, so the send button and
		// myActionPerformedFlag are set once the earlier tasks have run, provided invokeLater
		// keeps submission order.
		final Runnable runnable = new Runnable() {
			@Override
            public void run() {
                updateSendBtnState(isSendBtnEnabled());
                    myActionPerformedFlag = true;
            }
		};
		myBuilder.invokeLater(runnable);
		if( null != mySVGAdapter)
			mySVGAdapter.refreshViewobject();
		}

		/**
		 * type and interfaceIdForAlarm are overwritten locally; Java passes them by value, so the
		 * caller's variables keep the values they had before the call.
		 */
		private void displayInterfaceAlarms(int startNumber, int interface_count,
				ModeType piuModeType, PIUType piuType, InterfaceModeType type,
				LineInterfaceAssociations lifAssociation,
				InterfaceIDType interfaceIdForAlarm, InterfaceLoopType[] loopTypes) {
			
	            
			for (int i = 0; i < interface_count; i++) {
				try {
					String id = Integer.toString(i + 1);
	                
		            // The ID is the start number plus the zero-based index, so index 0 with start
		            // 81 gives ID 81.
		            interfaceIdForAlarm = InterfaceIDType.getTsc("" + (i + startNumber));
					type = lifAssociation.getInterfaceType(interfaceIdForAlarm);
		            String ifMode = "";
		            if(null != type
							&& null != type.getInterfaceMode())
		            {
		            	// Only the first two characters of the mode are kept, the same "E1"/"T1"
		            	// prefix compared in the equipment-view methods; a mode string shorter
		            	// than two characters throws here.
		            	ifMode = type.getInterfaceMode().substring(0,2);
		            }
					String strMode = ifMode;
		            final String str = strMode;
		            final PIUType piu = piuType;
		            final int index = i;
		            final InterfaceIDType ifId = interfaceIdForAlarm;
		            final InterfaceLoopType[] ifLoop = loopTypes;
		            final ModeType piuModType = piuModeType;
		            
		            
		            // An interface with any current alarm gets its SVG marker set, otherwise it is
		            // cleared; the marker number comes from the interface ID.
		            Alarm severeAlarm = myTRSCommonData.getMostSevereAlarm(interfaceIdForAlarm);
		            final int alarmNumber = interfaceIdForAlarm.getInt();
		            if( severeAlarm != null) {
		                if( null != mySVGAdapter)
		        			mySVGAdapter.setAlarm(alarmNumber);
		            } else {
		                if( null != mySVGAdapter)
		                	mySVGAdapter.clearAlarm(alarmNumber);
		            }
				} catch (EMException ex) {
					EMLogger.logError("Exception in getting TSC from InterfaceIDType :", ex);
				}
			}
		}
	
	private void updateEquipmentViewForRelayNetwork(PIUType piuType,
			ModeType piuModeType, int start_Index_Interface,
			int interface_count, InterfaceIDSuper interfaceId,
			InterfaceUI[] allInterfaces, InterfaceModeType type,
			LineInterfaceAssociations lifAssociation,
			InterfaceLoopType[] loopTypes) {
		String strMode="E1";
        myTransmissionMainUI.getAllE1InterfaceUIsPWE();
		// The relay view always walks pseudowire IDs up to 4, whatever count the caller passed.
		interface_count = 4;
		
        for (int i = (start_Index_Interface - 1); i < interface_count; i++) {
			try {
                String id = Integer.toString(i + 1);
                interfaceId = PseudowireIDType.getTsc(id);
				type = lifAssociation.getInterfaceType(interfaceId);
                String str = null;
                if(null != type) {
                    str = type.getInterfaceMode().substring(0,2);
                }
                strMode = str;
                lifAssociation.getInterfaceInUse(interfaceId);
			} catch (EMException ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				EMLogger.logError("Exception in getting TSC from InterfaceIDType :" + ex,ex);
			}
		}
        // strMode holds the mode of the last interface read, so it alone picks the PIU mode; if
        // that interface has no type, strMode is null and no mode is set.
        if(strMode != null 
                && "E1".equals(strMode) 
                && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {
			myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(InterfaceModeType.MODE_E1_120);
        } else if (strMode != null
                && "T1".equals(strMode)
                &&  (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {
			myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(InterfaceModeType.MODE_T1_100);
        }
		updateEquipmentViewForPseudoWire();
	}
	
	private void updateEquipmentViewForCircuitSwitchedNetwork(PIUType piuType,
			ModeType piuModeType, int start_Index_Interface,
			int interface_count, InterfaceIDType interfaceId,
			InterfaceUI[] allInterfaces, InterfaceModeType type,
			LineInterfaceAssociations lifAssociation,
			InterfaceLoopType[] loopTypes) {
		String strMode="E1";
        String id = null;
		InterfaceUsageType ifUsage;


        // Interface IDs are 1-based: index i maps to ID i + 1, starting from the PIU's starting
        // interface.
        for (int i = (start_Index_Interface - 1); i < interface_count; i++) {
            try {
                id = Integer.toString(i + 1);
                interfaceId = InterfaceIDType.getTsc(id);
                type = lifAssociation.getInterfaceType(interfaceId);
                String str = null;
                if(null != type) {
                    str = type.getInterfaceMode().substring(0,2);
                }
                strMode = str;
                ifUsage = lifAssociation.getInterfaceInUse(interfaceId);
                if(piuModeType == ModeType.PWE_relayMode || 
                        piuModeType == ModeType.PAoPSN_relayMode || piuModeType == ModeType.PWEMode) {
                    allInterfaces[i].setInterfaceType(str);
                    allInterfaces[i].setUsageIcon(ifUsage);
                    allInterfaces[i].setLoopTypeIcon(loopTypes[i]);
				}
            } catch (EMException ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
				EMLogger.logError("Exception in getting TSC from InterfaceIDType :" + ex,ex);
            }
        }
        
        // Unlike the relay view, the Ethernet E1/T1 PIU type also gets its interface mode set
        // here.
        if(strMode != null 
                && "E1".equals(strMode) 
                && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1
                    || piuType == PIUType.TYPE_ETH_E1T1)) {
			myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(InterfaceModeType.MODE_E1_120);
        } else if (strMode != null 
                && "T1".equals(strMode) 
                && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1
                    || piuType == PIUType.TYPE_ETH_E1T1)) {
			myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(InterfaceModeType.MODE_T1_100);
        }
	}

	/**
	 * Launches the node level operation on the EDT and marks it as the next
	 * functionality.
	 */
	@Override
	public void updateRightViewWithNodeLevelOperation() {
		Runnable run = new Runnable() {
			@Override
            public void run() {
				launchNodeOperation();
				// Set inside the same task, after the node operation has been launched.
				myNextFunctionality = MenuItemIdTSC.NODELEVELOPS;
			}
		};
		
		
		myBuilder.invokeLater(run);
		
	}

}
