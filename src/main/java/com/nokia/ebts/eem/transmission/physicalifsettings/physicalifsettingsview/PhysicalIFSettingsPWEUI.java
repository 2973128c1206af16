/*
 * Builds and refreshes a Swing panel for three Ethernet interfaces, EIF1, EIF2 and EIF3. Each
 * interface is a checkbox with a hidden info-icon row; EIF3 also has a hidden power-measurement
 * block with tx/rx values, an auto-refresh checkbox and a refresh button. Components are created
 * lazily by the get...Panel methods, and getDynamicComponentPanel stacks the three interface
 * panels and a port-details button, then runs updatePWEUI once. updatePWEUI is the central
 * refresh: it reads tunnel location and interface usage through the inner builder, ticks the
 * checkboxes, fills speed, duplex and power values when online, and finally enables or disables
 * the checkboxes by connection state and context. Model notifications funnel into it, while the
 * fields sfpDetection and tunnelPresentAtEIF3 carry state between calls and decide which message
 * EIF3's info row shows.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMFrame;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsCommonChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEModelListenerInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWERegisterInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.TunnelLocationImmutableInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/**
 * UI class for PWE platform.
 * 
 */

public class PhysicalIFSettingsPWEUI extends PISPanel implements PhysicalIFSettingsPWEModelListenerInterface {


	protected EMComboBoxEDT myJPortRoleCmbBox = null;
	protected EMComboBoxEDT myJPortTypeCmbBox = null;
	protected EMCheckBox myIngressUsageChkBox = null;
	protected EMComboBoxEDT myJIngressCIRCmbBox = null;
	protected EMComboBoxEDT eifSFPComboBox = null;
	protected EMComboBoxEDT eifEIFComboBox = null;

	/**
	 * Gateway to the model, the resource bundle, the Swing event thread and tooltip and table
	 * helpers; every model read in this class goes through it, so it must be set before
	 * updatePWEUI or any other method that reads the model runs.
	 */
	protected PhysicalIFSettingsPWEUIBuilder builder;

	/**
	 * The main panel.
	 */
	protected EMPanel componentPanel = null;

	/**
	 * Holds the three interface panels and the port-details button in a single column; built once
	 * by getDynamicComponentPanel and then reused.
	 */
	protected EMPanel dynamicComponentPanel = null;
	/**
	 * The plain panel of each interface holds its checkbox and info row; the extended panel holds
	 * speed and duplex labels for EIF1 and EIF2, or the power-measurement block for EIF3, and
	 * starts hidden.
	 */
	protected EMPanel eif1Panel = null;
	protected EMPanel eif1ExtendedPanel = null;
	protected EMPanel eif2Panel = null;
	protected EMPanel eif2ExtendedPanel = null;
	protected EMPanel eif3Panel = null;
	protected EMPanel eif3ExtendedPanel = null;
	protected EMLabel ethernetInterfaceEIF1Label = null;
	protected EMLabel ethernetInterfaceEIF2Label = null;
	protected EMLabel ethernetInterfaceEIF3Label = null;

	/**
	 * Usage checkboxes: updatePWEUI ticks them from the model, and the online, offline and remote
	 * methods enable or disable them; each is named from PhysicalIFSettingsUIComponentsEnum.
	 */
	protected EMCheckBox ethernetInterfaceEIF1CheckBox = null;
	protected EMCheckBox ethernetInterfaceEIF2CheckBox = null;
	protected EMCheckBox ethernetInterfaceEIF3CheckBox = null;

	/**
	 * EIF3 power-measurement controls; setPortStatus keeps the refresh button enabled only while
	 * auto-refresh is off.
	 */
	protected EMCheckBox powerMeasurementAutoRefreshCheckBox = null;
	protected EMButton powerMeasurementRefreshButton = null;

	protected EMLabel ethernetPortSpeedForEIF1HeadingLabel = null;
	protected EMLabel ethernetPortSpeedForEIF1TextLabel = null;
	protected EMLabel portDuplexModeForEIF1HeadingLabel = null;
	protected EMLabel portDuplexModeForEIF1TextLabel = null;
	/**
	 * EIF1 info-icon row: setInfoTextForEIF1 fills and shows it, removeInfoTextForEIF1 hides it
	 * again but keeps its text.
	 */
	protected EMPanel infoIconPanelForEIF1 = null;
	protected EMLabel infoIconLabelForEIF1 = null;
	
	protected EMLabel ethernetPortSpeedForEIF2HeadingLabel = null;
	protected EMLabel ethernetPortSpeedForEIF2TextLabel = null;
	protected EMLabel portDuplexModeForEIF2HeadingLabel = null;
	protected EMLabel portDuplexModeForEIF2TextLabel = null;
	protected EMPanel infoIconPanelForEIF2 = null;
	protected EMLabel infoIconLabelForEIF2 = null;

	protected EMLabel powerMeasurementHeadingLabel = null;
	protected EMLabel txPowerForPowerMeasurementHeadingLabel = null;
	protected EMLabel txPowerForPowerMeasurementTextLabel = null;
	protected EMLabel rxPowerForPowerMeasurementHeadingLabel = null;
	protected EMLabel rxPowerForPowerMeasurementTextLabel = null;
	protected EMPanel infoIconPanelForEIF3 = null;
	protected EMLabel infoIconLabelForEIF3 = null;

	/**
	 * Last listener passed to registerListeners.
	 */
	protected ActionListener listener;
	
	/**
	 * Port that the model reports as carrying the tunnel, or null when no tunnel is detected;
	 * rewritten on every updatePWEUI call.
	 */
	protected PortIDType myPortCarryingTunnel;
	protected PIUType piuType;
	
	/**
	 * Last state given to notifySFPDetection; it decides whether EIF3 may be enabled in online
	 * mode and whether tunnel handling may clear the EIF3 info row.
	 */
	protected boolean sfpDetection = false;	
	/**
	 * Tooltip helper from the most recent updateTooltipForDisabledComponents call; a new one is
	 * fetched from the builder each time.
	 */
	protected IntelligentTooltipText intelligentTooltipText = null;
	
	/**
	 * True only while the tunnel is on the SFP port; while it is set,
	 * enableEthernetInterfaceEIF3WithText leaves the EIF3 info row alone, so the tunnel message is
	 * not replaced by the SFP message.
	 */
	protected boolean tunnelPresentAtEIF3 = false;
	protected EMButton myPlatyPortDetailsButton = null;
	/**
	 * Parent frame for the port-details window, created on the first launch and reused by every
	 * later launch.
	 */
	protected EMFrame frame = null;	
	protected EMCheckBox eif1AutoNegotiationCheckBox = null;
	protected EMCheckBox eif2AutoNegotiationCheckBox = null;
	
	protected EMPanel myPortRoleTablePanel = null;
	protected PortRoleTableModel portRoleTblModel;
	protected EMTable myPlatyPortRoleTbl = null;
	
	/**
	 * Shared table renderer, created once by the builder's getPortRoleTableRendererReference.
	 */
	protected PortRoleTableRenderer myPortRoleTableRenderer;
	
	/**
	 * Stores context, connection state and PIU type and creates the default builder before calling
	 * getContentPane, so any component building reached from there finds them set;
	 * getDynamicComponentPanel, for one, runs updatePWEUI, which reads builder and emState.
	 */
	public PhysicalIFSettingsPWEUI( ContextType contextType, EMState emState, PIUType piuType ) {
		super();
		this.contextType = contextType;
		this.emState = emState;
		this.piuType = piuType;
		// The builder is an inner class, so this instance is bound to this panel.
		builder = new PhysicalIFSettingsPWEUIBuilder();

		this.getContentPane();
	}
	
	/**
	 * Leaves builder, context, state and PIU type unset; they must be supplied before updatePWEUI
	 * or any other method that reads builder is called.
	 */
	public PhysicalIFSettingsPWEUI() {
	}

