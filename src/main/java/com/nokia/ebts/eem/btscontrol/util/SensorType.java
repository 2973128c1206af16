package com.nokia.ebts.eem.btscontrol.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * The temperature sensor names of each module type, read from SensorType.xml: the climate control
 * and its trace files name each temperature reading of a module by them. This is a singleton class.
 */
public class SensorType {

	/** Class path of the sensor file. */
	private static final String SENSOR_FILE = "com/nokia/ebts/eem/btscontrol/util/SensorType.xml";

	/** Holds the self reference. */
	private static final SensorType theInstance = new SensorType();

	/** Sensor names of each module name. */
	private final HashMap<String, ArrayList<String>> mySensorNames = new HashMap<String, ArrayList<String>>();

	private SensorType() {
	}

	/**
	 * @return the only instance
	 */
	public static SensorType getRefrence() {
		return theInstance;
	}

	/**
	 * Reads the sensor file; the names replace any read before.
	 *
	 * @throws EMException when the file is missing or cannot be read
	 */
	public synchronized void loadXMlFile() throws EMException {
		EMLogger.logMethodEntry();
		InputStream in = SensorType.class.getClassLoader().getResourceAsStream(SENSOR_FILE);
		if (in == null) {
			throw new EMException("Sensor file not found: " + SENSOR_FILE);
		}
		try {
			Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in);
			mySensorNames.clear();
			NodeList modules = doc.getElementsByTagName("Module");
			for (int i = 0; i < modules.getLength(); i++) {
				Element module = (Element) modules.item(i);
				ArrayList<String> names = new ArrayList<String>();
				NodeList sensors = module.getElementsByTagName("Sensor");
				for (int j = 0; j < sensors.getLength(); j++) {
					names.add(getSensorText(((Element) sensors.item(j)).getAttribute("key")));
				}
				mySensorNames.put(module.getAttribute("name"), names);
			}
		} catch (Exception e) {
			throw new EMException("Unable to read the sensor file " + SENSOR_FILE, e);
		} finally {
			try {
				in.close();
			} catch (java.io.IOException e) {
				EMLogger.logError("Unable to close the sensor file", e);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the sensor names of a module, in the order of its readings.
	 *
	 * @param theModuleName module name, for example FSMF
	 * @return a copy of the names; empty for a module the file does not list
	 */
	public synchronized ArrayList<String> getSensorNameList(String theModuleName) {
		ArrayList<String> names = mySensorNames.get(theModuleName);
		return names == null ? new ArrayList<String>() : new ArrayList<String>(names);
	}

	/**
	 * The bundle text of a sensor key; the key itself when the bundle has no such constant.
	 */
	private static String getSensorText(String theKey) throws EMException {
		try {
			return EMResourceBundle.getMessage((ResourceBundleType) ResourceBundleType.class.getField(theKey).get(null));
		} catch (NoSuchFieldException e) {
			EMLogger.logWarning("No resource text for sensor " + theKey, e);
			return theKey;
		} catch (IllegalAccessException e) {
			throw new EMException("Resource text of sensor " + theKey + " not accessible", e);
		}
	}
}
