/*
 * Builds the transmission main view for a given plug-in unit type, unit mode and interface mode.
 * createTransmissionMainView first prepares the shared navigation bar. createEquipmentView then
 * picks an equipment view class from the unit type, the mode, the BTS launching mode and the
 * hardware variant in the SCF model. Finally, the interface panels and UI arrays that view exposes
 * are copied into the main view. Every equipment view is constructed with the controller and the
 * same navigationBar instance, so the bar must exist before any builder runs.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.awt.Dimension;

/**
 * One factory serves one controller, and its fields persist between calls. Repeated calls
 * therefore reuse the same navigation bar and overwrite the cached equipment view parts.
 */
public class TransmissionViewFactory {

    /**
     * Passed into every equipment view and into the navigation bar. It is also read for the online
     * or offline state, the SCF model handler and the BTS launching mode.
     */
    TransmissionBaseController myController;

    TransmissionNavigationBarUI navigationBarFromEquipmentView;
    /**
     * These fields hold parts taken from the most recently built equipment view. A call of
     * createTransmissionMainView overwrites them only when a view was actually built.
     */
    EMPanel interfacesPanelFromEquipmentView;
    InterfaceUI[] interfaceUIArrayFromEquipmentView;
    TransmissionPIUUI transmissionPIUUIfromEquipmentView;
    /**
     * Created once by createNavigationBar and reused by every later call. All builders below read
     * this field, so it is null until createNavigationBar has run at least once.
     */
    TransmissionNavigationBarUI navigationBar;
    /**
     * Filled from the equipment view's getEthernetFEPanel and handed to the main view's Ethernet
     * panel setter.
     */
    EMPanel ethernetInterfacePnl;
    /**
     * The E1 interface UIs and their panel as the equipment view reports them. The panel reaches
     * the main view through the PWE-named setter.
     */
    InterfaceUI[] e1InterfaceUIsRefPWEMode;
    EMPanel e1InterfacePnlPWE;
    /**
     * Stored by createTransmissionMainView before createNavigationBar runs. The non-FC branch of
     * createNavigationBar reads this field rather than taking the type as a parameter.
     */
    PIUType piuType;

    /**
     * ref must not be null, because createEquipmentView and createNavigationBar call into it
     * without a check.
     */
    public TransmissionViewFactory(TransmissionBaseController ref) {
        myController = ref;
    }

    /**
     * Returns a new TransmissionMainView on each call while reusing the navigation bar. For
     * example, piuType TYPE_E1 with PAoTDMMode yields a TxFIEAPAoTDMEquipmentViewUI, whose panels
     * and interface UIs are then passed to the main view. The order of steps matters: piuType is
     * stored first, then the bar is built, then the equipment view receives that bar.
     */
    public TransmissionMainView createTransmissionMainView(PIUType piuType,
            ModeType piuModeType, InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        // Store PIUType in this factory
        this.piuType = piuType;

        TransmissionMainView mainView = new TransmissionMainView();

        // First create the navigation bar so that it can be added properly into
        // Equipmentview,
        // then create Equipment view, then the main view
        navigationBar = createNavigationBar(piuModeType);

        // The result may be null, for example under FC launching with a mode that
        // createEquipmentViewForFC does not list, or for ETH_E1T1 when no SCF model was found.
        EMPanel equipmentView = createEquipmentView(piuType, piuModeType,
                interfaceMode, mySVGAdapter);

        // take all the interfaces for the transmission view from the
        // equipment view and pass them to main view

        if (equipmentView != null) {

            // The cast assumes every view the builders return implements EquipmentViewUIInterface.
            // A view that did not would throw ClassCastException here.
            interfacesPanelFromEquipmentView = ((EquipmentViewUIInterface) equipmentView)
                    .getInterfacesPnl();
            interfaceUIArrayFromEquipmentView = ((EquipmentViewUIInterface) equipmentView)
                    .getAllInterfaceUIs();
            transmissionPIUUIfromEquipmentView = ((EquipmentViewUIInterface) equipmentView)
                    .getTransmissionPIUUI();
            ethernetInterfacePnl = ((EquipmentViewUIInterface) equipmentView)
                    .getEthernetFEPanel();
            e1InterfaceUIsRefPWEMode = ((EquipmentViewUIInterface) equipmentView).getAllE1InterfaceUIs();
            e1InterfacePnlPWE = ((EquipmentViewUIInterface) equipmentView).getE1InterfacesPnl();
        }

        // When equipmentView was null, the setters below receive the null view plus whatever the
        // fields still hold from an earlier call, or null on the first call.
        mainView.setEquipmentViewUIInterface(equipmentView);
        mainView.setNavigationBarUIInterface(navigationBar);
        mainView.setInterfacesPanel(interfacesPanelFromEquipmentView);
        mainView.setInterfaceUIArray(interfaceUIArrayFromEquipmentView);
        mainView.setTransmissionPIUUI(transmissionPIUUIfromEquipmentView);
        mainView.setEthernetInterfacePanel(ethernetInterfacePnl);
        mainView.setEthernetInterfacePnelPWE(e1InterfacePnlPWE);
        mainView.setAllE1InterfaceUIArray(e1InterfaceUIsRefPWEMode);
        

        return mainView;
    }

