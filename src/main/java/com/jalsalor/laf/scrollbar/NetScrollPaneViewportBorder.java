package com.jalsalor.laf.scrollbar;

import com.jalsalor.laf.NetTheme;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.widgets.icons.MandatoryStripeIcon;
import com.jalsalor.widgets.util.ComponentUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.BorderFactory;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.AbstractBorder;
import javax.swing.border.Border;
import javax.swing.plaf.UIResource;

/**
 * Class for drawing borders around {@link JScrollPane}s and their associated components.
 * Similar to {@link javax.swing.plaf.basic.BasicScrollPaneUI.ViewportBorder ViewportBorder}
 * but also draws a {@link MandatoryStripeIcon} in the case where a {@link JTextArea} in the
 * viewport is editable and enabled and has its client property {@code "requiredButMissing"} set {@code true}.
 */
public class NetScrollPaneViewportBorder extends AbstractBorder implements UIResource {
    /**
     * One colour for both line borders and for the outline around the mandatory stripe.
     */
    private static final Color VIEWPORT_BORDER_COLOR = new Color(155, 156, 179);
    private static final Border BORDER_DELEGATE = BorderFactory.createLineBorder(VIEWPORT_BORDER_COLOR); 
    /**
     * Split pane children get their own delegate, but it draws the same one-pixel line in the same
     * colour as BORDER_DELEGATE.
     */
    private static final Border BORDER_DELEGATE_SPLIT_PANE = BorderFactory.createLineBorder(VIEWPORT_BORDER_COLOR); 
    
    /*
     * Return {@code true} if the given <code>JComponent</code> is neither <code>null</code>
     * nor hidden, and has its client property {@code "clearOppositeBorder"} set to {@code Boolean.TRUE}.
     * 
     * @param scrollbar
     * @return {@code true} iff <code>scrollbar</code> is not {@code null}, 
     * does not return {@code false} for {@link JComponent#isVisible isVisible} and has its client property
     * {@code "clearOppositeBorder"} set to {@code Boolean.TRUE}.
     */
    private static boolean clearOppositeBorder(JComponent scrollbar) {
        return NetUtils.isNotNullAndVisible(scrollbar) && Boolean.TRUE.equals(scrollbar.getClientProperty("clearOppositeBorder"));
    }
@Override
    public Insets getBorderInsets(Component c, Insets insets) {
        // c must be a JScrollPane; any other component fails this cast, while null passes it and
        // gets the plain one-pixel insets.
        JScrollPane scrollPane = ((JScrollPane)c);
        insets.top = 1;
        insets.right = 1;
        insets.left = 1;
        insets.bottom = 1;

        if( scrollPane == null ) {
            return insets;
        }

        // A column header view that clears the opposite border drops the top inset to 0, so the
        // header sits on the top edge. Insets 1,1,1,1 become 0,1,1,1.
        boolean isColHdrOpqueOpaque = scrollPane.getColumnHeader() != null && clearOppositeBorder((JComponent)scrollPane.getColumnHeader().getView());
        if ( isColHdrOpqueOpaque ) insets.top = 0;
        return insets;
    }
  
    @Override
    public Insets getBorderInsets(Component c) {
        // A new Insets per call, so callers never share one object.
        return getBorderInsets( c, new Insets( 0, 0, 0, 0 ) );
    }
    
    /**
     * Paints the line border, the mandatory stripe for required text areas,
     * the gap towards the selected tab of a parent tabbed pane and the corner
     * pixels next to components that clear the opposite border.
     * The graphics context is translated by <code>x</code> and <code>y</code>
     * after the line border has been painted.
     * @param c the component which this border is being drawn
     * <code>c</code>
     * @param g the graphics context
     * @param x the x coord of the rect to be filled
     * @param y the y coord of the rect to be filled
     * @param width the width of the rect to be filled
     * @param height the height of the rect to be filled
     */
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        if(c.getParent() instanceof JSplitPane){
            BORDER_DELEGATE_SPLIT_PANE.paintBorder(c, g, x, y, width, height);
        }
        
        else {
        	BORDER_DELEGATE.paintBorder(c, g, x, y, width, height);
        }
        	

        // Everything below paints relative to the border origin. The translation is undone at the
        // end, so any early return added between here and there would leave g shifted.
        g.translate(x, y);

