/*
 * Builds an ethernet monitoring panel and acts as the single front a controller talks to. It
 * stacks four rows in a GridBagLayout: a title read from a resource bundle, a state sub-view, a
 * configuration sub-view, and a scrollable message area holding one error row, three warning rows
 * and two info rows. The constructor builds the whole tree through lazy getters, and the state
 * sub-view is created on the Swing event dispatch thread. Nearly every public method logs entry
 * and exit and forwards one call to the configuration or state sub-view. The message methods
 * instead show or hide a fixed pair of icon and text labels.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMMultiLineLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.emcomponents.EMScrollPane;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringUIListener;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.BorderFactory;
import javax.swing.SwingUtilities;

/**
 * The panel owns its two sub-views and its message labels. Callers never reach those directly;
 * they go through the forwarding methods below, so any new control needs a matching method here.
 */
public class EthernetMonitoringUI extends EMPanel {
	
	/**
	 * Assigned while the constructor builds the panel. Most forwarding methods dereference it
	 * without a check; only setTextForPlatyPWELbl tests it for null first.
	 */
	private EthernetMonitoringConfigUI myConfigUI = null;
	
	/**
	 * Holds whatever getEthernetMonitoringStateUI returned. It receives the monitoring selection,
	 * the checkbox enablement and the tooltip calls, and shares its listener with the
	 * configuration sub-view.
	 */
	private EthernetMonitoringStateUI myStateUI = null;
	
	/**
	 * Title label at grid row 0 of the components panel. Its text comes from the builder's
	 * resource bundle lookup.
	 */
	private EMLabel myEthernetMonitoringUILbl = null;
	
	/**
	 * Root content panel, null until getEthernetMonitoringComponentsPanel first runs; initialize
	 * makes that first call during construction.
	 */
	private EMPanel ethernetMonitoringComponentsPanel = null;
	
	private EMPanel myPlatyMessagesPnl = null;
	
	/**
	 * Grid that holds the icon and text pairs for errors, warnings and infos. It is created once
	 * and wrapped by scrollpane, so its rows scroll when their text grows taller than the pane.
	 */
	private EMPanel messagesComponentsPnl = null;
	
	/**
	 * Text of the single error row (grid row 1). It is the only message label that
	 * showErrorMessage paints in the theme's error colour.
	 */
	private EMMultiLineLabel myPlatyEthMonitorErrorLbl = null;
	
	/**
	 * Text of the second info row, at grid row 6.
	 */
	private EMMultiLineLabel myPlatyEthMonitorInfoLbl2 = null;
	
	/**
	 * Text of the first info row, at grid row 5.
	 */
	private EMMultiLineLabel myPlatyEthMonitorInfoLbl1 = null;
	
	/**
	 * Text of the first warning row, at grid row 2.
	 */
	private EMMultiLineLabel myPlatyEthMonitorWarningLbl1 = null;
	
	/**
	 * Text of the second warning row, at grid row 3.
	 */
	private EMMultiLineLabel myPlatyEthMonitorWarningLbl2 = null;
	
	/**
	 * Text of the third warning row, at grid row 4.
	 */
	private EMMultiLineLabel myPlatyEthMonitorWarningLbl3 = null;
	
	/**
	 * Icon beside the error text. Each icon field below is shown and hidden together with its text
	 * label.
	 */
	private EMLabel myPlatyErrorIconLbl = null;
	
	private EMLabel myPlatyWarningIconLbl1 = null;
	
	private EMLabel myPlatyWarningIconLbl2 = null;
	
	private EMLabel myPlatyWarningIconLbl3 = null;
	
	private EMLabel myPlatyInfoIconLbl1 = null;
	
	private EMLabel myPlatyInfoIconLbl2 = null;
	
	/**
	 * Source of localized text. It has to be set before initialize runs, because building the
	 * title label calls it.
	 */
	private EthernetMonitoringUIBuilder myBuilder = null;
	
	private String modeRelatedLabel = "PWE";
		
	Boolean isGF = BTSName.isGF();
	
	private HwVariant hwVariant = HwVariant.isOutdoor() ? HwVariant.TYPE_OUTDOOR : HwVariant.TYPE_INDOOR;
	private PIUType piuType = PIUType.isNoPiu() ? PIUType.TYPE_NOPIU : PIUType.TYPE_ETH_E1T1;
	private ModeType trsMode = ModeType.currentModeType();
	
	/**
	 * Scroll container around the messages grid. It is the only child of the components panel
	 * given vertical weight.
	 */
	private EMScrollPane scrollpane = null;
	
	/**
	 * Default construction path. Because EthernetMonitoringUIBuilder is an inner class, the new
	 * builder is bound to this panel instance.
	 */
	public EthernetMonitoringUI() {
		myBuilder = new EthernetMonitoringUIBuilder();
		// Builds the full component tree right away, so myConfigUI and myStateUI are set before
		// any public method can be called on a constructed object.
		initialize();
	}
	
	/**
	 * Alternative entry that takes a supplied builder; apart from where the text comes from, it
	 * builds the same tree.
	 */
	private EthernetMonitoringUI(EthernetMonitoringUIBuilder builder) {
		myBuilder = builder;
		initialize();
	}

	private void initialize() {
		// The root holds a single cell. GridBag places the components panel at 0,0 and, with the
		// weights and BOTH fill below, stretches it over the whole 512 by 338 preferred area.
		this.setLayout(new GridBagLayout());
		this.setPreferredSize(new Dimension(512, 338));

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.insets = new Insets(0, 0, 0, 0);
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		// The first call to the lazy getter creates the title, the state and configuration
		// sub-views and the scroll pane in one pass.
		this.add(getEthernetMonitoringComponentsPanel(), gridBagConstraints);
	}
	
