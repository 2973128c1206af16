package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.NotifiedViewObject;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * <b>Description:</b><br>
 * This class implements java.util.Comparator interface, and their compare() method to compare 
 * antennaports
 * 
 * 
 */
class AntennaPortsComparator implements Comparator<NotifiedViewObject> {

	/**
	 * Sorts ascending by RP3 Port Number, then Position in chain, then Port Position. If either
	 * object is not one of the two port types, the result is -1.
	 */
	@Override
	public int compare(NotifiedViewObject Obj1, NotifiedViewObject Obj2) {
		if (!(Obj1.getMyViewObject().getObjectType().equals(ObjectTypeEnum.AntennaPort)||
				Obj1.getMyViewObject().getObjectType().equals(ObjectTypeEnum.RRH_AntennaPort)) || 
				!(Obj2.getMyViewObject().getObjectType().equals(ObjectTypeEnum.AntennaPort)||
						Obj2.getMyViewObject().getObjectType().equals(ObjectTypeEnum.RRH_AntennaPort)))
			return (-1);
		// All three properties must be present, with a numeric string as the first element.
		// Otherwise the lookup or the parse throws.
		int Obj1antPort = getProperty(Obj1,"RP3 Port Number");
		int Obj2antPort = getProperty(Obj2,"RP3 Port Number");
		if( Obj1antPort == Obj2antPort) {
			int posInCHain1 = getProperty(Obj1,"Position in chain");
			int posInCHain2 = getProperty(Obj2,"Position in chain"); 
			if (posInCHain1 == posInCHain2) {
				int rp3Port1 = getProperty(Obj1,"Port Position");
				int rp3Port2 = getProperty(Obj2,"Port Position");
				// Example: Port Position 3 against 1 returns 2, so the second object sorts first.
				return rp3Port1-rp3Port2;
			}
			else
				return (posInCHain1-posInCHain2);
		}	
		else 
			return Obj1antPort-Obj2antPort;

	}

	/**
	 * <b>Description:</b><br>
	 * Reads the first value of the given property and parses it as an integer.
	 *
	 * @param obj the object whose property is read
	 * @param key the property name
	 * @return the property value as an integer
	 */
	private int getProperty(NotifiedViewObject obj, String key) {
		// Only the first element of the property's list is read. The others are ignored.
		String portNo = (String)((ArrayList)obj.getMyViewObject().getPropertyMap().get(key)).get(0);
		return Integer.parseInt(portNo);
	}	

}