    /**
     * Tests piuType in a fixed order, then the mode within each type. The hardware variant is
     * fetched on every call but read only by the NOPIU and ETH_E1T1 branches. Unit types with no
     * matching branch fall through to the generic E1/T1 view built by initializeForTransmission.
     */
    private EMPanel createEquipmentView(PIUType piuType, ModeType piuModeType,
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        EMPanel equipmentView = null;
        HwVariant hwVarient = null;
        SCFDataModel scfDataModel  = null;
        // Offline, the model is the latest one held by the controller's own handler. Online, it is
        // the static current model of SCFModelInstanceHandler.
        if(myController.getMyEMState().equals(EMState.OFFLINE)){
            scfDataModel = myController.mySCFModelInstanceHandler.getLatestScfModel();          
        }else{
            scfDataModel  = SCFModelInstanceHandler.getCurrentSCFModel();
        }
        // Without a model hwVarient stays null. NOPIU then picks the FSI view, and ETH_E1T1 builds
        // no view in any mode.
        if(scfDataModel != null)
            hwVarient = scfDataModel.getTRENE().getHwVariant();
        
        // FLEXBUS, E1 and E1T1 each split only on PAoTDM versus every other mode, null included.
        if (piuType == PIUType.TYPE_FLEXBUS) {

            if (piuModeType == ModeType.PAoTDMMode) {
                equipmentView = initializeForTransmissionFIFAPAoTDM(mySVGAdapter);
            } else {
                equipmentView = initializeForTransmissionFIFA(mySVGAdapter);
            }

        } else if (piuType == PIUType.TYPE_E1) {

            if (piuModeType == ModeType.PAoTDMMode) {
                equipmentView = initializeForTransmissionFIEAPAoTDM(piuType,
                        interfaceMode, mySVGAdapter);
            } else {
                equipmentView = initializeForTransmissionFIEA(piuType,
                        interfaceMode, mySVGAdapter);
            }

        } else if (piuType == PIUType.TYPE_E1T1) {

            if (piuModeType == ModeType.PAoTDMMode) {
                equipmentView = initializeForTransmissionFIPAPAoTDM(piuType,
                        interfaceMode, mySVGAdapter);
            } else {
                equipmentView = initializeForTransmissionFIPA(piuType,
                        interfaceMode, mySVGAdapter);
            }
        }

        else if (piuType == PIUType.TYPE_PWE_E1T1) {
            equipmentView = createEquipmentViewForFIQA(piuModeType,
                    interfaceMode, mySVGAdapter);
        } else if (piuType == PIUType.TYPE_PWE_E1) {
            equipmentView = createEquipmentViewForPWE_E1(piuModeType,
                    mySVGAdapter);
        } else if (piuType == PIUType.TYPE_PWE_B_E1) {
            equipmentView = createEquipmentViewForPWE_B_E1(piuModeType,
                    mySVGAdapter);
        } else if (piuType == PIUType.TYPE_PWE_B_E1T1) {
            equipmentView = createEquipmentViewForPWE_B_E1T1(piuModeType,
                    mySVGAdapter);
        } else if (LaunchingModeBTSType.FC == ((TransmissionBaseController) myController).btsParamInfoInterface.getLaunchingModeBTSType() && PIUType.TYPE_NOPIU == piuType ) {
        	// Reached only when piuType is NOPIU and the launching mode is FC. This test sits
        	// before the plain NOPIU branch, so FC launches never get the FSM or FSI no-PIU views.
        	equipmentView = createEquipmentViewForFC(piuModeType, interfaceMode, mySVGAdapter);
        }

        else if (piuType == PIUType.TYPE_NOPIU) {
            // The outdoor variant gives the FSM view. Any other variant, including null when no
            // SCF model was found, gives the FSI view.
            if (hwVarient == HwVariant.TYPE_OUTDOOR)
                equipmentView = new TxFSMNoPIUPAoPSNEquipmentViewUI(
                    myController, interfaceMode, navigationBar, mySVGAdapter);
            else
                equipmentView = new TxFSINoPIUPAoPSNEquipmentViewUI(
                        myController, interfaceMode, navigationBar, mySVGAdapter);
        }
        else if (piuType == PIUType.TYPE_ETH_E1T1) {
            // equipmentView is still null here and is passed in as the result to return when no
            // case matches.
            equipmentView = createEquipmentViewForETH_E1T1(piuModeType, interfaceMode, mySVGAdapter,
                    equipmentView,hwVarient);
        }

        else {
            // Any other unit type, including a null piuType, gets the generic E1/T1 view.
            equipmentView = initializeForTransmission(piuType, interfaceMode);
        }

        return equipmentView;
    }

