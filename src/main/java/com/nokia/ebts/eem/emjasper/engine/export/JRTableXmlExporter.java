/*
 * Writes the text of a filled Jasper report as a flat XML table: a Report element holding a header
 * Row numbered 0, then one numbered Row per detail row, each with Column children.
 * exportReportToStream scans every page of every print with exportPage, taking column names and
 * the title from the first page and detail texts from every page. When no detail rows were found
 * it falls back to the compiled report's static header texts, and create then builds and writes
 * the document with JDOM. Collected data lives in instance fields that are only appended to.
 */
package com.nokia.ebts.eem.emjasper.engine.export;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JRPrintElement;
import net.sf.jasperreports.engine.JRPrintPage;
import net.sf.jasperreports.engine.JRPrintText;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.base.JRBaseStaticText;
import net.sf.jasperreports.engine.export.CutsInfo;
import net.sf.jasperreports.engine.export.ExporterNature;
import net.sf.jasperreports.engine.export.JRExporterGridCell;
import net.sf.jasperreports.engine.export.JRGridLayout;
import net.sf.jasperreports.engine.export.JRXmlExporter;

import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.Format;
import org.jdom.output.XMLOutputter;

public class JRTableXmlExporter extends JRXmlExporter {

	/**
	 * Detail rows as lists of cell text, in page order and then grid order.
	 */
	List<List<Object>> rows = new ArrayList<List<Object>>();
	List<String> colList = new ArrayList<String>();
	private JRSwingExporterNature nature = null;
	private String title = null;
	/**
	 * True only while the first page of the current print is scanned, which limits header and
	 * title capture to that page.
	 */
	private boolean isFirstPage= true;

	/**
	 * Shared by all instances; passing a builder to the constructor replaces it everywhere.
	 */
	private static JRTableXmlExporterBuilder myBuilder = new JRTableXmlExporter()
			.new JRTableXmlExporterBuilder();

	public JRTableXmlExporter() {
		super();
	}

	public JRTableXmlExporter(JRTableXmlExporterBuilder builder) {
		super();
		myBuilder = builder;
	}

	protected void exportReportToStream(Writer writer) throws JRException,
			IOException {
		// The compiled report is read from the same parameter key the Swing exporter uses.
		nature = myBuilder.getExportNature();
		JasperReport jasperReport = (JasperReport) parameters
				.get(JRSwingExporterParameter.JASPER_COMPILED_REPORT);
		// Writer, print list and compiled report are all required; otherwise the else branch
		// throws, naming the first one missing in that order.
		if (writer != null && jasperPrintList != null && jasperReport != null) {
			
			for (int reportIndex = 0; reportIndex < jasperPrintList.size(); reportIndex++){
				setJasperPrint((JasperPrint) jasperPrintList.get(reportIndex));
				List pages = jasperPrint.getPages();

				if (pages != null && pages.size() > 0) {

					// Every print is scanned from its first page to its last, whatever range is
					// configured.
					startPageIndex = 0;
					endPageIndex = pages.size() - 1;
					isFirstPage = true;
					for (int i = startPageIndex; i <= endPageIndex; i++) {
						if (Thread.currentThread().isInterrupted()) {
							throw new JRException("Current thread interrupted.");
						}

						JRPrintPage page = (JRPrintPage) pages.get(i);
						exportPage(page);
						isFirstPage = false;

					}
				}
			}

			// With no detail rows, column names (when none were scanned) and title come from the
			// static texts of the compiled column header and page header bands.
			if (rows.isEmpty()) {
				List columnData = jasperReport.getColumnHeader().getChildren();

				List headerData = jasperReport.getPageHeader().getChildren();

				if (columnData != null && colList.isEmpty()) {
					for (int i = 0; i < columnData.size(); i++) {
						Object column = columnData.get(i);
						if (column instanceof JRBaseStaticText) {
							JRBaseStaticText styledColumn = (JRBaseStaticText) column;
							colList.add(styledColumn.getText());
						}
					}
				}
				if (headerData != null) {
					for (int i = 0; i < headerData.size(); i++) {
						Object header = headerData.get(i);
						if (header instanceof JRBaseStaticText) {
							JRBaseStaticText styledHeader = (JRBaseStaticText) header;
							title = styledHeader.getText();
							break;
						}
					}
				}
			}
			create(writer);
		}
		else {
			if (writer == null) {
				throw new JRException(
						"Writer to the output file is null in parameters map");
			}
			else if (jasperPrintList == null) {
				throw new JRException(
						"Jasper print list is null in parameters map");
			}
			else {
				throw new JRException(
						"Jasper Report is null in parameters map");
			}
		}
	}

