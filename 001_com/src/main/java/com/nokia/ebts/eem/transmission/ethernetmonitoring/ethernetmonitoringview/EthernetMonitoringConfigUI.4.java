package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringview;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.log.EMLogger;
import java.awt.Rectangle;

/**
 * Draws and removes the ingress and egress connection lines for the EIF ports on one panel. Each
 * connection is made of four components: two line pieces and two corner pieces, all placed at
 * fixed pixel bounds.
 */
public class EthernetMonitoringConfigUI extends EMPanel
{

  /**
   * Parent of every connection piece in this class. It must be non-null before any show or clear
   * method runs, because each one calls add, remove or repaint on it.
   */
  private EMPanel      myPlatySourcePnl                                             = null;

  /**
   * ------------------------------------------------------------------------------------------
   * EIF1 Port connection
   * ------------------------------------------------------------------------------------------
   */
  private EgressLine                                                                                              myEIF1PortEgressLine1              = null;

  private EgressLine                                                                                              myEIF1PortEgressLine2              = null;

  private EgressLineCorner                                                                                        myEIF1PortEgressLineUpperArrow     = null;

  private EgressLineCorner                                                                                        myEIF1PortEgressLineLowerArrow     = null;

  /**
   * ------------------------------------------------------------------------------------------
   * EIF3 Port connection
   * ------------------------------------------------------------------------------------------
   */
  private IngressLine                                                                                             myEIF3PortIngressLine1             = null;

  private IngressLine                                                                                             myEIF3PortIngressLine2             = null;

  private IngressLineCorner                                                                                       myEIF3PortIngressLineUpperArrow    = null;

  private IngressLineCorner                                                                                       myEIF3PortIngressLineLowerArrow    = null;

  private EgressLine                                                                                              myEIF3PortEgressLine1              = null;

  private EgressLine                                                                                              myEIF3PortEgressLine2              = null;

  private EgressLineCorner                                                                                        myEIF3PortEgressLineUpperArrow     = null;

  private EgressLineCorner                                                                                        myEIF3PortEgressLineLowerArrow     = null;

  /**
   * ------------------------------------------------------------------------------------------
   * EIF4 Port connection
   * ------------------------------------------------------------------------------------------
   */

  private IngressLine                                                                                             myEIF4PortIngressLine1             = null;

  private IngressLine                                                                                             myEIF4PortIngressLine2             = null;

  private IngressLineCorner                                                                                       myEIF4PortIngressLineUpperArrow    = null;

  private IngressLineCorner                                                                                       myEIF4PortIngressLineLowerArrow    = null;

  private EgressLine                                                                                              myEIF4PortEgressLine1              = null;

  private EgressLine                                                                                              myEIF4PortEgressLine2              = null;

  private EgressLineCorner                                                                                        myEIF4PortEgressLineUpperArrow     = null;

  private EgressLineCorner                                                                                        myEIF4PortEgressLineLowerArrow     = null;

  /**
   * ------------------------------------------------------------------------------------------
   * EIF2GF Port connection
   * ------------------------------------------------------------------------------------------
   */

  private IngressLine                                                                                             myEIF2GFPortIngressLine1           = null;

  private IngressLine                                                                                             myEIF2GFPortIngressLine2           = null;

  private IngressLineCorner                                                                                       myEIF2GFPortIngressLineUpperArrow  = null;

  private IngressLineCorner                                                                                       myEIF2GFPortIngressLineLowerArrow  = null;

  private EgressLine                                                                                              myEIF2GFPortEgressLine1            = null;

  private EgressLine                                                                                              myEIF2GFPortEgressLine2            = null;

  private EgressLineCorner                                                                                        myEIF2GFPortEgressLineUpperArrow   = null;

  private EgressLineCorner                                                                                        myEIF2GFPortEgressLineLowerArrow   = null;

