package com.nokia.ebts.eem.application.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.utils.ManagerParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The element manager's start as the connection launcher runs it: a child Java process (this
 * test's Java and class path, in the working directory of the build's classes) whose arguments
 * are those the launcher forms for the manager of NodeManagers/BTSManager: the manager's
 * application parameters, "-start" with its type, the operation arguments and "-props". Its
 * standard output carries the messages to the launcher, one XML document a line, among the log.
 */
public class EMMainStartTest {

    @Rule
    public TemporaryFolder myFolder = new TemporaryFolder();

    /**
     * Plan prevalidation runs before the access policy: the plan's faults go to the feedback file
     * and the launcher is told that the task and the operation ended with an error and that it
     * may close.
     */
    @Test
    public void prevalidationWritesTheFeedbackFileAndReportsToTheLauncher() throws Exception {
        File plan = myFolder.newFile("plan.xml");
        Files.write(plan.toPath(), ("<?xml version=\"1.0\"?>\n<raml version=\"2.1\" xmlns=\"raml21.xsd\">\n"
                + " <cmData type=\"plan\" scope=\"all\">\n  <header/>\n"
                + "  <managedObject class=\"BTSNE\" distName=\"PLMN-PLMN/BSC-1/BCF-2/BTSNE-1\" operation=\"create\">\n"
                + "   <p name=\"bcfType\">Bogus</p>\n  </managedObject>\n </cmData>\n</raml>\n")
                .getBytes(StandardCharsets.ISO_8859_1));
        File feedback = new File(myFolder.getRoot(), "feedback.xml");

        String messages = runEMMain("-operation", "prevalidation", "-pv_scf_url", plan.toURI().toURL().toString(),
                "-pv_report_url", feedback.toURI().toURL().toString(), "-props", "CL.properties");

        assertEquals("<initialized><interfaceVersion>4.0</interfaceVersion></initialized>\n"
                + "<progressTaskFinished><failed>false</failed></progressTaskFinished>\n"
                + "<operationFinished><failureText></failureText><troubleshootFunction></troubleshootFunction>"
                + "<failureType>error</failureType></operationFinished>\n"
                + "<managerClosed><closeCL>true</closeCL><desiredAction>none</desiredAction></managerClosed>\n",
                messages);
        String report = new String(Files.readAllBytes(feedback.toPath()), StandardCharsets.UTF_8);
        assertTrue(report, report.contains("TRENE MO is missing"));
    }

    /** Every other start stops at the missing encrypted access policy, before any window. */
    @Test
    public void otherStartsStopAtTheMissingAccessPolicy() throws Exception {
        String messages = runEMMain("-props", "CL.properties");

        assertTrue(messages, messages.endsWith("</initialized>\n" + "FATAL Encrypted policy file not found\n"));
    }

    /**
     * The user's configuration is copied once into a Config_Files folder, and a setting
     * changed there is read, and kept, at the next start.
     */
    @Test
    public void aChangedSettingOfTheUserIsKeptAtTheNextStart() throws Exception {
        runEMMain("-props", "CL.properties");
        File config = Files.walk(myFolder.getRoot().toPath()).map(java.nio.file.Path::toFile)
                .filter(f -> f.getName().equals("EMConfiguration.xml")).findFirst().get();
        assertEquals("Config_Files", config.getParentFile().getName());
        String changed = new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)
                .replaceFirst("(\"HGLT_TIME_OUT\" Value=)\"\\d+\"", "$1\"9\"");
        Files.write(config.toPath(), changed.getBytes(StandardCharsets.UTF_8));

        runEMMain("-props", "CL.properties");

        assertTrue(new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8)
                .contains("\"HGLT_TIME_OUT\" Value=\"9\""));
    }

    /**
     * Runs EMMain with the launcher's start of the BTS manager followed by the given arguments,
     * and returns the messages it wrote to the launcher and its fatal log lines.
     */
    private String runEMMain(String... theArguments) throws Exception {
        ManagerInfoProvider manager = null;
        for (ManagerInfoProvider candidate : ManagerParser.getInstance().parseManagersFromFileSystem()) {
            if (candidate.isFunctionalitySupported("prevalidation")) {
                manager = candidate;
            }
        }
        List<String> launcherStart = Arrays.asList(manager.getCommandLineParams("prevalidation").split(" +"));
        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(), "-Djava.awt.headless=true",
                "-Duser.home=" + myFolder.getRoot(), "-cp", System.getProperty("java.class.path")));
        command.addAll(launcherStart.subList(launcherStart.indexOf(EMMain.class.getName()), launcherStart.size()));
        command.addAll(Arrays.asList("-start", manager.getManagerType()));
        command.addAll(Arrays.asList(theArguments));
        File output = new File(myFolder.getRoot(), "stdout.txt");
        Process process = new ProcessBuilder(command).redirectOutput(output)
                .redirectError(new File(myFolder.getRoot(), "stderr.txt")).start();
        // The launcher keeps the manager's standard input open.
        try {
            assertTrue("EMMain did not end", process.waitFor(120, TimeUnit.SECONDS));
        } finally {
            process.destroyForcibly();
        }
        assertEquals(0, process.exitValue());
        StringBuilder messages = new StringBuilder();
        for (String line : Files.readAllLines(output.toPath(), StandardCharsets.UTF_8)) {
            if (line.startsWith("<")) {
                messages.append(line).append('\n');
            } else if (line.contains(" FATAL ")) {
                messages.append(line.replaceFirst(".* FATAL +\\S+ ", "FATAL ")).append('\n');
            }
        }
        return messages.toString();
    }
}
