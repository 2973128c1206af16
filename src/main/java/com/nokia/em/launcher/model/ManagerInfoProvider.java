package com.nokia.em.launcher.model;

import com.nokia.em.launcher.utils.Definitions.COMPATIBILITY;
import com.nokia.em.launcher.utils.ManagerInfoLocalizer;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;
import com.nokia.em.poseidon.services.cl.conf.application.Function;
import com.nokia.em.poseidon.services.cl.conf.application.Graphics;
import com.nokia.em.poseidon.services.cl.conf.application.InterfaceVersion;
import com.nokia.em.poseidon.services.cl.conf.application.LocalIP;
import com.nokia.em.poseidon.services.cl.conf.application.LocalIPs;
import com.nokia.em.poseidon.services.cl.conf.application.Manager;
import com.nokia.em.poseidon.services.cl.conf.application.ManagerVersion;
import com.nokia.em.poseidon.services.cl.conf.application.MasterCandidate;
import com.nokia.em.poseidon.services.cl.conf.application.NetworkElement;
import com.nokia.em.poseidon.services.cl.conf.application.PublicIPPorts;
import com.nokia.em.poseidon.services.cl.conf.application.SharingIPs;
import com.nokia.em.poseidon.services.cl.conf.application.StartParameters;
import com.nokia.em.poseidon.services.cl.conf.application.ValueProvider;

import java.io.File;
import java.net.URL;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;

/**
 * Class providing manager related information from 
 * CLXML to other components.
 * 
 */
public class ManagerInfoProvider implements Comparable<ManagerInfoProvider> {

    /**
     * Enumeration containing possible validation error codes.
     */
    public enum ErrorCode { 

        /**
         * Java version directory doesn't exist
         */
        INVALID_JAVA_VERSION,

        /**
         * No error exists
         */
        NO_ERROR,
        
        /**
         * Manager path doesn't exists
         */
        INVALID_PATH,
        
        /**
         * Interfaces or master candidates not valid
         */
        VALIDATION };

        /** Format using a list of local IPs is supported. */
        public static final String CL_XML_NOTATIONVERSION_4 = "4.0";

        /** New format using interface versions instead of manager version is supported. */
        public static final String CL_XML_NOTATIONVERSION_3 = "3.0";

        /**
         * Old format using manager instead of network element is supported.
         */
        public static final String CL_XML_NOTATIONVERSION_1 = "1.0";

        private static final String CLFUNC_PREFIX = "CLFunction_";
        private static final String TITLE_POSTFIX = "_Title";
        private static final String TITLEMNEMONIC_POSTFIX = "_TitleMnemonic";
        private static final String TOOLTIP_POSTFIX = "_ToolTip";
        private static final String ICON_POSTFIX = "_Icon";
        private static final String DISABLED_ICON_POSTFIX = "_DisabledIcon";
        private static final String ACTIONNAME_POSTFIX = "_ActionName";
        private static final String ACTIONNEMONIC_POSTFIX = "_ActionMnemonic";    

        private final Manager myManager;
        private final URL myFileURL;
        private final ManagerInfoLocalizer myLocalizer;
        private boolean myIs10CLXML;
        private boolean myIs30CLXML;
        private boolean myIs40CLXML;
        private ErrorCode myErrorCode = ErrorCode.NO_ERROR;
        private final ResourceBundle myResourceBundle;

        /**
         * Constructor
         * 
         * @param manager Manager info
         * @param fileURL CLXML file URL
         */
        public ManagerInfoProvider(final Manager manager, final URL fileURL) {
            myManager = manager;
            // The notation version must equal one of the three strings exactly. Any other value
            // leaves all flags false. Images then take the old path, while functions and
            // interfaces take the newer one.
            myIs10CLXML = myManager.getNotationVersion().equals(CL_XML_NOTATIONVERSION_1);
            myIs30CLXML = myManager.getNotationVersion().equals(CL_XML_NOTATIONVERSION_3);
            myIs40CLXML = myManager.getNotationVersion().equals(CL_XML_NOTATIONVERSION_4);
            myFileURL = fileURL;
            myLocalizer = new ManagerInfoLocalizer(myManager);
            myResourceBundle = I18n.getI18n().getBundle(getClass());
        }

        /**
         * Sets the error code.
         * @param errorCode new error code.
         */
        public void setErrorCode(final ErrorCode errorCode) {
            myErrorCode = errorCode;
        }

        /**
         * Returns the error code.
         * @return error code.
         */
        public ErrorCode getErrorCode() {
            return myErrorCode;
        }

        /**
         * Returns the manager file url in external form. External form
         * url is something like file:/c%3A/.../NodeManagers/POOL-Client/clientx_master.rtpclxml
         * 
         * @return URL in external form. Will return empty string if file url is null.
         */
        public String getFileURLInExternalForm() {
            if (myFileURL != null) {
                return myFileURL.toExternalForm();
            }
            return "";
        }

