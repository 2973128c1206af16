package com.jalsalor.laf.table;

import com.jalsalor.widgets.table.PSortableTableModel;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTable;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.plaf.UIResource;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;

/**
 * Popup menu that adjusts it contents based on the header cell clicked
 * on.
 * 
 * @see PopupMenuEvent
 * @see com.jalsalor.widgets.table.PSortableTableModel
 */
public class DefaultHeaderPopupMenu extends JPopupMenu implements UIResource, 
PopupMenuListener {

	/**
	 * A simple class that puts the given menu items into one button group.
	 */
	static private class MenuHelper extends ButtonGroup {
		
		/**
		 * Create a new menu helper.
		 * 
		 * @param items the items to group
		 */
		public MenuHelper(JMenuItem... items) {
			// The hidden item joins the group but never the menu, so selecting it leaves both
			// visible radio items unselected.
			for(JMenuItem item : items)
				this.add(item);
		}
		
	}
	
	/**
	 * Handles the <code>mousePressed</code> MouseEvent to record the column
	 * that was clicked.
	 */
	private class MouseHandler extends MouseAdapter {

		/* (non-Javadoc) 
		 * @see java.awt.event.MouseAdapter#mousePressed(java.awt.event.MouseEvent)
		 */
		@Override
		public void mousePressed(MouseEvent e) {
			// The invoker is the header set in the constructor. columnAtPoint gives -1 when the
			// press misses every column. Every press is recorded, so the popup acts on the column
			// of the press that opened it.
			JTableHeader header = (JTableHeader) getInvoker();
			int mouseOverColumn = header.columnAtPoint(e.getPoint());
			myMouseOverColumn = mouseOverColumn;
		}

	}

	/**
	 * An action for sorting the model for the column recorded by the 
	 * MouseHandler.
	 */
	private class PopupSortAction extends AbstractAction {

		private int myDirection;
		private int myLevel;

		/**
		 * Create a new sort action.
		 * 
		 * @param sortDirection The direction of the menu, ie. Ascending (1) or Descending (2)
		 * @param level which of 3 menus are we initializing, primary, secondary or tertiary?
		 */
		public PopupSortAction(int sortDirection, int level) {
			myDirection = sortDirection;
			myLevel = level;
			putValue(NAME, sortDirection == 1 ? 
					WidgetResources.getString("Table.ascending") : 
						WidgetResources.getString("Table.descending"));
		}

		/* (non-Javadoc) 
		 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
		 */
		public void actionPerformed(ActionEvent e) {
			PSortableTableModel model = getSortableModel();
			// Does nothing when the press missed a column or the model is not sortable.
			if (myMouseOverColumn < 0 || model == null)
				return;
			JTable table = ((JTableHeader)DefaultHeaderPopupMenu.this.
					getInvoker()).getTable();
			// The header works in view indexes and the model in model indexes; they differ once
			// columns are reordered.
			int modelIndex = table.convertColumnIndexToModel(myMouseOverColumn);
			if (myLevel == PRIMARY) {
				// Choosing a new column as primary clears all sort columns. Choosing the current
				// primary column again only changes its direction.
				if (modelIndex != model.getSortedColumnIndex())
					model.resetSortColumns();
				model.sort(myDirection, modelIndex);
			} else if (myLevel == SECONDARY)
				 model.secondarySort(myDirection,
                        modelIndex);
			else if (myLevel == TERTIARY){
				model.tertiarySort(myDirection,
                        modelIndex);
			}
			// Repaints the header so it reflects the new sort state.
			getInvoker().repaint();
		}

	}

	
	private JRadioButtonMenuItem myHiddenPrimary;
	private JRadioButtonMenuItem myPrimaryAscending;
	private JRadioButtonMenuItem myPrimaryDescending;
	private JRadioButtonMenuItem myHiddenSecondary;
	private JRadioButtonMenuItem mySecondaryAscending;
	private JRadioButtonMenuItem mySecondaryDescending;
	private JRadioButtonMenuItem myHiddenTertiary;
	private JRadioButtonMenuItem myTertiaryAscending;
	private JRadioButtonMenuItem myTertiaryDescending;

	private JMenu mySecondarySortMenu;
	private JMenu myTertiarySortMenu;

	//Records the view column the mouse was last pressed on
	private int myMouseOverColumn = -1;

	private MouseListener myMouseHandler;
	private static final int PRIMARY = 1;
	private static final int SECONDARY = 2;
	private static final int TERTIARY = 3;

	/**
	 * Create a new MenuPopup for a Table header component.  The popup will ask
	 * the header for its table and then the table for the column hit and will
	 * change the model's sort state based on the value of component when
	 * the popup is being shown.  Requires the underlying model to implement
	 * <code>PSortableTableModel</code>.
	 * 
	 * @param header The JTableHeader that backs the popup menu.
	 * @see PSortableTableModel
	 */
	public DefaultHeaderPopupMenu(JTableHeader header) {
		super();
		myHiddenPrimary = new JRadioButtonMenuItem();
		myHiddenSecondary = new JRadioButtonMenuItem();
		myHiddenTertiary = new JRadioButtonMenuItem();
		
		addPopupMenuListener(this);
		// Must run before the mouse handler is added, because MouseHandler and the actions read
		// the header through getInvoker.
		setInvoker(header);

		//Primary menu
		myMouseHandler = new MouseHandler();

		header.addMouseListener(myMouseHandler);
		JMenu sortPrimaryMenu = new JMenu(WidgetResources.getString("Table.sortAsPrimary"));

		// Direction 1 is ascending and 2 is descending, the same values updateMenuSelection reads
		// from getSortDirection.
		myPrimaryAscending = new JRadioButtonMenuItem(
				new PopupSortAction(1, PRIMARY));
		myPrimaryDescending = new JRadioButtonMenuItem(
				new PopupSortAction(2, PRIMARY));
		new MenuHelper(this.myPrimaryAscending, this.myPrimaryDescending, this.myHiddenPrimary);

		sortPrimaryMenu.add(myPrimaryAscending);
		sortPrimaryMenu.add(myPrimaryDescending);
		
		//Secondary menu
		mySecondarySortMenu = new JMenu(WidgetResources.getString("Table.sortAsSecondary"));
		 
		mySecondaryAscending = new JRadioButtonMenuItem(
				new PopupSortAction(1, SECONDARY));
		mySecondaryDescending = new JRadioButtonMenuItem(
				new PopupSortAction(2, SECONDARY));
		
		new MenuHelper(this.mySecondaryAscending, this.mySecondaryDescending, this.myHiddenSecondary);
		
		mySecondarySortMenu.add(mySecondaryAscending);
		mySecondarySortMenu.add(mySecondaryDescending);

		//Tertiary menu
		myTertiarySortMenu = new JMenu(WidgetResources.getString("Table.sortAsTertiary"));
		 
		myTertiaryAscending = new JRadioButtonMenuItem(
				new PopupSortAction(1, TERTIARY));
		myTertiaryDescending = new JRadioButtonMenuItem(
				new PopupSortAction(2, TERTIARY));
		
		new MenuHelper(this.myTertiaryAscending, this.myTertiaryDescending, this.myHiddenTertiary);
		
		myTertiarySortMenu.add(myTertiaryAscending);
		myTertiarySortMenu.add(myTertiaryDescending);

		//Finish
		add(sortPrimaryMenu);
		add(mySecondarySortMenu);
		add(myTertiarySortMenu);
	}

	/**
	 * Removes the MouseListener from my parents header.
	 */
	public void uninstallUI() {
		// Removes the listener the constructor added to the header.
		this.getInvoker().removeMouseListener(myMouseHandler);
	}
	
	private PSortableTableModel getSortableModel(){
		PSortableTableModel retModel = null;
		JTableHeader header = (JTableHeader) getInvoker();
		// Yields null when there is no header, no table, or a model that is not a
		// PSortableTableModel; every caller then does nothing.
		if (header != null && header.getTable() != null) {
			TableModel tableModel = header.getTable().getModel();
			if (tableModel instanceof PSortableTableModel)
				  retModel = (PSortableTableModel) tableModel; 
		}
		return retModel;
	}

	/* (non-Javadoc) 
	 * @see javax.swing.event.PopupMenuListener#popupMenuCanceled(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuCanceled(PopupMenuEvent e) {
	}

	/* (non-Javadoc) 
	 * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeInvisible(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
	}

	/* (non-Javadoc) 
	 * @see javax.swing.event.PopupMenuListener#popupMenuWillBecomeVisible(javax.swing.event.PopupMenuEvent)
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		// Runs just before each showing, so the menu matches the current sort state and the last
		// pressed column.
		updateMenuSelections();
		updateMenuEnabledState();
	}

	private void updateMenuEnabledState() {
		PSortableTableModel model = getSortableModel();
		if(model != null){
			int primary = model.getSortedColumnIndex();
			int secondary = model.getSecondarySortedColumnIndex();
			int column = ((JTableHeader) getInvoker()).getTable().
					convertColumnIndexToModel(this.myMouseOverColumn);
			// A secondary sort is offered only while a primary sort exists and the pressed column
			// is not the primary one. A tertiary sort also needs a secondary sort, and the column
			// must be neither of them.
			this.mySecondarySortMenu.setEnabled(primary >= 0 && 
					column != primary);
			this.myTertiarySortMenu.setEnabled(primary >= 0 && 
					secondary >= 0 &&
					column != primary &&
					column != secondary);
		}
	}

	private void updateMenuSelections() {
		PSortableTableModel model = getSortableModel();
		if(model != null){
			updateMenuSelection(model, model.getSortedColumnIndex(), 
					myPrimaryAscending, this.myPrimaryDescending,
					this.myHiddenPrimary);
			updateMenuSelection(model, model.getSecondarySortedColumnIndex(), 
					mySecondaryAscending, this.mySecondaryDescending,
					this.myHiddenSecondary);
			updateMenuSelection(model, model.getTertiarySortedColumnIndex(), 
					myTertiaryAscending, this.myTertiaryDescending,
					this.myHiddenTertiary);
		}
	}

	private void updateMenuSelection(PSortableTableModel model, int sortedCol, 
			JMenuItem ascending, JMenuItem descending, JMenuItem hidden) {
		// A negative view index converts to itself, so a missed press never matches a sorted
		// column and falls to the hidden item.
		int viewMO = ((JTableHeader)this.getInvoker()).getTable().convertColumnIndexToModel(this.myMouseOverColumn);
		if(sortedCol >= 0 && viewMO == sortedCol){
			int direction = model.getSortDirection(sortedCol);
			if(direction == 1)
				ascending.setSelected(true);
			else if(direction == 2)
				descending.setSelected(true);
		}else{
			// Clears both visible choices of this level.
			hidden.setSelected(true);
		}
	}
}
