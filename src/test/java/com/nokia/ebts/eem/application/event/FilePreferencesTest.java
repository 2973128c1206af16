package com.nokia.ebts.eem.application.event;

import static org.junit.Assert.assertEquals;

import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.util.ConfigUtil;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Test;

/**
 * E14 file preferences: declining to save the alarm and event logs is written to the user's
 * configuration file and read back from it after the settings are reloaded.
 */
public class FilePreferencesTest {

    private File myDir;

    @After
    public void restoreConfiguration() {
        ConfigUtil.updateConfigFilesPath("config" + File.separator);
        ConfigUtil.clearHashTable();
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
        ConfigUtil.setConfigValue(ConfigUtilType.ALARM_SAVE_OPT, "true");
        ConfigUtil.setConfigValue(ConfigUtilType.EventSaveOption, "true");

        FilePreferencesUIController controller =
                new FilePreferencesUIController((ControllerRepository.ControllerKey) null);
        controller.doNOTsaveAlarmLogFile();
        controller.doNOTsaveEventLogFile();

        ConfigUtil.clearHashTable();
        assertEquals("false", ConfigUtil.getConfigValue(ConfigUtilType.ALARM_SAVE_OPT));
        assertEquals("false", ConfigUtil.getConfigValue(ConfigUtilType.EventSaveOption));
        assertEquals("em_alarm.log", ConfigUtil.getConfigValue(ConfigUtilType.ALARM_SAVE_PATH));
    }
}