        /**
         * Returns the file url of manager e.g. jar:file:/C:/.../rtpclwclUM4.0.clguixml!/wclMode0Starter.CLGuixml
         * or 
         * file:/C:/.../rtpclwclUM4.0.clguixml
         * 
         * @return manager file url. Will return null if not set.
         */
        public URL getFileURL() {
            return myFileURL;
        }

        /**
         * Returns the manager type.
         * 
         * @return manager type
         */
        public String getManagerType() {
            return myManager.getType();
        }

        /**
         * Returns start mode of the manager
         * 
         * @return start mode. Will return null if start mode isn't set.
         */
        public String getStartMode() {
            return myManager.getStartParameters().getStartMode();
        }

        /**
         * Returns the java version of the manager.
         * 
         * @return java version. Will return null if java version isn't set.
         */
        public String getJavaVersion() {
            try {
                // Any failure along the chain, such as missing start parameters or Java settings,
                // gives null.
                final String javaVersion = myManager.getStartParameters().getJava().getJavaVersion();    
                return javaVersion;    
            } catch (final Exception e) {
                return null;
            }
        }

        /**
         * Returns the network element name of the manager.
         * 
         * @return network element name. Will return null if name is not set.
         */
        public String getNEName() {
            final String neName = myLocalizer.localise(myManager.getManagerInformation().getNEName(), String.class);
            return neName;
        }

        /**
         * Return if manager should be hidden.
         * 
         * @return true if manager should be hidden
         */
        public boolean isHidden() {
            return myManager.getManagerInformation().getHidden();
        }
        
        /**
         * Return if manager is master
         * 
         * @return true if manager is master
         */
        public boolean isMaster() {
            return myManager.getManagerInformation().isMaster();
        }
        
        /**
         * Return name of master candidate manager
         * 
         * @return network element name of master candidate.
         */
        public String getMasterCandidateNetworkElementName() {
            return myManager.getMasterCandidate().getNetworkElementName();
        }

        /**
         * Returns the short name of the manager.
         * 
         * @return short name. Will return null if short name isn't set.
         */
        public String getShortName() {
            final String shortName = myLocalizer.localise(myManager.getManagerInformation().getEMShortName(), String.class);
            return shortName;
        }

        /**
         * Returns the long name of the manager.
         * 
         * @return long name. Will return null if long name isn't set.
         */
        public String getLongName() {
            final String longName = myLocalizer.localise(myManager.getManagerInformation().getEMLongName(), String.class);
            return longName;
        }

        /**
         * Returns the build of the manager.
         * 
         * @return build. Will return null if build isn't set.
         */
        public String getManagerBuild() {
            return myManager.getManagerInformation().getManagerBuild();
        }

        /**
         * Returns the software release version of the manager.
         * 
         * @return software release version. Will return null if version isn't set.
         */
        public String getSoftwareReleaseVersion() {
            return myManager.getManagerInformation().getSoftwareReleaseVersion();
        }

        /**
         * Returns the release date of the manager.
         * 
         * @return release date. Will return null if date isn't set.
         */
        public String getReleaseDate() {
            return myManager.getManagerInformation().getReleaseDate();
        }

        /**
         * Returns the local ip address (or hostname) of the manager.
         * 
         * @return local ip. Will return null if ip isn't set.
         */
        public String getLocalIP() {
            return myManager.getManagerInformation().getLocalIP().getLocalIP();
        }
        
        /** 
         * Return list of local IPs. Will return
         * null if IPs are not set.
         * 
         * @return local IPs.
         */
        public LocalIPs getLocalIPs() {
            return myManager.getManagerInformation().getLocalIPs();
        }
        
        /** 
         * Return list of aliases of manager.
         * 
         * @return an object of class SharingIPs containing aliases of manager.
         * If manager does not have any aliases it returns null; 
         */
        public SharingIPs getSharingIPs() {
            return myManager.getManagerInformation().getSharingIPs();
        }

        /**
         * Checks if the given address is one of local ips. Support both old and new CLXML
         * 
         * @param checkedIP that is checked if it is one of local ips or not.
         * @return true if given address is one of local ips, false otherwise.
         */
        public boolean isLocalIP(final String checkedIP) {
            boolean isLocal = false;
            if (myIs40CLXML) {
                // In case of CLXML 4.0, checking every local ip using startsWith.
                for (LocalIP localIP : getLocalIPs().getLocalIPs()) {
                    String someLocalIP = localIP.getLocalIP();
                    if (someLocalIP.startsWith(checkedIP)) {                    
                        isLocal = true;
                        break;
                    }  
                }
            } else {
                // Otherwise doing simple comparison to old local ip.
                isLocal = checkedIP.equalsIgnoreCase(getLocalIP());
            }
            return isLocal;
        }

        /** 
         * Return list of public IPs and ports of manager.
         * 
         * @return an object of class PublicIPsPorts containing public IPs and ports.
         * If manager does not have any public IPs or ports it returns null; 
         */
        public PublicIPPorts getPublicIPPorts() {
            return myManager.getManagerInformation().getPublicIPPorts();
        }

