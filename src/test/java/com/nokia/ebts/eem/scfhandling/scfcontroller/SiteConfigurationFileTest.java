/*
 * Exercises the read and write paths of SCFHandlingController offline.
 * populateDataModelFromFilePath turns a complete SCF, a partial SCF or a transmission node file
 * into an SCFDataModel, and writeToSCF writes a model back out. Each test writes files, reads them
 * again and checks that named values survive. The controller helper sets the launching mode in
 * BTSName and re-initialises the single SCF handling controller for that mode, so every test calls
 * it first. Inputs are the SCF constant edited by string replacement, the shipped node files under
 * config, or models built the way the EP commissioning wizard and its updaters build them.
 */
package com.nokia.ebts.eem.scfhandling.scfcontroller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.EPHWConfigurationSCFDataModelUpdator;
import com.nokia.ebts.eem.commissioning.commissioningframework.EPSCFPreviewDataModelUpdater;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LUACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * Site configuration files and transmission nodes: a file is opened, validated against the
 * shipped SCF configuration, written back and read again through the SCF handling controller.
 */
public class SiteConfigurationFileTest {

    /**
     * Three objects under BCF-7: SCFVER 6.0, a BTSNE with bcfId 7 and site north, and a TRENE
     * named north. Several tests splice further objects in by replacing parts of this text.
     */
    private static final String SCF = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n"
            + "<raml version=\"2.1\" xmlns=\"raml21.xsd\">\n"
            + " <cmData type=\"plan\" scope=\"all\">\n"
            + "  <managedObject class=\"SCFVER\" distName=\"SCFVER\" operation=\"create\">\n"
            + "   <p name=\"scfMajorVersion\">6</p>\n"
            + "   <p name=\"scfMinorVersion\">0</p>\n"
            + "  </managedObject>\n"
            + "  <managedObject class=\"BTSNE\" distName=\"BCF-7/MRBTS-1/BTSSCC-1/BTSSCG-1/BTSNE-1\" operation=\"create\">\n"
            + "   <p name=\"bcfId\">7</p>\n"
            + "   <p name=\"siteName\">north</p>\n"
            + "  </managedObject>\n"
            + "  <managedObject class=\"TRENE\" distName=\"BCF-7/MRBTS-1/BTSSCC-1/BTSSCG-1/TRENE-1\" operation=\"create\">\n"
            + "   <p name=\"neName\">north</p>\n"
            + "  </managedObject>\n"
            + " </cmData>\n"
            + "</raml>\n";

    /**
     * A file of six-character classes read, validated and written keeps its site and transmission
     * after it is read again, in ME and in EP (where the commissioning wizard writes this layout).
     */
    @Test
    public void openValidateWriteAndReadAgain() throws Exception {
        // The same text is read once in ME and once in EP. Each pass gets its own directory, and
        // the mode prefixes the assertion messages so a failure names its mode.
        for (LaunchingModeBTSType mode : new LaunchingModeBTSType[] {LaunchingModeBTSType.ME, LaunchingModeBTSType.EP}) {
            SCFHandlingController controller = controller(mode);
            File dir = Files.createTempDirectory("scf").toFile();
            File in = new File(dir, "in.xml");
            File out = new File(dir, "out.xml");
            Files.write(in.toPath(), SCF.getBytes(StandardCharsets.UTF_8));

            // A non-null BTSNE shows the site object was read before anything is written.
            SCFDataModel model = controller.populateDataModelFromFilePath(in.getPath(), FileType.COMPLETE_SCF);
            assertNotNull(model.getBTSNE());
            controller.writeToSCF(out.getPath(), model, FileType.COMPLETE_SCF);
            // The written file is read through the same controller and mode, so writer and reader
            // are checked as a pair.
            SCFDataModel again = controller.populateDataModelFromFilePath(out.getPath(), FileType.COMPLETE_SCF);

            assertEquals(mode + " site", "north", again.getBTSNE().getSiteName());
            assertNotNull(mode + " transmission", again.getTRENE());
        }
    }

