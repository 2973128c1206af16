/*
 * Builds the GF variant of the PSN physical interface settings panel on top of
 * PhysicalIFSettingsPSNUI: it sets up three Ethernet tables (port role, speed and shaper), their
 * per-column editors and renderers, and error and info panels about SFP modules, CIR values and
 * monitoring. Both constructors run initialize, which places the SFP error panels into panels the
 * base class provides. registerModel must come before any validation: it attaches the three table
 * models and only then installs editors, renderers and column widths. updatePSNUI refreshes model
 * data and then updateUIValidation, which picks at most one error panel by priority and drives the
 * per-port error labels. Components are created lazily by their getters and shared by later calls,
 * including the cell editors and the port details window.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.emcomponents.EMTextField;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortCIRValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.BorderFactory;
import javax.swing.DefaultCellEditor;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellEditor;

public class PhysicalIFSettingsPSNUIPIUGF extends PhysicalIFSettingsPSNUI {

  // variable declaration
  private static final long serialVersionUID = 1L;

  /**
   * Inclusive bounds on the numeric value of each PortCIRValueEnum entry; addEgressCIRCmbBoxItems
   * offers only entries between them in the EIF1 egress CIR combo box.
   */
  private static final int MIN_CIR_EGRESS = 1500;
  private static final int MAX_CIR_EGRESS = 286000;

  /**
   * Sentinel for InterfaceCellRenderer, which compares tooltip text to this exact reference to
   * tell whether any row rule set a tooltip.
   */
  protected static final String EMPTY_STRING = "";	

  protected EMComboBoxEDT myEIF1PortInterfaceCmbBox = null;
  protected EMComboBoxEDT myEIF2PortInterfaceCmbBox = null;
  /**
   * The most recently opened port details window; it stays null until launchPortDetailsWindow
   * runs, and both notify methods do nothing while it is null.
   */
  protected PortDetailsDisplayWindowUI myDetailsUI = null;

  /**
   * Panel with one error label that says an in-use SFP was not detected; it starts hidden and
   * updateUIValidation switches it on and off.
   */
  protected EMPanel mySFPErrorPanel = null;
  protected EMLabel mySFPErrorLabel = null;

  /**
   * Two-row panel that holds the icon-only error labels for the EIF5 and EIF6 rows of the port
   * role table.
   */
  protected EMPanel sfpStateErrorPanel = null;

  protected EMLabel myPlatyEIF5SFPStateErrorLabel = null;
  protected EMLabel myPlatyEIF6SFPStateErrorLabel = null;

  /**
   * Builds the panel from a PIU type; the base constructor runs first, then initialize adds this
   * variant's error panels.
   */
  public PhysicalIFSettingsPSNUIPIUGF(ContextType contextType, EMState emState,
          PIUType myPIUType) {
    super(contextType, emState, myPIUType);

    EMLogger.logMethodEntry();
    initialize();
    EMLogger.logMethodExit();
  }

  /**
   * Builds the panel from a base-class builder; setMonitoringLabel later asks that builder for
   * port types, and initialize runs after the base constructor as in the other constructor.
   */
  public PhysicalIFSettingsPSNUIPIUGF(
          ContextType contextType,
          EMState emState,
          PhysicalIFSettingsPSNUI.PhysicalIFSettingsPSNUIBuilder builder) {
    super(contextType, emState, builder);

    EMLogger.logMethodEntry();
    initialize();
    EMLogger.logMethodExit();
  }

  private void initialize() {

    EMLogger.logMethodEntry();
    frame = EMFrame.getInstance();
    // Fixes where the shared frame appears on screen, 190 pixels from the left and 50 from the
    // top.
    frame.setLocation(190, 50);
    // set the visibility of Details button only for remotely/locally online
    if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
      // The Details button is only switched on here, for an online session, so it keeps whatever
      // visibility the base class gave it in any other state.
      getPortDetailsButton().setVisible(true);
    }
    if (dynamicComponentPanel == null) {
      // Calls the base-class panel getter explicitly rather than this class's override, so a
      // missing panel is built the base way; the override only builds its own GridBag panel when
      // something else calls it first.
      dynamicComponentPanel = super.getDynamicComponentPanel();
    }
    // GridBagConstraints for the error label panel in eth iface table
    if (isSFPStateErrorPanelNeeded()) {

      GridBagConstraints sfpStateErrorConstraints = new GridBagConstraints();
      // The 60-pixel top inset pushes the two-row error panel down past the table header so each
      // label sits beside its row; it spans grid rows 0 and 1 in column 3, to the right of the
      // table.
      sfpStateErrorConstraints.insets = new Insets(60, 2, 2, 2);
      sfpStateErrorConstraints.gridy = 0;
      sfpStateErrorConstraints.gridx = 3;
      sfpStateErrorConstraints.gridheight = 2;
      sfpStateErrorConstraints.gridwidth = 1;
      sfpStateErrorConstraints.anchor = GridBagConstraints.NORTHWEST;

      getMyEthernetInterfaceTablePanel().add(getSFPStateErrorPanel(), sfpStateErrorConstraints);
    }
    // add the sfp error panel to the table shaper panel
    GridBagConstraints sfpErrorConstraints = new GridBagConstraints();
    sfpErrorConstraints.insets = new Insets(3, 12, 0, 50);
    // Row 7, column 0 puts the SFP error message below what the shaper table panel already holds,
    // anchored to the top left.
    sfpErrorConstraints.gridy = 7;
    sfpErrorConstraints.gridx = 0;
    sfpErrorConstraints.anchor = GridBagConstraints.NORTHWEST;
    getMyEthernetInterfaceShaperTablePanel().add(getSFPErrorPanel(), sfpErrorConstraints);


    EMLogger.logMethodExit();

  }

  /**
   * Sets fixed column widths for the three tables; the same index means different columns in each
   * table (index 1 is inUse, auto negotiation or egress). Each table adds up to 470 pixels:
   * 110+110+250, 110+110+120+130 and 110+180+180, so the three tables line up.
   */
  protected void initializeTableSize() {

    // 0th Index : 1st Column
    final int interfaceColIndex = 0; // Interface

    // 1st Index : 2nd Column
    final int inUseColIndex = 1; // inUse

    // 2nd Index : 3rd Column
    final int portRoleColIndex = 2; // Port Role

    // 1st Index : 2nd Column
    final int autoNegoColIndex = 1;

    // 2nd Index : 3rd Column
    final int portSpeedColIndex = 2;

    // 3rd Index : 4th Column
    final int clockModeColIndex = 3; // Clock mode

    // 1st Index: 2nd Column
    final int egressColIndex = 1; // EGRESS

    // 2nd Index: 3rd Column
    final int ingressColIndex = 2; // INGRESS

    // Remove auto resizing of columns
    myPlatyEthernetInterfaceTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);

    // Adjust column widths according to contents
    myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(interfaceColIndex).setPreferredWidth(110);
    myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(inUseColIndex).setPreferredWidth(110);
    myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(portRoleColIndex).setPreferredWidth(250);

    myPlatyEthernetInterfaceSpeedTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(interfaceColIndex).setPreferredWidth(110);
    myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(autoNegoColIndex).setPreferredWidth(110);
    myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(portSpeedColIndex).setPreferredWidth(120);
    myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(clockModeColIndex).setPreferredWidth(130);

    myPlatyEthernetInterfaceShaperTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
    myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(interfaceColIndex).setPreferredWidth(110);
    myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(egressColIndex).setPreferredWidth(180);
    myPlatyEthernetInterfaceShaperTbl.getColumnModel().getColumn(ingressColIndex).setPreferredWidth(180);
  }

  /**
   * Called from registerModel once the table models are set, so editors, renderers and widths go
   * onto the columns of the attached models. Editors and renderers come before the widths; the
   * widths call touches only preferred sizes.
   */
  protected void initializeEditorRender() {
    // Adding table renders and editors

    EMLogger.logMethodEntry();
    addEditorsToInterfaceTable();
    addEditorsToSpeedTable();
    addEditorsToShaperTable();

    addRenderersToInterfaceTable();
    addRenderersToSpeedTable();

    initializeTableSize();

    EMLogger.logMethodExit();
  }

  @Override
  protected EMPanel getDynamicComponentPanel() {
    EMLogger.logMethodEntry();

    // Builds the panel only once; a panel already set by initialize or the base class is returned
    // unchanged.
    if (dynamicComponentPanel == null) {
      dynamicComponentPanel = EMPanel.getInstance();
      dynamicComponentPanel.setLayout(new GridBagLayout());

      addPanelsToDynamicComponentPanel();
    }

    EMLogger.logMethodExit();
    return dynamicComponentPanel;
  }

  public void addRenderersToInterfaceTable() {
    EMLogger.logMethodEntry();

    // Base-class renderers come first so the two column renderers below replace any the base class
    // put on those columns.
    super.addRenderersToTable();

    // 0th Index : 1st Column
    final int interfaceColIndex = 0; // Interface

    // 1st Index : 2nd Column
    final int inUseColIndex = 1; // inUse

    myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(interfaceColIndex)
            .setCellRenderer(getInterfaceRender());

    myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(inUseColIndex)
            .setCellRenderer(new InUseCellRenderer());

    EMLogger.logMethodExit();
  }

  /**
   * Renderer factory for the Interface column; a subclass can return its own renderer without
   * touching addRenderersToInterfaceTable.
   */
  protected DefaultTableCellRenderer getInterfaceRender() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return new InterfaceCellRenderer();
  }

  @Override
  public void addRenderersToSpeedTable() {
    EMLogger.logMethodEntry();

    // As with the interface table, the base renderers are installed first and the auto negotiation
    // column is then overridden.
    super.addRenderersToSpeedTable();

    // 1st Index : 2nd Column
    final int autoNegoColIndex = 1;

    myPlatyEthernetInterfaceSpeedTbl.getColumnModel().getColumn(autoNegoColIndex)
            .setCellRenderer(new AutoNegoCellRenderer());

    EMLogger.logMethodExit();
  }

  @Override
  protected EMTable getPlatyEthernetInterfaceTableIntance() {

    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();

    return new EthernetInterfaceTable();
  }

  @Override
  protected EMTable getPlatyEthernetSpeedTableIntance() {

    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();

    return new EthernetInterfaceTable();
  }

  @Override
  protected EMTable getPlatyEthernetShaperTableIntance() {

    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();

    return new EthernetInterfaceTable();
  }

  /**
   * This method shall be used to get comboBox for EIF1 electrical port.
   *
   * @return CmbBox
   */

  public EMComboBoxEDT getMyEIF1PortInterfaceCmbBox() {

    EMLogger.logMethodEntry();
    // Created on first call and reused afterwards, so the Interface column editor and any other
    // caller share the same combo box. Bounds are set, but under a layout manager the 180x20
    // preferred size is what counts. The two items are the optical EIF1 label and the electrical
    // EIF3 label.
    if (null == myEIF1PortInterfaceCmbBox) {
      myEIF1PortInterfaceCmbBox = EMComboBoxEDT.getInstance();
      myEIF1PortInterfaceCmbBox.setName(
              PhysicalIFSettingsUIComponentsEnum.EIF1_INTERFACE_CMB_BOX.toString());
      myEIF1PortInterfaceCmbBox.setFont(EpsilonTheme.getFontA());
      myEIF1PortInterfaceCmbBox.setBounds(new Rectangle(79, 16, 104, 20));
      myEIF1PortInterfaceCmbBox.setPreferredSize(new Dimension(180, 20));
      myEIF1PortInterfaceCmbBox.addItem(getString(ResourceBundleType.FTIF_EIF1_OPT));
      myEIF1PortInterfaceCmbBox.addItem(getString(ResourceBundleType.FTIF_EIF3_ELEC));
      myEIF1PortInterfaceCmbBox.setVisible(true);
    }
    EMLogger.logMethodExit();
    return myEIF1PortInterfaceCmbBox;
  }

  /**
   * This method shall be used to get comboBox for EIF2 electrical port.
   *
   * @return CmbBox
   */

  public EMComboBoxEDT getMyEIF2PortInterfaceCmbBox() {

    EMLogger.logMethodEntry();
    // Same lazy, shared pattern as the EIF1 combo box, offering the optical EIF2 label and the
    // electrical EIF4 label.
    if (null == myEIF2PortInterfaceCmbBox) {
      myEIF2PortInterfaceCmbBox = EMComboBoxEDT.getInstance();
      myEIF2PortInterfaceCmbBox.setName(
              PhysicalIFSettingsUIComponentsEnum.EIF2_INTERFACE_CMB_BOX.toString());
      myEIF2PortInterfaceCmbBox.setFont(EpsilonTheme.getFontA());
      myEIF2PortInterfaceCmbBox.setBounds(new Rectangle(79, 16, 104, 20));
      myEIF2PortInterfaceCmbBox.setPreferredSize(new Dimension(180, 20));
      myEIF2PortInterfaceCmbBox.addItem(getString(ResourceBundleType.FTIF_EIF2_OPT));
      myEIF2PortInterfaceCmbBox.addItem(getString(ResourceBundleType.FTIF_EIF4_ELEC));
      myEIF2PortInterfaceCmbBox.setVisible(true);
    }
    EMLogger.logMethodExit();
    return myEIF2PortInterfaceCmbBox;
  }

  /**
   * This method shall be used to get panel for SFP error label.
   *
   * @return panel
   */
  protected EMPanel getSFPErrorPanel() {

    EMLogger.logMethodEntry();
    // Built once; the label's text is fixed when the panel is created, and the panel starts hidden
    // until updateUIValidation shows it.
    if (mySFPErrorPanel == null) {
      mySFPErrorPanel = EMPanel.getInstance();
      mySFPErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());
      mySFPErrorPanel.setLayout(new GridBagLayout());

      mySFPErrorLabel = EMLabel.getInstance();
      mySFPErrorLabel.setForeground(EpsilonTheme.getErrorField());
      mySFPErrorLabel.setFont(EpsilonTheme.getFontA());
      mySFPErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
      mySFPErrorLabel.setText(
              TransmissionUtilities.getMessage(ResourceBundleType.SFP_INUSE_NOT_DETECTED));
      mySFPErrorPanel.add(mySFPErrorLabel, null);
      mySFPErrorPanel.setVisible(false);
    }
    EMLogger.logMethodExit();
    return mySFPErrorPanel;
  }

  protected EMPanel getSFPStateErrorPanel() {
    if (sfpStateErrorPanel == null) {
      sfpStateErrorPanel = EMPanel.getInstance();
      sfpStateErrorPanel.setBackground(EpsilonTheme.getNewUserBackground());

      // GridLayout with 2 rows, 1 column and a 4-pixel vertical gap stacks the EIF5 label above
      // the EIF6 label, matching table rows 1 and 2.
      sfpStateErrorPanel.setLayout(new GridLayout(2, 1, 0, 4));

      // add error labels
      sfpStateErrorPanel.add(getEIF5SFPStateErrorLabel());
      sfpStateErrorPanel.add(getEIF6SFPStateErrorLabel());
      // The panel itself stays visible; only its labels are shown or hidden by
      // updateSFPStateValidation.
      sfpStateErrorPanel.setVisible(true);
    }
    return sfpStateErrorPanel;
  }

  public EMLabel getEIF5SFPStateErrorLabel() {
    // Icon-only label, hidden until updateSFPStateValidation finds that EIF5 has no SFP while a
    // multi-port change is allowed.
    if (myPlatyEIF5SFPStateErrorLabel == null) {

      myPlatyEIF5SFPStateErrorLabel = EMLabel.getInstance();
      myPlatyEIF5SFPStateErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
      myPlatyEIF5SFPStateErrorLabel.setVisible(false);
    }
    return myPlatyEIF5SFPStateErrorLabel;
  }

  public EMLabel getEIF6SFPStateErrorLabel() {
    // Same as the EIF5 label, for EIF6.
    if (myPlatyEIF6SFPStateErrorLabel == null) {

      myPlatyEIF6SFPStateErrorLabel = EMLabel.getInstance();
      myPlatyEIF6SFPStateErrorLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
      myPlatyEIF6SFPStateErrorLabel.setVisible(false);
    }
    return myPlatyEIF6SFPStateErrorLabel;
  }

  @Override
  protected boolean getInterfaceSpeedTableVisibleState() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // The speed table is always shown in this variant.
    return true;
  }

  @Override
  protected String getCIRValueErrorText() {

    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // This variant uses its own resource message for an out-of-range CIR value, matching its own
    // CIR limits.
    return TransmissionUtilities.getMessage(ResourceBundleType.CIR_OUT_OF_RANGE_GF);
  }

  protected void addEditorsToInterfaceTable() {

    // Adding table renders and editors

    EMLogger.logMethodEntry();

    // 0th Index : 1st Column
    final int interfaceColIndex = 0; // Interface

    // 1st Index : 2nd Column
    final int inUseColIndex = 1; // inUse

    // 2nd Index : 3rd Column
    final int portRoleColIndex = 2; // Port Role

    // Creating editors for table cells
    // ------------------ InUse Column ------------------------- //
    DefaultCellEditor celEditorPortUsage = new DefaultCellEditor(getEthernetInterfaceEIF1CheckBox());
    celEditorPortUsage.setClickCountToStart(1);
    // ------------------------------------------------------- //

    // ------------------ Port Role Column --------------------- //
    DefaultCellEditor celEditorPortRoleType = new DefaultCellEditor(getE1F1PortRoleCmbBox());
    celEditorPortRoleType.setClickCountToStart(1);

    // ------------------------------------------------------- //

    myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(inUseColIndex)
            .setCellEditor(celEditorPortUsage);
    myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(portRoleColIndex)
            .setCellEditor(celEditorPortRoleType);
    // ------------------------------------------------------ //

    if (isCellEditorInterfaceNeeded()) {
      InterfaceCellEditor celEditorPortInterface = new InterfaceCellEditor();
      // ---------------------Interface Column ------------------- //
      myPlatyEthernetInterfaceTbl.getColumnModel().getColumn(interfaceColIndex)
              .setCellEditor(celEditorPortInterface);
    }
    EMLogger.logMethodExit();
  }

  @Override
  protected boolean isErrorPanelNeeded() {    
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return false;
  }

  /**
   * Decides in initialize whether the EIF5/EIF6 SFP state panel is added; subclasses can override
   * this to leave it out.
   */
  protected boolean isSFPStateErrorPanelNeeded() {

    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return true;
  }

  /*
   * Text for SFP info not needed for GF
   * */
  @Override
  protected boolean isInfoTextForEIF3PanelNeeded() {    
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return false;
  }
  
  /*
   * Text for SFP info not needed for GF
   * */
  @Override
  protected boolean isInfoTextForEIFNeeded() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return false;
  }
  
  /**
   * The EIF3 and EIF4 extended panels need not be added for GF
   */
  @Override
  protected boolean isEIF3ExtendedPanelNeeded() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return false;
  }

  /**
   * Mac Address Error panel shall not be added in GF PSN UI
   */
  @Override
  protected boolean isMacAddressErrorPanelNeeded() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return false;
  }

  /**
   * 1Gbps Port Speed needs to be added in GF platform
   */
  @Override
  protected boolean isPortSpeed1000Added() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    // Lets the base class include the 1 Gbps option among port speeds for this platform.
    return true;
  }

  /**
   * Tells whether the Interface column gets its own cell editor; it does for GF.
   * 
   * @return boolean.
   */
  protected boolean isCellEditorInterfaceNeeded() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return true;
  }
  
  /**
   * Add Egress CIR values in to combo box of EIF1 interface only
   * for values which fall under MIN_CIR_EGRESS and MAX_CIR_EGRESS
   * in Gigafrog solution.
   */
  @Override
  protected void addEgressCIRCmbBoxItems() {

    EMLogger.logMethodEntry();
    // Add the CIR values within range to Egress CIR ComboBox of EIF1 interface
    // EIF1 CIR spread is 1500 - 286000
    final PortCIRValueEnum[] values = PortCIRValueEnum.values();

    for (final PortCIRValueEnum portCIREnum : values) {
      // Each enum constant's text is parsed as an integer, so every constant must be numeric or
      // parseInt throws NumberFormatException. For example, a value of 1000 would be skipped,
      // while 1500 and 286000 are kept because both bounds are inclusive.
      int cirValue = Integer.parseInt(portCIREnum.toString());
      if(cirValue >= MIN_CIR_EGRESS && cirValue <= MAX_CIR_EGRESS){
        // Items are added in enum declaration order, and in display form from
        // getCIRValueForDisplay rather than the raw number.
        e1f1EgressCIRCmbBox
                .addItem(PortCIRValueEnum.getCIRValueForDisplay(portCIREnum
                        .toString()));
      }
    }

    EMLogger.logMethodExit();
  }

  /**
   * Register listeners to the panel
   */
  @Override
  public void registerListeners(PhysicalIFSettingsUIListener pifListener) {

    EMLogger.logMethodEntry();

    // The listener wires its component listeners before the base class registers it.
    pifListener.setListenersForUIComponents();
    super.registerListeners(pifListener);

    EMLogger.logMethodExit();
  }

  @Override
  public void registerModel(PhysicalIFSettingsPSNRegisterInterface pisPSNModelRegister) {

    EMLogger.logMethodEntry();

    try {
      // The base call stores the model in this.pisPSNModelRegister, which the following lines
      // read. If any step throws EMException, the remaining steps are skipped and only a log entry
      // is left.
      super.registerModel(pisPSNModelRegister);
      myPlatyEthernetInterfaceTbl.setModel(this.pisPSNModelRegister.getMyPortRoleTableModel());
      myPlatyEthernetInterfaceSpeedTbl.setModel(this.pisPSNModelRegister.getMyPortSpeedTableModel());
      myPlatyEthernetInterfaceShaperTbl
              .setModel(this.pisPSNModelRegister.getMyPortShaperTableModel());
      // Must follow the setModel calls: with JTable's default automatic column creation, setting a
      // model rebuilds the columns, which would drop editors, renderers and widths installed
      // earlier.
      initializeEditorRender();
    } catch (EMException ex) {
      EMLogger.logError("Exception: Unable to register model, " + ex.getMessage(), ex);
    }

    EMLogger.logMethodExit();
  }

  /*
   * update UI with new values
   * @see com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUI#updatePSNUI()
   */
  @Override
  public synchronized void updatePSNUI() throws EMException {
    EMLogger.logMethodEntry();
    if (this.pisPSNModelRegister != null) {
      this.pisPSNModelRegister.updatePISData();

      updateUIValidation();

      repaintUI();
    }
    EMLogger.logMethodExit();
  }
  
  /**
   * Updates UI with Validation
   */
  @Override
  public void updateUIValidation() {

    EMLogger.logMethodEntry();

    boolean isMultiPortError = false;

    try {
      // If the query throws, the multi-port error is treated as absent and the lower-priority
      // checks proceed.
      isMultiPortError = this.pisPSNModelRegister.isMultiPortConfigError();
    } catch (EMException ex) {
      EMLogger.logError("Exception: Unable to get SFP state error" + ex.getMessage(), ex);
    }

    boolean errorRoleVisible = !this.pisPSNModelRegister.isPortRoleValid();
    boolean sfpErrorVisible = !errorRoleVisible && isMultiPortError;
    boolean errorCIRVisible =
            !errorRoleVisible && !sfpErrorVisible && !this.pisPSNModelRegister.isCIRValid();

    boolean sfpInfoVisible = !errorRoleVisible && !errorCIRVisible && !sfpErrorVisible
            && !this.pisPSNModelRegister.isSFPDetected();

    boolean monitoringInfoVisible = !errorRoleVisible && !errorCIRVisible && !sfpErrorVisible
            && this.pisPSNModelRegister.isEthernetMonitored();

    getPortRoleErrorPanel().setVisible(errorRoleVisible);
    getCIRValueErrorPanel().setVisible(errorCIRVisible);
    getSFPErrorPanel().setVisible(sfpErrorVisible);

    getEthernetMonitoringInfoPanel().setVisible(monitoringInfoVisible);
    getEthernetSFPDetectionInfoPanel().setVisible(sfpInfoVisible);

    // The label texts are rebuilt only when their panels are shown, so a hidden panel may hold
    // stale text.
    if (monitoringInfoVisible) {
      setMonitoringLabel();
    }
    if (sfpInfoVisible) {
      setSFPDetectionInfoLabel();
    }

    updateCIRValidation(errorCIRVisible);
    updateSFPStateValidation(sfpErrorVisible);

    EMLogger.logMethodExit();
  }

  /**
   * Each CIR label shows only while the CIR error panel is up and that port reports its own CIR
   * error: first label EIF1, second EIF5, third EIF6.
   */
  protected void updateCIRValidation(boolean errorCIRVisible) {

    EMLogger.logMethodEntry();

    getFirstCIRErrorLabel().setVisible(
            errorCIRVisible && this.pisPSNModelRegister.getPortCIRError(PortIDType.Port_Outdoor_EIF1));

    getSecondCIRErrorLabel().setVisible(
            errorCIRVisible && this.pisPSNModelRegister
                    .getPortCIRError(PortIDType.Port_Outdoor_Virtual_EIF5));

    getThirdCIRErrorLabel().setVisible(
            errorCIRVisible && this.pisPSNModelRegister
                    .getPortCIRError(PortIDType.Port_Outdoor_Virtual_EIF6));

    EMLogger.logMethodExit();
  }

  protected void updateSFPStateValidation(boolean sfpErrorVisible) {

    EMLogger.logMethodEntry();

    boolean eif5SFPError = false;
    boolean eif6SFPError = false;

    try {
      // A port is flagged when its SFP is missing and a multi-port configuration change is allowed
      // on it. If EIF6's query throws, EIF5's result already computed is kept and EIF6 stays
      // false; if EIF5's throws, both stay false.
      eif5SFPError =
              !this.pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF5)
                      && this.pisPSNModelRegister
                              .isMultiPortConfigChangeAllowed(PortIDType.Port_Outdoor_Virtual_EIF5);

      eif6SFPError =
              !this.pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF6)
                      && this.pisPSNModelRegister
                              .isMultiPortConfigChangeAllowed(PortIDType.Port_Outdoor_Virtual_EIF6);


    } catch (EMException ex) {
      EMLogger.logError(
              "Exception: Unable to get multiplexed-ports configuration, " + ex.getMessage(), ex);
    }

    // Labels follow the overall SFP error flag, so both hide whenever that panel is hidden.
    getEIF5SFPStateErrorLabel().setVisible(sfpErrorVisible && eif5SFPError);

    getEIF6SFPStateErrorLabel().setVisible(sfpErrorVisible && eif6SFPError);

    EMLogger.logMethodExit();
  }

  /**
   * Builds the monitoring text: each monitored port's label plus a space, in the order EIF1, EIF5,
   * EIF6, then a plural or singular suffix. For example, with EIF1 and EIF6 monitored, the count
   * is 2 and the text is the EIF1 label, the EIF6 label and the plural suffix. With zero or one
   * port the singular suffix is used.
   */
  protected void setMonitoringLabel() {

    EMLogger.logMethodEntry();

    StringBuilder errorDescription = new StringBuilder();
    String fsmEIF1Label = TransmissionUtilities.getMessage(ResourceBundleType.FSM_EIF1_ELEC);
    String ftifEIF5Label = TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF3_ELEC);
    String ftifEIF6Label = TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF4_ELEC);

    // When a port has an SFP fitted, its name switches from the electrical label to the optical
    // one, so the message names the port type in use.
    if (this.builder.getPortType(PortIDType.Port_Outdoor_Virtual_EIF5) == PortType.PORT_TYPE_SFP) {
      ftifEIF5Label = TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF1_OPT);
    }
    if (this.builder.getPortType(PortIDType.Port_Outdoor_Virtual_EIF6) == PortType.PORT_TYPE_SFP) {
      ftifEIF6Label = TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF2_OPT);
    }

    int countOfEIFs = 0;

    if (this.pisPSNModelRegister.getPortMonitoredState(PortIDType.Port_Outdoor_EIF1)) {
      errorDescription.append(fsmEIF1Label);
      errorDescription.append(" ");
      countOfEIFs++;
    }
    if (this.pisPSNModelRegister.getPortMonitoredState(PortIDType.Port_Outdoor_Virtual_EIF5)) {
      errorDescription.append(ftifEIF5Label);
      errorDescription.append(" ");
      countOfEIFs++;
    }
    if (this.pisPSNModelRegister.getPortMonitoredState(PortIDType.Port_Outdoor_Virtual_EIF6)) {
      errorDescription.append(ftifEIF6Label);
      errorDescription.append(" ");
      countOfEIFs++;
    }

    if (countOfEIFs > 1) {
      errorDescription.append(
              TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_ARE_DESC));
    } else {
      errorDescription.append(
              TransmissionUtilities.getMessage(ResourceBundleType.ETHERNET_MONITORING_IS_DESC));
    }

    ethernetMonitoringInfoLabel.setText(errorDescription.toString());

    EMLogger.logMethodExit();
  }

  /**
   * Joins the not-detected prefix and the port name with one space; the Interface column tooltips
   * use this.
   */
  protected String getSFPNotDetectedLabel(String portName) {

    EMLogger.logMethodEntry();

    StringBuilder infoText = new StringBuilder();
    infoText.append(
            TransmissionUtilities.getMessage(ResourceBundleType.SFP_MODULE_NOT_DETECTED_ON));
    infoText.append(" ");
    infoText.append(portName);

    EMLogger.logMethodExit();

    return infoText.toString();
  }

  /**
   * Appends each port without a detected SFP after the prefix, with a comma between them only when
   * both appear. For example, with both missing: prefix, space, EIF5 optical label, comma, space,
   * EIF6 optical label. If both are detected, only the prefix remains.
   */
  protected void setSFPDetectionInfoLabel() {

    EMLogger.logMethodEntry();

    boolean eif5Added = false;
    StringBuilder infoText = new StringBuilder();

    infoText.append(
            TransmissionUtilities.getMessage(ResourceBundleType.SFP_MODULE_NOT_DETECTED_ON));

    if (!this.pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF5)) {
      infoText.append(" ");
      infoText.append(TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF1_OPT));
      eif5Added = true;

    }

    if (!this.pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF6)) {
      if (eif5Added) {
        infoText.append(",");
      }

      infoText.append(" ");
      infoText.append(TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF2_OPT));
    }

    ethernetSFPDetectionInfoLabel.setText(infoText.toString());
    EMLogger.logMethodExit();
  }

  /**
   * Opens a new details window built from this panel's frame and registered model rather than the
   * arguments, replacing the previous reference so later notifications reach only the newest
   * window.
   */
  @Override
  public void launchPortDetailsWindow(PhysicalIFSettingsPSNUI pisPSNUI,
          PhysicalIFSettingsPSNChangeInterface pisPSNModelRef) {
    EMLogger.logMethodEntry();
    myDetailsUI =
            new PortDetailsDisplayWindowGFUI(this.frame, pisPSNModelRegister);
    myDetailsUI.showDetailsUI();
    EMLogger.logMethodExit();
  }

  @Override
  public void notifyDetailsWindowDataUpdate() {
    EMLogger.logMethodEntry();
    if (null != myDetailsUI) {
      myDetailsUI.updatePortDetailTable();
    }
    EMLogger.logMethodExit();
  }

  @Override
  public void notifyModelStateChangeForRxTxPowerMeasurement() {
    EMLogger.logMethodEntry();
    if (null != myDetailsUI) {
      myDetailsUI.updateSFPProductInfo();
    }
    EMLogger.logMethodExit();
  }

  /**
   * Table whose scrollable viewport height follows the preferred height of the table.
   *
   */
  protected class EthernetInterfaceTable extends EMTable {
    /**
     * Keeps the base viewport width but sets the height to the table's full preferred height, so
     * the scroll pane shows all rows without vertical scrolling.
     */
    @Override
    public Dimension getPreferredScrollableViewportSize() {
      EMLogger.logMethodEntry();
      Dimension dim = super.getPreferredScrollableViewportSize();
      dim.height = getPreferredSize().height;
      EMLogger.logMethodExit();
      return dim;
    }

    private static final long serialVersionUID = 1L;
  }

  /**
   * Internal Cell Editor for Interface column, that picks the editor of the edited row: a text
   * field for the first row and the EIF1/EIF2 combo boxes for the following rows
   *
   */
  protected class InterfaceCellEditor extends AbstractCellEditor implements TableCellEditor {

    private static final long serialVersionUID = 1L;
    
    protected List<DefaultCellEditor> myInterfaceEditors;
    /**
     * Remembers the delegate chosen in getTableCellEditorComponent so getCellEditorValue reads the
     * editor actually in use.
     */
    private DefaultCellEditor lastSelected;

    public InterfaceCellEditor() {
      EMLogger.logMethodEntry();
      myInterfaceEditors = new ArrayList<DefaultCellEditor>(3);
      myInterfaceEditors.add(new DefaultCellEditor(EMTextField.getInstance()));
      myInterfaceEditors
          .add(new DefaultCellEditor(PhysicalIFSettingsPSNUIPIUGF.this.getMyEIF1PortInterfaceCmbBox()));
      myInterfaceEditors
          .add(new DefaultCellEditor(PhysicalIFSettingsPSNUIPIUGF.this.getMyEIF2PortInterfaceCmbBox()));
      EMLogger.logMethodExit();
    }

    @Override
    public Object getCellEditorValue() {
      return lastSelected.getCellEditorValue();
    }

    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected,
            int row, int column) {
      EMLogger.logMethodEntry();
      lastSelected = myInterfaceEditors.get(row);
      EMLogger.logMethodExit();
      return myInterfaceEditors.get(row).getTableCellEditorComponent(table, value, isSelected, row,
              column);
    }

  }

  /**
   * Renders boolean values of the auto negotiation column as a checkbox and other values as text
   *
   */
  protected class AutoNegoCellRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    public AutoNegoCellRenderer() {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * javax.swing.table.DefaultTableCellRenderer#getTableCellRendererComponent(javax.swing.JTable,
     * java.lang.Object, boolean, boolean, int, int)
     */
    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value,
            final boolean isSelected, final boolean hasFocus, final int row, final int col) {

      EMLogger.logMethodEntry();
      JComponent cell;
      if (value instanceof Boolean) {
        final boolean marked = ((Boolean) value).booleanValue();

        final EMCheckBox rendererComponent = EMCheckBox.getInstance();
        rendererComponent.setHorizontalAlignment(JLabel.CENTER);
        rendererComponent.setSelected(marked);
        cell = rendererComponent;
      } else {
        final EMTextField emTextField = EMTextField.getInstance();
        emTextField.setText((String) value);
        // The empty border makes the text field look like a plain cell instead of an input box.
        emTextField.setBorder(BorderFactory.createEmptyBorder());
        cell = emTextField;
      }
      EMLogger.logMethodExit();
      return cell;
    }

  }

  /**
   * Renders boolean values of the in use column as a checkbox, other values with the default
   * renderer
   *
   */
  protected class InUseCellRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    public InUseCellRenderer() {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value,
            final boolean isSelected, final boolean hasFocus, final int row, final int col) {
      EMLogger.logMethodEntry();
      EMCheckBox rendererComponent;
      // Only Boolean values get a checkbox; anything else falls through to the default label
      // renderer at the end.
      if (value instanceof Boolean) {
        final boolean marked = ((Boolean) value).booleanValue();

        rendererComponent = EMCheckBox.getInstance();
        rendererComponent.setHorizontalAlignment(JLabel.CENTER);
        rendererComponent.setSelected(marked);

        // The tooltip is updated only for a remote session in a standalone launch; in every other
        // case the checkbox keeps no extra tooltip.
        if (emState == EMState.REMOTELY_ONLINE
                && contextType == ContextType.LAUNCHED_STANDALONE) {
          updateToolTip(rendererComponent);
        }
        return rendererComponent;
      }
      EMLogger.logMethodExit();
      return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, col);
    }

  }

  /**
   * This class ensures that the SFP status details is displayed for the Interface column in Port
   * Role and Port Status tables
   *
   */
  protected class InterfaceCellRenderer extends DefaultTableCellRenderer {

    private static final long serialVersionUID = 1L;

    public InterfaceCellRenderer() {
      EMLogger.logMethodEntry();
      EMLogger.logMethodExit();
    }

    @Override
    public Component getTableCellRendererComponent(final JTable table, final Object value,
            final boolean isSelected, final boolean hasFocus, final int row, final int col) {
      EMLogger.logMethodEntry();
      String toolTipText = EMPTY_STRING;
      // Row 1 is taken as EIF5 and row 2 as EIF6, matching the order of the interface editors. The
      // model is queried on every paint, so tooltips follow SFP detection without a table rebuild.
      int ftifEIF5Row = 1;
      int ftifEIF6Row = 2;

      final EMTextField emTextField = EMTextField.getInstance();
      emTextField.setText((String) value);
      emTextField.setBorder(BorderFactory.createEmptyBorder());

      if (row == ftifEIF5Row && !pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF5)) {
        String portName = TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF1_OPT);
        toolTipText = getSFPNotDetectedLabel(portName);
      }
      if (row == ftifEIF6Row && !pisPSNModelRegister.getSFPPortDetected(PortIDType.Port_Outdoor_Virtual_EIF6)) {
        String portName = TransmissionUtilities.getMessage(ResourceBundleType.FTIF_EIF2_OPT);
        toolTipText = getSFPNotDetectedLabel(portName);
      }
      // Reference comparison is intended: toolTipText still refers to EMPTY_STRING only when
      // neither row rule ran, since an assigned tooltip is always newly built text. Otherwise the
      // tooltip is cleared with null.
      if (toolTipText != EMPTY_STRING) {
        emTextField.setToolTipText(toolTipText);
      } else {
        emTextField.setToolTipText(null);
      }
      
      return emTextField;
    }

  }
}
