package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * This class maintains the List of TransmissionFeaturesSupportConfigData read
 * from Configuration Defining the Support of EMSA Transmission Features for
 * Radio Controller.
 * <p>
 * 
 */

public class TransmissionFeaturesSupportConfiguration {

	private BTSParamInfoInterface btsParamInfoInterface = null;
	private TransmissionFeaturesSupportConfigurationBuilderInterface myBuilder = null;
	/**
	 * Null until the first setConfigData; isFeatureSupported treats null as empty.
	 */
	private ArrayList<TransmissionFeaturesSupportConfigData> myTransFeaturesSupportConfigDataList = null;
	private MIV myMivVer = null;

	public TransmissionFeaturesSupportConfiguration(
			BTSParamInfoInterface btsPInterface) {
		super();
		this.btsParamInfoInterface = btsPInterface;
		myBuilder = new TransmissionFeaturesSupportConfigurationBuilder();
	}

	// For Test mode
	private TransmissionFeaturesSupportConfiguration(
			BTSParamInfoInterface btsPInterface,
			TransmissionFeaturesSupportConfigurationBuilderInterface builder) {
		super();
		this.btsParamInfoInterface = btsPInterface;
		myBuilder = builder;
	}

	/**
	 * It will add an element of FeaturesSupportConfiguration into the
	 * myTransFeaturesSupportConfigDataList list
	 * 
	 * @param data
	 *            type. TransmissionFeaturesSupportConfigData
	 * @return void
	 */
	public void setConfigData(TransmissionFeaturesSupportConfigData data) {
		// Created lazily on the first add. Entries are appended in order and duplicates are kept.
		if (myTransFeaturesSupportConfigDataList == null) {
			myTransFeaturesSupportConfigDataList = new ArrayList<TransmissionFeaturesSupportConfigData>();
		}
		myTransFeaturesSupportConfigDataList.add(data);
	}

	/**
	 * This method is responsible for retrieving the SupportedFeatureTypeEnum
	 * from myTransFeaturesSupportConfigDataList matching the
	 * SupportedFeatureTypeEnum passed and the MIV Version from the object model
	 * Check if the "name" parameter given in the configuration data is fully
	 * supported by the version of the "Master Version" parameter as per
	 * following rules: 1.The major version as given in the configuration data
	 * <= major version of Master Version parameter 2.The minor version as given
	 * in the configuration data <= minor version of Master Version parameter
	 * <p>
	 * 
	 * @param feature
	 *            the feature to check
	 * @return boolean
	 */
	public boolean isFeatureSupported(SupportedFeatureTypeEnum feature) {

		int listsize = (myTransFeaturesSupportConfigDataList == null) ? 0
				: myTransFeaturesSupportConfigDataList.size();
		// Fetched on every call, and it overwrites the previously stored value.
		myMivVer = myBuilder.getMivFromObjectModel();

		for (int index = 0; index < listsize; index++) {

			// Only the first entry for the feature decides the result; later duplicates are never
			// read. The feature must be non-null, since equals is called on it.
			if (feature.equals(myTransFeaturesSupportConfigDataList.get(index)
					.getSupportedFeature())) {

				// This fallback needs a non-null btsParamInfoInterface returning a non-empty
				// array.
				if (myMivVer == null) {
					float[] myArray = btsParamInfoInterface
							.getAllMIVVersions();
					// The cast truncates, so 3.7 gives major 3.
					myMivVer = myBuilder.getMivFromEMMainModel((int) myArray[0],
							(int) (myArray[0] % 1));
				}
				// Both the major check and the minor check must pass for true.
				if (myTransFeaturesSupportConfigDataList.get(index)
						.getMajorSoftwareVerSupported() <= (int) myMivVer
						.getMivValue()) {
					if (myTransFeaturesSupportConfigDataList.get(index).getMinorSoftwareVerSupported() <= myMivVer.getMinorMivValue()) {
						return true;
					} else {
						return false;
					}

				} else {
					return false;
				}
			}
		}

		// Also logged when entries exist but none matches the feature.
		EMLogger.logInfo("Configuration list is empty");
		return false;

	}

	private class TransmissionFeaturesSupportConfigurationBuilder implements
			TransmissionFeaturesSupportConfigurationBuilderInterface {

		@Override
		public MIV getMivFromObjectModel() {
			// Reads the version held by the ObjectModel singleton.
			return ObjectModel.getReference().getMIVVersion();
		}

		@Override
		public MIV getMivFromEMMainModel(int majorVersion, int minorVersion) {
			return new MIV(majorVersion, minorVersion);
		}

	}

	protected interface TransmissionFeaturesSupportConfigurationBuilderInterface {
		public MIV getMivFromObjectModel();

		public MIV getMivFromEMMainModel(int majorVersion, int minorVersion);
	}
}