  /**
   * Places the EIF2GF ingress connection, replacing any pieces already shown for it. The panel is
   * left with exactly one set of these four pieces.
   */
  public void showEIF2GFPortIngressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF2GFPortIngressLine1 )
    {
      // Each old component is taken off the panel before its field is overwritten. Without this, a
      // second call would leave the earlier pieces on the panel with no field pointing at them, so
      // no clear method could remove them.
      myPlatySourcePnl.remove( myEIF2GFPortIngressLine1 );
    }

    if ( null != myEIF2GFPortIngressLine2 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLine2 );
    }

    if ( null != myEIF2GFPortIngressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLineUpperArrow );
    }

    if ( null != myEIF2GFPortIngressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLineLowerArrow );
    }

    myEIF2GFPortIngressLine1 = new IngressLine( 0, 0, 20, 0 );
    // The horizontal piece spans x 259 to 278 (259 + 20 - 1) at y 171, with a height of 3.
    myEIF2GFPortIngressLine1.setBounds( new Rectangle( 259, 171, 20, 3 ) );
    myEIF2GFPortIngressLine2 = new IngressLine( 0, 0, 0, 17 );
    // The vertical piece spans y 154 to 171 (154 + 18 - 1). Its lower end reaches y 171, where the
    // horizontal piece starting at x 259 sits, so the two form one bent line.
    myEIF2GFPortIngressLine2.setBounds( new Rectangle( 259, 154, 3, 18 ) );
    myEIF2GFPortIngressLineUpperArrow = new IngressLineCorner( 5, 5, 10, 10 );
    // The two corner pieces are 11 x 11. One covers x 255 to 265, y 149 to 159, and the other
    // covers x 250 to 260, y 154 to 164. Both surround the top of the vertical piece at x 259, y
    // 154.
    myEIF2GFPortIngressLineUpperArrow.setBounds( new Rectangle( 255, 149, 11, 11 ) );
    myEIF2GFPortIngressLineLowerArrow = new IngressLineCorner( 5, 5, 10, 0 );
    myEIF2GFPortIngressLineLowerArrow.setBounds( new Rectangle( 250, 154, 11, 11 ) );

    myPlatySourcePnl.add( myEIF2GFPortIngressLine1 );
    myPlatySourcePnl.add( myEIF2GFPortIngressLine2 );
    myPlatySourcePnl.add( myEIF2GFPortIngressLineUpperArrow );
    myPlatySourcePnl.add( myEIF2GFPortIngressLineLowerArrow );

    // Adding and removing children does not redraw the panel by itself. Without this repaint,
    // removed pieces can stay visible and new ones can stay hidden until the next redraw.
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  /**
   * Removes whichever EIF3 ingress pieces are present and resets their fields. It does nothing but
   * repaint when none are present.
   */
  public void clearEIF3PortIngressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF3PortIngressLine1 )
    {
      myPlatySourcePnl.remove( myEIF3PortIngressLine1 );
      // Nulling the field after removal lets a repeated clear call, or a later show call, skip the
      // remove step. Both methods can therefore be called in any order and any number of times.
      myEIF3PortIngressLine1 = null;
    }
    if ( null != myEIF3PortIngressLine2 )
    {
      myPlatySourcePnl.remove( myEIF3PortIngressLine2 );
      myEIF3PortIngressLine2 = null;
    }
    if ( null != myEIF3PortIngressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortIngressLineLowerArrow );
      myEIF3PortIngressLineLowerArrow = null;
    }
    if ( null != myEIF3PortIngressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortIngressLineUpperArrow );
      myEIF3PortIngressLineUpperArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  /**
   * Removes whichever EIF4 ingress pieces are present and resets their fields. It does nothing but
   * repaint when none are present.
   */
  public void clearEIF4PortIngressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF4PortIngressLine1 )
    {
      myPlatySourcePnl.remove( myEIF4PortIngressLine1 );
      myEIF4PortIngressLine1 = null;
    }
    if ( null != myEIF4PortIngressLine2 )
    {
      myPlatySourcePnl.remove( myEIF4PortIngressLine2 );
      myEIF4PortIngressLine2 = null;
    }
    if ( null != myEIF4PortIngressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortIngressLineLowerArrow );
      myEIF4PortIngressLineLowerArrow = null;
    }
    if ( null != myEIF4PortIngressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortIngressLineUpperArrow );
      myEIF4PortIngressLineUpperArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  /**
   * Removes whichever EIF2GF ingress pieces are present and resets their fields. It does nothing
   * but repaint when none are present.
   */
  public void clearEIF2GFPortIngressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF2GFPortIngressLine1 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLine1 );
      myEIF2GFPortIngressLine1 = null;
    }
    if ( null != myEIF2GFPortIngressLine2 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLine2 );
      myEIF2GFPortIngressLine2 = null;
    }
    if ( null != myEIF2GFPortIngressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLineLowerArrow );
      myEIF2GFPortIngressLineLowerArrow = null;
    }
    if ( null != myEIF2GFPortIngressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortIngressLineUpperArrow );
      myEIF2GFPortIngressLineUpperArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  /**
   * Places the EIF3 egress connection, replacing any pieces already shown for it. Both branches
   * below set identical geometry.
   */
  public void showEIF3PortEgressLine()
  {
    EMLogger.logMethodEntry();

    // Only non-null pieces are removed, because the fields are null before the first show call and
    // again after a clear call.
    if ( null != myEIF3PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLine1 );
    }
    if ( null != myEIF3PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLine2 );
    }
    if ( null != myEIF3PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLineUpperArrow );
    }
    if ( null != myEIF3PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLineLowerArrow );
    }

    if ( BTSName.isFC() == true )
    {
      myEIF3PortEgressLine1 = new EgressLine( 0, 0, 35, 0 );
      myEIF3PortEgressLine1.setBounds( new Rectangle( 242, 190, 36, 3 ) );
      myEIF3PortEgressLine2 = new EgressLine( 0, 0, 0, 34 );
      // The vertical piece spans y 154 to 189 (154 + 36 - 1). It ends just above the horizontal
      // piece at y 190, which spans x 242 to 277.
      myEIF3PortEgressLine2.setBounds( new Rectangle( 242, 154, 3, 36 ) );
      myEIF3PortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 0 );
      // The corner pieces cover x 267 to 277 and x 271 to 281, at the right end of the horizontal
      // piece, which ends at x 277.
      myEIF3PortEgressLineUpperArrow.setBounds( new Rectangle( 267, 191, 11, 11 ) );
      myEIF3PortEgressLineLowerArrow = new EgressLineCorner( 0, 0, 5, 5 );
      myEIF3PortEgressLineLowerArrow.setBounds( new Rectangle( 271, 185, 11, 11 ) );
    }
    else
    {
      myEIF3PortEgressLine1 = new EgressLine( 0, 0, 35, 0 );
      myEIF3PortEgressLine1.setBounds( new Rectangle( 242, 190, 36, 3 ) );
      myEIF3PortEgressLine2 = new EgressLine( 0, 0, 0, 34 );
      myEIF3PortEgressLine2.setBounds( new Rectangle( 242, 154, 3, 36 ) );
      myEIF3PortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 0 );
      myEIF3PortEgressLineUpperArrow.setBounds( new Rectangle( 267, 191, 11, 11 ) );
      myEIF3PortEgressLineLowerArrow = new EgressLineCorner( 0, 0, 5, 5 );
      myEIF3PortEgressLineLowerArrow.setBounds( new Rectangle( 271, 185, 11, 11 ) );
    }

    myPlatySourcePnl.add( myEIF3PortEgressLine1 );
    myPlatySourcePnl.add( myEIF3PortEgressLine2 );
    myPlatySourcePnl.add( myEIF3PortEgressLineUpperArrow );
    myPlatySourcePnl.add( myEIF3PortEgressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  /**
   * Places the EIF4 egress connection, replacing any pieces already shown for it.
   */
  public void showEIF4PortEgressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF4PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLine1 );
    }
    if ( null != myEIF4PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLine2 );
    }
    if ( null != myEIF4PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLineUpperArrow );
    }
    if ( null != myEIF4PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLineLowerArrow );
    }

    myEIF4PortEgressLine1 = new EgressLine( 0, 0, 20, 0 );
    // Both pieces start at the shared corner x 259, y 84. The horizontal piece runs to x 278, and
    // the vertical piece runs down to y 104 (84 + 21 - 1).
    myEIF4PortEgressLine1.setBounds( new Rectangle( 259, 84, 20, 3 ) );
    myEIF4PortEgressLine2 = new EgressLine( 0, 0, 0, 20 );
    myEIF4PortEgressLine2.setBounds( new Rectangle( 259, 84, 3, 21 ) );
    myEIF4PortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 10 );
    // The corner pieces share x 268 to 278, one covering y 75 to 85 and the other y 85 to 95. They
    // meet around y 84, the level of the horizontal piece, at its right end.
    myEIF4PortEgressLineUpperArrow.setBounds( new Rectangle( 268, 75, 11, 11 ) );
    myEIF4PortEgressLineLowerArrow = new EgressLineCorner( 5, 5, 10, 0 );
    myEIF4PortEgressLineLowerArrow.setBounds( new Rectangle( 268, 85, 11, 11 ) );

    myPlatySourcePnl.add( myEIF4PortEgressLine1 );
    myPlatySourcePnl.add( myEIF4PortEgressLine2 );
    myPlatySourcePnl.add( myEIF4PortEgressLineUpperArrow );
    myPlatySourcePnl.add( myEIF4PortEgressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();

  }

  /**
   * Places the EIF2GF egress connection, replacing any pieces already shown for it.
   */
  public void showEIF2GFPortEgressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF2GFPortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLine1 );
    }
    if ( null != myEIF2GFPortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLine2 );
    }
    if ( null != myEIF2GFPortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLineUpperArrow );
    }
    if ( null != myEIF2GFPortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLineLowerArrow );
    }

    myEIF2GFPortEgressLine1 = new EgressLine( 0, 0, 35, 0 );
    // These are the same rectangles as the EIF3 egress pieces. If both connections are shown at
    // once, they occupy the same place on the panel.
    myEIF2GFPortEgressLine1.setBounds( new Rectangle( 242, 190, 36, 3 ) );
    myEIF2GFPortEgressLine2 = new EgressLine( 0, 0, 0, 34 );
    myEIF2GFPortEgressLine2.setBounds( new Rectangle( 242, 154, 3, 36 ) );
    myEIF2GFPortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 0 );
    myEIF2GFPortEgressLineUpperArrow.setBounds( new Rectangle( 267, 191, 11, 11 ) );
    myEIF2GFPortEgressLineLowerArrow = new EgressLineCorner( 0, 0, 5, 5 );
    myEIF2GFPortEgressLineLowerArrow.setBounds( new Rectangle( 271, 185, 11, 11 ) );

    myPlatySourcePnl.add( myEIF2GFPortEgressLine1 );
    myPlatySourcePnl.add( myEIF2GFPortEgressLine2 );
    myPlatySourcePnl.add( myEIF2GFPortEgressLineUpperArrow );
    myPlatySourcePnl.add( myEIF2GFPortEgressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();

  }

  /**
   * Removes whichever EIF3 egress pieces are present and resets their fields so a later show call
   * starts from an empty state.
   */
  public void clearEIF3PortEgressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF3PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLine1 );
      myEIF3PortEgressLine1 = null;
    }
    if ( null != myEIF3PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLine2 );
      myEIF3PortEgressLine2 = null;
    }
    if ( null != myEIF3PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLineUpperArrow );
      myEIF3PortEgressLineUpperArrow = null;
    }
    if ( null != myEIF3PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF3PortEgressLineLowerArrow );
      myEIF3PortEgressLineLowerArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  /**
   * Removes whichever EIF4 egress pieces are present and resets their fields so a later show call
   * starts from an empty state.
   */
  public void clearEIF4PortEgressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF4PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLine1 );
      myEIF4PortEgressLine1 = null;
    }
    if ( null != myEIF4PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLine2 );
      myEIF4PortEgressLine2 = null;
    }
    if ( null != myEIF4PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLineUpperArrow );
      myEIF4PortEgressLineUpperArrow = null;
    }
    if ( null != myEIF4PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF4PortEgressLineLowerArrow );
      myEIF4PortEgressLineLowerArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  /**
   * Removes whichever EIF2GF egress pieces are present and resets their fields so a later show
   * call starts from an empty state.
   */
  public void clearEIF2GFPortEgressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF2GFPortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLine1 );
      myEIF2GFPortEgressLine1 = null;
    }
    if ( null != myEIF2GFPortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLine2 );
      myEIF2GFPortEgressLine2 = null;
    }
    if ( null != myEIF2GFPortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLineUpperArrow );
      myEIF2GFPortEgressLineUpperArrow = null;
    }
    if ( null != myEIF2GFPortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF2GFPortEgressLineLowerArrow );
      myEIF2GFPortEgressLineLowerArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

  /**
   * Places the EIF1 egress connection, replacing any pieces already shown for it.
   */
  public void showEIF1PortEgressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF1PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLine1 );
    }
    if ( null != myEIF1PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLine2 );
    }
    if ( null != myEIF1PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLineUpperArrow );
    }
    if ( null != myEIF1PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLineLowerArrow );
    }

    myEIF1PortEgressLine1 = new EgressLine( 0, 0, 20, 0 );
    // These are the same rectangles as the EIF4 egress pieces. If both connections are shown at
    // once, they occupy the same place on the panel.
    myEIF1PortEgressLine1.setBounds( new Rectangle( 259, 84, 20, 3 ) );
    myEIF1PortEgressLine2 = new EgressLine( 0, 0, 0, 20 );
    myEIF1PortEgressLine2.setBounds( new Rectangle( 259, 84, 3, 21 ) );
    myEIF1PortEgressLineUpperArrow = new EgressLineCorner( 5, 5, 10, 10 );
    myEIF1PortEgressLineUpperArrow.setBounds( new Rectangle( 268, 75, 11, 11 ) );
    myEIF1PortEgressLineLowerArrow = new EgressLineCorner( 5, 5, 10, 0 );
    myEIF1PortEgressLineLowerArrow.setBounds( new Rectangle( 268, 85, 11, 11 ) );

    myPlatySourcePnl.add( myEIF1PortEgressLine1 );
    myPlatySourcePnl.add( myEIF1PortEgressLine2 );
    myPlatySourcePnl.add( myEIF1PortEgressLineUpperArrow );
    myPlatySourcePnl.add( myEIF1PortEgressLineLowerArrow );

    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();

  }

  /**
   * Removes whichever EIF1 egress pieces are present and resets their fields so a later show call
   * starts from an empty state.
   */
  public void clearEIF1PortEgressLine()
  {
    EMLogger.logMethodEntry();

    if ( null != myEIF1PortEgressLine1 )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLine1 );
      myEIF1PortEgressLine1 = null;
    }
    if ( null != myEIF1PortEgressLine2 )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLine2 );
      myEIF1PortEgressLine2 = null;
    }
    if ( null != myEIF1PortEgressLineUpperArrow )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLineUpperArrow );
      myEIF1PortEgressLineUpperArrow = null;
    }
    if ( null != myEIF1PortEgressLineLowerArrow )
    {
      myPlatySourcePnl.remove( myEIF1PortEgressLineLowerArrow );
      myEIF1PortEgressLineLowerArrow = null;
    }
    myPlatySourcePnl.repaint();

    EMLogger.logMethodExit();
  }

}