        /**
         * Returns background image of manager.
         * 
         * @return background image. If manager doesn't 
         * have background image returns null.
         */
        public ImageIcon getBackgroundImage() {
            final Graphics oldGraphics = myManager.getGraphics();
            ImageIcon image = null;
            // Only 3.0 and 4.0 read graphics from the manager information, and missing graphics
            // there give null. Every other notation reads the old top-level graphics.
            if (myIs30CLXML || myIs40CLXML) { 
                final Graphics graphics = myManager.getManagerInformation().getGraphics();
                if (graphics != null) {
                    image = myLocalizer.localise(graphics.getBackgroundImage().getIconName(), ImageIcon.class);
                }
            } else {
                image = parseImageFromOldclxml(oldGraphics.getBackgroundImage().getJarPath(), oldGraphics.getBackgroundImage().getFilePath());
            }
            return image;
        }

        /**
         * Returns application icon of manager.
         * 
         * @return application icon. If manager doesn't have an icon
         * return null. 
         */
        public ImageIcon getAppIcon() {
            final Graphics oldGraphics = myManager.getGraphics();
            ImageIcon image = null;
            if (myIs30CLXML || myIs40CLXML) { 
                final Graphics graphics = myManager.getManagerInformation().getGraphics();
                if (graphics != null) {
                    image = myLocalizer.localise(graphics.getAppIcon().getIconName(), ImageIcon.class);
                }
            } else {
                image = parseImageFromOldclxml(oldGraphics.getAppIcon().getJarPath(), oldGraphics.getAppIcon().getFilePath());
            }
            return image;
        }

        /**
         * Returns all function names supported. 
         * Handles also old xml.
         * 
         * @return list of supported function. If no functions are supported
         *         empty HashSet is returned.
         */
        public Set<String> getSupportdedFunctionNames() {
            final Set<String> result = new HashSet<String>(); 
            // CLXML 1.0 has only one function, represented by its SCF description, which may be
            // absent. The set also drops duplicate names.
            if (myIs10CLXML) {
                final String scf = myManager.getManagerSCFDescription();
                if (scf != null) {
                    result.add(scf);
                }
            } else {
                for (Function func : myManager.getSupportedFunctions().getFunctions()) {
                    result.add(func.getName());
                }
            }
            return result;
        }

        /**
         * Returns supported function with given name. If
         * not functionality not found returns null.
         * 
         * @param functionName functionality name. 
         * @return Function. If not found returns null.
         */
        public Function getSupportedFunction(final String functionName) {
            return myManager.getSupportedFunctions().getFunctionByName(functionName);
        }

        /**
         * Returns functionality description
         * 
         * @param functionality functionality name e.g. "scf"
         * @return user interface name. Will return "" if functionality 
         *         isn't currently supported.
         */
        public String getFunctionDesc(final String functionality) {
            // In CLXML 1.0 "scf" returns the description as stored, which may be null rather than
            // "".
            if (myIs10CLXML && "scf".equals(functionality)) {
                final String scf = myManager.getManagerSCFDescription();
                return scf;
            } 
            for (Function func : myManager.getSupportedFunctions().getFunctions()) {
                if (func.getName().equals(functionality)) {
                    return myLocalizer.localise(func.getDescription(), String.class);
                }
            }
            return "";
        }

        /**
         * Localise view settings to match current application locale using localise file
         * 
         * @param vs complete or partial view settings, can't be null
         * @param functionality name of the function (XML item), can't be null
         * @return updated view settings, same object that was provided.
         */
        public ViewSettings localiseViewSettings(final ViewSettings vs, final String functionality) {
            // If no function has this name, vs comes back unchanged.
            for (final Function func : myManager.getSupportedFunctions().getFunctions()) {
                if (func.getName().equals(functionality)) {
                    String key = CLFUNC_PREFIX + functionality + TITLE_POSTFIX;
                    // A result equal to the key is taken as having no translation and leaves that
                    // setting unchanged.
                    String localisedValue = myLocalizer.localise(key, String.class);
                    if (!localisedValue.equals(key)) {
                        vs.setTitle(localisedValue);
                    }

                    key = CLFUNC_PREFIX + functionality + TITLEMNEMONIC_POSTFIX;
                    localisedValue = myLocalizer.localise(key, String.class);
                    if (!localisedValue.equals(key)) {
                        // Only the first character of the translation is used as the mnemonic.
                        vs.setTitleMnemonic(localisedValue.charAt(0));
                    }            

                    key = CLFUNC_PREFIX + functionality + TOOLTIP_POSTFIX;
                    localisedValue = myLocalizer.localise(key, String.class);
                    if (!localisedValue.equals(key)) {
                        vs.setToolTip(localisedValue);
                    }            

                    key = CLFUNC_PREFIX + functionality + ICON_POSTFIX;
                    ImageIcon localisedIcon = myLocalizer.localise(key, ImageIcon.class);
                    // A width of -1 means the image did not load, so the existing icon is kept.
                    if (localisedIcon != null && localisedIcon.getIconWidth() != -1) {
                        vs.setIcon(localisedIcon);
                        localisedIcon = null;
                    }            

                    key = CLFUNC_PREFIX + functionality + DISABLED_ICON_POSTFIX;
                    localisedIcon = myLocalizer.localise(key, ImageIcon.class);
                    if (localisedIcon != null && localisedIcon.getIconWidth() != -1) {
                        vs.setDisabledIcon(localisedIcon);
                    }        

                    key = CLFUNC_PREFIX + functionality + ACTIONNAME_POSTFIX;
                    localisedValue = myLocalizer.localise(key, String.class);
                    if (!localisedValue.equals(key)) {
                        vs.setActionName(localisedValue);
                    }

                    key = CLFUNC_PREFIX + functionality + ACTIONNEMONIC_POSTFIX;
                    localisedValue = myLocalizer.localise(key, String.class);
                    if (!localisedValue.equals(key)) {
                        vs.setActionMnemonic(localisedValue.charAt(0));
                    }
                }
            }
            return vs;
        }


