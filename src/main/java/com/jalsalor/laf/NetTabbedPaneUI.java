/*
 * Paints and lays out a Swing tabbed pane on top of the Metal delegate. It forces scroll tab
 * policy unless a UIManager flag allows wrapping, and under that policy it lays tabs out in one
 * run with its own layout manager. Tabs get gradient backgrounds, rounded or cornered outlines,
 * rollover highlights and, when the closable-tabs client property is set, a close icon on the
 * selected tab. TabbedPaneOverflowSupport decides which tabs are in overflow: those get zero
 * width, are skipped in painting, and an overflow button is drawn after the last visible tab.
 * Content-border insets and edges can be limited per side by an int-array client property, which
 * is preset to top-only inside a JSplitPane. Mouse handlers track the rollover tab and the close
 * icon, and a press and release on the icon asks TabCloseListenerSupport to close that tab.
 */
package com.jalsalor.laf;

import com.jalsalor.laf.tabbedpane.TabCloseListenerSupport;
import com.jalsalor.laf.tabbedpane.TabbedPaneOverflowSupport;
import com.jalsalor.laf.util.GradientUtils;
import com.jalsalor.laf.util.NetUtils;
import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.ComponentUtils;
import com.jalsalor.widgets.util.ImageUtils;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.LayoutManager;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseMotionListener;
import java.awt.geom.GeneralPath;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.basic.BasicTabbedPaneUI;
import javax.swing.plaf.metal.MetalTabbedPaneUI;
import javax.swing.text.View;

public class NetTabbedPaneUI extends MetalTabbedPaneUI implements PropertyChangeListener, FocusListener
{

	/**
	 * Side length in pixels of the square close icon. Painting places it 4 px in from the tab's
	 * right edge, hit-testing 6 px in, and calculateTabWidth adds CLOSE_ICON_SIZE-8 (8 px) for a
	 * closable selected tab.
	 */
	private static int CLOSE_ICON_SIZE = 16;
	/**
	 * Arrow drawn on the overflow button, loaded when the class initialises; the disabled variant
	 * below is derived from it once and used while the pane is disabled.
	 */
	public static final Image OVERFLOW_ARROW_ICON = WidgetResources.getImageIcon("Toolbar.Overflow.Icon").getImage();
	public static final Image OVERFLOW_ARROW_ICON_DISABLED = ImageUtils.createDisabledImage(OVERFLOW_ARROW_ICON);
	/**
	 * Kept in a field so uninstallListeners removes the same instance that installListeners added.
	 */
	protected MouseMotionListener myMouseMotionHandler = new TabPaneMouseMotionHandler();
	/**
	 * Static and shared by every instance: filled from UIManager in installDefaults whenever
	 * theSelectedFont is still null, so later changes to those defaults are not read while it is
	 * non-null.
	 */
	protected static Font theSelectedFont;
	protected static Color theTabBackground;
	private static Color theContentBackground;
	/**
	 * Index of the tab under the pointer, or -1. The motion handler writes it and mouseExited
	 * clears it; it selects the rollover gradient, the highlight colours and the hover close
	 * image.
	 */
	private int myRolloverTabIndex = -1;
	/**
	 * True when the last mouse move landed inside the selected tab's close-icon box; paired with
	 * myRolloverTabIndex to pick the hover image.
	 */
	private boolean myIsMouseOnCloseIcon = false;
	/**
	 * Pane-level switch for the content border; when false, paintContentBorder fills the content
	 * area without edges and contentBorderInsets is set to zero.
	 */
	protected boolean myContentBorderPainted = true;
	/**
	 * Shared empty insets assigned and returned in several places, so callers must not change its
	 * fields.
	 */
	private static Insets ZERO_INSETS = new Insets(0, 0, 0, 0);
	/**
	 * Created in installUI before super.installUI, because the base install calls
	 * installKeyboardActions and installListeners, which both use it.
	 */
	private TabbedPaneOverflowSupport myOverflowSupport;
	private TabCloseListenerSupport myCloseListenerSupport;
	/**
	 * Selected index recorded on each press while tabs are closable; mouseClicked compares it with
	 * the current selection and stops when the press changed it.
	 */
	int myPreviousSelectedTab = -1;
	/**
	 * Set by a press or click on the selected tab's close icon; mouseReleased closes the tab only
	 * while this is true and the release is still over the icon.
	 */
	private boolean myIsMouseDown = false;
		
	/**
	 * A fresh delegate per tabbed pane, since rollover, mouse and overflow state live in instance
	 * fields.
	 */
	public static ComponentUI createUI(JComponent c){
	    return new NetTabbedPaneUI();
	}
	
	@Override
	public void installUI(JComponent c)
	{
		// The scroll policy is set before super.installUI so that createLayoutManager, called
		// during base installation, picks NetTabbedPaneScrollLayout; a true UIManager flag keeps
		// the pane's own policy.
		if (!UIManager.getBoolean("OrangeTouch.TabbedPane.setWrapTabLayoutEnabled"))
		{
			((JTabbedPane) c).setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		}
		myOverflowSupport = new TabbedPaneOverflowSupport((JTabbedPane) c);
		super.installUI(c);
		// Built after super.installUI because the base install is what assigns tabPane.
		myCloseListenerSupport = new TabCloseListenerSupport(tabPane);
	}
	
	 @Override
	protected void installDefaults() {
		super.installDefaults();
		if (theSelectedFont == null)
		{
			theSelectedFont = UIManager.getFont("TabbedPane.selectedFont");
			theTabBackground = UIManager.getColor("TabbedPane.background");
			theContentBackground = UIManager.getColor("TabbedPane.contentBackground");
		}
		// A contentBorderPainted client property present at install overrides the defaults:
		// Boolean.TRUE reloads the UIManager insets, any other non-null value turns the border
		// off, and a missing property leaves the base defaults alone.
		Object value = tabPane.getClientProperty("contentBorderPainted");
		if (value != null) 
		{
			myContentBorderPainted = Boolean.TRUE.equals(value);
			if (myContentBorderPainted)
			{
				contentBorderInsets = UIManager.getInsets("TabbedPane.contentBorderInsets");
			}
			else
			{
				contentBorderInsets = ZERO_INSETS;
			}
		}
		// Inside a split pane only the top content-border edge (SwingConstants.TOP is 1) is kept,
		// unless the application already stored its own segment array, which is left as it is.
		if (isInsideSplitPane() && tabPane.getClientProperty("OrangeTouch.paintedContentBorderSegments") == null) 
		{
			tabPane.putClientProperty("OrangeTouch.paintedContentBorderSegments", new int[]{1});
		 }
	}
	
	/**
	 * True when the pane is the left or right component of its JSplitPane parent, or the single
	 * child of a JPanel that is such a component; any other parent, no parent, or a null tabPane
	 * give false.
	 */
	private boolean isInsideSplitPane() {
		if (tabPane == null)
		{
			return false;
		}
		Container parent = tabPane.getParent();
		if (parent instanceof JSplitPane) 
		{ 
			JSplitPane splitPane = (JSplitPane) parent;
			if (splitPane.getLeftComponent() == tabPane || splitPane.getRightComponent() == tabPane) 
			{
				return true;
			}
		}
		else if (parent instanceof JPanel && parent.getComponentCount() == 1 && parent.getParent() instanceof JSplitPane) 
		{
			 JSplitPane splitPane = (JSplitPane) parent.getParent();
			 if (splitPane.getLeftComponent() == parent || splitPane.getRightComponent() == parent) 
			 {
				return true;
			}
		}
		return false;
	}
	
	 /**
	  * Turns on shape antialiasing on the supplied Graphics before delegating, so the curved
	  * top-tab outline paints smoothed; the hint stays set on that Graphics for the rest of this
	  * paint.
	  */
	 @Override
	public void paint(Graphics g, JComponent c) {
		((Graphics2D) g).setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		super.paint(g, c);
	}
	
	@Override
	protected void installKeyboardActions()
	{
			// Overflow key bindings are added after the base ones and removed alongside them in
			// uninstallKeyboardActions.
			super.installKeyboardActions();
			myOverflowSupport.installKeyboardActions();
	}
	
	@Override
	protected void uninstallKeyboardActions()
	{
			super.uninstallKeyboardActions();
			myOverflowSupport.uninstallKeyboardActions();
	}
	
	@Override
	protected void installListeners() {
		   // The mouse listener itself comes from createMouseListener through super; this adds the
		   // rollover tracker and registers the delegate for property and focus events, each
		   // undone in uninstallListeners.
		   super.installListeners();
		   tabPane.addMouseMotionListener(myMouseMotionHandler);
		   tabPane.addPropertyChangeListener(this);
		   tabPane.addFocusListener(this);
		   myOverflowSupport.installListeners();    
	}
	
	@Override
	protected void uninstallListeners() 
	{
		super.uninstallListeners();
		tabPane.removeMouseMotionListener(myMouseMotionHandler);
		tabPane.removePropertyChangeListener(this);
		tabPane.removeFocusListener(this);
		myOverflowSupport.uninstallListeners();
	}
	
	@Override
	protected LayoutManager createLayoutManager() 
	{
		// Scroll policy gets the single-run layout below; as it is not the base scroll layout, the
		// base class builds no scrolling viewport and tabs are painted straight onto the pane.
		// Wrap policy keeps Metal's multi-run layout.
		if (tabPane.getTabLayoutPolicy() == JTabbedPane.SCROLL_TAB_LAYOUT) 
		{
		    return new NetTabbedPaneScrollLayout();
		}
		return super.createLayoutManager();
	}
	
