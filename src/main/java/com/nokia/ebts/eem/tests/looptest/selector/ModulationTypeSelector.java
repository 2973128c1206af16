package com.nokia.ebts.eem.tests.looptest.selector;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.tests.looptest.enumclass.ModulationTypesEnum;
import com.nokia.ebts.eem.tests.looptest.model.LoopTestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Keeps the requested modulation types whose required MIV the current MIV meets, in the order of
 * the requested list.
 */
public class ModulationTypeSelector {

    private ArrayList<LoopTestData> myModulationTypesDataList = null;
    private MIV myMivRef = null;
    private IBuilder myBuilder = null;

    public ModulationTypeSelector() {
        this.myBuilder = new ModulationTypeSelectorBuilder();
        this.myModulationTypesDataList = new ArrayList<LoopTestData>();
    }

    /** This constructor uses {@link IBuilder} to create its dependent
     *  data. It is private in order to have no reference to outside.
     *
     * @param inBuilder The builder to build data for LookUp
     */
    private ModulationTypeSelector(IBuilder inBuilder) {
        // The unit test reaches this constructor through reflection to inject a stub builder.
        this.myBuilder = inBuilder;
        this.myModulationTypesDataList = new ArrayList<LoopTestData>();
    }

    public ArrayList<ModulationTypesEnum> getModulationTypes(ArrayList <ModulationTypesEnum> allModulationTypes) {
    	
    	ArrayList<ModulationTypesEnum> supportedModulationTypesList=null;
        // myMivRef must be set before the filtering below, because
        // isModulationTypeSupportCurrentMIV compares against it. It is fetched again on every
        // call.
        myMivRef = this.myBuilder.getMivRef();

        
        LoopTestData loopTestData = myBuilder.getLoopTestData();
        HashMap<ModulationTypesEnum, MIV> modulationTypesInfoMap = getMyModulationTypesInfoMap(loopTestData);
        
        // A null map or a null list returns null, not an empty list, and logs a warning. An empty
        // list with a non-null map returns an empty list.
        if (modulationTypesInfoMap != null && allModulationTypes!=null){
        	
           	 supportedModulationTypesList=getSupportedModulationTypeInConfigurationFileOrder( allModulationTypes,
        			 																		     modulationTypesInfoMap);
        	
        
        }else{
        	EMLogger.logWarning("Modulation type info HashMapsis and modulationTypes list and null- > No supported LoopBit Pattern"); 
        }
        
        return supportedModulationTypesList;
    }
    
    public ArrayList<ModulationTypesEnum> getSupportedModulationTypeInConfigurationFileOrder( ArrayList <ModulationTypesEnum> allModulationTypes, HashMap<ModulationTypesEnum, MIV> modulationTypesInfoMap){
    	
    	ArrayList<ModulationTypesEnum> supportedModulationTypesList=new ArrayList<ModulationTypesEnum>();
    	ArrayList<ModulationTypesEnum> supportedModulationTypesListInConfigurationFileOrder=null;
    	int length = allModulationTypes.size();
    	// Looping over allModulationTypes on the outside makes the result follow the caller's
    	// order, not HashMap order. A type listed twice is returned twice. Requested types missing
    	// from the map are dropped, and null map keys never match.
    	for (int i=0; i<length; i++){
    	// Using this information list will be created in the order of actual LT configuration
    		
    		Set<ModulationTypesEnum> set = modulationTypesInfoMap.keySet();
    		Iterator<ModulationTypesEnum> it = set.iterator();
    		while (it.hasNext())  {
    			ModulationTypesEnum modulationType = it.next();
    			if (modulationType!=null)	{
    				if(modulationType.equals(allModulationTypes.get(i))){
    				
	    				supportedModulationTypesListInConfigurationFileOrder=addModulationTypeToListBasedOnMIVSupported(modulationTypesInfoMap, modulationType);
	    				
	    				for(int j=0; j<supportedModulationTypesListInConfigurationFileOrder.size();j++){
	    					supportedModulationTypesList.add(supportedModulationTypesListInConfigurationFileOrder.get(j));
	    				}
    				}
	    		}                  
	        }
    	}
    	
    	return supportedModulationTypesList;
    }
    
    /**
     * Returns a list of zero or one element: modulationType if its mapped MIV is supported,
     * otherwise nothing.
     */
    public ArrayList<ModulationTypesEnum> addModulationTypeToListBasedOnMIVSupported(HashMap<ModulationTypesEnum, MIV> modulationTypesInfoMap, ModulationTypesEnum modulationType ){
    	
    	ArrayList<ModulationTypesEnum> supportedModulationTypesListInConfigurationFileOrder = new ArrayList<ModulationTypesEnum>();
    	MIV mivAttrTSC = modulationTypesInfoMap.get(modulationType);
    	
    	if(isModulationTypeSupportCurrentMIV(mivAttrTSC)){					
	         supportedModulationTypesListInConfigurationFileOrder.add(modulationType);
	    }
    	return supportedModulationTypesListInConfigurationFileOrder;
    }
    
    /**
     * myMivRef is assigned only in getModulationTypes, so that call must come first. Equal MIV
     * values count as supported. A type mapped to a null MIV is never supported.
     */
    public boolean isModulationTypeSupportCurrentMIV(MIV mivAttrTSC){
    	
    	if((mivAttrTSC!=null) && (myMivRef.getMivValue()>=mivAttrTSC.getMivValue())){
    		return true;
    	}else{
    		return false;
    	}
    	
    }

    /** Extracts the HashMap<ModulationTypesEnum, MIV> instance
     * from {@link LoopTestData}
     *
     * @return the HashMap, or null if loopTestData is null
     */
    private HashMap<ModulationTypesEnum, MIV> getMyModulationTypesInfoMap(LoopTestData loopTestData) {
        HashMap<ModulationTypesEnum, MIV> tempHashMap = null;

        if (loopTestData != null)
            tempHashMap = loopTestData.getMyModulationTypesInfoMap();

        return tempHashMap;
    }


    /** Adds LoopTestData into an ArrayList.
     *
     * @param loopTestData the LoopTestData to be added
     */
    public void setModulationTypes(LoopTestData loopTestData) {
        // Appends only. The default builder reads element 0, so entries added after the first have
        // no effect on selection.
        this.myModulationTypesDataList.add(loopTestData);
    }

    /** Builds the dependencies of {@link ModulationTypeSelector} */
    private class ModulationTypeSelectorBuilder implements IBuilder {

        public MIV getMivRef() {            
            return ObjectModel.getReference().getMIVVersion();
        }    
        
        /**
         * Returns the first LoopTestData added, or null if none was added. Null leads to the
         * warning path in getModulationTypes.
         */
        public LoopTestData getLoopTestData() {
            if (myModulationTypesDataList != null && myModulationTypesDataList.size() > 0) {
               return myModulationTypesDataList.get(0);
            } else {
               return null;
            }
        }
    }

    /** This interface enables the dependency Injection for this Class.
     * By using this class dependencies can be reduced and thus
     * testability and maintenance improves.
     */
    protected interface IBuilder {

        /** Builds a MIV
         *
         * @return the object
         */
        public MIV getMivRef();
        
        /** Builds a LoopTestData
         *
         * @return the object
         */
        public LoopTestData getLoopTestData();
    }

}
