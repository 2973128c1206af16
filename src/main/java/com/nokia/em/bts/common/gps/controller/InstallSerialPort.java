/*
 * Installs the COM-over-TCP virtual serial port driver for the GPS maintenance access controller.
 * install first shows a confirm dialog; if Install is chosen, it queues a task on the Swing event
 * thread that runs RunDll32 with the 32- or 64-bit setup DLL from the lib folder under the working
 * directory and waits for it to finish. The task then checks for a port, shows an error dialog on
 * failure, and always calls the controller's installComplete.
 */
package com.nokia.em.bts.common.gps.controller;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigResourceUtil;
import com.nokia.em.bts.common.dialog.StaticDialogs;
import com.nokia.em.bts.gui.common.gps.com_over_tcp.Port;
import com.nokia.em.poseidon.frameworks.i18n.I18n;
import com.nokia.em.poseidon.frameworks.i18n.ResourceBundle;

import java.io.File;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * 
 * GPS & standalone application access - Serial port installer
 * 
 */
public class InstallSerialPort {

    /**
     * Notified through installComplete after each install attempt.
     */
    protected GPSMaintenanceAccessController myController;
    private final ResourceBundle myRB;
    
    public String getComOverTcpPath(){
        // If the working directory lookup throws, the error is logged and this empty string is
        // returned.
        String path = "";
        try{
            path = ConfigResourceUtil.getWorkingDirectory() + File.separator + "lib";
        }catch (Exception e){
            EMLogger.logError("Cannot get ComOverTcpPath.", e);
        }
        EMLogger.logInfo("path:"+path);
        return path;
    }
    
    public InstallSerialPort(
                final GPSMaintenanceAccessController controller) {
        super();
        myRB = I18n.getI18n().getBundle(getClass());
        myController = controller;
    }

    /**
     * Opens a Port only to read its name and closes it again; a non-empty name counts as the
     * driver being present, and close failures are logged, not thrown.
     */
    protected boolean checkPort() {
        Port port = new Port();
        String name = port.getName();
        try {
            port.close();
        } catch (Exception e) {
            EMLogger.logError("Cannot close port" + e, e);
        }
        return name.length() > 0;
    }

    public void install() {
        if (showConfirm()) {

            // Runs on the Swing event thread, and runInstaller waits for the process, so the UI is
            // blocked until the installer exits.
            Runnable runnable = new Runnable() {

                public void run() {
                    int exitValue = runInstaller();
                    // Short-circuit: a non-zero exit shows the error without calling checkPort; a
                    // zero exit still fails if no port name is found.
                    if (exitValue != 0 || !checkPort()) {
                        showError();
                    }

                    // Called even after a failed install, so the model always recreates its serial
                    // port and refreshes.
                    myController.installComplete();
                }
            };

            SwingUtilities.invokeLater(runnable);
        }
    }

    protected int runInstaller() {
        EMLogger
                .logInfo("COM-over-TCP Virtual Serial Port Driver: Run installer");
        // Stays -1 when exec or waitFor throws, which install treats as a failure.
        int exitValue = -1;
        try {
            boolean is64bit = false;

            if (System.getProperty("os.name").contains("Windows")) {
                // Only checked on Windows; for example os.arch "amd64" contains "64" and selects
                // cot_setupx64, while "x86" keeps cot_setup.
                is64bit = (System.getProperty("os.arch").indexOf("64") != -1);
            }

            EMLogger.logInfo("Trying to install COT driver:");

            String CMD = "cmd /c RunDll32 cot_setup,RunDll install";
            
            if (is64bit) {
            	CMD = "cmd /c RunDll32 cot_setupx64,RunDll install";
            }

            String comOverTcpPath = getComOverTcpPath();

            EMLogger.logInfo("OS.name:"+System.getProperty("os.name"));
            EMLogger.logInfo("OS arch:"+System.getProperty("os.arch"));
            EMLogger.logInfo("ProgramFiles:"+System.getenv("ProgramFiles(x86)"));
            
            EMLogger.logInfo("is64bit:"+is64bit);
            EMLogger.logInfo("running command:"+CMD);
            EMLogger.logInfo("comOverTcpPath:"+comOverTcpPath);
            
            // The process runs with the lib folder as its working directory, which is where the
            // setup DLL named in the command is loaded from.
            Process p = Runtime.getRuntime().exec(CMD,
                    null,
                    new File(comOverTcpPath));

            p.waitFor();
            exitValue = p.exitValue();

            EMLogger
                    .logInfo("COM-over-TCP Virtual Serial Port Driver: Run installer done. ExitValue="
                            + exitValue);
        } catch (Exception e) {
            EMLogger.logError("COM-over-TCP Virtual Serial Port Driver: Run installer failed"
                    + e, e);
        }
        return exitValue;
    }

    private boolean showConfirm() {

        // Index 0 is the Install button; showConfirm returns true only when that option is chosen.
        String[] buttonNames = { "GPSMaintenanceAccess.Installer.Install",
                "GPSMaintenanceAccess.Installer.Cancell" };

        JDialog dialog = StaticDialogs.getInformationDialog(myRB
                .getString("GPSMaintenanceAccess.Title_Text"),
                myRB.getString("GPSMaintenanceAccess.Installer.Headline"),
                myRB.getString("GPSMaintenanceAccess.Installer.Message"),
                buttonNames, 0, null);

        dialog.setVisible(true);

        // The dialog's first content component is cast to JOptionPane, and the choice is read from
        // it after setVisible returns.
        JOptionPane optionPane = (JOptionPane) dialog.getContentPane()
                .getComponent(0);

        Object[] options = optionPane.getOptions();

        int optionSelected = -1;

        // Matches the chosen value by identity against the options; if the dialog is closed
        // without a button, optionSelected stays -1 and the method returns false.
        for (int j = 0; j <= options.length - 1; j++) {
            if (optionPane.getValue() == options[j]) {
                optionSelected = j;
            }
        }

        return (optionSelected == 0);

    }

    protected void showError() {
        StaticDialogs
                .getErrorDialog(myRB
                        .getString("GPSMaintenanceAccess.Title_Text"),
                        myRB.getString("GPSMaintenanceAccess.Installer.Error.Headline"),
                        myRB.getString("GPSMaintenanceAccess.Installer.Error.Message"),
                        null);
    }
}
