/*
 * Holds the transmission part of a TDM snapshot as a JAXB-bound object that adds eight
 * transmission elements to what SIRDataModelMEType carries. The type is named in one namespace,
 * but each of its own elements is bound in a second one, so XML elements match only when both name
 * and namespace agree. Single-valued sections are plain getter/setter pairs. The two repeated
 * sections have no setters: callers fill them through the live lists their getters hand out.
 */
package com.nokia.ebts.eem.application.snapshots.model.sir.me;

import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.AbisProtectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.CrossConnectionPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LineInterfacePropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LocalSwitchingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.Q1ManagementPropertiesType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.SynchronizationPropertiesType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the fields directly, bypassing the accessors, and
 * propOrder fixes the order in which the eight elements are written; any field added or renamed
 * must be listed there by its Java field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TDMDataModel", namespace = "http://www.nokiasiemensnetworks.com/SIRDataModelMETDM", propOrder = { "abisProtectionProperties", "synchronizationProperties", "crossConnectionProperties",
		"q1ManagementProperties", "performanceMonitoring", "localSwitching", "interfaceLoopSetting", "lineInterfaceSettings" })
public class TDMDataModel extends SIRDataModelMEType {

	// Each required flag shapes the schema; plain unmarshalling without schema validation still
	// leaves a field null when its element is absent, so every getter here can return null.
	@XmlElement(name = "Abis_Protection_properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected AbisProtectionPropertiesType abisProtectionProperties;

	@XmlElement(name = "Synchronization_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected SynchronizationPropertiesType synchronizationProperties;

	@XmlElement(name = "Cross_Connection_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected CrossConnectionPropertiesType crossConnectionProperties;

	@XmlElement(name = "Q1_Management_Properties", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected Q1ManagementPropertiesType q1ManagementProperties;

	@XmlElement(name = "Performance_Monitoring", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected PerformanceMonitoringType performanceMonitoring;

	// Repeated element: each LocalSwitching occurrence becomes one list entry, kept in document
	// order.
	@XmlElement(name = "LocalSwitching", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected List<LocalSwitchingType> localSwitching;

	// Repeated like localSwitching, with one entry per Interface_Loop_Setting element.
	@XmlElement(name = "Interface_Loop_Setting", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected List<InterfaceLoopSettingType> interfaceLoopSetting;

	// The Java name differs from the bound element name; propOrder uses this field name, not
	// LineInterface_Settings.
	@XmlElement(name = "LineInterface_Settings", namespace = "http://www.nokiasiemensnetworks.com/SIRTransmissionDataModel", required = true)
	protected LineInterfacePropertiesType lineInterfaceSettings;

	/**
	 * @return the abisProtectionProperties
	 */
	public AbisProtectionPropertiesType getAbisProtectionProperties() {
		return abisProtectionProperties;
	}

	/**
	 * @param abisProtectionProperties
	 *            the abisProtectionProperties to set
	 */
	public void setAbisProtectionProperties(AbisProtectionPropertiesType abisProtectionProperties) {
		this.abisProtectionProperties = abisProtectionProperties;
	}

	/**
	 * @return the synchronizationProperties
	 */
	public SynchronizationPropertiesType getSynchronizationProperties() {
		return synchronizationProperties;
	}

	/**
	 * @param synchronizationProperties
	 *            the synchronizationProperties to set
	 */
	public void setSynchronizationProperties(SynchronizationPropertiesType synchronizationProperties) {
		this.synchronizationProperties = synchronizationProperties;
	}

	/**
	 * @return the crossConnectionProperties
	 */
	public CrossConnectionPropertiesType getCrossConnectionProperties() {
		return crossConnectionProperties;
	}

	/**
	 * @param crossConnectionProperties
	 *            the crossConnectionProperties to set
	 */
	public void setCrossConnectionProperties(CrossConnectionPropertiesType crossConnectionProperties) {
		this.crossConnectionProperties = crossConnectionProperties;
	}

	/**
	 * @return the q1ManagementProperties
	 */
	public Q1ManagementPropertiesType getQ1ManagementProperties() {
		return q1ManagementProperties;
	}

	/**
	 * @param q1ManagementProperties
	 *            the q1ManagementProperties to set
	 */
	public void setQ1ManagementProperties(Q1ManagementPropertiesType q1ManagementProperties) {
		this.q1ManagementProperties = q1ManagementProperties;
	}

	/**
	 * @return the performanceMonitoring
	 */
	public PerformanceMonitoringType getPerformanceMonitoring() {
		return performanceMonitoring;
	}

	/**
	 * @param performanceMonitoring
	 *            the performanceMonitoring to set
	 */
	public void setPerformanceMonitoring(PerformanceMonitoringType performanceMonitoring) {
		this.performanceMonitoring = performanceMonitoring;
	}

	/**
	 * @return the localSwitching
	 */
	public List<LocalSwitchingType> getLocalSwitching() {
		// Creating the list on first access means callers never see null and can add entries
		// straight away, which is the only way to populate it since no setter exists.
		if (localSwitching == null) {
			localSwitching = new ArrayList<LocalSwitchingType>();
		}
		// Returns the same list instance each time, so additions or removals made by the caller
		// change what is marshalled.
		return localSwitching;
	}

	/**
	 * @return the interfaceLoopSetting
	 */
	public List<InterfaceLoopSettingType> getInterfaceLoopSetting() {
		// Same lazy creation as getLocalSwitching: the first call on an instance with no entries
		// yields an empty ArrayList that later calls keep returning.
		if (interfaceLoopSetting == null) {
			interfaceLoopSetting = new ArrayList<InterfaceLoopSettingType>();
		}
		return interfaceLoopSetting;
	}

	/**
	 * @return the lineInterfaceSettings
	 */
	public LineInterfacePropertiesType getLineInterfaceSettings() {
		return lineInterfaceSettings;
	}

	/**
	 * @param lineInterfaceSettings
	 *            the lineInterfaceSettings to set
	 */
	public void setLineInterfaceSettings(LineInterfacePropertiesType lineInterfaceSettings) {
		// Assigns the reference as given; passing null removes the element from the next
		// marshalled output.
		this.lineInterfaceSettings = lineInterfaceSettings;
	}

}
