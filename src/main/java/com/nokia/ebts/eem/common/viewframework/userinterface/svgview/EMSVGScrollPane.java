/*
 * A Batik scroll pane that wraps the given canvas and defines a mouse-wheel listener that scrolls
 * the vertical bar when it is visible, otherwise the horizontal one.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;

import javax.swing.JScrollBar;

import org.apache.batik.swing.JSVGCanvas;
import org.apache.batik.swing.JSVGScrollPane;

public class EMSVGScrollPane extends JSVGScrollPane 
{

   public EMSVGScrollPane(JSVGCanvas imgCanvas)
   {
      super(imgCanvas);
   }
     // do the mouse wheel logic.    
     protected class WheelListener implements MouseWheelListener {         
        public void mouseWheelMoved(MouseWheelEvent e) {
           // Select which scrollbar to scroll.
           JScrollBar sb = vertical.isVisible() 
              ? vertical
              : horizontal;

           if (e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL) {
              // Example: 3 units to scroll with a unit increment of 10 moves the bar value by 30;
              // negative counts scroll back.
              int amt = e.getUnitsToScroll() * sb.getUnitIncrement();
              sb.setValue(sb.getValue() + amt);
           } else if (e.getScrollType() == MouseWheelEvent.WHEEL_BLOCK_SCROLL) {
              int amt = e.getWheelRotation() * sb.getBlockIncrement();
              sb.setValue(sb.getValue() + amt);
           }
        }
     }// end Wheel logic.   
     
}
