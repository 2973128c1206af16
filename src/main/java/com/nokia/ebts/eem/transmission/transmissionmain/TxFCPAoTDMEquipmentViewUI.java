/*
 * Builds the PAoTDM equipment view. It has a graphic panel fixed at 300 by 500, with a two-label
 * header in the north and the T1 or E1 equipment picture in the centre, plus a navigation bar set
 * for PAoTDM mode. The constructors only forward their arguments to the superclass constructors.
 * getSVGPanel hands the adding of header and picture to a view-framework task and chooses the
 * picture from the inherited interface mode. The header and navigation bar are created on first
 * request and reused.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCTDMFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Rectangle;

/**
 *  <p>This is the UI of the FC PAoTDM Equipment View <br>
 *   <strong>FCPAoTDM</strong></p>
 */
public class TxFCPAoTDMEquipmentViewUI extends TxFIQATDMEquipmentViewUI {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor for the Transmission FCPAoTDM Equpment view
     * @param interfaceModeType InterfaceModeType
     * @param ref Reference to the controller
     * @param mySVGAdapter Reference to the SVGAdapter
     */
    public TxFCPAoTDMEquipmentViewUI(TransmissionBaseController ref, InterfaceModeType interfaceModeType, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super(ref, interfaceModeType, mySVGAdapter);
    }

    public TxFCPAoTDMEquipmentViewUI(TransmissionBaseController ref,
            InterfaceModeType interfaceModeType,
                    TransmissionNavigationBarUI navigationBar,
                                     EquipmentViewFrameworkAdapter mySVGAdapter) {
        super(ref,
              interfaceModeType,
              navigationBar,
              mySVGAdapter);
    }

    /**
     * Gets the SVGPanel
     * @param mySVGAdapter SVGAdapter
     * @return EMPanel holding the SVGPanel and the Zoom buttons
     */
    protected EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

        setGraphicPanel(EMPanel.getInstance());
        getGraphicPanel().setLayout(new BorderLayout());
        // An alignment of 0.0 puts the panel at the left and top edge in layouts that read
        // alignment, such as BoxLayout.
        getGraphicPanel().setAlignmentX((float) 0.0);
        getGraphicPanel().setAlignmentY((float) 0.0);

        // The three equal sizes pin the panel at 300 by 500 in layouts that honour them.
        getGraphicPanel().setMaximumSize(new Dimension(300, 500));
        getGraphicPanel().setPreferredSize(new Dimension(300, 500));
        getGraphicPanel().setMinimumSize(new Dimension(300, 500));


        // interfaceMode is inherited and never assigned in this class; only MODE_T1_100 gives the
        // T1 picture, and every other value, null included, gives the E1 picture.
        if (InterfaceModeType.MODE_T1_100 == interfaceMode) {
            Runnable runnable = new Runnable()
            {
                public void run() {
                    java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                    gridBagConstraints21.gridx = 0;
                    gridBagConstraints21.gridy = 1;
                    gridBagConstraints21.ipadx = 0;
                    gridBagConstraints21.ipady = 0;
                    gridBagConstraints21.insets =
                        new java.awt.Insets(45, 45, 0, 0);
                    gridBagConstraints21.anchor =
                        java.awt.GridBagConstraints.NORTH;
                    java.awt.GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
                    gridBagConstraints22.gridx = 0;
                    gridBagConstraints22.gridy = 0;
                    gridBagConstraints22.ipadx = 0;
                    gridBagConstraints22.ipady = 0;
                    gridBagConstraints22.insets =
                        new java.awt.Insets(14, 43, 36, 44);
                    gridBagConstraints22.anchor =
                        java.awt.GridBagConstraints.NORTH;

                    // The header is one cached instance, and a Swing component has a single
                    // parent, so adding it here removes it from any graphic panel it sat in
                    // before.
                    getGraphicPanel().add(getZoomButtonpanel(),
                                          BorderLayout.NORTH);
                    getGraphicPanel().add(FCTDMFrameworkAdapter.getEquipmentT1View(),
                                          BorderLayout.CENTER);
                    revalidate();
                    repaint();

                }

            };
            // The header and picture are added when the framework runs this runnable, given under
            // the view name; the graphic panel is returned after this call either way.
            ViewFrameworkUtilities.useFramework(runnable, "FC PAoTDM View");
        } else {
            // The E1 task matches the T1 one except for the centre picture, which comes from
            // getEquipmentE1View.
            Runnable runnable = new Runnable()
            {
                public void run() {
                    java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                    gridBagConstraints21.gridx = 0;
                    gridBagConstraints21.gridy = 1;
                    gridBagConstraints21.ipadx = 0;
                    gridBagConstraints21.ipady = 0;
                    gridBagConstraints21.insets =
                        new java.awt.Insets(45, 45, 0, 0);
                    gridBagConstraints21.anchor =
                        java.awt.GridBagConstraints.NORTH;
                    java.awt.GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
                    gridBagConstraints22.gridx = 0;
                    gridBagConstraints22.gridy = 0;
                    gridBagConstraints22.ipadx = 0;
                    gridBagConstraints22.ipady = 0;
                    gridBagConstraints22.insets =
                        new java.awt.Insets(14, 43, 36, 44);
                    gridBagConstraints22.anchor =
                        java.awt.GridBagConstraints.NORTH;

                    getGraphicPanel().add(getZoomButtonpanel(),
                                          BorderLayout.NORTH);
                    getGraphicPanel().add(FCTDMFrameworkAdapter.getEquipmentE1View(),
                                          BorderLayout.CENTER);
                    revalidate();
                    repaint();
                }
            };
            ViewFrameworkUtilities.useFramework(runnable, "FC PAoTDM View");
        }

        return getGraphicPanel();

    }


    /**
     *  This method builds the panel for the control buttons that are located above
     * the svg panel
     *  @return The panel with the control buttons
     */
    protected EMPanel getZoomButtonpanel() {
        // Created once and cached in the inherited ZoomButtonpanel field; later calls return it
        // unchanged.
        if (ZoomButtonpanel == null) {

            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            // If the named font family is not installed, AWT substitutes a default family, which
            // can change text width inside the fixed label bounds.
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6,3,30,14));
            flexiMultiRadioLabel.setText("FQxx");
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6,18,200,14));
            // Only this text differs from the PSN-based views' headers; the fonts, colours and
            // bounds are the same.
            flexiMultiRadioLabel2.setText("CSN:Packet Abis mode");

            ZoomButtonpanel = EMPanel.getInstance();
            // Without a layout manager the label bounds are final: rows 3 to 17 and 18 to 32 fill
            // the preferred height of 32. The 200-wide second label needs the panel stretched
            // beyond its preferred width of 100, as BorderLayout's north slot does.
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);

        }
        return ZoomButtonpanel;
    }

    /**
     * This method returns the navigation bar.
     * @return The navigation bar
     */
    public TransmissionNavigationBarUI getNavigationBar() {

        // If myNavigationBarUI already holds a bar, it is returned untouched; otherwise a new one
        // gets a preferred and minimum size of 78 by 450 and the PAoTDM mode update before being
        // cached.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new java.awt.Dimension(78, 450));

            myNavigationBarUI.updateNavigationBarForFC(ModeType.PAoTDMMode);
        }

        return myNavigationBarUI;
    }

}
