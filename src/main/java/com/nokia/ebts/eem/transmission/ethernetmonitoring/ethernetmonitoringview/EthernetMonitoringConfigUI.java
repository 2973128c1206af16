/*
 * Builds and drives a Swing panel with fixed positions for configuring Ethernet traffic
 * monitoring. The source area has one row per port with ingress and egress check boxes, an error
 * icon, a monitoring icon and connector lines drawn around a central switch box; the destination
 * area has ingress and egress port combo boxes. Construction reads the hardware variant, the
 * transmission mode and the PIU type, and these three values, together with the BTSName.isGF and
 * isFC checks, decide which port rows are built and which combo items are offered. After
 * construction a controller calls registerListener once, then drives the view through the public
 * set, clear, show, update and get methods, which change the Swing components and, in
 * updateEgressIngressSourcePorts, also the mutable monitoring model. Components are created lazily
 * by private getters and cached in fields, and many public methods use those fields directly, so
 * they assume the row they touch was built for the current layout.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringUIListener;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetmonitoringdata.EthernetMonitoringMutableDataInterface;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;

import javax.swing.JComboBox;
import javax.swing.plaf.metal.MetalComboBoxButton;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import java.awt.Color;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import java.awt.Point;
import javax.swing.SwingConstants;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPort;
import java.util.ArrayList;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import java.util.Iterator;

/**
 * Panel whose public API is a large set of small methods. Each names one port (PWE, EIF1, EIF2,
 * EIF3, EIF4 or EIF2GF) and often one direction (ingress or egress), and touches one component or
 * one group of line pieces, so a controller can copy model state onto the view piece by piece.
 * Because the component getters cache what they build, a field being null records that its
 * component was never built.
 */
public class EthernetMonitoringConfigUI extends EMPanel {
	
	/**
	 * Builder class to create the subject class
	 *
	 */
	public class EthernetMonitoringConfigUIBuilder {
	  
		/**
		 * Provides string from resource bundle.
		 * @param bundleType resource bundle type
		 * @return returns String value which stored in resource bundle  
		 */
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
		    EMLogger.logMethodEntry();
		    // Only passes the key to EMResourceBundle and keeps no copy of the text. Each
		    // component getter calls this once, when it first builds its component, so a text
		    // change made later reaches only components that are not yet created.
		    return EMResourceBundle.getMessage(bundleType);
		}
		
		/**
		 * Provides intelligent tooltip reference.
		 * @return intelligent tooltip reference.
		 */
		public IntelligentTooltipText getIntelligentTooltipTextRef() {
		    EMLogger.logMethodEntry();
		    EMLogger.logMethodExit();
		    // Returns a new IntelligentTooltipText on every call. setAllComponentsDisabled asks
		    // for one each time it runs and stores it in intelligentTooltipText, replacing any
		    // earlier instance.
		    return new IntelligentTooltipText();
		}
		
		/**
		 * Provides mutable ethernet monitoring data reference.
		 * @return mutable ethernet monitoring data reference.
		 */
		public EthernetMonitoringMutableDataInterface getMutableEthernetMonitoringData() {
		    // The mutable monitoring data returned here is the model that
		    // updateEgressIngressSourcePorts edits when it removes ports from the egress and
		    // ingress source lists.
		    ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
		    return dataBuilder.getMutableEthernetMonitoringData();
		}

