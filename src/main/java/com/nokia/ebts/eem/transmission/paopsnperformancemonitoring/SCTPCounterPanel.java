/*
 * Lays out a fixed-position panel of SCTP counters in three groups: received, sent and
 * retransmitted. Each group has a heading in font C and captions in font A; received and sent show
 * packets and octets rows, while retransmitted shows only a packets row. The constructor runs init
 * on the Swing event dispatch thread, waiting for it when called from another thread, and init
 * adds one inner counter panel. getCounterPanel builds that panel once, creating headings and some
 * captions inline and the rest through lazy getters. Every child uses absolute bounds, and the
 * value labels get no text here; they are reachable through their getters.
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

/**
 * 
 * This class is used for representing the counter panel for SCTP performance monitored data.
 * 
 */
public class SCTPCounterPanel
    extends EMPanel {
    /**
     * The inner panel that holds every label; getCounterPanel creates it once and init adds it.
     */
    private EMPanel myPlatyCounterPanel = null;
    private EMLabel myPlatyReceivedPacketsLabel = null;
    private EMLabel myPlatyReceivedOctetsLabel = null;
    /**
     * Value labels start blank and sit to the right of their captions, at x 106 to 108.
     */
    private EMLabel myPlatyReceivedPacketsValueLabel = null;
    private EMLabel myPlatyReceivedOctetsValueLabel = null;
    private EMLabel myPlatySentOctetsValueLabel = null;
    private EMLabel myPlatySentPacketValueLabel = null;
    private EMLabel myPlatyRetransmittedPacketValueLabel = null;
    private EMLabel myPlatyReceivedLabel = null;
    private EMLabel myPlatySentLabel = null;
    private EMLabel myPlatySentPacketsLabel = null;
    private EMLabel myPlatySentOctetsLabel = null;
    private EMLabel myPlatyRetransmittedLabel = null;
    private EMLabel myPlatyRetransmittedPacketsLabel = null;
    
    /**
     * This constructor invokes init() method
     */
    public SCTPCounterPanel() {
        // Swing components are to be built on the event dispatch thread. So init runs directly
        // here, or is handed over with invokeAndWait, which blocks until it has finished.
        if ( SwingUtilities.isEventDispatchThread() ) {
            init();
        } else {
            try {
                SwingUtilities.invokeAndWait( new Runnable() {
                    
                    public void
                    run() {
                        init();
                    }} );
                }
            catch (InterruptedException e) {
                // Failures are only logged and the constructor returns normally, so the panel may
                // be left without its counter panel.
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
                }
            catch (InvocationTargetException e) {
                EMLogger.logInfo(e.getMessage());
                EMLogger.logError(e.getStackTrace().toString(), e);
                }
        }    
    }

    /**
     * This method sets the layout and sizes of the panel and adds the counter panel to it.
     */
    private void init() {
        EMLogger.logMethodEntry();
        // With a null layout, the counter panel keeps its own 0,0,500,390 bounds. The 512 by 390
        // preferred and minimum sizes are only what this panel reports to its parent's layout
        // manager; setSize gives it a width of 500 until that layout resizes it.
        setLayout( null );
        setSize( 500, 390 );
        setPreferredSize( new Dimension( 512, 390 ) );
        setMinimumSize( new Dimension( 512, 390 ) );
        add( getCounterPanel() );
        EMLogger.logMethodExit();    
    }
    
    /**
     * This method creates the required GUI components for the counter panel
     * and sets their attributes like bounds, foreground colour, text and font.
     * This method also sets the layout of the panel.
     * This method invokes getmyPlatyReceivedPacketLabel(),
     * getmyPlatyReceivedOctetsLabel(), getmyPlatyReceivedPacketsValueLabel(), 
     * getmyPlatyReceivedOctetsValueLabel(), getmyPlatySentOctetsValueLabel(), 
     * getmyPlatySentPacketValueLabel() and getmyPlatyRetransmittedPacketValueLabel().
     * @return myPlatyCounterPanel
     */
    private EMPanel 
    getCounterPanel() {
        EMLogger.logMethodEntry(); 
        // The panel is built only on the first call. Later calls return the same panel with all
        // labels already added, so each lazy getter below is first reached from here.
        if ( null == myPlatyCounterPanel ) {
            // All captions sit at x 45. The y positions are 20 for the received heading and 43 and
            // 66 for its rows, 104 for the sent heading and 135 and 160 for its rows, and 186 for
            // the retransmitted heading and 209 for its packets row. When moving a row, keep the
            // value labels' y values in step.
            myPlatyRetransmittedPacketsLabel = EMLabel.getInstance();
            myPlatyRetransmittedPacketsLabel.setBounds( new Rectangle( 45, 209, 47, 16 ) );
            myPlatyRetransmittedPacketsLabel.setForeground( new Color( 0, 0, 102 ) );
            // The packets and octets captions use the same resource keys in every group, so
            // changing one key changes every row that uses it.
            myPlatyRetransmittedPacketsLabel.setText( TransmissionUtilities
                .getMessage( ResourceBundleType.PACKET_LABEL_COUNTER_PANEL ) );
            myPlatyRetransmittedPacketsLabel.setFont( EpsilonTheme.getFontA() );
            myPlatyRetransmittedLabel = EMLabel.getInstance();
            myPlatyRetransmittedLabel.setBounds( new Rectangle( 45, 186, 81, 16 ) );
            myPlatyRetransmittedLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatyRetransmittedLabel.setText( TransmissionUtilities
                .getMessage( ResourceBundleType.RETRANSMITTED_LABEL_COUNTER_PANEL ) );
            // Headings use font C, while the counter captions use font A.
            myPlatyRetransmittedLabel.setFont( EpsilonTheme.getFontC() );
            myPlatySentOctetsLabel = EMLabel.getInstance();
            myPlatySentOctetsLabel.setBounds(new Rectangle(45, 160, 38, 16));
            myPlatySentOctetsLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatySentOctetsLabel.setText( TransmissionUtilities
                .getMessage( ResourceBundleType.OCTETS_LABEL_COUNTER_PANEL ) );
            myPlatySentOctetsLabel.setFont( EpsilonTheme.getFontA() );
            myPlatySentPacketsLabel = EMLabel.getInstance();
            myPlatySentPacketsLabel.setBounds( new Rectangle( 45, 135, 47, 16 ) );
            myPlatySentPacketsLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatySentPacketsLabel.setText( TransmissionUtilities
                .getMessage( ResourceBundleType.PACKET_LABEL_COUNTER_PANEL ) );
            myPlatySentPacketsLabel.setFont( EpsilonTheme.getFontA() );
            myPlatySentLabel = EMLabel.getInstance();
            myPlatySentLabel.setBounds( new Rectangle( 45, 104, 26, 16 ) );
            myPlatySentLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatySentLabel.setText( TransmissionUtilities
                .getMessage( ResourceBundleType.SENT_LABEL_COUNTER_PANEL ) );
            myPlatySentLabel.setFont( EpsilonTheme.getFontC() );
            myPlatyReceivedLabel = EMLabel.getInstance();
            myPlatyReceivedLabel.setBounds( new Rectangle( 45, 20, 52, 16 ) );
            myPlatyReceivedLabel.setForeground( new Color( 0, 0, 102 ) );
            myPlatyReceivedLabel.setText( TransmissionUtilities
                .getMessage( ResourceBundleType.RECEIVED_LABEL_COUNTER_PANEL ) );
            myPlatyReceivedLabel.setFont( EpsilonTheme.getFontC() );
            myPlatyCounterPanel = EMPanel.getInstance();
            myPlatyCounterPanel.setLayout( null );
            myPlatyCounterPanel.setBounds( 0, 0, 500, 390 );
            // These size hints differ from the 500 by 390 bounds; under the owner's null layout,
            // only the bounds decide the panel's area.
            myPlatyCounterPanel.setPreferredSize( new Dimension( 555, 280 ) );
            myPlatyCounterPanel.setMaximumSize( new Dimension( 555, 280 ) );
            myPlatyCounterPanel.setMinimumSize( new Dimension( 555, 280 ) );
            // Adding with a null constraint is the same as a plain add, since a null layout
            // ignores constraints.
            myPlatyCounterPanel.add( getmyPlatyReceivedPacketLabel(), null );
            myPlatyCounterPanel.add( getmyPlatyReceivedOctetsLabel(), null );
            myPlatyCounterPanel.add( getmyPlatyReceivedPacketsValueLabel(), null );
            myPlatyCounterPanel.add( getmyPlatyReceivedOctetsValueLabel(), null );
            myPlatyCounterPanel.add( getmyPlatySentOctetsValueLabel(), null );
            myPlatyCounterPanel.add( getmyPlatySentPacketValueLabel(), null );
            myPlatyCounterPanel.add( getmyPlatyRetransmittedPacketValueLabel(), null );
             myPlatyCounterPanel.add( myPlatyReceivedLabel, null );
             myPlatyCounterPanel.add( myPlatySentLabel, null );
             myPlatyCounterPanel.add( myPlatySentPacketsLabel, null );
             myPlatyCounterPanel.add( myPlatySentOctetsLabel, null );
             myPlatyCounterPanel.add( myPlatyRetransmittedLabel, null );
             myPlatyCounterPanel.add( myPlatyRetransmittedPacketsLabel, null );
            EMLogger.logMethodExit();
        }
        return myPlatyCounterPanel;
    }
    
    /**
     * This method creates the myPlatyReceivedPacketsLabel
     * and sets its text, foreground colour, font and bounds.
     * @return myPlatyReceivedPacketsLabel
     */
    private EMLabel
    getmyPlatyReceivedPacketLabel() {
        EMLogger.logMethodEntry();
        if ( null == myPlatyReceivedPacketsLabel ) {
            myPlatyReceivedPacketsLabel = EMLabel.getInstance();
            myPlatyReceivedPacketsLabel.setText( TransmissionUtilities.getMessage(
                ResourceBundleType.PACKET_LABEL_COUNTER_PANEL ) );
            myPlatyReceivedPacketsLabel.setForeground( new java.awt.Color( 0, 0, 102 ) );
            myPlatyReceivedPacketsLabel.setFont( EpsilonTheme.getFontA() );
            // This theme colour replaces the fixed RGB colour set two lines above, so the caption
            // shows the system text colour. The sent and retransmitted captions built in
            // getCounterPanel keep the fixed colour.
            myPlatyReceivedPacketsLabel.setForeground( EpsilonTheme.getSystemText() );
            // A y of 43 puts this caption under the received heading at 20; its value label sits
            // at 108,41 on the same row.
            myPlatyReceivedPacketsLabel.setBounds( 45, 43, 47, 16 );
        }
        EMLogger.logMethodExit();
        return myPlatyReceivedPacketsLabel;
    }
    
    /**
     * This method creates the myPlatyReceivedOctetsLabel
     * and sets its text, foreground colour, font and bounds.
     * @return myPlatyReceivedOctetsLabel
     */
    private EMLabel
    getmyPlatyReceivedOctetsLabel() {
            EMLogger.logMethodEntry();
            if ( null == myPlatyReceivedOctetsLabel ) {
                myPlatyReceivedOctetsLabel = EMLabel.getInstance();
                myPlatyReceivedOctetsLabel.setText( TransmissionUtilities.getMessage(
                    ResourceBundleType.OCTETS_LABEL_COUNTER_PANEL ) );
                myPlatyReceivedOctetsLabel.setForeground( new java.awt.Color( 0, 0, 102 ) );
                myPlatyReceivedOctetsLabel.setFont( EpsilonTheme.getFontA() );
                myPlatyReceivedOctetsLabel.setForeground( EpsilonTheme.getSystemText() );
                // This is the octets row of the received group, 23 pixels below the packets row at
                // 43.
                myPlatyReceivedOctetsLabel.setBounds( 45, 66, 38, 16 );
            }
            EMLogger.logMethodExit();
            return myPlatyReceivedOctetsLabel;
    }
    
    /**
     * This method creates the myPlatyReceivedPacketsValueLabel
     * and sets its font, size and location.
     * @return myPlatyReceivedPacketsValueLabel
     */
   public EMLabel
   getmyPlatyReceivedPacketsValueLabel() {
       // This getter is public, so callers can reach the label and set the received packet count;
       // like the other value labels, it is created with no text.
       EMLogger.logMethodEntry();
       if ( null == myPlatyReceivedPacketsValueLabel ) {
           myPlatyReceivedPacketsValueLabel = EMLabel.getInstance();
           myPlatyReceivedPacketsValueLabel.setFont( EpsilonTheme.getFontA() );
           // This label is 120 wide, while the other value labels are 114. Its height of 18 is two
           // more than the 16 of the captions, and its y of 41 starts it 2 pixels above its
           // caption at 43.
           myPlatyReceivedPacketsValueLabel.setSize( 120, 18 );
           myPlatyReceivedPacketsValueLabel.setLocation( 108, 41 );
       }
       EMLogger.logMethodExit();
       return myPlatyReceivedPacketsValueLabel;
   }
   
   /**
    * This method creates the myPlatyReceivedOctetsValueLabel
    * and sets its font, size and location.
    * @return myPlatyReceivedOctetsValueLabel
    */
   EMLabel
   getmyPlatyReceivedOctetsValueLabel() {
        EMLogger.logMethodEntry();
        if ( null == myPlatyReceivedOctetsValueLabel ) {
            myPlatyReceivedOctetsValueLabel = EMLabel.getInstance();
            myPlatyReceivedOctetsValueLabel.setFont( EpsilonTheme.getFontA() );
            myPlatyReceivedOctetsValueLabel.setSize( 114, 18 );
            myPlatyReceivedOctetsValueLabel.setLocation( 108, 65 );
        }
        EMLogger.logMethodExit();
        return myPlatyReceivedOctetsValueLabel;
   }
   
   /**
    * This method creates the myPlatySentOctetsValueLabel
    * and sets its font, size and location.
    * @return myPlatySentOctetsValueLabel
    */
   EMLabel
   getmyPlatySentOctetsValueLabel() {
       EMLogger.logMethodEntry();
       if ( null == myPlatySentOctetsValueLabel ) {
           myPlatySentOctetsValueLabel = EMLabel.getInstance();
           myPlatySentOctetsValueLabel.setFont( EpsilonTheme.getFontA() );
           myPlatySentOctetsValueLabel.setSize( 114, 18 );
           // x 107 and y 160 put it level with the sent octets caption at 45,160.
           myPlatySentOctetsValueLabel.setLocation(107, 160 );
       }
       EMLogger.logMethodExit();
       return myPlatySentOctetsValueLabel;
   }
   
   /**
    * This method creates the myPlatySentPacketValueLabel
    * and sets its font, size and location.
    * @return myPlatySentPacketValueLabel
    */
   EMLabel
   getmyPlatySentPacketValueLabel() {
       EMLogger.logMethodEntry();
       if ( null == myPlatySentPacketValueLabel ) {
           myPlatySentPacketValueLabel = EMLabel.getInstance();
           myPlatySentPacketValueLabel.setFont( EpsilonTheme.getFontA() );
           myPlatySentPacketValueLabel.setSize( 114, 18 );
           // A y of 134 places it one pixel above the sent packets caption at 135.
           myPlatySentPacketValueLabel.setLocation( 108, 134 );
       }
       EMLogger.logMethodExit();
       return myPlatySentPacketValueLabel;
   }
   
   /**
    * This method creates the myPlatyRetransmittedPacketValueLabel
    * and sets its font, size and location.
    * @return myPlatyRetransmittedPacketValueLabel
    */
   EMLabel
   getmyPlatyRetransmittedPacketValueLabel() {
       EMLogger.logMethodEntry();
       if ( null == myPlatyRetransmittedPacketValueLabel ) {
           myPlatyRetransmittedPacketValueLabel = EMLabel.getInstance();
           myPlatyRetransmittedPacketValueLabel.setFont( EpsilonTheme.getFontA() );
           myPlatyRetransmittedPacketValueLabel.setSize( 114, 18 );
           // At x 106 and y 207, it sits two pixels above the retransmitted packets caption at
           // 209; it is the only value label in the retransmitted group.
           myPlatyRetransmittedPacketValueLabel.setLocation( 106, 207 );

       }
       EMLogger.logMethodExit();
       return myPlatyRetransmittedPacketValueLabel;
   }
}
