/*
 * Lays out a fixed-position panel with three caption labels in a left column and three value
 * labels in a right column, all placed on one inner panel. The constructor runs init, which sizes
 * the outer panel and adds the inner panel built by getCounterPanel. Every component is created on
 * the first call to its getter and cached in its field, so later calls return the same instance
 * already on screen. Captions are read from the resource bundle through
 * TransmissionUtilities.getMessage, while the value labels start without text and are reachable
 * through public getters so their text can be set later.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;

public class SLACounterPanel extends EMPanel
{
    private static final long serialVersionUID = -8582823680812119931L;

    /**
     * Inner container that holds all six labels; built once by getCounterPanel.
     */
    private EMPanel myPlatyCounterPanel = null;

    private EMLabel myPlatyDVALabel = null;

    private EMLabel myPlatyDVMNLabel = null;

    private EMLabel myPlatyDVMXLabel = null;

    /**
     * Value labels are exposed through public getters; they are never given text in this class.
     */
    private EMLabel myPlatyDVAValueLabel = null;

    private EMLabel myPlatyDVMNValueLabel = null;

    private EMLabel myPlatyDVMXValueLabel = null;

    /**
     * Constructor for SLA counter panel
     */

    public SLACounterPanel()
    {
        init();
    }

    /**
     * Initialization
     */
    private void init()
    {
        EMLogger.logMethodEntry();
        // With a null layout every child needs explicit bounds, which each label getter supplies.
        setLayout(null);
        // The actual size of 500 by 390 matches the inner panel bounds, while preferred and
        // minimum width are 512.
        setSize(500, 390);
        setPreferredSize(new Dimension(512, 390));
        setMinimumSize(new Dimension(512, 390));
        setBackground(EpsilonTheme.getNewUserBackground());
        // Calling getCounterPanel here builds the inner panel and, through it, all six labels.
        add(getCounterPanel());
        EMLogger.logMethodExit();
    }

    private EMPanel getCounterPanel()
    {
        EMLogger.logMethodEntry();

        // Builds only on the first call; any later call returns the cached panel without re-adding
        // labels.
        if (myPlatyCounterPanel == null)
        {
            myPlatyCounterPanel = (EMPanel) EMPanel.getInstance();

            myPlatyCounterPanel.setLayout(null);
            // The inner panel covers the outer panel from its origin; since the parent has a null
            // layout, these bounds, not the 555 by 280 preferred size, decide where it sits.
            myPlatyCounterPanel.setBounds(0, 0, 500, 390);
            myPlatyCounterPanel.setPreferredSize(new Dimension(555, 280));
            myPlatyCounterPanel.setMaximumSize(new Dimension(555, 280));
            myPlatyCounterPanel.setMinimumSize(new Dimension(555, 280));
            myPlatyCounterPanel.setBackground(EpsilonTheme.getNewUserBackground());
            // Null constraints are passed because the null layout places each label by its own
            // bounds.
            myPlatyCounterPanel.add(getmyPlatyDVALabel(), null);
            myPlatyCounterPanel.add(getmyPlatyDVMNLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyDVMXLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyDVAValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyDVMNValueLabel(), null);
            myPlatyCounterPanel.add(getmyPlatyDVMXValueLabel(), null);
            myPlatyCounterPanel.setVisible(true);
        }

        EMLogger.logMethodExit();
        return myPlatyCounterPanel;
    }

    public EMLabel getmyPlatyDVMXValueLabel()
    {
        EMLogger.logMethodEntry();

        // Value labels sit at x 307, on rows y 0, 25 and 50 that match the caption rows at x 40.
        if (myPlatyDVMXValueLabel == null)
        {
            myPlatyDVMXValueLabel = (EMLabel) EMLabel.getInstance();
            myPlatyDVMXValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDVMXValueLabel.setSize(115, 18);
            // Row y 50 lines this value up with the DVMX caption.
            myPlatyDVMXValueLabel.setLocation(307, 50);
        }

        EMLogger.logMethodExit();
        return myPlatyDVMXValueLabel;
    }

    public EMLabel getmyPlatyDVMNValueLabel()
    {
        EMLogger.logMethodEntry();

        if (myPlatyDVMNValueLabel == null)
        {
            myPlatyDVMNValueLabel = (EMLabel) EMLabel.getInstance();
            myPlatyDVMNValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDVMNValueLabel.setSize(114, 18);
            myPlatyDVMNValueLabel.setLocation(307, 25);
        }

        EMLogger.logMethodExit();
        return myPlatyDVMNValueLabel;
    }

    public EMLabel getmyPlatyDVAValueLabel()
    {
        EMLogger.logMethodEntry();

        if (myPlatyDVAValueLabel == null)
        {
            myPlatyDVAValueLabel = (EMLabel) EMLabel.getInstance();
            myPlatyDVAValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDVAValueLabel.setSize(114, 18);
            myPlatyDVAValueLabel.setLocation(307, 0);
        }

        EMLogger.logMethodExit();
        return myPlatyDVAValueLabel;
    }

    private EMLabel getmyPlatyDVMXLabel()
    {
        EMLogger.logMethodEntry();

        if (myPlatyDVMXLabel == null)
        {
            myPlatyDVMXLabel = (EMLabel) EMLabel.getInstance();
            // Caption text is looked up by its resource bundle key rather than fixed in code.
            myPlatyDVMXLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.DVMX_LABEL_COUNTER_PANEL));
            // The theme colour set two lines later replaces this fixed dark blue, so the theme
            // decides the caption colour.
            myPlatyDVMXLabel.setForeground(new Color(0, 0, 102));
            myPlatyDVMXLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDVMXLabel.setForeground(EpsilonTheme.getSystemText());
            // The caption spans x 40 to 290, leaving a gap before the value column at 307.
            myPlatyDVMXLabel.setBounds(40, 50, 250, 25);
        }

        EMLogger.logMethodExit();
        return myPlatyDVMXLabel;
    }

    private EMLabel getmyPlatyDVMNLabel()
    {
        EMLogger.logMethodEntry();

        if (myPlatyDVMNLabel == null)
        {
            myPlatyDVMNLabel = (EMLabel) EMLabel.getInstance();
            myPlatyDVMNLabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.DVMN_LABEL_COUNTER_PANEL));
            myPlatyDVMNLabel.setForeground(new Color(0, 0, 102));
            myPlatyDVMNLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDVMNLabel.setForeground(EpsilonTheme.getSystemText());
            // Row y 25 lines this caption up with the DVMN value label.
            myPlatyDVMNLabel.setBounds(40, 25, 250, 25);
        }

        EMLogger.logMethodExit();
        return myPlatyDVMNLabel;
    }

    private EMLabel getmyPlatyDVALabel()
    {
        EMLogger.logMethodEntry();

        if (myPlatyDVALabel == null)
        {
            myPlatyDVALabel = (EMLabel) EMLabel.getInstance();
            myPlatyDVALabel.setText(TransmissionUtilities
                    .getMessage(ResourceBundleType.DVA_LABEL_COUNTER_PANEL));
            myPlatyDVALabel.setForeground(new Color(0, 0, 102));
            myPlatyDVALabel.setFont(EpsilonTheme.getFontA());
            myPlatyDVALabel.setForeground(EpsilonTheme.getSystemText());
            // Top row at y 0 is paired with the DVA value label; this caption is 27 high where the
            // others are 25.
            myPlatyDVALabel.setBounds(40, 0, 250, 27);
        }

        EMLogger.logMethodExit();
        return myPlatyDVALabel;
    }

}
