/*
 * Builds the Swing panel for the Ethernet interface part of the physical interface settings
 * window. It holds two interface check boxes, each beside a combo box that picks one of two ports,
 * with an auto-negotiation check box under each, plus a port details button and a port role table
 * with its editors, renderers and error icons. Components are created lazily by getters that cache
 * them in fields, mostly inherited ones: getDynamicComponentPanel drives construction and then
 * calls updatePWEUI, which reads port usage from the builder's service handler and checks the
 * matching boxes and combo items. registerListeners attaches one shared listener only to
 * components that already exist, so it has to run after the panel is built. getAvailablePortList
 * keeps a cached vector of port names in step with the check box and combo selections. Module
 * configuration notices remove ports from the combos and set flags that
 * getPortUsedInModuleConfigurationState reports.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.guiutil.TableFocusListenerUtility;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsUIListener;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.PortRoleTableConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * This class provides methods for adding/removing the ethernet interface
 * settings panel to/from the PIS window
 */

public class PhysicalIFSettingsPWEFCUI extends PhysicalIFSettingsPWEUI {

	private static final long serialVersionUID = 1L;

	/**
	 * Wraps the port role table; created by getMyPortRoleTableScrlPane, which also forces the
	 * table itself to be built.
	 */
	private EMScrollPane myPortRoleTableScrlPane = null;

	/**
	 * Title shown in grid row 0 of the port role table panel, above the scroll pane.
	 */
	private EMLabel tableTitleLabel = null;

	/**
	 * Icon-and-text label for the CIR error, placed below the table; it starts hidden.
	 */
	private EMLabel errorIconLabel = null;
	/**
	 * Column 3 editor wrapping the shared CIR combo box; addEditorsToTable replaces it each time
	 * it runs.
	 */
	DefaultCellEditor celEditorIngressCIR = null;

	/**
	 * Holds the second-row and third-row error panels in a column to the right of the table.
	 */
	private EMPanel errorPanel = null;

	private EMPanel secondRowErrorPanel = null;

	private EMLabel myPlatySecondRowErrorLabel = null;

	private EMPanel thirdRowErrorPanel = null;

	private EMLabel myPlatyThirdRowErrorLabel = null;

	/**
	 * Cache filled by getAvailablePortList. It begins with one blank entry, then gains or loses
	 * port name strings as interfaces are checked or unchecked, so its content depends on every
	 * earlier call.
	 */
	private Vector<String> availablePortList;

	/**
	 * Info icon for monitoring, created hidden at a fixed size and position by
	 * getinfoIconLabelForMonitoring.
	 */
	private EMLabel infoIconLabelForMonitoring;

	private EMLabel monitoringEnabledLabel;

	/**
	 * Set by notifyPortsUsedInModuleConfiguration when Port_EIF3_SFP is reported; nothing in this
	 * class sets it back to false.
	 */
	private boolean isOPT2UsedInModuleConfiguration;

	/**
	 * Set by notifyPortsUsedInModuleConfiguration when Port_EIF4_SFP is reported; it stays true
	 * once set, just like the flag above.
	 */
	private boolean isOPT3UsedInModuleConfiguration;
	
	/**
	 * The next five fields each hold the listener given to registerListeners, typed by one
	 * listener interface it implements; they are assigned before any component gets a listener.
	 */
	private ActionListener actionlistener;
	private FocusListener focusListener;
	private KeyListener keyListener;
	private MouseListener mouseListener;
	private TableModelListener tableModelListener;

	/**
	 * Number of rows initializePortRoleTableModel adds: row 0 is the fixed backhaul row and each
	 * later row is blank.
	 */
	private static final int MAXROW = 2;

	/**
	 * Constructor for PhysicalIFSettingsPWEFCUI class
	 * 
	 * @param contextType
	 */
	public PhysicalIFSettingsPWEFCUI(ContextType contextType, EMState emState,
			PIUType piuType) {
		super(contextType, emState, piuType);
		// The builder supplies the service handler, the table model and the renderers, so it must
		// be set before any panel getter or updatePWEUI runs.
		builder = new PhysicalIFSettingsPWEUIBuilder();
	}

	/**
	 * This method provides the EIF interface combo box
	 * the combo box is added to the EIF1 panel
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT geteifEIFComboBox() {
		// Built once. Its item texts are the same bundle messages that updatePWEUI selects and
		// getEIFPortTypeFromCombobox compares against, so a change here must match there.
		if (eifEIFComboBox == null) {
			eifEIFComboBox = EMComboBoxEDT.getInstance();
			eifEIFComboBox.setName(PhysicalIFSettingsUIComponentsEnum.eifEIFComboBox
					.toString());
			eifEIFComboBox.setFont(EpsilonTheme.getFontA());
			eifEIFComboBox.setPreferredSize(new java.awt.Dimension(85,
					20));
			eifEIFComboBox.addItem(EMResourceBundle
					.getMessage(ResourceBundleType.EIF1));
			eifEIFComboBox.addItem(EMResourceBundle
					.getMessage(ResourceBundleType.EIF3_SFP));
		}

		return eifEIFComboBox;
	}

	/**
	 * This method provides the EIF interface combo box the combo box is added to
	 * the EIF2 panel
	 * 
	 * @return EMComboBoxEDT
	 */
	public EMComboBoxEDT geteifSFPComboBox() {
		// Built once, like the first combo. EIF2 maps to Port_FE2_FC and EIF4_SFP maps to
		// Port_EIF4_SFP in getSFPPortTypeFromCombobox.
		if (eifSFPComboBox == null) {
			eifSFPComboBox = EMComboBoxEDT.getInstance();
			eifSFPComboBox.setName(PhysicalIFSettingsUIComponentsEnum.eifSFPComboBox
					.toString());
			eifSFPComboBox.setFont(EpsilonTheme.getFontA());
			eifSFPComboBox.setPreferredSize(new java.awt.Dimension(85,
					20));
			eifSFPComboBox.addItem(EMResourceBundle
					.getMessage(ResourceBundleType.EIF2));
			eifSFPComboBox.addItem(EMResourceBundle
					.getMessage(ResourceBundleType.EIF4_SFP));
		}
		return eifSFPComboBox;
	}

	/**
	 * Add components to the PhysicalIFSettingsPWEUI panel
	 * 
	 */
	@Override
	protected EMPanel getDynamicComponentPanel() {
		// Built once. Children go in grid rows 0, 1, 3 and 4 of column 0; row 2 holds nothing, so
		// GridBagLayout gives it no height.
		if (dynamicComponentPanel == null) {
			dynamicComponentPanel = EMPanel.getInstance();
			dynamicComponentPanel.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new java.awt.Insets(0, 0, 12, 0);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new java.awt.Insets(0, 0, 12, 0);

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new java.awt.Insets(5, 0, 3, 0);

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 4;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new java.awt.Insets(0, 0, 12, 0);


			dynamicComponentPanel.add(getEIF1Panel(), gridBagConstraints1);
			dynamicComponentPanel.add(getEIF2Panel(), gridBagConstraints2);
			dynamicComponentPanel.add(getPortDetailsButton(),
					gridBagConstraints3);

			dynamicComponentPanel.add(getMyPortTablePanel(), gridBagConstraints4);
			dynamicComponentPanel.setBackground(EpsilonTheme
					.getNewUserBackground());

			// Runs only on first build, after the table panel exists, so the check boxes and
			// combos show the stored port state and the table model can be created against an
			// existing table.
			updatePWEUI();
		}
		return dynamicComponentPanel;
	}

