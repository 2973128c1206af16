/*
 * Presents the applications held by a GPSApplicationsModel as a four-column Swing table: a
 * modified marker, the name, a path combo and a delete checkbox. One blank trailing row lets the
 * user enter a new application. getApplication maps every row either to a stored application or to
 * a lazily created placeholder, and both getValueAt and setValueAt go through it. Typing a
 * non-blank name into the placeholder adds it to the applications model, and the next blank row
 * then appears. Choosing the browse icon in the path combo asks GPSUIModel.selectFile for a file.
 */
package com.nokia.em.bts.common.gps.model;

import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.gui.common.edittable.PComboValue;
import com.nokia.em.poseidon.gui.common.edittable.PEditTableModel;
import com.nokia.em.poseidon.gui.common.edittable.PTextIconValue;
import com.jalsalor.widgets.table.PValidatableTableModel;

import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

public class GPSApplicationsTableModel extends AbstractTableModel implements PEditTableModel, PValidatableTableModel {
	
	private GPSUIModel myUIModel;
	protected GPSApplicationsModel myApplicationsModel;
	
	
	/**
	 * The constructor fills the four-element myColumnNames array by these indexes, so they must
	 * stay distinct values from 0 to 3.
	 */
	public static final int COL_DELETE = 3;
	public static final int COL_MODIFIED = 0;
	public static final int COL_NAME = 1;
	public static final int COL_PATH = 2;

	private ResourceBundle myRB;
	
	protected String[] myColumnNames;
	
	private ImageIcon myBrowseIcon;
	
	/**
	 * Backs the trailing blank row. getApplication creates it on demand, and setValueAt hands it
	 * to the applications model once it has a name.
	 */
	private GPSApplication myNewApplication;
	
	public GPSApplicationsTableModel(GPSApplicationsModel model, GPSUIModel uiModel) {
		myApplicationsModel = model;
		myUIModel = uiModel;
		myRB = I18n.getI18n().getBundle(getClass());
		myColumnNames = new String[4];
		myColumnNames[COL_MODIFIED] = "";
		myColumnNames[COL_NAME] = getString("GPSMaintenanceAccess.ApplicationTable.header.Name");
		myColumnNames[COL_PATH] = getString("GPSMaintenanceAccess.ApplicationTable.header.Path");
		myColumnNames[COL_DELETE] = getString("GPSMaintenanceAccess.ApplicationTable.header.X");
		// The icon becomes the last combo choice, and setGPSApplicationPath treats a selected
		// ImageIcon as a request to browse.
		myBrowseIcon = myRB.getImageIcon("IntroductionView.Template.Browse.Icon");
		myBrowseIcon.setDescription(getString("GPSMaintenanceAccess.FileChooser.Browse.Text"));
	}

	private String getString(String key) {
		String s = myRB.getString(key);
		return s;
	}
	
	public PComboValue createPathPComboValue(GPSApplication app) {
		
		String path = app.getPath();
		String defaultValue = getString("GPSMaintenanceAccess.ApplicationTable.Select");
		String current = null;
		// A null or empty path shows the prompt text; isMissing compares against that same text to
		// flag a path that has not been chosen.
		if(path == null || path.length() == 0) {
			current = defaultValue;
		} else {
			current = path;
		}
		
		// Insertion order gives prompt, known files, then browse icon, and duplicate entries
		// appear only once.
		Set selectedFiles = new LinkedHashSet();
		selectedFiles.add(defaultValue);
		selectedFiles.addAll(myApplicationsModel.getSelectedFiles());
		selectedFiles.add(myBrowseIcon);
		
		return new PComboValue(current, selectedFiles );
		
	}
	
	private GPSApplication getApplication(int rowIndex) {
		
		// For example, with three applications rows 0 to 2 are stored ones and row 3 is the
		// placeholder.
		if(isNewApplication(rowIndex)) {
			if(myNewApplication == null) {
				myNewApplication = new GPSApplication("", "");
			}
			return myNewApplication;
		}
		
		return myApplicationsModel.getApplication(rowIndex);
	}
	
	public Class<?> getCellClass(int row, int column) {
		return getColumnClass(column);
	}

	public String getCellToolTipText(int row, int column) {
		return null;
	}

	@Override
	public Class<?> getColumnClass(int columnIndex) {
		Class<?> value = null;
		switch (columnIndex) {
		case COL_MODIFIED:
			value = PTextIconValue.class;
			break;
		case COL_NAME:
			value = String.class;
			break;
		case COL_PATH:
			value = PComboValue.class;
			break;
		case COL_DELETE:
			value = Boolean.class;
			break;
		}
		return value;
	}

	@Override
	public int getColumnCount() {
		return myColumnNames.length;
	}

	@Override
	public String getColumnName(int column) {
		return myColumnNames[column];
	}
	
