/*
 * Covers the user's settings and the event log. The first test points ConfigUtil at a copy of
 * config/EMConfiguration.xml in a temporary folder and has FilePreferencesUIController decline
 * saving the alarm and event logs. It then clears ConfigUtil's table so the values are read back
 * after the reload. The second test logs two events through separate EventUIController instances
 * into a folder that does not yet exist, then parses the result as XML. ConfigUtil's path and
 * table are static, so the After method restores the default path and clears the table.
 */
package com.nokia.ebts.eem.application.event;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.Event;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Test;
import org.w3c.dom.Element;

/**
 * File preferences: declining to save the alarm and event logs is written to the user's
 * configuration file and read back from it after the settings are reloaded; events logged to a file.
 */
public class FilePreferencesTest {

    private File myDir;

    @After
    public void restoreConfiguration() {
        ConfigUtil.updateConfigFilesPath("config" + File.separator);
        ConfigUtil.clearHashTable();
        // The copied file is deleted before its folder because File.delete removes only an empty
        // directory.
        new File(myDir, "EMConfiguration.xml").delete();
        myDir.delete();
    }

    @Test
    public void declinedLogSavingIsStoredInConfiguration() throws Exception {
        myDir = Files.createTempDirectory("emprefs").toFile();
        Files.copy(new File("config/EMConfiguration.xml").toPath(),
                new File(myDir, "EMConfiguration.xml").toPath(), StandardCopyOption.REPLACE_EXISTING);
        ConfigUtil.updateConfigFilesPath(myDir.getPath() + File.separator);
        ConfigUtil.clearHashTable();
        // Both options start as true, so a false read after the reload can only come from the
        // controller's writes.
        ConfigUtil.setConfigValue(ConfigUtilType.ALARM_SAVE_OPT, "true");
        ConfigUtil.setConfigValue(ConfigUtilType.EventSaveOption, "true");

        FilePreferencesUIController controller =
                new FilePreferencesUIController((ControllerRepository.ControllerKey) null);
        controller.doNOTsaveAlarmLogFile();
        controller.doNOTsaveEventLogFile();

        ConfigUtil.clearHashTable();
        assertEquals("false", ConfigUtil.getConfigValue(ConfigUtilType.ALARM_SAVE_OPT));
        assertEquals("false", ConfigUtil.getConfigValue(ConfigUtilType.EventSaveOption));
        // The alarm save path must still read em_alarm.log after the options are declined.
        assertEquals("em_alarm.log", ConfigUtil.getConfigValue(ConfigUtilType.ALARM_SAVE_PATH));
    }

    /**
     * The first event logged creates the file and its folder; an event of a later session is
     * appended inside the file's root, after the first.
     */
    @Test(timeout = 20000)
    public void eventsAreAppendedToTheLogFile() throws Exception {
        myDir = Files.createTempDirectory("emevents").toFile();
        File log = new File(new File(myDir, "logs"), "eventlog.xml");
        logEvent(log, "first event");
        logEvent(log, "second event");
        Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(log).getDocumentElement();
        assertEquals("Events_Report", root.getTagName());
        assertTrue(root.getTextContent(), root.getTextContent().contains("first event"));
        log.delete();
        log.getParentFile().delete();
    }

    /**
     * Each call builds its own controller and disposes of it afterwards, so the second event is
     * logged by a later session than the first.
     */
    private static void logEvent(File theLog, String theText) throws Exception {
        EventUIController controller = new EventUIController((ControllerRepository.ControllerKey) null);
        controller.setEventLogFile(theLog.getPath());
        controller.setbEventOpt(true);
        controller.addEvent(new Event(EventType.EVENT_TYPE_INFO, theText));
        long length = -1;
        // Polls every 300 ms until the file exists, holds the text and has the same length as at
        // the previous check. The initial length of -1 never matches a real length, so the loop
        // checks at least twice, and the test's 20 second timeout bounds the wait.
        while (!theLog.exists() || length != theLog.length()
                || !new String(Files.readAllBytes(theLog.toPath())).contains(theText)) {
            length = theLog.length();
            Thread.sleep(300);
        }
        // The controller is disposed only after the file has settled, so this session ends before
        // the next one starts writing.
        controller.disposeController();
    }
}
