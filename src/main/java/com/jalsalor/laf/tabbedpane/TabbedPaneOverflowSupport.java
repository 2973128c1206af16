package com.jalsalor.laf.tabbedpane;

import com.jalsalor.laf.NetTabbedPaneUI;

import java.awt.FontMetrics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ActionMap;
import javax.swing.DefaultListModel;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.JTabbedPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.MouseInputAdapter;

/**
 * Tracks which tabs fall outside the visible tab run, before the selected tab (leading) or after
 * it (trailing). It also handles the overflow button and shows a popup listing every tab.
 */
public class TabbedPaneOverflowSupport extends MouseInputAdapter implements ChangeListener, PropertyChangeListener {
    /**
     * Space kept free at the end of the tab run for the overflow button.
     */
    public static final int OVERFLOW_BUTTON_WIDTH = 22;

    /**
     * Starts true so the first updateCachedValues always calculates.
     */
    public boolean myOverflowTabSelected = true;
    private JTabbedPane myTabbedPane;
    private Rectangle myOverflowRectangle = new Rectangle();
    private boolean myOverflowRollovered;
    /**
     * -1 means none. hasTrailingOverflow treats 0 as none as well.
     */
    private int myFirstTrailingOverflowTab;
    private int myLastLeadingOverflowTab;
    private int myCachedWidth;
    private int myCachedSize;
    private boolean myTabLayoutChanged;
    private DefaultListModel myListModel = new DefaultListModel();
    private TabbedPaneOverflowPopup myOverflowPopup;

    public TabbedPaneOverflowSupport( JTabbedPane tabbedPane ) {
        myTabbedPane = tabbedPane;
        myOverflowPopup = new TabbedPaneOverflowPopup( tabbedPane, myListModel );
    }

    /**
     * Add our actions to the tabbed panes action map.
     */
    public void installKeyboardActions() {
        myTabbedPane.getActionMap().put( "hideOverflowPopup", new HidePopupAction() );
        myTabbedPane.getActionMap().put( "selectTabFromOverflow", new EnterAction() );
    }

    public void installListeners(){
        myTabbedPane.addMouseListener(this);
        myTabbedPane.addChangeListener(this);
        myTabbedPane.addMouseMotionListener(this);
        myTabbedPane.addPropertyChangeListener(this);
        myOverflowPopup.installTabbedPaneListeners();
    }

    /**
     * Remove our actions from the tabbed panes action map.
     */
    public void uninstallKeyboardActions() {
        myTabbedPane.getActionMap().remove("hideOverflowPopup");
        myTabbedPane.getActionMap().remove("selectTabFromOverflow");
    }

    public void uninstallListeners(){
        myTabbedPane.removeMouseListener(this);
        myTabbedPane.removeChangeListener(this);
        myTabbedPane.removeMouseMotionListener(this);
        myTabbedPane.removePropertyChangeListener(this);
        myOverflowPopup.uninstallTabbedPaneListeners();
    }

    public boolean isOverflowVisible() {
        return myOverflowPopup.isVisible();
    }

