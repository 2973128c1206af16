package com.nokia.em.launcher.model;

import com.nokia.em.launcher.utils.CLPVFeedbackFileHandler;
import com.nokia.em.launcher.utils.Definitions;
import com.nokia.em.launcher.utils.SaxHelperForReorder;
import com.nokia.em.launcher.utils.XmlUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.zip.GZIPInputStream;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Class ManagerRegistry contains all information of the registered managers { @link ManagerInfoProvider }. It also
 * knows how to resolve the most compatible manager for different types of use cases and the master order of different
 * managers. The techniques used to check most compatible manager file versions also differ from use case to use case.
 */
public class ManagerRegistry extends Observable {

    /**
     * Contains all the managers configured. NOT final because it's reset when configuring.
     */
    private List<ManagerInfoProvider> myManagers;
    /**
     * The singleton instance.
     */
    private static ManagerRegistry theInstance;
    /**
     * Contains important information about the parsed master order. NOT final because it's reset when configuring.
     */
    private List<MasterOrder> myMasterOrders;

    private final Logger myLogger = Logger.getLogger(getClass());

    /**
     * Since this class is a singleton the instance will be returned by this method.
     * 
     * @return the {@link ManagerRegistry} provided by this method.
     */
    public static ManagerRegistry getInstance() {
        // Created on the first call and reused afterwards. The check and the assignment are not
        // synchronized.
        if (theInstance == null) {
            theInstance = new ManagerRegistry();
        }
        return theInstance;
    }

    private ManagerRegistry() {

    }

    /**
     * Configures this registry with the given managers and notifies observers with the previously valid managers.
     * 
     * @param aManagers
     *            the managers to register in this registry.
     * @throws RuntimeException
     *             if the list is null, empty or contains no valid managers.
     */
    public void configure(final List<ManagerInfoProvider> aManagers) {
        // The previous valid managers are taken before the list is replaced, so observers receive
        // the old list, or null on the first call.
        List<ManagerInfoProvider> oldManagers = myManagers != null ? getValidManagers() : null;
        myManagers = aManagers;
        // Observers are notified before the new list is checked, so they hear of a list that may
        // then be rejected. After a rejection myManagers holds the rejected list and
        // myMasterOrders keeps its earlier value.
        setChanged();
        notifyObservers(oldManagers);

        // The null check comes first so that getValidManagers is not reached for a null list.
        if (aManagers == null || aManagers.isEmpty() || getValidManagers().isEmpty()) {
            myLogger.error(new StringBuilder("The manager list has problems. List is: ").append(myManagers).toString());
            throw new RuntimeException("noManagersParsed");
        } else {
            myLogger.debug(new StringBuilder("ManagerRegistry configured with ").append(aManagers.size())
                    .append(" managers.").toString());
            myMasterOrders = parseMasterOrder(aManagers);
            myLogger.debug(new StringBuilder("Parsed the masterOrder: ").append(myMasterOrders).toString());
        }
    }

    /**
     * @return the managers registered in this registry.
     */
    public List<ManagerInfoProvider> getAllManagers() {
        return myManagers;
    }

    /**
     * @param managerType
     *            managertype to look for
     * @return the valid managers registered in this registry.
     */
    public List<ManagerInfoProvider> getValidManagers(String managerType) {
        List<ManagerInfoProvider> validManagers = new ArrayList<ManagerInfoProvider>();
        for (ManagerInfoProvider manager : myManagers) {
            // The type comparison ignores case here, while getManagersByManagerType compares with
            // exact case.
            if (manager.getManagerType().equalsIgnoreCase(managerType)) {
                if (ManagerInfoProvider.ErrorCode.NO_ERROR.equals(manager.getErrorCode())) {
                    validManagers.add(manager);
                }
            }
        }

        return validManagers;
    }

    /**
     * @return the valid managers registered in this registry.
     */
    public List<ManagerInfoProvider> getValidManagers() {
        List<ManagerInfoProvider> validManagers = new ArrayList<ManagerInfoProvider>();

        for (ManagerInfoProvider manager : myManagers) {
            // Valid means without any errorcodes supported
            if (ManagerInfoProvider.ErrorCode.NO_ERROR.equals(manager.getErrorCode())) {
                validManagers.add(manager);
            }
        }

        return validManagers;
    }

    /**
     * Returns the valid managers on the registry supporting the given scf handle functionality and able to open scf
     * files on the given software version.
     * 
     * @param sWVersion
     *            The searched target version
     * @param scfHandleFunction
     *            The specific scf function.
     * @return the matching valid managers, possibly empty.
     */
    public List<ManagerInfoProvider> getValidScfHandleManagers(final String sWVersion, final String scfHandleFunction) {
        List<ManagerInfoProvider> validManagers = new ArrayList<ManagerInfoProvider>();

        for (ManagerInfoProvider manager : myManagers) {
            // Valid means without any error codes supported
            if (ManagerInfoProvider.ErrorCode.NO_ERROR.equals(manager.getErrorCode())) {
                if (manager.isFunctionalitySupported(scfHandleFunction)) {
                    String tempSwVersion = manager.getPrevalidationSWVersion(scfHandleFunction);
                    // The prevalidation SW version must equal the searched version exactly. A
                    // manager reporting no version is skipped.
                    if (tempSwVersion != null && tempSwVersion.equals(sWVersion)) {
                        myLogger.debug(new StringBuilder("Add valid manager for Scf handling ").append(tempSwVersion)
                                .toString());
                        validManagers.add(manager);
                    }
                }
            }
        }
        return validManagers;

    }

    /**
     * Gets the newest valid manager with the biggest version number.
     * 
     * @return The manager.
     */
    public ManagerInfoProvider getNewestManager() {
        List<String> excludedConnections = new ArrayList<String>();
        // "2GConnect" is excluded so that the newest manager returned supports none of it.
        excludedConnections.add("2GConnect");
        return getNewestManagerExcludingFunctionalities(excludedConnections);
    }

