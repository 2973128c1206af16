/*
 * Runs RNWCommandLineController.validate on plan files written into a temporary folder. It checks
 * the returned status, the XML feedback file and, for a failing plan, the statistics file written
 * beside it. validate prepends the operation arguments, plan wraps managed-object fragments built
 * by mo into a RAML 2.1 plan, and read returns a file's text. The cases are a plan failing in two
 * BCFs, a passing EP plan, a plan stopped by a reading fault, and bad arguments or unreadable XML,
 * which give an error status and no feedback file.
 */
package com.nokia.ebts.eem.rnwplanvalidation.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.rnwplanvalidation.validator.RNWPlanValidationStatus;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ResultStatus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * RNW plan prevalidation as the element manager's start runs it: EMMain hands the arguments
 * "-operation prevalidation -pv_scf_url PLAN -pv_report_url REPORT" to
 * {@link RNWCommandLineController#validate(String[])} and reports the returned status to the
 * launcher.
 */
public class RNWCommandLineControllerTest {

    /**
     * A new folder for each test. plan writes plan.xml into it with newFile, which throws if that
     * name already exists, so each test calls plan at most once.
     */
    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /** Each BCF of the plan is validated on its own and its faults go to the feedback file. */
    @Test
    public void planFaultsOfEachBcfAreWrittenToTheFeedbackFile() throws Exception {
        // Two BCFs: BCF-2 has the invalid bcfType Bogus, and BCF-3 holds only its BCF object, so
        // it has no TRENE.
        File plan = plan(
                mo("BTSNE", "PLMN-PLMN/BSC-1/BCF-2/BTSNE-1", "<p name=\"bcfType\">Bogus</p>")
                + mo("TRENE", "PLMN-PLMN/BSC-1/BCF-2/TRENE-1", "<p name=\"x\">1</p>")
                + mo("BCF", "PLMN-PLMN/BSC-1/BCF-3", "<p name=\"name\">b</p>"));
        // Only a path is set here; the report is created by validate.
        File report = new File(myFolder.getRoot(), "report.xml");

        RNWPlanValidationStatus status = validate("-pv_scf_url", plan.getPath(), "-pv_report_url", report.getPath());

        // Faults in the plan give ERROR with the generic cause, while the details go to the
        // feedback file.
        assertEquals(ResultStatus.ERROR, status.getFailureType());
        assertEquals("Errors found in plan validation.", status.getFailureCause());
        String feedback = read(report);
        assertTrue(feedback, feedback.contains("Invalid bcfType: Bogus"));
        assertTrue(feedback, feedback.contains("PLMN-PLMN/BSC-1/BCF-2/BTSNE-1"));
        assertTrue(feedback, feedback.contains("TRENE MO is missing"));
        // The statistics file takes the report's base name plus _statistics.txt. The regex expects
        // 2 BCFs and both failed BCFs as BSC-BCF pairs, 1-2 and 1-3, each followed by a comma and
        // a space.
        String statistics = read(new File(myFolder.getRoot(), "report_statistics.txt"));
        assertTrue(statistics, statistics.matches("(?s).*No of BCFs +: 2.*Failed BCFs \\(BSCID-BCFID\\) +:1-2, 1-3, .*"));
    }

    /** An EP plan with its mandatory objects, each once, keeps the rules of its metadata. */
    @Test
    public void anEPPlanThatKeepsTheRulesPasses() throws Exception {
        // One BCF holding a BTSNE with bcfType Flexi EDGE, one TRENE and one SCFVER, and no other
        // parameters.
        File plan = plan(mo("BTSNE", "PLMN-PLMN/BSC-1/BCF-2/BTSNE-1", "<p name=\"bcfType\">Flexi EDGE</p>")
                + mo("TRENE", "PLMN-PLMN/BSC-1/BCF-2/TRENE-1", "") + mo("SCFVER", "PLMN-PLMN/BSC-1/BCF-2/SCFVER-1", ""));
        File report = new File(myFolder.getRoot(), "report.xml");

        assertEquals(ResultStatus.OK, validate("-pv_scf_url", plan.getPath(), "-pv_report_url", report.getPath())
                .getFailureType());
        // A passing plan still gets a feedback file, but it holds no message element; the file
        // text serves as the failure message.
        assertFalse(read(report), read(report).contains("<message>"));
    }

    /** A plan whose reading stops at a fault fails its BCF, and the cause goes to the feedback file. */
    @Test
    public void aPlanThatCannotBeReadFullyFailsWithItsCause() throws Exception {
        // The same mandatory objects with bcfType Flexi Multiradio, plus an SMOD that carries only
        // prodCode. The expected cause says its LinkList is absent, reported under the BTSNE's
        // dist name.
        File plan = plan(mo("BTSNE", "PLMN-PLMN/BSC-1/BCF-2/BTSNE-1", "<p name=\"bcfType\">Flexi Multiradio</p>")
                + mo("TRENE", "PLMN-PLMN/BSC-1/BCF-2/TRENE-1", "") + mo("SCFVER", "PLMN-PLMN/BSC-1/BCF-2/SCFVER-1", "")
                + mo("SMOD", "PLMN-PLMN/BSC-1/BCF-2/SMOD-1", "<p name=\"prodCode\">1</p>"));
        File report = new File(myFolder.getRoot(), "report.xml");

        RNWPlanValidationStatus status = validate("-pv_scf_url", plan.getPath(), "-pv_report_url", report.getPath());

        assertEquals(ResultStatus.ERROR, status.getFailureType());
        assertEquals("Errors found in plan validation.", status.getFailureCause());
        String feedback = read(report);
        assertTrue(feedback, feedback.contains("LinkList in SMOD MO is not present."));
        assertTrue(feedback, feedback.contains("PLMN-PLMN/BSC-1/BCF-2/BTSNE-1"));
    }

    /** Wrong arguments and an unreadable plan give an error status and no feedback file. */
    @Test
    public void wrongArgumentsAndUnreadablePlansAreErrors() throws Exception {
        File report = new File(myFolder.getRoot(), "report.xml");
        // Without -pv_scf_url the arguments are rejected before any file is read.
        RNWPlanValidationStatus status = validate("-pv_report_url", report.getPath());
        assertEquals(ResultStatus.ERROR, status.getFailureType());
        assertEquals("Incorrect prevalidation parameters.", status.getFailureCause());

        // An unknown option gives the same cause, even though a plan path is given and the report
        // path is missing.
        status = validate("-pv_scf_url", "a.xml", "-unknown", "b");
        assertEquals("Incorrect prevalidation parameters.", status.getFailureCause());

        // The XML is cut off inside the root tag, so it cannot be read. The status is the
        // plan-validation error, yet no feedback file is written, unlike the faults found in a
        // readable plan.
        File broken = myFolder.newFile("broken.xml");
        Files.write(broken.toPath(), "<raml version=\"2.1\"".getBytes(StandardCharsets.ISO_8859_1));
        status = validate("-pv_scf_url", broken.getPath(), "-pv_report_url", report.getPath());
        assertEquals(ResultStatus.ERROR, status.getFailureType());
        assertEquals("Errors found in plan validation.", status.getFailureCause());
        assertFalse(report.exists());
    }

    /**
     * Builds the full command line as EMMain passes it: -operation prevalidation first, then the
     * given arguments in order, so ("-pv_scf_url", "p.xml") becomes four arguments.
     */
    private static RNWPlanValidationStatus validate(String... theFileArguments) {
        String[] args = new String[theFileArguments.length + 2];
        args[0] = "-operation";
        args[1] = "prevalidation";
        System.arraycopy(theFileArguments, 0, args, 2, theFileArguments.length);
        return new RNWCommandLineController().validate(args);
    }

    private File plan(String theManagedObjects) throws Exception {
        File plan = myFolder.newFile("plan.xml");
        // Puts the fragments, after an empty header, inside a single plan cmData. The file is
        // written as ISO-8859-1 and read back as UTF-8, which agree for the ASCII text used here.
        String text = "<?xml version=\"1.0\"?>\n<raml version=\"2.1\" xmlns=\"raml21.xsd\">\n"
                + " <cmData type=\"plan\" scope=\"all\">\n  <header/>\n" + theManagedObjects
                + " </cmData>\n</raml>\n";
        Files.write(plan.toPath(), text.getBytes(StandardCharsets.ISO_8859_1));
        return plan;
    }

    /**
     * Every object is created with operation create. theParameters is inserted verbatim, so an
     * empty string gives an object without parameters.
     */
    private static String mo(String theClass, String theDistName, String theParameters) {
        return "  <managedObject class=\"" + theClass + "\" distName=\"" + theDistName
                + "\" operation=\"create\">\n   " + theParameters + "\n  </managedObject>\n";
    }

    private static String read(File theFile) throws Exception {
        return new String(Files.readAllBytes(theFile.toPath()), StandardCharsets.UTF_8);
    }
}
