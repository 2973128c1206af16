/*
 * Writes queued ExternalControlOutputMessage bytes to a stream on a dedicated thread. init sets
 * the stream, start launches the thread, and stop or close ends it. run wraps the stream in an
 * auto-flushing PrintWriter in the default charset, then repeatedly takes the next message from
 * the inherited getNext, decodes it to text and writes it. Any failure stops the loop, and both
 * the writer and the stream are then closed.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutput;
import com.nokia.ebts.eem.externalcontrol.ExternalControlOutputMessage;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class TimCruiseSocketOutputDataHandlerImpl extends ExternalControlOutput 
                                                  implements Runnable {

    OutputStream outputStream = null;
    private Boolean stop = false;
    private Thread t;

    public void run() {
        PrintWriter outputWriter = null;
        Boolean autoFlush = true;
        try {
            outputWriter =
                    new PrintWriter(new OutputStreamWriter(outputStream, Charset.defaultCharset()
                            .name()), autoFlush);
        } catch (UnsupportedEncodingException uee) {
            EMLogger.logError("An exception occurs", uee);
        }
        while (stop == false) {
            String val = null;
            ExternalControlOutputMessage msg = this.getNext();
            try {
                val =
                        new String(msg.getMessage(), Charset.defaultCharset().name()).intern();
                EMLogger.logInfo("Sent Tim-Cruise-External-Control-Output-Data:" + val);
                outputWriter.write(val);
                outputWriter.flush();
                // PrintWriter swallows IOExceptions and only records them, so checkError is how a
                // failed write becomes visible; throwing here sends the failure into the same
                // catch that stops the loop.
                if (outputWriter.checkError()) {
                    throw new IOException("The writer reported an error on the output stream.");
                }
            } catch (Exception e) {
                EMLogger.logError("Exception while writing data for the external control response "
                        + "from BTS to output stream." + e.toString(), e);
                // Setting the flag instead of breaking ends the loop after this pass, and the
                // writer and stream are closed below.
                stop = true;
            }
        }
        outputWriter.close();
        try {
            outputStream.close();
        } catch (IOException e) {
            EMLogger.logError("IOException when closing the output stream." + e.toString(), e);
        }
    }

    /**
     * Sets the flag, interrupts the writer thread and closes the stream from the calling thread; t
     * is only set once start has run.
     */
    public void close() {
        stop = true;
        t.interrupt();
        try {
            outputStream.close();
        } catch (IOException e) {
            EMLogger.logInfo("IOException when closing up the inputStream." + e.toString());
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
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

    @Override
    public void init(OutputStream o) {
        this.outputStream = o;
    }
}
