package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview;

import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.guiutil.TRSButtonUI;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.SFPProductInfo;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionListener;

/**
 * Base for the physical I/F settings views. The heading sits at the top, the subclass component
 * panel sits in a scroll pane in the centre, and the button panel sits at the bottom. It also
 * holds per-port data kept for the snapshot.
 */
public abstract class PISPanel extends EMPanel{

	private EMPanel pisHeadingPanel = null;
	
	private EMLabel 		pisHeadingLabel = null;
	
	private String 			heading = "";
	
	protected ContextType 	contextType = null;
	
	protected EMState 		emState = null;
	
	protected PISPanelBuilder myBuilder = null;
	
	private TRSButtonUI	trsButtonUI = null;
	
	private boolean fetchButton = false;
	
	private EMScrollPane pisHeadingScrollPanel = null;
	
	protected SFPProductInfo mySFPProductInfoForSnapshot = null;
	
	protected	FastEthernetPortData	myFE1PortDataForSnapshot = null;
	
	protected	FastEthernetPortData	myFE2PortDataForSnapshot = null;
	
	protected	FastEthernetPortData	myFE3PortDataForSnapshot = null;
	
	protected	EthernetPortData	e1PortDataForSnapshot = null;
	
	protected	EthernetPortData	e2PortDataForSnapshot = null;
	
	protected	String	piuRxValueForSnapshot = "";
	
	protected	String	piuTxValueForSnapshot = "";
	
	/**
	 * Instantiates a new pIS panel.
	 */
	public PISPanel()
	{
		EMLogger.logMethodEntry();
		// The builder must exist before the button UI is taken from it. The other constructor lets
		// a caller inject its own builder.
		myBuilder = new PISPanelBuilder();
		trsButtonUI = myBuilder.getTRSButtonUIInstance();
		// Snapshot fields start as empty objects. This means the E1, E2 and FE3 getters, which
		// have no null fallback, return non-null values until a setter passes null.
		initializeForSnapshot();
		EMLogger.logMethodExit();
	}
	
	//Initializes the data members used for snapshot for Ethernet and Fast Ethernet
	private void initializeForSnapshot(){
		e1PortDataForSnapshot = new EthernetPortData();
		e2PortDataForSnapshot = new EthernetPortData();
		myFE1PortDataForSnapshot = new FastEthernetPortData();
		myFE2PortDataForSnapshot = new FastEthernetPortData();
		myFE3PortDataForSnapshot = new FastEthernetPortData();
		mySFPProductInfoForSnapshot = new SFPProductInfo();
	}
	
	/**
	 * Instantiates a new PISPanel with passed PISPanelBuilder.
	 *
	 * @param inBuilder the PISPanelBuilder
	 */
	public PISPanel(PISPanelBuilder inBuilder)
	{
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		trsButtonUI = myBuilder.getTRSButtonUIInstance();
		initializeForSnapshot();
		EMLogger.logMethodExit();		
	}	
	
	/**
	 * @return the piuRxValueForSnapshot
	 */
	public String getPiuRxValueForSnapshot() {
		return piuRxValueForSnapshot;
	}

	/**
	 * @param piuRxValueForSnapshot the piuRxValueForSnapshot to set
	 */
	public void setPiuRxValueForSnapshot(String piuRxValueForSnapshot) {
		EMLogger.logMethodEntry();
		this.piuRxValueForSnapshot = piuRxValueForSnapshot;
		EMLogger.logMethodExit();
	}
	
	/**
	 * @return the piuTxValueForSnapshot
	 */
	public String getPiuTxValueForSnapshot() {
		return piuTxValueForSnapshot;
	}

