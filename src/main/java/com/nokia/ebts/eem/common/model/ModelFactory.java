package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringBuilder;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringChangeInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringQueryInterface;
import com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel.EthernetMonitoringRegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFCModel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsModelBuilder;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPAoPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPSNRegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWEQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsPWERegisterInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMChangeInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMQueryInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsTDMRegisterInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;

/**
 * Single shared entry point that lazily builds one Ethernet monitoring builder and one physical
 * interface settings builder, then forwards every getter to them. Callers get whatever instance
 * the builder hands out; this class adds no caching of its own beyond the two builders.
 */
public class ModelFactory {
	
	
	/**
	 * Stays null until the first getInstance call; once set it is never replaced.
	 */
	private static ModelFactory theModelFactoryRef = null;

	private EthernetMonitoringBuilder myEthernetMonitoringBuilder;
	/**
	 * Only this field is cleared by setPhysicalIFSettingsNull; the Ethernet monitoring builder
	 * above is never cleared.
	 */
	private PhysicalIFSettingsModelBuilder physicalIFSettingsModelBuilder;

	/**
	 * Constructor
	 */
	protected ModelFactory() {
	}

	/**
	 * Returns the instance of this Singleton
	 */
	public static synchronized ModelFactory getInstance() {
		// The check runs inside a synchronized method, so concurrent first calls still produce
		// exactly one instance.
		if ( null == theModelFactoryRef ) {
			theModelFactoryRef = new ModelFactory();
		}
		return theModelFactoryRef;
	}

	/**
	 * Returns the instance of EthernetMonitoringBuilder (store into memory if not present)
	 * @return EthernetMonitoringBuilder
	 */
	private EthernetMonitoringBuilder getEthernetMonitoringBuilder(){
		// Created on first use and never reset, so the register, change and query interfaces below
		// always come from the same builder for the life of the factory.
		if(myEthernetMonitoringBuilder == null){
			myEthernetMonitoringBuilder = new EthernetMonitoringBuilder();
		}
		return myEthernetMonitoringBuilder;
	}
	
	/**
	 * Returns the instance of PhysicalIFSettingsModelBuilder (store into memory if not present)
	 * @return PhysicalIFSettingsModelBuilder
	 */
	private PhysicalIFSettingsModelBuilder getPhysicalIFSettingsBuilder(){
		// Created on first use and kept until setPhysicalIFSettingsNull clears it; after a reset
		// the next call starts from a new builder.
		if(physicalIFSettingsModelBuilder == null){
			physicalIFSettingsModelBuilder = new PhysicalIFSettingsModelBuilder();
		}
		return physicalIFSettingsModelBuilder;

	}

	/**
	 * Returns the Ethernet Monitoring Register interface actual instance
	 * @return EthernetMonitoringRegisterInterface
	 */
	public EthernetMonitoringRegisterInterface getEthernetMoniteringRegister(){
		return (getEthernetMonitoringBuilder()).getEthernetMoniteringRegister();
	}

	/**
	 * Returns the Ethernet Monitoring Change interface actual instance
	 * @return EthernetMonitoringChangeInterface
	 */
	public EthernetMonitoringChangeInterface getEthernetMoniteringChange(){
		return (getEthernetMonitoringBuilder()).getEthernetMoniteringChange();
	}

	/**
	 * Returns the Ethernet Monitoring Query interface actual instance
	 * @return EthernetMonitoringQueryInterface
	 */
	public EthernetMonitoringQueryInterface getEthernetMoniteringQuery(){
		return (getEthernetMonitoringBuilder()).getEthernetMoniteringQuery();
	}

