/*
 * Paints a split-pane divider as a white-to-dark-shadow gradient with a centred grip icon, plus
 * two small arrow buttons for one-touch expansion. The first divider created fills the shared
 * static colours and icons, and every later divider reuses them. paint fills the background, draws
 * the gradient across the divider, draws the grip, and then lets the superclass paint over it. The
 * two OneTouchButton subclasses repeat the same gradient and add an arrow icon. NetDividerLayout
 * places them next to the grip when the split pane is one-touch expandable, and moves them out of
 * view otherwise.
 */
package com.jalsalor.laf;

import com.jalsalor.laf.util.GradientUtils;
import com.jalsalor.laf.util.NetUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.Border;
import javax.swing.plaf.basic.BasicSplitPaneDivider;
import javax.swing.plaf.basic.BasicSplitPaneUI;

public class NetSplitPaneDivider extends BasicSplitPaneDivider {
	/**
	 * Shared by every divider instance and filled by the constructor when theShadowColor is still
	 * null.
	 */
	protected static Icon theUpArrowIcon;
	protected static Icon theDownArrowIcon;
	protected static Icon theLeftArrowIcon;
	protected static Icon theRightArrowIcon;
	protected static Icon theGribAreaHorizontalIcon;
	protected static Icon theGribAreaVerticalIcon;
	protected static Color theShadowColor;
	protected static Color theDarkShadowColor;
 	protected static Color theBackground;
	
	/**
	 * ARROW_HEIGHT is the arrow buttons' thickness across the divider and ARROW_WIDTH a button
	 * length along it. BUMP_HEIGHT is the grip length used to centre the grip and to place the
	 * buttons.
	 */
	protected final static int ARROW_HEIGHT = 4;
	protected final static int ARROW_WIDTH = 7;
	protected final static int BUMP_HEIGHT = 34;
	
	public NetSplitPaneDivider(BasicSplitPaneUI ui) {
		super(ui);
		setLayout(new NetDividerLayout());
		// The guard tests only theShadowColor, so if UIManager has no SplitPane.shadow colour this
		// whole block runs again for each new divider.
		if (theShadowColor == null) {
			theShadowColor = UIManager.getColor("SplitPane.shadow");
			theDarkShadowColor = UIManager.getColor("SplitPane.darkShadow");
			theUpArrowIcon = NetUtils.loadIcon("splitpane_arrow_up.gif");
			theDownArrowIcon = NetUtils.loadIcon("splitpane_arrow_down.gif");
			theLeftArrowIcon = NetUtils.loadIcon("splitpane_arrow_left.gif");
			theRightArrowIcon = NetUtils.loadIcon("splitpane_arrow_right.gif");
			theGribAreaHorizontalIcon = 
					NetUtils.loadIcon("splitpane_grib_horizontal.gif");
			theGribAreaVerticalIcon = 
					NetUtils.loadIcon("splitpane_grib_vertical.gif");
 			theBackground = NetLookAndFeel.getWhite();
		}
	}
	
 
	public void paint(Graphics g) {
		g.setColor(theBackground);
		Rectangle bounds = new Rectangle(this.getSize());
		Insets insets = getInsets();

		g.fillRect(bounds.x + 1, bounds.y, bounds.width - 2, bounds.height);
		// For HORIZONTAL_SPLIT the divider is a vertical bar, so the gradient runs across its
		// width; otherwise it runs down its height.
		if (splitPane.getOrientation() == JSplitPane.HORIZONTAL_SPLIT) {
			g.setColor(Color.WHITE);
			Color endColor = theDarkShadowColor;
			GradientUtils.drawHorizontalGradient(splitPane, g, 
					new Color[]{Color.WHITE, endColor}, 
					bounds.x, bounds.y, bounds.width, bounds.height);
		} else {
			g.setColor(theDarkShadowColor);
			Color endColor = theDarkShadowColor;
			GradientUtils.drawVerticalGradient(splitPane, g, 
					new Color[]{Color.WHITE, endColor}, 
					bounds.x, bounds.y, bounds.width, bounds.height);
		}


		int x = 0;
		int y = 0;
		Icon center = null;

		Dimension size = getSize();

		// With null insets, x and y stay 0 and center stays null, so no grip is painted.
		if (insets != null) {
			size.width -= (insets.left + insets.right);
			size.height -= (insets.top + insets.bottom);

			if (this.orientation == JSplitPane.HORIZONTAL_SPLIT) {
				// With a divider size of 10, x = (10 - 4) / 2 + 1 = 4. With an inner height of
				// 200, y = insets.top + (200 - 34) / 2 = insets.top + 83.
				x = (getDividerSize() - ARROW_HEIGHT) / 2 + 1;
				y += insets.top + ((size.height - BUMP_HEIGHT) / 2);
				center = theGribAreaVerticalIcon;
			} else {
				x += insets.left + ((size.width - BUMP_HEIGHT) / 2);
				y = (getDividerSize() - ARROW_HEIGHT) / 2 + 1;
				center = theGribAreaHorizontalIcon;
			}
		}

		if (center != null) {
			center.paintIcon(this, g, x, y);
		}

		// Runs last, so the superclass output, including the child buttons, is drawn over the
		// gradient and grip.
		super.paint(g);
	}
	
