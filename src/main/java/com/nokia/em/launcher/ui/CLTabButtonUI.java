/*
 * Renders buttons as tabs of an enclosing tabbed pane: fixed 199x40 size, left-aligned text behind
 * a 20 pixel margin, with background, border and rollover highlight drawn by the pane's
 * CLTabbedPaneUI. update reads the pane from the button's "tabPane" client property and caches the
 * pane and its UI in fields that paintRolloverHighlight reuses, so update must run before any
 * rollover painting. Since createUI returns one instance for every button, those fields hold the
 * pane from the most recent update.
 */
package com.nokia.em.launcher.ui;

import com.jalsalor.laf.NetButtonUI;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.BorderUIResource;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;

public class CLTabButtonUI
    extends NetButtonUI
{
    /**
     * Shared by every button; createUI ignores its argument and always returns it.
     */
    private static CLTabButtonUI theButtonUI = new CLTabButtonUI();
    
    private static final Dimension BUTTON_DIMENSIONS = new Dimension(199,40);
    
    private static Border theMarginBorder = new BorderUIResource( BorderFactory.createEmptyBorder( 0, 20, 0, 0 ) );
    
    private CLTabbedPaneUI myUI;
    private JTabbedPane myTabPane;
    
    
    /**
     * 
     * @param comp
     * @return the shared button UI
     */
    public static ComponentUI createUI(JComponent comp)
    {
        return theButtonUI;
    }
    
    
    public void installDefaults(AbstractButton button)
    {
        super.installDefaults(button);
        // Only a size the application didn't set itself, or one supplied by the look and feel, is
        // replaced.
        if(!button.isPreferredSizeSet() || button.getPreferredSize() instanceof UIResource)
            button.setPreferredSize(BUTTON_DIMENSIONS);
        // The same rule applies to the border: a border the application set is kept.
        if(button.getBorder() instanceof UIResource)
            button.setBorder(theMarginBorder);
        button.setHorizontalAlignment(SwingConstants.LEFT);
        button.setOpaque(false);

    }
    

    public void update(Graphics g, JComponent c)
    {
        // The button needs a "tabPane" client property holding a JTabbedPane whose UI is a
        // CLTabbedPaneUI, or these casts fail.
        myTabPane = (JTabbedPane)c.getClientProperty("tabPane");
        myUI = (CLTabbedPaneUI)myTabPane.getUI();
        // Background and left border are drawn over the fixed size, one pixel shorter than the
        // button, before the superclass paints the text.
        myUI.paintTabBackground(g, myTabPane.getTabPlacement() ,-100, 0,
                                 0, BUTTON_DIMENSIONS.width, BUTTON_DIMENSIONS.height-1, false);
        myUI.paintLeftTabBorder(-100, g, 0,0,BUTTON_DIMENSIONS.width, BUTTON_DIMENSIONS.height-1, 0, 0, false);
        super.update(g, c);
    }
    
    /**
     * Zero keeps the text from shifting while the button is pressed.
     */
    protected int getTextShiftOffset()
    {
        return 0;
    }
    
    /**
     * Pressed and focus painting are suppressed by these empty bodies.
     */
    protected void paintButtonPressed(Graphics g, AbstractButton b)
    {
       
    }
    
    protected void paintFocus(Graphics g, AbstractButton b, Rectangle r, Rectangle r1, Rectangle r2)
    {
        
    }
    
    protected void paintRolloverHighlight(AbstractButton b, Graphics g)
    {

        Graphics2D g2 = (Graphics2D)g;
        // Antialiasing stays switched on for the caller's Graphics after the highlight is drawn.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        myUI.highLightTab(UIManager.getColor("Button.rolloverColor"),
                           UIManager.getColor("Button.rolloverColor2"),
                           g2, 0, 0, BUTTON_DIMENSIONS.width, BUTTON_DIMENSIONS.height -2, true, true);
        
    }
}
