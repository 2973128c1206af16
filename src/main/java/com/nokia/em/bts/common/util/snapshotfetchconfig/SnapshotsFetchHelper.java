/*
 * Loads and caches the snapshot fetch configuration, an XML file whose path comes from the
 * configuration. The first call to getSnapshotsFetchList parses the file through JAXB, keeps only
 * enabled items in both the mandatory and optional lists, and caches the result, which later calls
 * return. If parsing fails, nothing is cached, so null is returned and the next call tries again.
 */
package com.nokia.em.bts.common.util.snapshotfetchconfig;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

public class SnapshotsFetchHelper {
	private static String snapshotFetchConfigFilePath;
	private static volatile SnapshotFetchList snapshotFetchList;

	static {
		try {
			// If the configured value can't be read, the error is logged and the path stays null.
			snapshotFetchConfigFilePath = ConfigResourceUtil.getConfigResource(ConfigUtil
			        .getConfigValue(ConfigUtilType.SNAPSHOT_FETCH_CONFIG_FILE));

		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		snapshotFetchList = null;
	}

	/**
	 * This method parse the XML document and collect the data into the data
	 * structures defined.
	 * 
	 * @throws JAXBException
	 *             If any unexpected errors occur while unmarshalling
	 */
	private static void unmarshalXMLAndSetRootElement() throws JAXBException {

		// The context is built from this package, so the ObjectFactory declaration maps the
		// SnapshotFetchItems root element to SnapshotFetchList.
		JAXBContext jaxbContext = JAXBContext.newInstance("com.nokia.em.bts.common.util.snapshotfetchconfig");
		Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
		Object obj = unmarshaller.unmarshal(new File(snapshotFetchConfigFilePath));
		JAXBElement<SnapshotFetchList> rootElement = null;
		if (obj instanceof JAXBElement<?>) {
			rootElement = (JAXBElement<SnapshotFetchList>) obj;
		}

		// A root that is not a JAXBElement raises an unchecked exception, which
		// getSnapshotsFetchList does not catch.
		if (rootElement == null) {
			throw new RuntimeException("JAXBElement is null");
		}

		Object jaxbObj = rootElement.getValue();
		if (jaxbObj != null && jaxbObj instanceof SnapshotFetchList) {
			SnapshotFetchList tempSnapshotFetchList = (SnapshotFetchList) jaxbObj;
			SnapshotFetchList filteredList = new SnapshotFetchList();
			filteredList.setMandatoryItems(getMandatorySnapshotFetchList(tempSnapshotFetchList.getMandatoryItems()));
			filteredList.setOptionalItems(getOptionalSnapshotFetchList(tempSnapshotFetchList.getOptionalItems()));
			// The cache is set only after both lists are filtered, so readers of the volatile
			// field never see an unfiltered list; a root value of another type leaves the cache
			// unset.
			snapshotFetchList = filteredList;

		}
	}

	private static OptionalSnapshotFetchList getOptionalSnapshotFetchList(OptionalSnapshotFetchList optionalItems) {
		// A file without the optional items element gives an empty optional list.
		if (optionalItems == null) {
			optionalItems = new OptionalSnapshotFetchList();
		}
		optionalItems.setSnapshotFetchItem(getEnabledItems(optionalItems.getSnapshotFetchItem()));
		return optionalItems;
	}

	private static MandatorySnapshotFetchList getMandatorySnapshotFetchList(MandatorySnapshotFetchList mandatoryItems) {
		mandatoryItems.setSnapshotFetchItem(getEnabledItems(mandatoryItems.getSnapshotFetchItem()));
		return mandatoryItems;
	}

	/**
	 * Returns only the items that are enabled.
	 * 
	 * @param snapshotFetchItems
	 */
	private static List<SnapshotFetchItem> getEnabledItems(List<SnapshotFetchItem> snapshotFetchItems) {
		List<SnapshotFetchItem> enabledList = new ArrayList<SnapshotFetchItem>();
		// Order is kept: items A enabled, B disabled and C enabled give [A, C]; an absent list
		// arrives here as empty because the getter creates it lazily.
		for (SnapshotFetchItem snapshotFetchItem : snapshotFetchItems) {
			if (snapshotFetchItem.isIsEnabled()) {
				enabledList.add(snapshotFetchItem);
			}
		}
		return enabledList;

	}

	public static SnapshotFetchList getSnapshotsFetchList() {

		if (snapshotFetchList == null) {

			try {
				unmarshalXMLAndSetRootElement();
			} catch (JAXBException e) {
				EMLogger.logError("error while parsing SnapshotFetch.xml", e);
			}
		}

		return snapshotFetchList;
	}

}