	/**
	 * Hands BasicSplitPaneDivider the custom-painted buttons instead of its default arrow buttons.
	 */
	protected JButton createLeftOneTouchButton() {
 		return new LeftOneTouchButton();
	}
	
	protected JButton createRightOneTouchButton() {
 		return new RightOneTouchButton();
	}

	private static Icon loadIcon(String iconName) {
		URL 	theUrl = NetSplitPaneDivider.class.getResource("icons/" + iconName);
		Icon	theIcon = new ImageIcon(theUrl);
		
		return theIcon;
	}
	
	/**
	 * Paints the divider's gradient over its own area, then the left arrow (horizontal split) or
	 * up arrow (vertical split).
	 */
	protected class LeftOneTouchButton extends OneTouchButton {
		protected LeftOneTouchButton() {
			super();
		}
		
		public void paint(Graphics g) {
			if (splitPane != null) {
				if (orientation == JSplitPane.HORIZONTAL_SPLIT) {
					g.setColor(Color.WHITE);

					// The gradient is one pixel larger than the button along the gradient
					// direction.
					GradientUtils.drawHorizontalGradient(splitPane, g, 
							new Color[]{
								Color.WHITE, 
								theDarkShadowColor}, 
							0,
							0,
							this.getWidth() + 1,
							this.getHeight());
				} else {
					g.setColor(theDarkShadowColor);

					GradientUtils.drawVerticalGradient(splitPane, g, 
							new Color[]{
								Color.WHITE, 
								theDarkShadowColor}, 
							0,
							0, 
							this.getWidth(),
							this.getHeight() + 1);
				}
				
				if (orientation == JSplitPane.HORIZONTAL_SPLIT) {
					// Right-aligns the arrow: a 9-pixel-wide button with a 4-pixel-wide icon puts
					// the icon at x = 5.
					int centerLocation = getWidth() - theLeftArrowIcon.getIconWidth();
					theLeftArrowIcon.paintIcon(this, g, centerLocation, 0);
 				} else {
					int offset = theUpArrowIcon.getIconHeight();
					
					// Bottom-aligns the up arrow in the button.
					theUpArrowIcon.paintIcon(this, g, 0, getHeight() - offset);
				}
			}
		}
	}
	
	/**
	 * Same gradient as LeftOneTouchButton, but the right or down arrow is drawn at the top-left
	 * corner.
	 */
	protected class RightOneTouchButton extends OneTouchButton {
		protected RightOneTouchButton() {
			super();
		}
		
		public void paint(Graphics g) {
			if (splitPane != null) {
				if(orientation == JSplitPane.HORIZONTAL_SPLIT) {
					g.setColor(Color.WHITE);

					GradientUtils.drawHorizontalGradient(splitPane, g, 
							new Color[]{
								Color.WHITE, 
								theDarkShadowColor}, 
							0,
							0,
							this.getWidth() + 1,
							this.getHeight());
				} else {
					g.setColor(theDarkShadowColor);

					GradientUtils.drawVerticalGradient(splitPane, g, 
							new Color[]{
								Color.WHITE, 
								theDarkShadowColor}, 
							0,
							0, 
							this.getWidth(),
							this.getHeight() + 1);
				}
				
				if (orientation == JSplitPane.HORIZONTAL_SPLIT) {
 					theRightArrowIcon.paintIcon(this, g, 0, 0);
 				} else {
  					theDownArrowIcon.paintIcon(this, g, 0, 0);
				}
			}
		}
	}
 	