	/**
	 * @param piuTxValueForSnapshot the piuTxValueForSnapshot to set
	 */
	public void setPiuTxValueForSnapshot(String piuTxValueForSnapshot) {
		EMLogger.logMethodEntry();
		this.piuTxValueForSnapshot = piuTxValueForSnapshot;
		EMLogger.logMethodExit();
	}

	
	/**
	 * this method populates the contents of PISPanel
	 */
	protected void getContentPane()
	{
		EMLogger.logMethodEntry();
		// Precondition: setContextType and setEMState must be called first. While either is null,
		// the button panel is never added.
		setLayout(new BorderLayout());
        add(getHeadingPnl(), BorderLayout.NORTH);
        
        pisHeadingScrollPanel = EMScrollPane.getInstance();
        pisHeadingScrollPanel.setViewportView(getComponentPanel());
        add(pisHeadingScrollPanel, BorderLayout.CENTER);
        
        // The buttons appear only when the screen is launched standalone and the element is
        // online, either locally or remotely.
        if(contextType == ContextType.LAUNCHED_STANDALONE && (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE)){
        	add(trsButtonUI.getButtonPanel(), BorderLayout.SOUTH);
        	// A true flag from setFetchButtonPresence removes the fetch button; false keeps it.
        	if(isFetchButtonRequired()){
        		trsButtonUI.removeFetchButton();
        	}
        }
    
        // Fixed size of 512 by 580 pixels.
        setSize(new Dimension(512, 580));
		EMLogger.logMethodExit();
	}
	
	private boolean isFetchButtonRequired() {
		return fetchButton;
	}

	/**
	 * Sets whether the fetch button is removed from the button panel. 
	 * @param buttonName
	 */
	protected void setFetchButtonPresence(boolean buttonName){
		fetchButton = buttonName;
	}

	/**
	 * builds an return the heading panel
	 * 
	 * @return the heading pnl
	 */
	private EMPanel getHeadingPnl()
	{
		EMLogger.logMethodEntry();
		// Built once. The heading text is chosen at first build from the launched screen; later
		// changes go through setHeading.
		if (pisHeadingPanel == null) {
			FlowLayout flowLayout = new FlowLayout();

			flowLayout.setAlignment(FlowLayout.LEFT);
			flowLayout.setHgap(10);

			pisHeadingLabel = EMLabel.getInstance();
			pisHeadingLabel.setFont(EpsilonTheme.getFontA());
			pisHeadingLabel.setForeground(EpsilonTheme.getSystemText());
			pisHeadingLabel.setFont(EpsilonTheme.getFontC());

			pisHeadingPanel = EMPanel.getInstance();
			// Only the E1/T1 interface settings screen gets the E1/T1 heading; every other
			// launched screen gets the Ethernet heading. The label name tells the two apart.
			if (TransmissionUtilities.launchedScreenInstance == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
				heading = myBuilder.getMessageFromResourceBundle(ResourceBundleType.E1_T1_INTERFACE_SETTINGS);
				pisHeadingLabel.setName("E1_T1_INTERFACE_SETTINGS");
			} else {
				heading = myBuilder.getMessageFromResourceBundle(ResourceBundleType.ETHERNET_INTERFACE_SETTINGS);
				pisHeadingLabel.setName("ETHERNET_INTERFACE_SETTINGS");
			}

			pisHeadingLabel.setText(heading);
			pisHeadingPanel.setLayout(flowLayout);

			pisHeadingPanel.add(pisHeadingLabel);
		}
		return pisHeadingPanel;
	}
	
	
	/**
	 * This method allows user to register the UIController for every UI
	 * User Interface added by the UI must communicate to UIController
	 * @param actLis the ActionListener
	 */
	public void registerUIListener(ActionListener actLis)
	{
		// Registration does nothing when no button UI was obtained.
		if(trsButtonUI != null)
			trsButtonUI.registerUIListener(actLis);
	}
	
	protected abstract EMPanel getComponentPanel();
	
	/**
	 * this method updates the UI for tunnel detection.
	 */
	public abstract void updateUIForTunnelDetection();
	
	/**
	 * Sets the heading.
	 *
	 * @param heading the heading
	 */
	public void setHeading(String heading)
	{
		// Before getContentPane has built the heading panel the label does not exist, so the new
		// heading is dropped, not stored.
		if(pisHeadingLabel != null)
		{
			pisHeadingLabel.setText(heading);
			this.heading = heading;
			pisHeadingLabel.repaint();
		}
	}
	
	/**
	 * Gets the string corresponding to the ResourceBundleType
	 * @param rsBunType ResourceBundleType
	 * @return String 
	 */
	protected String getString(ResourceBundleType rsBunType){
		return TransmissionUtilities.getMessage(rsBunType);
	}
	