	/**
	 * This method is used to add the Ethernet Interface:EIF1 check box to the
	 * panel
	 */
	@Override
	protected EMPanel getEIF1Panel() {
		// The interface check box sits at column 0, row 0, with the combo beside it in column 1.
		// The auto-negotiation box is below at row 1, pushed right by an 18 px left inset so it
		// reads as a sub-option.
		if (eif1Panel == null) {
			eif1Panel = EMPanel.getInstance();
			eif1Panel.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 0);

			eif1Panel.add(getEthernetInterfaceEIF1CheckBox(),
					gridBagConstraints1);

			GridBagConstraints gridBagConstraintsnew = new GridBagConstraints();
			gridBagConstraintsnew.gridy = 1;
			gridBagConstraintsnew.gridx = 0;
			gridBagConstraintsnew.anchor = GridBagConstraints.WEST;
			gridBagConstraintsnew.insets = new java.awt.Insets(0, 18, 5, 0);

			eif1Panel.add(getEIF1AutoNegotiationCheckBox(),
					gridBagConstraintsnew);

			eif1Panel.setBackground(EpsilonTheme.getNewUserBackground());

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new java.awt.Insets(0, 0, 0, 0);

			eif1Panel.add(geteifEIFComboBox(), gridBagConstraints3);
		}