	/**
	 * Like the first constructor but takes a caller-supplied builder, so the data sources can be
	 * replaced; piuType is not set by this constructor.
	 */
	public PhysicalIFSettingsPWEUI( ContextType contextType, EMState emState, PhysicalIFSettingsPWEUIBuilder builder ) {
		super();
		this.contextType = contextType;
		this.emState = emState;
		this.builder = builder;

		this.getContentPane();
	}
	
	/**
	 * Returns the tunnel port from the model's tunnel location, or null when isTunnelDetected is
	 * false; callers treat null as no tunnel.
	 */
	protected PortIDType getTunnelInfo(){
		EMLogger.logMethodEntry();
		PortIDType portCarryingTunnel = null;
		TunnelLocationImmutableInterface tunnelLoc = 
				builder.getImmutableTunnelLocation();
		if ( tunnelLoc.isTunnelDetected() ) {
			portCarryingTunnel = tunnelLoc.getTunnelDetection();
		}
		EMLogger.logMethodExit();
		return portCarryingTunnel;
	}
	
	/**
	 * Caches the tunnel port and passes it to notifyTunnelDetection; updatePWEUI calls this first
	 * so that tunnelPresentAtEIF3 is current before updateUsageCheckBoxes reads it.
	 */
	@Override
	public void updateUIForTunnelDetection(){
		EMLogger.logMethodEntry();
		
		myPortCarryingTunnel = getTunnelInfo();
		
		notifyTunnelDetection( myPortCarryingTunnel );
		
		EMLogger.logMethodExit();		
	}
	
	/**
	 * Builds the outer panel once: a 512 by 580 panel with a left-aligned FlowLayout and a
	 * 10-pixel horizontal gap, whose only child is the dynamic panel.
	 */
	@Override
	protected EMPanel getComponentPanel() {
		if ( componentPanel == null ) {
			componentPanel = EMPanel.getInstance();
			componentPanel.setSize( new java.awt.Dimension( 512, 580 ) );
			FlowLayout flowLayout = new FlowLayout();
			componentPanel.setLayout( flowLayout );
			flowLayout.setAlignment( FlowLayout.LEFT );
			flowLayout.setHgap( 10 );
			
	        componentPanel.add( getDynamicComponentPanel());
	        componentPanel.setBackground( EpsilonTheme.getNewUserBackground());
		}
		return componentPanel;
	}