    /**
     * PAoTDM and TDM build a view only when hwVarient is non-null, which means an SCF model was
     * found. Those modes with a null variant, PAoPSN with a variant that is neither outdoor nor
     * indoor, and any other mode, return the equipmentView argument as given.
     */
    private EMPanel createEquipmentViewForETH_E1T1(ModeType piuModeType,
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter, EMPanel equipmentView,HwVariant hwVarient) {
        if (piuModeType == ModeType.PAoTDMMode) {
            if (hwVarient != null)
                equipmentView = new TxETH_E1T1_PAoTDMEquipmentViewUI(myController,
                    interfaceMode, navigationBar, mySVGAdapter, hwVarient.getHwVariant());
        } else if (piuModeType == ModeType.TDMMode) {
            if (hwVarient != null)
                equipmentView = new TxETH_E1T1_TDMEquipmentViewUI(myController,
                    interfaceMode, navigationBar, mySVGAdapter, hwVarient.getHwVariant());
        } else if (piuModeType == ModeType.PAoPSNMode) {
            // Both PAoPSN panel classes are cleared through their static clearPanel before a view
            // is built. This happens whichever variant follows, and even when neither is built.
            TXETH_E1T1_PAoPSN_FSMEquipmentViewUI.clearPanel();
            TxETH_E1T1_PAoPSN_FSIEquipmentViewUI.clearPanel();
            if (hwVarient == HwVariant.TYPE_OUTDOOR)
                equipmentView = new TXETH_E1T1_PAoPSN_FSMEquipmentViewUI(
                    myController, interfaceMode, navigationBar, mySVGAdapter);
            else if(hwVarient == HwVariant.TYPE_INDOOR)
                equipmentView = new TxETH_E1T1_PAoPSN_FSIEquipmentViewUI(
                        myController, interfaceMode, navigationBar, mySVGAdapter);
        }
        return equipmentView;
    }

