/*
 * Picks and instantiates the implementation class configured for a requested type, or answers
 * whether a feature is on, using an XML file whose path is read from configuration when the class
 * loads. The file is unmarshalled on the first lookup into two static TreeMaps, one keyed by
 * instance type and one by feature ID. Each lookup selects the Instance entry, then the
 * PlatformToInstance that matches the static appPlatform, then the first MIV range that contains
 * the current MIV, falling back to the platform default. Platform and test MIV are shared static
 * state, and the overloads that take them overwrite them for all later calls before delegating.
 */
package com.nokia.ebts.eem.common.util.instancefactory;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;

import org.apache.commons.lang3.reflect.ConstructorUtils;

public class InstanceCreator {
    /**
     * Resolved once in the static block; if the configuration lookup fails, the error is logged
     * and the path stays null.
     */
    private static String xmlFilePath;

    static {
        try {
            xmlFilePath = ConfigResourceUtil.getConfigResource(ConfigUtil
                    .getConfigValue(ConfigUtilType.INSTANCE_FACTORY_CFG_FILE));
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }
    /**
     * Filled only by unmarshalXMLAndSetRootElement; an empty map is treated as not loaded yet.
     */
    private static TreeMap<String, Instance> instanceTypeToInstanceMap = new TreeMap<String, Instance>();
    private static TreeMap<String, Instance> featureIDToInstanceMap = new TreeMap<String, Instance>();
    private static InstanceFactory instanceFactory = null;
    /**
     * Used for range matching only when the object model gives no usable MIV; it starts at 0.0.
     */
    private static Float applicationTestMiv = 0.00F;
    
    public static float getMivVersion() {
		return applicationTestMiv;
	}

	public static void setMivVersion(Float mivVersion) {
		InstanceCreator.applicationTestMiv = mivVersion;
	}

    /**
     * Selects the PlatformToInstance entry. With the initial value ALL, an entry matches only if
     * it is named ALL in any case, or lists ALL among comma-separated names, because the ALL
     * expansion accepts only the four short names.
     */
    private static String appPlatform = "ALL";//TODO Enter Library value platform here 

    private InstanceCreator() {

    }

    /**
     * unmarshalls the xml file specified by the xmlFilePath class member and,
     * if its root element is an InstanceFactory, stores it and fills the
     * instance type and feature ID lookup maps
     * 
     * @throws JAXBException
     */
    private static void unmarshalXMLAndSetRootElement() throws JAXBException {

        // Building the context from the package name relies on the ObjectFactory registry in this
        // package.
        JAXBContext jaxbContext = JAXBContext.newInstance("com.nokia.ebts.eem.common.util.instancefactory");
        Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
        Object obj = unmarshaller.unmarshal(new File(xmlFilePath));
        JAXBElement<?> jaxbElement = null;
        if (obj instanceof JAXBElement<?>)
            jaxbElement = (JAXBElement<?>) obj;

        // The root arrives wrapped in a JAXBElement because the bound classes declare no root
        // element, so any other result is treated as an error.
        if (jaxbElement == null) {
            throw new RuntimeException("JAXBElement is null");
        }
        Object value = jaxbElement.getValue();
        // The maps are filled only when the root holds an InstanceFactory; otherwise they stay
        // empty and the next lookup tries to load again. Entries are added to the existing maps
        // without clearing them, so a reload overwrites entries that have the same key.
        if (value instanceof InstanceFactory) {
            instanceFactory = (InstanceFactory) value;
            populateinstanceTypeToInstanceMap();
            populatefeatureToInstanceMap();
        }
    }

    private static void populatefeatureToInstanceMap() {
        for (Instance instance : instanceFactory.getInstance()) {
            if (instance.getFeatureID() != null) {
                // If two entries share a feature ID, the later one in the file replaces the
                // earlier one.
                featureIDToInstanceMap.put(instance.getFeatureID(), instance);
            }
        }
    }

    private static void populateinstanceTypeToInstanceMap() {
        for (Instance instance : instanceFactory.getInstance()) {
            if (instance.getInstanceType() != null) {
                // If two entries share an instance type, the later one in the file replaces the
                // earlier one.
                instanceTypeToInstanceMap.put(instance.getInstanceType(), instance);
            }
        }

    }

    /**
     * 
     * @param fullyQualifiedInstanceType
     * @return An instantiated Object of the class configured for
     *         fullyQualifiedInstanceType, created with its no-argument
     *         constructor.
     */
    @SuppressWarnings("unchecked")
    public static Object createInstance(String fullyQualifiedInstanceType) {
        // Rejects a null type name with a RuntimeException and loads the XML on first use.
        setTreeMapIfNull(fullyQualifiedInstanceType);
        String contextClass = getContextClassFromPlatform(fullyQualifiedInstanceType);
        // A type with no configured class yields null instead of an exception; reflection failures
        // are logged and also return null.
        if (contextClass != null) {
            Class instanceClassObject = null;
            try {
                instanceClassObject = Class.forName(contextClass);
                Constructor constructor = null;
                // Only a public no-argument constructor is found here.
                constructor = instanceClassObject.getConstructor();
                return constructor.newInstance();
            } catch (Exception e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                return null;
            }
        }
        return null;
    }

    /**
     * 
     * @param fullyQualifiedInstanceType
     * @return An instantiated Object of the class configured for
     *         fullyQualifiedInstanceType on the given platform and MIV version,
     *         created with its no-argument constructor.
     */
    public static Object createInstance(String fullyQualifiedInstanceType, String platformName, Float mivVersion) {
    	// These setters change static state, so this platform and MIV persist for later calls that
    	// do not pass them.
    	setPlatform(platformName);
    	setMivVersion(mivVersion);
        return createInstance(fullyQualifiedInstanceType);
    }

    /**
     * 
     * @param fullyQualifiedInstanceType
     *            : class type of instance
     * @param constructorArguments
     *            : Array of arguments to be passed to constructor
     * 
     * @return An instantiated Object (of type fullyQualifiedClassName,)
     *         executing a constructor of that class with constructorArgs
     */

    @SuppressWarnings("unchecked")
    public static Object createInstance(String fullyQualifiedInstanceType, Object[] constructorArguments) {
        setTreeMapIfNull(fullyQualifiedInstanceType);

        try {

            String contextClass = getContextClassFromPlatform(fullyQualifiedInstanceType);

            // A blank or whitespace-only configured class name is treated as no class.
            if (contextClass == null || "".equals(contextClass.trim())) {
                return null;
            }

            Class instanceClassObject = Class.forName(contextClass);
            Class[] constructorArgumentsClassType = null;
            Constructor constructor;
            // Parameter types are the arguments' runtime classes, and getConstructor matches them
            // exactly, so a constructor declared with a supertype, interface or primitive
            // parameter is not found. For example, an Integer argument finds a constructor taking
            // Integer but not one taking int or Number; the resulting NoSuchMethodException is
            // logged and null is returned.
            constructorArgumentsClassType = getConstructorArgumentsClassArray(constructorArguments);

            constructor = instanceClassObject.getConstructor(constructorArgumentsClassType);
            return constructor.newInstance(constructorArguments);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return null;
        }
    }

    /**
     * 
     * @param constructorArguments
     *            : Array of arguments to be paased to constructor
     * @param constructorArgsClassType
     *            : Class array of actual constructor(not superclass of it)
     *            arguments
     * @return An instantiated Object of the configured class, created with the
     *         accessible constructor matching constructorArgsClassType.
     */
    @SuppressWarnings("unchecked")
    public static Object createInstance(String fullyQualifiedInstanceType, Object[] constructorArguments, Class[] constructorArgsClassType) {
        setTreeMapIfNull(fullyQualifiedInstanceType);
        try {
            String contextClass = getContextClassFromPlatform(fullyQualifiedInstanceType);
            if (contextClass == null || "".equals(contextClass.trim())) {
                return null;
            }
            Class instanceClassObj = Class.forName(contextClass);

            Constructor constructor = null;
            // Unlike the overload above, commons-lang3 matching accepts a public constructor whose
            // parameters are assignable from the given types, including supertypes and boxing.
            // When nothing matches it returns null, so newInstance fails, the error is logged, and
            // null is returned.
            constructor = ConstructorUtils.getMatchingAccessibleConstructor(
                    instanceClassObj, constructorArgsClassType);

            return constructor.newInstance(constructorArguments);
        } catch (Exception e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return null;
        }
    }

    /**
     * 
     * @param constructorArguments
     * @return An array of class types of the parameter objects only.
     */
    private static Class[] getConstructorArgumentsClassArray(Object[] constructorArguments) {
        List<Class> klassList = new ArrayList<Class>();
        for (int i = 0; i < constructorArguments.length; i++) {
            // A null argument has no class, so this throws a NullPointerException; the calling
            // createInstance catches and logs it and returns null.
            Class<? extends Object> klass = constructorArguments[i].getClass();
            klassList.add(klass);
        }

        return (Class[]) klassList.toArray(new Class[klassList.size()]);
    }

    /**
     * 
     * @param fullyQualifiedInstanceType
     * @param constructorArguments
     * @return An instantiated Object (of type fullyQualifiedClassName,)
     *         executing a constructor of that class with constructorArgs for a
     *         particular platform passed.
     */
    public static Object createInstance(String fullyQualifiedInstanceType, Object[] constructorArguments,
            String platformName, Float mivVersion) {
    	setPlatform(platformName);
    	setMivVersion(mivVersion);
        return createInstance(fullyQualifiedInstanceType, constructorArguments);
    }

    /*-------------------------------Helper Function Section-------------------------*/
    private static void setTreeMapIfNull(String fullyQualifiedClassName) {
        if (fullyQualifiedClassName == null) {
            throw new RuntimeException("className cannot be null");
        }

        // Loading is retried on every call while this map is empty, for example after a failed
        // parse or when the file has no instanceType values.
        if (instanceTypeToInstanceMap.isEmpty()) {
            try {
                unmarshalXMLAndSetRootElement();
            } catch (JAXBException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }
    }

    /**
     * 
     * @param fullyQualifiedClassName
     * @return full classpath of controller supported by the platform held in
     *         appPlatform.
     */
    private static String getContextClassFromPlatform(String fullyQualifiedClassName) {
        Instance contextInstance = null;
        String controllerInstance = null;
        PlatformToInstance platformToInstance = null;

        if (instanceTypeToInstanceMap == null || instanceTypeToInstanceMap.isEmpty()) {
            return controllerInstance;
        }

        contextInstance = instanceTypeToInstanceMap.get(fullyQualifiedClassName);

        if (contextInstance != null) {
            platformToInstance = getPlatformToInstance(contextInstance);
            if (platformToInstance != null) {
                controllerInstance = getMivToInstance(platformToInstance);
                // The configured text null, in any case, means there is no class for this platform
                // and MIV, so null is returned.
                if (controllerInstance.equalsIgnoreCase("null")) {
                    controllerInstance = null;
                }
                return controllerInstance;
            }
        }
        return controllerInstance;

    }

    /**
     * 
     * @param platformToInstance
     * @return full classpath of controller supported by the platform for the
     *         current MIV version (taken from the object model, or else from
     *         applicationTestMiv); the platform's default instance name if no
     *         range matches.
     */
    private static String getMivToInstance(PlatformToInstance platformToInstance) {
        String controllerClassName;
        Float startMIV;
        Float endMIV;

        List<MIVToInstance> mivToInstanceList = platformToInstance.getMivToInstance();
        for (MIVToInstance mivToInstance : mivToInstanceList) {
            controllerClassName = mivToInstance.getcontrollerClassName();
            startMIV = mivToInstance.getStartMIV();
            endMIV = mivToInstance.getEndMIV();
				// The object model's MIV takes precedence when it is present and non-negative;
				// otherwise applicationTestMiv is used. Entries are checked in file order and the
				// first containing range wins. For example, ranges 1.0 to 2.0 and then 2.0 upward,
				// checked with MIV 2.0, select the first entry.
				if (ObjectModel.getReference() != null && ObjectModel.getReference().getMIVVersion() != null
						&& ObjectModel.getReference().getMIVVersion().getMivValue() >= 0.0F) {
                if (isMIVInRange(startMIV, endMIV, ObjectModel.getReference().getMIVVersion().getMivValue())) {
                    return controllerClassName;
                }
            } else {
                if (applicationTestMiv != null) {
                    if (isMIVInRange(startMIV, endMIV, applicationTestMiv)) {
                        return controllerClassName;
                    }
                }

            }
        }
        // Returned when no range matched, including when the list is empty.
        return platformToInstance.getDefaultInstanceName();
    }

    /**
     * 
     * @param contextInstance
     * @return the PlatformToInstance whose platformName matches appPlatform
     */
    private static PlatformToInstance getPlatformToInstance(Instance contextInstance) {

        String contextPlatformName;
        List<PlatformToInstance> platformToInstanceList = contextInstance.getPlatformToInstance();
        // The first entry in file order that matches wins.
        for (PlatformToInstance platformToInstance : platformToInstanceList) {
            contextPlatformName = platformToInstance.getPlatformName();
            // A comma list is split and each name is compared case-insensitively with appPlatform,
            // so GF,EP matches appPlatform ep. An ALL inside a list is not expanded.
            if (contextPlatformName.contains(",")) {
                StringTokenizer stringTokenizer = new StringTokenizer(contextPlatformName, ",");
                while (stringTokenizer.hasMoreTokens()) {
                    String currentToken = (String) stringTokenizer.nextToken();
                    if (currentToken != null && platformToInstance != null
                            && currentToken.equalsIgnoreCase(appPlatform)) {
                        return platformToInstance;
                    }
                }
            } else {
                // A single name is compared case-insensitively; failing that, an entry named ALL
                // can still match through the known-platform check.
                if (platformToInstance != null && contextPlatformName.equalsIgnoreCase(appPlatform)) {
                    return platformToInstance;
                } else {
                    // check for ALL
                    if (isAllPlatformInXML(contextPlatformName, appPlatform)) {
                        return platformToInstance;
                    }
                }

            }
        }

        return null;
    }

  // will return true in case PlatformName="ALL" and the running platform is one of the known platforms
    private static boolean isAllPlatformInXML(String contextPlatformNameInXML, String runningPlatformInEm)
    {
    	if ("ALL".equalsIgnoreCase(contextPlatformNameInXML)) 
    	{
			// ALL covers only these four names, and contains compares case-sensitively, so
			// appPlatform gf does not match an ALL entry while GF does.
			String[] platformArray = { "GF","FC","EP","ME" };
			List<String> platformList = Arrays.asList(platformArray);
			return (platformList.contains(runningPlatformInEm)) ? true : false;
		}
    	return false;
    }
    
    // if end MIV is not present
    private static boolean isMIVInRange(Float startMIV, Float endMIV, float testingValue) {
        // Both bounds are inclusive, and a missing endMIV leaves the range open above. For
        // example, start 1.0 and end 2.0 accept 2.0 but not 2.1, while start 3.0 with no end
        // accepts 7.5.
        if (endMIV == null && testingValue >= startMIV) {
            return true;
        } else if (testingValue >= startMIV && testingValue <= endMIV) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 
     * @param platform
     *            : set the platform
     */
    public static void setPlatform(String platform) {
        // Sets the platform for every later lookup, not just the next call.
        appPlatform = platform;
    }

    /**
     * 
     * @return appPlatform: returns the platform under test
     */
    public static String getAppPlatform() {
        return appPlatform;
    }

    public static Boolean isFeatureSupported(FeatureTypeEnum featureTypeEnum) {

        if (featureTypeEnum == null) {
            throw new RuntimeException("FeatureTypeEnum is null");

        }
        // Loads the XML when the feature map is empty, independently of the instance-type check
        // used by createInstance.
        if (featureIDToInstanceMap.isEmpty()) {
            try {
                unmarshalXMLAndSetRootElement();
            } catch (JAXBException e) {
                EMLogger.logError("error while parsing InstanceFactory.xml", e);
            }
        }
        Instance contextInstance = featureIDToInstanceMap.get(featureTypeEnum.toString());
        if (contextInstance == null) {
            // An unknown feature ID is an error rather than false.
            throw new RuntimeException("Feature ID not found in InstanceFactory.xml");
        }
        PlatformToInstance platformToInstance = null;

        if (contextInstance != null) {
            platformToInstance = getPlatformToInstance(contextInstance);
            if (platformToInstance != null) {
                String mivToInstance = getMivToInstance(platformToInstance);
                // A feature counts as supported only when the selected value is the text TRUE in
                // any case. Any other value gives false, and so does having no matching platform
                // entry.
                return "TRUE".equalsIgnoreCase(mivToInstance) ? true : false;
            }
        }
        return false;
    }

    public static Boolean isFeatureSupported(FeatureTypeEnum featureTypeEnum, String platformName, Float mivVersion) {
    	// Like the createInstance overloads, this overwrites the shared platform and MIV before
    	// the lookup.
    	setPlatform(platformName);
    	setMivVersion(mivVersion);
        return isFeatureSupported(featureTypeEnum);

    }

}
