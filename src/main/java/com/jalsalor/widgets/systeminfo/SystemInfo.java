package com.jalsalor.widgets.systeminfo;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Facts about the running system: Java runtime, locale, processor, operating system, the
 * installation folder and the patch level (system property "patch.level", or empty).
 */
public final class SystemInfo {

    private static final SystemInfo theInstance = new SystemInfo();

    private SystemInfo() {
    }

    /** @return the shared instance */
    public static SystemInfo getInstance() {
        return theInstance;
    }

    /** @return Java vendor and version */
    public String getJre() {
        return System.getProperty("java.vendor", "") + " " + System.getProperty("java.version", "");
    }

    /** @return the default locale */
    public String getLocale() {
        return Locale.getDefault().toString();
    }

    /** @return the processor architecture and count */
    public String getCpuString() {
        return System.getProperty("os.arch", "") + ", " + Runtime.getRuntime().availableProcessors() + " CPU(s)";
    }

    /** @return operating system name and version */
    public String getOperatingSystem() {
        return System.getProperty("os.name", "") + " " + System.getProperty("os.version", "");
    }

    /** @return the folder the program runs from */
    public String getInstallationPath() {
        return new File(System.getProperty("user.dir", ".")).getAbsolutePath();
    }

    /** @return the patch level, or empty */
    public String getPatch() {
        return System.getProperty("patch.level", "");
    }

    /** @return all facts by name, in display order */
    public Map<String, String> getAll() {
        Map<String, String> all = new LinkedHashMap<String, String>();
        all.put("Java", getJre());
        all.put("Locale", getLocale());
        all.put("CPU", getCpuString());
        all.put("OS", getOperatingSystem());
        all.put("Path", getInstallationPath());
        all.put("Patch", getPatch());
        return all;
    }
}