	private PTextIconValue getModifiedIcon(boolean modified) {
		PTextIconValue iconVal = new PTextIconValue("");
		Icon icon = modified? myRB.getImageIcon("ModifiedPen_Icon"):myRB.getImageIcon("EditedPlaceholder_Icon");
		iconVal.setIcon(icon);
		return iconVal;
	}

	// One extra row at the end for entering a new application
	@Override
	public int getRowCount() {
		return myApplicationsModel.getApplications().size()+1;
	}

	/**
	 * Get the value of a table cell
	 */
	@Override
	public Object getValueAt(int rowIndex, int columnIndex) {
		GPSApplication app = getApplication(rowIndex);

		Object value = null;

		switch (columnIndex) {
		case COL_MODIFIED:
			value = getModifiedIcon(app.isModified());
			break;
		case COL_NAME:
			value = app.getName();
			break;
		case COL_PATH:
			value = createPathPComboValue(app);
			break;
		case COL_DELETE:
			value = app.isSelectedToDelete();
			break;
		}
		return value;
	}

	 public boolean isCellDeleted(int rowIndex, int column) {
		 GPSApplication app = getApplication(rowIndex);
		 boolean value = false;
		 // Only the name and path cells are reported as deleted or disabled, so the delete
		 // checkbox itself stays usable.
		 if(column == COL_NAME || column == COL_PATH) {
			 value = app.isSelectedToDelete();
		 }
		 return value;
	 }
	 
	 public boolean isCellDisabled(int row, int column) {
		 return isCellDeleted(row, column);
	 }

	@Override
	public boolean isCellEditable(int rowIndex, int columnIndex) {
		GPSApplication app = getApplication(rowIndex);
		boolean value = false;

		switch (columnIndex) {
		case COL_NAME:
			value = !app.isSelectedToDelete();
			break;
		case COL_PATH:
			// The path can be edited only once a name exists, so the placeholder row's path stays
			// locked until it is named.
			value = !app.isSelectedToDelete() && !"".equals(app.getName());
			break;
		case COL_DELETE:
			// The delete box needs a name that is not blank after trimming.
			value = !"".equals(app.getName().trim());
			break;
		}
		return value;
	}

	public boolean isCellModified(int rowIndex, int column) {
		GPSApplication app = getApplication(rowIndex);
		return app.isModified();
	}

	public boolean isMandatory(int rowIndex, int colIndex) {
		GPSApplication app = getApplication(rowIndex);
		
		// Only modified applications must have a path.
		if(app.isModified() && colIndex == COL_PATH ) {
			return true;
		}
		
		return false;
	}

	public boolean isMissing(int rowIndex, int colIndex) {
		// A path is missing when it is mandatory and the combo still shows the prompt text.
		if(colIndex == COL_PATH && isMandatory(rowIndex, colIndex) && 
				( (PComboValue)this.getValueAt(rowIndex, colIndex) ).getCurrentValue().equals(getString("GPSMaintenanceAccess.ApplicationTable.Select")) ) {
			return true;
		}

		return false;
	}
	
	private boolean isNewApplication(int rowIndex) {
		return rowIndex >= myApplicationsModel.getApplications().size();
	}

	public boolean isValid(int rowIndex, int colIndex) {
		return true;
	}

	private void setGPSApplicationPath(GPSApplication app, Object value) {
		Object cur = ((PComboValue)value).getCurrentValue();

		// The browse icon was chosen; a null result from selectFile keeps the previous path.
		if(cur instanceof ImageIcon) {
			String path = myUIModel.selectFile();
			app.setPath(path != null? path:app.getPath());
		} else {
			app.setPath((String)cur);
		}
	}
	
	/**
	 * Set the value for a table cell
	 */
	@Override
	public void setValueAt(Object value, int rowIndex, int columnIndex) {
		GPSApplication app = getApplication(rowIndex);
		
		switch (columnIndex) {
		case COL_NAME:
			app.setName((String)value);
			break;
		case COL_PATH:
			setGPSApplicationPath(app, value);
			break;
		case COL_DELETE:
			app.setSelectedToDelete((Boolean)value);
			// Rows past the last counted application have the ticked application removed from the
			// applications model.
			if (rowIndex>myApplicationsModel.getNumberOfGPSApplications()-1) {
				myApplicationsModel.removeModel(app);
			}
			break;
		}
		
		
		// This runs after the switch, so the placeholder already holds the new name. Clearing the
		// field lets getApplication create a fresh placeholder for the new trailing row.
		if(isNewApplication(rowIndex) && columnIndex == COL_NAME && !"".equals(value.toString().trim()) ) {
			myApplicationsModel.addApplication(myNewApplication);
			myNewApplication = null;
		}

		// A full refresh is needed because the row count may have changed.
		fireTableDataChanged();
	}
}