	/**
	 * Returns the Physical Interface Settings PWE model interface actual instance
	 * @return PhysicalIFSettingsPWEChangeInterface
	 */
	public PhysicalIFSettingsPWEChangeInterface getPhysicalIFSettingsPWEChange(EMState emState, ContextType myContextType){
		// State and context are passed through unchanged on every call; which model is returned
		// for them is decided by the builder.
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPWEChange(emState, myContextType);
	}
	/**
	 * Returns the Physical Interface Settings FC model interface actual instance
	 * @return PhysicalIFSettingsFCModel
	 */
	public PhysicalIFSettingsFCModel getPhysicalIFSettingsFCModel(EMState emState, ContextType myContextType){
		// Forwards to the builder's FC change method; there is no separate FC query or register
		// getter in this factory.
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsFCModelChange(emState, myContextType);
	}

	/**
	 * Set the Physical Interface Settings PWE, TDM, PAoPSN and PSN model instances
	 * and the builder to null
	 */
	public void setPhysicalIFSettingsNull() {
		// Each step goes through the getter, so if the builder was already dropped, a fresh one is
		// created here only to have its models cleared and then discarded.
		getPhysicalIFSettingsBuilder().setPhysicalIFSettingsPWEModelNull();
		getPhysicalIFSettingsBuilder().setPhysicalIFSettingsTDMModelNull();
		getPhysicalIFSettingsBuilder().setPhysicalIFSettingsPAoPSNModelNull();
		getPhysicalIFSettingsBuilder().setPhysicalIFSettingsPSNModelNull();
		// Dropping the builder makes the next physical interface settings getter create a new
		// builder, so models built before this reset are not handed out again through this
		// factory.
		physicalIFSettingsModelBuilder = null;
	}

	/**
	 * Returns the Physical Interface Settings PWE model query interface actual instance
	 * @return PhysicalIFSettingsPWEQueryInterface
	 */
	public PhysicalIFSettingsPWEQueryInterface getPhysicalIFSettingsPWEQuery(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPWEQuery(emState, myContextType);
	}
	
	
	/**
	 * Returns the Physical Interface Settings PAoPSN change model interface actual instance
	 * @return PhysicalIFSettingsPAoPSNChangeInterface
	 */
	public PhysicalIFSettingsPAoPSNChangeInterface getPhysicalIFSettingsPAoPSNChange(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPAoPSNChange(emState, myContextType);
	}
	/**
	 * Returns the Physical Interface Settings PAoPSN query model interface actual instance
	 * @return PhysicalIFSettingsPAoPSNQueryInterface
	 */
	public PhysicalIFSettingsPAoPSNQueryInterface getPhysicalIFSettingsPAoPSNQuery(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPAoPSNQuery(emState, myContextType);
	}
	
	/**
	 * Returns the Physical Interface Settings PSN change model interface actual instance
	 * @return PhysicalIFSettingsPSNChangeInterface
	 */
	public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChange(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNChange(emState, myContextType);
	}
	
	/**
	 * Returns the Physical Interface Settings GF PSN change model interface actual instance
	 * @return PhysicalIFSettingsPSNChangeInterface
	 */
	public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChangeGF(EMState emState, ContextType myContextType, PIUType piuType){
		// The GF and GFC variants pass the PIU type on to the builder together with the state and
		// context; the plain PSN getters take no PIU type.
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNChangeGF(emState, myContextType, piuType);
	}
	
	/**
	 * Returns the Physical Interface Settings GFC PSN change model interface actual instance
	 * @return PhysicalIFSettingsPSNChangeInterface
	 */
	public PhysicalIFSettingsPSNChangeInterface getPhysicalIFSettingsPSNChangeGFC(EMState emState, ContextType myContextType, PIUType piuType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNChangeGFC(emState, myContextType, piuType);
	}
	
	/**
	 * Returns the Physical Interface Settings GF PSN query model interface actual instance
	 * @return PhysicalIFSettingsPSNQueryInterface
	 */
	public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQueryGF(EMState emState, ContextType myContextType, PIUType piuType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNQueryGF(emState, myContextType, piuType);
	}
	
