/*
 * Sits between the views and a GPSMaintenanceAccessModel, which it holds as its first sub-model.
 * It keeps a combo model of the names of unmodified applications, rebuilt on every modelUpdated.
 * It builds table models bound to the current applications model and routes file browsing to its
 * first observer, which must be a GPSMaintenanceAccessView.
 */
package com.nokia.em.bts.common.gps.model;

import com.nokia.em.bts.common.gps.view.GPSMaintenanceAccessView;
import com.nokia.em.poseidon.frameworks.model.Model;
import com.nokia.em.poseidon.frameworks.model.ModelBase;
import com.nokia.em.poseidon.frameworks.model.ModelObserver;

import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;

public class GPSUIModel extends ModelBase {

	private DefaultComboBoxModel myApplicationsComboBoxModel;

	private GPSApplicationsModel myApplicationsModel;

	public GPSUIModel(GPSMaintenanceAccessModel model){
		addModel(model);
		// Captured here and re-read from the access model on each update. While it is null,
		// combo updates are skipped.
		myApplicationsModel = getModel().getApplicationsModel();
	}

	public DefaultComboBoxModel createApplicationsComboBoxModel() {
		if(myApplicationsComboBoxModel == null) {
			myApplicationsComboBoxModel = new DefaultComboBoxModel();
		}
		updateApplicationsComboBoxModel();
		return myApplicationsComboBoxModel;
	}

	public GPSApplicationsTableModel getApplicationsTableModel() {
		myApplicationsModel = getModel().getApplicationsModel();
		return new GPSApplicationsTableModel(myApplicationsModel, this);
	}

	public GPSMaintenanceAccessModel getModel() {
		// Returns the access model added in the constructor.
		return (GPSMaintenanceAccessModel)mySubModels.get(0);
	}

	@Override
	public void modelUpdated(Model model) {
		// The combo is rebuilt before observers are notified, so they read the current names.
		updateApplicationsComboBoxModel();
		super.modelUpdated(model);
	}

	protected String selectFile() {

		// Only the first observer is asked; with no observers the result is null, and the table
		// keeps the old path.
		Iterator iterator = myObservers.iterator();
		if(iterator.hasNext()) {

			ModelObserver mo = (ModelObserver)iterator.next();
			return ((GPSMaintenanceAccessView)mo).selectFile();

		}
		return null;
	}

	private void updateApplicationsComboBoxModel( ) {
		myApplicationsModel = getModel().getApplicationsModel();
		if(myApplicationsComboBoxModel == null || myApplicationsModel == null) {
			return;
		}

		myApplicationsComboBoxModel.removeAllElements();

		for(Model model: myApplicationsModel.getApplications()) {
			GPSApplication app = (GPSApplication)model;
			// Modified applications are left out of the combo.
			if(!app.isModified()) {
				myApplicationsComboBoxModel.addElement(app.getName());
			}
		}
	}
}