	/**
	 * Builds the single-column grid on the first call, anchored top-left: EIF1 at row 0 with 22
	 * pixels below, EIF2 at row 1 with 20 below, EIF3 at row 2 with none, and the port-details
	 * button at row 3 with 5 above and 3 below.
	 */
	protected EMPanel getDynamicComponentPanel() {
		if ( dynamicComponentPanel == null ) {
			dynamicComponentPanel = EMPanel.getInstance();
			dynamicComponentPanel.setLayout( new java.awt.GridBagLayout() );

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints1.insets = new Insets( 0, 0, 22, 0 );

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints2.insets = new Insets( 0, 0, 20, 0 );

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets( 0, 0, 0, 0 );

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets( 5, 0, 3, 0 );

			dynamicComponentPanel.add( getEIF1Panel(), gridBagConstraints1 );
			dynamicComponentPanel.add( getEIF2Panel(), gridBagConstraints2 );
			dynamicComponentPanel.add( getEIF3Panel(), gridBagConstraints3 );
			dynamicComponentPanel.add( getPortDetailsButton(), gridBagConstraints4 );

			// Runs only after all children are added, so the checkboxes and info rows it touches
			// exist; the null guards in the setters would otherwise skip them without effect.
			updatePWEUI();
			dynamicComponentPanel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return dynamicComponentPanel;
	}
	
	/**
	 * Builds EIF1's checkbox at row 0 and its hidden info row at row 1, indented 20 pixels. The
	 * checkbox label joins the interface string and the EIF1 string with a space.
	 */
	protected EMPanel getEIF1Panel() {
		if ( eif1Panel == null ) {
			eif1Panel = EMPanel.getInstance();
			eif1Panel.setLayout( new GridBagLayout() );

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets( 0, 0, 0, 0 );

			ethernetInterfaceEIF1CheckBox = EMCheckBox.getInstance();
			ethernetInterfaceEIF1CheckBox.setBackground( EpsilonTheme.getNewUserBackground() );
			ethernetInterfaceEIF1CheckBox.setForeground( EpsilonTheme.getSystemText() );
			ethernetInterfaceEIF1CheckBox.setFont( EpsilonTheme.getFontA() );	 
			ethernetInterfaceEIF1CheckBox.setText( getString( ResourceBundleType.ETHERNET_INTERFACE ) + " " + getString( ResourceBundleType.EIF1 ) );
			ethernetInterfaceEIF1CheckBox.setName( PhysicalIFSettingsUIComponentsEnum.EIF1.toString() );

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets( 4, 20, 0, 0 );

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets( 2, 37, 0, 0 ); 
			
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets( 4, 20, 0, 0 );
			
			eif1Panel.add( ethernetInterfaceEIF1CheckBox, gridBagConstraints1 );
			eif1Panel.add( getInfoTextForEIF1(), gridBagConstraints2 );

			eif1Panel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return eif1Panel;
	}
	
	/**
	 * Builds a two-by-two grid of heading and value labels for speed and duplex, with values 10
	 * pixels right of their headings and the second row 4 pixels lower. Only
	 * setEthernetPortSpeedForEIF1 and setPortDuplexModeForEIF1 write the value labels.
	 */
	protected EMPanel getEIF1ExtendedPanel() {
		if ( eif1ExtendedPanel == null ) {
			eif1ExtendedPanel = EMPanel.getInstance();
			eif1ExtendedPanel.setBackground( EpsilonTheme.getNewUserBackground() );
			eif1ExtendedPanel.setLayout( new java.awt.GridBagLayout() );

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			
			ethernetPortSpeedForEIF1HeadingLabel = EMLabel.getInstance();
			ethernetPortSpeedForEIF1HeadingLabel.setForeground( EpsilonTheme.getSystemText() );
			ethernetPortSpeedForEIF1HeadingLabel.setFont( EpsilonTheme.getFontA() );
			ethernetPortSpeedForEIF1HeadingLabel.setText( getString( ResourceBundleType.ETHERNET_PORT_SPEED ) );

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(0,10,0,0);
			
			ethernetPortSpeedForEIF1TextLabel = EMLabel.getInstance();
			ethernetPortSpeedForEIF1TextLabel.setForeground( EpsilonTheme.getBlack() );
			ethernetPortSpeedForEIF1TextLabel.setFont( EpsilonTheme.getFontA() );

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(4,0,0,0);
			
			portDuplexModeForEIF1HeadingLabel = EMLabel.getInstance();
			portDuplexModeForEIF1HeadingLabel.setForeground( EpsilonTheme.getSystemText() );
			portDuplexModeForEIF1HeadingLabel.setFont( EpsilonTheme.getFontA() );
			portDuplexModeForEIF1HeadingLabel.setText( getString( ResourceBundleType.PORT_DUPLEX_MODE ) );		

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets( 4, 10, 0, 0);
			
			portDuplexModeForEIF1TextLabel = EMLabel.getInstance();
			portDuplexModeForEIF1TextLabel.setForeground( EpsilonTheme.getBlack() );
			portDuplexModeForEIF1TextLabel.setFont( EpsilonTheme.getFontA() );

			eif1ExtendedPanel.add( ethernetPortSpeedForEIF1HeadingLabel, gridBagConstraints1 );
			eif1ExtendedPanel.add( ethernetPortSpeedForEIF1TextLabel, gridBagConstraints2);
			eif1ExtendedPanel.add( portDuplexModeForEIF1HeadingLabel, gridBagConstraints3 );
			eif1ExtendedPanel.add( portDuplexModeForEIF1TextLabel, gridBagConstraints4 );

			// Starts hidden; addEthernetInterfaceEIF1Data shows it once it exists.
			eif1ExtendedPanel.setVisible(false);
		}
		return eif1ExtendedPanel;
	}
	
	/**
	 * Creates a text-less label carrying the info icon inside a hidden panel; setInfoTextForEIF1
	 * supplies the text and shows the panel.
	 */
	protected EMPanel getInfoTextForEIF1() {
		if ( infoIconPanelForEIF1 == null ) {
			infoIconPanelForEIF1 = EMPanel.getInstance();
			infoIconPanelForEIF1.setBackground( EpsilonTheme.getNewUserBackground() );
			infoIconPanelForEIF1.setLayout(new GridBagLayout() );

			infoIconLabelForEIF1 = EMLabel.getInstance();
			infoIconLabelForEIF1.setForeground( EpsilonTheme.getSystemText() );
			infoIconLabelForEIF1.setFont( EpsilonTheme.getFontA() );
			infoIconLabelForEIF1.setIcon( new EMImageIcon( ImagesPath.INFO_IMG ) );

			infoIconPanelForEIF1.add(infoIconLabelForEIF1, null );
			infoIconPanelForEIF1.setVisible(false);
		}
		return infoIconPanelForEIF1;
	}
	
	/*
	 *  EIF2 panel
	 */	

	protected EMPanel getEIF2Panel() {
		// Mirrors getEIF1Panel for EIF2: checkbox at row 0 and hidden info row at row 1, indented
		// 20 pixels.
		if ( eif2Panel == null ) {
			eif2Panel = EMPanel.getInstance();
			eif2Panel.setLayout( new GridBagLayout() );

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets(0, 0, 0, 0);

			ethernetInterfaceEIF2CheckBox = EMCheckBox.getInstance();
			ethernetInterfaceEIF2CheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			ethernetInterfaceEIF2CheckBox.setForeground(EpsilonTheme.getSystemText());
			ethernetInterfaceEIF2CheckBox.setFont(EpsilonTheme.getFontA());
			ethernetInterfaceEIF2CheckBox.setText( getString( ResourceBundleType.ETHERNET_INTERFACE) + " " + getString( ResourceBundleType.EIF2) );
			ethernetInterfaceEIF2CheckBox.setName( PhysicalIFSettingsUIComponentsEnum.EIF2.toString() );

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new java.awt.Insets( 4, 20, 0, 0 );

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets( 2, 37, 0, 0 ); 
			
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets( 4, 20, 0, 0 );
			
			eif2Panel.add( ethernetInterfaceEIF2CheckBox, gridBagConstraints1);
			eif2Panel.add( getInfoTextForEIF2(), gridBagConstraints2 );

			eif2Panel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return eif2Panel;
	}
	
	/**
	 * Same speed and duplex grid as EIF1's extended panel, for EIF2's labels, also hidden at
	 * start.
	 */
	protected EMPanel getEIF2ExtendedPanel() {
		if ( eif2ExtendedPanel == null ) {
			eif2ExtendedPanel = EMPanel.getInstance();
			eif2ExtendedPanel.setBackground( EpsilonTheme.getNewUserBackground() );
			eif2ExtendedPanel.setLayout( new java.awt.GridBagLayout() );

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			
			ethernetPortSpeedForEIF2HeadingLabel = EMLabel.getInstance();
			ethernetPortSpeedForEIF2HeadingLabel.setForeground( EpsilonTheme.getSystemText() );
			ethernetPortSpeedForEIF2HeadingLabel.setFont( EpsilonTheme.getFontA() );
			ethernetPortSpeedForEIF2HeadingLabel.setText( getString( ResourceBundleType.ETHERNET_PORT_SPEED ) );

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets( 0, 10, 0, 0 );
			
			ethernetPortSpeedForEIF2TextLabel = EMLabel.getInstance();
			ethernetPortSpeedForEIF2TextLabel.setForeground( EpsilonTheme.getBlack() );
			ethernetPortSpeedForEIF2TextLabel.setFont( EpsilonTheme.getFontA() );

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets( 4, 0, 0, 0 );
			
			portDuplexModeForEIF2HeadingLabel = EMLabel.getInstance();
			portDuplexModeForEIF2HeadingLabel.setForeground( EpsilonTheme.getSystemText() );
			portDuplexModeForEIF2HeadingLabel.setFont( EpsilonTheme.getFontA() );
			portDuplexModeForEIF2HeadingLabel.setText( getString( ResourceBundleType.PORT_DUPLEX_MODE ) );		

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets( 4, 10, 0, 0 );
			
			portDuplexModeForEIF2TextLabel = EMLabel.getInstance();
			portDuplexModeForEIF2TextLabel.setForeground( EpsilonTheme.getBlack() );
			portDuplexModeForEIF2TextLabel.setFont( EpsilonTheme.getFontA() );

			eif2ExtendedPanel.add( ethernetPortSpeedForEIF2HeadingLabel, gridBagConstraints1 );
			eif2ExtendedPanel.add( ethernetPortSpeedForEIF2TextLabel, gridBagConstraints2 );
			eif2ExtendedPanel.add( portDuplexModeForEIF2HeadingLabel, gridBagConstraints3 );
			eif2ExtendedPanel.add( portDuplexModeForEIF2TextLabel, gridBagConstraints4 );

			eif2ExtendedPanel.setVisible( false );
		}
		return eif2ExtendedPanel;
	}	
	
	/**
	 * Hidden info-icon row for EIF2, filled and shown by setInfoTextForEIF2.
	 */
	protected EMPanel getInfoTextForEIF2(){ 
		if ( infoIconPanelForEIF2 == null ) {
			infoIconPanelForEIF2 = EMPanel.getInstance();
			infoIconPanelForEIF2.setBackground( EpsilonTheme.getNewUserBackground() );
			infoIconPanelForEIF2.setLayout( new GridBagLayout() );

			infoIconLabelForEIF2 = EMLabel.getInstance();
			infoIconLabelForEIF2.setForeground( EpsilonTheme.getSystemText() );
			infoIconLabelForEIF2.setFont( EpsilonTheme.getFontA() );	
			infoIconLabelForEIF2.setIcon( new EMImageIcon( ImagesPath.INFO_IMG) );

			infoIconPanelForEIF2.add( infoIconLabelForEIF2, null );
			infoIconPanelForEIF2.setVisible(false);
		}
		return infoIconPanelForEIF2;
	}	

	/*
	 * EIF3 panel  
	 */

	protected EMPanel getEIF3Panel() {
		// Unlike EIF1 and EIF2, EIF3 places its power-measurement panel under the checkbox at row
		// 2, indented 37 pixels, and its info row at row 3, indented 20.
		if ( eif3Panel == null ) {
			eif3Panel = EMPanel.getInstance();
			eif3Panel.setLayout( new GridBagLayout() );

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;
			gridBagConstraints1.insets = new Insets( 0, 0, 0, 0 );

			ethernetInterfaceEIF3CheckBox = EMCheckBox.getInstance();
			ethernetInterfaceEIF3CheckBox.setBackground( EpsilonTheme.getNewUserBackground() );
			ethernetInterfaceEIF3CheckBox.setForeground( EpsilonTheme.getSystemText() );
			ethernetInterfaceEIF3CheckBox.setFont( EpsilonTheme.getFontA() );	
			ethernetInterfaceEIF3CheckBox.setText( getString( ResourceBundleType.ETHERNET_INTERFACE ) + " " + getString( ResourceBundleType.EIF3 ) );
			ethernetInterfaceEIF3CheckBox.setName( PhysicalIFSettingsUIComponentsEnum.EIF3.toString() );

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets( 2, 17, 0, 0 );

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets( 2, 37, 0, 0 ); 
			
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 3;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets( 4, 20, 0, 0);
			
			eif3Panel.add( ethernetInterfaceEIF3CheckBox, gridBagConstraints1 );
			eif3Panel.add( getEIF3ExtendedPanel(), gridBagConstraints3 );
			eif3Panel.add( getInfoTextForEIF3(), gridBagConstraints4 );

			eif3Panel.setBackground(EpsilonTheme.getNewUserBackground());
		}
		return eif3Panel;
	}	

	/**
	 * Builds the hidden power-measurement block: heading at row 0, tx heading and value at row 1,
	 * rx heading and value at row 2, the auto-refresh checkbox at row 3 indented 7 pixels, and a
	 * fixed 90 by 25 refresh button at row 4 indented 30.
	 */
	protected EMPanel getEIF3ExtendedPanel() {
		if (eif3ExtendedPanel == null) {
			eif3ExtendedPanel = EMPanel.getInstance();
			eif3ExtendedPanel.setBackground(EpsilonTheme.getNewUserBackground());
			eif3ExtendedPanel.setLayout(new java.awt.GridBagLayout());

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 0;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.WEST;

			powerMeasurementHeadingLabel = EMLabel.getInstance();
			powerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			powerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
			powerMeasurementHeadingLabel.setText(getString(ResourceBundleType.POWER_MEASUREMENT));

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.insets = new Insets(4, 10, 0, 0);

			txPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
			txPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			txPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
			txPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.TX_POWER));

			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 1;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints3.insets = new Insets(4, 0, 0, 0);

			txPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
			txPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
			txPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints4.anchor = GridBagConstraints.WEST;
			gridBagConstraints4.insets = new Insets(4, 10, 0, 0);

			rxPowerForPowerMeasurementHeadingLabel = EMLabel.getInstance();
			rxPowerForPowerMeasurementHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			rxPowerForPowerMeasurementHeadingLabel.setFont(EpsilonTheme.getFontA());
			rxPowerForPowerMeasurementHeadingLabel.setText(getString(ResourceBundleType.RX_POWER));

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 2;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(4, 0, 0, 0);

			rxPowerForPowerMeasurementTextLabel = EMLabel.getInstance();
			rxPowerForPowerMeasurementTextLabel.setForeground(EpsilonTheme.getBlack());
			rxPowerForPowerMeasurementTextLabel.setFont(EpsilonTheme.getFontA());

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(4, 7, 0, 0);

			powerMeasurementAutoRefreshCheckBox = EMCheckBox.getInstance();
			powerMeasurementAutoRefreshCheckBox.setName(PhysicalIFSettingsUIComponentsEnum.AUTO_REFRESH.toString());
			powerMeasurementAutoRefreshCheckBox.setBackground(EpsilonTheme.getNewUserBackground());
			powerMeasurementAutoRefreshCheckBox.setForeground(EpsilonTheme.getSystemText());
			powerMeasurementAutoRefreshCheckBox.setFont(EpsilonTheme.getFontA());
			powerMeasurementAutoRefreshCheckBox.setText(getString(ResourceBundleType.AUTO_REFRESH));

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 4;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(4, 30, 0, 0);

			powerMeasurementRefreshButton = EMButton.getInstance();
			// Action command and name both use REFRESH, so the single listener shared by all
			// controls can tell this button apart.
			powerMeasurementRefreshButton.setActionCommand(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
			powerMeasurementRefreshButton.setMinimumSize(new java.awt.Dimension(90,25));
			powerMeasurementRefreshButton.setMaximumSize(new java.awt.Dimension(90,25));
			powerMeasurementRefreshButton.setPreferredSize(new java.awt.Dimension(90,25));
			powerMeasurementRefreshButton.setBackground(EpsilonTheme.getNewUserBackground());
			powerMeasurementRefreshButton.setFont(EpsilonTheme.getFontA());
			powerMeasurementRefreshButton.setName(PhysicalIFSettingsUIComponentsEnum.REFRESH.toString());
			powerMeasurementRefreshButton.setText(getString(ResourceBundleType.REFRESH));

			eif3ExtendedPanel.add( powerMeasurementHeadingLabel, gridBagConstraints1 );
			eif3ExtendedPanel.add( txPowerForPowerMeasurementHeadingLabel, gridBagConstraints2 );
			eif3ExtendedPanel.add( txPowerForPowerMeasurementTextLabel, gridBagConstraints3 );
			eif3ExtendedPanel.add( rxPowerForPowerMeasurementHeadingLabel, gridBagConstraints4 );
			eif3ExtendedPanel.add( rxPowerForPowerMeasurementTextLabel, gridBagConstraints5 );
			eif3ExtendedPanel.add( powerMeasurementAutoRefreshCheckBox, gridBagConstraints6 );
			eif3ExtendedPanel.add( powerMeasurementRefreshButton, gridBagConstraints7 );

			// Starts hidden; addEthernetInterfaceEIF3Data shows it, though never in the
			// commissioning context.
			eif3ExtendedPanel.setVisible(false);
		}
		return eif3ExtendedPanel;
	}	
	
	/**
	 * Hidden info-icon row for EIF3; it carries either the tunnel message or the SFP-not-detected
	 * message, never both.
	 */
	protected EMPanel getInfoTextForEIF3() { 
		if ( infoIconPanelForEIF3 == null ) {
			infoIconPanelForEIF3 = EMPanel.getInstance();
			infoIconPanelForEIF3.setBackground( EpsilonTheme.getNewUserBackground());
			infoIconPanelForEIF3.setLayout( new GridBagLayout() );

			infoIconLabelForEIF3 = EMLabel.getInstance();
			infoIconLabelForEIF3.setForeground( EpsilonTheme.getSystemText() );
			infoIconLabelForEIF3.setFont( EpsilonTheme.getFontA() );	
			infoIconLabelForEIF3.setIcon( new EMImageIcon( ImagesPath.INFO_IMG ) );

			infoIconPanelForEIF3.add( infoIconLabelForEIF3, null );
			infoIconPanelForEIF3.setVisible( false );
		}
		return infoIconPanelForEIF3;
	}			
	
	/*
	 * This function returns the button for PIF details
	 */
	protected EMButton getPortDetailsButton() {
		if ( myPlatyPortDetailsButton == null ) {
			myPlatyPortDetailsButton = EMButton.getInstance();
			// The PORT_DETAILS action command identifies this button to the shared listener; min,
			// max and preferred size are all fixed at 90 by 25.
			myPlatyPortDetailsButton.setActionCommand( PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString() );
			myPlatyPortDetailsButton.setMinimumSize( new java.awt.Dimension( 90, 25 ) );
			myPlatyPortDetailsButton.setMaximumSize( new java.awt.Dimension( 90, 25 ) );
			myPlatyPortDetailsButton.setPreferredSize( new java.awt.Dimension( 90, 25 ) );
			myPlatyPortDetailsButton.setBackground( EpsilonTheme.getNewUserBackground() );
			myPlatyPortDetailsButton.setFont( EpsilonTheme.getFontA() );
			myPlatyPortDetailsButton.setName( PhysicalIFSettingsUIComponentsEnum.PORT_DETAILS.toString() );
			myPlatyPortDetailsButton.setText( getString(ResourceBundleType.PIF_DETAILS_BUTTON_LABEL ) );
		}
		return myPlatyPortDetailsButton;
	}
	
	/**
	 * Attaches the listener to each of the six controls that already exist, so it must run after
	 * the panels are built; controls still null are skipped. The listener is also stored and
	 * passed on to registerUIListener.
	 */
	@Override
	public void registerListeners( ActionListener listener ) {
		EMLogger.logMethodEntry();
		this.listener = listener;
		if ( ethernetInterfaceEIF1CheckBox != null ) {
			ethernetInterfaceEIF1CheckBox.addActionListener( listener );

		}
		if ( ethernetInterfaceEIF2CheckBox != null ) {
			ethernetInterfaceEIF2CheckBox.addActionListener( listener );

		}
		if ( ethernetInterfaceEIF3CheckBox != null ) {
			ethernetInterfaceEIF3CheckBox.addActionListener( listener );

		}
		if ( powerMeasurementAutoRefreshCheckBox != null ) {
			powerMeasurementAutoRefreshCheckBox.addActionListener( listener );

		}
		if ( powerMeasurementRefreshButton != null ) {
			powerMeasurementRefreshButton.addActionListener( listener );

		}
		if ( myPlatyPortDetailsButton != null ) {
			myPlatyPortDetailsButton.addActionListener( listener );
		}
		registerUIListener(listener);
		EMLogger.logMethodExit();
	}

	/**
	 * These setters are null-guarded: calls made before the panels exist do nothing.
	 */
	public void setEthernetInterfaceEIF1( boolean status ) {
		if( ethernetInterfaceEIF1CheckBox != null ) {
			ethernetInterfaceEIF1CheckBox.setSelected( status );
		}
	}
	
	public void setEthernetInterfaceEIF2( boolean status ) {
		if( ethernetInterfaceEIF2CheckBox != null ) {
			ethernetInterfaceEIF2CheckBox.setSelected( status );
		}
	}
	
	public void setEthernetInterfaceEIF3( boolean status ) {
		if( ethernetInterfaceEIF3CheckBox != null ) {
			ethernetInterfaceEIF3CheckBox.setSelected( status );
		}
	}
	
	public void setPowerMeasurementAutoRefresh( boolean status ) {
		if( powerMeasurementAutoRefreshCheckBox != null ) {
			powerMeasurementAutoRefreshCheckBox.setSelected( status );
		}
	}
	
	/**
	 * Enables or disables the refresh button; it neither selects nor shows it.
	 */
	public void setPowerMeasurementRefreshButton( boolean status ) {
		if( powerMeasurementRefreshButton != null ) {
			powerMeasurementRefreshButton.setEnabled( status );
		}
	}	

	/**
	 * Reads the checkbox with no null check, so the panels must be built before any of these
	 * getters is called.
	 */
	public boolean isEthernetInterfaceEIF1Selected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ethernetInterfaceEIF1CheckBox.isSelected();
	}
	
	public boolean isEthernetInterfaceEIF2Selected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ethernetInterfaceEIF2CheckBox.isSelected();
	}
	