	/**
	 * Returns the Physical Interface Settings GFC PSN query model interface actual instance
	 * @return PhysicalIFSettingsPSNQueryInterface
	 */
	public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQueryGFC(EMState emState, ContextType myContextType, PIUType piuType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNQueryGFC(emState, myContextType, piuType);
	}
	
	/**
	 * Returns the Physical Interface Settings GF PSN register model interface actual instance
	 * @return PhysicalIFSettingsPSNRegisterInterface
	 */
	public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegisterGF(EMState emState, ContextType myContextType, PIUType piuType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNRegisterGF(emState, myContextType, piuType);
	}

	/**
	 * Returns the Physical Interface Settings GFC PSN register model interface actual instance
	 * @return PhysicalIFSettingsPSNRegisterInterface
	 */
	public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegisterGFC(EMState emState, ContextType myContextType, PIUType piuType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNRegisterGFC(emState, myContextType, piuType);
	}
	
	/**
	 * Returns the Physical Interface Settings PSN query model interface actual instance
	 * @return PhysicalIFSettingsPSNQueryInterface
	 */
	public PhysicalIFSettingsPSNQueryInterface getPhysicalIFSettingsPSNQuery(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNQuery(emState, myContextType);
	}
	
	/**
	 * Returns the Physical Interface Settings TDM change model interface actual instance
	 * @return PhysicalIFSettingsTDMChangeInterface
	 */
	public PhysicalIFSettingsTDMChangeInterface getPhysicalIFSettingsTDMChange(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsTDMChange(emState, myContextType);
	}

	/**
	 * Returns the Physical Interface Settings TDM query model interface actual instance
	 * @return PhysicalIFSettingsTDMQueryInterface
	 */
	public PhysicalIFSettingsTDMQueryInterface getPhysicalIFSettingsTDMQuery(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsTDMQuery(emState, myContextType);
	}

	/**
	 * Returns the Physical Interface Settings PWE register settings actual instance
	 * @return PhysicalIFSettingsPWERegisterInterface
	 */
	public PhysicalIFSettingsPWERegisterInterface getPhysicalIFSettingsPWERegister(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPWERegister(emState, myContextType);
	}
	/**
	 * Returns the Physical Interface Settings PAoPSN register settings actual instance
	 * @return PhysicalIFSettingsPAoPSNRegisterInterface
	 */
	public PhysicalIFSettingsPAoPSNRegisterInterface getPhysicalIFSettingsPAoPSNRegister(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPAoPSNRegister(emState, myContextType);
	}
	/**
	 * Returns the Physical Interface Settings PSN register settings actual instance
	 * @return PhysicalIFSettingsPSNRegisterInterface
	 */
	public PhysicalIFSettingsPSNRegisterInterface getPhysicalIFSettingsPSNRegister(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsPSNRegister(emState, myContextType);
	}
	/**
	 * Returns the Physical Interface Settings TDM register settings actual instance
	 * @return PhysicalIFSettingsTDMRegisterInterface
	 */
	public PhysicalIFSettingsTDMRegisterInterface getPhysicalIFSettingsTDMRegister(EMState emState, ContextType myContextType){
		return (getPhysicalIFSettingsBuilder()).getPhysicalIFSettingsTDMRegister(emState, myContextType);
	}
	
	/**  Returns the PlatformSpecificConfigInterface interface
     * @return PlatformSpecificConfigInterface
     * @throws EMException
     */
    public PlatformSpecificConfigInterface getPlatformSpecificConfigInterface() throws EMException {
        // A new parser is built on every call and nothing is kept here, so callers that need one
        // shared instance must hold on to it. Any EMException from building it reaches the caller.
        return new PlatformConfigParser();
    }
    
    /** Returns the BTSManagerDefaultInterface interface
     * @return BTSManagerDefaultInterface
     * @throws EMException
     */
    public BTSManagerDefaultInterface getBTSManagerDefaultInterface() throws EMException {
        // Same as above: a new parser per call, not cached, with build failures passed on as
        // EMException.
        return new BTSManagerDefaultParser();
    }


}
