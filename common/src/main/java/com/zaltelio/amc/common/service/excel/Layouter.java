/*
 * Builds the top of an Excel report on any POI Sheet: a bold title row at startRowIndex, a row
 * with the generation time at startRowIndex + 1 and a styled header row at startRowIndex + 2. That
 * leaves data rows to start at startRowIndex + 3, where FillManagerEventStat.fillReport writes.
 * Each buildReport overload sets column widths, then calls its matching buildTitle overload and
 * buildHeaders; the overload taking workday also prints that value beside the title.
 * buildSimpleHeader stands apart and writes one unstyled header row from column 0, and every call
 * creates new fonts and styles in the workbook.
 */
package com.zaltelio.amc.common.service.excel;

import java.util.Date;
import java.util.List;

import org.apache.poi.hssf.util.HSSFColor;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class Layouter {

    Logger logger = LoggerFactory.getLogger(Layouter.class);

    /**
     * Puts each name in row startRowIndex at columns 0 to size - 1, with no style, no title rows
     * and no startColIndex offset.
     */
    public static void buildSimpleHeader(final Sheet sheet, final int startRowIndex, final List<String> columnList) {
    	Row row = sheet.createRow(startRowIndex);
        for (int i = 0; i < columnList.size(); i++) {
        	Cell cell = row.createCell(i);
            cell.setCellValue(columnList.get(i));
        }
    }

    /**
     * Widths are in 1/256 of a character, so 5000 is about 19 characters; they apply to columns 0
     * to size - 1, counted from column 0 rather than from startColIndex.
     */
    public static void buildReport(final Sheet worksheet, final int startRowIndex, final int startColIndex, final String title, final List<String> columnList, final String workday) {
        final int listCount = columnList.size();
        for (int i = 0; i < listCount; i++) {
        	worksheet.setColumnWidth(i, 5000);
        }

        // Title
        buildTitle(worksheet, startRowIndex, startColIndex, title, workday);
        buildHeaders(worksheet, startRowIndex, startColIndex, columnList);
    }

    public static void buildTitle(final Sheet worksheet, final int startRowIndex, final int startColIndex, final String title, final String workday) {

        // Title 설정
        final Font fontTitle = worksheet.getWorkbook().createFont();
        fontTitle.setBoldweight(Font.BOLDWEIGHT_BOLD);
        // Font height is in twentieths of a point, so 280 gives a 14-point title.
        fontTitle.setFontHeight((short) 280);

        final CellStyle cellStyleTitle = worksheet.getWorkbook().createCellStyle();
        cellStyleTitle.setAlignment(CellStyle.ALIGN_CENTER);
        cellStyleTitle.setWrapText(true);
        cellStyleTitle.setFont(fontTitle);

        final Row rowTitle = worksheet.createRow(startRowIndex);
        // Row height is also in twentieths of a point: 500 makes the title row 25 points tall.
        rowTitle.setHeight((short) 500);
        final Cell cellTitle = rowTitle.createCell(startColIndex);
        cellTitle.setCellValue(title);
        cellTitle.setCellStyle(cellStyleTitle);
        final Cell cellDueDate = rowTitle.createCell(startColIndex+1);
        // The workday goes into the cell after the title, wrapped in parentheses and without the
        // title style.
        cellDueDate.setCellValue("( "+workday+" )");

        final Row dateTitle = worksheet.createRow(startRowIndex+1);
        final Cell cellDate = dateTitle.createCell(startColIndex);
        // Date.toString renders the build moment in the JVM's default time zone.
        cellDate.setCellValue("This report was generated at " + new Date());
    }

    /**
     * Same as the workday overload except that no workday is shown and column 0 ends at 10000,
     * about 39 characters, overriding the 5000 set on it earlier in the same pass.
     */
    public static void buildReport(final Sheet worksheet, final int startRowIndex, final int startColIndex, final String title, final List<String> columnList) {
        final int listCount = columnList.size();
        for (int i = 0; i < listCount; i++) {
        	worksheet.setColumnWidth(i, 5000);
        	if(i == 0) {
        		worksheet.setColumnWidth(i, 10000);
        	}
        }
        // Title
        buildTitle(worksheet, startRowIndex, startColIndex, title);
        buildHeaders(worksheet, startRowIndex, startColIndex, columnList);
    }

    public static void buildTitle(final Sheet worksheet, final int startRowIndex, final int startColIndex, final String title) {

        // Title 설정
        final Font fontTitle = worksheet.getWorkbook().createFont();
        fontTitle.setBoldweight(Font.BOLDWEIGHT_BOLD);
        fontTitle.setFontHeight((short) 280);

        final CellStyle cellStyleTitle = worksheet.getWorkbook().createCellStyle();
        cellStyleTitle.setAlignment(CellStyle.ALIGN_CENTER);
        cellStyleTitle.setWrapText(true);
        cellStyleTitle.setFont(fontTitle);

        final Row rowTitle = worksheet.createRow(startRowIndex);
        rowTitle.setHeight((short) 500);
        final Cell cellTitle = rowTitle.createCell(startColIndex);
        cellTitle.setCellValue(title);
        cellTitle.setCellStyle(cellStyleTitle);

        final Row dateTitle = worksheet.createRow(startRowIndex+1);
        final Cell cellDate = dateTitle.createCell(startColIndex);
        cellDate.setCellValue("This report was generated at " + new Date());
    }

    public static void buildHeaders(final Sheet worksheet, final int startRowIndex, final int startColIndex, final List<String> columnList) {

        // Header
        final Font font = worksheet.getWorkbook().createFont();
        font.setBoldweight(Font.BOLDWEIGHT_BOLD);

        final CellStyle headerCellStyle = worksheet.getWorkbook().createCellStyle();
        // The grey is the fill background, which shows between the FINE_DOTS pattern dots; the
        // pattern's foreground color is not set here.
        headerCellStyle.setFillBackgroundColor(HSSFColor.HSSFColorPredefined.GREY_25_PERCENT.getIndex());
        headerCellStyle.setFillPattern(FillPatternType.FINE_DOTS);
        headerCellStyle.setAlignment(CellStyle.ALIGN_CENTER);
        headerCellStyle.setVerticalAlignment(CellStyle.VERTICAL_CENTER);
        headerCellStyle.setWrapText(true);
        headerCellStyle.setFont(font);
        headerCellStyle.setBorderBottom(CellStyle.BORDER_THIN);

        // Two rows below startRowIndex, under the title and date rows; entry i of the list lands
        // at column startColIndex + i.
        Row rowHeader = worksheet.createRow(startRowIndex+2);
        rowHeader.setHeight((short) 500);
        Cell cell;

        final int listCount = columnList.size();
        for (int i = 0; i < listCount; i++) {
            final String columnName = columnList.get(i);
            cell = rowHeader.createCell(startColIndex + i);
            cell.setCellValue(columnName);
            cell.setCellStyle(headerCellStyle);
        }
    }
}
