/*
 * Fills a compiled JasperReports report from a list of beans and writes the filled report as XML
 * to a caller-supplied Writer, using a table XML exporter. A small builder supplies both the bean
 * data source and the exporter, so a different builder passed to the constructor changes both. The
 * builder sits in a static field, so the builder most recently passed to a constructor is the one
 * used by every instance, including instances made later with the no-argument constructor.
 */
package com.nokia.ebts.eem.emjasper.engine.util.swing.exporter;

import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporter;
import com.nokia.ebts.eem.emjasper.engine.export.JRSwingExporterParameter;
import com.nokia.ebts.eem.emjasper.engine.export.JRTableXmlExporter;

import java.io.Writer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import net.sf.jasperreports.engine.JRDataSource;
import net.sf.jasperreports.engine.JRException;
import net.sf.jasperreports.engine.JasperFillManager;
import net.sf.jasperreports.engine.JasperPrint;
import net.sf.jasperreports.engine.JasperReport;
import net.sf.jasperreports.engine.data.JRBeanCollectionDataSource;
import net.sf.jasperreports.engine.export.JRXmlExporterParameter;

public class XmlReportGenerator extends JRSwingExporter implements SwingReportGenerator {
	
	/**
	 * The builder is an inner class and needs an enclosing instance, so a spare generator is
	 * created only to build the default builder.
	 */
	private static XmlReportGenerator.XmlReportGeneratorBuilder myBuilder = new XmlReportGenerator().new XmlReportGeneratorBuilder() ;
	
	public XmlReportGenerator(XmlReportGeneratorBuilder inReportBuilder) {
		myBuilder = inReportBuilder ;
	}
	
	public XmlReportGenerator() {
		
	}
	
	protected class XmlReportGeneratorBuilder {
		public JRBeanCollectionDataSource getBeanCollectionDataSource(List<Object> inDataList) {
			return new JRBeanCollectionDataSource(inDataList) ;
		}
		
		public JRTableXmlExporter getXmlExporter(){
			return new JRTableXmlExporter() ;
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public void generateReport(Writer writer, JasperReport jasperReport, List<Object> data,ResourceBundle locale ) throws JRException {
		// Each bean in the list becomes one row whose fields the report reads through bean
		// properties.
		JRDataSource dataSource = myBuilder.getBeanCollectionDataSource(data);
		Map<String,Object> map = new HashMap<String,Object>() ;
		// Only a non-null bundle is put into the map; otherwise the fill gets an empty parameter
		// map.
		if(locale != null){
			map.put( "REPORT_RESOURCE_BUNDLE",locale);
		}
		JasperPrint jasperPrint = JasperFillManager.fillReport(jasperReport , map, dataSource);
		JRTableXmlExporter xmlExporter = myBuilder.getXmlExporter();
		xmlExporter.setParameter(JRXmlExporterParameter.JASPER_PRINT, jasperPrint);
		// The exporter gets the compiled report as well as the filled print.
		xmlExporter.setParameter(JRSwingExporterParameter.JASPER_COMPILED_REPORT, jasperReport);
		xmlExporter.setParameter(JRXmlExporterParameter.OUTPUT_WRITER, writer);
		xmlExporter.setParameter(JRXmlExporterParameter.IS_EMBEDDING_IMAGES, false);
		xmlExporter.exportReport();
	}

}