	/**
	 * this method allows to controller of registered UI to get notify of action happened by user
	 * @param actLis the ActionListener
	 */
	public abstract void registerListeners(ActionListener actLis);
	
	/**
	 * disposes all reference for this panel
	 */
	public void disposeAll()
	{
		EMLogger.logMethodEntry();
		// After this call contextType and emState are null, so building the content again adds no
		// button panel.
		emState = null;
		contextType = null;
		myBuilder = null;
		EMLogger.logMethodExit();
	}
	/**
	 * This api will be used to show and hide send all button.
	 * @param status
	 */
	public void setSendAllButtonStatus(boolean status){
		EMLogger.logMethodEntry();
		trsButtonUI.setSendAllButtonStatus(status);
		EMLogger.logMethodExit();
	}
	
	/**
	 * This api will be used to show and hide fetch button 
	 * @param status
	 */
	public void setFetchButtonStatus(boolean status){
		EMLogger.logMethodEntry();
		trsButtonUI.setFetchButtonStatus(status);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Must be set before getContentPane, which reads it to decide on the button panel.
	 */
	public void setEMState(EMState emSt){
		emState = emSt;
	}
	
	/**
	 * Must be set before getContentPane, which reads it to decide on the button panel.
	 */
	public void setContextType(ContextType context){
		contextType = context;
	}
	
	/**
	 * The Class PISPanelBuilder provides means by which the dependent objects required by PISPanel can be injected.
	 * PISPanelBuilder will be used by PISPanel and all it subclasses to populate the dependent objects
	 */
	protected static class PISPanelBuilder{
		/**
		 * Injection point for the panel's dependencies. Subclasses or callers can pass their own
		 * builder to replace the button UI, controller lookup and messages.
		 */
		public PISPanelBuilder(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}
	
	/**
	 * Gets the instance of TRSButtonUI for this PISPanel
	 * @return TRSButtonUI 
	 */
	public TRSButtonUI getTRSButtonUIInstance(){
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// Returns a new TRSButtonUI on every call. The panel keeps the one it got in its
		// constructor.
		return new TRSButtonUI();
	}
	
	/**
	 * Gets the UIController for the surrounding wizard of this physical I/F settings view
	 * @return WizardUIControllerInterface 
	 */
	public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId) throws EMException{
		EMLogger.logMethodEntry();
		// Looks up the wizard controller for the given id; an EMException from the repository is
		// passed on to the caller.
		WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
		EMLogger.logMethodExit();
		return wizardCtrl;
	}
	
	/**
	 * Gets the message from the given resource bundle type.
	 * 
	 * @param bundleType the bundle type
	 * @return the message from resource bundle
	 */
	public String getMessageFromResourceBundle(ResourceBundleType bundleType){
		EMLogger.logMethodEntry();
		return EMResourceBundle.getMessage(bundleType);
	}	
	}

	/**
	 * Gets the tRS button ui reference.
	 * 
	 * @return the TRS button UI
	 */
	public TRSButtonUI getTRSButtonUIReference(){
		return trsButtonUI;
	}
	
	/**
	 * @return the emState
	 */
	public EMState getEMState() {
		return emState;
	}
	
	/**
	 * This method is used to set the SFP property read on demand.
	 * @param sfpProductInfo
	 */
	public void setSFPPropertiesForSnapshot(SFPProductInfo sfpProductInfo) {
		// Stores the reference as given; null is allowed and the getter covers it.
		mySFPProductInfoForSnapshot = sfpProductInfo;
	}
	
	/**
	 * This method is used to get the SFP property read on demand.
	 * @return  SFPProductInfo
	 */
	public  SFPProductInfo getSFPPropertiesForSnapshot(){
		// On null a fresh empty object is returned but not stored, so changes made to it are not
		// kept.
		if(mySFPProductInfoForSnapshot == null)
			return new SFPProductInfo();
		else
			return mySFPProductInfoForSnapshot;
	}
	
	
	/**
	 * @return the FastEthernetPortData
	 * getFE1PortDataForSnapshot() provides access to FE1 Port Data for Snapshot
	 * 
	 */
	public  FastEthernetPortData getFE1PortDataForSnapshot(){
		if(myFE1PortDataForSnapshot == null)
			return new FastEthernetPortData();
		else
			return myFE1PortDataForSnapshot;
	}
	
