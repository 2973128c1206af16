/*
 * Builds and caches a power control panel for ESEA units as a decorator over the shared PDU
 * control view. The first call to getPlatyPwrCtrlMainPnl assembles a grid and stores it in a
 * field. The grid holds the system module PDU panel, the ESEA PDU panel, a legend and a response
 * panel, all fetched from the view reference, with a button panel placed below. Later calls, and
 * getPlatyPwrCtrlESEAPnl, return that same instance. Disabling is forwarded to the main UI
 * reference with the unit type fixed to ESEA.
 */
package com.nokia.ebts.eem.powercontrol.pducontrolview;

import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.powercontrol.pdumodel.IPowerControlQueryInterface;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

/**
 * The Decorator IMPL class for PDUControlUI. All its new capabilities and/or
 * updated behavior involves: - Platy design.
 * 
 * 
 */

public class PDUControlUIViewDecoratorESEA extends PDUControlViewDecorator {

    /**
     * The main panel of Platy Verison of PDU control.
     */
    private EMPanel myPlatyPwrCtrlMainPnl = null;

    /**
     * No panel is built here; assembly waits for the first getPlatyPwrCtrlMainPnl call.
     */
    public PDUControlUIViewDecoratorESEA(
                       final IPDUControlViewCreator inPDUControlUIRef,
                       final PDUControlUI incontrolUI, final EMState instate,
                       final IPowerControlQueryInterface inPowerControlModel) {
        super(inPDUControlUIRef, incontrolUI, instate, inPowerControlModel);
    }

    /**
     * Disables the power control UI of the ESEA unit, whatever unit is given.
     * 
     * @param unit
     *            ignored
     */
    @Override
    public void disablePwrCtrlUI(UnitTypeTSC unit) {
        myPDUControlUIMainRef.disablePwrCtrlUI(UnitTypeTSC.ESEA);
    }

    /**
     * Main panel with Platy specific layout.
     * 
     * @return the main panel, built on first call
     */
    @Override
    public EMPanel getPlatyPwrCtrlMainPnl() {
        // The null check makes assembly run once, so repeated calls reuse the same components
        // instead of adding them to the panels again.
        if (myPlatyPwrCtrlMainPnl == null) {
            myPlatyPwrCtrlMainPnl = EMPanel.getInstance();
            myPlatyPwrCtrlMainPnl.setLayout(new BorderLayout());
            // This inner grid panel holds the four content panels, and the outer BorderLayout
            // panel centres it above the button panel.
            EMPanel myPlatyPwrCtrlMainPnl1 = EMPanel.getInstance();
            myPlatyPwrCtrlMainPnl1.setLayout(new GridBagLayout());
            myPlatyPwrCtrlMainPnl1.setBackground(EpsilonTheme.getNewUserBackground());
            // Width is fixed at 720 while height is the dialog width less 40. Preferred, minimum
            // and maximum are set alike, so the layout cannot resize it.
            myPlatyPwrCtrlMainPnl1.setPreferredSize(new Dimension(720, ((myPDUcontrolUIRef.getDialogWidth()).intValue() - 40)));
            myPlatyPwrCtrlMainPnl1.setMinimumSize(new Dimension(720, ((myPDUcontrolUIRef.getDialogWidth()).intValue() - 40)));
            myPlatyPwrCtrlMainPnl1.setMaximumSize(new Dimension(720, ((myPDUcontrolUIRef.getDialogWidth()).intValue() - 40)));
            // The system module panel sits at column 0 row 0 with the ESEA panel below it, and the
            // response panel at column 1 row 0 has the legend below it.
            GridBagConstraints gbcESMAPnl = new GridBagConstraints();
            gbcESMAPnl.gridx = 0;
            gbcESMAPnl.gridy = 0;
            gbcESMAPnl.insets = new Insets(6, 12, 6, 6);
            GridBagConstraints gbcESEAPnl = new GridBagConstraints();
            gbcESEAPnl.gridx = 0;
            gbcESEAPnl.gridy = 1;
            // The bottom inset is 6 times the factor for the ESEA PDU count, so a factor of 1
            // gives 6 pixels and a factor of 2 gives 12.
            gbcESEAPnl.insets = new Insets(0, 12, 6 * (PDUControlUI.getFactor(myPowerControlModel.getNumOfPDU(UnitTypeTSC.ESEA))).intValue(), 6);
            GridBagConstraints gbcLegendPnl = new GridBagConstraints();
            gbcLegendPnl.gridx = 1;
            gbcLegendPnl.gridy = 1; 
            gbcLegendPnl.gridheight = 1;
            // The legend's top inset adds 130 for each factor step above 1, for example factor 1
            // gives 24 and factor 3 gives 24 + 260 = 284.
            int inset = 24 + (130 * ((PDUControlUI.getFactor(myPowerControlModel.getNumOfPDU(UnitTypeTSC.ESEA))).intValue() - 1));
            gbcLegendPnl.insets = new Insets(inset, 6, 0, 12);
            GridBagConstraints gbcPlatyPanel = new GridBagConstraints();
            gbcPlatyPanel.gridx = 1;
            gbcPlatyPanel.gridy = 0;
            gbcPlatyPanel.insets = new Insets(0, 0, 90, 0);
            // This panel takes both its unit type and its PDU count from the view's system module
            // type, not from ESEA.
            myPlatyPwrCtrlMainPnl1.add(
                                       myPDUcontrolUIRef.getPlatyPDUPnl(1, 
                                    		   myPowerControlModel.getNumOfPDU(myPDUcontrolUIRef.getSysteModuleUnitTypeTSC()), 
                                    		   myPDUcontrolUIRef.getSysteModuleUnitTypeTSC()), 
                                    		   gbcESMAPnl);
            myPlatyPwrCtrlMainPnl1.add(
                    myPDUcontrolUIRef.getPlatyPDUPnl(1, 
                    		myPowerControlModel.getNumOfPDU(UnitTypeTSC.ESEA), 
                    		UnitTypeTSC.ESEA), 
                    		gbcESEAPnl);
            myPlatyPwrCtrlMainPnl1.add(myPDUcontrolUIRef.getPlatyLegendPnl(), gbcLegendPnl);
            myPlatyPwrCtrlMainPnl1.add(myPDUcontrolUIRef.getPlatyResponsePanel(), gbcPlatyPanel);
            myPlatyPwrCtrlMainPnl.add(myPlatyPwrCtrlMainPnl1, BorderLayout.CENTER);            
            myPlatyPwrCtrlMainPnl.add(myPDUcontrolUIRef.getPlatyBtnPnl(), BorderLayout.SOUTH);
            
        }
        // Every call after the first returns the cached panel unchanged.
        return myPlatyPwrCtrlMainPnl;
    }

    /**
     * Returns the Platy main panel.
     * 
     * @return the main panel, or null if it has not been built yet
     */
    public EMPanel getPlatyPwrCtrlESEAPnl() {
        return myPlatyPwrCtrlMainPnl;
    }
}
