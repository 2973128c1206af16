package com.nokia.ebts.eem.application.main;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.tools.ToolProvider;

import com.nokia.em.launcher.model.ManagerInfoProvider;
import com.nokia.em.launcher.utils.ManagerParser;

/**
 * Test helper: the command that starts EMMain in a child process behind its hidden access policy,
 * with the Java options and start class the launcher takes from the manager description
 * NodeManagers/BTSManager. An empty encrypted_ualc.policy and the FileDecrypter of
 * src/test/behind-policy, which writes nothing, come first on the child's class path only.
 */
public final class BehindPolicy {

    private BehindPolicy() {
    }

    /**
     * @param theFolder a folder for the class path overlay and the user's home
     * @param theArguments EMMain's arguments after the manager's application parameters
     * @return the command
     * @throws IOException when the overlay cannot be written
     */
    public static List<String> command(File theFolder, String... theArguments) throws IOException {
        File overlay = new File(theFolder, "overlay");
        File policy = new File(overlay, "com/nokia/ebts/eem/common/util/encrypted_ualc.policy");
        policy.getParentFile().mkdirs();
        policy.createNewFile();
        int compiled = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", overlay.getPath(),
                new File(System.getProperty("user.dir"),
                        "../../src/test/behind-policy/com/nokia/ebts/eem/application/main/FileDecrypter.java").getPath());
        if (compiled != 0) {
            throw new IOException("FileDecrypter of the test does not compile");
        }
        List<String> launcherStart = null;
        for (ManagerInfoProvider manager : ManagerParser.getInstance().parseManagersFromFileSystem()) {
            if (manager.getCommandLineParams().contains(EMMain.class.getName())) {
                launcherStart = Arrays.asList(manager.getCommandLineParams().split(" +"));
            }
        }
        int cp = launcherStart.indexOf("-cp");
        List<String> command = new ArrayList<String>(Arrays.asList(
                new File(System.getProperty("java.home"), "bin/java").getPath(), "-Duser.home=" + theFolder,
                "-cp", overlay + File.pathSeparator + System.getProperty("java.class.path")));
        // The manager description's VM parameters, start class and application parameters.
        command.addAll(launcherStart.subList(cp + 2, launcherStart.size()));
        command.addAll(Arrays.asList(theArguments));
        return command;
    }
}