	/**
	 * Lazily builds and caches the four-row panel; later calls return the same instance without
	 * rebuilding. Rows are fixed by gridy: 0 title, 1 state sub-view, 2 configuration sub-view, 3
	 * message scroll pane.
	 */
	public EMPanel getEthernetMonitoringComponentsPanel() {
		if (ethernetMonitoringComponentsPanel == null) {
			ethernetMonitoringComponentsPanel = EMPanel.getInstance();
			ethernetMonitoringComponentsPanel.setLayout(new GridBagLayout());
			
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			// Row 3 is the only one with weight 1.0 in both directions and fill BOTH, so any extra
			// height or width goes to the message area. It keeps 7 px below and 4 px on the right.
			gridBagConstraints9.insets = new Insets(0, 0, 7, 4);
			gridBagConstraints9.gridy = 3;
			gridBagConstraints9.weighty = 1.0;
			gridBagConstraints9.weightx = 1.0;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.fill = GridBagConstraints.BOTH;
			gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
			
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			// Rows 1 and 2 have zero weight and no fill, so both sub-views keep their preferred
			// size pinned to the top left.
			gridBagConstraints8.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints8.gridy = 2;
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.weighty = 0.0;
			gridBagConstraints8.weightx = 0.0;
			gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
			
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.insets = new Insets(0, 0, 0, 0);
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.weighty = 0.0;
			gridBagConstraints7.weightx = 0.0;
			gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
	
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			// The title gets a 4 px inset on its top and left and no weight, so it does not grow.
			gridBagConstraints6.insets = new Insets(4, 4, 0, 0);
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.weighty = 0.0;
			gridBagConstraints6.weightx = 0.0;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;	
	
			// The configuration sub-view is built on the calling thread, unlike the state sub-view
			// below.
			myConfigUI = new EthernetMonitoringConfigUI();
			myConfigUI.setBounds(new Rectangle(0, 51, 512, 300));
		
			myEthernetMonitoringUILbl = EMLabel.getInstance();
			myEthernetMonitoringUILbl.setBounds(new Rectangle(5, 0, 507, 20));
		
			// The builder returns the localized text for the PWE_ETHERNET_MONITORING key.
			myEthernetMonitoringUILbl.setText(myBuilder.getMessageFromResourceBundle(
					ResourceBundleType.PWE_ETHERNET_MONITORING));
			myEthernetMonitoringUILbl.setName("PWE_ETHERNET_MONITORING");

			// Font and colour come from the theme, so the title matches the other text in the
			// application.
			myEthernetMonitoringUILbl.setFont(EpsilonTheme.getFontC());
			myEthernetMonitoringUILbl.setForeground(EpsilonTheme.getSystemText());			
		
			// Creating the scroll pane calls getMyPlatyMessagesComponentsPnl, which builds all six
			// message rows hidden.
			scrollpane = new CustomScrollPane(getMyPlatyMessagesComponentsPnl());
			// A preferred height of 150 px is what the row 3 cell starts from before its weight
			// shares out extra space.
			scrollpane.setPreferredSize(new Dimension(512, 150));
			// Two look-and-feel client properties are set to false for this scroll pane only.
			scrollpane.putClientProperty("OrangeTouch.curvedSheet", Boolean.FALSE);
			scrollpane.putClientProperty("OrangeTouch.headerGradientPainted", Boolean.FALSE);
			// The border uses the same light grey, 235,235,235, that CustomScrollPane paints its
			// background with.
			scrollpane.setBorder(BorderFactory.createLineBorder(new Color(235, 235, 235)));
			
			//create the GUI in the edt thread
			myStateUI = getEthernetMonitoringStateUI();
			
			// The order of these add calls does not decide position; each component's gridy does.
			ethernetMonitoringComponentsPanel.add(myEthernetMonitoringUILbl,gridBagConstraints6);
			ethernetMonitoringComponentsPanel.add(myStateUI, gridBagConstraints7);
			ethernetMonitoringComponentsPanel.add(myConfigUI, gridBagConstraints8);
			ethernetMonitoringComponentsPanel.add(scrollpane, gridBagConstraints9);
		
			setMyConfigUI(myConfigUI);
		}
		// Returns the cached panel. After the first call no new sub-views or labels are created.
		return ethernetMonitoringComponentsPanel;
	}
	
	//Object to hold the instance created in the EDT thread
	private EthernetMonitoringStateUI ethernetMonitoringStateUI_edtObj;

	//Creates the state UI in the EDT.
	//When called from another thread, invokeAndWait makes the caller wait for the EDT to finish before continuing.
	//Where possible Swing ui update operations should be done in the EDT thread.
	private EthernetMonitoringStateUI getEthernetMonitoringStateUI() {
		// SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread
		// itself, so on that thread the constructor is called directly.
		if(!SwingUtilities.isEventDispatchThread()) {
			Runnable edtThread = new Runnable() {
				public void run() {
					// The result goes into a field because an anonymous Runnable cannot assign a
					// local variable of the enclosing method.
					ethernetMonitoringStateUI_edtObj = new EthernetMonitoringStateUI();
				}
			};
			try {
				//creating the gui in the EDT thread.
				SwingUtilities.invokeAndWait(edtThread);
			} 
			catch (InterruptedException e) {
				// The failure is only logged. The method goes on to return the field, which stays
				// at its earlier value, null on the first call, if construction did not finish.
				EMLogger.logError("InterruptedException occurred:" + e.getMessage(),e);
			}
			catch (InvocationTargetException e) {
				EMLogger.logError("InvocationTargetException occurred:" + e.getMessage(),e);
			}
		} 
		else {
			// Already on the event dispatch thread, so the direct call already satisfies Swing's
			// threading rule.
			ethernetMonitoringStateUI_edtObj = new EthernetMonitoringStateUI();
		}
		
		// The field keeps the last instance built, so a second call would replace the stored
		// reference with a new state view.
		return ethernetMonitoringStateUI_edtObj;
	}
	
