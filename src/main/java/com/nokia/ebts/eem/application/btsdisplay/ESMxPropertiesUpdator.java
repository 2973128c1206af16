package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.appmodel.ObjectModelReaderInterface;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.LinkedHashMap;

/**
 * The <code>ESMxPropertiesUpdator</code> extends <code>PropertiesUpdator</code> class.
 * <code>ESMxPropertiesUpdator</code> overrides the <code>updateProperties</code> method.
 * This class is responsible for adding the <code>BSC-Id</code> and <code>BCF-Id</code> to the 
 * property list. This class gets the BSC-ID and BCF-Id from the BCF object. 
 */
public class ESMxPropertiesUpdator extends PropertiesUpdator {
    
    private static final int IP_ADDR_LENGTH = 4;
    private static final String IP_ADDRESS_DOT = ".";
    private ObjectModelReaderInterface myObjectModel;
    private ESMxPropertiesUpdatorBuilderInterface myBuilder;
	
    /**
     * Creates the <code>ESMxPropertiesUpdatorBuilder</code> object and calls the 
     * <code>PropertiesUpdator</code> constructor to initialize.
     */
    public ESMxPropertiesUpdator(LaunchingModeBTSType launchingModeBTSType) {
    	super(launchingModeBTSType);
    	myBuilder = new ESMxPropertiesUpdatorBuilder();
    	// The object model is taken from the builder once, here; updateProperties uses this
    	// reference on every call.
    	myObjectModel = myBuilder.getObjectModel();
    }
    
    /**
     * Uses the given builders and calls the 
     * <code>PropertiesUpdator</code> constructor to initialize.
     */
	private ESMxPropertiesUpdator(ESMxPropertiesUpdatorBuilderInterface builder, PropertiesUpdatorBuilderInterface propertiesUpdatorBuilder, LaunchingModeBTSType launchingModeBTSType) {
		// Private, so only code in this class can supply other builders for messages and the
		// object model.
		super(propertiesUpdatorBuilder, launchingModeBTSType);
    	myBuilder = builder;
    	myObjectModel = myBuilder.getObjectModel();
	}
	
	/**
	 * This method is overridden to perform additional functionality like adding the <code>BSC-Id</code> 
	 * and <code>BCF-Id</code> to the Property Map.
	 * 
	 * @see PropertiesUpdator
	 */
	@Override
	public LinkedHashMap<String, String> updateProperties(BTSObject btsObject) {
		// get properties from BTS Object
		LinkedHashMap<String, String> myPropertiesMap = btsObject.getProperties();
		// The ids are added before arrangeProperties, so they go through the same ordering as the
		// unit's own properties. They are put into the map returned by getProperties() itself.
		addBCFAndBSCIDProperty(myPropertiesMap);		
		// Sequence the properties based on the unit/module type
		LinkedHashMap<String, String> updatedPropertiesMap =  arrangeProperties(btsObject, myPropertiesMap);		
		return updatedPropertiesMap;
	}
	
	/**
	 * This method is used to add the <code>BCF-Id</code> and <code>BSC-Id</code> to the 
	 * <code>propertiesMap</code>. Here <code>BCF-Id</code> and <code>BSC-Id</code> is retrieved 
	 * from the BCF Object.
	 * 
	 * @param propertiesMap The  <code>LinkedHashMap</code> into which the property is added.
	 */
	private void addBCFAndBSCIDProperty(LinkedHashMap<String, String> propertiesMap ) {
		String bcfID = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		String bcfIDPropertiesNmae = myBuilder.getMessage(ResourceBundleType.BCF_ID_FROM_BSC);
		
		// A BCF object must be in the model; both the BCF-Id and the BSC-Id are read from it.
		BTSObject bcf = myObjectModel.findObject(UnitTypeTSC.BCF, 1, 0);
		bcfID = Mapping.getBCFIdStr(((BCF) bcf).getBcfID());
		
		// Keys are localized message texts, so the property names follow the active resource
		// bundle. If a key is already in the LinkedHashMap, its value is replaced and its position
		// kept.
		propertiesMap.put(bcfIDPropertiesNmae, bcfID);
		String bscID = ((BCF) bcf).getBscID();
		String bscIDPropertiesNmae = myBuilder.getMessage(ResourceBundleType.BSC_ID);
		// the raw value FFFFFFFF means the BSC-Id is not known
		if(bscID.equalsIgnoreCase("FFFFFFFF")){
			// The comparison ignores case, so ffffffff is also shown as the localized not-known
			// text.
			bscID = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
		}
		propertiesMap.put(bscIDPropertiesNmae, bscID);
	}
	
	/**
	 * This class implements the <code>ESMxPropertiesUpdatorBuilderInterface</code> interface.
	 * This class has default behavior.
	 */
	private class ESMxPropertiesUpdatorBuilder implements ESMxPropertiesUpdatorBuilderInterface {

		/**
		 * Default lookups: messages come from EMResourceBundle and the model from the shared
		 * ObjectModel reference.
		 */
		@Override
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		} 
		
		@Override
		public ObjectModelReaderInterface getObjectModel() {
			return ObjectModel.getReference();
		}
	}
	
	/**
	 * This interface declares the builder methods
	 * and allows different builders to be implemented.
	 */
	public interface ESMxPropertiesUpdatorBuilderInterface {
		public String getMessage(ResourceBundleType key);
		public ObjectModelReaderInterface getObjectModel();
	}
}
