package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Rectangle;

/**
 *  <p>This is the UI of the FC PWE Relay Equipment View <br>
 *   FCPWERelay</p>
 */
public class TxFCPWERelayEquipmentViewUI extends TxFCPAoPSNRelayEquipmentViewUI {

    /**
     * Constructor for the Transmission FCPWERelay Equpment view
     * @param ref Reference to the controller
     * @param mySVGAdapter reference to a SVGAdapter
     */
    public TxFCPWERelayEquipmentViewUI(TransmissionBaseController ref,
                                       EquipmentViewFrameworkAdapter mySVGAdapter) {
        // All setup is done by the superclass constructor. This class only changes the label strip
        // and the navigation bar mode.
        super(ref,
              mySVGAdapter);
    }

    /**
     *  This method builds the panel for the control buttons that are located above
     * the svg panel
     *  @return The panel with the control buttons
     */
    protected EMPanel getZoomButtonpanel() {
        // This class caches the strip in zoomButtonPanel (lower-case z), not in ZoomButtonpanel as
        // the other FC views do. It is built once and reused.
        if (this.zoomButtonPanel == null) {

            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6,3,30,14));
            flexiMultiRadioLabel.setText("FQxx");
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            // The second line sits at y 18 and is 14 high, ending at 32, the strip's preferred
            // height.
            flexiMultiRadioLabel2.setBounds(new Rectangle(6,18,200,14));
            flexiMultiRadioLabel2.setText("PSN:PWE relay mode");

            zoomButtonPanel = EMPanel.getInstance();
            // A null layout keeps the labels at the absolute bounds set above.
            zoomButtonPanel.setLayout(null);
            zoomButtonPanel.setPreferredSize(new Dimension(100, 32));
            zoomButtonPanel.add(flexiMultiRadioLabel);
            zoomButtonPanel.add(flexiMultiRadioLabel2);

        }
        return zoomButtonPanel;


    }

    /**
     * This method returns the navigation bar.
     * @return The navigation bar
     */
    public TransmissionNavigationBarUI getNavigationBar() {

        // The bar is built lazily with a fixed 78x450 preferred and minimum size, and set to PWE
        // relay mode only when built here.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new java.awt.Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));

            myNavigationBarUI.updateNavigationBarForFC(ModeType.PWE_relayMode);
        }

        return myNavigationBarUI;
    }

}
