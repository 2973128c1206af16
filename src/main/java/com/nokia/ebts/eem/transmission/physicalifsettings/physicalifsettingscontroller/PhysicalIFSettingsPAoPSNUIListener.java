/*
 * Translates user actions on the pseudo-wire (PAoPSN mode) physical interface settings panel into
 * updates on the registered change model. Action events are dispatched by the firing component's
 * name to per-port branches that set interface usage, SFP or RJ45 port type, auto-negotiation and
 * port role, and that rewrite port role table rows when a port is dropped or switches type. Key,
 * mouse and focus events on the port role table open combo editors, filter the port names offered,
 * and write the edited row back through role, ingress, egress and CIR setters. After most events a
 * deferred check reads the table renderer's cell states and enables the wizard's Next button in
 * commissioning or the Send All button otherwise. storeUI and registerModel must supply the panel
 * and the model before events arrive, because the handlers use both directly.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.EgressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.IngressPolicingType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.CirRangeEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPAoPSNUI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsUIComponentsEnum;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableColumnType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableRenderer;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PortRoleTableRendererType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.synchronization.model.data.BackHaulPortUtil;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;

/**
 * This class implements the ActionListener methods of Physical Interface settings User interface
 * PAOPSN mode
 * 
 * 
 */
public class PhysicalIFSettingsPAoPSNUIListener extends PhysicalIFSettingsUIListener {

    /**
     * Panel this listener drives, set by storeUI through a cast; every event handler reads its
     * widgets and table from here.
     */
    protected PhysicalIFSettingsPAoPSNUI pisPAoPSNUI;

    /**
     * Receiver of every configuration change; set by registerModel. Most handlers call it
     * directly, while displayCIRErrorLabel and updateIngressUsage guard it against null.
     */
    protected PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNChangeModel;

    /**
     * Wrapper around static lookups (resource bundle, popups, repositories, focus, ValRes
     * creation) so that they can be supplied from outside through the second constructor.
     */
    protected PhysicalIFSettingsPAoPSNUIListenerBuilder builder;

    /**
     * Commissioning versus operation context; it picks the Next-button check or the Send All check
     * after events and the main UI reinitialisation variant in the EIF5 branch.
     */
    protected ContextType contextType;

    /**
     * Online or offline state; allDetectedPorts offers the plain SFP port only when offline and
     * applies hardware checks when online.
     */
    protected EMState emState = EMState.OFFLINE;

    /**
     * PIU type handed to initializeForTransmission when the third FSI port is reconfigured outside
     * commissioning.
     */
    private PIUType piuType;

    /**
     * Lazily cached renderer holding one rendering-type string per table cell; the error and
     * mandatory scans and several row resets read and write it.
     */
    protected PortRoleTableRenderer myPortRoleTableRenderer = null;

    /**
     * Lazily cached port role table model. keyPressed, keyReleased and focusLost read it without
     * fetching it first, so an earlier handleActionPerformed or mousePressed must have filled it.
     */
    protected PortRoleTableModel portRoleTableModelRef = null;

    /**
     * Row of the last mouse press, or -1 before the first press. mousePressed uses it to open
     * the cell editor.
     */
    int rowSelected = -1;

    /**
     * Column of the last mouse press; the deferred Send All check in mousePressed reads this and
     * rowSelected when it runs, so it sees the values of the latest press.
     */
    int colSelected = -1;

    /**
     * Main transmission controller looked up in the first constructor; it stays null when that
     * lookup fails or the builder-only constructor is used, and the CIR label handling calls its
     * navigation icon methods.
     */
    protected TransmissionBaseController trsBaseController;

    /**
     * Fallback row used when the table reports no selection; nothing in this class assigns it, so
     * it stays -1 unless a subclass sets it.
     */
    protected int tempRow = -1;

    /**
     * Validation results indexed by table row; replaced by a fresh 3x3 array on each row
     * validation.
     */
    protected ValRes[][] myValResultArray;

    /**
     * Scratch flag for the port filtering loops, reset to false before and after each candidate is
     * checked.
     */
    protected boolean foundInModel = false;

    /**
     * Name of this BTS read from BTSName once, when the listener is constructed.
     */
    String myBts = BTSName.getInstance().getMyBTS();

    /**
     * Static and shared by all instances; the third FSI port branch sets it false when SFP is
     * selected and true when it is deselected.
     */
    public static boolean isRP3 = true;

    /**
     * Constructor to initialize the member variables
     * 
     * @param piuType
     * @param myContextType
     * @param emState
     */
    public PhysicalIFSettingsPAoPSNUIListener(final PIUType piuType,
            final ContextType myContextType, final EMState emState) {
        // Stores context, state and PIU type first; the builder and controller lookup follow.
        this.emState = emState;
        this.contextType = myContextType;
        this.piuType = piuType;

        builder = new PhysicalIFSettingsPAoPSNUIListenerBuilder();

        // A failed controller lookup is only logged, leaving trsBaseController null for later CIR
        // label updates.
        try {
            trsBaseController = builder.getTransmissionMainUIControllerRef();
        } catch (EMException e) {
            EMLogger.logError("Unable to get TransmissionMain UI reference", e);
        }

    }

    /**
     * Constructor taking an explicit builder
     * 
     * @param builderPhysicalIFSettingsPAoPSNUIListener
     */
    public PhysicalIFSettingsPAoPSNUIListener(
            final PhysicalIFSettingsPAoPSNUIListenerBuilder builderPhysicalIFSettingsPAoPSNUIListener) {
        // Only the builder is stored; context, PIU type and controller stay unset and emState
        // keeps its OFFLINE default until the setters are called.
        this.builder = builderPhysicalIFSettingsPAoPSNUIListener;

    }

    /**
     * set the transmission context type to commissioning or Operation& MAintenance ,which needs to
     * be set
     * 
     * @param contextType
     */
    public void setContextType(final ContextType contextType) {
        this.contextType = contextType;
    }

    /**
     * set the state of EM Application to Online or offline.
     * 
     * @param emState
     */
    public void setState(final EMState emState) {
        this.emState = emState;
    }

    /**
     * registers the model
     * 
     * @param changeModel
     */
    public void registerModel(final PhysicalIFSettingsPAoPSNChangeInterface changeModel) {
        this.pisPAoPSNChangeModel = changeModel;
    }

    /**
     * Non-static inner class, so its table model and renderer getters read the enclosing
     * listener's panel and need storeUI to have run first.
     */
    public class PhysicalIFSettingsPAoPSNUIListenerBuilder {

        public String getMessageFromResourceBundle(final ResourceBundleType bundleType) {
            return EMResourceBundle.getMessage(bundleType);
        }

        public void showErrorDialog(final String alertTitle, final String message,
                final String dialogTitle) throws EMException {
            // Entry and exit are logged around the popup call, so an EMException from the popup
            // skips the exit log and reaches the caller.
            EMLogger.logMethodEntry();
            Popup.errorDialog(alertTitle, message, dialogTitle);
            EMLogger.logMethodExit();
        }

        public void invokeLater(final Runnable run) {
            EMLogger.logMethodEntry();
            SwingUtilities.invokeLater(run);
            EMLogger.logMethodExit();
        }

        public WizardUIControllerInterface getUIController(final UIControllerIDType ctrlId)
                throws EMException {
            EMLogger.logMethodEntry();
            // Delegates to the wizard repository; any EMException from the lookup passes straight
            // to the caller.
            WizardUIControllerInterface wizardCtrl = WizardControllerRepository
                    .getUIController(ctrlId);
            EMLogger.logMethodExit();
            return wizardCtrl;
        }

        public PortRoleTableModel getPortRoleTableModelReference() {
            // Reads the enclosing listener's panel, so it fails if storeUI has not supplied one
            // yet.
            return pisPAoPSNUI.getPortRoleTblModel();
        }

        public PortRoleTableRenderer getPortRoleTableRendererRefFromUI() {
            return pisPAoPSNUI.getPortRoleTableRenderer();
        }

        public boolean hasFocus(final Component c) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return c.hasFocus();
        }