    /**
     * Only horizontal placement lays tabs out here. For LEFT/RIGHT, rects are untouched and
     * selectedBounds stays empty, so the indices normally stay -1.
     */
    public void calculateOverflowIndices(
            int tabBoundsMin,
            int tabBoundsMax,
            Rectangle[] rects
    ){
        FontMetrics fontMetrics = myTabbedPane.getFontMetrics(myTabbedPane.getFont());
        int tabCount = myTabbedPane.getTabCount();
        int tabPlacement = myTabbedPane.getTabPlacement();
        // tabBoundsMax is the width limit; tabBoundsMin is only the x of the first tab.
        int tabBoundsWidth = tabBoundsMax;

        boolean isVertical = tabPlacement == SwingConstants.LEFT || tabPlacement == SwingConstants.RIGHT;

        myFirstTrailingOverflowTab = -1;
        myLastLeadingOverflowTab = -1;

        boolean selectedIsOpen = false;
        Rectangle selectedBounds = new Rectangle();

        Rectangle r;
        // rects must hold at least tabCount entries; tabs are placed end to end.
        for(int index = 0; index < tabCount; ++index) {
            r = rects[index];
            if (!isVertical) {
                if (index > 0) {
                    r.x = rects[ index - 1 ].x + rects[ index - 1 ].width;
                }
                else {
                    r.x = tabBoundsMin;
                }

                r.width = ((NetTabbedPaneUI)myTabbedPane.getUI()).calculateTabWidth(tabPlacement, index, fontMetrics);
                // The last tab may extend to tabBoundsMax - 1, and any other tab must leave room
                // for the button. With a limit of 300, a tab ending at 290 fits as the last tab
                // but overflows elsewhere (limit 278). Only the first overflowing tab counts. If
                // it is at or before the selected tab, the selected tab is past the edge.
                if (r.x + r.width > (index == tabCount - 1 ? tabBoundsWidth - 1 : tabBoundsWidth - OVERFLOW_BUTTON_WIDTH )
                        && myFirstTrailingOverflowTab < 0) {
                    if (index > myTabbedPane.getSelectedIndex()){
                        myFirstTrailingOverflowTab = index;
                    }
                    else{
                        selectedIsOpen = true;
                    }
                }

                if (index == myTabbedPane.getSelectedIndex()){
                    selectedBounds.setBounds(r);
                }
            }
        }

        // The selected tab fits left of the button, so nothing leads.
        if (selectedBounds.x + selectedBounds.width <=  tabBoundsWidth - OVERFLOW_BUTTON_WIDTH){
            return;
        }

        if (selectedIsOpen){
            if (selectedBounds.width + OVERFLOW_BUTTON_WIDTH <= tabBoundsWidth){
                // tabOffset is how far the selected tab overshoots the limit. width starts at -22,
                // so hidden leading tabs must cover the overshoot plus the button. With a limit of
                // 300, the selected tab at 250..330 gives an offset of 30; leading widths of 40
                // and 40 give 18, then 58, so tab 1 is the last leading tab.
                int tabOffset = selectedBounds.x + selectedBounds.width - tabBoundsWidth;
                int width = -OVERFLOW_BUTTON_WIDTH;

                for(int index = 0; index < myTabbedPane.getSelectedIndex(); ++index) {
                    width += rects[ index ].width;
                    if  (width > tabOffset && myLastLeadingOverflowTab <=0){
                        myLastLeadingOverflowTab = index;
                        break;
                    }
                    else if (index == myTabbedPane.getSelectedIndex() - 1 && myLastLeadingOverflowTab <=0){
                        myLastLeadingOverflowTab = index;
                    }
                }
            }
            else{
                // The selected tab is too wide to fit beside the button, so it leads as well.
                myLastLeadingOverflowTab = myTabbedPane.getSelectedIndex();
            }
        }
    }

    public int getLastVisibleTab() {
        if (myFirstTrailingOverflowTab > 0){
            return myFirstTrailingOverflowTab - 1;
        }
        else{
            return myTabbedPane.getTabCount() - 1;
        }
    }

    public Rectangle getOverflowRectangle() {
        return myOverflowRectangle;
    }

    public boolean hasLeadingOverflow() {
        return myLastLeadingOverflowTab >= 0;
    }

    public boolean hasOverflow() {
        return hasLeadingOverflow() || hasTrailingOverflow();
    }

    public boolean hasTrailingOverflow() {
        return myFirstTrailingOverflowTab > 0;
    }

    public boolean isInLeadingOverflow(int index) {
        if (hasLeadingOverflow()){
            return index <= myLastLeadingOverflowTab;
        }
        else{
            return false;
        }
    }

    public boolean isInOverflow(int index) {
        return isInLeadingOverflow(index) || isInTrailingOverflow(index);
    }

    public boolean isInTrailingOverflow(int index) {
        if (hasTrailingOverflow()){
            return index >= myFirstTrailingOverflowTab;
        }
        else{
            return false;
        }
    }

    public boolean isOverflowRollovered() {
        return myOverflowRollovered;
    }

    /**
     * Invoked when the mouse exits a component.
     */
    public void mouseExited(MouseEvent e) {
        myOverflowRollovered = false;
        if (this.hasOverflow()) {
            myTabbedPane.repaint(myOverflowRectangle);
            int selectedIndex = myTabbedPane.getSelectedIndex();
            // Nothing is selected at -1; getTabBounds is only asked for a valid index.
            if (selectedIndex >= 0 && selectedIndex < myTabbedPane.getTabCount()  ) {
                myTabbedPane.repaint(myTabbedPane.getUI().getTabBounds(myTabbedPane , selectedIndex));
            }
        }
    }

