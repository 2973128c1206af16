package com.nokia.em.poseidon.util.helper;

import java.io.PrintWriter;

/**
 * This class will be implementing class for FileWriterHelper's
 * constructor
 *
 * Please see the FileWriterHelper for further information
 *
 */
public interface WriterInterFace {
    /**
     * This method will return the PrintWriter
     *
     * @return PrintWriter
     */
    public PrintWriter getWriter();

    /**
     * This method will return the Title
     *
     * @return Title
     */
    public String getTitle();
}
