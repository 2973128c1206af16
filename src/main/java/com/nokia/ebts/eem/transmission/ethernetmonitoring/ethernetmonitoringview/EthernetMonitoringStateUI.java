/*
 * A fixed-size panel, 512 by 35, with a left-aligned flow layout that holds one checkbox for the
 * monitoring state. The checkbox label and the disabled tooltip come from a builder, either the
 * default inner builder or one passed to the second constructor. Both constructors run initialize,
 * which creates the checkbox. The setters and registerListener use the checkbox field directly, so
 * they depend on that creation having happened.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ComponentDisableReasonEnum;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.IntelligentTooltipText;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringcontroller.EthernetMonitoringUIListener;

import java.awt.Dimension;
import java.awt.FlowLayout;

public class EthernetMonitoringStateUI extends EMPanel {
    private EMCheckBox myPlatyEthMonitoringStateChkBox = null;
    private EthernetMonitoringStateUIBuilder myBuilder = null;
    private IntelligentTooltipText intelligentTooltipText = null;
    
    public EthernetMonitoringStateUI(){
        EMLogger.logMethodEntry();
        // The builder is a non-static inner class, so creating it here binds it to this panel;
        // callers outside need an existing panel to create one.
        myBuilder = new EthernetMonitoringStateUIBuilder();
        initialize();
        EMLogger.logMethodExit();
    }

    public EthernetMonitoringStateUI(EthernetMonitoringStateUIBuilder builder){
        EMLogger.logMethodEntry();
        // The builder must not be null, because initialize reads the checkbox label through it.
        myBuilder = builder;
        initialize();
        EMLogger.logMethodExit();
    }
    
    private void initialize() {
        EMLogger.logMethodEntry();
        FlowLayout flowLayout = new FlowLayout(FlowLayout.LEFT);
        this.setLayout(flowLayout);
        this.setSize(new Dimension(512,35));
        // Adding the component runs the lazy getter that creates the checkbox; a null constraint
        // leaves the placement to FlowLayout.
        this.add(getMyPlatyEthMonitoringStateChkBox(), null);
        this.setPreferredSize(new Dimension(512,35));
        this.setMinimumSize(new Dimension(512,35));
        EMLogger.logMethodExit();
    }

    private EMCheckBox getMyPlatyEthMonitoringStateChkBox() {
        EMLogger.logMethodEntry();
        if (myPlatyEthMonitoringStateChkBox == null) {
        	myPlatyEthMonitoringStateChkBox = EMCheckBox.getInstance();
            myPlatyEthMonitoringStateChkBox.setText(myBuilder.getMessageFromResourceBundle(ResourceBundleType.MONITORING_STATE_CHECK_BOX_LABEL));
            myPlatyEthMonitoringStateChkBox.setFont(EpsilonTheme.getFontA());
            myPlatyEthMonitoringStateChkBox.setForeground(EpsilonTheme.getSystemText());
            // The component name comes from the enum constant's string form, not from the label
            // text.
            myPlatyEthMonitoringStateChkBox.setName(EMonitoringUIComponentTSC.MONITORING_STATE.toString());
        }
        EMLogger.logMethodExit();
        return myPlatyEthMonitoringStateChkBox;
    }
    
    public void setEthMonitoringSelected(boolean b) {
        EMLogger.logMethodEntry();
        myPlatyEthMonitoringStateChkBox.setSelected(b);
        EMLogger.logMethodExit();
    }
    
    /**
     * Changes only the enabled state and leaves the tooltip as it is, unlike
     * setEthMonitoringEnabled.
     */
    public void setMonitoringCheckBoxEnabled (boolean isEnable) {
    	EMLogger.logMethodEntry();
    	myPlatyEthMonitoringStateChkBox.setEnabled(isEnable);
    	EMLogger.logMethodExit();
    }
    
    public void registerListener(EthernetMonitoringUIListener listener) {
        EMLogger.logMethodEntry();
        // One listener gets both action and mouse-motion events, so its type must implement both
        // listener interfaces.
        myPlatyEthMonitoringStateChkBox.addActionListener(listener);
        myPlatyEthMonitoringStateChkBox.addMouseMotionListener(listener);
        EMLogger.logMethodExit();
    }
    
    public boolean getEthMonitoringSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myPlatyEthMonitoringStateChkBox.isSelected();
    }

    public void setEthMonitoringEnabled(boolean isEnabled) {
        EMLogger.logMethodEntry();
        String toolTipText = "";
        myPlatyEthMonitoringStateChkBox.setEnabled(isEnabled);

    	// The tooltip is replaced only when disabling; enabling keeps whatever tooltip was last
    	// set until setEthMonitoringChkBoxToolTip changes it.
    	if (!isEnabled) {
    		// The default builder returns a new IntelligentTooltipText on each call, so the field
    		// holds only the one from the last disable.
    		intelligentTooltipText = myBuilder.getIntelligentTooltipTextRef();
            // The checkbox label is the base text and the reason is always REMOTELY_CONNECTED.
            toolTipText = intelligentTooltipText.generateTooltipText(getMyPlatyEthMonitoringStateChkBox().getText(), ComponentDisableReasonEnum.REMOTELY_CONNECTED);
            myPlatyEthMonitoringStateChkBox.setToolTipText(toolTipText);
        }
        EMLogger.logMethodExit();
    }

    public void setEthMonitoringChkBoxToolTip(String toolTipText) {
        EMLogger.logMethodEntry();
        myPlatyEthMonitoringStateChkBox.setToolTipText(toolTipText);
        EMLogger.logMethodExit();
    }

    /**
     * Gives the panel its messages and tooltip generator from one place, so a different builder
     * can change both.
     */
    public class EthernetMonitoringStateUIBuilder {

    	public String getMessageFromResourceBundle(ResourceBundleType resId) {
    		EMLogger.logMethodEntry();
    		EMLogger.logMethodExit();
    		return EMResourceBundle.getMessage(resId);
    	} 
    	
    	public IntelligentTooltipText getIntelligentTooltipTextRef() {
    		EMLogger.logMethodEntry();
    		EMLogger.logMethodExit();
    		return new IntelligentTooltipText();
    	}
    }
}