	@Override
	protected ChangeListener createChangeListener() 
	{
		// Replaces the base selection listener with one that revalidates and repaints the whole
		// pane, because tab widths depend on which tab is selected (selected font and close-icon
		// space in calculateTabWidth).
		return new NetTabSelectionHandler();
	}

	/**
	 * Called when a property of the tabbedPane has changed.
	 * @param event the property change event
	 */
	public void propertyChange(PropertyChangeEvent event){
		// Runtime change of the pane's contentBorderPainted property follows the same rule as
		// installDefaults, then revalidates so child bounds follow the new insets.
		if ("contentBorderPainted".equals(event.getPropertyName())) 
		{			
			myContentBorderPainted = Boolean.TRUE.equals(event.getNewValue());
			if (myContentBorderPainted)
			{
				contentBorderInsets = UIManager.getInsets("TabbedPane.contentBorderInsets");
			}
			else
			{
				contentBorderInsets = ZERO_INSETS;
			}
			tabPane.revalidate();
			tabPane.repaint();     
		}
		else if ("ancestor".equals(event.getPropertyName()) )
		{
			// The ancestor property changes when the pane is added to or removed from a parent, so
			// the split-pane check is run again here.
			if (tabPane != null)
			{
				if (isInsideSplitPane() && tabPane.getClientProperty("OrangeTouch.paintedContentBorderSegments") == null) 
				{
					 tabPane.putClientProperty("OrangeTouch.paintedContentBorderSegments", new int[]{1});
			     }
				tabPane.revalidate();
				tabPane.repaint();
			}
		}
	}
	
	/**
	 * On any selection change it lays out and repaints the source pane, so widths and the padded
	 * selected rectangle are recomputed.
	 */
	public static class NetTabSelectionHandler implements ChangeListener
	{
		public void stateChanged(ChangeEvent e){
			JTabbedPane tabbedPane = (JTabbedPane)e.getSource();
			tabbedPane.revalidate();
			tabbedPane.repaint();
		}
	}

	@Override
	protected Insets getContentBorderInsets(int tabPlacement) 
	{
		// The selected child's own contentBorderPainted property wins over the pane setting; the
		// base value (contentBorderInsets) applies only when it is absent or the child is not a
		// JComponent. The layout calls this, so it also decides the child bounds.
		Component selectedComponent = tabPane.getSelectedComponent();
		if (selectedComponent instanceof JComponent) 
		{
			Object value = ((JComponent) selectedComponent).getClientProperty("contentBorderPainted");
			if (value != null) 
			{
				
				// TRUE starts from the UIManager insets and, when a segment array is present,
				// zeroes each side not listed; for example segments {1} keep only insets.top. Any
				// other non-null value gives zero insets.
				boolean isBorderPainted = Boolean.TRUE.equals(value);
				if (isBorderPainted)
				{
					Insets insets = UIManager.getInsets("TabbedPane.contentBorderInsets");
					
					int[] segments = (int[]) tabPane.getClientProperty("OrangeTouch.paintedContentBorderSegments");
					if (segments != null) 
					{
						if (insets != null)
						{
							// work on a copy so the shared UI default stays untouched
							insets = (Insets) insets.clone();
						}
						// The segment values are the SwingConstants side codes TOP=1, LEFT=2,
						// BOTTOM=3, RIGHT=4.
						boolean top = contains(segments, TOP);
						boolean bottom = contains(segments, BOTTOM);
						boolean left = contains(segments, LEFT);
						boolean right = contains(segments, RIGHT);
						
						if (!top)
						{
							insets.top = 0;
						}
						if (!left)
						{
							insets.left = 0;
						}
						
						if (!bottom)
						{
							insets.bottom = 0;
						}
						if (!right)
						{
							insets.right = 0;
						}
					}
					return insets;

				}
				return ZERO_INSETS;
			}
		}
		
		return super.getContentBorderInsets(tabPlacement);
	}
	
	@Override
	protected void paintTab(Graphics g, int tabPlacement, Rectangle[] rects, int tabIndex, Rectangle iconRect, Rectangle textRect)
	{
		boolean isSelected = tabPane.getSelectedIndex() == tabIndex;
		Rectangle tabRect = rects[tabIndex];
		// Tabs the overflow support marks as in overflow are not painted, but tab 0 is never
		// skipped here.
		if (tabIndex > 0 && myOverflowSupport.isInOverflow(tabIndex))
		{
			return;
		}
		paintTabBackground(g, tabPlacement, tabIndex, tabRect.x, tabRect.y, tabRect.width, tabRect.height, isSelected);
		paintTabBorder(g, tabPlacement, tabIndex, tabRect.x, tabRect.y, tabRect.width, tabRect.height, isSelected);
		String title = tabPane.getTitleAt(tabIndex);
		Font font = tabPane.getFont();
		// The selected tab is measured with the bold form of the pane font for label layout;
		// paintText may switch it again to theSelectedFont.
		FontMetrics metrics = g.getFontMetrics(isSelected ? font.deriveFont(Font.BOLD) : font);
		Icon icon = getIconForTab(tabIndex);
		
		// The clipping box is the tab rectangle narrowed by the left and right tab insets with x
		// unchanged, so layoutAndClipLabel positions everything from the tab's own left edge.
		Rectangle rectangle = new Rectangle(tabRect);
		Insets tabInsets = getTabInsets(tabPlacement, tabIndex);
		rectangle.width -= (tabInsets.left + tabInsets.right);
		
		String clippedTitle = title;
		// Titles are clipped when a maximum tab width above -1 is set or tabs are closable;
		// otherwise the base layout runs on the full tab rectangle and the title is painted as is.
		if (ClientPropertyUtil.integerValue(tabPane, "OrangeTouch.maxTabWidth") > -1 || ClientPropertyUtil.booleanValue(tabPane, "OrangeTouch.closableTabs"))
		{ 
			clippedTitle = layoutAndClipLabel(tabPlacement, metrics, tabIndex, title, icon, rectangle, iconRect, textRect, isSelected);
		}
		else
		{
			layoutLabel(tabPlacement, metrics, tabIndex, title, icon, tabRect, iconRect, textRect, isSelected);
		}
		// Order matters: background, border, text, icon, close icon and focus dash, each drawn
		// over the one before.
		paintText(g, tabPlacement, font, metrics, tabIndex, clippedTitle, textRect, isSelected);
		paintIcon(g, tabPlacement, tabIndex, icon, iconRect, isSelected);
		paintCloseIcon(g, tabPlacement, tabIndex, icon, tabRect, iconRect, isSelected);	
		paintFocusIndicator(g, tabPlacement, rects, tabIndex, iconRect, textRect, isSelected);
	}

	private boolean isMouseOnCloseIcon(MouseEvent e)
	{
		// Only the selected tab has a close icon, so any other tab gives false. The hit box is
		// CLOSE_ICON_SIZE square, with its right edge 6 px in from the tab bounds and centred
		// vertically; bounds x=100, w=120, y=0, h=24 give a 16x16 box at (198, 4).
		int tabIndex = tabForCoordinate(tabPane, e.getX(), e.getY());
		if (tabIndex >= 0 && tabPane.getSelectedIndex() == tabIndex)
		{
			Rectangle tabRect = getTabBounds(tabIndex, new Rectangle());
			int closeX = tabRect.x + tabRect.width - CLOSE_ICON_SIZE - 6;
			int closeY = tabRect.y + tabRect.height / 2 - CLOSE_ICON_SIZE / 2;
			boolean contains = new Rectangle(closeX, closeY, CLOSE_ICON_SIZE, CLOSE_ICON_SIZE).contains(e.getPoint());
			return contains;
		}
		return false;
	}

	private void paintCloseIcon(Graphics g, int tabPlacement, int tabIndex, Icon icon, Rectangle tabRect, Rectangle iconRect, boolean isSelected)
	{
		if (!isSelected)
		{
			return;
		}
		if (ClientPropertyUtil.booleanValue(tabPane, "OrangeTouch.closableTabs"))
		{
			// Painted 4 px in from the right and 1 px below centre; the hover image is used while
			// this tab is the rollover tab and the pointer is on the icon.
			int closeX = tabRect.x + tabRect.width - CLOSE_ICON_SIZE - 4;
			int closeY = tabRect.y + tabRect.height / 2 - CLOSE_ICON_SIZE / 2 + 1;
			Icon closeIcon = null;
			if (myRolloverTabIndex == tabIndex && myIsMouseOnCloseIcon)
			{
				closeIcon = NetUtils.loadIcon("Close_balloon_mouseover_16.png"); 
			}
			else
			{
				closeIcon = NetUtils.loadIcon("Close_balloon_16.PNG");
			}
			closeIcon.paintIcon(tabPane, g, closeX, closeY);
		}
	}
	