        /**
         * Returns functionality implementation version
         * 
         * @param mastername network element master name e.g. ne1.example
         * @param functionality functionality name e.g. "scf"
         * @return instance of InterfaceVerion or null if not found.
         */
        public InterfaceVersion getInterFaceVersion(final String mastername, final String functionality) {
            // In CLXML 1.0 mastername is compared with the manager type, ignoring case, so a null
            // mastername never matches. Only "connect" and "snapshot" can be answered. The
            // snapshot version is built from ManagerVersion as a new object on every call.
            if (myIs10CLXML) {
                if (getManagerType().equalsIgnoreCase(mastername)) {
                    if ("connect".equals(functionality)) {
                        return myManager.getInterfaceVersion();
                    } else if ("snapshot".equals(functionality)) {
                        final ManagerVersion manVersion = myManager.getManagerVersion();
                        if (manVersion != null) {
                            final InterfaceVersion intVersion = new InterfaceVersion();
                            intVersion.setInterfaceType("snapshot");
                            intVersion.setMajor(manVersion.getMajor());
                            intVersion.setMinor(manVersion.getMinor());
                            intVersion.setBuild(manVersion.getBuild());
                            return intVersion;
                        }
                    }
                } 
                /*
                 * As there is no other versioning possibility in CLXML's version 1.0 all other versions
                 * are unsupported. Function just returns null.
                 */
                return null;
            }
            // A null mastername searches every network element. Otherwise the name must match
            // ignoring case, as in getUIName. The first matching interface found in
            // element order is returned.
            for (NetworkElement element : myManager.getNetworkElements()) {
                if (null == mastername || 
                        element.getNetworkElementName().equalsIgnoreCase(mastername)) {
                    for (InterfaceVersion interfaceVersion : 
                        element.getInterfaceVersions()) {
                        if (interfaceVersion.getInterfaceType().equals(functionality)) {
                            return interfaceVersion;
                        }
                    }
                }
            }
            return null;
        }

        /**
         * Checks if functionality is supported
         * 
         * @param functionality master identifier
         * @return true if functionality is supported
         */
        public boolean isFunctionalitySupported(final String functionality) {
            for (Function func : myManager.getSupportedFunctions().getFunctions()) {
                if (func.getName().equals(functionality)) {
                    return true;
                }
            }
            return false;
        }

        /**
         * Checks if instance reuse is supported.
         * 
         * @param functionality master identifier
         * @return true if instance reuse is supported for given functionality.
         */
        public boolean isInstanceReuseSupported(final String functionality) {
            // The first function with a matching name decides, even if a later one differs.
            for (Function func : myManager.getSupportedFunctions().getFunctions()) {
                if (func.getName().equals(functionality)) {
                    return func.getInstanceReusable();
                }
            }
            return false;
        }
        
        /**
         * Gets a user home value of a functionality. If functionality is not supported 
         * returns null.
         * 
         * @param functionality Functionality from where the user home is wanted.
         * @return the value of user home. If functionality is not supported, function returns null.
         */
        public String getFunctionalityUserhome(final String functionality) {
            for (Function func : myManager.getSupportedFunctions().getFunctions()) {
                if (func.getName().equals(functionality)) {
                    return func.getUserhome();
                }
            }
            return null;
        }
        
        /**
         * Returns the list of master candidates; the candidate with best 
         * properties is in first index, the second best in second etc.
         * Can handle also interface versions.
         * 
         * @return List of manager names that are the master candidates. Master with
         * first index has best properties while last has least properties.
         */
        public List<String> getMasterList() {
            List<String> masters = new ArrayList<String>();
            
            if (myIs10CLXML) {
                masters.add(myManager.getType().toUpperCase());
            } else {
                MasterCandidate master = myManager.getMasterCandidate();
                // Follows the candidate chain until it ends, so the list holds at least one name
                // and keeps chain order. Names are upper-cased. CLXML 1.0 uses the manager type
                // instead.
                do {
                    masters.add(master.getNetworkElementName().toUpperCase());
                    master = master.getMasterCandidate();
                } while(master != null);
            }
            
            return masters;
        }
        
