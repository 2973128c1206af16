/*
 * Builds a fixed-layout Swing panel showing traffic counters in two columns, uplink on the left
 * and downlink on the right, each with an IP packets row and an IP octets row. The constructor
 * makes sure construction runs on the event dispatch thread. init sizes the outer panel and adds
 * the single inner panel from getCounterPanel, which collects the caption labels and four value
 * labels from lazily created getters. Every label uses the same theme font and is placed by
 * absolute bounds, because both panels use a null layout. The value labels get no text here and
 * are reachable only through their getters.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.guiutil.EpsilonTheme;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class PAoPSNTrafficCounterPanel extends EMPanel
{

    /**
     * Inner panel, created once by getCounterPanel; later calls return this same instance with its
     * labels already added.
     */
    private EMPanel myPlatyCounterPanel = null;
    private EMLabel myPlatyuplinkIPPacketsLabel = null; // Uplink IP Packets
    private EMLabel myPlatyUplinkIPOctetsLabel = null; // Uplink IP Octets
    private EMLabel myPlatyRUplinkIPPacketsValueLabel = null; // Received Uplinked IP Packets
    private EMLabel myPlatyUpLinkIPOctetsValueLabel = null; // Received Uplinked IP Octets
    private EMLabel myPlatyDownlinkIPOctetsValueLabel = null; // Downlinked IP Octets
    private EMLabel myPlatyDownLinkIPPacketValueLabel = null; // Downlinked IP Packet
    private EMLabel myPlatyUplinkLabel = null;
    private EMLabel myPlatyDownlinkLabel = null;
    private EMLabel myPlatyDownlinkIPPacketsLabel = null;
    private EMLabel myPlatyDownlinkIPOctetsLabel = null;

    public PAoPSNTrafficCounterPanel()
    {
        // Swing components are built on the event dispatch thread. When already on it, init runs
        // directly, since invokeAndWait called from that thread throws an Error.
        if ( SwingUtilities.isEventDispatchThread() )
        {
            init();
        }
        else
        {
            try
            {
                // invokeAndWait blocks the constructing thread until init has finished on the
                // event dispatch thread, so the panel is built by the time the constructor
                // returns.
                SwingUtilities.invokeAndWait( new Runnable()
                {

                    @Override
                    public void run()
                    {
                        init();
                    }
                } );
            }
            catch (InterruptedException e)
            {
                // Both exceptions are only logged and not rethrown, so the constructor returns
                // normally even if init did not run or ended early. An InvocationTargetException
                // wraps whatever init threw.
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo(e.getMessage());
            }
            catch (InvocationTargetException e)
            {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo(e.getMessage());
            }
        }
    }

    private void init()
    {
        EMLogger.logMethodEntry();

        // With a null layout, children keep the bounds they are given, so the inner panel's
        // setBounds(0, 0, 500, 390) decides where it appears.
        setLayout( null );
        // The actual width is 500 while the preferred and minimum widths are 512, so a parent
        // layout manager that honours preferred size gives this panel 512 × 390.
        setSize( 500, 390 );
        setPreferredSize( new Dimension( 512, 390 ) );
        setMinimumSize( new Dimension( 512, 390 ) );
        add( getCounterPanel() );

        EMLogger.logMethodExit();
    }

    private EMPanel getCounterPanel()
    {
        EMLogger.logMethodEntry();

        // Everything inside runs only on the first call. The four value-label getters are also
        // lazy, so calling them later returns the instances already placed here.
        if ( myPlatyCounterPanel == null )
        {
            // Downlink captions sit in the right column at x=274: the heading at y=22, packets at
            // y=42 and octets at y=66. These match the rows of the uplink captions at x=45.
            myPlatyDownlinkIPOctetsLabel = EMLabel.getInstance();
            myPlatyDownlinkIPOctetsLabel.setBounds( new Rectangle( 274, 66, 62, 16 ) );
            myPlatyDownlinkIPOctetsLabel.setForeground( new Color( 0, 0, 102 ) );
            // Uses the same message keys as the uplink packet and octet captions, so both columns
            // show identical row captions.
            myPlatyDownlinkIPOctetsLabel.setText( TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_IPOCTETS_LABEL) );
            myPlatyDownlinkIPOctetsLabel.setFont(EpsilonTheme.getFontA());

            myPlatyDownlinkIPPacketsLabel = EMLabel.getInstance();
            myPlatyDownlinkIPPacketsLabel.setBounds( new Rectangle( 274, 42, 62, 16 ) );
            myPlatyDownlinkIPPacketsLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatyDownlinkIPPacketsLabel.setText( TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_IPPACKETS_LABEL) );
            myPlatyDownlinkIPPacketsLabel.setFont(EpsilonTheme.getFontA());

            myPlatyDownlinkLabel = EMLabel.getInstance();
            myPlatyDownlinkLabel.setBounds( new Rectangle( 274, 22, 59, 16 ) );
            myPlatyDownlinkLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatyDownlinkLabel.setText( TransmissionUtilities.getMessage(ResourceBundleType.DOWNLINK_COUNTER_PANEL_LABEL) );
            myPlatyDownlinkLabel.setFont(EpsilonTheme.getFontA());

            myPlatyUplinkLabel = EMLabel.getInstance();
            myPlatyUplinkLabel.setBounds( new Rectangle( 45, 20, 44, 16 ) );
            myPlatyUplinkLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatyUplinkLabel.setText( TransmissionUtilities.getMessage(ResourceBundleType.UPLINK_COUNTER_PANEL_LABEL) );
            myPlatyUplinkLabel.setFont(EpsilonTheme.getFontA());

            // Bounds of 500 × 390 fix its on-screen size inside the null-layout outer panel. The
            // 555 × 280 preferred, maximum and minimum sizes matter only to code that asks for
            // them.
            myPlatyCounterPanel = EMPanel.getInstance();
            myPlatyCounterPanel.setLayout( null );
            myPlatyCounterPanel.setBounds( 0, 0, 500, 390 );

            myPlatyCounterPanel.setPreferredSize( new Dimension( 555, 280 ) );
            myPlatyCounterPanel.setMaximumSize( new Dimension( 555, 280 ) );
            myPlatyCounterPanel.setMinimumSize( new Dimension( 555, 280 ) );

            // Add order does not change placement here, because each label carries its own bounds.
            myPlatyCounterPanel.add( getMyPlatyuplinkIPPacketsLabel(), null ); // Uplink IP Packets

            myPlatyCounterPanel.add( getmyPlatyReceivedOctetsLabel(), null ); // Uplink IP Octets

            myPlatyCounterPanel.add( getmyPlatyRUplinkIPPacketsValueLabel(), null ); // Received Uplinked IP Packets
            myPlatyCounterPanel.add( getMyPlatyUpLinkIPOctetsValueLabel(), null ); // Received Uplinked IP Octets
            myPlatyCounterPanel.add( getMyPlatyDownlinkIPOctetsValueLabel(), null ); // Downlinked IP Octets
            myPlatyCounterPanel.add( getMyPlatyDownLinkIPPacketValueLabel(), null ); // Downlinked IP Packets
            myPlatyCounterPanel.add( myPlatyUplinkLabel, null );
            myPlatyCounterPanel.add( myPlatyDownlinkLabel, null );

            myPlatyCounterPanel.add( myPlatyDownlinkIPPacketsLabel, null );
            myPlatyCounterPanel.add( myPlatyDownlinkIPOctetsLabel, null );

            EMLogger.logMethodExit();

        }
        return myPlatyCounterPanel;
    }

    /**
     * Caption for the uplink packets row, at x=45, y=42, 74 wide and 16 high, one row below the
     * uplink heading at y=20.
     */
    private EMLabel getMyPlatyuplinkIPPacketsLabel()
    {
        EMLogger.logMethodEntry();

        if ( myPlatyuplinkIPPacketsLabel == null )
        {
            myPlatyuplinkIPPacketsLabel = EMLabel.getInstance();
            myPlatyuplinkIPPacketsLabel.setText( TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_IPPACKETS_LABEL) );
            myPlatyuplinkIPPacketsLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatyuplinkIPPacketsLabel.setFont(EpsilonTheme.getFontA());
            // This second setForeground replaces the navy colour set above, so the caption ends up
            // in the theme's system-text colour. The downlink captions keep navy.
            myPlatyuplinkIPPacketsLabel.setForeground( EpsilonTheme.getSystemText() );

            myPlatyuplinkIPPacketsLabel.setBounds( 45, 42, 74, 16 );

        }

        EMLogger.logMethodExit();

        return myPlatyuplinkIPPacketsLabel;
    }

    /**
     * Caption for the uplink octets row, at x=45, y=66, 24 pixels below the packets caption.
     */
    private EMLabel getmyPlatyReceivedOctetsLabel()
    {
        EMLogger.logMethodEntry();

        if ( myPlatyUplinkIPOctetsLabel == null )
        {
            myPlatyUplinkIPOctetsLabel = EMLabel.getInstance();
            myPlatyUplinkIPOctetsLabel.setText( TransmissionUtilities.getMessage(ResourceBundleType.TRAFFIC_IPOCTETS_LABEL) );
            myPlatyUplinkIPOctetsLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatyUplinkIPOctetsLabel.setFont(EpsilonTheme.getFontA());
            myPlatyUplinkIPOctetsLabel.setForeground( EpsilonTheme.getSystemText() );
            myPlatyUplinkIPOctetsLabel.setBounds( 45, 66, 69, 16 );

        }

        EMLogger.logMethodExit();
        return myPlatyUplinkIPOctetsLabel;

    }

    /**
     * Value label for the uplink packets row, with no text set here. Because getCounterPanel adds
     * this same instance, text set on the returned label shows in the panel. Height 18 at y=40
     * centres it on the 16-high caption at y=42: 40+9 and 42+8 both give a middle of 49.
     */
    public EMLabel getmyPlatyRUplinkIPPacketsValueLabel()
    {
        EMLogger.logMethodEntry();

        if ( myPlatyRUplinkIPPacketsValueLabel == null )
        {
            myPlatyRUplinkIPPacketsValueLabel = EMLabel.getInstance();
            myPlatyRUplinkIPPacketsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyRUplinkIPPacketsValueLabel.setSize( 100, 18 );
            myPlatyRUplinkIPPacketsValueLabel.setLocation( 150, 40 );

        }

        EMLogger.logMethodExit();
        return myPlatyRUplinkIPPacketsValueLabel;
    }

    /**
     * Uplink octets value at (150, 64), centred on the caption at y=66 in the same way: 64+9 and
     * 66+8 both give 73.
     */
    EMLabel getMyPlatyUpLinkIPOctetsValueLabel()
    {
        EMLogger.logMethodEntry();

        if ( myPlatyUpLinkIPOctetsValueLabel == null )
        {

            myPlatyUpLinkIPOctetsValueLabel = EMLabel.getInstance();
            myPlatyUpLinkIPOctetsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyUpLinkIPOctetsValueLabel.setSize( 100, 18 );
            myPlatyUpLinkIPOctetsValueLabel.setLocation( 150, 64 );

        }

        EMLogger.logMethodExit();
        return myPlatyUpLinkIPOctetsValueLabel;
    }

    /**
     * Downlink octets value at x=347. The downlink captions start at x=274 and are 62 wide, so
     * they end at 336, leaving an 11-pixel gap.
     */
    EMLabel getMyPlatyDownlinkIPOctetsValueLabel()
    {

        EMLogger.logMethodEntry();

        if ( myPlatyDownlinkIPOctetsValueLabel == null )
        {
            myPlatyDownlinkIPOctetsValueLabel = EMLabel.getInstance();
            myPlatyDownlinkIPOctetsValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDownlinkIPOctetsValueLabel.setSize( 100, 18 );
            myPlatyDownlinkIPOctetsValueLabel.setLocation( 347, 64 );

        }

        EMLogger.logMethodExit();
        return myPlatyDownlinkIPOctetsValueLabel;
    }

    /**
     * Downlink packets value at x=346, one pixel left of the octets value, on the packets row at
     * y=40.
     */
    EMLabel getMyPlatyDownLinkIPPacketValueLabel()
    {
        EMLogger.logMethodEntry();

        if ( myPlatyDownLinkIPPacketValueLabel == null )
        {
            myPlatyDownLinkIPPacketValueLabel = EMLabel.getInstance();
            myPlatyDownLinkIPPacketValueLabel.setFont(EpsilonTheme.getFontA());
            myPlatyDownLinkIPPacketValueLabel.setSize( 100, 18 );
            myPlatyDownLinkIPPacketValueLabel.setLocation( 346, 40 );
        }

        EMLogger.logMethodExit();
        return myPlatyDownLinkIPPacketValueLabel;

    }

}
