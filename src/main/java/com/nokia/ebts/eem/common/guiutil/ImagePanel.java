package com.nokia.ebts.eem.common.guiutil;

import com.nokia.ebts.eem.common.emcomponents.EMPanel;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;

/**
 * Provides a generic panel for displaying images.
 * Set the image using setPanelImage('image file location').
 * 
 * The default background color of this panel is EpsilonTheme.getNewUserBackground
 */
public class ImagePanel extends EMPanel{

    protected Image myPanelImage = null;

    public ImagePanel() {
        super();
    }

     /**
      * This method sets the image to be shown on the panel.  If no image is set, the 
      * panel is simply an opaque panel with the default Epsilon background color.
      * @param imageName - the image to show
      */
    public void setPanelImage(String imageName)
    {
         // Toolkit may return a cached image and loads it asynchronously. Passing this as the
         // observer to drawImage repaints the panel as data arrives.
         this.myPanelImage = Toolkit.getDefaultToolkit().getImage(imageName);
         validate();
         repaint();
    }
    
    public Image getPanelImage()
    {
        return myPanelImage;
    }
    
    /**
     * Stretches the image to the full panel size. Neither paint nor update calls super, so
     * children and borders are not painted here.
     */
    public void update(Graphics g)
    {
       if (myPanelImage != null)
       { 
           g.drawImage(myPanelImage, 0, 0, getSize().width, getSize().height, this);
       }
       else
       {
           Color c = g.getColor();
           g.setColor(EpsilonTheme.getNewUserBackground());
           g.fillRect (0, 0, getWidth(), getHeight ());
           g.setColor(c);
       }
    }
    
    public void paint(Graphics g)
    {
        update(g);
    }

}