        /** Returns uiname of certain network element.
         * 
         * @param networkElementName name of network element whose uiname is asked
         * @return uiname of network element. If network element not found
         * return empty string.
         */
        public String getUIName(String networkElementName) {
            for (NetworkElement ne : myManager.getNetworkElements()) {
                // Names match ignoring case, and the element's own localisation bundles are used.
                if (ne.getNetworkElementName().equalsIgnoreCase(networkElementName)) {
                    String uiName = myLocalizer.localise(ne.getLocalisationBundles(), ne.getUiName(), 
                            String.class);
                    return uiName;
                }
            }
            return "";
        }
        
        /**
         * Returns the command line parameters
         * 
         * @return command line parameters. If start mode is other than java, returns the configured command line parameters.
         */
        public String getCommandLineParams() {
            return getCommandLineParams(null);
        }

        /**
         * Returns the command line parameters
         * 
         * @param scenario to add extra vm or program parameters enabled for this scenario
         * @return command line parameters. If start mode is other than java, returns the configured command line parameters.
         */
        public String getCommandLineParams(final String scenario) {
            final StartParameters parameters = myManager.getStartParameters();
            // Any start mode other than "java", including null, returns the configured parameters
            // unchanged.
            if (!"java".equals(parameters.getStartMode())){
                return parameters.getCmdLineParams();
            } else {
                final String separator = File.separator;
                final String pathSeparator = System.getProperty("path.separator");
                final StringBuffer paramsBuf = new StringBuffer();
                // Example with separator "/", path separator ":", Java version jv, manager path P,
                // class path [a.jar, b.jar], VM params -Xmx256m and start class x.Main:
                // "./jre/jv/bin/java -cp ./NodeManagers/P/a.jar:./NodeManagers/P/b.jar: -Xmx256m
                // x.Main". Every entry, including the last, is followed by the path separator.
                paramsBuf.append("." + separator + 
                        "jre" + separator + getJavaVersion()
                        + separator + "bin" + separator + "java " + 
                "-cp ");
                final String libraryPath = "." + separator + "NodeManagers" + separator  + parameters.getManagerPath() +
                separator;
                for (String path : parameters.getJava().getClassPath().getPaths()) {
                    paramsBuf.append(libraryPath);
                    paramsBuf.append(path);
                    paramsBuf.append(pathSeparator);
                }
                paramsBuf.append(" " + parameters.getJava().getVmParams(scenario));
                paramsBuf.append(" " + parameters.getJava().getStartClass());
                final String appParams = parameters.getJava().getApplicationParams();
                // Application parameters are appended only when non-empty, so no trailing space is
                // added for them.
                if (appParams != null && appParams.length() > 0){
                    paramsBuf.append(" " + appParams);
                }
                return paramsBuf.toString();
            }
        }

        /**
         * Validates the Manager, if it has correct directory and java version
         */
        public void validate() {
            // The checks run in order and each failure overwrites the previous code, so VALIDATION
            // beats INVALID_JAVA_VERSION, which beats INVALID_PATH. The code is never reset to
            // NO_ERROR here. VALIDATION is set when any of the last three checks fails.
            if (!checkPathValidity()) {
                setErrorCode(ErrorCode.INVALID_PATH);
            }
            if (!checkJavaValidity()) {
                setErrorCode(ErrorCode.INVALID_JAVA_VERSION);
            }
            if (!checkInterfaceVersionAvailability("connect") || !checkInterfaceVersionAvailability("snapshot") ||
                    !checkMasterCandidateValidity()) {
                setErrorCode(ErrorCode.VALIDATION);
            }
        }

        /** Returns more compatible manager.
         * 
         * @param requiredVersions version information that scenario requires
         * @param interfaceName name of interface that scenario requires
         * @param paramInfo other manager which is compared to this manager
         * @param networkElementName network element whose interfaces are compared
         * @return more compatible manager or null if both same
         */
        public ManagerCompatibility getMoreCompatible(final int[] requiredVersions, final String interfaceName,
                final ManagerInfoProvider paramInfo, final String networkElementName) {
            final InterfaceVersion thisInterfaceVersion = getInterFaceVersion(networkElementName, interfaceName);
            InterfaceVersion paramInterfaceVersion = null;
            if (paramInfo != null) {
                paramInterfaceVersion = paramInfo.getInterFaceVersion(networkElementName, interfaceName);
            }
            // A manager missing the interface always loses to one that has it, however poor that
            // version is. A null paramInfo counts as missing. If neither has it, INCOMPATIBLE is
            // returned with a null manager.
            if (thisInterfaceVersion == null && paramInterfaceVersion == null) {
                return new ManagerCompatibility(COMPATIBILITY.INCOMPATIBLE, null, networkElementName);
            } else if (thisInterfaceVersion == null) {
                final int[] paramBest = getBestInterface(paramInterfaceVersion, requiredVersions);
                final COMPATIBILITY comp = getCompatibility(requiredVersions, paramBest);
                return new ManagerCompatibility(comp, paramInfo, networkElementName);
            } else if (paramInterfaceVersion == null) {
                final int[] thisBest = getBestInterface(thisInterfaceVersion, requiredVersions);
                final COMPATIBILITY comp = getCompatibility(requiredVersions, thisBest);
                return new ManagerCompatibility(comp, this, networkElementName);
            }
            final int[] paramBest = getBestInterface(paramInterfaceVersion, requiredVersions);
            final int[] thisBest = getBestInterface(thisInterfaceVersion, requiredVersions);
            final int value = whichIsMoreSuitable(thisBest, paramBest, requiredVersions);
            if (value == 0) {
                // Equally suitable managers give null, not a ManagerCompatibility, so callers must
                // handle null.
                return null;
            } else if (value < 0) {
                final COMPATIBILITY comp = getCompatibility(requiredVersions, thisBest);
                return new ManagerCompatibility(comp, this, networkElementName);
            } else {
                final COMPATIBILITY comp = getCompatibility(requiredVersions, paramBest);
                return new ManagerCompatibility(comp, paramInfo, networkElementName);
            }
        }