	/**
	 * Reads the divider's orientation at construction: minimum size is 4x6 for a horizontal split
	 * and 6x4 for a vertical one. The button never takes focus and paints no border.
	 */
	protected class OneTouchButton extends JButton {
		public OneTouchButton() {
			setMinimumSize(new Dimension((orientation == JSplitPane.HORIZONTAL_SPLIT) ? 4 : 6, (orientation == JSplitPane.HORIZONTAL_SPLIT) ? 6 : 4));
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			setFocusPainted(false);
			setBorderPainted(false);
			setRequestFocusEnabled(false);
		}

		@Override
		public boolean isFocusable() {
			return false;
		}
		
		/**
		 * Every border passed in is dropped, including one a look-and-feel would install.
		 */
		public void setBorder(Border border) {
		}
	}
	
	/**
	 * Places only the two one-touch buttons, and only when both exist and the container is this
	 * divider. It reports a zero preferred size, so the divider's size is left to the split pane.
	 */
	protected class NetDividerLayout implements LayoutManager {
		public void layoutContainer(Container c) {
			JButton lButton = leftButton;
			JButton rButton = rightButton;
			JSplitPane splitPane = NetSplitPaneDivider.this.splitPane;
			int orientation = NetSplitPaneDivider.this.orientation;
			Insets insets = NetSplitPaneDivider.this.getInsets();
			
			if (lButton != null && rButton != null && c == NetSplitPaneDivider.this) {
				if (splitPane.isOneTouchExpandable()) {
					if (orientation == JSplitPane.VERTICAL_SPLIT) {
						// Starts the buttons 6 pixels before the grip's start: a 300-wide divider
						// gives (300 - 34) / 2 - 6 = 127.
						int offsetX = (NetSplitPaneDivider.this.getWidth() - NetSplitPaneDivider.BUMP_HEIGHT) / 2 - 6;
						int width = NetSplitPaneDivider.this.getDividerSize();
						
						if (insets != null) {
							width -= insets.top + insets.bottom;
						}
						
						width = Math.min(width, 6);
						
						// Centres the 4-pixel buttons across the divider: a divider size of 10
						// gives (10 - 4) / 2 = 3.
						int offsetY = (NetSplitPaneDivider.this.getDividerSize() - NetSplitPaneDivider.ARROW_HEIGHT) / 2;
						
						// The right button (down arrow) comes first and is 9 wide. The left button
						// (up arrow) follows at offsetX + 9 and is 7 wide, so with the numbers
						// above they sit at x = 127 and x = 136.
						rButton.setBounds(offsetX, offsetY, 9, NetSplitPaneDivider.ARROW_HEIGHT);
						lButton.setBounds(offsetX + rButton.getWidth(), offsetY, NetSplitPaneDivider.ARROW_WIDTH, NetSplitPaneDivider.ARROW_HEIGHT);
					} else {
						int offsetY = (NetSplitPaneDivider.this.getHeight() - NetSplitPaneDivider.BUMP_HEIGHT) / 2 - 6;
						int height = NetSplitPaneDivider.this.getDividerSize();
						
						if (insets != null) {
							height -= insets.left + insets.right;
						}
						
						height = Math.min(height, 6);
						
						int offsetX = (NetSplitPaneDivider.this.getDividerSize() - NetSplitPaneDivider.ARROW_HEIGHT) / 2;
						
						// In a horizontal split the left button (left arrow) is on top and 9 tall,
						// and the right button follows below it, 7 tall.
						lButton.setBounds(offsetX, offsetY, NetSplitPaneDivider.ARROW_HEIGHT, 9);
						rButton.setBounds(offsetX, offsetY + lButton.getHeight(), NetSplitPaneDivider.ARROW_HEIGHT, NetSplitPaneDivider.ARROW_WIDTH);
					}
				} else {
					// With one-touch expansion off, both buttons are moved outside the divider at
					// 1x1 so they are out of view.
					lButton.setBounds(-5, -5, 1, 1);
					rButton.setBounds(-5, -5, 1, 1);
				}
			}
		}
		
		public Dimension minimumLayoutSize(Container c) {
			return preferredLayoutSize(c);
		}
		
		public Dimension preferredLayoutSize(Container c) {
			return new Dimension(0, 0);
		}
		
		public void removeLayoutComponent(Component comp) {
		}
		
		public void addLayoutComponent(String name, Component comp) {
		}
	}
}