		/**
		 * Provides immutable ethernet port service handler reference.
		 * @return immutable ethernet port service handler reference.
		 */
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
		    // updateEgressIngressSourcePorts uses this handler to turn each PortIDType into the
		    // EthernetPort object that the mutable model's remove methods take.
		    ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
		    return dataBuilder.getImmutableEthernetPortServiceHandler();
		}
	}
	
	private static final long serialVersionUID = 1L;
	/**
	 * Connector from the switch box to the second port row, spanning x 286 to 451 at y 127. Unlike
	 * the other fixed connectors it is kept in a field: initialize hides it on FC, where the
	 * second row moves away, and setFsiNoPiuEif5Visible shows or hides it together with the EIF2
	 * row.
	 */
	private EMPanel linePanel7 = null;
	private EMLabel myPlatyConfigSourcePortLbl = null;
	/**
	 * Spelled with a single s, unlike its getter getMyPlatyPWEIngressChkBox. registerListener,
	 * setPWEVisible and enableAllGuiComponentsForOutDoorNoPIU reach the check box through this
	 * field directly.
	 */
	private EMCheckBox myPlatyPWEIngresChkBox = null;
	private EMLabel myPlatyPWEIngressChkBoxLabel = null; 
	private EMCheckBox myPlatyPWEEgressChkBox = null;
	private EMLabel myPlatyPWEEgressChkBoxLabel = null; 
	private EMLabel myPlatyPWELbl = null;
	private EMLabel myPlatySwitchLbl = null;
	/**
	 * Port name labels. getMyPlatySourcePnl creates either the EIF2GF label or the EIF2 and EIF3
	 * labels, plus the EIF4 label on FC without GF, so the fields for rows not built in the
	 * current layout stay null.
	 */
	private EMLabel myPlatyEIF1Lbl = null;
	private EMLabel myPlatyEIF2Lbl = null;
	/**
	 * Name label of the single second port, used instead of the EIF2 and EIF3 rows when the EIF2GF
	 * layout applies. It sits in the third row slot at y 163.
	 */
	private EMLabel myPlatyEIF2GFLbl = null;
	private EMLabel myPlatyEIF3Lbl = null;
	private EMLabel myPlatyEIF4Lbl = null;
	/**
	 * Ingress and egress check boxes for each port. Each box is 20 pixels wide and its text label
	 * starts exactly where the box ends, for example a box at x 381 and its label at x 401.
	 */
	private EMCheckBox myPlatyEIF1IngressChkBox = null;
	private EMLabel myPlatyEIF1IngressChkBoxLabel = null; 
	private EMCheckBox myPlatyEIF1EgressChkBox = null;
	private EMLabel myPlatyEIF1EgressChkBoxLabel = null; 
	private EMCheckBox myPlatyEIF2IngressChkBox = null;
	/**
	 * The EIF2GF check boxes take the same third row position as the EIF3 and EIF4 boxes (x 381, y
	 * 161 and 184). Only the set chosen by the layout condition is placed on the panel.
	 */
	private EMCheckBox myPlatyEIF2GFIngressChkBox = null;
	private EMLabel myPlatyEIF2IngressChkBoxLabel = null; 
	private EMLabel myPlatyEIF2GFIngressChkBoxLabel = null;
	private EMCheckBox myPlatyEIF2EgressChkBox = null;
	private EMCheckBox myPlatyEIF2GFEgressChkBox = null;
	private EMLabel myPlatyEIF2EgressChkBoxLabel = null; 
	private EMLabel myPlatyEIF2GFEgressChkBoxLabel = null;
	private EMCheckBox myPlatyEIF3IngressChkBox = null;
	private EMLabel myPlatyEIF3IngressChkBoxLabel = null; 
	private EMCheckBox myPlatyEIF3EgressChkBox = null;
	private EMLabel myPlatyEIF3EgressChkBoxLabel = null; 
	private EMCheckBox myPlatyEIF4IngressChkBox = null;
	private EMLabel myPlatyEIF4IngressChkBoxLabel = null; 
	private EMCheckBox myPlatyEIF4EgressChkBox = null;
	private EMLabel myPlatyEIF4EgressChkBoxLabel = null; 
	/**
	 * Error icon labels, hidden until a matching set...SourcePortErrorIcon call. EIF3, EIF4 and
	 * EIF2GF share the bounds (338, 162, 12, 16), and on FC setEIF2EIF4BoundFC moves the EIF2 and
	 * EIF4 icons.
	 */
	private EMLabel myPlatyPWEErrorIconLbl = null;
	private EMLabel myPlatyEIF1ErrorIconLbl = null;
	private EMLabel myPlatyEIF2ErrorIconLbl = null;
	private EMLabel myPlatyEIF3ErrorIconLbl = null;
	private EMLabel myPlatyEIF2GFErrorIconLbl = null;
	private EMLabel myPlatyEIF4ErrorIconLbl = null;
	/**
	 * Labels of 33 by 32 pixels at x 454 whose icon shows ingress monitoring, egress monitoring or
	 * both for one port. A null icon leaves the slot empty.
	 */
	private EMLabel myPlatyEIF1MonitoringIcon = null;
	private EMLabel myPlatyEIF2MonitoringIcon = null;
	private EMLabel myPlatyEIF3MonitoringIcon = null;
	private EMLabel myPlatyEIF2GFMonitoringIcon = null;
	private EMLabel myPlatyEIF4MonitoringIcon = null;
	/**
	 * Panel with no layout manager that owns every source-side component and every connector
	 * piece. All positions in it come from explicit bounds, and the show and clear line methods
	 * add and remove pieces on it.
	 */
	private EMPanel myPlatySourcePnl  = null;
	/**
	 * Grid bag panel that holds the destination ports heading, the two destination combo boxes,
	 * their labels and their error icons.
	 */
	private EMPanel myPlatyDestinationPnl  = null;
	private EMLabel myPlatyDestinationPortsLbl = null;
	/**
	 * Both combo boxes hold EthernetPortType strings rather than enum values.
	 * getIngressDestinationPortValue and getEgressDestinationPortValue turn the selected string
	 * back into an EthernetPortType.
	 */
	private EMComboBoxEDT myPlatyIngressDestinationComboBox = null;
	private EMComboBoxEDT myPlatyEgressDestinationComboBox = null;
	private EMLabel myPlatyIngressDestinationPortLbl = null;
	private EMLabel myPlatyEgressDestinationPortLbl = null;
	private EMPanel myPlatyLegendPnl = null;
	private EMLabel myPlatyLegendLbl = null;
	private EMLabel myPlatyIngressLegendLbl = null;
	private EMLabel myPlatyEgressLegendLbl  = null;
	/**
	 * Icon-only labels shown beside the destination combo boxes. The set and clear destination
	 * error methods only change their visibility.
	 */
	private EMLabel myPlatyDestinationIngressErrorLbl  = null;
	private EMLabel myPlatyDestinationEgressErrorLbl  = null;
	/**
	 * Connector pieces for each port and direction: one or two straight pieces plus two arrow
	 * pieces. Show methods create fresh instances, and clear methods remove them and reset the
	 * fields to null, so a null field always means that piece is not on the panel.
	 */
	private IngressLine myPwePortIngressLine = null;
	private IngressLineCorner myPwePortIngressLineUpperArrow = null;
	private IngressLineCorner myPwePortIngressLineLowerArrow = null;
	private EgressLine myPwePortEgressLine = null;
	private EgressLineCorner myPwePortEgressLineUpperArrow = null;
	private EgressLineCorner myPwePortEgressLineLowerArrow = null;
	private IngressLine myEIF1PortIngressLine1 = null;
	private IngressLine myEIF1PortIngressLine2 = null;
	private IngressLineCorner myEIF1PortIngressLineUpperArrow = null;
	private IngressLineCorner myEIF1PortIngressLineLowerArrow = null;
	private EgressLine myEIF1PortEgressLine1 = null;
	private EgressLine myEIF1PortEgressLine2 = null;
	private EgressLineCorner myEIF1PortEgressLineUpperArrow = null;
	private EgressLineCorner myEIF1PortEgressLineLowerArrow = null;
	private IngressLine myEIF2PortIngressLine = null;
	private IngressLineCorner myEIF2PortIngressLineUpperArrow = null;
	private IngressLineCorner myEIF2PortIngressLineLowerArrow = null;
	private EgressLine myEIF2PortEgressLine = null;
	private EgressLineCorner myEIF2PortEgressLineUpperArrow = null;
	private EgressLineCorner myEIF2PortEgressLineLowerArrow = null;
	private IngressLine myEIF2PortIngressLine2 = null;
	private EgressLine myEIF2PortEgressLine2 = null;
	private IngressLine myEIF3PortIngressLine1 = null;
	private IngressLine myEIF3PortIngressLine2 = null;
	private IngressLineCorner myEIF3PortIngressLineUpperArrow = null;
	private IngressLineCorner myEIF3PortIngressLineLowerArrow = null;
	private EgressLine myEIF3PortEgressLine1 = null;
	private EgressLine myEIF3PortEgressLine2 = null;
	private EgressLineCorner myEIF3PortEgressLineUpperArrow = null;
	private EgressLineCorner myEIF3PortEgressLineLowerArrow = null;
	private IngressLine myEIF4PortIngressLine1 = null;
	private IngressLine myEIF4PortIngressLine2 = null;
	private IngressLineCorner myEIF4PortIngressLineUpperArrow = null;
	private IngressLineCorner myEIF4PortIngressLineLowerArrow = null;
	private EgressLine myEIF4PortEgressLine1 = null;
	private EgressLine myEIF4PortEgressLine2 = null;
	private EgressLineCorner myEIF4PortEgressLineUpperArrow = null;
	private EgressLineCorner myEIF4PortEgressLineLowerArrow = null;
	private IngressLine myEIF2GFPortIngressLine1 = null;
	private IngressLine myEIF2GFPortIngressLine2 = null;
	private IngressLineCorner myEIF2GFPortIngressLineUpperArrow = null;
	private IngressLineCorner myEIF2GFPortIngressLineLowerArrow = null;
	private EgressLine myEIF2GFPortEgressLine1 = null;
	private EgressLine myEIF2GFPortEgressLine2 = null;
	private EgressLineCorner myEIF2GFPortEgressLineUpperArrow = null;
	private EgressLineCorner myEIF2GFPortEgressLineLowerArrow = null;
	/**
	 * Supplies resource strings, the tooltip helper and model access. Both constructors set it
	 * before initialize, because every text the getters set comes through it.
	 */
	private EthernetMonitoringConfigUIBuilder myBuilder = null;
	private EMLabel iconLabel = null;
	/**
	 * Null until registerListener runs. The set...DestinationPortValue and
	 * update...DestinationComboBox methods detach and reattach this same object around their
	 * changes.
	 */
	private EthernetMonitoringUIListener myListener = null;
	/**
	 * Holds the helper created by the latest setAllComponentsDisabled call.
	 */
	private IntelligentTooltipText intelligentTooltipText = null; 
	/**
	 * Assigned only here, so it is always either TYPE_OUTDOOR or TYPE_INDOOR. Every test hwVariant
	 * != TYPE_INDOOR in this class therefore means the outdoor variant.
	 */
	private HwVariant hwVariant = HwVariant.isOutdoor()?HwVariant.TYPE_OUTDOOR:HwVariant.TYPE_INDOOR;
	/**
	 * Stays null unless getPIUType finds a PIU type in the latest SCF model. A null value is
	 * unequal to every PIUType constant, so tests such as piuType != TYPE_ETH_E1T1 count as true.
	 */
	private PIUType piuType = null;
	/**
	 * Read once when the field is initialised and never reassigned, so every layout and combo
	 * decision uses the mode that was current when the panel was created.
	 */
	private ModeType trsMode = ModeType.currentModeType();
	
	/**
	 * This is a default construtor.
	 */
	public EthernetMonitoringConfigUI() {
		// The builder must exist before initialize, because every component getter that sets text
		// calls myBuilder.
		myBuilder = new EthernetMonitoringConfigUIBuilder();
		// Must run before initialize. The field initialisers have already set hwVariant and
		// trsMode, but piuType is filled only here, and getMyPlatySourcePnl and both combo getters
		// choose rows and items from it.
		getPIUType();
		initialize();
	}
	
	/**
	 * This is a parameterized construtor.
	 * @param builder builder class object reference
	 */
	public EthernetMonitoringConfigUI(EthernetMonitoringConfigUIBuilder builder) {
		// The builder is a non-static inner class, so a caller needs an existing
		// EthernetMonitoringConfigUI as the enclosing instance to create one. Passing a subclass
		// here changes where texts, the tooltip helper and the model data come from.
		myBuilder = builder;
		// getPIUType is not called on this path, so piuType keeps its null default. For example, a
		// GF outdoor panel then takes the EIF2GF layout, because piuType != TYPE_ETH_E1T1 holds.
		initialize();
	}

	/**
	 * Reads the PIU type from the latest SCF model of the transmission controller.
	 */
	public void getPIUType() {
		// Follows controller, SCF model handler, latest SCF model, TRENE and its PIU type in turn,
		// and stops at the first null link; in that case piuType keeps its current value.
		TransmissionBaseController myTrsMainController = null;
    SCFModelInstanceHandler scfModelDispatchRef = null;
    SCFDataModel scfDataModel = null;
		// Standalone runs get the controller from ControllerRepository, and every other context
		// asks the wizard repository for its transmission UI controller. Both controller types are
		// then used through the common TransmissionBaseController.
		if ( TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE ) {
			try {
				myTrsMainController = (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			}	catch(EMException e){
				// After a lookup failure the controller stays null, so the null checks below skip
				// the remaining steps and piuType is left unchanged.
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		} else {
			myTrsMainController = (TransmissionMainCommWizardUIController)WizardControllerRepository.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}
		if (null != myTrsMainController) {
			scfModelDispatchRef = myTrsMainController.getSCFModelInstanceHandlerRef();
		}
		if (null != scfModelDispatchRef) {
			scfDataModel = scfModelDispatchRef.getLatestScfModel();
		}
		// A null TRENE or a null PIU type leaves piuType as it was, instead of overwriting it with
		// null.
		if (null != scfDataModel && null != scfDataModel.getTRENE() && null != scfDataModel.getTRENE().getPiuType()) {
			piuType = scfDataModel.getTRENE().getPiuType();
		}
	}

	/**
	 * Register Listeners.
	 * @param listener EthernetMonitoringUIListener
	 */
	public void registerListener(EthernetMonitoringUIListener listener) {
		EMLogger.logMethodEntry();
		// Kept so that later programmatic combo changes can remove and re-add exactly this
		// listener.
		myListener = listener;
		// One listener object receives action events from the check boxes and item events from
		// both combo boxes. Through the private addMouseMotionListener it also receives mouse
		// motion from the check boxes and from the combo arrow buttons.
		myPlatyPWEIngresChkBox.addActionListener(listener);
		myPlatyPWEEgressChkBox.addActionListener(listener);
		myPlatyEIF1EgressChkBox.addActionListener(listener);
		myPlatyEIF1IngressChkBox.addActionListener(listener);
		// Because hwVariant is only INDOOR or OUTDOOR, this is true for GF outdoor panels unless
		// the PIU is ETH_E1T1 and the mode is PAoPSN. For example, GF outdoor with no PIU
		// registers EIF2GF, while GF indoor, GF outdoor ETH_E1T1 in PAoPSN and every non-GF panel
		// register EIF2 and EIF3. It is the same condition getMyPlatySourcePnl uses, so only check
		// boxes that were created are touched here.
		if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR && (hwVariant != HwVariant.TYPE_OUTDOOR || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode))
		{
			myPlatyEIF2GFEgressChkBox.addActionListener(listener);
			myPlatyEIF2GFIngressChkBox.addActionListener(listener);
		}
		else
		{
			myPlatyEIF2EgressChkBox.addActionListener(listener);
			myPlatyEIF2IngressChkBox.addActionListener(listener);
			myPlatyEIF3EgressChkBox.addActionListener(listener);
			myPlatyEIF3IngressChkBox.addActionListener(listener);
			// The EIF4 check boxes exist only on non-GF panels, as in getMyPlatySourcePnl, and
			// their fields are null otherwise, so this guard must stay in step with that method.
			if(!BTSName.isGF()) {
				myPlatyEIF4EgressChkBox.addActionListener(listener);
				myPlatyEIF4IngressChkBox.addActionListener(listener);
			}
		}
		// These item listeners are the ones that set...DestinationPortValue and the update methods
		// detach for a while.
		myPlatyIngressDestinationComboBox.addItemListener(listener);
		myPlatyEgressDestinationComboBox.addItemListener(listener);
		// Resolves to the private overload below, not to the inherited
		// addMouseMotionListener(MouseMotionListener), because its EthernetMonitoringUIListener
		// parameter is more specific. The panel itself therefore gets no motion listener; only its
		// check boxes and combo arrow buttons do. Each call of registerListener adds the listener
		// again, and Swing delivers an event once per registration.
		addMouseMotionListener(listener);
		EMLogger.logMethodExit();
	}

	/**
	 * Register MouseMotionListeners for Enable/Disable Checkbox/Combobox components.
	 * @param listener EthernetMonitoringUIListener
	 */
	private void addMouseMotionListener(EthernetMonitoringUIListener listener) {
		EMLogger.logMethodEntry();
		// Uses the same branches as registerListener, so mouse motion reaches exactly the check
		// boxes that also deliver action events.
		myPlatyPWEIngresChkBox.addMouseMotionListener(listener);
		myPlatyPWEEgressChkBox.addMouseMotionListener(listener);
		myPlatyEIF1EgressChkBox.addMouseMotionListener(listener);
		myPlatyEIF1IngressChkBox.addMouseMotionListener(listener);
		if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR && (hwVariant != HwVariant.TYPE_OUTDOOR || piuType != PIUType.TYPE_ETH_E1T1 || trsMode != ModeType.PAoPSNMode))
		{
			myPlatyEIF2GFEgressChkBox.addMouseMotionListener(listener);
			myPlatyEIF2GFIngressChkBox.addMouseMotionListener(listener);
		}
		else
		{
			myPlatyEIF2EgressChkBox.addMouseMotionListener(listener);
			myPlatyEIF2IngressChkBox.addMouseMotionListener(listener);
			myPlatyEIF3EgressChkBox.addMouseMotionListener(listener);
			myPlatyEIF3IngressChkBox.addMouseMotionListener(listener);
			if(!BTSName.isGF()) {
				myPlatyEIF4EgressChkBox.addMouseMotionListener(listener);
				myPlatyEIF4IngressChkBox.addMouseMotionListener(listener);
			}
		}
		// The combo boxes get the motion listener on their arrow button child rather than on the
		// combo box itself.
		addMouseMotionListenerComboBox(myPlatyIngressDestinationComboBox, listener);
		addMouseMotionListenerComboBox(myPlatyEgressDestinationComboBox, listener);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Register MouseMotionListeners for Enable/Disable ComboBox components.
	 * @param parentComp combo box component
	 * @param listener EthernetMonitoringUIListener
	 */
	private void addMouseMotionListenerComboBox(Component parentComp, EthernetMonitoringUIListener listener){
		EMLogger.logMethodEntry();
		// The argument must be a JComboBox, or the cast throws ClassCastException. The child array
		// is read once, and the index that matches is then used with getComponent(i).
		Component[] comp =((JComboBox)parentComp).getComponents();
		for (int i=0;i<comp.length;i++) {
			// Only a MetalComboBoxButton child, the arrow button that the Metal look and feel
			// installs, receives the listener. Under another look and feel no child matches, and
			// the combo box gets no motion listener at all.
			if(comp[i] instanceof MetalComboBoxButton){
				((JComboBox)parentComp).getComponent(i).addMouseMotionListener(listener);
			}
		}
		EMLogger.logMethodExit();	
	}
	
	/**
	 * To set name for Enable/Disable ComboBox components.
	 * @param parentComp combo box component
	 * @param nameStr name string
	 */
	private void setNameComboBox(Component parentComp, String nameStr){
		EMLogger.logMethodEntry();
		// Walks the children as addMouseMotionListenerComboBox does and gives the Metal arrow
		// button the combo box's own name. An event whose source is the button then carries the
		// same name as one from the combo box.
		Component[] comp =((JComboBox)parentComp).getComponents();
		for (int i=0;i<comp.length;i++) {
			if(comp[i] instanceof MetalComboBoxButton){
				((JComboBox)parentComp).getComponent(i).setName(nameStr);
			}
		}
		EMLogger.logMethodExit();	
	}
	
	private void initialize() {

		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.insets = new Insets(0, 0, 0, 1);
		gridBagConstraints10.gridy = 0;
		gridBagConstraints10.ipadx = -50;
		gridBagConstraints10.ipady = 3;
		gridBagConstraints10.anchor = GridBagConstraints.NORTH;
		gridBagConstraints10.gridx = 1;
		// The destination panel goes in cell (0,0), anchored to the top.
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.anchor = GridBagConstraints.NORTH;
		gridBagConstraints9.gridy = 0;
		// The source panel goes in row 1 across two columns, anchored to the bottom with an 11
		// pixel bottom inset and stretched vertically.
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.insets = new Insets(0, 0, 11, 0);
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 1;
		// The source panel's preferred size is 1 by 1, so this internal padding sets its size: 1 +
		// 511 = 512 pixels wide and 1 + 300 = 301 pixels tall before the vertical fill.
		gridBagConstraints8.ipadx = 511;
		gridBagConstraints8.ipady = 300;
		gridBagConstraints8.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints8.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints8.gridwidth = 2;

		setLayout(new GridBagLayout());
		// The overall panel asks for 712 by 500 pixels and also sets that size directly.
		setPreferredSize(new java.awt.Dimension(712,500));
		setSize(new Dimension(712, 500));
		
		add(getMyPlatySourcePnl(), gridBagConstraints8);
		add(getMyPlatyDestinationPnl(), gridBagConstraints9);
		
		// FC panels start with the EIF1 and EIF2 rows showing and EIF3 and EIF4 hidden.
		// setEIF2EIF4BoundFC then puts EIF2 in the third row slot and EIF4 in the first, so
		// updateInUsePorts can later swap EIF1 with EIF4 and EIF2 with EIF3.
		if(BTSName.isFC()){	
			// On FC the PWE row is shown only when the SWCR_2560 feature is reported as supported.
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2560)){
				setPWEVisible(true);
			} else {
				setPWEVisible(false);
			}
			
			setEIF1Visible(true);
			setEIF2Visible(true);
			setEIF3Visible(false);
			setEIF4Visible(false);
			// The second row connector is hidden on FC because the EIF2 row moves down to the
			// third slot, which lowerLine serves.
			linePanel7.setVisible(false);
			// Relies on the EIF2 and EIF4 row fields, including their monitoring and error icons,
			// that getMyPlatySourcePnl created in its branch for layouts other than EIF2GF.
			setEIF2EIF4BoundFC();
		}	
	}
	
	private EMLabel getMyPlatyEIF3MonitoringIcon() {
		// Built on the first call and cached. Later position changes go through setBounds on the
		// field, as setEIF2EIF4BoundFC does.
		if(myPlatyEIF3MonitoringIcon == null) {
			myPlatyEIF3MonitoringIcon = EMLabel.getInstance();
			// Third row slot. The EIF3, EIF4 and EIF2GF monitoring icons share (454, 166).
			myPlatyEIF3MonitoringIcon.setBounds(new Rectangle(454, 166, 33, 32));
			myPlatyEIF3MonitoringIcon.setText("");
		}
		return myPlatyEIF3MonitoringIcon;
	}

	private EMLabel getMyPlatyEIF4MonitoringIcon() {
		if(myPlatyEIF4MonitoringIcon == null) {
			myPlatyEIF4MonitoringIcon = EMLabel.getInstance();
			// Same bounds as the EIF3 icon. On FC, setEIF2EIF4BoundFC moves it to (454, 58), the
			// EIF1 slot.
			myPlatyEIF4MonitoringIcon.setBounds(new Rectangle(454, 166, 33, 32));
			myPlatyEIF4MonitoringIcon.setText("");
		}
		return myPlatyEIF4MonitoringIcon;
	}

	private EMLabel getMyPlatyEIF2GFMonitoringIcon() {
		if(myPlatyEIF2GFMonitoringIcon == null) {
			myPlatyEIF2GFMonitoringIcon = EMLabel.getInstance();
			// Used when the EIF2GF layout applies, in the same third row slot as the EIF3 icon.
			myPlatyEIF2GFMonitoringIcon.setBounds(new Rectangle(454, 166, 33, 32));
			myPlatyEIF2GFMonitoringIcon.setText("");
		}
		return myPlatyEIF2GFMonitoringIcon;
	}

	private EMLabel getMyPlatyPWEErrorIconLbl() {
		if(myPlatyPWEErrorIconLbl == null) {
			myPlatyPWEErrorIconLbl = EMLabel.getInstance();
			// The error image is set once here. Showing and hiding are done by
			// setPWESourcePortErrorIcon and clearPWESourcePortErrorIcon.
			myPlatyPWEErrorIconLbl.setIcon( new EMImageIcon( ImagesPath.ERROR_IMG ) );
			// Placed at x 20, just left of the PWE label at x 37 on the same y 112 line.
			myPlatyPWEErrorIconLbl.setBounds(new Rectangle(20, 112, 12, 16));
			// The source panel has no layout manager, so the bounds above decide position and size
			// there. That panel does not consult this preferred size.
			myPlatyPWEErrorIconLbl.setPreferredSize(new java.awt.Dimension(15, 13));
			myPlatyPWEErrorIconLbl.setVisible(false);
		}
		return myPlatyPWEErrorIconLbl;
	}



     /**
      * Returns the error icon label for EIF1, hidden initially.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF1ErrorIconLbl() {
         
         if (myPlatyEIF1ErrorIconLbl == null) {
             myPlatyEIF1ErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF1ErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             // Sits at x 338, y 59, on the EIF1 row beside the port name label.
             myPlatyEIF1ErrorIconLbl.setBounds(new Rectangle(338, 59, 16, 16));
             myPlatyEIF1ErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF1ErrorIconLbl;
     }

     /**
      * Returns the error icon label for EIF2, hidden initially.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF2ErrorIconLbl() {
         
         if (myPlatyEIF2ErrorIconLbl == null) {
             myPlatyEIF2ErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF2ErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             // Second row position at y 110. On FC, setEIF2EIF4BoundFC moves it to (338, 162)
             // together with the rest of the EIF2 row.
             myPlatyEIF2ErrorIconLbl.setBounds(new Rectangle(338, 110, 14, 16));
             myPlatyEIF2ErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF2ErrorIconLbl;
     }
     
     /**
      * Returns the error icon label for EIF3, hidden initially.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF3ErrorIconLbl() {
         
         if (myPlatyEIF3ErrorIconLbl == null) {
             myPlatyEIF3ErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF3ErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             // Third row position, shared with the EIF4 and EIF2GF error icons.
             myPlatyEIF3ErrorIconLbl.setBounds(new Rectangle(338, 162, 12, 16));
             myPlatyEIF3ErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF3ErrorIconLbl;
     }
     
     /**
      * Returns the error icon label for EIF4, hidden initially.
      * It uses the same position as the EIF3 error icon.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF4ErrorIconLbl() {
         
         if (myPlatyEIF4ErrorIconLbl == null) {
             myPlatyEIF4ErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF4ErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             // On FC, setEIF2EIF4BoundFC later moves this icon to (338, 59), the EIF1 slot.
             myPlatyEIF4ErrorIconLbl.setBounds(new Rectangle(338, 162, 12, 16));
             myPlatyEIF4ErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF4ErrorIconLbl;
     }
     
     /**
      * Returns the error icon label for EIF2 Glob fault, hidden initially.
      * @return EMLabel
      */
     private EMLabel getMyPlatyEIF2GFErrorIconLbl() {
         
         if (myPlatyEIF2GFErrorIconLbl == null) {
             myPlatyEIF2GFErrorIconLbl = EMLabel.getInstance();
             myPlatyEIF2GFErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
             // The EIF2GF row uses the third row slot, so its error icon has the EIF3 coordinates.
             myPlatyEIF2GFErrorIconLbl.setBounds(new Rectangle(338, 162, 12, 16));
             myPlatyEIF2GFErrorIconLbl.setVisible(false);
         }
         return myPlatyEIF2GFErrorIconLbl;
     }
     
     /**
      * Returns the label to display EIF1 monitoring icon.
      * @return EMLabel the monitoring icon label.
      */
     private EMLabel getMyPlatyEIF1MonitoringIcon() {
         
         if (myPlatyEIF1MonitoringIcon == null) {
             myPlatyEIF1MonitoringIcon = EMLabel.getInstance();
             // First row position, level with the EIF1 check boxes at y 58.
             myPlatyEIF1MonitoringIcon.setBounds(new Rectangle(454, 58, 33, 32));
             myPlatyEIF1MonitoringIcon.setText("");
         }
         return myPlatyEIF1MonitoringIcon;
     }
     
     /**
      * Returns the label to display EIF2 monitoring icon.
      * @return EMLabel the monitoring icon label.
      */
     private EMLabel getMyPlatyEIF2MonitoringIcon() {
         
         if (myPlatyEIF2MonitoringIcon == null) {
             myPlatyEIF2MonitoringIcon = EMLabel.getInstance();
             // Second row at y 114. On FC it moves to (454, 166) with the rest of the EIF2 row.
             myPlatyEIF2MonitoringIcon.setBounds(new Rectangle(454, 114, 33, 32));
             myPlatyEIF2MonitoringIcon.setText("");
         }
         return myPlatyEIF2MonitoringIcon;
     }
     
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyPWEIngressChkBox() {

        if (myPlatyPWEIngresChkBox == null) {
            myPlatyPWEIngresChkBox = EMCheckBox.getInstance();
            // Enabled when created. setAllComponentsDisabled and
            // enableAllGuiComponentsForOutDoorNoPIU are the calls that turn it off.
            myPlatyPWEIngresChkBox.setEnabled(true);
            // At x 108, so the 20 pixel box ends at x 128, where its label starts. The egress box
            // sits 21 pixels lower, at y 132.
            myPlatyPWEIngresChkBox.setBounds(new Rectangle(108, 111, 20, 16));
            // The name from EMonitoringUIComponentTSC lets events from this box be told apart by
            // component name from those of the other boxes, which all share one listener.
            myPlatyPWEIngresChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_PWE.toString());
            myPlatyPWEIngresChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyPWEIngresChkBox.setFocusPainted(false);
        }
		return myPlatyPWEIngresChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyPWEIngressChkBoxLabel() {

        if (myPlatyPWEIngressChkBoxLabel == null) {
            myPlatyPWEIngressChkBoxLabel = EMLabel.getInstance();
            // Uses the theme's system text colour and font A, like every text label in the panel.
            myPlatyPWEIngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyPWEIngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPWEIngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            // Starts at x 128, right where the 20 pixel check box that begins at x 108 ends.
            myPlatyPWEIngressChkBoxLabel.setBounds(new Rectangle(128, 111, 69, 16));

        }
        return myPlatyPWEIngressChkBoxLabel;
    }
    
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyPWEEgressChkBox() {
    	
        if (myPlatyPWEEgressChkBox == null) {
            myPlatyPWEEgressChkBox = EMCheckBox.getInstance();
            myPlatyPWEEgressChkBox.setEnabled(true);
            // 21 pixels below the ingress box, giving the PWE row an ingress line at y 111 and an
            // egress line at y 132.
            myPlatyPWEEgressChkBox.setBounds(new Rectangle(108, 132, 20, 16));
            myPlatyPWEEgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_PWE.toString());
            myPlatyPWEEgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
            myPlatyPWEEgressChkBox.setFocusPainted(false);
        }
        return myPlatyPWEEgressChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyPWEEgressChkBoxLabel() {
        if (myPlatyPWEEgressChkBoxLabel == null) {
            myPlatyPWEEgressChkBoxLabel = EMLabel.getInstance();
            myPlatyPWEEgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyPWEEgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            myPlatyPWEEgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
            myPlatyPWEEgressChkBoxLabel.setBounds(new Rectangle(128, 131, 69, 16));
        }
        return myPlatyPWEEgressChkBoxLabel;
    }
        
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF1IngressChkBox() {
    	
        if (myPlatyEIF1IngressChkBox == null) {
            myPlatyEIF1IngressChkBox = EMCheckBox.getInstance();
            // First row ingress box at (381, 58). The EIF1 egress box sits 22 pixels lower, at y
            // 80.
            myPlatyEIF1IngressChkBox.setBounds(new Rectangle(381, 58, 20, 17));
            myPlatyEIF1IngressChkBox.setPreferredSize(new Dimension(20, 15));
            // Named INGRESS_SOURCE_EIF1. The EIF2GF boxes, by contrast, borrow the EIF2 names.
            myPlatyEIF1IngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF1.toString());
            myPlatyEIF1IngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF1IngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF1IngressChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF1IngressChkBoxLabel() {
        if (myPlatyEIF1IngressChkBoxLabel == null) {
            myPlatyEIF1IngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF1IngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF1IngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF1IngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Begins at x 401, the right edge of the 20 pixel box at x 381.
            myPlatyEIF1IngressChkBoxLabel.setBounds(new Rectangle(401, 57, 71, 15));
            myPlatyEIF1IngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF1IngressChkBoxLabel;
    }
    
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF1EgressChkBox() {
    	
        if (myPlatyEIF1EgressChkBox == null) {
            myPlatyEIF1EgressChkBox = EMCheckBox.getInstance();
            // First row egress box, 22 pixels below the ingress box at y 58.
            myPlatyEIF1EgressChkBox.setBounds(new Rectangle(381, 80, 20, 17));
            myPlatyEIF1EgressChkBox.setPreferredSize(new Dimension(20, 15));
            myPlatyEIF1EgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF1.toString());
            myPlatyEIF1EgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
            myPlatyEIF1EgressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF1EgressChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF1EgressChkBoxLabel() {
        if (myPlatyEIF1EgressChkBoxLabel == null) {
            myPlatyEIF1EgressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF1EgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
            myPlatyEIF1EgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF1EgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            myPlatyEIF1EgressChkBoxLabel.setBounds(new Rectangle(401, 79, 71, 15));
            myPlatyEIF1EgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF1EgressChkBoxLabel;
    }
	
    /**
     * Method to return check box
     * 
     * @return EMCheckBox the check box  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF2IngressChkBox() {
    	
        if (myPlatyEIF2IngressChkBox == null) {
            myPlatyEIF2IngressChkBox = EMCheckBox.getInstance();
            // Second row ingress position at y 108. On FC, setEIF2EIF4BoundFC moves it to y 161.
            myPlatyEIF2IngressChkBox.setBounds(new Rectangle(381, 108, 20, 16));
            myPlatyEIF2IngressChkBox.setPreferredSize(new Dimension(20, 16));
            myPlatyEIF2IngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2.toString());
            myPlatyEIF2IngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF2IngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF2IngressChkBox;
    }
    
    /**
     * Method to return CheckBox
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMCheckBox the CheckBox  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF3IngressChkBox() {

        if (myPlatyEIF3IngressChkBox == null) {
            myPlatyEIF3IngressChkBox = EMCheckBox.getInstance();
            // Third row slot at y 161, shared with the EIF4 and EIF2GF ingress boxes.
            myPlatyEIF3IngressChkBox.setBounds(new Rectangle(381, 161, 20, 16));
            myPlatyEIF3IngressChkBox.setPreferredSize(new Dimension(20, 16));
            myPlatyEIF3IngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF3.toString());
            myPlatyEIF3IngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF3IngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF3IngressChkBox;
    }
        
    /**
     * Method to return CheckBox
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMCheckBox the CheckBox  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF4IngressChkBox() {

        if (myPlatyEIF4IngressChkBox == null) {
            myPlatyEIF4IngressChkBox = EMCheckBox.getInstance();
            // Created at the EIF3 position. On FC, setEIF2EIF4BoundFC moves it to (381, 58), the
            // EIF1 slot.
            myPlatyEIF4IngressChkBox.setBounds(new Rectangle(381, 161, 20, 16));
            myPlatyEIF4IngressChkBox.setPreferredSize(new Dimension(20, 16));
            myPlatyEIF4IngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF4.toString());
            myPlatyEIF4IngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF4IngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF4IngressChkBox;
    }
    
    /**
     * Method to return checkBox
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMCheckBox the checkBox  for the window displayed on the GUI.
     */
    private EMCheckBox getMyPlatyEIF2GFIngressChkBox() {

        if (myPlatyEIF2GFIngressChkBox == null) {
            myPlatyEIF2GFIngressChkBox = EMCheckBox.getInstance();
            myPlatyEIF2GFIngressChkBox.setBounds(new Rectangle(381, 161, 20, 16));
            myPlatyEIF2GFIngressChkBox.setPreferredSize(new Dimension(20, 16));
            // Reuses the EIF2 ingress name, so by component name this box cannot be told apart
            // from the EIF2 ingress box. Only one of the two is placed on the panel in a given
            // layout.
            myPlatyEIF2GFIngressChkBox.setName(EMonitoringUIComponentTSC.INGRESS_SOURCE_EIF2.toString());
            myPlatyEIF2GFIngressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_SOURCE_PORTS));
            myPlatyEIF2GFIngressChkBox.setFocusPainted(false);
        }
        return myPlatyEIF2GFIngressChkBox;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF2IngressChkBoxLabel() {
        if (myPlatyEIF2IngressChkBoxLabel == null) {
            myPlatyEIF2IngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF2IngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF2IngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2IngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Second row label, level with the EIF2 ingress box at y 108.
            myPlatyEIF2IngressChkBoxLabel.setBounds(new Rectangle(401, 108, 71, 15));
            myPlatyEIF2IngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF2IngressChkBoxLabel;
    }

    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF2EgressChkBoxLabel() {
        if (myPlatyEIF2EgressChkBoxLabel == null) {
            myPlatyEIF2EgressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF2EgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
            myPlatyEIF2EgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2EgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // This egress label sits 23 pixels below the ingress label, at y 131.
            myPlatyEIF2EgressChkBoxLabel.setBounds(new Rectangle(401, 131, 71, 15));
            myPlatyEIF2EgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF2EgressChkBoxLabel;
    }

    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF2GFIngressChkBoxLabel() {
        if (myPlatyEIF2GFIngressChkBoxLabel == null) {
            myPlatyEIF2GFIngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF2GFIngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF2GFIngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2GFIngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Third row slot, the same place as the EIF3 and EIF4 ingress labels.
            myPlatyEIF2GFIngressChkBoxLabel.setBounds(new Rectangle(401, 161, 71, 15));
            myPlatyEIF2GFIngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF2GFIngressChkBoxLabel;
    }
        
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF3IngressChkBoxLabel() {
        if (myPlatyEIF3IngressChkBoxLabel == null) {
            myPlatyEIF3IngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF3IngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF3IngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF3IngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Third row ingress label, in the same place as the EIF4 and EIF2GF ingress labels.
            myPlatyEIF3IngressChkBoxLabel.setBounds(new Rectangle(401, 161, 71, 15));
            myPlatyEIF3IngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF3IngressChkBoxLabel;
    }
    
    /**
     * Method to return Label
     * The corresponding panel is displayed on the GUI.
     * 
     * @return EMLabel the label  for the window displayed on the GUI.
     */
    private EMLabel getMyPlatyEIF4IngressChkBoxLabel() {
        if (myPlatyEIF4IngressChkBoxLabel == null) {
            myPlatyEIF4IngressChkBoxLabel = EMLabel.getInstance();
            myPlatyEIF4IngressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyEIF4IngressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF4IngressChkBoxLabel.setFont(EpsilonTheme.getFontA());
            // Same bounds as the EIF3 ingress label. On FC, setEIF2EIF4BoundFC moves it to the
            // first row.
            myPlatyEIF4IngressChkBoxLabel.setBounds(new Rectangle(401, 161, 71, 15));
            myPlatyEIF4IngressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
        }
        return myPlatyEIF4IngressChkBoxLabel;
    } // @jve:decl-index=0:visual-constraint="26,522"

//Code block :: BEGIN [Egress Checkbox]

    /**
	 * This method initializes myPlatyEIF3EgressChkBox
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	private EMCheckBox getMyPlatyEIF3EgressChkBox() {
		if(myPlatyEIF3EgressChkBox == null) {
			myPlatyEIF3EgressChkBox = EMCheckBox.getInstance();
			// Third row egress position at y 184, 23 pixels below the ingress box.
			myPlatyEIF3EgressChkBox.setBounds(new Rectangle(381, 184, 20, 16));
			myPlatyEIF3EgressChkBox.setPreferredSize(new Dimension(20, 16));
			myPlatyEIF3EgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF3.toString());
			myPlatyEIF3EgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
			myPlatyEIF3EgressChkBox.setFocusPainted(false);			
		}
		return myPlatyEIF3EgressChkBox;
	}
	
    /* Method to initialize Eif4EgressCheckBox */
    /**
	 * This method initializes myPlatyEIF4EgressChkBox
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	private EMCheckBox getMyPlatyEIF4EgressChkBox() {
		if(myPlatyEIF4EgressChkBox == null) {
			myPlatyEIF4EgressChkBox = EMCheckBox.getInstance();
			// Shares the EIF3 egress position until setEIF2EIF4BoundFC moves it to (381, 80) on
			// FC.
			myPlatyEIF4EgressChkBox.setBounds(new Rectangle(381, 184, 20, 16));
			myPlatyEIF4EgressChkBox.setPreferredSize(new Dimension(20, 16));
			myPlatyEIF4EgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF4.toString());
			myPlatyEIF4EgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
			myPlatyEIF4EgressChkBox.setFocusPainted(false);			
		}
		return myPlatyEIF4EgressChkBox;
	}	
	
	
	 /* Method to initialize Eif2GFEgressCheckBox */
    /**
	 * This method initializes myPlatyEIF2GFEgressChkBox
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	private EMCheckBox getMyPlatyEIF2GFEgressChkBox() {
		if(myPlatyEIF2GFEgressChkBox == null) {
			myPlatyEIF2GFEgressChkBox = EMCheckBox.getInstance();
			myPlatyEIF2GFEgressChkBox.setBounds(new Rectangle(381, 184, 20, 16));
			myPlatyEIF2GFEgressChkBox.setPreferredSize(new Dimension(20, 16));
			// Reuses the EIF2 egress name, just as the EIF2GF ingress box reuses the EIF2 ingress
			// name.
			myPlatyEIF2GFEgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2.toString());
			myPlatyEIF2GFEgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
			myPlatyEIF2GFEgressChkBox.setFocusPainted(false);			
		}
		return myPlatyEIF2GFEgressChkBox;
	}
	
    /**
	 * This method initializes myPlatyEIF2EgressChkBox
	 * @return com.nokia.ebts.eem.common.emcomponents.EMCheckBox
	 */
	private EMCheckBox getMyPlatyEIF2EgressChkBox() {
		if(myPlatyEIF2EgressChkBox == null) {
			myPlatyEIF2EgressChkBox = EMCheckBox.getInstance();
			// Second row egress position. It moves to y 184 on FC.
			myPlatyEIF2EgressChkBox.setBounds(new Rectangle(381, 131, 20, 16));
			myPlatyEIF2EgressChkBox.setPreferredSize(new Dimension(20, 16));
			myPlatyEIF2EgressChkBox.setName(EMonitoringUIComponentTSC.EGRESS_SOURCE_EIF2.toString());
			myPlatyEIF2EgressChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_SOURCE_PORT));
			myPlatyEIF2EgressChkBox.setFocusPainted(false);			
		}
		return myPlatyEIF2EgressChkBox;
	}

    /**
	 * This method initializes myPlatyEIF3EgressChkBoxLabel
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyPlatyEIF3EgressChkBoxLabel() {
		if(myPlatyEIF3EgressChkBoxLabel == null) {
			myPlatyEIF3EgressChkBoxLabel = EMLabel.getInstance();
			myPlatyEIF3EgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
			myPlatyEIF3EgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyEIF3EgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
			// Third row egress label at y 184, 23 pixels below the ingress label.
			myPlatyEIF3EgressChkBoxLabel.setBounds(new Rectangle(401, 184, 71, 15));
			myPlatyEIF3EgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
		}
		return myPlatyEIF3EgressChkBoxLabel;
	}
	
    /**
	 * This method initializes myPlatyEIF4EgressChkBoxLabel
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyPlatyEIF4EgressChkBoxLabel() {
		if(myPlatyEIF4EgressChkBoxLabel == null) {
			myPlatyEIF4EgressChkBoxLabel = EMLabel.getInstance();
			myPlatyEIF4EgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
			myPlatyEIF4EgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyEIF4EgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
			// Moved to (401, 79) on FC by setEIF2EIF4BoundFC.
			myPlatyEIF4EgressChkBoxLabel.setBounds(new Rectangle(401, 184, 71, 15));
			myPlatyEIF4EgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
		}
		return myPlatyEIF4EgressChkBoxLabel;
	}
	
	 /**
	 * This method initializes myPlatyEIF2GFEgressChkBoxLabel
	 * @return com.nokia.ebts.eem.common.emcomponents.EMLabel
	 */
	private EMLabel getMyPlatyEIF2GFEgressChkBoxLabel() {
		if(myPlatyEIF2GFEgressChkBoxLabel == null) {
			myPlatyEIF2GFEgressChkBoxLabel = EMLabel.getInstance();
			myPlatyEIF2GFEgressChkBoxLabel.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
			myPlatyEIF2GFEgressChkBoxLabel.setForeground(EpsilonTheme.getSystemText());
			myPlatyEIF2GFEgressChkBoxLabel.setFont(EpsilonTheme.getFontA());
			// The EIF2GF egress label shares the bounds of the EIF3 egress label.
			myPlatyEIF2GFEgressChkBoxLabel.setBounds(new Rectangle(401, 184, 71, 15));
			myPlatyEIF2GFEgressChkBoxLabel.setPreferredSize(new Dimension(71, 15));
		}
		return myPlatyEIF2GFEgressChkBoxLabel;
	}
	
	
	/**
	 * Method to show the egress line of the EIF2 port.
	 */
	public void showEIF2PortEgressLine()
	{
		EMLogger.logMethodEntry();
		// Pieces from an earlier call are removed first. Without this, a second call would leave
		// the old pieces painted while the fields point only at the new ones.
		if(null != myEIF2PortEgressLine)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLine);
    	}
		if(null != myEIF2PortEgressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLine2);
    	}
    	if(null != myEIF2PortEgressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLineUpperArrow);
    	}
   		if(null != myEIF2PortEgressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLineLowerArrow);
    	}
		// On FC the EIF2 row sits in the third slot, so the line needs a vertical piece from y 154
		// to 190 and a horizontal piece from x 242 to 278 at y 190. The arrow pieces sit near x
		// 267 to 282, at the port end.
		if(BTSName.isFC())
    	{
    		myEIF2PortEgressLine = new EgressLine(0,0,35,0);
			myEIF2PortEgressLine.setBounds(new Rectangle(242,190,36,3));
    		myEIF2PortEgressLine2 = new EgressLine(0,0,0,34);
			myEIF2PortEgressLine2.setBounds(new Rectangle(242,154,3,36));
			myEIF2PortEgressLineUpperArrow = new EgressLineCorner(5,5,10,0);
			myEIF2PortEgressLineUpperArrow.setBounds(new Rectangle(267,191,11,11));
			myEIF2PortEgressLineLowerArrow = new EgressLineCorner(0,0,5,5);
			myEIF2PortEgressLineLowerArrow.setBounds(new Rectangle(271,185,11,11));
			// Only the FC shape has a second straight piece, so only this branch adds it.
			myPlatySourcePnl.add(myEIF2PortEgressLine2);
    	}
		else
		{
			// Elsewhere a single horizontal piece runs from x 291, just right of the switch box
			// edge at 287, to x 332. Both arrow pieces sit at x 321, the port end.
			myEIF2PortEgressLine = new EgressLine(0,0,40,0);
			myEIF2PortEgressLine.setBounds(new Rectangle(291,138,41,10));
			myEIF2PortEgressLineUpperArrow = new EgressLineCorner(6,6,10,10);
			myEIF2PortEgressLineUpperArrow.setBounds(new Rectangle(321,129,11,11));
			myEIF2PortEgressLineLowerArrow = new EgressLineCorner(6,4,10,0);
			myEIF2PortEgressLineLowerArrow.setBounds(new Rectangle(321,139,11,11));
		}
		// The three pieces common to both shapes are added after the branch.
		myPlatySourcePnl.add(myEIF2PortEgressLine);
		myPlatySourcePnl.add(myEIF2PortEgressLineUpperArrow);
		myPlatySourcePnl.add(myEIF2PortEgressLineLowerArrow);
		// The source panel has no layout manager, so it is repainted explicitly for the added and
		// removed pieces to show.
		myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }

	/**
	 * Method to clear the egress line of the EIF2 port.
	 */
	public void clearEIF2PortEgressLine()
	{
		EMLogger.logMethodEntry();
		// Each piece is removed and its field cleared, so a later show call starts from nothing
		// and setFsiNoPiuEif5Visible skips the pieces that are gone.
		if(null != myEIF2PortEgressLine)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLine);
		    myEIF2PortEgressLine = null;
    	}
		if(null != myEIF2PortEgressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLine2);
		    myEIF2PortEgressLine2 = null;
    	}
    	if(null != myEIF2PortEgressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLineUpperArrow);
		    myEIF2PortEgressLineUpperArrow = null;
    	}
   		if(null != myEIF2PortEgressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortEgressLineLowerArrow);
		    myEIF2PortEgressLineLowerArrow = null;
    	}
		// When no line is shown, calling this only repaints.
		myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }
//Code block :: END [Egress chekbox]

//Code block :: BEGIN [Ingress line]
	/**
	 * Method to show the ingress line of the EIF2 port.
	 */
	public void showEIF2PortIngressLine()
	{
		EMLogger.logMethodEntry();
    	// Removes the pieces of an earlier call before replacing them, as showEIF2PortEgressLine
    	// does.
    	if(null != myEIF2PortIngressLine)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLine);
    	}
		if(null != myEIF2PortIngressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLine2);
    	}
		if(null != myEIF2PortIngressLineUpperArrow)
    	{
		   	myPlatySourcePnl.remove(myEIF2PortIngressLineUpperArrow);
    	}
    	if(null != myEIF2PortIngressLineLowerArrow)
    	{
		   	myPlatySourcePnl.remove(myEIF2PortIngressLineLowerArrow);
    	}
    	// On FC the ingress line uses a vertical piece from y 154 to 172 and a horizontal piece
    	// from x 259 to 279 at y 171. The arrow pieces sit around x 250 to 266 and y 149 to 165,
    	// at the switch end just below the switch box bottom at y 148.
    	if(BTSName.isFC())
    	{
    		myEIF2PortIngressLine = new IngressLine(0,0,20,0);
			myEIF2PortIngressLine.setBounds(new Rectangle(259,171,20,3));
			myEIF2PortIngressLine2 = new IngressLine(0,0,0,17);
			myEIF2PortIngressLine2.setBounds(new Rectangle(259,154,3,18));
			myEIF2PortIngressLineUpperArrow = new IngressLineCorner(5,5,10,10);
			myEIF2PortIngressLineUpperArrow.setBounds(new Rectangle(255,149,11,11));
			myEIF2PortIngressLineLowerArrow = new IngressLineCorner(5,5,10,0);
			myEIF2PortIngressLineLowerArrow.setBounds(new Rectangle(250,154,11,11));
			myPlatySourcePnl.add(myEIF2PortIngressLine2);
    	}
		else
		{
			// Elsewhere a single horizontal piece runs from x 291 to 332 at y 118. Both arrow
			// pieces sit at x 291, next to the switch box, at the opposite end from the EIF2
			// egress arrows.
			myEIF2PortIngressLine = new IngressLine(0,0,40,0);
			myEIF2PortIngressLine.setBounds(new Rectangle(291,118,41,3));
			myEIF2PortIngressLineUpperArrow = new IngressLineCorner(0,10,5,5);
			myEIF2PortIngressLineUpperArrow.setBounds(new Rectangle(291,109,11,11));
			myEIF2PortIngressLineLowerArrow = new IngressLineCorner(0,0,5,5);
			myEIF2PortIngressLineLowerArrow.setBounds(new Rectangle(291,119,11,11));
		}
		myPlatySourcePnl.add(myEIF2PortIngressLine);
		myPlatySourcePnl.add(myEIF2PortIngressLineUpperArrow);
		myPlatySourcePnl.add(myEIF2PortIngressLineLowerArrow);
        myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }

	/**
	 * Method to clear the ingress line of the EIF2 port.
	 */
	public void clearEIF2PortIngressLine()
	{
		EMLogger.logMethodEntry();
		// Same remove-and-clear pattern as clearEIF2PortEgressLine.
		if(null != myEIF2PortIngressLine)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLine);
		    myEIF2PortIngressLine = null;
    	}
		if(null != myEIF2PortIngressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLine2);
		    myEIF2PortIngressLine2 = null;
    	}
    	if(null != myEIF2PortIngressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLineUpperArrow);
		    myEIF2PortIngressLineUpperArrow = null;
    	}
   		if(null != myEIF2PortIngressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF2PortIngressLineLowerArrow);
		    myEIF2PortIngressLineLowerArrow = null;
    	}
        myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }


	/**
	 * Method to show the ingress line of the EIF3 port.
	 */
	public void showEIF3PortIngressLine()
	{
		EMLogger.logMethodEntry();
		// Earlier pieces are removed before new ones replace them.
		if(null != myEIF3PortIngressLine1)
    	{
		    myPlatySourcePnl.remove(myEIF3PortIngressLine1);
    	}
		if(null != myEIF3PortIngressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF3PortIngressLine2);
    	}
		if(null != myEIF3PortIngressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF3PortIngressLineUpperArrow);
    	}
    	if(null != myEIF3PortIngressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF3PortIngressLineLowerArrow);
    	}
    	if(BTSName.isFC())
    	{
	    	// These bounds form the third row shape, which the FC EIF2 ingress line and the EIF2GF
	    	// ingress line also use, since those rows share the third slot.
	    	myEIF3PortIngressLine1 = new IngressLine(0,0,20,0);
			myEIF3PortIngressLine1.setBounds(new Rectangle(259,171,20,3));
			myEIF3PortIngressLine2 = new IngressLine(0,0,0,17);
			myEIF3PortIngressLine2.setBounds(new Rectangle(259,154,3,18));
			myEIF3PortIngressLineUpperArrow = new IngressLineCorner(5,5,10,10);
			myEIF3PortIngressLineUpperArrow.setBounds(new Rectangle(255,149,11,11));
			myEIF3PortIngressLineLowerArrow = new IngressLineCorner(5,5,10,0);
			myEIF3PortIngressLineLowerArrow.setBounds(new Rectangle(250,154,11,11));
    	}
		else
		{
			myEIF3PortIngressLine1 = new IngressLine(0,0,20,0);
			myEIF3PortIngressLine1.setBounds(new Rectangle(259,171,20,3));
			myEIF3PortIngressLine2 = new IngressLine(0,0,0,17);
			myEIF3PortIngressLine2.setBounds(new Rectangle(259,154,3,18));
			myEIF3PortIngressLineUpperArrow = new IngressLineCorner(5,5,10,10);
			myEIF3PortIngressLineUpperArrow.setBounds(new Rectangle(255,149,11,11));
			myEIF3PortIngressLineLowerArrow = new IngressLineCorner(5,5,10,0);
			myEIF3PortIngressLineLowerArrow.setBounds(new Rectangle(250,154,11,11));
		}
		// Both straight pieces and both arrow pieces are added.
		myPlatySourcePnl.add(myEIF3PortIngressLine1);
		myPlatySourcePnl.add(myEIF3PortIngressLine2);
		myPlatySourcePnl.add(myEIF3PortIngressLineUpperArrow);
		myPlatySourcePnl.add(myEIF3PortIngressLineLowerArrow);
        myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }


	/**
	 * Method to show the ingress line of the EIF4 port.
	 */
	public void showEIF4PortIngressLine()
	{
		EMLogger.logMethodEntry();
		// Earlier pieces are removed first, as in the other show methods.
		if(null != myEIF4PortIngressLine1)
    	{
		    myPlatySourcePnl.remove(myEIF4PortIngressLine1);
    	}
		if(null != myEIF4PortIngressLine2)
    	{
		    myPlatySourcePnl.remove(myEIF4PortIngressLine2);
    	}
		if(null != myEIF4PortIngressLineUpperArrow)
    	{
		    myPlatySourcePnl.remove(myEIF4PortIngressLineUpperArrow);
    	}
    	if(null != myEIF4PortIngressLineLowerArrow)
    	{
		    myPlatySourcePnl.remove(myEIF4PortIngressLineLowerArrow);
    	}
		// First row shape: a horizontal piece at y 68 from x 243 to 279, and a vertical piece from
		// y 68 down to 104, just above the switch box top at y 109. The arrow pieces sit there,
		// around x 233 to 255. EIF1 uses the same shape, since the two share that slot on FC.
		myEIF4PortIngressLine1 = new IngressLine(0,0,35,0);
		myEIF4PortIngressLine1.setBounds(new Rectangle(243,68,36,3));
		myEIF4PortIngressLine2 = new IngressLine(0,0,0,34);
		myEIF4PortIngressLine2.setBounds(new Rectangle(243,68,3,36));
		myEIF4PortIngressLineUpperArrow = new IngressLineCorner(5,5,10,10);
		myEIF4PortIngressLineUpperArrow.setBounds(new Rectangle(233,92,11,11));
		myEIF4PortIngressLineLowerArrow = new IngressLineCorner(0,10,5,5);
		myEIF4PortIngressLineLowerArrow.setBounds(new Rectangle(244,93,11,11));
		myPlatySourcePnl.add(myEIF4PortIngressLine1);
		myPlatySourcePnl.add(myEIF4PortIngressLine2);
		myPlatySourcePnl.add(myEIF4PortIngressLineUpperArrow);
		myPlatySourcePnl.add(myEIF4PortIngressLineLowerArrow);
        myPlatySourcePnl.repaint();
		EMLogger.logMethodExit();
    }

  public void showEIF2GFPortIngressLine()
  {
    EMLogger.logMethodEntry();

    // Earlier pieces are removed first.
    if ( null != myEIF2GFPortIngressLine1 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLine1 );
    }

    if ( null != myEIF2GFPortIngressLine2 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLine2 );
    }

    if ( null != myEIF2GFPortIngressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLineUpperArrow );
    }

    if ( null != myEIF2GFPortIngressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLineLowerArrow );
    }

    // Same third row shape as the EIF3 ingress line, since the EIF2GF row takes that slot.
    myEIF2GFPortIngressLine1 = new IngressLine( 0, 0, 20, 0 );
    myEIF2GFPortIngressLine1.setBounds( new Rectangle( 259, 171, 20, 3 ) );
    myEIF2GFPortIngressLine2 = new IngressLine( 0, 0, 0, 17 );
    myEIF2GFPortIngressLine2.setBounds( new Rectangle( 259, 154, 3, 18 ) );
    myEIF2GFPortIngressLineUpperArrow = new IngressLineCorner( 5, 5, 10, 10 );
    myEIF2GFPortIngressLineUpperArrow.setBounds( new Rectangle( 255, 149, 11, 11 ) );
    myEIF2GFPortIngressLineLowerArrow = new IngressLineCorner( 5, 5, 10, 0 );
    myEIF2GFPortIngressLineLowerArrow.setBounds( new Rectangle( 250, 154, 11, 11 ) );

    myPlatySourcePnl.add( myEIF2GFPortIngressLine1 );
    myPlatySourcePnl.add( myEIF2GFPortIngressLine2 );
    myPlatySourcePnl.add( myEIF2GFPortIngressLineUpperArrow );
    myPlatySourcePnl.add( myEIF2GFPortIngressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  public void clearEIF3PortIngressLine()
  {
    EMLogger.logMethodEntry();

    // Removes the four pieces and resets each field, so showing again builds a fresh set.
    if ( null != myEIF3PortIngressLine1 )
    {
      myPlatySourcePnl.remove( myEIF3PortIngressLine1 );
      myEIF3PortIngressLine1 = null;
    }
    if ( null != myEIF3PortIngressLine2 )
    {
      myPlatySourcePnl.remove( myEIF3PortIngressLine2 );
      myEIF3PortIngressLine2 = null;
    }
    if ( null != myEIF3PortIngressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortIngressLineLowerArrow );
      myEIF3PortIngressLineLowerArrow = null;
    }
    if ( null != myEIF3PortIngressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortIngressLineUpperArrow );
      myEIF3PortIngressLineUpperArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  public void clearEIF4PortIngressLine()
  {
    EMLogger.logMethodEntry();

    // Same pattern as clearEIF3PortIngressLine, for the EIF4 ingress pieces.
    if ( null != myEIF4PortIngressLine1 )
    {
      myPlatySourcePnl.remove( myEIF4PortIngressLine1 );
      myEIF4PortIngressLine1 = null;
    }
    if ( null != myEIF4PortIngressLine2 )
    {
      myPlatySourcePnl.remove( myEIF4PortIngressLine2 );
      myEIF4PortIngressLine2 = null;
    }
    if ( null != myEIF4PortIngressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortIngressLineLowerArrow );
      myEIF4PortIngressLineLowerArrow = null;
    }
    if ( null != myEIF4PortIngressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortIngressLineUpperArrow );
      myEIF4PortIngressLineUpperArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  public void clearEIF2GFPortIngressLine()
  {
    EMLogger.logMethodEntry();

    // Same pattern, for the EIF2GF ingress pieces.
    if ( null != myEIF2GFPortIngressLine1 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLine1 );
      myEIF2GFPortIngressLine1 = null;
    }
    if ( null != myEIF2GFPortIngressLine2 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLine2 );
      myEIF2GFPortIngressLine2 = null;
    }
    if ( null != myEIF2GFPortIngressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLineLowerArrow );
      myEIF2GFPortIngressLineLowerArrow = null;
    }
    if ( null != myEIF2GFPortIngressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLineUpperArrow );
      myEIF2GFPortIngressLineUpperArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  public void showEIF3PortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Earlier pieces are removed first.
    if ( null != myEIF3PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLine1 );
    }
    if ( null != myEIF3PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLine2 );
    }
    if ( null != myEIF3PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLineUpperArrow );
    }
    if ( null != myEIF3PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLineLowerArrow );
    }

    if ( BTSName.isFC() == true )
    {
      // Third row egress shape: vertical from y 154 to 190 and horizontal from x 242 to 278 at y
      // 190, with the arrow pieces at the right end near the port. The FC EIF2 egress line and the
      // EIF2GF egress line use the same bounds.
      myEIF3PortEgressLine1 = new EgressLine( 0, 0, 35, 0 );
      myEIF3PortEgressLine1.setBounds( new Rectangle( 242, 190, 36, 3 ) );
      myEIF3PortEgressLine2 = new EgressLine( 0, 0, 0, 34 );
      myEIF3PortEgressLine2.setBounds( new Rectangle( 242, 154, 3, 36 ) );
      myEIF3PortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 0 );
      myEIF3PortEgressLineUpperArrow.setBounds( new Rectangle( 267, 191, 11, 11 ) );
      myEIF3PortEgressLineLowerArrow = new EgressLineCorner( 0, 0, 5, 5 );
      myEIF3PortEgressLineLowerArrow.setBounds( new Rectangle( 271, 185, 11, 11 ) );
    }
    else
    {
      myEIF3PortEgressLine1 = new EgressLine( 0, 0, 35, 0 );
      myEIF3PortEgressLine1.setBounds( new Rectangle( 242, 190, 36, 3 ) );
      myEIF3PortEgressLine2 = new EgressLine( 0, 0, 0, 34 );
      myEIF3PortEgressLine2.setBounds( new Rectangle( 242, 154, 3, 36 ) );
      myEIF3PortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 0 );
      myEIF3PortEgressLineUpperArrow.setBounds( new Rectangle( 267, 191, 11, 11 ) );
      myEIF3PortEgressLineLowerArrow = new EgressLineCorner( 0, 0, 5, 5 );
      myEIF3PortEgressLineLowerArrow.setBounds( new Rectangle( 271, 185, 11, 11 ) );
    }

    myPlatySourcePnl.add( myEIF3PortEgressLine1 );
    myPlatySourcePnl.add( myEIF3PortEgressLine2 );
    myPlatySourcePnl.add( myEIF3PortEgressLineUpperArrow );
    myPlatySourcePnl.add( myEIF3PortEgressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  public void showEIF4PortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Earlier pieces are removed first.
    if ( null != myEIF4PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLine1 );
    }
    if ( null != myEIF4PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLine2 );
    }
    if ( null != myEIF4PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLineUpperArrow );
    }
    if ( null != myEIF4PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLineLowerArrow );
    }

    // First row egress shape: a horizontal piece from x 259 to 279 at y 84 and a vertical piece
    // from y 84 to 105, with the arrow pieces around x 268 to 279 at the port end.
    // showEIF1PortEgressLine uses the same bounds.
    myEIF4PortEgressLine1 = new EgressLine( 0, 0, 20, 0 );
    myEIF4PortEgressLine1.setBounds( new Rectangle( 259, 84, 20, 3 ) );
    myEIF4PortEgressLine2 = new EgressLine( 0, 0, 0, 20 );
    myEIF4PortEgressLine2.setBounds( new Rectangle( 259, 84, 3, 21 ) );
    myEIF4PortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 10 );
    myEIF4PortEgressLineUpperArrow.setBounds( new Rectangle( 268, 75, 11, 11 ) );
    myEIF4PortEgressLineLowerArrow = new EgressLineCorner( 5, 5, 10, 0 );
    myEIF4PortEgressLineLowerArrow.setBounds( new Rectangle( 268, 85, 11, 11 ) );

    myPlatySourcePnl.add( myEIF4PortEgressLine1 );
    myPlatySourcePnl.add( myEIF4PortEgressLine2 );
    myPlatySourcePnl.add( myEIF4PortEgressLineUpperArrow );
    myPlatySourcePnl.add( myEIF4PortEgressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();

  }

  public void showEIF2GFPortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Earlier pieces are removed first.
    if ( null != myEIF2GFPortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLine1 );
    }
    if ( null != myEIF2GFPortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLine2 );
    }
    if ( null != myEIF2GFPortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLineUpperArrow );
    }
    if ( null != myEIF2GFPortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLineLowerArrow );
    }

    // Third row egress shape, the same as the EIF3 egress line.
    myEIF2GFPortEgressLine1 = new EgressLine( 0, 0, 35, 0 );
    myEIF2GFPortEgressLine1.setBounds( new Rectangle( 242, 190, 36, 3 ) );
    myEIF2GFPortEgressLine2 = new EgressLine( 0, 0, 0, 34 );
    myEIF2GFPortEgressLine2.setBounds( new Rectangle( 242, 154, 3, 36 ) );
    myEIF2GFPortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 0 );
    myEIF2GFPortEgressLineUpperArrow.setBounds( new Rectangle( 267, 191, 11, 11 ) );
    myEIF2GFPortEgressLineLowerArrow = new EgressLineCorner( 0, 0, 5, 5 );
    myEIF2GFPortEgressLineLowerArrow.setBounds( new Rectangle( 271, 185, 11, 11 ) );

    myPlatySourcePnl.add( myEIF2GFPortEgressLine1 );
    myPlatySourcePnl.add( myEIF2GFPortEgressLine2 );
    myPlatySourcePnl.add( myEIF2GFPortEgressLineUpperArrow );
    myPlatySourcePnl.add( myEIF2GFPortEgressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();

  }

  public void clearEIF3PortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Removes and clears each EIF3 egress piece.
    if ( null != myEIF3PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLine1 );
      myEIF3PortEgressLine1 = null;
    }
    if ( null != myEIF3PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLine2 );
      myEIF3PortEgressLine2 = null;
    }
    if ( null != myEIF3PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLineUpperArrow );
      myEIF3PortEgressLineUpperArrow = null;
    }
    if ( null != myEIF3PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLineLowerArrow );
      myEIF3PortEgressLineLowerArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  public void clearEIF4PortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Removes and clears each EIF4 egress piece.
    if ( null != myEIF4PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLine1 );
      myEIF4PortEgressLine1 = null;
    }
    if ( null != myEIF4PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLine2 );
      myEIF4PortEgressLine2 = null;
    }
    if ( null != myEIF4PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLineUpperArrow );
      myEIF4PortEgressLineUpperArrow = null;
    }
    if ( null != myEIF4PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLineLowerArrow );
      myEIF4PortEgressLineLowerArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  public void clearEIF2GFPortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Removes and clears each EIF2GF egress piece.
    if ( null != myEIF2GFPortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLine1 );
      myEIF2GFPortEgressLine1 = null;
    }
    if ( null != myEIF2GFPortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLine2 );
      myEIF2GFPortEgressLine2 = null;
    }
    if ( null != myEIF2GFPortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLineUpperArrow );
      myEIF2GFPortEgressLineUpperArrow = null;
    }
    if ( null != myEIF2GFPortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLineLowerArrow );
      myEIF2GFPortEgressLineLowerArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  public void showEIF1PortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Earlier pieces are removed first.
    if ( null != myEIF1PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLine1 );
    }
    if ( null != myEIF1PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLine2 );
    }
    if ( null != myEIF1PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLineUpperArrow );
    }
    if ( null != myEIF1PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLineLowerArrow );
    }

    // Same first row egress bounds as showEIF4PortEgressLine, since EIF1 and EIF4 share that slot
    // on FC.
    myEIF1PortEgressLine1 = new EgressLine( 0, 0, 20, 0 );
    myEIF1PortEgressLine1.setBounds( new Rectangle( 259, 84, 20, 3 ) );
    myEIF1PortEgressLine2 = new EgressLine( 0, 0, 0, 20 );
    myEIF1PortEgressLine2.setBounds( new Rectangle( 259, 84, 3, 21 ) );
    myEIF1PortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 10 );
    myEIF1PortEgressLineUpperArrow.setBounds( new Rectangle( 268, 75, 11, 11 ) );
    myEIF1PortEgressLineLowerArrow = new EgressLineCorner( 5, 5, 10, 0 );
    myEIF1PortEgressLineLowerArrow.setBounds( new Rectangle( 268, 85, 11, 11 ) );

    myPlatySourcePnl.add( myEIF1PortEgressLine1 );
    myPlatySourcePnl.add( myEIF1PortEgressLine2 );
    myPlatySourcePnl.add( myEIF1PortEgressLineUpperArrow );
    myPlatySourcePnl.add( myEIF1PortEgressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();

  }

  public void clearEIF1PortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Removes and clears each EIF1 egress piece.
    if ( null != myEIF1PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLine1 );
      myEIF1PortEgressLine1 = null;
    }
    if ( null != myEIF1PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLine2 );
      myEIF1PortEgressLine2 = null;
    }
    if ( null != myEIF1PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLineUpperArrow );
      myEIF1PortEgressLineUpperArrow = null;
    }
    if ( null != myEIF1PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLineLowerArrow );
      myEIF1PortEgressLineLowerArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }    
    
    /**
     * This method configures and shows EIF1 ingress line and arrows in panel with source ports.
     */
    public void showEIF1PortIngressLine() {
        EMLogger.logMethodEntry();
        // Earlier pieces are removed first.
        if(null != myEIF1PortIngressLine1) {
            myPlatySourcePnl.remove(myEIF1PortIngressLine1);
        }
        if(null != myEIF1PortIngressLine2) {
            myPlatySourcePnl.remove(myEIF1PortIngressLine2);
        }        
        if(null != myEIF1PortIngressLineUpperArrow) {
            myPlatySourcePnl.remove(myEIF1PortIngressLineUpperArrow);
        }        
        if(null != myEIF1PortIngressLineLowerArrow) {
            myPlatySourcePnl.remove(myEIF1PortIngressLineLowerArrow);
        }        
        // Same first row ingress bounds as showEIF4PortIngressLine. The vertical piece ends at y
        // 104, just above the switch box, where the arrow pieces sit.
        myEIF1PortIngressLine1 = new IngressLine(0, 0, 35, 0);
        myEIF1PortIngressLine1.setBounds(new Rectangle(243, 68, 36, 3));

        myEIF1PortIngressLine2 = new IngressLine(0, 0, 0, 34);
        myEIF1PortIngressLine2.setBounds(new Rectangle(243, 68, 3, 36));

        myEIF1PortIngressLineUpperArrow = new IngressLineCorner(5, 5, 10, 10);
        myEIF1PortIngressLineUpperArrow.setBounds(new Rectangle(233, 92, 11, 11));

        myEIF1PortIngressLineLowerArrow = new IngressLineCorner(0, 10, 5, 5);
        myEIF1PortIngressLineLowerArrow.setBounds(new Rectangle(244, 93, 11, 11));
        
        myPlatySourcePnl.add(myEIF1PortIngressLine1);
        myPlatySourcePnl.add(myEIF1PortIngressLine2);
        myPlatySourcePnl.add(myEIF1PortIngressLineUpperArrow);
        myPlatySourcePnl.add(myEIF1PortIngressLineLowerArrow);
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method removes EIF1 ingress line and arrows in panel with source ports.
     */
    public void clearEIF1PortIngressLine() {
        EMLogger.logMethodEntry();
        // Removes and clears each EIF1 ingress piece.
        if(null != myEIF1PortIngressLine1) {
            myPlatySourcePnl.remove(myEIF1PortIngressLine1);
            myEIF1PortIngressLine1 = null;
        }
        if(null != myEIF1PortIngressLine2) {
            myPlatySourcePnl.remove(myEIF1PortIngressLine2);
            myEIF1PortIngressLine2 = null;
        }        
        if(null != myEIF1PortIngressLineUpperArrow) {
            myPlatySourcePnl.remove(myEIF1PortIngressLineUpperArrow);
            myEIF1PortIngressLineUpperArrow = null;
        }        
        if(null != myEIF1PortIngressLineLowerArrow) {
            myPlatySourcePnl.remove(myEIF1PortIngressLineLowerArrow);
            myEIF1PortIngressLineLowerArrow = null;
        }        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method configures and shows PWE ingress line and arrows in panel with source ports.
     */
    public void showPwePortIngressLine() {
        EMLogger.logMethodEntry();
        // The PWE line has a single straight piece, so only three fields are involved.
        if(null != myPwePortIngressLine) {
            myPlatySourcePnl.remove(myPwePortIngressLine);
        }
        if(null != myPwePortIngressLineUpperArrow) {
            myPlatySourcePnl.remove(myPwePortIngressLineUpperArrow);
        }        
        if(null != myPwePortIngressLineLowerArrow) {
            myPlatySourcePnl.remove(myPwePortIngressLineLowerArrow);
        }        
        
        // Horizontal piece from x 176 to 217 at y 119, between the PWE row and the switch box's
        // left edge at 226. The arrow pieces sit at x 208 to 219, the switch end.
        myPwePortIngressLine = new IngressLine(0, 0, 40, 0);
        myPwePortIngressLine.setBounds(new Rectangle(176, 119, 41, 3));
        myPwePortIngressLineUpperArrow = new IngressLineCorner(6, 6, 10, 10);
        myPwePortIngressLineUpperArrow.setBounds(new Rectangle(208, 110, 11, 11));
        myPwePortIngressLineLowerArrow = new IngressLineCorner(6, 4, 10, 0);
        myPwePortIngressLineLowerArrow.setBounds(new Rectangle(208, 120, 11, 11));
        
        myPlatySourcePnl.add(myPwePortIngressLine);
        myPlatySourcePnl.add(myPwePortIngressLineUpperArrow);
        myPlatySourcePnl.add(myPwePortIngressLineLowerArrow);
        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method removes PWE ingress line and arrows in panel with source ports.
     */
    public void clearPwePortIngressLine() {
        EMLogger.logMethodEntry();
        // Removes and clears each PWE ingress piece.
        if(null != myPwePortIngressLine) {
            myPlatySourcePnl.remove(myPwePortIngressLine);
            myPwePortIngressLine = null;
        }
        if(null != myPwePortIngressLineUpperArrow) {
            myPlatySourcePnl.remove(myPwePortIngressLineUpperArrow);
            myPwePortIngressLineUpperArrow = null;
        }        
        if(null != myPwePortIngressLineLowerArrow) {
            myPlatySourcePnl.remove(myPwePortIngressLineLowerArrow);
            myPwePortIngressLineLowerArrow = null;
        }        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method configures and shows PWE egress line and arrows in panel with source ports.
     */
    public void showPWEPortEgressLine() {
        EMLogger.logMethodEntry();
        // Earlier pieces are removed first.
        if(null != myPwePortEgressLine) {
            myPlatySourcePnl.remove(myPwePortEgressLine);
        }
        if(null !=myPwePortEgressLineUpperArrow) {
            myPlatySourcePnl.remove(myPwePortEgressLineUpperArrow);
        }        
        if(null != myPwePortEgressLineLowerArrow) {
            myPlatySourcePnl.remove(myPwePortEgressLineLowerArrow);
        }        
        
        // Horizontal piece from x 176 to 217 starting at y 139, with the arrow pieces at x 176 and
        // 177. That is the PWE end, opposite to the ingress arrows.
        myPwePortEgressLine = new EgressLine(0, 0, 40, 0);
        myPwePortEgressLine.setBounds(new Rectangle(176, 139, 41, 10));
        myPwePortEgressLineUpperArrow = new EgressLineCorner(0, 10, 5, 5);
        myPwePortEgressLineUpperArrow.setBounds(new Rectangle(176, 131, 11, 11));
        myPwePortEgressLineLowerArrow = new EgressLineCorner(0, 0, 5, 5);
        myPwePortEgressLineLowerArrow.setBounds(new Rectangle(177, 140, 11, 11));
        
        myPlatySourcePnl.add(myPwePortEgressLine);
        myPlatySourcePnl.add(myPwePortEgressLineUpperArrow);
        myPlatySourcePnl.add(myPwePortEgressLineLowerArrow);
        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method removes PWE egress line and arrows in panel with source ports.
     */
    public void clearPWEPortEgressLine() {
        EMLogger.logMethodEntry();
        // Removes and clears each PWE egress piece.
        if(null != myPwePortEgressLine) {
            myPlatySourcePnl.remove(myPwePortEgressLine);
            myPwePortEgressLine = null;
        }
        if(null != myPwePortEgressLineUpperArrow) {
            myPlatySourcePnl.remove(myPwePortEgressLineUpperArrow);
            myPwePortEgressLineUpperArrow = null;
        }        
        if(null != myPwePortEgressLineLowerArrow) {
            myPlatySourcePnl.remove(myPwePortEgressLineLowerArrow);
            myPwePortEgressLineLowerArrow = null;
        }        
        myPlatySourcePnl.repaint();
        EMLogger.logMethodExit();
    }

    /**
     * This method instantiates {@link EMPanel} to myPlatySourcePnl.
     * 
     * @return myPlatySourcePnl
     */
    private EMPanel getMyPlatySourcePnl() {
        if (myPlatySourcePnl == null) {
            // Everything below runs only on the first call, from initialize. Later calls return
            // the cached panel.
            myPlatySourcePnl = EMPanel.getInstance();
            // Without a layout manager every child keeps the bounds set on it, which is why each
            // component getter sets explicit bounds.
            myPlatySourcePnl.setLayout(null);
            // Without a layout manager the children do not add to this panel's preferred size, so
            // this fixed value, plus the padding from initialize, is what the grid bag sees.
            myPlatySourcePnl.setPreferredSize(new Dimension(1, 1));
            // The heading, the PWE row, the EIF1 name and the legend labels are added in every
            // layout.
            myPlatySourcePnl.add(getMyPlatyConfigSourcePortLbl(), null);
            myPlatySourcePnl.add(getMyPlatyPWEIngressChkBox(), null);
            myPlatySourcePnl.add(getMyPlatyPWEIngressChkBoxLabel(), null);
            myPlatySourcePnl.add(getMyPlatyPWEEgressChkBox(), null);
            myPlatySourcePnl.add(getMyPlatyPWEEgressChkBoxLabel(), null);
            myPlatySourcePnl.add(getMyPlatyPWELbl(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1Lbl(), null);
            myPlatySourcePnl.add(getMyPlatyLegendLbl(), null);
            myPlatySourcePnl.add(getMyPlatyIngressLegendLbl(), null);
            myPlatySourcePnl.add(getMyPlatyEgressLegendLbl(), null);
            // GF that is neither indoor nor outdoor ETH_E1T1 in PAoPSN mode shows the single EIF2GF port
            if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR &&
                    (hwVariant != HwVariant.TYPE_OUTDOOR ||
                            piuType != PIUType.TYPE_ETH_E1T1 ||
                                   trsMode != ModeType.PAoPSNMode)) {
                if(BTSName.isGF()) {
                  myPlatySourcePnl.add(getMyPlatyEIF2GFLbl(), null);
                }
            } else {
                // The EIF2 and EIF3 name labels are added for non-GF panels, GF indoor panels and
                // GF outdoor ETH_E1T1 panels in PAoPSN mode.
                myPlatySourcePnl.add(getMyPlatyEIF2Lbl(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3Lbl(), null);
                // The EIF4 name label is added only on FC without GF, where setEIF2EIF4BoundFC
                // later moves it into the first row slot.
                if(!BTSName.isGF() && BTSName.isFC()) {
                    myPlatySourcePnl.add(getMyPlatyEIF4Lbl(), null);
                }
            }
            // The EIF1 row is part of every layout.
            myPlatySourcePnl.add(getMyPlatyEIF1IngressChkBox(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1IngressChkBoxLabel(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1EgressChkBox(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1EgressChkBoxLabel(), null);
            // Same condition as for the name labels, so the check boxes match the labels placed
            // above.
            if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR &&
                    (hwVariant != HwVariant.TYPE_OUTDOOR ||
                            piuType != PIUType.TYPE_ETH_E1T1 ||
                                   trsMode != ModeType.PAoPSNMode)) {
              myPlatySourcePnl.add(getMyPlatyEIF2GFIngressChkBox(), null);
              myPlatySourcePnl.add(getMyPlatyEIF2GFIngressChkBoxLabel(), null);
              myPlatySourcePnl.add(getMyPlatyEIF2GFEgressChkBox(), null);
              myPlatySourcePnl.add(getMyPlatyEIF2GFEgressChkBoxLabel(), null);
            } else {
                myPlatySourcePnl.add(getMyPlatyEIF2IngressChkBox(), null);
                myPlatySourcePnl.add(getMyPlatyEIF2IngressChkBoxLabel(), null);
                myPlatySourcePnl.add(getMyPlatyEIF2EgressChkBox(), null);
                myPlatySourcePnl.add(getMyPlatyEIF2EgressChkBoxLabel(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3IngressChkBox(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3IngressChkBoxLabel(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3EgressChkBox(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3EgressChkBoxLabel(), null);
                // The EIF4 check boxes are added for every non-GF panel. registerListener and
                // addMouseMotionListener rely on these fields for non-GF panels.
                if(!BTSName.isGF()) {
                    myPlatySourcePnl.add(getMyPlatyEIF4IngressChkBox(), null);
                    myPlatySourcePnl.add(getMyPlatyEIF4IngressChkBoxLabel(), null);
                    myPlatySourcePnl.add(getMyPlatyEIF4EgressChkBox(), null);
                    myPlatySourcePnl.add(getMyPlatyEIF4EgressChkBoxLabel(), null);
                }
            }
            
            // Fixed connectors around the switch box. This piece runs from x 66 to 226 at y 129
            // and ends at the box's left edge.
            final EMPanel bottomLeftLine = new SimpleLine(0, 0, 160, 0);
            bottomLeftLine.setBounds(new Rectangle(66, 129, 160, 1));
            // Top horizontal connector from x 251 to 451 at y 76, toward the first port row.
            // topVerticalLine joins it to the switch box top.
            final EMPanel topLine = new SimpleLine(0, 0, 430, 0);
            topLine.setBounds(new Rectangle(251, 76, 200, 1));
            // Vertical piece from y 77 to 108, ending just above the switch box top at y 109.
            final EMPanel topVerticalLine = new SimpleLine(0, 0, 0, 31);
            topVerticalLine.setBounds(new Rectangle(251, 77, 1, 31));
            // Built here rather than in a getter. Its field lets initialize and
            // setFsiNoPiuEif5Visible change its visibility later.
            linePanel7 = new SimpleLine(0, 0, 430, 0);
            linePanel7.setBounds(new Rectangle(286, 127, 165, 1));
            // Bottom horizontal connector from x 251 to 451 at y 180, toward the third port row.
            // lowerVerticalLine joins it to the box bottom, running from y 148 to 181.
            final EMPanel lowerLine = new SimpleLine(0, 0, 430, 0);
            lowerLine.setBounds(new Rectangle(251, 180, 200, 1));
            final EMPanel lowerVerticalLine = new SimpleLine(0, 0, 0, 33);
            lowerVerticalLine.setBounds(new Rectangle(251, 148, 1, 33));

            // Outer frame spanning x 8 to 394 and y 47 to 210 around the PWE row, the switch and
            // the port names. It is transparent, so the components behind it stay visible.
            final EMPanel outerRectangle = new RectanglePane(0, 0, 385, 162);
            outerRectangle.setLayout(null);
            outerRectangle.setOpaque(false);
            outerRectangle.setBounds(new Rectangle(8, 47, 386, 163));

            // The switch box covers x 226 to 287 and y 109 to 148. The connectors above meet its
            // edges at x 226, y 108, x 286 and y 148.
            final EMPanel rectangle = new RectanglePane(0, 0, 60, 38);
            rectangle.setLayout(null);
            rectangle.setBackground(Color.white);
            rectangle.setBounds(new Rectangle(226, 109, 61, 39));
            // The switch label is a child of the box, so its location (11, 7) is relative to the
            // box rather than to the source panel.
            rectangle.add(getMyPlatySwitchLbl(), null);

            myPlatySourcePnl.add(bottomLeftLine, null);
            myPlatySourcePnl.add(topLine, null);
            myPlatySourcePnl.add(topVerticalLine, null);
            // The second row connector is left out only for an outdoor panel with no PIU. An
            // indoor panel, or any PIU type other than TYPE_NOPIU, including null, keeps it.
            if(hwVariant != HwVariant.TYPE_OUTDOOR || piuType != PIUType.TYPE_NOPIU) {
                myPlatySourcePnl.add(linePanel7, null);
            }
            myPlatySourcePnl.add(lowerLine, null);
            myPlatySourcePnl.add(lowerVerticalLine, null);
            myPlatySourcePnl.add(outerRectangle, null);
            myPlatySourcePnl.add(rectangle, null);

            // Error icons are added hidden. Afterwards the set and clear ...ErrorIcon methods only
            // change their visibility.
            myPlatySourcePnl.add(getMyPlatyPWEErrorIconLbl(), null);
            myPlatySourcePnl.add(getMyPlatyEIF1ErrorIconLbl(), null);
            if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR &&
                    (hwVariant != HwVariant.TYPE_OUTDOOR ||
                            piuType != PIUType.TYPE_ETH_E1T1 ||
                                   trsMode != ModeType.PAoPSNMode)) {
                myPlatySourcePnl.add(getMyPlatyEIF2GFErrorIconLbl(), null);
            } else {
                myPlatySourcePnl.add(getMyPlatyEIF2ErrorIconLbl(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3ErrorIconLbl(), null);
                // In this branch the EIF2, EIF3 and EIF4 error icons are all added. EIF3 and EIF4
                // share bounds until setEIF2EIF4BoundFC moves EIF4 on FC.
                myPlatySourcePnl.add(getMyPlatyEIF4ErrorIconLbl(), null);
            }

            // The monitoring icons start without an image; the set...MonitoringIcon methods assign
            // one later.
            myPlatySourcePnl.add(getMyPlatyEIF1MonitoringIcon(), null);
            if(BTSName.isGF() && hwVariant != HwVariant.TYPE_INDOOR &&
                    (hwVariant != HwVariant.TYPE_OUTDOOR ||
                            piuType != PIUType.TYPE_ETH_E1T1 ||
                                   trsMode != ModeType.PAoPSNMode)) {
              myPlatySourcePnl.add(getMyPlatyEIF2GFMonitoringIcon(), null);
            } else {
                // The EIF2, EIF3 and EIF4 monitoring icons are all added here. EIF3 and EIF4 share
                // bounds until FC moves EIF4.
                myPlatySourcePnl.add(getMyPlatyEIF2MonitoringIcon(), null);
                myPlatySourcePnl.add(getMyPlatyEIF3MonitoringIcon(), null);
                myPlatySourcePnl.add(getMyPlatyEIF4MonitoringIcon(), null);
            }
        }
        return myPlatySourcePnl;
    }

    /**
     * This method instantiates {@link EMPanel} to myPlatyDestinationPnl.
     * 
     * @return myPlatyDestinationPnl
     */
    private EMPanel getMyPlatyDestinationPnl() {
        if (myPlatyDestinationPnl == null) {
            // Destination grid: row 0 holds the heading across columns 0 and 1, row 1 the ingress
            // label, combo box and error icon, and row 2 the egress ones, in columns 0, 1 and 2.
            GridBagConstraints destinationEgressErrorConstraints = new GridBagConstraints();
            destinationEgressErrorConstraints.gridx = 2;
            // The left inset of minus 145 pulls the error icon 145 pixels left of its column
            // start, next to the combo box. weightx 1.0 gives column 2 all the spare width.
            destinationEgressErrorConstraints.insets = new Insets(0, -145, 2, 50);
            destinationEgressErrorConstraints.gridy = 2;
            destinationEgressErrorConstraints.weightx = 1.0;
            GridBagConstraints destinationIngressErrorConstraints = new GridBagConstraints();
            destinationIngressErrorConstraints.gridx = 2;
            destinationIngressErrorConstraints.insets = new Insets(0, -145, 0, 50);
            destinationIngressErrorConstraints.ipadx = 0;
            destinationIngressErrorConstraints.gridy = 1;
            destinationIngressErrorConstraints.weightx = 1.0;
            GridBagConstraints egressPortLabelConstraints = new GridBagConstraints();
            egressPortLabelConstraints.insets = new Insets(6, 37, 11, 12);
            egressPortLabelConstraints.gridy = 2;
            egressPortLabelConstraints.gridx = 0;
            GridBagConstraints ingressPortLabelConstraints = new GridBagConstraints();
            ingressPortLabelConstraints.insets = new Insets(5, 36, 8, 10);
            ingressPortLabelConstraints.gridy = 1;
            ingressPortLabelConstraints.gridx = 0;
            GridBagConstraints egressComboConstraints = new GridBagConstraints();
            egressComboConstraints.fill = GridBagConstraints.NONE;
            egressComboConstraints.gridx = 1;
            egressComboConstraints.gridy = 2;
            // ipadx 31 widens each combo box by 31 pixels beyond its preferred width. The 106
            // pixel right inset keeps space before column 2.
            egressComboConstraints.ipadx = 31;
            egressComboConstraints.weightx = 0.0;
            egressComboConstraints.insets = new Insets(5, 10, 10, 106);
            GridBagConstraints ingressComboConstraints = new GridBagConstraints();
            ingressComboConstraints.fill = GridBagConstraints.NONE;
            ingressComboConstraints.gridx = 1;
            ingressComboConstraints.gridy = 1;
            ingressComboConstraints.ipadx = 31;
            ingressComboConstraints.weightx = 0.0;
            ingressComboConstraints.insets = new Insets(5, 10, 2, 106);
            GridBagConstraints portsLabelConstraints = new GridBagConstraints();
            // The heading spans two columns, with a 132 pixel right inset and 12 pixels of extra
            // width.
            portsLabelConstraints.insets = new Insets(0, 0, 0, 132);
            portsLabelConstraints.gridx = 0;
            portsLabelConstraints.gridy = 0;
            portsLabelConstraints.ipadx = 12;
            portsLabelConstraints.gridwidth = 2;

            // Each component is added with its own constraints object. GridBagLayout keeps a copy
            // of each, so those objects are not shared with the layout afterwards.
            myPlatyDestinationPnl = EMPanel.getInstance();
            myPlatyDestinationPnl.setLayout(new GridBagLayout());

            // Added in the order heading, ingress combo, egress combo, port labels, error icons.
            // The grid positions come from the constraints, not from this order.
            myPlatyDestinationPnl.add(getMyPlatyDestinationPortsLbl(), portsLabelConstraints);
            myPlatyDestinationPnl.add(getMyPlatyIngressDestinationComboBox(),
                    ingressComboConstraints);
            myPlatyDestinationPnl.add(getMyPlatyEgressDestinationComboBox(),
                    egressComboConstraints);
            myPlatyDestinationPnl.add(getMyPlatyIngressDestinationPortLbl(),
                    ingressPortLabelConstraints);
            myPlatyDestinationPnl.add(getMyPlatyEgressDestinationPortLbl(),
                    egressPortLabelConstraints);
            myPlatyDestinationPnl.add(getMyPlatyDestinationIngressErrorLbl(),
                    destinationIngressErrorConstraints);
            myPlatyDestinationPnl.add(getMyPlatyDestinationEgressErrorLbl(),
                    destinationEgressErrorConstraints);
        }
        return myPlatyDestinationPnl;
    }

    /**
     * This method instantiates {@link EMLabel} to myPlatyDestinationEgressErrorLbl.
     * 
     * @return myPlatyDestinationEgressErrorLbl
     */
    private EMLabel getMyPlatyDestinationEgressErrorLbl() {
        if (myPlatyDestinationEgressErrorLbl == null) {
            myPlatyDestinationEgressErrorLbl = EMLabel.getInstance();
            // Shows only the error image, with no text, and stays hidden until
            // setDestinationEgressPortError or setDestinationEgressPortErrorIcon makes it visible.
            myPlatyDestinationEgressErrorLbl.setText(""); //$NON-NLS-1$
            myPlatyDestinationEgressErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyDestinationEgressErrorLbl.setVisible(false);
        }
        return myPlatyDestinationEgressErrorLbl;
    }

    /**
     * 
     * This method provides access to the destination error Label. Information on mismatched Ingress/EGRESS
     * destination
     * 
     * @return EMLabel showing the destination error, initially hidden
     */

    private EMLabel getMyPlatyDestinationIngressErrorLbl()
    {
        if(myPlatyDestinationIngressErrorLbl == null)
        {
            myPlatyDestinationIngressErrorLbl = EMLabel.getInstance();
            myPlatyDestinationIngressErrorLbl.setText("");
            // Image only, and hidden until setDestinationIngressPortError or
            // setDestinationIngressPortErrorIcon shows it.
            myPlatyDestinationIngressErrorLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
            myPlatyDestinationIngressErrorLbl.setVisible(false);
        }
        return myPlatyDestinationIngressErrorLbl;

    }

    /**
     * 
     * This method configures and provides access to the Egress traffic destrination port label.
     * 
     * @return EMLabel representing the traffic destination port
     */
    private EMLabel getMyPlatyEgressDestinationPortLbl()
    {
        if(myPlatyEgressDestinationPortLbl == null)
        {
            myPlatyEgressDestinationPortLbl = EMLabel.getInstance();
            // Text comes from the bundle key for the egress destination combo label. The grid bag
            // positions it, so no bounds are set.
            myPlatyEgressDestinationPortLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.EGRESS_DESTINATION_COMBO_LABEL));
            myPlatyEgressDestinationPortLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEgressDestinationPortLbl.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyEgressDestinationPortLbl;
    }

    /**
     * 
     * This method configures and provides access to the Ingress traffic destrination port label.
     * 
     * @return EMLabel representing the traffic destination port
     */
    private EMLabel getMyPlatyIngressDestinationPortLbl()
    {
        if(myPlatyIngressDestinationPortLbl == null)
        {
            myPlatyIngressDestinationPortLbl = EMLabel.getInstance();
            myPlatyIngressDestinationPortLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.INGRESS_DESTINATION_COMBO_LABEL));
            myPlatyIngressDestinationPortLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyIngressDestinationPortLbl.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyIngressDestinationPortLbl;
    }

    /**
     * 
     * This method configures and provides access to the traffic destination ports label.
     * 
     * @return EMLabel representing the traffic destination ports
     */
    private EMLabel getMyPlatyDestinationPortsLbl()
    {
        if(myPlatyDestinationPortsLbl == null)
        {
            myPlatyDestinationPortsLbl = EMLabel.getInstance();
            myPlatyDestinationPortsLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.ETH_MONITOR_DESTINATION_PORTS_LABEL));
            myPlatyDestinationPortsLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyDestinationPortsLbl.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyDestinationPortsLbl;
    }

    /**
     * This method initializes the source ports label
     * 
     * @return EMLabel configSourcePort Label
     */
    private EMLabel getMyPlatyConfigSourcePortLbl()
    {
        if(myPlatyConfigSourcePortLbl == null)
        {
            myPlatyConfigSourcePortLbl = EMLabel.getInstance();
            myPlatyConfigSourcePortLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.ETH_MONITOR_SOURCE_PORTS_LABEL));
            myPlatyConfigSourcePortLbl.setForeground(EpsilonTheme.getSystemText());

            // Heading at the top left of the source panel, at (20, 11), 216 pixels wide.
            myPlatyConfigSourcePortLbl.setBounds(new Rectangle(20, 11, 216, 16));
            myPlatyConfigSourcePortLbl.setFont(EpsilonTheme.getFontA());
        }
        return myPlatyConfigSourcePortLbl;
    }

    /**
     * 
     * This method configures the Switch Label in the Configuration Panel and provides access the
     * label
     * 
     * @return EMLabel
     */
    private EMLabel getMyPlatySwitchLbl()
    {
        if(myPlatySwitchLbl == null)
        {
            myPlatySwitchLbl = EMLabel.getInstance();

            myPlatySwitchLbl.setBackground(Color.white);
            myPlatySwitchLbl.setForeground(new Color(51, 51, 51));
            // Size and location are relative to the switch box that this label is added to.
            myPlatySwitchLbl.setSize(new Dimension(41, 25));
            myPlatySwitchLbl.setLocation(new Point(11, 7));
            myPlatySwitchLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.SWITCH_LABEL));
            // This theme colour replaces the fixed grey set a few lines earlier, so the theme
            // colour is the one shown.
            myPlatySwitchLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatySwitchLbl.setFont(EpsilonTheme.getFontA());

        }
        return myPlatySwitchLbl;
    }

    /**
     * 
     * This method configures the PWE Label in the Configuration Panel and provides access the label
     * 
     * @return EMLabel
     */
    public EMLabel getMyPlatyPWELbl()
    {
        // Public, so callers can set the PWE port name. The text starts empty.
        if(myPlatyPWELbl == null)
        {
            myPlatyPWELbl = EMLabel.getInstance();

            myPlatyPWELbl.setText("");
            myPlatyPWELbl.setHorizontalTextPosition(SwingConstants.LEFT);
            myPlatyPWELbl.setDisplayedMnemonic(0);
            // At (37, 112), level with the PWE check boxes at y 111 and right of the PWE error
            // icon at x 20.
            myPlatyPWELbl.setBounds(new Rectangle(37, 112, 68, 16));
            myPlatyPWELbl.setPreferredSize(new Dimension(30, 16));
            myPlatyPWELbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyPWELbl.setFont(EpsilonTheme.getFontA());

        }
        return myPlatyPWELbl;

    }

    /**
     * This method initializes the EIF1 label
     * 
     * @return EMLabel EIF1 Label
     */
    private EMLabel getMyPlatyEIF1Lbl()
    {
        if(myPlatyEIF1Lbl == null)
        {
            myPlatyEIF1Lbl = EMLabel.getInstance();

            // GF panels use the FSM_EIF1 text at x 327 unless they are indoor in PAoPSN mode. For
            // example, GF outdoor in any mode gets FSM_EIF1, GF indoor in PAoPSN gets FSI_EIF1 at
            // x 320, and non-GF gets EIF1 at x 320.
            if(BTSName.isGF()
                    && (this.hwVariant != HwVariant.TYPE_INDOOR || this.trsMode != ModeType.PAoPSNMode))
            {
                myPlatyEIF1Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.FSM_EIF1));
                myPlatyEIF1Lbl.setBounds(new Rectangle(327, 59, 60, 16));
            }
            else
            {
                myPlatyEIF1Lbl.setText(myBuilder
                        .getMessageFromResourceBundle(!BTSName.isGF() ? ResourceBundleType.EIF1
                                : ResourceBundleType.FSI_EIF1));

                myPlatyEIF1Lbl.setLocation(new Point(320, 59));
                myPlatyEIF1Lbl.setSize(new Dimension(65, 16));
                // Non-GF keeps a 65 pixel width and also records it as the preferred size. GF
                // indoor in PAoPSN narrows the label to 60 pixels.
                if(!BTSName.isGF())
                    myPlatyEIF1Lbl.setPreferredSize(new Dimension(65, 16));
                else
                    myPlatyEIF1Lbl.setBounds(new Rectangle(320, 59, 60, 16));
            }
            myPlatyEIF1Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF1Lbl.setFont(EpsilonTheme.getFontA());
        }

        return myPlatyEIF1Lbl;
    }

    /**
     * This method initializes the EIF2 label
     * 
     * @return EMLabel EIF2 Label
     */
    private EMLabel getMyPlatyEIF2Lbl()
    {
        if(myPlatyEIF2Lbl == null)
        {
            // Default bounds (320, 111, 65, 16). The GF cases below replace them, and
            // setEIF2EIF4BoundFC replaces them on FC.
            myPlatyEIF2Lbl = EMLabel.getInstance();
            myPlatyEIF2Lbl.setBounds(new Rectangle(320, 111, 65, 16));
            if(!BTSName.isGF())
            {
                myPlatyEIF2Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF2));
                myPlatyEIF2Lbl.setPreferredSize(new Dimension(65, 16));
            }
            else
            { // GF

                // GF indoor in PAoPSN mode labels this row FSI_EIF5, and GF outdoor with ETH_E1T1
                // in PAoPSN labels it FTIF_EIF1. Both are at x 327 and 80 pixels wide.
                if(hwVariant == HwVariant.TYPE_INDOOR && trsMode == ModeType.PAoPSNMode)
                {
                    myPlatyEIF2Lbl.setText(myBuilder
                            .getMessageFromResourceBundle(ResourceBundleType.FSI_EIF5));
                    myPlatyEIF2Lbl.setBounds(new Rectangle(327, 111, 80, 16));
                }
                else if(hwVariant == HwVariant.TYPE_OUTDOOR && piuType == PIUType.TYPE_ETH_E1T1
                        && trsMode == ModeType.PAoPSNMode)
                {
                    // setLedNameFromVirtualPorts later replaces this text with a port name chosen
                    // by the virtual port's type.
                    myPlatyEIF2Lbl.setText(myBuilder
                            .getMessageFromResourceBundle(ResourceBundleType.FTIF_EIF1));
                    myPlatyEIF2Lbl.setBounds(new Rectangle(327, 111, 80, 16));
                }

            }
            myPlatyEIF2Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2Lbl.setFont(EpsilonTheme.getFontA());

        }

        return myPlatyEIF2Lbl;
    }

    /**
     * This method initializes the EIF3 label
     * 
     * @return EMLabel EIF3 Label
     */
    private EMLabel getMyPlatyEIF3Lbl()
    {
        if(myPlatyEIF3Lbl == null)
        {
            // Theme styling is set before the branches, which change only text and bounds.
            myPlatyEIF3Lbl = EMLabel.getInstance();
            myPlatyEIF3Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF3Lbl.setFont(EpsilonTheme.getFontA());

            // FC or GF panels use bounds starting at x 326. Other panels get the narrower (356,
            // 163, 26, 16).
            if(BTSName.isFC() || BTSName.isGF())
            {
                myPlatyEIF3Lbl.setBounds(new Rectangle(326, 163, 66, 16));

                if(!BTSName.isGF())
                {

                    myPlatyEIF3Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF3));
                }
                else
                { // GF

                    // GF indoor in PAoPSN gives FSI_EIF2 and GF outdoor ETH_E1T1 in PAoPSN gives
                    // FTIF_EIF2, both widened to 80 pixels.
                    if(hwVariant == HwVariant.TYPE_INDOOR && trsMode == ModeType.PAoPSNMode)
                    {
                        myPlatyEIF3Lbl.setText(myBuilder
                                .getMessageFromResourceBundle(ResourceBundleType.FSI_EIF2));
                        myPlatyEIF3Lbl.setBounds(new Rectangle(327, 163, 80, 16));
                    }
                    else if(hwVariant == HwVariant.TYPE_OUTDOOR && piuType == PIUType.TYPE_ETH_E1T1
                            && trsMode == ModeType.PAoPSNMode)
                    {
                        myPlatyEIF3Lbl.setText(myBuilder
                                .getMessageFromResourceBundle(ResourceBundleType.FTIF_EIF2));
                        myPlatyEIF3Lbl.setBounds(new Rectangle(327, 163, 80, 16));
                    }

                }
                // Checked last, so on FC the EIF3_SFP text replaces any text set above.
                if(BTSName.isFC())
                {
                    myPlatyEIF3Lbl.setText(myBuilder
                            .getMessageFromResourceBundle(ResourceBundleType.EIF3_SFP));
                }
            }
            else
            {
                // Panels that are neither FC nor GF use the plain EIF3 text in a 26 pixel wide
                // label at x 356.
                myPlatyEIF3Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF3));
                myPlatyEIF3Lbl.setBounds(new Rectangle(356, 163, 26, 16));
            }
        }
        return myPlatyEIF3Lbl;
    }

    /**
     * This method initializes the EIF4 label
     * 
     * @return EMLabel EIF4 Label
     */
    private EMLabel getMyPlatyEIF4Lbl()
    {

        if(myPlatyEIF4Lbl == null)
        {
            myPlatyEIF4Lbl = EMLabel.getInstance();

            // Starts in the third row slot. On FC, setEIF2EIF4BoundFC moves it to (326, 59).
            myPlatyEIF4Lbl.setBounds(new Rectangle(356, 163, 26, 16));
            myPlatyEIF4Lbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.EIF4_SFP));
            myPlatyEIF4Lbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF4Lbl.setFont(EpsilonTheme.getFontA());

        }

        return myPlatyEIF4Lbl;
    }

    /**
     * This method initializes the EIF2 label for GF
     * 
     * @return EMLabel EIF2 GF Label
     */
    private EMLabel getMyPlatyEIF2GFLbl()
    {
        if(myPlatyEIF2GFLbl == null)
        {
            myPlatyEIF2GFLbl = EMLabel.getInstance();
            // FSM_EIF2 text in the third row slot at x 327, matching the EIF2GF check boxes at y
            // 161 and 184.
            myPlatyEIF2GFLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.FSM_EIF2));
            myPlatyEIF2GFLbl.setBounds(new Rectangle(327, 163, 60, 16));
            myPlatyEIF2GFLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEIF2GFLbl.setFont(EpsilonTheme.getFontA());

        }
        return myPlatyEIF2GFLbl;
    }

    /**
     * This method configures and provides access to the Ingress Traffic destination port dropdown.
     * 
     * @return EMComboBoxEDT will contains EDT Interfaces EIF and EX
     */
    public EMComboBoxEDT getMyPlatyIngressDestinationComboBox()
    {
        if(myPlatyIngressDestinationComboBox == null)
        {
            // The combo box and its Metal arrow button both get the INGRESS_DESTINATION name.
            myPlatyIngressDestinationComboBox = EMComboBoxEDT.getInstance();
            myPlatyIngressDestinationComboBox.setName(EMonitoringUIComponentTSC.INGRESS_DESTINATION
                    .toString());
            setNameComboBox(myPlatyIngressDestinationComboBox,
                    EMonitoringUIComponentTSC.INGRESS_DESTINATION.toString());
            // NONE is always the first item, so index 0 means no ingress destination.
            myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_NONE.toString());
            // Panels that are neither GF nor FC offer the EIF1_EX and EIF2_EX variants; GF and FC
            // panels offer plain EIF1 and EIF2.
            if(!BTSName.isGF() && !BTSName.isFC())
            {
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1_EX.toString());
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2_EX.toString());
            }
            else
            {
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1.toString());
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2.toString());

            }

            // GF panels get extra items unless they are indoor with no PIU in PAoPSN mode. That
            // case, and every non-GF panel, gets EIF3 instead.
            if(BTSName.isGF()
                    && (this.hwVariant != HwVariant.TYPE_INDOOR || this.piuType != PIUType.TYPE_NOPIU || this.trsMode != ModeType.PAoPSNMode))
            {
                // GF indoor ETH_E1T1 in PAoPSN adds FIIF1 and FIIF2. That panel lists NONE, EIF1,
                // EIF2, FIIF1 and FIIF2, five items.
                if(this.hwVariant == HwVariant.TYPE_INDOOR && this.piuType == PIUType.TYPE_ETH_E1T1
                        && this.trsMode == ModeType.PAoPSNMode)
                {
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FIIF1.toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FIIF2.toString());
                }
                else if(BTSName.isGF() || BTSName.isFC())
                {
                    // Every other GF panel reaches this branch, since isGF() already holds inside
                    // the outer test. For example, GF outdoor lists NONE, EIF1, EIF2 and FTIF1 to
                    // FTIF4, seven items.
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF1
                            .toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF2
                            .toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF3
                            .toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF4
                            .toString());

                }
                else
                {
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1.toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2.toString());
                    myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF3.toString());
                    myPlatyIngressDestinationComboBox.setSelectedIndex(0);
                }

            }
            else
            {
                // For example, a panel that is neither GF nor FC lists NONE, EIF1_EX, EIF2_EX and
                // EIF3, four items.
                myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF3.toString());
            }

        }
        return myPlatyIngressDestinationComboBox;
    }

    /**
     * This method configures and provides access to the Egress traffic destination port dropdown.
     * 
     * @return EMComboBoxEDT will contains EDT Interfaces EIF and EX
     */
    public EMComboBoxEDT getMyPlatyEgressDestinationComboBox()
    {

        if(myPlatyEgressDestinationComboBox == null)
        {

            myPlatyEgressDestinationComboBox = EMComboBoxEDT.getInstance();
            // Preferred width 31 plus the ipadx of 31 from getMyPlatyDestinationPnl gives a 62
            // pixel wide, 29 pixel high combo box.
            myPlatyEgressDestinationComboBox.setPreferredSize(new Dimension(31, 29));
            myPlatyEgressDestinationComboBox.setName(EMonitoringUIComponentTSC.EGRESS_DESTINATION.toString());

            setNameComboBox(myPlatyEgressDestinationComboBox,
                    EMonitoringUIComponentTSC.EGRESS_DESTINATION.toString());
            myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_NONE.toString());

            // Same first three items as the ingress combo box: NONE, then the _EX or plain EIF1
            // and EIF2 variants.
            if(!BTSName.isGF() && !BTSName.isFC())
            {
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1_EX.toString());
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2_EX.toString());
            }
            else
            {
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF1.toString());
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF2.toString());
            }

            // Same branching as the ingress combo box, so for a given panel both combo boxes list
            // the same items.
            if(BTSName.isGF()
                    && (this.hwVariant != HwVariant.TYPE_INDOOR || this.piuType != PIUType.TYPE_NOPIU || this.trsMode != ModeType.PAoPSNMode))
            {
                if(this.hwVariant == HwVariant.TYPE_INDOOR && this.piuType == PIUType.TYPE_ETH_E1T1
                        && this.trsMode == ModeType.PAoPSNMode)
                {
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FIIF1.toString());
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FIIF2.toString());
                }
                else
                {

                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF1.toString());
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF2.toString());
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF3.toString());
                    myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_FTIF4.toString());
                }
            }
            else
            {
                myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_EIF3.toString());
            }

            // Selects NONE, at index 0, explicitly.
            myPlatyEgressDestinationComboBox.setSelectedIndex(0);

        }
        return myPlatyEgressDestinationComboBox;
    }

    /**
     * This method initializes the Egress legend label
     * 
     * @return EMLabel Egress legend Label
     */
    private EMLabel getMyPlatyEgressLegendLbl()
    {
        if(myPlatyEgressLegendLbl == null)
        {
            myPlatyEgressLegendLbl = EMLabel.getInstance();

            myPlatyEgressLegendLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.EGRESS_LABEL));
            // Six pixels between the legend image and its text.
            myPlatyEgressLegendLbl.setIconTextGap(6);
            myPlatyEgressLegendLbl.setIcon(new EMImageIcon(ImagesPath.EGRESS_LEGEND_IMG));
            myPlatyEgressLegendLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyEgressLegendLbl.setFont(EpsilonTheme.getFontA());
            // Legend heading at y 225, with the ingress and egress entries at y 245 and 265, below
            // the outer frame that ends at y 210.
            myPlatyEgressLegendLbl.setBounds(30, 265, 216, 16);

        }

        return myPlatyEgressLegendLbl;
    }

    /**
     * This method initializes the Ingress legend label
     * 
     * @return EMLabel Ingress legend Label
     */
    private EMLabel getMyPlatyIngressLegendLbl()
    {
        if(myPlatyIngressLegendLbl == null)
        {
            myPlatyIngressLegendLbl = EMLabel.getInstance();

            myPlatyIngressLegendLbl.setText(myBuilder
                    .getMessageFromResourceBundle(ResourceBundleType.INGRESS_LABEL));
            myPlatyIngressLegendLbl.setIconTextGap(6);
            myPlatyIngressLegendLbl.setIcon(new EMImageIcon(ImagesPath.INGRESS_LEGEND_IMG));
            myPlatyIngressLegendLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyIngressLegendLbl.setFont(EpsilonTheme.getFontA());
            myPlatyIngressLegendLbl.setBounds(30, 245, 216, 16);

        }

        return myPlatyIngressLegendLbl;
    }

    private EMLabel getMyPlatyLegendLbl() {
        if (myPlatyLegendLbl == null) {
            myPlatyLegendLbl = EMLabel.getInstance();
            myPlatyLegendLbl.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.LEGENDS));
            myPlatyLegendLbl.setForeground(EpsilonTheme.getSystemText());
            myPlatyLegendLbl.setFont(EpsilonTheme.getFontA());
            // Heading at x 20, 10 pixels left of the two entries at x 30.
            myPlatyLegendLbl.setBounds(20, 225, 216, 16);
        }
        return myPlatyLegendLbl;
    }

    public void setPWEIngressSourcePortError() {
        EMLogger.logMethodEntry();
        // Only the check box background changes. The separate error icon label is handled by
        // setPWESourcePortErrorIcon.
        getMyPlatyPWEIngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setPWEEgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyPWEEgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void clearPWEIngressSourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearPWEEgressSourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void setEIF1IngressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1IngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF1EgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1EgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void clearEIF1IngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF1EgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void setEIF2IngressSourcePortError() {
        EMLogger.logMethodEntry();
        // Goes through the getter. On a layout without the EIF2 row, the box is created on demand
        // but never placed on the panel, so nothing visible changes.
        getMyPlatyEIF2IngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF2EgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2EgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void clearEIF2IngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF2EgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void setEIF3IngressSourcePortError() {
        EMLogger.logMethodEntry();
        // The EIF3, EIF4 and EIF2GF variants work the same way through their getters.
        getMyPlatyEIF3IngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4IngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressSourcePortError() {
        EMLogger.logMethodEntry();
        // On a layout that does not show the EIF2GF row, this only colours a check box that is not
        // on the panel.
        getMyPlatyEIF2GFIngressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF3EgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3EgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF4EgressSourcePortError() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4EgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void setEIF2GFEgressSourcePortError() {
        EMLogger.logMethodEntry();
        // Colours the EIF2GF egress box, which carries the EIF2 egress name.
        getMyPlatyEIF2GFEgressChkBox().setBackground(EpsilonTheme.getErrorField());
        EMLogger.logMethodExit();
    }

    public void clearEIF3IngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF4IngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF2GFIngressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF3EgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF4EgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public void clearEIF2GFEgressSourcePortError() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /* Destination  Port Error Methods */
    public void setDestinationEgressPortError() {
        EMLogger.logMethodEntry();
        // Shows the same label as setDestinationEgressPortErrorIcon; either call makes the egress
        // error icon visible.
        getMyPlatyDestinationEgressErrorLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearDestinationEgressPortError() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationEgressErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    /* Error Icon Methods*/
    public void setEIF1SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        // Only changes visibility; the image and bounds were fixed when the icon was built.
        getMyPlatyEIF1ErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearEIF1SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1ErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setEIF2SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2ErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearEIF2SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2ErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setEIF3SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3ErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void setEIF4SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4ErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFSourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        // Shows the EIF2GF error icon, which sits in the third row slot.
        getMyPlatyEIF2GFErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearEIF3SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3ErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void clearEIF4SourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4ErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void clearEIF2GFSourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setPWESourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        // Shows the PWE error icon, left of the PWE label.
        getMyPlatyPWEErrorIconLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearPWESourcePortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyPWEErrorIconLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setDestinationEgressPortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationEgressErrorLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearDestinationEgressPortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationEgressErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setDestinationIngressPortErrorIcon() {
        EMLogger.logMethodEntry();
        // Shows the same label as setDestinationIngressPortError.
        getMyPlatyDestinationIngressErrorLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearDestinationIngressPortErrorIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationIngressErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }

    public void setDestinationIngressPortError() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationIngressErrorLbl().setVisible(true);
        EMLogger.logMethodExit();
    }

    public void clearDestinationIngressPortError() {
        EMLogger.logMethodEntry();
        getMyPlatyDestinationIngressErrorLbl().setVisible(false);
        EMLogger.logMethodExit();
    }


    public void clearEIF1MonitoringPortIcon() {
        EMLogger.logMethodEntry();
        // A null icon empties the EIF1 monitoring slot; the label itself stays on the panel.
        getMyPlatyEIF1MonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void setEIF1EgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        // A new EMImageIcon is built on every call, and the label keeps only the latest one.
        getMyPlatyEIF1MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF1IngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF1IngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        // Replaces any single-direction icon with the combined ingress and egress image.
        getMyPlatyEIF1MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void clearEIF2MonitoringPortIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2MonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void setEIF2EgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2IngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2IngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void clearEIF3MonitoringPortIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3MonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void clearEIF4MonitoringPortIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4MonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void clearEIF2GFMonitoringPortIcon() {
        EMLogger.logMethodEntry();
        // Clears the EIF2GF icon, which sits in the third row slot.
        getMyPlatyEIF2GFMonitoringIcon().setIcon(null);
        EMLogger.logMethodExit();
    }

    public void setEIF3EgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF4EgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2GFEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        // Like the other monitoring setters, this goes through the getter, so it works at any
        // time, but it has a visible effect only when the EIF2GF row is on the panel.
        getMyPlatyEIF2GFMonitoringIcon().setIcon(new EMImageIcon(ImagesPath.EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF3IngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFMonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF3IngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4MonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressEgressMonitoringIcon() {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFMonitoringIcon().setIcon(new EMImageIcon(ImagesPath.INGRESS_EGRESS_MONITORING_IMG));
        EMLogger.logMethodExit();
    }


    /* ToolTip Methods */
    public void setIngressDestinationComboBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        // Replaces the combo box tooltip. setAllComponentsDisabled sets its own remote-connection
        // text through the same call, so whichever runs last decides the tooltip.
        getMyPlatyIngressDestinationComboBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEgressDestinationComboBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEgressDestinationComboBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setPWEIngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        // Sets the tooltip on the check box only, not on its separate text label.
        getMyPlatyPWEIngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setPWEEgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyPWEEgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF1IngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1IngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF1EgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF1EgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF2IngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2IngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF2EgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2EgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF3IngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3IngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4IngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        // Goes through the getter like the other tooltip setters, so it creates the EIF2GF box if
        // the layout never did.
        getMyPlatyEIF2GFIngressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF3EgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3EgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF4EgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4EgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFEgressChkBoxToolTip(final String toolTip) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFEgressChkBox().setToolTipText(toolTip);
        EMLogger.logMethodExit();
    }

    /* EIF3,4 and  2GF Enable/Disable Egress Check Box Methods */
    public void setEIF3EgressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        // These state methods only pass the selection between the controller and the check box.
        // Nothing here touches the model, which in this class changes only in
        // updateEgressIngressSourcePorts.
        getMyPlatyEIF3EgressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public void setEIF4EgressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4EgressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFEgressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF2GFEgressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public boolean getEIF3EgressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Log entry and exit are both written before the selection is read.
        return getMyPlatyEIF3EgressChkBox().isSelected();
    }

    public boolean getEIF4EgressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF4EgressChkBox().isSelected();
    }

    public boolean getEIF2GFEgressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF2GFEgressChkBox().isSelected();
    }

    public void setEIF3IngressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF3IngressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public void setEIF4IngressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        getMyPlatyEIF4IngressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public void setEIF2GFIngressChkBoxState(final boolean blnFlag) {
        EMLogger.logMethodEntry();
        // Acts on the EIF2GF box, which shares the EIF2 ingress name.
        getMyPlatyEIF2GFIngressChkBox().setSelected(blnFlag);
        EMLogger.logMethodExit();
    }

    public boolean getEIF3IngressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF3IngressChkBox().isSelected();
    }

    public boolean getEIF4IngressChkBoxState() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getMyPlatyEIF4IngressChkBox().isSelected();
    }

	public boolean getEIF2GFIngressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF2GFIngressChkBox().isSelected();
	}
	
	public void setEIF2EgressChkBoxState(boolean state){
		EMLogger.logMethodEntry();
		getMyPlatyEIF2EgressChkBox().setSelected(state);;
		EMLogger.logMethodExit();
	}
	
	public boolean getEIF2EgressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF2EgressChkBox().isSelected();
	}
	
	public void setEIF2IngressChkBoxState(boolean state){
		EMLogger.logMethodEntry();
		getMyPlatyEIF2IngressChkBox().setSelected(state);
		EMLogger.logMethodExit();
	}
	
	public boolean getEIF2IngressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF2IngressChkBox().isSelected();
	}
	
	public void setEIF1EgressChkBoxState(boolean state){
		EMLogger.logMethodEntry();
		// EIF1 is part of every layout, so the EIF1 state methods always act on a box that is on
		// the panel.
		getMyPlatyEIF1EgressChkBox().setSelected(state);;
		EMLogger.logMethodExit();
	}
	
	public boolean getEIF1EgressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF1EgressChkBox().isSelected();
	}
	
	public void setEIF1IngressChkBoxState(boolean state){
		EMLogger.logMethodEntry();
		getMyPlatyEIF1IngressChkBox().setSelected(state);
		EMLogger.logMethodExit();
	}
	
	public boolean getEIF1IngressChkBoxState(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyEIF1IngressChkBox().isSelected();
	}

	public void setPWEEgressChkBoxState(boolean state) {
		EMLogger.logMethodEntry();
		getMyPlatyPWEEgressChkBox().setSelected(state);
		EMLogger.logMethodExit();
	}

	public boolean getPWEEgressChkBoxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyPWEEgressChkBox().isSelected();
	}

	public void setPWEIngressChkBoxState(boolean state) {
		EMLogger.logMethodEntry();
		// The PWE row exists in every layout but may be hidden on FC without the SWCR_2560
		// feature. Its selection can still be read and set while it is hidden.
		getMyPlatyPWEIngressChkBox().setSelected(state);
		EMLogger.logMethodExit();
	}

	public boolean getPWEIngressChkBoxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return getMyPlatyPWEIngressChkBox().isSelected();
	}
	
	/**
	 * It sets the Ethernet Port as displayed value in the combo Box
	 */
	public void setIngressDestinationPortValue(EthernetPortType ethernetPort) {
		EMLogger.logMethodEntry();
		// Detaches myListener so that selecting the item in code is not delivered as an item
		// event, then reattaches it.
		myPlatyIngressDestinationComboBox.removeItemListener(myListener);
		// ethernetPort must not be null, since toString is called on it. For a non-editable Swing
		// combo box, a string that is not among the items leaves the selection unchanged.
		myPlatyIngressDestinationComboBox.setSelectedItem(ethernetPort.toString());
		// If registerListener has not run yet, myListener is null, and Swing ignores both the
		// removal and the addition of a null listener.
		myPlatyIngressDestinationComboBox.addItemListener(myListener);			
		EMLogger.logMethodExit();
	}
	
	public void setEgressDestinationPortValue(EthernetPortType ethernetPort) {
		EMLogger.logMethodEntry();
		myPlatyEgressDestinationComboBox.removeItemListener(myListener);
		// Same detach, select, reattach sequence for the egress combo box.
		myPlatyEgressDestinationComboBox.setSelectedItem(ethernetPort.toString());
		myPlatyEgressDestinationComboBox.addItemListener(myListener);
		EMLogger.logMethodExit();
	}
	
	public void updateIngressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(ArrayList<PortIDType> portIdList){
		// Detached for the whole rebuild, because removing the selected item and adding the first
		// item both change the selection and would otherwise reach the listener.
		myPlatyIngressDestinationComboBox.removeItemListener(myListener);
		//removing previous items from the combo box.
		int sizeOfModel = myPlatyIngressDestinationComboBox.getModel().getSize();
		// Removes from the last index down to 0, so each removal leaves the indices still to be
		// removed unchanged; with 4 items it removes at 3, 2, 1 and 0.
		for(int i = sizeOfModel - 1 ; i >= 0 ; i--){
			myPlatyIngressDestinationComboBox.removeItemAt(i);
		}
				
		//each time we have this item added first.
		myPlatyIngressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_NONE.toString());
		
		//remaining items of the combo box are source ports.
		if(portIdList!=null){
			// Each port ID is converted with EthernetPortType.getEthernetPortFromPortID and added
			// as its string. A null or empty list leaves NONE as the only item.
			for(PortIDType portId : portIdList){
				EthernetPortType ethprt = EthernetPortType.getEthernetPortFromPortID(portId);
				myPlatyIngressDestinationComboBox.addItem(ethprt.toString());
			}
		}
		
		// Reattached only after the list is complete.
		myPlatyIngressDestinationComboBox.addItemListener(myListener);	
	}
	
	public void updateEgressDestinationComboBoxForPAoPSNAndPAoPSN_RELAY(ArrayList<PortIDType> portIdList){
		myPlatyEgressDestinationComboBox.removeItemListener(myListener);
		//removing previous items from the combo box.
		int sizeOfModel = myPlatyEgressDestinationComboBox.getModel().getSize();
		// Same reverse-order removal as the ingress update.
		for(int i = sizeOfModel - 1 ; i >= 0 ; i--){
			myPlatyEgressDestinationComboBox.removeItemAt(i);
		}		
		//each time we have this item added first.
		myPlatyEgressDestinationComboBox.addItem(EthernetPortType.ETHERNET_PORT_NONE.toString());
		
		//remaining items of the combo box are source ports.
		if(portIdList!=null){
			// As in the ingress update, NONE comes first, then one item per port ID.
			for(PortIDType portId : portIdList){
				EthernetPortType ethprt = EthernetPortType.getEthernetPortFromPortID(portId);
				myPlatyEgressDestinationComboBox.addItem(ethprt.toString());
			}
		}		
		myPlatyEgressDestinationComboBox.addItemListener(myListener);	
	}

	public EthernetPortType getIngressDestinationPortValue() {
		EMLogger.logMethodEntry();
		EthernetPortType ethernetPort = null;
		// The items are EthernetPortType strings, so the selected item is cast to String and
		// looked up with EthernetPortType.getTsc.
		final String destinationPort = (String) myPlatyIngressDestinationComboBox.getSelectedItem();
		ethernetPort = EthernetPortType.getTsc(destinationPort);		
		EMLogger.logMethodExit();
		return ethernetPort;
	}

	public EthernetPortType getEgressDestinationPortValue() {
		EMLogger.logMethodEntry();
		EthernetPortType ethernetPort = null;
		// Same lookup for the egress combo box; callers get an EthernetPortType, not the displayed
		// text.
		final String destinationPort = (String) myPlatyEgressDestinationComboBox.getSelectedItem();
		ethernetPort =  EthernetPortType.getTsc(destinationPort);		
		EMLogger.logMethodExit();
		return ethernetPort;
	}


	public void setAllComponentsDisabled() {
		EMLogger.logMethodEntry();

		//disable all the Egress components.
		getMyPlatyPWEEgressChkBox().setEnabled(false);
		// Every disabling call goes through a getter, so components of rows that the current
		// layout does not show are created and disabled without ever being shown.
		getMyPlatyEIF1EgressChkBox().setEnabled(false);
		// The exact negation of the EIF2GF layout condition. The EIF2, EIF3 and EIF4 boxes are
		// disabled on non-GF, GF indoor and GF outdoor ETH_E1T1 PAoPSN panels, and the EIF2GF box
		// on all other panels.
		if( !BTSName.isGF() || (
				(hwVariant == HwVariant.TYPE_INDOOR)
				|| ((hwVariant == HwVariant.TYPE_OUTDOOR)
						&&(piuType == PIUType.TYPE_ETH_E1T1)
						&& (trsMode == ModeType.PAoPSNMode))))
		{
			getMyPlatyEIF2EgressChkBox().setEnabled(false);
			getMyPlatyEIF3EgressChkBox().setEnabled(false);
			getMyPlatyEIF4EgressChkBox().setEnabled(false);
		}
		else
		{
			getMyPlatyEIF2GFEgressChkBox().setEnabled(false);
		}

		//disabling the Egress checkboxes labels.
		getMyPlatyPWEEgressChkBoxLabel().setEnabled(false);
		// The labels are disabled too, so their text is drawn in the look and feel's disabled
		// style next to their boxes.
		getMyPlatyEIF1EgressChkBoxLabel().setEnabled(false);
		if( !BTSName.isGF() || (
				(hwVariant == HwVariant.TYPE_INDOOR)
				|| ((hwVariant == HwVariant.TYPE_OUTDOOR)
						&&(piuType == PIUType.TYPE_ETH_E1T1)
						&& (trsMode == ModeType.PAoPSNMode))))
		{
			getMyPlatyEIF2EgressChkBoxLabel().setEnabled(false);
			getMyPlatyEIF3EgressChkBoxLabel().setEnabled(false);
			getMyPlatyEIF4EgressChkBoxLabel().setEnabled(false);
		}
		else
		{
			getMyPlatyEIF2GFEgressChkBoxLabel().setEnabled(false);
		}

		//disable all the Ingress components.
		getMyPlatyPWEIngressChkBox().setEnabled(false);
		// The ingress side follows the same branches as the egress side.
		getMyPlatyEIF1IngressChkBox().setEnabled(false);
		if( !BTSName.isGF() || (
				(hwVariant == HwVariant.TYPE_INDOOR)
				|| ((hwVariant == HwVariant.TYPE_OUTDOOR)
						&&(piuType == PIUType.TYPE_ETH_E1T1)
						&& (trsMode == ModeType.PAoPSNMode))))
		{
			getMyPlatyEIF2IngressChkBox().setEnabled(false);
			getMyPlatyEIF3IngressChkBox().setEnabled(false);
			getMyPlatyEIF4IngressChkBox().setEnabled(false);
		}
		else
		{
			getMyPlatyEIF2GFIngressChkBox().setEnabled(false);
		}

		//disabling the Ingress checkboxes labels.
		getMyPlatyPWEIngressChkBoxLabel().setEnabled(false);
		getMyPlatyEIF1IngressChkBoxLabel().setEnabled(false);
		if( !BTSName.isGF() || (
				(hwVariant == HwVariant.TYPE_INDOOR)
				|| ((hwVariant == HwVariant.TYPE_OUTDOOR)
						&&(piuType == PIUType.TYPE_ETH_E1T1)
						&& (trsMode == ModeType.PAoPSNMode))))
		{
			getMyPlatyEIF2IngressChkBoxLabel().setEnabled(false);
			getMyPlatyEIF3IngressChkBoxLabel().setEnabled(false);
			getMyPlatyEIF4IngressChkBoxLabel().setEnabled(false);
		}
		else
		{
			getMyPlatyEIF2GFIngressChkBoxLabel().setEnabled(false);
		}

		//disabling the Ingress/Egress combo boxes
		getMyPlatyEgressDestinationComboBox().setEnabled(false);
		// Both destination combo boxes and their labels are disabled as well.
		getMyPlatyIngressDestinationComboBox().setEnabled(false);

		//disabling the labels of Ingress/Egress combo Box
		getMyPlatyEgressDestinationPortLbl().setEnabled(false);
		getMyPlatyIngressDestinationPortLbl().setEnabled(false);

		//Set tooltip to indicate the reason, why these components are disabled
		intelligentTooltipText = myBuilder.getIntelligentTooltipTextRef();
		ArrayList disableList = new ArrayList();
		// The list holds check boxes only: six for the EIF2GF layout (PWE, EIF1 and EIF2GF in each
		// direction) or ten otherwise. Labels and combo boxes are not in it.
		disableList = getDisabledComponentList();
		// Gives every listed check box a tooltip for the REMOTELY_CONNECTED reason.
		intelligentTooltipText
		.updateTooltipForDisabledComponents(
				disableList, ComponentDisableReasonEnum.REMOTELY_CONNECTED);

		//Set tooltip to indicate the reason, why these combo boxes are disabled, 
		//& to override the intelligent_tooltip_remotely_connected message.
		getMyPlatyEgressDestinationComboBox()
		.setToolTipText(
				myBuilder
				.getMessageFromResourceBundle(ResourceBundleType.INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION_FOR_EGRESS_DEST_COMBO_BOX));
		// The combo boxes are not in that list, so their remote-connection tooltips are set
		// directly afterwards.
		getMyPlatyIngressDestinationComboBox()
		.setToolTipText(
				myBuilder
				.getMessageFromResourceBundle(ResourceBundleType.INTELLIGENT_TOOLTIP_DUE_TO_REMOTE_CONNECTION_FOR_INGRESS_DEST_COMBO_BOX));
		EMLogger.logMethodExit();
	}

	public void updateEgressIngressSourcePorts(final ArrayList<PortIDType> portIdList){
		// A null list changes nothing; an empty one only fetches the two model references.
		if(portIdList!=null){
			// Fetched once before the loop and reused for every port ID.
			EthernetMonitoringMutableDataInterface modelData = myBuilder.getMutableEthernetMonitoringData();
			EthernetPortServiceHandlerImmutableInterface portData = myBuilder.getImmutableEthernetPortServiceHandler();
			try{
				for(PortIDType portId :portIdList){
					// The port is looked up before anything changes for this ID. If getPort
					// throws, the catch below ends the whole loop, so this ID and all later ones
					// are left untouched while earlier ones stay processed.
					EthernetPort port = portData.getPort(portId);
					// Each ID maps to one row, whose two check boxes are cleared and disabled.
					// FE1, Outdoor_EIF1, Indoor_EIF1, Indoor_EIF3, FE1_FC and Virtual_EIF1 map to
					// EIF1; FE2, FTIF_EIF1, FTIF_EIF3, Outdoor_Virtual_EIF5, Indoor_EIF5, FE2_FC
					// and Virtual_EIF2 to EIF2; SFP, FTIF_EIF2, FTIF_EIF4, Outdoor_Virtual_EIF6,
					// both FIIF ports and EIF3_SFP to EIF3; Outdoor_EIF2 to EIF2GF; EIF4_SFP to
					// EIF4.
					if(portId == PortIDType.Port_FE1) {
						// The check box fields are used directly rather than through getters, so
						// the row an ID maps to must have been built in the current layout.
						myPlatyEIF1IngressChkBox.setEnabled(false);
						myPlatyEIF1IngressChkBox.setSelected(false);
						myPlatyEIF1EgressChkBox.setEnabled(false);
						myPlatyEIF1EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_FE2) {
						myPlatyEIF2IngressChkBox.setEnabled(false);
						myPlatyEIF2IngressChkBox.setSelected(false);
						myPlatyEIF2EgressChkBox.setEnabled(false);
						myPlatyEIF2EgressChkBox.setSelected(false);
					}else if(portId == PortIDType.Port_SFP) {
						myPlatyEIF3IngressChkBox.setSelected(false);
						myPlatyEIF3EgressChkBox.setSelected(false);
						myPlatyEIF3IngressChkBox.setEnabled(false);
						myPlatyEIF3EgressChkBox.setEnabled(false);
					} else if(portId == PortIDType.Port_Outdoor_EIF1)
					{

						myPlatyEIF1IngressChkBox.setEnabled(false);
						myPlatyEIF1IngressChkBox.setSelected(false);
						myPlatyEIF1EgressChkBox.setEnabled(false);
						myPlatyEIF1EgressChkBox.setSelected(false);

					} else if(portId == PortIDType.Port_Outdoor_EIF2) {
						myPlatyEIF2GFIngressChkBox.setEnabled(false);
						myPlatyEIF2GFIngressChkBox.setSelected(false);
						myPlatyEIF2GFEgressChkBox.setEnabled(false);
						myPlatyEIF2GFEgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_Outdoor_FTIF_EIF1 || portId == PortIDType.Port_Outdoor_FTIF_EIF3 || portId == PortIDType.Port_Outdoor_Virtual_EIF5) {
						myPlatyEIF2IngressChkBox.setEnabled(false);
						myPlatyEIF2IngressChkBox.setSelected(false);
						myPlatyEIF2EgressChkBox.setEnabled(false);
						myPlatyEIF2EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_Outdoor_FTIF_EIF2 || portId == PortIDType.Port_Outdoor_FTIF_EIF4 || portId == PortIDType.Port_Outdoor_Virtual_EIF6) {
						myPlatyEIF3IngressChkBox.setEnabled(false);
						myPlatyEIF3IngressChkBox.setSelected(false);
						myPlatyEIF3EgressChkBox.setEnabled(false);
						myPlatyEIF3EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_Indoor_FIIF_EIF1 || portId == PortIDType.Port_Indoor_FIIF_EIF2) {
						myPlatyEIF3IngressChkBox.setEnabled(false);
						myPlatyEIF3IngressChkBox.setSelected(false);
						myPlatyEIF3EgressChkBox.setEnabled(false);
						myPlatyEIF3EgressChkBox.setSelected(false);
					}else if(portId == PortIDType.Port_Indoor_EIF1 || portId == PortIDType.Port_Indoor_EIF3)  {
						myPlatyEIF1IngressChkBox.setEnabled(false);
						myPlatyEIF1IngressChkBox.setSelected(false);
						myPlatyEIF1EgressChkBox.setEnabled(false);
						myPlatyEIF1EgressChkBox.setSelected(false);
					}else if(portId == PortIDType.Port_Indoor_EIF2 || portId == PortIDType.Port_Indoor_EIF4)  {
						// For Indoor_EIF2 and Indoor_EIF4 the row depends on the PIU: with no PIU
						// it is the EIF3 row, and with any other PIU type, including null, it is
						// the EIF2 row.
						if (piuType == PIUType.TYPE_NOPIU) {
							myPlatyEIF3IngressChkBox.setSelected(false);
							myPlatyEIF3EgressChkBox.setSelected(false);
							myPlatyEIF3IngressChkBox.setEnabled(false);
							myPlatyEIF3EgressChkBox.setEnabled(false);
						} else {
							myPlatyEIF2IngressChkBox.setSelected(false);
							myPlatyEIF2EgressChkBox.setSelected(false);
							myPlatyEIF2IngressChkBox.setEnabled(false);
							myPlatyEIF2EgressChkBox.setEnabled(false);
						}
					}else if(portId == PortIDType.Port_Indoor_EIF5) {
						myPlatyEIF2IngressChkBox.setEnabled(false);
						myPlatyEIF2IngressChkBox.setSelected(false);
						myPlatyEIF2EgressChkBox.setEnabled(false);
						myPlatyEIF2EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_FE1_FC || portId == PortIDType.Port_Virtual_EIF1) {
						myPlatyEIF1IngressChkBox.setEnabled(false);
						myPlatyEIF1IngressChkBox.setSelected(false);
						myPlatyEIF1EgressChkBox.setEnabled(false);
						myPlatyEIF1EgressChkBox.setSelected(false);
					} else if(portId == PortIDType.Port_FE2_FC || portId == PortIDType.Port_Virtual_EIF2) {
						myPlatyEIF2IngressChkBox.setEnabled(false);
						myPlatyEIF2IngressChkBox.setSelected(false);
						myPlatyEIF2EgressChkBox.setEnabled(false);
						myPlatyEIF2EgressChkBox.setSelected(false);
					}else if (portId == PortIDType.Port_EIF3_SFP) {
						myPlatyEIF3IngressChkBox.setEnabled(false);
						myPlatyEIF3IngressChkBox.setSelected(false);
						myPlatyEIF3EgressChkBox.setEnabled(false);
						myPlatyEIF3EgressChkBox.setSelected(false);
					}else if (portId == PortIDType.Port_EIF4_SFP) {
						myPlatyEIF4IngressChkBox.setEnabled(false);
						myPlatyEIF4IngressChkBox.setSelected(false);
						myPlatyEIF4EgressChkBox.setEnabled(false);
						myPlatyEIF4EgressChkBox.setSelected(false);
					}
					// Every ID in the list is removed from both source lists of the model,
					// including IDs that match none of the rows above.
					modelData.removeEgressSourceFromList(port);
					modelData.removeIngressSourceFromList(port);
				}
			}catch ( EMException e){
				// The exception is logged and not rethrown, and the method then returns normally.
				EMLogger.logError("Exception in getting Port from shared data",e);
			}
		}
	}
	
	/**
	 * Shows or hides the port rows according to the ports in use.
	 *
	 * @param portIdList the port id list
	 */
	public void updateInUsePorts(ArrayList<PortIDType> portIdList) {
		// A null list changes nothing.
		if (portIdList != null){
			// IDs are handled in list order, and each one sets the visibility of a whole slot, so
			// a later ID for the same slot wins. For example, [Port_FE1_FC, Port_EIF4_SFP] ends
			// with EIF1 hidden and EIF4 shown. Other IDs are ignored, and the rows touched must
			// have been built, as on FC.
			for (PortIDType portId:portIdList){
				if (portId == PortIDType.Port_FE1_FC) {
					//Show only EIF1 options and hide EIF4
					setEIF1Visible(true);
					setEIF4Visible(false);
				} else if (portId == PortIDType.Port_FE2_FC) {
					//Show only EIF2 options and hide EIF3
					setEIF2Visible(true);
					setEIF3Visible(false);
				} else if (portId == PortIDType.Port_EIF3_SFP) {
					//Show only EIF3 options and hide EIF2
					setEIF2Visible(false);
					setEIF3Visible(true);
				} else if (portId == PortIDType.Port_EIF4_SFP) {
					//Show only EIF4 options and hide EIF1
					setEIF1Visible(false);
					setEIF4Visible(true);
				}
			}
		}
	}
	
	/**
	 * Sets the led name from virtual ports.
	 *
	 * @param scfmodel the scfmodel
	 */
	public void setLedNameFromVirtualPorts(SCFDataModel scfmodel){
		/* Check the ethernetportMO is available or not, if not skip.
		 */
		if (scfmodel.getMyTRScmData().getMyEthernetPortmo() != null){
			// A missing ethernet port object leaves every label as it is. getMyTRScmData itself is
			// dereferenced without a check, so it must return non-null.
			ArrayList<PortInterfaceSettingsItemList> itemList = 
				scfmodel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
            // Every settings item is checked against the current panel type, and items for other
            // ports are skipped.
            Iterator<PortInterfaceSettingsItemList> it = itemList.iterator();
				
				while (it.hasNext()){
					PortInterfaceSettingsItemList item = it.next();
					
					// Outdoor ETH_E1T1 in PAoPSN relabels the EIF2 and EIF3 rows. Indoor in PAoPSN
					// relabels EIF1 and EIF3 without a PIU, or EIF1, EIF2 and EIF3 with one. Every
					// other combination leaves the labels unchanged.
					if ((hwVariant == HwVariant.TYPE_OUTDOOR) &&
							(piuType == PIUType.TYPE_ETH_E1T1) &&
							(trsMode == ModeType.PAoPSNMode)){
						// Updating the names of EIF2 and EIF3 Ports
						if (item.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF5){
							// An outdoor virtual port is named after its RJ45 port when the item's
							// port type is RJ45, and after the other port otherwise. For example,
							// Outdoor_Virtual_EIF5 with RJ45 shows the name of
							// Port_Outdoor_FTIF_EIF3.
							if (item.getMyportType() == PortType.PORT_TYPE_RJ45)
								myPlatyEIF2Lbl.setText(PortIDType.Port_Outdoor_FTIF_EIF3.getNameString());
							else
								myPlatyEIF2Lbl.setText(PortIDType.Port_Outdoor_FTIF_EIF1.getNameString());
						}else if (item.getPortID() == PortIDType.Port_Outdoor_Virtual_EIF6) {
							if (item.getMyportType() == PortType.PORT_TYPE_RJ45)
								myPlatyEIF3Lbl.setText(PortIDType.Port_Outdoor_FTIF_EIF4.getNameString());
							else
								myPlatyEIF3Lbl.setText(PortIDType.Port_Outdoor_FTIF_EIF2.getNameString());
						}
					} else if ((hwVariant == HwVariant.TYPE_INDOOR) && (trsMode == ModeType.PAoPSNMode)){
						if (piuType == PIUType.TYPE_NOPIU){
							// Updating the names of EIF1 and EIF3 Ports
							if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF1){
								// Indoor virtual ports test for SFP instead of RJ45. For example,
								// Indoor_Virtual_EIF1 with an SFP port type shows the name of
								// Port_Indoor_EIF3, and otherwise that of Port_Indoor_EIF1.
								if (item.getMyportType() == PortType.PORT_TYPE_SFP)
									myPlatyEIF1Lbl.setText(PortIDType.Port_Indoor_EIF3.getNameString());
								else
									myPlatyEIF1Lbl.setText(PortIDType.Port_Indoor_EIF1.getNameString());
							} else if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF2) {
								if (item.getMyportType() == PortType.PORT_TYPE_SFP)
									myPlatyEIF3Lbl.setText(PortIDType.Port_Indoor_EIF4.getNameString());
								else
									myPlatyEIF3Lbl.setText(PortIDType.Port_Indoor_EIF2.getNameString());
							}
						} else {
								// Updating the names of EIF1, EIF2 and EIF3 Ports
								if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF1){
									// With a PIU, the second virtual port names the EIF2 row
									// instead of the EIF3 row, and the FIIF virtual port names the
									// EIF3 row.
									if (item.getMyportType() == PortType.PORT_TYPE_SFP)
										myPlatyEIF1Lbl.setText(PortIDType.Port_Indoor_EIF3.getNameString());
									else
										myPlatyEIF1Lbl.setText(PortIDType.Port_Indoor_EIF1.getNameString());
								} else if (item.getPortID() == PortIDType.Port_Indoor_Virtual_EIF2) {
									if (item.getMyportType() == PortType.PORT_TYPE_SFP)
										myPlatyEIF2Lbl.setText(PortIDType.Port_Indoor_EIF4.getNameString());
									else
										myPlatyEIF2Lbl.setText(PortIDType.Port_Indoor_EIF2.getNameString());
								} else if (item.getPortID() == PortIDType.Port_Indoor_Virtual_FIIF_EIF5) {
									if (item.getMyportType() == PortType.PORT_TYPE_SFP)
										myPlatyEIF3Lbl.setText(PortIDType.Port_Indoor_FIIF_EIF2.getNameString());
									else
										myPlatyEIF3Lbl.setText(PortIDType.Port_Indoor_FIIF_EIF1.getNameString());
								}							
						}
					}
				}		
			} 
	}
	
	/**
	 * Sets the led name from virtual ports for gfc.
	 *
	 * @param scfmodel the scfmodel
	 */
	public void setLedNameFromVirtualPortsGFC(SCFDataModel scfmodel){
		/* Check the ethernetportMO is available or not, if not skip.
		 */
		if (scfmodel.getMyTRScmData().getMyEthernetPortmo() != null){
			// Same guard as in setLedNameFromVirtualPorts; getMyTRScmData is dereferenced without
			// a check.
			ArrayList<PortInterfaceSettingsItemList> itemList = 
				scfmodel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
      		Iterator<PortInterfaceSettingsItemList> it = itemList.iterator();
				while (it.hasNext()){
					PortInterfaceSettingsItemList item = it.next();
					// Updating the names of EIF1 and EIF2 Ports
					if (trsMode == ModeType.PAoPSNMode) {
						// Only PAoPSN mode relabels anything. Virtual_EIF1 names the first row
						// EIF1 for RJ45 and EIF4_SFP otherwise; Virtual_EIF2 names the second row
						// EIF2 for RJ45 and EIF3_SFP otherwise.
						if (item.getPortID() == PortIDType.Port_Virtual_EIF1){
							// Uses EthernetPortType strings rather than PortIDType names, unlike
							// setLedNameFromVirtualPorts.
							if (item.getMyportType() == PortType.PORT_TYPE_RJ45)
								myPlatyEIF1Lbl.setText(EthernetPortType.ETHERNET_PORT_EIF1.toString());
							else
								myPlatyEIF1Lbl.setText(EthernetPortType.ETHERNET_PORT_EIF4_SFP.toString());
						} else if (item.getPortID() == PortIDType.Port_Virtual_EIF2) {
							if (item.getMyportType() == PortType.PORT_TYPE_RJ45)
								myPlatyEIF2Lbl.setText(EthernetPortType.ETHERNET_PORT_EIF2.toString());
							else
								myPlatyEIF2Lbl.setText(EthernetPortType.ETHERNET_PORT_EIF3_SFP.toString());
						}
					}
				}		
			} 
	}	
	

	/**
	 * Gets the disabled component list.
	 *
	 * @return the disabled component list
	 */
	private ArrayList getDisabledComponentList(){		
		EMLogger.logMethodEntry();
		// Raw ArrayList filled with the check boxes that setAllComponentsDisabled passes to the
		// tooltip helper.
		ArrayList	disableList = new ArrayList();
		disableList.add(getMyPlatyPWEEgressChkBox());
		disableList.add(getMyPlatyEIF1EgressChkBox());
		// Same EIF2GF condition as in getMyPlatySourcePnl, written with the outdoor ETH_E1T1
		// PAoPSN case negated as a whole. For example, GF outdoor with no PIU adds EIF2GF, while
		// GF indoor adds EIF2, EIF3 and EIF4.
		if (BTSName.isGF() && (hwVariant != HwVariant.TYPE_INDOOR) && 
				!((hwVariant == HwVariant.TYPE_OUTDOOR) && 
						(piuType == PIUType.TYPE_ETH_E1T1) &&
						(trsMode == ModeType.PAoPSNMode))) 
			disableList.add(getMyPlatyEIF2GFEgressChkBox());		
		else {
			disableList.add(getMyPlatyEIF2EgressChkBox());
			disableList.add(getMyPlatyEIF3EgressChkBox());
			disableList.add(getMyPlatyEIF4EgressChkBox());
		}
		// The ingress boxes follow the egress ones, in the same order, PWE first.
		disableList.add(getMyPlatyPWEIngressChkBox());
		disableList.add(getMyPlatyEIF1IngressChkBox());
		if (BTSName.isGF() && (hwVariant != HwVariant.TYPE_INDOOR) && 
				!((hwVariant == HwVariant.TYPE_OUTDOOR) && 
						(piuType == PIUType.TYPE_ETH_E1T1) &&
						(trsMode == ModeType.PAoPSNMode))) 
			disableList.add(getMyPlatyEIF2GFIngressChkBox());	
		else {
			disableList.add(getMyPlatyEIF2IngressChkBox());
			disableList.add(getMyPlatyEIF3IngressChkBox());
			disableList.add(getMyPlatyEIF4IngressChkBox());
		}

		EMLogger.logMethodExit();
		// Six entries for the EIF2GF layout and ten otherwise.
		return disableList;
	}

	/**
	 * Sets the FSI no piu configuration.
	 *
	 * @param isEif5 Flag for EIF5 on FSI.
	 */
	public void setFsiNoPiuEif5Visible(boolean isEif5) {
		// Each line piece is changed only if a show call created it; pieces never shown are
		// skipped.
		if (myEIF2PortEgressLine !=null)
			myEIF2PortEgressLine.setVisible(isEif5);

		if (myEIF2PortEgressLineLowerArrow != null)
			myEIF2PortEgressLineLowerArrow.setVisible(isEif5);

		if (myEIF2PortEgressLineUpperArrow != null)
			myEIF2PortEgressLineUpperArrow.setVisible(isEif5);

		if (myEIF2PortIngressLine !=null)
			myEIF2PortIngressLine.setVisible(isEif5);

		if (myEIF2PortIngressLineLowerArrow != null)
			myEIF2PortIngressLineLowerArrow.setVisible(isEif5);

		if (myEIF2PortIngressLineUpperArrow != null)
			myEIF2PortIngressLineUpperArrow.setVisible(isEif5);

		// The EIF2 check boxes, labels and monitoring icon are used through their fields, so the
		// EIF2 row must have been built, which happens outside the EIF2GF layout.
		myPlatyEIF2EgressChkBox.setVisible(isEif5);
		myPlatyEIF2EgressChkBoxLabel.setVisible(isEif5);
		myPlatyEIF2IngressChkBox.setVisible(isEif5);
		myPlatyEIF2IngressChkBoxLabel.setVisible(isEif5);
		myPlatyEIF2Lbl.setVisible(isEif5);
		myPlatyEIF2MonitoringIcon.setVisible(isEif5);
		// The second row connector follows the same flag, so the EIF2 row and its link to the
		// switch box appear or disappear together.
		linePanel7.setVisible(isEif5);
	}
	
	/*Enables or disables all GUI components for Outdoor No PIU mode*/
	public void enableAllGuiComponentsForOutDoorNoPIU(boolean isOutdoor){
		// true enables and false disables the two destination combo boxes and the PWE, EIF1 and
		// EIF2GF check boxes. The EIF2GF fields are used directly, so this fits the EIF2GF layout,
		// which a GF outdoor panel with no PIU gets because TYPE_NOPIU differs from TYPE_ETH_E1T1.
		myPlatyEgressDestinationComboBox.setEnabled(isOutdoor);
		myPlatyIngressDestinationComboBox.setEnabled(isOutdoor);
		myPlatyEIF1EgressChkBox.setEnabled(isOutdoor);
		myPlatyEIF1IngressChkBox.setEnabled(isOutdoor);
		myPlatyEIF2GFEgressChkBox.setEnabled(isOutdoor);
		myPlatyEIF2GFIngressChkBox.setEnabled(isOutdoor);
		myPlatyPWEEgressChkBox.setEnabled(isOutdoor);
		myPlatyPWEIngresChkBox.setEnabled(isOutdoor);
	}
	
	/*Enables or disables EIF2 components for Outdoor GFC No PIU mode*/
	public void disableEIF2ComponentsForOutDoorNoPIU(boolean isOutdoor){
		// Same meaning of the flag, for the EIF2GF check boxes alone.
		myPlatyEIF2GFEgressChkBox.setEnabled(isOutdoor);
		myPlatyEIF2GFIngressChkBox.setEnabled(isOutdoor);	
	}
	
	private void setPWEVisible(boolean isVisi) {
		// Touches the PWE fields directly; initialize calls it only after getMyPlatySourcePnl has
		// built them.
		myPlatyPWEEgressChkBox.setVisible(isVisi);
		myPlatyPWEEgressChkBoxLabel.setVisible(isVisi);
		myPlatyPWEIngresChkBox.setVisible(isVisi);
		myPlatyPWEIngressChkBoxLabel.setVisible(isVisi);		
	}
	
	private void setEIF1Visible(boolean isVisi) {
		// Shows or hides the EIF1 row's boxes, box labels and name label together; the row's
		// monitoring and error icons are not changed.
		myPlatyEIF1EgressChkBox.setVisible(isVisi);
		myPlatyEIF1EgressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF1IngressChkBox.setVisible(isVisi);
		myPlatyEIF1IngressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF1Lbl.setVisible(isVisi);
	}
	
	private void setEIF2Visible(boolean isVisi) {
		// Same for the EIF2 row. On FC this method and setEIF3Visible are used as a pair, since
		// both rows occupy the third slot.
		myPlatyEIF2EgressChkBox.setVisible(isVisi);
		myPlatyEIF2EgressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF2IngressChkBox.setVisible(isVisi);
		myPlatyEIF2IngressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF2Lbl.setVisible(isVisi);
	}
	
	private void setEIF3Visible(boolean isVisi) {
		// The EIF3 fields exist only outside the EIF2GF layout.
		myPlatyEIF3EgressChkBox.setVisible(isVisi);
		myPlatyEIF3EgressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF3IngressChkBox.setVisible(isVisi);
		myPlatyEIF3IngressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF3Lbl.setVisible(isVisi);
	}
	
	private void setEIF4Visible(boolean isVisi) {
		// The EIF4 name label field is set only on FC without GF, so this method needs that
		// layout.
		myPlatyEIF4EgressChkBox.setVisible(isVisi);
		myPlatyEIF4EgressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF4IngressChkBox.setVisible(isVisi);
		myPlatyEIF4IngressChkBoxLabel.setVisible(isVisi);
		myPlatyEIF4Lbl.setVisible(isVisi);
	}	

	
	/**
	 * This method initializes the location of components for EIF2/EIF4 
	 */
	private void setEIF2EIF4BoundFC() {
				 	
		 	// Moves every EIF2 row component to the third slot, at the same coordinates as EIF3
		 	// (label y 163, boxes y 161 and 184).
		 	myPlatyEIF2Lbl.setBounds(new Rectangle(320, 163, 65, 16));
		    myPlatyEIF2IngressChkBox.setBounds(new Rectangle(381, 161, 20, 16));
		    myPlatyEIF2IngressChkBoxLabel.setBounds(new Rectangle(401, 161, 71, 15));
		    myPlatyEIF2EgressChkBox.setBounds(new Rectangle(381, 184, 20, 16));
		    myPlatyEIF2EgressChkBoxLabel.setBounds(new Rectangle(401, 184, 71, 15));
		   	// The EIF2 monitoring and error icons move with the row, to the same places as the
		   	// EIF3 icons (y 166 and 162).
		   	myPlatyEIF2MonitoringIcon.setBounds(new Rectangle(454, 166, 33, 32));
		   	myPlatyEIF2ErrorIconLbl.setBounds(new Rectangle(338, 162, 12, 16));
		   	
		   	// Moves every EIF4 row component to the first slot, at the same coordinates as EIF1
		   	// (label y 59, boxes y 58 and 80), so only visibility decides which of the two rows
		   	// appears.
		   	myPlatyEIF4Lbl.setBounds(new Rectangle(326, 59, 66, 16));
		    myPlatyEIF4IngressChkBox.setBounds(new Rectangle(381, 58, 20, 15));
		    myPlatyEIF4IngressChkBoxLabel.setBounds(new Rectangle(401, 57, 71, 15));
		   	myPlatyEIF4EgressChkBox.setBounds(new Rectangle(381, 80, 20, 15));
		   	myPlatyEIF4EgressChkBoxLabel.setBounds(new Rectangle(401, 79, 71, 15));
		   	myPlatyEIF4MonitoringIcon.setBounds(new Rectangle(454, 58, 33, 32));
		   	// The EIF4 error icon takes the EIF1 error icon's place at (338, 59), completing the
		   	// swap of slots used by updateInUsePorts.
		   	myPlatyEIF4ErrorIconLbl.setBounds(new Rectangle(338, 59, 16, 16));	    	
		}
}