		return eif1Panel;

	}

	
	/**
	 * Created disabled and unselected; isEthernetInterfaceEIF1Selected enables it later, and only
	 * when the interface box is checked and the combo shows the Port_FE1_FC display text.
	 */
	public EMCheckBox getEIF1AutoNegotiationCheckBox() {
		if (eif1AutoNegotiationCheckBox == null) {
			eif1AutoNegotiationCheckBox = EMCheckBox.getInstance();
			eif1AutoNegotiationCheckBox.setBackground(EpsilonTheme
					.getNewUserBackground());
			eif1AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
			eif1AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
			eif1AutoNegotiationCheckBox
					.setText(getString(ResourceBundleType.AUTO_NEGOTIATION_USE));
			eif1AutoNegotiationCheckBox
					.setName(PhysicalIFSettingsUIComponentsEnum.ANEIF1
							.toString());
			eif1AutoNegotiationCheckBox.setEnabled(false);
			eif1AutoNegotiationCheckBox.setSelected(false);
		}
		return eif1AutoNegotiationCheckBox;
	}

	/**
	 * Plain lazily created check box; its name comes from the EIF1 enum constant and its text from
	 * the ETHERNET_INTERFACE message.
	 */
	public EMCheckBox getEthernetInterfaceEIF1CheckBox() {
		if (ethernetInterfaceEIF1CheckBox == null) {
			ethernetInterfaceEIF1CheckBox = EMCheckBox.getInstance();
			ethernetInterfaceEIF1CheckBox.setBackground(EpsilonTheme
					.getNewUserBackground());
			ethernetInterfaceEIF1CheckBox.setForeground(EpsilonTheme
					.getSystemText());
			ethernetInterfaceEIF1CheckBox.setFont(EpsilonTheme.getFontA());
			ethernetInterfaceEIF1CheckBox
					.setText(getString(ResourceBundleType.ETHERNET_INTERFACE));
			ethernetInterfaceEIF1CheckBox
					.setName(PhysicalIFSettingsUIComponentsEnum.EIF1.toString());
		}
		return ethernetInterfaceEIF1CheckBox;
	}

	/**
	 * This method is used to add the Ethernet Interface:EIF2 check box to the
	 * panel
	 */
	@Override
	protected EMPanel getEIF2Panel() {
		// Same layout as the EIF1 panel, except that the combo in column 1 is centred in its cell
		// instead of anchored west.
		if (eif2Panel == null) {
			eif2Panel = EMPanel.getInstance();
			eif2Panel.setLayout(new GridBagLayout());

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new java.awt.Insets(0, 0, 0, 0);

			eif2Panel.add(getEthernetInterfaceEIF2CheckBox(),
					gridBagConstraints1);

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new java.awt.Insets(0, 18, 5, 0);

			eif2Panel.add(getEIF2AutoNegotiationCheckBox(),
					gridBagConstraints2);

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.CENTER;
			gridBagConstraints3.insets = new java.awt.Insets(0, 0, 0, 0);

			eif2Panel.add(geteifSFPComboBox(), gridBagConstraints3);
			eif2Panel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return eif2Panel;
	}

	/**
	 * Created disabled; isEthernetInterfaceEIF2Selected enables it or clears it depending on the
	 * second check box and combo.
	 */
	public EMCheckBox getEIF2AutoNegotiationCheckBox() {
		if (eif2AutoNegotiationCheckBox == null) {
			eif2AutoNegotiationCheckBox = EMCheckBox.getInstance();
			eif2AutoNegotiationCheckBox.setBackground(EpsilonTheme
					.getNewUserBackground());
			eif2AutoNegotiationCheckBox.setForeground(EpsilonTheme.getBlack());
			eif2AutoNegotiationCheckBox.setFont(EpsilonTheme.getFontA());
			eif2AutoNegotiationCheckBox
					.setText(getString(ResourceBundleType.AUTO_NEGOTIATION_USE));
			eif2AutoNegotiationCheckBox
					.setName(PhysicalIFSettingsUIComponentsEnum.ANEIF2
							.toString());
			eif2AutoNegotiationCheckBox.setEnabled(false);
		}
		return eif2AutoNegotiationCheckBox;
	}

	public EMCheckBox getEthernetInterfaceEIF2CheckBox() {
		if (ethernetInterfaceEIF2CheckBox == null) {
			ethernetInterfaceEIF2CheckBox = EMCheckBox.getInstance();
			ethernetInterfaceEIF2CheckBox.setBackground(EpsilonTheme
					.getNewUserBackground());
			ethernetInterfaceEIF2CheckBox.setForeground(EpsilonTheme
					.getSystemText());
			ethernetInterfaceEIF2CheckBox.setFont(EpsilonTheme.getFontA());
			ethernetInterfaceEIF2CheckBox
					.setText(getString(ResourceBundleType.ETHERNET_INTERFACE));
			ethernetInterfaceEIF2CheckBox
					.setName(PhysicalIFSettingsUIComponentsEnum.EIF2.toString());
		}
		return ethernetInterfaceEIF2CheckBox;
	}

	/**
	 * The listener implements all five listener interfaces, so a single object receives clicks,
	 * focus, key, mouse and table model events. Any component still null at the time of the call
	 * gets no listener, so the panel and table must be built first.
	 */
	public void registerListeners(PhysicalIFSettingsUIListener listener) {
		actionlistener = listener;
		focusListener = listener;
		keyListener = listener;
		mouseListener = listener;
		tableModelListener = listener;
		
		
		// Entry logging starts after the listener fields are stored, so those assignments happen
		// even if something below throws.
		EMLogger.logMethodEntry();
		if (ethernetInterfaceEIF1CheckBox != null) {
			ethernetInterfaceEIF1CheckBox.addActionListener(listener);
		}
		if (ethernetInterfaceEIF2CheckBox != null) {
			ethernetInterfaceEIF2CheckBox.addActionListener(listener);
		}
		if (powerMeasurementAutoRefreshCheckBox != null) {
			powerMeasurementAutoRefreshCheckBox.addActionListener(listener);
		}

		if (powerMeasurementRefreshButton != null) {
			powerMeasurementRefreshButton.addActionListener(listener);
		}
		if (myPlatyPortDetailsButton != null) {	
			myPlatyPortDetailsButton.addActionListener(listener);
		}
		if (eifEIFComboBox != null) {
			eifEIFComboBox.addActionListener(listener);
		}
		if (eifSFPComboBox != null) {
			eifSFPComboBox.addActionListener(listener);
		}
		
		if (ethernetInterfaceEIF1CheckBox != null) {
			eif1AutoNegotiationCheckBox.addActionListener(actionlistener);
		}
		if (ethernetInterfaceEIF2CheckBox != null) {
			eif2AutoNegotiationCheckBox.addActionListener(actionlistener);
		}
		// Key and mouse events on the table reach the listener even though row, column and cell
		// selection are all turned off.
		if (myPlatyPortRoleTbl != null) {
			myPlatyPortRoleTbl.addKeyListener(keyListener);
			myPlatyPortRoleTbl.addMouseListener(mouseListener);
		}

		// The three table editor combos report focus changes, so the listener sees when a cell
		// editor is entered or left.
		if (myJPortRoleCmbBox != null) {
			myJPortRoleCmbBox.addFocusListener(focusListener);

		}
		if (myJPortTypeCmbBox != null) {
			myJPortTypeCmbBox.addFocusListener(focusListener);
		}

		if (myJIngressCIRCmbBox != null) {
			myJIngressCIRCmbBox.addFocusListener(focusListener);
		}
		// Cell edits in the port role table reach the listener through the model, whichever editor
		// made them.
		if(portRoleTblModel != null){
			portRoleTblModel.addTableModelListener(tableModelListener);
		}
		if (myIngressUsageChkBox != null) {
			myIngressUsageChkBox.addActionListener(actionlistener);
		}

		registerUIListener(listener);
		EMLogger.logMethodExit();
	}

	@Override
	public synchronized  void updatePWEUI() {
		

		// Each flag defaults to false and stays false if the port lookup below throws.
		boolean isEIF1Checked = false;
		boolean isEIF2Checked = false;
		boolean isEIF3Checked = false;
		boolean isEIF4Checked = false;
		boolean isANUsageForEIF1Checked = false;
		boolean isANUsageForEIF2Checked = false;
		boolean isANUsageForEIF3Checked = false;
		boolean isANUsageForEIF4Checked = false;


		// The handler is read-only, so refreshing the view never changes the stored port data.
		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder
				.getIMMutableEthernetPortServiceHandler();

		// The table model is built only once: initializePortRoleTableModel creates it through
		// getPortRoleTableModelReference, after which getPortRoleTblModel is non-null and this
		// branch is skipped.
		if (this.getPortRoleTblModel() == null)
		{
			Runnable run = new Runnable() {
				public void run() {
					initializePortRoleTableModel();
				}
			};
			TransmissionUtilities.invokeAndWait(run);
		}

		// All four lookups share one try block. If, say, the Port_FE2_FC lookup throws, the EIF1
		// flag keeps its result, the EIF3 and EIF4 flags stay false, and the error is only logged.
		try {
			isEIF1Checked = getPortUsage(pisServiceHandler
					.getInterfaceType(PortIDType.Port_FE1_FC));
			isEIF2Checked = getPortUsage(pisServiceHandler
					.getInterfaceType(PortIDType.Port_FE2_FC));
			isEIF3Checked = getPortUsage(pisServiceHandler
					.getInterfaceType(PortIDType.Port_EIF3_SFP));
			isEIF4Checked = getPortUsage(pisServiceHandler
					.getInterfaceType(PortIDType.Port_EIF4_SFP));
		} catch (EMException e) {
			EMLogger.logError(" Port type is not correct", e);
		}

		// EIF1 and EIF3 share the first check box and combo. If both are reported in use, the EIF3
		// branch runs later and its combo item wins.
		if (isEIF1Checked) {
			this.setEthernetInterfaceEIF1(true);
			this.geteifEIFComboBox().setSelectedItem(
					EMResourceBundle.getMessage(ResourceBundleType.EIF1));

		}

		// EIF2 and EIF4 likewise share the second check box and combo, and the EIF4 branch,
		// running last, decides the selected item.
		if (isEIF2Checked) {
			this.setEthernetInterfaceEIF2(true);
			this.geteifSFPComboBox().setSelectedItem(
					EMResourceBundle.getMessage(ResourceBundleType.EIF2));

		}

		if (isEIF3Checked) {
			this.setEthernetInterfaceEIF1(true);
			this.geteifEIFComboBox().setSelectedItem(
					EMResourceBundle.getMessage(ResourceBundleType.EIF3_SFP));
			}
		

		if (isEIF4Checked) {
			this.setEthernetInterfaceEIF2(true);
			this.geteifSFPComboBox().setSelectedItem(
					EMResourceBundle.getMessage(ResourceBundleType.EIF4_SFP));
		}

		if (isANUsageForEIF2Checked || isANUsageForEIF4Checked) {
			this.getEIF2AutoNegotiationCheckBox().setSelected(true);
		}

		if (isANUsageForEIF1Checked || isANUsageForEIF3Checked) {
			this.getEIF1AutoNegotiationCheckBox().setSelected(true);
		}
		// Only in the commissioning context does the connection state also decide what is enabled.
		if (contextType == ContextType.LAUNCHED_IN_COMMISSIONING) {
			updateUIForConnectionState();
		}

		// The port details button is hidden offline; nothing here makes it visible again.
		if (emState == EMState.OFFLINE) {
			getPortDetailsButton().setVisible(false);
		}
	}

	

	@Override
	public void notifySFPDetection(boolean sfpState) {
		// The detection state is stored first, because updateUIForRemoteCase and
		// updateUIforEMOnlineMode read sfpDetection to decide whether EIF3 is enabled.
		this.sfpDetection = sfpState;
		this.enableEthernetInterfaceEIF3WithText(sfpState);
		this.enableEthernetInterfaceEIF3(sfpState);
		if (sfpState == false) {
			// When the SFP is gone its EIF3 data is dropped before the refresh, so updatePWEUI
			// does not re-select a port that is no longer present.
			removeEthernetInterfaceEIF3Data();
		}
		updatePWEUI();
	}

	@Override
	public void updateUIForRemoteCase() {
		// All interface controls are disabled for a remote connection; only the EIF3 text still
		// follows SFP detection.
		this.enableEthernetInterfaceEIF1(false);
		this.enableEthernetInterfaceEIF2(false);
		this.enableEthernetInterfaceEIF3(false);
		this.enableEthernetInterfaceEIF3WithText(sfpDetection);
		
		ArrayList disableList = getEthernetInterfaceDisableListDueToRemoteConn();
		// The disabled components get tooltips giving the remote connection as the reason; a
		// failure there is logged and the rest of the UI update stands.
		try {
			updateTooltipForDisabledComponents(disableList,
					ComponentDisableReasonEnum.REMOTELY_CONNECTED);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	@Override
	public void updateUIforEMOfflineMode() {
		// Offline, EIF3 is enabled whatever the SFP state, unlike online mode where it follows
		// sfpDetection.
		this.enableEthernetInterfaceEIF1(true);
		this.enableEthernetInterfaceEIF2(true);
		this.enableEthernetInterfaceEIF3(true);
		getPortDetailsButton().setVisible(false);
	}

	@Override
	public void updateUIforEMOnlineMode() {
		// Online, EIF1 and EIF2 are always enabled, while EIF3 follows the last value passed to
		// notifySFPDetection.
		this.enableEthernetInterfaceEIF1(true);
		this.enableEthernetInterfaceEIF2(true);
		this.enableEthernetInterfaceEIF3(sfpDetection);
		this.enableEthernetInterfaceEIF3WithText(sfpDetection);
	}

	/**
	 * This method provides the Port Role Table panel
	 * 
	 */
	private EMPanel getMyPortTablePanel() {
		// Title at row 0; the table's scroll pane spans rows 1 to 4 over columns 0 and 1; the CIR
		// error label sits at row 5; the error icon panel is in column 2 from row 4, dropped by a
		// 40 px top inset to line up beside the table rows.
		if (myPortRoleTablePanel == null) {

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.insets = new java.awt.Insets(2, 2, 2, 2);
			gridBagConstraints11.gridy = 4;
			gridBagConstraints11.gridx = 2;
			gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.insets = new java.awt.Insets(40, 2, 2, 2);
			gridBagConstraints10.gridy = 4;
			gridBagConstraints10.gridx = 2;
			gridBagConstraints10.gridheight = 3;
			gridBagConstraints10.gridwidth = 1;
			gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;

			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			gridBagConstraints9.insets = new java.awt.Insets(5, 12, 3, 121);
			gridBagConstraints9.gridy = 5;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.gridwidth = 2;
			gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;

			
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridheight = 4;
			gridBagConstraints8.gridwidth = 2;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.insets = new java.awt.Insets(0, 12, 4, 1);
			gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;

			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new java.awt.Insets(10, 12, 0, 321);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 0;

			myPortRoleTablePanel = EMPanel.getInstance();

			tableTitleLabel = EMLabel.getInstance();
			tableTitleLabel.setForeground(EpsilonTheme.getSystemText());
			tableTitleLabel.setFont(EpsilonTheme.getFontA());
			tableTitleLabel.setPreferredSize(new java.awt.Dimension(150, 20));
			tableTitleLabel.setText(getString(ResourceBundleType.PIF_PORT_ROLE_TABLE_TITLE));

			myPortRoleTablePanel.setLayout(new GridBagLayout());
			myPortRoleTablePanel.setBackground(EpsilonTheme
					.getNewUserBackground());
			myPortRoleTablePanel.setSize(new Dimension(506, 143));
			myPortRoleTablePanel.setFocusable(true);

			myPortRoleTablePanel.add(tableTitleLabel, gridBagConstraints);
			myPortRoleTablePanel.add(getMyPortRoleTableScrlPane(),
					gridBagConstraints8);
			myPortRoleTablePanel.add(getCIRErrorLabel(), gridBagConstraints9);
			myPortRoleTablePanel.add(getErrorPanel(), gridBagConstraints10);

		}
		return myPortRoleTablePanel;
	}

	/**
	 * This method provides the Scroll Pane for the Port Table
	 * 
	 */
	public EMScrollPane getMyPortRoleTableScrlPane() {
		// Creating the scroll pane builds the table through getMyPlatyPortRoleTbl, and with it the
		// editor components.
		if (myPortRoleTableScrlPane == null) {
			myPortRoleTableScrlPane = EMScrollPane.getInstance();
			myPortRoleTableScrlPane.setViewportView(getMyPlatyPortRoleTbl());
		}
		return myPortRoleTableScrlPane;
	}

	/**
	 * This method provides a Table for Port Role
	 * 
	 */

	protected EMTable getMyPlatyPortRoleTbl() {
		// Built once, with no model yet; initializePortRoleTableModel sets the model and shrinks
		// the viewport later.
		if (myPlatyPortRoleTbl == null) {
			myPlatyPortRoleTbl = EMTable.getInstance();
			myPlatyPortRoleTbl.setSurrendersFocusOnKeystroke(true);
			myPlatyPortRoleTbl.setEnabled(true);
			myPlatyPortRoleTbl.setEditingColumn(0);
			myPlatyPortRoleTbl.setEditingColumn(1);
			myPlatyPortRoleTbl.setPreferredScrollableViewportSize(new Dimension(
					470, 60));
			myPlatyPortRoleTbl.getTableHeader().setForeground(
					EpsilonTheme.getSystemText());
			myPlatyPortRoleTbl.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			myPlatyPortRoleTbl.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			myPlatyPortRoleTbl.setShowHorizontalLines(false);
			myPlatyPortRoleTbl.setShowVerticalLines(false);
			myPlatyPortRoleTbl
					.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
			myPlatyPortRoleTbl.setFont(EpsilonTheme.getFontA());
			myPlatyPortRoleTbl.setShowGrid(true);
			myPlatyPortRoleTbl.setRowHeight(20);
			// With cell, row and column selection all off, clicks go to the cell editors instead
			// of highlighting rows.
			myPlatyPortRoleTbl.setCellSelectionEnabled(false);
			myPlatyPortRoleTbl.setColumnSelectionAllowed(false);
			myPlatyPortRoleTbl.setRowSelectionAllowed(false);
			myPlatyPortRoleTbl.setShowVerticalLines(true);
			myPlatyPortRoleTbl.setSize(new java.awt.Dimension(400, 60));
			myPlatyPortRoleTbl.getTableHeader().setReorderingAllowed(false);
			myPlatyPortRoleTbl.setBackground(EpsilonTheme
					.getNewUserBackground());
			myPlatyPortRoleTbl.getTableHeader().setForeground(
					new Color(0, 0, 102));
			
			TableFocusListenerUtility focusListener = new TableFocusListenerUtility(
					myPlatyPortRoleTbl);
			myPlatyPortRoleTbl.addFocusListener(focusListener);
			myPlatyPortRoleTbl.setOpaque(true);
		
		}

		// These run on every call, even when the table already exists, so the editor combos and
		// the check box exist before addEditorsToTable and registerListeners use them.
		getPortRoleTypeCombo();
		getPortTypeCombo();
		getIngressCIRField();
		getIngressUsageChkBox();
		return myPlatyPortRoleTbl;
	}

	/**
	 * This method provides a Combo box for Port Role
	 * 
	 */
	public EMComboBoxEDT getPortRoleTypeCombo() {
		// Created with no items of its own; its name comes from its table column constant.
		EMLogger.logMethodEntry();
		if (myJPortRoleCmbBox == null) {
			
			myJPortRoleCmbBox = EMComboBoxEDT.getInstance();
			myJPortRoleCmbBox
					.setName(PortRoleTableColumnType.PORT_ROLE.toString());
			myJPortRoleCmbBox.setFont(EpsilonTheme.getFontA());

		
		}
		EMLogger.logMethodExit();
		return myJPortRoleCmbBox;
	}

	/**
	 * This method provides a Combo box for Port Type
	 * 
	 */
	public EMComboBoxEDT getPortTypeCombo() {
		// Also created empty; it becomes the column 1 editor in addEditorsToTable.
		EMLogger.logMethodEntry();
		if (myJPortTypeCmbBox == null) {
			myJPortTypeCmbBox = EMComboBoxEDT.getInstance();
			myJPortTypeCmbBox
					.setName(PortRoleTableColumnType.PORT_TYPE.toString());
			myJPortTypeCmbBox.setFont(EpsilonTheme.getFontA());
			
		}
		EMLogger.logMethodExit();
		return myJPortTypeCmbBox;
	}

	/**
	 * This method provides a Combo box for Ingress CIR
	 * 
	 */
	public EMComboBoxEDT getIngressCIRField() {
		EMLogger.logMethodEntry();
		// Values are added only on first creation because of the null check.
		// getIngressCIRCmbBoxItems fills the same instance and returns it, so the reassignment
		// keeps the same combo.
		if (myJIngressCIRCmbBox == null) {
			myJIngressCIRCmbBox = EMComboBoxEDT.getInstance();
			myJIngressCIRCmbBox
					.setName(PortRoleTableColumnType.INGRESS_CIR.toString());
			myJIngressCIRCmbBox.setFont(EpsilonTheme.getFontA());
			myJIngressCIRCmbBox = getIngressCIRCmbBoxItems();
			myJIngressCIRCmbBox.setSize(new java.awt.Dimension(85, 20));
			myJIngressCIRCmbBox.setHorizontalAlignment(SwingConstants.RIGHT);
			
			EMLogger.logMethodExit();
		}
		return myJIngressCIRCmbBox;
	}

	/**
	 * This method provides the CIRRate values
	 * 
	 */

	public EMComboBoxEDT getIngressCIRCmbBoxItems() {
		
		myJIngressCIRCmbBox.addItem("100");
		myJIngressCIRCmbBox.addItem("200");
		myJIngressCIRCmbBox.addItem("300");
		myJIngressCIRCmbBox.addItem("400");
		myJIngressCIRCmbBox.addItem("500");
		myJIngressCIRCmbBox.addItem("600");
		myJIngressCIRCmbBox.addItem("700");
		myJIngressCIRCmbBox.addItem("800");
		myJIngressCIRCmbBox.addItem("900");
		myJIngressCIRCmbBox.addItem("1000");
		myJIngressCIRCmbBox.addItem("1100");
		myJIngressCIRCmbBox.addItem("1200");
		myJIngressCIRCmbBox.addItem("1300");
		myJIngressCIRCmbBox.addItem("1400");
		myJIngressCIRCmbBox.addItem("1500");
		myJIngressCIRCmbBox.addItem("1600");
		myJIngressCIRCmbBox.addItem("1700");
		myJIngressCIRCmbBox.addItem("1800");
		myJIngressCIRCmbBox.addItem("1900");
		myJIngressCIRCmbBox.addItem("2000");
		myJIngressCIRCmbBox.addItem("3000");
		myJIngressCIRCmbBox.addItem("4000");
		myJIngressCIRCmbBox.addItem("5000");
		myJIngressCIRCmbBox.addItem("6000");
		myJIngressCIRCmbBox.addItem("7000");
		myJIngressCIRCmbBox.addItem("8000");
		myJIngressCIRCmbBox.addItem("9000");
		myJIngressCIRCmbBox.addItem("10000");
		myJIngressCIRCmbBox.addItem("11000");
		myJIngressCIRCmbBox.addItem("12000");
		myJIngressCIRCmbBox.addItem("13000");
		myJIngressCIRCmbBox.addItem("16000");
		myJIngressCIRCmbBox.addItem("17000");
		myJIngressCIRCmbBox.addItem("18000");
		myJIngressCIRCmbBox.addItem("22000");
		myJIngressCIRCmbBox.addItem("24000");
		myJIngressCIRCmbBox.addItem("26000");
		myJIngressCIRCmbBox.addItem("29000");
		myJIngressCIRCmbBox.addItem("32000");
		myJIngressCIRCmbBox.addItem("36000");
		myJIngressCIRCmbBox.addItem("41000");
		myJIngressCIRCmbBox.addItem("48000");
		myJIngressCIRCmbBox.addItem("58000");
		myJIngressCIRCmbBox.addItem("72000");
		myJIngressCIRCmbBox.addItem("96000");
		myJIngressCIRCmbBox.addItem("143000");
		myJIngressCIRCmbBox.addItem("286000");
		
		return myJIngressCIRCmbBox;
	}

	/**
	 * This method provides a Check box for Usage
	 * 
	 */
	public EMCheckBox getIngressUsageChkBox() {
		// Serves as the column 2 cell editor in addEditorsToTable, where it is centred.
		EMLogger.logMethodEntry();
		if (myIngressUsageChkBox == null) {

			myIngressUsageChkBox = EMCheckBox.getInstance();
			myIngressUsageChkBox
					.setName(PhysicalIFSettingsUIComponentsEnum.INGRESS_USAGE
							.toString());
		}
		EMLogger.logMethodExit();
		return myIngressUsageChkBox;
	}

	/**
	 * This method provides the Ingress Cir error message
	 * 
	 */
	public EMLabel getCIRErrorLabel() {
		EMLogger.logMethodEntry();
		// Carries both the error icon and the CIR error text, and starts hidden.
		if (errorIconLabel == null) {
			errorIconLabel = EMLabel.getInstance();
			errorIconLabel.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));

			errorIconLabel.setText(getString(ResourceBundleType.PIF_CIR_ERROR_LABEL));

			errorIconLabel.setForeground(EpsilonTheme.getErrorField());
			errorIconLabel.setFont(EpsilonTheme.getFontA());
			errorIconLabel.setVisible(false);
		}
		EMLogger.logMethodExit();
		return errorIconLabel;
	}

	/**
	 * This method is used to add a error panel
	 */

	private EMPanel getErrorPanel() {
		// The second-row panel goes at grid row 2 and the third-row panel at row 3, spanning two
		// rows, so the icons stack vertically beside the table.
		if (errorPanel == null) {
			errorPanel = EMPanel.getInstance();
			errorPanel.setBackground(EpsilonTheme.getNewUserBackground());

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.insets = new java.awt.Insets(2, 2, 2, 2);
			gridBagConstraints2.gridy = 3;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.gridheight = 2;

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.insets = new java.awt.Insets(2, 2, 2, 2);
			gridBagConstraints1.gridy = 2;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;

			errorPanel.setLayout(new GridBagLayout());
			errorPanel.add(getSecondRowErrorPanel(), gridBagConstraints1);
			errorPanel.add(getThirdRowErrorPanel(), gridBagConstraints2);
			errorPanel.setVisible(true);
		}
		return errorPanel;
	}

	/**
	 * This method is used to add a second row error panel
	 */
	private EMPanel getSecondRowErrorPanel() {
		// Fixed at 16 by 16 px, the size of one error icon, so the panel keeps its place even
		// while its label is hidden.
		if (secondRowErrorPanel == null) {
			secondRowErrorPanel = EMPanel.getInstance();
			secondRowErrorPanel.setBackground(EpsilonTheme
					.getNewUserBackground());
			secondRowErrorPanel.setLayout(new GridBagLayout());
			secondRowErrorPanel.setPreferredSize(new java.awt.Dimension(16, 16));
			secondRowErrorPanel.add(getSecondRowErrorLabel(), null);
			secondRowErrorPanel.setVisible(true);
		}
		return secondRowErrorPanel;
	}

	/**
	 * This method is used to add a second row error label
	 * 
	 */
	public EMLabel getSecondRowErrorLabel() {
		// Icon only with empty text, hidden at creation.
		if (myPlatySecondRowErrorLabel == null) {
			myPlatySecondRowErrorLabel = EMLabel.getInstance();

			myPlatySecondRowErrorLabel.setText("");
			myPlatySecondRowErrorLabel
					.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatySecondRowErrorLabel.setVisible(false);

		}
		return myPlatySecondRowErrorLabel;
	}

	/**
	 * This method is used to add a third row error panel
	 */
	private EMPanel getThirdRowErrorPanel() {
		// Same 16 by 16 px holder as the second-row panel, for the third-row icon.
		if (thirdRowErrorPanel == null) {
			thirdRowErrorPanel = EMPanel.getInstance();
			thirdRowErrorPanel.setBackground(EpsilonTheme
					.getNewUserBackground());
			thirdRowErrorPanel.setLayout(new GridBagLayout());
			thirdRowErrorPanel.setPreferredSize(new java.awt.Dimension(16, 16));
			thirdRowErrorPanel.add(getThirdRowErrorLabel(), null);
			thirdRowErrorPanel.setVisible(true);
		}
		return thirdRowErrorPanel;
	}

	/**
	 * This method is used to add a third row error label
	 * 
	 */
	public EMLabel getThirdRowErrorLabel() {
		// Icon only with empty text, hidden at creation, like the second-row label.
		if (myPlatyThirdRowErrorLabel == null) {
			myPlatyThirdRowErrorLabel = EMLabel.getInstance();

			myPlatyThirdRowErrorLabel.setText("");
			myPlatyThirdRowErrorLabel
					.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			myPlatyThirdRowErrorLabel.setVisible(false);

		}
		return myPlatyThirdRowErrorLabel;
	}

	@Override
	public PortRoleTableModel getPortRoleTblModel() {
		// Unlike getPortRoleTableModelReference this never creates the model, so it returns null
		// until initializePortRoleTableModel has run; updatePWEUI relies on that null check.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return portRoleTblModel;
	}

	public EMTable getPortRoleTableRef() {
		return myPlatyPortRoleTbl;
	}

	/**
	 * This method is used to add a rows to Port Role Table
	 * 
	 */

	public void initializePortRoleTableModel() {
		// Needs myPlatyPortRoleTbl already built. The viewport shrinks from 60 to 40 px, which
		// fits the two 20 px rows that MAXROW and the row height give.
		myPlatyPortRoleTbl.setPreferredScrollableViewportSize(new Dimension(
				470, 40));
		myPlatyPortRoleTbl.setSize(new java.awt.Dimension(400, 40));
		EMLogger.logMethodEntry();
		// Row 0 is the fixed backhaul row with the not-applicable text in columns 2 and 3; each
		// later row is blank, with Boolean false in column 2.
		for (int i = 0; i < MAXROW; i++) {
			if (i == 0) {
				getPortRoleTableModelReference()
						.addRow(new PortRoleTableRowData(PortRoleType.PORT_ROLE_BACKHAUL.getPortRoleTypeStr(),
								PortRoleTableConstants.EMPTY_SPACE_STRING, PortRoleTableConstants.NOT_APPLICABLE_STRNG,
								PortRoleTableConstants.NOT_APPLICABLE_STRNG));
			}
			
			else {
				getPortRoleTableModelReference().addRow(getEmptyRowData());
			}
		}
		// The model must be set before editors and renderers are added, since they look up columns
		// 0 to 3 in the column model, which is filled from the model.
		myPlatyPortRoleTbl.setModel(portRoleTblModel);
		
		addEditorsToTable();
		addRenderersToTable();
		myPlatyPortRoleTbl.repaint();
		
	}

	/**
	 * Column 2 holds Boolean false, matching the boolean renderer that addRenderersToTable puts on
	 * that column.
	 */
	private PortRoleTableRowData getEmptyRowData() {
		return new PortRoleTableRowData(PortRoleTableConstants.EMPTY_SPACE_STRING,
				PortRoleTableConstants.EMPTY_SPACE_STRING, Boolean.valueOf(false),
				PortRoleTableConstants.EMPTY_STRING);
	}

	/**
	 * This method is used to get the reference of a Port Role PortRoleTable
	 * Model
	 * 
	 */

	public PortRoleTableModel getPortRoleTableModelReference() {
		// Fetched from the builder once and then cached, so every later call returns the same
		// model.
		if (portRoleTblModel == null) {
			portRoleTblModel = builder.getPortRoleTableModelReference();
		}
		return portRoleTblModel;
	}

	/**
	 * This method is used to add a Editors to table cell
	 * 
	 */

	public void addEditorsToTable() {
		// With a click count of 1, a single click opens the combo editor instead of the default
		// double click.
		DefaultCellEditor celEditorRoleType = new DefaultCellEditor(getPortRoleTypeCombo());
		celEditorRoleType.setClickCountToStart(1);
		DefaultCellEditor celEditorPortType = new DefaultCellEditor(getPortTypeCombo()); 
		celEditorPortType.setClickCountToStart(1);

		// The column 2 editor is column-wide, so the check box editor applies to every row of that
		// column, including row 0.
		for (int i = 0; i < 3; i++) 
		{
			if (i != 0) 
			{
				EMCheckBox edCheckBox = getIngressUsageChkBox();
				edCheckBox.setHorizontalAlignment(SwingConstants.CENTER);
				DefaultCellEditor celEditorIngressUsage = new DefaultCellEditor(edCheckBox);
				celEditorPortType.setClickCountToStart(1);
				TableColumn ingressPolicingUsageCol = myPlatyPortRoleTbl.getColumnModel().getColumn(2);
				ingressPolicingUsageCol.setCellEditor(celEditorIngressUsage);	
			}
		}
		
		celEditorIngressCIR = new DefaultCellEditor(getIngressCIRField());
		celEditorIngressCIR.setClickCountToStart(1);
		// Column widths are 155, 30 and 60 px for columns 0 to 2. Each getColumn call needs the
		// model to have at least four columns.
		TableColumn PortRoleTypeCol = myPlatyPortRoleTbl.getColumnModel().getColumn(0);
		PortRoleTypeCol.setCellEditor(celEditorRoleType);	
		myPlatyPortRoleTbl.getColumnModel().getColumn(0).setPreferredWidth(155);
		
		TableColumn PortTypeCol = myPlatyPortRoleTbl.getColumnModel().getColumn(1);
		PortTypeCol.setCellEditor(celEditorPortType);	
		myPlatyPortRoleTbl.getColumnModel().getColumn(1).setPreferredWidth(30);		
		myPlatyPortRoleTbl.getColumnModel().getColumn(2).setPreferredWidth(60);
		TableColumn ingressCIRCol = myPlatyPortRoleTbl.getColumnModel().getColumn(3);	
		ingressCIRCol.setCellEditor(celEditorIngressCIR);
			
		// The editor components are shown here so they can appear when a cell starts editing.
		getPortRoleTypeCombo().setVisible(true);
		getPortTypeCombo().setVisible(true);
		getIngressCIRField().setVisible(true);
		getIngressUsageChkBox().setVisible(true);
	}

	/**
	 * This method is used to add a Renderes to table cell
	 * 
	 */
	public void addRenderersToTable() {
		EMLogger.logMethodEntry();
		// Renderers are set per column or per class, not per row. For a 2 by 4 table the pass with
		// j = 1 and i = 2 puts the boolean renderer on column 2 for all rows; every other cell
		// sets the shared renderer as the default for its column's class.
		for (int j = 0; j < myPlatyPortRoleTbl.getRowCount(); j++) {
			for (int i = 0; i < myPlatyPortRoleTbl.getColumnCount(); i++) {
				if (j != 0 && i == 2) {
					myPlatyPortRoleTbl
							.getColumnModel()
							.getColumn(i)
							.setCellRenderer(
									builder.getBooleanCellRendererReference());
				} else {
					myPlatyPortRoleTbl
							.setDefaultRenderer(
									myPlatyPortRoleTbl.getColumnClass(i),
									builder.getPortRoleTableRendererReference());
				}
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public PortRoleTableRenderer getPortRoleTableRenderer() {
		// Returns the inherited renderer field as it stands; this class never assigns it.
		return myPortRoleTableRenderer;
	}

	public EMLabel getEthernetMonitoringLabel() {
		// Created hidden with a fixed size and position and no text.
		if (monitoringEnabledLabel == null) {
			monitoringEnabledLabel = EMLabel.getInstance();
			monitoringEnabledLabel.setFont(EpsilonTheme.getFontB());
			monitoringEnabledLabel.setSize(new Dimension(169, 16));
			monitoringEnabledLabel.setLocation(80, 389);
			monitoringEnabledLabel.setVisible(false);

		}
		return monitoringEnabledLabel;
	}

	public EMLabel getinfoIconLabelForMonitoring() {
		// Created hidden with the info icon at 16 by 16 px.
		if (infoIconLabelForMonitoring == null) {
			infoIconLabelForMonitoring = EMLabel.getInstance();
		
			infoIconLabelForMonitoring.setForeground(EpsilonTheme
					.getSystemText());
			infoIconLabelForMonitoring.setFont(EpsilonTheme.getFontA());
			infoIconLabelForMonitoring.setLocation(30, 389);
			infoIconLabelForMonitoring.setSize(new Dimension(16, 16));
			infoIconLabelForMonitoring.setIcon(new EMImageIcon(
					ImagesPath.INFO_IMG));
			infoIconLabelForMonitoring.setVisible(false);
		}

		return infoIconLabelForMonitoring;
	}

	public ControllerInterface getController(ControllerId controllerId)
			throws EMException {
		// Looks up a shared controller by id; any EMException from the repository reaches the
		// caller.
		return ControllerRepository.getController(controllerId);
	}

	public WizardUIControllerInterface getController(UIControllerIDType ID)
			throws EMException {
		// Overload for wizard UI controllers, chosen by the argument type; exceptions pass through
		// in the same way.
		return WizardControllerRepository.getUIController(ID);

	}

	/**
	 * This method provides ethernet interface EIF1 check box state
	 */
	@Override
	public boolean isEthernetInterfaceEIF1Selected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Besides reporting the check box, this updates the auto-negotiation box: enabled only
		// while the interface is checked and the combo text equals, ignoring case, the Port_FE1_FC
		// display string; otherwise it is disabled and cleared. Any caller, getAvailablePortList
		// included, triggers this update.
		if (ethernetInterfaceEIF1CheckBox.isSelected()
				&& this.geteifEIFComboBox().getSelectedItem().toString()
						.equalsIgnoreCase(PortIDType.Port_FE1_FC.getPortIDTypeStrForDisplay())) {
			eif1AutoNegotiationCheckBox.setEnabled(true);
		} else {
			eif1AutoNegotiationCheckBox.setEnabled(false);
			eif1AutoNegotiationCheckBox.setSelected(false);
		}
		return ethernetInterfaceEIF1CheckBox.isSelected();
	}

	/**
	 * This method is used to get the ethernet interface EIF2 state
	 */
	@Override
	public boolean isEthernetInterfaceEIF2Selected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Same rule for the second interface, matched against the Port_FE2_FC display string.
		if (ethernetInterfaceEIF2CheckBox.isSelected()
				&& ethernetInterfaceEIF2CheckBox.isSelected()
				&& geteifSFPComboBox().getSelectedItem().toString()
						.equalsIgnoreCase(PortIDType.Port_FE2_FC.getPortIDTypeStrForDisplay())) {
			eif2AutoNegotiationCheckBox.setEnabled(true);
		} else {
			eif2AutoNegotiationCheckBox.setEnabled(false);
			eif2AutoNegotiationCheckBox.setSelected(false);
		}
		return ethernetInterfaceEIF2CheckBox.isSelected();
	}

	/**
	 * This method is used to get the ethernet interface EIF1 auto negotiation
	 * state
	 */
	public boolean isANForEIF1Selected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Reads the box directly, so it needs the auto-negotiation check box to have been created.
		return eif1AutoNegotiationCheckBox.isSelected();
	}

	/**
	 * This method is used to get the ethernet interface EIF2 auto negotiation
	 * state
	 */
	public boolean isANForEIF2Selected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return eif2AutoNegotiationCheckBox.isSelected();
	}

	/**
	 * This method provides the ethernet interface port type from the selected
	 * combo
	 */
	public PortIDType getEIFPortTypeFromCombobox() {
		PortIDType portType = null;
		// Compares the selected text, ignoring case, with the bundle messages; if neither matches,
		// the result stays null.
		if (geteifEIFComboBox().getSelectedItem().toString()
				.equalsIgnoreCase(
						EMResourceBundle
								.getMessage(ResourceBundleType.EIF1))) {
			portType = PortIDType.Port_FE1_FC;
		} else if (geteifEIFComboBox().getSelectedItem().toString()
				.equalsIgnoreCase(
						EMResourceBundle
								.getMessage(ResourceBundleType.EIF3_SFP))) {
			portType = PortIDType.Port_EIF3_SFP;
		}
		return portType;
	
	}

	/**
	 * This method provides the SFP port type from the selected combo
	 */
	public PortIDType getSFPPortTypeFromCombobox() {
		PortIDType portType = null;
		// Same mapping for the second combo: EIF2 gives Port_FE2_FC, EIF4_SFP gives Port_EIF4_SFP,
		// anything else null.
		if (geteifSFPComboBox().getSelectedItem().toString()
				.equalsIgnoreCase(
						EMResourceBundle
								.getMessage(ResourceBundleType.EIF2))) {
			portType = PortIDType.Port_FE2_FC;

		} else if (geteifSFPComboBox().getSelectedItem().toString()
				.equalsIgnoreCase(
						EMResourceBundle
								.getMessage(ResourceBundleType.EIF4_SFP))) {
			portType = PortIDType.Port_EIF4_SFP;
		}
		return portType;

	}

	public Vector<String> getAvailablePortList() {

		// The blank entry is added once, when the cache is first made, so the list always starts
		// with it.
		if (null == availablePortList) {
			availablePortList = new Vector<String>();
			availablePortList.add(" ");
		}

		// Example: with EIF1 checked and EIF3_SFP selected, the Port_EIF3_SFP name is added if
		// absent and the Port_FE1_FC name is removed, so only the chosen port of the pair is
		// listed. The contains check keeps each name at most once.
		if (isEthernetInterfaceEIF1Selected()) {
			if (!availablePortList.contains(getEIFPortTypeFromCombobox()
					.getNameString())) {
				availablePortList.add(getEIFPortTypeFromCombobox()
						.getNameString());
			}

			if (null != getEIFPortNotInUsed()) {
				if (availablePortList.contains(getEIFPortNotInUsed()
						.getNameString())) {
					availablePortList.remove(getEIFPortNotInUsed()
							.getNameString());
				}
			}
		}

		else {
			// When unchecked, only the name of the port the combo currently shows is removed.
			if (availablePortList.contains(getEIFPortTypeFromCombobox()
					.getNameString())) {
				availablePortList.remove(getEIFPortTypeFromCombobox()
						.getNameString());
			}
		}

		// The second pair follows the same add-and-remove rule, using the SFP combo and its unused
		// partner.
		if (isEthernetInterfaceEIF2Selected()) {
			if (!availablePortList.contains(getSFPPortTypeFromCombobox()
					.getNameString())) {
				availablePortList.add(getSFPPortTypeFromCombobox()
						.getNameString());
			}

			if (null != getSFPPortNotInUsed()) {
				if (availablePortList.contains(getSFPPortNotInUsed()
						.getNameString())) {
					availablePortList.remove(getSFPPortNotInUsed()
							.getNameString());
				}
			}
		} else {
			if (availablePortList.contains(getSFPPortTypeFromCombobox()
					.getNameString())) {
				availablePortList.remove(getSFPPortTypeFromCombobox()
						.getNameString());
			}
		}
		return availablePortList;
	}

	/**
	 * This method provides ethernet interface port type of which port type is
	 * not used
	 */
	public PortIDType getEIFPortNotInUsed() {
		PortIDType returnPort = null;

		// Returns the other port of the pair: EIF3 selected gives Port_FE1_FC, and anything else,
		// including no match, gives Port_EIF3_SFP.
		if (getEIFPortTypeFromCombobox() == PortIDType.Port_EIF3_SFP) {
			returnPort = PortIDType.Port_FE1_FC;
		} else {
			returnPort = PortIDType.Port_EIF3_SFP;
		}
		return returnPort;
	}

	/**
	 * This method provides ethernet interface SFP port type of which port type
	 * is not used
	 */
	public PortIDType getSFPPortNotInUsed() {
		PortIDType returnPort = null;

		// EIF4 selected gives Port_FE2_FC; any other selection gives Port_EIF4_SFP.
		if (getSFPPortTypeFromCombobox() == PortIDType.Port_EIF4_SFP) {
			returnPort = PortIDType.Port_FE2_FC;
		} else {
			returnPort = PortIDType.Port_EIF4_SFP;
		}
		return returnPort;

	}

	@Override
	public void notifyPortsUsedInModuleConfiguration(
			ArrayList<PortIDType> portList) {

		// A port used by module configuration is flagged and its item removed from the combo, so
		// it can no longer be picked for an Ethernet interface. Other port ids are only logged.
		if (!portList.isEmpty()) {
			for (PortIDType portIDType : portList) {
				if (PortIDType.Port_EIF3_SFP == portIDType) {
					isOPT2UsedInModuleConfiguration = true;
					this.geteifEIFComboBox().removeItem(EMResourceBundle.getMessage(ResourceBundleType.EIF3_SFP));
				} else if (PortIDType.Port_EIF4_SFP == portIDType) {
					isOPT3UsedInModuleConfiguration = true;
					this.geteifSFPComboBox().removeItem(EMResourceBundle.getMessage(ResourceBundleType.EIF4_SFP));
				} else
					EMLogger.logError("Port type is not correct");
			}
		}

	}

	public boolean getPortUsedInModuleConfigurationState(PortIDType portIdType) {

		// True only for Port_EIF3_SFP or Port_EIF4_SFP after the matching flag has been set; false
		// for any other port or a null argument.
		if (PortIDType.Port_EIF3_SFP == portIdType
				&& isOPT2UsedInModuleConfiguration) {
			return true;
		} else if (PortIDType.Port_EIF4_SFP == portIdType
				&& isOPT3UsedInModuleConfiguration) {
			return true;
		}
		return false;
	}

	@Override
	public void notifyModelStateChange() {
		
	}

	@Override
	public void launchPortDetailsWindow(
			PhysicalIFSettingsCommonChangeInterface pisCommonModelRef) {

		// The parent frame is created once at position 190, 50 and reused; each call builds a new
		// details window on that frame for the given model.
		if (frame == null) {
			frame = EMFrame.getInstance();
			frame.setLocation(190, 50);
		}
		
		new PortDetailsDisplayWindowFCUI(
				frame, pisCommonModelRef);

	}
}