    /**
     * @return the newest valid manager or newest registered manager that supports none of the given
     *         functionalities.
     */
    public ManagerInfoProvider getNewestManagerExcludingFunctionalities(final List<String> functionalities) {

        List<ManagerInfoProvider> validManagers = getValidManagers();

        boolean supportsFunc = false;
        // When no manager is valid, the search falls back to all registered managers. It sorts the
        // registered list in place, which changes the order getAllManagers returns.
        if (validManagers.isEmpty()) {
            if (myManagers.isEmpty()) {
                return null;
            } else {
                Collections.sort(myManagers);
                // Returns the first manager in natural order that supports none of the listed
                // functionalities. With an empty list, that is simply the first manager.
                for (int i = 0; i < myManagers.size(); i++) {
                    supportsFunc = false;
                    for (String functionality : functionalities) {
                        if (myManagers.get(i).isFunctionalitySupported(functionality)) {
                            // Does support the functionality excluded so go for next one.
                            supportsFunc = true;
                        }
                    }
                    if (!supportsFunc) {
                        return myManagers.get(i);
                    }
                }
            }
        } else {
            Collections.sort(validManagers);
            for (int i = 0; i < validManagers.size(); i++) {
                supportsFunc = false;
                for (String functionality : functionalities) {
                    if (validManagers.get(i).isFunctionalitySupported(functionality)) {
                        // Does support the functionality excluded so go for next one.
                        supportsFunc = true;
                    }
                }
                if (!supportsFunc) {
                    return validManagers.get(i);
                }
            }
        }
        // Reached when every candidate supports an excluded functionality.
        return null;
    }

    /**
     * Gets the newest valid manager which supports the given scf handle function for the given version.
     * 
     * @param scfHandleSWVersion
     *            File version searched.
     * @param scfHandleFunction
     *            The specific scf function.
     * @return The manager, or null if none is found.
     */
    public ManagerInfoProvider getNewestManagerForScfHandle(final String scfHandleSWVersion, final String scfHandleFunction) {
        List<ManagerInfoProvider> scfHandleManagers = getValidScfHandleManagers(scfHandleSWVersion, scfHandleFunction);
        if (scfHandleManagers.isEmpty()) {
            return null;
        }
        // Sorting a fresh list leaves the registered order untouched. Index 0 is the first in the
        // managers' natural order.
        Collections.sort(scfHandleManagers);
        return scfHandleManagers.get(0);
    }

    /**
     * @param functionality
     *            Checks if a given functionality is supported by the registered Managers. Note: this method takes into
     *            consideration which manager is available for real, not the best version.
     * @return true if any valid manager supports the functionality. False otherways.
     */
    public boolean isFunctionalitySupported(final String functionality) {
        // Only managers without error codes count, regardless of version.
        for (ManagerInfoProvider manager : getValidManagers()) {
            if (manager.isFunctionalitySupported(functionality)) {
                return true;
            }
        }
        return false;
    }

    /**
     * @return the number of distinct function names supported by the valid managers.
     */
    public int getSupportedFunctionCount() {
        // A set counts each name once across managers. For example, {connect, snapshot} and
        // {connect, reorder} give 3.
        Set<String> result = new HashSet<String>();

        for (ManagerInfoProvider managerInfo : getValidManagers()) {
            result.addAll(managerInfo.getSupportdedFunctionNames());
        }

        return result.size();
    }

    /**
     * @return Returns a list of valid ManagerInfoProviders of the given type that support a given functionality.
     */
    public List<ManagerInfoProvider> getManagersThatSupportFunc(final String managerType, final String functionality) {
        List<ManagerInfoProvider> funcmanagers = new ArrayList<ManagerInfoProvider>();

        for (ManagerInfoProvider manager : getValidManagers(managerType)) {
            if (manager.isFunctionalitySupported(functionality)) {
                funcmanagers.add(manager);
            }
        }

        return funcmanagers;
    }

    /**
     * @return Returns a list of valid ManagerInfoProviders that support a given functionality.
     */
    public List<ManagerInfoProvider> getManagersThatSupportFunc(final String functionality) {
        List<ManagerInfoProvider> funcmanagers = new ArrayList<ManagerInfoProvider>();

        for (ManagerInfoProvider manager : getValidManagers()) {
            if (manager.isFunctionalitySupported(functionality)) {
                funcmanagers.add(manager);
            }
        }

        return funcmanagers;
    }

    /**
     * Returns the master order parsed from the manager configuration.
     * 
     * @return master order parsed from the manager configuration.
     */
    public List<MasterOrder> getMasterOrders() {
        return myMasterOrders;
    }

