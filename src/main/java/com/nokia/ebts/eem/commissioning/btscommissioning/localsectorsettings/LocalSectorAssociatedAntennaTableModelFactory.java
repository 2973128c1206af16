package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.List;

/**
 * 
 * This class is a Factory class for AntennaTableModel
 *
 */
public class LocalSectorAssociatedAntennaTableModelFactory {

	/**
	 * Private constructor
	 */
	private LocalSectorAssociatedAntennaTableModelFactory(){}
	
	/**
	 * API to get an AntennaTableModel instance created through InstanceCreator
	 * @param antennaLineList List holds the antenna lines.
	 * @return AntennaTableModel instance
	 */
	public static AntennaTableModel getAssociatedAntennaTableModel(
			List<AntennaLine> antennaLineList) {

		// Built by class name with the list as the single constructor argument; the result is cast
		// back to AntennaTableModel.
		return (AntennaTableModel)InstanceCreator.createInstance(AntennaTableModel.class.getName(), new Object[]{antennaLineList});
	}
}