    /**
     * Invoked when the mouse pointer has been moved on a component
     * (with no buttons down).
     */
    public void mouseMoved(MouseEvent e) {
        myOverflowRollovered = false;

        if (this.hasOverflow()) {
            myOverflowRollovered = myOverflowRectangle.contains(e.getPoint());
            myTabbedPane.repaint(myOverflowRectangle);
            int selectedIndex = myTabbedPane.getSelectedIndex();
            if (selectedIndex >= 0){
                myTabbedPane.repaint(myTabbedPane.getUI().getTabBounds(myTabbedPane , selectedIndex));
            }
        }
    }

    /**
     * Invoked when a mouse button has been pressed on a component.
     */
    public void mousePressed(MouseEvent e) {
        // Any other press hides the popup, so a second press on the button closes it.
        if (myOverflowRectangle.contains(e.getPoint()) && !myOverflowPopup.isVisible() && myTabbedPane.isEnabled()) {
            this.showOverflowPopup();
        }
        else {
            myOverflowPopup.setVisible(false);
        }
    }

    /**
     * NORTH/SOUTH move through the popup rows, opening it on row 0 if hidden; any other direction
     * closes it.
     */
    public void navigateSelectedTab( int offset ) {

        if (offset != SwingConstants.NORTH && offset != SwingConstants.SOUTH) {
        	myOverflowPopup.setVisible( false );
        } else {
            if (!myOverflowPopup.isVisible()) {
            	showOverflowPopup();
                myOverflowPopup.setSelectedItem(0);
            } else {
                if (offset == SwingConstants.SOUTH) {
                	myOverflowPopup.setSelectedItem( getNextEnabledTab(myOverflowPopup.getSelectedIndex()));
                } else {
                	myOverflowPopup.setSelectedItem( getPreviousEnabledTab(myOverflowPopup.getSelectedIndex()));
                }
                myTabbedPane.repaint();
            }
        }
    }

    /**
     * This method gets called when a bound property is changed.
     * This implementation is here to deal with the case where the text shown on the tab content
     * has changed, thus changing the size of the overflow popups list cells.
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // A title change forces the next updateCachedValues to recalculate.
        if ( "indexForTitle".equals(evt.getPropertyName())) {
            myTabLayoutChanged = true;
        }
    }

    public void setOverflowButtonBounds(int x, int y, int w, int h) {
        myOverflowRectangle.setBounds(x,y,w,h);
    }

    /**
     * Invoked when the target of the listener has changed its state.
     * This implementation is here to deal with the overflow popup visibility when the selected tab is hidden.
     */
    public void stateChanged(ChangeEvent e) {
        // A selected tab that lies in the overflow keeps forcing recalculation on every update.
        myOverflowTabSelected =  isInOverflow(myTabbedPane.getSelectedIndex());
        if (myOverflowPopup.isVisible()){
            myOverflowPopup.setVisible( false );
        }
    }

    /**
     * Note the parameter order, max then min, against calculateOverflowIndices(min, max).
     */
    public void updateCachedValues(int maxX, int minX, Rectangle[] rects) {
        // if overflow has changed for whatever reason
        // or the selected overflow tab has changed
        // or the size of the tabbed pane has changed
        // or the size of the tab has changed, recalculate everything
        if ((myOverflowTabSelected ||
                (myTabbedPane.getWidth() != myCachedWidth || myCachedSize != myTabbedPane.getTabCount()) || myTabLayoutChanged)){
            myCachedWidth = myTabbedPane.getWidth();
            myCachedSize = myTabbedPane.getTabCount();
            myTabLayoutChanged = false;
            calculateOverflowIndices(minX, maxX, rects );
        }
    }

