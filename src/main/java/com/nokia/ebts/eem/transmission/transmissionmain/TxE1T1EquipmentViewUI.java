/*
 * Builds a Swing equipment view for an E1/T1 transmission unit. A unit header panel sits on top, a
 * column of eight interface panels sits beneath it, and a navigation bar to their right spans both
 * rows. Each sub-panel is created lazily by its getter and cached in a field; initialize, run from
 * both constructors, calls those getters so every component exists and is added exactly once
 * during construction. The controller passed in is shared by every interface panel and by a
 * navigation bar built here, and it is registered as each interface panel's mouse listener. The
 * heading setter and getAllInterfaceUIs rely on that construction having already run.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JPanel;

public class TxE1T1EquipmentViewUI extends EMPanel implements EquipmentViewUIInterface {
    /**
     * Shared controller, passed to each InterfaceUI and to a navigation bar built by
     * getNavigationBar, and also the mouse listener for all eight interface panels.
     */
    private TransmissionBaseController myController = null;

    /**
     * Interface panels one to eight, stacked top to bottom in the interfaces panel; each is null
     * until its getter runs, which initialize causes during construction.
     */
    private InterfaceUI myInterface1 = null;
    private InterfaceUI myInterface2 = null;
    private InterfaceUI myInterface3 = null;
    private InterfaceUI myInterface4 = null;
    private InterfaceUI myInterface5 = null;
    private InterfaceUI myInterface6 = null;
    private InterfaceUI myInterface7 = null;
    private InterfaceUI myInterface8 = null;

    /**
     * Cached container for the eight interface panels, built once by getInterfacesPnl.
     */
    private EMPanel myPlatyInterfacePnl = null;
    /**
     * Unit header panel; setHeadingTextForTransmissionPIUUI writes to it without a null check, so
     * it relies on getTransmissionPIUUI having filled this field during construction.
     */
    private TransmissionPIUUI myTransmissionPIUUI = null;
    /**
     * Either supplied by the two-argument constructor or created on demand by getNavigationBar.
     */
    private TransmissionNavigationBarUI myNavigationBarUI = null;

    /**
     * Uses a caller-supplied navigation bar. Because getNavigationBar only builds a bar when this
     * field is null, a non-null bar is added as it is, without the 78x450 sizing or the TDM-mode
     * update given to a bar built here; passing null falls back to building one.
     */
    public TxE1T1EquipmentViewUI(TransmissionBaseController ref, TransmissionNavigationBarUI navigationBar) {
        myController = ref;
        // Both fields must be set before initialize runs, since the getters it calls read the
        // controller and the navigation bar field.
        myNavigationBarUI = navigationBar;
        initialize();
    }

    /**
     * Leaves the navigation bar field null, so initialize builds one from the controller and
     * switches it to TDM mode.
     */
    public TxE1T1EquipmentViewUI(TransmissionBaseController ref) {
        myController = ref;
        initialize();
    }

    /**
     * Copies the interface panels into a new array in display order, interface one at index 0
     * through interface eight at index 7; replacing entries in the returned array does not change
     * the view's own fields.
     */
    public InterfaceUI[] getAllInterfaceUIs() {
        InterfaceUI tmpAllInterfaces[] = new InterfaceUI[16];

        tmpAllInterfaces[0] = myInterface1;
        tmpAllInterfaces[1] = myInterface2;
        tmpAllInterfaces[2] = myInterface3;
        tmpAllInterfaces[3] = myInterface4;
        tmpAllInterfaces[4] = myInterface5;
        tmpAllInterfaces[5] = myInterface6;
        tmpAllInterfaces[6] = myInterface7;
        tmpAllInterfaces[7] = myInterface8;

        return tmpAllInterfaces;
    }

    /**
     * This method initializes this
     */
    private void initialize() {

        // Three constraint objects place the children on a two-column grid: column 0 holds the
        // header at row 0 and the interfaces panel at row 1, and column 1 holds the navigation bar
        // across both rows.
        GridBagConstraints gridBagNavigationBar = new GridBagConstraints();
        GridBagConstraints interfacesPnlGridBagConstraints = new GridBagConstraints();
        GridBagConstraints transmissionPIUUIGridBagConstraints = new GridBagConstraints();

        this.setBackground(EpsilonTheme.getNewSecondary3());
        this.setLayout(new GridBagLayout());
        this.setSize(393, 450);
        // The 450-pixel minimum height matches the minimum height given to a navigation bar built
        // by getNavigationBar.
        this.setMinimumSize(new Dimension(393, 450));

        transmissionPIUUIGridBagConstraints.gridx = 0;
        transmissionPIUUIGridBagConstraints.gridy = 0;
        transmissionPIUUIGridBagConstraints.ipadx = 0;
        transmissionPIUUIGridBagConstraints.ipady = 0;
        transmissionPIUUIGridBagConstraints.insets = new Insets(42, 75, 14, 27);
        transmissionPIUUIGridBagConstraints.anchor = GridBagConstraints.NORTH;

        interfacesPnlGridBagConstraints.gridx = 0;
        interfacesPnlGridBagConstraints.gridy = 1;
        interfacesPnlGridBagConstraints.ipady = 0;
        interfacesPnlGridBagConstraints.insets = new Insets(14, 43, 36, 44);
        interfacesPnlGridBagConstraints.anchor = GridBagConstraints.NORTH;
        interfacesPnlGridBagConstraints.weighty = 0.00;

        /**
         * Configuration for navigation bar
         *
         */
        gridBagNavigationBar.gridx = 1;
        gridBagNavigationBar.gridy = 0;
        gridBagNavigationBar.gridheight = 2;
        gridBagNavigationBar.ipadx = 0;
        gridBagNavigationBar.ipady = 0;
        // The 35-pixel left inset keeps the navigation bar apart from the column-0 panels.
        gridBagNavigationBar.insets = new Insets(0, 35, 0, 0);
        gridBagNavigationBar.fill = GridBagConstraints.VERTICAL;
        gridBagNavigationBar.anchor = GridBagConstraints.NORTH;
        // With weighty 1.0 and vertical fill, the navigation bar takes up extra height, while the
        // column-0 children, which carry no vertical weight, stay anchored to the top of their
        // cells.
        gridBagNavigationBar.weighty = 1.00;

        // Each getter creates and caches its child here, so later getter calls return these same
        // instances; placement comes from each child's own constraints, not from the order of
        // adding.
        this.add(getTransmissionPIUUI(), transmissionPIUUIGridBagConstraints);

        this.add(getInterfacesPnl(), interfacesPnlGridBagConstraints);
        this.add(getNavigationBar(), gridBagNavigationBar);
    }

    /**
     * Builds the header once through the factory for the combined E1/T1 type, names it, and sets
     * its alignment and sizes; later calls return the cached panel.
     */
    public TransmissionPIUUI getTransmissionPIUUI() {

        if (myTransmissionPIUUI == null) {
            myTransmissionPIUUI = TransmissionPIUFactory.getTransmissionPIUUI(PIUType.TYPE_E1T1);
            myTransmissionPIUUI.setName("TransmissionPIUUI");

            myTransmissionPIUUI.setAlignmentX(JPanel.CENTER_ALIGNMENT);
            myTransmissionPIUUI.setAlignmentY(JPanel.TOP_ALIGNMENT);

            myTransmissionPIUUI.setMaximumSize((new java.awt.Dimension(188, 77)));
            myTransmissionPIUUI.setPreferredSize((new java.awt.Dimension(191, 70)));
            myTransmissionPIUUI.setMinimumSize((new java.awt.Dimension(182, 79)));
        }
        return myTransmissionPIUUI;
    }

    /**
     * This function sets the respective header for the PIU UI.
     *
     * @param piuType
     * @param interfaceMode
     */
    public void setHeadingTextForTransmissionPIUUI(PIUType piuType, InterfaceModeType interfaceMode) {
        // The PIU type is matched by reference against the PIUType constants; the 8xE1 branch
        // always sets the same heading and asymmetrical subheading and ignores interfaceMode.
        if (piuType == PIUType.TYPE_E1) {
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIEA) + " " + getMessageFromResourceBundle(
                    ResourceBundleType.TRANSMISSION_PIU));
            myTransmissionPIUUI.setTextForSubHeading("(" + getMessageFromResourceBundle(ResourceBundleType.EIGHT_X_E1_ASSYMMETRICAL) + ")");
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1);
        } else if (piuType == PIUType.TYPE_E1T1) {
            myTransmissionPIUUI.setTextForHeading(getMessageFromResourceBundle(ResourceBundleType.FIPA) + " " + getMessageFromResourceBundle(
                    ResourceBundleType.TRANSMISSION_PIU));
            // For the combined type the subheading depends on the mode: E1 120 and T1 100 each
            // pick their own symmetric-interface text, and any other mode, including null, leaves
            // the previous subheading in place while the heading and type are still updated.
            if (interfaceMode == InterfaceModeType.MODE_E1_120) {
                myTransmissionPIUUI.setTextForSubHeading("(" + getMessageFromResourceBundle(ResourceBundleType.E1_INTERFACE_SYMM) + ")");
            } else if (interfaceMode == InterfaceModeType.MODE_T1_100) {
                myTransmissionPIUUI.setTextForSubHeading("(" + getMessageFromResourceBundle(ResourceBundleType.T1_INTERFACE_SYMM) + ")");
            }
            myTransmissionPIUUI.setPIUType(PIUType.TYPE_E1T1);
        } else {
            // Any other type, including null, is only logged; the heading, subheading and stored
            // type keep their earlier values.
            EMLogger.logError("Unexpected PIU type");
        }
    }

    /**
     * Fetch the message string from the resource bundle
     *
     * @param type
     *
     * @return String
     */
    private String getMessageFromResourceBundle(ResourceBundleType type) {
        // Starting with an empty value means a failed lookup returns an empty string rather than
        // null, so the heading concatenations above never need a null check.
        String returnValue = "";
        try {
            // Any exception from the lookup is caught and logged here, so a missing resource does
            // not interrupt a heading update.
            returnValue = TransmissionUtilities.getMessage(type);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        return returnValue;
    }

    /**
     * Builds a bar only when the constructor did not supply one; a built bar is sized 78x450 and
     * switched to TDM mode before it is first shown.
     */
    public TransmissionNavigationBarUI getNavigationBar() {

        if (myNavigationBarUI == null) {
            myNavigationBarUI = new TransmissionNavigationBarUI(myController);
            myNavigationBarUI.setPreferredSize(new java.awt.Dimension(78, 450));
            myNavigationBarUI.setMinimumSize(new java.awt.Dimension(78, 450));
            myNavigationBarUI.updateNavigationBarForTDMMode();
        }
        return myNavigationBarUI;
    }

    /**
     * This method initializes interfacesPnl
     *
     * @return javax.swing.JPanel
     */
    public EMPanel getInterfacesPnl() {
        // Built once; later calls return the cached panel without adding the children again.
        if (myPlatyInterfacePnl == null) {
            GridBagConstraints InterfacegbConstraints8 = new GridBagConstraints();

            GridBagConstraints InterfacegbConstraints7 = new GridBagConstraints();

            GridBagConstraints InterfacegbConstraints6 = new GridBagConstraints();

            GridBagConstraints InterfacegbConstraints5 = new GridBagConstraints();

            GridBagConstraints InterfacegbConstraints4 = new GridBagConstraints();

            GridBagConstraints InterfacegbConstraints3 = new GridBagConstraints();

            GridBagConstraints InterfacegbConstraints2 = new GridBagConstraints();

            GridBagConstraints InterfacegbConstraints1 = new GridBagConstraints();

            myPlatyInterfacePnl = EMPanel.getInstance();
            myPlatyInterfacePnl.setName("InterfacesPanel");
            myPlatyInterfacePnl.setLayout(new GridBagLayout());
            myPlatyInterfacePnl.setBackground(EpsilonTheme.getNewSecondary3());
            myPlatyInterfacePnl.setPreferredSize(new Dimension(200, 250));

            // Each interface sits in column 0 at the row equal to its number minus one, so
            // interface 1 is at gridy 0 and interface 8 at gridy 7.
            InterfacegbConstraints1.gridx = 0;
            InterfacegbConstraints1.gridy = 0;
            InterfacegbConstraints1.ipadx = 0;
            InterfacegbConstraints1.ipady = 0;
            // Every row uses left inset 8 and right inset 2. The first row adds an 11-pixel top
            // margin and the last row a 7-pixel bottom margin to frame the stack, while the rows
            // in between use 3 above and 2 below.
            InterfacegbConstraints1.insets = new Insets(11, 8, 3, 2);

            InterfacegbConstraints2.gridx = 0;
            InterfacegbConstraints2.gridy = 1;
            InterfacegbConstraints2.ipadx = 0;
            InterfacegbConstraints2.ipady = 0;
            InterfacegbConstraints2.insets = new Insets(3, 8, 2, 2);

            InterfacegbConstraints3.gridx = 0;
            InterfacegbConstraints3.gridy = 2;
            InterfacegbConstraints3.ipadx = 0;
            InterfacegbConstraints3.ipady = 0;
            InterfacegbConstraints3.insets = new Insets(3, 8, 2, 2);

            InterfacegbConstraints4.gridx = 0;
            InterfacegbConstraints4.gridy = 3;
            InterfacegbConstraints4.ipadx = 0;
            InterfacegbConstraints4.ipady = 0;
            InterfacegbConstraints4.insets = new Insets(3, 8, 2, 2);

            InterfacegbConstraints5.gridx = 0;
            InterfacegbConstraints5.gridy = 4;
            InterfacegbConstraints5.ipadx = 0;
            InterfacegbConstraints5.ipady = 0;
            InterfacegbConstraints5.insets = new Insets(3, 8, 2, 2);

            InterfacegbConstraints6.gridx = 0;
            InterfacegbConstraints6.gridy = 5;
            InterfacegbConstraints6.ipadx = 0;
            InterfacegbConstraints6.ipady = 0;
            InterfacegbConstraints6.insets = new Insets(3, 8, 2, 2);

            InterfacegbConstraints7.gridx = 0;
            InterfacegbConstraints7.gridy = 6;
            InterfacegbConstraints7.ipadx = 0;
            InterfacegbConstraints7.ipady = 0;
            InterfacegbConstraints7.insets = new Insets(3, 8, 2, 2);

            InterfacegbConstraints8.gridx = 0;
            InterfacegbConstraints8.gridy = 7;
            InterfacegbConstraints8.ipadx = 0;
            InterfacegbConstraints8.ipady = 0;
            InterfacegbConstraints8.insets = new Insets(3, 8, 7, 2);

            // Each getter creates its panel here on first use, and the adding order follows the
            // row numbers.
            myPlatyInterfacePnl.add(getInterface1(), InterfacegbConstraints1);
            myPlatyInterfacePnl.add(getInterface2(), InterfacegbConstraints2);
            myPlatyInterfacePnl.add(getInterface3(), InterfacegbConstraints3);
            myPlatyInterfacePnl.add(getInterface4(), InterfacegbConstraints4);
            myPlatyInterfacePnl.add(getInterface5(), InterfacegbConstraints5);
            myPlatyInterfacePnl.add(getInterface6(), InterfacegbConstraints6);
            myPlatyInterfacePnl.add(getInterface7(), InterfacegbConstraints7);
            myPlatyInterfacePnl.add(getInterface8(), InterfacegbConstraints8);
        }
        return myPlatyInterfacePnl;
    }

    /**
     * This method initializes interface1
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface1() {
        // Builds interface one once: initialize runs on the new panel before its id and component
        // name are set, and the controller is added as mouse listener so that clicks on the panel
        // reach it.
        if (myInterface1 == null) {
            myInterface1 = new InterfaceUI(myController, "Interface1");
            myInterface1.initialize();
            myInterface1.setInterfaceId("1");
            myInterface1.setName("Interface1");
            myInterface1.addMouseListener(myController);
        }
        return myInterface1;
    }

    /**
     * This method initializes interface2
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface2() {
        // Same steps as getInterface1, with id "2" and name "Interface2".
        if (myInterface2 == null) {
            myInterface2 = new InterfaceUI(myController, "Interface2");
            myInterface2.initialize();
            myInterface2.setInterfaceId("2");
            myInterface2.setName("Interface2");
            myInterface2.addMouseListener(myController);
        }
        return myInterface2;
    }

    /**
     * This method initializes interface3
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface3() {
        // Same steps as getInterface1, with id "3" and name "Interface3".
        if (myInterface3 == null) {
            myInterface3 = new InterfaceUI(myController, "Interface3");
            myInterface3.initialize();
            myInterface3.setInterfaceId("3");
            myInterface3.setName("Interface3");
            myInterface3.addMouseListener(myController);
        }
        return myInterface3;
    }

    /**
     * This method initializes interface4
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface4() {
        // Same steps as getInterface1, with id "4" and name "Interface4".
        if (myInterface4 == null) {
            myInterface4 = new InterfaceUI(myController, "Interface4");
            myInterface4.initialize();
            myInterface4.setInterfaceId("4");
            myInterface4.setName("Interface4");
            myInterface4.addMouseListener(myController);
        }
        return myInterface4;
    }

    /**
     * This method initializes interface5
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface5() {
        // Same steps as getInterface1, with id "5" and name "Interface5".
        if (myInterface5 == null) {
            myInterface5 = new InterfaceUI(myController, "Interface5");
            myInterface5.initialize();
            myInterface5.setInterfaceId("5");
            myInterface5.setName("Interface5");
            myInterface5.addMouseListener(myController);
        }
        return myInterface5;
    }

    /**
     * This method initializes interface6
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface6() {
        // Same steps as getInterface1, with id "6" and name "Interface6".
        if (myInterface6 == null) {
            myInterface6 = new InterfaceUI(myController, "Interface6");
            myInterface6.initialize();
            myInterface6.setInterfaceId("6");
            myInterface6.setName("Interface6");
            myInterface6.addMouseListener(myController);
        }
        return myInterface6;
    }

    /**
     * This method initializes interface7
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface7() {
        // Same steps as getInterface1, with id "7" and name "Interface7".
        if (myInterface7 == null) {
            myInterface7 = new InterfaceUI(myController, "Interface7");
            myInterface7.initialize();
            myInterface7.setInterfaceId("7");
            myInterface7.setName("Interface7");
            myInterface7.addMouseListener(myController);
        }
        return myInterface7;
    }

    /**
     * This method initializes interface8
     *
     * @return javax.swing.JPanel
     */
    private EMPanel getInterface8() {
        // Same steps as getInterface1, with id "8" and name "Interface8", the panel placed in the
        // last row.
        if (myInterface8 == null) {
            myInterface8 = new InterfaceUI(myController, "Interface8");
            myInterface8.initialize();
            myInterface8.setInterfaceId("8");
            myInterface8.setName("Interface8");
            myInterface8.addMouseListener(myController);
        }
        return myInterface8;
    }

    /**
     * Always returns null on this view, so callers working through EquipmentViewUIInterface must
     * check the result before using it.
     */
    public EMPanel getEthernetFEPanel() {return null;}

    /**
     * Always returns null here; callers must handle a null panel.
     */
    public EMPanel getE1InterfacesPnl() {return null;}

    /**
     * Always returns null here; the interface panels of this view are available through
     * getAllInterfaceUIs instead.
     */
    public InterfaceUI[] getAllE1InterfaceUIs() {return null;}
}
