/*
 * Builds the PAoPSN equipment view. It has a graphic panel fixed at 300 by 500, with a two-label
 * header in the north and an equipment picture in the centre, plus a navigation bar set for PAoPSN
 * mode. Both constructors assign the controller, the interface mode and the zoom updater from
 * FCPAoPSNModel before calling initialize, and the second also accepts a ready navigation bar.
 * getSVGPanel sizes the panel at once but leaves adding the header and picture to a task given to
 * the view framework, and the interface mode chooses the T1 or the default picture. The header and
 * the navigation bar are built on first request and then reused.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPAoPSNModel;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Rectangle;

/**
 *  <p>This is the UI of the FC PAoPSN Equipment View</p>
 */
public class TxFCPAoPSNEquipmentViewUI  extends TxFIYBPAoPSNRelayEquipmentViewUI {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor for the Transmission FCPAoPSN Equpment view
     * @param ref Reference to the controller
     * @param interfaceModeType Interface mode type
     * @param mySVGAdapter SVG adapter
     */
    public TxFCPAoPSNEquipmentViewUI(TransmissionBaseController ref,
            InterfaceModeType interfaceModeType,
                    EquipmentViewFrameworkAdapter mySVGAdapter) {
        // The superclass's no-argument constructor runs first, and every field is assigned before
        // initialize, so whatever initialize reads already holds the caller's values.
        super();
        myController = ref;
        interfaceMode = interfaceModeType;
        myZoomActionUpdater = FCPAoPSNModel.getInstance();
        initialize(mySVGAdapter);
    }

    public TxFCPAoPSNEquipmentViewUI(TransmissionBaseController ref,
            InterfaceModeType interfaceModeType,
                    TransmissionNavigationBarUI navigationBar,
                                     EquipmentViewFrameworkAdapter mySVGAdapter) {
        super();
        myController = ref;
        interfaceMode = interfaceModeType;
        myZoomActionUpdater = FCPAoPSNModel.getInstance();
        // getNavigationBar returns a bar passed in here as it is, without the 78 by 450 sizing or
        // the PAoPSN mode update.
        myNavigationBarUI = navigationBar;
        initialize(mySVGAdapter);
    }
    /**
     * Gives the Panel holding the Controls for the Flexi Picture
     * @param  mySVGAdapter SVG adapter
     * @return the graphic panel
     */
    protected EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

        // Each call first installs the panel from EMPanel.getInstance() as the graphic panel, so
        // the settings below land on that panel.
        setGraphicPanel(EMPanel.getInstance());
        getGraphicPanel().setLayout(new BorderLayout());
        getGraphicPanel().setAlignmentX((float) 0.0);
        getGraphicPanel().setAlignmentY((float) 0.0);

        // Equal minimum, preferred and maximum sizes stop size-respecting layouts from resizing
        // the panel. Inside it, BorderLayout gives the north header its preferred height of 32,
        // leaving 500 - 32 = 468 pixels of height for the picture.
        getGraphicPanel().setMaximumSize(new Dimension(300, 500));
        getGraphicPanel().setPreferredSize(new Dimension(300, 500));
        getGraphicPanel().setMinimumSize(new Dimension(300, 500));

        // Only MODE_T1_100, compared by reference, selects the T1 picture; any other mode, null
        // included, takes the else branch and the default picture.
        if (InterfaceModeType.MODE_T1_100 == interfaceMode) {
            Runnable runnable = new Runnable()
            {
                // getGraphicPanel() is read when the task runs, so the children go to whichever
                // graphic panel is current then, which is a newer one if getSVGPanel was called
                // again in the meantime.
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
                    getGraphicPanel().add(FCPAoPSNFrameworkAdapter.getEquipmentPAoPSNView_T1(),
                                          BorderLayout.CENTER);
                    // The add calls invalidate the graphic panel, so revalidating and repainting
                    // this view lays out and draws the new children.
                    revalidate();
                    repaint();
                }
            };
            // The children are added only when the framework runs the runnable, which is handed
            // over with a view name; the panel below is returned regardless.
            ViewFrameworkUtilities.useFramework(runnable, "FC PAoPSN View");
        } else {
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
                    getGraphicPanel().add(FCPAoPSNFrameworkAdapter.getEquipmentPAoPSNView(),
                                          BorderLayout.CENTER);
                    revalidate();
                    repaint();
                }
            };
            ViewFrameworkUtilities.useFramework(runnable, "FC PAoPSN View");
        }

        return getGraphicPanel();
    }

    /**
     * Built on the first call and kept in the inherited ZoomButtonpanel field, so later calls
     * return the same panel and labels.
     */
    protected EMPanel getZoomButtonpanel() {
        if (ZoomButtonpanel == null) {

            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide",
                                                  Font.BOLD,
                                                  10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 30, 14));
            flexiMultiRadioLabel.setText("FQxx");
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide",
                                                   Font.BOLD,
                                                   10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("PSN:Packet Abis mode");
            ZoomButtonpanel = EMPanel.getInstance();
            // With no layout manager the labels keep their bounds, with rows at y 3 to 17 and y 18
            // to 32, exactly the preferred height of 32. The second label ends at x 206, past the
            // preferred width of 100, so it shows in full only because the north slot stretches
            // the panel to the 300-pixel width.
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
        // A bar is built only if none exists yet; it gets a preferred and minimum size of 78 by
        // 450 and the PAoPSN mode update, and the same instance is returned on later calls.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new java.awt.Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForFC(ModeType.PAoPSNMode);
        }
        return myNavigationBarUI;
    }
}