	protected void exportPage(JRPrintPage page) throws IOException {
		// Each grid row with content yields at most one data row; no styles are captured, and
		// cells stay as text.
		JRGridLayout layout = myBuilder.getGridLayout(nature,
				page.getElements(), jasperPrint.getPageWidth(),
				jasperPrint.getPageHeight(), globalOffsetX, globalOffsetY, null);
		JRExporterGridCell[][] grid = layout.getGrid();
		CutsInfo yCuts = layout.getYCuts();
		JRPrintElement element = null;

		for (int y = 0; y < grid.length; y++) {

			if (yCuts.isCutNotEmpty(y)) {

				byte band = -1;
				ArrayList<Object> rowItems = new ArrayList<Object>();

				for (int x = 0; x < grid[y].length; x++) {
					if (grid[y][x].getWrapper() != null) {

						element = grid[y][x].getWrapper().getElement();

						JRExporterGridCell gridCell = grid[y][x];
						
						if (element instanceof JRPrintText) {
							String text = getStyledText((JRPrintText) element)
									.getText();
							band = element.getOrigin().getBandType();

							switch (band) {
							case 4: // column header band
								if (isFirstPage) {
									colList.add(text);
								}
								break;
							case 3: // page header band
								if (isFirstPage) {
									title = text;
								}
								break;
							case 6: // detail band
								rowItems.add(text);
								break;
							}
						}
					}
				}

				// Grid rows without detail text, such as header rows, are dropped.
				if (rowItems != null && rowItems.size() > 0) {
					rows.add(rowItems);
				}
			}
		}
	}

	/**
	 * Exports Data into Xml 
	 * 
	 * @param writer
	 * @throws JRException
	 */
	
	private void create(Writer writer) throws JRException {

		try {

			// Example: columns A and B with one row "1","x" give a Report holding Row number 0
			// with Column id 1 "A" and id 2 "B", then Row number 1 with Column id 1 "1" and id 2
			// "x"; ids restart at 1 in each row.
			Document doc = myBuilder.getDocument(myBuilder.getElement("Report"));

			Element rootElement = doc.getRootElement();

			// The name attribute is written only when a title was found.
			if (title != null) {
				rootElement.setAttribute("name", title);
			}

			Element columnHeaderRow = myBuilder.getElement("Row");
			columnHeaderRow.setAttribute("number", String.valueOf(0));

			if (colList != null) {
				for (int j = 0; j < colList.size(); j++) {
					Element colElement = myBuilder.getElement("Column");
					colElement.setAttribute("id", String.valueOf(j + 1));
					colElement.addContent(colList.get(j));
					columnHeaderRow.addContent(colElement);
				}
			}

			rootElement.addContent(columnHeaderRow);

			if (rows != null) {
				for (int i = 0; i < rows.size(); i++) {
					List<Object> list = rows.get(i);

					Element rowElement = myBuilder.getElement("Row");
					rowElement.setAttribute("number", String.valueOf(i + 1));
					int size = list.size();
					for (int k = 0; k < size; k++) {
						Element colElement = myBuilder.getElement("Column");
						colElement.setAttribute("id", String.valueOf(k + 1));
						// Each cell is written with toString.
						colElement.addContent(rows.get(i).get(k).toString());
						rowElement.addContent(colElement);
					}
					rootElement.addContent(rowElement);

				}
			}

			XMLOutputter outputter = myBuilder.getXMLOutputter();
			// Pretty format indents nested elements on separate lines.
			Format format = Format.getPrettyFormat();
			outputter.setFormat(format);
			outputter.output(doc, writer);
		} catch (Exception e) {
			// Any failure while building or writing is logged and rethrown as a JRException
			// carrying only the message.
			EMLogger.logError(e.getStackTrace().toString(),e);
			throw new JRException(e.getMessage());
		}
	}

	/**
	 * Factory for the layout and the JDOM objects; each call returns a new instance, so a subclass
	 * passed to the constructor can substitute any of them.
	 */
	protected class JRTableXmlExporterBuilder {
		
		public JRSwingExporterNature getExportNature() {
			return new JRSwingExporterNature();
		}

		public JRGridLayout getGridLayout(ExporterNature nature,
				List<Object> elements, int width, int height, int offsetX,
				int offsetY, CutsInfo xCuts) {
			return new JRGridLayout(nature, elements, width, height, offsetX,
					offsetY, xCuts);
		}

		public Document getDocument(Element element) {
			return new Document(element);
		}

		public Element getElement(String name) {
			return new Element(name);
		}

		public XMLOutputter getXMLOutputter() {

			return new XMLOutputter();

		}
	}

}
