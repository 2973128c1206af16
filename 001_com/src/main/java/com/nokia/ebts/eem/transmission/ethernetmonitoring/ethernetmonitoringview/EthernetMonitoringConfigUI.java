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
		    return EMResourceBundle.getMessage(bundleType);
		}
		
		/**
		 * Provides intelligent tooltip reference.
		 * @return intelligent tooltip reference.
		 */
		public IntelligentTooltipText getIntelligentTooltipTextRef() {
		    EMLogger.logMethodEntry();
		    EMLogger.logMethodExit();
		    // Each call returns a new tooltip object, so callers do not share one.
		    return new IntelligentTooltipText();
		}
		
		/**
		 * Provides mutable ethernet monitoring data reference.
		 * @return mutable ethernet monitoring data reference.
		 */
		public EthernetMonitoringMutableDataInterface getMutableEthernetMonitoringData() {
		    // The builder delegates to the ModelDataBuilder singleton, which lets a builder passed
		    // to the constructor supply other data.
		    ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
		    return dataBuilder.getMutableEthernetMonitoringData();
		}

		/**
		 * Provides immutable ethernet port service handler reference.
		 * @return immutable ethernet port service handler reference.
		 */
		public EthernetPortServiceHandlerImmutableInterface getImmutableEthernetPortServiceHandler() {
		    ModelDataBuilder dataBuilder = ModelDataBuilder.getInstance();
		    return dataBuilder.getImmutableEthernetPortServiceHandler();
		}
	}
	
	private static final long serialVersionUID = 1L;
	private EMPanel linePanel7 = null;
	private EMLabel myPlatyConfigSourcePortLbl = null;
	private EMCheckBox myPlatyPWEIngresChkBox = null;
	private EMLabel myPlatyPWEIngressChkBoxLabel = null; 
	private EMCheckBox myPlatyPWEEgressChkBox = null;
	private EMLabel myPlatyPWEEgressChkBoxLabel = null; 
	private EMLabel myPlatyPWELbl = null;
	private EMLabel myPlatySwitchLbl = null;
	private EMLabel myPlatyEIF1Lbl = null;
	private EMLabel myPlatyEIF2Lbl = null;
	private EMLabel myPlatyEIF2GFLbl = null;
	private EMLabel myPlatyEIF3Lbl = null;
	private EMLabel myPlatyEIF4Lbl = null;
	private EMCheckBox myPlatyEIF1IngressChkBox = null;
	private EMLabel myPlatyEIF1IngressChkBoxLabel = null; 
	private EMCheckBox myPlatyEIF1EgressChkBox = null;
	private EMLabel myPlatyEIF1EgressChkBoxLabel = null; 
	private EMCheckBox myPlatyEIF2IngressChkBox = null;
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
	private EMLabel myPlatyPWEErrorIconLbl = null;
	private EMLabel myPlatyEIF1ErrorIconLbl = null;
	private EMLabel myPlatyEIF2ErrorIconLbl = null;
	private EMLabel myPlatyEIF3ErrorIconLbl = null;
	private EMLabel myPlatyEIF2GFErrorIconLbl = null;
	private EMLabel myPlatyEIF4ErrorIconLbl = null;
	private EMLabel myPlatyEIF1MonitoringIcon = null;
	private EMLabel myPlatyEIF2MonitoringIcon = null;
	private EMLabel myPlatyEIF3MonitoringIcon = null;
	private EMLabel myPlatyEIF2GFMonitoringIcon = null;
	private EMLabel myPlatyEIF4MonitoringIcon = null;
	private EMPanel myPlatySourcePnl  = null;
	private EMPanel myPlatyDestinationPnl  = null;
	private EMLabel myPlatyDestinationPortsLbl = null;
	private EMComboBoxEDT myPlatyIngressDestinationComboBox = null;
	private EMComboBoxEDT myPlatyEgressDestinationComboBox = null;
	private EMLabel myPlatyIngressDestinationPortLbl = null;
	private EMLabel myPlatyEgressDestinationPortLbl = null;
	private EMPanel myPlatyLegendPnl = null;
	private EMLabel myPlatyLegendLbl = null;
	private EMLabel myPlatyIngressLegendLbl = null;
	private EMLabel myPlatyEgressLegendLbl  = null;
	private EMLabel myPlatyDestinationIngressErrorLbl  = null;
	private EMLabel myPlatyDestinationEgressErrorLbl  = null;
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
	private EthernetMonitoringConfigUIBuilder myBuilder = null;
	private EMLabel iconLabel = null;
	private EthernetMonitoringUIListener myListener = null;
	private IntelligentTooltipText intelligentTooltipText = null; 
	/**
	 * This is fixed when the object is constructed and only ever holds TYPE_OUTDOOR or
	 * TYPE_INDOOR, so "not indoor" below always means outdoor.
	 */
	private HwVariant hwVariant = HwVariant.isOutdoor()?HwVariant.TYPE_OUTDOOR:HwVariant.TYPE_INDOOR;
	private PIUType piuType = null;
	/**
	 * The mode is captured once at construction; a later mode change is not seen by the listener
	 * registration.
	 */
	private ModeType trsMode = ModeType.currentModeType();
	
	/**
	 * This is a default construtor.
	 */
	public EthernetMonitoringConfigUI() {
		// The default constructor reads the PIU type before building the view. The builder
		// constructor skips this step, so piuType stays null there.
		myBuilder = new EthernetMonitoringConfigUIBuilder();
		// This must run before registerListener, whose checkbox choice depends on piuType.
		getPIUType();
		initialize();
	}
	
	/**
	 * This is a parameterized construtor.
	 * @param builder builder class object reference
	 */
	public EthernetMonitoringConfigUI(EthernetMonitoringConfigUIBuilder builder) {
		myBuilder = builder;
		initialize();
	}

	/**
	 * Reads the PIU type from the latest SCF model of the transmission controller.
	 */
	public void getPIUType() {
		// Each lookup step below may yield null. Any null ends the chain and leaves piuType as it
		// was, which is null unless a previous call set it.
		TransmissionBaseController myTrsMainController = null;
    SCFModelInstanceHandler scfModelDispatchRef = null;
    SCFDataModel scfDataModel = null;
		// Standalone launch takes the controller from ControllerRepository; every other context
		// takes it from the wizard repository.
		if ( TransmissionUtilities.myContext == ContextType.LAUNCHED_STANDALONE ) {
			try {
				// If the lookup throws EMException, it is logged here, the controller stays null
				// and piuType is left untouched.
				myTrsMainController = (TransmissionMainUIController) ControllerRepository.getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
			}	catch(EMException e){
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
		// All three links are checked, so a model without TRENE or without a PIU type never
		// overwrites piuType.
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
		// Every component used below must already exist, because a null one throws
		// NullPointerException.
		myListener = listener;
		myPlatyPWEIngresChkBox.addActionListener(listener);
		myPlatyPWEEgressChkBox.addActionListener(listener);
		myPlatyEIF1EgressChkBox.addActionListener(listener);
		myPlatyEIF1IngressChkBox.addActionListener(listener);
		// Because hwVariant is only indoor or outdoor, this reduces to: GF, outdoor, and not both
		// ETH_E1T1 and PAoPSN. Only then are the two GF EIF2 checkboxes wired, and the
		// EIF2/EIF3/EIF4 ones are not. A null piuType counts as "not ETH_E1T1". Keep this
		// condition identical to the one in addMouseMotionListener.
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
			myPlatyEIF4EgressChkBox.addActionListener(listener);
			myPlatyEIF4IngressChkBox.addActionListener(listener);
		}
		myPlatyIngressDestinationComboBox.addItemListener(listener);
		myPlatyEgressDestinationComboBox.addItemListener(listener);
		// This calls the private overload taking EthernetMonitoringUIListener, because it is more
		// specific than Component.addMouseMotionListener. The panel itself gets no motion
		// listener.
		addMouseMotionListener(listener);
		EMLogger.logMethodExit();
	}

	/**
	 * Register MouseMotionListeners for Enable/Disable Checkbox/Combobox components.
	 * @param listener EthernetMonitoringUIListener
	 */
	private void addMouseMotionListener(EthernetMonitoringUIListener listener) {
		EMLogger.logMethodEntry();
		myPlatyPWEIngresChkBox.addMouseMotionListener(listener);
		myPlatyPWEEgressChkBox.addMouseMotionListener(listener);
		myPlatyEIF1EgressChkBox.addMouseMotionListener(listener);
		myPlatyEIF1IngressChkBox.addMouseMotionListener(listener);
		// This must match the condition in registerListener, so that motion listeners go to
		// exactly the checkboxes that received action listeners.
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
			myPlatyEIF4EgressChkBox.addMouseMotionListener(listener);
			myPlatyEIF4IngressChkBox.addMouseMotionListener(listener);
		}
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
		// Mouse motion over the arrow button goes to the button, not to the combo box, so the
		// listener is attached to the child. Only a MetalComboBoxButton child matches. Under
		// another look and feel, nothing is registered and no error is raised.
		Component[] comp =((JComboBox)parentComp).getComponents();
		for (int i=0;i<comp.length;i++) {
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
		// This names the arrow button, not the combo box, so code reading the event source can
		// tell which combo box was hovered. The same Metal-only matching applies as in
		// addMouseMotionListenerComboBox.
		Component[] comp =((JComboBox)parentComp).getComponents();
		for (int i=0;i<comp.length;i++) {
			if(comp[i] instanceof MetalComboBoxButton){
				((JComboBox)parentComp).getComponent(i).setName(nameStr);
			}
		}
		EMLogger.logMethodExit();	
	}
	
	/**
	 * Builds the layout. The destination panel sits at column 0 of row 0, and the source panel
	 * fills row 1 across two columns.
	 */
	private void initialize() {

		GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
		gridBagConstraints10.insets = new Insets(0, 0, 0, 1);
		gridBagConstraints10.gridy = 0;
		gridBagConstraints10.ipadx = -50;
		gridBagConstraints10.ipady = 3;
		gridBagConstraints10.anchor = GridBagConstraints.NORTH;
		gridBagConstraints10.gridx = 1;
		GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
		gridBagConstraints9.gridx = 0;
		gridBagConstraints9.anchor = GridBagConstraints.NORTH;
		gridBagConstraints9.gridy = 0;
		GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
		gridBagConstraints8.insets = new Insets(0, 0, 11, 0);
		gridBagConstraints8.gridx = 0;
		gridBagConstraints8.gridy = 1;
		// The internal padding adds 511 x 300 pixels to the source panel's minimum size, which
		// reserves the drawing area.
		gridBagConstraints8.ipadx = 511;
		gridBagConstraints8.ipady = 300;
		gridBagConstraints8.anchor = GridBagConstraints.SOUTH;
		gridBagConstraints8.fill = GridBagConstraints.VERTICAL;
		gridBagConstraints8.gridwidth = 2;

		// The layout must be set before the panels are added, or their constraints are not
		// applied.
		setLayout(new GridBagLayout());
		setPreferredSize(new java.awt.Dimension(712,500));
		setSize(new Dimension(712, 500));
		
		// The panels are added before the visibility calls below, which act on the components
		// these getters create.
		add(getMyPlatySourcePnl(), gridBagConstraints8);
		add(getMyPlatyDestinationPnl(), gridBagConstraints9);
		
		// FC layout: PWE is shown only when SWCR_2560 is supported. EIF1 and EIF2 are shown, EIF3
		// and EIF4 are hidden, and the EIF2 to EIF4 bounds are repositioned for FC.
		if(BTSName.isFC()){	
			if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2560)){
				setPWEVisible(true);
			} else {
				setPWEVisible(false);
			}
			
			setEIF1Visible(true);
			setEIF2Visible(true);
			setEIF3Visible(false);
			setEIF4Visible(false);
			// This dereferences linePanel7, so it must be non-null by this point.
			linePanel7.setVisible(false);
			setEIF2EIF4BoundFC();
		}	
	}
	
	/**
	 * The monitoring icon getters create their label lazily on first call and return the same
	 * instance afterwards.
	 */
	private EMLabel getMyPlatyEIF3MonitoringIcon() {
		if(myPlatyEIF3MonitoringIcon == null) {
			myPlatyEIF3MonitoringIcon = EMLabel.getInstance();
			// The EIF3, EIF4 and EIF2GF monitoring icons all use the same 33 x 32 rectangle at
			// (454, 166), so they overlap when more than one is visible.
			myPlatyEIF3MonitoringIcon.setBounds(new Rectangle(454, 166, 33, 32));
			myPlatyEIF3MonitoringIcon.setText("");
		}
		return myPlatyEIF3MonitoringIcon;
	}

	private EMLabel getMyPlatyEIF4MonitoringIcon() {
		if(myPlatyEIF4MonitoringIcon == null) {
			myPlatyEIF4MonitoringIcon = EMLabel.getInstance();
			myPlatyEIF4MonitoringIcon.setBounds(new Rectangle(454, 166, 33, 32));
			myPlatyEIF4MonitoringIcon.setText("");
		}
		return myPlatyEIF4MonitoringIcon;
	}

	private EMLabel getMyPlatyEIF2GFMonitoringIcon() {
		if(myPlatyEIF2GFMonitoringIcon == null) {
			myPlatyEIF2GFMonitoringIcon = EMLabel.getInstance();
			myPlatyEIF2GFMonitoringIcon.setBounds(new Rectangle(454, 166, 33, 32));
			myPlatyEIF2GFMonitoringIcon.setText("");
		}
		return myPlatyEIF2GFMonitoringIcon;
	}

	private EMLabel getMyPlatyPWEErrorIconLbl() {
		if(myPlatyPWEErrorIconLbl == null) {
			myPlatyPWEErrorIconLbl = EMLabel.getInstance();
			myPlatyPWEErrorIconLbl.setIcon( new EMImageIcon( ImagesPath.ERROR_IMG ) );
			// The bounds of 12 x 16 take effect where the parent uses absolute positioning. The
			// preferred size of 15 x 13 is what a layout manager would use instead.
			myPlatyPWEErrorIconLbl.setBounds(new Rectangle(20, 112, 12, 16));
			myPlatyPWEErrorIconLbl.setPreferredSize(new java.awt.Dimension(15, 13));
			// The error icon starts hidden and stays that way until something makes it visible.
			myPlatyPWEErrorIconLbl.setVisible(false);
		}
		return myPlatyPWEErrorIconLbl;
	}

}