	public boolean isEthernetInterfaceEIF3Selected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return ethernetInterfaceEIF3CheckBox.isSelected();
	}
	
	public boolean isPowerMeasurementAutoRefreshSelected() {	
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return powerMeasurementAutoRefreshCheckBox.isSelected();
	}
	
	/**
	 * Reports the refresh button's selected state, not whether it is enabled.
	 */
	public boolean isPowerMeasurementRefreshButtonSelected() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return powerMeasurementRefreshButton.isSelected();
	}
		
	public void setEthernetPortSpeedForEIF1( String ethernetPortSpeedForEIF1Text ) {
		if( ethernetPortSpeedForEIF1TextLabel != null ) {
			ethernetPortSpeedForEIF1TextLabel.setText( ethernetPortSpeedForEIF1Text );
		}
	}
	
	public void setPortDuplexModeForEIF1( String portDuplexModeForEIF1Text ) {
		if( portDuplexModeForEIF1TextLabel != null ) {
			portDuplexModeForEIF1TextLabel.setText( portDuplexModeForEIF1Text );
		}
	}
	
	/**
	 * Sets the text, then shows the row; the matching remove method only hides it, so the old text
	 * remains until replaced.
	 */
	public void setInfoTextForEIF1( String infoTextForEIF1 ) {
		if( infoIconLabelForEIF1 != null ) {
			infoIconLabelForEIF1.setText(infoTextForEIF1);
		}
		if( infoIconPanelForEIF1 != null ) {
			infoIconPanelForEIF1.setVisible( true );
		}
	}
	
	public void removeInfoTextForEIF1() {
		if( infoIconPanelForEIF1 != null ) {
			infoIconPanelForEIF1.setVisible( false );
		}
	}
	
	public void setEthernetPortSpeedForEIF2( String ethernetPortSpeedForEIF2Text ) {
		if( ethernetPortSpeedForEIF2TextLabel != null ) {
			ethernetPortSpeedForEIF2TextLabel.setText( ethernetPortSpeedForEIF2Text );
		}
	}
	
	public void setPortDuplexModeForEIF2( String portDuplexModeForEIF2Text ) {
		if( portDuplexModeForEIF2TextLabel != null ) {
			portDuplexModeForEIF2TextLabel.setText( portDuplexModeForEIF2Text );
		}
	}

	public void setInfoTextForEIF2( String infoTextForEIF2 ) {
		if( infoIconLabelForEIF2 != null ) {
			infoIconLabelForEIF2.setText(infoTextForEIF2);
		}
		if( infoIconPanelForEIF2 != null ) {
			infoIconPanelForEIF2.setVisible( true );
		}
	}
	
	public void removeInfoTextForEIF2() {
		if( infoIconPanelForEIF2 != null ) {
			infoIconPanelForEIF2.setVisible( false );
		}
	}
	
	public void setTxPowerMeasurementForEIF3(String txPowerForPowerMeasurementText) {
		if( txPowerForPowerMeasurementTextLabel != null ) {
			txPowerForPowerMeasurementTextLabel.setText( txPowerForPowerMeasurementText );
		}
	}
	
	public void setRxPowerMeasurementForEIF3(String rxPowerForPowerMeasurementText) {
		if( rxPowerForPowerMeasurementTextLabel != null ) {
			rxPowerForPowerMeasurementTextLabel.setText( rxPowerForPowerMeasurementText );
		}
	}
	
	public void setInfoTextForEIF3(String infoTextForEIF3) {
		if( infoIconLabelForEIF3 != null ) {
			infoIconLabelForEIF3.setText(infoTextForEIF3);
		}
		if( infoIconPanelForEIF3 != null ) {
			infoIconPanelForEIF3.setVisible( true );
		}
	}
	
	public void removeInfoTextForEIF3() {
		if( infoIconPanelForEIF3 != null ) {
			infoIconPanelForEIF3.setVisible( false );
		}
	}

	/**
	 * Shows or hides EIF1's speed and duplex panel; nothing happens until getEIF1ExtendedPanel has
	 * created it.
	 */
	public void addEthernetInterfaceEIF1Data() {
		if( eif1ExtendedPanel != null ) {
			eif1ExtendedPanel.setVisible(true);
		}
	}
	
	public void removeEthernetInterfaceEIF1Data() {
		if( eif1ExtendedPanel != null ) {
			eif1ExtendedPanel.setVisible(false);
		}
	}
	
	public void addEthernetInterfaceEIF2Data() {
		if( eif2ExtendedPanel != null ) {
			eif2ExtendedPanel.setVisible(true);
		}
	}
	
	public void removeEthernetInterfaceEIF2Data() {
		if( eif2ExtendedPanel != null ) {
			eif2ExtendedPanel.setVisible(false);
		}
	}
	
	/**
	 * Shows the power panel only when it exists and the screen was not launched in commissioning;
	 * in commissioning it always stays hidden.
	 */
	public void addEthernetInterfaceEIF3Data() {
		if( null != eif3ExtendedPanel && contextType != ContextType.LAUNCHED_IN_COMMISSIONING )  {
			eif3ExtendedPanel.setVisible( true );
		}
	}
	
	public void removeEthernetInterfaceEIF3Data() {
		if( eif3ExtendedPanel != null ) {
			eif3ExtendedPanel.setVisible( false );
		}
	}
	
	/**
	 * Shows or hides the auto-refresh checkbox and the refresh button together.
	 */
	@Override
	public void setPowerMeasurementRefreshVisibility( boolean status ) {
		if( powerMeasurementAutoRefreshCheckBox != null ) {
			powerMeasurementAutoRefreshCheckBox.setVisible( status );
		}
		if( powerMeasurementRefreshButton != null ) {
			powerMeasurementRefreshButton.setVisible( status );
		}
	}
	
	@Override
	public void enableEthernetInterfaceEIF1( boolean status ) {
		if( ethernetInterfaceEIF1CheckBox != null ) {
			ethernetInterfaceEIF1CheckBox.setEnabled( status );
		}
	}
	
	@Override
	public void enableEthernetInterfaceEIF2( boolean status ) {
		if( ethernetInterfaceEIF2CheckBox != null ) {
			ethernetInterfaceEIF2CheckBox.setEnabled( status );
		}
	}
	
	@Override
	public void enableEthernetInterfaceEIF3( boolean status ) {
		if( ethernetInterfaceEIF3CheckBox != null ) {
			ethernetInterfaceEIF3CheckBox.setEnabled( status );
		}
	}
	
	/**
	 * Only manages EIF3's info row, not the checkbox's enabled state. With status false and no
	 * tunnel on EIF3 it shows the SFP-not-detected message; with status true and no tunnel it
	 * hides the row; with a tunnel on EIF3 it changes nothing, so the tunnel message stays.
	 */
	@Override
	public void enableEthernetInterfaceEIF3WithText(boolean status ) {
		if ( ethernetInterfaceEIF3CheckBox != null ) {
			if ( !status && !tunnelPresentAtEIF3 ) {
				setInfoTextForEIF3(builder.getMessageFromResourceBundle(ResourceBundleType.SFP_MODULE_NOT_DETECTED));
			} else if ( !tunnelPresentAtEIF3 ) {
				removeInfoTextForEIF3();
			}
		}
	}
	
	public void enablePowerMeasurementAutoRefresh( boolean status ) {
		if( powerMeasurementAutoRefreshCheckBox != null ) {
			powerMeasurementAutoRefreshCheckBox.setEnabled( status );
		}
	}
	
	/**
	 * Registers this view with the model so the notify methods below are called; a null register
	 * is ignored.
	 */
	public void registerModel( PhysicalIFSettingsPWERegisterInterface pisPWEModelRegister ) {
		if ( pisPWEModelRegister != null ) {
			pisPWEModelRegister.register( this );
		}
	}

	/**
	 * Send failure, fetch start, send start and plain model changes need no view update here.
	 */
	@Override
	public void notifyCommandSendFailed( String errorMsg ) {
	}

	/**
	 * Status fetched, fetch complete and send complete all redraw through updatePWEUI.
	 */
	@Override
	public void notifyEthernetPortStatusFetchSuccess() {
		updatePWEUI();
	}

	@Override
	public void notifyFetchStarted() throws EMException {
	}

	@Override
	public void notifyModelStateChangeForFetchComplete() {
		updatePWEUI();
	}

	/**
	 * A measurement-only change refreshes just the tx and rx labels, without the full updatePWEUI
	 * pass.
	 */
	@Override
	public void notifyModelStateChangeForRxTxPowerMeasurement() {
		updateUIForPowerMeasurement();
	}
	
	/**
	 * Creates the parent frame once at position 190, 50; each call opens a new details window over
	 * that frame.
	 */
	public void launchPortDetailsWindow( PhysicalIFSettingsCommonChangeInterface pisCommonModelRef ) {
		if ( frame == null ) {
			frame = EMFrame.getInstance();
			frame.setLocation( 190, 50 );
		}
		new PortDetailsDisplayWindowUI( frame, pisCommonModelRef );
	}
	
	@Override
	public void notifyModelStateChangeForSendComplete() {
		updatePWEUI();
	}
	
	/**
	 * Writes the raw measurement with String.valueOf, so -3.5 shows as -3.5, unlike setPortStatus,
	 * which passes values through validatePowerMeasurementValue. Each getter is called twice, once
	 * for the null check and once for the value.
	 */
	protected void updateUIForPowerMeasurement() {

		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();

		try {
			if ( pisServiceHandler.getRxPowerMeasurement( PortIDType.Port_SFP ) != null ) {
				double rxPowerMsrmnt = pisServiceHandler.getRxPowerMeasurement( PortIDType.Port_SFP ).getPoweMeasurementValue();
				String rxPowerMsrmntStr  = String.valueOf( rxPowerMsrmnt );
				setRxPowerMeasurementForEIF3( rxPowerMsrmntStr );
			}
			if ( pisServiceHandler.getTxPowerMeasurement( PortIDType.Port_SFP ) != null ) {
				double txPowerMsrmnt = pisServiceHandler.getTxPowerMeasurement( PortIDType.Port_SFP ).getPoweMeasurementValue();
				String txPowerMsrmntStr = String.valueOf( txPowerMsrmnt );
				setTxPowerMeasurementForEIF3( txPowerMsrmntStr );
			}
		} catch ( EMException e ) {
			// On failure the labels keep their previous text, though an rx value already written
			// before the throw stays.
			EMLogger.logError(" Port not Detected",e);
		}
	}
	
	/**
	 * Inherited refresh entry point; delegates to updatePWEUI.
	 */
	@Override
	public void updateUI() {
		EMLogger.logMethodEntry();

		updatePWEUI();

		EMLogger.logMethodExit();
	}
	
	/**
	 * Full refresh in four steps: tunnel info, configured usage into the checkboxes, live port
	 * data when online, then enabling by connection state. Tunnel detection comes first because it
	 * sets tunnelPresentAtEIF3, which the last step reads.
	 */
	public void updatePWEUI() {

		updateUIForTunnelDetection();

		// All three start unchecked; if a lookup throws, the ports after it keep false. For
		// example, a failure on FE2 leaves EIF1 as read and EIF2 and EIF3 unticked.
		boolean isEIF1Checked = false;
		boolean isEIF2Checked = false;
		boolean isEIF3Checked = false;

		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
		try {
			isEIF1Checked = getPortUsage( pisServiceHandler.getInterfaceType( PortIDType.Port_FE1 ) ) ;
			isEIF2Checked = getPortUsage( pisServiceHandler.getInterfaceType( PortIDType.Port_FE2 ) );
			isEIF3Checked = getPortUsage( pisServiceHandler.getInterfaceType( PortIDType.Port_SFP ) );
		} catch ( EMException e1 ) {
			EMLogger.logError(" Port type is not correct",e1);
		}	

		setEthernetInterfaceEIF1( isEIF1Checked );
		setEthernetInterfaceEIF2( isEIF2Checked );
		setEthernetInterfaceEIF3( isEIF3Checked );
		
		// Live values are read only when locally or remotely online; offline, the detail panels
		// keep whatever visibility they had.
		if ( emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE )  {
			try {
				// Reaches getInterfaceTypeOnTRS through the concrete EthernetPortServiceHandler,
				// so a handler of another class fails the cast with a ClassCastException. These
				// results overwrite the configured flags; if one throws, the later ports keep
				// their configured values.
				isEIF1Checked = getPortUsage( ( ( EthernetPortServiceHandler )pisServiceHandler ).getInterfaceTypeOnTRS( PortIDType.Port_FE1 ) );
				isEIF2Checked = getPortUsage( ( ( EthernetPortServiceHandler )pisServiceHandler ).getInterfaceTypeOnTRS( PortIDType.Port_FE2 ) );
				isEIF3Checked = getPortUsage( ( ( EthernetPortServiceHandler )pisServiceHandler ).getInterfaceTypeOnTRS( PortIDType.Port_SFP ) );
			} catch ( EMException e ) {
				EMLogger.logError(" Port type is not correct", e);
			}
			// Shows or hides each port's detail panel from the usage read from the device.
			setPortStatus( isEIF1Checked, isEIF2Checked, isEIF3Checked );
		}
		updateUIForConnectionState();
	}
	
	/**
	 * When remotely online the checkbox update runs on the current thread; otherwise it moves onto
	 * the Swing event thread through the builder, unless it is already there.
	 */
	protected void updateUIForConnectionState() {

		if ( emState == EMState.REMOTELY_ONLINE ) {
			updateUsageCheckBoxes();
		} else if ( !SwingUtilities.isEventDispatchThread() ) {
			builder.invokeLater( new Runnable() {
				public void run() {
					updateUsageCheckBoxes();
				}
			} );
		} else {
			updateUsageCheckBoxes();
		}
	}
	
	/**
	 * Chooses the enabling rule. Locally online, or remotely online in commissioning, uses online
	 * mode; remotely online standalone disables everything. Any other combination, offline
	 * included, uses offline mode.
	 */
	protected void updateUsageCheckBoxes() {
		EMLogger.logMethodEntry();

		if ( ( emState == EMState.LOCALLY_ONLINE ) || ( emState == EMState.REMOTELY_ONLINE && contextType == ContextType.LAUNCHED_IN_COMMISSIONING ) ) {
			updateUIforEMOnlineMode();
		} else if ( emState == EMState.REMOTELY_ONLINE && contextType == ContextType.LAUNCHED_STANDALONE ) {
			updateUIForRemoteCase();
		} else {
			updateUIforEMOfflineMode();
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * For each port, a true flag fills the values and shows the detail panel, and false hides it.
	 * For EIF1 and EIF2, duplex is written whenever present, but the panel is shown only when a
	 * speed is present.
	 */
	protected void setPortStatus( boolean portStatusOfEIF1, boolean portStatusOfEIF2, boolean portStatusOfEIF3 ) {

		EthernetPortServiceHandlerImmutableInterface pisServiceHandler = builder.getIMMutableEthernetPortServiceHandler();
		if ( portStatusOfEIF1 ) {
			try {
				// A null duplex or speed leaves the label's previous text.
				if ( pisServiceHandler.getPortDuplexMode( PortIDType.Port_FE1 ) != null ) {
					setPortDuplexModeForEIF1( pisServiceHandler.getPortDuplexMode( PortIDType.Port_FE1 ).getDuplexModeTypeStrForDisplay() );
				}
				if ( pisServiceHandler.getPortSpeed( PortIDType.Port_FE1 ) != null ) {
					setEthernetPortSpeedForEIF1( pisServiceHandler.getPortSpeed( PortIDType.Port_FE1 ).getPortSpeedTypeStrForDisplay() );
					addEthernetInterfaceEIF1Data();
				}
			} catch ( EMException e ) {
				EMLogger.logError(" Port type is not correct",e);
			}					
		} else {
			removeEthernetInterfaceEIF1Data();
		}

		if ( portStatusOfEIF2 ) {
			try {
				if ( pisServiceHandler.getPortDuplexMode( PortIDType.Port_FE2 ) !=null ) {
					setPortDuplexModeForEIF2( pisServiceHandler.getPortDuplexMode( PortIDType.Port_FE2 ).getDuplexModeTypeStrForDisplay() );
				}
				if ( pisServiceHandler.getPortSpeed( PortIDType.Port_FE2 ) != null ) {
					setEthernetPortSpeedForEIF2( pisServiceHandler.getPortSpeed( PortIDType.Port_FE2 ).getPortSpeedTypeStrForDisplay() );
					addEthernetInterfaceEIF2Data();
				}
			} catch ( EMException e ) {
				EMLogger.logError(" Port type is not correct",e);
			}
		} else {
			removeEthernetInterfaceEIF2Data();
		}

		// EIF3 mirrors the auto-refresh setting into its checkbox and enables manual refresh only
		// when auto-refresh is off; auto-refresh true gives a ticked box and a disabled button.
		if ( portStatusOfEIF3 ) {

			setPowerMeasurementAutoRefresh( pisServiceHandler.getPowerMeasurementAutoRefreshStatus() );
			setPowerMeasurementRefreshButton( !pisServiceHandler.getPowerMeasurementAutoRefreshStatus() );

			try {
				if ( pisServiceHandler.getRxPowerMeasurement( PortIDType.Port_SFP ) != null ) {
					double rxPowerMsrmnt = pisServiceHandler.getRxPowerMeasurement( PortIDType.Port_SFP ).getPoweMeasurementValue();
					setRxPowerMeasurementForEIF3( validatePowerMeasurementValue( rxPowerMsrmnt ));
				}
				if ( pisServiceHandler.getTxPowerMeasurement( PortIDType.Port_SFP )!= null ) {
					double txPowerMsrmnt = pisServiceHandler.getTxPowerMeasurement( PortIDType.Port_SFP ).getPoweMeasurementValue();
					setTxPowerMeasurementForEIF3( validatePowerMeasurementValue( txPowerMsrmnt ));
				}
			} catch ( EMException e ) {
				EMLogger.logError(" Port type is not correct",e);
			}
			// Runs even when the measurement lookup threw, so the panel can appear with old or
			// empty values.
			addEthernetInterfaceEIF3Data();
		} else {
			removeEthernetInterfaceEIF3Data();
		}
	}

	/**
	 * Maps a usage to a checkbox state: only INTERFACE_USAGE_YES gives true; any other value, null
	 * included, gives false.
	 */
	protected boolean getPortUsage( InterfaceUsageType usage ) {
		boolean isPortChecked = false;
		if ( usage == InterfaceUsageType.INTERFACE_USAGE_YES  ) {
			isPortChecked = true;
		} else isPortChecked = false;
		return isPortChecked;
	}
	
	@Override
	public void notifyModelStateChange() {
	}

	@Override
	public void notifyPortsUsedInModuleConfiguration( ArrayList<PortIDType> portList) {
	}

	@Override
	public void notifySendStarted() throws EMException {
	}
	
	public PortRoleTableModel getPortRoleTblModel(){
		return null;
	}
	
	public PortRoleTableRenderer getPortRoleTableRenderer() {
		return null;
	}
	
	/**
	 * The port carrying the tunnel shows the tunnel message and the other rows are hidden. EIF3's
	 * row is cleared only when an SFP is detected, so a standing SFP-not-detected message
	 * survives. tunnelPresentAtEIF3 is set true only in the SFP branch.
	 */
	protected void notifyTunnelDetection( PortIDType tunnelPort ) {

		if ( tunnelPort == PortIDType.Port_FE1 ) {

			setInfoTextForEIF1(builder.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE));
			removeInfoTextForEIF2();
			
			if ( sfpDetection ) {
				removeInfoTextForEIF3();		
			}
			tunnelPresentAtEIF3 = false;
		} else if ( tunnelPort == PortIDType.Port_FE2 ) {

			setInfoTextForEIF2(builder.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE));
			removeInfoTextForEIF1();
			
			if ( sfpDetection ) {			
				removeInfoTextForEIF3();
			}
			tunnelPresentAtEIF3 = false;
		} else if ( tunnelPort == PortIDType.Port_SFP ) {

				setInfoTextForEIF3(builder.getMessageFromResourceBundle(ResourceBundleType.TUNNEL_DETECTED_ON_THIS_INTERFACE));
				removeInfoTextForEIF1();
				removeInfoTextForEIF2();
				tunnelPresentAtEIF3 = true;

		} else {

			//tunnel port information is not available
			removeInfoTextForEIF1();
			removeInfoTextForEIF2();

			if ( sfpDetection ) {
				removeInfoTextForEIF3();	
			}
			tunnelPresentAtEIF3 = false;
			// With no tunnel known, a remotely connected standalone screen also gets its
			// checkboxes disabled.
			updateUIForTunnelNotDetected();
		}
	}
	
	/**
	 * Acts only for a standalone screen that is remotely online: it disables all three checkboxes
	 * and gives them remote-connection tooltips. Tooltip errors are logged, not thrown.
	 */
	protected void updateUIForTunnelNotDetected() {
		if ( contextType == ContextType.LAUNCHED_STANDALONE && emState == EMState.REMOTELY_ONLINE ) {
			enableEthernetInterfaceEIF1(false );
			enableEthernetInterfaceEIF2(false);
			enableEthernetInterfaceEIF3(false);
			ArrayList disableList = getEthernetInterfaceDisableListDueToRemoteConn();
			try {
				updateTooltipForDisabledComponents(disableList, ComponentDisableReasonEnum.REMOTELY_CONNECTED );
			} catch ( EMException e ) {
				EMLogger.logError( e.getStackTrace().toString(), e );
			}
		}
	}
	
	/**
	 * Enables or disables every power-measurement label and control together; controls not yet
	 * built are skipped.
	 */
	protected void enableEIF3PortStatus(boolean portStatus) {
		
		if ( powerMeasurementHeadingLabel != null){
			powerMeasurementHeadingLabel.setEnabled( portStatus );
		}
		if ( txPowerForPowerMeasurementHeadingLabel != null ) {
			txPowerForPowerMeasurementHeadingLabel.setEnabled( portStatus );
		}
		if ( txPowerForPowerMeasurementTextLabel != null ) {
			txPowerForPowerMeasurementTextLabel.setEnabled(portStatus);
		}
		if ( rxPowerForPowerMeasurementHeadingLabel != null ) {
			rxPowerForPowerMeasurementHeadingLabel.setEnabled(portStatus);
		}
		if ( rxPowerForPowerMeasurementTextLabel != null ) {
			rxPowerForPowerMeasurementTextLabel.setEnabled(portStatus);
		}
		if ( powerMeasurementAutoRefreshCheckBox != null ) {
			powerMeasurementAutoRefreshCheckBox.setEnabled( portStatus );
		}
		if ( powerMeasurementRefreshButton != null ) {
			powerMeasurementRefreshButton.setEnabled( portStatus );
		}
	}
	
	/**
	 * Stores the flag first, because the methods called next read sfpDetection; without an SFP,
	 * the power panel is hidden before the full refresh.
	 */
	@Override
	public void notifySFPDetection( boolean sfpState ) {
		
		sfpDetection = sfpState;
		
		enableEthernetInterfaceEIF3WithText( sfpState );
		enableEthernetInterfaceEIF3( sfpState );
		
		if ( !sfpState ) {
			removeEthernetInterfaceEIF3Data();
		}
		
		updatePWEUI();
	}
	
	/**
	 * Remote standalone mode: all checkboxes are disabled, EIF3's info row is set from the stored
	 * SFP state, and each checkbox gets a remote-connection tooltip.
	 */
	public void updateUIForRemoteCase() {
		enableEthernetInterfaceEIF1( false );
		enableEthernetInterfaceEIF2( false );
		enableEthernetInterfaceEIF3( false );
		enableEthernetInterfaceEIF3WithText( sfpDetection );
		ArrayList disableList = getEthernetInterfaceDisableListDueToRemoteConn();
		try {
			updateTooltipForDisabledComponents( disableList, ComponentDisableReasonEnum.REMOTELY_CONNECTED );
		} catch ( EMException e ) {
			EMLogger.logError( e.getStackTrace().toString(), e );
		}
	}

	/**
	 * Offline, all checkboxes are enabled, the port-details button is hidden, and EIF3's info row
	 * is hidden, tunnel message included. infoIconPanelForEIF3 is not null-checked, so the EIF3
	 * panel must already be built.
	 */
	public void updateUIforEMOfflineMode() {

		enableEthernetInterfaceEIF1( true );
		enableEthernetInterfaceEIF2( true );
		enableEthernetInterfaceEIF3( true );
		
		getPortDetailsButton().setVisible( false );

		infoIconPanelForEIF3.setVisible( false ); 
	}

	/**
	 * Online, EIF1 and EIF2 are always enabled, while EIF3's checkbox and its info row both follow
	 * the stored SFP state.
	 */
	public void updateUIforEMOnlineMode() {
		
		enableEthernetInterfaceEIF1( true );
		enableEthernetInterfaceEIF2( true );
		enableEthernetInterfaceEIF3( sfpDetection );
		enableEthernetInterfaceEIF3WithText(sfpDetection);
	}
	/**
	 * Returns a new list of the three usage checkboxes in EIF1, EIF2, EIF3 order; an entry is null
	 * if its panel was not built.
	 */
	protected ArrayList getEthernetInterfaceDisableListDueToRemoteConn() {
		EMLogger.logMethodEntry();
		
		ArrayList disableList = new ArrayList();
		disableList.add(ethernetInterfaceEIF1CheckBox);
		disableList.add(ethernetInterfaceEIF2CheckBox);
		disableList.add(ethernetInterfaceEIF3CheckBox);
		
		EMLogger.logMethodExit();
		return disableList;
	}
	
	/**
	 * This method updates the tooltip text for disabled UI components
	 */		
	public void updateTooltipForDisabledComponents( ArrayList disableList, ComponentDisableReasonEnum componentDisableReason ) throws EMException{
		EMLogger.logMethodEntry();
		
		// A fresh helper comes from the builder on each call and is kept in the field, then is
		// asked to tooltip the listed components for the given reason.
		intelligentTooltipText = builder.getIntelligentTooltipTextRef();
		intelligentTooltipText.updateTooltipForDisabledComponents( disableList, componentDisableReason );
		
		EMLogger.logMethodExit();
	}	
	
	/**
	 * Inner, non-static helper wrapping model access, resource strings, event-thread scheduling
	 * and factory methods; being inner, it can write the outer class's renderer field.
	 */
	public class PhysicalIFSettingsPWEUIBuilder {
		
		private BooleanCellRenderer myBooleanCellRenderer;
		
		/**
		 * Fetches the immutable Ethernet port handler from the ModelDataBuilder singleton on every
		 * call rather than caching it.
		 */
		public EthernetPortServiceHandlerImmutableInterface getIMMutableEthernetPortServiceHandler() {
			return ModelDataBuilder.getInstance().getImmutableEthernetPortServiceHandler();
		}
		
		/**
		 * Creates the renderer once and stores it in the outer myPortRoleTableRenderer, so later
		 * calls share the same instance.
		 */
		protected PortRoleTableRenderer getPortRoleTableRendererReference() {
			if ( myPortRoleTableRenderer == null ) {
				myPortRoleTableRenderer = new PortRoleTableRenderer();
			}
			return myPortRoleTableRenderer;
		}
		
		/**
		 * Walks from ModelDataBuilder to the common TRS data's tunnel location; getTunnelInfo
		 * relies on it for tunnel detection.
		 */
		public TunnelLocationImmutableInterface getImmutableTunnelLocation(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return getModelDataBuilder().getImmutableTRSCommonData().getImmutableTunnelLocation();
		}
		
		public ModelDataBuilder getModelDataBuilder(){
			return ModelDataBuilder.getInstance();
		}
		
		public String getMessageFromResourceBundle( ResourceBundleType bundleType ) {
			EMLogger.logMethodEntry();
			
			return EMResourceBundle.getMessage( bundleType );
		} 
		
		/**
		 * Queues the task on the Swing event thread through SwingUtilities.invokeLater;
		 * updateUIForConnectionState uses it when called off that thread.
		 */
		public void invokeLater( Runnable run ) {
			 EMLogger.logMethodEntry();			 
			 SwingUtilities.invokeLater( run );			 
			 EMLogger.logMethodExit();
		}
		
		/**
		 * Returns a new helper on every call, so no tooltip state is shared between calls.
		 */
		public IntelligentTooltipText getIntelligentTooltipTextRef(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new IntelligentTooltipText();
		}
		
		/**
		 * Returns a new table model per call; unlike the renderer, it is not cached.
		 */
		public PortRoleTableModel getPortRoleTableModelReference(){
			return new PortRoleTableModel();
		}
			
		/**
		 * Creates a new boolean renderer on every call and overwrites the stored one.
		 */
		protected BooleanCellRenderer getBooleanCellRendererReference() {
			myBooleanCellRenderer = new BooleanCellRenderer();
			return myBooleanCellRenderer;
		}
		
		/**
		 * Looks up a wizard controller by id in WizardControllerRepository; its EMException passes
		 * to the caller.
		 */
		public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException {
			EMLogger.logMethodEntry();
			WizardUIControllerInterface wizardCtrl = 
				WizardControllerRepository.getUIController(ctrlId);
			EMLogger.logMethodExit();
			return wizardCtrl;
		}
	}
}