        /**
         * Returns a CLXML notation version
         * 
         * @return CLXML notation version
         */
        public String getCLXMLNotationVersion() {
            return myManager.getNotationVersion();
        }
        
        /**
         * @param scfHandleFunction The function name 
         * @return Pre-validation SW version of the Manager instance 
         * Software product id + PreVal interface version by searching for interface with name prevalidation
         */
        public String getPrevalidationSWVersion(final String scfHandleFunction) {
            // Tag managedObjectVersionInScf takes precedence when defined
            final String moVersionInScf = myManager.getManagerInformation().getManagedObjectVersionInScf();
            if (moVersionInScf != null) {
                return moVersionInScf;
            }
            
            /*
             * Otherwise the version is formed from the leading letters of softwareReleaseVersion
             * followed by the major and minor of the prevalidation or reorder interface version.
             */
            final String swReleaseVersion = myManager.getManagerInformation().getSoftwareReleaseVersion();
            if (swReleaseVersion != null) {
                final StringBuffer prevalidationSWVersion = new StringBuffer();
                // Example: release "AB12" with largest prevalidation version 3.1 gives "AB3.1".
                // Only the leading letters are kept.
                final char[] characters = new char[swReleaseVersion.length()];
                swReleaseVersion.getChars(0, swReleaseVersion.length(), characters, 0);
                int i = 0;

                // search for the first character that is not a letter
                while(i < characters.length && Character.isLetter(characters[i])) {
                    prevalidationSWVersion.append(characters[i]);
                    i++;
                }

                InterfaceVersion interfaceVersion = null;
                // Prevalidation is looked up on the first master candidate's network element, and
                // reorder on any element. Any other function name yields null.
                if ("prevalidation".equals(scfHandleFunction)) {
                    interfaceVersion = getInterFaceVersion(myManager.getMasterCandidate().getNetworkElementName(), "prevalidation");
                } else if ("reorder".equals(scfHandleFunction)) {
                    interfaceVersion = getInterFaceVersion(null, "reorder");
                }
                if (interfaceVersion != null) {
                    final int[] largestVersion = parseLargestVersion(interfaceVersion);
                    prevalidationSWVersion.append(largestVersion[0]);
                    prevalidationSWVersion.append(".");
                    prevalidationSWVersion.append(largestVersion[1]);
                    return prevalidationSWVersion.toString();
                } else {
                    // No interface version available to build the version from
                    return null;
                }
            } else {
                // No swReleaseVersion set
                return null;
            }
        }
        
        /** Compares two interfaces to find out which is the most suitable for
         * scenario's requirements.
         * 
         * @param thisVersions version information of this manager
         * @param paramVersions version information of other manager
         * @param requiredVersions version information that scenario requires
         * @return negative if this manager is more suitable, positive if the other one is, zero if equal.
         */
        private int whichIsMoreSuitable(final int[] thisVersions, 
                final int[] paramVersions, final int[] requiredVersions) {
            // Fields are compared up to the shortest of the three arrays. While closeEnough holds,
            // distance to the required value decides. Once both managers share a field value that
            // differs from the requirement, the remaining fields are compared plainly and the
            // larger one wins. Example: required major 3, both have major 2, then minors 5 and 4
            // give -1, so this manager wins.
            int comparableCount = Math.min(thisVersions.length, paramVersions.length);
            comparableCount = Math.min(comparableCount, requiredVersions.length);
            boolean closeEnough = true;
            for (int i = 0; i < comparableCount; i++) {
                if (closeEnough == false) {
                    // Version information already split into better and worse.
                    // If param version is greater return that.
                    final int result = (paramVersions[i] - thisVersions[i]);
                    if (result != 0) { 
                        return result;
                    }
                } else {
                    if (thisVersions[i] == paramVersions[i]) {
                        if (thisVersions[i] != requiredVersions[i]) {
                            // Versions are same but differ from required -> 
                            // no need to calculate the absolute value. Just need to find
                            // out if whole value is greater or not.
                            closeEnough = false; 
                        }
                    }
                    
                    // Different values never tie here, so the first differing field always
                    // returns.
                    final int result = getBestMatch(thisVersions[i], paramVersions[i], requiredVersions[i]);
                    if (result != 0) {
                        return result;
                    }
                }
            }
            return 0;
        }