    /**
     * Calculate the (upper left corner) location for the overflow popup based on the tab placement and the
     * location of the overflow button on the tabbed pane.
     * Calculate and set the size of the overflow popup.
     * @return the (upper left corner) location where the overflow popup should be located.
     */
    private Point calculatePopupPosition(){

        Point location = new Point();
        // Two pixels right of the button. For TOP the popup opens below the button, for BOTTOM
        // above it, after sizing so its height is known. For LEFT/RIGHT, y stays 0.
        location.x = myOverflowRectangle.x + 2;

        switch (myTabbedPane.getTabPlacement()){
            case SwingConstants.TOP:
                location.y = myOverflowRectangle.y + myOverflowRectangle.height;
                break;
            case SwingConstants.BOTTOM:
                myOverflowPopup.setPopupSize();
                location.y = myOverflowRectangle.y - myOverflowPopup.getPreferredSize().height;
                break;
        }
        return location;
    }

    /**
     * Returns a popup row, not a tab index, and returns tab unchanged if no enabled row follows.
     */
    private int getNextEnabledTab(int tab) {
        for(int i = tab + 1; i < myOverflowPopup.getListSize(); ++i){
            Integer idx = (Integer) myOverflowPopup.getElementAt( i );
            if (myTabbedPane.isEnabledAt(idx)){
                return i;
            }
        }
        return tab;
    }

    private int getPreviousEnabledTab(int tab) {
        for(int i = (tab - 1); i >= 0; --i){
            Integer idx = (Integer) myOverflowPopup.getElementAt( i );
            if (myTabbedPane.isEnabledAt(idx)){
                return i;
            }
        }
        return tab;
    }

    /**
     * Populate the list model for the popup list with the indices of all tabs if there is an overflow.
     */
    private void initialiseOverflowPopupList() {
        // Every tab index is listed, not only hidden ones; the list is empty without overflow.
        myListModel.removeAllElements();
        if (hasLeadingOverflow() || hasTrailingOverflow()){
            for(int i = 0; i < myTabbedPane.getTabCount(); ++i){
                myListModel.addElement( i  );
            }
        }
    }

    /**
     * Make the overflow popup visible.
     */
    private void showOverflowPopup() {

        if(!hasOverflow()){
            return;
        }
        initialiseOverflowPopupList();
        Point location = calculatePopupPosition();
        myOverflowPopup.show(myTabbedPane , location.x , location.y );
    }

    /**
     * Action to be fired when escape has been pressed by the user and the tabbed pane is focused.
     * Hides the overflow popup immediatly if it is currently visible.
     * If the overflow popup is not visible this action is ignored by the tabbed pane UI.
     */
    private class HidePopupAction extends AbstractAction {

        public boolean isEnabled(){
            return (myOverflowPopup != null && myOverflowPopup.isVisible());
        }

        public void actionPerformed(ActionEvent e) {
            JTabbedPane pane = (JTabbedPane) e.getSource();
            if (!pane.isEnabled()){
                return;
            }
            myOverflowPopup.setVisible(false);
        }
    }

    /**
     * Action to be fired when enter has been pressed by the user and the tabbed pane is focused.
     * This action selects the tab from the overflow popup (if it is currently visible) and makes it the
     * selected tab of the tabbed pane.
     * If the overflow popup is not visible it forwards the enter key stroke to the action that is registered for
     * the tabbed panes root pane.
     */
    private class EnterAction extends AbstractAction {
        public void actionPerformed(ActionEvent e) {
            JTabbedPane pane = (JTabbedPane) e.getSource();
            if (!pane.isEnabled()){
                return;
            }

            if (myOverflowPopup.isVisible()){
                // Null when no row is selected.
                Integer idx = (Integer) myOverflowPopup.getSelectedValue();
                if (idx != null){
                    pane.setSelectedIndex(idx);
                }
            }
            else { // fire the root panes enter action
                // Forward Enter to the root pane's window-wide binding, with the root pane as the
                // event source.
                JRootPane rootPane = SwingUtilities.getRootPane(pane);
                if ( rootPane == null ) return;

                InputMap rootInputMap = rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
                ActionMap rootActionMap = rootPane.getActionMap();

                if (rootInputMap != null && rootActionMap != null){
                    Object key = rootInputMap.get(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0));
                    if (key == null){
                        return;
                    }
                    Action action = rootActionMap.get(key);
                    if (action != null){
                        action.actionPerformed(new ActionEvent(rootPane, e.getID(), e.getActionCommand() , e.getWhen() , e.getModifiers() ) );
                    }
                }
            }
        }
    }
}