    /**
     * Resolves the most compatible manager based on the given information.
     * 
     * @param versionsList
     *            information of the paraments received from BTSSiteManager ("connect" function).
     * @return {@link ManagerCompatibility} object providing the most friendly manager and the appropriate
     *         compatibility status of the given paraments.
     */
    public ManagerCompatibility resolveMostCompatibleManagerForConnect(final List<Node> versionsList,
            final boolean localAddress) {
        XmlUtils utils = XmlUtils.getInstance();
        boolean sameMasterFound = false;
        // Loop through given nodes to get the networkElement nodes
        MasterOrder masterOrder = null;
        String neType = null;

        // Only networkElement nodes update neType, so any other node is matched with the last
        // element name seen, or null before the first one. The loop stops at the first node whose
        // type has a non-empty master order. If none does, the last, empty order is kept and the
        // next loop does nothing.
        for (Node node : versionsList) {

            if (node.getNodeName().equals("networkElement")) {
                neType = utils.getAttributeValue(node, "name"); // Specifies the type of the node.
            }

            // Use master order to decide which version of the manager to use.
            masterOrder = getMasterOrderByNEType(neType);

            if (!masterOrder.getMasterOrderList().isEmpty()) {
                break;
            }
        }

        // Loop through given nodes
        // Uses the master order parsed from the managers.

        for (String masterName : masterOrder.getMasterOrderList()) {
            for (Node node : versionsList) {
                // Every node is compared with the master name, not only networkElement nodes, and
                // the comparison ignores case.
                if (utils.getAttributeValue(node, "name").equalsIgnoreCase(masterName)) {
                    // Same master was found from the given list which decides which manager version
                    // data will be used.
                    sameMasterFound = true;
                    if (localAddress) {
                        Node addressNode = utils.getNode(node, "localIP");
                        // Skip the master if its localIP field in the connect message is empty.
                        if (isEmpty(addressNode)) {
                            // A skipped node still counts as a found master, so the final result
                            // becomes INCOMPATIBLE rather than WRONG_ELEMENT.
                            continue;
                        }
                    }
                    int[] versions = getVersions(node);
                    ManagerCompatibility comp = resolveMostCompatibleManager(masterOrder.getManagerType(),
                            versions, "connect", masterName);

                    // These are the most compatible versions.
                    if (!comp.isCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE)) {
                        return comp;
                    }
                }
            }
            myLogger.debug(new StringBuilder("Couldn't find compatible manager with ").append(masterName)
                    .append(" trying next one in master order").toString());
        }
        // WRONG_ELEMENT is returned only when master orders exist and no node is named after any
        // master. The element name reported is the last networkElement name seen.
        if (!myMasterOrders.isEmpty() && !sameMasterFound) {
            // None of the given elements matched a master in the master order.
            return new ManagerCompatibility(Definitions.COMPATIBILITY.WRONG_ELEMENT, null, neType);
        } else {
            return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, neType);
        }
    }

    /**
     * Resolves the most compatible manager based on the given information.
     * 
     * @param doc
     *            snapshot file information.
     * @return {@link ManagerCompatibility} object providing the most friendly manager and the appropriate
     *         compatibility status of the given paraments.
     */
    public ManagerCompatibility resolveMostCompatibleManagerForSnapshot(final Document doc) {

        // Loop through given nodes to get right interface nodes
        Node root = doc.getDocumentElement();
        // Uses master order to parse the node from the managertype defined in the given list.
        String managerType = XmlUtils.getInstance().getNodeValue(root, "managerType");

        // A null return, rather than an INCOMPATIBLE result, means the snapshot's manager type has
        // no registered manager, so callers must handle null.
        if (!getManagerTypes(myManagers).contains(managerType)) {
            myLogger.debug(new StringBuilder("The snapshot file and managers in this registry are not same type. Managertypes in this reqistry are: ").append(getManagerTypes(myManagers)).append(" snapshot is made with manager of type: ").append(XmlUtils.getInstance().getNodeValue(root, "managerType")).toString());
            return null;
        }

        // Get the versions of the snapshot to be resolved against the registered managers.
        int[] versions = getVersionsForSnapshot(root);
        ManagerCompatibility comp = null;
        for (String masterName : getMasterOrderByManagerType(managerType).getMasterOrderList()) {
            comp = resolveMostCompatibleManager(managerType, versions, "snapshot", masterName);
            if (!comp.isCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE)) {
                // These are the most compatible versions.
                return comp;
            }
        }
        // After every master fails, the manager from the last attempt is kept, and the element
        // reported is the first master. This assumes the type's master order has at least one
        // entry.
        return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, comp != null ? comp
                .getBestMatchingManager() : null,
                getMasterOrderByManagerType(managerType).getMasterOrderList().get(0));
    }

    /**
     * This method checks whether the given parameter is {@code null} or has a value with null. If the node has null
     * value it considered as empty and returned value will be true.
     * 
     * @param node
     *            : Node to be checked.
     * @return <code>true</code> if node has empty value else <code>false</code>.
     */
    private boolean isEmpty(Node node) {
        // Only the first child's text is examined, so a node whose first child is not text counts
        // as empty.
        if (node == null || node.getFirstChild() == null || node.getFirstChild().getNodeValue() == null
                || node.getFirstChild().getNodeValue().equals("")) {
            return true;
        }
        return false;
    }

    /**
     * @param neNode
     *            Parse versions of a neNode container.
     * @return array of versions parsed from the given neNode.
     */
    protected static int[] getVersions(Node neNode) {
        XmlUtils utils = XmlUtils.getInstance();

        Node version = utils.getNode(neNode, "version");
        Node additionalInformationNode = utils.getNode(neNode, "additionalInformation");

        // Layout is {major, minor, featureBuild, build, patch}, with the feature build placed
        // before build. For example, major 5, minor 2, build 30, featureBuild 1 and patch 4 give
        // {5, 2, 1, 30, 4}.
        int[] versions = new int[5];

        // Major, minor and build must be present and numeric, otherwise NumberFormatException
        // propagates. Feature build and patch fall back to 0.
        versions[0] = Integer.parseInt(utils.getNodeValue(version, "major"));
        versions[1] = Integer.parseInt(utils.getNodeValue(version, "minor"));

        /* Feature build and patch come from the additionalInformation node. */

        versions[2] = getFeatureBuild(additionalInformationNode);

        versions[3] = Integer.parseInt(utils.getNodeValue(version, "build"));
        versions[4] = getPatch(additionalInformationNode);

        return versions;
    }

    /**
     * @param snapshotInfoNode
     *            the root node of the snapshot document object that contains only one node which should be resolved.
     * @return the versions of the node resolved from the given {@link Document} object.
     */
    protected static int[] getVersionsForSnapshot(Node snapshotInfoNode) {
        XmlUtils utils = XmlUtils.getInstance();

        Node version = utils.getNode(snapshotInfoNode, "managerVersion");
        Node swReleaseVersionNode = utils.getNode(snapshotInfoNode, "softwareReleaseVersion");

        // Same five-slot layout as getVersions, so snapshot and connect versions are compared
        // alike.
        int[] versions = new int[5];

        versions[0] = Integer.parseInt(utils.getNodeValue(version, "major"));
        versions[1] = Integer.parseInt(utils.getNodeValue(version, "minor"));

        /* Takes the featurebuild from the software release version. */
        versions[2] = getFeatureBuildForSnapshot(swReleaseVersionNode);

        versions[3] = Integer.parseInt(utils.getNodeValue(version, "build"));

        /* Takes the patch from the software release version. */
        versions[4] = getPatchForSnapshot(swReleaseVersionNode);

        return versions;
    }

    /**
     * The method finds the featurebuild value from the additionalinformation node.
     * 
     * @param additionalInformationNode
     *            the node which contains the featurebuild node value.
     * @return the feature build number from the given node.
     */
    private static int getFeatureBuild(Node additionalInformationNode) {
        if (additionalInformationNode == null) {
            return 0;
        }

        String value = com.nokia.em.poseidon.util.xml.XmlUtils.getValue(additionalInformationNode, "featureBuild");
        if ("0".equals(value)) {
            return 0;
        }
        try {
            // A missing value reaches here as null and the resulting NumberFormatException is
            // caught, so it also yields 0. Negative numbers are accepted as they are.
            return Integer.valueOf(value);
        } catch (Exception e) {
            // Something wrong with featurebuild element -> Should not kill this
            // application if element is formed wrong. -> Use value zero instead
            return 0;
        }
    }

    /**
     * The method finds the featurebuild value from the software release version.
     * 
     * @param swReleaseVersionNode
     *            The software release version node retrieved from snapshot document.
     * 
     * @return the feature build number from the given node.
     */
    private static int getFeatureBuildForSnapshot(Node swReleaseVersionNode) {
        if (swReleaseVersionNode == null) {
            return 0;
        } else {
            // The node must have a text child; only its first child is read.
            String value = swReleaseVersionNode.getFirstChild().getNodeValue();
            // The text is split at every '(', '_' and ')' and needs at least four parts, with
            // feature build in part 1. For example, "R(5_7)9" gives [R, 5, 7, 9], so feature build
            // 5. Trailing empty parts are dropped, so "R(5_7)" gives only three parts and returns
            // 0.
            String[] parts = value.split("[(_)]");
            if (parts.length < 4) {
                return 0;
            } else {
                if ("0".equals(parts[1])) {
                    return 0;
                }
                try {
                    return Integer.valueOf(parts[1]);
                } catch (Exception e) {
                    // Something wrong with featurebuild element -> Should not kill this
                    // application if element is formed wrong. -> Use value zero instead
                    return 0;
                }

            }
        }
    }

    /**
     * The method finds the patch value from the additionalinformation node.
     * 
     * @param additionalInformationNode
     *            the node which contains the patch node value.
     * @return the patch number from the given node.
     */
    private static int getPatch(Node additionalInformationNode) {
        if (additionalInformationNode == null) {
            return 0;
        }
        String value = com.nokia.em.poseidon.util.xml.XmlUtils.getValue(additionalInformationNode, "patch");
        // Missing or empty patch text counts as 0 before any parsing is attempted.
        if (value == null || "".equals(value)) {
            return 0;
        }
        try {
            return Integer.valueOf(value);
        } catch (Exception e) {
            // Something wrong with patch element -> Should not kill this
            // application if element is formed wrong. -> Use value zero instead
            return 0;
        }
    }

    /**
     * The method finds the patch value from the software release version.
     * 
     * @param swReleaseVersionNode
     *            The software release version node retrieved from snapshot document.
     * 
     * @return the patch number from the given node.
     */
    private static int getPatchForSnapshot(Node swReleaseVersionNode) {
        if (swReleaseVersionNode == null) {
            return 0;
        } else {
            String value = swReleaseVersionNode.getFirstChild().getNodeValue();
            // Same split as getFeatureBuildForSnapshot, with the patch in part 3. For example,
            // "R(5_7)9" gives patch 9.
            String[] parts = value.split("[(_)]");
            if (parts.length < 4) {
                return 0;
            } else {
                try {
                    return Integer.valueOf(parts[3]);
                } catch (Exception e) {
                    // Something wrong with patch element -> Should not kill this
                    // application if element is formed wrong. -> Use value zero instead
                    return 0;
                }

            }
        }
    }

    /**
     * Resolves the most compatible manager for a prevalidation case.
     * <ol>
     * <li>If prevalidationRelease is given, the newest manager supporting prevalidation for that release is used.</li>
     * <li>Otherwise the SW versions are parsed from the plan file and the known SW versions file, and
     * <ul>
     * <li>- a manager for the biggest plan file version is used if found</li>
     * <li>- otherwise the smallest of the bigger known versions is used, if that is compatible</li>
     * <li>- otherwise the biggest of the smaller plan file versions is used, if that is compatible</li>
     * <li>- otherwise return incompatible</li>
     * </ul>
     * </li>
     * </ol>
     * 
     * @param prevalidationRelease
     *            used to resolve the right manager.
     * @param planFileURL
     *            to be parsed.
     * @return {@link ManagerCompatibility} object providing the most friendly manager and the appropriate
     *         compatibility status of the given paraments.
     */
    public ManagerCompatibility resolveMostCompatibleManagerForPrevalidation(final String prevalidationRelease,
            final URL planFileURL, final URL feedbackFileURL, final URL knownSWVersionsFileURL) {
        CLPVFeedbackFileHandler feedbackFileHandler = CLPVFeedbackFileHandler.getInstance();
        feedbackFileHandler.setFeedbackFileURL(feedbackFileURL);
        if (prevalidationRelease == null) {
            // If prevalidationRelease is not given, it's null.
            SWVersions pvSWVersions = SWVersions.getInstance();
            // Parse SW versions from plan file.
            myLogger.debug("Trying to parse SW versions from prevalidation plan file.");
            try {
                pvSWVersions.parsePlanFileSWVersions(planFileURL);
            } catch (Exception e) {
                myLogger.error("Error in parsing SW versions from prevalidation plan file", e);

                // If planfile is not RAML21 schema compliant ERROR feedback file should be created from plan file
                if ("No raml21.dtd file founded".equals(e.getMessage())) {
                    feedbackFileHandler.handleNotRAML21Planfile(true, pvSWVersions.getUnsupportedRootMOs());
                }

                feedbackFileHandler.handlePlanFileParsingError(true);
                return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
            }

            // Parse known SW versions from known SW versions file. If parsing fails, incompatible is returned.
            myLogger.debug("Trying to parse known SW versions file for prevalidation.");
            try {

                // For each element type, only the first version in the set's order is passed to
                // the known versions parser.
                TreeSet<String> btsVersions = pvSWVersions.getPlanFileSWVersions("BTSSC");
                if (btsVersions != null && btsVersions.size() > 0) {
                    pvSWVersions.parseKnownSWVersions(knownSWVersionsFileURL, btsVersions.iterator().next());
                }
                TreeSet<String> trsVersions = pvSWVersions.getPlanFileSWVersions("FTM");
                if (trsVersions != null && trsVersions.size() > 0) {
                    pvSWVersions.parseKnownSWVersions(knownSWVersionsFileURL, trsVersions.iterator().next());
                }
                // Add GSM handling
                TreeSet<String> gsmVersions = pvSWVersions.getPlanFileSWVersions("BTSSCG");
                if (gsmVersions != null && gsmVersions.size() > 0) {
                    pvSWVersions.parseKnownSWVersions(knownSWVersionsFileURL, gsmVersions.iterator().next());
                }
                // WRONG_ELEMENT is returned only when none of the three element types has any plan
                // file version.
                if ((btsVersions == null || btsVersions.size() == 0)
                        && (trsVersions == null || trsVersions.size() == 0)
                        && (gsmVersions == null || gsmVersions.size() == 0)) {
                    // Plan file is not supported
                    myLogger.error("Plan file type is not supported.");
                    feedbackFileHandler.handleUnsupportedPlanfile(true, pvSWVersions.getUnsupportedRootMOs());
                    return new ManagerCompatibility(Definitions.COMPATIBILITY.WRONG_ELEMENT, null, null);
                }
            } catch (Exception e) {
                myLogger.error("Error in parsing known SW versions file for prevalidation.", e);
                feedbackFileHandler
                        .handleBTSSiteManagerError("error in parsing known SW versions file for prevalidation.", true);
                return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
            }
            // Search for biggest plan file version of any file type.
            String biggestPlanFileSWVersion;
            // The biggest version is taken from BTSSC first, then BTSSCG, then FTM. The first type
            // that has a version decides.
            if (pvSWVersions.getNewestPlanFileSWVersion("BTSSC") != null) {
                biggestPlanFileSWVersion = pvSWVersions.getNewestPlanFileSWVersion("BTSSC");
            } else if (pvSWVersions.getNewestPlanFileSWVersion("BTSSCG") != null) {
                biggestPlanFileSWVersion = pvSWVersions.getNewestPlanFileSWVersion("BTSSCG");
            } else {
                biggestPlanFileSWVersion = pvSWVersions.getNewestPlanFileSWVersion("FTM");
            }

            // First: try to find exact version from registry
            ManagerInfoProvider manager = getNewestManagerForScfHandle(biggestPlanFileSWVersion, "prevalidation");
            if (manager != null) {
                return new ManagerCompatibility(Definitions.COMPATIBILITY.COMPATIBLE, manager,
                        manager.getMasterCandidateNetworkElementName());
            }

            // Second: try to find bigger version from registry if known versions file is parsed.
            TreeSet<String> knownSWVersionsSet = pvSWVersions.getKnownSWVersions();
            // The bigger and smaller search runs only when the known versions file lists the plan
            // file version. Otherwise an error feedback is written and the method still ends as
            // INCOMPATIBLE below.
            if (knownSWVersionsSet != null && biggestPlanFileSWVersion != null
                    && knownSWVersionsSet.contains(biggestPlanFileSWVersion)) {
                ManagerCompatibility biggerManagerCompatibility = resolveClosestBiggerManagerForPrevalidation(
                        knownSWVersionsSet, biggestPlanFileSWVersion);
                if (biggerManagerCompatibility.isCompatibility(Definitions.COMPATIBILITY.COMPATIBLE)) {
                    return biggerManagerCompatibility;
                } else {
                    // Third: if no bigger version is found, try to find smaller one
                    ManagerCompatibility smallerManagerCompatibility = resolveClosestSmallerManagerForPrevalidation(pvSWVersions);
                    // The no compatible manager feedback is written only on failure. The smaller
                    // result is returned either way.
                    if (smallerManagerCompatibility.isCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE)) {
                        feedbackFileHandler.handleNoCompatibleManagerFound(true, pvSWVersions
                                .getNewestPlanFileSWVersion("BTSSC"));
                    }
                    return smallerManagerCompatibility;
                }
            } else {
                myLogger
                        .error("Error in searching bigger or smaller compatible manager version for prevalidation.");
                feedbackFileHandler
                        .handleBTSSiteManagerError(
                                "error in searching bigger or smaller compatible manager version for prevalidation.",
                                false);
            }
        } else {
            myLogger.debug(new StringBuilder("SW version for prevalidation defined as command line parameter: ")
                    .append(prevalidationRelease).toString());
            ManagerInfoProvider manager = getNewestManagerForScfHandle(prevalidationRelease, "prevalidation");
            if (manager != null) {
                if (manager.isFunctionalitySupported("prevalidation")) {
                    myLogger.debug(new StringBuilder("Compatible manager for ").append(prevalidationRelease)
                            .append(" found: ").append(manager.getManagerBuild()).toString());
                    return new ManagerCompatibility(Definitions.COMPATIBILITY.COMPATIBLE, manager,
                            manager.getMasterCandidateNetworkElementName());
                }
            }
        }

        // Reached when the known versions check fails or the given release has no manager. Both
        // cases also produce the no compatible manager feedback.
        myLogger.debug("Compatible manager for prevalidation not found");
        feedbackFileHandler.handleNoCompatibleManagerFound(true);
        return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
    }

    /**
     * Resolve most compatible manager for a reorder case.
     * 
     * @param version
     *            used to resolve the right manager.
     * @param deltaScfURL
     *            to be parsed.
     * @return {@link ManagerCompatibility} object providing the most friendly manager and the appropriate
     *         compatibility status of the given paraments.
     */
    public ManagerCompatibility resolveMostCompatibleManagerForReorder(final String version, final URL deltaScfURL) {

        if (version == null) {
            try {
                // A missing version in the delta SCF gives WRONG_ELEMENT, while any parsing
                // exception gives INCOMPATIBLE.
                String versionFromDeltaScf = parseVersionFromDeltaScf(deltaScfURL);
                if (versionFromDeltaScf == null) {
                    myLogger.error("No SW versions found in reordr deltaScf file.");
                    return new ManagerCompatibility(Definitions.COMPATIBILITY.WRONG_ELEMENT, null, null);
                }
                ManagerInfoProvider manager = getNewestManagerForScfHandle(versionFromDeltaScf, "reorder");
                if (manager != null) {
                    myLogger.debug(new StringBuilder("Found compatible manager version ")
                            .append(manager.getManagerBuild()).append(" for TRS elements only scf reorder.").toString());
                    return new ManagerCompatibility(Definitions.COMPATIBILITY.COMPATIBLE, manager,
                            manager.getMasterCandidateNetworkElementName());
                }
                myLogger.debug("Compatible manager not found for TRS elements only scf reorder.");
                return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
            } catch (Exception e) {
                myLogger.error("Error in parsing SW versions from deltascf file", e);
                return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
            }
        } else {
            myLogger.debug(new StringBuilder("SW version for reorder defined as command line parameter: ")
                    .append(version).toString());
            ManagerInfoProvider manager = getNewestManagerForScfHandle(version, "reorder");
            if (manager != null) {
                if (manager.isFunctionalitySupported("reorder")) {
                    myLogger.debug(new StringBuilder("Compatible manager for ").append(version).append(" found: ")
                            .append(manager.getManagerBuild()).toString());
                    return new ManagerCompatibility(Definitions.COMPATIBILITY.COMPATIBLE, manager,
                            manager.getMasterCandidateNetworkElementName());
                }
            }
        }

        myLogger.debug("Compatible manager for reorder not found");
        return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
    }

    private String parseVersionFromDeltaScf(final URL deltaScf) throws Exception {
        InputStream zipDeltaScfInputStream = null;
        try {
            // The URL must convert to a local file URI, and the file must be gzip-compressed. A
            // URI conversion failure is not an IOException and propagates without this log entry.
            zipDeltaScfInputStream = new BufferedInputStream(new GZIPInputStream(
                    new FileInputStream(new File(deltaScf.toURI()))));
        } catch (IOException ioe) {
            Logger.getLogger(getClass()).error("Failed to unzip the delta scf file.", ioe);
            throw ioe;
        }
        SaxHelperForReorder helper = new SaxHelperForReorder();
        helper.parse(zipDeltaScfInputStream);
        Logger.getLogger(getClass()).debug(
                new StringBuilder("Planfile version for FTM reorder: ").append(helper.getVersionForFtm()).toString());
        return helper.getVersionForFtm();
    }

    // -------------------------------------
    // Private helper methods
    // -------------------------------------

    /**
     * Parses the {@link MasterOrder} objects from the {@link ManagerRegistry}.
     * <p>
     * Master order means the order of the versions of the parameters in certain situations. <br>
     * For example: Managers register as could be shown below. Different managers supports different parameters <br>
     * and the order is important since from the list one manager has to be taken so that the most friendly versions of
     * all parameters are taken into consideration.
     * <p>
     * next table: (parameter: researched version) <br>
     * BSC: 1.2.3.4 MSC: 3.4.5.6 NB6 2.3.5.1 masterList: (MSC) (BSC NB6)
     * <p>
     * The second row must be identical with the first one up to the smallest list. So ManagerInfoProvders order order
     * list is identical with all ManagerInfoProviders which have the list defined.
     * <p>
     * Found master order list will be saved to inner list.
     */
    private List<MasterOrder> parseMasterOrder(final List<ManagerInfoProvider> myManagers) {
        // Every registered manager takes part here, including those with error codes, so an
        // invalid manager with a conflicting master list still makes configure throw.
        List<MasterOrder> masterOrderList = new ArrayList<MasterOrder>();
        List<String> managerTypes = getManagerTypes(myManagers);
        for (String aManagerType : managerTypes) {
            List<String> masterOrder = null;
            List<ManagerInfoProvider> managersByType = getManagersByManagerType(aManagerType, myManagers);
            for (ManagerInfoProvider manager : managersByType) {
                List<String> mastersTobeAdded = manager.getMasterList();
                if (masterOrder == null) {
                    masterOrder = mastersTobeAdded;
                } else {
                    // The shorter list must equal the start of the longer one, and the longer one
                    // is kept. For example, [MSC, BSC] and [MSC, BSC, NB6] merge to [MSC, BSC,
                    // NB6], while [BSC] against [MSC, BSC] differs at index 0 and aborts
                    // configuration.
                    int masterOrderSize = masterOrder.size();
                    int mastersTobeAddedSize = mastersTobeAdded.size();
                    int maxLength = mastersTobeAddedSize > masterOrderSize ? masterOrderSize : mastersTobeAddedSize;
                    if (!masterOrder.subList(0, maxLength).equals(mastersTobeAdded.subList(0, maxLength))) {
                        myLogger.error(new StringBuilder("The master order lists have inconsistencies. List: ")
                                .append(masterOrder.subList(0, maxLength)).append(" is not equal to: ")
                                .append(mastersTobeAdded.subList(0, maxLength)).toString());
                        throw new RuntimeException("master_order_cannot_be_resolved");
                    }
                    if (masterOrderSize < mastersTobeAddedSize) {
                        masterOrder = mastersTobeAdded;
                    }
                }
            }
            masterOrderList.add(new MasterOrder(aManagerType, masterOrder));
        }

        return masterOrderList;
    }

    /**
     * Returns the <b>most</b> compatible manager meaning a compatibility OBJECT which is NOT incompatible.
     * 
     * @param version
     *            the version user has in her/his computer.
     * @param functionality
     *            {@link Definitions} definition of the functionality desired by the ManagerInfoProvider.
     * @param neType
     *            String element type.
     * @return the most compatible manager with the appropriate compatiblity object.
     */
    private ManagerCompatibility resolveMostCompatibleManager(final String aManagerType, final int[] version,
            final String functionality, final String neType) {
        // The version array must have five entries in the layout built by getVersions.
        myLogger.debug(new StringBuilder("Getting best manager for functionality ").append(functionality)
                .append(" and element ").append(neType).append(". Required interface version is: ").append(version[0])
                .append(".").append(version[1]).append(".").append(version[2]).append(".").append(version[3])
                .append(".").append(version[4]).toString());
        // Starting from INCOMPATIBLE with no manager means that, when no valid manager of the type
        // supports the functionality, the result is INCOMPATIBLE with a null manager for neType.
        ManagerCompatibility bestMatch = new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, neType);
        // Look at all the valid manager to see which one is best suited.
        for (ManagerInfoProvider manager : getManagersThatSupportFunc(aManagerType, functionality)) {
            ManagerInfoProvider oldBestMatch = bestMatch.getBestMatchingManager();
            // A null result from getMoreCompatible signals a tie between this manager and the
            // current best, which is settled by the following masters in the master order.
            bestMatch = manager.getMoreCompatible(version, functionality, oldBestMatch, neType);
            if (bestMatch == null) {
                bestMatch = getSubMasterDifference(version, functionality, neType, manager, oldBestMatch);
            }
        }
        ManagerInfoProvider best = bestMatch.getBestMatchingManager();
        if (best != null) {
            myLogger.debug(new StringBuilder("Best compatibility is: ").append(bestMatch.getCompatibility())
                    .append(" Manager with build: ").append(best.getManagerBuild()).toString());
        } else {
            myLogger.debug(new StringBuilder("Best compatibility is: ").append(bestMatch.getCompatibility())
                    .append(" with null manager").toString());
        }
        return bestMatch;
    }

    /**
     * In some cases the master versions of two compared managers are the same, in that case the ManagerInfoProvider
     * checks the difference by checking the next sub master on the master order list. If that one is different, then
     * that is returned, if not, then the first manager is returned.
     * 
     * @param version
     *            of the element.
     * @param functionality
     *            (connect/snapshot/reorder/prevalidation....)
     * @param elementType
     *            the type of the element.
     * @param manager1
     *            first ManagerInfoProvider to be compared.
     * @param manager2
     *            second ManagerInfoProvider to be compared.
     * @return the result of the next submaster compatibility test. If it's null, the first manager is selected.
     */
    private ManagerCompatibility getSubMasterDifference(final int[] version, final String functionality,
            final String elementType, final ManagerInfoProvider manager1, final ManagerInfoProvider manager2) {
        myLogger.debug(new StringBuilder(
                "The two managers have the same interface versions for element: "
                        + elementType
                        + " Trying to find a difference by comparing the next master in the master order.").toString());
        List<String> masters = getMasterOrderByNEType(elementType).getMasterOrderList();
        // Only the masters after elementType in its master order are tried, nearest first. If
        // elementType is not in the list, indexOf gives -1, so the sublist starts at 0 and every
        // master is tried.
        List<String> restOfMasters = masters.subList(masters.indexOf(elementType) + 1, masters.size());
        for (String subMasterName : restOfMasters) {
            ManagerCompatibility nextBest = manager1.getMoreCompatible(version, functionality, manager2, subMasterName);
            if (nextBest != null && nextBest.getBestMatchingManager() != null) {
                myLogger.debug(new StringBuilder("Found a difference with element ").append(subMasterName).append(
                        " versions").toString());
                // The manager that won on a sub master is evaluated again against the original
                // element with no rival, so the returned compatibility refers to elementType and
                // not to the sub master.
                return nextBest.getBestMatchingManager().getMoreCompatible(version, functionality, null, elementType);
            }
        }
        myLogger.debug("The two managers have excacty the same interface versions. Selecting first one.");
        // With no distinguishing sub master, the manager currently being visited is kept, not the
        // earlier best match.
        return manager1.getMoreCompatible(version, functionality, null, elementType);
    }

    /**
     * Returns the closest smaller manager compatible manager for prevalidation case.
     * 
     * @param pvSWVersions
     *            Software versions parsed from plan file and known software versions file.
     * @return {@link ManagerCompatibility} object providing the most friendly manager and the appropriate
     *         compatibility status of the given paraments.
     */
    private ManagerCompatibility resolveClosestSmallerManagerForPrevalidation(final SWVersions pvSWVersions) {
        String newestPlanFileVersion = pvSWVersions.getNewestPlanFileSWVersion("BTSSC");
        if (newestPlanFileVersion == null) {
            return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
        }
        // The head set excludes the newest version, and the reversed list tries the largest
        // smaller version first. For example, {1.0, 2.0, 3.0} with newest 3.0 tries 2.0 and then
        // 1.0.
        SortedSet<String> smallerPlanFileSWVersions = pvSWVersions.getPlanFileSWVersions("BTSSC")
                .headSet(newestPlanFileVersion);
        List<String> reverseList = new ArrayList<String>(smallerPlanFileSWVersions);
        Collections.reverse(reverseList);

        Iterator<String> iter = reverseList.iterator();
        ManagerInfoProvider smallerManager = null;
        while (iter.hasNext()) {
            String someSmallerPlanFileSWVersion = iter.next();
            smallerManager = getNewestManagerForScfHandle(someSmallerPlanFileSWVersion, "prevalidation");
            if (smallerManager != null) {
                break;
            }
        }
        if (smallerManager != null) {
            myLogger.debug(new StringBuilder("Found partially compatible smaller manager version ").append(
                    smallerManager.getManagerBuild()).append(" for prevalidation.").toString());
            // A smaller manager is reported as COMPATIBLE, the same status as an exact match.
            return new ManagerCompatibility(Definitions.COMPATIBILITY.COMPATIBLE, smallerManager,
                    smallerManager.getMasterCandidateNetworkElementName());
        }
        return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
    }

    /**
     * Returns the closest bigger compatible manager for prevalidation case.
     * 
     * @param productSWVersionsSet
     *            Product versions listed from known software versions file.
     * @param biggestPlanFileSWVersion
     *            Newest SW version of the planFile.
     * @return {@link ManagerCompatibility} object providing the most friendly manager and the appropriate
     *         compatibility status of the given paraments.
     */
    private ManagerCompatibility resolveClosestBiggerManagerForPrevalidation(final TreeSet<String> productSWVersionsSet,
            final String biggestPlanFileSWVersion) {
        // The tail set includes the plan file version itself, which is tried again before the
        // bigger versions in ascending order. The first version with a manager is therefore the
        // closest bigger one.
        SortedSet<String> biggerProductSWVersions = productSWVersionsSet.tailSet(biggestPlanFileSWVersion);

        Iterator<String> iter = biggerProductSWVersions.iterator();
        ManagerInfoProvider biggerManager = null;
        while (iter.hasNext()) {
            String someBiggerProductSWVersion = iter.next();
            biggerManager = getNewestManagerForScfHandle(someBiggerProductSWVersion, "prevalidation");
            if (biggerManager != null) {
                break;
            }
        }
        if (biggerManager != null) {
            myLogger.debug(new StringBuilder("Found compatible bigger manager version ").append(
                    biggerManager.getManagerBuild()).append(" for prevalidation.").toString());
            return new ManagerCompatibility(Definitions.COMPATIBILITY.COMPATIBLE, biggerManager,
                    biggerManager.getMasterCandidateNetworkElementName());
        }
        myLogger.debug("Compatible bigger manager not found for prevalidation.");
        return new ManagerCompatibility(Definitions.COMPATIBILITY.INCOMPATIBLE, null, null);
    }

    /**
     * This method returns all the ManagerInfoProviders for given manager type.
     * 
     * @param aManagerType
     * @param someManagers
     * @return List of ManagerInfoProviders
     */
    private List<ManagerInfoProvider> getManagersByManagerType(final String aManagerType,
            final List<ManagerInfoProvider> someManagers) {
        List<ManagerInfoProvider> returnableManagers = new ArrayList<ManagerInfoProvider>();
        for (ManagerInfoProvider someProvider : someManagers) {
            // Types are compared with exact case here.
            if (someProvider.getManagerType().equals(aManagerType)) {
                returnableManagers.add(someProvider);
            }
        }
        return returnableManagers;
    }

    /**
     * This method returns all the managerTypes registered in ManagerRegistry.
     * 
     * @param someManagers
     * @return List of ManagerTypes
     */
    private List<String> getManagerTypes(final List<ManagerInfoProvider> someManagers) {
        List<String> managerTypes = new ArrayList<String>();
        for (ManagerInfoProvider someProvider : someManagers) {
            // Keeps the first-seen order of types and drops duplicates, so master orders follow
            // the registration order of their types.
            if (!managerTypes.contains(someProvider.getManagerType())) {
                managerTypes.add(someProvider.getManagerType());
            }
        }
        return managerTypes;
    }

    /**
     * This method returns the MasterOrder object from the ManagerRegistry. The MasterOrder is resolved according to the
     * managerType.
     * 
     * @param aManagerType
     *            the type the manager to be resolved for.
     * @return {@link MasterOrder} object with the given information. If no such an object is found, returns a new empty
     *         MasterOrder object.
     */
    private MasterOrder getMasterOrderByManagerType(final String aManagerType) {
        for (MasterOrder someMasterOrder : myMasterOrders) {
            if (someMasterOrder.getManagerType().equals(aManagerType)) {
                return someMasterOrder;
            }
        }
        // Returns an empty MasterOrder instead of null, so callers can iterate it without a check.
        return new MasterOrder();
    }

    /**
     * This method returns the MasterOrder object from the ManagerRegistry. The MasterOrder is resolved according to the
     * position of the given element type in the master order lists, earliest position first.
     * 
     * @param neType
     *            to be resolved for.
     * @return {@link MasterOrder} object with the given information. If no such an object is found, returns a new empty
     *         MasterOrder object.
     */
    private MasterOrder getMasterOrderByNEType(final String neType) {
        // Scans by position across all master orders: index 0 of every order first, then index 1,
        // and so on. An order that has neType at index 0 wins over one that has it at index 2,
        // whatever their order in myMasterOrders. A tie at the same index goes to the order that
        // comes earlier in myMasterOrders. Returns an empty MasterOrder, never null, when neType
        // is in no list.
        int longest = 0;
        for (MasterOrder someMasterOrder : myMasterOrders) {
            if (someMasterOrder.getMasterOrderList().size() > longest) {
                longest = someMasterOrder.getMasterOrderList().size();
            }
        }
        for (int j = 0; j < longest; j++) {
            for (MasterOrder someMasterOrder : myMasterOrders) {
                if (someMasterOrder.getMasterOrderList().size() > j
                        && someMasterOrder.getMasterOrderList().get(j).equalsIgnoreCase(neType)) {
                    return someMasterOrder;
                }
            }
        }
        return new MasterOrder();
    }

    /**
     * @return the list of shown {@link ManagerInfoProvider}s.
     */
    public List<ManagerInfoProvider> getShownManagers() {
        List<ManagerInfoProvider> shownmanagers = new ArrayList<ManagerInfoProvider>();

        // Includes managers with error codes, since only the hidden flag is checked.
        for (ManagerInfoProvider m : getAllManagers()) {
            if (!m.isHidden()) {
                shownmanagers.add(m);
            }
        }

        return shownmanagers;
    }

    /**
     * @return the list of shown {@link ManagerInfoProvider}s that are masters.
     */
    public List<ManagerInfoProvider> getShownMasterManagers() {
        List<ManagerInfoProvider> shownmanagers = new ArrayList<ManagerInfoProvider>();

        for (ManagerInfoProvider m : getAllManagers()) {
            // Like getShownManagers, this also keeps managers with error codes and adds the master
            // check.
            if (!m.isHidden() && m.isMaster()) {
                shownmanagers.add(m);
            }
        }

        return shownmanagers;
    }
}
