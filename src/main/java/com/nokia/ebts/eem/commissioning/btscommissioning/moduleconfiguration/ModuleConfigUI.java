package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.awt.event.ItemEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;

/**
 * This class is the base UI Class for UI. This class contains helper methods
 * and variable which are used by controller class
 *
 */
public class ModuleConfigUI {

    /**
     * variable myUI is being used to directly access JComponents Encapsulates
     * the GUI Elements and takes care of GUI Handling
     */
    private ModuleConfigAutoUI myUI = null;

    /**
     * This is the instance variable for accessing UIController .This variable
     * accesses UIController object and the data for UI is available. This class
     * controls Module Configuration UI Tabs
     */
    private final ModuleConfigUIControllerBase ctrl;

    private ModuleConfigUIActionHandlerSupport myUIActionHandelSupport;

    /**
     * The widget holder comes from InstanceCreator by class name, not from a constructor, so the
     * object may be a subclass of ModuleConfigAutoUI; the typed getInstanceUI relies on this.
     */
    public ModuleConfigUI(ModuleConfigUIControllerBase ctrl) {
        myUI = (ModuleConfigAutoUI) InstanceCreator.createInstance(ModuleConfigAutoUI.class.getName());
        this.ctrl = ctrl;
    }

    protected ModuleConfigAutoUI getInstanceUI() {
        return myUI;
    }

    /**
     * The class argument only fixes T for the caller. The cast is unchecked, so a wrong class
     * fails with ClassCastException where the result is assigned, not here.
     */
    protected <T extends ModuleConfigAutoUI> T getInstanceUI(Class<T> classname) {
        return (T) myUI;
    }

    
    public ModuleConfigUIControllerBase getCtrlBase() {
        return ctrl;
    }

    /**
     * This function Updates Visibility of RF Opt-Port 6 - Information Panel
     * according to current SCF configuration
     *
     * @param myScfDataModel
     */
    protected void updateRFChainOPT6InfoUI(SCFDataModel myScfDataModel) {
        EMLogger.logMethodEntry();
        try {
            // Any null along these model chains lands in the NullPointerException catch below. The
            // panel then keeps whatever visibility it had before.
            ModeType modeType = myScfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            PIUType piuType = myScfDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
            /*
             * If mode is PAoPS and PIU type is Type None and Ethernet port list
             * contains Port_Outdoor_EIF2 then only panel visibility should be
             * true
             */
            boolean scfContainEIF2 = false;
            // An empty port list leaves scfContainEIF2 false, which hides the panel.
            ArrayList<PortInterfaceSettingsItemList> portList = myScfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
            for (PortInterfaceSettingsItemList portItem : portList) {
                if (PortIDType.Port_Outdoor_EIF2.equals(portItem.getPortID())) {
                    scfContainEIF2 = true;
                    break;
                }
            }
            // All three conditions must hold for the panel to show; if any one fails it is hidden.
            boolean rfOPT6Visible = (ModeType.PAoPSNMode.equals(modeType)) && (PIUType.TYPE_NOPIU.equals(piuType)) && scfContainEIF2;
            myUI.getRP3OPT6InfoScrollPane().setVisible(rfOPT6Visible);
        } catch (NullPointerException e1) {
            // Errors are only logged and not rethrown, so the exit log below runs on every path.
            EMLogger.logError(
                    "Exception: Unable to get Model from ModuleConfigUIControllerBase, , One of params is null"
                            + e1.getMessage(), e1);
        } catch (Exception e2) {
            EMLogger.logError("Exception: " + e2.getMessage(), e2);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This function performs UI Operation when NodeID is changed from NodeID
     * Combobox and selected nodeID is set to Model
     *
     * @param ie
     */
    public void handlerNodeIdComboBox(ItemEvent ie) {
        // A selection change also fires DESELECTED for the old item. Only the new selection is
        // written to the model.
        if (ItemEvent.SELECTED == ie.getStateChange()) {
            Object selected = myUI.getNodeIdComboBox().getSelectedItem();
            if (null != selected) {
                // The cast assumes the node combo box holds only Strings.
                String selectedStartNode = (String) selected;
                ctrl.getMyModuleConfigDataModel().setStartNode(selectedStartNode);
            }
        }
    }

    public void setUIActionHandelSupport(ModuleConfigUIActionHandlerSupport myUIActionHandelSupport) {
        this.myUIActionHandelSupport = myUIActionHandelSupport;
    }

    
    public ModuleConfigUIActionHandlerSupport getMyUIActionHandelSupport() {
        return myUIActionHandelSupport;
    }
    
    public void updateProtectingPortEditor(String selectedItem) {
        // The list starts with the "none" entry. The available ports and the current selection are
        // added after it.
        Vector<String> portList = new Vector<String>();
        portList.add(CommissioningUtil.getFromResourceBundle(ResourceBundleType.NONE_PORT_TYPE));
        portList.addAll(ctrl.getMyModuleConfigDataModel().getAvailablePortList(false));
        // A real port selection is added to the list so that it can be shown and reselected. Only
        // then is the list sorted, and the sort also moves the "none" entry, so "none" is first
        // only when nothing was added.
        if (selectedItem != null && !selectedItem.equals(EMResourceBundle.getMessage(ResourceBundleType.NONE_PORT_TYPE))) {
            portList.add(selectedItem);
            Collections.sort(portList);
        }
        // A new model is built on every call, so the editor shows the port list as it is now
        // rather than an older one.
        myUI.getProtectingPortEditor().setModel(new DefaultComboBoxModel(portList));
        if (selectedItem != null) {
            myUI.getProtectingPortEditor().setSelectedItem(selectedItem);
        }
    }
    
    /* Tooltip text depends on whether symmetric TRX allocation is supported */
    public String getToolTipMessageForLeanGsmAndSymmetricRFAlloc() {
        // There are three outcomes. Without symmetric TRX allocation the lean GSM composite cell
        // text is used. With it, GF gets the composite cell text and every other BTS gets the lean
        // GSM variant.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SYMM_TRX_ALLOCATION)) {
            return BTSName.isGF()?
                    EMResourceBundle.getMessage(ResourceBundleType.COMPOSITE_CELL_SYMM_TRX_ALLOC_CONFIG) :
                    EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_COMPOSITE_CELL_SYMM_TRX_ALLOC_CONFIG);
        } else {
            return EMResourceBundle.getMessage(ResourceBundleType.LEAN_GSM_COMPOSITE_CELL_CONFIG);
        }
    }

}