        /** Returns best interface from interface version. Caller can choose which wanted version.
         * If this interface version isn't set it return int[] of five ints where all are 0.
         * 
         * @param interfaceVersion
         * @param wantedVersions which version is wanted if its not available then closest is returned.
         * @return best version in int[] of size 5. First is major, second is minor, third is featureBuild, 
         * fourth is build, fifth is patch.
         */
        private int[] getBestInterface(final InterfaceVersion interfaceVersion, 
                final int[] wantedVersions) {
            // With a null interface version the result stays all zeros.
            final int[] result = new int[5];
            if (interfaceVersion != null) {
                final List<ValueProvider> majors = interfaceVersion.getMajors();
                // wantedVersions needs at least four entries, because index 3 is read for the
                // build and index 2 is never read. The levels are nested: the minor is chosen only
                // among the chosen major's sub-versions, and the build only under the chosen
                // minor. Each level must offer at least one value.
                ValueProvider valueProvider = getBestValueProvider(majors, wantedVersions[0]);
                result[0] = valueProvider.getValue();
                valueProvider = getBestValueProvider(valueProvider.getSubVersions(), wantedVersions[1]);
                result[1] = valueProvider.getValue();
                valueProvider = getBestValueProvider(valueProvider.getSubVersions(), wantedVersions[3]);
                result[3] = valueProvider.getValue();
                if (interfaceVersion.hasFeatureBuild()) {
                    result[2] = interfaceVersion.getFeatureBuild();
                    result[4] = interfaceVersion.getPatch();
                } else {
                    result[2] = 0;
                    result[4] = 0;
                }
            }
            return result;
        }

        /** Returns best provider from the list of value providers,
         * chosen with getBestMatch. On a tie the earlier provider is kept.
         * 
         * @param values List of value providers from where the best is chosen.
         * @param requiredVersion version of which best value is chosen.
         * 
         * @return best value provider. 
         */
        private ValueProvider getBestValueProvider(final List<ValueProvider> values, final int requiredVersion) {
            // An empty list returns null.
            ValueProvider best = null;
            for (ValueProvider provider : values) {
                if (best == null) {
                    best = provider;
                } else {
                    final int result = getBestMatch(best.getValue(), provider.getValue(), requiredVersion);
                    if (result > 0) {
                        best = provider;
                    }
                }
            }
            return best;
        }


        /**
         * Asking for Integer.MAX_VALUE at every level makes getBestMatch prefer the larger value
         * each time. For example, majors 2 and 3 under required MAX_VALUE give 3, and then the
         * largest minor under major 3 is chosen. FeatureBuild and patch are copied as stored, not
         * chosen.
         */
        private int[] parseLargestVersion(final InterfaceVersion interfaceVersion) {
            return getBestInterface(interfaceVersion, 
                    new int[] { Integer.MAX_VALUE, Integer.MAX_VALUE,
                    Integer.MAX_VALUE, Integer.MAX_VALUE, 
            Integer.MAX_VALUE });
        }

        /**
         * Return best match between values. If both values are on the same side
         * of the required value, the closer one is better. Otherwise the one equal
         * to the required value is better, or else the bigger one.
         * 
         * @param val1 first value
         * @param val2 second value
         * @param requiredValue required value
         * @return positive number if param2 is better, negative of param1 is better, zero if both are same.
         */
        private int getBestMatch(final int val1, final int val2, final int requiredValue) {
            // Examples with required 5: values 3 and 4 lie on the same side, so the result is 2 -
            // 1 = 1 and 4 wins. Values 3 and 6 lie on opposite sides and neither equals 5, so the
            // result is 6 - 3 = 3 and the bigger one wins. Only equal values return zero. Callers
            // rely on the sign alone.
            final int param1Difference = requiredValue - val1;
            final int param2Difference = requiredValue - val2;
            if ((param1Difference >= 0 && param2Difference >= 0) ||
                    (param1Difference <= 0 && param2Difference <= 0)) {
                //If both are upper or lower
                return Math.abs(param1Difference) - Math.abs(param2Difference);
            } else if (param1Difference == 0) {
                //Param1 is required value
                return -1;
            } else if (param2Difference == 0) {
                //Param2 is required value
                return 1;
            } else {
                //One is higher and another lower
                return val2 - val1;
            }
        }


