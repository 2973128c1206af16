/*
 * Installs a second manager description in NodeManagers/BTSManagerTools, copied from the shipped
 * one with its build lowered to 0.9 and a "tool" function added, together with tools/probe.xml
 * beside it. It then reloads the registry. The test builds the tool model and checks the launch
 * command of the Probe tool. tearDown deletes the added files before their directories, reloads
 * the registry without the copy, and then removes what ensure made.
 */
package com.nokia.em.launcher;

import static org.junit.Assert.assertEquals;

import com.nokia.em.launcher.conf.tool.Tool;
import com.nokia.em.launcher.model.ManagerRegistry;
import com.nokia.em.launcher.model.ToolModel;
import com.nokia.em.launcher.utils.ManagerParser;
import com.nokia.em.launcher.utils.ToolParser;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * A tool described in tools/*.xml beside a manager that offers the "tool" function is read
 * into the tool model and launched with the Java runtime and class path of its description.
 */
public class ToolDescriptionTest
{
    /**
     * Lies inside NodeManagers/, so parseManagersFromFileSystem picks it up beside the shipped
     * description.
     */
    private static final File COPY = new File("NodeManagers/BTSManagerTools");

    private static final File TOOL = new File(COPY, "tools/probe.xml");

    private File myCreated;

    @Before
    public void setUp() throws Exception
    {
        myCreated = NodeManagersInWorkingDirectory.ensure();
        // Read from disk, where ensure has just placed it or where it already existed.
        String description = new String(Files.readAllBytes(new File("NodeManagers/BTSManager/BTSManager_cl.xml")
                .toPath()), StandardCharsets.UTF_8);
        TOOL.getParentFile().mkdirs();
        // String.replace silently does nothing when the text is absent, so the copy depends on the
        // shipped file containing "<managerBuild>1.0<" and "<supportedFunctions>".
        Files.write(new File(COPY, "BTSManagerTools_cl.xml").toPath(), description.replace("<managerBuild>1.0<",
                "<managerBuild>0.9<").replace("<supportedFunctions>",
                "<supportedFunctions><function name=\"tool\" description=\"Tools\"/>").getBytes(StandardCharsets.UTF_8));
        // javaVersion "default" matches the jre/default link made by ensure; toolPath probe and
        // path probe.jar make up the class path checked below.
        Files.write(TOOL.toPath(), ("<tool notationVersion=\"1.0\"><toolInformation><toolName toolName=\"Probe\"/>"
                + "<toolBuild toolBuild=\"1\"/><toolDescription toolDescription=\"Probe tool\"/>"
                + "<toolTip toolTip=\"Probe\"/></toolInformation><version versionName=\"1.0\"><major value=\"1\">"
                + "<minor value=\"0\"><build value=\"0\"/></minor></major></version><startParameters>"
                + "<toolPath toolPath=\"probe\"/><java><javaVersion javaVersion=\"default\"/><classPath>"
                + "<path path=\"probe.jar\"/></classPath><startClass startClass=\"probe.Main\"/></java>"
                + "</startParameters></tool>").getBytes(StandardCharsets.UTF_8));
        ManagerRegistry.getInstance().configure(ManagerParser.getInstance().parseManagersFromFileSystem());
    }

    @After
    public void tearDown()
    {
        // Files go before their directories, because File.delete does not remove a directory that
        // still has entries.
        TOOL.delete();
        TOOL.getParentFile().delete();
        new File(COPY, "BTSManagerTools_cl.xml").delete();
        COPY.delete();
        // Reloads the registry after the copy is gone, so later tests no longer see the tool
        // manager.
        ManagerRegistry.getInstance().configure(ManagerParser.getInstance().parseManagersFromFileSystem());
        NodeManagersInWorkingDirectory.remove(myCreated);
    }

    @Test
    public void theDescribedToolIsLaunchedWithItsJavaAndClassPath()
    {
        ToolModel model = ToolParser.getInstance().createToolModel();
        // The message lists the names found, so a failure shows any extra or missing tool.
        assertEquals(model.getNames().toString(), 1, model.getNames().size());
        Tool tool = model.getHighestVersionTool("Probe");
        String[] command = tool.getExecutable();
        String dot = "." + File.separator;
        assertEquals(Arrays.toString(command), dot + "jre" + File.separator + "default" + File.separator + "bin"
                + File.separator + "java", command[0]);
        // The class path is toolPath joined with the jar and ends in a path separator; on Unix
        // this is "./probe/probe.jar:".
        assertEquals(dot + "probe" + File.separator + "probe.jar" + File.pathSeparator, command[2]);
        assertEquals("probe.Main", command[command.length - 1]);
    }
}
