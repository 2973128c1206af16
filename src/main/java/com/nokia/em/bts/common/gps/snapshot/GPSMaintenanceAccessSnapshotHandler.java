/*
 * Saves and restores the GPS maintenance access applications list within a test snapshot. The
 * constructor registers the handler with the shared TestSnapshotSaver, which calls saveTestData on
 * save; readSnapshotFile reads from the currently opened snapshot location. Both paths end with
 * the same two label-based segments, so a saved list is found again on read.
 */
package com.nokia.em.bts.common.gps.snapshot;

import com.nokia.em.bts.common.core.ManagerBundle;
import com.nokia.em.bts.common.gps.model.GPSApplicationsModel;
import com.nokia.em.bts.common.gps.model.GPSMaintenanceAccessModel;
import com.nokia.em.bts.common.resourcebundle.NResourceBundle;
import com.nokia.em.bts.common.test.TestSnapshotHandler;
import com.nokia.em.bts.common.test.TestSnapshotSaver;
import com.nokia.em.bts.coreasset.snapshot.SaverProgressListener;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;

import java.io.File;

public class GPSMaintenanceAccessSnapshotHandler implements  TestSnapshotHandler
{

	private GPSMaintenanceAccessModel myModel;
	private ResourceBundle myRB;
	
	public GPSMaintenanceAccessSnapshotHandler(GPSMaintenanceAccessModel model)
	{
		TestSnapshotSaver.getInstance().register(this);
		myRB = I18n.getI18n().getBundle( this.getClass() );
		myModel = model;
	}

	@Override
	public void readSnapshotFile() {
		String filepath = ManagerBundle.getSnapshotManager().getSnapshotOpenLocation().getPath()
				  + File.separator
				  + getString("Common.Tests.SnapshotSaveDirectory")
				  + File.separator
				  + getString("GPSMaintenanceAccess.SnapshotPath");
		// A fresh applications model is filled from the file and then replaces the old one on the
		// shared model.
		GPSApplicationsModel gpsModel = new GPSApplicationsModel(true, myModel);
		gpsModel.readApplicationsList(filepath);
		myModel.setApplicationsModel(gpsModel);
	}

	private String getString( String key) {
		return NResourceBundle.getLabel(key);
	}

	@Override
	public boolean saveTestData(String Path, SaverProgressListener progressListener,
			boolean localize) {
		
		// A separator is added only when missing: "out" becomes "out" + separator + directory
		// label, while "out/" is used as is.
		String filepath = ( Path.endsWith("\\")||Path.endsWith("/") ? Path : Path + File.separator) + getString("Common.Tests.SnapshotSaveDirectory") + File.separator +
						  getString("GPSMaintenanceAccess.SnapshotPath");
		return myModel.getApplicationsModel().saveApplicationsList( myModel, filepath);

	}

}
