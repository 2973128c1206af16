/*
 * Builds the equipment view panel for one interface mode: a fixed 300 by 500 graphic panel with a
 * small two-label header at the top and an equipment view from FCTDMFrameworkAdapter in the
 * centre. The T1 view is used for MODE_T1_100 and the E1 view for any other mode. Filling the
 * panel happens inside a Runnable handed to ViewFrameworkUtilities.useFramework, while getSVGPanel
 * returns the panel right away. The navigation bar and the header panel are built lazily and
 * cached in inherited fields, so later calls reuse the same instances.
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
import java.awt.Insets;
import java.awt.Rectangle;

public class TxFCTDMEquipmentViewUI extends TxFIQATDMEquipmentViewUI {
    private static final long serialVersionUID = 1L;

    /**
     * Passes every argument to the superclass unchanged; this class adds nothing at construction.
     */
    public TxFCTDMEquipmentViewUI(final TransmissionBaseController aController,
            final InterfaceModeType aInterfaceMode, EquipmentViewFrameworkAdapter mySVGAdapter) {
        super(aController, aInterfaceMode, mySVGAdapter);
    }

    /**
     * Same as the other constructor, but also forwards a navigation bar for the superclass to use.
     */
    public TxFCTDMEquipmentViewUI(final TransmissionBaseController aController,
            final InterfaceModeType aInterfaceMode,
            final TransmissionNavigationBarUI aNavigationBar,
            EquipmentViewFrameworkAdapter mySVGAdapter) {
        super(aController, aInterfaceMode, aNavigationBar, mySVGAdapter);
    }

    /**
     * Each call installs a new graphic panel, so any content of the previous one is not carried
     * over. Minimum, preferred and maximum size are all 300 by 500, so layouts that honour these
     * limits keep the panel at that fixed size.
     */
    protected EMPanel getSVGPanel(EquipmentViewFrameworkAdapter mySVGAdapter) {
        setGraphicPanel(EMPanel.getInstance());
        getGraphicPanel().setLayout(new BorderLayout());
        getGraphicPanel().setAlignmentX((float) 0);
        getGraphicPanel().setAlignmentY((float) 0);
        getGraphicPanel().setMaximumSize(new Dimension(300, 500));
        getGraphicPanel().setPreferredSize(new Dimension(300, 500));
        getGraphicPanel().setMinimumSize(new Dimension(300, 500));

        // Only MODE_T1_100 selects the T1 view. Any other value, null included, falls to the else
        // branch and gets the E1 view.
        if (InterfaceModeType.MODE_T1_100 == interfaceMode) {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {

                    GridBagConstraints myGridBagConstraints = new GridBagConstraints();
                    myGridBagConstraints.gridx = 0;
                    myGridBagConstraints.gridy = 1;
                    myGridBagConstraints.ipadx = 0;
                    myGridBagConstraints.ipady = 0;
                    myGridBagConstraints.insets = new Insets(45, 45, 0, 0);
                    myGridBagConstraints.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints myGridBagConstraints_Captions = new GridBagConstraints();
                    myGridBagConstraints_Captions.gridx = 0;
                    myGridBagConstraints_Captions.gridy = 0;
                    myGridBagConstraints_Captions.ipadx = 0;
                    myGridBagConstraints_Captions.ipady = 0;
                    myGridBagConstraints_Captions.insets = new Insets(14, 43, 36, 44);
                    myGridBagConstraints_Captions.anchor = GridBagConstraints.NORTH;

                    // BorderLayout gives NORTH its preferred height, which is 32 for the header,
                    // so the centre view gets the rest: 500 - 32 = 468 pixels of height across the
                    // full 300 width. The header instance is cached, so adding it here moves it
                    // out of any earlier graphic panel, as Swing allows only one parent.
                    getGraphicPanel().add(getZoomButtonpanel(), BorderLayout.NORTH);
                    getGraphicPanel().add(
                            FCTDMFrameworkAdapter.getEquipmentT1View(),
                            BorderLayout.CENTER);

                    // Components are added after the panel may already be shown, so layout and
                    // painting are requested again for the new children to appear.
                    revalidate();
                    repaint();
                }
            };
            // The runnable and a descriptive name go to the framework, which decides when the
            // panel is filled.
            ViewFrameworkUtilities.useFramework(runnable, "FC TDM View");
        }

        else {
            final Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    GridBagConstraints myGridBagConstraints = new GridBagConstraints();
                    myGridBagConstraints.gridx = 0;
                    myGridBagConstraints.gridy = 1;
                    myGridBagConstraints.ipadx = 0;
                    myGridBagConstraints.ipady = 0;
                    myGridBagConstraints.insets = new Insets(45, 45, 0, 0);
                    myGridBagConstraints.anchor = GridBagConstraints.NORTH;

                    GridBagConstraints myGridBagConstraints_Captions = new GridBagConstraints();
                    myGridBagConstraints_Captions.gridx = 0;
                    myGridBagConstraints_Captions.gridy = 0;
                    myGridBagConstraints_Captions.ipadx = 0;
                    myGridBagConstraints_Captions.ipady = 0;
                    myGridBagConstraints_Captions.insets = new Insets(14, 43, 36, 44);
                    myGridBagConstraints_Captions.anchor = GridBagConstraints.NORTH;

                    getGraphicPanel().add(getZoomButtonpanel(), BorderLayout.NORTH);
                    
                      // Same layout as the T1 branch, with the E1 view in the centre instead.
                      getGraphicPanel().add(
                                FCTDMFrameworkAdapter.getEquipmentE1View(),
                                BorderLayout.CENTER);
                      revalidate();
                      repaint();
                }
            };

            ViewFrameworkUtilities.useFramework(runnable, "FC TDM View");
        }
        // Returns the panel installed at the start of this method, whether or not the runnable has
        // run yet.
        return getGraphicPanel();
    }

    /**
     * Creates the bar only when none is set yet, fixes it at 78 by 450, and prepares it for TDM
     * mode once. Later calls return the cached bar untouched.
     */
    public TransmissionNavigationBarUI getNavigationBar() {
        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForFC(ModeType.TDMMode);
        }
        return myNavigationBarUI;
    }
    
    /**
     * The panel has no layout manager, so each label is placed by its bounds. The labels start at
     * y 3 and y 18 and are 14 high, so the second ends at 18 + 14 = 32, which matches the panel's
     * preferred height of 32.
     */
    protected EMPanel getZoomButtonpanel() {
        if (ZoomButtonpanel == null) {

            final EMLabel flexiMultiRadioLabel = EMLabel.getInstance();
            flexiMultiRadioLabel.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel
                    .setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel.setBounds(new Rectangle(6, 3, 30, 14));
            flexiMultiRadioLabel.setText("FQxx");

            final EMLabel flexiMultiRadioLabel2 = EMLabel.getInstance();
            flexiMultiRadioLabel2.setForeground(new Color(0, 0, 102));
            flexiMultiRadioLabel2
                    .setFont(new Font("Nokia Sans Wide", Font.BOLD, 10));
            flexiMultiRadioLabel2.setBounds(new Rectangle(6, 18, 200, 14));
            flexiMultiRadioLabel2.setText("CSN:TDM mode");

            // Stored in the field so that every later call, and every graphic panel built by
            // getSVGPanel, shares this one header.
            ZoomButtonpanel = EMPanel.getInstance();
            ZoomButtonpanel.setLayout(null);
            ZoomButtonpanel.setPreferredSize(new Dimension(100, 32));
            ZoomButtonpanel.add(flexiMultiRadioLabel);
            ZoomButtonpanel.add(flexiMultiRadioLabel2);

        }
        return ZoomButtonpanel;
    }
}