    /** An ME file's bundle route IP addresses are read, written and read again. */
    @Test
    public void meBundleRouteIpAddressesAreWrittenAndReadAgain() throws Exception {
        SCFHandlingController controller = controller(LaunchingModeBTSType.ME);
        File in = File.createTempFile("scf", ".xml");
        Files.write(in.toPath(), SCF.replace("<p name=\"neName\">north</p>", "<p name=\"neName\">north</p>"
                + "<p name=\"trsMode\">PAoTDM</p>").replace(" </cmData>", "  <managedObject class=\"PABTRS\""
                + " distName=\"BCF-7/MRBTS-1/BTSSCC-1/BTSSCG-1/PABTRS-1\" operation=\"create\">"
                + "<list name=\"bundleRouteIpAddress\"><item><p name=\"bundleSB\">1</p>"
                + "<p name=\"ipAddress\">10.1.2.3</p></item></list></managedObject>\n </cmData>")
                .getBytes(StandardCharsets.UTF_8));
        SCFDataModel model = controller.populateDataModelFromFilePath(in.getPath(), FileType.COMPLETE_SCF);
        File out = File.createTempFile("scf", ".xml");
        controller.writeToSCF(out.getPath(), model, FileType.COMPLETE_SCF);

        // The map is keyed by BundleId, so bundle 1 is looked up with BundleId.getInstance(1).
        Map<BundleId, ArrayList<IPAddress>> routes = controller.populateDataModelFromFilePath(out.getPath(),
                FileType.COMPLETE_SCF).getPABTRS().getBundleRouteIpAddressMap();
        assertEquals("10.1.2.3", routes.get(BundleId.getInstance(1)).get(0).getIpAddress());
    }

    /** Offline: an EP transmission node with a changed interface is saved and read back by the EP reader. */
    @Test
    public void epNodeSavedWithAChangeIsReadBack() throws Exception {
        SCFHandlingController controller = controller(LaunchingModeBTSType.EP);
        // The shipped node path is relative, so the test has to run from the directory that holds
        // config.
        SCFDataModel node = controller.populateDataModelFromFilePath("config/NodeEP/FIFATDMPIUConfiguration.nod",
                FileType.TRS_NODE);
        // The items are changed in place; the first one is renamed before saving.
        List<?> items = node.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
        ((PlatformInterfaceSettingsItem) items.get(0)).setInterfaceName("Uplink A");
        File saved = File.createTempFile("node", ".nod");
        controller.writeToSCF(saved.getPath(), node, FileType.TRS_NODE);

        SCFDataModel again = controller.populateDataModelFromFilePath(saved.getPath(), FileType.TRS_NODE);
        List<?> readBack = again.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
        // Equal counts show the node writer and reader neither dropped nor added an interface.
        assertEquals(items.size(), readBack.size());
        assertEquals("Uplink A", ((PlatformInterfaceSettingsItem) readBack.get(0)).getInterfaceName());
    }

    /** In EP: a node as the transmission pages build it (the node save's model) is saved and opens again. */
    @Test
    public void epNodeOfTheTransmissionPagesIsSavedAndOpensAgain() throws Exception {
        SCFHandlingController controller = controller(LaunchingModeBTSType.EP);
        // Built the way the node save builds it: a new model typed plan, with an E1 PIU in TDM
        // mode.
        SCFDataModel node = SCFModelInstanceHandler.createNewSCFModel();
        node.getCMData().setMyTypeAtrb("plan");
        node.getTRENE().setPiuType(PIUType.TYPE_E1);
        node.getTRENE().setTrsMode(ModeType.TDMMode);
        // remove(1) needs at least two SYNC entries in the new model; the entry left at index 0
        // receives the source added below.
        node.getSYNCList().remove(1); // the node save keeps the synchronization to update
        // One in-use E1 120 interface with id IF_1 and no CRC; the sync source below refers to it
        // by that id.
        PlatformInterfaceSettingsItem line = new PlatformInterfaceSettingsItem();
        line.setInterfaceID(InterfaceIDType.IF_1);
        line.setInterfaceName("Uplink A");
        line.setInterfaceType(InterfaceModeType.MODE_E1_120);
        line.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
        line.setInterfaceCRCUsage(InterfaceCRCUsageType.NOT_USED);
        node.getUNIT().getInterfaceSettingItemList().add(line);
        SyncSourcesItem source = new SyncSourcesItem();
        source.setPriorityID(1);
        source.setInterface(InterfaceIDType.IF_1);
        source.setMySyncType(SynchType.TYPE_RX_CLOCK);
        node.getSYNCList().get(0).getSyncSourceItemList().add(source);
        File saved = File.createTempFile("node", ".nod");
        controller.writeToSCF(saved.getPath(), node, FileType.TRS_NODE);

        // The node is read back in the same EP mode it was written in.
        SCFDataModel again = controller.populateDataModelFromFilePath(saved.getPath(), FileType.TRS_NODE);
        // Enum values are compared with assertSame because the read must yield the shared
        // constants.
        assertSame(PIUType.TYPE_E1, again.getTRENE().getPiuType());
        assertEquals("Uplink A",
                ((PlatformInterfaceSettingsItem) again.getUNIT().getInterfaceSettingItemList().get(0)).getInterfaceName());
        SyncSourcesItem read = (SyncSourcesItem) again.getSYNCList().get(0).getSyncSourceItemList().get(0);
        assertSame(InterfaceIDType.IF_1, read.getInterface());
        assertSame(SynchType.TYPE_RX_CLOCK, read.getSyncType());
    }

