package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringUIListener;
import com.nokia.ebts.eem.transmission.guiutil.TRSButtonUI;

import java.awt.Dimension;
import java.awt.GridBagConstraints;

/**
 * TRS UI Panel to Hold Buttons i.e. Fetch and Send
 * 
 *
 */
public class EthernetMonitoringTRSUI extends EthernetMonitoringUI {
	
	/** Button Panel */	
	private TRSButtonUI myButtonPnl = null;
	
	/** <pre>DESIGN_PATTERN_USED - BUILDER</pre>
     *  Reference to Builder
     *  */
	private  EthernetMonitoringTRSUIBuilder myBuilder = null;
	
	/**
	 * Both constructors depend on the state passed in. The Fetch/Send button panel exists only
	 * when the state is LOCALLY_ONLINE or REMOTELY_ONLINE.
	 */
	public EthernetMonitoringTRSUI(final EMState emState) {
		myBuilder = new EthernetMonitoringTRSUIBuilder();
		initialize(emState);
	}

	public EthernetMonitoringTRSUI(final EMState emState,
							final EthernetMonitoringTRSUIBuilder builder) {
		this.myBuilder = builder;
		initialize(emState);
	}

	private void initialize(final EMState emStateDuringEnvironment) {
		
		// In any other state myButtonPnl stays null and the panel keeps its inherited size. Every
		// method that touches the buttons checks for null for this reason.
		if(emStateDuringEnvironment == EMState.LOCALLY_ONLINE ||
					emStateDuringEnvironment == EMState.REMOTELY_ONLINE){
			final GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 4;							
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.SOUTH;
			myButtonPnl = new TRSButtonUI();
			// The panel grows to 520 x 532 only when the button row is added, in column 0, row 4,
			// filling its cell and anchored to the bottom.
			this.setSize(new Dimension(520, 532));
			this.setPreferredSize(new Dimension(520, 532));
	        add(myButtonPnl.getButtonPanel(), gridBagConstraints);
		}
	}
	
	/**
	 * This class, that is one of the key element of the DESIGN_PATTERN BUILDER,
	 * will help in building any instances of the class EthernetMonitoringTRSUI.Use of this class
	 * will help in maintaining the data anomalies, that can be generated while
	 * generating instances of EthernetMonitoringTRSUI.
	 */
    public class	EthernetMonitoringTRSUIBuilder{
    	
    	/**
    	 * Return UI String Message
    	 * @param bundleType
    	 * @return String
    	 */
    	public String getMessageFromResourceBundle(final ResourceBundleType bundleType){
			EMLogger.logMethodEntry();
			return EMResourceBundle.getMessage(bundleType);
		}
    }
    
    /**
     * Register ActionListener/UIListener for components
     */
	@Override
	public void register(final EthernetMonitoringUIListener eMonitoringUIListener) {
		EMLogger.logMethodEntry();
		// The inherited components are registered first. The buttons are registered only if they
		// were created.
		super.register(eMonitoringUIListener);
		if (null != myButtonPnl) {
			myButtonPnl.registerUIListener(eMonitoringUIListener);
		}
		EMLogger.logMethodExit();
	}
	
		
	/**
	 * This method will enable the Fetch(Receive)
	 *  in respective panels
	 *  when called by the actual panel.
	 */
	@Override
	public void setFetchButtonEnabled(){
		EMLogger.logMethodEntry();
		if(null != myButtonPnl){
			// Without the button panel, the four enable and disable calls do nothing.
			myButtonPnl.setFetchButtonStatus(true);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will disable the Fetch(Receive) in respective panels
	 * when called by the actual panel.
	 */
	@Override
	public void setFetchButtonDisabled(){
		EMLogger.logMethodEntry();
		if(null != myButtonPnl){
			myButtonPnl.setFetchButtonStatus(false);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will enable the Send in respective panels
	 * when called by the actual panel.
	 */
	@Override
	public void setSendButtonEnabled(){
		EMLogger.logMethodEntry();
		if(null != myButtonPnl){
			// Send maps to the button panel's send-all status.
			myButtonPnl.setSendAllButtonStatus(true);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will disable the Send in respective panels
	 * when called by the actual panel.
	 */
	@Override
	public void setSendButtonDisabled(){
		EMLogger.logMethodEntry();
		if(null != myButtonPnl){
			myButtonPnl.setSendAllButtonStatus(false);
		}
		EMLogger.logMethodExit();
	}
}