	@Override
	protected void paintTabArea(Graphics g, int tabPlacement, int selectedIndex) 
	{
		// Text antialiasing is set through the look-and-feel helper before any label is drawn.
		NetLookAndFeel.toggleTextAntialiasing(g);
		
		int tabCount = tabPane.getTabCount();
		
		Rectangle iconRect = new Rectangle(), textRect = new Rectangle();
		Rectangle clipRect = g.getClipBounds();
		// Paint tabRuns of tabs from back to front
		for (int i = runCount - 1; i >= 0; i--)
		{
			// Run i covers tabRuns[i] up to the tab before the next run starts; the last run wraps
			// to tabRuns[0], which is 0, so it ends at tabCount-1. Example: 8 tabs, runs {0,5}:
			// run 1 is 5..7, run 0 is 0..4. With zero tabs runCount is 0 and nothing is painted.
			int start = tabRuns[i];
			int next = tabRuns[((i == runCount - 1) ? 0 : i + 1)];
			int end = (next != 0 ? next - 1 : tabCount - 1);
			for (int j = start; j <= end; j++)
			{
				// Tabs outside the clip are skipped, so repainting one tab's bounds redraws only
				// what overlaps it.
				if (rects[j].intersects(clipRect))
				{
					paintTab(g, tabPlacement, rects, j, iconRect, textRect);
				}
			}
		}
		// The overflow button is drawn after the tabs, then the selected tab of run 0 is drawn
		// again on top of both.
		paintOverflowTab(g,tabPlacement);
		if (selectedIndex >= 0)
		{
			if (getRunForTab(tabCount, selectedIndex) == 0)
			{ 
				if (rects[selectedIndex].intersects(clipRect))
				{
					// Paint selected tab on top
					paintTab(g, tabPlacement, rects, selectedIndex, iconRect, textRect);
				}
			}
		}
		
	}
	
	public boolean isOverflowShown()
	{
		// Reports the overflow support's hasOverflow state, which gates painting of the overflow
		// button.
		return myOverflowSupport.hasOverflow();
	}
	protected void paintOverflowTab(Graphics g, int tabPlacement)
	{
		// The button is drawn only with the single-run layout, while overflow is reported, and for
		// an in-range last visible index.
		if (!(tabPane.getLayout() instanceof NetTabbedPaneUI.NetTabbedPaneScrollLayout))
		{
			return;
		}
		if (!isOverflowShown())
		{
			return;
		}
		int lastVisibleTab = myOverflowSupport.getLastVisibleTab();
		if (lastVisibleTab < 0 || lastVisibleTab >= rects.length)
		{
			return;
		}
		Rectangle lastVisibeTabRect = rects[lastVisibleTab];
		int overflowTabY = lastVisibeTabRect.y;
		// A selected last tab was grown by the pad insets, so the button's y is moved back to the
		// unpadded row. For TOP the offset is height - maxTabHeight - 1; pad top 2 and bottom 1
		// with maxTabHeight 24 give height 27 and y raised by 2, so the offset of 2 restores the
		// row.
		if (tabPane.getSelectedIndex() == lastVisibleTab)
		{
			if (tabPlacement == SwingConstants.TOP)
			{
				int selectedTabY = lastVisibeTabRect.height - maxTabHeight - 1;
				overflowTabY += selectedTabY;
			}
			else if (tabPlacement == SwingConstants.BOTTOM)
			{ 
				overflowTabY += getSelectedTabPadInsets(tabPlacement).top;
			}
			else if (tabPlacement == SwingConstants.LEFT)
			{
				overflowTabY += getSelectedTabPadInsets(tabPlacement).top;
			}
			else if (tabPlacement == SwingConstants.RIGHT)
			{
				overflowTabY += getSelectedTabPadInsets(tabPlacement).top;
			}
		}
		if (isHorizontalRun(tabPlacement))
		{
			// Horizontal tabs: the button is 22 px wide and one tab tall, against the right edge
			// of the last visible tab; the overflow support stores these bounds and the rectangle
			// is read back from it for painting.
			myOverflowSupport.setOverflowButtonBounds(lastVisibeTabRect.x + lastVisibeTabRect.width, overflowTabY, 22 /*width*/, maxTabHeight);
			Rectangle overflowRectangle = myOverflowSupport.getOverflowRectangle();
			paintOverflowTabBackground(g, tabPlacement, overflowRectangle.x, overflowRectangle.y, overflowRectangle.width, overflowRectangle.height, false);
			paintTabBorder(g, tabPlacement, -1, overflowRectangle.x, overflowRectangle.y, overflowRectangle.width, overflowRectangle.height, false);
			Image imageIcon = tabPane.isEnabled() ? OVERFLOW_ARROW_ICON : OVERFLOW_ARROW_ICON_DISABLED;
			int fixY_NETBOOKS = 0;
			// Bottom tabs use a vertically flipped arrow, drawn 1 px below its centred position.
			if (tabPlacement == SwingConstants.BOTTOM)
			{
				imageIcon = ImageUtils.createFlippedImage(imageIcon);
				fixY_NETBOOKS = 1;
			}
			java.awt.Rectangle rectangle = NetUtils.calculateMidPosition(overflowRectangle, imageIcon.getWidth(tabPane), imageIcon.getHeight(tabPane), null);
			g.drawImage(imageIcon, rectangle.x, rectangle.y + fixY_NETBOOKS, null);
		}
		else
		{
			// Vertical placements only record bounds at the left inset, y 100, maxTabWidth by 22;
			// nothing is painted in this branch.
			myOverflowSupport.setOverflowButtonBounds(tabPane.getInsets().left, 100, maxTabWidth, 22);
		}
	}
		/**
		 * Tabs are laid out on the pane itself, so the pane is returned as the panel that holds
		 * them.
		 */
		protected JComponent getTabScrollPanel(){
		return tabPane;
   }
	@Override
	protected void paintText(Graphics g, int tabPlacement, Font font, FontMetrics metrics, int tabIndex, String title, Rectangle textRect, boolean isSelected){
		// A selected, enabled tab whose font is a UIResource (not set by the application) switches
		// to the shared selected font, with metrics to match.
		if (isSelected && tabPane.isEnabledAt(tabIndex) && font instanceof javax.swing.plaf.UIResource)
		{
			font = theSelectedFont;
			metrics = g.getFontMetrics(font);
		}
		
		// Side tabs without an icon get their text at 8 px from the tab's left bound, 11 px when
		// selected.
		if (tabPane.getTabPlacement() == SwingConstants.LEFT || tabPane.getTabPlacement() == SwingConstants.RIGHT)
		{
			Rectangle bounds = new Rectangle();
			getTabBounds(tabIndex, bounds);
			int iconX = bounds.x + 8;
			if (tabPane.getIconAt(tabIndex) == null) {
				textRect.x = iconX;
				if (isSelected) {
					textRect.x += 3; // shift the text of the selected tab a bit further
				} 
			}
		}     



		String clippedTitle = title;
		if (tabPane.isEnabled() && tabPane.isEnabledAt(tabIndex))
		{
			// Passing false makes the base class choose the foreground of an unselected tab for
			// selected tabs as well.
			super.paintText(g, tabPlacement, font, metrics, tabIndex, clippedTitle, textRect, false); // always painted as not selected
		}
		else
		{
			// Disabled pane or tab: an HTML view paints as is, and plain text uses
			// Label.disabledForeground with the mnemonic underline, baseline at textRect.y plus
			// the ascent.
			View v = getTextViewForTab(tabIndex);
			if (v != null)
			{
				v.paint(g, textRect);
			}
			else
			{
				int mnemIndex = tabPane.getDisplayedMnemonicIndexAt(tabIndex);
				g.setColor(UIManager.getColor("Label.disabledForeground"));
				g.setFont(font);
				BasicGraphicsUtils.drawStringUnderlineCharAt(g, clippedTitle, mnemIndex, textRect.x, textRect.y + metrics.getAscent());
			}
		}
	}

	protected String layoutAndClipLabel(int tabPlacement, FontMetrics metrics, int tabIndex, String title, Icon icon, Rectangle rectToClipIn, Rectangle iconRect, Rectangle textRect, boolean isSelected)
	{
		// The clip width shrinks by CLOSE_ICON_SIZE-9 (7 px) for a selected closable tab, leaving
		// room for the icon when the title is clipped.
		boolean closable = ClientPropertyUtil.booleanValue(tabPane, "OrangeTouch.closableTabs");
		if (closable && isSelected)
		{
			rectToClipIn.width -= (CLOSE_ICON_SIZE - 9);
		}
		// Same font choice as paintText, so clipping measures the title in the font it is drawn
		// in.
		if (isSelected && tabPane.getFont() instanceof UIResource)
		{
			metrics = tabPane.getFontMetrics(theSelectedFont); 
		}
		// These alias the caller's rectangles: the icon and text positions are written straight
		// into iconRect and textRect, which paintTab then passes to paintText and paintIcon.
		Rectangle iconRect2 = iconRect;
		Rectangle textRect2 = textRect;
		iconRect2.y = 0;
		textRect2.y = 0;

		// SwingUtilities.layoutCompoundLabel reads an HTML View from the component's "html" client
		// property, so the tab's view is placed there for the call and removed after it.
		View v = getTextViewForTab(tabIndex);
		if (v != null)
		{
			tabPane.putClientProperty("html", v);
		}
		// Returns the title shortened with an ellipsis to fit rectToClipIn, with icon and text
		// centred and the text trailing the icon.
		String clippedTitle = SwingUtilities.layoutCompoundLabel(tabPane, metrics, title, icon, SwingUtilities.CENTER, SwingUtilities.CENTER, SwingUtilities.CENTER, SwingUtilities.TRAILING, rectToClipIn, iconRect2, textRect2, textIconGap);
		if (closable && isSelected)
		{
			rectToClipIn.width += (CLOSE_ICON_SIZE);

		}
		tabPane.putClientProperty("html", null);
		// Base label shifts are added to both rectangles, but the x values are reassigned just
		// below, so only the vertical shift remains.
		int xNudge = getTabLabelShiftX(tabPlacement, tabIndex, isSelected);
		int yNudge = getTabLabelShiftY(tabPlacement, tabIndex, isSelected);
		iconRect2.x += xNudge;
		iconRect2.y += yNudge;
		textRect2.x += xNudge;
		textRect2.y += yNudge;
		
		/* ICON */
		iconRect2.x = rectToClipIn.x + 5; 
		// Icon x is set 5 px into the clip box, and the icon moves down one more pixel.
		iconRect2.y++;

		/* TEXT */
		if (!closable)
		{
			// Text starts after the icon plus 13 px, or 10 px for closable tabs; tab x=100 with a
			// 16 px icon puts the icon at 105 and the text at 129, or 126 when closable.
			textRect2.x = rectToClipIn.x + iconRect2.width + 13;
		}
		else
		{
			textRect2.x = rectToClipIn.x + iconRect2.width + 10;
		}
		return clippedTitle;
	}