    /** Offline in EP: a node whose synchronization has a single MCB/LCB source opens with that source. */
    @Test
    public void epNodeWithOneMcbLcbSourceOpens() throws Exception {
        SCFHandlingController controller = controller(LaunchingModeBTSType.EP);
        // The shipped node is read as text so an extra list can be inserted into its SYNC object.
        String node = new String(Files.readAllBytes(new File("config/NodeEP/FIFATDMPIUConfiguration.nod").toPath()),
                StandardCharsets.UTF_8);
        // end points just past the first </list> after class="SYNC", so the new list lands after
        // that list, inside SYNC as long as that list belongs to it.
        int end = node.indexOf("</list>", node.indexOf("class=\"SYNC\"")) + "</list>".length();
        File in = File.createTempFile("node", ".nod");
        // One mcbLcbSources item with interface 9, time slot 1, MCB bit position 1 and LCB bit
        // position 2.
        Files.write(in.toPath(), (node.substring(0, end) + "<list name=\"mcbLcbSources\"><item><p name=\"interface\">9</p>"
                + "<p name=\"timeSlot\">1</p><p name=\"mcbBitPos\">1</p><p name=\"lcbBitPos\">2</p></item></list>"
                + node.substring(end)).getBytes(StandardCharsets.UTF_8));

        SCFDataModel model = controller.populateDataModelFromFilePath(in.getPath(), FileType.TRS_NODE);
        // Exactly one MCB/LCB source is expected, the one inserted.
        assertEquals(1, model.getSYNCList().get(0).getMCBLCBSourceItemList().size());
    }

    /** Offline in GF: a new node's interface renamed is saved by the GF writer and read back. */
    @Test
    public void gfNodeSavedWithAChangeIsReadBack() throws Exception {
        // GF mode with the shipped GF node file, so the GF path reads it and writes the change.
        SCFHandlingController controller = controller(LaunchingModeBTSType.GF);
        SCFDataModel node = controller.populateDataModelFromFilePath("config/NodeGF/FSM_OUT_TDMPIUConfiguration.nod",
                FileType.TRS_NODE);
        ((PlatformInterfaceSettingsItem) node.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList().get(0))
                .setInterfaceName("GF uplink");
        File saved = File.createTempFile("node", ".nod");
        controller.writeToSCF(saved.getPath(), node, FileType.TRS_NODE);

        assertEquals("GF uplink", ((PlatformInterfaceSettingsItem) controller.populateDataModelFromFilePath(
                saved.getPath(), FileType.TRS_NODE).getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList().get(0))
                .getInterfaceName());
    }