	/**
	 * @return the FastEthernetPortData
	 * getFE2PortDataForSnapshot() provides access to FE2 Port Data for Snapshot
	 * 
	 */
	public  FastEthernetPortData getFE2PortDataForSnapshot(){
		if(myFE2PortDataForSnapshot == null)
			return new FastEthernetPortData();
		else
			return myFE2PortDataForSnapshot;
	}
	
	/**
	 * @param FE1PortDataForSnapshot
	 * setFE1PortDataForSnapshot() provides to set FE1 Port Data for Snapshot
	 * 
	 */
	public  void setFE1PortDataForSnapshot(FastEthernetPortData FE1PortDataForSnapshot) {
		myFE1PortDataForSnapshot = FE1PortDataForSnapshot;
	}
	
	/**
	 * @param FE2PortDataForSnapshot
	 * setFE2PortDataForSnapshot() provides to set FE2 Port Data for Snapshot
	 * 
	 */
	public  void setFE2PortDataForSnapshot(FastEthernetPortData FE2PortDataForSnapshot) {
		myFE2PortDataForSnapshot = FE2PortDataForSnapshot;
	}
	
	
	/**** Methods for EthernetPortData *********/
	
	public EthernetPortData getE1PortDataForSnapshot() {
		return e1PortDataForSnapshot;
	}

	public void setE1PortDataForSnapshot(EthernetPortData e1PortDataForSnapshot) {
		EMLogger.logMethodEntry();
		this.e1PortDataForSnapshot = e1PortDataForSnapshot;
		EMLogger.logMethodExit();
	}

	public EthernetPortData getE2PortDataForSnapshot() {
		return e2PortDataForSnapshot;
	}

	public void setE2PortDataForSnapshot(EthernetPortData e2PortDataForSnapshot) {
		EMLogger.logMethodEntry();
		this.e2PortDataForSnapshot = e2PortDataForSnapshot;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the myFE3PortDataForSnapshot
	 */
	public FastEthernetPortData getFE3PortDataForSnapshot() {
		return myFE3PortDataForSnapshot;
	}

	/**
	 * @param myFE3PortDataForSnapshot the myFE3PortDataForSnapshot to set
	 */
	public void setFE3PortDataForSnapshot(FastEthernetPortData myFE3PortDataForSnapshot) {
		EMLogger.logMethodEntry();
		this.myFE3PortDataForSnapshot = myFE3PortDataForSnapshot;
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to validate the power measurement value. 
	 * Returns "NA" for the value -99.0, otherwise the value in dBm
	 * @param powerMeas
	 * @return
	 */
	public String validatePowerMeasurementValue(double powerMeas) {
		// -99.0 marks a missing reading and is compared exactly. For example, -3.5 gives "-3.5"
		// followed by a space and TransmissionConstants.DBM.
		if(powerMeas == -99.0){
			return  "NA";
		}else{
			return String.valueOf(powerMeas)+" "+TransmissionConstants.DBM;
		}
	}

	/**
	 * The empty body means calls to updateUI do nothing for this panel.
	 */
	@Override
	public void updateUI(){
	}
	
	/**
	 * This method indicates whether a port is enabled or not in physical interface screen
	 * @param isPortEnabled
	 */
	public void enableEthernetInterfaceEIF1(boolean isPortEnabled){}

	/**
	 * This method indicates whether a port is enabled or not in physical interface screen
	 * @param isPortEnabled
	 */
	public void enableEthernetInterfaceEIF2(boolean isPortEnabled){}

	/**
	 * This method indicates whether a port is enabled or not in physical interface screen
	 * @param isPortEnabled
	 */
	public void enableEthernetInterfaceEIF3(boolean isPortEnabled){}
	
	/**
	 * This method indicates whether a port is enabled or not in physical interface screen
	 * @param isPortEnabled
	 */
	public void enableEthernetInterfaceEIF3WithText(boolean isPortEnabled){}
	
	/**
	 * Default does nothing; subclasses that show a power measurement refresh control override it.
	 */
	public void setPowerMeasurementRefreshVisibility(boolean isTRSReachable){}
	
}
