package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.PseudoWireConfigAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudowireIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

public class TransmissionMainUIController extends TransmissionBaseController
        implements
            ControllerInterface,
            AlarmNotificationInterface,
            TimeOutHandlerInterface,
            BTSCommStateChangeNotificationInterface,
            Q1PortSettingsSetInterface,
            GenericNotificationInterface,
            PIUModeTRSSendResponseProcessorInterface,
            SCFUpdateNotificationInterface,
            MivMismatchNotificationInterface,
            PAoPSNPerformanceMonitoringInterface,
            PWEPerformanceMonitoringInterface,
            PerformanceMonitoringInterface,
            TunnelNotificationInterface,
            IPCPLCPInterface,
            EthernetOAMCounterInterface,
            LoopAlarmNotifier
{

    private boolean myAutomaticFetchRequiredFlag = false;

    private TransmissionMainUIControllerBuilder myBuilder;

    private MenuItemIdTSC myNextFunctionality = null;

    private NodeOperationsUI myNodeOperationsUI;

    /**
     * Being volatile, this flag's latest write is seen by whichever thread handles the Traffic
     * button.
     */
    private volatile boolean isAbisMappingEnabled = false;

    public void updateEquipmentViewForPseudoWire()
    {
    	SCFDataModel scfModel = mySCFModelInstanceHandler
                .getLatestScfModel();
    	PseudoWireConfigAssociations pseudoAssociation = new PseudoWireConfigAssociations(
                scfModel);
    	SynchAssociations synchAssociation = new SynchAssociations(scfModel);
    	InterfaceUI[] allInterfaces = myTransmissionMainUI.getAllInterfaceUIs();
    	int interface_count = 0;
    	try {
			interface_count = myTransmissionMainAssociations
	                .getNoOfInterfaces();
		} catch (EMException e2) {
			EMLogger.logError("Not able get interface_count" + e2, e2);
		}
    	// When getNoOfInterfaces throws, the count stays 0 and no loop state is drawn.
    	for (int i = 0; i < interface_count; i++)
    	{
    		PWIDType pwIDType = PWIDType.PSEUDO_WIRE_1;
    		PseudowireIDType pwType = PseudowireIDType.PW_1;
    		try
            {
	    		// Pseudo wire ids are 1-based, so loop index 0 looks up "1". If the lookup throws,
	    		// the PW_1 and PSEUDO_WIRE_1 defaults remain and this index shows pseudo wire 1's
	    		// usage.
	    		pwType = new PseudowireIDType((i+1) + "");
	    		pwIDType = PWIDType.getTsc(((i+1) + ""));
            }
            catch (EMException e)
            {
                EMLogger.logError("Not able get PWIDType" + e, e);
            }
	    	PseudoWireSettingsData pseudoWireSettingsData = pseudoAssociation
	                .getPseudoWireSettingsData(pwIDType);
	    	PWInUseType type = pseudoWireSettingsData.getUsage();
	    	if (null != mySVGAdapter )
            {
	    		if (type == PWInUseType.PW_INUSE_YES)
	        	{
	        		mySVGAdapter.setIfLoopState(pwType, InterfaceUsageType.INTERFACE_USAGE_YES);
	        	}
	        	else
	        	{
	        		mySVGAdapter.setIfLoopState(pwType, InterfaceUsageType.INTERFACE_USAGE_NO);
	        	}
            }
	        	else
	        	{
	        		EMLogger.logError("index is greater than the allInterface size");
	        	}

    	}
    	ArrayList priorityListExist = null;
		ArrayList priorityListUpdate = null;

		// =======================================================================
		// Re trival mode for Sync Source based on actual SCF config
		// =======================================================================
		try {
			priorityListExist = synchAssociation.getPrioritySourceList(MoAttributeTagOperationValueType.EXIST);
		    priorityListUpdate = synchAssociation.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
		}

		// The UPDATE list takes precedence whenever it is non-null. The EXIST list is used only
		// when no UPDATE list could be read.
		if (priorityListExist == null)
		{
			priorityListExist = priorityListUpdate;
		}
		else if (priorityListUpdate != null && priorityListExist!=priorityListUpdate)
		{
			priorityListExist = priorityListUpdate;
		}

		if (priorityListExist!=null)
		{
			// Marks interfaces 9..12 that are used as RX clock sync sources
			boolean flag[] = new boolean[4];
			for (int i=0;i<priorityListExist.size();i++)
			{
				SyncSourcesItem item = (SyncSourcesItem) priorityListExist.get(i);
				InterfaceIDType ifID = item.getMyInterface();
				if ((item.getSyncType() == SynchType.TYPE_RX_CLOCK) && (ifID != null) && (ifID.getInt()>8) && (ifID.getInt()<13))
				{
					// Interface ids 9 to 12 map onto flag slots 0 to 3, so interface 11 sets
					// flag[2].
					flag[ifID.getInt()-9] = true;
				}
			}

			allInterfaces = myTransmissionMainUI.getAllE1InterfaceUIsPWE();

        	interface_count = 4;

	    	Runnable run = new Runnable() {

	    		public void run()
	    		{
	    			// Runs only when a priority source list exists, switching the PIU radio
	    			// selection to PWE mode.
	    			myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.PWEMode);
	    		}
	    	};
	    	TransmissionUtilities.invokeLater(run);
		}
    }

    public void updateEquipmentView()
    {
        EMLogger.logMethodEntry();

        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();

        // The associations must be pointed at the latest model first, because the PIU type and
        // mode getters below read from that instance.
        myTransmissionMainAssociations.updateSCFInstance(scfModel);

        final PIUType piuType = myTransmissionMainAssociations.getPiuType();
        final ModeType piuModetype = myTransmissionMainAssociations
                .getModeType();
        // A GF node with no PIU in PAoPSN mode gets the default RP301 setup before the UI is
        // built.
        if (BTSName.isGF()
                && piuType == PIUType.TYPE_NOPIU
                && piuModetype == ModeType.PAoPSNMode)
        {
            setDefaultRP301(scfModel);
        }
        PIURadioButtonUIHelper.setPiuModetype(piuModetype);
        InterfaceModeType interfaceMode = null;
        try
        {
            // Reads the mode of the first interface, whose index comes from the associations. If
            // the lookup throws, a null mode reaches updateUI.
            interfaceMode = myLineInterfaceAssoc.getInterfaceType(InterfaceIDType
                    .getTsc(Integer.valueOf(
                            myTransmissionMainAssociations
                                    .getStartingIndexofInterfaces()).toString()));
        }
        catch (EMException e1)
        {
            EMLogger.logError("Error in getting value from Interface ID TSC", e1);
        }
        // A final copy is needed so the Runnable below can capture the value.
        final InterfaceModeType interfaceModeFinal = interfaceMode;

        // A PWE E1 or E1T1 PIU with no mode is set to TDM in the associations. The captured
        // piuModetype stays null, so the UI still receives null.
        if ((piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1)
                && piuModetype == null)
        {
            if (null == myTransmissionMainAssociations)
            {
                myTransmissionMainAssociations = new TransmissionMainAssociations(
                        new SCFDataModel());
            }

            myTransmissionMainAssociations.setModeType(ModeType.TDMMode);

            if (null == myTransmissionMainUI)
            {
                myTransmissionMainUI = myBuilder.getTransmissionMainUI(this);
            }
        }

        // Swing components are updated on the event dispatch thread. The SVG adapter is set first
        // because updateUI is given mySVGAdapter.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                setSVGAdapter(piuType, piuModetype);
                myTransmissionMainUI.updateUI(piuType, piuModetype,
                        interfaceModeFinal, mySVGAdapter);
                myTransmissionMainUI.getInterfacesPnl().setVisible(true);
            }
        });

        EMLogger.logMethodExit();
    }

    private void enableNodeOperationsUIBtns(boolean state)
    {
        if (myNodeOperationsUI != null)
        {
            // Online states toggle both the save and open buttons. Offline and snapshot states
            // toggle only save, and any other state changes nothing.
            if ((myEMState == EMState.LOCALLY_ONLINE)
                    || (myEMState == EMState.REMOTELY_ONLINE))
            {
                myNodeOperationsUI.enableOnlineSaveBtn(state);
                myNodeOperationsUI.enableOnlineOpenBtn(state);
            }

            if ((myEMState == EMState.OFFLINE)
                    || (myEMState == EMState.SNAPSHOT))
            {
                myNodeOperationsUI.enableOfflineSaveBtn(state);
            }
        }
    }


    public void changeActiveFunctionality(MenuItemIdTSC menuItem)
    {

        // Reselecting the active item is a no-op, so it is not suspended and relaunched.
        if (myActiveFunctionality == menuItem)
        {
            return;
        }

        if (myActiveFunctionality != null)
        {
            // The node operations selection is cleared explicitly before the item is suspended.
            if (myActiveFunctionality == MenuItemIdTSC.NODELEVELOPS)
            {
                myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
            }
            suspendActiveFunctionality();
        }

        setPIUMOdeChangeRadioButtonState();
        updateNewFunctionality(menuItem);
    }

    private void setPIUMOdeChangeRadioButtonState()
    {
        // PIU mode changes are disabled only while remotely online and enabled in every other
        // state. This applies only when the PIU UI is a PIURadioButtonUI.
        if (myEMState == EMState.REMOTELY_ONLINE)
        {
            if (myTransmissionMainUI.getTransmissionPIUUI() instanceof PIURadioButtonUI)
            {
                ((PIURadioButtonUI) myTransmissionMainUI
                        .getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(false);
            }
        }
        else
        {
            if (myTransmissionMainUI.getTransmissionPIUUI() instanceof PIURadioButtonUI)
            {
                ((PIURadioButtonUI) myTransmissionMainUI
                        .getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(true);
            }
        }
    }

    public void updateNewFunctionality(MenuItemIdTSC menuItem)
    {
        if (menuItem == null)
        {
            EMLogger.logError("Null param received in changeActiveFunctionality");
            return;
        }

        updateCommonFunctionalities(menuItem);

        if (myTRSControllerList != null)
        {
            Iterator itr = myTRSControllerList.iterator();

            while (itr.hasNext())
            {

                // Each controller must also implement TRSControllerNotify, and a non-null launchUI
                // result must hold an EMPanel at index 0. Otherwise the casts below throw
                // ClassCastException.
                ControllerInterface myCntl = (ControllerInterface) itr.next();

                JComponent component[] = myCntl.launchUI(menuItem);
                // The first controller that returns components owns the right view, and the loop
                // stops there. Controllers that return null are logged and skipped.
                if (component != null)
                {
                    myTransmissionMainUI.setRightView((EMPanel) component[0]);
                    Border myBorder = BorderFactory.createLineBorder(EpsilonTheme
                            .getSystemText(), 1);
                    // The active item changes only after a successful launch. If no controller
                    // handles the item, the previous value stays even though it was already
                    // suspended.
                    myActiveFunctionality = menuItem;
                    ((TRSControllerNotify) myCntl).setSelection(
                            myActiveFunctionality, myBorder,
                            myTransmissionMainUI.getNavigationBar());
                    if (mySelectedInterfaceRef != null)
                    {
                        mySelectedInterfaceRef.clearInterfaceSelection();
                        mySelectedInterfaceRef = null;
                    }
                    return;
                }

                EMLogger
                        .logError("Exception: Null received from in launching PWE SynchronizationUI");
            }
        }

    }

    /**
     * This method the common functionalities which need to be displayed along
     * with the selected one
     *
     * @param menuItem
     */

    private void updateCommonFunctionalities(MenuItemIdTSC menuItem)
    {
        // The node operations panel is launched alongside both the node operations and
        // transmission view items.
        if ((menuItem == MenuItemIdTSC.NODELEVELOPS)
                || (menuItem == MenuItemIdTSC.TRANSMISSION_VIEW))
        {
            launchNodeOperation();
        }
    }

    private void disposeAllControllers()
    {
        if(myTRSControllerList != null)
        {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext())
            {
                // Navigation icons are cleared before disposal. The list is emptied afterwards so
                // disposed controllers are never relaunched.
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                ((TRSControllerNotify) myCntl).clearAllNavigationErrorIcons();
                ((TRSControllerNotify) myCntl).clearAllNavigationEditIcons();
                myCntl.disposeController();
            }
        }
        clearControllerlist();
    }

    private void flushModel()
    {
        // Passing null clears the current model; the next read must reload it.
        mySCFModelInstanceHandler.updateCurrentScfModel(null);
    }


    private void handleNavigationBarActionPerformed(String source)
    {
        MenuItemIdTSC functionality = null;

        myTransmissionMainAssociations.getModeType();
        // Source names are matched exactly and case-sensitively against button names.
        if (source.equals("NodeOperations"))
        {
            functionality = MenuItemIdTSC.NODELEVELOPS;
        }
        else if (source.equals("Synchronization"))
        {
            functionality = MenuItemIdTSC.SYNCHRONIZATION;
        }
        else if (source.equals("Traffic"))
        {
            // The Traffic button opens BSC Abis mapping instead of traffic allocation while Abis
            // mapping is enabled.
            functionality = handleTrafficButtonActionPerformed();
        }
        else if (source.equals("LIF"))
        {
            functionality = MenuItemIdTSC.LINE_INTERFACE_SETTINGS;
        }
        else if (source.equals("PIUProperties"))
        {
            functionality = MenuItemIdTSC.PROPERTIES;
        }
        else if (source.equals("IFLoop"))
        {
            functionality = MenuItemIdTSC.INTERFACE_LOOPS;
        }
        else if (source.equals("Performance"))
        {
            functionality = MenuItemIdTSC.PERFORMANCE_MONITORING;
        }
        else if (source.equals("Q1Management"))
        {
            functionality = MenuItemIdTSC.Q1_MANAGEMENT;
        }
        else if (source.equals("CrossConnection"))
        {
            functionality = MenuItemIdTSC.CROSS_CONNONNECTION;
        }
        else if (source.equals("AbisProtection"))
        {
            functionality = MenuItemIdTSC.ABIS_PROTECTION;
        }
        else if(source.equals("AbisMapping"))
        {
        	functionality = MenuItemIdTSC.BSC_ABIS_MAPPING;
        }
        else
        {
            functionality = handleNavigationBarActionPerform2(source);
            // Unknown sources produce null and are ignored without changing the view.
            if(functionality == null) return;
        }

        // When an automatic fetch is required, the chosen item is stored in myNextFunctionality
        // and a fetch is started instead of switching now. The fetch type depends on whether PWE
        // mode configuration is supported.
        if (myAutomaticFetchRequiredFlag)
        {
            myNextFunctionality = functionality;
            if (!CompatibilityChecker
                    .isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG))
            {
                fetchNodeConfigurations();
            }
            else
            {
                fetchPWEModeConfigurations();
            }
        }
        else
        {
            // The old selection is cleared before switching. The UI and the interface edit and
            // error icons are then refreshed for the new item.
            myTransmissionMainUI.getNavigationBar().clearSelection(myActiveFunctionality);
            changeActiveFunctionality(functionality);
            updateUI();
            updateInterfacesEditIcon();
            updateInterfacesErrorIcon();
        }
    }

    private MenuItemIdTSC handleNavigationBarActionPerform2(String source)
    {
        MenuItemIdTSC functionality = null;
        // Several labels share a target. "PWE Physical" and "Packet Abis Physical" both open the
        // Ethernet interface view, and "Packet abis on navigation bar" and "PAS" both open Packet
        // Abis security. Names in quotes are matched as literal text.
        if (source.equals("PWE Physical"))
        {
            functionality = MenuItemIdTSC.ETHERNET_INTERFACE;
        }
        else if (source.equals("PWE Tunnel"))
        {
            functionality = MenuItemIdTSC.PWE_TUNNEL;
        }
        else if (source.equals("Packet Abis Physical"))
        {

            functionality = MenuItemIdTSC.ETHERNET_INTERFACE;
        }
        // For Packet Abis
        else if (source.equals("Packet abis on navigation bar"))
        {
            functionality = MenuItemIdTSC.PACKET_ABIS_SECURITY;
        }
        else if (source.equals("Control/User plane settings"))
        {
            functionality = MenuItemIdTSC.CU_PLANE_SETTINGS;
        }
        else if (source.equals("SCTP/IUA Settings"))
        {
            functionality = MenuItemIdTSC.PROTOCOL_SETTINGS;
        }
        else if (source.equals(TransmissionConstants.PSEUDO_WIRE_BTN_NAME))
        {
            functionality = MenuItemIdTSC.PSEUDO_WIRE;
        }
        else if (source.equals("ARPRequest"))
        {
            functionality = MenuItemIdTSC.ARP_REQUEST;
        }
        else if (source.equals("TDM_PHYSICAL_BTN_NAME"))
        {
            functionality = MenuItemIdTSC.E1T1_INTERFACE_SETTINGS;
        }
        else if (source.equals("ETHERNET_MONITORING_BTN_NAME"))
        {
            functionality = MenuItemIdTSC.PWE_ETHERNET_MONITORING;
        }
        else if (source.equals("PAS"))
        {
            functionality = MenuItemIdTSC.PACKET_ABIS_SECURITY;
        }
        else if (source.equals("CertMgmt"))
        {
            functionality = MenuItemIdTSC.CMP_MENU_ITEM;
        }
        else if (source.equals("M Plane Settings"))
        {
            functionality = MenuItemIdTSC.M_PLANE_SETTINGS;
        }
        else if (source.equals("IP Routing"))
        {
            functionality = MenuItemIdTSC.IP_ROUTING;
        }
        else if (source.equals("Site support on navigation bar"))
        {
            functionality = MenuItemIdTSC.SSE_PLANE;
        }
        else if (source.equals("PppBundling"))
        {
            functionality = MenuItemIdTSC.PPP_MENU_ITEM;
        }
        else if (source.equals(TransmissionConstants.ETHERNET_OAM_BTN_NAME))
        {
            functionality = MenuItemIdTSC.ETHERNET_OAM;
        }
        else if(source.equals(TransmissionConstants.LMP_SETTINGS_BTN_NAME))
        {
            functionality = MenuItemIdTSC.LMP_SETTINGS;
        }
        else if (source.equals("PppBundlingProtection"))
        {
            functionality = MenuItemIdTSC.PPP_MENU_PROTECT;
        }
        else if(source.equals("lcpipcpoptionsstatus"))
        {
            functionality= MenuItemIdTSC.LCPIPCP_SETTINGS;
        }
        else if(source.equals(TransmissionConstants.PPP_CONFIG_BTN_NAME))
        {
            functionality = MenuItemIdTSC.PPP_CONFIG;
        }
        else if (source.equals(TransmissionConstants.QOS_AWARE_ETHERNET_SWITCH_BTN_NAME))
        {
            functionality = MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH;
        }
        else if(source.equals(TransmissionConstants.RING_PROTECTION_BTN_NAME)){
        	functionality = MenuItemIdTSC.RING_PROTECTION;
        }
        else if(source.equals(TransmissionConstants.RING_INFO_BTN_NAME)){
        	functionality = MenuItemIdTSC.RING_INFORMATION;
        }
        else
        {
            // Unmatched sources are logged and return null.
            EMLogger.logError("Default case of actionPerformed called");
        }
        return functionality;
    }

    private MenuItemIdTSC handleTrafficButtonActionPerformed()
    {
        MenuItemIdTSC functionality = null;
        if (isAbisMappingEnabled)
        {
            functionality = MenuItemIdTSC.BSC_ABIS_MAPPING;
        }
        else
        {
            functionality = MenuItemIdTSC.TRAFFIC_ALLOCATION;
        }
        return functionality;
    }

    /**
     * True only when both models are non-null and have the same PIU type and the same mode on
     * interface IF_1. When the latest model has no mode for IF_1, only the PIU types are compared.
     */
    private boolean isModelsComparisonAllowed(SCFDataModel tempScfModel)
    {
        SCFDataModel scfModel = mySCFModelInstanceHandler
                .getLatestScfModel();
        boolean result = false;
        if (scfModel != null && tempScfModel != null)
        {
            myTransmissionMainAssociations.updateSCFInstance(scfModel);
            PIUType piuType = myTransmissionMainAssociations.getPiuType();

            myLineInterfaceAssoc.updateSCFInstance(scfModel);
            InterfaceModeType mode = myLineInterfaceAssoc
                    .getInterfaceType(InterfaceIDType.IF_1);

            // Both associations are left pointing at tempScfModel when this returns, so callers
            // must re-run updateSCFInstance before reading the latest model through them.
            myTransmissionMainAssociations.updateSCFInstance(tempScfModel);
            PIUType tempPiuType = myTransmissionMainAssociations.getPiuType();
            myLineInterfaceAssoc.updateSCFInstance(tempScfModel);
            InterfaceModeType tempMode = myLineInterfaceAssoc
                    .getInterfaceType(InterfaceIDType.IF_1);

            if (mode != null)
            {
                if (piuType == tempPiuType && tempMode == mode)
                    result = true;
            }
            else
            {
                if (piuType == tempPiuType)
                    result = true;
            }
        }
        return result;

    }

}