	@Override
	protected JButton createScrollButton(int direction){
		// Only the four compass directions are accepted; anything else throws
		// IllegalArgumentException before a button is created.
		if (direction != SOUTH && direction != NORTH && direction != EAST && direction != WEST)
		{
			throw new IllegalArgumentException("Direction must be one of: SOUTH, NORTH, EAST or WEST");
		}
		return new NetTabScrollButton(direction);
	}

	@Override
	protected Insets getTabInsets(int tabPlacement, int tabIndex)
	{
		// Side tabs take their insets from their own UIManager key; top and bottom tabs use the
		// Metal defaults.
		if (tabPlacement == SwingConstants.LEFT || tabPlacement == SwingConstants.RIGHT)
		{
			return UIManager.getInsets("TabbedPane.tabInsetsLeftRight");
		}
		return super.getTabInsets(tabPlacement, tabIndex);
	}


	@Override
	protected Insets getTabAreaInsets(int tabPlacement)
	{
		// Left and right tab areas each read their own UIManager insets key.
		if (tabPlacement == SwingConstants.LEFT)
		{
			return UIManager.getInsets("TabbedPane.tabAreaInsetsLeft");
		}
		if (tabPlacement == SwingConstants.RIGHT)
		{
			return UIManager.getInsets("TabbedPane.tabAreaInsetsRight");
		}
		return super.getTabAreaInsets(tabPlacement);
	}      



	@Override
	protected void paintContentBorder(Graphics g, int tabPlacement, int selectedIndex) 
	{

		// Starts from the pane's inner area and removes the tab-area strip on the tab side; TOP
		// with a 400x300 pane, no insets and a 28 px tab area gives x=0, y=28, w=400, h=272.
		int width = tabPane.getWidth();
		int height = tabPane.getHeight();
		Insets insets = tabPane.getInsets();

		int x = insets.left;
		int y = insets.top;
		int w = width - insets.right - insets.left;
		int h = height - insets.top - insets.bottom;

		switch (tabPlacement) {
			case LEFT:
				x += calculateTabAreaWidth(tabPlacement, runCount, maxTabWidth);
				w -= (x - insets.left);
				break;
			case RIGHT:
				w -= calculateTabAreaWidth(tabPlacement, runCount, maxTabWidth);
				break;
			case BOTTOM:
				h -= calculateTabAreaHeight(tabPlacement, runCount, maxTabHeight);
				break;
			case TOP:
			default:
				y += calculateTabAreaHeight(tabPlacement, runCount, maxTabHeight);
				h -= (y - insets.top);
		}

		// The fill uses theContentBackground unless the application set its own pane background (a
		// non-UIResource colour), which then wins.
		if (theContentBackground != null && tabPane.getBackground() instanceof javax.swing.plaf.UIResource)
		{
			g.setColor(theContentBackground);
		}
		else 
		{
			g.setColor(tabPane.getBackground());
		}
		g.fillRect(x, y, w, h);
		if (myContentBorderPainted)
		{
			boolean top = true;
			boolean bottom = true;
			boolean left = true;
			boolean right = true;
			int fixChangeForLeftBorder_NETBOOKS = 0;
			int fixChangeForBottomBorder_NETBOOKS = 0;
			// A segment array limits which edges are drawn; without one all four are. A kept top
			// or bottom edge is drawn one pixel wider on each side, so x=0, w=300 becomes x=-1,
			// w=302.
			int[] paintedSegments = (int[]) tabPane.getClientProperty("OrangeTouch.paintedContentBorderSegments");
			if (paintedSegments != null) 
			{
				top = contains(paintedSegments, TOP);
				fixChangeForLeftBorder_NETBOOKS = (top) ? 1 : 0;
				bottom = contains(paintedSegments, BOTTOM);
				fixChangeForBottomBorder_NETBOOKS = (bottom) ? 1 : 0;
				left = contains(paintedSegments, LEFT);
				right = contains(paintedSegments, RIGHT);
			}
			
			if (top)
			{
				paintContentBorderTopEdge(g, tabPlacement, selectedIndex, x - fixChangeForLeftBorder_NETBOOKS, y, w + fixChangeForLeftBorder_NETBOOKS * 2, h);
			}
			if (left)
			{
				paintContentBorderLeftEdge(g, tabPlacement, selectedIndex, x, y, w, h);
			}
			if (bottom)
			{
				paintContentBorderBottomEdge(g, tabPlacement, selectedIndex, x - fixChangeForBottomBorder_NETBOOKS, y, w + fixChangeForBottomBorder_NETBOOKS * 2, h);
			}
			if (right)
			{
				paintContentBorderRightEdge(g, tabPlacement, selectedIndex, x, y, w, h);
			}
		}
	}


	private static boolean contains(int[] list, int element)
	{
		for (int i = 0; i < list.length; i++)
		{
			if (element == list[i])
				return true;
		}
		return false;
	}


	@Override
	protected void  paintBottomTabBorder(int tabIndex, Graphics g, int x, int y, int w, int h, int btm, int rght, boolean isSelected) {
		// Bottom-tab outline in the theme blue, in tab-local coordinates: left, bottom and right
		// lines with corner pixels that round the lower corners, top left open toward the content.
		// The translate is undone so the caller's origin is unchanged.
		g.translate(x, y);     
		g.setColor(NetTheme.COLOR_BLUE_5); 
		g.drawLine(0, 0, 0, h - 2); // left
		g.drawLine(1, h - 1, 1, h - 1); //left bottom
		g.drawLine(2, h, w - 3, h); // bottom
		g.drawLine(w - 2, h - 1, w - 2, h - 1); // right bottom
		g.drawLine(w - 1, 0, w - 1, h - 2); // right
		g.translate(-x, -y);

	}

	@Override
	protected void  paintLeftTabBorder(int tabIndex, Graphics g, int x, int y, int w, int h, int btm, int rght, boolean isSelected) {      
		// Left-tab outline: top, left and bottom lines with corner pixels; the right side facing
		// the content stays open.
		g.translate(x, y);        
		g.setColor(NetTheme.COLOR_BLUE_5);
		g.drawLine(2, 0, w - 1, 0); // top
		g.drawLine(1, 1, 1, 1);  //left top
		g.drawLine(0, 2, 0, h - 3); // left
		g.drawLine(1, h - 2, 1, h - 2); // left bottom      
		g.drawLine(2, h - 1, w - 1, h - 1); // bottom
		g.translate(-x, -y);
	}     

	@Override
	protected void paintRightTabBorder(int tabIndex, Graphics g, int x, int y, int w, int h, int btm, int rght, boolean isSelected) {      
		// Right-tab outline: top, right and bottom lines with corner pixels; the left side stays
		// open.
		g.translate(x, y);       
		g.setColor(NetTheme.COLOR_BLUE_5);
		g.drawLine(0, 0, w - 3, 0); // top
		g.drawLine(w - 2, 1, w - 2, 1); //right top
		g.drawLine(w - 1, 2, w - 1, h - 3); // right
		g.drawLine(w - 2, h - 2, w - 2, h - 2); // right bottom
		g.drawLine(0, h - 1, w - 3, h - 1); // bottom
		g.translate(-x, -y);
	}

	@Override
	 protected void paintTopTabBorder(int tabIndex, Graphics g, int x, int y, int w, int h, int btm, int rght, boolean isSelected) {      
		// Top-tab outline as one path with 4 px quadratic corners at the top; the bottom stays
		// open toward the content, and the antialiasing set in paint smooths the curves.
		g.translate(x, y);   		 
		g.setColor(NetTheme.COLOR_BLUE_5); 
		GeneralPath shape = new GeneralPath();
		shape.moveTo(0, h-1);
		shape.lineTo(0, 4);
		shape.quadTo(0, 0, 4, 0);
		shape.lineTo(w-5, 0);
		shape.quadTo(w-1, 0, w-1, 4);
		shape.lineTo(w-1, h - 1);
		((Graphics2D)g).draw(shape);
		 g.translate(-x, -y);
	}


