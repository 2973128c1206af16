/*
 * A Batik SVG canvas whose viewing transform is always the identity, so content is drawn in
 * document coordinates with no fit-to-window scaling; FIT_TO_SCREEN is only stored and read.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface.svgview;

import java.awt.geom.AffineTransform;

import org.apache.batik.swing.JSVGCanvas;
import org.w3c.dom.svg.SVGSVGElement;

/**
 * SVG canvas that always uses the identity viewing transform
 *
 */
public class EMSVGCanvas extends JSVGCanvas
{
   private boolean FIT_TO_SCREEN = false;
   
   protected AffineTransform calculateViewingTransform(String fragIdent, SVGSVGElement svgElt) {
      return new AffineTransform();
   }

public boolean isFIT_TO_SCREEN()
{
   return FIT_TO_SCREEN;
}

public void setFIT_TO_SCREEN(boolean fIT_TO_SCREEN)
{
   FIT_TO_SCREEN = fIT_TO_SCREEN;
}

}