        private COMPATIBILITY getCompatibility(final int[] requiredVersion, final int[] managerVersion) {
            COMPATIBILITY returnValue = null;
            // COMPATIBLE needs all five fields to match, including featureBuild and patch. Example
            // with required [3,2,0,10,0]: [3,2,0,12,0] is REDUCED, [3,1,0,10,0] is
            // ONLY_SW_DOWNLOAD and [4,2,0,10,0] is INCOMPATIBLE.
            if (Arrays.equals(requiredVersion, managerVersion)) {
                returnValue = COMPATIBILITY.COMPATIBLE;
            } else if (requiredVersion[0] == managerVersion[0] &&
                    requiredVersion[1] == managerVersion[1]) {
                returnValue = COMPATIBILITY.REDUCED;
            } else if (requiredVersion[0] == managerVersion[0]) {
                returnValue = COMPATIBILITY.ONLY_SW_DOWNLOAD;
            } else {
                returnValue = COMPATIBILITY.INCOMPATIBLE;
            }
            return returnValue;
        }

        /**
         * An interface the manager doesn't list as a supported function counts as available. One
         * that is listed must be found on at least one master candidate.
         */
        private boolean checkInterfaceVersionAvailability(final String interfaceVersionId) {
            final List<String> masters = getMasterList();

            if (isFunctionalitySupported(interfaceVersionId)) {
                for (String masterName : masters) {

                    if (getInterFaceVersion(masterName, interfaceVersionId) != null) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        private boolean checkMasterCandidateValidity() {
            if (myIs10CLXML) {
                return true;
            }
            boolean found = false;
            // Every candidate in the chain must name one of the network elements, ignoring case.
            // CLXML 1.0 has no such chain, so it always passes.
            for (String masterName : getMasterList()) {
                found = false;
                for (NetworkElement element : myManager.getNetworkElements()) {
                    if (element.getNetworkElementName().equalsIgnoreCase(masterName)) {
                        found = true;
                        break;
                    }
                }
                if (found == false) {
                    return false;
                }
            }
            return true;
        }

        private boolean checkPathValidity() {   
            // Relative paths resolve against the process working directory.
            final String fileName = "NodeManagers" + File.separator + myManager.getStartParameters().getManagerPath();
            final File clxmldir = new File(fileName);
            return clxmldir.isDirectory();
        }

        private boolean checkJavaValidity() {
            // A null Java version gives "jre/null", which normally fails the check.
            final String fileName = "jre" + File.separator + getJavaVersion();
            final File jredir = new File(fileName);
            return jredir.isDirectory();
        }

        private ImageIcon parseImageFromOldclxml(final String jarPath, final String filePath) {
            String urlString = "";
            // With a jar, the result has the form "jar:file:/x/a.jar!/img/bg.gif", so filePath
            // must start with the entry path. Without a jar, filePath must be a complete URL by
            // itself.
            if (jarPath != null) {
                urlString = "jar:file:" + jarPath + "!";
            }
            urlString += filePath;

            try {
                // A malformed URL gives null. A URL that parses but whose image fails to load
                // still gives an icon, which has width -1.
                return new ImageIcon(new URL(urlString));
            } catch (Exception e) {
                return null;
            }
        }

        /** Return the compare value of two rtp protocol manager.
         * It compares connect interface versions first. If both 
         * have same version compares snapshot interfaces. 
         * 
         * Returns a negative integer, zero, or a positive integer as this 
         * object is less than, equal to, or greater than the specified object.
         */
        public int compareTo(final ManagerInfoProvider manager) {
            // Connect versions decide first, and snapshot versions only break a tie.
            int result = compare(manager, "connect");
            if (result == 0) {
                result = compare(manager, "snapshot");
            }
            return result;
        }

        /** Returns formatted string for manager build field.
         * 
         * @return formatted manager build string for gui.
         */
        public String getManagerBuildForUI() {
            final Object[] args = {getSoftwareReleaseVersion(), getManagerBuild()};
            // Argument 0 is the release version and 1 is the build. A missing value is formatted
            // as "null".
            return MessageFormat.format(myResourceBundle.getString("ManagerInfoProvider.ManagerVersionInUIFormat"), args);
        }

        /**
         * The first field that differs decides, in the order major, minor, featureBuild, build,
         * patch. A manager without the interface gets all zeros, so it ranks below any manager
         * that has it with non-negative numbers.
         */
        private int compare(final ManagerInfoProvider manager, final String interfaceName) {
            // The argument's version goes into thisManagerVersion and this manager's into
            // paramManagerVersion, so a positive result means the argument has the larger version.
            // Sorting by natural order therefore puts the highest version first. Both lookups use
            // this manager's first master candidate.
            final int[] thisManagerVersion = parseLargestVersion(manager.getInterFaceVersion(getMasterList().get(0), interfaceName));
            final int[] paramManagerVersion = parseLargestVersion(getInterFaceVersion(getMasterList().get(0), interfaceName));
            for (int i = 0; i < thisManagerVersion.length; i++) {
                final int result = (thisManagerVersion[i] - paramManagerVersion[i]);
                if (result != 0) { 
                    return result;
                }
            }
            return 0;
        }
}