    /** An EP file breaking the MHA type rule is reported with it; a changed site is saved and read again. */
    @Test
    public void epFileReportsItsBrokenRuleAndKeepsAChangedSite() throws Exception {
        SCFHandlingController controller = controller(LaunchingModeBTSType.EP);
        String node = new String(Files.readAllBytes(new File("config/NodeEP/FIFATDMPIUConfiguration.nod").toPath()),
                StandardCharsets.UTF_8);
        // A RAML 2.0 text: one cmData with a BTS_NE (bcfId 17, site north) and an ANTENNA_SETTINGS
        // whose mhaType TWIN breaks the rule. It is followed by every cmData of the shipped node,
        // from its first <cmData up to its last </raml>, and is then closed again.
        String scf = "<raml version=\"2.0\" xmlns=\"raml20.xsd\"><cmData type=\"plan\" scope=\"BTS_OM\" phase=\"FULL\">"
                + "<managedObject class=\"BTS_NE\" distName=\"BTS_NE1\" operation=\"create\" version=\"1.0\">"
                + "<p name=\"bcfId\">17</p><p name=\"siteName\">north</p></managedObject>"
                + "<managedObject class=\"ANTENNA_SETTINGS\" distName=\"BTS_NE1/ANTENNA_SETTINGS1\" operation=\"create\""
                + " version=\"1.0\"><p name=\"antennaId\">1</p><p name=\"mhaType\">TWIN</p></managedObject></cmData>"
                + node.substring(node.indexOf("<cmData"), node.lastIndexOf("</raml>")) + "</raml>";
        File in = File.createTempFile("scf", ".xml");
        File out = File.createTempFile("scf", ".xml");
        Files.write(in.toPath(), scf.getBytes(StandardCharsets.UTF_8));

        // The broken rule does not stop reading; it shows up in the model's modified-info list.
        SCFDataModel model = controller.populateDataModelFromFilePath(in.getPath(), FileType.COMPLETE_SCF);
        boolean reported = false;
        // Any single row for mhaType with ERROR status is enough.
        for (ModifiedSCFRowModel row : model.getModifiedInfoList()) {
            reported |= "mhaType".equals(row.getMyItemAffected()) && row.getMyStatus() == ModifiedSCFRowModel.STATUS.ERROR;
        }
        assertTrue("broken MHA type rule not reported", reported);
        // The site is changed on a model that still carries the rule error, and that model is
        // saved.
        model.getBTSNE().setSiteName("south");
        controller.writeToSCF(out.getPath(), model, FileType.COMPLETE_SCF);

        assertEquals("south", controller.populateDataModelFromFilePath(out.getPath(), FileType.COMPLETE_SCF)
                .getBTSNE().getSiteName());
    }

    /**
     * The EP wizard's manual model, its BTS_NE made as the goal screen makes it and updated by the
     * HW configuration screen's manual choice, is written by Cancel > Save and read again.
     */
    @Test
    public void epManualWizardModelIsSavedAndReadAgain() throws Exception {
        SCFHandlingController controller = controller(LaunchingModeBTSType.EP);
        // EP class names, used both for the BTS_NE built here and by the updater.
        MOClassName names = MOClassNameFactory.createMOClassName(LaunchingModeBTSType.EP);
        SCFDataModel model = new SCFDataModel();
        model.clear();
        BTSNEmo btsNe = new BTSNEmo();
        btsNe.setMyClassAtrb(names.getBTSNE());
        // The dist name is built from the EP class name and instance 1, as the goal screen makes
        // it.
        btsNe.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(names.getBTSNE(), "1"));
        btsNe.setBcfId(9);
        btsNe.setSiteName("harbour");
        model.setBTSNE(btsNe);
        // The same model is passed as both the source and the target of the manual choice, with
        // the text EX4.1 and a null file path.
        new EPHWConfigurationSCFDataModelUpdator().updateSCFForSpecifyManuallyOption(model, model, names, "EX4.1", null);
        File out = File.createTempFile("scf", ".xml");
        // Written as a partial SCF but read back as a complete one.
        controller.writeToSCF(out.getPath(), model, FileType.PARTIAL_SCF);