	/**
	 * Sets the PWE text label inside the configuration sub-view. It is the one forwarding method
	 * that tolerates a null myConfigUI and quietly does nothing then.
	 */
	public void setTextForPlatyPWELbl(String setLabel) {
    	if (myConfigUI != null) {
    		myConfigUI.getMyPlatyPWELbl().setText(setLabel);
    	}
    }
	
	/**
	 * A scroll pane wrapper whose only addition is a custom background paint.
	 */
	class CustomScrollPane extends EMScrollPane {
		public CustomScrollPane(EMPanel myPlatyMessagesComponentsPnl) {
			super(myPlatyMessagesComponentsPnl);			
		}

		//overriding the paintComponent method.
		@Override
		protected void paintComponent(Graphics g){
			//invoking the super class method so that the component is not blank.
			super.paintComponent(g);
			// Painting the full width and height after super.paintComponent covers the component's
			// own area with the same grey as the border.
			g.setColor(new Color(235, 235, 235));
			//Fill the Rectangle with the specifed colour without any border.
			g.fillRect(0, 0, getWidth(), getHeight());
		}
	}
		
	/**
	 * Registers one listener with both sub-views, so user actions on either reach the same
	 * controller. Both sub-views must already exist, which construction ensures.
	 */
	public void register(EthernetMonitoringUIListener eMonitoringUIListener) {
		EMLogger.logMethodEntry();
		myConfigUI.registerListener(eMonitoringUIListener);
		myStateUI.registerListener(eMonitoringUIListener);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Each set…SourceSelectionState method copies a boolean into one source checkbox of the
	 * configuration sub-view. The EIF1, EIF2, EIF3, EIF4, EIF2GF and PWE ports each have an
	 * ingress and an egress version.
	 */
	public void setEIF1IngressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1IngressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setEIF1EgressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1EgressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}

	public void setEIF2IngressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2IngressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setEIF2EgressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2EgressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setEIF3IngressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3IngressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setEIF4IngressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4IngressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setEIF2GFIngressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFIngressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setEIF3EgressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3EgressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setEIF4EgressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4EgressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setEIF2GFEgressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFEgressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setPWEIngressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setPWEIngressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	public void setPWEEgressSourceSelectionState(boolean compSelState) {
		EMLogger.logMethodEntry();
		myConfigUI.setPWEEgressChkBoxState(compSelState);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The set…AsIngressDestination, …AsEgressDestination and …AsIngressEgressDestination methods
	 * tell the configuration sub-view which monitoring icon to show on a port. They cover the
	 * EIF1, EIF2, EIF3, EIF4 and EIF2GF ports.
	 */
	public void setEIF3AsIngressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3IngressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF4AsIngressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4IngressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF2GFAsIngressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFIngressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF3AsEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3EgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF4AsEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4EgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF3AsIngressEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3IngressEgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF4AsIngressEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4IngressEgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF2GFAsIngressEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFIngressEgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * The clear…DestinationIcon methods remove a port's monitoring icon, whichever of the three
	 * destination variants was set.
	 */
	public void clearEIF3DestinationIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF3MonitoringPortIcon();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF4DestinationIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF4MonitoringPortIcon();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF2GFDestinationIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2GFMonitoringPortIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF2AsIngressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2IngressMonitoringIcon();
		EMLogger.logMethodExit();
	}