    /**
     * PAoTDM and both relay modes use a fixed MODE_E1_120. Any other mode, null included, goes to
     * createEquipmentViewForFIQB. For example, PWEMode ends in TxFIQBPWEEquipmentViewUI with
     * MODE_PSEUDO_WIRE, and TDMMode ends in TxFIQBTDMEquipmentViewUI with MODE_E1_120.
     */
    private EMPanel createEquipmentViewForPWE_B_E1T1(ModeType piuModeType,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        EMPanel equipmentView;
        if (piuModeType == ModeType.PAoTDMMode) {
            equipmentView = createEquipmentViewForFIQBPAoTDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            equipmentView = createEquipmentViewForFIQBPAoPSNRelay(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            equipmentView = createEquipmentViewForFIQBPWERelay(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        } else
            equipmentView = createEquipmentViewForFIQB(piuModeType,
                    mySVGAdapter);
        return equipmentView;
    }

    /**
     * PAoTDM uses MODE_E1_120, while PAoPSN and both relay modes use MODE_PSEUDO_WIRE. Remaining
     * modes go to createEquipmentViewForFIYB. For example, TDMMode builds
     * TxFIYBTDMSVGEquipmentViewUI with MODE_E1_120.
     */
    private EMPanel createEquipmentViewForPWE_B_E1(ModeType piuModeType,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        EMPanel equipmentView;
        if (piuModeType == ModeType.PAoTDMMode) {
            equipmentView = createEquipmentViewForFIYBPAoTDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            equipmentView = createEquipmentViewForFIYBPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            equipmentView = createEquipmentViewForFIYBPAoPSNRelay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            equipmentView = createEquipmentViewForFIYBPWERelay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else
            equipmentView = createEquipmentViewForFIYB(piuModeType,
                    mySVGAdapter);
        return equipmentView;
    }

    /**
     * Handles five modes explicitly. Every other mode, including TDMMode and null, ends in the
     * public createEquipmentViewForFIYA overload that takes an InterfaceModeType, called with
     * MODE_E1_120. It does not use the private ModeType overload further down.
     */
    private EMPanel createEquipmentViewForPWE_E1(ModeType piuModeType,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        EMPanel equipmentView;
        if (piuModeType == ModeType.PAoTDMMode) {
            equipmentView = createEquipmentViewForFIYAPAoTDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            equipmentView = createEquipmentViewForFIYAPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            equipmentView = createEquipmentViewForFIYAPAoPSNRelay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PWEMode) {
            equipmentView = createEquipmentViewForFIYAPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            equipmentView = createEquipmentViewForFIYAPWERelay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else
            equipmentView = createEquipmentViewForFIYA(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        return equipmentView;
    }

    /**
     * Returns null for any mode not listed, null included, which leaves the main view without
     * equipment parts. The caller's interface mode reaches only the TDM, PAoTDM and PAoPSN views.
     */
    private EMPanel createEquipmentViewForFC(ModeType piuModeType,
			InterfaceModeType interfaceModeType,
			EquipmentViewFrameworkAdapter mySVGAdapter) {

    	EMPanel equipmentView = null;
				
		if(piuModeType == ModeType.TDMMode){
            equipmentView = initializeForTransmissionFCTDM(interfaceModeType,mySVGAdapter);
        }
        else if(piuModeType == ModeType.PAoTDMMode){
            equipmentView = initializeForTransmissionFCPAoTDM(interfaceModeType,mySVGAdapter);
        }
        else if(piuModeType == ModeType.PAoPSN_relayMode){
        	equipmentView = initializeForTransmissionFCPAoPSNRelay(mySVGAdapter);
        }
        else if(piuModeType == ModeType.PWE_relayMode){
        	equipmentView = initializeForTransmissionFCPWERelay(mySVGAdapter);
        }
        else if(piuModeType == ModeType.PWEMode){
            equipmentView = initializeForTransmissionFCPWE(mySVGAdapter);
        }
        else if(piuModeType == ModeType.PAoPSNMode){
            equipmentView = initializeForTransmissionFCPAoPSN(interfaceModeType,mySVGAdapter);
        }
		
		return equipmentView;

	}

	/**
	 * The FC builders are public and read the navigationBar field directly. Calling one before
	 * createTransmissionMainView hands the view a null bar.
	 */
	public EMPanel initializeForTransmissionFCPAoTDM(InterfaceModeType interfaceModeType,EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFCPAoTDMEquipmentViewUI equipmentView = new TxFCPAoTDMEquipmentViewUI(myController,interfaceModeType,navigationBar,mySVGAdapter);
        return equipmentView;
    }
	
	public EMPanel initializeForTransmissionFCPAoPSN(InterfaceModeType interfaceModeType,EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFCPAoPSNEquipmentViewUI equipmentView = new TxFCPAoPSNEquipmentViewUI(myController,interfaceModeType,navigationBar,mySVGAdapter);
        return equipmentView;
    }
	
	/**
	 * The FC PWE and PWE relay views take neither the navigation bar nor an interface mode.
	 */
	public EMPanel initializeForTransmissionFCPWE(EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFCPWEEquipmentViewUI equipmentView = new TxFCPWEEquipmentViewUI(myController,mySVGAdapter);
        return equipmentView;
    }
	
	public EMPanel initializeForTransmissionFCPWERelay(EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFCPWERelayEquipmentViewUI equipmentView = new TxFCPWERelayEquipmentViewUI(myController,mySVGAdapter);
        return equipmentView;
    }
	
	/**
	 * The PAoPSN relay view takes the shared bar but no interface mode.
	 */
	public EMPanel initializeForTransmissionFCPAoPSNRelay(EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFCPAoPSNRelayEquipmentViewUI equipmentView = new TxFCPAoPSNRelayEquipmentViewUI(myController,navigationBar,mySVGAdapter);
        return equipmentView;
    }

    /**
     * PWE, PAoPSN and PAoTDM ignore the caller's interfaceMode and force MODE_PSEUDO_WIRE, while
     * the two relay modes pass it through unchanged. Any other mode, including TDMMode and null,
     * builds the TDM view with MODE_E1_120.
     */
    private EMPanel createEquipmentViewForFIQA(ModeType piuModeType,
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        EMPanel equipmentView = null;
        if (piuModeType == ModeType.PWEMode) {
            equipmentView = initializeForTransmissionFIQAPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            equipmentView = initializeForTransmissionFIQAPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            equipmentView = initializeForTransmissionFIQAPAoTDM(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            equipmentView = initializeForTransmissionFIQAPAoPSNRelay(
                    interfaceMode, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            equipmentView = initializeForTransmissionFIQAPWERelay(interfaceMode,
                    mySVGAdapter);
        } else
            equipmentView = initializeForTransmissionFIQATDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        return equipmentView;
    }

    /**
     * The TDM case here uses MODE_E1_75, whereas the fallback in createEquipmentViewForPWE_E1 uses
     * MODE_E1_120. A mode outside PWE, PAoPSN, TDM and null, such as PAoTDMMode, returns null.
     */
    private EMPanel createEquipmentViewForFIYA(ModeType piuModeType,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        EMPanel equipmentView = null;
        if (piuModeType == ModeType.PWEMode) {
            equipmentView = initializeForTransmissionFIYAPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            equipmentView = initializeForTransmissionFIYAPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.TDMMode || piuModeType == null) {
            equipmentView = initializeForTransmissionFIYATDM(
                    InterfaceModeType.MODE_E1_75, mySVGAdapter);
        }
        return equipmentView;
    }

    /**
     * Only PWE and PAoPSN are told apart here. Every other mode, null included, gets the TDM view
     * with MODE_E1_120.
     */
    private EMPanel createEquipmentViewForFIQB(ModeType piuModeType,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        EMPanel equipmentView = null;
        if (piuModeType == ModeType.PWEMode) {
            equipmentView = initializeForTransmissionFIQBPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            equipmentView = initializeForTransmissionFIQBPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        }
        else
            equipmentView = initializeForTransmissionFIQBTDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Only PWEMode is singled out. Any other mode gets the SVG TDM view with MODE_E1_120.
     */
    private EMPanel createEquipmentViewForFIYB(ModeType piuModeType,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        EMPanel equipmentView = null;
        if (piuModeType == ModeType.PWEMode) {
            equipmentView = initializeForTransmissionFIYBPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        }
        else
            equipmentView = initializeForTransmissionFIYBTDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        return equipmentView;
    }

    /**
     * The bar is built once per factory with a fixed 85 by 450 preferred and minimum size, then
     * refreshed for the requested mode on every call. The non-FC refresh reads the piuType field,
     * so that field must be set before this runs.
     */
    private TransmissionNavigationBarUI createNavigationBar(ModeType modeType) {
        if (navigationBar == null) {
            navigationBar = new TransmissionNavigationBarUI(myController);
            navigationBar.setPreferredSize(new Dimension(85, 450));
            navigationBar.setMinimumSize(new Dimension(85, 450));
        }

		// FC launches refresh by mode alone, while other launches also pass the stored piuType.
		if(LaunchingModeBTSType.FC == ((TransmissionBaseController) myController).btsParamInfoInterface.getLaunchingModeBTSType())
            navigationBar.updateNavigationBarForFC(modeType);
		else
            navigationBar.updateNavigationBar(modeType, piuType);

        return navigationBar;
    }

    // Need to be called to add the button into navigation panel for mode change
    public void AddButtonOnNavigationPanelAfterModeChange() {
        // only when the navigation bar is already created
        if (navigationBar != null) {
            // Remove old buttons first
            navigationBar.removeAllNavigationButtons();

            // Now set up the navigation panel again
            navigationBar.getNavigationPanel();

        }
    }

    /**
     * Fallback for unit types without a dedicated view, and the only builder that gets no SVG
     * adapter. The heading text is set after construction from piuType and interfaceMode.
     */
    public EMPanel initializeForTransmission(PIUType piuType,
            InterfaceModeType interfaceMode) {
        TxE1T1EquipmentViewUI equipmentView = new TxE1T1EquipmentViewUI(myController, navigationBar);
        equipmentView.setHeadingTextForTransmissionPIUUI(piuType, interfaceMode);
        return equipmentView;
    }

    /**
     * Chosen by createEquipmentView for TYPE_E1 in any mode other than PAoTDM, null included.
     */
    public EMPanel initializeForTransmissionFIEA(PIUType piuType,
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIEAEquipmentViewUI equipmentView = new TxFIEAEquipmentViewUI(myController, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Chosen for TYPE_E1 in PAoTDMMode.
     */
    public EMPanel initializeForTransmissionFIEAPAoTDM(PIUType piuType,
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFIEAPAoTDMEquipmentViewUI equipmentView = new TxFIEAPAoTDMEquipmentViewUI(
                myController, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Chosen for TYPE_E1T1 in any mode other than PAoTDM, null included.
     */
    public EMPanel initializeForTransmissionFIPA(PIUType piuType,
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFIPAEquipmentViewUI equipmentView = new TxFIPAEquipmentViewUI(myController, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Chosen for TYPE_E1T1 in PAoTDMMode.
     */
    public EMPanel initializeForTransmissionFIPAPAoTDM(PIUType piuType,
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFIPAPAoTDMEquipmentViewUI equipmentView = new TxFIPAPAoTDMEquipmentViewUI(
                myController, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Chosen for TYPE_FLEXBUS in any mode other than PAoTDM.
     */
    public EMPanel initializeForTransmissionFIFA(
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFIFAEquipmentViewUI equipmentView = new TxFIFAEquipmentViewUI(myController, navigationBar, mySVGAdapter);
        
        return equipmentView;
    }

    /**
     * Chosen for TYPE_FLEXBUS in PAoTDMMode.
     */
    public EMPanel initializeForTransmissionFIFAPAoTDM(
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIFAPAoTDMEquipmentViewUI equipmentView = new TxFIFAPAoTDMEquipmentViewUI(
                myController, navigationBar, mySVGAdapter);
        
        return equipmentView;
    }

    /**
     * Reached from createEquipmentViewForFIQA in PAoPSNMode, which always supplies
     * MODE_PSEUDO_WIRE.
     */
    public EMPanel initializeForTransmissionFIQAPAoPSN(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQAPAoPSNEquipmentViewUI equipmentView = new TxFIQAPAoPSNEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached from createEquipmentViewForFC in TDMMode with the caller's interface mode.
     */
    public EMPanel initializeForTransmissionFCTDM(
			InterfaceModeType interfaceModeType,
			EquipmentViewFrameworkAdapter mySVGAdapter) {

		TxFCTDMEquipmentViewUI equipmentView = new TxFCTDMEquipmentViewUI(myController, interfaceModeType, navigationBar, mySVGAdapter);
		
		return equipmentView;
		
	}
    
    /**
     * Reached from createEquipmentViewForFIQA in PAoTDMMode, which supplies MODE_PSEUDO_WIRE
     * rather than an E1 mode.
     */
    public EMPanel initializeForTransmissionFIQAPAoTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQAPAoTDMEquipmentViewUI equipmentView = new TxFIQAPAoTDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached from createEquipmentViewForFIQA in the PAoPSN relay mode with the caller's interface
     * mode passed through.
     */
    public EMPanel initializeForTransmissionFIQAPAoPSNRelay(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQAPAoPSNRelayEquipmentViewUI equipmentView = new TxFIQAPAoPSNRelayEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached from createEquipmentViewForFIQA in the PWE relay mode with the caller's interface
     * mode passed through.
     */
    public EMPanel initializeForTransmissionFIQAPWERelay(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQAPWERelayEquipmentViewUI equipmentView = new TxFIQAPWERelayEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached from createEquipmentViewForFIQA in PWEMode with MODE_PSEUDO_WIRE.
     */
    public EMPanel initializeForTransmissionFIQAPWE(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQAPWEEquipmentViewUI equipmentView = new TxFIQAPWEEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_E1 in PAoTDMMode with MODE_E1_120. It builds the same view class as
     * initializeForTransmissionFIYAPAoTDM.
     */
    public EMPanel createEquipmentViewForFIYAPAoTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYAPAoTDMEquipmentViewUI equipmentView = new TxFIYAPAoTDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_E1 in PAoPSNMode. It builds the same view class as
     * initializeForTransmissionFIYAPAoPSN.
     */
    public EMPanel createEquipmentViewForFIYAPAoPSN(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYAPAoPSNEquipmentViewUI equipmentView = new TxFIYAPAoPSNEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_E1 in the PAoPSN relay mode with MODE_PSEUDO_WIRE.
     */
    public EMPanel createEquipmentViewForFIYAPAoPSNRelay(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYAPAoPSNRelayEquipmentViewUI equipmentView = new TxFIYAPAoPSNRelayEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_E1 in PWEMode. It builds the same view class as
     * initializeForTransmissionFIYAPWE.
     */
    public EMPanel createEquipmentViewForFIYAPWE(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYAPWEEquipmentViewUI equipmentView = new TxFIYAPWEEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_E1 in the PWE relay mode with MODE_PSEUDO_WIRE.
     */
    public EMPanel createEquipmentViewForFIYAPWERelay(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYAPWERelayEquipmentViewUI equipmentView = new TxFIYAPWERelayEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Public overload taking an interface mode. createEquipmentViewForPWE_E1 calls it with
     * MODE_E1_120 for every mode it does not list. It builds the same view class as
     * initializeForTransmissionFIYATDM.
     */
    public EMPanel createEquipmentViewForFIYA(InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFIYATDMEquipmentViewUI equipmentView = new TxFIYATDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_B_E1 in PAoTDMMode with MODE_E1_120. It builds the same view class as
     * initializeForTransmissionFIYBPAoTDM.
     */
    public EMPanel createEquipmentViewForFIYBPAoTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYBPAoTDMEquipmentViewUI equipmentView = new TxFIYBPAoTDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_B_E1 in PAoPSNMode and builds the SVG view class.
     * initializeForTransmissionFIYBPAoPSN instead builds TxFIYBPAoPSNEquipmentViewUI without an
     * adapter.
     */
    public EMPanel createEquipmentViewForFIYBPAoPSN(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYBPAoPSNSVGEquipmentViewUI equipmentView = new TxFIYBPAoPSNSVGEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_B_E1 in the PAoPSN relay mode with MODE_PSEUDO_WIRE.
     */
    public EMPanel createEquipmentViewForFIYBPAoPSNRelay(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYBPAoPSNRelayEquipmentViewUI equipmentView = new TxFIYBPAoPSNRelayEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_B_E1 in the PWE relay mode with MODE_PSEUDO_WIRE.
     */
    public EMPanel createEquipmentViewForFIYBPWERelay(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYBPWERelayEquipmentViewUI equipmentView = new TxFIYBPWERelayEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_B_E1T1 in PAoTDMMode with MODE_E1_120. It builds the same view class as
     * initializeForTransmissionFIQBPAoTDM.
     */
    public EMPanel createEquipmentViewForFIQBPAoTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQBPAoTDMEquipmentViewUI equipmentView = new TxFIQBPAoTDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_B_E1T1 in the PAoPSN relay mode with a fixed MODE_E1_120.
     */
    public EMPanel createEquipmentViewForFIQBPAoPSNRelay(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQBPAoPSNRelayEquipmentViewUI equipmentView = new TxFIQBPAoPSNRelayEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Used for TYPE_PWE_B_E1T1 in the PWE relay mode with a fixed MODE_E1_120.
     */
    public EMPanel createEquipmentViewForFIQBPWERelay(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQBPWERelayEquipmentViewUI equipmentView = new TxFIQBPWERelayEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached through createEquipmentViewForFIYB when a PWE_B_E1 unit is in PWEMode, with
     * MODE_PSEUDO_WIRE.
     */
    public EMPanel initializeForTransmissionFIYBPWE(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYBPWEEquipmentViewUI equipmentView = new TxFIYBPWEEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached through createEquipmentViewForFIQB when a PWE_B_E1T1 unit is in PWEMode, with
     * MODE_PSEUDO_WIRE.
     */
    public EMPanel initializeForTransmissionFIQBPWE(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQBPWEEquipmentViewUI equipmentView = new TxFIQBPWEEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached through createEquipmentViewForFIQB in PAoPSNMode and builds the SVG view class.
     */
    public EMPanel initializeForTransmissionFIQBPAoPSN(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQBPAoPSNSVGEquipmentViewUI equipmentView = new TxFIQBPAoPSNSVGEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * The fallback of createEquipmentViewForFIQB for any mode other than PWE and PAoPSN, called
     * with MODE_E1_120.
     */
    public EMPanel initializeForTransmissionFIQBTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQBTDMEquipmentViewUI equipmentView = new TxFIQBTDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Builds the same view class as createEquipmentViewForFIQBPAoTDM from the same arguments.
     */
    public EMPanel initializeForTransmissionFIQBPAoTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIQBPAoTDMEquipmentViewUI equipmentView = new TxFIQBPAoTDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Builds the non-SVG view from the controller, the interface mode and the shared bar only. It
     * takes no adapter parameter.
     */
    public EMPanel initializeForTransmissionFIYBPAoPSN(
            InterfaceModeType interfaceMode) {
        TxFIYBPAoPSNEquipmentViewUI equipmentView = new TxFIYBPAoPSNEquipmentViewUI(
                myController, interfaceMode, navigationBar);

        return equipmentView;
    }

    /**
     * The fallback of createEquipmentViewForFIYB for any mode other than PWEMode, called with
     * MODE_E1_120.
     */
    public EMPanel initializeForTransmissionFIYBTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYBTDMSVGEquipmentViewUI equipmentView = new TxFIYBTDMSVGEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Builds the same view class as createEquipmentViewForFIYBPAoTDM from the same arguments.
     */
    public EMPanel initializeForTransmissionFIYBPAoTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYBPAoTDMEquipmentViewUI equipmentView = new TxFIYBPAoTDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * The default of createEquipmentViewForFIQA for TDMMode, null or any unlisted mode, called
     * with MODE_E1_120.
     */
    public EMPanel initializeForTransmissionFIQATDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        TxFIQATDMEquipmentViewUI equipmentView = new TxFIQATDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached from the private ModeType overload of createEquipmentViewForFIYA in PWEMode.
     */
    public EMPanel initializeForTransmissionFIYAPWE(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYAPWEEquipmentViewUI equipmentView = new TxFIYAPWEEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached from the private ModeType overload of createEquipmentViewForFIYA in PAoPSNMode.
     */
    public EMPanel initializeForTransmissionFIYAPAoPSN(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYAPAoPSNEquipmentViewUI equipmentView = new TxFIYAPAoPSNEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Builds the same view class as createEquipmentViewForFIYAPAoTDM from the same arguments.
     */
    public EMPanel initializeForTransmissionFIYAPAoTDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYAPAoTDMEquipmentViewUI equipmentView = new TxFIYAPAoTDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }

    /**
     * Reached from the private ModeType overload of createEquipmentViewForFIYA for TDMMode or a
     * null mode, called with MODE_E1_75.
     */
    public EMPanel initializeForTransmissionFIYATDM(
            InterfaceModeType interfaceMode,
            EquipmentViewFrameworkAdapter mySVGAdapter) {

        TxFIYATDMEquipmentViewUI equipmentView = new TxFIYATDMEquipmentViewUI(
                myController, interfaceMode, navigationBar, mySVGAdapter);

        return equipmentView;
    }
}
