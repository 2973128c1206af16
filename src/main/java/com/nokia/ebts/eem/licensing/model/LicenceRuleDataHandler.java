/*
 * Holds the licence rule data taken from a LicenceRuleFileParser and answers lookups from it: the
 * MIV string for a licence code, and the Feature (with its rule expression tree) for a feature
 * name. init must run first, because it fills both maps. The AllFeature name is handled specially:
 * on first request, the rule expressions of every stored feature are combined into a left-deep
 * tree of AND nodes. Some licences are left out depending on the current PIU mode, and the result
 * is cached in the feature map. The nested builder creates the objects, so a different builder can
 * be passed in to change how they are made.
 */
package com.nokia.ebts.eem.licensing.model;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.licensing.control.LicensingController;
import com.nokia.ebts.eem.licensing.util.FeatureName;
import com.nokia.ebts.eem.licensing.util.LicenceRuleFileParser;
import com.nokia.ebts.eem.licensing.util.LicensingConstants;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSecurityLicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisSyncELicence;
import com.nokia.ebts.eem.transmission.licensing.PacketAbisTopIEEE1588Licence;
import com.nokia.ebts.eem.transmission.licensing.PacketTRSE1T1UltraSIteLicence;
import com.nokia.ebts.eem.transmission.licensing.QoSAwareEthernetSwitchLicense;
import com.nokia.ebts.eem.transmission.transmissionmain.PIURadioButtonUIHelper;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class LicenceRuleDataHandler {
    
    /**
     * Factory for AndRule and Feature objects and for controller lookups; set once by either
     * constructor.
     */
    LicenceRuleDataHandlerBuilder myBuilder;
        
    /**
     * Uses the default inner builder, which can be created here because an inner class needs an
     * enclosing instance.
     */
    public LicenceRuleDataHandler() {
        EMLogger.logMethodEntry();
        myBuilder = new LicenceRuleDataHandlerBuilder();
        EMLogger.logMethodExit();
    }
    
    /**
     * Lets callers supply their own builder; nothing here checks it for null, and a null builder
     * fails only when an AllFeature tree is built.
     */
    public LicenceRuleDataHandler(LicenceRuleDataHandlerBuilder builder) {
        EMLogger.logMethodEntry();
        myBuilder = builder;
        EMLogger.logMethodExit();
    }
    
    /**
     * Must be called before any lookup or dispose, since until then both map fields are null and
     * using them throws a NullPointerException.
     */
    public void init(LicenceRuleFileParser parser) throws EMException {
        EMLogger.logMethodEntry();
        
        if (null == parser) {
            throw new EMException(
                    EMErrorCodes.NULL_PARAM_ERROR_CODE, 
                    "myParser cannot be initialised with null");
        }
        
        myParser = parser;
        EMLogger.logInfo("Got the parser.");
        
        // The map is kept by reference and is written to later when the AllFeature entry is
        // cached.
        myFeatureNameToFeatureObjectMap 
            = myParser.getFeatureNameToFeatureObjectMap();
        EMLogger.logInfo("Got the Feature Name to Feature Object Map.");
        
        // Filled from the parser's feature-name-to-MIV map, although it is looked up here by
        // licence code.
        myLicenseCodeToMivMap = myParser.getFeatureNameToMivMap();
        EMLogger.logMethodExit();
    }
    
    /*
     * Returns the MIV for the given licence code, as provided by the parser.
     */
    public String getMivForLicenseCode(String licenseCode) throws EMException {
        EMLogger.logMethodEntry();

        String miv = null;
        
        // A code that is absent from the map makes this return null rather than throw.
        if (null != licenseCode) {
            miv = myLicenseCodeToMivMap.get(licenseCode);
        } else {
            EMLogger.logError("Null received for licenseCode");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,   
                    "Null feature name passed");
        }
        
        return miv;
    }
    
    /*
     * It search through the HashMap myFeatureNameToFeatureObjectMap and 
     * returns the Feature Object which contains the Rule Expression tree.
     * If the Feature Object is not found in the FeatureNameToRuleExpression
     * Map, it checks if the feature name is AllFeature, if yes, it will create 
     * a Rule Expression Tree for the AllFeature using the FeatureNameToRule-
     * Expression Map and returns that Rule Expression. If the feature is not
     * AllFeature, it throws an EMException.
     */
    public Feature getFeatureObjectForFeatureName(FeatureName featureName) 
                                                        throws EMException {
        EMLogger.logMethodEntry();
        
        if (null == featureName) {
            EMLogger.logError("Null received for FeatureName");
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,   
                    "Null feature name passed");
        }
        
        // An AllFeature entry that is already cached is returned here directly, so its tree is
        // built once only.
        Feature feature = myFeatureNameToFeatureObjectMap.get(featureName);  

        if (null == feature) {
            EMLogger.logInfo("Feature not found for FeatureName: " + 
                    featureName.getFeatureName());
            
            // Only the AllFeature name is built on demand; any other unknown name is an error.
            if (featureName.getFeatureName().equals(
                    LicensingConstants.AllFeature.ALL_FEATURE.getAllFeature())) {
                EMLogger.logInfo("Received AllFeature. Just about to create "
                        + "tree for all features");
                
                feature = myBuilder.getFeatureInstance(
                        featureName, createAllFeatureRuleTree());
                
                // Caching means the tree reflects the PIU mode at the time of the first request; a
                // later mode change does not rebuild it.
                myFeatureNameToFeatureObjectMap.put(featureName, feature);
            } else {
                throw new EMException(
                        EMErrorCodes.FEATURE_NAME_NOT_FOUND_IN_XML, 
                        "Feature Name not found in LicenceRuleFile.xml");
            }
        }
        EMLogger.logMethodExit();
        return feature;
    }
    
    /**
     * Combines every stored feature's rule expression under AND nodes, but includes only the
     * expressions allowed by the current PIU mode. A map that holds one feature is returned as
     * that feature's expression, without mode filtering. An empty map gives a bare AndRule with
     * both sides null.
     */
    private RuleExpression createAllFeatureRuleTree() {
        EMLogger.logMethodEntry();
        RuleExpression root;
        Set<FeatureName> featureNameSet 
                = myFeatureNameToFeatureObjectMap.keySet();
        Iterator<FeatureName> featureItr = featureNameSet.iterator();
        
        // The log treats a match here as the map holding a single feature.
        if (LicensingConstants.UNITSIZE.SIZE_VALUE_1.getUnitSize()
                                    == myFeatureNameToFeatureObjectMap.size()) {
            EMLogger.logInfo(
                    "There is only one feature in FeatureNameToFeatureObject Map");
            
            FeatureName featureName = featureItr.next();
            root = myFeatureNameToFeatureObjectMap
                    .get(featureName).getRuleExpression();
        } else {
            
            EMLogger.logInfo("Just before creating the rule tree for all features.");
            
            // Get the root rule And.
            root = myBuilder.getAndRuleInstance();
            
            // Iteration follows HashMap key order, which is unspecified, so the shape of the tree
            // can vary while its AND semantics stay the same.
            while (featureItr.hasNext()) {
                FeatureName featureName = featureItr.next();
                
                Feature feature = myFeatureNameToFeatureObjectMap.get(featureName);
                
                RuleExpression ruleExpression = feature.getRuleExpression();
                
                // In TDMMode and PAoTDMMode the packet transport licences
                // are left out of the tree.
                if(PIURadioButtonUIHelper.getPiuModetype()==ModeType.TDMMode ||
                   PIURadioButtonUIHelper.getPiuModetype()==ModeType.PAoTDMMode){           
                    // Only plain LicenceRule expressions can be skipped; composite expressions are
                    // always kept.
                    if(feature.getRuleExpression() instanceof LicenceRule){
			int licenceCode = ((LicenceRule) feature.getRuleExpression()).getLicenceCode().getLicenceCode();

                        // In TDM-type modes, each listed packet licence code, including the
                        // literal 3454, is dropped from the tree.
                        if ((licenceCode == PacketAbisSecurityLicence.LICENCE_CODE)||
                            (licenceCode == PacketAbisSyncELicence.LICENCE_CODE) ||
                            (licenceCode == PacketAbisTopIEEE1588Licence.LICENCE_CODE)||
                            (licenceCode == PacketTRSE1T1UltraSIteLicence.LICENCE_CODE)||
			    (licenceCode == QoSAwareEthernetSwitchLicense.LICENCE_CODE)||
			    (licenceCode == 3454)) {
                            continue; // Skip the packet transport licences
                        }
                    } 
                } else if(PIURadioButtonUIHelper.getPiuModetype()==ModeType.PWEMode ||
                          PIURadioButtonUIHelper.getPiuModetype()==ModeType.PAoPSNMode ) {
                          
                    // In PWEMode and PAoPSNMode, the TRS E1/T1 licence is dropped.
                    if(feature.getRuleExpression() instanceof LicenceRule){
           		int licenceCode = ((LicenceRule) feature.getRuleExpression()).getLicenceCode().getLicenceCode();

			if (licenceCode == PacketTRSE1T1UltraSIteLicence.LICENCE_CODE){
				continue; // Skip the TRS E1/T1 license
			}

                    } 
                } 

		// This check is separate from the chain above, so PWEMode drops both the TRS E1/T1 licence
		// and the Abis security licence.
		if(PIURadioButtonUIHelper.getPiuModetype()==ModeType.PWEMode ||
                   PIURadioButtonUIHelper.getPiuModetype()==ModeType.PWE_relayMode) {
                          
                    if(feature.getRuleExpression() instanceof LicenceRule){
           		int licenceCode = ((LicenceRule) feature.getRuleExpression()).getLicenceCode().getLicenceCode();

			// PWE modes do not require the Abis security licence
			if (licenceCode == PacketAbisSecurityLicence.LICENCE_CODE){
				continue; // Skip the Abis security license
			}
                    } 
                } 
		 
                // The first two kept expressions fill the empty root's left and then right side;
                // if only one is kept, the right side stays null.
                if (null == ((AndRule)root).getLHSRule()) {                    
                    ((AndRule)root).setLHSRule(ruleExpression);
                    continue;
                } 
                
                if (null == ((AndRule)root).getRHSRule()) {                    
                    ((AndRule)root).setRHSRule(ruleExpression);
                    continue;
                }
                
                // Each further expression wraps the current tree as the left side. For kept
                // expressions A, B, C the result is AND(AND(A, B), C).
                RuleExpression newRoot = myBuilder.getAndRuleInstance();
                ((AndRule)newRoot).setLHSRule(root);
                ((AndRule)newRoot).setRHSRule(ruleExpression);
                root = newRoot;
            }     
            EMLogger.logInfo("Created the rule tree for all features.");
        }
        
        EMLogger.logMethodExit();
        return root;
    }
    
    
    /**
     * Empties both maps in place but keeps the references. Lookups after this fail for named
     * features, and an AllFeature request would build an empty AndRule until init is called again.
     */
    public void dispose() {
        EMLogger.logMethodEntry();
        
        myFeatureNameToFeatureObjectMap.clear();
        myLicenseCodeToMivMap.clear();
        
        EMLogger.logMethodExit();
    }
        
    /**
     * Shared with the parser's result and extended with the cached AllFeature entry.
     */
    private HashMap<FeatureName, Feature> myFeatureNameToFeatureObjectMap;
    private LicenceRuleFileParser myParser;
    private HashMap<String, String> myLicenseCodeToMivMap;

    /**
     * Non-static inner class, so an instance is tied to a handler. Its methods can be overridden
     * to supply other objects.
     */
    protected class LicenceRuleDataHandlerBuilder{

        /*
         * Returns the LicenceRuleFileParser held by the LicensingController
         * obtained from the ControllerRepository.
         */
        public LicenceRuleFileParser getLicenceRuleFileParser() throws EMException {
            // The cast assumes the repository returns a LicensingController for this id; any other
            // type throws a ClassCastException.
            EMLogger.logMethodEntry();
            LicensingController licensingController 
                    = ((LicensingController)
                    getController(ControllerId.LICENSING_CONTROLLER_ID));
            
            EMLogger.logMethodExit();
            return licensingController.getLicenceRuleFileParser();
        }

        /*
         * Returns a RuleExpression
         */
        public RuleExpression getAndRuleInstance() {
            EMLogger.logMethodEntry();
            
            RuleExpression andRule = new AndRule();

            EMLogger.logMethodExit();
            return andRule;
        }
        
        /*
         * Returns a Feature Object
         */
        public Feature getFeatureInstance(FeatureName featureName, 
                RuleExpression ruleExpression) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return (new Feature(featureName, ruleExpression));
        }
        
        /**
         * Delegates to the static ControllerRepository lookup, so an override can return a
         * different controller.
         */
        public ControllerInterface getController(ControllerId controllerId) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(controllerId);
        }
    }
}
