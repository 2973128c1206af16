/*
 * Builds the PWE equipment view. It has a graphic panel fixed at 315 by 500, with a two-label
 * header on top and the E1 equipment picture in the centre, plus a navigation bar set for PWE
 * mode. The constructor stores the controller and the zoom updater from FCPWEModel before calling
 * initialize. No interface mode is taken, so getSVGPanel has a single path. The header and
 * navigation bar are built on first request and reused.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.viewframework.util.ViewFrameworkUtilities;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPWEFrameworkAdapter;
import com.nokia.ebts.eem.transmission.transmissionmain.FC.FCPWEModel;
import com.nokia.ebts.eem.transmission.transmissionmain.equipmentview.EquipmentViewFrameworkAdapter;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.Rectangle;

/**
 *  <p>This is the UI of the FC PWE Equipment View</p>
 */
public class TxFCPWEEquipmentViewUI  extends TxFIYBPAoPSNRelayEquipmentViewUI {

    private static final long serialVersionUID = 1L;

    /**
     * Constructor for the Transmission FCPWE Equpment view
     * @param ref Reference to the controller
     * @param mySVGAdapter SVG adapter
     */
    public TxFCPWEEquipmentViewUI(TransmissionBaseController ref, EquipmentViewFrameworkAdapter mySVGAdapter) {
        // interfaceMode is not assigned here, and getSVGPanel below never reads it.
        super();
        myController = ref;
        myZoomActionUpdater = FCPWEModel.getInstance();
        initialize(mySVGAdapter);
    }

    /**
     * Gives the Panel holding the Controls for the Flexi Picture
     * @param  mySVGAdapter SVG adapter
     * @return the graphic panel
     */
    protected EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {

        setGraphicPanel(EMPanel.getInstance());
        getGraphicPanel().setLayout(new BorderLayout());
        getGraphicPanel().setAlignmentX((float) 0.0);
        getGraphicPanel().setAlignmentY((float) 0.0);

        // The panel is 315 wide, 15 more than the other views here; with the 32-high header in the
        // north, 500 - 32 = 468 pixels of height remain for the picture.
        getGraphicPanel().setMaximumSize(new Dimension(315, 500));
        getGraphicPanel().setPreferredSize(new Dimension(315, 500));
        getGraphicPanel().setMinimumSize(new Dimension(315, 500));


        Runnable runnable = new Runnable()
        {
            // The task looks up the graphic panel when it runs, so it fills whichever graphic
            // panel is current at that moment.
            public void run() {
                java.awt.GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
                gridBagConstraints21.gridx = 0;
                gridBagConstraints21.gridy = 1;
                gridBagConstraints21.ipadx = 0;
                gridBagConstraints21.ipady = 0;
                gridBagConstraints21.insets = new java.awt.Insets(45,45,0, 0);
                gridBagConstraints21.anchor = java.awt.GridBagConstraints.NORTH;
                java.awt.GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
                gridBagConstraints22.gridx = 0;
                gridBagConstraints22.gridy = 0;
                gridBagConstraints22.ipadx = 0;
                gridBagConstraints22.ipady = 0;
                gridBagConstraints22.insets = new java.awt.Insets(14,43,36, 44);
                gridBagConstraints22.anchor = java.awt.GridBagConstraints.NORTH;

                getGraphicPanel().add(getZoomButtonpanel(),BorderLayout.NORTH );
                getGraphicPanel().add(FCPWEFrameworkAdapter.getEquipmentE1View(),BorderLayout.CENTER );
                revalidate();
                repaint();
            }
        };
        // The header and picture are added only when the framework runs this task, not by the
        // return below.
        ViewFrameworkUtilities.useFramework(runnable, "FC PWE View");
        return getGraphicPanel();
    }

    protected EMPanel getZoomButtonpanel() {
        // Built once and then reused. The panel has no layout manager, so each label keeps its
        // bounds: 14-pixel rows at y 3 and y 18, with the second ending at 32, the panel's
        // preferred height. The 200-wide second label is wider than the 100 preferred width and
        // relies on the container widening the panel.
        if (ZoomButtonpanel == null) {

            EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6,3,30,14));
            flexiMultiRadioLabel.setText("FQxx");
            EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2.setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6,18,200,14));
            flexiMultiRadioLabel2.setText("PSN:PWE Mode");
            ZoomButtonpanel = EMPanel.getInstance();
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
        // No constructor here takes a bar, so unless the inherited field already holds one, the
        // first call builds it at 78 by 450 and sets it for PWE mode.
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new java.awt.Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForFC(ModeType.PWEMode);
        }
        return myNavigationBarUI;
    }
}