        /**
         * Returns a new ValRes on each call, so the two results built in validateModelRow never
         * share state.
         */
        public ValRes getValResReference() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ValRes();
        }

        public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return TRSSendResponseProcessor.getInstance();
        }

        public TransmissionMainUIController getTransmissionMainUIControllerRef()
                throws EMException {
            EMLogger.logMethodEntry();

            EMLogger.logMethodExit();
            // The repository entry for this ID is cast to TransmissionMainUIController; an entry
            // of another type raises ClassCastException here.
            return (TransmissionMainUIController) ControllerRepository
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
        }

        public EthernetPortServiceHandlerImmutableInterface getIMMutableEthernetPortServiceHandler() {
            // Read-only Ethernet port data taken from the ModelDataBuilder singleton.
            return (ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler());
        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.
     * PhysicalIFSettingsUIListener#handleActionPerformed(java.awt.event.ActionEvent)
     */
    @Override
    public void handleActionPerformed(final ActionEvent e) {
        // Both lookups run first because the branches below use the cached model and renderer
        // fields, for example through refreshTable.
        getPortRoleTableModelReferencefromUI();
        getPortRoleTableRendererReference();

        // The component's name must equal an enum constant name exactly; a missing or unmatched
        // name throws from valueOf before any branch runs.
        PhysicalIFSettingsUIComponentsEnum pisUICompEnum = getComponentSelected(e);

        boolean isChecked;
        int chkState;
        // First outdoor FTIF checkbox, backed by virtual port EIF5. Unchecking clears and locks
        // its auto-negotiation checkbox and turns AN off in the model; checking unlocks the
        // checkbox. chkState repeats the boolean as 1 or 0 for setInterfaceUsage.
        if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CHK_FTIF1) {
            isChecked = pisPAoPSNUI.isEthernetInterfaceFTIF1CheckBoxSelected();
            chkState = isChecked ? 1 : 0;
            pisPAoPSNUI.setControlComboBoxFTIF1();
            if (!isChecked) {
                pisPAoPSNUI.setANUsageForEthernetInterfaceEIF2(false);

                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Outdoor_Virtual_EIF5, false);

                pisPAoPSNUI.disableEif2AutoNegotiationCheckBox(true);
            } else {
                pisPAoPSNUI.disableEif2AutoNegotiationCheckBox(false);
            }

            // The paired combo decides the physical side: with SFP selected the usage goes in as
            // PORT_TYPE_SFP and rows naming FTIF_EIF1 are cleared on uncheck; with RJ45 the rows
            // naming FTIF_EIF3 are cleared.
            boolean isEIF3ComboBoxItemSelected = pisPAoPSNUI.isEIF3ComboBoxItemSelected();
            PortType porttype = isEIF3ComboBoxItemSelected ? PortType.PORT_TYPE_SFP
                    : PortType.PORT_TYPE_RJ45;
            pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Outdoor_Virtual_EIF5, porttype,
                    isChecked, chkState);
            PortIDType portIdType = isEIF3ComboBoxItemSelected ? PortIDType.Port_Outdoor_FTIF_EIF1
                    : PortIDType.Port_Outdoor_FTIF_EIF3;
            // Table rows are cleared only on uncheck, so ticking the box again leaves the table as
            // it is.
            if (!isChecked) {
                refreshTable(portIdType.getPortIDTypeStrForDisplay());
            }
            // Marks the Ethernet interface item as edited in the navigation; every configuration
            // branch ends this way.
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CHK_FTIF2) {
            isChecked = pisPAoPSNUI.isEthernetInterfaceFTIF2CheckBoxSelected();
            chkState = isChecked ? 1 : 0;
            pisPAoPSNUI.setControlComboBoxFTIF2();
            if (!isChecked) {
                pisPAoPSNUI.setANUsageForEthernetInterfaceEIF3(false);

                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Outdoor_Virtual_EIF6, false);

                pisPAoPSNUI.disableEif3AutoNegotiationCheckBox(true);
            } else {
                pisPAoPSNUI.disableEif3AutoNegotiationCheckBox(false);
            }

            boolean isEIF4ComboBoxItemSelected = pisPAoPSNUI.isEIF4ComboBoxItemSelected();
            PortType porttype = isEIF4ComboBoxItemSelected ? PortType.PORT_TYPE_SFP
                    : PortType.PORT_TYPE_RJ45;
            pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Outdoor_Virtual_EIF6, porttype,
                    isChecked, chkState);
            if (!isChecked) {
                PortIDType portIdType = isEIF4ComboBoxItemSelected ? PortIDType.Port_Outdoor_FTIF_EIF2
                        : PortIDType.Port_Outdoor_FTIF_EIF4;
                refreshTable(portIdType.getPortIDTypeStrForDisplay());
            }
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CHK_FIIF2) {
            isChecked = pisPAoPSNUI.isEthernetInterfaceFTIF2CheckBoxSelected();
            chkState = isChecked ? 1 : 0;
            pisPAoPSNUI.setControlComboBoxFTIF2();
            if (!isChecked) {
                pisPAoPSNUI.setANUsageForEthernetInterfaceEIF3(false);

                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_FIIF_EIF5, false);

                pisPAoPSNUI.disableEif3AutoNegotiationCheckBox(true);
            } else {
                pisPAoPSNUI.disableEif3AutoNegotiationCheckBox(false);
            }

            boolean isEIF2ComboBoxItemSelected = pisPAoPSNUI.isFIIF5_EIF2ComboBoxItemSelected();
            PortType porttype = isEIF2ComboBoxItemSelected ? PortType.PORT_TYPE_SFP
                    : PortType.PORT_TYPE_RJ45;
            pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_FIIF_EIF5,
                    porttype, isChecked, chkState);
            if (!isChecked) {
                PortIDType portIdType = isEIF2ComboBoxItemSelected ? PortIDType.Port_Indoor_FIIF_EIF2
                        : PortIDType.Port_Indoor_FIIF_EIF1;
                refreshTable(portIdType.getPortIDTypeStrForDisplay());
            }
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.FTIF_EIF2) {
            boolean compState = pisPAoPSNUI.isEIF3ComboBoxItemSelected();
            boolean isPortinUse = pisPAoPSNUI.isEthernetInterfaceFTIF1CheckBoxSelected();
            int chkState1 = isPortinUse ? 1 : 0;
            refreshTablePort(PortIDType.Port_Outdoor_Virtual_EIF5, compState);
            if (compState) {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Outdoor_Virtual_EIF5,
                        PortType.PORT_TYPE_SFP);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Outdoor_Virtual_EIF5,
                        PortType.PORT_TYPE_SFP, isPortinUse, chkState1);
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Outdoor_Virtual_EIF5, false);

            } else {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Outdoor_Virtual_EIF5,
                        PortType.PORT_TYPE_RJ45);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Outdoor_Virtual_EIF5,
                        PortType.PORT_TYPE_RJ45, isPortinUse, chkState1);
            }
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.FTIF_EIF3) {
            boolean compState = pisPAoPSNUI.isEIF4ComboBoxItemSelected();
            boolean isPortinUse = pisPAoPSNUI.isEthernetInterfaceFTIF2CheckBoxSelected();
            int chkState1 = isPortinUse ? 1 : 0;
            refreshTablePort(PortIDType.Port_Outdoor_Virtual_EIF6, compState);
            if (compState) {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Outdoor_Virtual_EIF6,
                        PortType.PORT_TYPE_SFP);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Outdoor_Virtual_EIF6,
                        PortType.PORT_TYPE_SFP, isPortinUse, chkState1);
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Outdoor_Virtual_EIF6, false);

            } else {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Outdoor_Virtual_EIF6,
                        PortType.PORT_TYPE_RJ45);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Outdoor_Virtual_EIF6,
                        PortType.PORT_TYPE_RJ45, isPortinUse, chkState1);
            }
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.FIIF_EIF3) {
            boolean compState = pisPAoPSNUI.isFIIF5_EIF2ComboBoxItemSelected();
            boolean isPortinUse = pisPAoPSNUI.isEthernetInterfaceFTIF2CheckBoxSelected();
            int chkState1 = isPortinUse ? 1 : 0;
            refreshTablePort(PortIDType.Port_Indoor_Virtual_FIIF_EIF5, compState);
            if (compState) {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Indoor_Virtual_FIIF_EIF5,
                        PortType.PORT_TYPE_SFP);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_FIIF_EIF5,
                        PortType.PORT_TYPE_SFP, isPortinUse, chkState1);
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_FIIF_EIF5, false);

            } else {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Indoor_Virtual_FIIF_EIF5,
                        PortType.PORT_TYPE_RJ45);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_FIIF_EIF5,
                        PortType.PORT_TYPE_RJ45, isPortinUse, chkState1);
            }
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CHK_FSINOPIU1) {

            isChecked = pisPAoPSNUI.isEthernetInterfaceFsiNoPiuCheckBox1Selected();
            chkState = isChecked ? 1 : 0;
            pisPAoPSNUI.setControlComboBoxFsiNoPiu1();
            if (!isChecked) {
                pisPAoPSNUI.setANUsageForFsiNoPiu1(false);
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_EIF1, false);
                pisPAoPSNUI.disableFsiNoPiuAutoNegotiationCheckBox1(true);
            } else {
                pisPAoPSNUI.disableFsiNoPiuAutoNegotiationCheckBox1(false);
            }
            boolean isEIF3ComboBoxItemSelected = pisPAoPSNUI
                    .isEthernetInterfaceFsiNoPiuComboBoxEDT1_EIF3ItemSelected();
            PortType portyp = isEIF3ComboBoxItemSelected ? PortType.PORT_TYPE_SFP
                    : PortType.PORT_TYPE_RJ45;
            pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_EIF1, portyp,
                    isChecked, chkState);

            if (!isChecked) {
                PortIDType portIdType = isEIF3ComboBoxItemSelected ? PortIDType.Port_Indoor_EIF3
                        : PortIDType.Port_Indoor_EIF1;
                refreshTable(portIdType.getPortIDTypeStrForDisplay());
            }
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CHK_FSINOPIU2) {
            isChecked = pisPAoPSNUI.isEthernetInterfaceFsiNoPiuCheckBox2Selected();
            chkState = isChecked ? 1 : 0;
            pisPAoPSNUI.setControlComboBoxFsiNoPiu2();
            if (!isChecked) {
                pisPAoPSNUI.setANUsageForFsiNoPiu2(false);
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_EIF2, false);
                pisPAoPSNUI.disableFsiNoPiuAutoNegotiationCheckBox2(true);
            } else {
                pisPAoPSNUI.disableFsiNoPiuAutoNegotiationCheckBox2(false);
            }
            boolean isEIF4ComboBoxItemSelected = pisPAoPSNUI
                    .isEthernetInterfaceFsiNoPiuComboBoxEDT2_EIF4ItemSelected();
            PortType porttype = isEIF4ComboBoxItemSelected ? PortType.PORT_TYPE_SFP
                    : PortType.PORT_TYPE_RJ45;
            pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_EIF2, porttype,
                    isChecked, chkState);
            if (!isChecked) {
                PortIDType portIdType = isEIF4ComboBoxItemSelected ? PortIDType.Port_Indoor_EIF4
                        : PortIDType.Port_Indoor_EIF2;
                refreshTable(portIdType.getPortIDTypeStrForDisplay());
            }
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.AN_FSINOPIU1) {
            boolean compState = pisPAoPSNUI.isANForFsiNoPiu1Selected();
            pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_EIF1, compState);
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.AN_FSINOPIU2) {
            boolean compState = pisPAoPSNUI.isANForFsiNoPiu2Selected();
            pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_EIF2, compState);
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.AN_FSINOPIU3) {
            boolean compState = pisPAoPSNUI.isANForFsiNoPiu3Selected();
            pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_EIF5, compState);
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU1) {
            boolean compState = pisPAoPSNUI
                    .isEthernetInterfaceFsiNoPiuComboBoxEDT1_EIF3ItemSelected();
            boolean isPortinUse = pisPAoPSNUI.isEthernetInterfaceFsiNoPiuCheckBox1Selected();
            int chkState2 = isPortinUse ? 1 : 0;
            refreshTablePort(PortIDType.Port_Indoor_Virtual_EIF1, compState);

            if (compState) {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Indoor_Virtual_EIF1,
                        PortType.PORT_TYPE_SFP);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_EIF1,
                        PortType.PORT_TYPE_SFP, isPortinUse, chkState2);
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_EIF1, false);

            } else {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Indoor_Virtual_EIF1,
                        PortType.PORT_TYPE_RJ45);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_EIF1,
                        PortType.PORT_TYPE_RJ45, isPortinUse, chkState2);

            }

            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU2) {
            boolean compState = pisPAoPSNUI
                    .isEthernetInterfaceFsiNoPiuComboBoxEDT2_EIF4ItemSelected();
            boolean isPortinUse = pisPAoPSNUI.isEthernetInterfaceFsiNoPiuCheckBox2Selected();
            int chkState2 = isPortinUse ? 1 : 0;
            refreshTablePort(PortIDType.Port_Indoor_Virtual_EIF2, compState);

            if (compState) {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Indoor_Virtual_EIF2,
                        PortType.PORT_TYPE_SFP);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_EIF2,
                        PortType.PORT_TYPE_SFP, isPortinUse, chkState2);
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_EIF2, false);

            } else {
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Indoor_Virtual_EIF2,
                        PortType.PORT_TYPE_RJ45);
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_Virtual_EIF2,
                        PortType.PORT_TYPE_RJ45, isPortinUse, chkState2);

            }

            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.CMBEDT_FSINOPIU3) {
            boolean compState = pisPAoPSNUI.isEthernetInterfaceFsiNoPiuEIF5Selected();

            HwVariant.sfpSelected = compState;
            // Either path reinitialises the whole main transmission UI, with the commissioning
            // variant or the transmission variant picked by contextType.
            if (compState) {
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_EIF5, compState);
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Indoor_EIF5, PortType.PORT_TYPE_SFP);
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_EIF5, false);
                isRP3 = false;
                if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                    TransmissionBaseController.theTransmissionMainUI
                            .initializeForCommissioningFSINOPIUPAoPSN(
                                    InterfaceModeType.MODE_PSEUDO_WIRE, null);
                } else {
                    TransmissionBaseController.theTransmissionMainUI.initializeForTransmission(
                            piuType, ModeType.PAoPSNMode, InterfaceModeType.MODE_PSEUDO_WIRE, null);
                }
            } else {
                // Deselecting also resets the port to RJ45, access-switched role, ingress policing
                // off and CIR not applicable, so no leftover QoS settings stay on the port.
                pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_Indoor_EIF5, compState);
                pisPAoPSNChangeModel.setPortType(PortIDType.Port_Indoor_EIF5, PortType.PORT_TYPE_RJ45);
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Indoor_EIF5,
                        PortRoleType.PORT_ROLE_ACCESS_SWITCHED);
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_Indoor_EIF5,
                        IngressPolicingType.INGRESS_POLICING_DISABLED);
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_Indoor_EIF5,
                        PortRoleTableConstants.NOT_APPLICABLE_STRNG);
                isRP3 = true;
                if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                    TransmissionBaseController.theTransmissionMainUI
                            .initializeForCommissioningFSINOPIUPAoPSN(
                                    InterfaceModeType.MODE_PSEUDO_WIRE, null);
                } else {
                    TransmissionBaseController.theTransmissionMainUI.initializeForTransmission(
                            piuType, ModeType.PAoPSNMode, InterfaceModeType.MODE_PSEUDO_WIRE, null);
                }
            }
            // Runs after reinitialisation; rows naming EIF5 lose their ingress setting and the
            // panel model adjusts its EIF3 row.
            refreshTableGF(PortIDType.Port_Indoor_EIF5, compState);
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.EIF1) {

            boolean compState = pisPAoPSNUI.isEthernetInterfaceEIF1Selected();
            pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE1, compState);
            setEditIcon();
            if (compState) {
                myPortRoleTableRenderer.setPortRoleTableRenderingInfo(0,
                        PortRoleTableColumnType.PORT_TYPE.getColumnIndex(),
                        PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL.getPortRoleTableRendererStr());
            } else {
                refreshTable(PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
                // Setting the AN Usage to false
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_FE1, compState);
            }
        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.ANEIF1) {
            boolean compState = pisPAoPSNUI.isANForEIF1Selected();
            pisPAoPSNChangeModel.setANUsage(PortIDType.Port_FE1, compState);
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.EIF2) {
            // FE2 usage. This checkbox also writes HwVariant.sfpSelected, the same static flag the
            // EIF5 branch sets.
            boolean compState = pisPAoPSNUI.isEthernetInterfaceEIF2Selected();
            HwVariant.sfpSelected = compState;
            pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_FE2, compState);
            setEditIcon();
            if (!compState) {
                refreshTable(PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
                // Setting the AN Usage to false
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_FE2, compState);
            }
        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.ANEIF2) {
            boolean compState = pisPAoPSNUI.isANForEIF2Selected();
            pisPAoPSNChangeModel.setANUsage(PortIDType.Port_FE2, compState);
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.ANEIF3) {
            boolean compState = pisPAoPSNUI.isANForEIF3Selected();

            if (pisPAoPSNUI.getSelectHwVariant().equals(HwVariant.TYPE_OUTDOOR)) {
                if (pisPAoPSNUI.getLocalPiuType() == PIUType.TYPE_NOPIU) {
                    pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Outdoor_EIF2, compState);
                } else {
                    pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Outdoor_Virtual_EIF6, compState);
                }
            } else {
                pisPAoPSNChangeModel.setANUsage(PortIDType.Port_Indoor_Virtual_FIIF_EIF5,
                        compState);
            }
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.EIF3) {
            boolean compState = pisPAoPSNUI.isEthernetInterfaceEIF3Selected();
            pisPAoPSNChangeModel.setInterfaceUsage(PortIDType.Port_SFP, compState);
            setEditIcon();
            if (!compState) {
                refreshTable(PortIDType.Port_SFP.getPortIDTypeStrForDisplay());
            }

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.INGRESS_USAGE) {
            // Ingress policing checkbox of the selected table row.
            updateIngressUsage(e);
            setEditIcon();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.REFRESH) {
            // One-off power measurement fetch; it sets no edit icon because no configuration
            // changes.
            updateRefreshState();

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH) {
            // The manual refresh button is disabled while auto refresh is on and re-enabled when
            // it is turned off.
            final boolean compState = pisPAoPSNUI.isPowerMeasurementAutoRefreshSelected();
            updateAutoRefreshState(compState);
            setEditIcon();
            if (compState) {
                pisPAoPSNUI.setPowerMeasurementRefreshButton(false);
            } else {
                pisPAoPSNUI.setPowerMeasurementRefreshButton(true);
            }
        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS) {
            // Final copies feed the anonymous Runnable, which opens the port details window later
            // on the event queue.
            final PhysicalIFSettingsPAoPSNUI pisPAoPSNRef = pisPAoPSNUI;
            final PhysicalIFSettingsPAoPSNChangeInterface pisPAoPSNModelRef = pisPAoPSNChangeModel;

            Runnable runObj = new Runnable() {

                @Override
                public void run() {
                    pisPAoPSNUI.launchPortDetailsWindow(pisPAoPSNRef, pisPAoPSNModelRef);
                }
            };

            TransmissionUtilities.invokeLater(runObj);

        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.SEND_ALL) {
            // validate the functionality based on the license
            if (super.getLicenceValidation()) {
                trsMainCntRef.setNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                trsMainCntRef.sendNodeConfigurations();
            }
        } else if (pisUICompEnum == PhysicalIFSettingsUIComponentsEnum.FETCH) {
            try {
                // The modify flag and stored table copy are reset before the fetch; an EMException
                // from the fetch is only logged.
                pisPAoPSNChangeModel.isLaunchedFromModify(false);
                pisPAoPSNChangeModel.setModelCopy(null);
                pisPAoPSNChangeModel.fetchPhysicalIFSettingsFromTRS();
            } catch (EMException e1) {
                EMLogger.logError("Error in sending fetch command", e1);
            }
        } else {
            // An unrecognised name only logs; the enable check and GF row update below still run.
            EMLogger.logError("Unexpected event source");
        }
        // Send Enable for Edit
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            Runnable runObjC = new Runnable() {// NOPMD

                @Override
                public void run() {
                    checkForNextEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
            Runnable runObj = new Runnable() {// NOPMD

                @Override
                public void run() {
                    checkForSendEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }
        // Runs at once, before the deferred enable check above.
        pisPAoPSNUI.setTableRowDataGF();
    }

    private void updateAutoRefreshState(final Boolean compState) {
        // The auto refresh flag is always stored against Port_SFP, whichever port is in use.
        pisPAoPSNChangeModel.setPowerMeasurementAutoRefreshStatus(PortIDType.Port_SFP, compState);

    }

    private void updateRefreshState() {
        EMLogger.logMethodEntry();
        try {
            // Requests fresh Rx/Tx power values; on failure the progress indicator is removed and
            // an error popup built from three bundle strings is shown.
            pisPAoPSNChangeModel.refreshRxTxPowerMeasurementFromTRS();

        } catch (EMException exc) {
            EMLogger.logError("Exception occurred while fetching Rx Tx Power Measurement"
                    + exc.getMessage(), exc);
            trsMainCntRef.removeProgressIndication();
            try {
                final String alertTitle = builder
                        .getMessageFromResourceBundle(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                final String message = builder
                        .getMessageFromResourceBundle(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                final String dialogTitle = builder
                        .getMessageFromResourceBundle(ResourceBundleType.POPUP_PHYSICAL_IF_SETTINGS_TITLE);

                builder.showErrorDialog(alertTitle, message, dialogTitle);
            } catch (EMException e) {
                // A failure to show the popup is only logged, so the user then gets no message.
                EMLogger.logError("Error in showing Pop up " + e.getMessage(), e);
            }
        }
        EMLogger.logMethodExit();
    }

    private PhysicalIFSettingsUIComponentsEnum getComponentSelected(final ActionEvent event) {
        EMLogger.logMethodEntry();
        // The source must be a JComponent; other sources fail this cast.
        final JComponent compSelected = (JComponent) event.getSource();
        EMLogger.logMethodExit();
        return PhysicalIFSettingsUIComponentsEnum.valueOf(compSelected.getName());
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener
     * #storeUI(com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.
     * PISPanel)
     */
    @Override
    protected void storeUI(final PISPanel pisPanel) {
        // The panel must be a PhysicalIFSettingsPAoPSNUI; other panel types fail this cast.
        pisPAoPSNUI = (PhysicalIFSettingsPAoPSNUI) pisPanel;
    }

    @Override
    public void updateUI() {
        // Before storeUI has supplied a panel, updateUI does nothing.
        if (null != pisPAoPSNUI) {
            pisPAoPSNUI.updatePAoPSNUI();
        }
    }

    protected String getString(final ResourceBundleType rsBunType) {
        return TransmissionUtilities.getMessage(rsBunType);
    }

    /**
     * @return Sets the PortRoleTable model reference.
     */
    public PortRoleTableModel getPortRoleTableModelReferencefromUI() {
        // Fetched once and kept; later calls return the cached model even if the panel replaces
        // its own.
        if (portRoleTableModelRef == null) {
            portRoleTableModelRef = builder.getPortRoleTableModelReference();
        }
        return portRoleTableModelRef;
    }

    private PortRoleTableRenderer getPortRoleTableRendererReference() {
        // A null result is not cached, so the lookup is retried on the next call.
        if (myPortRoleTableRenderer == null) {
            myPortRoleTableRenderer = builder.getPortRoleTableRendererRefFromUI();
        }
        return myPortRoleTableRenderer;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.
     * PhysicalIFSettingsUIListener#keyPressed(java.awt.event.KeyEvent)
     */
    @Override
    public void keyPressed(final KeyEvent e) {
        EMLogger.logMethodEntry();
        int col, row;
        Object selectedItem = null;
        String roleType = "";

        // Only keys on the port role table do work here; the CIR field and other sources fall
        // through to the common steps below.
        if (e.getSource() == pisPAoPSNUI.getPortRoleTableRef()) {
            col = pisPAoPSNUI.getPortRoleTableRef().getSelectedColumn();
            row = pisPAoPSNUI.getPortRoleTableRef().getSelectedRow();
            // Row and column come from the table selection, and only editable cells refresh their
            // combo editor.
            if (portRoleTableModelRef.isCellEditable(row, col)) {
                selectedItem = portRoleTableModelRef.getValueAt(row, col);
                switch (col) {
                // Role column: the role combo is rebuilt and the cell edited. Any role except QoS
                // IPsec scheduled sets ingress usage (column 2) to false and the CIR cell (column
                // 3) to not applicable, because only that role keeps ingress policing.
                case 0:
                    roleType = selectedItem.toString();
                    updatePortRoleTypeCombo(row, col, selectedItem);
                    if ((selectedItem != null)
                            && !roleType
                                    .equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED
                                            .getPortRoleTypeStr())) {
                        portRoleTableModelRef.setValueAt(false, row, 2);
                        portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG, row, 3);
                        break;
                    }

                    if ((selectedItem != null)
                            && !roleType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
                        break;
                    }
                    portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_SPACE_STRING, row, 1);

                    break;
                // Port column: the port combo is refilled with ports not used by other rows before
                // editing.
                case 1:
                    updatePortTypeCombo(row, col, selectedItem);
                    break;
                default:
                    break;
                }
            } else {
                EMLogger.logInfo("Cell is not editable ");
            }
        } else if (e.getSource() == pisPAoPSNUI.getIngressCIRField()) {
            EMLogger.logError("Method invoked for CIR text field do nothing");
        }

        // Tab is consumed so the table's default Tab handling does not act on it.
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            e.consume();
        }

        // Escape while the table has focus moves focus to the panel.
        if ((e.getKeyCode() == KeyEvent.VK_ESCAPE)
                && builder.hasFocus(pisPAoPSNUI.getPortRoleTableRef())) {
            pisPAoPSNUI.requestFocus();
        }
        // setting the table data from UI to model
        pisPAoPSNChangeModel.setModelCopy(portRoleTableModelRef);
        // The enable check follows on the event queue, after the table snapshot above is stored in
        // the model.
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            Runnable runObjC = new Runnable() {// NOPMD

                @Override
                public void run() {
                    checkForNextEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
            Runnable runObj = new Runnable() {// NOPMD

                @Override
                public void run() {
                    checkForSendEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.
     * PhysicalIFSettingsUIListener#keyReleased(java.awt.event.KeyEvent)
     */
    @Override
    public void keyReleased(final KeyEvent e) {
        EMLogger.logMethodEntry();
        int selectedRow;
        // With no selection the fallback tempRow is used; either way the method only schedules the
        // enable check below.
        selectedRow = pisPAoPSNUI.getPortRoleTableRef().getSelectedRow();
        Object portType = null;

        if (selectedRow == -1) {
            // Got unselected
            selectedRow = tempRow;
        } else {
            portType = portRoleTableModelRef.getValueAt(selectedRow, 1);
            if (portType != null) {
                portType.toString();
            }
        }
        // Button enablement is re-evaluated after each key release, on the event queue.
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            Runnable runObjC = new Runnable() {// NOPMD

                @Override
                public void run() {
                    checkForNextEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
            Runnable runObj = new Runnable() {// NOPMD

                @Override
                public void run() {
                    checkForSendEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.
     * PhysicalIFSettingsUIListener#keyTyped(java.awt.event.KeyEvent)
     */
    @Override
    public void keyTyped(final KeyEvent e) {
        EMLogger.logMethodEntry();
        // Only logs; typed characters need no handling here.
        EMLogger.logInfo("This method is never used");
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.
     * PhysicalIFSettingsUIListener#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public void focusGained(final FocusEvent e) {
        EMLogger.logMethodEntry();
        // Only logs; focus gain needs no handling.
        EMLogger.logInfo("Unimplemented method called");
        EMLogger.logMethodExit();

    }

    /*
     * (non-Javadoc)
     * 
     * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.
     * PhysicalIFSettingsUIListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost(final FocusEvent e) {
        EMLogger.logMethodEntry();
        // The source must be an EMComboBoxEDT; the listener is meant for the table's combo
        // editors.
        EMComboBoxEDT combo = (EMComboBoxEDT) e.getSource();
        int selectedRow = -1, selectedCol = -1;

        String roleType = "";

        Object portType = null;
        String portTypeString = "";
        String selection = PortRoleTableConstants.EMPTY_SPACE_STRING;
        selectedRow = pisPAoPSNUI.getPortRoleTableRef().getSelectedRow();
        selectedCol = pisPAoPSNUI.getPortRoleTableRef().getSelectedColumn();

        // With no selection the fallback tempRow is used, which stays -1 in this class, and then
        // the whole update below is skipped.
        if (selectedRow == -1) {
            // Got un selected
            selectedRow = tempRow;
        } else {
            // Column 1 holds the row's port name; the ingress and egress setters below are keyed
            // by it.
            portType = portRoleTableModelRef.getValueAt(selectedRow, 1);
            if (portType != null) {
                portTypeString = portType.toString();
            }
        }

        if (selectedRow != -1) {

            if (combo.getName() == PortRoleTableColumnType.PORT_ROLE.toString()) {

                // Role editor: the chosen role is stored against the port named in column 1 of the
                // row.
                selection = pisPAoPSNUI.getPortRoleTypeCombo().getSelectedItem().toString();
                roleType = selection.toString();

                setPortRole(portRoleTableModelRef.getValueAt(selectedRow, 1).toString(),
                        getPortRoleTypeFromSelection(selection));

            } else if (combo.getName() == PortRoleTableColumnType.PORT_TYPE.toString()) {

                // Port editor: the row's existing role from column 0 is applied to the newly
                // chosen port.
                selection = pisPAoPSNUI.getPortTypeCombo().getSelectedItem().toString();
                portType = selection.toString();

                PortRoleType portRoleType = getPortRoleTypeFromSelection(portRoleTableModelRef
                        .getValueAt(selectedRow, 0).toString());
                setPortRole(portType.toString(), portRoleType);

                // Row 0 is the backhaul row and must name a port: a real port marks the cell DEL,
                // while an empty or blank choice marks it MAND, which keeps the mandatory check
                // failing.
                if (selectedRow == 0) {
                    final String portTypeStr = (String) portType;

                    if ((!portTypeStr.equals(PortRoleTableConstants.EMPTY_STRING))
                            && (!portTypeStr.equals(PortRoleTableConstants.EMPTY_SPACE_STRING))) {
                        myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,
                                PortRoleTableColumnType.PORT_TYPE.getColumnIndex(),
                                PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL
                                        .getPortRoleTableRendererStr());

                    } else {
                        myPortRoleTableRenderer.setPortRoleTableRenderingInfo(selectedRow,
                                PortRoleTableColumnType.PORT_TYPE.getColumnIndex(),
                                PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND
                                        .getPortRoleTableRendererStr());

                    }
                }
                // On the backhaul row, the chosen port is recorded as the backhaul port through
                // its TSC mapping, and a mapping failure is only logged.
                if (selectedRow == 0) {
                    try {
                        BackHaulPortUtil.setBackhaulPort(PortIDType.getTscPortIdMapping(portType
                                .toString()));
                    } catch (EMException e1) {
                        EMLogger.logError(e1.getStackTrace().toString(), e1);
                    }
                }
            }

            if (combo.getName() == PortRoleTableColumnType.INGRESS_RATE.toString()) {
                // Ingress rate editor: a non-empty choice turns ingress policing on, stores the
                // value as downlink CIR and writes it into the row's ingress rate cell; an empty
                // choice turns policing off.
                selection = pisPAoPSNUI.getIngressRateLimitingComboBox().getSelectedItem().toString();
                if ((!selection.equals("")) && (selection != null)) {
                    setIngressUsage(true, portTypeString);
                    if (portTypeString != null) {
                        setCIRValue(portTypeString, selection);
                        portRoleTableModelRef.setValueAt(selection, selectedRow,
                                PortRoleTableColumnType.INGRESS_RATE.getColumnIndex());
                    }

                } else {
                    setIngressUsage(false, portTypeString);

                }
            }

            if (combo.getName() == PortRoleTableColumnType.EGRESS_SHAPER.toString()) {
                // Egress shaper editor, the same pattern with egress policing and uplink CIR.
                selection = pisPAoPSNUI.getEgressShaperRateComboBox().getSelectedItem().toString();
                if ((!selection.equals("")) && (selection != null)) {
                    setEgressUsage(true, portTypeString);
                    if (portTypeString != null) {
                        setEgressCIRValue(portTypeString, selection);
                        portRoleTableModelRef.setValueAt(selection, selectedRow,
                                PortRoleTableColumnType.EGRESS_SHAPER.getColumnIndex());
                    }

                } else {
                    setEgressUsage(false, portTypeString);

                }
            }

            // After the edit, the row is validated, the whole table is stored in the model, and a
            // repaint is queued before the enable check.
            validatePortRoleTableModelRow(selectedRow, pisPAoPSNUI, portRoleTableModelRef,
                    myPortRoleTableRenderer);

            pisPAoPSNChangeModel.setModelCopy(portRoleTableModelRef);
            Runnable runOb = new Runnable() {// NOPMD

                @Override
                public void run() {
                    pisPAoPSNUI.getPortRoleTableRef().repaint();
                }
            };
            TransmissionUtilities.invokeLater(runOb);
            if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
                Runnable runObjC = new Runnable() {// NOPMD

                    @Override
                    public void run() {
                        checkForNextEnable();
                    }
                };
                TransmissionUtilities.invokeLater(runObjC);
            } else {
                // Outside commissioning the Send All check goes through invokeAndWait here, where
                // the other handlers use invokeLater.
                Runnable runObj = new Runnable() {// NOPMD

                    @Override
                    public void run() {
                        checkForSendEnable();
                    }
                };
                TransmissionUtilities.invokeAndWait(runObj);
            }
        }
        EMLogger.logMethodExit();

    }

    /**
     * validates the given row of the port role table and stores the result
     * 
     * @param selectedRow
     * @param pisUIRef
     * @param portRoleTableModelRef
     * @param myPortRoleTableRenderer
     */
    protected void validatePortRoleTableModelRow(final int selectedRow,
            final PhysicalIFSettingsPAoPSNUI pisUIRef, final PortRoleTableModel portRoleTableModelRef,
            final PortRoleTableRenderer myPortRoleTableRenderer) {
        EMLogger.logMethodEntry();
        // A new array per call drops results stored for other rows; selectedRow must be 0 to 2 to
        // index it.
        myValResultArray = new ValRes[3][3];

        myValResultArray[selectedRow] = validateModelRow(selectedRow, pisUIRef,
                portRoleTableModelRef, myPortRoleTableRenderer);

    }

    /**
     * Returns successful validation results for the given row
     * 
     * @param selectedRow
     * @param pisPAoPSNUIRef
     * @return the validation results
     */
    public ValRes[] validateModelRow(final int selectedRow,
            final PhysicalIFSettingsPAoPSNUI pisPAoPSNUIRef,
            final PortRoleTableModel portRoleTableModelRef,
            final PortRoleTableRenderer portRoleTableRenderer) {
        EMLogger.logMethodEntry();
        // Returns two SUCCESS results with empty reasons for any row, built from fresh builder
        // instances.
        ValRes[] valResultArray = new ValRes[2];
        valResultArray[0] = builder.getValResReference();
        valResultArray[1] = builder.getValResReference();

        valResultArray[0].setReason("");
        valResultArray[0].setValidationResult(ResultType.VALRES_SUCCESS);

        valResultArray[1].setReason("");
        valResultArray[1].setValidationResult(ResultType.VALRES_SUCCESS);

        EMLogger.logMethodExit();
        return valResultArray;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener
     * #mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public void mousePressed(final MouseEvent e) {
        EMLogger.logMethodEntry();
        // The inherited click handling runs first, then the table model and renderer are cached
        // for the code below.
        super.mouseClicked(e);

        Point p = e.getPoint();
        Object selectedItem = null;

        getPortRoleTableModelReferencefromUI();
        getPortRoleTableRendererReference();

        String roleType = "";

        if (e.getSource() == pisPAoPSNUI.getPortRoleTableRef()) {

            // rowAtPoint and columnAtPoint return -1 when the press is outside a row or column.
            rowSelected = pisPAoPSNUI.getPortRoleTableRef().rowAtPoint(p);
            colSelected = pisPAoPSNUI.getPortRoleTableRef().columnAtPoint(p);

            if (portRoleTableModelRef.isCellEditable(rowSelected, colSelected)) {
                selectedItem = portRoleTableModelRef.getValueAt(rowSelected, colSelected);
                switch (colSelected) {
                // Role column: the role combo is refilled, its editor started and its popup shown
                // at once, so one press opens the list.
                case 0:
                    roleType = selectedItem.toString();

                    updatePortRoleTypeCombo(rowSelected, colSelected, selectedItem);
                    pisPAoPSNUI.getPortRoleTypeCombo().showPopup();

                    break;
                // Port column: the filtered port list is loaded and its popup shown.
                case 1:
                    updatePortTypeCombo(rowSelected, colSelected, selectedItem);
                    pisPAoPSNUI.getPortTypeCombo().showPopup();
                    break;
                default:
                    break;
                }
            } else {
                EMLogger.logInfo("Cell is not editable ");
            }
        } else {
            EMLogger.logError("Method invoked for unidentified source");
        }
        // setting the table data from UI to model
        pisPAoPSNChangeModel.setModelCopy(portRoleTableModelRef);
        if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
            Runnable runObjC = new Runnable() {// NOPMD

                @Override
                public void run() {
                    checkForNextEnable();
                }
            };
            TransmissionUtilities.invokeLater(runObjC);
        } else {
            // Outside commissioning the Send All check runs only for editable cells, tested with
            // the row and column fields as they stand when the Runnable runs.
            Runnable runObj = new Runnable() {// NOPMD

                @Override
                public void run() {
                    if (portRoleTableModelRef.isCellEditable(rowSelected, colSelected)) {
                        checkForSendEnable();
                    }
                }
            };
            TransmissionUtilities.invokeLater(runObj);
        }
        EMLogger.logMethodExit();
    }

    public void updatePortRoleTypeCombo(final int row, final int col, final Object selectedItem) {
        EMLogger.logMethodEntry();
        // The choices are blank, access switched, QoS IPsec scheduled and monitoring; backhaul is
        // not offered in this list.
        Vector portRoleType = new Vector();

        portRoleType.add(" ");
        portRoleType.add(PortRoleType.PORT_ROLE_ACCESS_SWITCHED.getPortRoleTypeStr());
        portRoleType.add(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED.getPortRoleTypeStr());
        portRoleType.add(PortRoleType.PORT_ROLE_MONITORING.getPortRoleTypeStr());
        pisPAoPSNUI.getPortRoleTypeCombo().setModel(new DefaultComboBoxModel(portRoleType));
        // The current cell value is selected before editCellAt so that the editor opens on it.
        pisPAoPSNUI.getPortRoleTypeCombo().setSelectedItem(selectedItem);
        pisPAoPSNUI.getPortRoleTableRef().editCellAt(row, col);
        EMLogger.logMethodExit();
    }

    public void updatePortTypeCombo(final int row, final int col, final Object selectedItem) {
        EMLogger.logMethodEntry();
        Vector portTypeStr = null;

        // Row 0 filters the panel's available list for backhaul; other rows filter
        // allDetectedPorts, which already omits row 0's port.
        if (row == 0) {
            portTypeStr = updateAvailablePortListForBackhaul(pisPAoPSNUI.getAvailablePortList(),
                    row);
        } else {
            portTypeStr = updateAvailablePortList(allDetectedPorts(), row);
        }
        pisPAoPSNUI.getPortTypeCombo().setModel(new DefaultComboBoxModel(portTypeStr));
        pisPAoPSNUI.getPortTypeCombo().setSelectedItem(selectedItem);
        pisPAoPSNUI.getPortRoleTableRef().editCellAt(row, col);
        EMLogger.logMethodExit();
    }

    private Vector updateAvailablePortListForBackhaul(final Vector currComboList, final int modelRowID) {
        EMLogger.logMethodEntry();
        // Snapshots column 1 of every row, then keeps combo entries no other row uses. Example:
        // rows hold A, B and C, row 0 is edited and candidates are blank, A, B, D; B is dropped
        // because row 1 uses it, giving blank, A, D.
        final int modelSize = portRoleTableModelRef.getRowCount();
        String[] listFrmModel = new String[modelSize];
        Vector updatedPortIDList = new Vector();

        for (int i = 0; i < modelSize; i++) {
            listFrmModel[i] = (String) portRoleTableModelRef.getValueAt(i, 1);
        }

        // The first entry, the blank choice, is always kept so the cell can be emptied.
        updatedPortIDList.add(currComboList.get(0));

        // Keep only the combo box ports not used by another row
        foundInModel = false;

        for (int i = 1; i < currComboList.size(); i++) {
            for (int j = 0; j < listFrmModel.length; j++) {
                if (((String) currComboList.get(i)).equals(listFrmModel[j])) {
                    // A match on the row being edited does not count, so its current port stays
                    // selectable.
                    if (j != modelRowID) {
                        foundInModel = true;
                        break;
                    }
                }
            }
            if (!foundInModel) {
                updatedPortIDList.add(currComboList.get(i));
            }

            foundInModel = false;
        }

        EMLogger.logMethodExit();
        return updatedPortIDList;
    }

    private Vector updateAvailablePortList(final Vector currAvailableList, final int modelRowID) {
        EMLogger.logMethodEntry();
        final int modelSize = portRoleTableModelRef.getRowCount();
        String[] listFrmModel = new String[modelSize];
        Vector updatedPortIDList = new Vector();

        // The snapshot starts at row 1, so slot 0 stays null; String.equals(null) is false, so row
        // 0's port never excludes a candidate here.
        for (int i = 1; i < modelSize; i++) {
            listFrmModel[i] = (String) portRoleTableModelRef.getValueAt(i, 1);
        }

        // The first candidate, the blank entry from allDetectedPorts, is always kept.
        updatedPortIDList.add(currAvailableList.get(0));

        foundInModel = false;

        for (int i = 1; i < currAvailableList.size(); i++) {
            for (int j = 0; j < listFrmModel.length; j++) {
                if (((String) currAvailableList.get(i)).equals(listFrmModel[j])) {
                    if (j != modelRowID) {
                        foundInModel = true;
                        break;
                    }
                }
            }
            if (!foundInModel) {
                updatedPortIDList.add(currAvailableList.get(i));
            }

            foundInModel = false;
        }
        EMLogger.logMethodExit();
        return updatedPortIDList;
    }

    private Vector allDetectedPorts() {
        EMLogger.logMethodEntry();
        Vector detectedPortIDList = new Vector();

        // The list starts with the blank entry, then adds each port unless it is row 0's backhaul
        // port. Example: offline with row 0 on FE1 gives blank, FE2, SFP.
        detectedPortIDList.add(PortRoleTableConstants.EMPTY_SPACE_STRING);

        // Row 0's port cell must be non-null here, or toString throws.
        final String portForBackhaul = portRoleTableModelRef.getValueAt(0, 1).toString();

        if (!portForBackhaul.equals(PortIDType.Port_FE1.getPortIDTypeStrForDisplay())) {

            detectedPortIDList.add(PortIDType.Port_FE1.getPortIDTypeStrForDisplay());
        }
        if (!portForBackhaul.equals(PortIDType.Port_FE2.getPortIDTypeStrForDisplay())) {

            detectedPortIDList.add(PortIDType.Port_FE2.getPortIDTypeStrForDisplay());
        }

        // Offline, the plain SFP port is always a candidate; online, outdoor EIF2 is added only
        // for no-PIU hardware with the SFP flag set and an SFP module present.
        if (emState == EMState.OFFLINE) {
            if (!portForBackhaul.equals(PortIDType.Port_SFP.getPortIDTypeStrForDisplay())) {

                detectedPortIDList.add(PortIDType.Port_SFP.getPortIDTypeStrForDisplay());
            }
        } else {
            if (PIUType.isNoPiu() && HwVariant.sfpSelected) {
                if (TransmissionUtilities.getSFPModuleExistence()) {
                    if (!portForBackhaul.equals(PortIDType.Port_Outdoor_EIF2
                            .getPortIDTypeStrForDisplay())) {

                        detectedPortIDList.add(PortIDType.Port_Outdoor_EIF2
                                .getPortIDTypeStrForDisplay());

                    }

                }

            }
        }

        EMLogger.logMethodExit();
        return detectedPortIDList;
    }

    @Override
    public void tableChanged(final TableModelEvent e) {}

    private PortRoleType getPortRoleTypeFromSelection(final String portSelected) {

        // Maps displayed text to a role: blank gives NONE; the role strings give their roles;
        // backhaul matches its role string or the localised access-backhaul text; any other
        // non-blank text becomes MONITORING.
        if ((!portSelected.equals(PortRoleTableConstants.EMPTY_SPACE_STRING))
                && (portSelected != null)) {
            if (portSelected.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED
                    .getPortRoleTypeStr())) {
                return PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED;
            } else if (portSelected.equals(PortRoleType.PORT_ROLE_ACCESS_SWITCHED
                    .getPortRoleTypeStr())) {
                return PortRoleType.PORT_ROLE_ACCESS_SWITCHED;
            } else if ((portSelected.equals(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr()))
                    || (portSelected.equals(EMResourceBundle
                            .getMessage(ResourceBundleType.PORT_ROLE_ACCESSBACKHAUL)))) {
                return PortRoleType.PORT_ROLE_BACKHAUL;
            } else {
                return PortRoleType.PORT_ROLE_MONITORING;
            }

        } else {

            return PortRoleType.PORT_ROLE_NONE;

        }

    }

    /**
     * Getter for PortID from String passed
     * 
     * @param portIdType
     * @return
     */
    protected PortIDType getPortTypeFromSelection(final String portIdType) {
        // Null or blank gives Port_NONE; FE1 and FE2 map to their FC variants when BTSName.isFC();
        // EIF3 and EIF4 SFP map directly; any other text falls back to Port_SFP.
        if (portIdType == null || portIdType.equals(PortRoleTableConstants.EMPTY_SPACE_STRING)) {
            return PortIDType.Port_NONE;
        }
        if (portIdType.equals(PortIDType.Port_FE1.getPortIDTypeStrForDisplay())) {
            if (BTSName.isFC()) {
                return PortIDType.Port_FE1_FC;
            }
            return PortIDType.Port_FE1;
        } else if (portIdType.equals(PortIDType.Port_FE2.getPortIDTypeStrForDisplay())) {
            if (BTSName.isFC()) {
                return PortIDType.Port_FE2_FC;
            }
            return PortIDType.Port_FE2;
        } else if (portIdType.equals(PortIDType.Port_EIF3_SFP.getPortIDTypeStrForDisplay())) {
            return PortIDType.Port_EIF3_SFP;
        }
        else if (portIdType.equals(PortIDType.Port_EIF4_SFP.getPortIDTypeStrForDisplay())) {
            return PortIDType.Port_EIF4_SFP;
        }
        return PortIDType.Port_SFP;
    }

    /**
     * set the port role from the PAOPSN User Interface
     * 
     * @param portType
     * @param portRoleType
     */
    private void setPortRole(final Object portType, final PortRoleType portRoleType) {
        // Ports are matched by getNameString. Both physical names of a virtual port map to it, so
        // FTIF_EIF1 or FTIF_EIF3 set the role on outdoor virtual EIF5. A backhaul role also
        // records that port in BackHaulPortUtil.
        if (portType != null) {
            if (portType.equals(PortIDType.Port_FE1.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_FE1, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE1);
                }
            } else if (portType.equals(PortIDType.Port_FE2.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_FE2, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_FE2);
                }
            } else if (portType.equals(PortIDType.Port_SFP.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_SFP, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_SFP);
                }
            } else if (portType.equals(PortIDType.Port_Outdoor_EIF1.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Outdoor_EIF1, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_Outdoor_EIF1);
                }
            } else if (portType.equals(PortIDType.Port_Outdoor_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Outdoor_EIF2, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_Outdoor_EIF2);
                }
            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Outdoor_Virtual_EIF5, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_Outdoor_Virtual_EIF5);
                }
            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Outdoor_Virtual_EIF6, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_Outdoor_Virtual_EIF6);
                }
            } else if (portType.equals(PortIDType.Port_Indoor_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Indoor_Virtual_EIF1, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_Indoor_Virtual_EIF1);
                }
            } else if (portType.equals(PortIDType.Port_Indoor_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Indoor_Virtual_EIF2, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_Indoor_Virtual_EIF2);
                }
            } else if (portType.equals(PortIDType.Port_Indoor_EIF5.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Indoor_EIF5, portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_Indoor_EIF5);
                }
            } else if (portType.equals(PortIDType.Port_Indoor_FIIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_FIIF_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_Indoor_Virtual_FIIF_EIF5,
                        portRoleType);
                if (portRoleType == PortRoleType.PORT_ROLE_BACKHAUL) {
                    BackHaulPortUtil.setBackhaulPort(PortIDType.Port_Indoor_Virtual_FIIF_EIF5);
                }
            } else {
                // Unmatched names set the role on Port_NONE.
                pisPAoPSNChangeModel.setPortRole(PortIDType.Port_NONE, portRoleType);
            }

            // Any non-null port name marks the navigation item edited; a null name only logs.
            setEditIcon();

        } else {
            EMLogger.logError("Invalid port type");
        }
    }

    /**
     * sets the ingress usage fot the particular port
     * 
     * @param usage
     * @param portType
     */
    private void setIngressUsage(final boolean usage, final String portType) {
        IngressPolicingType ipUsageType;
        // The boolean becomes the enabled or disabled policing type, then the port name is routed
        // with the same mapping setPortRole uses, physical names pairing onto their virtual ports.
        if (usage) {
            ipUsageType = IngressPolicingType.INGRESS_POLICING_ENABLED;
        } else {
            ipUsageType = IngressPolicingType.INGRESS_POLICING_DISABLED;
        }
        // A null port name makes no change at all.
        if (portType != null) {

            if (portType.equals(PortIDType.Port_Outdoor_EIF1.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_Outdoor_EIF1,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Outdoor_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_Outdoor_EIF2,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_Outdoor_Virtual_EIF5,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_Outdoor_Virtual_EIF6,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF5.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_Indoor_EIF5,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_Indoor_Virtual_EIF1,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_Indoor_Virtual_EIF2,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Indoor_FIIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_FIIF_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(
                        PortIDType.Port_Indoor_Virtual_FIIF_EIF5, ipUsageType);

            } else if (portType.equals(PortIDType.Port_SFP.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_SFP, ipUsageType);

            } else if (portType.equals(PortIDType.Port_FE1.getNameString())) {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_FE1, ipUsageType);

            } else if (portType.equals(PortIDType.Port_FE2.getNameString())) {

                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_FE2, ipUsageType);
            } else {
                pisPAoPSNChangeModel.setIngressPolicingUsage(PortIDType.Port_NONE, ipUsageType);
            }

        }

    }

    private void setEgressUsage(final boolean usage, final String portType) {
        // Egress counterpart of setIngressUsage, with the same port mapping and null handling.
        EgressPolicingType ipUsageType;
        if (usage) {
            ipUsageType = EgressPolicingType.EGRESS_POLICING_ENABLED;
        } else {
            ipUsageType = EgressPolicingType.EGRESS_POLICING_DISABLED;
        }
        if (portType != null) {

            if (portType.equals(PortIDType.Port_Outdoor_EIF1.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_Outdoor_EIF1,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Outdoor_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_Outdoor_EIF2,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_Outdoor_Virtual_EIF5,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_Outdoor_Virtual_EIF6,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF5.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_Indoor_EIF5,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_Indoor_Virtual_EIF1,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_Indoor_Virtual_EIF2,
                        ipUsageType);

            } else if (portType.equals(PortIDType.Port_Indoor_FIIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_FIIF_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(
                        PortIDType.Port_Indoor_Virtual_FIIF_EIF5, ipUsageType);

            } else if (portType.equals(PortIDType.Port_SFP.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_SFP, ipUsageType);

            } else if (portType.equals(PortIDType.Port_FE1.getNameString())) {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_FE1, ipUsageType);

            } else if (portType.equals(PortIDType.Port_FE2.getNameString())) {

                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_FE2, ipUsageType);
            } else {
                pisPAoPSNChangeModel.setEgressPolicingUsage(PortIDType.Port_NONE, ipUsageType);
            }

        }

    }

    private void setCIRValue(final String portType, final String cirValue) {
        // Stores the downlink CIR under the model port matching the name, using the same
        // physical-to-virtual mapping; portType must not be null.
        if (cirValue != null) {
            if (portType.equals(PortIDType.Port_FE1.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_FE1, cirValue);
            } else if (portType.equals(PortIDType.Port_FE2.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_FE2, cirValue);
            }

            if (portType.equals(PortIDType.Port_Outdoor_EIF1.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_Outdoor_EIF1, cirValue);

            } else if (portType.equals(PortIDType.Port_Outdoor_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_Outdoor_EIF2, cirValue);

            } else if (portType.equals(PortIDType.Port_SFP.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_SFP, cirValue);

            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_Outdoor_Virtual_EIF5,
                        cirValue);

            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_Outdoor_Virtual_EIF6,
                        cirValue);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_Indoor_Virtual_EIF1,
                        cirValue);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_Indoor_Virtual_EIF2,
                        cirValue);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF5.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_Indoor_EIF5, cirValue);

            } else if (portType.equals(PortIDType.Port_Indoor_FIIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_FIIF_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setIngressDLCIRValue(
                        PortIDType.Port_Indoor_Virtual_FIIF_EIF5, cirValue);

            } else {
                pisPAoPSNChangeModel.setIngressDLCIRValue(PortIDType.Port_NONE, cirValue);
            }
        } else {
            // A null CIR value only logs and stores nothing.
            EMLogger.logError("Invalid port type");
        }
    }

    private void setEgressCIRValue(final String portType, final String cirValue) {
        // Uplink counterpart of setCIRValue, with the same mapping and null handling.
        if (cirValue != null) {
            if (portType.equals(PortIDType.Port_FE1.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_FE1, cirValue);
            } else if (portType.equals(PortIDType.Port_FE2.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_FE2, cirValue);
            }

            if (portType.equals(PortIDType.Port_Outdoor_EIF1.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_Outdoor_EIF1, cirValue);

            } else if (portType.equals(PortIDType.Port_Outdoor_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_Outdoor_EIF2, cirValue);

            } else if (portType.equals(PortIDType.Port_SFP.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_SFP, cirValue);

            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_Outdoor_Virtual_EIF5,
                        cirValue);

            } else if (portType.equals(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_Outdoor_Virtual_EIF6,
                        cirValue);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF3.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_Indoor_Virtual_EIF1,
                        cirValue);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF2.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_EIF4.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_Indoor_Virtual_EIF2,
                        cirValue);

            } else if (portType.equals(PortIDType.Port_Indoor_EIF5.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_Indoor_EIF5, cirValue);

            } else if (portType.equals(PortIDType.Port_Indoor_FIIF_EIF1.getNameString())
                    || portType.equals(PortIDType.Port_Indoor_FIIF_EIF2.getNameString())) {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_Indoor_Virtual_FIIF_EIF5,
                        cirValue);

            } else {
                pisPAoPSNChangeModel.setEgressULCIRValue(PortIDType.Port_NONE, cirValue);
            }
        } else {
            EMLogger.logError("Invalid port type");
        }
    }

    private void checkForSendEnable() {

        // Send All is enabled only when the renderer shows no ERROR cell and no MAND cell in the
        // scanned rows.
        if (!isErrorInPortRoleTable() && !isMandatoryLeftBlankInPortRoleTable()) {
            pisPAoPSNUI.getTRSButtonUIReference().setSendAllButtonStatus(true);
        } else {
            pisPAoPSNUI.getTRSButtonUIReference().setSendAllButtonStatus(false);
        }
    }

    /**
     * This method checks the Port table and compares with validation there after dispatches the
     * status to Framework class to enable the Next button
     */
    public void checkForNextEnable() {
        try {
            // The wizard controller comes through the inherited myBuilder, not this class's
            // builder field; a failed lookup is logged and leaves the navigation state as it was.
            TransmissionMainCommWizardUIController transmissionController = (TransmissionMainCommWizardUIController) myBuilder
                    .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

            // A valid table clears the navigation error icon and marks the model data valid; an
            // invalid one sets the icon and marks it invalid.
            if (!isErrorInPortRoleTable() && !isMandatoryLeftBlankInPortRoleTable()) {
                transmissionController
                        .clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                // Enable the Next button in Wizard
                pisPAoPSNChangeModel.setIsDataValid(true);
                pisPAoPSNChangeModel.updateNavigationButtonErrorIcon(true);
            } else {
                transmissionController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                // Disable the Next button in wizard
                pisPAoPSNChangeModel.setIsDataValid(false);
                pisPAoPSNChangeModel.updateNavigationButtonErrorIcon(false);
            }
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    /**
     * returns whether the port role table has any error
     * 
     * @return
     */
    public boolean isErrorInPortRoleTable() {

        EMLogger.logMethodEntry();

        // getting the reference of model
        this.myPortRoleTableRenderer = getPortRoleTableRendererReference();
        if (myPortRoleTableRenderer == null) {
            return false;
        } else {
            final String[][] renderingArray = myPortRoleTableRenderer.getPortRoleRenderingArray();
            if (renderingArray[0].length == 1) {
                return false;
            }

            // Two rows are scanned for outdoor no-PIU hardware and three otherwise; the column
            // bound comes from the model, so the renderer array must be at least that wide.
            int rowsNum = PIUType.isNoPiu() && HwVariant.isOutdoor() ? 2 : 3;
            for (int row = 0; row < rowsNum; row++) {
                for (int col = 0; col < portRoleTableModelRef.getColumnCount(); col++) {
                    // Returns true at the first cell rendered as ERROR.
                    if (renderingArray[row][col]
                            .equals(PortRoleTableRendererType.PORT_ROLE_TAB_REND_ERROR
                                    .getPortRoleTableRendererStr())) {
                        EMLogger.logMethodExit();
                        return true;
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * checks the port role table has any mandatory cells left blank
     * 
     * @return
     */
    public boolean isMandatoryLeftBlankInPortRoleTable() {
        EMLogger.logMethodEntry();
        // getting the reference of model
        this.myPortRoleTableRenderer = getPortRoleTableRendererReference();
        if (myPortRoleTableRenderer == null) {
            return false;
        } else {
            final String[][] renderingArray = myPortRoleTableRenderer.getPortRoleRenderingArray();
            if (renderingArray[0].length == 1) {
                return false;
            }

            int rowsNum = PIUType.isNoPiu() && HwVariant.isOutdoor() ? 2 : 3;
            for (int i = 0; i < rowsNum; i++) {
                for (int j = 0; j < portRoleTableModelRef.getColumnCount(); j++) {
                    if (renderingArray[i][j]
                            .equals(PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND
                                    .getPortRoleTableRendererStr())) {
                        EMLogger.logMethodExit();
                        return true;
                    }
                }
            }
            EMLogger.logMethodExit();
            return false;
        }
    }

    /**
     * validates the CIR value entered
     * 
     * @return success/failure
     */
    public boolean validateCIRValue(final String data, int selectedRow) {

        boolean isValid = false;

        // Null, empty or non-integer text is rejected by containsOnlyNumbers. Accepted text must
        // then equal Integer.toString of some CirRangeEnum value, so the check is textual: "05"
        // fails even when 5 is listed.
        if (containsOnlyNumbers(data) && !(data.equals(""))) {
            Integer.parseInt(data);

            // The error label is updated on every iteration, and the loop stops at the first
            // match, so the final label state reflects that match or the last miss.
            for (CirRangeEnum cirRangeEnum : CirRangeEnum.values()) {
                if (Integer.toString(cirRangeEnum.getValue()).equals(data)) {
                    isValid = true;
                    displayCIRErrorLabel(isValid, selectedRow);
                    break;
                } else {
                    isValid = false;
                    displayCIRErrorLabel(isValid, selectedRow);
                }
            }
        } else {
            isValid = false;
            displayCIRErrorLabel(isValid, selectedRow);

        }
        return isValid;
    }

    /**
     * verifies if the data string contains only integers
     * 
     * @return success or failure
     */
    private boolean containsOnlyNumbers(String dataString) {

        boolean isValid;

        try {

            // parseInt accepts a leading sign and rejects null, empty and out-of-range text, so
            // "-5" passes while "" and null fail.
            Integer.parseInt(dataString);
            isValid = true;

        } catch (NumberFormatException exc) {
            EMLogger.logError(exc.getStackTrace().toString(), exc);
            isValid = false;
        }
        return isValid;
    }

    /**
     * Dispalys the error level icon based on the CIR value
     * 
     * @param isValid
     */
    private void displayCIRErrorLabel(boolean isValid, int rowIndex) {
        // Row 2 uses the third-row error label and every other row the second-row label.
        if (rowIndex == 2) {
            pisPAoPSNUI.getThirdRowErrorLabel().setVisible(!isValid);
        } else {
            pisPAoPSNUI.getSecondRowErrorLabel().setVisible(!isValid);
        }
        // The overall CIR label and the navigation error icon follow both row labels: hidden only
        // when neither row label is visible. The model is null-checked; trsBaseController is used
        // directly.
        if (!pisPAoPSNUI.getThirdRowErrorLabel().isVisible()
                && !pisPAoPSNUI.getSecondRowErrorLabel().isVisible()) {

            // Enable the Next button in Wizard
            if (pisPAoPSNChangeModel != null) {
                pisPAoPSNChangeModel.updateNavigationButtonErrorIcon(false);
            }

            trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            pisPAoPSNUI.getCIRErrorLabel().setVisible(false);
        } else {
            if (pisPAoPSNChangeModel != null) {
                // Disable the Next button in wizard
                pisPAoPSNChangeModel.updateNavigationButtonErrorIcon(true);
            }
            trsBaseController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
            pisPAoPSNUI.getCIRErrorLabel().setVisible(true);
        }

    }

    private void refreshTable(final String portId) {
        EMLogger.logMethodEntry();
        // Each row whose column 1 equals portId loses its port and both CIR cells; every row's
        // column 1 must hold a non-null String.
        final int modelSize = portRoleTableModelRef.getRowCount();
        String[] listFrmModel = new String[modelSize];
        for (int i = 0; i < modelSize; i++) {
            listFrmModel[i] = (String) portRoleTableModelRef.getValueAt(i, 1);
            if (listFrmModel[i].equals(portId)) {
                portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i,
                        PortRoleTableColumnType.PORT_TYPE.getColumnIndex());
                portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i,
                        PortRoleTableColumnType.EGRESS_CIR.getColumnIndex());
                portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i,
                        PortRoleTableColumnType.INGRESS_CIR.getColumnIndex());
                // Row 0 is the backhaul row, so its emptied port cell is marked MAND to keep
                // sending blocked until a port is chosen.
                if (i == 0) {
                    myPortRoleTableRenderer
                            .setPortRoleTableRenderingInfo(
                                    i,
                                    1,
                                    PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND
                                            .getPortRoleTableRendererStr());
                }                
            }
        }
    }

    private void refreshTableGF(final PortIDType pidt, final boolean sfpSelected) {
        final int modelSize = portRoleTableModelRef.getRowCount();
        String[] listFrmModel = new String[modelSize];
        for (int i = 0; i < modelSize; i++) {
            listFrmModel[i] = (String) portRoleTableModelRef.getValueAt(i, 1);
            // For each row naming the port: rows 1 and 2 clear their static ingress flag and set
            // CIR to not applicable; row 0 also loses its port and is marked MAND.
            if (listFrmModel[i].equals(pidt.getPortIDTypeStrForDisplay())) {
                if (i == 1) {
                    PortRoleTableModel.INGRESS_POLICING_ROW2 = false;
                    portRoleTableModelRef.setValueAt(
                            PortRoleTableConstants.NOT_APPLICABLE_STRNG, i, 3);
                } else if (i == 2) {
                    PortRoleTableModel.INGRESS_POLICING_ROW3 = false;
                    portRoleTableModelRef.setValueAt(
                            PortRoleTableConstants.NOT_APPLICABLE_STRNG, i, 3);
                }
                if (i == 0) {
                    portRoleTableModelRef.setValueAt(PortRoleTableConstants.EMPTY_STRING, i, 1);
                    myPortRoleTableRenderer.setPortRoleTableRenderingInfo(i, 1,
                            PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND
                                    .getPortRoleTableRendererStr());
                        portRoleTableModelRef.setValueAt(
                                PortRoleTableConstants.NOT_APPLICABLE_STRNG, i, 3);
                }
                
                

            }
            
        }
        // The EIF3 row adjustment goes to the panel's current model, fetched fresh rather than
        // from the cached field.
        PortRoleTableModel tableModel = pisPAoPSNUI.getPortRoleTblModel();
        tableModel.adjustEIF3Row(pidt, sfpSelected);
    }

    private void refreshTablePort(final PortIDType pidt, final boolean optical) {
        try {
            // Both physical variants of the virtual port are resolved, the requested side as new
            // and the other side as old. Example: optical true means rows naming the non-optical
            // variant now name the optical one.
            PortIDType newPt = PortIDType.getFromPortId(pidt.getInt(), optical);
            PortIDType oldPt = PortIDType.getFromPortId(pidt.getInt(), !optical);
            String text, newPortName, oldPortName;
            newPortName = newPt.getNameString();
            oldPortName = oldPt.getNameString();

            PortRoleTableModel tableModel = pisPAoPSNUI.getPortRoleTblModel();
            int rowNum = tableModel.getRowCount();
            for (int row = 0; row < rowNum; row++) {
                text = (String) tableModel.getValueAt(row, 1);
                if ((text != null) && text.equals(oldPortName)) {

                    tableModel.setValueAt(newPortName, row, 1);
                }
            }
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

    }

    private void updateIngressUsage(final ActionEvent e) {
        int selectedRow = -1;
        String portType = "";
        String portRoleType = "";
        boolean isUsed = false;

        Object portSelection = PortRoleTableConstants.EMPTY_SPACE_STRING;
        Object portRoleSelection = PortRoleTableConstants.EMPTY_SPACE_STRING;
        // The source must be an EMCheckBox; its state applies to the currently selected table row.
        isUsed = ((EMCheckBox) e.getSource()).isSelected();

        selectedRow = pisPAoPSNUI.getPortRoleTableRef().getSelectedRow();
        portSelection = pisPAoPSNUI.getPortRoleTableRef().getValueAt(selectedRow, 1);
        portRoleSelection = pisPAoPSNUI.getPortRoleTableRef().getValueAt(selectedRow, 0);
        portType = portSelection.toString();
        portRoleType = portRoleSelection.toString();

        // Only rows with the QoS IPsec scheduled role are updated; for other roles the checkbox
        // changes nothing.
        if (portRoleType.equals(PortRoleType.PORT_ROLE_ACCESS_QOS_IPSEC_SCHEDULED
                .getPortRoleTypeStr())) {
            portRoleTableModelRef.setValueAt(isUsed, selectedRow, 2);
            // Turning ingress off sets CIR to not applicable, clears the row's static policing
            // flag, hides its row error label and marks the CIR cell DEL, then recomputes the
            // overall CIR label and navigation icons from both row labels.
            if (isUsed == Boolean.FALSE) {
                portRoleTableModelRef.setValueAt(PortRoleTableConstants.NOT_APPLICABLE_STRNG,
                        selectedRow, 3);
                if (selectedRow == 1) {
                    PortRoleTableModel.INGRESS_POLICING_ROW2 = false;
                    pisPAoPSNUI.getSecondRowErrorLabel().setVisible(false);
                    myPortRoleTableRenderer
                            .setPortRoleTableRenderingInfo(
                                    selectedRow,
                                    3,
                                    PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL
                                            .getPortRoleTableRendererStr());
                } else if (selectedRow == 2) {
                    PortRoleTableModel.INGRESS_POLICING_ROW3 = false;
                    pisPAoPSNUI.getThirdRowErrorLabel().setVisible(false);
                    myPortRoleTableRenderer
                            .setPortRoleTableRenderingInfo(
                                    selectedRow,
                                    3,
                                    PortRoleTableRendererType.PORT_ROLE_TAB_REND_DEL
                                            .getPortRoleTableRendererStr());
                }
                if (!pisPAoPSNUI.getSecondRowErrorLabel().isVisible()
                        && !pisPAoPSNUI.getThirdRowErrorLabel().isVisible()) {
                    pisPAoPSNUI.getCIRErrorLabel().setVisible(false);

                    if (pisPAoPSNChangeModel != null) {
                        pisPAoPSNChangeModel.updateNavigationButtonErrorIcon(false);
                    }

                    trsBaseController.clearNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);
                } else {
                    pisPAoPSNUI.getCIRErrorLabel().setVisible(true);
                    trsBaseController.setNavigationErrorIcon(FunctionalityIDType.ETHERNET_INTERFACE);

                    if (pisPAoPSNChangeModel != null) {
                        pisPAoPSNChangeModel.updateNavigationButtonErrorIcon(true);
                    }
                }
            } else {
                // Turning ingress on empties the CIR cell and marks it MAND, so the mandatory
                // check blocks sending until a CIR is entered.
                portRoleTableModelRef
                        .setValueAt(PortRoleTableConstants.EMPTY_STRING, selectedRow, 3);
                if (selectedRow == 1) {
                    PortRoleTableModel.INGRESS_POLICING_ROW2 = true;
                    myPortRoleTableRenderer
                            .setPortRoleTableRenderingInfo(
                                    selectedRow,
                                    3,
                                    PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND
                                            .getPortRoleTableRendererStr());
                } else if (selectedRow == 2) {
                    PortRoleTableModel.INGRESS_POLICING_ROW3 = true;
                    myPortRoleTableRenderer
                            .setPortRoleTableRenderingInfo(
                                    selectedRow,
                                    3,
                                    PortRoleTableRendererType.PORT_ROLE_TAB_REND_MAND
                                            .getPortRoleTableRendererStr());
                }
            }
            // The model then gets the new policing state, and its CIR is reset to blank through
            // the port's TSC mapping; a mapping failure is only logged.
            setIngressUsage(isUsed, portType);
            try {
                final PortIDType myPortIDType = PortIDType.getTscPortIdMapping(portType);
                pisPAoPSNChangeModel.setIngressDLCIRValue(myPortIDType,
                        PortRoleTableConstants.EMPTY_SPACE_STRING);
            } catch (EMException e1) {
                EMLogger.logError(e1.getStackTrace().toString(), e1);
            }

            // The updated table is stored in the model as its copy.
            pisPAoPSNChangeModel.setModelCopy(portRoleTableModelRef);
        }

    }

    protected void setEditIcon() {
        // Marks the Ethernet interface entry as edited through the inherited trsMainCntRef.
        trsMainCntRef.setNavigationEditIcon(FunctionalityIDType.ETHERNET_INTERFACE);

    }

    @Override
    public void initializeScreenData() {
    }

}
