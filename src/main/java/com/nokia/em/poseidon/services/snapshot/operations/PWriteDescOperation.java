package com.nokia.em.poseidon.services.snapshot.operations;

import com.nokia.em.poseidon.PoseidonRuntime;
import com.nokia.em.poseidon.gui.snapshot.PSaveSnapshotCoverageProvider;
import com.nokia.em.poseidon.plugin.operation.OperationException;
import com.nokia.em.poseidon.services.snapshot.PSnapshotMediator;
import com.nokia.em.poseidon.services.snapshot.PSnapshotServiceImpl;
import com.nokia.em.poseidon.util.xml.XmlUtils;
import com.jalsalor.widgets.systeminfo.SystemInfo;
import com.jalsalor.widgets.text.TimeZoneFormatter;
import com.jalsalor.widgets.text.TimestampFormatter;

import java.io.File;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;

import org.apache.logging.log4j.LogManager;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Builds snapshotDesc.xml in the snapshot temp dir with the manager version, system info, user,
 * notes, failed mediators and coverage.
 */
public class PWriteDescOperation implements PSnapshotCommonOperation {
    
    private String myOperationName;
    private PSnapshotServiceImpl myService;
    
    public PWriteDescOperation(String operationName, PSnapshotServiceImpl service) {
        myOperationName = operationName;
        myService = service;
    }
    
    /**
     * Returns the snapshot description, hyphen by default.
     *
     * @return A string representing the description.
     */
    protected String getDescription() {
        // Overridable; this class always writes a hyphen.
        return "-";
    }
    
    /**
     * Returns the user name parameter, or hyphen if it is not set. This will be
     * showed in the desc file.
     * @return A string representing the user name.
     */
    protected String getUserName() {
        // Taken from the first "user" runtime parameter.
        return returnHyphenIfNull(PoseidonRuntime.getRuntime().getParameters().getFirstValue("user"));
    }
    
    /**
     * Return "-" if parameter value is null
     * @param value in String.
     * @return Same value as given if it is not null. Otherwise "-".
     */
    private String returnHyphenIfNull(String value) {
        return (value == null ? "-" : value);
    }
    
    
    @Override
    public void invoke() throws OperationException {
        XmlUtils utils = XmlUtils.getInstance();
        Document doc = utils.createDoc();
        
        Element root = doc.createElement("snapshotInfo");
        doc.appendChild(root);
        Node version = utils.makeEmptyNode(doc, root, "managerVersion");
        
        // Read by index as major, minor, revision and build, so at least four entries are needed.
        int[] versions = (int[])PoseidonRuntime.getRuntime().getRuntimeProperty("MasterSnapshotVersion");
        
        if(versions == null){
        	// Missing version info is written as major 0, minor 0, build 0 rather than failing.
        	versions = new int[]{0,0,0,0,0};
        }
        
        utils.makeNode(doc, version, "major", String.valueOf(versions[0]));
        utils.makeNode(doc, version, "minor", String.valueOf(versions[1]));
        // The revision (versions[2]) is skipped.
        utils.makeNode(doc, version, "build", String.valueOf(versions[3]));
        
        utils.makeNode(doc, root, "managerType", returnHyphenIfNull((String)PoseidonRuntime.getRuntime().getRuntimeProperty("productFamily")));
        // Written as version followed by the build in brackets, for example 5.2 (117).
        utils.makeNode(doc, root, "softwareReleaseVersion", returnHyphenIfNull((String)PoseidonRuntime.getRuntime().getRuntimeProperty("version") + " (" + (String)PoseidonRuntime.getRuntime().getRuntimeProperty("build") + ")"));
        utils.makeNode(doc, root, "managerShortName", returnHyphenIfNull((String)PoseidonRuntime.getRuntime().getRuntimeProperty("shortPublicName")));

        XmlUtils.getInstance().makeNode(doc, root, "snapshotDescription", getDescription());
        
        Node systemDesc = utils.makeEmptyNode(doc, root, "systemDescription");
        SystemInfo info = SystemInfo.getInstance();
        utils.makeNode(doc, systemDesc, "java", info.getJre());
        utils.makeNode(doc, systemDesc, "locale", info.getLocale());
        utils.makeNode(doc, systemDesc, "cpu", info.getCpuString());
        utils.makeNode(doc, systemDesc, "os", info.getOperatingSystem());
        utils.makeNode(doc, systemDesc, "path",info.getInstallationPath());
        utils.makeNode(doc, systemDesc, "patch", info.getPatch());

        utils.makeNode(doc, root, "userName", getUserName());

        utils.makeNode(doc, root, "notes", myService.getNotes());

        Calendar cal = Calendar.getInstance();
        // Long local timestamp followed by the GMT offset text, both from the same Calendar.
        utils.makeNode(doc, root, "savingDate", TimestampFormatter.applyLongFormat(cal) + " " + TimeZoneFormatter.formatGMTText(cal));

        // Split parts will be here anyway 1 (1 part), if this changes then change it later.
        utils.makeNode(doc, root, "splitParts", "1");

        // Save failed error codes and mediators failed
        Node failedNode = utils.makeEmptyNode(doc, root, "savingFailed");
        // Get mediators that are failed and add cancelled ones
        List<PSnapshotMediator> failed = myService.getMediators(PSnapshotServiceImpl.State.FAILED);
        // Cancelled mediators are listed under savingFailed together with failed ones, failed
        // first.
        failed.addAll(myService.getMediators(PSnapshotServiceImpl.State.CANCELLED));
        // Go through them all
        for (PSnapshotMediator mediator : failed) {
            utils.makeNode(doc, failedNode, "failedMediator", mediator.getDescription().getStringProperty("internalName"));
        }

        // Log modules coverage info
        if (myService.getSnapshotLogCoverage() != null) {
            // The element is left out when no log coverage was set.
            utils.makeNode(doc, root, "logCoverage", myService.getSnapshotLogCoverage());
        }

        // Snapshot modules coverage info
        if (myService.getSnapshotModuleCoverage() != null) {
            // The element is left out when no module coverage was set.
            addCoverageToNode(utils, doc, root);
        }

        // Write the file to temp dir
        File descFile = new File(myService.getSnapshotTempDir(), "snapshotDesc.xml");
        try {
            utils.writeDocToFile(descFile, doc);
        }
        catch (Exception exception) {
            LogManager.getLogger(this.getClass()).error("Failed to write the desc file", exception);
            // Only the final write can fail this step; every earlier value is written as it is.
            throw new OperationException("Failed to write the desc file", exception);
        }
    }

    /**
     * The element name comes from a registered PSaveSnapshotCoverageProvider; if there is none, or
     * it returns null, "moduleCoverage" is used.
     */
    private void addCoverageToNode(XmlUtils utils, Document doc, Element root) {
        // Default if not found that old value is used
        Optional<PSaveSnapshotCoverageProvider> pSaveSnapshotCoverageProvider = Optional.ofNullable(PoseidonRuntime.
                getRuntime().getObject(PSaveSnapshotCoverageProvider.class));
        String keyCoverage = pSaveSnapshotCoverageProvider.map(PSaveSnapshotCoverageProvider::getSnapshotCoverage).
                orElse("moduleCoverage");
        utils.makeNode(doc, root, keyCoverage, myService.getSnapshotModuleCoverage());
    }
    
    public void setName(String name) {
        myOperationName = name;
    }
    
    @Override
    public String getName() {
        return myOperationName;
    }
}