	@Override
	protected void paintTabBackground(Graphics g, int tabPlacement,int tabIndex, int x, int y, int w, int h, boolean isSelected ){
		// The rectangle is widened one pixel on each side for the gradient offsets below, then
		// restored before the highlight. For TOP, tab (10,5,80,24) widens to (9,4,82,26) and the
		// gradient fills (10,6,80,24).
		y--;
		x--;
		w+=2;
		h+=2;
		if (!tabPane.isEnabled()) 
		{
			return;
		}
		// The selected tab paints like a hovered one, with the rollover gradient and highlight. A
		// disabled tab gets no gradient, and drawTabHighlight returns early for it as well.
		boolean rollover = (isSelected || myRolloverTabIndex == tabIndex);
		boolean enabledAt = tabPane.isEnabledAt(tabIndex);
		String gradient = (rollover ? "TabbedPane.nsnRolloverGradient" : "TabbedPane.nsnGradient");
		if (enabledAt)
		{
			switch (tabPane.getTabPlacement())
			{
				case SwingConstants.TOP:
					GradientUtils.drawDoubleGradient(tabPane, g, gradient, x + 1, y + 2, w - 2, h - 2);
					break;
				case SwingConstants.LEFT:
					GradientUtils.drawDoubleGradient(tabPane, g, gradient, x + 2, y + 1, w, h - 1);
					break;
				case SwingConstants.BOTTOM:
					GradientUtils.drawDoubleGradient(tabPane, g, gradient, x + 1, y, w - 2, h - 1);
					break;
				case SwingConstants.RIGHT:
					GradientUtils.drawDoubleGradient(tabPane, g, gradient, x, y + 1, w - 2, h - 1);
					break;
			}

		}
		y++;
		x++;
		w-=2;
		h-=2;
		if (rollover)
		{
			drawTabHighlight(g,tabIndex, tabPlacement, x, y, w, h);
		}

	}

	protected void paintOverflowTabBackground(Graphics g, int tabPlacement, int x, int y, int w, int h, boolean isSelected){
		// A disabled pane gets a flat fill in the pane background, and the previous colour is
		// restored.
		if (!tabPane.isEnabled()) 
		{
			Color oldColor = g.getColor();
			g.setColor(tabPane.getBackground());
			g.fillRect(x, y, w - 1, h - 1);
			g.setColor(oldColor);
			return;
		}
		// Gradient choice: rollover first, then the pressed gradient while isOverflowVisible is
		// true, else the normal one.
		String gradient = "TabbedPane.nsnGradient";
		if (myOverflowSupport.isOverflowRollovered())
		{
			gradient = "TabbedPane.nsnRolloverGradient";
		}
		else if (myOverflowSupport.isOverflowVisible()) 
		{
			gradient = "Button.nsnPressedGradient";
		}
		// No one-pixel widening here, so the same offsets as paintTabBackground start from the raw
		// rectangle.
		switch (tabPane.getTabPlacement())
		{
			case SwingConstants.TOP:
				GradientUtils.drawDoubleGradient(tabPane, g, gradient, x + 1, y + 2, w - 2, h - 2);
				break;
			case SwingConstants.LEFT:
				GradientUtils.drawDoubleGradient(tabPane, g, gradient, x + 2, y + 1, w, h - 1);
				break;
			case SwingConstants.BOTTOM:
				GradientUtils.drawDoubleGradient(tabPane, g, gradient, x + 1, y, w - 2, h - 1);
				break;
			case SwingConstants.RIGHT:
				GradientUtils.drawDoubleGradient(tabPane, g, gradient, x, y + 1, w - 2, h - 1);
				break;
		}

		// A hovered button gets the highlight outline, otherwise a shadow bevel; index -1 marks
		// the overflow button in both helpers.
		if (myOverflowSupport.isOverflowRollovered())
		{
			drawTabHighlight(g,-1, tabPlacement, x, y, w, h);
		}
		else 
		{
			if (tabPane.isEnabled())
			{
				drawTabShadow(g,-1, tabPlacement, x, y, w, h);
			}
		}

	}

	@Override
	protected void paintTabBorder(Graphics g, int tabPlacement, int tabIndex, int x, int y, int w, int h, boolean isSelected) {
		// Drawn one pixel longer along the run: rects sit end to end, so each tab's far line lands
		// on the next tab's start and neighbours share one line.
		if (tabPlacement == TOP || tabPlacement == BOTTOM)
		{
			w += 1;
		}
		else
		{
			h += 1;
		}
		super.paintTabBorder(g,tabPlacement,tabIndex,x,y,w,h,isSelected);

	}
	
	@Override
	public Rectangle getTabBounds(int index, Rectangle dest)
	{
		// Bounds grow by the same pixel so hit tests and repaint regions cover the whole painted
		// border; the base class's public getTabBounds(pane, index) routes here, so the mouse
		// handlers' repaints use these widened bounds.
		super.getTabBounds(index,dest);
		int tabPlacement = tabPane.getTabPlacement();
		if (tabPlacement == TOP || tabPlacement == BOTTOM)
		{
			
			dest.width += 1;
		}
		else
		{
			dest.height += 1;
		}
		return dest;
	}

	
	private void drawTabShadow(Graphics g, int tabIndex,int tabPlacement, int x, int y, int w, int h)
	{
		// Bevel for the overflow button (in this class called only with index -1): light top and
		// left, dark right and bottom per placement; while the overflow support reports it
		// visible, the colours switch to dark and white for a pressed look.
		g.translate(x, y);
		Color selectTabBorder = UIManager.getColor("TabbedPane.selectHighlight");
		Color shadow = UIManager.getColor("TabbedPane.shadow");
		if (tabIndex == -1 && myOverflowSupport.isOverflowVisible())
		{
			 selectTabBorder = NetLookAndFeel.getControlDarkShadow();
			 shadow = NetLookAndFeel.getWhite();
		}
		g.setColor(selectTabBorder);
		switch(tabPlacement)
		{
			case SwingConstants.TOP:
				g.drawLine(1, 2, 1, h - 1);
				g.drawLine(1, 1, w - 1, 1);
				g.setColor(shadow);
				g.drawLine(w - 1, 2, w - 1, h - 1);
				break;           
			case SwingConstants.LEFT:
				g.drawLine(1, 2, 1, h - 2);
				g.drawLine(2, 1, w - 1, 1);
				g.setColor(shadow);
				g.drawLine(1, h - 1, w - 1, h - 1);
				break;
			case SwingConstants.BOTTOM:
				g.drawLine(1, 0, 1, h - 1);
				g.setColor(shadow);
				g.drawLine(w - 1, 1, w - 1, h - 1);
				g.drawLine(1, h - 1, w - 1, h - 1);
				break;
			case SwingConstants.RIGHT:
				g.drawLine(2, 1, w - 2, 1);
				g.setColor(shadow);
				g.drawLine(w - 2, 2, w - 2, h - 1);
				g.drawLine(0, h - 1, w - 2, h - 1);
				break;
		}
		g.translate(-x, -y);
	}

	protected void drawTabHighlight(Graphics g, int tabIndex, int tabPlacement, int x, int y, int w, int h)
	{
		// Disabled tabs get no highlight; index -1, the overflow button, skips this check.
		if (tabIndex >= 0 && !tabPane.isEnabledAt(tabIndex))
		{
			return;
		}
		Color selectTabBorder = UIManager.getColor("Button.rolloverColor");
		Color shadow = UIManager.getColor("Button.rolloverColor2");
		boolean isSelected = tabIndex == tabPane.getSelectedIndex();
		// A selected tab not under the pointer uses the focus colours; any tab under the pointer
		// uses the rollover pair.
		if (isSelected && tabIndex >= 0 && tabIndex != myRolloverTabIndex)
		{
			selectTabBorder = UIManager.getColor("Button.focus");
			shadow = UIManager.getColor("Button.lightFocus");
		}

		g.setColor(selectTabBorder);
		g.translate(x, y);
		switch(tabPlacement) {
		case TOP:
			g.drawLine(1, 2, 1, h - 1);
			g.drawLine(2, 1, w - 1, 1);
			g.drawLine(w - 1, 2, w - 1, h - 1);
			g.setColor(shadow);
			g.drawLine(2, 2, 2, h - 1);
			g.drawLine(2, 2, w - 3, 2);
			g.drawLine(w - 2, 2, w - 2, h - 1);
			break;           
		case LEFT:
			g.drawLine(1, 2, 1, h - 2);
			g.drawLine(2, 1, w - 2, 1);
			g.drawLine(2, h - 1, w - 2, h - 1);
			// Selected side tabs leave the edge that faces the content out of the outline, so they
			// join the content area.
			if (!isSelected)
			{
				g.drawLine(w - 1, 1, w - 1, h - 1);
			}
			g.setColor(shadow);
			g.drawLine(2, 2, 2, h - 3);
			g.drawLine(2, 2, w - 2, 2);
			g.drawLine(2, h - 2, w - 2, h - 2);
			if (!isSelected)
			{
				g.drawLine(w - 2, 2, w - 2, h - 3);
			}
			break;
		case BOTTOM:
			g.drawLine(1, 0, 1, h - 1);
			g.drawLine(w - 1, 0, w - 1, h - 1);
			g.drawLine(2, h - 1, w - 1, h - 1);
			g.setColor(shadow);
			g.drawLine(2, 2, 2, h - 2);
			g.drawLine(w - 2, 2, w - 2, h - 2);
			g.drawLine(2, h - 2, w - 3, h - 2);
			break;
		case RIGHT:
			g.drawLine(w - 2, 2, w - 2, h - 1);
			g.drawLine(0, 1, w - 3, 1);
			g.drawLine(0, h - 1, w - 3, h - 1);
			if (!isSelected)
			{
				g.drawLine(0, 1, 0, h - 2);
			}
			g.setColor(shadow);
			g.drawLine(0, 2, w - 4, 2);
			g.drawLine(0, h - 2, w - 3, h - 2);
			g.drawLine(w - 3, 2, w - 3, h - 2);
			if (!isSelected)
			{
				g.drawLine(1, 3, 1, h - 4);
			}

			break;
		}
		g.translate(-x, -y);
	}  

