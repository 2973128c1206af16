package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;

import java.util.LinkedHashMap;
import java.util.Objects;

/**
 * This <code>BCFPropertiesUpdator</code> class is the implementation class used
 * to update the BCF properties.
 */
public class BCFPropertiesUpdator extends PropertiesUpdator {

	private PropertiesOrientation myPropOrientation;
	private LaunchingModeBTSType myLaunchingModeBTSType;
	private BCFPropertiesUpdatorBuilderInterface myBuilder;

    /**
     * Creates the object of this class
     * @param launchingModeBTSType <code>LaunchingModeBTSType</code> launching mode
     */
    public BCFPropertiesUpdator(final LaunchingModeBTSType launchingModeBTSType) {
    	super(launchingModeBTSType);
		// The default builder is an inner class, so it reads myLaunchingModeBTSType each time it
		// is called, not when it is constructed.
		myBuilder = new BCFPropertiesUpdatorBuilder();
    }
    
    /**
     * Creates the object of this class
     * @param builder <code>BCFPropertiesUpdatorBuilderInterface</code> builder
     * @param propertiesUpdatorBuilder <code>PropertiesUpdatorBuilderInterface</code> properties updator builder
     * @param launchingModeBTSType <code>LaunchingModeBTSType</code> launching mode
     */
    private BCFPropertiesUpdator(final BCFPropertiesUpdatorBuilderInterface builder, final PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder, final LaunchingModeBTSType launchingModeBTSType) {
    	super(propertiesUpdatorBuilder, launchingModeBTSType);
		// Takes both builders from the caller instead of creating the default one.
		myBuilder = builder;
	}

    /**
     * Interface class for prperties updator Builder class
     */
	public interface BCFPropertiesUpdatorBuilderInterface {
		public PropertiesOrientation getPropertiesOrientation();
	}

	/**
     * Inner Config class for properties updator
     */
	private class BCFPropertiesUpdatorBuilder implements BCFPropertiesUpdatorBuilderInterface {
		@Override
		public PropertiesOrientation getPropertiesOrientation(){
			// A new PropertiesOrientation is created on every call.
			return new PropertiesOrientation(myLaunchingModeBTSType);
		}
	}
   
	/**
	 * This method modifies the BCF property map and the associated object property list map
	 * @param btsObject <code>BTSObject</code> the BCF object
	 */
    @Override
    public LinkedHashMap<String, String> updateProperties(final BTSObject btsObject){
    	// Works on a shallow copy, so removing rows here leaves the BTS object's own map intact.
    	LinkedHashMap<String, String> myPropertiesMap =  (LinkedHashMap<String, String>) btsObject.getProperties().clone();

    	// When the clock sync feature is off, this row is dropped. The later lookup then yields
    	// null, which matches neither PPS ToD source, so the cable delay and cable length rows are
    	// dropped too.
    	if(!InstanceCreator.isFeatureSupported(FeatureTypeEnum.CLOCK_SYNC_SOURCE)){
    		myPropertiesMap.remove(EMResourceBundle.getMessage(ResourceBundleType.BCF_CLOCK_SYNC_SOURCE));
    	}
    	
    	// Cable propagation delay and cable length stay only for the PPS ToD eNodeB and PPS ToD
    	// GPS device sources. Any other source, or an absent one, removes both rows.
    	if(!Objects.equals(myPropertiesMap.get(EMResourceBundle.getMessage(ResourceBundleType.BCF_CLOCK_SYNC_SOURCE)), BtsSyncSourceTypeEnum.PPS_TOD_ENODEB.getSCFBtsSyncSourceTypeViewStr())
    		&& !Objects.equals(myPropertiesMap.get(EMResourceBundle.getMessage(ResourceBundleType.BCF_CLOCK_SYNC_SOURCE)), BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.getSCFBtsSyncSourceTypeViewStr())){
    		// remove matches keys exactly, so the six-space prefix must equal the indent these
    		// rows were stored under, or nothing is removed.
    		myPropertiesMap.remove("      "+EMResourceBundle.getMessage(ResourceBundleType.CABLE_PROPAGATION_DELAY_BCF_PROPERTY));
    		myPropertiesMap.remove("      "+EMResourceBundle.getMessage(ResourceBundleType.CABLE_LENGTH));
    	}
    	// Ordering is left to arrangeProperties, which runs after all removals.
    	final LinkedHashMap<String, String> updatedPropertiesMap = arrangeProperties(btsObject, myPropertiesMap);
    	return updatedPropertiesMap;
    }
}