        assertEquals("harbour", controller.populateDataModelFromFilePath(out.getPath(), FileType.COMPLETE_SCF)
                .getBTSNE().getSiteName());
    }

    /**
     * The EP HW configuration screen given an SCF file without a BTS_NE keeps the wizard's BTS_NE,
     * named as the wizard writes it.
     */
    @Test
    public void epWizardModelGivenAFileWithoutBtsNeKeepsItsOwn() throws Exception {
        SCFHandlingController controller = controller(LaunchingModeBTSType.EP);
        File in = File.createTempFile("scf", ".xml");
        Files.write(in.toPath(), SCF.getBytes(StandardCharsets.UTF_8));
        File bare = File.createTempFile("scf", ".xml");
        // The non-greedy dot-all regex removes the BTSNE object together with its trailing
        // newline, leaving SCFVER and TRENE.
        Files.write(bare.toPath(), SCF.replaceAll("(?s)  <managedObject class=\"BTSNE\".*?</managedObject>\n", "")
                .getBytes(StandardCharsets.UTF_8));
        // Both models are read in EP from files that differ only by the BTSNE object.
        SCFDataModel wizard = controller.populateDataModelFromFilePath(in.getPath(), FileType.COMPLETE_SCF);
        SCFDataModel browsed = controller.populateDataModelFromFilePath(bare.getPath(), FileType.COMPLETE_SCF);

        // wizard is updated in place from browsed, the file without a BTS_NE.
        new EPHWConfigurationSCFDataModelUpdator().updateSCFForBrowsedFile(wizard, browsed,
                MOClassNameFactory.createMOClassName(LaunchingModeBTSType.EP), "EX4.1", bare.getPath());

        assertEquals("north", wizard.getBTSNE().getSiteName());
        // The file named the object BCF-7/MRBTS-1/BTSSCC-1/BTSSCG-1/BTSNE-1, so BTS_NE1 shows the
        // EP name the wizard writes, not the text that was read.
        assertEquals("BTS_NE1", wizard.getBTSNE().getMyDistNameAtrb());
    }

    /**
     * Cancel > Save on the SCF preview of a wizard opened from a file: the wizard's model, handed
     * the preview's BTS data (LUAC named under the BCF typed), is written with that LUAC's values.
     */
    @Test
    public void epWizardModelGivenThePreviewsBtsDataIsSavedWithItsLuac() throws Exception {
        SCFHandlingController controller = controller(LaunchingModeBTSType.EP);
        File in = File.createTempFile("scf", ".xml");
        // A LUAC under BCF-7 with six login parameters, max failed attempts 6 among them, is
        // inserted before TRENE.
        Files.write(in.toPath(), SCF.replace("  <managedObject class=\"TRENE\"", "  <managedObject class=\"LUAC\""
                + " distName=\"BCF-7/BTSSCG-1/LUAC-1\" operation=\"create\"><p name=\"btsAccountLockoutDuration\">15</p>"
                + "<p name=\"btsFailedLoginCountingPeriod\">5</p><p name=\"pwdAgeing\">0</p>"
                + "<p name=\"btsMaxFailedLoginAttempts\">6</p><p name=\"emIdleSessionTime\">45</p>"
                + "<p name=\"btsSessionLoginDelay\">1</p></managedObject>\n  <managedObject class=\"TRENE\"")
                .getBytes(StandardCharsets.UTF_8));
        SCFDataModel wizard = controller.populateDataModelFromFilePath(in.getPath(), FileType.COMPLETE_SCF);
        // The preview is a clone whose LUAC is renamed under BCF-8 and set to 8 attempts. The
        // updater takes the preview first and the wizard second, and carries these values into
        // wizard.
        SCFDataModel preview = (SCFDataModel) wizard.clone();
        preview.getLuacMo().setMyDistNameAtrb("BCF-8/BTSSCG-1/LUAC-1");
        preview.getLuacMo().setBtsMaxfailedLoginAttempts((byte) 8);
        new EPSCFPreviewDataModelUpdater().updateSCFPreviewDataModel(preview, wizard);
        File out = File.createTempFile("scf", ".xml");
        controller.writeToSCF(out.getPath(), wizard, FileType.PARTIAL_SCF);

        LUACmo saved = controller.populateDataModelFromFilePath(out.getPath(), FileType.COMPLETE_SCF).getLuacMo();
        assertEquals("BCF-8/BTSSCG-1/LUAC-1", saved.getMyDistNameAtrb());
        // Both the new name and 8 must reach the saved file, rather than the file's BCF-7 name and
        // 6.
        assertEquals(8, saved.getBtsMaxFailedLoginAttempts());
    }

    /**
     * Sets the mode in BTSName, then reuses the registered SCF handling controller, or creates it
     * through the repository's factory when getController throws EMException. init runs on every
     * call, with OFFLINE state and parameter info returning theMode and an empty MIV version
     * array, so a controller left over from an earlier test is switched to this mode.
     */
    private static SCFHandlingController controller(final LaunchingModeBTSType theMode) throws Exception {
        BTSName.setMyBTS(theMode.getLaunchingModeBTSTypeString());
        SCFHandlingController controller;
        try {
            controller = (SCFHandlingController) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        } catch (EMException notYet) {
            controller = (SCFHandlingController) ControllerRepository.getCreateControllerInstance()
                    .create(ControllerId.SCFHANDLING_CONTROLLER_ID);
        }
        controller.init(EMState.OFFLINE, new BTSParamInfoInterface() {
            public LaunchingModeBTSType getLaunchingModeBTSType() {
                return theMode;
            }

            public float[] getAllMIVVersions() {
                return new float[0];
            }
        });
        return controller;
    }
}
