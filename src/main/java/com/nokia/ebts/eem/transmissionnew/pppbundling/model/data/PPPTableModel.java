/*
 * Table model that passes its row data and column names to AttributiveCellTableModel and adds no
 * behavior of its own.
 */
package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

import com.nokia.ebts.eem.common.guiutil.tablemerge.AttributiveCellTableModel;

import java.util.Vector;

public class PPPTableModel extends AttributiveCellTableModel
{
  public PPPTableModel(Vector data, Vector columnNames)
  {
    super(data, columnNames);
  }
}