        JScrollPane scrollPane = (JScrollPane)c;
        if (scrollPane.getViewport() != null && 
                scrollPane.getViewport().getView() instanceof JTextArea){
            JTextArea textArea = (JTextArea) scrollPane.getViewport().getView();

            if (textArea.isEditable() && textArea.isEnabled()){
                if(Boolean.TRUE.equals(textArea.getClientProperty("requiredButMissing"))) {
                    // The stripe is painted one icon width to the left of the current clip, and
                    // the clip is moved by the same amount. With an icon width of 8, k is -8, the
                    // clip moves 8 px left, the icon starts at k+1 and the outline at k is 10 px
                    // wide, one pixel around each side.
                    final Icon mandatoryStripeIcon = new MandatoryStripeIcon();
                    final Shape originalClip = g.getClip();
                    Rectangle rightClip = new Rectangle(g.getClipBounds());
                    int iconWidth = mandatoryStripeIcon.getIconWidth();
                    int k = -iconWidth;
                    rightClip.translate(k,0);
                    g.setClip(rightClip);
                    mandatoryStripeIcon.paintIcon( scrollPane, g, x + k+1, y );
                    NetUtils.drawRoundedRect( g, VIEWPORT_BORDER_COLOR, x + k, y, iconWidth + 2, scrollPane.getHeight() - 1);
                    // Restore the clip, or the tab gap and corner pixels below would be clipped to
                    // the shifted rectangle.
                    g.setClip(originalClip);
                }
            }
        }

        // Overdraw the border in the tabbed pane background next to the selected tab, so the tab
        // looks open towards its content. The gap is inset one pixel at each end to keep the
        // corners.
        if (scrollPane.getParent() instanceof JTabbedPane){
            JTabbedPane tabbedPane = (JTabbedPane) scrollPane.getParent();
            Rectangle tabBounds = tabbedPane.getUI().getTabBounds(tabbedPane, tabbedPane.getSelectedIndex());
            tabBounds = SwingUtilities.convertRectangle(tabbedPane, tabBounds, scrollPane);
            g.setColor(tabbedPane.getBackground());

            switch(tabbedPane.getTabPlacement()){
            case JTabbedPane.TOP:
                // Only when the selected tab, in scroll pane coordinates, reaches below the top
                // row.
                if (tabBounds.y + tabBounds.height > 0)
                    g.drawLine(tabBounds.x + 1, 0, tabBounds.x + tabBounds.width - 2, 0);
                g.drawLine(0,height, 0, height);
                break;
            case JTabbedPane.LEFT:
                if (tabBounds.x + tabBounds.width > 0)
                    g.drawLine(0, tabBounds.y + 1, 0, tabBounds.y + tabBounds.height - 2);

                break;
            case JTabbedPane.BOTTOM:
                if (height -tabBounds.y > 0)
                    g.drawLine(tabBounds.x + 1, height - 1, tabBounds.x + tabBounds.width - 2, height - 1);
                break;
            }
        }

        // The remaining single pixels mark the corners where a scroll bar or column header that
        // clears the opposite border meets the line.
        g.setColor(NetTheme.COLOR_BLUE_5);

        boolean ltr = ComponentUtils.isLeftToRight( c );
        boolean isVvOpaque = clearOppositeBorder(scrollPane.getVerticalScrollBar());
        boolean isHvOpaque = clearOppositeBorder(scrollPane.getHorizontalScrollBar());
        boolean isColHdrOpqueOpaque = scrollPane.getColumnHeader() != null && clearOppositeBorder((JComponent)scrollPane.getColumnHeader().getView());
        
        // The vertical scroll bar sits on the right in left-to-right orientation and on the left
        // otherwise.
        if ( isVvOpaque ) {
            if ( ltr ) {
                g.drawLine( width - 1, 0, width - 1, 0 );
                g.drawLine( width - 1, height - 1, width - 1, height - 1 );
            } else {
                g.drawLine( 0, 0, 0, 0 );
                g.drawLine( 0, height - 1, 0, height - 1 );
            }
        }
        
        if ( isHvOpaque ) {
            g.drawLine( width - 1, height - 1, width - 1, height - 1 );
            g.drawLine( 0, height - 1, 0, height - 1 );
        }
        
        if ( isColHdrOpqueOpaque ) {
            g.drawLine( width - 1, 0, width - 1, 0 );
            g.drawLine( 0, 0, 0, 0 );
        }
        
        g.translate(-x, -y);
    }
}