	public void setEIF2AsEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2EgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF2GFAsEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFEgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF2AsIngressEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2IngressEgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF2DestinationIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2MonitoringPortIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF1AsIngressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1IngressMonitoringIcon();
		EMLogger.logMethodExit();
	}

	public void setEIF1AsEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1EgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF1AsIngressEgressDestination() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1IngressEgressMonitoringIcon();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF1DestinationIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF1MonitoringPortIcon();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Sets whether the monitoring checkbox in the state sub-view is selected.
	 */
	public void setMonitoringState(boolean monitoringState) {
		EMLogger.logMethodEntry();
		myStateUI.setEthMonitoringSelected(monitoringState);
		EMLogger.logMethodExit();
	}

	
	/**
	 * This is the only forwarding method that also writes model state. Besides enabling the
	 * checkbox, it stores the flag in the mutable ethernet monitoring data held by
	 * ModelDataBuilder.
	 */
	public void setMonitoringCheckBoxEnabled(boolean isMonitoringCheckBoxEnabled) {
		EMLogger.logMethodEntry();
		myStateUI.setMonitoringCheckBoxEnabled(isMonitoringCheckBoxEnabled);
		//save the state in the model.
		ModelDataBuilder.getInstance().getMutableEthernetMonitoringData().
			setMonitoringCheckBoxEnableGF(isMonitoringCheckBoxEnabled);
		EMLogger.logMethodExit();
	}

	/**
	 * Both log calls run before the read, so the exit is logged before the state sub-view is
	 * queried.
	 */
	public boolean getMonitoringState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myStateUI.getEthMonitoringSelected();
	}
	
	/**
	 * Disables the monitoring component through setEthMonitoringEnabled. Unlike
	 * setMonitoringCheckBoxEnabled, it leaves the model data unchanged.
	 */
	public void disableMonitoringStateComponent() {
		EMLogger.logMethodEntry();
		myStateUI.setEthMonitoringEnabled(false);
		EMLogger.logMethodExit();
	}

	public void enableMonitoringStateComponent() {
		EMLogger.logMethodEntry();
		myStateUI.setEthMonitoringEnabled(true);
		EMLogger.logMethodExit();
	}

	/**
	 * The get…CheckboxState methods read the live selection from the configuration sub-view. They
	 * cover the same port and direction pairs as the setters above, so the controller can read
	 * back what the user changed.
	 */
	public boolean getEIF1IngressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF1IngressChkBoxState();
	}
	
	public boolean getEIF1EgressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF1EgressChkBoxState();
	}
	
	public boolean getEIF2IngressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF2IngressChkBoxState();
	}
	
	public boolean getEIF2EgressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF2EgressChkBoxState();
	}
	
	public boolean getEIF3IngressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF3IngressChkBoxState();
	}
	
	public boolean getEIF4IngressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF4IngressChkBoxState();
	}
	
	public boolean getEIF2GFIngressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF2GFIngressChkBoxState();
	}
	
	public boolean getEIF3EgressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF3EgressChkBoxState();
	}
	
	public boolean getEIF4EgressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF4EgressChkBoxState();
	}
	
	public boolean getEIF2GFEgressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEIF2GFEgressChkBoxState();
	}
	
	public boolean getPWEIngressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getPWEIngressChkBoxState();
	}
	
	public boolean getPWEEgressCheckboxState() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getPWEEgressChkBoxState();
	}

	/**
	 * The show…Line and clear…Line methods draw or remove the ingress and egress connection line
	 * for one port in the configuration sub-view. Each port and direction has its own pair.
	 */
	public void showEIF1IngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF1PortIngressLine();
		EMLogger.logMethodExit();
	}

	public void clearEIF1IngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF1PortIngressLine();
		EMLogger.logMethodExit();
	}

	public void showEIF1EgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF1PortEgressLine();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF1EgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF1PortEgressLine();
		EMLogger.logMethodExit();
	}

	public void showEIF2IngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF2PortIngressLine();
		EMLogger.logMethodExit();
	}

	public void clearEIF2IngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2PortIngressLine();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF2GFIngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2GFPortIngressLine();
		EMLogger.logMethodExit();
	}

	public void showEIF2EgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF2PortEgressLine();
		EMLogger.logMethodExit();
	}

	public void showEIF2GFEgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF2GFPortEgressLine();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF2EgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2PortEgressLine();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF2GFEgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2GFPortEgressLine();
		EMLogger.logMethodExit();
	}
	
	public void showEIF3IngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF3PortIngressLine();
		EMLogger.logMethodExit();
	}
	
	public void showEIF4IngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF4PortIngressLine();
		EMLogger.logMethodExit();
	}
	
	public void showEIF2GFIngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF2GFPortIngressLine();
		EMLogger.logMethodExit();
	}

	public void clearEIF3IngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF3PortIngressLine();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF4IngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF4PortIngressLine();
		EMLogger.logMethodExit();
	}

	public void showEIF3EgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF3PortEgressLine();
		EMLogger.logMethodExit();
	}

	public void showEIF4EgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showEIF4PortEgressLine();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF3EgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF3PortEgressLine();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF4EgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF4PortEgressLine();
		EMLogger.logMethodExit();
	}

	public void showPWEIngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showPwePortIngressLine();
		EMLogger.logMethodExit();
	}

	public void clearPWEIngressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearPwePortIngressLine();
		EMLogger.logMethodExit();
	}

	public void showPWEEgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.showPWEPortEgressLine();
		EMLogger.logMethodExit();
	}

	public void clearPWEEgressLine() {
		EMLogger.logMethodEntry();
		myConfigUI.clearPWEPortEgressLine();
		EMLogger.logMethodExit();
	}

	/**
	 * These four methods show or clear the error marker on the PWE ingress and egress sources.
	 * Showing uses the config call named setPWE…SourcePortError; clearing uses the one ending in
	 * ErrorIcon.
	 */
	public void showPWEIngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setPWEIngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void showPWEEgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setPWEEgressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearPWEIngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearPWEIngressSourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void clearPWEEgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearPWEEgressSourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	/**
	 * The EIF source error methods follow the same show and clear pattern per port and direction,
	 * including the EIF2GF variants further down.
	 */
	public void showEIF1IngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1IngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void showEIF1EgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1EgressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearEIF1IngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF1IngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearEIF1EgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF1EgressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void showEIF2IngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2IngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void showEIF2EgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2EgressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearEIF2IngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2IngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearEIF2EgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2EgressSourcePortError();
		EMLogger.logMethodExit();
	}
	
	public void showEIF3IngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3IngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void showEIF4IngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4IngressSourcePortError();
		EMLogger.logMethodExit();
	}
	
	public void showEIF2GFIngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFIngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void showEIF3EgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3EgressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void showEIF4EgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4EgressSourcePortError();
		EMLogger.logMethodExit();
	}
	
	public void showEIF2GFEgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFEgressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearEIF3IngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF3IngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearEIF4IngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF4IngressSourcePortError();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF2GFIngressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2GFIngressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearEIF3EgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF3EgressSourcePortError();
		EMLogger.logMethodExit();
	}

	public void clearEIF4EgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF4EgressSourcePortError();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF2GFEgressError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2GFEgressSourcePortError();
		EMLogger.logMethodExit();
	}

	/**
	 * Marks or clears an error on the ingress or egress destination port in the configuration
	 * sub-view.
	 */
	public void showIngressDestinationError() {
		EMLogger.logMethodEntry();
		myConfigUI.setDestinationIngressPortError();
		EMLogger.logMethodExit();
	}

	public void clearIngressDestinationError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearDestinationIngressPortError();
		EMLogger.logMethodExit();
	}

	public void showEgressDestinationError() {
		EMLogger.logMethodEntry();
		myConfigUI.setDestinationEgressPortError();
		EMLogger.logMethodExit();
	}

	public void clearEgressDestinationError() {
		EMLogger.logMethodEntry();
		myConfigUI.clearDestinationEgressPortError();
		EMLogger.logMethodExit();
	}
	
	/**
	 * These methods set or clear a per-port source error icon with no direction, for EIF1 to EIF4,
	 * EIF2GF and PWE. They differ from the directional show…Error methods above.
	 */
	public void setEIF1SourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1SourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void clearEIF1SourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF1SourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void setEIF2SourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2SourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void clearEIF2SourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2SourcePortErrorIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF3SourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3SourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void setEIF4SourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4SourcePortErrorIcon();
		EMLogger.logMethodExit();
	}
	
	public void setEIF2GFSourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFSourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void clearEIF3SourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF3SourcePortErrorIcon();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF4SourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF4SourcePortErrorIcon();
		EMLogger.logMethodExit();
	}
	
	public void clearEIF2GFSourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearEIF2GFSourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void setPWESourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.setPWESourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void clearPWESourcePortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearPWESourcePortErrorIcon();
		EMLogger.logMethodExit();
	}

	/**
	 * Directional error icons for the destination ports, forwarded to the configuration sub-view
	 * methods of the same names.
	 */
	public void setDestinationEgressPortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.setDestinationEgressPortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void clearDestinationEgressPortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearDestinationEgressPortErrorIcon();
		EMLogger.logMethodExit();
	}
	
	public void setDestinationIngressPortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.setDestinationIngressPortErrorIcon();
		EMLogger.logMethodExit();
	}

	public void clearDestinationIngressPortErrorIcon() {
		EMLogger.logMethodEntry();
		myConfigUI.clearDestinationIngressPortErrorIcon();
		EMLogger.logMethodExit();
	}
	
	/**
	 * The destination port values pass through as EthernetPortType in both directions. The getters
	 * return whatever the configuration sub-view holds at the moment.
	 */
	public void setIngressDestinationPortValue(EthernetPortType ethernetPort) {
		EMLogger.logMethodEntry();
		myConfigUI.setIngressDestinationPortValue(ethernetPort);
		EMLogger.logMethodExit();
	}

	public void setEgressDestinationPortValue(EthernetPortType ethernetPort) {
		EMLogger.logMethodEntry();
		myConfigUI.setEgressDestinationPortValue(ethernetPort);
		EMLogger.logMethodExit();
	}

	public EthernetPortType getIngressDestinationPortValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getIngressDestinationPortValue();
	}

	public EthernetPortType getEgressDestinationPortValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myConfigUI.getEgressDestinationPortValue();
	}
	
	/**
	 * Tooltip text for the monitoring checkbox, which lives in the state sub-view. The remaining
	 * tooltip setters go to the configuration sub-view.
	 */
	public void setMonitoringStateChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myStateUI.setEthMonitoringChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setIngressDestinationComboBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setIngressDestinationComboBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}

	public void setEgressDestinationComboBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEgressDestinationComboBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	/**
	 * The PWE and EIF checkbox tooltip setters each target a single checkbox for one port and
	 * direction.
	 */
	public void setPWEIngressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setPWEIngressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setPWEEgressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setPWEEgressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF1IngressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1IngressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF1EgressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF1EgressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF2IngressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2IngressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF2EgressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2EgressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF3IngressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3IngressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF4IngressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4IngressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF2GFIngressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFIngressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF3EgressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF3EgressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF4EgressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF4EgressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	public void setEIF2GFEgressChkBoxToolTip(String tooltip) {
		EMLogger.logMethodEntry();
		myConfigUI.setEIF2GFEgressChkBoxToolTip(tooltip);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Asks the configuration sub-view to disable all of its components; the state sub-view is not
	 * affected.
	 */
	public void disableConfigUI(){
		EMLogger.logMethodEntry();
		myConfigUI.setAllComponentsDisabled();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Lazily builds the message grid once. Column 0 holds icons and column 1 holds text. Row 0 is
	 * a spacer, row 1 the error, rows 2 to 4 warnings 1 to 3, and rows 5 and 6 infos 1 and 2.
	 */
	private EMPanel getMyPlatyMessagesComponentsPnl() {
		if (messagesComponentsPnl == null) {
			messagesComponentsPnl = EMPanel.getInstance();
			messagesComponentsPnl.setLayout(new GridBagLayout());

			// Add a label with a empty label so that it is anchored from left.
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 1;
			// The spacer in column 1 is the only cell with horizontal weight, so column 1 takes
			// all the extra width and the icon column stays narrow at the left.
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints.insets = new Insets(0, 7, 0, 0);
			EMLabel emptyLabel = EMLabel.getInstance();
			
			// Error row
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = GridBagConstraints.NORTHWEST;
			// Icon cells have a 7 px top inset and text cells 5 px, so each icon sits 2 px lower
			// than the top of its text.
			gridBagConstraints1.insets = new Insets(7, 5, 0, 0);
			// Only the error icon cell gets 5 px of extra internal width.
			gridBagConstraints1.ipadx = 5;
			//So the width of the EthernetMonitoringErrorIcon remains
			//the same even if the text label wraps to new lines.
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints2.anchor = GridBagConstraints.NORTHWEST;
			// Text cells fill horizontally, so a multi-line label takes the width of column 1
			// rather than its own preferred width.
			gridBagConstraints2.insets = new Insets(5, 5, 0, 0);
			//So the width of the EMtext label is stretched horizontally
			//and only the part of text in the EMlabel available horizontal
			//space is displayed before the text wraps.
			gridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;

			// Warning rows
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			// The warning rows reuse the error row's icon and text constraints, apart from the
			// ipadx padding.
			gridBagConstraints3.gridy = 2;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints3.insets = new Insets(7, 5, 0, 0);
			gridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints4.gridy = 2;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints4.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridy = 3;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints5.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints5.insets = new Insets(7, 5, 0, 0);
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridy = 3;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints6.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints6.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridy = 4;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints7.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints7.insets = new Insets(7, 5, 0, 0);
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridy = 4;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints8.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;

			// Info rows
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			// The info rows follow the same pattern at rows 5 and 6.
			gridBagConstraints9.gridy = 5;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints9.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints9.insets = new Insets(7, 5, 0, 0);
			gridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.gridy = 5;
			gridBagConstraints10.gridx = 1;
			gridBagConstraints10.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints10.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			gridBagConstraints11.gridy = 6;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints11.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints11.insets = new Insets(7, 5, 0, 0);
			gridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;

			GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
			gridBagConstraints12.gridy = 6;
			gridBagConstraints12.gridx = 1;
			gridBagConstraints12.anchor = GridBagConstraints.NORTHWEST;
			gridBagConstraints12.insets = new Insets(5, 5, 0, 0);
			gridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;


			// Each getter call here creates its label hidden, so the grid starts out showing
			// nothing until a show method runs.
			messagesComponentsPnl.add(emptyLabel, gridBagConstraints);
			messagesComponentsPnl.add(getMyPlatyEthMonitorErrorIcon(), gridBagConstraints1);
			messagesComponentsPnl.add(getMyPlatyEthMonitorErrorLbl(), gridBagConstraints2);
			messagesComponentsPnl.add(getMyPlatyEthMonitorWarningIcon1(), gridBagConstraints3);
			messagesComponentsPnl.add(getMyPlatyEthMonitorWarningLbl1(),gridBagConstraints4);
			messagesComponentsPnl.add(getMyPlatyEthMonitorWarningIcon2(),gridBagConstraints5);
			messagesComponentsPnl.add(getMyPlatyEthMonitorWarningLbl2(),gridBagConstraints6);
			messagesComponentsPnl.add(getMyPlatyEthMonitorWarningIcon3(),gridBagConstraints7);
			messagesComponentsPnl.add(getMyPlatyEthMonitorWarningLbl3(),gridBagConstraints8);
			messagesComponentsPnl.add(getMyPlatyEthMonitorInfoIcon1(), gridBagConstraints9);
			messagesComponentsPnl.add(getMyPlatyEthMonitorInfoLbl1(), gridBagConstraints10);
			messagesComponentsPnl.add(getMyPlatyEthMonitorInfoIcon2(),gridBagConstraints11);
			messagesComponentsPnl.add(getMyPlatyEthMonitorInfoLbl2(),gridBagConstraints12);

			messagesComponentsPnl.setVisible(true);
		}

		return messagesComponentsPnl;
	}
	
	/**
	 * Shows the error row with the given text. A null argument throws at replaceAll before
	 * anything becomes visible.
	 */
	public void showErrorMessage(String errorText) {
		EMLogger.logMethodEntry();
		
		// Both calls are case-sensitive regex matches, so only <BR> and <br> become newlines. For
		// example "Port down<br>Check cable" becomes two lines, while "<Br>" stays as it is.
		errorText = errorText.replaceAll("<BR>","\n");
		errorText = errorText.replaceAll("<br>","\n");
		
		// The error row gets the theme's error colour; the warning and info rows use the system
		// text colour.
		getMyPlatyEthMonitorErrorLbl().setForeground(EpsilonTheme.getErrorField());
		getMyPlatyEthMonitorErrorLbl().setText(errorText);
		// Icon and label are made visible together, so the row appears complete.
		getMyPlatyEthMonitorErrorIcon().setVisible(true);
		getMyPlatyEthMonitorErrorLbl().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * Only hides the row. The old text stays in the label until the next showErrorMessage replaces
	 * it.
	 */
	public void clearErrorMessage() {
		EMLogger.logMethodEntry();
		getMyPlatyEthMonitorErrorIcon().setVisible(false);
		getMyPlatyEthMonitorErrorLbl().setVisible(false);
		EMLogger.logMethodExit();
	}

	/**
	 * Same steps as showErrorMessage, applied to warning row 1 in the normal text colour.
	 */
	public void showWarning1(String warningText) {
		EMLogger.logMethodEntry();
		warningText = warningText.replaceAll("<BR>","\n");
		warningText = warningText.replaceAll("<br>","\n");
		getMyPlatyEthMonitorWarningLbl1().setForeground(EpsilonTheme.getSystemText());
		getMyPlatyEthMonitorWarningLbl1().setText(warningText);
		getMyPlatyEthMonitorWarningIcon1().setVisible(true);
		getMyPlatyEthMonitorWarningLbl1().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * Hides warning row 1 and keeps its text.
	 */
	public void clearWarning1() {
		EMLogger.logMethodEntry();
		getMyPlatyEthMonitorWarningIcon1().setVisible(false);
		getMyPlatyEthMonitorWarningLbl1().setVisible(false);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fills and shows info row 2, which is grid row 6, at the bottom of the list.
	 */
	public void showInfo2(String infoText) {
		EMLogger.logMethodEntry();
		infoText = infoText.replaceAll("<BR>","\n");
		infoText = infoText.replaceAll("<br>","\n");
		getMyPlatyEthMonitorInfoLbl2().setForeground(EpsilonTheme.getSystemText());
		getMyPlatyEthMonitorInfoLbl2().setText(infoText);
		getMyPlatyEthMonitorInfoIcon2().setVisible(true);
		getMyPlatyEthMonitorInfoLbl2().setVisible(true);
		EMLogger.logMethodExit();
	}

	public void clearInfo2() {
		EMLogger.logMethodEntry();
		getMyPlatyEthMonitorInfoIcon2().setVisible(false);
		getMyPlatyEthMonitorInfoLbl2().setVisible(false);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fills and shows info row 1, which is grid row 5.
	 */
	public void showInfo1(String infoText) {
		EMLogger.logMethodEntry();
		infoText = infoText.replaceAll("<BR>","\n");
		infoText = infoText.replaceAll("<br>","\n");
		getMyPlatyEthMonitorInfoLbl1().setForeground(EpsilonTheme.getSystemText());
		getMyPlatyEthMonitorInfoLbl1().setText(infoText);
		getMyPlatyEthMonitorInfoIcon1().setVisible(true);
		getMyPlatyEthMonitorInfoLbl1().setVisible(true);
		EMLogger.logMethodExit();
	}

	public void clearInfo1() {
		EMLogger.logMethodEntry();
		getMyPlatyEthMonitorInfoIcon1().setVisible(false);
		getMyPlatyEthMonitorInfoLbl1().setVisible(false);
		EMLogger.logMethodExit();
	}

	/**
	 * Fills and shows warning row 3, which is grid row 4.
	 */
	public void showWarning3(String warningText) {
		EMLogger.logMethodEntry();
		warningText = warningText.replaceAll("<BR>","\n");
		warningText = warningText.replaceAll("<br>","\n");
		getMyPlatyEthMonitorWarningLbl3().setForeground(EpsilonTheme.getSystemText());
		getMyPlatyEthMonitorWarningLbl3().setText(warningText);
		getMyPlatyEthMonitorWarningIcon3().setVisible(true);
		getMyPlatyEthMonitorWarningLbl3().setVisible(true);
		EMLogger.logMethodExit();
	}

	public void clearWarning3() {
		EMLogger.logMethodEntry();
		getMyPlatyEthMonitorWarningIcon3().setVisible(false);
		getMyPlatyEthMonitorWarningLbl3().setVisible(false);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Fills and shows warning row 2, which is grid row 3.
	 */
	public void showWarning2(String warningText) {
		EMLogger.logMethodEntry();
		warningText = warningText.replaceAll("<BR>","\n");
		warningText = warningText.replaceAll("<br>","\n");
		getMyPlatyEthMonitorWarningLbl2().setForeground(EpsilonTheme.getSystemText());
		getMyPlatyEthMonitorWarningLbl2().setText(warningText);
		getMyPlatyEthMonitorWarningIcon2().setVisible(true);
		getMyPlatyEthMonitorWarningLbl2().setVisible(true);
		EMLogger.logMethodExit();
	}

	/**
	 * Hides warning row 2 and keeps its text.
	 */
	public void clearWarning2() {
		EMLogger.logMethodEntry();
		getMyPlatyEthMonitorWarningIcon2().setVisible(false);
		getMyPlatyEthMonitorWarningLbl2().setVisible(false);
		EMLogger.logMethodExit();
	}

	public void setFetchButtonEnabled() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public void setFetchButtonDisabled() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public void setSendButtonEnabled() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}

	public void setSendButtonDisabled() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
	}
	
	/**
	 * Each icon getter creates its label on the first call with its image and hidden, then returns
	 * the same object on every later call. Repeated show and clear calls therefore always toggle
	 * one component.
	 */
	private EMLabel getMyPlatyEthMonitorErrorIcon() {
		EMLogger.logMethodEntry();
		if (myPlatyErrorIconLbl == null) {
			myPlatyErrorIconLbl = EMLabel.getInstance();
			myPlatyErrorIconLbl.setIcon(new EMImageIcon(ImagesPath.ERROR_IMG));
			// The error icon alone gets a fixed preferred size of 13 by 18 px; the other icons
			// size themselves from their images.
			myPlatyErrorIconLbl.setPreferredSize(new Dimension(13, 18));
			myPlatyErrorIconLbl.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyErrorIconLbl;
	}
	
	/**
	 * The two info rows use the info image and the three warning rows use the 16 px warning image.
	 */
	private EMLabel getMyPlatyEthMonitorInfoIcon2() {
		EMLogger.logMethodEntry();
		if (myPlatyInfoIconLbl2 == null) {
			myPlatyInfoIconLbl2 = EMLabel.getInstance();
			myPlatyInfoIconLbl2.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyInfoIconLbl2.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyInfoIconLbl2;
	}
	
	private EMLabel getMyPlatyEthMonitorInfoIcon1() {
		EMLogger.logMethodEntry();
		if (myPlatyInfoIconLbl1 == null) {
			myPlatyInfoIconLbl1 = EMLabel.getInstance();
			myPlatyInfoIconLbl1.setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
			myPlatyInfoIconLbl1.setForeground(EpsilonTheme.getSystemText());
			myPlatyInfoIconLbl1.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyInfoIconLbl1;
	}
	
	private EMLabel getMyPlatyEthMonitorWarningIcon3() {
		EMLogger.logMethodEntry();
		if (myPlatyWarningIconLbl3 == null) {
			myPlatyWarningIconLbl3 = EMLabel.getInstance();
			myPlatyWarningIconLbl3.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
			myPlatyWarningIconLbl3.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyWarningIconLbl3;
	}
	
	private EMLabel getMyPlatyEthMonitorWarningIcon2() {
		EMLogger.logMethodEntry();
		if (myPlatyWarningIconLbl2 == null) {
			myPlatyWarningIconLbl2 = EMLabel.getInstance();
			myPlatyWarningIconLbl2.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
			myPlatyWarningIconLbl2.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyWarningIconLbl2;
	}
	
	private EMLabel getMyPlatyEthMonitorWarningIcon1() {
		EMLogger.logMethodEntry();
		if (myPlatyWarningIconLbl1 == null) {
			myPlatyWarningIconLbl1 = EMLabel.getInstance();
			myPlatyWarningIconLbl1.setIcon(new EMImageIcon(ImagesPath.WARNING16_IMG));
			myPlatyWarningIconLbl1.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyWarningIconLbl1;
	}

	/**
	 * The text label getters follow the same lazy pattern. Each label starts hidden and without
	 * text until its show method is called.
	 */
	private EMMultiLineLabel getMyPlatyEthMonitorErrorLbl() {
		EMLogger.logMethodEntry();
		if (myPlatyEthMonitorErrorLbl == null) {
			myPlatyEthMonitorErrorLbl = EMMultiLineLabel.getInstance();
			myPlatyEthMonitorErrorLbl.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyEthMonitorErrorLbl;
	}
	
	private EMMultiLineLabel getMyPlatyEthMonitorInfoLbl2() {
		EMLogger.logMethodEntry();
		if (myPlatyEthMonitorInfoLbl2 == null) {
			myPlatyEthMonitorInfoLbl2 = EMMultiLineLabel.getInstance();
			myPlatyEthMonitorInfoLbl2.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyEthMonitorInfoLbl2;
	}
	
	private EMMultiLineLabel getMyPlatyEthMonitorInfoLbl1() {
		EMLogger.logMethodEntry();
		if (myPlatyEthMonitorInfoLbl1 == null) {
			myPlatyEthMonitorInfoLbl1 = EMMultiLineLabel.getInstance();
			myPlatyEthMonitorInfoLbl1.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyEthMonitorInfoLbl1;
	}
	
	private EMMultiLineLabel getMyPlatyEthMonitorWarningLbl1() {
		EMLogger.logMethodEntry();
		if (myPlatyEthMonitorWarningLbl1 == null) {
			myPlatyEthMonitorWarningLbl1 = EMMultiLineLabel.getInstance();
			myPlatyEthMonitorWarningLbl1.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyEthMonitorWarningLbl1;
	}
	
	private EMMultiLineLabel getMyPlatyEthMonitorWarningLbl2() {
		EMLogger.logMethodEntry();
		if (myPlatyEthMonitorWarningLbl2 == null) {
			myPlatyEthMonitorWarningLbl2 = EMMultiLineLabel.getInstance();
			myPlatyEthMonitorWarningLbl2.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyEthMonitorWarningLbl2;
	}
	
	private EMMultiLineLabel getMyPlatyEthMonitorWarningLbl3() {
		EMLogger.logMethodEntry();
		if (myPlatyEthMonitorWarningLbl3 == null) {
			myPlatyEthMonitorWarningLbl3 = EMMultiLineLabel.getInstance();
			myPlatyEthMonitorWarningLbl3.setVisible(false);
		}
		EMLogger.logMethodExit();
		return myPlatyEthMonitorWarningLbl3;
	}

	/**
	 * Returns the configuration sub-view the forwarding methods currently use.
	 */
	public EthernetMonitoringConfigUI getMyConfigUI() {
		return myConfigUI;
	}

	/**
	 * Replaces the reference the forwarding methods call. The component already added to row 2 of
	 * the panel stays in place, so a new object is not displayed by this call.
	 */
	public void setMyConfigUI(EthernetMonitoringConfigUI myConfigUI) {
		this.myConfigUI = myConfigUI;
	}
	
	/**
	 * Supplies localized strings to the panel. It is an inner class, so each instance is tied to
	 * an enclosing EthernetMonitoringUI.
	 */
	public class EthernetMonitoringUIBuilder {
		public String getMessageFromResourceBundle(ResourceBundleType bundleType) {
			EMLogger.logMethodEntry();
			// Looks up the text for the given key through EMResourceBundle and returns it
			// unchanged.
			return EMResourceBundle.getMessage(bundleType);
		}
	}
}
