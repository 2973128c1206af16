package com.jalsalor.laf.table;

import com.jalsalor.laf.NetComboBoxUI;
import com.jalsalor.widgets.ClientProperties;
import com.jalsalor.widgets.PComboBox;
import com.jalsalor.widgets.labels.PLabel;
import com.jalsalor.widgets.table.InlineFilterListCellRenderer;
import com.jalsalor.widgets.table.PSortableTableModel;
import com.jalsalor.widgets.table.TableRowFilter;
import com.jalsalor.widgets.table.TextColumnFilter;
import com.jalsalor.widgets.text.PTextField;
import com.jalsalor.widgets.util.ClientPropertyUtil;
import com.jalsalor.widgets.util.SwingWorker;
import com.jalsalor.widgets.util.WidgetResources;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.beans.PropertyChangeEvent;
import java.util.Iterator;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxEditor;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;
import javax.swing.ToolTipManager;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.plaf.UIResource;
import javax.swing.plaf.basic.BasicComboBoxEditor;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableModel;
import javax.swing.text.JTextComponent;

/**
 * Combo box for allowing filtering on table columns.
 */
public class FilterCombo extends PComboBox implements DocumentListener, 
PopupMenuListener, TableModelListener {
	
	/*
	 * Prompt text of the editor; only the first view column shows the
	 * "all" text.
	 */
	private Object myDefaultPrompt = new Object() {
		@Override
		public String toString(){
			// Computed on every toString, so the prompt follows column moves. Only the column now
			// shown first gets the "all" text.
			switch(myTable.convertColumnIndexToView(myColumnIndex)){
				case 0: return WidgetResources.getString("Table.all");
				default: return "";
			}
		}
	};
	
	/*
	 * Item that removes the filter of the column when selected.
	 */
	public static final Object SHOW_ALL_ITEM = new Object() {
		@Override
		public String toString(){
			// Shows as empty text. Callers compare against this instance itself.
			return "";
		}

		public Object valueOf(String s) {
			return this;
		}
	};

	private final JTable myTable;
	private TextColumnFilter myTextFilter = null;
	private int myColumnIndex = -1;
	private Timer myInputDelayTimer;
	private boolean myModelReady = false;
	private boolean myUpdatingPopup = false;
	private boolean myValueSelectedFromPopup = false;
	private SwingWorker<List<Object>> myWorker;

	/**
	 * Creates a new list filter box for a column.
	 * 
	 * @param table the table containing the filter.
	 * @param column the column index in the model of the filter.
	 */
	public FilterCombo(JTable table, int column) {
		myTable = table;
		myTextFilter = new TextColumnFilter(null, column);
		myColumnIndex = column;
		this.setEditable(true);
		// Restarted on every edit, so the filter runs 400 ms after the last keystroke. Typing
		// "abc" quickly filters once, not three times.
		myInputDelayTimer = new Timer(400, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				String filterText = ((JTextComponent) getEditorComponent()).getText();
				// Empty text becomes null, which clears the filter instead of filtering on empty
				// text.
				if (filterText != null && "".equals(filterText))
					myTextFilter.setFilterText(null);
				else
					myTextFilter.setFilterText(filterText);
				filterTable();
			}
		});
		myInputDelayTimer.setRepeats(false);
		ToolTipManager.sharedInstance().registerComponent(this);
		putClientProperty("JComboBox.isTableCellEditor", Boolean.TRUE);
		DefaultComboBoxModel model = new FilterComboBoxModel();
		// The list always starts with SHOW_ALL_ITEM; the worker keeps it first when it rebuilds
		// the list.
		model.addElement(SHOW_ALL_ITEM);
		this.setModel(model);
		this.setSelectedItem(SHOW_ALL_ITEM);
		this.setMaximumRowCount(16);
		this.addPopupMenuListener(this);
		// Any data change marks the cached popup list stale. propertyChange moves this listener
		// when the table gets a new model.
		myTable.getModel().addTableModelListener(this);
		myTable.addPropertyChangeListener("model", this);
		this.setBorder(new FilterComboBorder());
		this.setPackPopupWidth(true);
		this.setRenderer(new InlineFilterListCellRenderer(this, 
				myTable, myColumnIndex));
		initEditor();
		setHorizontalAlignment();
	}

	/* (non-Javadoc) 
	 * @see com.jalsalor.widgets.PComboBox#setEditor(javax.swing.ComboBoxEditor)
	 */
	public void setEditor(ComboBoxEditor editor){
		PTextField tf = (PTextField)getEditorComponent();
		
		//Protect against multiple additions of the document listener
		if(tf != null)
			tf.removeDocumentListener(this);
		
		// The given editor is always replaced by a new FilterComboBoxEditor. The argument only
		// decides whether initEditor runs.
		super.setEditor(new FilterComboBoxEditor());
		
		//Bypass my display formatting if the editor has been null
		if(editor != null)
			initEditor();
	}
	
	private void initEditor(){
		PTextField tf = (PTextField)this.getEditorComponent();
		tf.setPrompt(myDefaultPrompt);
		tf.addDocumentListener(this);
	}

	/**
	 * Returns <code>true</code> if there is any filter text defined for this
	 * container.
	 * 
	 * @return <code>true</code> if there is any filter text.
	 */
	public boolean hasFiltering() {
		return myTextFilter.isFilterTextDefined();
	}

	/**
	 * @return TableRowFilter representing the criteria for this combo.
	 */
	public TableRowFilter getFilter() {
		return new TableRowFilter() {
			public boolean isIncluded(int row, PSortableTableModel model) {
				return myTextFilter.isIncluded(row, model);
			}
		};
	}

	/**
	 * Set button visibility.
	 * 
	 * @param visible should the button be shown (default is true).
	 */
	public void setComboBoxButtonVisible(boolean visible) {
		putClientProperty("OrangeTouch.comboBoxButtonHidden", !visible);
	}

	/**
	 * Sets the horizontal alignment according to the column class.
	 */
	public void setHorizontalAlignment() {
		TableModel model = myTable.getModel();
		Class<?> clazz = model.getColumnClass(myColumnIndex);
		if (clazz != null)
			if (Number.class.isAssignableFrom(clazz))
				this.setHorizontalAlignment(SwingConstants.RIGHT);
			else if (Boolean.class.isAssignableFrom(clazz))
				this.setHorizontalAlignment(SwingConstants.CENTER);
			else
				this.setHorizontalAlignment(SwingConstants.LEADING);
	}

	/**
	 * @return get column index this filter is attached to.
	 */
	public int getColumnIndex() {
		return myColumnIndex;
	}

	//================ DocumentListener implementation ================

	/**
	 * Restart the input delay timer.
	 */
	public void changedUpdate(DocumentEvent e) {
		insertUpdate(e);
	}

	/**
	 * Restart the input delay timer.
	 */
	public void insertUpdate(DocumentEvent e) {
		// Edits made while the worker refills the list must not restart filtering.
		if (myUpdatingPopup)
			return;
		// Text set by the editor's setItem is skipped here, because setItem filters the table
		// itself.
		if (!myValueSelectedFromPopup) {
			//Flag the model as bad to avoid using an old popup list
			myModelReady = false;
			myInputDelayTimer.restart();
		}
	}

	/**
	 * Restart the input delay timer.
	 */
	public void removeUpdate(DocumentEvent e) {
		insertUpdate(e);
	}

	/**
	 * Cancel the worker if it exists and filter the model again.
	 */
	public void popupMenuCanceled(PopupMenuEvent e) {
		// Only when a worker has been started.
		if(myWorker != null){
			myWorker.cancel(true);
			//Apply the last filter text to the model
			((PSortableTableModel)myTable.getModel()).filter();
		}
	}

	/**
	 * Cancel the worker if it exists.
	 */
	public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
		// Skipped while the worker's finished() is rebuilding the list, so that rebuild does not
		// cancel it.
		if (this.myWorker != null && !myUpdatingPopup) {
			myWorker.cancel(true);
		}
	}

	/**
	 * Start a worker to formulate the model off of the EDT and display
	 * a loading label in the popup.
	 */
	public void popupMenuWillBecomeVisible(PopupMenuEvent e) {
		if (myModelReady) {
			//Don't re-compute a valid model
			return;
		}
		// A new worker on every stale opening. The popup shows the loading label until finished()
		// restores the list.
		myWorker = createWorker();
		((NetComboBoxUI) this.getUI()).getComboPopup().setComponent(createProgressLabel());
		this.myWorker.start();
	}

	/**
	 * @return label shown in the popup while the values are loading.
	 */
	private JLabel createProgressLabel() {
		JLabel label = PLabel.createValueText(WidgetResources.getString("Table.Loading"));
		label.setBorder(BorderFactory.createEmptyBorder(2, 3, 2, 4));
		label.setBackground(Color.WHITE);
		label.setOpaque(true);
		return label;
	}

	/**
	 * @return worker that loads the unique values of the column into the popup.
	 */
	private SwingWorker<List<Object>> createWorker() {
		return new SwingWorker<List<Object>>() {
			@Override
			protected List<Object> construct() throws Exception {
				PSortableTableModel model = 
					(PSortableTableModel) myTable.getModel();
				// Runs in construct, away from the event thread; only reads the model.
				return model.getUniqueValues(myColumnIndex);
			}

			@Override
			protected void finished() {
				if (myWorker == this)
					myWorker = null;
				try {
					// Set before the list changes, so the document listener and the editor's
					// setItem ignore the changes this causes.
					myUpdatingPopup = true;
					List<Object> items = get();
					DefaultComboBoxModel model = 
						(DefaultComboBoxModel) FilterCombo.this.getModel();
					Object item = null;
					String elementText = ((PTextField)getEditorComponent()).getText();
					if(elementText != null && elementText.length() > 0 && 
							!SHOW_ALL_ITEM.equals(FilterCombo.this.getSelectedItem()))
						model.setSelectedItem(elementText);
					model.removeAllElements();
					model.addElement(SHOW_ALL_ITEM);
					// SHOW_ALL_ITEM first, then the unique values in the order the model returns
					// them.
					for (Iterator<Object> i = items.iterator(); i.hasNext();) {
						item = i.next();
						model.addElement(item);
					}
					((NetComboBoxUI) 
							FilterCombo.this.getUI()).getComboPopup().restoreList();
					myUpdatingPopup = false;
					// The list counts as valid only after a full refill; tableChanged, typing and
					// a model change clear this again.
					myModelReady = true;
				} catch (Exception e) {
					//Catch show stopping exception, just undo what we did above
					myUpdatingPopup = false;
					// On any failure the popup closes and the table is filtered again with the
					// current filter text.
					myModelReady = false;
					((PSortableTableModel)myTable.getModel()).filter();
					((NetComboBoxUI) 
							FilterCombo.this.getUI()).getComboPopup().hide();
				}				
			}
		};
	}

	/**
	 * Filter the table and repaint the header.
	 */
	private void filterTable() {
		((PSortableTableModel) myTable.getModel()).filter();
		// Repaints only this column's header cell.
		JTableHeader header = myTable.getTableHeader();
		header.repaint(header.getHeaderRect(myTable
				.convertColumnIndexToView(myColumnIndex)));
	}
	
	public void tableChanged(TableModelEvent e) {
		myModelReady = false;		
	}

	@SuppressWarnings("unchecked")
	public void propertyChange(PropertyChangeEvent e) {
		super.propertyChange(e);
		if ("model".equals(e.getPropertyName()) && e.getSource() == myTable) {
			TableModel oldModel = (TableModel) e.getOldValue();
			TableModel newModel = (TableModel) e.getNewValue();
			// Moves the listener from the old model to the new one, so later changes still
			// invalidate the list.
			oldModel.removeTableModelListener(this);
			newModel.addTableModelListener(this);
			myModelReady = false;
		}
	}

	//===================================================================
	/*
	 * Combobox border for the first column in the table that has a special
	 * left border.
	 */
	private class FilterComboBorder extends AbstractBorder {

		private final Color LEFT_BORDER_COLOR = UIManager
		.getColor("Scrollbar.NormalBorder");

		/**
		 * {@inheritDoc}
		 */
		@Override
		public Insets getBorderInsets(Component c) {
			return getBorderInsets(c, new Insets(0, 0, 0, 0));
		}
		
		/**
		 * {@inheritDoc}
		 */
		@Override
		public Insets getBorderInsets(Component c, Insets insets) {
			// The first view column gets a 3-pixel left inset and the others 2, matching its
			// separate left line.
			insets.left = (myTable.convertColumnIndexToView(myColumnIndex) == 0) ? 3 : 2;
			insets.bottom = insets.right = 1;
			insets.top = 0;
			return insets;
		}		
		
		/**
		 * Paints the border for the specified component with the specified 
		 * position and size.
		 */
		@Override
		public void paintBorder(Component c, Graphics g, int x, int y, int w,
				int h) {
			int viewIndex = myTable.convertColumnIndexToView(myColumnIndex);
			g.setColor(UIManager.getColor("Table.UnEditableGridVertical"));
			//Draw grid line
			g.drawLine(x, y + h - 1, x + w - 1, y + h - 1);
			//Draw left vertical grid line
			if (viewIndex == 0)
				g.setColor(LEFT_BORDER_COLOR);
			else
				g.setColor(UIManager.getColor("Table.GridVertical"));
			// The left line uses LEFT_BORDER_COLOR only in the first view column. The right line
			// uses it only in the last.
			g.drawLine(x, y, x, y + h - 1);
			//Draw right vertical grid line
			if (viewIndex != myTable.getColumnCount() - 1)
				g.setColor(UIManager.getColor("Table.GridVertical"));
			else
				g.setColor(LEFT_BORDER_COLOR);
			g.drawLine(x + w - 1, y, x + w - 1, y + h - 1);
		}
	}

	//===================================================================

	/*
	 * This model only accepts non-String Object values that are of the
	 * table's column class.  Such a value is replaced by the string value
	 * of the first row holding it, or by an empty string if no row holds it.
	 */
	private class FilterComboBoxModel extends DefaultComboBoxModel {

		@Override
		/* 
		 * Allow a Stringified Object to set the comboboxes text.  This 
		 * prevents errors in date formatting, number formatting from 
		 * appearing when the selected item is an Object and not wrapped in 
		 * an editor.
		 * @see javax.swing.DefaultComboBoxModel#setSelectedItem(java.lang.Object)
		 */
		public void setSelectedItem(Object anItem) {
			// Typed text, null and the show-all item pass straight through and are never checked
			// against the column class.
			if (SHOW_ALL_ITEM.equals(anItem) || anItem == null || 
					anItem instanceof String || "".equals(anItem)) {
				super.setSelectedItem(anItem);
				return;
			}
			int viewIndex = myTable.convertColumnIndexToView(myColumnIndex);
			//Compare with the class of the column for your Object
			Class<?> myClass = myTable.getColumnClass(viewIndex);
			// An object not of the column class is ignored and the selection stays as it was.
			if (myClass != null && !myClass.isInstance(anItem)){
				return;
			}

			PSortableTableModel model = (PSortableTableModel) myTable
			.getModel();
			// Shows the value the way the table's string value presents it, not the object's own
			// toString.
			int rowIndex = model.getFirstRowOfValue(anItem, myColumnIndex);

			if (rowIndex < 0) {
				//Protect against the filter getting nothing back
				//but still displaying one of its children
				super.setSelectedItem("");
			} else {
				// The found row is mapped through getOriginalIndex before the string value is
				// read.
				Object value = model.getStringValueAt(model
						.getOriginalIndex(rowIndex), myColumnIndex);
				super.setSelectedItem(value);
			}
		}
	}
	//===================================================================

	/**
	 * An editor for the FilterCombo that can make a selection 
	 * when something in the popup list is selected, reporting the 
	 * selected text to the filter's table model thereby filtering
	 * it.
	 */
	public class FilterComboBoxEditor extends BasicComboBoxEditor implements
	UIResource {

		//Set while a permanent focus lost event is processed, so that
		//setItem ignores the item set at that time
		private boolean myHandlingPermanentFocusLostEvent = false;

		/**
		 * This overridden <code>setItem</code> is used to 
		 * make special modifications to the way this editor
		 * sets the text of its component based on properties
		 * in the model.  For example, if the selected item
		 * is <code>SHOW_ALL_ITEM</code> then the filter text
		 * is cleared.  This  
		 * overridden method also performs a re-filter of the
		 * table.
		 */
		public void setItem(Object anObject) {
			// Returns before any change, so the text, prompt and filter stay as they were when
			// focus leaves for good.
			if (myHandlingPermanentFocusLostEvent) {
				return;
			}
			PTextField tf = (PTextField)this.getEditorComponent();
			
			//Don't mess with value selected from popup
			if (myUpdatingPopup)
				return;
			if (myInputDelayTimer != null) {
				//Stop filtering in this case since you'll
				//get the same result from a later timer trip
				myInputDelayTimer.stop();
			}
			//these need to be out here for this editor
			myValueSelectedFromPopup = true;
			super.setItem(anObject);
			myValueSelectedFromPopup = false;
			tf.putClientProperty("OrangeTouch.normalTextPrompt", Boolean.FALSE);
			tf.setPrompt(myDefaultPrompt);

			//Setup for filter text or to show all
			if (FilterCombo.this.getSelectedItem() == SHOW_ALL_ITEM){
				myTextFilter.setFilterText(null);
			} else {
				// This is the text after setText added quotes: choosing abc filters on "abc",
				// quotes included.
				String filterText = editor.getText();
				myTextFilter.setFilterText(filterText);
				
				//Set prompt text to indicate blank selection
				if("".equals(filterText)){
					tf.putClientProperty("OrangeTouch.normalTextPrompt", Boolean.TRUE);
					tf.setPrompt(WidgetResources.getString("Table.blanks"));
				}
			}
			
			//Need to do this for changes to take effect
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					filterTable();
				}
			});
		}

		/**
		 * Create a new Editor for the FilterCombo that does more work to
		 * re-inject the editor components text back into the model after
		 * a selection was made from the Popup list.
		 */
		public FilterComboBoxEditor() {
			// A text field 9 columns wide.
			editor = new PTextField("", 9) {
				public void setText(String value) {
					//Don't allow double quotes to build up
					if (this.getText().equals(value)){
						return;
					}
					//Embed in double quotes for table filter  
					if (value != null && value.length() > 0)
						value = "\"" + value + "\"";
					super.setText(value);
				}

				/**
				 * Cancels any in-progress filter update worker when the user
				 * enters or alters the text to filter by.
				 * 
				 * @see JComponent#processKeyEvent(KeyEvent)
				 */
				protected void processKeyEvent(KeyEvent e) {
					// Any key cancels a running load and hides the popup, so a stale list is not
					// shown against the new text.
					if (myWorker != null) {
						myWorker.cancel(true);
						NetComboBoxUI ui = (NetComboBoxUI) FilterCombo.this.getUI();
						ui.getComboPopup().hide();
					}
					super.processKeyEvent(e);
				}

				/**
				 * Determines if the focus event is a permanent focus event.
				 */
				protected void processFocusEvent(FocusEvent e) {
					// The flag is set for every permanent focus event, gained or lost, and cleared
					// once the event has been handled.
					myHandlingPermanentFocusLostEvent = !e.isTemporary();

					super.processFocusEvent(e);

					myHandlingPermanentFocusLostEvent = false;
				}
			};
			editor.setBorder(UIManager.getBorder("ComboBox.Editor.border"));
		}

		/**
		 * Overridden to set the HA from the cb before requesting the editor comp.
		 */
		@Override
		public Component getEditorComponent(){
			Object obj = ClientPropertyUtil.integerValue(FilterCombo.this, 
					"Combobox.horizontalAlignment");
			// The alignment is applied only when the combo has the property set.
			if(!ClientProperties.UNKNOWN_VALUE.equals(obj))
				editor.setHorizontalAlignment(((Integer)obj).intValue());
			return super.getEditorComponent();
		}
	}
}