	@Override
	protected void paintContentBorderTopEdge(Graphics g, int tabPlacement,int selectedIndex,int x, int y, int w, int h) 
	{
		int rectx = x + w - 1;

		// calcRect is the base class's scratch rectangle; getTabBounds fills and returns it, so
		// the next such call overwrites selRect.
		Rectangle selRect = selectedIndex < 0 ? null : getTabBounds(selectedIndex, calcRect);

		g.setColor(NetTheme.COLOR_BLUE_5);
		boolean leftToRight = ComponentUtils.isLeftToRight(tabPane);
		int fix = (leftToRight)? 1 : 0;
		// For TOP tabs the selected span is opened: blue and white rows left of it, a
		// selectedTabBottomBorder row under it, and blue and white rows to its right when the tab
		// ends before the last two pixels; left-to-right starts the right part one pixel earlier.
		// Otherwise one line inset a pixel at each end.
		if (tabPlacement == TOP && selectedIndex >= 0 && (selRect.y + selRect.height + 1 >= y) && (selRect.x >= x) && (selRect.x <= x + w)) 
		{
			g.drawLine(x + 1, y    , selRect.x + 1, y);
			g.setColor(Color.WHITE);
			g.drawLine(x + 1, y + 1, selRect.x    , y + 1);
			if (selRect.x + selRect.width < rectx - 1)
			{
				g.setColor(UIManager.getColor("TabbedPane.selectedTabBottomBorder"));
				g.drawLine(selRect.x + 1, y, selRect.x + selRect.width - 1, y);
				g.setColor(NetTheme.COLOR_BLUE_5);
				g.drawLine(selRect.x + selRect.width - fix, y, rectx - 1, y);
				g.setColor(Color.WHITE);
				g.drawLine(selRect.x + selRect.width - fix, y + 1, rectx - 1, y + 1);
			}
		}
		else
		{
			g.drawLine(x + 1, y, x + w - 2, y);
		}
	}

	@Override
	protected void paintContentBorderRightEdge(Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) 
	{

		Rectangle selRect = selectedIndex < 0 ? null : getTabBounds(selectedIndex, calcRect);
		// darkShadow and lightHighlight are base-class colour fields filled in installDefaults.
		g.setColor(darkShadow);

		// For RIGHT tabs the edge is drawn above the selected tab and, when room remains, below
		// it, leaving a gap where it meets the content; otherwise one full-height line.
		if (tabPlacement == RIGHT && selectedIndex >= 0 && (selRect.x - 1 <= w) && (selRect.y >= y) && (selRect.y <= y + h)) 
		{
			g.drawLine(x + w - 1, y + 1, x + w - 1, selRect.y);
			if (selRect.y + selRect.height < y + h - 2)
			{
				g.drawLine(x + w - 1, selRect.y + selRect.height - 1, x + w - 1, y + h - 2);
			}
		}
		else
		{
			g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
		}
	}

	@Override
	protected void paintContentBorderBottomEdge(Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) 
	{
		int bottomY = y + h - 1;
		int rectX = x + w - 1;
		Rectangle selRect = selectedIndex < 0 ? null : getTabBounds(selectedIndex, calcRect);
		g.setColor(darkShadow);

		// For BOTTOM tabs the part under the selected tab is drawn in lightHighlight with
		// darkShadow on both sides; otherwise one full-width line.
		if (tabPlacement == BOTTOM && selectedIndex >= 0 && (selRect.y - 1 <= h) && (selRect.x >= x) && (selRect.x <= x + w)) 
		{
			g.drawLine(x + 1, bottomY, selRect.x, bottomY);
			if (selRect.x + selRect.width < x + w - 2)
			{
				g.setColor(lightHighlight);
				g.drawLine(selRect.x + 1, bottomY, selRect.x + selRect.width - 1, bottomY);
				g.setColor(darkShadow);
				g.drawLine(selRect.x + selRect.width - 1, bottomY, rectX - 1, bottomY);
			}
		}
		else
		{
			g.drawLine(x, bottomY, x + w, bottomY);
		}
	}

	@Override
	protected void paintContentBorderLeftEdge(Graphics g, int tabPlacement, int selectedIndex, int x, int y, int w, int h) 
	{
		Rectangle selRect = selectedIndex < 0 ? null : getTabBounds(selectedIndex, calcRect);
		g.setColor(darkShadow);

		// For LEFT tabs the edge is drawn above and below the selected tab, leaving a gap where it
		// joins the content.
		if (tabPlacement == LEFT && selectedIndex >= 0 && (selRect.x + selRect.width + 1 >= x) && (selRect.y >= y) && (selRect.y <= y + h)) 
		{
			g.drawLine(x, y + 1, x, selRect.y);
			if (selRect.y + selRect.height < y + h - 2)
			{
				g.drawLine(x, selRect.y + selRect.height - 1, x, y + h - 2);
			}
		}
		else
		{
			g.drawLine(x, y, x, y + h - 1);
		}

	}
	
	@Override
	protected void paintFocusIndicator(Graphics g, int tabPlacement,
                                      Rectangle[] rects, int tabIndex, 
                                      Rectangle iconRect, Rectangle textRect, 
                                      boolean isSelected) {
       
       // The dashed focus box is drawn only while the pane owns focus and only on the selected
       // tab; focusLost repaints that tab to clear it.
       if (!tabPane.hasFocus()) return;
        
       if (isSelected)
       {
			Rectangle tabRect = rects[tabIndex];

			// The dash is inset 2 px: a TOP tab 80x24 at (10,5) gives (12,7) sized 77x20. Side and
			// bottom tabs get one pixel more height, right tabs one pixel less width.
			int x = tabRect.x + 2;
			int y = tabRect.y + 2;
			int w = tabRect.width - 3;
			int h = tabRect.height - 4;
			
			if (tabPlacement == LEFT || tabPlacement == RIGHT || tabPlacement == BOTTOM)
			{
				h += 1;
			}
			if (tabPlacement == RIGHT)
			{
				w -= 1;
			}
			NetUtils.drawDash(g, x, y, w, h);
		}
   }


	protected int getRolloverIndex()
	{
		// Current rollover index for subclasses, -1 when no tab is under the pointer.
		return myRolloverTabIndex;
	}

	@Override
	protected MouseListener createMouseListener() 
	{
		// The base installListeners attaches this handler, which adds close-icon handling before
		// the base tab selection runs.
		return new TabPaneMouseHandler();
	}
	
	@Override
	protected void navigateSelectedTab(int direction)
	{
		// The overflow support sees the direction before the base class moves the selection.
		myOverflowSupport.navigateSelectedTab(direction);
		super.navigateSelectedTab(direction);
	}
	
	@Override
	public int calculateTabWidth(int tabPlacement, int tabIndex, FontMetrics metrics)
	{
			
			// The selected tab is measured with theSelectedFont when the pane font is a
			// UIResource, the same font paintText uses, so the width fits the drawn title.
			if ((tabPane.getSelectedIndex() == tabIndex) && tabPane.getFont() instanceof UIResource && theSelectedFont != null)
			{
					metrics =  tabPane.getFontMetrics(theSelectedFont);
			}
			boolean closable = Boolean.TRUE.equals(tabPane.getClientProperty("OrangeTouch.closableTabs"));
			int w = super.calculateTabWidth(tabPlacement,tabIndex,metrics);
			// A closable selected tab gains 8 px, then any max width caps the result: base 90
			// becomes 98, and a max width of 95 gives 95.
			if ((tabIndex == tabPane.getSelectedIndex()) && closable)
			{
				w += (CLOSE_ICON_SIZE-8);
			}
			int maxWidth = ClientPropertyUtil.integerValue(tabPane, "OrangeTouch.maxTabWidth");
			if (maxWidth > -1)
			{
				return Math.min(w, maxWidth);
			}
			return w;
	}
	
