/*
 * Toggle button that, after the inherited border, draws an extra L-shaped line with its corner at
 * xLoc, yLoc, and thickens it in hover colours while the mouse is over it.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.swingwidgets;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

public class EMDisplayESMxButton extends EMDisplayToggleButton {

   /**
    * Corner point in pixels; a value set through setXLoc or setYLoc shows at the next paint.
    */
   private int xLoc = 21;
   private int yLoc = 31;
   
   
   private static EMDisplayESMxButton thisRef = null;

   private EMDisplayESMxButton() {
      init();
   }

   private void init() {
     this.addMouseListener(this);
   }

   public void setXLoc(int x){
     this.xLoc = x;
   }
   
   public void setYLoc(int x){
     this.yLoc = x;   
   }

   @Override
   public void paintBorder(Graphics g) {
      super.paintBorder(g);
      int w = this.getWidth();
      Graphics2D g2d = (Graphics2D) g;
      g2d.setColor(borderColor);
      // With the defaults and a width of 100, this runs from (21,31) to (96,31), and the next line
      // from (21,31) up to the top edge.
      g2d.drawLine(xLoc, yLoc, w - 4, yLoc);
      g2d.drawLine(xLoc, yLoc, xLoc, 0);
      if (this.isMouseOver) {
         g2d.setColor(hoverBorderColor1);
         g2d.drawLine(xLoc, yLoc, w - 4, yLoc);
         g2d.drawLine(xLoc, yLoc, xLoc, 0);
         g2d.setColor(hoverBorderColor2);
         // This pair is shifted one pixel up and left, so the hover line is two pixels thick.
         g2d.drawLine(xLoc-1, yLoc-1, w - 4, yLoc-1);
         g2d.drawLine(xLoc-1, yLoc-1, xLoc-1, 0);

      }

   }

   public static EMDisplayESMxButton getInstance() {

      if (SwingUtilities.isEventDispatchThread()) {
         thisRef = new EMDisplayESMxButton();
      } else {
         try {
            SwingUtilities.invokeAndWait(new Runnable() {
               @Override
               public void run() {
                  thisRef = new EMDisplayESMxButton();
               }
            });
         } catch (InterruptedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
         } catch (InvocationTargetException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
         }
      }
      return thisRef;
   }

}
