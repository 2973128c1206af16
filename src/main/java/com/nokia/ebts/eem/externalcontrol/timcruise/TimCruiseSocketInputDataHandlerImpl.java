/*
 * Reads text lines from a stream on a dedicated thread and queues each one as an
 * ExternalControlInputMessage through the inherited add. Call init with the stream, then start to
 * launch the thread; stop or close ends it. The reader comes from the dependencies'
 * getBufferedReader, so an instance built with the no-argument constructor has no dep for run to
 * use.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlInputMessage;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class TimCruiseSocketInputDataHandlerImpl extends ExternalControlInput 
                                                 implements Runnable {
    public TimCruiseSocketInputDataHandlerImpl(){
        
    }
    public TimCruiseSocketInputDataHandlerImpl(TimCruiseHandler.IDependencies dependencies) {
        dep = dependencies;
    }

    InputStream inputStream = null;
    private Boolean stop = false;
    TimCruiseHandler.IDependencies dep;
    private Thread t;

    /**
     * Loops until the stop flag is set or a read fails. Any exception breaks out, including the
     * one getBytes throws when readLine returns null at end of stream, and the reader is then
     * closed.
     */
    public void run() {
        BufferedReader is = dep.getBufferedReader(inputStream);
        while (stop == false) {
            String line = null;
            try {
                line = is.readLine();
                EMLogger.logInfo("Received Tim-Cruise-External-Control-Input-Data:" + line);
                add(new ExternalControlInputMessage(line.getBytes(Charset.defaultCharset().name())));
            } catch (Exception e) {
                EMLogger.logError("Exception while reading from client." + e.toString(), e);
                break;
            }
        }
        try {
            if (is != null) {
                is.close();
            }
        } catch (IOException e) {
            EMLogger.logInfo("IOException when cleaning up the thread." + e.toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    /**
     * Sets the flag, interrupts the thread and closes the stream, so a readLine waiting for data
     * can end in an exception that run's catch turns into loop exit; t is only set once start has
     * run.
     */
    public void close() {
        stop = true;
        t.interrupt();
        try {
            inputStream.close();
        } catch (IOException e) {
            EMLogger.logInfo("IOException when closing up the inputStream." + e.toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
    }

    @Override
    public void init(InputStream i) {
        this.inputStream = i;
    }

    @Override
    public void start() {
        t = new Thread(this);
        t.setName(this.getClass().getName() + " thread");
        t.start();
    }

    @Override
    public void stop() {
        close();
    }
}