	protected void requestFocusForVisibleComponent(Component comp) 
	{
		// Does nothing with no component, no pane, or when the pane already has focus.
		if (comp == null || this.tabPane == null || this.tabPane.hasFocus())
		{
			return;
		}
		KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
		FocusTraversalPolicy ftp = kfm.getDefaultFocusTraversalPolicy();

		// Use the focus cycle root of the tab pane
		Container ancestor = tabPane;
	    if ( ! ancestor.isFocusCycleRoot() )
	    {
	       ancestor = tabPane.getFocusCycleRootAncestor();
	    }
	    if ( ancestor == null )
	    {
	    	return;
	    }

		 // Next component after the given one in the focus cycle
		 Component newFocusOwner = ftp.getComponentAfter(ancestor, comp);
		 if ( newFocusOwner == null )
		 {
				return;
		 }
		 
		// Focus that component if it is focusable and inside the tab pane,
		// otherwise fall back to the default component of the focus cycle
		if ( newFocusOwner.isFocusable() && SwingUtilities.isDescendingFrom( newFocusOwner, this.tabPane ) )
		{
		    newFocusOwner.requestFocusInWindow();
		}
		else
		{
			// When the next component lies outside the pane, focus moves to the cycle's default
			// component only if nobody holds permanent focus or the permanent owner is inside the
			// pane.
			Component permanentFocusOwner = kfm.getPermanentFocusOwner();
			if ( permanentFocusOwner == null || SwingUtilities.isDescendingFrom( permanentFocusOwner, this.tabPane ) )
			{
				newFocusOwner = ftp.getDefaultComponent( ancestor );
				newFocusOwner.requestFocusInWindow();
        	}
		}
	}
	/**
	 * Brings rects up to date before getTabAtLocation scans them.
	 */
	private void ensureCurrentLayout() 
	{
		if (tabPane == null) 
		{
			return;
		}

		/*
		 * If tabPane doesn't have a peer yet, the validate() call will silently fail. We handle that by forcing a
		 * layout if tabPane is still invalid.
		 */
		if (!tabPane.isValid()) 
		{
			tabPane.validate();
		}

		/*
		 * If tabPane lacks a peer, validate() does nothing. So just in case, we'll do a layout ourselves.
		 */
		if (!tabPane.isValid()) 
		{
			((TabbedPaneLayout) tabPane.getLayout()).calculateLayoutInfo();
		}
	}

	/**
	 * Linear scan of the tab rectangles; overflowed tabs have width 0 and contain no point.
	 * Returns -1 for no hit or no pane.
	 */
	protected int getTabAtLocation(int x, int y)
	{
		if (tabPane == null) 
		{
			return -1;
		}
		ensureCurrentLayout();
		int tc = tabPane.getTabCount();
		for (int tb = 0; tb < tc; tb++)
		{
			if (rects[tb].contains(x, y)) 
			{
				return tb;
			}
		}
		return -1;
	}
	
	@Override
	protected void setVisibleComponent(Component comp )
	{
		 // The new component is made visible before any focus request, since AWT does not give
		 // focus to a hidden component.
		 if ( comp != null && !comp.isVisible() )
		 {
				comp.setVisible( true );
		 }
		
		 // Request focus for the new component unless the tab pane itself has focus
		 // or no component was visible before
		 if ( comp != this.getVisibleComponent()
		 && this.getVisibleComponent() != null
		 && !this.tabPane.hasFocus())
		 {
				requestFocusForVisibleComponent( comp );
		 }
		 
		 if ( this.getVisibleComponent() != null
		 && this.getVisibleComponent() != comp
		 && this.getVisibleComponent().getParent() == this.tabPane
		 && this.getVisibleComponent().isVisible() )
		 {
				// hide the previously visible component
				this.getVisibleComponent().setVisible( false );
		 }
		 // The base call records comp as the visible component, which the checks above compare
		 // against on the next switch.
		 super.setVisibleComponent( comp );
	}

	private boolean isHorizontalRun(int tabPlacement)
	{
		// True for TOP and BOTTOM, where tabs sit in one row.
		return tabPlacement == SwingConstants.BOTTOM || tabPlacement == SwingConstants.TOP;
	}
	
	public class TabPaneMouseMotionHandler extends MouseMotionAdapter 
	{
		@Override
		public void mouseMoved(MouseEvent e)
		{
			// No rollover tracking while the pane is disabled.
			if (tabPane == null || !tabPane.isEnabled())
			{
				return;
			}
			boolean oldMouseOnClose = myIsMouseOnCloseIcon;
			myIsMouseOnCloseIcon = isMouseOnCloseIcon(e);
			int rInx = tabForCoordinate(tabPane, e.getX(),e.getY());
			// Leaving the previous rollover tab repaints it and the selected tab, because
			// drawTabHighlight colours the selected tab by whether it is the rollover tab. The
			// index is reset only when the pointer is over no tab; moving to another tab is
			// handled below.
			if (rInx != myRolloverTabIndex && myRolloverTabIndex != -1 )
			{
				// Have we rolled over the tab?
				if ((myRolloverTabIndex >= 0) && (myRolloverTabIndex < tabPane.getTabCount())) 
				{
					// Clear the previous rollover area.
					tabPane.repaint(getTabBounds(tabPane, myRolloverTabIndex));
					if (myRolloverTabIndex != tabPane.getSelectedIndex())
					{
						tabPane.repaint(getTabBounds(tabPane, tabPane.getSelectedIndex()));
					}
				}
				
				if (rInx == -1) 
				{
					myRolloverTabIndex = -1;
				} 
			}
			// Entering a new tab repaints it and the selected tab; a change of close-icon state
			// alone repaints the tab under the pointer.
			if (rInx >= 0 && rInx < tabPane.getTabCount())
			{
				if (rInx != myRolloverTabIndex) 
				{
					tabPane.repaint(getTabBounds(tabPane, rInx));
					
					// New rollover area: remember it and repaint
					myRolloverTabIndex = rInx;
					if (myRolloverTabIndex != tabPane.getSelectedIndex())
					{
						tabPane.repaint(getTabBounds(tabPane, tabPane.getSelectedIndex()));
					}
				}
				if (myIsMouseOnCloseIcon != oldMouseOnClose)
				{
					tabPane.repaint(getTabBounds(tabPane, rInx));
				}
			}

		}
	}

	public class TabPaneMouseHandler extends BasicTabbedPaneUI.MouseHandler 
	{
		@Override
		public void mouseReleased(MouseEvent e)
		{
			// The tab closes on release after a press on the close icon, and only if the release
			// is still over it, so dragging off the icon closes nothing.
			if (myIsMouseDown)
			{
        		if (isMouseOnCloseIcon(e))
    			{
    				int tab = tabForCoordinate(tabPane, e.getX(), e.getY());
    				if (tab >= 0)
    				{
    					myCloseListenerSupport.closeTab(tab);
    				}
    			}
			}
			super.mouseReleased(e);
		
		}

		@Override
		public void mouseClicked(MouseEvent e)
		{
			
			if (ClientPropertyUtil.booleanValue(tabPane, "OrangeTouch.closableTabs") )
			{
        		// A click whose press changed the selection returns without reaching the base
        		// handler.
        		if (myPreviousSelectedTab != tabPane.getSelectedIndex())
        		{
        			return;
        		}
        		// A click on the close icon is also kept from the base handler.
        		if (isMouseOnCloseIcon(e))
    			{
        			myIsMouseDown = true;
    				return;
    			}
        		else
        		{
        			myIsMouseDown = false;
        		}
				
			}
			super.mouseClicked(e);
		}
		
		@Override
		public void mousePressed(MouseEvent ev)
		{
			if (ClientPropertyUtil.booleanValue(tabPane, "OrangeTouch.closableTabs") )
			{
        		// The selection before the press is saved for mouseClicked. A press on the close
        		// icon does not reach the base handler, so its selection and focus handling do not
        		// run.
        		myPreviousSelectedTab = tabPane.getSelectedIndex();
        		if (isMouseOnCloseIcon(ev))
    			{
        			myIsMouseDown = true;
    				return;
    			}
        		else
        		{
        			myIsMouseDown = false;
        		}
				
			}
			super.mousePressed(ev);
		}
		
		@Override
		public void mouseExited(MouseEvent e)
		{
			// Leaving the pane clears the rollover tab, repaints it and the selected tab, and
			// repaints the overflow button area so its hover look is redrawn.
			super.mouseExited(e);
			if ((myRolloverTabIndex != -1) && (myRolloverTabIndex < tabPane.getTabCount())) 
			{
				
				tabPane.repaint(getTabBounds(tabPane, myRolloverTabIndex));
				if (myRolloverTabIndex != tabPane.getSelectedIndex())
				{
					tabPane.repaint(getTabBounds(tabPane, tabPane.getSelectedIndex()));
				}
				myRolloverTabIndex = -1;
			}
			tabPane.repaint(myOverflowSupport.getOverflowRectangle());
		}
	}
	

	public void focusGained(FocusEvent e)
	{
	}

	public void focusLost(FocusEvent e)
	{
		// Repaints the selected tab so the focus dash, drawn only while the pane has focus, is
		// removed.
		if (tabPane != null)
		{
			if (tabPane.getSelectedIndex() != -1)
			{
				Rectangle bounds = getTabBounds(tabPane, tabPane.getSelectedIndex());
				if (bounds != null)
				{
					tabPane.repaint(bounds);
				}
			}
		}
	}
	
	/**
	 * Single-run layout used under scroll policy: all tabs sit in one row or column, tabs the
	 * overflow support marks as in overflow get zero width, and the tab area is one tab deep.
	 */
	private class NetTabbedPaneScrollLayout extends MetalTabbedPaneUI.TabbedPaneLayout {
		@Override
		protected int preferredTabAreaHeight(int tabPlacement, int width) 
		{
			// One run, so the tab area is one tab tall whatever the width.
			return calculateMaxTabHeight(tabPlacement);
		}

		@Override
		protected int preferredTabAreaWidth(int tabPlacement, int height)
		{
			return calculateMaxTabWidth(tabPlacement);
		}
		
		 @Override
		 public void layoutContainer(Container parent) 
		 {

			int tabPlacement = tabPane.getTabPlacement();
			Insets insets = tabPane.getInsets();
			int selectedIndex = tabPane.getSelectedIndex();
			Component visibleComponent = getVisibleComponent();

			// Tab rectangles, runCount and the max tab sizes are computed first, because the
			// content bounds below depend on them.
			calculateLayoutInfo(); 

			Component selectedComponent = null;
			if (selectedIndex < 0)
			{
				if (visibleComponent != null)
				{
					// The last tab was removed, so remove the component
					setVisibleComponent(null);
				}
			}
			else
			{
				selectedComponent = tabPane.getComponentAt(selectedIndex);
				if (selectedComponent != null)
				{
					setVisibleComponent(selectedComponent);
				}
				int cx;
				int cy;
				int cw;
				int ch;
				int totalTabWidth = 0;
				int totalTabHeight = 0;
				// Uses the overridden getContentBorderInsets, so a selected child's own
				// contentBorderPainted property changes the space around it.
				Insets contentInsets = getContentBorderInsets(tabPlacement);

				Rectangle bounds = tabPane.getBounds();
				int numChildren = tabPane.getComponentCount();

				if (numChildren > 0)
				{
					// Example TOP: pane 400x300, no insets, tab area 28 and content insets 2 on
					// each side give child bounds (2, 30, 396, 268).
					switch (tabPlacement) {
						case LEFT:
							totalTabWidth = calculateTabAreaWidth(tabPlacement, runCount, maxTabWidth);
							cx = insets.left + totalTabWidth + contentInsets.left;
							cy = insets.top + contentInsets.top;
							cw = bounds.width - insets.left - insets.right - totalTabWidth -
									contentInsets.left - contentInsets.right;
							ch = bounds.height - insets.top - insets.bottom -
									contentInsets.top - contentInsets.bottom;
							break;
						case RIGHT:
							totalTabWidth = calculateTabAreaWidth(tabPlacement, runCount, maxTabWidth);
							cx = insets.left + contentInsets.left;
							cy = insets.top + contentInsets.top;
							cw = bounds.width - insets.left - insets.right - totalTabWidth -
									contentInsets.left - contentInsets.right;
							ch = bounds.height - insets.top - insets.bottom -
									contentInsets.top - contentInsets.bottom;
							break;
						case BOTTOM:
							totalTabHeight = calculateTabAreaHeight(tabPlacement, runCount, maxTabHeight);
							cx = insets.left + contentInsets.left;
							cy = insets.top + contentInsets.top;
							cw = bounds.width - insets.left - insets.right - contentInsets.left - contentInsets.right;
							ch = bounds.height - insets.top - insets.bottom - totalTabHeight - 
									contentInsets.top - contentInsets.bottom;
							break;
						case TOP:
						default:
							totalTabHeight = calculateTabAreaHeight(tabPlacement, runCount, maxTabHeight);
							cx = insets.left + contentInsets.left;
							cy = insets.top + totalTabHeight + contentInsets.top;
							cw = bounds.width - insets.left - insets.right - contentInsets.left - contentInsets.right;
							ch = bounds.height - insets.top - insets.bottom -
									totalTabHeight - contentInsets.top - contentInsets.bottom;
							break;
					}

					// Every child gets the same bounds; setVisibleComponent hides the previous one
					// so only the selected child shows.
					for (int i = 0; i < numChildren; i++) 
					{
						Component child = tabPane.getComponent(i);
						child.setBounds(cx, cy, cw, ch);
					}
				}
			}
		 
		}
		 
		@Override
		protected void calculateTabRects(int tabPlacement, int tabCount) 
		{
			 
			FontMetrics metrics = getFontMetrics();
			Dimension size = tabPane.getSize();
			Insets insets = tabPane.getInsets();
			int contentWith = size.width - insets.left - insets.right;
			
			Insets tabAreaInsets = getTabAreaInsets(tabPlacement);
			int fontHeight = metrics.getHeight();

			int i;
			int startX;
			int startY;
			boolean verticalTabRuns = (tabPlacement == LEFT || tabPlacement == RIGHT);
			boolean leftToRight = ComponentUtils.isLeftToRight(tabPane);

			// Tab Area Insets
			int tabAreaStartX = tabAreaInsets.left;
			int tabAreaStartY = tabAreaInsets.top;

			// Tab Area Boundaries
			switch (tabPlacement) {
				// Only the start corner and the tab depth are fixed here; for BOTTOM and RIGHT the
				// row starts one tab depth in from the far edge.
				case TOP:
				default:
					maxTabHeight = calculateMaxTabHeight(tabPlacement);
					startX = insets.left + tabAreaInsets.left;
					startY = insets.top + tabAreaInsets.top;
					
					break;
				case LEFT:
					maxTabWidth = calculateMaxTabWidth(tabPlacement);
					startX = insets.left + tabAreaInsets.left;
					startY = insets.top + tabAreaInsets.top;
				break;
				case BOTTOM:
					maxTabHeight = calculateMaxTabHeight(tabPlacement);
					startX = insets.left + tabAreaInsets.left;
					startY = size.height - insets.bottom -
							tabAreaInsets.bottom - maxTabHeight; 
					break;
				case RIGHT:
					maxTabWidth = calculateMaxTabWidth(tabPlacement);
					startX = size.width - insets.right - tabAreaInsets.right - maxTabWidth; 
					startY = insets.top + tabAreaInsets.top;
				break;
			}

			// Initialize tabRun, tabCount and selectedRun.
			runCount = 0;
			selectedRun = -1;
			// No tabs means no runs, so paintTabArea's loop paints nothing.
			if (tabCount == 0) 
			{
				return;
			}
			selectedRun = 0;
			runCount = 1;
			// The overflow support receives the inner width, start x and rectangle array before
			// the loop; its isInOverflow answers are used per tab below.
			myOverflowSupport.updateCachedValues(contentWith, startX, rects);

			for (i = 0; i < tabCount; i++)
			{
				Rectangle rect = rects[i];

				// Side tabs stack downward from startY, each starting where the previous ends;
				// maxTabHeight is rebuilt as the tallest, and every tab takes the width
				// maxTabWidth.
				if (verticalTabRuns)
				{
					if (i > 0)
					{
						rect.y = rects[i - 1].y + rects[i - 1].height;
					}
					else
					{
						tabRuns[0] = 0;
						maxTabHeight = 0;
						rect.y = startY;
					}
					rect.height = calculateTabHeight(tabPlacement, i, fontHeight);
					maxTabHeight = Math.max(maxTabHeight, rect.height);

					rect.x = startX;
					rect.width = maxTabWidth;
				}
				else 
				{
					// Row tabs sit end to end; a tab in overflow gets width 0, so the next one
					// starts at the same x. maxTabWidth is rebuilt as the widest, and every tab
					// takes the height maxTabHeight.
					if (i > 0)
					{
						rect.x = rects[i - 1].x + rects[i - 1].width;
					}
					else
					{
						tabRuns[0] = 0;
						maxTabWidth = 0;
						rect.x = startX;
					}
					rect.width = calculateTabWidth(tabPlacement, i, metrics);
					if (myOverflowSupport.isInOverflow(i))
					{
						rect.width = 0;
					}
					maxTabWidth = Math.max(maxTabWidth, rect.width);
					rect.y = startY;
					rect.height = maxTabHeight;
				}
			}

			// The selected rectangle is padded after all positions are set, so the padding does
			// not push later tabs.
			padSelectedTab(tabPlacement, tabPane.getSelectedIndex());

			// if not left-to-right, we need to flip the recs
			if (!leftToRight && !verticalTabRuns)
			{
				// Right-to-left rows are mirrored inside the right margin: margin 400 with a tab
				// at x=10, w=80 moves it to x=310.
				int rightMargin = size.width
								- (insets.right + tabAreaInsets.right);
				for (i = 0; i < tabCount; i++)
				{
					rects[i].x = rightMargin - rects[i].x - rects[i].width;
				}
			}
		}   
	  
		@Override
		protected void padSelectedTab(int tabPlacement, int selectedIndex)
		{
			// Grows the selected rectangle by the pad insets, then clamps it to the pane's inner
			// edges along the run. x=0 with pad left 2 gives x=-2; a left inset of 0 yields adjX
			// 2, so x returns to 0 and the width loses 2. A negative index changes nothing.
			if (selectedIndex >= 0) 
			{
				Rectangle selRect = rects[selectedIndex];
				Insets padInsets = getSelectedTabPadInsets(tabPlacement);

				selRect.x -= padInsets.left;
				selRect.width += (padInsets.left + padInsets.right);

				selRect.y -= padInsets.top;
				selRect.height += (padInsets.top + padInsets.bottom);

				// do not shift tabs outside the client rectangle area
				Dimension tabPaneSize = tabPane.getSize();
				Insets tabPaneInsets = tabPane.getInsets();
				if ((tabPlacement != LEFT) && (tabPlacement != RIGHT))
				{
					int adjX = tabPaneInsets.left - selRect.x;
					if (adjX > 0)
					{
						selRect.x += adjX;
						selRect.width -= adjX;
					}
					adjX = (selRect.x + selRect.width + tabPaneInsets.right) - tabPaneSize.width;
					if (adjX > 0)
					{
						selRect.width -= adjX;
					}
				}
				else
				{
					int adjY = tabPaneInsets.top - selRect.y;
					if (adjY > 0)
					{
						selRect.y += adjY;
						selRect.height -= adjY;
					}
					adjY = (selRect.y + selRect.height + tabPaneInsets.bottom) - tabPaneSize.height;
					if (adjY > 0)
					{
						selRect.height -= adjY;
					}
				}
			}
		}
	}
}
